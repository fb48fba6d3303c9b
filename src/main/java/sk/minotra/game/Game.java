/*
 * Runs a 9x9 Sudoku screen. It sizes the grid in pixels for the screen, loads a puzzle from
 * SudokuGenerator, moves a cursor by key or touch, enters and erases digits, flags clashing cells
 * and draws the board. The board lives in static arrays that outlive any Game instance: digits
 * with 0 for empty, a mask of cells given by the puzzle, and a mask of cells painted as clashing.
 * preparePositions must run before painting or input, because drawing and hit tests read the pixel
 * tables it fills. A digit entered goes through setNumber and then checkErrors, which recounts
 * empty cells and clashes so the caller can set bWinGame when both are zero. update drives a
 * one-second game clock and the pencil's wobble.
 */
package sk.minotra.game;

import simple.debug.DebugOutput;
import simple.input.Key;
import simple.video.Graphics;

import sk.minotra.tt.Common;
import sk.minotra.tt.MyApplication;
import sk.minotra.tt.Profile;
import sk.minotra.tt.Resources;
import sk.minotra.tt.Texts;
import sk.minotra.tt.TextsDescription;

/**
 * Board, cursor and layout values are mostly static, so a new instance sees the previous board
 * until generateNewGame or restartSudoku rewrites it.
 */
public class Game {

	/**
	 * Constants
	 *
	 */
	public static final int SUDOKU_SIZE = 9;
	
	/**
	 *  Game parameters
	 *
	 */
	public static boolean bHelpClean = false;
	public static int     iBombAtualValue = 0;
	public static int     iBombShift;
	public static boolean bPeakDown       = false;
	public static int     iPosXPencil;
	public static int     iPosYPencil;
	/**
	 * Cursor sprite frame. Frame 1 turns input into erasing and blocks digit entry; touch buttons
	 * also need frame 0 to enter a digit.
	 */
	public static int     iPencilFrame;
	/**
	 * Cursor column and row, kept in 0..8 by the wrapping in keyPressed; the board arrays are
	 * indexed [iSetY][iSetX].
	 */
	public static int     iSetX;
	public static int     iSetY;
	public static int     iActiveSet = 1;
	/**
	 * One cube plus one line, so the pencil sprite sits a cell above its cube; iEraserYShift is
	 * half the pencil sprite height, added while iPencilFrame is 1.
	 */
	public static int     iPencilYShift;
	public static int     iEraserYShift;
	public static int     iEraserYPlace;
	public static int     iPxSmallCube;
	public static int     iPxLine;
	public static int     iPxBoldLine;
	public final int      BOLDLINE = 3;
	public static int     COUNT_W  = (SUDOKU_SIZE-1);
	public static int     COUNT_H  = SUDOKU_SIZE;
	/**
	 * Left edge of each of the nine digit buttons, filled by preparePositions.
	 */
	public static int[]   iPosXTouchButton = new int[SUDOKU_SIZE];
	public static int     iPosYTouchButton;
	public static int     iPosXTouchNumberShift;
	public static int     iPosYTouchNumberShift;
	public static boolean bShowHelp = false;
	public static boolean bGameOverBomb = false;
	public static boolean bGameWin      = false;
	public static int     BOMB_SHAKING_DURATION = 20;
	/**
	 * Board digits indexed [row][column]: 0 is empty and 1..9 are digits. cleanSudoku writes -1
	 * instead.
	 */
	public static int[][] aiSudoku          = new int[SUDOKU_SIZE][SUDOKU_SIZE];
	/**
	 * True for cells given by the puzzle. Only generateNewGame sets it, and input never changes or
	 * erases these cells.
	 */
	public static boolean[][] abSudoku      = new boolean[SUDOKU_SIZE][SUDOKU_SIZE];
	/**
	 * Cells painted as clashing. checkErrorInPosition and checkNumber set these flags;
	 * cleanErrorInPosition and restarts clear them.
	 */
	public static boolean[][] abSudokuFail  = new boolean[SUDOKU_SIZE][SUDOKU_SIZE];
	/**
	 * Number of cells still to fill. A new or restarted board sets it to the count of non-given
	 * cells; filling an empty cell lowers it, and erasing a digit raises it.
	 */
	public static int iCountToWin           = 0;
	/**
	 * Pixel position of the digit sprite for each column or row. This is the cube edge plus
	 * iWShiftNumber or iHShiftNumber, which painting subtracts again to reach the cube itself.
	 */
	public static int[] aiPosXSudoku        = new int[SUDOKU_SIZE];
	public static int[] aiPosYSudoku        = new int[SUDOKU_SIZE];
	public static boolean bEraseHelp      = false;
	public static boolean bWinGame        = false;
	public static boolean bFindSame       = false;
	public static int     iSetYErr;
	public static int     iSetXErr;
	/**
	 * Clash total from the last checkErrors run after a digit entry.
	 */
	private static int    iErrAfter;
	public static int     iErrBefore;
	public static int     iNumbOfKeyTry         = 0;
	public static int     iWShiftNumber;
	public static int     iHShiftNumber;
	public static int     iPosXShake            = 0;
	public static int     iPosYShake            = 0;
	public static int     iPosXGameOverText;
	public static int     iPosYGameOverText;
	public static int     iPosXScoreText;
	public static int     iPosYScoreText;
	public static int     iPosXBestScoreText;
	public static int     iPosYBestScoreText;
	public static int     iHListCounter;
	public static int     iPosYList;
	public static int     iPosYShiftList;
	public static int     iPosYTable;
	public static int     iPosYShiftGameOverText;
	public static String  sBestScoreNum;
	
	
	/**
	 * Variables
	 */
	private int     iMode;
	private int     iNextMode;
	public int     iPosXStartSudoku;
	public int     iPosYStartSudoku;
	public int     iPosXSudoku;
	public int     iPosYSudoku;
	public int     iYShiftToEdge;
	public Key     myKey;
	public long    lTick;
	public long    lLastTick;
	
	/**
	 * Count of cells holding 0, rewritten by every checkErrors call and read right after it by the
	 * win checks.
	 */
	private int     iEmpty                = 0;
	/**
	 * Win forecast computed by checkNumber: true when the cursor cell is the only empty one and
	 * the digit clashes nowhere. setNumber copies it into bWinGame.
	 */
	public boolean bWinGameTmp;
	/**
	 * Milliseconds gathered toward the next whole second of game time.
	 */
	public int    iTimeIncrement         = 0;
	
