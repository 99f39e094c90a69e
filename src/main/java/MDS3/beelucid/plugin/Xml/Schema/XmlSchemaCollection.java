package MDS3.beelucid.plugin.Xml.Schema;

import MDS3.beelucid.EventBridge;
import MDS3.beelucid.plugin.ArgumentException;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNameTable;
import MDS3.beelucid.plugin.Xml.XmlReader;
import MDS3.beelucid.plugin.Xml.XmlResolver;
import MDS3.beelucid.plugin.XmlException;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Collection of compiled XSD schemas keyed by target namespace.<br>
 * Errors reported by the schema factory are forwarded to the ValidationEventHandler subscribers.
 */
public class XmlSchemaCollection implements ErrorHandler
{
    /**
     * There is one compiled Schema per key, so adding under an existing namespace replaces the
     * earlier schema.
     */
    private HashMap<String, Schema> schemas = new HashMap<>();

    /**
     * Every Add compiles through this one factory. Its error handler routes reports to this
     * collection's subscribers.
     */
    private SchemaFactory schemaFactory =   SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");

    /**
     * Creates an empty XmlSchemaCollection instance.<br>
     * @param nameTable ignored
     */
    public XmlSchemaCollection(XmlNameTable nameTable) {
        // Registering this object as the error handler makes factory errors and warnings reach the
        // ValidationEventHandler subscribers before newSchema throws.
        schemaFactory.setErrorHandler(this);
    }

    /**
     * Creates an empty XmlSchemaCollection instance.<br>
     */
    public XmlSchemaCollection() {
        schemaFactory.setErrorHandler(this);
    }

    //Events
    /**
     * Occurs when an error occurs during schema validation.
     */
    public EventBridge ValidationEventHandler = new EventBridge();

    /**
     * Copy all entries from existing schema collection.
     * @param coll The schema collection.
     */
    public void Add(XmlSchemaCollection coll) {
        // Schemas are shared, not recompiled. Keys already present here are overwritten by the
        // entries from coll.
        schemas.putAll(coll.schemas);
    }

    /**
     * Not supported; always throws InvalidOperationException.<br>
     * @param s Schema containing XSD grammar
     */
    public void Add(XmlSchema s) {
        throw new InvalidOperationException("Schema from 'Xml.Schema.XmlSchema' objects not supported.");
    }

    /**
     * Not supported; always throws InvalidOperationException.<br>
     * @param s Schema containing XSD grammar
     * @param resolver ignored
     */
    public void Add(XmlSchema s, XmlResolver resolver) {
        throw new InvalidOperationException("Schema from 'Xml.Schema.XmlSchema' objects not supported.");
    }

    /**
     * Add an XSD schema to the collection using the specified target namespace URI and URL.
     * @param targetNamespace The targetNamespace of the schema to add.
     * @param schemaUri A URL or file path containing the current location of the schema.
     */
    public void Add(String targetNamespace, String schemaUri) {
        URL url;
        //Get URL from string
        //but also accept a plain file path
        try {
            // Input without a scheme, such as "schemas/a.xsd", throws MalformedURLException and
            // falls through to the file path branch.
            url = new URL(schemaUri);
        } catch (MalformedURLException e) {
            //Not a URL, treat it as a file path
            File file = new File(schemaUri);
            // A relative path resolves against the working directory, so "a.xsd" becomes
            // file:/<cwd>/a.xsd.
            URI uri = file.toURI();
            try {
                url = uri.toURL();
            } catch (MalformedURLException e1) {
                throw new ArgumentException(e1.getMessage());
            }
        }
        try {
            // In this regex the unescaped dot matches any character, and the match ignores case
            // because the string is lowercased first. For example, both "x.XDR" and "xaxdr" are
            // rejected.
            if (url.toString().toLowerCase().matches(".*.xdr"))
                throw new XmlException("'xdr' schema language not supported in Java");
            // Opening the stream fails with IOException for a missing file, and that is reported
            // as ArgumentException.
            Stream input = new Stream(url.openStream());
            //Adjust for DotNET file streams for BOM
            input.setupForBOM();
            // Compilation happens immediately. Any schema error is first reported to the handlers
            // and then surfaces as ArgumentException.
            Schema schemaGrammar = schemaFactory.newSchema(new StreamSource(input.getInputStream()));
            // With a null namespace the key is Schema.toString(), which is normally unique per
            // instance, so Contains cannot later find it by namespace.
            targetNamespace = targetNamespace == null ? schemaGrammar.toString() : targetNamespace;
            schemas.put(targetNamespace, schemaGrammar);
        } catch (IOException e) {
            throw new ArgumentException(e.getMessage());
        } catch (SAXException e) {
            throw new ArgumentException(e.getMessage());
        }
    }

