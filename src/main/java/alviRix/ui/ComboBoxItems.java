/*
 * Builds the labeled choices shown in the application's combo boxes, and selects an entry by its
 * stored value. Each item pairs an integer value with the text the box displays; the value comes
 * from Constantes or from a numeric range. Each public getter creates a new list object whose
 * constructor fills a Vector, so every call returns a separate Vector. Items are inner-class
 * instances tied to the shared ComboBoxItems that getInstance returns. selectComboBoxItem matches
 * on the value that getIndex returns, not on the list position.
 */
package alviRix.ui;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

import alviRix.Constantes;

public final class ComboBoxItems {
	
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static ComboBoxItems instance = null;
	
	public static ComboBoxItems getInstance() {
	      if(instance == null) {
	         instance = new ComboBoxItems();
	      }
	      return instance;
	   }
	
	/**
	 * Holds the value stored for a setting (index) and its displayed label. JComboBox's default
	 * renderer shows toString, so the box displays the label while callers read getIndex.
	 */
	public class Item {
        private int index;
        private String value;

        public Item(int index, String value) {
            this.index = index;
            this.value = value;
        }
        
        public int getIndex() {
            return this.index;
        }

        public String toString() {
            return this.value;
        }
    }
	
	/**
	 * Scans the model from the start and selects the first item whose value equals id. If nothing
	 * matches, or the model is empty, the current selection is left unchanged. Matching is by
	 * value, so in the getMidiChannelItems list an id of 3 selects position 3, because "Auto"
	 * occupies position 0.
	 */
	public void selectComboBoxItem(JComboBox<ComboBoxItems.Item> comboBox, int id) {
		ComboBoxModel<ComboBoxItems.Item> cbModel = comboBox.getModel();
		int modelSize = cbModel.getSize();
			     
		for (int i = 0; i < modelSize; i++) {
		    ComboBoxItems.Item item = cbModel.getElementAt(i);
		    if (item.getIndex() == id) {
		    	comboBox.setSelectedIndex(i);
		        break;
		    }
		}
	}
	
