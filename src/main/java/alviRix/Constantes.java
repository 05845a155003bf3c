package alviRix;

import java.awt.Color;
import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ImageIcon;

//######################################################################################
//									(CLASS)			Constantes.java
//######################################################################################
//
//DESCRIPTION:		Classe contenant les constantes générales de l'application.
//______________________________________________________________________________________
//
//GLOBAL VARIABLES:
//NOM DE LA VARIABLE										TYPE	RESUME
//__________________													__________________________________________
//
//Constantes.APPLICATION_NAME								STATIC	Contient le nom du logiciel.
//Constantes.DEFAULT_NUMBER_OF_LASER_BEAM					STATIC	Contient le nombre de rayon LASER par défaut de la HARPE LASER.
//Constantes.MAX_NUMBER_OF_LASER_BEAM_NOTE_TYPE				STATIC	Contient le nombre maximum de PATCH de type NOTE configurable dans la HARPE LASER.
//Constantes.MAX_NUMBER_OF_LASER_BEAM_PATTERN_TYPE			STATIC	Contient le nombre maximum de PATCH de type PATTERN configurable dans la HARPE LASER.
//Constantes.MAX_NUMBER_OF_PATCH							STATIC	Contient le nombre TOTAL maximum de PATCH configurable dans la HARPE LASER.
//Constantes.MAX_NUMBER_OF_PLAYLIST							STATIC	Contient le nombre de PLAYLIST maximum sur la HARPE LASER.
//Constantes.MAX_NUMBER_OF_PATCH_IN_PLAYLIST				STATIC	Contient le nombre de PATCH maximum dans une PLAYLIST de la HARPE LASER.
//Constantes.MAX_NUMBER_OF_GROOVEBOX_PART					STATIC	Contient le nombre de PART qui composent la GROOVEBOX sur la HARPE LASER.
//Constantes.MAX_NUMBER_OF_NOTE_BY_LASER_BEAM				STATIC	Contient le nombre maximum de note par rayon LASER
//Constantes.PATCH_NAME_MAX_LENGTH							STATIC	Contient la taille maximum du nom d'un PATCH dans la HARPE LASER.
//Constantes.PLAYLIST_NAME_MAX_LENGTH						STATIC	Contient la taille maximum du nom d'un PATCH de type "PLAYLIST" dans la HARPE LASER.
//Constantes.FIRMWARE_PACKET_SIZE							STATIC	Contient la taille d'un paquet sur 8 bits lors de la mise à jour du FIRMWARE de la HARPE LASER.
//Constantes.DEFAULT_BANK									STATIC	Contient les paramètres par défaut des messages MIDI de demande d'ouverture de la FRAME de la HARPE LASER.
//
//Constantes.DEFAULT_MIDI_DEVICE_CHANNEL_NUMBER				STATIC	Contient le NUMEBR du CANAL MIDI par defaut.
//Constantes.MIDI_CHANNEL_NUMBER_MIN						STATIC	Contient le numéro MINIMUM du CANAL MIDI.
//Constantes.MIDI_CHANNEL_NUMBER_MAX						STATIC	Contient le numéro MAXIMUM du CANAL MIDI.
//Constantes.MIDI_VELOCITY_MIN								STATIC	Contient la valeur MINIMUM de la VELOCITE MIDI.
//Constantes.MIDI_VELOCITY_MAX								STATIC	Contient la valeur MAXIMUM de la VELOCITE MIDI.
//
//Constantes.MINIMUM_FIRMWARE_VERSION						STATIC	Contient la version minimum du firmware de la HARPE LASER pour être compatible avec cette version du logiciel.
//Constantes.VERSION										STATIC	Contient la version du logiciel.
//
//Constantes.BLUE											STATIC	Contient la valeur de la couleur "BLEUE".
//Constantes.GREEN											STATIC	Contient la valeur de la couleur "VERTE".
//Constantes.TURQUOISE										STATIC	Contient la valeur de la couleur "TURQUOISE".
//Constantes.RED											STATIC	Contient la valeur de la couleur "ROUGE".
//Constantes.PURPLE											STATIC	Contient la valeur de la couleur "VIOLET".
//Constantes.YELLOW											STATIC	Contient la valeur de la couleur "JAUNE".
//Constantes.WHITE											STATIC	Contient la valeur de la couleur "BLANCHE".
//Constantes.BLACK											STATIC	Contient la valeur de la couleur "NOIRE".
//Constantes.GRAY											STATIC	Contient la valeur de la couleur "GRISEE".
//Constantes.LIGHT_GRAY										STATIC	Contient la valeur de la couleur "GRIS CLAIR".
//Constantes.DARK_GRAY										STATIC	Contient la valeur de la couleur "GRIS FONCE".
//
//
//
//Constantes.ImageRessources.Img00 => Img59					STATIC	Contient les résources (image) utilisées par l'application.
//Constantes.ImageRessources.iconImageList					STATIC	Contient la liste des images ICONES utilisées lors de la création de la frame principale.
//
//
//Constantes.PART_STATE.OFF									STATIC	Contient la valeur de l'état "extinction d'une PART" de la HARPE LASER.
//Constantes.PART_STATE.ON									STATIC	Contient la valeur de l'état "allumage d'une PART" de la HARPE LASER.
//Constantes.PART_STATE.ON_BLINK							STATIC	Contient la valeur de l'état "clignotant d'une PART" de la HARPE LASER.
//
//Constantes.HAND_HEIGHT_DETECTION_TYPE.OFF					STATIC	Contient la valeur "désactivée" de la détection de hauteur des mains sur la HARPE LASER.
//Constantes.HAND_HEIGHT_DETECTION_TYPE.PITCH_BEND_MINUS	STATIC	Contient la valeur de la détection de hauteur avec envoi de messages type "PITCH BEND -" de la HARPE LASER.
//Constantes.HAND_HEIGHT_DETECTION_TYPE.PITCH_BEND_PLUS		STATIC	Contient la valeur de la détection de hauteur avec envoi de messages type "PITCH BEND +" de la HARPE LASER.
//Constantes.HAND_HEIGHT_DETECTION_TYPE.MODULATION			STATIC	Contient la valeur de la détection de hauteur avec envoi de messages type "MODULATION".
//Constantes.HAND_HEIGHT_DETECTION_TYPE.DEFAULT				STATIC	Contient la valeur de la détection de hauteur, par défaut, avec la HARPE LASER.
//
//Constantes.VELOCITY_SCALING_TYPE.AUTO						STATIC	Contient la valeur de la détection AUTOMATIQUE de la valeur de la VELOCITE des notes MIDI de la HARPE LASER.
//Constantes.VELOCITY_SCALING_TYPE.NONE						STATIC	Contient la valeur de la valeur FIXE de la VELOCITE des notes MIDI de la HARPE LASER.
//Constantes.VELOCITY_SCALING_TYPE.STATIC_ON				STATIC	Contient la valeur par défaut de la valeur de la VELOCITE des notes MIDI à NIVEAU HAUT de la HARPE LASER.
//Constantes.VELOCITY_SCALING_TYPE.STATIC_OFF				STATIC	Contient la valeur par défaut de la valeur de la VELOCITE des notes MIDI à NIVEAU BAS de la HARPE LASER.
//Constantes.VELOCITY_SCALING_TYPE.DEFAULT					STATIC	Contient la valeur de la valeur de la VELOCITE des notes MIDI, par défaut, à AUTO, de la HARPE LASER.
//
//Constantes.MIDI_CHANNEL_TYPE.AUTO							STATIC	Contient la valeur du CANAL MIDI en automatique.
//
//Constantes.BEAMS_POSITION_TYPE.BEHIND						STATIC	Contient la valeur de la position "DERRIERE LES BOUTONS" des rayons LASER de la HARPE LASER.
//Constantes.BEAMS_POSITION_TYPE.FRONT						STATIC	Contient la valeur de la position "DEVANT LES BOUTONS" des rayons LASER de la HARPE LASER.
//Constantes.BEAMS_POSITION_TYPE.DEFAULT					STATIC	Contient la valeur de la position "DERRIERE LES BOUTONS", par défaut, des rayons LASER de la HARPE LASER.
//
//Constantes.PATCH_TYPE.NOTE								STATIC	Contient la valeur de PATCH de type "NOTE".
//Constantes.PATCH_TYPE.PATTERN								STATIC	Contient la valeur de PATCH de type "PATTERN".
//Constantes.PATCH_TYPE.PLAYBACK							STATIC	Contient la valeur de PATCH de type "PLAYBACK".
//Constantes.PATCH_TYPE.DEFAULT								STATIC	Contient la valeur de PATCH par défaut.
//
//Constantes.KEY_DOWN_TYPE.NONE								STATIC	Contient la valeur de la touche "AUCUNE".
//Constantes.KEY_DOWN_TYPE.CONTROL							STATIC	Contient la valeur de la touche "CONTROL".
//Constantes.KEY_DOWN_TYPE.SHIFT							STATIC	Contient la valeur de la touche "SHIFT".
//
//Constantes.COLOR_TYPE.NONE								STATIC	Contient la valeur de la couleur MIDI "AUCUNE".
//Constantes.COLOR_TYPE.BLUE								STATIC	Contient la valeur de la couleur MIDI "BLEUE".
//Constantes.COLOR_TYPE.GREEN								STATIC	Contient la valeur de la couleur MIDI "VERT".
//Constantes.COLOR_TYPE.TURQUOISE							STATIC	Contient la valeur de la couleur MIDI "TURQUOISE".
//Constantes.COLOR_TYPE.RED									STATIC	Contient la valeur de la couleur MIDI "ROUGE".
//Constantes.COLOR_TYPE.PURPLE								STATIC	Contient la valeur de la couleur MIDI "VIOLET".
//Constantes.COLOR_TYPE.YELLOW								STATIC	Contient la valeur de la couleur MIDI "JAUNE".
//Constantes.COLOR_TYPE.WHITE								STATIC	Contient la valeur de la couleur MIDI "BLANC".
//Constantes.COLOR_TYPE.DEFAULT								STATIC	Contient la valeur de la couleur MIDI "VERT" par défaut.
//
//Constantes.VISUAL_STYLE_TYPE.NONE							STATIC	Contient la valeur du style VISUEL "AUCUN".
//Constantes.VISUAL_STYLE_TYPE.VIBRATING					STATIC	Contient la valeur du style VISUEL "VIBRANT".
//Constantes.VISUAL_STYLE_TYPE.DELAY						STATIC	Contient la valeur du style VISUEL de type "DELAY".
//Constantes.VISUAL_STYLE_TYPE.FADE_OUT						STATIC	Contient la valeur du style VISUEL de type "FADE OUT".
//Constantes.VISUAL_STYLE_TYPE.DEFAULT						STATIC	Contient la valeur du style VISUEL par défaut.
//
//Constantes.VISUAL_TRIGGER_TYPE.NOTE_OFF					STATIC	Contient la valeur du déclencheur VISUEL de type "NOTE OFF".
//Constantes.VISUAL_TRIGGER_TYPE.NOTE_ON					STATIC	Contient la valeur du déclencheur VISUEL de type "NOTE ON".
//Constantes.VISUAL_TRIGGER_TYPE.DEFAULT					STATIC	Contient la valeur du déclencheur VISUEL par défaut.
//
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.NONE				STATIC	Contient la valeur de l'action d'un bouton couleur "AUCUN".
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.OPEN_CLOSE_FRAME	STATIC	Contient la valeur de l'action d'un bouton couleur d'OUVERTURE/FERMETURE de la FRAME de la HARPE LASER.
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.PREVIOUS_TRACK		STATIC	Contient la valeur de l'action d'un bouton couleur de PISTE PRECEDENTE.
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.NEXT_TRACK			STATIC	Contient la valeur de l'action d'un bouton couleur de PISTE SUIVANTE.
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.PREVIOUS_BANK		STATIC	Contient la valeur de l'action d'un bouton couleur de BANK PRECEDENTE.
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.NEXT_BANK			STATIC	Contient la valeur de l'action d'un bouton couleur de BANK SUIVANTE.
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.OCTAVE_MOINS		STATIC	Contient la valeur de l'action d'un bouton couleur de type OCTAVE "-".
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.OCTAVE_PLUS			STATIC	Contient la valeur de l'action d'un bouton couleur de type OCTAVE "+".
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.HAND_HEIGHT			STATIC	Contient la valeur de l'action d'un bouton couleur de type HAUTEUR DE MAIN.
//Constantes.REMOTE_COLOR_SWITCHES_TYPE.DEFAULT				STATIC	Contient la valeur de l'action d'un bouton couleur par défaut.
//
//Constantes.OPEN_CLOSE_MODE_TYPE.SLOW						STATIC	Contient la valeur du même du mode "OUVERTURE/FERMETURE" LENT de la FRAME.
//Constantes.OPEN_CLOSE_MODE_TYPE.FAST						STATIC	Contient la valeur du même du mode "OUVERTURE/FERMETURE" RAPIDE de la FRAME.
//Constantes.OPEN_CLOSE_MODE_TYPE.FAN						STATIC	Contient la valeur du même du mode "OUVERTURE/FERMETURE" TYPE "ETALE" de la FRAME.
//Constantes.OPEN_CLOSE_MODE_TYPE.DEFAULT					STATIC	Contient la valeur du même du mode "OUVERTURE/FERMETURE", par défaut, de la FRAME.
//
//Constantes.Enums.ColorType								Enum	Contient la liste des types de couleur possible.
// 		Constantes.Enums.ColorType.NONE => WHITE						Valeur des états possibles d'un couleur.
// 		Constantes.Enums.ColorType.DEFAULT								Valeur de couleur par défaut.
//
//Constantes.Enums.ColorPresetType							Enum	Contient la liste des types de preset de couleur possible.
//
//Constantes.Enums.ColorOnOffType							Enum	Contient la liste des types d'état d'une couleur possible.
// 		Constantes.Enums.ColorOnOffType.ON								Valeur de la couleur "ON".
// 		Constantes.Enums.ColorOnOffType.OFF								Valeur de la couleur "OFF".
//
public class Constantes 
{
	/********************************************************************************/
	/* CONSTANTES GENERALES															*/
	/********************************************************************************/