	/**
	 * Wobble angle in degrees; it grows by 15 on every update.
	 */
	int ourAngle = 0;
	
	MyApplication pMyApplication;
			
	public Game()
	{
		DebugOutput.traceIn(100, "Game", "Game()");
		
		pMyApplication = MyApplication.getInstance();
		
		DebugOutput.traceOut(100, "Game", "Game()");
	}

	/**
	 * Picks grid metrics from the first width bracket the screen fits, and for 240 and 480 widths
	 * also by height. For example, 480x800 gives 42 px cubes, a grid start of (38, 145), 3 px
	 * lines and 4 px lines between blocks. A screen wider than 1280, a 240-wide screen taller than
	 * 400, or a 480-wide screen taller than 854 matches no branch. On such screens the fields keep
	 * their earlier values, which are 0 on a fresh instance for the non-static ones.
	 */
	public void setParam()
	{
		bPeakDown       = true;
		if (Resources.iScreenW <= 240)
		{
			if (Resources.iScreenH <= 320)
			{
				// 240x320
				iPxSmallCube = 20;
				iPosYStartSudoku = 46;
				iPosXStartSudoku = 21;
				iPxLine = 2;
				iPxBoldLine = 3;
				iYShiftToEdge = 13;
			} else
			if (Resources.iScreenH <= 400)
			{
				//240x400
				iPxSmallCube = 20;
				iPosXStartSudoku = 22;
				iPosYStartSudoku = 83;
				iPxLine = 2;
				iPxBoldLine = 3;
				iYShiftToEdge = 13;
			}
		}
		else
		if (Resources.iScreenW <= 320)
		{
			// 320
			iPxSmallCube = 27;
			iPosXStartSudoku = 30;
			iPosYStartSudoku = 59;
			iPxLine = 2;
			iPxBoldLine = 3;
			iYShiftToEdge = 20;
		}
		else
		if (Resources.iScreenW <= 360)
		{
			// 360
			iPxSmallCube = 31;
			bPeakDown = true;
			iPosXStartSudoku = 32;
			iPosYStartSudoku = 130;
			iPxLine = 2;
			iPxBoldLine = 3;
			iYShiftToEdge = 20;
		}
		else
		if (Resources.iScreenW <= 480)
		{
			if (Resources.iScreenH <= 640)
			{
				// 480x640
				iPxSmallCube = 42;
				iPosXStartSudoku = 38;
				iPosYStartSudoku = 105;
				iPxLine = 3;
				iPxBoldLine = 4;
				iYShiftToEdge = 22;
			} else
			if (Resources.iScreenH <= 800)
			{
				// 480x800
				iPxSmallCube = 42;
				iPosXStartSudoku = 38;
				iPosYStartSudoku = 145;
				iPxLine = 3;
				iPxBoldLine = 4;
				iYShiftToEdge = 23;
			}else
			if (Resources.iScreenH <= 854)
			{
				// 480x854
				iPxSmallCube = 42;
				iPosXStartSudoku = 38;
				iPosYStartSudoku = 158;
				iPxLine = 3;
				iPxBoldLine = 4;
				iYShiftToEdge = 22;
			}
		}		
		else
		if (Resources.iScreenW <= 540)
		{
			// 540
			iPxSmallCube = 47;
			iPosXStartSudoku = 45;
			iPosYStartSudoku = 177;
			iPxLine = 3;
			iPxBoldLine = 5;
			iYShiftToEdge = 26;
		}
		else
		if (Resources.iScreenW <= 600)
		{
			// 600
			iPxSmallCube = 52;
			iPosXStartSudoku = 51;
			iPosYStartSudoku = 165;
			iPxLine = 3;
			iPxBoldLine = 5;
			iYShiftToEdge = 32;
		}
		else
		if (Resources.iScreenW <= 640)
		{
			// 640
			iPxSmallCube = 52;
			iPosXStartSudoku = 71;
			iPosYStartSudoku = 190;
			iPxLine = 3;
			iPxBoldLine = 5;
			iYShiftToEdge = 31;
		}
		else
		if (Resources.iScreenW <= 720)
		{
			// 720
			iPxSmallCube = 63;
			iPosXStartSudoku = 58;
			iPosYStartSudoku = 231;
			iPxLine = 4;
			iPxBoldLine = 6;
			iYShiftToEdge = 35;
		}
		else
		if (Resources.iScreenW <= 768)
		{
			// 768
			iPxSmallCube = 63;
			iPosXStartSudoku = 82;
			iPosYStartSudoku = 185;
			iPxLine = 4;
			iPxBoldLine = 6;
			iYShiftToEdge = 35;
		}
		else
		if (Resources.iScreenW <= 800)
		{
			// 800
			iPxSmallCube = 70;
			iPosXStartSudoku = 67;
			iPosYStartSudoku = 235;
			iPxLine = 4;
			iPxBoldLine = 7;
			iYShiftToEdge = 38;
		}
		else
		if (Resources.iScreenW <= 900)
		{
			// 900
			iPxSmallCube = 78;
			iPosXStartSudoku = 75;
			iPosYStartSudoku = 209;
			iPxLine = 5;
			iPxBoldLine = 7;
			iYShiftToEdge = 49;
		}
		else
		if (Resources.iScreenW <= 1080)
		{
			// 1080
			iPxSmallCube = 93;
			iPosXStartSudoku = 98;
			iPosYStartSudoku = 423;
			iPxLine = 5;
			iPxBoldLine = 9;
			iYShiftToEdge = 38;
		}
		else
		if (Resources.iScreenW <= 1200)
		{
			// 1200
			iPxSmallCube = 101;
			iPosXStartSudoku = 121;
			iPosYStartSudoku = 365;
			iPxLine = 5;
			iPxBoldLine = 11;
			iYShiftToEdge = 78;
		}
		else
		if (Resources.iScreenW <= 1280)
		{
			// 1280
			iPxSmallCube = 112;
			iPosXStartSudoku = 107;
			iPosYStartSudoku = 328;
			iPxLine = 6;
			iPxBoldLine = 11;
			iYShiftToEdge = 64;
		}
	}
	
	public void release()
	{
		
	}
	
	public void setDefaultGameFinish()
	{
		bGameOverBomb = false;
		bGameWin = false;
		
	}
	
