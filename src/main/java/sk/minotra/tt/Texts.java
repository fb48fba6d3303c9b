package sk.minotra.tt;

import java.util.Vector;

import simple.video.BitmapFont;
import simple.video.Graphics;

/**
 * Localised texts of the game screens keyed by the ID constants below, plus measuring, drawing
 * and line wrapping with the menu font.
 */
public class Texts
{
	public static final int ID_PUZZLE_SOLVED	= 8;
	public static final int ID_TIME				= 18;

	/**
	 * 0 English, 1 French, 2 German, 3 Spanish, 4 Portuguese, as chosen by Resources.setLang.
	 */
	public static int iLanguage = 0;

	/**
	 * The menu font, given by FontDef.loadFonts.
	 */
	public static BitmapFont pBitmapFont = null;

	/**
	 * Returns the text for iStrID in the language of iLanguage; an unknown ID or language gives
	 * "NAN".
	 */
	public static String getString(int iStrID)
	{
		//LANG ENG
		if (iLanguage == 0) {
			switch (iStrID) {
				case ID_PUZZLE_SOLVED:
					return "PUZZLE SOLVED!";
				case ID_TIME:
					return "YOUR TIME:";
				default:
					return "NAN";
			}
		}

		//LANG FRA
		if (iLanguage == 1) {
			switch (iStrID) {
				case ID_PUZZLE_SOLVED:
					return "GRILLE RÉSOLUE!";
				case ID_TIME:
					return "VOTRE TEMPS:";
				default:
					return "NAN";
			}
		}

		//LANG GER
		if (iLanguage == 2) {
			switch (iStrID) {
				case ID_PUZZLE_SOLVED:
					return "RÄTSEL GELÖST!";
				case ID_TIME:
					return "DEINE ZEIT:";
				default:
					return "NAN";
			}
		}

		//LANG SPA
		if (iLanguage == 3) {
			switch (iStrID) {
				case ID_PUZZLE_SOLVED:
					return "¡SUDOKU RESUELTO!";
				case ID_TIME:
					return "TU TIEMPO:";
				default:
					return "NAN";
			}
		}

		//LANG POR
		if (iLanguage == 4) {
			switch (iStrID) {
				case ID_PUZZLE_SOLVED:
					return "SUDOKU RESOLVIDO!";
				case ID_TIME:
					return "SEU TEMPO:";
				default:
					return "NAN";
			}
		}

		return "NAN";
	}

	public static final int getTextWidth(String sText)
	{
		return pBitmapFont.getTextWidth(sText);
	}

	public static final int getFontHeight()
	{
		return pBitmapFont.getHeight();
	}

	public static void drawTextAtPos(Graphics pGraphics, int iPosX, int iPosY, String sText)
	{
		pBitmapFont.drawTextAtPos(pGraphics, iPosX, iPosY, sText);
	}

	/**
	 * Wraps text with the menu font by the rules of TextsDescription.separateText.
	 */
	public static final Vector separateText(String strText, int iWidth)
	{
		return TextsDescription.separateText(strText, iWidth, pBitmapFont);
	}
}
