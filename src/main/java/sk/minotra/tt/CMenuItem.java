package sk.minotra.tt;

/**
 * One item of a menu: its index in the menu, its left edge and its caption.
 */
public class CMenuItem
{
	public int iIndex;
	private final int iLeft;
	private final String sCaption;

	public CMenuItem(int iIndex, int iLeft, String sCaption)
	{
		this.iIndex = iIndex;
		this.iLeft = iLeft;
		this.sCaption = sCaption;
	}

	public int getLeft()
	{
		return iLeft;
	}

	public String getCaption()
	{
		return sCaption;
	}
}