	public static final String APPLICATION_NAME 						= "Laser Harp Remote Controller";
	/**
	 * Default beam count for a new configuration. The note-type limit below allows more beams than
	 * this.
	 */
	public static final int DEFAULT_NUMBER_OF_LASER_BEAM 				= 8; // Laser beams
	
	/**
	 * Upper limit for a note-type patch. It matches MAX_NUMBER_OF_PATCH, and the pattern-type
	 * limit is lower.
	 */
	public static final int MAX_NUMBER_OF_LASER_BEAM_NOTE_TYPE 			= 20;// Maximum number
	public static final int MAX_NUMBER_OF_LASER_BEAM_PATTERN_TYPE 		= 16;// Maximum number
	public static final int MAX_NUMBER_OF_PATCH 						= 20;// Maximum number
	public static final int MAX_NUMBER_OF_PLAYLIST 						= 10;// Maximum number
	/**
	 * One playlist can list up to 40 patches, so entries may repeat, since there are only 20
	 * patches in total.
	 */
	public static final int MAX_NUMBER_OF_PATCH_IN_PLAYLIST 			= 40;// Maximum number
	
	public static final int MAX_NUMBER_OF_GROOVEBOX_PART 				= 16;// Maximum number
	public static final int MAX_NUMBER_OF_NOTE_BY_LASER_BEAM 			= 5;// Maximum number
	
