/*
 * Keeps the game's shared screen size, loaded images and sprites, layout coordinates, slide
 * offsets, timer and move counters in static fields, and provides the loading, layout, update and
 * paint routines that use them. loadInitialResources must run first, because createImage builds
 * asset paths from iScreenW. The loaders fill image fields; the prepare and set methods then
 * derive positions from those images' sizes. Each frame, update moves the button and guru offsets,
 * and the paint methods draw at base position plus offset. Call order matters:
 * prepareRightAndLeftButtons needs pImgScreenButtons and pSprButtonIcons; setTableGuruPosition
 * reads iRightButtonIconY; resetGuru reads the guru table position; prepareListScrolling needs
 * countingForScrolling.
 */
package sk.minotra.tt;

import android.graphics.Bitmap;

import inlogic.android.app.InlogicSimpleActivity;

import java.util.Vector;

import simple.core.Application;
import simple.core.Device;
import simple.debug.DebugOutput;
import simple.output.File;
import simple.scene.Sprite;
import simple.video.Graphics;
import simple.video.Image;

import sk.minotra.game.Game;

public class Resources {
	/**
	 * Scratch buffer shared by createImage and createSizeImage. Each call clears it and turns it
	 * into a path before returning, so its contents only last until the next image path is built.
	 */
	public static StringBuffer pStringBuffer = new StringBuffer();
	/**
	 * Set by loadInitialResources. Every asset path and layout value below reads these, so they
	 * are zero until that call.
	 */
	public static int iScreenW;
	public static int iScreenH;
	public static int xCountBck;
	public static int yCountBck;
	public static boolean bTouchActivated = true;

	public static boolean animationRun = true;

	public static Image pImgLogo = null;
	public static Image pImgSplash = null;
	public static Image pImgRotation = null;
	public static Image pImgBck = null;
	public static Image pImgGameBck = null;
	public static Sprite pSprNumbers = null;
	public static Sprite pSprTouchNumbers = null;
	public static Image pImgTouchButton = null;
	public static Sprite pSprPencil = null;
	public static Sprite sprSplash;	

	public static int iWNumbers;
	public static int iHNumbers;

	public static int iWPencil;
	public static int iHPencil;

	/**
	 * sCountMove is iCountMove padded to at least three digits by intToStringMove. sTime is lTime
	 * (milliseconds) as minutes:seconds, rebuilt by convertTime.
	 */
	public static String sCountMove = "000";
	public static String sTime = "00:00";
	public static int iCountMove = 0;
	public static long lTime = 0;

	public static final int	UP_TABLE_OFFSET= 5;
	public static final int GT_ARCADE = 0;
	public static final int GT_CHALLENGE = 1;
	public static int iGameType;
	public static final int REPEAT_ANIM	= 2000;
	public static final int BASIC_ANIM_SPEED = 3;
	public static long lSaveTime;
	public static long lNewTime;

	
	public static int[] iGameLiveX;
	public static int iGameLiveY;
	/**
	 * Number of filled life icons drawn by paintLifes, out of three slots.
	 */
	public static int iPlayerLife = 0;
	public static Image pImgFlashScreen = null;
	public static Sprite pSprLives = null;		

	public static Image pImgMenuFont = null;

	public static Sprite pSprTable = null;
	public static Sprite pSprTableGuru = null;

	public static Sprite pSprCheck = null;

	public static Image pImgName = null;
	public static Image pImgBoard = null;
	public static int iWBoard;
	public static int iHBoard;

	public static Sprite sprGameObject[];
	public static Sprite sprGameObjectPart[];
	public static Sprite sprParticles[];

	public static Sprite pSprStatusIcons = null;
	public static Sprite pSprButtonIcons = null;
	public static Image	pImgScreenButtons = null;
	public static Image	pImgGuru = null;
	public static Image pImgPauseButton = null;
	public static Sprite pSprArrows = null;
	public static Sprite	pSprMoveBack = null;

	public static Image pImgTransparency = null;

	public static File	outputFile;
	
	public static int iRoundNum;
	public static int iStartObject;
	
	public static final int TYPE_LIFE_UP		= 8;
	public static final int TYPE_PINAPPLE 	= 9;
	public static final int TYPE_POISON 		= 10;
	public static final int TYPE_PIZZA 			= 12;
	
	public static final int MEDIUM			= 1;
	public static final int EASY			= 0;
	public static final int HARD			= 2;
	public static final int PLAY_LOAD_GAME = -1;
	public static final int PLAY_TUTORIAL_GAME = -2;
	
	/**
	 * Current point of the stepping done by dda. setDda seeds it, each dda call moves it one step,
	 * and the getters read it back.
	 */
	private static int startX=0;
	private static int startY=0;

	
	//INDEXES FOR MENU ICONS AND BUTTONS
	public static int START_MENU_ICON_LEFT = 0;
	public static int START_MENU_ICON_RIGHT = 1;
	
	public static int BUTTON_OK = 0;
	public static int BUTTON_FALSE = 1;
	public static int BUTTON_SOUND_OFF = 2;
	public static int BUTTON_SOUND_ONN = 3;
	
	public static int BUTTON_PLAY = 6;
	public static int BUTTON_QUIT = 5;
	public static int BUTTON_BACK = 6;
	public static int BUTTON_ACHEVEMENT = 7;
	public static int BUTTON_LOCK = 8;
	public static int BUTTON_PAUSE = 9;
	public static int BUTTON_SPACE = 10;
	
	//DDA COMMON
	static int ddaStarSpeed = 5;

	//RIGHT BUTTON
	public static int iRightButtonIconX;
	public static int iRightButtonIconY;
	public static int iRightButtonX;
	public static int iRightButtonY;


	public static int BUTTON_OFFSET = 9;

	//LEFT BUTTON
	public static int iLeftButtonIconX;
	public static int iLeftButtonIconY;
	public static int iLeftButtonX;
	public static int iLeftButtonY;
	

	//RIGHT GAME BUTTON
	public static int iRightGameButtonX;
	public static int iRightGameButtonY;

	//LONG TEXTS AND HINTS
	static Vector vecMultipleLines = new Vector();
	public static Vector vecMultipleLinesDescription = new Vector();

	public static int objectMaxW;
	public static int objectMaxH;
	
	/**
	 * Scale in 1/256 units, the convention drawImageScaled uses where 256 means full size.
	 * resetGuru zeroes it and updateGuru grows it by 8 per call.
	 */
	public static int iScaleTableGuru;

	/**
	 * The screen size is read before anything else because createImage picks its resolution folder
	 * from iScreenW. The font image must exist before FontDef.loadFonts runs, and the language is
	 * chosen last from the device locale.
	 */
	public static void loadInitialResources() {
		DebugOutput.traceIn(100, "Resources", "loadInitialResources()");
		iScreenW = Application.getSingleton().getDevice().getScreen()
				.getWidth();
		iScreenH = Application.getSingleton().getDevice().getScreen()
				.getHeight();		

		//load font
		pImgMenuFont = Resources.createImage("/fnt.png");
		FontDef.loadFonts();
		setLang();
		DebugOutput.traceOut(100, "Resources", "loadInitialResources()");
	}

