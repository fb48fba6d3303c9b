package sk.minotra.game;

import inlogic.android.app.InlogicSimpleActivity;

import simple.debug.DebugOutput;
import simple.input.Key;
import simple.video.Graphics;

import sk.minotra.tt.Profile;
import sk.minotra.tt.Resources;
import sk.minotra.tt.Texts;

/**
 * The game screen: it loads the resources, starts or continues a puzzle, ticks and paints it,
 * passes touches and keys on, and shows the solved screen once a move wins.
 */
public class MainObject
{
	public static Game pGame;
	/**
	 * True while the solved screen is shown.
	 */
	public static boolean bSolved = false;

	public static void start()
	{
		DebugOutput.traceIn(100, "MainObject", "start()");
		Resources.loadInitialResources();
		boolean bLoaded = Profile.load();
		if (!bLoaded)
		{
			// With no menu in the code, a fresh start plays the easy level.
			Resources.iNewGameDifficult = Resources.EASY;
		}
		Resources.loadStatusBarResources();
		Resources.loadGameResources();
		pGame = new Game();
		bSolved = false;
		if (bLoaded)
		{
			pGame.restartLoadedGame();
			pGame.checkErrors();
			pGame.lLastTick = System.currentTimeMillis();
		}
		else
		{
			newPuzzle();
		}
		DebugOutput.traceOut(100, "MainObject", "start()");
	}

	/**
	 * A new puzzle of Resources.iNewGameDifficult, with its background and the time at 00:00.
	 */
	public static void newPuzzle()
	{
		Game.generateNewGame();
		Resources.loadBackgroundImage();
		pGame.restartGame();
		Resources.setTime(0);
		pGame.lLastTick = System.currentTimeMillis();
		bSolved = false;
	}

	public static void update(long lTick)
	{
		if (!bSolved)
		{
			pGame.update(lTick);
		}
		Resources.update();
	}

	public static void paint(Graphics g)
	{
		Resources.paintGameBackground(g);
		if (bSolved)
		{
			Resources.pImgBoard.drawAtPoint(g, Resources.iPosXBoard, Game.iPosYTable);
			Texts.drawTextAtPos(g, Game.iPosXGameOverText, Game.iPosYGameOverText, Texts.getString(8));
			Resources.paintList(g, Game.iPosYList, Game.iHListCounter);
			Texts.drawTextAtPos(g, Game.iPosXScoreText, Game.iPosYScoreText, Texts.getString(18) + " " + Resources.sTime);
			Texts.drawTextAtPos(g, Game.iPosXBestScoreText, Game.iPosYBestScoreText, "BEST SCORE:" + " " + Game.sBestScoreNum);
			return;
		}
		pGame.paint(g);
		Resources.paintStatusBar(g);
	}

	public static void pointerPressed(int x, int y)
	{
		if (bSolved)
		{
			newPuzzle();
		}
		else if (Resources.pressedLeftButton(x, y, 0))
		{
			switchPencil();
		}
		else if (Resources.pressedRightButton(x, y))
		{
			leave();
		}
		else
		{
			pGame.pointerPressed(x, y);
			checkWin();
		}
	}

	public static void keyPressed(Key pKey)
	{
		if (bSolved)
		{
			if (pKey.iGameAction == 8)
			{
				newPuzzle();
			}
			return;
		}
		pGame.keyPressed(pKey);
		checkWin();
	}

	/**
	 * Called by Game.keyReleased: the left soft key switches pencil and eraser, the right one leaves.
	 */
	public static void keyReleased(Key pKey)
	{
		if (pKey.iValue == Key.SOFT_LEFT)
		{
			switchPencil();
		}
		else if (pKey.iValue == Key.SOFT_RIGHT)
		{
			leave();
		}
	}

	/**
	 * Frame 0 is the pencil and frame 1 the eraser, drawn iEraserYShift lower, as keyPressed
	 * places them.
	 */
	private static void switchPencil()
	{
		Game.iPencilFrame = 1 - Game.iPencilFrame;
		Game.iPosYPencil = Game.aiPosYSudoku[Game.iSetY] - Game.iPencilYShift + Game.iPencilFrame * Game.iEraserYShift;
	}

	private static void leave()
	{
		Game.save();
		InlogicSimpleActivity.DEFAULT_ACTIVITY.finish();
	}

	/**
	 * Once a move sets Game.bWinGame: the score is the solving time in whole seconds, the best
	 * score the lowest one, saved with no game in progress.
	 */
	private static void checkWin()
	{
		if (!Game.bWinGame)
		{
			return;
		}
		int iScore = (int) (Resources.lTime / 1000);
		if (Profile.iBestScore == 0 || iScore < Profile.iBestScore)
		{
			Profile.iBestScore = iScore;
		}
		Game.save();
		pGame.preparePositionsGameOver();
		bSolved = true;
	}
}
