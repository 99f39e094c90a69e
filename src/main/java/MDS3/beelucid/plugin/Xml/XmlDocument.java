package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.Err;
import MDS3.beelucid.EventBridge;
import MDS3.beelucid.plugin.IO.Stream.InputStream;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.IO.TextReader;
import MDS3.beelucid.plugin.IO.TextWriter;
import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.Xml.XPath.XPathNavigator;
import MDS3.beelucid.plugin.XmlException;

import java.io.File;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class XmlDocument extends XmlNode {
    /**
     * The xml implementation class used to implement this document.
     */
    protected XmlImplementation xi;

    /**
     * Set to true when all white space should be preserved.
     */
    protected boolean preserveWhitespace = false;

    /**
     * XmlResolver used to accommodate for different locations when using DTDs
     * instead of the default system identifiers.
     * */
    protected XmlResolver xmlResolver = new XmlUrlResolver();

    private XmlNodeChangedEventArgs args;

    public XmlDocument(XmlNameTable nt) {
        this(new XmlImplementation());
    }

    /**
     * The wrapper takes over the parent's settings and all six event bridges, so handlers added on
     * either document are shared by both.
     */
    public XmlDocument(org.w3c.dom.Document doc, XmlDocument parent) {
        super(doc, null);
        this.preserveWhitespace = parent.preserveWhitespace;
        this.xi = parent.xi;
        this.xmlResolver = parent.xmlResolver;
        // A document is its own owner; code that reaches this.doc expects it to be set.
        this.doc = this;

        this.NodeChanging = parent.NodeChanging;
        this.NodeChanged = parent.NodeChanged;
        this.NodeInserted = parent.NodeInserted;
        this.NodeInserting = parent.NodeInserting;
        this.NodeRemoved = parent.NodeRemoved;
        this.NodeRemoving = parent.NodeRemoving;
    }

    public XmlDocument(XmlImplementation xmlImpl) {
        super(null, null);
        // If the builder cannot be made, the error is only printed and n is left unset.
        try {
            DocumentBuilder mb = xmlImpl.getFactory().newDocumentBuilder();
            this.n = mb.newDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.doc = this;
        this.xi = xmlImpl;
    }

    public XmlDocument() {
        this(new XmlImplementation());
    }

    /**
     * Configures the factory so that a DOCTYPE is still accepted while
     * external entities are not resolved.
     */
    private static void disableExternalEntities(DocumentBuilderFactory dbf) {
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            throw new XmlException("Parser configuration error");
        }
        dbf.setXIncludeAware(false);
    }

    private static void removeWhitespaceNodes(org.w3c.dom.Node e) {
        org.w3c.dom.NodeList children = e.getChildNodes();
        // Children are walked from last to first so that removing a whitespace text node does not
        // shift the index of a child still to be visited.
        for (int i = children.getLength() - 1; i >= 0; i--) {
            // The live NodeList can shrink while recursing, so the index is rechecked against the
            // current length before item(i) is read.
            if (i < children.getLength()) {
                org.w3c.dom.Node child = children.item(i);
                // A text node counts as whitespace only when its data trims to zero length; it is
                // removed, and elements are searched recursively.
                if (child instanceof org.w3c.dom.Text
                        && ((org.w3c.dom.Text) child).getData().trim().length() == 0) {
                    e.removeChild(child);
                } else if (child instanceof org.w3c.dom.Element) {
                    removeWhitespaceNodes((org.w3c.dom.Element) child);
                }
            }
        }
    }

    /**
     * Provides access to the document element of the xml document.
     *
     * return The node corresponding to the XML document element.
     */
    public XmlElement DocumentElement() {
        return new XmlElement(this.getOwnerDocument().getDocumentElement(),
                this.doc);
    }

    /**
     * Gets the node containing the DOCTYPE declaration.
     *
     * @return A node wrapping the DOCTYPE of the underlying document.
     */
    public XmlDocumentType DocumentType() {
        return new XmlDocumentType(this.getOwnerDocument().getDoctype(),
                this.doc);
    }

    /**
     * Gets the XmlImplementation object for the current document.
     *
     */
    public XmlImplementation Implementation() {
        return this.xi;
    }

    /**
     * Creates a duplicate of this node.
     *
     * @param deep
     *            If set to true, the subtree is cloned as well.
     * @return The cloned node.
     */
    public XmlNode CloneNode(boolean deep) {
        // The clone shares the same event bridge objects and the same last event args as this
        // document, not copies of them.
        XmlDocument doc = (XmlDocument) this.getXmlClone(this.n.cloneNode(deep));
        doc.xi = this.xi;
        doc.preserveWhitespace = this.preserveWhitespace;
        doc.xmlResolver = this.xmlResolver;
        doc.args = this.args;

        doc.NodeChanging = this.NodeChanging;
        doc.NodeChanged = this.NodeChanged;
        doc.NodeInserted = this.NodeInserted;
        doc.NodeInserting = this.NodeInserting;
        doc.NodeRemoved = this.NodeRemoved;
        doc.NodeRemoving = this.NodeRemoving;
        return doc;
    }

    /**
     * For XmlDocument nodes, returns the string "#document".
     *
     */
    public String Name() {
        return "#document";
    }

    /**
     * Returns a new XmlNameTable.
     *
     */
    public XmlNameTable NameTable() {
        return new NameTable();
    }

    /**
     * A document has no owner document; always returns null.
     * */
    public XmlDocument OwnerDocument() {
        return null;
    }

    /** Only the default XmlUrlResolver is accepted; any other resolver is rejected. */
    public void set_XmlResolver(XmlResolver xmlResolver) {
        // Only XmlUrlResolver instances pass this check, and even then the field is not assigned,
        // so the resolver in use stays as it was.
        if (!(xmlResolver instanceof XmlUrlResolver))
            throw new XmlException(
                    "Use of non-default xml resolvers requires setting XmlResolver property on the XMLInputFactory before opening the xml reader");
    }

    /**
     * Creates an XmlAttribute with the specified name.
     *
     * @param name
     *            The qualified name of the attribute; may not be empty, must be
     *            a valid XML name.
     * @return The new XmlAttribute.
     */
    public XmlAttribute CreateAttribute(String name) {
        try {
            return new XmlAttribute(this.getOwnerDocument().createAttribute(
                    name), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlAttribute with the specified name.
     *
     * @param name
     *            The qualified name of the attribute; may not be empty, must be
     *            a valid XML name.
     * @return The new XmlAttribute.
     */
    public XmlAttribute CreateAttribute(String name, String uri) {
        try {
            // When the name has no prefix and the uri already has a bound one, the attribute is made
            // with the qualified name "prefix:name" in the given namespace. Otherwise it is made in the given namespace.
            String prefix = name.indexOf(':') < 0 ? this.getOwnerDocument().lookupPrefix(uri) : null;
            if (prefix == null)
                return new XmlAttribute(this.getOwnerDocument()
                        .createAttributeNS(uri, name), this.doc);
            else
                return new XmlAttribute(this.getOwnerDocument()
                        .createAttributeNS(uri, prefix + ":" + name), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlAttribute with the specified prefix, local name and
     * namespace uri.
     *
     * */
    public XmlAttribute CreateAttribute(String prefix, String localName,
                                        String namespaceURI) {
        try {
            XmlAttribute xa = new XmlAttribute(this.getOwnerDocument()
                    .createAttributeNS(namespaceURI, localName), this.doc);
            xa.set_Prefix(prefix);
            return xa;
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlCDataSection containing the specified data.
     *
     * @param data
     *            The content for the new XmlCDataSection.
     * @return The new XmlCDataSection.
     */
    public XmlCDATASection CreateCDATASection(String data) {
        try {
            return new XmlCDATASection(this.getOwnerDocument()
                    .createCDATASection(data), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlComment containing the specified data.
     *
     * @param data
     *            The content of the new XmlComment.
     * @return The new XmlComment.
     */
    public XmlComment CreateComment(String data) {
        try {
            return new XmlComment(this.getOwnerDocument().createComment(data),
                    this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlDocumentFragment.
     *
     */
    public XmlDocumentFragment CreateDocumentFragment() {
        try {
            return new XmlDocumentFragment(this.getOwnerDocument()
                    .createDocumentFragment(), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /** Unsupported method. */
    public XmlDocumentType CreateDocumentType(String name, String publicId,
                                              String systemId) {
        try {
            throw new Exception("unsupported method");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates an element with the specified prefix, LocalName, and NamespaceURI
     *
     * */
    public XmlElement CreateElement(String prefix, String localName,
                                    String namespaceURI) {
        try {
            XmlElement xa = new XmlElement(this.getOwnerDocument().createElementNS(namespaceURI, localName), this.doc);
            xa.set_Prefix(prefix);
            return xa;
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlElement with the specified name.
     *
     * @param name
     *            The qualified name of the element; may not be empty, must be a
     *            valid XML name.
     * @return The new XmlElement.
     */
    public XmlElement CreateElement(String name, String uri) {
        try {
            return new XmlElement(this.getOwnerDocument().createElementNS(uri,
                    name), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlElement with the specified name.
     *
     * @param name
     *            The qualified name of the element; may not be empty, must be a
     *            valid XML name.
     * @return The new XmlElement.
     */
    public XmlElement CreateElement(String name) {
        // A prefix is taken only when the name contains ':'. Its namespace is looked up on this
        // document and may be null when no prefix is bound.
        String[] names = name.split(":");
        String ns = null;
        if (names.length > 1)
            ns = this.n.lookupNamespaceURI(names[0]);
        try {
            return new XmlElement(this.getOwnerDocument().createElementNS(ns,
                    name), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlEntityReference with the specified name.
     *
     * @param name
     *            The name of the entity reference to create; may not be empty,
     *            must be a valid XML name.
     * @return The new XmlEntityReference.
     */
    public XmlEntityReference CreateEntityReference(String name) {
        try {
            return new XmlEntityReference(this.getOwnerDocument()
                    .createEntityReference(name), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlNode with the specified XmlNodeType, Name, and NamespaceURI.
     *
     * @param nodeTypeName
     *            the name of the XmlNodeType of the new node.
     * @param name
     *            The value to assign to the new node's Name property
     * @param namespaceUri
     *            The value to assign to the new node's NamespaceURI property
     * @return The new XmlNode.
     */
    public XmlNode CreateNode(String nodeTypeName, String name,
                              String namespaceUri) {
        try {
            return createNode(name, namespaceUri, null,
                    this.getXmlNodeType(nodeTypeName));
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlNode with the specified XmlNodeType, Name, and NamespaceURI.
     *
     * @param type
     *            The value to assign to the new node's XmlNodeType
     * @param name
     *            The value to assign to the new node's Name property
     * @param namespaceUri
     *            The value to assign to the new node's NamespaceURI property
     * @return The new XmlNode.
     */
    public XmlNode CreateNode(int type, String name, String namespaceUri,
                              String prefix) {
        try {
            return createNode(name, namespaceUri, prefix, type);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlNode with the specified XmlNodeType, Name, and NamespaceURI.
     *
     * @param type
     *            The value to assign to the new node's XmlNodeType
     * @param name
     *            The value to assign to the new node's Name property
     * @param namespaceUri
     *            The value to assign to the new node's NamespaceURI property
     * @return The new XmlNode.
     */
    public XmlNode CreateNode(int type, String name, String namespaceUri) {
        try {
            return createNode(name, namespaceUri, null, type);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    public XPathNavigator CreateNavigator(XmlNode xNode) {
        return new XPathNavigator(this, xNode);
    }

    public XPathNavigator CreateNavigator() {
        return new XPathNavigator(this);
    }

    /**
     * Creates an XmlProcessingInstruction with the specified name and data.
     *
     * @param target
     *            The name of the new XmlProcessingInstruction.
     * @param data
     *            The data for the new XmlProcessingInstruction.
     * @return The new XmlProcessingInstruction.
     */
    public XmlProcessingInstruction CreateProcessingInstruction(String target,
                                                                String data) {
        try {
            return new XmlProcessingInstruction(this.getOwnerDocument()
                    .createProcessingInstruction(target, data), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlSignificantWhitespace node.
     *
     */
    public XmlSignificantWhitespace CreateSignificantWhitespace(String text) {
        try {
            return new XmlSignificantWhitespace(this.getOwnerDocument()
                    .createTextNode(text), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlWhitespace node.
     *
     */
    public XmlWhitespace CreateWhitespace(String text) {
        try {
            return new XmlWhitespace(this.getOwnerDocument().createTextNode(
                    text), this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlText node with the specified text.
     *
     * @param text
     *            The text to assign to the new XmlText node.
     * @return The new XmlText node.
     */
    public XmlText CreateTextNode(String text) {
        try {
            return new XmlText(this.getOwnerDocument().createTextNode(text),
                    this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlDeclaration node with the specified values.
     *
     * @param version
     *            The value to assign to the Version property.
     * @param encoding
     *            The value to assign to the Encoding property.
     * @param standalone
     *            The value to assign to the Standalone property.
     * @return The new XmlDeclaration node.
     */
    public XmlDeclaration CreateXmlDeclaration(String version, String encoding,
                                               String standalone) {
        try {
            // The declaration wraps a plain text node that holds the version. The declaration
            // values are passed on separately.
            return new XmlDeclaration(this.getOwnerDocument().createTextNode(
                    version), version, encoding, standalone, this.doc);
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Maps a node type name to its XmlNodeType value; unknown names map to
     * the element type.
     *
     * @param name
     *            the case-insensitive name of the node type.
     */
    private int getXmlNodeType(String name) {
        // Names that are not matched give 1, the element type. The compare is case-insensitive, so
        // "Text" and "TEXT" both give 3.
        int t = 1;
        name = name.toLowerCase();
        if (name.equals("attribute"))
            t = 2;
        else if (name.equals("cdatasection"))
            t = 4;
        else if (name.equals("comment"))
            t = 8;
        else if (name.equals("document"))
            t = 9;
        else if (name.equals("documentfragment"))
            t = 11;
        else if (name.equals("documenttype"))
            t = 10;
        else if (name.equals("element"))
            t = 1;
        else if (name.equals("entityreference"))
            t = 5;
        else if (name.equals("processinginstruction"))
            t = 7;
        else if (name.equals("significantwhitespace"))
            t = 269;
        else if (name.equals("text"))
            t = 3;
        else if (name.equals("whitespace"))
            t = 274;
        return t;
    }

    /**
     * Creates an XmlNode given the equivalent org.w3c.dom.Node object.
     */
    public XmlNode createNode(org.w3c.dom.Node n) {
        if (n == null)
            return null;
        XmlNode xn;
        switch (n.getNodeType()) {
            case org.w3c.dom.Node.ELEMENT_NODE:
                org.w3c.dom.Element e = (org.w3c.dom.Element) n;
                xn = this.CreateElement(e.getNodeName(), e.getNamespaceURI());
                break;
            case org.w3c.dom.Node.ATTRIBUTE_NODE:
                org.w3c.dom.Attr a = (org.w3c.dom.Attr) n;
                // When the node name does not end in ":" followed by the prefix, the prefix, name
                // and namespace overload is used. Otherwise the name and uri overload is used, and
                // it looks the prefix up again.
                if (!a.getNodeName().matches(".*:" + a.getPrefix()))
                    xn = this.CreateAttribute(a.getPrefix(), a.getNodeName(),
                            a.getNamespaceURI());
                else
                    xn = this.CreateAttribute(a.getNodeName(), a.getNamespaceURI());
                break;
            case org.w3c.dom.Node.TEXT_NODE:
                org.w3c.dom.Text t = (org.w3c.dom.Text) n;
                xn = this.CreateTextNode(t.getData());
                break;
            case org.w3c.dom.Node.CDATA_SECTION_NODE:
                org.w3c.dom.CDATASection cd = (org.w3c.dom.CDATASection) n;
                xn = this.CreateCDATASection(cd.getData());
                break;
            case org.w3c.dom.Node.ENTITY_REFERENCE_NODE:
                org.w3c.dom.EntityReference er = (org.w3c.dom.EntityReference) n;
                xn = this.CreateEntityReference(er.getNodeName());
                break;
            case org.w3c.dom.Node.ENTITY_NODE:
                org.w3c.dom.Entity ety = (org.w3c.dom.Entity) n;
                xn = new XmlEntity(ety, this);
                break;
            case org.w3c.dom.Node.PROCESSING_INSTRUCTION_NODE:
                org.w3c.dom.ProcessingInstruction pi = (org.w3c.dom.ProcessingInstruction) n;
                xn = this.CreateProcessingInstruction(pi.getTarget(),
                        pi.getData());
                break;
            case org.w3c.dom.Node.COMMENT_NODE:
                org.w3c.dom.Comment c = (org.w3c.dom.Comment) n;
                xn = this.CreateComment(c.getData());
                break;
            case org.w3c.dom.Node.DOCUMENT_NODE:
                // A document node is wrapped around this document's own DOM document, not around
                // n, but n is set on it afterwards.
                xn = new XmlDocument(this.getOwnerDocument(), this.doc);
                break;
            case org.w3c.dom.Node.DOCUMENT_TYPE_NODE:
                XmlImplementation xi = new XmlImplementation();
                org.w3c.dom.DocumentType p = (org.w3c.dom.DocumentType) n;
                org.w3c.dom.DocumentType dt = xi.createDocumentType(p.getName(),
                        p.getPublicId(), p.getSystemId());
                xn = new XmlDocumentType(dt, this.doc);
                break;
            case org.w3c.dom.Node.DOCUMENT_FRAGMENT_NODE:
                xn = this.CreateDocumentFragment();
                break;
            case org.w3c.dom.Node.NOTATION_NODE:
                xn = new XmlNotation((org.w3c.dom.Notation) n, this);
                break;
            // Type 274 is this library's whitespace code and not a standard DOM node type.
            case 274: // whitespace
                org.w3c.dom.Text wt = (org.w3c.dom.Text) n;
                xn = this.CreateWhitespace(wt.getData());
                break;
            default:
                xn = null;
                break;
        }
        // The new wrapper is then pointed at the given DOM node and this document, so the node
        // built by the Create call is thrown away. Node types that are not handled give null.
        if (xn != null) {
            xn.n = n;
            xn.doc = this;
        }
        return xn;
    }

    /**
     * The prefix argument is joined onto the name as "prefix:name" for every node type except 2
     * and 270. For type 2 it holds the attribute value, and for 270 the standalone value.
     */
    public XmlNode createNode(String name, String namespaceUri, String prefix, int nodeType) {
        // for attributes (2) and xml declarations (270) the prefix argument carries a value
        if (prefix != null && nodeType != 2 && nodeType != 270)
            name = prefix + ":" + name;

        XmlNode xn;
        switch (nodeType) {
            case 1:
                xn = this.CreateElement(name, namespaceUri);
                break;
            case 2:
                // For attributes the prefix argument holds the value, so after this call it is
                // used as the value and not as a namespace prefix.
                xn = this.CreateAttribute(name, namespaceUri);
                xn.set_Value(prefix);
                break;
            case 3:
                xn = this.CreateTextNode(name);
                break;
            case 4:
                xn = this.CreateCDATASection(name);
                break;
            case 8:
                xn = this.CreateComment(name);
                break;
            case 9:
                // Types 9 and 10 build a separate node from a new XmlImplementation instead of
                // from this document.
                XmlImplementation xi = new XmlImplementation();
                org.w3c.dom.Document doc = xi.createDocument(namespaceUri, name, null);
                xn = new XmlDocument(doc, this.doc);
                break;
            case 10:
                xi = new XmlImplementation();
                org.w3c.dom.DocumentType dt = xi.createDocumentType(name, null, null);
                xn = new XmlDocumentType(dt, this.doc);

                break;
            case 11:
                xn = this.CreateDocumentFragment();
                break;
            case 5:
                xn = this.CreateEntityReference(name);
                break;
            case 7:
                // For a processing instruction, the name is the target and namespaceUri holds the
                // data.
                xn = this.CreateProcessingInstruction(name, namespaceUri);
                break;
            case 269:
                xn = this.CreateSignificantWhitespace(name);
                break;
            case 274:
                xn = this.CreateWhitespace(name);
                break;
            case 270:
                // For a declaration, name is the version, namespaceUri the encoding and prefix the
                // standalone value.
                xn = this.CreateXmlDeclaration(name, namespaceUri, prefix);
                break;
            // An unknown node type returns null and throws nothing.
            default:
                xn = null;
        }
        return xn;
    }

    /**
     * Imports the specified XmlNode object into this document.
     *
     * @param xmlNode
     *            The XmlNode to import.
     * @param deep
     *            If set to true, the subtree is imported as well.
     * @return The imported node; its parent is null.
     */
    public XmlNode ImportNode(XmlNode xmlNode, boolean deep) {
        try {
            org.w3c.dom.Node n = this.getOwnerDocument().importNode(
                    xmlNode.getNode(), deep);
            XmlNode xnode = createNode(n);
            return xnode;
        } catch (org.w3c.dom.DOMException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Loads the XML document from the specified XmlReader.
     *
     * @param xmlReader
     *            The XmlReader to read the document from.
     */
    public void Load(XmlReader xmlReader) {
        this.n = this.readNode(xmlReader).getNode().getOwnerDocument();
    }

    /**
     * Loads the XML document from the specified stream.
     *
     * @param inStream
     *            Stream containing the xml to load document from.
     */
    public void Load(Stream inStream) {

        DocumentBuilderFactory dbf = xi.getFactory();
        disableExternalEntities(dbf);
        // The stream is prepared for a byte order mark before the parser reads it.
        inStream.setupForBOM();
        dbf.setIgnoringElementContentWhitespace(!this.preserveWhitespace);
        dbf.setNamespaceAware(true);

        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            if (xmlResolver != null)
                db.setEntityResolver(xmlResolver);
            n = db.parse(inStream.getInputStream());
            // Element content whitespace is not reliably dropped without a DTD, so whitespace-only
            // text nodes are also removed by hand whenever whitespace is not preserved.
            if (dbf.isIgnoringElementContentWhitespace())
                removeWhitespaceNodes(n);
        } catch (Exception e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Loads the XML document from the specified TextReader.
     *
     * @param txtReader
     *            The TextReader to read the document from.
     */
    public void Load(TextReader txtReader) {
        DocumentBuilderFactory dbf = xi.getFactory();
        disableExternalEntities(dbf);
        dbf.setIgnoringElementContentWhitespace(!this.preserveWhitespace);
        dbf.setNamespaceAware(true);

        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            if (xmlResolver != null)
                db.setEntityResolver(xmlResolver);
            n = db.parse(new org.xml.sax.InputSource(txtReader.getReader()));
            if (dbf.isIgnoringElementContentWhitespace())
                removeWhitespaceNodes(n);
        } catch (Exception e) {
            throw new XmlException(e.getMessage());
        }

    }

    /**
     * Loads the XML document from the specified file.
     *
     * @param filename
     *            The file to load the document from.
     */
    public void Load(String filename) {
        char p = File.separatorChar;
        // On systems with '/' as the separator, backslashes in the given path are turned into '/'
        // before the path is used.
        if (File.separatorChar == '/')
            filename = filename.replace('\\', '/');

        DocumentBuilderFactory dbf = xi.getFactory();
        disableExternalEntities(dbf);
        dbf.setIgnoringElementContentWhitespace(!this.preserveWhitespace);
        dbf.setNamespaceAware(true);

        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            if (xmlResolver != null)
                db.setEntityResolver(xmlResolver);

            InputStream istr = null;
            java.io.InputStream is = null;

            String f = new String(filename);
            if (f.contains("/"))
                f = f.substring(f.lastIndexOf('/')+1);
            if (f.contains("\\"))
                f = f.substring(f.lastIndexOf('\\')+1);
            f = "/" + f;

            is = XmlDocument.class.getResourceAsStream(f); // a classpath resource with the same file name takes precedence

            if (is == null)
                istr = new InputStream(new java.io.FileInputStream(filename), false);
            else
                istr = new InputStream(is);

            n = db.parse(new org.xml.sax.InputSource(istr));
            if (dbf.isIgnoringElementContentWhitespace())
                removeWhitespaceNodes(n);
        }
        catch (Exception e) {
            // The failure message is also stored in Err.Description before the exception is
            // thrown.
            Err.Description = e.getMessage();
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Returns the supplied reader's node.
     *
     * @param reader
     *            XmlReader to read the node for.
     */
    private XmlNode readNode(XmlReader reader) {
        // The stream filter is turned off on the reader that is copied from.
        reader.applyStreamFilter = false;

        XMLEventWriter writer;
        // 3 = initial read state
        if (reader.ReadState() == 3)
            reader.Read();

        // 270 = xml declaration
        if (reader.NodeType() != 270)
            reader.MoveToContent();

        DocumentBuilderFactory dbf = xi.getFactory();
        dbf.setIgnoringElementContentWhitespace(!this.preserveWhitespace);
        dbf.setNamespaceAware(true);
        dbf.setValidating(false);
        disableExternalEntities(dbf);
        XmlValidatingReader vr = null;
        DocumentBuilder db;

        if(reader instanceof XmlValidatingReader) {
            vr = (XmlValidatingReader) reader;
            // Validation is switched on only for a validating reader whose validation type is 5 or
            // 3; every other reader is parsed without validation.
            if(vr.get_ValidationType() == 5 ||
                vr.get_ValidationType() == 3)
                dbf.setValidating(true);
        }
        try {
            db = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new XmlException("Parser configuration error");
        }

        // The validating reader, or null for a plain reader, receives the parser's validation
        // errors.
        db.setErrorHandler(vr);
        try {
            // The copied events are serialized into an in-memory buffer and parsed back from it. All
            // events are written and the output side closed before parse is called.
            java.io.ByteArrayOutputStream ps = new java.io.ByteArrayOutputStream();
            try {
                int endEv = XMLStreamConstants.END_ELEMENT;
                // When the reader is on an XML declaration the whole document is copied, so
                // copying ends at END_DOCUMENT instead of at the matching END_ELEMENT.
                if (reader.NodeType() == 270)
                    endEv = XMLStreamConstants.END_DOCUMENT;
                writer = XMLOutputFactory.newInstance().createXMLEventWriter(ps);
                XMLEvent ev;

                /** Use reader depth to determine if read should stop before writing; otherwise
                 * we read beyond the current node.
                 */
                int open = reader.openElements - 1;

                if(reader.getReader().hasNext()) {
                    do {
                        ev = reader.getAllocator().allocate(reader.getReader());
                        writer.add(ev);
                    } while((reader.openElements != open || reader.getReader().getEventType() != endEv) && reader.Read());
                }
                writer.flush();
                writer.close();
                ps.close();
            } catch (XMLStreamException e) {
                throw new XmlException(e.getMessage());
            }

            if(xmlResolver !=null)
                db.setEntityResolver(xmlResolver);

            // Parsing gives a Document; its first child is the node that was copied, and that
            // child, not the document, is wrapped and returned.
            org.w3c.dom.Node node = db.parse(new java.io.ByteArrayInputStream(ps.toByteArray()));
            ((org.w3c.dom.Document) node).normalizeDocument();
            node = node.getFirstChild();

            if (dbf.isIgnoringElementContentWhitespace())
                removeWhitespaceNodes(node);
            XmlNode xnode = createNode(node);
            xnode.n = node;
            return xnode;
        }
        catch (java.io.IOException e) {
            throw new XmlException(e.getMessage());
        } catch (Exception e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Loads the XML document from the specified string.
     *
     * @param xml
     *            String containing the XML document to load..
     */
    public void LoadXml(String xml) {
        // The string is read as characters, so no byte encoding is involved.
        org.xml.sax.InputSource is = new org.xml.sax.InputSource(
                new java.io.StringReader(xml));
        DocumentBuilderFactory dbf = xi.getFactory();
        disableExternalEntities(dbf);
        dbf.setIgnoringElementContentWhitespace(!this.preserveWhitespace);
        dbf.setNamespaceAware(true);
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            if (xmlResolver != null)
                db.setEntityResolver(xmlResolver);
            n = db.parse(is);
            if (dbf.isIgnoringElementContentWhitespace())
                removeWhitespaceNodes(n);
        } catch (Exception e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Creates an XmlNode object based on information in the XmlReader.
     *
     * @param rdr
     *            XmlReader being used as source for the XmlNode.
     */
    public XmlNode ReadNode(XmlReader rdr) {

        // The reader must have an allocator and an underlying stream reader before any node can be
        // read.
        if(rdr == null || rdr.getAllocator() == null || rdr.getReader() == null)
            throw new InvalidOperationException("Invalid reader");

        // A reader sitting on an end element or at the end of the document has no node to read.
        if(rdr.getReader().getEventType() == XMLStreamConstants.END_ELEMENT ||
                rdr.getReader().getEventType() == XMLStreamConstants.END_DOCUMENT)
            throw new InvalidOperationException("ReadNode() node type does not translate to a valid DOM node type");

        XmlNode newNode = null;
        // These reader states give a single node built from the current event, and the reader is
        // then moved past it. Other states copy a whole subtree, which is adopted into this
        // document.
        switch (rdr.getSt()) {
            // reader states that map to a single node
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                newNode = this.readXml(rdr);
                rdr.Read();
                return newNode;
            default:
                XmlNode xnode = this.readNode(rdr);
                ((org.w3c.dom.Document) this.doc.getNode()).adoptNode(xnode.getNode());
                return xnode;
        }
    }

    public XmlNode readXml(XmlReader rdr) {
        XmlNode newNode = null;

        switch(rdr.getSt()) {
            case 3:
                newNode = this.createNode(rdr.getReader().getPITarget(),rdr.getReader().getPIData(), null,XmlNodeType.ProcessingInstruction());
                return newNode;

            case 4:
            case 5:
            case 6:
            case 9:
            case 12:
                newNode = this.createNode(rdr.getReader().getText(),null, null, XmlNodeType.getXmlNodeType(rdr.getSt()));
                return newNode;

            case 7:
                newNode = this.createNode(rdr.getReader().getVersion(),rdr.getReader().getEncoding(),
                        rdr.getReader().isStandalone() ? "yes" : "no", XmlNodeType.XmlDeclaration());
                return newNode;
            case 10:
            case 13:
                // Attribute states build an attribute from the reader's current attribute index,
                // and its value is passed in the prefix slot.
                return this.createNode(rdr.getReader().getAttributeLocalName(rdr.getAttrIdx()),rdr.getReader().getAttributeNamespace(rdr.getAttrIdx()),
                        rdr.getReader().getAttributeValue(rdr.getAttrIdx()), XmlNodeType.Attribute());
            case 11:
                // State 11 gives a declaration node with an empty version and no encoding or
                // standalone value.
                newNode = this.createNode("",null,null,XmlNodeType.XmlDeclaration());
                return newNode;
            case 14:
            case 15:
                return null;
            default:
                return null;
        }
    }

    /**
     * Saves the XmlDocument to the specified XmlWriter
     *
     * @param xmlWriter
     *            The XmlWriter to write to.
     */
    public void Save(XmlWriter xmlWriter) {
        XmlNodeReader rdr = new XmlNodeReader(this);
        // 3 = initial read state
        if(rdr.ReadState() == 3)
            rdr.Read();

        XMLEventWriter writer = xmlWriter.getWriter();
        XMLEvent ev;
        // Writing stops once the reader reaches END_DOCUMENT or can read no further.
        int endEv = XMLStreamConstants.END_DOCUMENT;
        try {
            if(rdr.getReader().hasNext()) {
                do {
                    ev = rdr.getAllocator().allocate(rdr.getReader());
                    if(ev.getEventType() == XMLStreamConstants.START_ELEMENT) {
                        xmlWriter.writeStartElement(ev.asStartElement().getName());
                        xmlWriter.WriteAttributes(rdr, true);
                    }
                    else if(ev.getEventType() == XMLStreamConstants.END_ELEMENT)
                        xmlWriter.WriteEndElement();
                    else if(ev.getEventType() == XMLStreamConstants.CHARACTERS)
                        xmlWriter.WriteString(ev.asCharacters().getData());
                    else {
                        if(ev.getEventType() != XMLStreamConstants.START_DOCUMENT)
                            xmlWriter.writeIndent();

                        // A START_DOCUMENT event is written only when the settings do not omit the
                        // XML declaration. Other events that are not elements or text are written
                        // unchanged after an indent.
                        if(ev.getEventType() != XMLStreamConstants.START_DOCUMENT
                                || (ev.getEventType() == XMLStreamConstants.START_DOCUMENT
                                && !xmlWriter.get_Settings().get_OmitXmlDeclaration())) {
                            writer.add(ev);
                        }
                    }
                } while (rdr.getReader().getEventType() != endEv && rdr.Read());
            }
            writer.flush();
            // The writer is closed here, so the XmlWriter cannot be used again after Save.
            writer.close();
        } catch(XMLStreamException e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Saves the XML document to the specified stream.
     *
     * @param str
     *            The stream to which you want to save.
     */
    public void Save(Stream str) {
        // The factory settings made here are not used by the identity transform that writes the
        // output.
        DocumentBuilderFactory dbf = xi.getFactory();
        dbf.setIgnoringElementContentWhitespace(!this.preserveWhitespace);
        dbf.setNamespaceAware(true);
        try {
            TransformerFactory transFact = TransformerFactory.newInstance();
            Transformer idTransform = transFact.newTransformer();
            Source input = new DOMSource(this.getNode());
            java.io.OutputStream stream = str.getOutputStream();
            Result output = new StreamResult(stream);
            idTransform.transform(input, output);
            // The stream is closed after writing unless it is System.out, which is left open.
            if (!stream.equals(System.out))
                stream.close();
        } catch (Exception e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Saves the XML document to the specified TextWriter.
     *
     * @param writer
     *            The TextWriter to which you want to save.
     */
    public void Save(TextWriter writer) {
        DocumentBuilderFactory dbf = xi.getFactory();
        dbf.setIgnoringElementContentWhitespace(!this.preserveWhitespace);
        dbf.setNamespaceAware(true);
        try {
            TransformerFactory transFact = TransformerFactory.newInstance();
            Transformer idTransform = transFact.newTransformer();
            Source input = new DOMSource(this.getNode());
            java.io.Writer stream = writer.getWriter();
            Result output = new StreamResult(stream);
            idTransform.transform(input, output);
            stream.close();
        } catch (Exception e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Saves the XmlDocument to the specified file.
     *
     * @param filename
     *            The location of the XmlDocument.
     */
    public void Save(String filename) {
        DocumentBuilderFactory dbf = xi.getFactory();
        dbf.setIgnoringElementContentWhitespace(!this.preserveWhitespace);
        dbf.setNamespaceAware(true);
        try {
            TransformerFactory transFact = TransformerFactory.newInstance();
            Transformer idTransform = transFact.newTransformer();
            Source input = new DOMSource(this.getNode());
            java.io.FileOutputStream str = new java.io.FileOutputStream(filename);
            Result output = new StreamResult(str);
            idTransform.transform(input, output);
            str.close();

        } catch (Exception e) {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * @return the preserveWhitespace
     */
    public boolean get_PreserveWhitespace() {
        return preserveWhitespace;
    }

    /**
     * @param ws
     *            the preserveWhitespace to set
     */
    public void set_PreserveWhitespace(boolean ws) {
        this.preserveWhitespace = ws;
    }

    public void raiseNodeEventsBefore(XmlNode xn, int xnChangeType) {
        // The args object made here is kept in a field so the later raiseNodeEventsAfter call can
        // fill in the new parent and value. Calls must be paired, and a nested change in between
        // would replace the args.
        this.args = new XmlNodeChangedEventArgs(xn, xnChangeType);
        // The old parent and value are recorded only for a node that has a parent.
        if (xn.ParentNode() != null) {
            this.args.set_OldParent(xn.ParentNode());
            this.args.set_OldValue(xn.get_Value());
        }

        // 0 = change, 1 = insert, 2 = remove
        switch (xnChangeType)
        {
            case 0:
                for (Object h : this.NodeChanging.getHandlers())
                    ((XmlNodeChangedEventHandler) h).invoke(this, args);
                break;

            case 1:
                for (Object h : this.NodeInserting.getHandlers())
                    ((XmlNodeChangedEventHandler) h).invoke(this, args);
                break;

            case 2:
                for (Object h : this.NodeRemoving.getHandlers())
                    ((XmlNodeChangedEventHandler) h).invoke(this, args);
                break;
        }
    }

    public void raiseNodeEventsAfter(XmlNode xn, int xnChangeType) {
        // If no before event has run yet, nothing is raised.
        if (this.args == null)
            return;
        else if (xn.ParentNode() != null) {
            this.args.set_NewParent(xn.ParentNode());
            this.args.set_NewValue(xn.get_Value());
        }

        // 0 = change, 1 = insert, 2 = remove
        switch (xnChangeType)
        {
            case 0:
                for (Object h : this.NodeChanged.getHandlers())
                    ((XmlNodeChangedEventHandler) h).invoke(this, args);
                break;

            case 1:
                for (Object h : this.NodeInserted.getHandlers())
                    ((XmlNodeChangedEventHandler) h).invoke(this, args);
                break;

            case 2:
                for (Object h : this.NodeRemoved.getHandlers())
                    ((XmlNodeChangedEventHandler) h).invoke(this, args);
                break;
        }
    }

    public EventBridge NodeChanging = new EventBridge();
    public EventBridge NodeChanged = new EventBridge();
    public EventBridge NodeInserted = new EventBridge();
    public EventBridge NodeInserting = new EventBridge();
    public EventBridge NodeRemoved = new EventBridge();
    public EventBridge NodeRemoving = new EventBridge();

    /**
     * The handler method must be public and take exactly (Object, XmlNodeChangedEventArgs). If it
     * is missing, the error is printed and no handler is added.
     */
    public void initHandlersForNodeChanging(Object obj, String handlerName) {
        XmlNodeChangedEventHandler Handles = null;
        try {
            Class[] parmTypes = { java.lang.Object.class, XmlNodeChangedEventArgs.class };
            Handles = new XmlNodeChangedEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
            this.NodeChanging.addHandler(Handles);
        }
        catch (Exception _e) {
            System.out.println(_e.getMessage());
            _e.printStackTrace();
        }
    }

    public void initHandlersForNodeChanged(Object obj, String handlerName) {
        XmlNodeChangedEventHandler Handles = null;
        try {
            Class[] parmTypes = { java.lang.Object.class, XmlNodeChangedEventArgs.class };
            Handles = new XmlNodeChangedEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
            this.NodeChanged.addHandler(Handles);
        }
        catch (Exception _e) {
            System.out.println(_e.getMessage());
            _e.printStackTrace();
        }
    }

    public void initHandlersForNodeInserted(Object obj, String handlerName) {
        XmlNodeChangedEventHandler Handles = null;
        try {
            Class[] parmTypes = { java.lang.Object.class, XmlNodeChangedEventArgs.class };
            Handles = new XmlNodeChangedEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
            this.NodeInserted.addHandler(Handles);
        }
        catch (Exception _e) {
            System.out.println(_e.getMessage());
            _e.printStackTrace();
        }
    }

    public void initHandlersForNodeInserting(Object obj, String handlerName) {
        XmlNodeChangedEventHandler Handles = null;
        try {
            Class[] parmTypes = { java.lang.Object.class, XmlNodeChangedEventArgs.class };
            Handles = new XmlNodeChangedEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
            this.NodeInserting.addHandler(Handles);
        }
        catch (Exception _e) {
            System.out.println(_e.getMessage());
            _e.printStackTrace();
        }
    }

    public void initHandlersForNodeRemoved(Object obj, String handlerName) {
        XmlNodeChangedEventHandler Handles = null;
        try {
            Class[] parmTypes = { java.lang.Object.class, XmlNodeChangedEventArgs.class };
            Handles = new XmlNodeChangedEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
            this.NodeRemoved.addHandler(Handles);
        }
        catch (Exception _e) {
            System.out.println(_e.getMessage());
            _e.printStackTrace();
        }
    }

    public void initHandlersForNodeRemoving(Object obj, String handlerName) {
        XmlNodeChangedEventHandler Handles = null;
        try {
            Class[] parmTypes = { java.lang.Object.class, XmlNodeChangedEventArgs.class };
            Handles = new XmlNodeChangedEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
            this.NodeRemoving.addHandler(Handles);
        }
        catch (Exception _e) {
            System.out.println(_e.getMessage());
            _e.printStackTrace();
        }
    }
}