	/**
	 * Limits are in characters. Patch names and playlist names have different limits, so check the
	 * right one for each kind of name.
	 */
	public static final int PATCH_NAME_MAX_LENGTH 						= 13;// Maximum number of characters
	public static final int PLAYLIST_NAME_MAX_LENGTH 					= 16;// Maximum number of characters
	/**
	 * Firmware updates are sent in blocks of this many bytes. The last block may be shorter.
	 */
	public static final int FIRMWARE_PACKET_SIZE 						= 256;// Maximum packet size
	/**
	 * Three MIDI messages in hex, separated by '/'. B0 00 57 is Control Change 0 (bank select MSB)
	 * with value 0x57. B0 20 00 is Control Change 32 (bank select LSB) with value 0. C0 00 is
	 * Program Change 0. All three go on channel 1, because a status byte ending in 0 means the
	 * first channel.
	 */
	public static final String DEFAULT_BANK 							= "B0 00 57/B0 20 00/C0 00";
	
	/**
	 * The default spread sits in the middle of the allowed range of 1 to 200.
	 */
	public static final int DEFAULT_SPAN_BEAMS							= 100;
	public static final int SPAN_BEAMS_MIN								= 1;
	public static final int SPAN_BEAMS_MAX								= 200;
	
	/**
	 * Timeout for the serial link. No unit is shown here.
	 */
	public static final int SERIAL_PORT_TIMEOUT							= 3;
	
	
	
