package simple.core;

import inlogic.android.app.InlogicSimpleActivity;

/**
 * Stand-in for the game engine's device, not the engine: the host's display size in pixels and
 * its locale.
 */
public class Device
{
	private static final Device pSingleton = new Device();
	private final Screen pScreen = new Screen();

	public static Device getSingleton()
	{
		return pSingleton;
	}

	public Screen getScreen()
	{
		return pScreen;
	}

	/**
	 * "locale" gives the host's locale, such as "de_DE"; any other name gives null.
	 */
	public String getPropertyAsString(String sName)
	{
		if ("locale".equals(sName))
		{
			return InlogicSimpleActivity.DEFAULT_ACTIVITY.getResources().getConfiguration().getLocales().get(0).toString();
		}
		return null;
	}

	public static class Screen
	{
		public int getWidth()
		{
			return InlogicSimpleActivity.DEFAULT_ACTIVITY.getResources().getDisplayMetrics().widthPixels;
		}

		public int getHeight()
		{
			return InlogicSimpleActivity.DEFAULT_ACTIVITY.getResources().getDisplayMetrics().heightPixels;
		}
	}
}
