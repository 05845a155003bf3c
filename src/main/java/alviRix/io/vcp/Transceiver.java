package alviRix.io.vcp;

public class Transceiver
{
  public static Transceiver Instance = new Transceiver();

  public void closeSerialPort()
  {
  }
}
