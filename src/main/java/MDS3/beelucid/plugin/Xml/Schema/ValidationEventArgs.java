package MDS3.beelucid.plugin.Xml.Schema;

import MDS3.beelucid.plugin.EventArgs;

/**
 * Event data passed to ValidationEventHandler subscribers when the schema
 * factory reports an error or a warning.
 */
public class ValidationEventArgs extends EventArgs
{
    /**
     * Severity uses the two levels listed on set_Severity: 0 for an error or fatal error, 1 for a
     * warning. The default is 0.
     */
    private int severity;
    private String message;
    /**
     * The schema error handlers always leave this null, so subscribers must read the message
     * instead.
     */
    private XmlSchemaException exception;

    //Default construct
    public ValidationEventArgs() { }

    /**
     * 
     * @param severity The severity for this event.<br>
     * @Description A constant indicating the severity.<br>
     * @value
    [table type='immutable']
    [tablerow]
    [tableheader][entry][code]Level[/code][/entry][entry][code]Description[/code][/entry][/tableheader]
    [entry][code]0[/code][/entry]
    [entry][code]An error or a fatal error.[/code][/entry]
    [/tablerow]
    [tablerow]
    [tableheader][entry][code]Level[/code][/entry][entry][code]Description[/code][/entry][/tableheader]
    [entry][code]1[/code][/entry]
    [entry][code]A warning.[/code][/entry]
    [/tablerow]
    [/table]
     */
    public void set_Severity(int severity) {
        // The value is stored as given, without any range check against 0 or 1.
        this.severity = severity;
    }

    /**
     * 
     * @return message severity level
     */
    public int get_Severity() {
        return severity;
    }

    /**
     * 
     * @param message validation message
     */
    public void set_Message(String message) {
        this.message = message;
    }

    /**
     * 
     * @return a string representing the error message
     */
    public String get_Message() {
        return message;
    }

    /**
     * 
     * @param exception set exception for this event
     */
    public void set_Exception(XmlSchemaException exception) {
        this.exception = exception;
    }

    /**
     * 
     * @return error exception
     */
    public XmlSchemaException get_Exception() { return exception; }
}
