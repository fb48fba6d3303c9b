package sk.minotra.tt;

import inlogic.android.app.InlogicSimpleActivity;

import simple.core.Application;

/**
 * The launcher Activity: the host of the engine, running the game's own application.
 */
public class SudokuActivity extends InlogicSimpleActivity
{
	@Override
	protected Application createApplication()
	{
		return new MyApplication();
	}
}
