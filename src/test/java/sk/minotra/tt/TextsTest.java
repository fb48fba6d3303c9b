/*
 * Runs under Robolectric and checks how Texts and TextsDescription pick their language, fall back,
 * and wrap text by pixel width, and that Resources draws description lines into its table. Each
 * test first builds and sets up SudokuActivity, and the assertions rely on that setup having
 * chosen the language and screen width.
 */
package sk.minotra.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import simple.video.Graphics;

@RunWith(RobolectricTestRunner.class)
public class TextsTest
{
	@Before
	public void start()
	{
		Robolectric.buildActivity(SudokuActivity.class).setup();
	}

	private static String words(Vector vecLines)
	{
		// Line breaks and repeated spaces compare as single spaces, so ["aaa aaa", " aaa", "aaa"]
		// becomes "aaa aaa aaa aaa".
		return String.join(" ", vecLines).trim().replaceAll("\\s+", " ");
	}

	@Test
	@Config(qualifiers = "de-rDE-w480dp-h800dp-mdpi")
	public void aGermanDeviceGetsGermanTexts()
	{
		assertEquals(2, Texts.iLanguage);
		assertEquals("RÄTSEL GELÖST!", Texts.getString(8));
		assertEquals("MENÜ", TextsDescription.getString(TextsDescription.ID_MENU));
	}

	@Test
	public void otherLocalesAndIdsFallBack()
	{
		// With no qualifier, Robolectric's default locale applies, and it must select language 0.
		assertEquals(0, Texts.iLanguage);
		assertEquals("YOUR TIME:", Texts.getString(18));
		assertEquals("NAN", Texts.getString(6));
	}

	@Test
	public void wrappingKeepsEveryLetter()
	{
		// One pixel more than "aaa aaa" fits two words per line; the space before the third word
		// stays at the start of the next line.
		Vector vecLines = TextsDescription.separateText("aaa aaa aaa aaa", TextsDescription.getTextWidth("aaa aaa") + 1);
		assertEquals(Arrays.asList("aaa aaa", " aaa", "aaa"), vecLines);

		String sInstructions = TextsDescription.getString(TextsDescription.ID_INSTRUCTION);
		vecLines = TextsDescription.separateText(sInstructions, Resources.iScreenW - 14);
		assertEquals(sInstructions.replaceAll("\\s+", " "), words(vecLines));
		for (Object sLine : vecLines)
		{
			// Every line must stay strictly narrower than the width given.
			assertTrue(TextsDescription.getTextWidth((String) sLine) < Resources.iScreenW - 14);
		}
	}

	@Test
	public void newLinesBreakAndALineAsWideAsTheWidthWraps()
	{
		assertEquals(Arrays.asList("Aim:", "", "go"), TextsDescription.separateText("Aim:\n\ngo", 400));
		// A width exactly equal to "ab cd" still splits it, so a line must be narrower than the
		// width, not equal to it.
		assertEquals(Arrays.asList("ab", "cd"), TextsDescription.separateText("ab cd", TextsDescription.getTextWidth("ab cd")));
	}

	@Test
	public void menuTextsWrapWithTheMenuFont()
	{
		String sText = TextsDescription.getString(TextsDescription.ID_HELP_START_2);
		Vector vecLines = Texts.separateText(sText, 300);
		// The menu font is wider, so the same text at 300 pixels wraps into more lines.
		assertTrue(vecLines.size() > TextsDescription.separateText(sText, 300).size());
		for (Object sLine : vecLines)
		{
			assertTrue(Texts.getTextWidth((String) sLine) < 300);
		}
	}

	@Test
	public void theTableShowsTheDescriptionLines()
	{
		Resources.prepareMultiLineTitleText("MENU");
		Resources.prepareMultiLineDescriptionText("one\ntwo\nthree");
		Bitmap pBitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Resources.paintMultilineTextInTable(new Graphics(new Canvas(pBitmap)));
		int iLineH = TextsDescription.getFontHeight();
		// Assumes five line heights centred on the 800-pixel bitmap, with the first description
		// line one line below the top.
		int iTop = (800 - iLineH * 5) / 2 + iLineH;
		for (int iLine = 0; iLine < 3; iLine++)
		{
			boolean bInk = false;
			for (int x = 200; x < 280; x++)
			{
				// The bitmap starts fully transparent, so any non-zero pixel on a line's middle
				// row counts as drawn text.
				bInk |= pBitmap.getPixel(x, iTop + iLine * iLineH + iLineH / 2) != 0;
			}
			assertTrue(bInk);
		}
	}
}
