/*
 * Holds the writer options that XmlTextWriter reads and writes. A new instance starts with the
 * default encoding, no indenting, a two-space indent and the platform line separator. Some options
 * are fixed: their setters store nothing and their getters return constants.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.Text.Encoding;

public class XmlWriterSettings
{
	private Encoding encoding = Encoding.Default();
    private boolean indent = false;
    private String indentChars = "  ";
    /**
     * Taken from the system property, so it is "\n" on Unix-like systems and "\r\n" on Windows.
     */
    private String newLineChars = System.getProperty("line.separator");
    		
	private boolean newLineOnAttributes = false;
	private boolean omitXmlDcln = false;
	private int conformance = 1;

	/**
	 * Restores encoding, indenting, line endings and newLineOnAttributes, but sets the indent
	 * string to a tab rather than the two spaces a new instance starts with. The XML declaration
	 * flag and the conformance level keep their values.
	 */
	public void Reset()
    {
		encoding = Encoding.Default();
		indent = false;
		indentChars = "\t";
    	newLineChars = System.getProperty("line.separator");
		newLineOnAttributes = false;
    }

    public void set_CheckCharacters(boolean value)
    {
   }


    public boolean get_CheckCharacters()
    {
        return false;
    }


    public void set_CloseOutput(boolean value)
    {
    
    }


    public boolean get_CloseOutput()
    {
        return true;
    }


    public void set_ConformanceLevel(int value)
    {
        conformance = value;
    }


    public int get_ConformanceLevel()
    {
        return conformance;
    }


    public void set_Encoding(Encoding value)
    {
        encoding = value;
    }


    public Encoding get_Encoding()
    {
        return encoding;
    }


    public void set_Indent(boolean value)
    {
        indent = value;
    }


    public boolean get_Indent()
    {
        return indent;
    }


    public void set_IndentChars(String value)
    {
        indentChars = value;
    }


    public String get_IndentChars()
    {
        return indentChars;
    }


    public void set_NewLineChars(String value)
    {
        newLineChars = value;
    }


    public String get_NewLineChars()
    {
        return newLineChars;
    }


    public void set_NewLineHandling(int value)
    {
    
    }


    public int get_NewLineHandling()
    {
        return 1;
    }


    public void set_NewLineOnAttributes(boolean value)
    {
    
    }


    public boolean get_NewLineOnAttributes()
    {
        return false;
    }


    public void set_OmitXmlDeclaration(boolean value)
    {
        omitXmlDcln = value;
    }


    public boolean get_OmitXmlDeclaration()
    {
        return omitXmlDcln;
    }


    public void set_XmlOutputMethod(int value)
    {
    	
    }


    public int get_XmlOutputMethod()
    {
        return 3;
    }


}