	/**
	 * MIDI channels are zero-based here, so 0 to 15 stands for channels 1 to 16 in the usual
	 * labels.
	 */
	public static final int DEFAULT_MIDI_DEVICE_CHANNEL_NUMBER 			= 0;
	public static final int MIDI_CHANNEL_NUMBER_MIN 					= 0;
	public static final int MIDI_CHANNEL_NUMBER_MAX 					= 15;
	
	/**
	 * 0 to 127 is the 7-bit range of a MIDI data byte.
	 */
	public static final int MIDI_VELOCITY_MIN 							= 0;
	public static final int MIDI_VELOCITY_MAX 							= 127;
	
	/** VERSION FIRMWARE MINIMUM */
	public static final String MINIMUM_FIRMWARE_VERSION 				= "01.05.05";
	/** VERSION LOGICIEL */
	public static final String VERSION 									= "1.7";
	
	
	/********************************************************************************/
	/* COULEURS																		*/
	/********************************************************************************/

	public static final Color BLUE      				= new Color(0, 0, 255); // #0000FF
	/**
	 * These colors are for the screen only. The numbers sent to the harp are in COLOR_TYPE and
	 * Enums.ColorType.
	 */
	public static final Color GREEN         			= new Color(0, 255, 0); // #00FF00
	public static final Color TURQUOISE          		= new Color(64, 224, 208); // #40E0D0
	public static final Color RED          				= new Color(255, 0, 0); // #FF0000
	public static final Color PURPLE					= new Color(186, 85, 211); // #BA55D3
	public static final Color YELLOW                    = new Color(255, 255, 0); // #FFFF00
	public static final Color WHITE         			= new Color(255, 255, 255); // #FFFFFF
	
	public static final Color BLACK         			= new Color(0, 0, 0); // #000000
	public static final Color GRAY         				= new Color(165, 165, 165); // #A5A5A5
	public static final Color LIGHT_GRAY        		= new Color(236, 236, 236); // #ECECEC
	public static final Color DARK_GRAY          		= new Color(160, 164, 168); // #A0A4A8
	
	/********************************************************************************/
	/* IMAGES RESSOURCES															*/
	/********************************************************************************/
	
