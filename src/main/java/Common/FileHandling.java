/*
 * Reads XML input: ValidXML reports whether a file loads, logging the failure, and GetNodeValue
 * returns a child node's text with its end trimmed.
 */
package Common;

import MDS3.beelucid.StringBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;

public final class FileHandling {

    /**
     * True when the file parses as XML with the loader that validation uses next.
     */
    public static boolean ValidXML(String locPath, boolean StandAloneVUT) {
        try {
            new XmlDocument().Load(locPath);
            return true;
        } catch (Exception ex) {
            ErrorHandling.LogError("FileHandling.ValidXML", ex, StandAloneVUT);
            return false;
        }
    }

    public static String GetNodeValue(XmlNode locNode, String locName) {
        try {
            // Any failure, such as a missing child, gives vbNullString rather than an exception.
            return new StringBridge(locNode.Item(locName).get_InnerText()).TrimEnd();
        } catch (Exception e) {
            return SystemBridge.vbNullString();
        }
    }
}
