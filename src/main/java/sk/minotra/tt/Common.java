package sk.minotra.tt;

/**
 * Small arithmetic shared by the screens.
 */
public class Common
{
	/**
	 * X of the point at iAngle degrees on a circle of iRadius round the origin.
	 */
	public static int getArcX(int iAngle, int iRadius)
	{
		return (int) (iRadius * Math.cos(Math.toRadians(iAngle)));
	}

	/**
	 * Y of the point at iAngle degrees on a circle of iRadius round the origin.
	 */
	public static int getArcY(int iAngle, int iRadius)
	{
		return (int) (iRadius * Math.sin(Math.toRadians(iAngle)));
	}

	/**
	 * The share iActual / iDest of iMax: 0 at the start, iMax once iActual reaches iDest.
	 */
	public static int barValue(int iActual, int iDest, int iMax)
	{
		return iActual * iMax / iDest;
	}
}