	// Private image collection
	private static class ImageRessourceNames
	{
		/**
		 * The leading '/' makes each path start from the classpath root, not from this class's
		 * package. Renaming or moving a resource file means changing its path here.
		 */
		public static final String Img00 = "/alviRix/resources/animatedLogo.gif";
		public static final String Img01 = "/alviRix/resources/LogoHarpe_100x37Transp.png";
		public static final String Img02 = "/alviRix/resources/handColorOn.png";
		public static final String Img03 = "/alviRix/resources/handColorOff.png";
		public static final String Img04 = "/alviRix/resources/musicNote.png";
		public static final String Img05 = "/alviRix/resources/clavierMidi.png";
		public static final String Img06 = "/alviRix/resources/groovebox.png";
		public static final String Img07 = "/alviRix/resources/selectPartButton.png";
		public static final String Img08 = "/alviRix/resources/activePartButton.png";
		public static final String Img09 = "/alviRix/resources/activePartIndicator.png";
		public static final String Img10 = "/alviRix/resources/warningIcon.gif";
		public static final String Img11 = "/alviRix/resources/settingsIcon.png";
		public static final String Img12 = "/alviRix/resources/aboutIcon.png";
		public static final String Img13 = "/alviRix/resources/save.png";
		public static final String Img14 = "/alviRix/resources/openFileIcon.png";
		public static final String Img15 = "/alviRix/resources/newConfigIcon.png";
		public static final String Img16 = "/alviRix/resources/exitIcon.png";
		public static final String Img17 = "/alviRix/resources/mainAppIcon_16x16.png";
		public static final String Img18 = "/alviRix/resources/updateIcon.gif";
		public static final String Img19 = "/alviRix/resources/importIcon.png";
		public static final String Img20 = "/alviRix/resources/exportIcon.png";
		public static final String Img21 = "/alviRix/resources/copyrightIcon.png";
		public static final String Img22 = "/alviRix/resources/patchNoteTypeEnable.png";
		public static final String Img23 = "/alviRix/resources/patchNoteTypeDisable.png";
		public static final String Img24 = "/alviRix/resources/patchPatternTypeEnable.png";
		public static final String Img25 = "/alviRix/resources/patchPatternTypeDisable.png";
		public static final String Img26 = "/alviRix/resources/patchNoType.png";
		public static final String Img27 = "/alviRix/resources/playListEnable.png";
		public static final String Img28 = "/alviRix/resources/playListDisable.png";
		public static final String Img29 = "/alviRix/resources/midiIcon.png";
		public static final String Img30 = "/alviRix/resources/arrowAdd.png";
		public static final String Img31 = "/alviRix/resources/arrowBottom.png";
		public static final String Img32 = "/alviRix/resources/arrowDown.png";
		public static final String Img33 = "/alviRix/resources/arrowTop.png";
		public static final String Img34 = "/alviRix/resources/arrowUp.png";
		public static final String Img35 = "/alviRix/resources/removePatchIcon.png";
		public static final String Img36 = "/alviRix/resources/remoteConfig.png";
		public static final String Img37 = "/alviRix/resources/mergeIcon.png";
		public static final String Img38 = "/alviRix/resources/ledOffIcon.png";
		public static final String Img39 = "/alviRix/resources/ledOnIcon.png";
		public static final String Img40 = "/alviRix/resources/plugDisconnectIcon.png";
		public static final String Img41 = "/alviRix/resources/plugConnectedIcon.png";
		public static final String Img42 = "/alviRix/resources/midiKeyboard.png";
		public static final String Img43 = "/alviRix/resources/mainAppIcon_24x24.png";
		public static final String Img44 = "/alviRix/resources/mainAppIcon_32x32.png";
		public static final String Img45 = "/alviRix/resources/mainAppIcon_48x48.png";
		public static final String Img46 = "/alviRix/resources/mainAppIcon_64x64.png";
		public static final String Img47 = "/alviRix/resources/mainAppIcon_96x96.png";
		public static final String Img48 = "/alviRix/resources/mainAppIcon_128x128.png";
		public static final String Img49 = "/alviRix/resources/sound_off.png";
		public static final String Img50 = "/alviRix/resources/sound_on.png";
		public static final String Img51 = "/alviRix/resources/loupe.png";
		public static final String Img52 = "/alviRix/resources/handOff.png";
		public static final String Img53 = "/alviRix/resources/handOn.png";
		public static final String Img54 = "/alviRix/resources/virtualLH_off.png";
		public static final String Img55 = "/alviRix/resources/virtualLH_on.png";
		public static final String Img56 = "/alviRix/resources/patchPlaybackTypeEnable.png";
		public static final String Img57 = "/alviRix/resources/patchPlaybackTypeDisable.png";
		public static final String Img58 = "/alviRix/resources/lockClose.png";
		public static final String Img59 = "/alviRix/resources/lockOpen.png";
		
		/**
		 * These are note glyphs rather than numbered images. They are not part of the Img00 to
		 * Img59 sequence.
		 */
		public static final String noteA0Img = "/alviRix/resources/noteA0.png";
		public static final String noteCxImg = "/alviRix/resources/noteCx.png";
		public static final String noteDxImg = "/alviRix/resources/noteDx.png";
		public static final String noteExImg = "/alviRix/resources/noteEx.png";
		public static final String noteFxImg = "/alviRix/resources/noteFx.png";
		public static final String noteGxImg = "/alviRix/resources/noteGx.png";
		public static final String noteAxImg = "/alviRix/resources/noteAx.png";
		public static final String noteBxImg = "/alviRix/resources/noteBx.png";
		public static final String noteC8Img = "/alviRix/resources/noteC8.png";
		public static final String noteDieseImg = "/alviRix/resources/noteDiese.png";
	}
	
	// Public images collection
	public static class ImageRessources
	{
		
