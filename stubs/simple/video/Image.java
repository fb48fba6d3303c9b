package simple.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import inlogic.android.app.InlogicSimpleActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the game engine's image, not the engine: "/480x800/cisla.png" is decoded from the
 * app's asset 480x800/cisla.png in the config last given to setImageConfig.
 */
public class Image
{
	private static Bitmap.Config pConfig = Bitmap.Config.ARGB_8888;

	public final Bitmap pBitmap;

	public Image(String sPath)
	{
		BitmapFactory.Options pOptions = new BitmapFactory.Options();
		pOptions.inPreferredConfig = pConfig;
		try (InputStream pIn = InlogicSimpleActivity.DEFAULT_ACTIVITY.getAssets().open(sPath.substring(1)))
		{
			pBitmap = BitmapFactory.decodeStream(pIn, null, pOptions);
		}
		catch (IOException e)
		{
			throw new IllegalStateException("no image " + sPath, e);
		}
	}

	public static void setImageConfig(Bitmap.Config pNewConfig)
	{
		pConfig = pNewConfig;
	}

	public int getWidth()
	{
		return pBitmap.getWidth();
	}

	public int getHeight()
	{
		return pBitmap.getHeight();
	}

	public void drawAtPoint(Graphics g, int x, int y)
	{
		g.pCanvas.drawBitmap(pBitmap, x, y, null);
	}
}
