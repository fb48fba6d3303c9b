package sk.minotra.tt;

import android.content.Context;

import inlogic.android.app.InlogicSimpleActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import simple.debug.DebugOutput;

import sk.minotra.game.Game;

/**
 * The player's profile in the app's private storage: the best score and the game in progress.
 */
public class Profile
{
	private static final String FILE_NAME = "profile";

	/**
	 * The lowest solving time in seconds, 0 while there is none.
	 */
	public static int iBestScore = 0;

	/**
	 * Writes the best score and, unless the puzzle is solved, the game in progress: its digits,
	 * givens, difficulty and time.
	 */
	public static void save()
	{
		DebugOutput.traceIn(100, "Profile", "save()");
		try (DataOutputStream pOut = new DataOutputStream(InlogicSimpleActivity.DEFAULT_ACTIVITY.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)))
		{
			pOut.writeInt(iBestScore);
			pOut.writeBoolean(!Game.bWinGame);
			pOut.writeInt(Resources.iNewGameDifficult);
			pOut.writeLong(Resources.lTime);
			for (int i = 0; i < Game.SUDOKU_SIZE; i++)
			{
				for (int j = 0; j < Game.SUDOKU_SIZE; j++)
				{
					pOut.writeInt(Game.aiSudoku[i][j]);
					pOut.writeBoolean(Game.abSudoku[i][j]);
				}
			}
		}
		catch (IOException e)
		{
			DebugOutput.trace(100, "Profile", "save failed: " + e);
		}
		DebugOutput.traceOut(100, "Profile", "save()");
	}

	/**
	 * Reads the profile back and tells whether it holds a game in progress, which it then puts in
	 * place of the current one.
	 */
	public static boolean load()
	{
		DebugOutput.traceIn(100, "Profile", "load()");
		boolean bInProgress = false;
		iBestScore = 0;
		try (DataInputStream pIn = new DataInputStream(InlogicSimpleActivity.DEFAULT_ACTIVITY.openFileInput(FILE_NAME)))
		{
			iBestScore = pIn.readInt();
			bInProgress = pIn.readBoolean();
			if (bInProgress)
			{
				Resources.iNewGameDifficult = pIn.readInt();
				Resources.setTime(pIn.readLong());
				for (int i = 0; i < Game.SUDOKU_SIZE; i++)
				{
					for (int j = 0; j < Game.SUDOKU_SIZE; j++)
					{
						Game.aiSudoku[i][j] = pIn.readInt();
						Game.abSudoku[i][j] = pIn.readBoolean();
						Game.abSudokuFail[i][j] = false;
					}
				}
				Game.bWinGame = false;
			}
		}
		catch (IOException e)
		{
			DebugOutput.trace(100, "Profile", "no profile: " + e);
			bInProgress = false;
		}
		DebugOutput.traceOut(100, "Profile", "load()");
		return bInProgress;
	}
}
