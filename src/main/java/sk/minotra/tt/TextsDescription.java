/*
 * Supplies the game's on-screen strings in five languages and measures, draws and word-wraps text
 * with one shared bitmap font. getString picks a block by Texts.iLanguage and then a case by
 * string ID. Several entries also read Resources.bTouchActivated on every call, so they return
 * touch wording or key wording. The static initializer builds pBitmapFont when the class first
 * initializes, and every measuring and drawing helper passes straight through to it. separateText
 * breaks text into lines that fit a pixel width, measuring with that font or a font the caller
 * supplies.
 */
package sk.minotra.tt;

import java.util.Vector;

import simple.video.BitmapFont;
import simple.video.Graphics;

/**
 * Has only static members, so it is used without an instance; first use of any member runs the
 * static initializer that loads the font.
 */
public class TextsDescription 
{
	/**
	 * String IDs are the case labels in every language block of getString, so a new ID needs a
	 * case in each of the five blocks or that language returns "NAN" for it.
	 */
	public static final int ID_NEXT_LEVEL		= 0;
	public static final int ID_INSTRUCTION		= 1;
	public static final int ID_CONTROLS			= 2;
	public static final int ID_MENU_ITEM_DESCR	= 3;
	public static final int ID_MENU				= 4;
	public static final int ID_BACK				= 5;
	
	/**
	 * IDs of the short help messages; the start and erasing ones come in a touch version and a key
	 * version.
	 */
	public static final int ID_HELP_START 		= 7;
	public static final int ID_HELP_START_2 	= 8;
	public static final int ID_HELP_ERASING 	= 9;
	
	/**
	 * Text of the confirmation shown before a saved game is cleared.
	 */
	public static final int ID_NEW_GAME_QUESTION= 10;
		
	/**
	 * Bitmap font
	 */
	public static	BitmapFont	pBitmapFont = null;
	
	/**
	 * Static initializer
	 */
	static
	{
		// The field initializer sets null just before this block runs, so the check passes and the
		// font is built from "/fnt_2.png" with the FontDef character set, per-character widths and
		// small gap.
		if ( pBitmapFont == null )
			pBitmapFont = new BitmapFont(Resources.createImage("/fnt_2.png"),
						FontDef.caFontInstrChar,
						FontDef.iaFontInstrCharWidth,
						FontDef.iCharGapSmall);
	}

