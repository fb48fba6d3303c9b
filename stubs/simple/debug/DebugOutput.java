package simple.debug;

import android.util.Log;

/**
 * Stand-in for the game engine's trace output, not the engine: every trace goes to Android's log
 * under the class name given.
 */
public class DebugOutput
{
	public static void traceIn(int iLevel, String sClass, String sText)
	{
		Log.d(sClass, "> " + sText);
	}

	public static void traceOut(int iLevel, String sClass, String sText)
	{
		Log.d(sClass, "< " + sText);
	}

	public static void trace(int iLevel, String sClass, String sText)
	{
		Log.d(sClass, sText);
	}

	public static void traceNoIndent(int iLevel, String sClass, String sText)
	{
		Log.d(sClass, sText);
	}
}
