package sk.minotra.tt;

/**
 * State of the menu animation: iState 0 when none runs, 1 while the table slides in and 2 while
 * it slides out; the offset goes from 0 to iStateOffsetDest.
 */
public class MenuAnimation
{
	public static int iState = 0;
	public static int iStateOffsetActual = 0;
	public static int iStateOffsetDest = 0;
}
