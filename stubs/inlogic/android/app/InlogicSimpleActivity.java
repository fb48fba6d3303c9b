package inlogic.android.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import simple.core.Application;
import simple.input.Key;
import simple.video.Graphics;

/**
 * Stand-in for the game engine's host, not the engine: the Activity that shows one full-screen
 * View, starts the Application that its subclass creates, ticks it about every 50 ms on the main
 * looper and repaints, and hands it touches, keys and pauses.
 */
public abstract class InlogicSimpleActivity extends Activity
{
	private static final int TICK = 50;

	public static InlogicSimpleActivity DEFAULT_ACTIVITY;

	private Application pApplication;
	private View pView;
	private final Handler pHandler = new Handler(Looper.getMainLooper());
	private final Runnable pTick = new Runnable()
	{
		public void run()
		{
			pApplication.update(TICK);
			pView.invalidate();
			pHandler.postDelayed(this, TICK);
		}
	};

	protected abstract Application createApplication();

	@Override
	protected void onCreate(Bundle pState)
	{
		super.onCreate(pState);
		DEFAULT_ACTIVITY = this;
		pApplication = createApplication();
		pView = new GameView(this);
		setContentView(pView);
		pApplication.start();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		pHandler.postDelayed(pTick, TICK);
	}

	@Override
	protected void onPause()
	{
		pHandler.removeCallbacks(pTick);
		pApplication.pause();
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int iKeyCode, KeyEvent pEvent)
	{
		pApplication.keyPressed(toKey(iKeyCode, pEvent));
		pView.invalidate();
		return true;
	}

	@Override
	public boolean onKeyUp(int iKeyCode, KeyEvent pEvent)
	{
		pApplication.keyReleased(toKey(iKeyCode, pEvent));
		pView.invalidate();
		return true;
	}

	private static Key toKey(int iKeyCode, KeyEvent pEvent)
	{
		switch (iKeyCode)
		{
			case KeyEvent.KEYCODE_DPAD_UP:
				return new Key(0, 1);
			case KeyEvent.KEYCODE_DPAD_DOWN:
				return new Key(0, 6);
			case KeyEvent.KEYCODE_DPAD_LEFT:
				return new Key(0, 2);
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				return new Key(0, 5);
			// the digit keys 2, 4, 6, 8 and 5 also carry up, left, right, down and fire
			case KeyEvent.KEYCODE_2:
				return new Key(pEvent.getUnicodeChar(), 1);
			case KeyEvent.KEYCODE_8:
				return new Key(pEvent.getUnicodeChar(), 6);
			case KeyEvent.KEYCODE_4:
				return new Key(pEvent.getUnicodeChar(), 2);
			case KeyEvent.KEYCODE_6:
				return new Key(pEvent.getUnicodeChar(), 5);
			case KeyEvent.KEYCODE_5:
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				return new Key(pEvent.getUnicodeChar(), 8);
			case KeyEvent.KEYCODE_SOFT_LEFT:
				return new Key(Key.SOFT_LEFT, 0);
			case KeyEvent.KEYCODE_SOFT_RIGHT:
			case KeyEvent.KEYCODE_BACK:
				return new Key(Key.SOFT_RIGHT, 0);
			default:
				return new Key(pEvent.getUnicodeChar(), 0);
		}
	}

	private class GameView extends View
	{
		GameView(Context pContext)
		{
			super(pContext);
		}

		@Override
		protected void onDraw(Canvas pCanvas)
		{
			int iSave = pCanvas.save();
			pApplication.paint(new Graphics(pCanvas));
			pCanvas.restoreToCount(iSave);
		}

		@Override
		public boolean onTouchEvent(MotionEvent pEvent)
		{
			int x = (int) pEvent.getX();
			int y = (int) pEvent.getY();
			switch (pEvent.getActionMasked())
			{
				case MotionEvent.ACTION_DOWN:
					pApplication.pointerPressed(x, y);
					break;
				case MotionEvent.ACTION_MOVE:
					pApplication.pointerDragged(x, y);
					break;
				case MotionEvent.ACTION_UP:
					pApplication.pointerReleased(x, y);
					break;
			}
			invalidate();
			return true;
		}
	}
}
