/*
 * Covers XmlReader attribute defaults and XPathNavigator schema validation, with validation
 * messages collected by a handler bound through reflection.
 */
package MDS3.beelucid.plugin.Xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import MDS3.beelucid.plugin.IO.TextReader;
import MDS3.beelucid.plugin.Xml.Schema.ValidationEventArgs;
import MDS3.beelucid.plugin.Xml.Schema.ValidationEventHandler;
import MDS3.beelucid.plugin.Xml.Schema.XmlSchemaSet;
import MDS3.beelucid.plugin.Xml.XPath.XPathNavigator;

public class XmlValidationTest {

    public final List<String> messages = new CopyOnWriteArrayList<String>();

    /**
     * Found by getMethod, so it must stay public with the (Object, ValidationEventArgs)
     * parameters.
     */
    public void Message(Object sender, ValidationEventArgs e) {
        messages.add(e.get_Message());
    }

    @Test
    public void attributeWrittenInTheDocumentIsNotDefault() {
        XmlReader reader = XmlReader.Create(new TextReader(new StringReader("<a s=\"1\"/>")));
        // Moves to the root element a before selecting its attribute s.
        reader.MoveToContent();
        reader.MoveToAttribute("s");
        // s is written in the text itself, so it must not be reported as a default.
        assertFalse(reader.IsDefault());
    }

    @Test
    public void checkValidityReportsEachMessageOncePerCall() throws Exception {
        File xsd = File.createTempFile("int", ".xsd");
        // The schema types element a as xs:int, so the content "x" below is invalid.
        Files.writeString(xsd.toPath(), "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:element name=\"a\" type=\"xs:int\"/></xs:schema>");
        XmlSchemaSet schemas = new XmlSchemaSet();
        schemas.Add(null, xsd.getPath());
        XmlDocument doc = new XmlDocument();
        doc.LoadXml("<a>x</a>");
        XPathNavigator nav = doc.CreateNavigator(doc.DocumentElement());
        ValidationEventHandler handler = new ValidationEventHandler(this, getClass().getMethod("Message", Object.class, ValidationEventArgs.class));
        assertFalse(nav.CheckValidity(schemas, handler));
        // A second call must add exactly as many messages as the first, so each check reports its
        // own errors once rather than repeating earlier ones.
        int first = messages.size();
        nav.CheckValidity(schemas, handler);
        assertEquals(2 * first, messages.size());
    }
}
