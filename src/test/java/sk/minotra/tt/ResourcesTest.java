/*
 * Exercises Resources helpers one at a time after a real Activity setup and a load of the menu
 * resources. Each drawing test paints through a Graphics onto its own 480x800 bitmap and compares
 * pixels with pixels of the source images, so expected values follow the image files rather than
 * constants.
 */
package sk.minotra.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import simple.video.Graphics;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
	private final Bitmap pScreen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	private final Graphics g = new Graphics(new Canvas(pScreen));

	@Before
	public void start()
	{
		Robolectric.buildActivity(SudokuActivity.class).setup();
		Resources.loadMenuResources();
	}

	@Test
	public void timeAndMovesAreFormatted()
	{
		Resources.setTime(65000);
		assertEquals("01:05", Resources.sTime);
		// 754000 ms is 754 s, 12 minutes and 34 seconds; both fields keep two digits.
		Resources.setTime(754000);
		assertEquals("12:34", Resources.sTime);
		Resources.setTime(605000);
		assertEquals("10:05", Resources.sTime);
		Resources.setTime(59000);
		assertEquals("00:59", Resources.sTime);

		Resources.iCountMove = 6;
		Resources.incrementMove();
		assertEquals("007", Resources.sCountMove);
		Resources.iCountMove = 41;
		Resources.incrementMove();
		assertEquals("042", Resources.sCountMove);
		Resources.iCountMove = 999;
		Resources.incrementMove();
		// The count pads to three digits and grows past them at 1000.
		assertEquals("1000", Resources.sCountMove);
	}

	@Test
	public void countdownsStopAtZero()
	{
		Resources.setTime(1500);
		assertFalse(Resources.decrementTime());
		// From 1.5 s the first step leaves time and returns false; the second reaches zero,
		// returns true and stops there.
		assertTrue(Resources.decrementTime());
		assertEquals(0, Resources.lTime);

		Resources.setTime(45000);
		Resources.lAllTimeUsed = 300;
		Resources.setDecrementValue(3);
		assertEquals(0, Resources.decTimeCongrat(50));
		// With 45 s on the clock and a decrement value of 3, the test expects 0 from the first
		// call, 150 from the second and the clock at 00:30; with no time left the call returns -1.
		assertEquals(150, Resources.decTimeCongrat(50));
		assertEquals("00:30", Resources.sTime);
		Resources.setTime(0);
		assertEquals(-1, Resources.decTimeCongrat(50));
	}

	@Test
	public void ddaStepsAndSnapsToTheDestination()
	{
		Resources.setDda(0, 0);
		Resources.dda(100, 50, 3);
		// One step from (0, 0) towards (100, 50) lands on (8, 4); from (95, 48) the step reaches
		// the target exactly.
		assertEquals(8, Resources.getDdaPosX());
		assertEquals(4, Resources.getDdaPosY());
		Resources.setDda(95, 48);
		Resources.dda(100, 50, 3);
		assertEquals(100, Resources.getDdaPosX());
		assertEquals(50, Resources.getDdaPosY());
	}

	@Test
	public void imagesComeFromTheScreenSizeFolder()
	{
		Resources.iScreenW = 768;
		assertThrows(IllegalStateException.class, () -> Resources.createImage("/logo.png"));
		// At width 768 createImage looks in the 720x1280 folder and createSizeImage in one named
		// after the width and 800; the test expects both to throw and reads the path back from
		// pStringBuffer.
		assertEquals("/720x1280/logo.png", Resources.pStringBuffer.toString());
		assertThrows(IllegalStateException.class, () -> Resources.createSizeImage("/logo.png"));
		assertEquals("/768x800/logo.png", Resources.pStringBuffer.toString());
		Resources.iScreenW = 480;
		assertEquals(480, Resources.createSizeImage("/splash.png").getWidth());
	}

	@Test
	public void theMenuBoardSlidesDownWithTheAnimation()
	{
		MenuAnimation.iState = 1;
		MenuAnimation.iStateOffsetActual = 5;
		MenuAnimation.iStateOffsetDest = 10;
		Resources.renderUpperImage(g, new CMenuItem(0, 0, "MENU"), 2);
		assertEquals(Resources.pImgName.pBitmap.getPixel(0, 30), pScreen.getPixel(240, 5));
		assertEquals(Resources.pImgBoard.pBitmap.getPixel(0, 60), pScreen.getPixel(240, 28));
		assertEquals(0, pScreen.getPixel(240, 40));
		int iTableH = Resources.pSprTable.getHeight() * 2 + 5;
		// Offset 5 of 10 is halfway, so the slide position is half the table height above its rest
		// place.
		assertEquals(-iTableH + iTableH / 2, Resources.renderBackPlace(g, new CMenuItem(1, 0, ""), 2, 0));
		assertFalse(Resources.bLockRender);

		Resources.hCountMenuTable = 3;
		Resources.wCountMenuTable = 1;
		Resources.iMenuTableY = 100;
		Resources.paintMenuTableBackground(g, 400);
		// Painting the table background ends the animation, after which renderBackPlace returns 0
		// and rendering is locked.
		assertEquals(0, MenuAnimation.iState);
		assertEquals(0, Resources.renderBackPlace(g, new CMenuItem(0, 0, ""), 2, 0));
		assertTrue(Resources.bLockRender);
	}

	@Test
	public void layersUseTheEdgeAndMiddleFrames()
	{
		Resources.paintSpriteLayer(g, Resources.pSprButtonIcons, 0, 0, 3, 3);
		int iW = Resources.pSprButtonIcons.getWidth();
		int iH = Resources.pSprButtonIcons.getHeight();
		for (int iFrame = 0; iFrame < 9; iFrame++)
		{
			// Pixel (8, 8) of frame n in ikony.png must appear in cell (n % 3, n / 3) of the 3x3
			// layer.
			assertEquals(Resources.createImage("/ikony.png").pBitmap.getPixel(iFrame * iW + 8, 8), pScreen.getPixel((iFrame % 3) * iW + 8, (iFrame / 3) * iH + 8));
		}
	}

	@Test
	public void buttonsAndGuruSlideInAndButtonsTakeTapsInTheirCorners()
	{
		Resources.prepareRightAndLeftButtons();
		Resources.update();
		Resources.update();
		assertEquals(0, Resources.iPosXShiftRightButton);
		assertEquals(0, Resources.iPosXShiftLeftButton);
		int iW = Resources.pImgScreenButtons.getWidth();
		int iY = 800 - Resources.pImgScreenButtons.getHeight();
		// Edges are inclusive: the left button takes x up to iW and the right one from 480 - iW,
		// both from row iY; one pixel further is outside.
		assertTrue(Resources.pressedLeftButton(iW, iY, 0));
		assertFalse(Resources.pressedLeftButton(iW + 1, iY, 0));
		assertFalse(Resources.pressedLeftButton(0, iY - 1, 0));
		assertTrue(Resources.pressedRightButton(480 - iW, iY));
		assertFalse(Resources.pressedRightButton(479 - iW, iY));

		Resources.setTableGuruPosition();
		Resources.resetGuru();
		Resources.updateGuru();
		Resources.updateGuru();
		assertEquals(0, Resources.iPosXGuruShift);
		// After two updates the guru has slid fully in and reached scale 16.
		assertEquals(16, Resources.iScaleTableGuru);
	}

	@Test
	public void scaledImagesKeepTheirShareOfColumnsAboutTheirCentre()
	{
		Resources.drawImageScaled(g, Resources.pImgLogo, 100, 0, 128);
		int iW = Resources.pImgLogo.getWidth();
		for (int x = 0; x < 480; x++)
		{
			// Scale 128 draws the middle half of the logo's columns in place: with a width of 200,
			// columns 150 to 249 are drawn.
			assertEquals(x >= 100 + iW / 4 && x < 100 + iW * 3 / 4, pScreen.getPixel(x, 10) != 0);
		}
	}
}
