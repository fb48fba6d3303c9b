/*
 * Replays a scripted session against the real Activity under Robolectric and saves a screenshot,
 * for looking at the screen by hand rather than asserting anything.
 */
package sk.minotra.game;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.minotra.tt.SudokuActivity;

/**
 * Starts the game at 480x800, plays the steps of -Dplay ("tap X Y", "key CODE" with an Android
 * key code, "wait MS", separated by commas) and writes what the screen shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame
{
	@Test
	public void play() throws Exception
	{
		SudokuActivity pActivity = Robolectric.buildActivity(SudokuActivity.class).setup().get();
		// With no -Dplay the one empty step matches no command, so only the screenshot is taken;
		// unknown commands are skipped the same way.
		for (String sStep : System.getProperty("play", "").split(","))
		{
			// Trimming first lets steps be written as "tap 1 2, key 19"; a run of spaces splits as
			// one.
			String[] as = sStep.trim().split(" +");
			long t = SystemClock.uptimeMillis();
			if (as[0].equals("tap"))
			{
				pActivity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, Integer.parseInt(as[1]), Integer.parseInt(as[2]), 0));
				pActivity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, Integer.parseInt(as[1]), Integer.parseInt(as[2]), 0));
			}
			else if (as[0].equals("key"))
			{
				pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, Integer.parseInt(as[1])));
				pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, Integer.parseInt(as[1])));
			}
			else if (as[0].equals("wait"))
			{
				// Advances the paused main looper, and with it the game's ticks, by the given
				// milliseconds.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(as[1])));
			}
		}
		// A last half second lets pending frames be painted before the capture.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		View pView = pActivity.getWindow().getDecorView();
		// The bitmap takes the decor view's own size, not a fixed 480x800.
		Bitmap pBitmap = Bitmap.createBitmap(pView.getWidth(), pView.getHeight(), Bitmap.Config.ARGB_8888);
		pView.draw(new Canvas(pBitmap));
		try (FileOutputStream pOut = new FileOutputStream("target/screen.png"))
		{
			pBitmap.compress(Bitmap.CompressFormat.PNG, 100, pOut);
		}
		System.out.println("The screen is in target/screen.png");
	}
}
