/*
 * Forwards the engine's start, tick, paint, input and pause callbacks to the game screen.
 * MainObject.start must run first, because drags, touch releases and key releases go straight to
 * MainObject.pGame, which start creates.
 */
package sk.minotra.tt;

import simple.core.Application;
import simple.input.Key;
import simple.video.Graphics;

import sk.minotra.game.Game;
import sk.minotra.game.MainObject;

/**
 * The game's application: it hands every call of the host to the game screen, MainObject.
 */
public class MyApplication extends Application
{
	public static MyApplication getInstance()
	{
		return (MyApplication) getSingleton();
	}

	public void start()
	{
		MainObject.start();
	}

	public void update(long lTick)
	{
		MainObject.update(lTick);
	}

	public void paint(Graphics g)
	{
		MainObject.paint(g);
	}

	public void pointerPressed(int x, int y)
	{
		MainObject.pointerPressed(x, y);
	}

	public void pointerDragged(int x, int y)
	{
		// Goes straight to the game, past MainObject's bSolved check.
		MainObject.pGame.pointerDragged(x, y);
	}

	public void pointerReleased(int x, int y)
	{
		MainObject.pGame.pointerReleased(x, y);
	}

	public void keyPressed(Key pKey)
	{
		MainObject.keyPressed(pKey);
	}

	public void keyReleased(Key pKey)
	{
		MainObject.pGame.keyReleased(pKey);
	}

	public void pause()
	{
		// Saves the profile whenever the host pauses.
		Game.save();
	}
}
