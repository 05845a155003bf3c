package alviRix;

import javax.swing.SwingUtilities;

import alviRix.ui.MainFrameControler;
import alviRix.ui.SplashFrame;
import alviRix.ui.UiConfiguration;

/**
 * Startup: shows the splash, waits, then swaps the splash for the main frame on the event dispatch
 * thread.
 */
public class Main
{

  public static void main( String[] args )
  {

    try
    {
      UiConfiguration.initLookAndFeel();
      final SplashFrame splashFrame = new SplashFrame();
      splashFrame.showSplash();
      // keep the splash frame displayed for a while
      Thread.sleep( 1690L );
      // build the main frame on the event dispatch thread

      SwingUtilities.invokeLater( new Runnable()
      {

        @Override
        public void run()
        {
          try
          {
            // Show the main application frame
            MainFrameControler controler = new MainFrameControler();
            // The main frame is shown before the splash is hidden and disposed, so a window stays
            // on screen throughout.
            controler.showFrame();
            // stop displaying splashscreen
            splashFrame.setVisible( false );
            splashFrame.dispose();
          }
          catch( Exception e )
          {
            e.printStackTrace();
          }
        }
      }
          );

    }
    catch( Throwable e )
    {
      // Any startup failure, including an interrupted sleep, is only printed.
      e.printStackTrace();
    }
  }

}
