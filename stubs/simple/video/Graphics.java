package simple.video;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for the game engine's graphics, not the engine: draws on an Android Canvas in one
 * opaque colour at a time.
 */
public class Graphics
{
	public final Canvas pCanvas;
	private final Paint pPaint = new Paint();
	private int iClipSave;

	public Graphics(Canvas pCanvas)
	{
		this.pCanvas = pCanvas;
		iClipSave = pCanvas.save();
	}

	public void setColor(int iRGB)
	{
		pPaint.setColor(0xFF000000 | iRGB);
	}

	public void fillRect(int x, int y, int w, int h)
	{
		pPaint.setStyle(Paint.Style.FILL);
		pCanvas.drawRect(x, y, x + w, y + h, pPaint);
	}

	/**
	 * The outline covers w + 1 by h + 1 pixels, so drawRect and fillRect of the same size meet.
	 */
	public void drawRect(int x, int y, int w, int h)
	{
		pPaint.setStyle(Paint.Style.STROKE);
		pPaint.setStrokeWidth(0);
		pCanvas.drawRect(x + 0.5f, y + 0.5f, x + w + 0.5f, y + h + 0.5f, pPaint);
	}

	/**
	 * Replaces the clip set before, not intersects it.
	 */
	public void setClipRegion(int x, int y, int w, int h)
	{
		pCanvas.restoreToCount(iClipSave);
		iClipSave = pCanvas.save();
		pCanvas.clipRect(x, y, x + w, y + h);
	}
}
