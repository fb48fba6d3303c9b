package sk.minotra.game;

import java.util.Arrays;
import java.util.Random;

import simple.debug.DebugOutput;

/**
 * Makes random puzzles with exactly one solution: a full grid filled in random order, then
 * givens taken out, in random order, as long as the puzzle keeps its one solution.
 */
public class SudokuGenerator
{
	/**
	 * Givens left for Resources.EASY, MEDIUM and HARD.
	 */
	private static final int[] aiGivens = {36, 30, 26};

	private final Random pRandom = new Random();
	/**
	 * The grid row by row, 0 for an empty cell.
	 */
	private final int[] aiGrid = new int[81];

	/**
	 * Returns the 81 cells row by row: "" for an empty cell, the digit for a given.
	 */
	public String[] genpuzzle(int iDifficulty)
	{
		DebugOutput.traceIn(100, "SudokuGenerator", "genpuzzle(" + iDifficulty + ")");
		int iGivens;
		do
		{
			// A grid whose removals get stuck above the count is dropped for a new one.
			Arrays.fill(aiGrid, 0);
			solve(1, true);
			iGivens = 81;
			int[] aiOrder = shuffled(81);
			for (int k = 0; k < 81 && iGivens > aiGivens[iDifficulty]; k++)
			{
				int iDigit = aiGrid[aiOrder[k]];
				aiGrid[aiOrder[k]] = 0;
				if (solve(2, false) == 1)
				{
					iGivens--;
				}
				else
				{
					aiGrid[aiOrder[k]] = iDigit;
				}
			}
		}
		while (iGivens > aiGivens[iDifficulty]);

		String[] asPuzzle = new String[81];
		for (int k = 0; k < 81; k++)
		{
			asPuzzle[k] = aiGrid[k] == 0 ? "" : Integer.toString(aiGrid[k]);
		}
		DebugOutput.traceOut(100, "SudokuGenerator", "genpuzzle() givens:" + iGivens);
		return asPuzzle;
	}

	/**
	 * Counts the solutions of aiGrid up to iLimit, filling first the empty cell with the fewest
	 * digits left and trying those digits in random order. With bKeep the first solution stays in
	 * aiGrid; otherwise every cell filled here is emptied again.
	 */
	private int solve(int iLimit, boolean bKeep)
	{
		int iCell = -1;
		int[] aiBest = null;
		for (int k = 0; k < 81; k++)
		{
			if (aiGrid[k] == 0)
			{
				int[] aiDigits = candidates(k);
				if (aiBest == null || aiDigits.length < aiBest.length)
				{
					iCell = k;
					aiBest = aiDigits;
				}
			}
		}
		if (iCell < 0)
		{
			return 1;
		}
		int iFound = 0;
		int[] aiOrder = shuffled(aiBest.length);
		for (int i = 0; i < aiBest.length && iFound < iLimit; i++)
		{
			aiGrid[iCell] = aiBest[aiOrder[i]];
			iFound += solve(iLimit - iFound, bKeep);
			if (bKeep && iFound > 0)
			{
				return iFound;
			}
		}
		aiGrid[iCell] = 0;
		return iFound;
	}

	/**
	 * The digits that clash with nothing in the row, column and 3x3 block of cell k.
	 */
	private int[] candidates(int k)
	{
		boolean[] abUsed = new boolean[10];
		int iRow = k / 9;
		int iColumn = k % 9;
		int iBlock = (iRow / 3) * 27 + (iColumn / 3) * 3;
		for (int i = 0; i < 9; i++)
		{
			abUsed[aiGrid[iRow * 9 + i]] = true;
			abUsed[aiGrid[i * 9 + iColumn]] = true;
			abUsed[aiGrid[iBlock + (i / 3) * 9 + i % 3]] = true;
		}
		int[] aiDigits = new int[10];
		int iCount = 0;
		for (int d = 1; d <= 9; d++)
		{
			if (!abUsed[d])
			{
				aiDigits[iCount++] = d;
			}
		}
		return Arrays.copyOf(aiDigits, iCount);
	}

	/**
	 * 0 .. iCount - 1 in random order.
	 */
	private int[] shuffled(int iCount)
	{
		int[] aiOrder = new int[iCount];
		for (int i = 0; i < iCount; i++)
		{
			int j = pRandom.nextInt(i + 1);
			aiOrder[i] = aiOrder[j];
			aiOrder[j] = i;
		}
		return aiOrder;
	}
}
