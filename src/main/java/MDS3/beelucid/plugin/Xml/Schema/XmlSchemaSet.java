package MDS3.beelucid.plugin.Xml.Schema;

import MDS3.beelucid.EventBridge;
import MDS3.beelucid.plugin.ArgumentException;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNameTable;
import MDS3.beelucid.plugin.Xml.XmlReader;
import MDS3.beelucid.plugin.Xml.XmlResolver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Set of XSD schema sources keyed by target namespace, compiled on demand.<br>
 * Errors reported by the schema factory are forwarded to the ValidationEventHandler subscribers.
 */
public class XmlSchemaSet implements ErrorHandler
{
    /**
     * This holds uncompiled sources. A later put under the same key replaces the source to
     * compile.
     */
    private HashMap<String, Source> schemas = new HashMap<>();
    /**
     * This mirrors the schemas map after a successful Compile, and is cleared and rebuilt on each
     * recompile.
     */
    private HashMap<String, Schema> compiled = new HashMap<>();
    private SchemaFactory schemaFactory =   SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
    /**
     * Every change to the schemas map must reset this flag, or Compile would skip it and
     * getCompiled would return stale schemas.
     */
    private boolean isCompiled  = false;

    public XmlSchemaSet(XmlNameTable nameTable) {
        schemaFactory.setErrorHandler(this);
    }

    public XmlSchemaSet() {
        schemaFactory.setErrorHandler(this);
    }

    /// <summary>
    /// Occurs when an error occurs during schema validation.
    /// </summary>
    public EventBridge ValidationEventHandler = new EventBridge();

    /**
     * Copy all entries from existing schema collection.
     * @param coll The schema collection.
     */
    public void Add(XmlSchemaSet coll) {
        // Source objects are shared with coll. Stream sources are buffered and rewound before each
        // compile, so both sets can compile them.
        schemas.putAll(coll.schemas);
        isCompiled = false;
    }

    /**
     * Not supported; always throws InvalidOperationException.<br>
     * @param schema Schema containing XSD grammar
     */
    public void Add(XmlSchema schema) {
        throw new InvalidOperationException("Schema from 'Xml.Schema.XmlSchema' objects not supported.");
    }

    /**
     * Not supported; always throws InvalidOperationException.<br>
     * @param schema Schema containing XSD grammar
     * @param resolver ignored
     */
    public void Add(XmlSchema schema, XmlResolver resolver) {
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
            // Input without a scheme throws MalformedURLException and is treated as a file path.
            url = new URL(schemaUri);
        } catch (MalformedURLException e) {
            //Not a URL, treat it as a file path
            File file = new File(schemaUri);
            // A relative path resolves against the working directory.
            URI uri = file.toURI();
            try {
                url = uri.toURL();
            } catch (MalformedURLException e1) {
                throw new ArgumentException(e1.getMessage());
            }
        }
        try {
            // The stream is read fully and closed now, so Compile can rewind the buffered copy.
            Stream input = new Stream(url.openStream());
            //Adjust for DotNET file streams for BOM
            input.setupForBOM();
            byte[] schemaBytes;
            try (InputStream in = input.getInputStream()) {
                schemaBytes = in.readAllBytes();
            }
            // No compilation happens here, so schema errors appear only when Compile runs.
            Source schemaSource = new StreamSource(new ByteArrayInputStream(schemaBytes));
            // With a null namespace the key is the Source's toString(), which is unique per
            // instance, so Contains cannot find it by namespace.
            targetNamespace = targetNamespace == null ? schemaSource.toString() : targetNamespace;
            schemas.put(targetNamespace, schemaSource);
            isCompiled = false;
        } catch (IOException e) {
            throw new ArgumentException(e.getMessage());
        }
    }

    /**
     * Add an XSD schema to the collection using the specified target namespace.<br>
     * @param targetNamespace The targetNamespace of the schema to add; if null, the source's string form is used as key.
     * @param schemaDocument reader supplying the schema document
     * @param resolver resolver set on the loaded document
     */
    public void Add(String targetNamespace, XmlReader schemaDocument, XmlResolver resolver) {
        XmlDocument newdoc = new XmlDocument();
        newdoc.Load(schemaDocument);
        // Here the resolver is set before compilation, unlike in XmlSchemaCollection, but the
        // factory never receives it.
        newdoc.set_XmlResolver(resolver);
        Source schemaSource = new DOMSource(newdoc.getOwnerDocument());
        targetNamespace = targetNamespace == null ? schemaSource.toString() : targetNamespace;
        schemas.put(targetNamespace, schemaSource);
        isCompiled = false;
    }

    /**
     * Add an XSD schema to the collection using the specified target namespace.
     * @param targetNamespace The targetNamespace of the schema to add; if null, the source's string form is used as key.
     * @param schemaDocument reader supplying the schema document
     */
    public void Add(String targetNamespace, XmlReader schemaDocument) {
        XmlDocument newdoc = new XmlDocument();
        newdoc.Load(schemaDocument);
        Source schemaSource = new DOMSource(newdoc.getOwnerDocument());
        targetNamespace = targetNamespace == null ? schemaSource.toString() : targetNamespace;
        schemas.put(targetNamespace, schemaSource);
        isCompiled = false;
    }

    /**
     * Gets the number of schemas in the set.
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
        // Null always reports false.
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
     * Marks the set as needing compilation again.
     */
    public void Reprocess(XmlSchema schema) {
        // The argument is ignored. Only the compiled flag is reset, so the next Compile rebuilds
        // every source.
        isCompiled = false;
    }

    /**
     * Returns true if Compile() has succeeded and no schema has been
     * added or reprocessed since.
     */
    public boolean get_IsCompiled() {
        return isCompiled;
    }

    /**
     * Compiles all XML Schemas in the collection.
     * Previously compiled schemas are discarded and all sources are compiled again.
     */
    public void Compile() {
        // Early return keeps repeated getCompiled calls from recompiling.
        if (get_IsCompiled())
            return;
        // Clearing first drops schemas whose keys are no longer present.
        compiled.clear();
        for (Map.Entry me : schemas.entrySet()) {
            try {
                Source src = (Source)me.getValue();
                if (src instanceof StreamSource && ((StreamSource)src).getInputStream() instanceof ByteArrayInputStream)
                    ((ByteArrayInputStream)((StreamSource)src).getInputStream()).reset();
                Schema schemaGrammar = schemaFactory.newSchema(src);
                compiled.put((String)me.getKey(), schemaGrammar);
            } catch (SAXException e) {
                // The first failure aborts the loop, leaving compiled partly filled and isCompiled
                // false.
                throw new XmlSchemaException(e.getMessage());
            }
        }
        // This is set only after every source compiles successfully.
        isCompiled = true;
    }

    /**
     * Compiles the set if needed.
     * @return a list of the compiled schemas
     */
    public List<Schema> getCompiled() {
        List<Schema> ar = new ArrayList<>();
        // Compile must run before copying, otherwise the list could be empty or stale.
        Compile();
        for (Schema s : compiled.values()) {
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
        // Subscribers get only the message, since the exception is always null.
        ea.set_Exception(null);
        // Fatal errors and ordinary errors both use severity 0.
        ea.set_Severity(0);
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
        // Severity 1 marks a warning. Returning normally lets compilation continue.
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
            // The method must be public with exactly the signature (Object, ValidationEventArgs).
            Class parmTypes[] = { Object.class,  ValidationEventArgs.class };
            Handles = new ValidationEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
            ValidationEventHandler.addHandler(Handles);
        }
        catch (Exception e) {
            // Failures are only printed, and no handler is registered.
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }
}
