/*
 * Holds configuration values as plain byte fields and byte arrays, each with a getter and a setter
 * that store and return the value unchanged, with no range checks and no links between fields.
 * Values are Java bytes, so anything above 127 stored through a cast reads back negative; for
 * example, (byte)200 returns -56. Nothing here orders the calls, so any field can be set at any
 * time and read back as last set.
 */
package test;

public class LaserHarpConfigurationBuffer extends Buffer
{
	private byte flagUpgrade;			
	private byte timeBeamGalvo;		// (глобальные настройки) время перемещения от луча к ГАЛЬВО
	private byte timeGalvoBeam;		// время перемещения от ГАЛЬВО к лучу
	private byte height;			// высота рамки
	private byte channel;			// канал MIDI, на который мы шлём сообщения
	private byte velocityOn;		// громкость
	private byte velocityOff;	
	/**
	 * This array and the other two stay null until their setter runs; no length is required, so a
	 * reader must check for null and size itself.
	 */
	private byte[] pitchBendHighBeam;
	private byte pitchBendHighVal;
	private byte[] pitchBendLowBeam;
	private byte pitchBendLowVal;
	private byte pitchBendColor;
	private byte remoteBlue;
	private byte remoteRed;
	private byte remoteGreen;
	private byte remotePedal;
	private byte remoteBeamPosition;
	private byte remoteModulation;
	private byte sensorMode;			// выбор режима сенсора
	private byte[] playList;
	/**
	 * Leaves every field at its Java default: every byte reads 0 and every array reads null until
	 * set.
	 */
	public LaserHarpConfigurationBuffer()
	{	
	}
	public byte getFlagUpgrade()
	{
		return flagUpgrade;
	}
	public void setFlagUpgrade(byte flagUpgrade)
	{
		this.flagUpgrade = flagUpgrade;
	}
	public byte getTimeBeamGalvo()
	{
		return timeBeamGalvo;
	}
	public void setTimeBeamGalvo(byte timeBeamGalvo)
	{
		this.timeBeamGalvo = timeBeamGalvo;
	}
	public byte getTimeGalvoBeam()
	{
		return timeGalvoBeam;
	}
	public void setTimeGalvoBeam(byte timeGalvoBeam)
	{
		this.timeGalvoBeam = timeGalvoBeam;
	}
	public byte getHeight()
	{
		return height;
	}
	public void setHeight(byte height)
	{
		this.height = height;
	}
	public byte getChannel()
	{
		return channel;
	}
	public void setChannel(byte channel)
	{
		this.channel = channel;
	}
	public byte getVelocityOn()
	{
		return velocityOn;
	}
	public void setVelocityOn(byte velocityOn)
	{
		this.velocityOn = velocityOn;
	}
	public byte getVelocityOff()
	{
		return velocityOff;
	}
	public void setVelocityOff(byte velocityOff)
	{
		this.velocityOff = velocityOff;
	}
	public byte[] getPitchBendHighBeam()
	{
		return pitchBendHighBeam;
	}
	/**
	 * Keeps the caller's array itself, not a copy, so changes the caller makes to it afterwards
	 * show up here too; the same holds for the other array setters.
	 */
	public void setPitchBendHighBeam(byte[] pitchBendHighBeam)
	{
		this.pitchBendHighBeam = pitchBendHighBeam;
	}
	public byte getPitchBendHighVal()
	{
		return pitchBendHighVal;
	}
	public void setPitchBendHighVal(byte pitchBendHighVal)
	{
		this.pitchBendHighVal = pitchBendHighVal;
	}
	public byte[] getPitchBendLowBeam()
	{
		return pitchBendLowBeam;
	}
	public void setPitchBendLowBeam(byte[] pitchBendLowBeam)
	{
		this.pitchBendLowBeam = pitchBendLowBeam;
	}
	public byte getPitchBendLowVal()
	{
		return pitchBendLowVal;
	}
	public void setPitchBendLowVal(byte pitchBendLowVal)
	{
		this.pitchBendLowVal = pitchBendLowVal;
	}
	public byte getPitchBendColor()
	{
		return pitchBendColor;
	}
	public void setPitchBendColor(byte pitchBendColor)
	{
		this.pitchBendColor = pitchBendColor;
	}
	public byte getRemoteBlue()
	{
		return remoteBlue;
	}
	public void setRemoteBlue(byte remoteBlue)
	{
		this.remoteBlue = remoteBlue;
	}
	public byte getRemoteRed()
	{
		return remoteRed;
	}
	public void setRemoteRed(byte remoteRed)
	{
		this.remoteRed = remoteRed;
	}
	public byte getRemoteGreen()
	{
		return remoteGreen;
	}
	public void setRemoteGreen(byte remoteGreen)
	{
		this.remoteGreen = remoteGreen;
	}
	public byte getRemotePedal()
	{
		return remotePedal;
	}
	public void setRemotePedal(byte remotePedal)
	{
		this.remotePedal = remotePedal;
	}
	public byte getRemoteBeamPosition()
	{
		return remoteBeamPosition;
	}
	public void setRemoteBeamPosition(byte remoteBeamPosition)
	{
		this.remoteBeamPosition = remoteBeamPosition;
	}
	public byte getRemoteModulation()
	{
		return remoteModulation;
	}
	public void setRemoteModulation(byte remoteModulation)
	{
		this.remoteModulation = remoteModulation;
	}
	public byte getSensorMode()
	{
		return sensorMode;
	}
	public void setSensorMode(byte sensorMode)
	{
		this.sensorMode = sensorMode;
	}
	/**
	 * Returns the stored array itself, so writing into the result changes this buffer's play list.
	 */
	public byte[] getPlayList()
	{
		return playList;
	}
	public void setPlayList(byte[] playList)
	{
		this.playList = playList;
	}
	public byte[] getData()
	{
		return null;
	}
}
