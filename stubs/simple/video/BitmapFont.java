package simple.video;

import android.graphics.Rect;

/**
 * Stand-in for the game engine's bitmap font, not the engine. The glyph of acChars[k] is the strip
 * of the image that starts after the widths of the glyphs before it and is aiWidths[k] wide; each
 * character advances by its width plus the gap. Characters not in the table are skipped.
 */
public class BitmapFont
{
	private final Image pGlyphs;
	private final char[] acChars;
	private final int[] aiWidths;
	private final int[] aiOffsets;
	private final int iGap;

	public BitmapFont(Image pGlyphs, char[] acChars, int[] aiWidths, int iGap)
	{
		this.pGlyphs = pGlyphs;
		this.acChars = acChars;
		this.aiWidths = aiWidths;
		this.iGap = iGap;
		aiOffsets = new int[acChars.length];
		for (int k = 1; k < acChars.length; k++)
		{
			aiOffsets[k] = aiOffsets[k - 1] + aiWidths[k - 1];
		}
	}

	private int indexOf(char c)
	{
		for (int k = 0; k < acChars.length; k++)
		{
			if (acChars[k] == c)
			{
				return k;
			}
		}
		return -1;
	}

	public int getCharsWidth(char[] acText, int iOffset, int iLength)
	{
		int iWidth = 0;
		for (int i = iOffset; i < iOffset + iLength; i++)
		{
			int k = indexOf(acText[i]);
			if (k >= 0)
			{
				iWidth += aiWidths[k] + iGap;
			}
		}
		return iWidth;
	}

	public int getTextWidth(String sText)
	{
		return getCharsWidth(sText.toCharArray(), 0, sText.length());
	}

	public int getHeight()
	{
		return pGlyphs.getHeight();
	}

	public void drawTextAtPos(Graphics g, int x, int y, String sText)
	{
		int iHeight = getHeight();
		for (int i = 0; i < sText.length(); i++)
		{
			int k = indexOf(sText.charAt(i));
			if (k >= 0)
			{
				g.pCanvas.drawBitmap(pGlyphs.pBitmap, new Rect(aiOffsets[k], 0, aiOffsets[k] + aiWidths[k], iHeight),
						new Rect(x, y, x + aiWidths[k], y + iHeight), null);
				x += aiWidths[k] + iGap;
			}
		}
	}
}