	private static void setLang() {
		MyApplication.getSingleton().getDevice();
		String strDefaultLanguage = Device.getSingleton().getPropertyAsString("locale");
		// Language index 0 is the default and stays in place for a null locale or any prefix not
		// tested below. Prefixes are tried in the order en, de, fr, es, pt and map to 0, 2, 1, 3,
		// 4; "de_AT" gives 2 and "it_IT" stays 0.
		Texts.iLanguage = 0;
		boolean bSupported = false;
		if (strDefaultLanguage != null) {
			bSupported |= strDefaultLanguage.startsWith("en");

			if (bSupported) {
				Texts.iLanguage = 0;
			} else {
				bSupported |= strDefaultLanguage.startsWith("de");
				if (bSupported) {
					Texts.iLanguage = 2;
				} else {
					bSupported |= strDefaultLanguage.startsWith("fr");
					if (bSupported) {
						Texts.iLanguage = 1;
					} else {
						bSupported |= strDefaultLanguage.startsWith("es");
						if (bSupported) {
							Texts.iLanguage = 3;
						} else {
							bSupported |= strDefaultLanguage.startsWith("pt");
							if (bSupported) {
								Texts.iLanguage = 4;
							}
						}
					}
				}
			}
		}
	}

	
//	READ RESOURCE
	public static Image createImage(String strResName) {
		// Chooses the largest width bucket that is not above the screen width and takes that
		// bucket's fixed height. For example, a 768-wide screen falls into 720, so "/fnt.png"
		// becomes "/720x1280/fnt.png". Below 240 px, the real screen size is used.
		int iWfile;
		int iHFile;
		// Packages whose name contains ".nook" or ".kindle" skip the buckets and always load from
		// the exact screen-size folder.
		if ( !InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".nook") && !InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".kindle") ){			
				if (iScreenW >= 1080) {
					iWfile = 1080;
					iHFile = 1920;
				} else if (iScreenW >= 800) {
					iWfile = 800;
					iHFile = 1280;
				} else if (iScreenW >= 720) {
					iWfile = 720;
					iHFile = 1280;
				} else if (iScreenW >= 600) {
					iWfile = 600;
					iHFile = 1024;
				} else if (iScreenW >= 540) {
					iWfile = 540;
					iHFile = 960;
				} else if (iScreenW >= 480) {
					iWfile = 480;
					iHFile = 800;
				} else if (iScreenW >= 360) {
					iWfile = 360;
					iHFile = 640;
				} else if (iScreenW >= 320) {
					iWfile = 320;
					iHFile = 480;
				} else if (iScreenW >= 240) {
					iWfile = 240;
					iHFile = 320;
				}  else {
					iWfile = iScreenW;
					iHFile = iScreenH;
				}
			}	else {
				iWfile = iScreenW;
				iHFile = iScreenH;
			}
		// Path layout is "/" + width + "x" + height + name. Every name passed in the shown calls
		// already starts with "/", which gives the separating slash.
		pStringBuffer.setLength(0);
		pStringBuffer.append("/");
		pStringBuffer.append(iWfile);
		pStringBuffer.append("x");
		pStringBuffer.append(iHFile);
		pStringBuffer.append(strResName);				
		return (new Image(pStringBuffer.toString()));
	}
	
	
	// READ RESOURCE
	public static Image createSizeImage(String strResName) {
		// Always uses the exact screen dimensions, so a 768x1024 screen needs a "/768x1024/..."
		// asset folder. The calls below use it for full-screen pictures such as splash and
		// backgrounds.
		pStringBuffer.setLength(0);
		pStringBuffer.append("/");
		pStringBuffer.append(iScreenW);
		pStringBuffer.append("x");
		pStringBuffer.append(iScreenH);
		pStringBuffer.append(strResName);
		return (new Image(pStringBuffer.toString()));
	}

	public static void loadSplashResources() {
		DebugOutput.traceIn(100, "Resources", "loadSplashResources()");
		// Index 3 is the one setLang assigns for an "es" locale, so only that language gets the
		// alternate splash.
		if (Texts.iLanguage == 3) {
			pImgSplash = Resources.createSizeImage("/splash_es.png");			
		} else {
			pImgSplash = Resources.createSizeImage("/splash.png");		
		}
		// The image config is switched to RGB_565 (no alpha) just for the opaque background and
		// set back to ARGB_4444 right after, so later images use ARGB_4444 again.
		Image.setImageConfig(Bitmap.Config.RGB_565);
		pImgBck = Resources.createSizeImage("/pozadie_1.png");
		Image.setImageConfig(Bitmap.Config.ARGB_4444);
		DebugOutput.traceOut(100, "Resources", "loadSplashResources()");		
	}

	public static void loadMenuResources() {
		DebugOutput.traceIn(100, "Resources", "loadMenuResources()");
		
		// At widths 640 and 768 the board comes from the exact-size folder; every other width uses
		// the bucketed folder.
		if (iScreenW == 640 || iScreenW == 768) {
			pImgBoard = Resources.createSizeImage("/napis_bg.png");		
		} else {
			pImgBoard = Resources.createImage("/napis_bg.png");
		}
		if (Texts.iLanguage == 3) {
			pImgName = Resources.createImage("/napis_es.png");			
		} else {
			pImgName = Resources.createImage("/napis.png");			
		}
		
		pSprCheck = new Sprite(Resources.createImage("/selector.png"), 1, 1);

		// These sizes are taken after the board is loaded. loadPauseMenuResources, called at the
		// end of this method, reloads pImgBoard through createImage and recomputes the sizes and
		// centering values.
		iWBoard = pImgBoard.getWidth();
		iHBoard = pImgBoard.getHeight();
		pSprTable = new Sprite(Resources.createImage("/menu.png"), 1, 3);
		// iHTable and iWTable are the row height and width used by list layout, guru table layout
		// and getTextPosition. These must be set before countingForScrolling divides by iHTable.
		iHTable = pSprTable.getHeight();
		iWTable = pSprTable.getWidth();
		pSprTableGuru = new Sprite(Resources.createImage("/menu_2.png"), 1, 3);
	
		pImgLogo = Resources.createImage("/logo.png");
		pSprButtonIcons = new Sprite(Resources.createImage("/ikony.png"), 13, 1);
		pImgScreenButtons = Resources.createImage("/button.png");		
		pImgGuru = Resources.createImage("/guru.png");
		// iWGuru and iHGuru feed resetGuru, which places the guru at the table's right edge and
		// hides it by its own width.
		iHGuru = pImgGuru.getHeight();
		iWGuru = pImgGuru.getWidth();
		loadPauseMenuResources();
		DebugOutput.traceOut(100, "Resources", "loadMenuResources()");
	}

	public static void loadStatusBarResources() {
		// Only missing images are loaded, so calling this after the menu loaders leaves their
		// images and sizes in place.
		if (pImgScreenButtons == null) {
			pImgScreenButtons = Resources.createImage("/button.png");
		}
		
		if (pImgBoard == null) {
			pImgBoard = Resources.createImage("/napis_bg.png");
			iWBoard = pImgBoard.getWidth();
			iHBoard = pImgBoard.getHeight();
			// Centers the board horizontally. iPosYBoardShift centers one font line inside the
			// board's height; for example, a 100 px board with 40 px font gives 30.
			iPosXBoard = (iScreenW - iWBoard) >> 1;
			iPosYBoardShift = (pImgBoard.getHeight() - Texts.getFontHeight()) >> 1;
		} 

	}

	public static void loadPauseMenuResources() {
		DebugOutput.traceIn(100, "Resources", "loadPauseMenuResources()");
		pImgBoard = Resources.createImage("/napis_bg.png");
		iPosXBoard = (iScreenW - pImgBoard.getWidth()) >> 1;
		iPosYBoardShift = (pImgBoard.getHeight() - Texts.getFontHeight()) >> 1;
		iWBoard = pImgBoard.getWidth();
		iHBoard = pImgBoard.getHeight();
		DebugOutput.traceOut(100, "Resources", "loadPauseMenuResources()");
	}

	/**
	 * The background choice reads iNewGameDifficult, so the difficulty must be set first.
	 * pSprTable and pSprButtonIcons are reloaded here, replacing the menu's copies.
	 */
	public static void loadGameResources()
	{
		//game images	
			Resources.loadBackgroundImage();

			pSprTable = new Sprite(Resources.createImage("/menu.png"), 1, 3);
			pSprButtonIcons = new Sprite(Resources.createImage("/ikony.png"), 13, 1);
		
			pImgTransparency = Resources.createImage("/bg4.png");			
		
			pSprNumbers = new Sprite(Resources.createImage("/cisla.png"), 11, 1);
			iWNumbers = pSprNumbers.getWidth();
			iHNumbers = pSprNumbers.getHeight();

			pSprPencil = new Sprite(Resources.createImage("/ceruzka.png"), 2, 1);
			iWPencil = pSprPencil.getWidth();
			iHPencil = pSprPencil.getHeight();
		
			pSprTouchNumbers = new Sprite(Resources.createImage("/cisla_2.png"), 9, 1);
			pImgTouchButton = Resources.createImage("/button_2.png");
	}

	/**
	 * Set by renderBackPlace: true while MenuAnimation.iState is 0, false while the menu is
	 * animating.
	 */
	static boolean bLockRender = false;
	public static void loadBackgroundImage()
	{		
		
		// The game background is created with ARGB_8888, and the config is put back to ARGB_4444
		// after the switch for later loads.
		Image.setImageConfig(Bitmap.Config.ARGB_8888);
		
		// iNewGameDifficult starts at -1. Any value other than EASY, MEDIUM or HARD matches no
		// case and leaves pImgGameBck as it was, which is null before the first load.
		switch(Resources.iNewGameDifficult)
		{
		case EASY:
			pImgGameBck = Resources.createSizeImage("/pozadie_2.png");		
			break;
		case MEDIUM:
			pImgGameBck = Resources.createSizeImage("/pozadie_3.png");		
			break;
		case HARD:
			pImgGameBck = Resources.createSizeImage("/pozadie_4.png");		
			break;
		}
		
		Image.setImageConfig(Bitmap.Config.ARGB_4444);
	}

	public static int iPosXUpTable;
	public static int iPosYUpTable;

	public static int iWGuru;
	public static int iHGuru;


	public static int iWTable;
	public static int iHTable;



	public static int iPosXBoard;
	public static int iPosYBoardShift;




	//SPRITE BUTTON

	public static int iPosXShiftRightButton;
	public static int iPosXShiftLeftButton;
	public static boolean bButtonOut = false;

	public static int iDspYIn=0;

	/**
	 * Frame and position are set on the shared Sprite object itself, so they stay set after
	 * painting. Any later user of the same sprite must set its own frame and position.
	 */
	public static void paintSprite(Graphics g, Sprite spr, int iFrame, int x, int y)
	{
		spr.setFrame(iFrame);
		spr.setPosition(x,y);
		spr.paint(g);
	}

	/**
	 * The horizontal argument goes to setVerticalFlip and vertical to setHorizontalFlip. Both
	 * flips are cleared after painting so later paintSprite calls on the same sprite draw it
	 * unflipped.
	 */
	public static void paintSpriteWithRotation(Graphics g, Sprite spr, int iFrame, int x, int y, boolean horizontal, boolean vertical)
	{
		spr.setFrame(iFrame);
		spr.setPosition(x,y);
		spr.setVerticalFlip(horizontal);
		spr.setHorizontalFlip(vertical);
		spr.paint(g);
		spr.setVerticalFlip(false);
		spr.setHorizontalFlip(false);
	}

	/**
	 * Draws an iWCount by iHCount grid of tiles from a nine-frame sprite: the top row uses frames
	 * from 0, middle rows from 3 and the bottom row from 6, each row split into a left cap, middle
	 * pieces and a right cap by paintLongSprite. With iHCount 1 only the top row's frames are
	 * drawn.
	 */
	public static void paintSpriteLayer(Graphics g, Sprite spr, int x, int y, int iWCount, int iHCount)
	{
		for (int i = 0; i < iHCount; i++)
		{
			//horny riadok
			if(i == 0)
			{
				paintLongSprite(g, spr, x, y, iWCount, 0);
			}
			//dolny riadok
			else if(i == iHCount - 1)
			{
				paintLongSprite(g, spr, x, y, iWCount, 6);
			}
			//vnutorny riadok
			else
			{
				paintLongSprite(g, spr, x, y, iWCount, 3);
			}
			y+= spr.getHeight();

		}
	}

	/**
	 * Left cap is StartLayer, right cap StartLayer + 2, everything between StartLayer + 1, with x
	 * advancing one sprite width per tile. Count 1 draws only the left cap and Count 0 draws
	 * nothing.
	 */
	public static void paintLongSprite(Graphics g, Sprite spr, int x, int y, int Count, int StartLayer)
	{
		for(int j = 0; j < Count; j++)
		{
			//lavy okraj
			if(j == 0)
				paintSprite(g, spr, StartLayer, x, y);
			//pravy okraj
			else if (j == Count - 1)
				paintSprite(g, spr, StartLayer + 2, x, y);
			//vnutorny obrazok
			else
				paintSprite(g, spr, StartLayer + 1, x, y);
			x += spr.getWidth();
		}
	}

	/**
	 * In state 1 the table slides down from fully above the screen: with 3 rows of 50 px and shift
	 * 40, y is -150 + 40 = -110. In state 2 it moves up from iMenuTableY. Once the computed y
	 * passes below iMenuTableY, the animation state is reset to 0 and the table is drawn at its
	 * resting position.
	 */
	public static void paintMenuTableBackground(Graphics g, int shift)
	{
		int actPositionY = 0;
		if (MenuAnimation.iState == 1) {
			actPositionY = -hCountMenuTable * pSprTable.getHeight() + shift;
		}
		if (MenuAnimation.iState == 2) {
			actPositionY = iMenuTableY - shift;
		}
		if (iMenuTableY >= actPositionY) {
			paintSpriteLayer(g, pSprTable, iMenuTableX, actPositionY, wCountMenuTable, hCountMenuTable);
		} else {
			// table reached its place, animation is finished
			MenuAnimation.iState = 0;
			paintSpriteLayer(g, pSprTable, iMenuTableX, iMenuTableY, wCountMenuTable, hCountMenuTable);
		}
	}

	public static long iDecValue=0;
	public static long lAllTimeUsed=0;
	public static long lTimeCounter =0;
	public static long iDecTime=0;
	public static int iShiftStar1 = 0;
	public static int iThreeStarTime = 3000;
	public static int iTwoStarTime = 2000;
	public static int iOneStarTime = 1000;
	public static int iStarTimeInc = 100;

	public static long lAllTimeCounter = 0;

	/**
	 * Centers a block of height iHeight in the guru table, a quarter row below its top. For
	 * example, table top 100, row 40, 3 rows and height 60 give 100 + 10 + (120 - 60) / 2 = 140.
	 */
	public static int getTextPosition(int iHeight) {
		return (iPosYTableGuru + (iHTable >> 2)) + (((iHTable * iHCountTableGuru) - iHeight) >> 1);

	}

	public static void setDda(int iStartX, int iStartY) {
		startX = iStartX;
		startY = iStartY;
	}
	public static int getDdaPosX() {
		return startX;
	}

	public static int getDdaPosY() {
		return startY;
	}

	/**
	 * Moves the stored point one step toward the destination. The longer axis sets count, and each
	 * axis step is delta * 2^shift / count, so the longer axis advances 2^shift px per call. From
	 * (0,0) to (100,50) with shift 3, the step is (8,4). The intermediate delta << 2*shift must
	 * fit in an int.
	 */
	public static void dda(int destX, int destY, int shift)
	{		
		int deltaX = destX - startX;
		int deltaY = destY - startY;
		int Ix = 0;
		int Iy = 0;
		int count = 0;
		if (Math.abs(deltaX) > Math.abs(deltaY))
		{
			count = Math.abs(deltaX);
		}
		else
		{
			count = Math.abs(deltaY);
		}
		if(startX!=destX || startY!=destY )
		{
			// Shifting twice and dividing by count << shift nets one factor of 2^shift while
			// keeping integer precision. When both deltas are zero this division is skipped,
			// because count would be 0.
			Ix = ((deltaX<<shift)<<shift)/(count<<shift);
			Iy = ((deltaY<<shift)<<shift)/(count<<shift);
		}

		startX += Ix;
		startY += Iy;

		// snap to destination once the remaining distance is within one step
		if (Math.abs(deltaX) <= Math.abs(Ix) && Math.abs(deltaY) <= Math.abs(Iy))
		{
			startX = destX;
			startY = destY;
		}
	}

	// GURU AND LIST
	public static int iPosXGuruShift;
	public static int iHCountTableGuru = 0;
	public static int iPosXTableGuru;
	public static int iPosYTableGuru;
	public static boolean bGuruOut = false;

	public static boolean bNewGame = false;
	public static int iNewGameDifficult = -1;



	public static int iHListCounter=0;					// velkost zoznamu
	public static int iHSplash;
	public static int iWSplash;

	// QUIT LIST
	public static int iPosYList;
	public static int iPosXList;

	// INSTRUCTION LIST
	public static int iPosXInstr;
	public static int iPosYInstr;

	public static int iMenuTableX;
	public static int iMenuTableY;
	public static int iMenuUpTableX;
	public static int iMenuUpTableY;
	public static int hCountMenuTable;
	public static int wCountMenuTable;

	public static int iYDspGuru = 0;
	public static int iPosXShake = 0;
	public static int iPosYShake = 0;
	public static int ourAngle = 0;
	public static int iHStatusIcons;
	public static int iWStatusIcons;

	//LIST
	public static void countingForScrolling(int iHObject)
	{
		// Rows are the object height in whole table rows plus two. For example, iHObject 300 with
		// iHTable 40 gives 9 rows (360 px), centered at y 220 on an 800 px screen. iHTable must
		// already be set by loadMenuResources or this divides by zero.
		DebugOutput.traceIn(100, "Resources", "countingForScrolling iHObject:" + iHObject);
		iHListCounter = (iHObject / iHTable) + 2;
		iPosYList = ((iScreenH - (iHListCounter* iHTable)) >> 1);
		iPosXList = (iScreenW - iWTable) >> 1;
		DebugOutput.trace(100, "Resources", "iHListCounter:" + iHListCounter + " iPosYList:" + iPosYList + " iPosXList:" + iPosXList);
		DebugOutput.traceOut(100, "Resources", "countingForScrolling");
	}

	public static int iPosXMenuText;

	public static void prepareListScrolling() {
		// A list that legitimately starts at y 0 also hits this guard, since 0 is treated as "not
		// computed".
		if ((iPosYList == 0) || (iHListCounter == 0)) {
			DebugOutput.trace(100, "Resources", "can not prepareListScrolling(), try use countingForScrolling before");
			return;
		}
		// The list's animation half-height is the list top minus half the board height. Clearing
		// the angle and bListOut makes the list animation start from its initial state.
		iPosYShiftList = iPosYList - (pImgBoard.getHeight() >> 1);
		angleFinishMovement= 0;
		bListOut = false;
	}

	public static int iPosXGuru;
	public static int iPosYGuru;
	public static int iPosXBoardIcon;
	public static int iPosYShiftBoardIcon;

	public static int iPosXCupIcon;
	public static int iPosYShiftCupIcon;

	//LIST
	public static int iPosYShiftList;

	//MENU TABLE
	public static void setTableGuruPosition()
	{
		// The guru table always has three rows. Its y centers four rows' worth of height in the
		// space above the right button's icon; for example, icon y 700 and row 40 give (700 - 160)
		// / 2 = 270.
		iHCountTableGuru = 3;
		iPosXTableGuru = (iScreenW - iWTable) >> 1;
		iPosYTableGuru = (iRightButtonIconY - (iHCountTableGuru + 1 ) * iHTable)>> 1;		
	}

	/**
	 * The guru starts hidden: its shift equals its width, so it sits one width right of its
	 * resting place at the table's right edge. Its y is a quarter row into the table's last row.
	 * Zeroing the scale lets updateGuru grow the table again.
	 */
	public static void resetGuru()
	{
		iPosXGuruShift = iWGuru;
		iPosYGuru = iPosYTableGuru + (iHTable * (iHCountTableGuru - 1)) + (iHTable >> 2);
		iPosXGuru = iPosXTableGuru + iWTable - iWGuru;
		iScaleTableGuru = 0;
		bGuruOut = false;
	}

	public static void prepareStatusBar(int iPosYSudok)
	{	
		DebugOutput.traceIn(100, "Resources", "prepareStatusBar");
		// Puts the colon of "00:00" at the screen center. paintStatusBar recomputes this x every
		// frame from the current sTime width, so only the y computed here lasts.
		iPosXStatusTimeText = (iScreenW >> 1) - Texts.getTextWidth("00") - (Texts.getTextWidth(":") >> 1);
		// The y sits below the puzzle grid: nine small cells, six thin lines and two bold lines
		// from the given grid top, plus a 7 px gap.
		iPosYStatusTimeText = iPosYSudok + (Game.iPxSmallCube * 9) + (Game.iPxLine * 6) + (Game.iPxBoldLine * 2) + 7;
		DebugOutput.traceOut(100, "Resources", "prepareStatusBar");
	}

	public static int iPosYShiftTableGuru;

	public static int iPosXStatusTimeText;
	public static int iPosYStatusTimeText;
	public static int iPosXStatusBoard;
	public static int iPosYStatusBoard;

	public static void preparePQButtons() {}

	public static void preparePQGameButtons() {}

	/**
	 * Needs pImgScreenButtons and pSprButtonIcons loaded. Buttons sit in the bottom corners with a
	 * BUTTON_OFFSET margin, and icons are centered in them. For example, a 720x1280 screen with a
	 * 100x80 button places the right button at (611, 1191).
	 */
	public static void prepareRightAndLeftButtons() {
		int wButton = pImgScreenButtons.getWidth();
		int hButton = pImgScreenButtons.getHeight();
		int wIcon = pSprButtonIcons.getWidth();
		int hIcon = pSprButtonIcons.getHeight();

		//RIGHT BUTTON
		iRightButtonX = iScreenW - wButton - BUTTON_OFFSET;
		iRightButtonY = iScreenH - hButton - BUTTON_OFFSET;		
		//LEFT BUTTON
		iLeftButtonX = 0 + BUTTON_OFFSET;
		iLeftButtonY = iScreenH - hButton - BUTTON_OFFSET;

		iRightButtonIconX = iRightButtonX + ((wButton - wIcon)>>1);
		iRightButtonIconY = iRightButtonY + ((hButton - hIcon)>>1);

		iLeftButtonIconX = iLeftButtonX + ((wButton - wIcon)>>1);
		iLeftButtonIconY = iLeftButtonY + ((hButton - hIcon)>>1) ;


		// The shifts start at margin plus width, putting each button just off its screen edge (611
		// + 109 = 720). updateButtons then slides them in while bButtonOut is false.
		iPosXShiftRightButton = BUTTON_OFFSET + wButton;
		iPosXShiftLeftButton = -iPosXShiftRightButton;
		bButtonOut = false;

		preparePQButtons();
	}

	// BUTTON TIMER
	public static int iButtonSpeed = 80;

	public static void paintRightGameButton(Graphics g, int ibutSprite) {
		pImgPauseButton.drawAtPoint(g, iRightGameButtonX, iRightGameButtonY);
	} 

	/**
	 * The same slide shift is added to the background and the icon so they move as one piece.
	 */
	public static void paintRightMenuButton(Graphics g, int ibutSprite)
	{
		pImgScreenButtons.drawAtPoint(g, iRightButtonX + iPosXShiftRightButton, iRightButtonY);
		paintSprite(g, pSprButtonIcons, ibutSprite, iRightButtonIconX + iPosXShiftRightButton, iRightButtonIconY);		
	}

	public static void paintLeftMenuButton(Graphics g, int ibutSprite)
	{
		pImgScreenButtons.drawAtPoint(g, iLeftButtonX + iPosXShiftLeftButton, iLeftButtonY);
		paintSprite(g, pSprButtonIcons, ibutSprite, iLeftButtonIconX + iPosXShiftLeftButton, iLeftButtonIconY);
	}

	public static boolean pressedRightButton(int iPointerX, int iPointerY)
	{	
		boolean result = false;
		System.out.println("pressedRightButton?");
		int offset = 0;
		int iW = pImgScreenButtons.getWidth() + offset;
		int iH = pImgScreenButtons.getHeight()+ offset;
		// The hit area is a button-sized rectangle anchored at the screen's bottom-right corner,
		// not at iRightButtonX, and ignores the slide shift. With 720x1280 and a 100x80 button it
		// is x >= 620, y >= 1200.
		int iX = iScreenW - iW;
		int iY = iScreenH - iH;		
		if (iPointerY >= iY && iPointerX >= iX) {
			System.out.println("YES");
			result = true;
		}
		return result;
	}

	public static boolean pressedLeftButton(int iPointerX, int iPointerY, int offset)
	{	
		boolean result = false;
		System.out.println("pressedLeftButton?");
		int iExtra = 0;
		int iW = pImgScreenButtons.getWidth() + iExtra;
		int iH = pImgScreenButtons.getHeight() + iExtra;
		int iY = iScreenH - iH;		
		// Mirrors the right test: button width measured from the left screen edge and button
		// height from the bottom.
		if (iPointerY >= iY && iPointerX <= iW ) {
			System.out.println("YES");
			result = true;
		}
		return result;
	}

	/**
	 * Wraps to the screen width less 14 px. Both prepareMultiLineTitleText overloads also write
	 * vecMultipleLines, while the description variants fill vecMultipleLinesDescription, which
	 * paintMultilineTextInTable reads.
	 */
	public static void prepareMultiLineText(String strText)
	{
		int iPageWidth = iScreenW - 14;
		vecMultipleLines = Texts.separateText(strText, iPageWidth);
	}

	public static void prepareMultiLineTitleText(String strText)
	{
		int iPageWidth = iScreenW - 14;
		vecMultipleLines = Texts.separateText(strText, iPageWidth);
	}

	public static void prepareMultiLineTitleText(String strText, int width)
	{
		vecMultipleLines = Texts.separateText(strText, width);
	}

	public static void prepareMultiLineDescriptionText(String strText)
	{
		int iPageWidth = iScreenW - 14;
		vecMultipleLinesDescription = TextsDescription.separateText(strText, iPageWidth);
	}

	public static void prepareMultiLineDescriptionText(String strText, int width)
	{
		vecMultipleLinesDescription = TextsDescription.separateText(strText, width);
	}

	public static void paintMultilineTextInTable(Graphics g)
	{
		int iLineItemH = TextsDescription.getFontHeight();
		int iSize = vecMultipleLinesDescription.size();
		// The block is sized as if it had one blank line above and below. Centering it and then
		// adding back half the difference puts the first line one line height into the block: 3
		// lines of 30 px on an 800 px screen start at 250 + 30 = 280.
		int iHeight = iLineItemH * (iSize + 2);
		int iMarginX = iScreenW / 10;
		int iPosY = (iScreenH - iHeight) / 2;
		iPosY += (iHeight - iSize * iLineItemH) / 2;
		for (int i = 0; i < iSize; i++) {
			String strText = (String) vecMultipleLinesDescription.elementAt(i);
			int iItemW = TextsDescription.getTextWidth(strText);
			int iPosX = (iScreenW - iItemW) / 2;
			TextsDescription.drawTextAtPos(g, iPosX, iPosY, strText);
			iPosY += iLineItemH;
		}
	}
	
	//	MENU ANIMATION
	public static void renderUpperImage(Graphics g, CMenuItem pMenuItem, int iMode) {
		// Draws only when the menu item's index is 0. While MenuAnimation.iState is non-zero, the
		// board's y starts one board height above the screen, and Common.barValue of the menu
		// offsets brings it down.
		int iDspY = 0;
		int tableHeight = pImgBoard.getHeight();
		if (MenuAnimation.iState != 0) {
			iDspY = -tableHeight + Common.barValue(MenuAnimation.iStateOffsetActual, MenuAnimation.iStateOffsetDest, tableHeight);
		}
		if (pMenuItem.iIndex == 0) {
			pImgBoard.drawAtPoint(g, (iScreenW - pImgBoard.getWidth()) >> 1, iDspY);
			// Modes 2, 5, 6, 8 and 9 show the name image on the board; any other mode shows the
			// menu item's caption one font line down.
			if (iMode == 2 || iMode == 6 || iMode == 8
					|| iMode == 9 || iMode == 5) {
				pImgName.drawAtPoint(g, ((iScreenW - pImgName.getWidth()) >> 1), iDspY + 7);
			} else {
				Texts.drawTextAtPos(g, pMenuItem.getLeft(), Texts.getFontHeight() + iDspY,
						pMenuItem.getCaption());
			}
		}
	}


