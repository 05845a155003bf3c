package alviRix;

/**
 * Describes the system the application runs on, from the JVM's system properties.
 */
public class OperatingSystem
{
	/**
	 * Each getter returns null when the JVM has no such property.
	 */
	public static String getName()
	{
		return System.getProperty("os.name");
	}

	public static String getArchitecture()
	{
		return System.getProperty("os.arch");
	}

	public static String getVersion()
	{
		return System.getProperty("os.version");
	}
}
