// Stand-in: there is no sound card here, so Java's own MIDI output (Gervill) cannot open. This
// provider offers one loopback MIDI device: each message its receivers get is printed on standard
// output, one readable line a message, and passed on to its transmitters (a MIDI input).
package alviRix.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Transmitter;
import javax.sound.midi.spi.MidiDeviceProvider;

public class MidiLoopbackDeviceProvider extends MidiDeviceProvider {

	private static final LoopbackDevice DEVICE = new LoopbackDevice();

	@Override
	public MidiDevice.Info[] getDeviceInfo() {
		return new MidiDevice.Info[] { DEVICE.getDeviceInfo() };
	}

	@Override
	public MidiDevice getDevice(MidiDevice.Info info) {
		if (info != DEVICE.getDeviceInfo()) {
			throw new IllegalArgumentException("not the MIDI loopback: " + info);
		}
		return DEVICE;
	}

	static String describe(MidiMessage message) {
		if (message instanceof ShortMessage) {
			ShortMessage m = (ShortMessage) message;
			String command;
			switch (m.getCommand()) {
				case ShortMessage.NOTE_ON: command = "NOTE_ON"; break;
				case ShortMessage.NOTE_OFF: command = "NOTE_OFF"; break;
				case ShortMessage.CONTROL_CHANGE: command = "CONTROL_CHANGE"; break;
				case ShortMessage.PROGRAM_CHANGE: command = "PROGRAM_CHANGE"; break;
				default: return String.format("status 0x%02X data %d %d", m.getStatus(), m.getData1(), m.getData2());
			}
			return command + " channel " + (m.getChannel() + 1) + " key " + m.getData1() + " velocity " + m.getData2();
		}
		StringBuilder bytes = new StringBuilder("bytes");
		for (byte b : message.getMessage()) {
			bytes.append(String.format(" %02X", b));
		}
		return bytes.toString();
	}

	static class LoopbackDevice implements MidiDevice {

		private final Info info = new Info("MIDI loopback", "stand-in", "Prints what it receives and passes it on", "1.0") {
		};
		private final List<Receiver> receivers = new ArrayList<>();
		private final List<Transmitter> transmitters = new ArrayList<>();
		private boolean open;

		@Override
		public Info getDeviceInfo() {
			return info;
		}

		@Override
		public void open() {
			open = true;
		}

		@Override
		public void close() {
			open = false;
		}

		@Override
		public boolean isOpen() {
			return open;
		}

		@Override
		public long getMicrosecondPosition() {
			return -1;
		}

		@Override
		public int getMaxReceivers() {
			return -1;
		}

		@Override
		public int getMaxTransmitters() {
			return -1;
		}

		@Override
		public synchronized Receiver getReceiver() {
			Receiver receiver = new Receiver() {
				// send passes messages on after close and whether or not the device is open,
				// unlike the Receiver interface, which has a closed receiver throw
				// IllegalStateException.
				@Override
				public void send(MidiMessage message, long timeStamp) {
					System.out.println("MIDI loopback: " + describe(message));
					System.out.flush();
					for (Transmitter transmitter : getTransmitters()) {
						if (transmitter.getReceiver() != null) {
							transmitter.getReceiver().send(message, timeStamp);
						}
					}
				}

				@Override
				public void close() {
					synchronized (LoopbackDevice.this) {
						receivers.remove(this);
					}
				}
			};
			receivers.add(receiver);
			return receiver;
		}

		@Override
		public synchronized List<Receiver> getReceivers() {
			return new ArrayList<>(receivers);
		}

		@Override
		public synchronized Transmitter getTransmitter() {
			Transmitter transmitter = new Transmitter() {
				private Receiver receiver;

				@Override
				public void setReceiver(Receiver receiver) {
					this.receiver = receiver;
				}

				@Override
				public Receiver getReceiver() {
					return receiver;
				}

				@Override
				public void close() {
					synchronized (LoopbackDevice.this) {
						transmitters.remove(this);
					}
				}
			};
			transmitters.add(transmitter);
			return transmitter;
		}

		@Override
		public synchronized List<Transmitter> getTransmitters() {
			return new ArrayList<>(transmitters);
		}
	}
}