//MENU TABLE
	public static int renderBackPlace(Graphics g, CMenuItem pMenuItem, int iHCount, int iPosY)
	{
		// Draws nothing: it returns the table's vertical displacement for the caller. The table is
		// the rows plus 5 px. While animating, the displacement is also stored in iDspYIn. When
		// idle it returns 0 and sets bLockRender.
		int iDspY = 0;
		int tableHeight = pSprTable.getHeight() * iHCount + 5;
		boolean bLock = false; 
		if (MenuAnimation.iState != 0) {
			iDspY = -tableHeight + Common.barValue(MenuAnimation.iStateOffsetActual, MenuAnimation.iStateOffsetDest, tableHeight);
			iDspYIn = iDspY;
		} else {
			bLock = true;
		}

		if (pMenuItem.iIndex == 0) {
		}

		if(bLock){
			bLockRender = true;
		} else {
			bLockRender = false;
		}
		return iDspY;
	}	
	
	/**
	 * Same slide calculation over the guru table's height, with the displacement kept in
	 * iYDspGuru. Once the animation ends it paints at offset 0.
	 */
	public static void renderGuruTable(Graphics g)
	{
		int iDspY = 0;
		int tableHeight = iHCountTableGuru * iHTable;
		if (MenuAnimation.iState != 0) {
			iDspY = -tableHeight + Common.barValue(MenuAnimation.iStateOffsetActual, MenuAnimation.iStateOffsetDest, tableHeight);
			iYDspGuru = iDspY;
		}
		paintTableGuru(g, iDspY);
	}

	public static boolean bListOut = false;
	public static int angleFinishMovement = 0;

	/**
	 * Moves the list animation value 10 per call: up while bListOut is set, down otherwise.
	 */
	public static void updateList()
	{
		if(bListOut) {				
			angleFinishMovement+= 10;
		}
		else {
			angleFinishMovement-= 10;
		}
	}

	/**
	 * Starts the closing animation. Negating iPosYShiftList makes paintListAnimation's clip band
	 * begin at its full half-height, then narrow by 10 px per updateList call as the value climbs.
	 */
	public static void resetListAnimation()
	{
		bListOut = true;
		angleFinishMovement = -iPosYShiftList;
	}

	public static void paintListAnimation(Graphics g) {
		int iPaintObjectH = -angleFinishMovement;
		// The clip is a band centered on the screen, twice iPaintObjectH tall. It is applied only
		// while that half-height is within iPosYShiftList.
		if (iPaintObjectH <= iPosYShiftList) {
			g.setClipRegion(0, (iScreenH >> 1) - iPaintObjectH,	iScreenW, iPaintObjectH << 1);
		}
		int iTmpY =	iPosYList;
		paintSprite(g, pSprTable, 0, iPosXList, iTmpY);
		iTmpY += pSprTable.getHeight();
		// The list is drawn as a top piece, iHListCounter - 1 middle pieces and a bottom piece,
		// iHListCounter + 1 rows in all.
		for (int i = 1; i < iHListCounter; i++) {
			paintSprite(g, pSprTable, 1, iPosXList, iTmpY);
			iTmpY += pSprTable.getHeight();
		}
		paintSprite(g, pSprTable, 2, iPosXList, iTmpY);

	}

	/**
	 * While still sliding in, the guru is offset only horizontally. Once settled at shift 0, the
	 * shake offsets from updateGuruStaticPosition are applied.
	 */
	public static void paintGuru(Graphics g)
	{
		if(iPosXGuruShift > 0) {
			pImgGuru.drawAtPoint(g, iPosXGuru + iPosXGuruShift, iPosYGuru);
		}
		else {
			pImgGuru.drawAtPoint(g, iPosXGuru + iPosXShake, iPosYGuru + iPosYShake);
		}
	}

	public static void updateGuru(){

		// Grows the table scale by 8 per call until it reaches 256; from 0 that takes 32 calls.
		if (iScaleTableGuru < 256) {
			iScaleTableGuru += 8;
		}
		// Sliding out has no limit. Sliding in drops by iButtonSpeed and clamps at 0; for example,
		// a 200 px guru at speed 80 goes 120, 40, 0.
		if (bGuruOut) {
			iPosXGuruShift+= iButtonSpeed;
		} else  {
			if (iPosXGuruShift > 0) {
				iPosXGuruShift-= iButtonSpeed;
				if (iPosXGuruShift < 0)
					iPosXGuruShift = 0;
			}
			else {
				iPosXGuruShift = 0;
			}
		}


	}

	// draws the image narrowed horizontally, one clipped column at a time
	public static void drawImageScaled(Graphics g, Image img, int x, int y, int scale)
	{
		// Scale 256 draws the image unchanged. Otherwise the image is narrowed to scaleW columns
		// centered on its box: each column is a 1 px clip, and the image is redrawn shifted so the
		// matching source column lands there.
		if (scale != 256) {
			int scaleW = (img.getWidth() * scale) >> 8;
			if (scaleW < 1) {
				scaleW = 1;
			}
			int left = x + ((img.getWidth() - scaleW) >> 1);
			// Source steps are in 8.8 fixed point. A 100 px image at scale 128 gives scaleW 50,
			// offsetInc 256 and a start offset of 25 px, so column 0 shows source column 0 at x +
			// 25, and column 1 (x + 26, image drawn at x + 24) shows source column 2.
			int offsetInc = ((img.getWidth() - scaleW) << 8) / scaleW;
			int offset = (img.getWidth() - scaleW) << 7;
			for (int xx = 0; xx < scaleW; xx++) {
				// Each clip spans the whole screen height, so only the horizontal strip limits the
				// drawing. The last column's clip is still in force when the loop ends.
				g.setClipRegion(left + xx, 0, 1, iScreenH);
				img.drawAtPoint(g, (offset >> 8) + x, y);
				offset -= offsetInc;
			}
			return;
		}
		img.drawAtPoint(g, x, y);
	}

	// draws the image narrowed vertically, one clipped row at a time
	public static void drawImageHeigh(Graphics g, Image img, int x, int y, int scale)
	{
		// Row-wise version of drawImageScaled with the same fixed-point stepping. Each row clip is
		// 2 px high and spans the full screen width.
		if (scale != 256) {
			int scaleH = (img.getHeight() * scale) >> 8;
			if (scaleH < 1) {
				scaleH = 1;
			}
			int up = y + ((img.getHeight() - scaleH) >> 1);
			int offsetInc = ((img.getHeight() - scaleH) << 8) / scaleH;
			int offset = (img.getHeight() - scaleH) << 7;
			for (int xx = 0; xx < scaleH; xx++) {
				g.setClipRegion(0, up + xx, iScreenW, 2);
				img.drawAtPoint(g, x, (offset >> 8) + y);
				offset -= offsetInc;
			}
			return;
		}
		img.drawAtPoint(g, x, y);
	}

	public static void updateGuruStaticPosition()
	{
		// ourAngle only decreases, so it goes negative. Java's % then yields values in (-360, 0],
		// and those are what Common.getArcX and getArcY receive.
		iPosXShake = Common.getArcX(ourAngle % 360, 1);
		iPosYShake = Common.getArcY(ourAngle % 360, 3);

		ourAngle-=10;
	}

	/**
	 * Same piece layout as the list animation, iCount + 1 rows at iPosXList, drawn at the given y
	 * without clipping.
	 */
	public static void paintList(Graphics g, int iPosY, int iCount)
	{
		int iTmpY = iPosY;
		paintSprite(g, pSprTable, 0, iPosXList, iTmpY);
		iTmpY += pSprTable.getHeight();
		for (int i = 1; i < iCount; i++) {
			paintSprite(g, pSprTable, 1, iPosXList, iTmpY);
			iTmpY += pSprTable.getHeight();
		}
		paintSprite(g, pSprTable, 2, iPosXList, iTmpY);
	}

	/**
	 * Top piece, then iHCountTableGuru - 2 middle pieces, then a bottom piece. The piece count
	 * matches the row count only when there are at least two rows; with the fixed three rows the
	 * frames drawn are 0, 1, 2.
	 */
	public static void paintTableGuru(Graphics g, int iYDsp)
	{
		int iTmpY = iPosYTableGuru + iYDsp;
		//draw upper part
		paintSprite(g, pSprTableGuru, 0, iPosXTableGuru, iTmpY);
		iTmpY += iHTable;
		for (int i = 1; i < iHCountTableGuru -1; i++) {
			paintSprite(g, pSprTableGuru, 1, iPosXTableGuru, iTmpY);
			iTmpY += iHTable;
		}
		paintSprite(g, pSprTableGuru, 2, iPosXTableGuru, iTmpY);
	}

	/**
	 * Fills a bar two fifths of the screen wide (720 px gives 288) and one font line high in the
	 * bottom-left corner, then centers the caption in it.
	 */
	public static void paintLeftButton(Graphics g, String strCaption)
	{
		int iW = iScreenW / 5 * 2;
		int iH = Texts.getFontHeight();

		int iX = (0);		int iY = (iScreenH - iH);

		g.setColor(255);
		g.fillRect(iX, iY, iW, iH);

		int iTextW = Texts.getTextWidth(strCaption);
		int iDspX = (iW - iTextW) / 2;
		Texts.drawTextAtPos(g,  iX + iDspX , iY, strCaption);

	}

	/**
	 * Same bar as paintLeftButton but aligned to the bottom-right corner.
	 */
	public static void paintRightButton(Graphics g, String strCaption)
	{
		int iW = iScreenW / 5 * 2;
		int iH = Texts.getFontHeight();

		int iX = (iScreenW - iW);		int iY = (iScreenH - iH);

		g.setColor(255);
		g.fillRect(iX, iY, iW, iH);

		int iTextW = Texts.getTextWidth(strCaption);
		int iDspX = (iW - iTextW) / 2;
		Texts.drawTextAtPos(g,  iX + iDspX , iY, strCaption);

	}



	public static void prepareInstruction()
	{
		// Instructions start three quarters of a table row below the list top.
		iPosYInstr = iPosYList + (iHTable >> 1) + (iHTable >> 2);
		iPosXInstr = 0;

	}



	public static void paintFlashScreen(Graphics g, boolean allArea)
	{
		// Tiles the transparency image over the whole screen, letting the last row and column run
		// past the edges. The image's width and height must be non-zero or these loops never end.
		for (int y = 0; y < iScreenH; y += Resources.pImgTransparency.getHeight()) {
			for (int x = 0; x < iScreenW; x += Resources.pImgTransparency.getWidth()) {
				Resources.pImgTransparency.drawAtPoint(g, x, y);
			}
		}
	}

	public static void incrementMove()
	{
		iCountMove++;
		intToStringMove();
	}

	public static boolean decrementTime()
	{
		boolean start = false;
		// Takes one second off the countdown and clamps at zero. It returns true once the time is
		// used up: 1500 ms gives 500 and false, while 500 ms gives 0 and true.
		lTime -= 1000;
		if ( lTime < 0) {
			lTime = 0;
			start = false;
		}
		convertTime();
		if (lTime <= 0 ) {
			start = true;
		}
		return start;
	}

	public static void	incrementTime()
	{
		lTime += 1000;
		convertTime();
	}

	public static void setDecrementValue(int iStars)
	{
		// Splits the remaining time into a per-step drain: 30000 ms with lAllTimeUsed 1000 gives
		// iDecValue 30 and iDecTime 3000. lAllTimeUsed must be non-zero, since long division by
		// zero throws ArithmeticException.
		iDecValue = lTime / lAllTimeUsed;
		iDecTime = iDecValue * 100;
		DebugOutput.traceNoIndent(100, "Resources", "iDecValue:" + iDecValue);
		lTimeCounter = 0L;
	}

	public static int decTimeCongrat( long lTick)
	{
		int result = 0;
		if ( lTime <= 0) {
			result = -1;
		} else {			
			lAllTimeCounter += lTick;
			lTimeCounter += lTick;
			// Ticks accumulate until at least 99 have passed. The counter then resets to 0,
			// dropping any excess, one iDecTime chunk is taken from lTime, and iDecValue is
			// returned. Ticks of 40 return 0, 0, then drain on the third. Once lTime is exhausted,
			// -1 is returned.
			if ( lTimeCounter < 99) {}
			else {
				lTimeCounter = 0;
				lTime -= iDecTime;
				if ( lTime < 0) {
					lTime = 0;
				}
				convertTime();
				result = (int) iDecValue;
			}			
		}
		return result;
	}

	public static void setTime(long dTime)
	{
		lTime = dTime;
		convertTime();
	}

	public static void convertTime()
	{
		long lMinute;
		long lRest;
		String sTmp;
		StringBuffer sBuff = new StringBuffer();

		// Milliseconds are split into whole minutes and leftover seconds, each padded to two
		// digits: 125000 ms gives "02:05". Minutes above 99 print in full. A fresh buffer is used,
		// so pStringBuffer is left alone.
		lMinute = lTime / 60000;
		lRest = (lTime % 60000) / 1000;
		sTmp = Long.toString(lRest);
		if( sTmp.length() == 1)
		{
			if( lMinute > 9 )
			{
				if (lRest <= 9)
					sBuff.append(Long.toString(lMinute)).append(":0").append(Long.toString(lRest));
				else
					sBuff.append(Long.toString(lMinute)).append(":").append(Long.toString(lRest));
			} else
			{
				if (lRest <= 9)
					sBuff.append("0").append(Long.toString(lMinute)).append(":0").append(Long.toString(lRest));
				else
					sBuff.append("0").append(Long.toString(lMinute)).append(":").append(Long.toString(lRest));
			}

		} else
		{
			if( lMinute > 9 )
			{
				if (lRest <= 9)
					sBuff.append(Long.toString(lMinute)).append(":0").append(Long.toString(lRest));
				else
					sBuff.append(Long.toString(lMinute)).append(":").append(Long.toString(lRest));
			} else
			{
				if (lRest <= 9)
					sBuff.append("0").append(Long.toString(lMinute)).append(":0").append(Long.toString(lRest));
				else
					sBuff.append("0").append(Long.toString(lMinute)).append(":").append(Long.toString(lRest));
			}
		}
		sTime = sBuff.toString();
	}

	public static void intToStringMove()
	{
		String sTmp = Integer.toString(iCountMove);
		StringBuffer sBuff = new StringBuffer();
		// Pads to three digits: 7 gives "007" and 42 gives "042". Counts of 1000 or more are kept
		// in full.
		switch(sTmp.length())
		{
		case 1:
			sBuff.append("00").append(sTmp);
			break;
		case 2:
			sBuff.append("0").append(sTmp);
			break;
		default:
			sBuff.append(sTmp);
			break;
		}
		sCountMove = sBuff.toString();
	}

	//	PAINT BACKGROUND
	public static void paintBackground(Graphics g)
	{
		pImgBck.drawAtPoint(g, 0, 0);
	}

	public static void paintGameBackground(Graphics g)
	{
		pImgGameBck.drawAtPoint(g, 0, 0);
	}

	//	PAINT LIFE
	public static int iPosXGameLiveText;
	public static int iPosYGameLiveText;

	public static void paintLifes(Graphics g) {
		int i = 0;
		for (i = 0; i < iPlayerLife; i++) {
			paintSprite(g, pSprLives, 0, iGameLiveX[i], iGameLiveY);
		}
		// Lost lives use frame 1, so three slots are always drawn. iGameLiveX needs at least three
		// entries, and more if iPlayerLife exceeds three.
		for (i = iPlayerLife; i < 3; i++) {
			paintSprite(g, pSprLives, 1, iGameLiveX[i], iGameLiveY);
		}
	}

	/**
	 * Per-frame step for the shared slide and shake state: buttons first, then the guru's slide
	 * and scale, then its shake offset.
	 */
	public static void update() {
		updateButtons();
		updateGuru();
		updateGuruStaticPosition();
	}

	public static void updateButtons() {
		if (bButtonOut) {
			iPosXShiftRightButton+= iButtonSpeed;
			iPosXShiftLeftButton-= iButtonSpeed;

		} else {
			if (iPosXShiftRightButton > 0) {
				iPosXShiftRightButton-= iButtonSpeed;
				if (iPosXShiftRightButton < 0)
					iPosXShiftRightButton = 0;
				// The left shift only moves while the right shift is still positive, so both rely
				// on starting symmetric, as set by prepareRightAndLeftButtons. For example, 109
				// and -109 at speed 80 go to 29 and -29, then both clamp to 0.
				if (iPosXShiftLeftButton < 0)
				{
					iPosXShiftLeftButton+= iButtonSpeed;
					if (iPosXShiftLeftButton > 0)
						iPosXShiftLeftButton = 0;
				} else {
					iPosXShiftLeftButton = 0;
				}
			} else {
				iPosXShiftRightButton = 0;
			}
		}
	}

	/**
	 * TYPE_COUNT equals the eleven entries in objectFile.
	 */
	public static int TYPE_COUNT = 11;
	public static String[] objectFile = {"anim_syr", "anim_cibula","anim_salama",	"anim_paradajka", "anim_oliva",
		"anim_huba","anim_ananas","anim_chilli", "anim_egg", "anim_ananas_f", "anim_poison"};

	public static int OBJECT_FRAMES = 7;


	public static void paintStatusBar(Graphics g) {
		// Recenters the time text each frame from the current sTime width. The left icon frame is
		// 5 when Game.iPencilFrame is 1 and 12 otherwise; the right button always uses icon frame
		// 10.
		iPosXStatusTimeText = ((iScreenW - (Texts.getTextWidth( sTime)))>>1);
		Texts.drawTextAtPos(g, iPosXStatusTimeText, iPosYStatusTimeText,  sTime);		
		
		if(Game.iPencilFrame == 1)
		{
			paintLeftMenuButton(g, 5);
		}
		else
		{
			paintLeftMenuButton(g, 12);
		}

		paintRightMenuButton(g, 10);

	}


}