		/**
		 * All of these load when ImageRessources is first used. If any path is missing,
		 * getResource returns null, ImageIcon cannot be built, and the whole class fails to
		 * initialise.
		 */
		public static final ImageIcon Img00 = buildImageIcon(ImageRessourceNames.Img00);
		public static final ImageIcon Img01 = buildImageIcon(ImageRessourceNames.Img01);
		public static final ImageIcon Img02 = buildImageIcon(ImageRessourceNames.Img02);
		public static final ImageIcon Img03 = buildImageIcon(ImageRessourceNames.Img03);
		public static final ImageIcon Img04 = buildImageIcon(ImageRessourceNames.Img04);
		public static final ImageIcon Img05 = buildImageIcon(ImageRessourceNames.Img05);
		public static final ImageIcon Img06 = buildImageIcon(ImageRessourceNames.Img06);
		public static final ImageIcon Img07 = buildImageIcon(ImageRessourceNames.Img07);
		public static final ImageIcon Img08 = buildImageIcon(ImageRessourceNames.Img08);
		public static final ImageIcon Img09 = buildImageIcon(ImageRessourceNames.Img09);
		public static final ImageIcon Img10 = buildImageIcon(ImageRessourceNames.Img10);
		public static final ImageIcon Img11 = buildImageIcon(ImageRessourceNames.Img11);
		public static final ImageIcon Img12 = buildImageIcon(ImageRessourceNames.Img12);
		public static final ImageIcon Img13 = buildImageIcon(ImageRessourceNames.Img13);
		public static final ImageIcon Img14 = buildImageIcon(ImageRessourceNames.Img14);
		public static final ImageIcon Img15 = buildImageIcon(ImageRessourceNames.Img15);
		public static final ImageIcon Img16 = buildImageIcon(ImageRessourceNames.Img16);
		public static final ImageIcon Img17 = buildImageIcon(ImageRessourceNames.Img17);
		public static final ImageIcon Img18 = buildImageIcon(ImageRessourceNames.Img18);
		public static final ImageIcon Img19 = buildImageIcon(ImageRessourceNames.Img19);
		public static final ImageIcon Img20 = buildImageIcon(ImageRessourceNames.Img20);
		public static final ImageIcon Img21 = buildImageIcon(ImageRessourceNames.Img21);
		public static final ImageIcon Img22 = buildImageIcon(ImageRessourceNames.Img22);
		public static final ImageIcon Img23 = buildImageIcon(ImageRessourceNames.Img23);
		public static final ImageIcon Img24 = buildImageIcon(ImageRessourceNames.Img24);
		public static final ImageIcon Img25 = buildImageIcon(ImageRessourceNames.Img25);
		public static final ImageIcon Img26 = buildImageIcon(ImageRessourceNames.Img26);
		public static final ImageIcon Img27 = buildImageIcon(ImageRessourceNames.Img27);
		public static final ImageIcon Img28 = buildImageIcon(ImageRessourceNames.Img28);
		public static final ImageIcon Img29 = buildImageIcon(ImageRessourceNames.Img29);
		public static final ImageIcon Img30 = buildImageIcon(ImageRessourceNames.Img30);
		public static final ImageIcon Img31 = buildImageIcon(ImageRessourceNames.Img31);
		public static final ImageIcon Img32 = buildImageIcon(ImageRessourceNames.Img32);
		public static final ImageIcon Img33 = buildImageIcon(ImageRessourceNames.Img33);
		public static final ImageIcon Img34 = buildImageIcon(ImageRessourceNames.Img34);
		public static final ImageIcon Img35 = buildImageIcon(ImageRessourceNames.Img35);
		public static final ImageIcon Img36 = buildImageIcon(ImageRessourceNames.Img36);
		public static final ImageIcon Img37 = buildImageIcon(ImageRessourceNames.Img37);
		public static final ImageIcon Img38 = buildImageIcon(ImageRessourceNames.Img38);
		public static final ImageIcon Img39 = buildImageIcon(ImageRessourceNames.Img39);
		public static final ImageIcon Img40 = buildImageIcon(ImageRessourceNames.Img40);
		public static final ImageIcon Img41 = buildImageIcon(ImageRessourceNames.Img41);
		public static final ImageIcon Img42 = buildImageIcon(ImageRessourceNames.Img42);
		public static final ImageIcon Img43 = buildImageIcon(ImageRessourceNames.Img43);
		public static final ImageIcon Img44 = buildImageIcon(ImageRessourceNames.Img44);
		public static final ImageIcon Img45 = buildImageIcon(ImageRessourceNames.Img45);
		public static final ImageIcon Img46 = buildImageIcon(ImageRessourceNames.Img46);
		public static final ImageIcon Img47 = buildImageIcon(ImageRessourceNames.Img47);
		public static final ImageIcon Img48 = buildImageIcon(ImageRessourceNames.Img48);
		public static final ImageIcon Img49 = buildImageIcon(ImageRessourceNames.Img49);
		public static final ImageIcon Img50 = buildImageIcon(ImageRessourceNames.Img50);
		public static final ImageIcon Img51 = buildImageIcon(ImageRessourceNames.Img51);
		public static final ImageIcon Img52 = buildImageIcon(ImageRessourceNames.Img52);
		public static final ImageIcon Img53 = buildImageIcon(ImageRessourceNames.Img53);
		public static final ImageIcon Img54 = buildImageIcon(ImageRessourceNames.Img54);
		public static final ImageIcon Img55 = buildImageIcon(ImageRessourceNames.Img55);
		public static final ImageIcon Img56 = buildImageIcon(ImageRessourceNames.Img56);
		public static final ImageIcon Img57 = buildImageIcon(ImageRessourceNames.Img57);
		public static final ImageIcon Img58 = buildImageIcon(ImageRessourceNames.Img58);
		public static final ImageIcon Img59 = buildImageIcon(ImageRessourceNames.Img59);
		
