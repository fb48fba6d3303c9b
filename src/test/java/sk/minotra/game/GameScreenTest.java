/*
 * Drives the real SudokuActivity under Robolectric as a player would, each test beginning with a
 * freshly set-up Activity. Helpers turn grid rows and columns into screen taps through Game's
 * layout arrays, send key down and up pairs, and read colours by drawing the decor view into a
 * 480x800 bitmap. Assertions read the static state of Game, Resources, Profile and MainObject
 * directly, so a second call of start within a test sees whatever that state and the saved profile
 * hold.
 */
package sk.minotra.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sk.minotra.tt.Profile;
import sk.minotra.tt.Resources;
import sk.minotra.tt.SudokuActivity;

/**
 * The game screen as a player meets it: the Activity at 480x800, touches, keys and the clock.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest
{
	private ActivityController<SudokuActivity> pController;

	@Before
	public void start()
	{
		pController = Robolectric.buildActivity(SudokuActivity.class).setup();
	}

	private void tap(int x, int y)
	{
		long t = SystemClock.uptimeMillis();
		pController.get().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up event reaches the game's pointerReleased through MyApplication, so each tap is a
		// full press and release.
		pController.get().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
	}

	private void tapCell(int iRow, int iColumn)
	{
		tap(Game.aiPosXSudoku[iColumn], Game.aiPosYSudoku[iRow]);
	}

	private void tapKeypad(int iDigit)
	{
		// Aims 2 px right of and below the drawn position of that digit's key; digits 1 to 9 use
		// iPosXTouchButton[0] to [8].
		tap(Game.iPosXTouchButton[iDigit - 1] + Game.iPosXTouchNumberShift + 2, Game.iPosYTouchButton + Game.iPosYTouchNumberShift + 2);
	}

	private void key(int iKeyCode)
	{
		pController.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, iKeyCode));
		pController.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, iKeyCode));
	}

	private int pixel(int x, int y)
	{
		View pView = pController.get().getWindow().getDecorView();
		Bitmap pBitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		pView.draw(new Canvas(pBitmap));
		// Drops the alpha byte so colours compare as 0xRRGGBB.
		return pBitmap.getPixel(x, y) & 0xFFFFFF;
	}

	private int cellColour(int iRow, int iColumn)
	{
		// Samples 2 px inside the corner found by taking the number shifts off the cell's digit
		// position.
		return pixel(Game.aiPosXSudoku[iColumn] - Game.iWShiftNumber + 2, Game.aiPosYSudoku[iRow] - Game.iHShiftNumber + 2);
	}

	private int givens()
	{
		int iGivens = 0;
		for (boolean[] ab : Game.abSudoku)
		{
			for (boolean b : ab)
			{
				iGivens += b ? 1 : 0;
			}
		}
		return iGivens;
	}

	private int[] find(boolean bGiven, int iNotRow, int iNotColumn)
	{
		for (int i = 0; i < 9; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				// A -1 row or column excludes nothing; the first match in row-major order wins,
				// and no match throws.
				if (Game.abSudoku[i][j] == bGiven && i != iNotRow && j != iNotColumn)
				{
					return new int[] {i, j};
				}
			}
		}
		throw new AssertionError();
	}

	/**
	 * Solves a grid, all given but cell (0, 0), by tapping 1 into that cell at lTime.
	 */
	private void win(long lTime)
	{
		for (int i = 0; i < 9; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				// Rows shift by 3 and each band of three rows by 1 more, which gives a valid grid:
				// row 0 is 1 to 9, row 1 starts at 4, row 3 at (9 + 1) % 9 + 1 = 2. Cell (0, 0)
				// holds 1, so 1 is its only answer.
				Game.aiSudoku[i][j] = (i * 3 + i / 3 + j) % 9 + 1;
				Game.abSudoku[i][j] = true;
				Game.abSudokuFail[i][j] = false;
			}
		}
		Game.aiSudoku[0][0] = 0;
		Game.abSudoku[0][0] = false;
		Resources.setTime(lTime);
		tapCell(0, 0);
		tapKeypad(1);
	}

	@Test
	public void startShowsANewEasyPuzzle()
	{
		// 36 is the EASY count of givens, the level a start without a saved game plays.
		assertEquals(36, givens());
		assertEquals("00:00", Resources.sTime);
		int[] aiGiven = find(true, Game.iSetY, Game.iSetX);
		assertEquals(0xE8DCAF, cellColour(aiGiven[0], aiGiven[1]));
	}

	@Test
	public void tapsPutKeypadDigitsInPlayerCellsOnly()
	{
		int[] aiGiven = find(true, -1, -1);
		tapCell(aiGiven[0], aiGiven[1]);
		int iGivenDigit = Game.aiSudoku[aiGiven[0]][aiGiven[1]];
		// % 9 + 1 always picks another digit, e.g. 9 gives 1 and 4 gives 5.
		tapKeypad(iGivenDigit % 9 + 1);
		assertEquals(iGivenDigit, Game.aiSudoku[aiGiven[0]][aiGiven[1]]);

		int[] aiClash = clash();
		assertEquals(Game.aiSudoku[aiClash[0]][aiClash[1]], Game.aiSudoku[aiClash[0]][aiClash[2]]);
		assertTrue(Game.abSudokuFail[aiClash[0]][aiClash[1]]);
		assertEquals(0xEBAC7E, cellColour(aiClash[0], aiClash[1]));
	}

	/**
	 * Taps into an empty cell the digit of a given in its row; returns the row, the given's
	 * column and the cell's column.
	 */
	private int[] clash()
	{
		// No bound on i: the loop ends once a row holds both a given and an empty cell.
		for (int i = 0; ; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				for (int k = 0; k < 9; k++)
				{
					if (Game.abSudoku[i][j] && Game.aiSudoku[i][k] == 0)
					{
						tapCell(i, k);
						tapKeypad(Game.aiSudoku[i][j]);
						return new int[] {i, j, k};
					}
				}
			}
		}
	}

	@Test
	public void keysMoveThePencilRoundTheGridAndSetDigits()
	{
		for (int i = 0; i < 5; i++)
		{
			key(KeyEvent.KEYCODE_DPAD_LEFT);
			key(KeyEvent.KEYCODE_DPAD_UP);
		}
		// The test expects five presses left and up to wrap to column and row 8, and one more
		// right and down to wrap to 0.
		assertEquals(8, Game.iSetX);
		assertEquals(8, Game.iSetY);
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(0, Game.iSetX);
		assertEquals(0, Game.iSetY);
		assertEquals(Game.aiPosXSudoku[0] - Game.iWShiftNumber + (Game.iPxSmallCube >> 2), Game.iPosXPencil);

		int[] aiEmpty = find(false, -1, -1);
		tapCell(aiEmpty[0], aiEmpty[1]);
		key(KeyEvent.KEYCODE_7);
		assertEquals(7, Game.aiSudoku[aiEmpty[0]][aiEmpty[1]]);
		// 0 is not a digit and leaves the cell as it is.
		key(KeyEvent.KEYCODE_0);
		assertEquals(7, Game.aiSudoku[aiEmpty[0]][aiEmpty[1]]);
		// 8 also carries the action down, yet sets its digit under the pencil
		key(KeyEvent.KEYCODE_8);
		assertEquals(8, Game.aiSudoku[aiEmpty[0]][aiEmpty[1]]);
		assertEquals(aiEmpty[0], Game.iSetY);
	}

	@Test
	public void eraserEmptiesPlayerCellsAndKeepsGivens()
	{
		int[] aiEmpty = find(false, -1, -1);
		tapCell(aiEmpty[0], aiEmpty[1]);
		tapKeypad(5);
		// The bottom-left corner is the left on-screen button, which switches pencil and eraser.
		tap(40, 770);
		assertEquals(1, Game.iPencilFrame);
		tapCell(aiEmpty[0], aiEmpty[1]);
		assertEquals(0, Game.aiSudoku[aiEmpty[0]][aiEmpty[1]]);

		int[] aiGiven = find(true, -1, -1);
		int iDigit = Game.aiSudoku[aiGiven[0]][aiGiven[1]];
		tapCell(aiGiven[0], aiGiven[1]);
		// With the eraser, the centre key on a given leaves its digit.
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(iDigit, Game.aiSudoku[aiGiven[0]][aiGiven[1]]);

		// the left soft key switches back to the pencil
		key(KeyEvent.KEYCODE_SOFT_LEFT);
		assertEquals(0, Game.iPencilFrame);
		assertEquals(Game.aiPosYSudoku[Game.iSetY] - Game.iPencilYShift, Game.iPosYPencil);

		// key 5 is fire: it erases in eraser mode
		tapCell(aiEmpty[0], aiEmpty[1]);
		key(KeyEvent.KEYCODE_3);
		key(KeyEvent.KEYCODE_SOFT_LEFT);
		key(KeyEvent.KEYCODE_5);
		assertEquals(0, Game.aiSudoku[aiEmpty[0]][aiEmpty[1]]);
	}

	@Test
	public void timeCountsUpWhilePlaying()
	{
		// 2.2 s of ticks show as 00:02: the clock shows whole seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
		assertEquals("00:02", Resources.sTime);
	}

	@Test
	public void aSolvedPuzzleShowsTheTimeAndKeepsTheBestScore()
	{
		win(65000);
		assertTrue(MainObject.bSolved);
		assertEquals(65, Profile.iBestScore);
		// A pixel near the board's corner has the board colour once the solved screen shows.
		assertEquals(0xF7E7A1, pixel(Resources.iPosXBoard + 2, Game.iPosYTable + 2));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
		// The test expects the clock to stay at 01:05 while the solved screen shows.
		assertEquals("01:05", Resources.sTime);

		// Any tap on the solved screen starts a new easy puzzle at 00:00.
		tap(240, 400);
		assertFalse(MainObject.bSolved);
		assertEquals(36, givens());
		assertEquals("00:00", Resources.sTime);
		win(90000);
		// A slower 90 s leaves the best at 65; 30 s then lowers it.
		assertEquals(65, Profile.iBestScore);
		tap(240, 400);
		win(30000);
		assertEquals(30, Profile.iBestScore);
	}

	@Test
	public void leavingSavesTheGameAndTheNextStartContinuesIt()
	{
		int[] aiClash = clash();
		Resources.setTime(125000);
		int[][] aiDigits = new int[9][];
		boolean[][] abGivens = new boolean[9][];
		for (int i = 0; i < 9; i++)
		{
			aiDigits[i] = Game.aiSudoku[i].clone();
			abGivens[i] = Game.abSudoku[i].clone();
		}
		// The bottom-right button saves the game and finishes the Activity.
		tap(440, 770);
		assertTrue(pController.get().isFinishing());

		// A second Activity loads the saved profile in place of a new puzzle.
		start();
		assertArrayEquals(aiDigits, Game.aiSudoku);
		assertArrayEquals(abGivens, Game.abSudoku);
		assertEquals("02:05", Resources.sTime);
		// The failed flag, cleared by Profile.load, comes back through the error check
		// MainObject.start runs after loading.
		assertTrue(Game.abSudokuFail[aiClash[0]][aiClash[1]]);
	}

	@Test
	public void aPauseSavesTheGame()
	{
		int[] aiEmpty = find(false, -1, -1);
		tapCell(aiEmpty[0], aiEmpty[1]);
		tapKeypad(6);
		pController.pause();
		// Clearing the cell in memory shows that the digit read after start comes from the saved
		// profile.
		Game.aiSudoku[aiEmpty[0]][aiEmpty[1]] = 0;
		start();
		assertEquals(6, Game.aiSudoku[aiEmpty[0]][aiEmpty[1]]);
	}
}
