/*
 * Parses a two-line version report into a firmware version and date plus an lhrcs version and
 * date, held as mutable strings that the setters can later replace.
 */
package alviRix.io.vcp;

public class AppsVersions 
{
	/********************************************************************************/
	/* PRIVATE DATA																	*/
	/********************************************************************************/
	
	private String firmwareVersion;
	private String firmwareDate;
	private String lhrcsVersion;
	private String lhrcsDate;
	
	/********************************************************************************/
	/* CONSTRUCTOR																	*/
	/********************************************************************************/
	
	public AppsVersions(String versions)
	{
		// Needs at least two lines, each with a colon followed by "version - date". Fewer lines, a
		// missing colon or a missing dash throws ArrayIndexOutOfBoundsException.
		String[] lines = versions.split("\\n");
		// Keeps only the text between the first and second colon. For example, "Firmware: 1.2 - d"
		// gives ["1.2 ", " d"].
		String[] firmware = lines[0].split(":")[1].split("-");
		String[] lhrcs = lines[1].split(":")[1].split("-");
		
		// Trimming removes the spaces around the dash and any carriage return left when "\r\n"
		// text is split on "\n" alone.
		firmwareVersion = firmware[0].trim();
		firmwareDate = firmware[1].trim();
		lhrcsVersion = lhrcs[0].trim();
		lhrcsDate = lhrcs[1].trim();
	}
	
	/********************************************************************************/
	/* GETTER & SETTER																*/
	/********************************************************************************/
	
	public String getFirmwareVersion() { return firmwareVersion;}
	/**
	 * Setters store values as given, with no format check.
	 */
	public void setFirmwareVersion(String firmwareVersion) {this.firmwareVersion = firmwareVersion;}

	public String getFirmwareDate() {return firmwareDate;}
	public void setFirmwareDate(String firmwareDate) {this.firmwareDate = firmwareDate;}

	public String getLhrcsVersion() {return lhrcsVersion;}
	public void setLhrcsVersion(String lhrcsVersion) {this.lhrcsVersion = lhrcsVersion;}
	
	public String getLhrcsDate() {return lhrcsDate;}	
	public void setLhrcsDate(String lhrcsDate) {this.lhrcsDate = lhrcsDate;}

}