	/**
	 * Branches on language first and ID second; every case returns directly, so no case falls
	 * through into the next one or into another language block.
	 */
	public static String getString(int iStrID)
	{
 		//LANG ENG
		if (Texts.iLanguage == 0) {
			// English block; its default returns "NAN" itself, so an unknown ID never goes on to
			// the other language checks.
			switch (iStrID) {
				case ID_NEXT_LEVEL:
					return "LOADING...";

				case ID_INSTRUCTION:
					return "Aim:" + "\n" +
							"\nYou have to fill the whole grid with the numbers from 1 to 9 in order to solve sudoku puzzle. Each of the columns, rows and 3x3 sub-squares must contain all numbers from 1 to 9. Basic rule is that you cannot place duplicate numbers. Some numbers are present from the start to help you. These cannot be changed. Choose your difficulty level and tease your brain!" +
							"\nUseful colours: purple highlights numbers in row and column. Bold border highlights 3x3 subsquare. Red shows incorrect numbers. You can erase light red, dark red cannot be changed.";

				case ID_CONTROLS:
					// The flag is read at call time, not cached, so changing
					// Resources.bTouchActivated changes the next string returned without reloading
					// anything.
					return (Resources.bTouchActivated) ?
							"Tap empty field and then select desired number on virtual keypad on the top of the screen.\n" +
							"Switch to rubber by tapping its icon and then tap number placed by you to erase it.\n" +
							"Navigate thorough menu by tapping on menu items.":
					"CONTROLS:" + "\n" +
							"\nNavigation keys up, down, left, right - move cursor in game, navigate in menu" +
							"\nNavigation keys up, down, 2, 8 - navigate in menu" +
							"\nCentral Navigation Key, 5 - select in menu, use rubber" +
							"\n1-9 - write the number under the pencil" +
							"\nLeft Soft Key - confirm, switch to rubber" +
							"\nRight Soft Key - back, quit, access ingame menu";

				// Lines are joined with "\n", which separateText treats as a forced line break
				// when the text is wrapped.
				case ID_MENU_ITEM_DESCR:
					return "Menu items description:" + "\n" +
							"1. Play - begin new or continue previously paused game" + "\n" +
							"2. Instructions - aim of the game, controls, description of the main menu items" + "\n" +
							"3. About - game developer and version" + "\n" +
							"4. Music - turn on / off sounds" + "\n" +
							"5. Quit - exit game";

				case ID_MENU:
					return "MENU";

				case ID_BACK:
					return "BACK";

				case ID_HELP_START:
					// Same touch-or-keys choice as ID_CONTROLS, in a shorter form for the
					// start-of-game hint.
					return (Resources.bTouchActivated) ?
							"Basic controls: tap empty field and then select desired number on virtual keypad on the top.":
							"Basic controls: move pencil up, down, left or right with navigation keys. Press desired number on the keyboard to place in square.";

				case ID_HELP_START_2:
					return "Finding the right number: basic rule is that you cannot place duplicate numbers. Check 3x3 subsquare for unused numbers in range for 1 to 9. Then check row and column and place the right, i. e. unused number.";

				case ID_HELP_ERASING:
					// Touch wording tells the player to tap the rubber icon; key wording names the
					// left soft key and key 5.
					return (Resources.bTouchActivated) ?
							"Erasing: just switch to rubber by tapping its icon and then tap number placed by you to erase it."
							:"Erasing: just switch to rubber by pressing left soft key and erase numbers placed by you by pressing key 5.";

				case ID_NEW_GAME_QUESTION:
					return "This will clear your previously saved game." + "\n" + "Are you sure?";

				// Any ID not listed above, for example the value 6 or a negative number, lands
				// here.
				default:
					return "NAN";

			}
		}

		//LANG FRA
		if (Texts.iLanguage == 1) {
			// French block, chosen when iLanguage is 1; it handles the same ID set as the English
			// block.
			switch (iStrID) {
				case ID_NEXT_LEVEL:
					return "CHARGEMENT...";
	
				case ID_INSTRUCTION:
					return "Le but:" + "\n" +
							"\nVous devez remplir la grille avec des chiffres de 1 à 9 dans le bon ordre afin de terminer la grille. Chaque des colonnes, rangées et des sous-grilles de 3x3 doivent contenir tous les nombres. La règle de base - vous ne pouvez pas placer les nombres en double. Quelques symboles sont déjà disposés dans la grille pour vous aider. Choisissez la difficulté et testez votre cerveau!" +
							"\nLes couleurs vous aideront: la rouge signale les chiffres mal placés. Vous pouvez supprimer les rouges claires, mais les rouges foncées ne peuvent pas être changées.";
	
				case ID_CONTROLS:
					return (Resources.bTouchActivated) ?
							"Contrôles\n" +
							"\nTouchez sur les cellules vides puis sélectionnez les chiffres désirés grâce au pavé virtuel situé au sommet de l'écran."+
							" Changez pour la gomme en touchant son icône et touchez sur un chiffre mal placée pour l'effacer."+
							" Naviguez dans le menu en touchant les objets correspondant. "
							:"Contrôles" +
							"\n" +
							"\nTouches de navigation haute, base, gauche, droite - déplacement du curseur dans le jeu" +
							"\nTouches de navigation haute, base, 2, 8 - navigation dans le menu" +
							"\nTouche de navigation centrale, 5 – selection dans le menu, utilisation de la gomme" +
							"\n1-9 – écrivez les nombres avec le crayon" +
							"\nTouche de fonction gauche – confirmer, changer pour la gomme" +
							"\nTouche de fonction droite – retour, quitter, accéder le menu dans le jeu";
	
				case ID_MENU_ITEM_DESCR:
					return "Description des objets du menu:\n"+
							"1. Jouer - commencer un nouveau jeu ou continuer le jeu en pause"+ "\n" +
							"2. Instructions - le but du jeu, contrôles, description des objets du menu principal"+ "\n" +
							"3. À propos - développeur du jeu et la version"+ "\n" +
							"4. Music - son activé / désactivé"+ "\n" +
							"5. Quitter - sortir du jeu\n";
	
				case ID_MENU:
					// The French menu title is the same word as the English one, yet it still
					// needs its own case so it does not fall to "NAN".
					return "MENU";
	
				case ID_BACK:
					return "RETOUR";
	
				case ID_HELP_START:
					return  (Resources.bTouchActivated) ?
							"Contrôle de base: touchez les cellules vides puis insérez le chiffre désiré via le clavier situé au sommet."
							:"Contrôles de base: déplacez le crayon vers le haut, bas gauche ou droite avec les touches de navigation. Touche le chiffre voulu sur le clavier pour l'écrire.";
	
				case ID_HELP_START_2:
					return "Trouver le bon chiffre: La règle de base est, que vous ne pouvez pas placer les chiffres en double dans les rangées, colonnes ou sous-grilles de 3x3. Vérifiez une sous-grille pour les chiffres inutilisés de 1 à 9. Puis vérifiez la rangée et la colonne et placez le bon chiffre inutilisé.";
	
				case ID_HELP_ERASING:
					return (Resources.bTouchActivated) ?
							"Effacement: prenez simplement la gomme en touchant l'icône de la gomme et effacez les chiffres vous avez placé en les touchant."
							:"Effacement: prenez simplement la gomme en touchant la touche de fonction gauche et effacez les chiffres en appuyant sur la touche 5.";
	
				case ID_NEW_GAME_QUESTION:
					return "Ceci effacera la grille sauvegardée.\n" + "Êtes-vous sûr? ";
	
				default:
					return "NAN";
			}
		}

		//LANG GER
		if (Texts.iLanguage == 2) {
			// German block, chosen when iLanguage is 2.
			switch (iStrID) {
				case ID_NEXT_LEVEL:
					return "LADEN...";

				case ID_INSTRUCTION:
					return "Ziel:" + "\n" +
							"\nDu musst das ganze Gitter mit den Zahlen von 1 - 9 ausfüllen, um das Sudokurätsel zu lösen. Jede Spalte, Zeile und jeder 3x3 Unterquadrat enthält alle Zahlen von 1 bis 9 jeweils genau einmal. Manche Zahlen sind bereits zur Hilfe vorgeben. Wähle die Schwierigkeit und strenge deinen Kopf ein bisschen an!" +
							"\nHilfsfarben: Lila zeigt Zahlen in Zeilen oder Spalten an. Die dicken Grenzen bezeichnen die 3x3 Unterquadrate. Rot bezeichnet falsche Zahlen. Du kannst die lichtroten Zahlen löschen, die Dunkelroten können nicht geändert werden.";

				case ID_CONTROLS:
					return (Resources.bTouchActivated) ?
							"Steuerung\n" +
							"\nTippe die leeren Felder an und dann wähle die gewünschte Nummer an der virtuellen Tastatur am Bildschirm. " +
							"Tausche zum Radiergummi beim drücken der Ikone und dann tippe die gewählte Nummer um sie zu radieren." +
							"\nNavigation im Menü bei Menüitems Antippen."
							:"Steuerung" +
							"\n" +
							"\nNavigationstasten hoch, runter, links, rechts - bewege den Cursor im Spiel" +
							"\nNavigationstasten hoch, runter, 2, 8 - Navigation im Menü" +
							"\nMittlere Navigationstaste, 5 - Wahl im Menü, Radiergummi benutzen" +
							"\n1-9 - schreibe Zahlen unter dem Stift" +
							"\nLinke Funktionstaste - bestätigen, zum Radiergummi tauschen" +
							"\nRechte Funktionstaste - zurück, Ende, Zutritt ins Ingamemenü";

				case ID_MENU_ITEM_DESCR:
					// Unlike the other languages, this description puts an empty line after its
					// heading because it starts with "\n" right after the first "\n".
					return "Menüitems Beschreibung:" + "\n" +
							"\n1. Spiel - ein neues Spiel beginnen, oder im Alten fortsetzen" + "\n" +
							"2. Anleitung - Ziel des Spiels, Steuerung, Beschreibung der Items im Hauptmenü" + "\n" +
							"3. Über - Spielentwickler und Spielversion" + "\n" +
							"4. Musik - Ton ein / ausschalten" + "\n" +
							"5. Ende - Spiel schließen";

				case ID_MENU:
					return "MENÜ";

				case ID_BACK:
					return "ZURÜCK";

				case ID_HELP_START:
					return (Resources.bTouchActivated) ?
							"Grundsteuerung: tippe die leeren Felder an, dann wähle die gewünschte Nummer an der virtuellen Tastatur auf der Oberseite."
							:"Grundsteuerung: bewege den Stift hoch, runter, links, rechts, mit den Navigationstasten. " +
							"Drücke die gewünschte Zahl an der Tastatur um sie ins Feld zu schreiben.";

				case ID_HELP_START_2:
					return "Suche der richtigen Zahl: In jeder Zeile, Spalte, oder in jedem 3x3 Block können die Zahlen von 1 bis 9 nur einmal benutzt werden. " +
							"Kontrolliere die 3x3 Unterquadrate für unbenutzte Zahlen der 1 bis 9 Reihe. Dann kontrolliere Zeilen und Spalten und platziere die richtige, " +
							"d. h. unbenutzte Nummer.";

				case ID_HELP_ERASING:
					return (Resources.bTouchActivated) ?
							"Radieren: tausche einfach zum Radiergummi beim drücken seiner Ikone und dann tippe die bei Dir platzierte Zahl um sie zu radieren."
							:"Radieren: Tausche einfach zum Radiergummi beim drücken der linken Funktionstaste und radiere die bei Dir" +
							" platzierte Zahle, wobei du die Taste 5 drückst.";

				case ID_NEW_GAME_QUESTION:
					return "Dies wird dein zuvor gespeichertes Spiel löschen.\n" + "Bist du sicher?";

				default:
					return "NAN";

			}
		}

		//LANG SPA
		if (Texts.iLanguage == 3) {
			// Spanish block, chosen when iLanguage is 3.
			switch (iStrID) {
				case ID_NEXT_LEVEL:
					return "CARGANDO...";

				case ID_INSTRUCTION:
					// After the heading this text has no further "\n", so separateText breaks it
					// only at spaces.
					return "Objetivo:" + "\n" +
							"El rompecabezas de sudoku se resuelve cuando rellenes toda la cuadrícula por números de 1 a 9. "+
							"Cada columna, línea y cuadradito 3x3 deben contener números de 1 a 9."+
							" La regla básica es que no puedes colocar dos números iguales. Algunos números están presentes para ayudarte. "+
							"Estos números no se pueden cambiar. ¡Elige el nivel de dificultad y apura un poco tu cabeza!"+
							" Colores auxiliares: color púrpura recalca los números de la línea y de la columna. El borde de la tabla en negrita recalca wl cuadradito 3x3."+
							" El color rojo muestra los números erróneos. Los rojos claros se pueden borrar, los más oscuros no se pueden cambiar.";

				case ID_CONTROLS:
					return (Resources.bTouchActivated) ?
							"Control\n" +
							"\nPulsando marca la casilla  vacía y seguidamente selecciona el número requerido en el cuadrante virtual de arriba.\n" +
							"Pulsa el icono de goma y borra el número por el otro click.\nNavega en el menú haciendo el click en los ítems."
							:"Control" +
							"\n" +
							"\nTeclas de navegación hacia arriba, abajo, a la izquierda y a la derecha - movimiento del cursor en el juego" +
							"\nTeclas de navegación hacia arriba, abajo, 2, 8 - navegación del menú" +
							"\nTecla central de navegación, 5 - selección del menú, utiliza goma" +
							"\n1-9 - escribe número bajo lápiz" +
							"\nTecla izquierda de software - confirma, pon la goma" +
							"\nTecla derecha de software - volver, salir, acceso al menú del juego";

				case ID_MENU_ITEM_DESCR:
					return "Descripción de ítems en el menú:" + "\n" +
							"1. Juego - empezar un juego nuevo o continuar un juego pausado" + "\n" +
							"2. Instrucciones - objetivo del juego, control, descripción de ítems del menú" + "\n" +
							"3. Acerca de - autor del juego y la versión" + "\n" +
							"4. Música - apagar/encender el sonido" + "\n" +
							"5. Salir - salir de aplicación";

				case ID_MENU:
					return "MENÚ";

				case ID_BACK:
					return "ATRÁS";

				case ID_HELP_START:
					return (Resources.bTouchActivated) ?
							"Control básico: pulsando marca la casilla  vacía y seguidamente selecciona el número requerido en el cuadrante virtual de arriba. "
							:"Control básico: muevete con el lápiz arriba, abajo, a la derecha o a la izquierda por las teclas de navegación.  " +
							"En el teclado pulsa el número requerido para su inscripción  en la casilla.";

				case ID_HELP_START_2:
					return "Búsqueda del número correcto: la regla básica es que no puedes colocar dos números iguales en una línea, columna o en el cuadradito 3x3. "+
							"Revisa los cuadraditos 3x3 para los números de 1 a 9 no utilizados. A continuación revisa la línea, la columna y coloca correctamente el número no utilizado. ";

				case ID_HELP_ERASING:
					return (Resources.bTouchActivated) ?
							"Eliminación: simplemente pulsa el icono de la goma y pulsando otra vez borras el número."
							:"Eliminación: simplemente con la tecla funcional de izquierda pones la goma y borras los números introducidos pulsando la tecla 5. ";

				case ID_NEW_GAME_QUESTION:
					return "Esto borrará el juego salvado previamente.\n" + "¿Estás seguro?";

				default:
					return "NAN";
			}
		}

		//LANG POR
		if (Texts.iLanguage == 4) {
			// Portuguese block, chosen when iLanguage is 4.
			switch (iStrID) {
				case ID_NEXT_LEVEL:
					return "A CARREGAR...";

				case ID_INSTRUCTION:
					return "Objetivo:" + "\n" +
							"Sudoku é resolvido quando você preenche toda a grade de números de 1 a 9."+
							" Cada coluna, linha e cada sub-quadrado 3x3 deve incluir todos os algarismos de 1 a 9."+
							" A regra básica diz que você não pode colocar dois números idênticos."+
							" Alguns números estão presentes desde o início para ajudá-lo."+
							" Estes não podem ser alternados. Escolha sua dificuldade e atormenta um pouco sua cabeça!"+
							"\nCores auxiliares: cor de rosa destaca os números na linha e coluna."+
							" O enquadramento negrito destaca um pequeno quadrado 3x3."+
							" A cor roxa mostra os números incorretos."+
							" Os números vermelho-claros podem ser apagados, enquanto os escuros não podem ser alterados.";

				case ID_CONTROLS:
					return (Resources.bTouchActivated) ?
							"Comando\n" +
							"\nToque e marque uma caixa vazia e, em seguida, tocando escolha o número pretendido no mostrador virtual.\n"+
							"Toque no ícone de borracha e com outro clique apague o número.\nNavegue através do menu tocando no menu de itens."
							:"Comando" +
							"\n" +
							"\nTecla de navegação para cima, para baixo, esquerda, direita - movimento do cursor no jogo" +
							"\nTecla de navegação para cima, para baixo, 2, 8 - Navegação no menu" +
							"\nTecla de navegação central, 5 - seleção no menu, use a borracha" +
							"\n1-9 - entre os números sob a caneta" +
							"\nTecla esquerda - confirme, troque para borracha" +
							"\nTecla direita - voltar, desligar, acesso ao menu no jogo";

				case ID_MENU_ITEM_DESCR:
					return "Descrição dos itens de menu" + "\n" +
							"1. Joga - começar um jogo novo ou continuar num jogo pausado" + "\n" +
							"2. Instruções - objetivo do jogo, comando, descrição dos itens do menu" + "\n" +
							"3. Sobre - o autor, versão do jogo" + "\n" +
							"4. Música - ligar / desligar o som" + "\n" +
							"5. Fim - desligar o aplicativo";

				case ID_MENU:
					return "MENU";

				case ID_BACK:
					return "VOLTAR";

				case ID_HELP_START:
					return (Resources.bTouchActivated) ?
							"Controles básicos: Toque e marque uma caixa vazia e, em seguida, tocando escolha o número pretendido no mostrador virtual em cima."
							:"Controles básicos: mova o lápis para cima, para baixo, ou para a esquerda ou direita usando as teclas de navegação. Pressione o número desejado no teclado para entrá-lo num quadrado.";

				case ID_HELP_START_2:
					return "Buscar o número correto: regra básica diz que você não pode colocar dois números idênticos numa linha, coluna ou pequeno quadrado 3x3. "+
							"Verifique os pequenos quadrados 3x3 para os números não utilizados de 1 a 9. Depois verifique a linha e coluna e posicione o número correto/não utilizado.";

				case ID_HELP_ERASING:
					return (Resources.bTouchActivated) ?
							"Apagar: basta tocar no ícone de borracha e toque de novo para apagar o número."
							:"Apagar: basta selecionar a borracha usando a tecla de função esquerda e apague os números entrados pressionando a tecla 5.";

				case ID_NEW_GAME_QUESTION:
					// The only new-game question with no "\n", so its two sentences wrap as one
					// paragraph.
					return "Isso irá apagar o seu jogo anterior. Tem certeza de que deseja continuar?";

				default:
					return "NAN";
			}
		}

		// Reached only when iLanguage is outside 0 to 4, because each language block returns from
		// every one of its cases.
		return "NAN";
	}
	
