/*
 * Checks the generator's puzzles with an independent brute-force solver over its own 81-cell grid,
 * and checks through the running Activity that the hard level loads another background and that
 * restarting keeps only the givens.
 */
package sk.minotra.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.minotra.tt.Resources;
import sk.minotra.tt.SudokuActivity;

@RunWith(RobolectricTestRunner.class)
public class SudokuGeneratorTest
{
	private final int[] aiGrid = new int[81];

	private boolean fits(int k, int d)
	{
		for (int i = 0; i < 9; i++)
		{
			// The i-th cell of k's block: for k = 40, row 4 and column 4, i = 0 gives 27 + 3 = 30
			// and i = 8 gives 27 + 3 + 18 + 2 = 50.
			int iBlock = (k / 27) * 27 + (k % 9 / 3) * 3 + (i / 3) * 9 + i % 3;
			// Cell k itself is skipped, so a given never clashes with its own digit.
			if ((k / 9 * 9 + i != k && aiGrid[k / 9 * 9 + i] == d) || (i * 9 + k % 9 != k && aiGrid[i * 9 + k % 9] == d)
					|| (iBlock != k && aiGrid[iBlock] == d))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Solutions of aiGrid from cell k on, counted up to two.
	 */
	private int solutions(int k)
	{
		if (k == 81)
		{
			return 1;
		}
		if (aiGrid[k] != 0)
		{
			return solutions(k + 1);
		}
		int iFound = 0;
		// Plain cell-order search that stops once two solutions are seen, so a result of 1 means
		// exactly one.
		for (int d = 1; d <= 9 && iFound < 2; d++)
		{
			if (fits(k, d))
			{
				aiGrid[k] = d;
				iFound += solutions(k + 1);
			}
		}
		aiGrid[k] = 0;
		return iFound;
	}

	@Test
	public void puzzlesHaveOneSolutionAndFewerGivensTheHarder()
	{
		// 82 is above any possible count, so the first level always passes.
		int iLastGivens = 82;
		for (int iDifficulty : new int[] {Resources.EASY, Resources.MEDIUM, Resources.HARD})
		{
			String[] asPuzzle = new SudokuGenerator().genpuzzle(iDifficulty);
			assertEquals(81, asPuzzle.length);
			int iGivens = 0;
			for (int k = 0; k < 81; k++)
			{
				aiGrid[k] = asPuzzle[k].equals("") ? 0 : Integer.parseInt(asPuzzle[k]);
				iGivens += aiGrid[k] == 0 ? 0 : 1;
			}
			for (int k = 0; k < 81; k++)
			{
				assertTrue(aiGrid[k] == 0 || fits(k, aiGrid[k]));
			}
			assertEquals(1, solutions(0));
			assertTrue(iGivens < iLastGivens);
			iLastGivens = iGivens;
		}
	}

	@Test
	public void twoCallsGiveTwoPuzzles()
	{
		SudokuGenerator pGenerator = new SudokuGenerator();
		// One generator called twice must not return the same grid.
		assertFalse(Arrays.equals(pGenerator.genpuzzle(Resources.EASY), pGenerator.genpuzzle(Resources.EASY)));
	}

	@Test
	public void eachDifficultyHasItsBackgroundAndRestartKeepsTheGivens()
	{
		Robolectric.buildActivity(SudokuActivity.class).setup();
		int iEasy = Resources.pImgGameBck.pBitmap.getPixel(1, 1);
		Resources.iNewGameDifficult = Resources.HARD;
		MainObject.newPuzzle();
		assertNotEquals(iEasy, Resources.pImgGameBck.pBitmap.getPixel(1, 1));

		int[][] aiGivens = new int[9][9];
		for (int i = 0; i < 9; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				aiGivens[i][j] = Game.abSudoku[i][j] ? Game.aiSudoku[i][j] : 0;
				if (!Game.abSudoku[i][j])
				{
					Game.aiSudoku[i][j] = 5;
				}
			}
		}
		// Restarting must empty every player cell, here all set to 5, and keep each given.
		Game.restartSudoku();
		assertTrue(Arrays.deepEquals(aiGivens, Game.aiSudoku));
	}
}
