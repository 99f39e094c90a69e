package MDS3.beelucid.plugin.Xml.Schema;

/**
 * Flag values to customize schema validation.
 * Each constant also has a static accessor returning the same value.
 */
public class XmlSchemaValidationFlags
{
    /**
     * These are plain sequential integers, not bit flags, so combining them with OR gives
     * meaningless values. None is 1, not 0.
     */
    public static final int AllowXmlAttributes = 0;

     public static final int None = 1;

    public static final int ProcessIdentityConstraints = 2;

    public static final int ProcessInlineSchema = 3;

    public static final int ProcessSchemaLocation = 4;

    public static final int ReportValidationWarnings = 5;

    /**
     * Each accessor returns the same value as the constant of the same name, so the two must be
     * kept in step.
     */
    public static int AllowXmlAttributes() { return 0; }
    public static int None() { return 1; }
    public static int ProcessIdentityConstraints() { return 2; }
    public static int ProcessInlineSchema() { return 3; }
    public static int ProcessSchemaLocation() { return 4; }
    public static int ReportValidationWarnings() { return 5; }

}
