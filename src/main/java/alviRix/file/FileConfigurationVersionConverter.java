package alviRix.file;

import java.io.File;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.ObjectAccessException;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.converters.reflection.SunUnsafeReflectionProvider;

import alviRix.model.LaserHarpConfiguration;

/**
 * Reads a configuration file written by another version of the application: elements that this
 * version does not know are skipped, and the ones it misses keep the values of a new object.
 */
public class FileConfigurationVersionConverter
{
  /**
   * Built once when the class loads, so every conversion shares this one XStream and its settings.
   */
  private static FileConfigurationVersionConverter instance = new FileConfigurationVersionConverter();

  private XStream xStream;

  private FileConfigurationVersionConverter()
  {
    // objects are built by their constructor, so a missing element keeps its default value
    xStream = new XStream( new PureJavaReflectionProvider()
    {
      // a class with no constructor of no argument (MusicNote) is built as the strict reader does
      private final ReflectionProvider unsafeReflectionProvider = new SunUnsafeReflectionProvider();

      @Override
      public Object newInstance( @SuppressWarnings( "rawtypes" ) Class type )
      {
        try
        {
          // The constructor runs here, so fields absent from an older file keep the values their
          // initializers give.
          return super.newInstance( type );
        }
        catch( ObjectAccessException e )
        {
          // PureJavaReflectionProvider throws ObjectAccessException for a class with no
          // no-argument constructor; such an object is then built without running any constructor.
          return unsafeReflectionProvider.newInstance( type );
        }
      }
    } );
    FileConfigurationManager.initXStream( xStream );
    // Without this, an element that this version's classes do not hold makes fromXML throw.
    xStream.ignoreUnknownElements();
  }

  public static FileConfigurationVersionConverter getInstance()
  {
    return instance;
  }

  /**
   * @throws ClassCastException when the file holds no configuration
   */
  public LaserHarpConfiguration convert( File file )
  {
    return (LaserHarpConfiguration) xStream.fromXML( file );
  }
}
