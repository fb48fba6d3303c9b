package simple.scene;

import android.graphics.Canvas;
import android.graphics.Rect;

import simple.video.Graphics;
import simple.video.Image;

/**
 * Stand-in for the game engine's sprite, not the engine: an image cut into columns x rows frames
 * of equal size, numbered row by row, drawn one at a time with their top-left corner at the
 * position set.
 */
public class Sprite
{
	private final Image pImage;
	private final int iColumns;
	private final int iWidth;
	private final int iHeight;
	private int iFrame;
	private int iPosX;
	private int iPosY;
	private boolean bMirrorX;
	private boolean bMirrorY;

	public Sprite(Image pImage, int iColumns, int iRows)
	{
		this.pImage = pImage;
		this.iColumns = iColumns;
		iWidth = pImage.getWidth() / iColumns;
		iHeight = pImage.getHeight() / iRows;
	}

	public int getWidth()
	{
		return iWidth;
	}

	public int getHeight()
	{
		return iHeight;
	}

	public void setFrame(int iFrame)
	{
		this.iFrame = iFrame;
	}

	public void setPosition(int x, int y)
	{
		iPosX = x;
		iPosY = y;
	}

	/**
	 * Mirrors the frame left to right, about the vertical axis.
	 */
	public void setVerticalFlip(boolean bFlip)
	{
		bMirrorX = bFlip;
	}

	/**
	 * Mirrors the frame top to bottom, about the horizontal axis.
	 */
	public void setHorizontalFlip(boolean bFlip)
	{
		bMirrorY = bFlip;
	}

	public void paint(Graphics g)
	{
		Canvas pCanvas = g.pCanvas;
		int iSrcX = (iFrame % iColumns) * iWidth;
		int iSrcY = (iFrame / iColumns) * iHeight;
		int iSave = pCanvas.save();
		pCanvas.scale(bMirrorX ? -1 : 1, bMirrorY ? -1 : 1, iPosX + iWidth / 2f, iPosY + iHeight / 2f);
		pCanvas.drawBitmap(pImage.pBitmap, new Rect(iSrcX, iSrcY, iSrcX + iWidth, iSrcY + iHeight),
				new Rect(iPosX, iPosY, iPosX + iWidth, iPosY + iHeight), null);
		pCanvas.restoreToCount(iSave);
	}
}