	/**
	 * Resets only the finish flags and the move counter; the board itself is left untouched.
	 */
	public void setDefaultVariables()
	{
		DebugOutput.traceIn(100, "Game", "setDefaultVariables()");
		setDefaultGameFinish();
	    Resources.iCountMove = 0;
		DebugOutput.traceOut(100, "Game", "setDefaultVariables()");
	}
	
	
	public void resetGame()
	{
		DebugOutput.traceIn(100, "Game", "resetGame()");
		DebugOutput.traceOut(100, "Game", "resetGame()");
	}

	/**
	 * Clears every player digit while keeping the givens. It also clears all clash flags and
	 * recounts iCountToWin as the number of non-given cells, so 30 givens leave 51.
	 */
	public static void restartSudoku()
	{
		bWinGame = false;
		iCountToWin = 0;
		iErrAfter = iErrBefore = 0;
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			for (int j = 0; j < SUDOKU_SIZE; j++)
			{
				if (!abSudoku[i][j])
				{
					aiSudoku[i][j] = 0;
					iCountToWin++;
				}
				abSudokuFail[i][j] = false;
			}
		}
	}
	
	/**
	 * Builds a fresh board from the generator at the chosen difficulty, rewriting all three board
	 * arrays and resetting the counters.
	 */
	public static void generateNewGame()
	{
		DebugOutput.traceIn(100, "Game", "generateNewGame()");
		DebugOutput.trace(100, "Game", "Resources.iNewGameDifficult:" + Resources.iNewGameDifficult);
		// The entries are read in row-major order, index row * 9 + column, so at least 81 are
		// needed. An entry equal to the empty string stands for an empty cell; any other entry
		// must parse as an integer.
		String[] puzzleStr = new SudokuGenerator().genpuzzle(Resources.iNewGameDifficult);
		DebugOutput.trace(100, "Game", "Resources.iNewGameDifficult:" + Resources.iNewGameDifficult + " puzzleStr.length:" + puzzleStr.length);
		iCountToWin = 0;
		bWinGame = false;
		iErrBefore = iErrAfter = 0;
		int k = 0;
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			for (int j = 0; j < SUDOKU_SIZE; j++)
			{
				aiSudoku[i][j] = puzzleStr[k].equals("") ? 0 : Integer.parseInt(puzzleStr[k]);
				// Any non-zero digit from the puzzle becomes a given and is excluded from
				// iCountToWin.
				if (aiSudoku[i][j]!=0)
				{
					abSudoku[i][j] = true;
				}
				else
				{
					abSudoku[i][j] = false;
					iCountToWin++;
				}
				abSudokuFail[i][j] = false;
				k++;
			}
		}
		
		DebugOutput.trace(100, "Game", "iCountToWin:" + iCountToWin);
		DebugOutput.traceOut(100, "Game", "generateNewGame()");
	}
	
	/**
	 * Writes -1, not the 0 that the rest of the class treats as empty. It leaves abSudoku,
	 * abSudokuFail and iCountToWin unchanged.
	 */
	public static void cleanSudoku()
	{
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			for (int j = 0; j < SUDOKU_SIZE; j++)
			{
				aiSudoku[i][j] = -1;
			}
		}
	}
	
	public static void printSudoku()
	{
		DebugOutput.traceIn(100, "Game", "printSudoku()");
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			DebugOutput.trace(100, "Game", aiSudoku[i][0] + " " + aiSudoku[i][1] + " " + aiSudoku[i][2] + " " + aiSudoku[i][3] + " " 
						                 + aiSudoku[i][4] + " " + aiSudoku[i][5] + " " + aiSudoku[i][6] + " " + aiSudoku[i][7] + " " 
						                 + aiSudoku[i][8] + " ");
		}
		DebugOutput.traceOut(100, "Game", "printSudoku()");
	}
	
	public static void printSudokuBooleans()
	{
		DebugOutput.traceIn(100, "Game", "printSudokuBooleans()");
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			DebugOutput.trace(100, "Game", abSudoku[i][0] + " " + abSudoku[i][1] + " " + abSudoku[i][2] + " " + abSudoku[i][3] + " " 
						                 + abSudoku[i][4] + " " + abSudoku[i][5] + " " + abSudoku[i][6] + " " + abSudoku[i][7] + " " 
						                 + abSudoku[i][8] + " ");
		}
		DebugOutput.traceOut(100, "Game", "printSudokuBooleans()");
	}
	
	
	/**
	 * Full restart: resets the finish flags and move count, rebuilds the layout, then asks the JVM
	 * to collect garbage.
	 */
	public void restartGame()
	{
		setDefaultVariables();
		preparePositions();
		System.gc();
	}
	
	/**
	 * Rebuilds only the layout, keeping the move count and finish flags of the loaded game.
	 */
	public void restartLoadedGame()
	{
		preparePositions();
	}
	
	/**
	 * Lays out the whole screen. It runs setParam, places the status bar, builds the per-cell
	 * sprite tables, then places the pencil and the nine touch buttons. Everything drawn or
	 * hit-tested afterwards reads these values.
	 */
	public void preparePositions()
	{
		setParam();
		
		Resources.prepareStatusBar(iPosYStartSudoku);
		
		iTimeIncrement = 0;
		
		// Minus binds tighter than >>, so this is half the spare width. A 42 px cube with a 20 px
		// digit sprite gives 11.
		iWShiftNumber = iPxSmallCube - Resources.iWNumbers >> 1;
		iHShiftNumber = iPxSmallCube - Resources.iHNumbers >> 1;
		iPosXSudoku = iPosXStartSudoku + iWShiftNumber;
		iPosYSudoku = iPosYStartSudoku + iHShiftNumber;
		
		aiPosXSudoku[0] = iPosXSudoku;
		aiPosYSudoku[0] = iPosYSudoku;
		
		for (int i = 1; i < SUDOKU_SIZE; i++)
		{
			iPosXSudoku = iPosXSudoku + iPxSmallCube + iPxLine;
			if (i % 3 == 0)
			{
				iPosXSudoku = iPosXSudoku + iPxBoldLine - iPxLine;
			}
			aiPosXSudoku[i] = iPosXSudoku;
			
			iPosYSudoku = iPosYSudoku + iPxSmallCube + iPxLine;
			if (i % 3 == 0)
			{
				iPosYSudoku = iPosYSudoku + iPxBoldLine - iPxLine;
			}
			aiPosYSudoku[i] = iPosYSudoku;
		}
		
		iPencilFrame = 0;
		// The cursor starts on the centre cell.
		iSetX = 4;
		iSetY = 4;
		
		// Pencil
		iPencilYShift = iPxSmallCube + iPxLine;
		iEraserYShift = Resources.iHPencil >> 1;
		iEraserYPlace = iEraserYShift - iPencilYShift; 
		
		// The pencil's x sits a quarter cube right of the digit position of the cursor column.
		iPosXPencil = aiPosXSudoku[iSetX] + (iPxSmallCube >> 2);
		iPosYPencil = aiPosYSudoku[iSetY] - iPencilYShift;
		
		// Buttons
		int iGapX = ((Resources.iScreenW - (Resources.pImgTouchButton.getWidth() * 9)) / 10);
		// Nine buttons share the width with ten gaps, and the first starts one gap in. With a 480
		// px screen and 40 px buttons the gap is 12, and button 8 ends at 12 + 8 * 52 + 40 = 468.
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			iPosXTouchButton[i] = iGapX + ((Resources.pImgTouchButton.getWidth() + iGapX) * i);
		}
		
		// Vertically centres the buttons in the band above the grid, after taking iYShiftToEdge
		// off that band. A grid start of 145, an edge of 23 and a 60 px button give (145 - 23 -
		// 60) >> 1 = 31.
		iPosYTouchButton = (iPosYStartSudoku - iYShiftToEdge - Resources.pImgTouchButton.getHeight()) >> 1;
		
		// These offsets centre the number sprite inside its button image.
		iPosXTouchNumberShift = (Resources.pImgTouchButton.getWidth() - Resources.pSprTouchNumbers.getWidth()) >> 1;
		iPosYTouchNumberShift = (Resources.pImgTouchButton.getHeight() - Resources.pSprTouchNumbers.getHeight()) >> 1;
		
		Resources.prepareRightAndLeftButtons();
	}
	
	/**
	 * Scans in row-major order for the first flagged cell that is not a given, and stores its row
	 * and column for setErrorPosition.
	 */
	public boolean findErrorInSudoku()
	{
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			for (int j = 0; j < SUDOKU_SIZE; j++)
			{
				if (abSudokuFail[i][j] && !abSudoku[i][j])
				{
					iSetYErr = i;
					iSetXErr = j;
					return true;
				}
			}
		}
		// bHelpClean is cleared only when no flagged player cell is left.
		bHelpClean = false;
		return false;
	}
	
	/**
	 * Needs findErrorInSudoku to have returned true, since it reads the stored error cell. It
	 * moves the cursor there and switches to the eraser frame, so the next fire key or tap on that
	 * cube erases the digit.
	 */
	public static void setErrorPosition()
	{
		iSetX = iSetXErr;
		iSetY = iSetYErr;
		iPosXPencil = aiPosXSudoku[iSetX] - iWShiftNumber + (iPxSmallCube >> 2);
		iPosYPencil = aiPosYSudoku[iSetY] - iPencilYShift + iEraserYShift;
		iPencilFrame = 1;
	}
	
	public static void printPositionX()
	{
		DebugOutput.traceIn(100, "Game", "printPositionX()");
		DebugOutput.trace(100, "Game", aiPosXSudoku[0] + " " + aiPosXSudoku[1] + " " + aiPosXSudoku[2] + " " + aiPosXSudoku[3] + " " 
						         + aiPosXSudoku[4] + " " + aiPosXSudoku[5] + " " + aiPosXSudoku[6] + " " + aiPosXSudoku[7] + " " 
						         + aiPosXSudoku[8] + " ");
		DebugOutput.traceOut(100, "Game", "printPositionX()");
	}
	
	public static void printPositionY()
	{
		DebugOutput.traceIn(100, "Game", "printPositionY()");
		DebugOutput.trace(100, "Game", aiPosYSudoku[0] + " " + aiPosYSudoku[1] + " " + aiPosYSudoku[2] + " " + aiPosYSudoku[3] + " " 
				                 + aiPosYSudoku[4] + " " + aiPosYSudoku[5] + " " + aiPosYSudoku[6] + " " + aiPosYSudoku[7] + " " 
				                 + aiPosYSudoku[8] + " ");
		DebugOutput.traceOut(100, "Game", "printPositionY()");
	}
	
	/**
	 * Centres the game-over, score and best-score texts and sizes the list. The texts must already
	 * be loaded, because the widths come from Texts.
	 */
	public void preparePositionsGameOver()
	{
		// As in preparePositions, the subtraction happens before the shift, so this is (screen
		// width - text width) / 2.
		iPosXGameOverText = Resources.iScreenW - Texts.getTextWidth(Texts.getString(8)) >> 1;
		iPosYTable = (Resources.iScreenH >> 2) - Resources.pImgBoard.getHeight();
		iPosYShiftGameOverText = (Resources.pImgBoard.getHeight() - Texts.getFontHeight()) >> 1;
		iPosYGameOverText = iPosYTable + iPosYShiftGameOverText;
		
		iPosXScoreText = Resources.iScreenW - Texts.getTextWidth(Texts.getString(18)) >> 1;
		iPosYScoreText = (Resources.iScreenH >> 1) - (Texts.getFontHeight() >> 1);
		iPosXBestScoreText = Resources.iScreenW - Texts.getTextWidth("BEST SCORE:") >> 1;
		iPosYBestScoreText = iPosYScoreText + Texts.getFontHeight();
		
		// Integer division: a 20 px description font and a 16 px table sprite give 40 / 16 = 2,
		// plus 3 = 5 rows.
		iHListCounter = (((TextsDescription.getFontHeight() * 2) / Resources.pSprTable.getHeight()) + 3);
		// Centres a list of iHListCounter sprite rows vertically; iPosYShiftList is then about
		// half the list height.
		iPosYList = Resources.iScreenH - (iHListCounter * Resources.pSprTable.getHeight()) >> 1 ;
		iPosYShiftList = (Resources.iScreenH >> 1) - iPosYList;
		
		
		sBestScoreNum = Integer.toString(Profile.iBestScore);
	}

	public static void save()
	{
		Profile.save();
	}
	
	/**
	 * Handles a key press. Movement keys shift the cursor with wrap-around and return at once.
	 * Fire and the listed letter keys erase in eraser mode. Any key that does not return early
	 * then reaches the digit-entry block, which needs a non-given cell and a frame other than 1.
	 */
	public void keyPressed(Key pKey)
	{
		// 8 = fire, 100/68 = 'd'/'D', 103 = 'g'
		if ( (pKey.iGameAction != 8) &&
			 (pKey.iValue != 100) &&
			 (pKey.iValue != 68) &&
			 (pKey.iValue != 103) )
		{
			// digits 2, 4, 6, 8 set a number instead of moving
			if ( (pKey.iValue != 50) && 
				 (pKey.iValue != 52) &&
				 (pKey.iValue != 54) &&
				 (pKey.iValue != 56) )
			{
		
		//--------------- UP ---------------------------
		if ( (pKey.iGameAction == 1) ||
			 (pKey.iValue == 101) ||
			 (pKey.iValue == 116) )
		{
		    // Moving up from row 0 wraps to row 8; each of the four directions wraps the same way.
		    iSetY--;
			if (iSetY < 0)
			{
				iSetY = SUDOKU_SIZE - 1;
			}
			// In eraser mode the sprite is lowered by iEraserYShift, so both frames must be
			// handled on every vertical move.
			if (iPencilFrame == 0)
			{
				iPosYPencil = aiPosYSudoku[iSetY] - iPencilYShift;
			}
			else
			{
				iPosYPencil = aiPosYSudoku[iSetY] - iPencilYShift + iEraserYShift;
			}
			// Returning here keeps a movement key from reaching the digit-entry block below.
			return;
		}
		else
		//--------------- DOWN ---------------------------
		if ( (pKey.iGameAction == 6) ||
			 (pKey.iValue == 120) ||
			 (pKey.iValue == 98) )
		{
		    iSetY++;
			if (iSetY >= SUDOKU_SIZE)
			{
				iSetY = 0;
			}
			if (iPencilFrame == 0)
			{
				iPosYPencil = aiPosYSudoku[iSetY] - iPencilYShift;
			}
			else
			{
				iPosYPencil = aiPosYSudoku[iSetY] - iPencilYShift + iEraserYShift;
			}
			return;
		}
		else
		//----------------- LEFT --------------------------
		if ( (pKey.iGameAction == 2) ||
			 (pKey.iValue == 115) ||
			 (pKey.iValue == 83) )
		{
		    iSetX--;
			if (iSetX < 0)
			{
				iSetX = SUDOKU_SIZE - 1;
			}
			// Horizontal position does not depend on the frame, unlike the vertical one.
			iPosXPencil = aiPosXSudoku[iSetX] - iWShiftNumber + (iPxSmallCube >> 2);
			return;
		}
		else
		//---------------- RIGHT --------------------------
		if ( (pKey.iGameAction == 5) ||
			 (pKey.iValue == 102) ||
			 (pKey.iValue == 70) )
		{
		    iSetX++;
			if (iSetX >= SUDOKU_SIZE)
			{
				iSetX = 0;
			}
			iPosXPencil = aiPosXSudoku[iSetX] - iWShiftNumber + (iPxSmallCube >> 2);
			return;
		}
			}
		}
		else
		{
			//-------------Erase number------------------------------
			if ( iPencilFrame == 1 )
			{
				// Only a non-zero player digit can be erased. cleanErrorInPosition zeroes the
				// cursor cell and unflags its partners, then checkErrors flags again the partners
				// of the player digits that remain.
				if (!abSudoku[iSetY][iSetX] && aiSudoku[iSetY][iSetX] != 0)
				{
					cleanErrorInPosition(iSetX, iSetY, aiSudoku[iSetY][iSetX]);
					checkErrors();
					iCountToWin++;
				}	
			}
		}
		//-------------Set number------------------------------
		if (iPencilFrame != 1)
		{
			// only cubes not given by the puzzle can be changed
			if (!abSudoku[iSetY][iSetX])
			{
				// Key values 49 to 57 pick digits 1 to 9.
				switch (pKey.iValue)
				{
					case 49:
						setNumber(1);
						break;
					case 50:
						setNumber(2);
						break;
					case 51:
						setNumber(3);
						break;
					case 52:
						setNumber(4);
						break;
					case 53:
						setNumber(5);
						break;
					case 54:
						setNumber(6);
						break;
					case 55:
						setNumber(7);
						break;
					case 56:
						setNumber(8);
						break;
					case 57:
						setNumber(9);
						break;
					// 48 returns before the clash check. Any value not listed here still falls
					// through to checkErrors.
					case 48:
						return; 
				}
				// checking if there is an error
				iErrAfter = checkErrors();
				// bEraseHelp is only ever set here, never cleared.
				if (iErrAfter != 0)
				{
					bEraseHelp = true;
				}
				DebugOutput.trace(100, "Game", "iErrBefore: " + iErrBefore);
				DebugOutput.trace(100, "Game", "iErrAfter: " + iErrAfter + " iEmpty:" + iEmpty);
				// A win needs no clashes and no empty cells after this entry. setNumber may
				// already have set bWinGame from checkNumber's forecast.
				if (iErrAfter == 0 && iEmpty == 0)
				{
					bWinGame = true;
				}
			} 
		}
	}

	/**
	 * Checks every player-entered digit, counts its clashes and flags the clashing cells. Givens
	 * are only checked as partners of those digits. It never clears flags, so a cell must be
	 * emptied through cleanErrorInPosition before this runs again. It also recounts iEmpty, which
	 * the win checks read right after this call.
	 */
	public int checkErrors()
	{
		int iAllErrors = 0;
		iEmpty = 0;
		
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			for (int j = 0; j < SUDOKU_SIZE; j++)
			{
				// Only player digits are checked. Givens are examined only as partners of those
				// digits.
				if (aiSudoku[i][j] != 0 && !abSudoku[i][j])
				{
					int iErrTmp = checkErrorInPosition(j, i, aiSudoku[i][j]);
					// The cursor cell is the one player cell flagged for its own clashes. Other
					// player cells get flagged only as partners found from another cell.
					if ( i == iSetY && j == iSetX && iErrTmp > 0)
					{
						abSudokuFail[iSetY][iSetX] = true;
					}
					// Each clash is seen from both ends and once per shared unit. Two player 5s in
					// the same row but different blocks add 2; in the same row and block they add
					// 4.
					iAllErrors += iErrTmp;
				}
				if (aiSudoku[i][j] == 0)
				{
					iEmpty++;
				}
			}
		}
		return iAllErrors;
	}
	
	/**
	 * Flags every other cell in row y, column x and their block that holds iNumb, and returns how
	 * many were found. x is the column and y is the row. A partner sharing both the row and the
	 * block is counted twice.
	 */
	private int checkErrorInPosition(int x, int y, int iNumb)
	{
		DebugOutput.traceIn(100, "Game", "checkErrorInPosition x:" + x + " y:" + y + " iNumb:" + iNumb );
		int iNumbOfErrors = 0;
		// check influence on row numbers
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			if (x != i && aiSudoku[y][i] == iNumb)
			{
				DebugOutput.trace(100, "Game", "Error Position on x:" + i + " y:" + y);
				abSudokuFail[y][i] = true;
				iNumbOfErrors++;
			}
		}
		
		// check influence on columns numbers
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			if (y != i && aiSudoku[i][x] == iNumb)
			{
				DebugOutput.trace(100, "Game", "Error Position on x:" + x + " y:" + i);
				abSudokuFail[i][x] = true;
				iNumbOfErrors++;
			}
		}
						
		// check influence on 3x3 block numbers
		// redefine border values 
		int iTmpX = 0, iTmpY = 0;
		// These tests give a block origin of (x / 3) * 3 for x in 0..8, so x = 7 gives 6.
		if (x/3 == 0)
		{
			iTmpX = 0;
		}
		if (x/3 == 1)
		{
			iTmpX = 3;
		}
		if (x/3 == 2)
		{
			iTmpX = 6;
		}
		if (y/3 == 0)
		{
			iTmpY = 0;
		}
		if (y/3 == 1)
		{
			iTmpY = 3;
		}
		if (y/3 == 2)
		{
			iTmpY = 6;
		}
		for (int i = iTmpY; i < iTmpY + 3; i++)
		{
			for (int j = iTmpX; j < iTmpX + 3; j++)
			{
				if ( (y != i || x != j) && aiSudoku[i][j] == iNumb)
				{
					DebugOutput.trace(100, "Game", "Error Position on x:" + j + " y:" + i);
					abSudokuFail[i][j] = true;
					iNumbOfErrors++;
				}
			}
		}
		DebugOutput.traceOut(100, "Game", "checkErrorInPosition: iNumbOfErrors:" + iNumbOfErrors);
		return iNumbOfErrors;
	}
	
	/**
	 * Unflags every other cell in the row, column and block of (x, y) that holds iNumb. Those
	 * cells lose their flag whatever other clashes they have.
	 */
	private void cleanErrorInPosition(int x, int y, int iNumb)
	{
		DebugOutput.traceIn(100, "Game", "cleanErrorInPosition x:" + x + " y:" + y + " iNumb:" + iNumb );
		
		// check influence on row numbers
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			if (x != i && aiSudoku[y][i] == iNumb)
			{
				abSudokuFail[y][i] = false;
			}
		}
		
		// check influence on columns numbers
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			if (y != i && aiSudoku[i][x] == iNumb)
			{
				abSudokuFail[i][x] = false;
			}
		}
		// check influence on 3x3 block numbers
		// redefine border values 
		int iTmpX = 0, iTmpY = 0;
		if (x/3 == 0)
		{
			iTmpX = 0;
		}
		if (x/3 == 1)
		{
			iTmpX = 3;
		}
		if (x/3 == 2)
		{
			iTmpX = 6;
		}
		if (y/3 == 0)
		{
			iTmpY = 0;
		}
		if (y/3 == 1)
		{
			iTmpY = 3;
		}
		if (y/3 == 2)
		{
			iTmpY = 6;
		}
		for (int i = iTmpY; i < iTmpY + 3; i++)
		{
			for (int j = iTmpX; j < iTmpX + 3; j++)
			{
				if ( (y != i || x != j) && aiSudoku[i][j] == iNumb)
				{
					abSudokuFail[i][j] = false;
				}
			}
		}
		// These two lines act on the cursor cell, not on x and y. Every caller here passes iSetX
		// and iSetY, so the two coincide.
		aiSudoku[iSetY][iSetX] = 0;
		abSudokuFail[iSetY][iSetX] = false;
	}
	
	
	
	
	/**
	 * Writes a digit at the cursor and keeps iCountToWin in step. A cell that was empty lowers it
	 * by one; replacing one digit with another cancels out. Writing the same digit changes
	 * nothing.
	 */
	public void setNumber(int iNumber)
	{
		if( aiSudoku[iSetY][iSetX] != iNumber )
		{
			if( aiSudoku[iSetY][iSetX] != 0 )
			{
				cleanErrorInPosition(iSetX, iSetY, aiSudoku[iSetY][iSetX]);
				iCountToWin++;
			}
			aiSudoku[iSetY][iSetX] = iNumber ;
			iCountToWin--;
			// Copies the forecast from the most recent checkNumber call, not from this digit.
			bWinGame = bWinGameTmp;
			DebugOutput.trace(100, "Game", "iCountToWin:" + iCountToWin);
			DebugOutput.trace(100, "Game", "bWinGame:" + bWinGame);
		}
	}

	/**
	 * Zeroes the cursor cell only. The argument is ignored, and the counters and flags are left as
	 * they were.
	 */
	public void cleanNumber(int iNumb)
	{
		aiSudoku[iSetY][iSetX] = 0;
	}
	
	/**
	 * Checks digit iNumb against the cursor's row, column and block before it is placed, and flags
	 * every match. It also works out bWinGameTmp for setNumber.
	 */
	public void checkNumber(int iNumb)
	{
		bFindSame = false;
		iNumbOfKeyTry = 0;
		bWinGameTmp = true;
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			for (int j = 0; j < SUDOKU_SIZE; j++)
			{
				if (aiSudoku[i][j] == 0)
				{
					DebugOutput.trace(100, "Game", "iSetY:" + iSetY + " iSetX:" + iSetX);
					// The cursor cell is about to be filled, so only other empty cells rule out a
					// win.
					if( i != iSetY || j != iSetX ) {
						bWinGameTmp = false;
					}
					DebugOutput.trace(100, "Game", "aiSudoku[" +  i + "][" + j + "] == 0");
				} 
				// check X|Y linear
				if (iSetX == j && iNumb == aiSudoku[i][j] )
				{
					abSudokuFail[i][j] = true;
					bFindSame = true;
				}
				
				if (iSetY == i && iNumb == aiSudoku[i][j] )
				{
					abSudokuFail[i][j] = true;
					bFindSame = true;
				}
			}
		}
		
		// Block origin, computed by dividing then multiplying by 3; iSetX = 5 gives columns 3 to
		// 5.
		int iX = iSetX / 3;
		int iY = iSetY / 3;
		for (int i = iY * 3; i < (iY * 3) + 3; i++)
		{
			for (int j = iX * 3; j < (iX * 3) + 3; j++)
			{
				if (iNumb == aiSudoku[i][j] )
				{
					abSudokuFail[i][j] = true;
					DebugOutput.trace(100, "Game", "abSudokuFail[" +  i + "][" + j + "] == true");
					bFindSame = true;
				}
			}
		}
		
		// The cursor cell itself is not excluded from these scans, so if it already holds iNumb it
		// counts as a match.
		if (bFindSame)
		{
			abSudokuFail[iSetY][iSetX] = true;
			bWinGameTmp = false;
		}
		else
		{
			abSudokuFail[iSetY][iSetX] = false;
		}
	}
	
	
	
	
	/**
	 * Draws each cube in layers: a background for givens, then a highlight in the cursor row and
	 * column, then the clash colour, then the digit. Later fills cover earlier ones, so a clash
	 * shows even on the cursor lines. Finally it outlines the cursor's block.
	 */
	public void paintSudoku(Graphics g)
	{
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			for (int j = 0; j < SUDOKU_SIZE; j++)
			{
				if (abSudoku[i][j])
				{
					g.setColor(0xE8DCAF);
					// Subtracting the centring shift turns the digit position back into the cube's
					// top-left corner.
					g.fillRect(aiPosXSudoku[j] - iWShiftNumber, aiPosYSudoku[i] - iHShiftNumber, iPxSmallCube - 1, iPxSmallCube - 1);
					g.drawRect(aiPosXSudoku[j] - iWShiftNumber, aiPosYSudoku[i] - iHShiftNumber,   iPxSmallCube - 1, iPxSmallCube - 1);
					
				}
				if (iSetX == j && aiSudoku[i][j] != 0)
				{
					if (abSudoku[i][j])
					{
						g.setColor(0xE3BEBE);
					}
					else
					{
						g.setColor(0xFCD3D3);
					}
					g.fillRect(aiPosXSudoku[j] - iWShiftNumber, aiPosYSudoku[i] - iHShiftNumber, iPxSmallCube - 1, iPxSmallCube - 1);
					g.drawRect(aiPosXSudoku[j] - iWShiftNumber, aiPosYSudoku[i] - iHShiftNumber, iPxSmallCube - 1, iPxSmallCube - 1);
				}
				if (iSetY == i && aiSudoku[i][j] != 0)
				{
					if (abSudoku[i][j])
					{
						g.setColor(0xE3BEBE);
					}
					else
					{
						g.setColor(0xFCD3D3);
					}
					g.fillRect(aiPosXSudoku[j] - iWShiftNumber, aiPosYSudoku[i] - iHShiftNumber, iPxSmallCube - 1, iPxSmallCube - 1);
					g.drawRect(aiPosXSudoku[j] - iWShiftNumber, aiPosYSudoku[i] - iHShiftNumber, iPxSmallCube - 1, iPxSmallCube - 1);
				}
				
				if (abSudokuFail[i][j])
				{
					if (abSudoku[i][j])
					{
						g.setColor(0xEBAC7E);
					}
					else
					{
						g.setColor(0xFAC9A8);
					}
					g.fillRect(aiPosXSudoku[j] - iWShiftNumber, aiPosYSudoku[i] - iHShiftNumber, iPxSmallCube - 1, iPxSmallCube - 1);
					g.drawRect(aiPosXSudoku[j] - iWShiftNumber, aiPosYSudoku[i] - iHShiftNumber, iPxSmallCube - 1, iPxSmallCube - 1);
				}
				
				if (aiSudoku[i][j] != 0)
				{
					// Sprite frames are 0-based, so digit d uses frame d - 1.
					Resources.paintSprite(g, Resources.pSprNumbers, aiSudoku[i][j] - 1, aiPosXSudoku[j], aiPosYSudoku[i]);
				}
			}
		}
		
		g.setColor(0xCF5B8B);
		// Finds the cursor block's origin the same way checkErrorInPosition does.
		int iTmpX = 0, iTmpY = 0;
		if (iSetX/3 == 0)
		{
			iTmpX = 0;
		}
		if (iSetX/3 == 1)
		{
			iTmpX = 3;
		}
		if (iSetX/3 == 2)
		{
			iTmpX = 6;
		}
		if (iSetY/3 == 0)
		{
			iTmpY = 0;
		}
		if (iSetY/3 == 1)
		{
			iTmpY = 3;
		}
		if (iSetY/3 == 2)
		{
			iTmpY = 6;
		}
		// A block spans three cubes and two thin lines. The two rectangles frame it 1 and 2 px
		// outside, giving a 2 px border.
		g.drawRect(aiPosXSudoku[iTmpX] - iWShiftNumber - 1, aiPosYSudoku[iTmpY] - iHShiftNumber - 1, (iPxSmallCube * 3) + (iPxLine * 2) + 1, (iPxSmallCube * 3) + (iPxLine * 2) + 1);
		g.drawRect(aiPosXSudoku[iTmpX] - iWShiftNumber - 2, aiPosYSudoku[iTmpY] - iHShiftNumber - 2, (iPxSmallCube * 3) + (iPxLine * 2) + 3, (iPxSmallCube * 3) + (iPxLine * 2) + 3);
	}
	
	public void paintPencil(Graphics g)
	{
		// The shake offsets from updatePencil move the sprite in a small circle around its cube.
		Resources.paintSprite(g, Resources.pSprPencil, iPencilFrame, iPosXPencil + iPosXShake, iPosYPencil + iPosYShake);
	}

	public void paintTouchNumbers(Graphics g)
	{
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			Resources.pImgTouchButton.drawAtPoint(g, iPosXTouchButton[i], iPosYTouchButton);
			Resources.paintSprite(g, Resources.pSprTouchNumbers, i, iPosXTouchButton[i] + iPosXTouchNumberShift, iPosYTouchButton + iPosYTouchNumberShift);
		}
	}
	
	/**
	 * Order sets stacking: buttons first, then the grid, then the pencil on top.
	 */
	public void paint(Graphics g)
	{
		if (Resources.bTouchActivated)
		{
			paintTouchNumbers(g);
		}
		paintSudoku(g);
		paintPencil(g);
	}
	
	//==================================================================
	
	public void update(long iTick)
	{
		// The iTick argument is unused; elapsed time comes from the wall clock.
		lTick = System.currentTimeMillis();
		// Compound += narrows the long difference to int. While lLastTick is still 0, the first
		// difference is the whole clock value, so its narrowed sign decides whether that call
		// counts a second or gets clamped below.
		iTimeIncrement += lTick - lLastTick;
		// The remainder is dropped: a 1016 ms total counts one second and discards 16 ms.
		if (iTimeIncrement > 1000)
		{
			Resources.incrementTime();
			iTimeIncrement = 0;
		}
		if (iTimeIncrement < 0)
		{
			iTimeIncrement = 0;
		}

		updatePencil();
		lLastTick = lTick;
	}

	public void updatePencil()
	{
		// Takes offsets on a radius-5 circle from Common. At 15 degrees a step, one turn takes 24
		// updates.
		iPosXShake = Common.getArcX(ourAngle % 360, 5);
		iPosYShake = Common.getArcY(ourAngle % 360, 5);
		ourAngle += 15;
	}
	
	public void updateGameOver(long iTick)
	{
		// Moves the game-over value by iBombShift each update; the tick argument is unused.
		iBombAtualValue += iBombShift;
	}

    public void keyReleased(Key pKey)
    {
    	// Release handling is left entirely to MainObject.
    	MainObject.keyReleased(pKey);
    }
    

	public void changeMode()
	{
		iMode = iNextMode;
	}
	
	/**
	 * Reset to 0 on every press that gets through to the end of pointerPressed; nothing shown here
	 * reads it.
	 */
	public int     iDragCounter = 0;
	/**
	 * Handles a tap in two independent passes: a grid hit test that moves the cursor and may
	 * erase, then a button hit test that enters a digit. One tap can do both, and the button pass
	 * uses the cursor as the grid pass left it.
	 */
	public void pointerPressed(int x,int y)
	{
		boolean bFindCube = false;
		for (int j = 0; j < SUDOKU_SIZE; j++)
		{
			for (int i = 0; i < SUDOKU_SIZE; i++)
			{
				
				// A cell's hit area runs from its digit position to the next one, so it includes
				// the gap after it. Any cell in the last row or column uses one cube length
				// instead. Areas start at the digit position, not the cube's edge.
				if( (j != SUDOKU_SIZE - 1) && (i != SUDOKU_SIZE - 1) )
				{
					if ( (x >= aiPosXSudoku[i]) && (x < aiPosXSudoku[i+1]) &&
					     (y >= aiPosYSudoku[j]) && (y < aiPosYSudoku[j+1]) )
					{
						bFindCube = true;
						iSetY = j;
						iSetX = i;
						DebugOutput.trace(100, "Game", "j:" + j + " i:" + i);
					}
				}
				else
				{
					if ( (x >= aiPosXSudoku[i]) && (x < (aiPosXSudoku[i] + iPxSmallCube)) &&
							(y >= aiPosYSudoku[j]) && (y < (aiPosYSudoku[j] + iPxSmallCube)) )
					{
						bFindCube = true;
						iSetY = j;
						iSetX = i;
						DebugOutput.trace(100, "Game", "j:" + j + " i:" + i);
					}
				} 
			}
		}
		if (bFindCube)
		{
			iPosXPencil = aiPosXSudoku[iSetX] - iWShiftNumber + (iPxSmallCube >> 2);
			iPosYPencil = aiPosYSudoku[iSetY] - iPencilYShift;
			
			// In eraser mode the sprite is lowered and a tapped player digit is erased, then
			// clashes are recounted.
			if (iPencilFrame == 1)
			{
				iPosYPencil = iPosYPencil + iEraserYShift;
				if (!abSudoku[iSetY][iSetX] && aiSudoku[iSetY][iSetX] != 0)
				{
					cleanErrorInPosition(iSetX, iSetY, aiSudoku[iSetY][iSetX]);
					aiSudoku[iSetY][iSetX] = 0;
					abSudokuFail[iSetY][iSetX] = false;
					checkErrors();
					iCountToWin++;
					
				}	
			}
		}
		
		for (int i = 0; i < SUDOKU_SIZE; i++)
		{
			// Only the number sprite inside a button is hit-tested, and only when iPencilFrame is
			// 0.
			if ( (x >= iPosXTouchButton[i] + iPosXTouchNumberShift) &&
				 (x < iPosXTouchButton[i] + iPosXTouchNumberShift + Resources.pSprTouchNumbers.getWidth()) && 
				 (y >= iPosYTouchButton + iPosYTouchNumberShift) &&
				 (y < iPosYTouchButton + iPosYTouchNumberShift + Resources.pSprTouchNumbers.getHeight()) &&
				 (iPencilFrame == 0))
			{
				// Returning here on a given cell also skips the iDragCounter and bTouchPaint
				// updates at the end.
				if ( abSudoku[iSetY][iSetX] ) 
				{
					return;
				}
				setNumber(i + 1);
				iErrAfter = checkErrors();
				if (iErrAfter != 0)
				{
					bEraseHelp = true;
				}
				DebugOutput.trace(100, "Game", "totalErr: " + iErrAfter + " iEmpty:" + iEmpty);
				if (iErrAfter == 0 && iEmpty == 0 )
				{
					bWinGame = true;
				}
			}
		}
		iDragCounter = 0;
		bTouchPaint = true;
	}
	
	/**
	 * True from a press until the next release.
	 */
	public boolean bTouchPaint = true;
	
	/**
	 * Drags are only traced; they do not move the cursor.
	 */
	public void pointerDragged(int x,int y)
	{
		DebugOutput.trace(100, "Game", "pointerDragged");
	}
	
	public void pointerReleased(int x,int y)
	{
		bTouchPaint = false;
	}
}
