package simple.core;

import simple.input.Key;
import simple.video.Graphics;

/**
 * Stand-in for the game engine's application, not the engine: the one application of the run,
 * which the host starts, ticks, paints and hands touches, keys and pauses to.
 */
public abstract class Application
{
	private static Application pSingleton;

	protected Application()
	{
		pSingleton = this;
	}

	public static Application getSingleton()
	{
		return pSingleton;
	}

	public Device getDevice()
	{
		return Device.getSingleton();
	}

	public abstract void start();

	public abstract void update(long lTick);

	public abstract void paint(Graphics g);

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerDragged(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void keyPressed(Key pKey);

	public abstract void keyReleased(Key pKey);

	public abstract void pause();
}