		/**
		 * These share the same loading rule as the numbered icons above.
		 */
		public static final ImageIcon noteA0 = buildImageIcon(ImageRessourceNames.noteA0Img);
		public static final ImageIcon noteCx = buildImageIcon(ImageRessourceNames.noteCxImg);
		public static final ImageIcon noteDx = buildImageIcon(ImageRessourceNames.noteDxImg);
		public static final ImageIcon noteEx = buildImageIcon(ImageRessourceNames.noteExImg);
		public static final ImageIcon noteFx = buildImageIcon(ImageRessourceNames.noteFxImg);
		public static final ImageIcon noteGx = buildImageIcon(ImageRessourceNames.noteGxImg);
		public static final ImageIcon noteAx = buildImageIcon(ImageRessourceNames.noteAxImg);
		public static final ImageIcon noteBx = buildImageIcon(ImageRessourceNames.noteBxImg);
		public static final ImageIcon noteC8 = buildImageIcon(ImageRessourceNames.noteC8Img);
		public static final ImageIcon noteDiese = buildImageIcon(ImageRessourceNames.noteDieseImg);
		

		/** IMAGES ICONES POUR LA FRAME PRINCIPALE **/
		public static final ArrayList<Image> iconImageList = new ArrayList<>();
		
		/**
		 * This block must stay below the Img fields. Static fields initialise in the order they
		 * are written, so an earlier block would read null icons.
		 */
		static
		{
			// The icons are added smallest first, 16 up to 128 pixels, and Swing picks the best
			// size from this list for each place the window icon is shown.
			iconImageList.add(Img17.getImage()); // 16

			iconImageList.add(Img43.getImage()); // 24
			iconImageList.add(Img44.getImage()); // 32
			iconImageList.add(Img45.getImage()); // 48
			iconImageList.add(Img46.getImage()); // 64
			iconImageList.add(Img47.getImage()); // 96
			iconImageList.add(Img48.getImage()); // 128
		}
	}
	
	/********************************************************************************/
	/* METHODES																		*/
	/********************************************************************************/
	
	/** Gets an ImageIcon from the specified classpath resource.
	 * 
	 * @param imageRessourceName 	Resource path to an image
	 * @return 						The associated ImageIcon
	 */
	private static ImageIcon buildImageIcon(String imageRessourceName)
	{
		// Charge l'image depuis le classpath
		return new ImageIcon(Constantes.class.getResource(imageRessourceName));
	}
	
	/********************************************************************************/
	/* VALEURS CONSTANTES															*/
	/********************************************************************************/

	public static final class PART_STATE
	{
		/**
		 * These are the state numbers of a groovebox part.
		 */
		public static int OFF               = 0;
		public static int ON                = 1;
		public static int ON_BLINK          = 2;
	}
	
	/**
	 * DEFAULT names OFF, so a new configuration sends no hand-height messages.
	 */
	public static final class HAND_HEIGHT_DETECTION_TYPE
	{
		public static int OFF               	= 0;
		public static int PITCH_BEND_MINUS     	= 1;
		public static int PITCH_BEND_PLUS    	= 2;
		public static int MODULATION        	= 3;
		
		/**
		 * This is an alias, not a fifth mode: it holds the same value as OFF.
		 */
		public static int DEFAULT            	= HAND_HEIGHT_DETECTION_TYPE.OFF;
	}
	
	/**
	 * BEHIND and FRONT are the only two values, and DEFAULT repeats BEHIND.
	 */
	public static final class BEAMS_POSITION_TYPE
	{
		public static int BEHIND               	= 0;
		public static int FRONT              	= 1;
		
		public static int DEFAULT           	= BEAMS_POSITION_TYPE.BEHIND;
	}
	
	/**
	 * DEFAULT repeats SLOW, which is 0.
	 */
	public static final class OPEN_CLOSE_MODE_TYPE
	{
		public static int SLOW               	= 0;
		public static int FAST              	= 1;
		public static int FAN			        = 2;
		
		public static int DEFAULT           	= OPEN_CLOSE_MODE_TYPE.SLOW;
	}
	
	/**
	 * These numbers match the patch types allowed by the limits above. PLAYBACK has no limit of
	 * its own there.
	 */
	public static final class PATCH_TYPE
	{
		public static int NOTE				= 0;
		public static int PATTERN			= 1;
		public static int PLAYBACK			= 2;
		
		public static int DEFAULT			= PATCH_TYPE.NOTE;
	}
	