	/**
	 * Width of the whole string in the shared font; the font is already built by the static
	 * initializer.
	 */
	public static final int getTextWidth(String sText)
	{
		return pBitmapFont.getTextWidth(sText);
	}

	/**
	 * Width of iLength characters starting at iOffset; separateText uses the same measure to test
	 * whether a line fits.
	 */
	public static final int getCharsWidth(char[] acText, int iOffset, int iLength)
	{
		return pBitmapFont.getCharsWidth(acText, iOffset, iLength);
	}
	
	/**
	 * Line height of the shared font, which callers can use to step between wrapped lines.
	 */
	public static final int getFontHeight()
	{
		return pBitmapFont.getHeight();
	}
	
	/**
	 * Draws with the shared font at the given position; what the coordinates mean is up to
	 * BitmapFont.drawTextAtPos.
	 */
	public static void drawTextAtPos(Graphics pGraphics, int iPosX, int iPosY, String sText)
    {
		pBitmapFont.drawTextAtPos(pGraphics, iPosX, iPosY, sText);
    }

	/**
	 * Wraps with the shared font, so results match what drawTextAtPos will draw.
	 */
	public static final Vector separateText(String strText, int iWidth)
	{
		return separateText(strText, iWidth, pBitmapFont);
	}

	/**
	 * The same wrapping, measured with pFont.
	 */
	public static final Vector separateText(String strText, int iWidth, BitmapFont pFont)
	{
		// Working on a char array lets each candidate line be measured as an offset and length,
		// with no substring built until a line is emitted. Worked case, taking each character as 1
		// unit wide: "ab cd ef" with width 6 records breaks at 2 and 5. The loop ends with nothing
		// emitted. The tail test finds a width of 8, which is not under 6, so the result is "ab
		// cd" and "ef".
		char[] acText = strText.toCharArray();
		Vector vecResult = new Vector();

		// iStartIndex is the first character of the line being built; characters before it already
		// belong to emitted lines.
		int iLen = acText.length;
		int iStartIndex = 0;
		// Index of the last space at which the current line still fitted; equal to iStartIndex, as
		// it is at first, it is read below as "no break recorded yet".
		int iLastOkIndex = 0;
		// Only break characters are examined; other characters just extend the current line and
		// are measured when the next break or the tail is reached.
		for (int i = 0; i < iLen; ++i)
		{
			// Only a space or a newline can end a line, so a run with neither, however wide, is
			// never split inside.
			if (acText[i] == ' ' || acText[i] == '\n')
			{
				// Measures from the line start up to the break, not counting the break character.
				// The test is strict, so a line exactly iWidth wide counts as too wide.
				if (pFont.getCharsWidth(acText, iStartIndex, i - iStartIndex) < iWidth)
				{
					// A newline that still fits ends the line at once. A space that fits is only
					// remembered as the latest place to break.
					if (acText[i] == '\n')
					{
						// The newline itself is left out of both this line and the next one.
						vecResult.addElement(new String(acText, iStartIndex, i - iStartIndex));
						iStartIndex = i + 1;
						iLastOkIndex = iStartIndex;
					}
					else
						iLastOkIndex = i;
				}
				else
				{
					// The text up to this break is too wide. If an earlier break fitted, the line
					// ends there and not at this break.
					if (iLastOkIndex != iStartIndex)
					{
						// For "abc de fgh" at width 6 with 1-unit characters, the space at 6
						// overflows ("abc de" is 6 wide). The space at 3 was recorded, so "abc" is
						// emitted and the new line starts at index 3.
						vecResult.addElement(new String(acText, iStartIndex, iLastOkIndex - iStartIndex));
						// The new line begins at the remembered space itself, so that space
						// becomes its first character, and a space here is its next break.
						iStartIndex = iLastOkIndex;
						// The break that just overflowed becomes the recorded break of the new
						// line without being measured against it; the next break or the tail test
						// checks its width.
						iLastOkIndex = i;
						// Stepping back makes the loop visit this '\n' again, with no break
						// recorded, so it is measured against the new line and still forces its
						// own break.
						if (acText[i] == '\n')
						{
							// Resetting to iStartIndex records no break for the new line before
							// the step back.
							iLastOkIndex = iStartIndex;
							--i;
						}
					}
					else
					{
						// No earlier break fitted, so the whole overflowing run is emitted even
						// though it is wider than iWidth, and the break character is dropped.
						vecResult.addElement(new String(acText, iStartIndex, i - iStartIndex));
						// Restart just past the break character, with no break recorded for the
						// fresh line.
						iStartIndex = i + 1;
						iLastOkIndex = iStartIndex;
					}
				}
			}
		}
		
		// Handles text after the last emitted line. If the text ended with a newline that fitted,
		// iStartIndex equals iLen and no empty final line is added.
		if (iStartIndex < iLen)
		{
			// The tail is emitted whole if it fits, or if no break was recorded for it, so a
			// single long last word stays on one line.
			if (iLastOkIndex == iStartIndex || pFont.getCharsWidth(acText, iStartIndex, acText.length - iStartIndex) < iWidth)
				vecResult.addElement(new String(acText, iStartIndex, iLen - iStartIndex));
			else
			{
				// Otherwise the tail is split at the last recorded break, which for "ab cd ef"
				// gives "ab cd".
				vecResult.addElement(new String(acText, iStartIndex, iLastOkIndex - iStartIndex));				
				// The second part starts one past the recorded break, so that character appears in
				// neither part; in the example the space at 5 is dropped and "ef" remains.
				vecResult.addElement(new String(acText, iLastOkIndex + 1, acText.length - iLastOkIndex - 1));
			}
		}
		
		// Clears the local reference to the char array before System.gc() asks the JVM for a
		// collection; the lines already emitted are separate String objects.
		acText = null;
		System.gc();
		
		// The Vector holds String lines in reading order; an empty input yields an empty Vector,
		// since neither the loop nor the tail test adds anything.
		return vecResult;
	}
}
