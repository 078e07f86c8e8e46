package ch.dorreno.suite.shared.commons;

/** This class handles with versions of the different XML namespaces.
 */
public enum Version {


    UNKNOWN("unknown"),
    NS20051002("20051002"),
    NS20090803("20090803"),
    NS20130514("20130514"),
    NS20180901("20180901"),
    NS20190301("20190301"),
    NS20200220("20200220");
    
    private final String value;

    /** Get the namespace version value
     * 
     * @return version value as String
     */
    public String getVersion() {
        return value;
    }
    
    Version(String value) { this.value = value; }

    /** Static method to get the string version-value from version.
     * 
     * @param version - which should be processed
     * @return Version as String - the namespace date or unknown
     */
    public static String valueOf(Version version) {
    
    	switch (version) {
    	case UNKNOWN:
    		return Version.UNKNOWN.value;
    	case NS20051002:
    		return Version.NS20051002.value;
    	case NS20090803:
        	return Version.NS20090803.value;
    	case NS20130514:
    		return Version.NS20130514.value;
    	case NS20180901:
    		return Version.NS20180901.value;
    	case NS20190301:
    		return Version.NS20190301.value;
    	case NS20200220:
    		return Version.NS20200220.value;
    	}
    	return "";
    }
    
    /** Static method to get the Version from string-value.
     * 
     * Often used when reading the value in an xml-file 
     * 
     * @param name - version value which should be evaluated to a Version 
     * @return Version
     */
    public static Version fromValue(String name) {
        switch(name) {
        case "20051002":
    		return Version.NS20051002;
        case "20090803":
        	return Version.NS20090803;
        case "20130514":
            return Version.NS20130514;
        case "20180901":
            return Version.NS20180901;
        case "20190301":
            return Version.NS20190301;
        case "20200220":
            return Version.NS20200220;
        default:
            return Version.UNKNOWN;
        }

    }
}