	/**
	 * AUTO and NONE are above MIDI_VELOCITY_MAX (127), so they can never be mistaken for a real
	 * velocity. STATIC_ON and STATIC_OFF are ordinary velocities inside 0 to 127.
	 */
	public static final class VELOCITY_SCALING_TYPE
	{
		public static int AUTO				= 128;
		public static int NONE 				= 129;
		public static int STATIC_ON			= 64;
		public static int STATIC_OFF		= 0;
		
		/**
		 * DEFAULT repeats AUTO, which is 128.
		 */
		public static int DEFAULT			= VELOCITY_SCALING_TYPE.AUTO;
	}
	
	public static final class MIDI_CHANNEL_TYPE
	{
		/**
		 * AUTO has the same value as MIDI_CHANNEL_NUMBER_MIN, so 0 alone cannot tell automatic
		 * apart from the first channel.
		 */
		public static int AUTO				= 0;
	}
	
	/**
	 * These values tell which modifier key is held during a selection.
	 */
	public static final class KEY_DOWN_TYPE
	{
		public static int NONE		= 0;
		public static int CONTROL	= 1;
		public static int SHIFT		= 2;
	}
	
		/**
		 * These numbers must stay equal to the values in Enums.ColorType, since both describe the
		 * same colors.
		 */
		public static final class COLOR_TYPE
	{
		public static int NONE		= 0;
		public static int BLUE		= 1;
		public static int GREEN		= 2;
		public static int TURQUOISE	= 3;
		public static int RED		= 4;
		public static int PURPLE	= 5;
		public static int YELLOW	= 6;
		public static int WHITE		= 7;
		
		/**
		 * DEFAULT is GREEN (2), not a separate color.
		 */
		public static int DEFAULT	= COLOR_TYPE.GREEN;
	}
	
	/**
	 * DEFAULT is NONE, so no visual style is applied until one is chosen.
	 */
	public static final class VISUAL_STYLE_TYPE
	{
		public static int NONE				= 0;
		public static int VIBRATING			= 1;
		public static int DELAY	 			= 2;
		public static int FADE_OUT			= 3;
		
		public static int DEFAULT			= VISUAL_STYLE_TYPE.NONE;
	}
	
	/**
	 * DEFAULT is NOTE_OFF, which is 0.
	 */
	public static final class VISUAL_TRIGGER_TYPE
	{
		
		public static int NOTE_OFF			= 0;
		public static int NOTE_ON			= 1;
		
		public static int DEFAULT			= VISUAL_TRIGGER_TYPE.NOTE_OFF;
	}
	
	/**
	 * These are the values from 0 to 8 that can be given to a color button on the remote. DEFAULT
	 * is NONE.
	 */
	public static final class REMOTE_COLOR_SWITCHES_TYPE
	{
		public static int NONE				= 0;
		public static int OPEN_CLOSE_FRAME	= 1;
		public static int PREVIOUS_TRACK	= 2;
		public static int NEXT_TRACK		= 3;
		public static int PREVIOUS_BANK		= 4;
		public static int NEXT_BANK			= 5;
		public static int OCTAVE_MOINS		= 6;
		public static int OCTAVE_PLUS		= 7;
		public static int HAND_HEIGHT		= 8;
		
		public static int DEFAULT			= REMOTE_COLOR_SWITCHES_TYPE.NONE;
	}
	
	/**
	 * These enums carry the same numbers as the int classes above.
	 */
	public static final class Enums
	{
		/**
		 * Each value gives the same number as the COLOR_TYPE constant of the same name.
		 */
		public enum ColorType
		{
			NONE(0),
			BLUE(1),
			GREEN(2),
			TURQUOISE(3),
			RED(4),
			PURPLE(5),
			YELLOW(6),
			WHITE(7),
			
			/**
			 * This may name GREEN because GREEN is declared earlier. DEFAULT then has value 2 as
			 * well, so a search by value finds GREEN first and never DEFAULT.
			 */
			DEFAULT(ColorType.GREEN);
			
			// Attributs
			private final int value;
			
			// Constructeurs
			private ColorType(int v) 
			{
				this.value = v;
			}
			/**
			 * This constructor copies the number of the given constant, so DEFAULT follows any
			 * change to GREEN.
			 */
			private ColorType (ColorType vEnum)
			{
				this.value = vEnum.getValue();
			}
			
			// Accesseurs
			public int getValue() 
			{
				return this.value;
			}
		}	
		
		/**
		 * Here ON is 0 and OFF is 1, the reverse of PART_STATE. Do not swap one for the other.
		 */
		public enum ColorOnOffType
		{
			ON(0),
			OFF(1);
			
			// Attributs
			private final int value;
			
			// Constructeurs
			private ColorOnOffType(int v) 
			{
				this.value = v;
			}
		}	
		
		/**
		 * The numbers start at 1, not 0, unlike the other type lists.
		 */
		public enum ColorPresetType
		{
			SINGLE(1),
			RAINBOW(2),
			PIANO(3),
			ONE_OVER_TWO(4),
			HALF_HALF(5);
			
			// Attributs
			private final int value;
			
			// Constructeurs
			private ColorPresetType(int v) 
			{
				this.value = v;
			}	
		}
	}
}