	/**
	 * Each getter returns a newly built Vector, so two combo boxes filled from the same getter do
	 * not share one list.
	 */
	public Vector<ComboBoxItems.Item> getOpenCloseModeTypeItems() {
		return new OpenCloseModeTypeItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getPatchTypeItems() {
		return new PatchTypeItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getHandHeightDetectionTypeItems() {
		return new HandHeightDetectionTypeItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getMidiChannelItems() {
		return new MidiChannelItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getMidiDeviceChannelItems() {
		return new MidiDeviceChannelItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getVelocityItems() {
		return new VelocityItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getRemoteColorSwitchesItems() {
		return new RemoteColorSwitchesItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getBeamsPositionItems() {
		return new BeamsPositionItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getSpanBeamsItems() {
		return new SpanBeamsItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getVisualStyleItems() {
		return new VisualStyleItems().getItems();
	}
	
	public Vector<ComboBoxItems.Item> getVisualTriggerItems() {
		return new VisualTriggerItems().getItems();
	}
	
	/**
	 * Base for each list: subclasses fill itemList in their constructors, so getItems returns the
	 * Vector built for that one instance.
	 */
	private class ListItems {

		protected Vector<Item> itemList = new Vector<Item>();
		
		public ListItems() {
		}

		public Vector<Item> getItems() {
	        return itemList;
	    }
	}
	
	private class OpenCloseModeTypeItems extends ListItems {
		public OpenCloseModeTypeItems() {
			super();
			itemList.add(new Item(Constantes.OPEN_CLOSE_MODE_TYPE.SLOW, "Slow"));
			itemList.add(new Item(Constantes.OPEN_CLOSE_MODE_TYPE.FAST, "Fast"));
			itemList.add(new Item(Constantes.OPEN_CLOSE_MODE_TYPE.FAN, "Fan"));
		}

	}
	
	private class PatchTypeItems extends ListItems {

		public PatchTypeItems() {
			super();
			itemList.add(new Item(Constantes.PATCH_TYPE.NOTE, "Notes"));
			itemList.add(new Item(Constantes.PATCH_TYPE.PATTERN, "Pattern"));
			itemList.add(new Item(Constantes.PATCH_TYPE.PLAYBACK, "Playback"));
		}

	}
	
	private class HandHeightDetectionTypeItems extends ListItems {

		public HandHeightDetectionTypeItems() {
			super();
			itemList.add(new Item(Constantes.HAND_HEIGHT_DETECTION_TYPE.OFF, "Off"));
			itemList.add(new Item(Constantes.HAND_HEIGHT_DETECTION_TYPE.PITCH_BEND_MINUS, "Pitch bend -"));
			itemList.add(new Item(Constantes.HAND_HEIGHT_DETECTION_TYPE.PITCH_BEND_PLUS, "Pitch bend +"));
			itemList.add(new Item(Constantes.HAND_HEIGHT_DETECTION_TYPE.MODULATION, "Modulation"));
		}

	}
	
	private class MidiChannelItems extends ListItems {

		public MidiChannelItems() {
			super();
			
			int min = 1;
			int max = 16;
			
			// "Auto" comes first, ahead of channels 1 to 16, whose value and label are the same
			// number.
			itemList.add(new Item(Constantes.MIDI_CHANNEL_TYPE.AUTO, "Auto"));
			
			for (int i = min; i <= max; i++) {
				itemList.add(new Item(i, Integer.toString(i)));
			}
		}

	}
	
	private class MidiDeviceChannelItems extends ListItems {

		public MidiDeviceChannelItems() {
			super();
			
			int min = Constantes.MIDI_CHANNEL_NUMBER_MIN;
			int max = Constantes.MIDI_CHANNEL_NUMBER_MAX;
			
			// Each value is shown one higher than it is stored, so value 5 is labeled "6".
			for (int i = min; i <= max; i++) {
				itemList.add(new Item(i, Integer.toString(i + 1)));
			}
		}

	}
	
	private class VelocityItems extends ListItems {

		public VelocityItems() {
			super();
			
			// The two named options come first, then one item for each velocity from the minimum
			// to the maximum constant, both ends included.
			itemList.add(new Item(Constantes.VELOCITY_SCALING_TYPE.AUTO, "Auto"));
			itemList.add(new Item(Constantes.VELOCITY_SCALING_TYPE.NONE, "None"));
			int min = Constantes.MIDI_VELOCITY_MIN;
			int max = Constantes.MIDI_VELOCITY_MAX;

			for (int i = min; i <= max; i++) {
				// The label is the value in two-digit uppercase hexadecimal, e.g. 10 becomes "0A"
				// and 127 becomes "7F".
				itemList.add(new Item(i, String.format("%02x", i).toUpperCase()));
			}
		}

	}
	
	private class RemoteColorSwitchesItems extends ListItems {
		
		public RemoteColorSwitchesItems() {
			super();
			itemList.add(new Item(Constantes.REMOTE_COLOR_SWITCHES_TYPE.NONE, "None"));
			itemList.add(new Item(Constantes.REMOTE_COLOR_SWITCHES_TYPE.OPEN_CLOSE_FRAME, "Open/Close Frame"));
			itemList.add(new Item(Constantes.REMOTE_COLOR_SWITCHES_TYPE.PREVIOUS_TRACK, "Previous track"));
			itemList.add(new Item(Constantes.REMOTE_COLOR_SWITCHES_TYPE.NEXT_TRACK, "Next track"));
			itemList.add(new Item(Constantes.REMOTE_COLOR_SWITCHES_TYPE.PREVIOUS_BANK, "Previous bank"));
			itemList.add(new Item(Constantes.REMOTE_COLOR_SWITCHES_TYPE.NEXT_BANK, "Next bank"));
			itemList.add(new Item(Constantes.REMOTE_COLOR_SWITCHES_TYPE.OCTAVE_MOINS, "Octave -"));
			itemList.add(new Item(Constantes.REMOTE_COLOR_SWITCHES_TYPE.OCTAVE_PLUS, "Octave +"));
			itemList.add(new Item(Constantes.REMOTE_COLOR_SWITCHES_TYPE.HAND_HEIGHT, "Hand height"));
		}

	}
	
	private class BeamsPositionItems extends ListItems {
		
		public BeamsPositionItems() {
			super();
			itemList.add(new Item(Constantes.BEAMS_POSITION_TYPE.BEHIND, "Behind"));
			itemList.add(new Item(Constantes.BEAMS_POSITION_TYPE.FRONT, "Front"));
		}

	}
	
	private class SpanBeamsItems extends ListItems {

		public SpanBeamsItems() {
			super();
			
			int min = Constantes.SPAN_BEAMS_MIN;
			int max = Constantes.SPAN_BEAMS_MAX;

			for (int i = min; i <= max; i++) {
				// The label adds a percent sign, so value 50 is shown as "50%".
				itemList.add(new Item(i, Integer.toString(i) + "%"));
			}
		}

	}
	
	private class VisualStyleItems extends ListItems {
		
		public VisualStyleItems() {
			super();
			itemList.add(new Item(Constantes.VISUAL_STYLE_TYPE.NONE, "None"));
			itemList.add(new Item(Constantes.VISUAL_STYLE_TYPE.VIBRATING, "Vibrating"));
			itemList.add(new Item(Constantes.VISUAL_STYLE_TYPE.DELAY, "Delay"));
			itemList.add(new Item(Constantes.VISUAL_STYLE_TYPE.FADE_OUT, "Fade out"));
		}

	}
	
	private class VisualTriggerItems extends ListItems {
		
		public VisualTriggerItems() {
			super();
			itemList.add(new Item(Constantes.VISUAL_TRIGGER_TYPE.NOTE_OFF, "Note off"));
			itemList.add(new Item(Constantes.VISUAL_TRIGGER_TYPE.NOTE_ON, "Note on"));
		}

	}
}
