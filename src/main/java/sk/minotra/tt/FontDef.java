package sk.minotra.tt;

import simple.video.BitmapFont;

/**
 * The tables of the two bitmap fonts, both cut from DejaVu Sans: the glyphs of the characters
 * below stand side by side in fnt.png (the menu font, bold) and fnt_2.png (the instruction font),
 * each as wide as its table says.
 */
public class FontDef
{
	/**
	 * Printable ASCII and the other letters and signs of the five languages.
	 */
	public static final char[] caFontInstrChar = (" !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~"
			+ "¡¿ÀÁÄÉÊÖÚÜßàáâãäçèéêíóôõöúûü–").toCharArray();
	public static final int[] iaFontInstrCharWidth = {
		5, 7, 8, 14, 11, 16, 13, 5, 7, 7, 9, 14, 5, 6, 5, 6, 11, 11, 11, 11, 11, 11, 11, 11,
		11, 11, 6, 6, 14, 14, 14, 9, 17, 11, 12, 12, 13, 11, 10, 13, 13, 6, 6, 12, 9, 15, 13, 13,
		10, 13, 12, 11, 10, 13, 11, 18, 13, 10, 12, 7, 6, 7, 14, 9, 9, 10, 10, 8, 10, 10, 6, 10,
		11, 5, 5, 10, 5, 17, 11, 10, 10, 10, 7, 8, 7, 11, 10, 15, 10, 10, 8, 11, 6, 11, 14, 7,
		9, 11, 11, 11, 11, 11, 13, 13, 13, 11, 10, 10, 10, 10, 10, 8, 10, 10, 10, 5, 10, 10, 10, 10,
		11, 11, 11, 9
	};
	public static final int iCharGapSmall = 0;

	public static final char[] caFontMenuChar = caFontInstrChar;
	public static final int[] iaFontMenuCharWidth = {
		8, 11, 13, 20, 17, 24, 21, 7, 11, 11, 13, 20, 9, 10, 9, 9, 17, 17, 17, 17, 17, 17, 17, 17,
		17, 17, 10, 10, 20, 20, 20, 14, 24, 19, 18, 18, 20, 16, 16, 20, 20, 9, 9, 19, 15, 24, 20, 20,
		18, 20, 18, 17, 16, 19, 19, 26, 19, 17, 17, 11, 9, 11, 20, 12, 12, 16, 17, 14, 17, 16, 10, 17,
		17, 8, 8, 16, 8, 25, 17, 16, 17, 17, 12, 14, 11, 17, 16, 22, 15, 16, 14, 17, 9, 17, 20, 11,
		14, 19, 19, 19, 16, 16, 20, 19, 19, 17, 16, 16, 16, 16, 16, 14, 16, 16, 16, 8, 16, 16, 16, 16,
		17, 17, 17, 12
	};
	public static final int iCharGap = 1;

	/**
	 * Gives Texts the menu font, cut from Resources.pImgMenuFont.
	 */
	public static void loadFonts()
	{
		Texts.pBitmapFont = new BitmapFont(Resources.pImgMenuFont, caFontMenuChar, iaFontMenuCharWidth, iCharGap);
	}
}