    /**
     * Add an XSD schema to the collection using the specified target namespace.<br>
     * The resolver is set on the loaded document only after the schema has been built.<br>
     * @param targetNamespace The targetNamespace of the schema to add; if null, the schema's string form is used as key.
     * @param schemaDocument reader supplying the schema document
     * @param resolver resolver set on the loaded document
     */
    public void Add(String targetNamespace, XmlReader schemaDocument, XmlResolver resolver) {
        try {
            XmlDocument newdoc = new XmlDocument();
            newdoc.Load(schemaDocument);
            // The schema is built before the resolver is set, so the resolver plays no part in
            // compiling it.
            Schema schemaGrammar = schemaFactory.newSchema(new DOMSource(newdoc.getOwnerDocument()));
            newdoc.set_XmlResolver(resolver);
            targetNamespace = targetNamespace == null ? schemaGrammar.toString() : targetNamespace;
            schemas.put(targetNamespace, schemaGrammar);
        } catch (SAXException e) {
            // Unlike the URI overload, which throws ArgumentException, reader failures surface
            // here as XmlException.
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Add an XSD schema to the collection using the specified target namespace.
     * @param targetNamespace The targetNamespace of the schema to add; if null, the schema's string form is used as key.
     * @param schemaDocument reader supplying the schema document
     */
    public void Add(String targetNamespace, XmlReader schemaDocument) {
       try {
            XmlDocument newdoc = new XmlDocument();
            newdoc.Load(schemaDocument);
            Schema schemaGrammar = schemaFactory.newSchema(new DOMSource(newdoc.getOwnerDocument()));
            targetNamespace = targetNamespace == null ? schemaGrammar.toString() : targetNamespace;
            schemas.put(targetNamespace, schemaGrammar);
        } catch (SAXException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Gets the number of schemas in the collection.
     * @return
     * The total number of schema objects in the collection.
     */
    public int Count() {
        return schemas.size();
    }

    /**
     * Checks if the specified namespace URI is in the schema collection.
     * @param targetNamespace The namespace URI to check.
     *
     * @return Returns true if the namespace is in the schema collection; otherwise, false.
     */
    public boolean Contains(String targetNamespace) {
        // Null always reports false, even though null namespaces are stored under a generated key.
        if (targetNamespace == null)
            return false;
        if (schemas.containsKey(targetNamespace))
            return true;
        return false;
    }

    /**
     * Not supported; always throws InvalidOperationException.
     * @param schema an XmlSchema
     * @return never returns normally
     */
    public boolean Contains(XmlSchema schema) {
        throw new InvalidOperationException("Schema from 'Xml.Schema.XmlSchema' objects not supported.");
    }

    /**
     * Not supported; always throws InvalidOperationException.<br>
     * @param targetNamespace the target namespace
     * @return never returns normally
     */
    public XmlSchema get_Item(String targetNamespace) {
        throw new InvalidOperationException("Schema from 'Xml.Schema.XmlSchema' objects not supported.");
    }
    

    /**
     *
     * @return a list of the compiled schemas
     */
    public List<Schema> getSchemas() {
        // The list is a fresh copy, so changing it does not affect the collection. Its order
        // follows HashMap iteration, not insertion.
        List<Schema> ar = new ArrayList<>();
        for (Schema s : schemas.values()) {
            ar.add(s);
        }
        return ar;
    }

    /**
     * @param source The exception received from the SAX Parser.
     * The method that gets called back by the parser for fatal schema validation errors.
     * This method creates a ValidationEventArgs structure with severity 0 to give to the
     * method (or methods) that have subscribed to the ValidationEventHandler event.
     */
    @Override
    public void fatalError(SAXParseException source)
    {
        ValidationEventArgs ea = new ValidationEventArgs();
        ea.set_Message(source.getMessage());
        // The SAXParseException is not passed on, so subscribers see only its message.
        ea.set_Exception(null);
        // Fatal errors share severity 0 with ordinary errors and cannot be told apart by severity.
        ea.set_Severity(0);
        // Handlers run in registration order on the factory's thread, during newSchema.
        for (Object h : ValidationEventHandler.getHandlers())
        {
            ((ValidationEventHandler)h).invoke(this, ea);
        }
    }

    /**
     * @param source The exception received from the SAX Parser.
     * The method that gets called back by the parser for nonfatal schema validation errors.
     * This method creates a ValidationEventArgs structure with severity 0 to give to the
     * method (or methods) that have subscribed to the ValidationEventHandler event.
     */
    @Override
    public void error(SAXParseException source)
    {
        ValidationEventArgs ea = new ValidationEventArgs();
        ea.set_Message(source.getMessage());
        ea.set_Exception(null);
        // Severity 0 marks an error, as on ValidationEventArgs.
        ea.set_Severity(0);
        for (Object h : ValidationEventHandler.getHandlers())
        {
            ((ValidationEventHandler)h).invoke(this, ea);
        }
    }

    /**
     * @param source The exception received from the SAX Parser.
     * The method that gets called back by the parser for warnings.
     * This method creates a ValidationEventArgs structure with severity 1 to give to the
     * method (or methods) that have subscribed to the ValidationEventHandler event.
     */
    @Override
    public void warning(SAXParseException source)
    {
        ValidationEventArgs ea = new ValidationEventArgs();
        ea.set_Message(source.getMessage());
        ea.set_Exception(null);
        // Severity 1 marks a warning. Returning normally lets the factory keep compiling.
        ea.set_Severity(1);
        for (Object h : ValidationEventHandler.getHandlers())
        {
            ((ValidationEventHandler)h).invoke(this, ea);
        }
    }

    /**
     * Registers the named method of obj as a ValidationEventHandler.
     * @param obj reference object
     * @param handlerName string name of the Validation Handler
     */
    public void initHandlersForValidationEventHandler(Object obj, String handlerName)
    {
        ValidationEventHandler Handles = null;
        try
        {
            // The method is looked up by exact public signature (Object, ValidationEventArgs).
            // Overloads with other types are not found.
            Class parmTypes[] = { Object.class,  ValidationEventArgs.class };
            Handles = new ValidationEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
            ValidationEventHandler.addHandler(Handles);
        }
        catch (Exception e) {
            // Lookup failures, such as a missing method or a null obj, are only printed, and no
            // handler is added.
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }
}
