/*
 * Keeps a movable position in an XmlDocument and answers navigation, query and editing calls by
 * building XPath 1.0 expressions, evaluating them with javax.xml.xpath against the current DOM
 * node and repositioning on the first result. The current node and a separate evaluation context
 * are the shared state; every move goes through setXn, which resets the context to the new node,
 * so Evaluate and Matches follow the cursor unless a constructor or Clone set the context apart.
 * Editing calls check the canEdit flag and the current node type, then build nodes through
 * createNode, importNode or createElement before attaching them through the XmlNode wrapper. The
 * class also acts as the SAX ErrorHandler during schema validation, turning each report into a
 * ValidationEventArgs for the registered handlers and recording failure in validFlag.
 */
package MDS3.beelucid.plugin.Xml.XPath;

import MDS3.beelucid.EventBridge;
import MDS3.beelucid.EventHandlerBridge;
import MDS3.beelucid.plugin.ArgumentException;
import MDS3.beelucid.plugin.ArgumentNullException;
import MDS3.beelucid.plugin.FormatException;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.NotSupportedException;
import MDS3.beelucid.plugin.Xml.ConformanceLevel;
import MDS3.beelucid.plugin.Xml.IXmlNamespaceResolver;
import MDS3.beelucid.plugin.Xml.NameTable;
import MDS3.beelucid.plugin.Xml.OnCloseEventArgs;
import MDS3.beelucid.plugin.Xml.OnCloseEventHandler;
import MDS3.beelucid.plugin.Xml.Schema.ValidationEventArgs;
import MDS3.beelucid.plugin.Xml.Schema.ValidationEventHandler;
import MDS3.beelucid.plugin.Xml.Schema.XmlSchemaSet;
import MDS3.beelucid.plugin.Xml.Schema.XmlSchemaValidationException;
import MDS3.beelucid.plugin.Xml.XmlAttribute;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlElement;
import MDS3.beelucid.plugin.Xml.XmlNameTable;
import MDS3.beelucid.plugin.Xml.XmlNamespaceManager;
import MDS3.beelucid.plugin.Xml.XmlNode;
import MDS3.beelucid.plugin.Xml.XmlNodeOrder;
import MDS3.beelucid.plugin.Xml.XmlNodeReader;
import MDS3.beelucid.plugin.Xml.XmlNodeType;
import MDS3.beelucid.plugin.Xml.XmlProcessingInstruction;
import MDS3.beelucid.plugin.Xml.XmlReader;
import MDS3.beelucid.plugin.Xml.XmlReaderSettings;
import MDS3.beelucid.plugin.Xml.XmlWriter;
import MDS3.beelucid.plugin.XmlException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Implements ErrorHandler so that doValidate can pass the navigator itself to a JAXP Validator and
 * receive its error, fatalError and warning callbacks.
 */
public class XPathNavigator implements XPathItem, ErrorHandler {

	/**
	 * Document that owns every node the navigator visits; new and imported nodes are created
	 * through it, and importNode, IsDescendant and IsSamePosition compare it by reference to
	 * decide whether another navigator shares the same tree.
	 */
	private XmlDocument doc = null;
	/**
	 * Current position; nearly every public member reads it, and it is only replaced through setXn
	 * so the context follows it.
	 */
	private XmlNode xn = null;
	/**
	 * XPath context used by Evaluate and Matches; it equals the current node after any move, and
	 * only the three-argument constructor and Clone set it to something else.
	 */
	private XmlNode context = null;
	/**
	 * Gate for editing; init sets it to true, the XPathDocument constructor clears it, and the
	 * editing helpers throw NotSupportedException while it is false.
	 */
	private boolean canEdit = false;
	/**
	 * Validation result for one CheckValidity call: reset to true at the start, cleared by error
	 * and fatalError but left as is by warning.
	 */
	private boolean validFlag = true;
	/**
	 * Result list of the last moveToXPathExpr call whose expression began with namespace::, kept
	 * so MoveToNextNamespace can step to the following namespace nodes; any other moveToXPathExpr
	 * call sets it to null.
	 */
	private XPathNodeIterator<NodeList> namespaces = null;
	/**
	 * Handlers invoked with each validation report; doValidate adds the caller's handler for one
	 * validation only, while initHandlersForValidationEventHandler adds ones that stay.
	 */
	public EventBridge ValidationEventHandler = new EventBridge();

	/**
	 * init first positions on the document element, then setXn moves to n, and setContext runs
	 * last so c overrides the context that setXn had just set to n.
	 */
	public XPathNavigator(XmlDocument d, XmlNode n, XmlNode c) {
		init(d);
		if (n == null || n.getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		setXn(n);
		setContext(c);

	}

	/**
	 * After this constructor the context equals n, because setXn sets both fields.
	 */
	public XPathNavigator(XmlDocument d, XmlNode n) {
		init(d);
		if (n == null || n.getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		setXn(n);

	}

	/**
	 * canEdit must be cleared after init, since init always sets it to true.
	 */
	public XPathNavigator(XPathDocument d) {
		this.init(d.getDocument());
		canEdit = false;

	}

	public XPathNavigator(XmlDocument d) {
		this.init(d);
	}

	/**
	 * Positions on the document element, falling back to the document's first child when there is
	 * none, and throws XPathException when the document is null or neither node exists.
	 */
	private void init(XmlDocument d) {
		doc = d;
		if (d == null)
			throw new XPathException("Null XmlDocument for XPathNavigator");
		setXn(d.DocumentElement());
		if (getXn() == null || getXn().getNode() == null)
			setXn(d.FirstChild());
		if (getXn() == null || getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");

		canEdit = true;
	}

	/**
	 * Every repositioning goes through here, so a move also moves the Evaluate and Matches context
	 * to the new node.
	 */
	private void setXn(XmlNode n) {
		xn = n;
		context = n;
	}

	private XmlNode getXn() {
		return xn;
	}

	private XmlNode getContext() {
		return context;
	}

	private void setContext(XmlNode n) {
		context = n;
	}

	public String BaseURI() {
		// Like the other accessors, throws XPathException when the current wrapper or its DOM node
		// is null instead of returning a default.
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return this.getXn().BaseURI();
	}

	public void set_CanEdit(boolean Value) {
		canEdit = Value;
	}

	public boolean get_CanEdit() {
		return canEdit;
	}

	public boolean HasAttributes() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return this.getXn().HasAttributes();
	}

	public boolean HasChildren() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return this.getXn().HasChildNodes();
	}

	/**
	 * Read-only navigators get InvalidOperationException here, whereas the other editing methods
	 * throw NotSupportedException.
	 */
	public void set_InnerXml(String xml) {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		if (!canEdit)
			throw new InvalidOperationException("Cannot set property");
		this.getXn().set_InnerXml(xml);
	}

	public String get_InnerXml() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return this.getXn().get_InnerXml();
	}

	/**
	 * Returns false for every node, whatever its content.
	 */
	public boolean IsEmptyElement() {
		return false;
	}

	@Override
	public boolean IsNode() {
		return true;
	}

	public String LocalName() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return this.getXn().LocalName();
	}

	public String Name() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return this.getXn().Name();
	}

	public String NamespaceURI() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return this.getXn().NamespaceURI();
	}

	/**
	 * Each call builds a new NameTable, so two calls never return the same table.
	 */
	public XmlNameTable NameTable() {
		return new NameTable();
	}

	public Object NavigatorComparer() {
		throw new InvalidOperationException("unsupported method");
	}

	/**
	 * Converts the DOM node into an XPath node type code through XPathNodeType.getXPathNodeType.
	 */
	public int NodeType() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return XPathNodeType.getXPathNodeType(this.getXn().getNode());
	}

	/**
	 * Parses xml into a separate document, deep-imports its first child into this document, swaps
	 * it in for the current node in the parent, and then repositions on the imported node; throws
	 * XPathException when the current node has no parent or the parsed text yields no first child.
	 */
	public void set_OuterXml(String xml) {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		XmlDocument newDoc = new XmlDocument();
		newDoc.LoadXml(xml);
		XmlNode newChild = newDoc.FirstChild();
		XmlNode parent = this.getXn().ParentNode();
		if (parent == null || parent.getNode() == null || newChild == null
				|| newChild.getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		newChild = this.doc.ImportNode(newChild, true);
		parent.ReplaceChild(newChild, this.getXn());
		this.setXn(newChild);
	}

	public String get_OuterXml() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return this.getXn().get_OuterXml();
	}

	public Object SchemaInfo() {
		return null;
	}

	@Override
	public Object TypedValue() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		// A document node has no useful text of its own, so its first child supplies the text
		// content; an empty document throws XPathException.
		Node n = this.getXn().getNode();
		if (n.getNodeType() == Node.DOCUMENT_NODE)
			n = n.getFirstChild();
		if (n == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		return n.getTextContent();
	}

	public Object UnderlyingObject() {
		return this.getXn();
	}

	public XmlNode getCurrent() {
		return this.getXn();
	}

	public XmlDocument getDocument() {
		return doc;
	}

	@Override
	public String Value() {
		if (this.getXn() == null || this.getXn().getNode() == null)
			throw new XPathException("Null XmlNode for XPathNavigator");
		// Prefers the wrapper's value and falls back to the DOM text content when that is null;
		// the fallback concatenates all descendant text, so an element <a>1<b>2</b></a> yields
		// "12".
		String v = null;
		if (this.getXn().get_Value() == null)
			v = this.getXn().getNode().getTextContent();
		else
			v = this.getXn().get_Value();
		return v;

	}

	@Override
	public boolean ValueAsBoolean() {
		// All whitespace is removed, including inside the text, before lowercasing: " True\n"
		// becomes "true" and returns true, while "1" or "yes" throws FormatException.
		String content = Value().replaceAll("[\\s]", "").toLowerCase();
		if (!(content.equals("true") || content.equals("false")))
			throw new FormatException("Bad format for boolean");
		return Boolean.parseBoolean(content);
	}

	@Override
	public Object ValueAsDateTime() {
		throw new InvalidOperationException("unsupported method");
	}

	@Override
	public double ValueAsDouble() {
		// Whitespace anywhere is stripped first, so " 1 000 " parses as 1000.0; parser failures
		// are rethrown as FormatException carrying the parser's message.
		String content = Value().replaceAll("[\\s]", "");
		try {
			return Double.parseDouble(content);
		} catch (NumberFormatException e) {
			throw new FormatException(e.getMessage());
		}
	}

	@Override
	public int ValueAsInt() {
		// Values outside the int range fail to parse: "2147483648" raises NumberFormatException,
		// which surfaces as FormatException.
		String content = Value().replaceAll("[\\s]", "");
		try {
			return Integer.parseInt(content);
		} catch (NumberFormatException e) {
			throw new FormatException(e.getMessage());
		}
	}

	@Override
	public long ValueAsLong() {
		// Same stripping as ValueAsInt, so "12 345" parses to 12345; values outside the long range
		// raise FormatException.
		String content = Value().replaceAll("[\\s]", "");
		try {
			return Long.parseLong(content);
		} catch (NumberFormatException e) {
			throw new FormatException(e.getMessage());
		}
	}

	/**
	 * xml:lang is inherited, so the search starts at the current node and climbs through its
	 * ancestors.
	 */
	public String XmlLang() {
		return getScopedAttrValue(this.getXn(), "xml:lang");
	}

	/**
	 * Recurses through DOM parents, wrapping each with doc.createNode, and returns the first
	 * xml:lang value found; reaching a node without a parent ends the search with an empty string.
	 */
	private String getScopedAttrValue(XmlNode xn, String name) {
		if (xn.HasAttributes()) {
			XmlAttribute xa = (XmlAttribute) xn.Attributes().GetNamedItem(name);
			if (xa != null)
				return xa.get_Value();
		}
		if (xn.getNode().getParentNode() != null)
			return getScopedAttrValue(this.doc.createNode(xn.getNode()
					.getParentNode()), name);
		return "";
	}

	@Override
	public Object XmlType() {
		return null;
	}

	/**
	 * A new XPath object is built per call and given nsmgr's namespace context so prefixed names
	 * in xp resolve; nsmgr must be non-null because its context is read unconditionally.
	 */
	public XPathNodeIterator<NodeList> Select(String xp, XmlNamespaceManager nsmgr)
	{
		XPathFactory factory = XPathFactory.newInstance();
		javax.xml.xpath.XPath xpath = factory.newXPath();
		xpath.setNamespaceContext(nsmgr.getNamespaceContext());
		javax.xml.xpath.XPathExpression expr;
		try {
			expr = xpath.compile(xp);
			XmlNode xn = this.getXn();
			// Evaluated as a node-set from the current node, so relative paths start there; the
			// resulting list is wrapped in an iterator that also carries the current node.
			Object result = expr.evaluate(xn.getNode(),
					javax.xml.xpath.XPathConstants.NODESET);
			return new XPathNodeIterator<NodeList>((NodeList) result,
					this.getXn());
		} catch (XPathExpressionException e) {
			throw new XPathException(e.getLocalizedMessage());
		}
	}

	/**
	 * Uses the already compiled expression, so prefix bindings are whatever it was compiled with;
	 * no namespace context is set here.
	 */
	public XPathNodeIterator<NodeList> Select(XPathExpression ex) {
		try {
			XmlNode xn = this.getXn();
			Object result = ex.getXPathExpression().evaluate(xn.getNode(),
					javax.xml.xpath.XPathConstants.NODESET);
			return new XPathNodeIterator<NodeList>((NodeList) result,
					this.getXn());
		} catch (XPathExpressionException e) {
			throw new XPathException(e.getCause().getLocalizedMessage());
		}
	}

	/**
	 * No namespace context is installed, so the expression carries no prefix bindings of its own.
	 */
	public XPathNodeIterator<NodeList> Select(String xe) {
		XPathFactory factory = XPathFactory.newInstance();
		javax.xml.xpath.XPath xpath = factory.newXPath();
		javax.xml.xpath.XPathExpression expr;
		try {
			expr = xpath.compile(xe);
			XmlNode xn = this.getXn();
			Object result = expr.evaluate(xn.getNode(),
					javax.xml.xpath.XPathConstants.NODESET);
			return new XPathNodeIterator<NodeList>((NodeList) result,
					this.getXn());
		} catch (XPathExpressionException e) {
			throw new XPathException(e.getCause().getLocalizedMessage());
		}
	}

	/**
	 * Null arguments throw ArgumentNullException; an empty localName becomes the wildcard and an
	 * empty uri adds no prefix, both in evalXPathQNameExpr.
	 */
	public XPathNodeIterator<NodeList> SelectDescendants(String localName,
			String uri, boolean matchSelf) {
		if (localName == null || uri == null) {
			throw new ArgumentNullException("Invalid parameter");
		}
		String xe = "descendant" + ((matchSelf) ? "-or-self::" : "::");
		String[] xeArr = { xe };
		XPathNodeIterator<NodeList> it = evalXPathQNameExpr(xeArr, localName,
				uri, this.getXn());
		return it;

	}

	/**
	 * Builds the axis and node test as one string: type code 8 with matchSelf true gives
	 * "descendant-or-self::comment()".
	 */
	public XPathNodeIterator<NodeList> SelectDescendants(int nt,
			boolean matchSelf) {
		String constraint = nodeTypeConstraint(nt);
		String xe = "descendant" + ((matchSelf) ? "-or-self::" : "::")
				+ constraint;
		return Select(xe);
	}

	/**
	 * With matchSelf false and an unmapped type code the expression is "ancestor::node()", which
	 * selects every ancestor including the document node.
	 */
	public XPathNodeIterator<NodeList> SelectAncestors(int nt, boolean matchSelf) {
		String constraint = nodeTypeConstraint(nt);
		String xe = "ancestor" + ((matchSelf) ? "-or-self::" : "::")
				+ constraint;
		return Select(xe);
	}

	public XPathNodeIterator<NodeList> SelectAncestors(String localName,
			String uri, boolean matchSelf) {
		if (localName == null || uri == null) {
			throw new ArgumentNullException("Invalid parameter");
		}
		String xe = "ancestor" + ((matchSelf) ? "-or-self::" : "::");
		String[] xeArr = { xe };
		XPathNodeIterator<NodeList> it = evalXPathQNameExpr(xeArr, localName,
				uri, this.getXn());
		return it;
	}

	/**
	 * Returns a navigator on the first selected node in document order, or null when the selection
	 * is empty.
	 */
	public XPathNavigator SelectSingleNode(XPathExpression xp) {
		XPathNodeIterator<NodeList> nl = this.Select(xp);
		if (nl.MoveNext() && nl.Count() > 0)
			return nl.Current();
		else
			return null;
	}

	public XPathNavigator SelectSingleNode(String xp, XmlNamespaceManager nsmgr) {
		XPathNodeIterator<NodeList> nl = this.Select(xp, nsmgr);
		// A null iterator and an empty result both yield null rather than an exception.
		if (nl == null || !nl.MoveNext())
			return null;
		if (nl.Count() > 0)
			return nl.Current();
		else
			return null;
	}

	public XPathNavigator SelectSingleNode(String xp) {
		XPathNodeIterator<NodeList> nl = this.Select(xp);
		if (nl == null || !nl.MoveNext())
			return null;
		if (nl.Count() > 0)
			return nl.Current();
		else
			return null;
	}

	/**
	 * Dispatches on the expression's declared return type: codes 1, 5 and 6 ask JAXP for a
	 * Boolean, Double and String, code 4 wraps the node list in an iterator, and any other code
	 * returns null without evaluating.
	 */
	private Object evaluator(XPathExpression expr, XmlNode context) {
		if (expr == null) {
			throw new ArgumentException("Null xpath expression");
		}
		int type = expr.ReturnType();
		NodeList nl = null;
		switch (type) {
		case 1: // boolean result
			try {
				Object result = expr.getXPathExpression().evaluate(
						context.getNode(),
						javax.xml.xpath.XPathConstants.BOOLEAN);
				return result;
			} catch (XPathExpressionException e) {
				throw new XPathException(e.getCause().getLocalizedMessage());
			}
		case 4: // node-set result
			try {
				nl = (NodeList) expr.getXPathExpression().evaluate(
						context.getNode(),
						javax.xml.xpath.XPathConstants.NODESET);
				return new XPathNodeIterator<NodeList>(nl, context);
			} catch (XPathExpressionException e) {
				throw new XPathException(e.getCause().getLocalizedMessage());
			}
		case 5: // number result
			try {
				Object result = expr.getXPathExpression().evaluate(
						context.getNode(),
						javax.xml.xpath.XPathConstants.NUMBER);
				return result;
			} catch (XPathExpressionException e) {
				throw new XPathException(e.getCause().getLocalizedMessage());
			}
		case 6: // string result
			try {
				Object result = expr.getXPathExpression().evaluate(
						context.getNode(),
						javax.xml.xpath.XPathConstants.STRING);
				return result;
			} catch (XPathExpressionException e) {
				throw new XPathException(e.getCause().getLocalizedMessage());
			}
		default:
			return null;
		}
	}

	public Object Evaluate(XPathExpression expr) {
		// Uses the stored context, which differs from the current node only after the
		// three-argument constructor or Clone.
		return evaluator(expr, getContext());
	}

	public Object Evaluate(XPathExpression expr, XPathNodeIterator it) {
		// With an iterator, the context comes from its current navigator; with null, the current
		// node is used instead of the stored context.
		XmlNode context = (it == null) ? this.getXn() : it.Current()
				.getContext();
		return evaluator(expr, context);
	}

	public Object Evaluate(String expr) {
		// The string is compiled on every call; callers evaluating the same expression repeatedly
		// can compile once with Compile and pass the result.
		XPathExpression ex = XPathExpression.Compile(expr);
		return evaluator(ex, getContext());
	}

	/**
	 * The resolver supplies the prefix bindings used while compiling.
	 */
	public Object Evaluate(String expr, IXmlNamespaceResolver resolver) {
		XPathExpression ex = XPathExpression.Compile(expr, resolver);
		return evaluator(ex, getContext());
	}

	public XmlWriter AppendChild(String xml) {
		// createNode applies the canEdit, node-type and null checks; the node is attached
		// immediately, so no writer is returned.
		XmlNode newNode = createNode(xml);
		this.getXn().AppendChild(newNode);
		return null;
	}

	public XmlWriter AppendChild(XPathNavigator xp) {
		// importNode copies nodes from other documents, but a navigator on this same document
		// supplies its own node rather than a copy.
		XmlNode child = importNode(xp);
		this.getXn().AppendChild(child);
		return null;
	}

	public XmlWriter AppendChild(XmlReader rdr) {
		XmlNode child = this.createNode(rdr);
		this.getXn().AppendChild(child);
		return null;
	}

	/**
	 * Returns an XmlWriter bound to this navigator and registers the writer's OnCloseAddChild
	 * method, found by reflection, on its OnClose_AddChild event; a failed lookup is rethrown as
	 * XmlException.
	 */
	public XmlWriter AppendChild() {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (this.getXn().NodeType() != XmlNodeType.Element()
				&& this.getXn().NodeType() != XmlNodeType.Document())
			throw new InvalidOperationException("Invalid node type for operation");
		XmlWriter w = XmlWriter.Create(this);
		try {
			EventHandlerBridge delegate = new OnCloseEventHandler(w, w
					.getClass().getMethod("OnCloseAddChild",
							XmlWriter.class, OnCloseEventArgs.class));
			w.OnClose_AddChild.addHandler(delegate);
		}
		catch(Exception e) {
			throw new XmlException(e.getLocalizedMessage());
		}
		return w;
	}

	/**
	 * Text that, once trimmed, does not start with '<' becomes a plain text node, so "  hello "
	 * yields the text node "hello"; otherwise the text is parsed as a fragment, allowing several
	 * top-level items, and any runtime failure while reading becomes XmlException.
	 */
	public XmlNode createNode(String xml) {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (this.getXn().NodeType() != XmlNodeType.Element()
				&& this.getXn().NodeType() != XmlNodeType.Document())
			throw new InvalidOperationException("Invalid node type for operation");
		if (xml == null) {
			throw new ArgumentNullException("Invalid data for operation");
		}
		xml = xml.trim();
		if (xml.charAt(0) != '<')
			return this.doc.CreateTextNode(xml);
		else {
			ByteArrayInputStream in = new ByteArrayInputStream(xml.toString()
					.getBytes());
			try {
				XmlReaderSettings settings = new XmlReaderSettings();
				settings.set_ConformanceLevel(ConformanceLevel.Fragment());
				XmlReader rdr = XmlReader
						.Create(new Stream(in), settings);
				return readNode(rdr);
			} catch (RuntimeException e) {
				throw new XmlException(e.getMessage());
			}
		}
	}

	/**
	 * Same canEdit and node-type checks as the string overload, then the reader's current position
	 * decides what is read.
	 */
	public XmlNode createNode(XmlReader rdr) {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (this.getXn().NodeType() != XmlNodeType.Element()
				&& this.getXn().NodeType() != XmlNodeType.Document())
			throw new InvalidOperationException("Invalid node type for operation");
		if (rdr == null) {
			throw new ArgumentNullException("Invalid data for operation");
		}

		return readNode(rdr);

	}

	/**
	 * Shared by both createNode overloads, so whether one element or other content is produced
	 * depends only on the reader's event type when it arrives.
	 */
	private XmlNode readNode(XmlReader rdr) {
		XmlNode child;
		// a reader still at the start of the document (event 7) is moved on
		// by two events before reading
		if (rdr.getReader().getEventType() == 7) {
			rdr.Read();
			rdr.Read();
		}
		// event 1: start element
		if (rdr.getReader().getEventType() != 1)
			child = this.doc.readXml(rdr);
		else
			child = this.doc.ReadNode(rdr);
		return child;
	}

	/**
	 * Reference equality of the two documents decides between returning the other navigator's node
	 * as is and deep-importing a copy into this document; runtime failures surface as
	 * XmlException.
	 */
	private XmlNode importNode(XPathNavigator xp) {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (this.getXn().NodeType() != XmlNodeType.Element()
				&& this.getXn().NodeType() != XmlNodeType.Document())
			throw new InvalidOperationException("Invalid node type for operation");
		if (xp == null) {
			throw new ArgumentNullException("Invalid data for operation");
		}
		try {
			if (!(xp.getDocument() == this.getDocument())) {
				XmlNode imp = this.doc.ImportNode(xp.getCurrent(), true);
				return imp;
			} else
				return xp.getCurrent();

		} catch (RuntimeException e) {
			throw new XmlException(e.getMessage());
		}
	}

	/**
	 * The node comes from importNode, so the canEdit and node-type checks apply before anything is
	 * inserted; the method returns null because insertion happens immediately.
	 */
	public XmlWriter InsertAfter(XPathNavigator xp) {
		XmlNode child = importNode(xp);
		this.getXn().InsertAfter(child, this.getXn());
		return null;
	}

	public XmlWriter InsertAfter(XmlReader rdr) {
		XmlNode child = this.createNode(rdr);
		this.getXn().InsertAfter(child, this.getXn());
		return null;
	}

	public XmlWriter InsertAfter(String xml) {
		XmlNode newNode = this.createNode(xml);
		this.getXn().InsertAfter(newNode, this.getXn());
		return null;
	}

	/**
	 * Same writer setup as the parameterless AppendChild, but the reflected handler is
	 * OnCloseInsertAfter on the writer's OnClose_InsertAfter event.
	 */
	public XmlWriter InsertAfter() {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (this.getXn().NodeType() != XmlNodeType.Element()
				&& this.getXn().NodeType() != XmlNodeType.Document())
			throw new InvalidOperationException("Invalid node type for operation");
		XmlWriter w = XmlWriter.Create(this);
		try {
			EventHandlerBridge delegate = new OnCloseEventHandler(w,
					w.getClass().getMethod("OnCloseInsertAfter",
							XmlWriter.class, OnCloseEventArgs.class));
			w.OnClose_InsertAfter.addHandler(delegate);
		} catch(Exception e) {
			throw new XmlException(e.getLocalizedMessage());
		}
		return w;
	}

	public XmlWriter InsertBefore(XPathNavigator xp) {
		XmlNode child = importNode(xp);
		this.getXn().InsertBefore(child, this.getXn());
		return null;
	}

	public XmlWriter InsertBefore(XmlReader rdr) {
		XmlNode child = this.createNode(rdr);
		this.getXn().InsertBefore(child, this.getXn());
		return null;
	}

	public XmlWriter InsertBefore(String xml) {
		XmlNode newNode = this.createNode(xml);
		this.getXn().InsertBefore(newNode, this.getXn());
		return null;
	}

	/**
	 * Same writer setup, with OnCloseInsertBefore registered on OnClose_InsertBefore.
	 */
	public XmlWriter InsertBefore() {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (this.getXn().NodeType() != XmlNodeType.Element()
				&& this.getXn().NodeType() != XmlNodeType.Document())
			throw new InvalidOperationException("Invalid node type for operation");
		XmlWriter w = XmlWriter.Create(this);
		try {
			EventHandlerBridge delegate = new OnCloseEventHandler(w,
					w.getClass().getMethod("OnCloseInsertBefore",
							XmlWriter.class, OnCloseEventArgs.class));
			w.OnClose_InsertBefore.addHandler(delegate);
		}
		catch(Exception e) {
			throw new XmlException(e.getLocalizedMessage());
		}
		return w;
	}

	public XmlWriter PrependChild(XPathNavigator xp) {
		XmlNode child = this.importNode(xp);
		this.getXn().PrependChild(child);
		return null;
	}

	public XmlWriter PrependChild(XmlReader rdr) {
		XmlNode child = this.createNode(rdr);
		this.getXn().PrependChild(child);
		return null;

	}

	public XmlWriter PrependChild(String xml) {
		XmlNode newNode = this.createNode(xml);
		this.getXn().PrependChild(newNode);
		return null;
	}

	/**
	 * Same writer setup, with OnClosePrependChild registered on OnClose_PrependChild.
	 */
	public XmlWriter PrependChild() {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (this.getXn().NodeType() != XmlNodeType.Element()
				&& this.getXn().NodeType() != XmlNodeType.Document())
			throw new InvalidOperationException("Invalid node type for operation");
		XmlWriter w = XmlWriter.Create(this);
		try {
			EventHandlerBridge delegate = new OnCloseEventHandler(w,
					w.getClass().getMethod("OnClosePrependChild",
							XmlWriter.class, OnCloseEventArgs.class));
			w.OnClose_PrependChild.addHandler(delegate);
		}
		catch(Exception e) {
			throw new XmlException(e.getLocalizedMessage());
		}
		return w;
	}

	/**
	 * XPath 1.0 never applies a default namespace to name tests, so a namespace that is the
	 * default at the current node is bound to the synthetic prefix defaultNS; otherwise an
	 * existing prefix for ns is reused, and if none is declared the step is left unprefixed.
	 */
	private String getXPathNSPrefix(String xe, String ns,
			javax.xml.xpath.XPath xpath) {
		if (ns != null && !ns.isEmpty()) {
			String x = this.getXn().GetNamespaceOfPrefix(null);
			if (x != null && x.equals(ns)) {
				XmlNamespaceManager nm = new XmlNamespaceManager(null);
				nm.AddNamespace("defaultNS", ns);
				// The namespace context is installed on the caller's XPath object, so the caller
				// must compile with that same object for the prefix to resolve; for example
				// "child::" with default namespace "urn:a" becomes "child::defaultNS:".
				xpath.setNamespaceContext(nm);
				xe = xe + "defaultNS" + ':';
			} else {
				x = this.getXn().GetPrefixOfNamespace(ns);
				if (x != null) {
					XmlNamespaceManager nm = new XmlNamespaceManager(null);
					nm.AddNamespace(x, ns);
					xpath.setNamespaceContext(nm);
					xe = xe + x + ':';
				}
			}
		}
		return xe;
	}

	public void WriteSubtree(XmlWriter writer) {
		this.getXn().WriteTo(writer);
	}

	/**
	 * createElement applies the edit checks and namespace handling; the new element becomes the
	 * last child of the current node.
	 */
	public void AppendChildElement(String prefix, String localName, String ns,
			String value) {
		XmlElement elem = this.createElement(prefix, localName, ns, value);
		this.getXn().AppendChild(elem);
	}

	public void PrependChildElement(String prefix, String localName,
			String ns, String value) {
		XmlElement elem = this.createElement(prefix, localName, ns, value);
		this.getXn().PrependChild(elem);
	}

	public void InsertElementBefore(String prefix, String localName,
			String ns, String value) {
		XmlElement elem = this.createElement(prefix, localName, ns, value);
		this.getXn().InsertBefore(elem, this.getXn());
	}

	public void InsertElementAfter(String prefix, String localName,
			String ns, String value) {
		XmlElement elem = this.createElement(prefix, localName, ns, value);
		this.getXn().InsertAfter(elem, this.getXn());
	}

	/**
	 * Runtime failures from the wrapper are rethrown as XmlException.
	 */
	public String Prefix() {
		try {
			String p = this.getXn().get_Prefix();
			return p;
		} catch (RuntimeException e) {
			throw new XmlException(e.getMessage());
		}
	}

	/**
	 * Resolution happens from the current node, so prefixes declared on its ancestors are visible.
	 */
	public String LookupNamespace(String prefix) {
		return this.getXn().GetNamespaceOfPrefix(prefix);
	}

	public String LookupPrefix(String ns) {
		return this.getXn().GetPrefixOfNamespace(ns);
	}

	// implement ErrorHandler for Schema validation
	@Override
	public void fatalError(SAXParseException exception) {
		// A fatal report marks the document invalid; with no registered handlers
		// XmlSchemaValidationException is thrown, otherwise each handler receives the navigator as
		// sender.
		validFlag = false;
		ValidationEventArgs ea = new ValidationEventArgs();
		ea.set_Message(exception.getMessage());
		ea.set_Exception(null);
		ea.set_Severity(0); // error
		if (ValidationEventHandler.getHandlers().size() == 0)
			throw new XmlSchemaValidationException(
					"No handler for validation message");
		for (Object h : ValidationEventHandler.getHandlers())
			((ValidationEventHandler) h).invoke(this, ea);
	}

	@Override
	public void error(SAXParseException exception) {
		// Same as fatalError: clears validFlag and uses severity 0.
		validFlag = false;
		ValidationEventArgs ea = new ValidationEventArgs();
		ea.set_Message(exception.getMessage());
		ea.set_Exception(null);
		ea.set_Severity(0); // error
		if (ValidationEventHandler.getHandlers().size() == 0)
			throw new XmlSchemaValidationException(
					"No handler for validation message");
		for (Object h : ValidationEventHandler.getHandlers())
			((ValidationEventHandler) h).invoke(this, ea);
	}

	@Override
	public void warning(SAXParseException exception) {
		// Warnings use severity 1 and leave validFlag untouched, so a document with only warnings
		// still validates as true.
		ValidationEventArgs ea = new ValidationEventArgs();
		ea.set_Message(exception.getMessage());
		ea.set_Exception(null);
		ea.set_Severity(1); // warning
		if (ValidationEventHandler.getHandlers().size() == 0)
			throw new XmlSchemaValidationException(
					"No handler for validation message");
		for (Object h : ValidationEventHandler.getHandlers())
			((ValidationEventHandler) h).invoke(this, ea);
	}

	private void doValidate(Validator schemaValidator, ValidationEventHandler handler) {
		SchemaFactory schemaFactory = SchemaFactory
				.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		// The handler is added for this validation only, and removed again when it ends.
		ValidationEventHandler.addHandler(handler);
		// Routing reports to this object lets validation continue after errors instead of stopping
		// at the first one, as JAXP does when the handler does not throw.
		schemaValidator.setErrorHandler(this);
		try {
			// The current node is validated as a DOM source; the DOMResult is discarded and serves
			// only as the required output target.
			schemaValidator.validate(new DOMSource(this.getXn().getNode()),
					new DOMResult());
		} catch (SAXException e) {
			throw new XmlException(e.getLocalizedMessage());
		} catch (IOException e) {
			throw new MDS3.beelucid.plugin.IO.IOException(e.getLocalizedMessage());
		} finally {
			ValidationEventHandler.getHandlers().remove(handler);
		}
	}

	public boolean CheckValidity(XmlSchemaSet schemaSet, ValidationEventHandler handler) {
		// Resetting first keeps a previous call's failure from leaking into this result.
		validFlag = true;
		if (schemaSet == null) {
			return false;
		}
		// The navigator must sit on the owner document's first child, so a document with a comment
		// or processing instruction before its root element fails this check even when positioned
		// on that element.
		if (this.getXn().getNode().getOwnerDocument().getFirstChild() != this
				.getXn().getNode()) {
			throw new ArgumentException(
					"XPathNavigator must be positioned on the root node for Schema validation");
		}
		SchemaFactory schemaFactory = SchemaFactory
				.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		Schema schema = null;
		// Each compiled schema is validated in turn; with none, newSchema() without arguments
		// builds a schema from the document's own schema location hints, as JAXP defines.
		if (schemaSet.getCompiled().size() != 0) {
			for (Schema s : schemaSet.getCompiled()) {
				doValidate(s.newValidator(), handler);
			}
		} else {
			try {
				schema = schemaFactory.newSchema();
				doValidate(schema.newValidator(), handler);
			} catch (SAXException e) {
				throw new XmlException(e.getMessage());
			}
		}
		// False if any schema produced an error or fatal error: with two schemas where only the
		// second reports an error, the result is still false.
		return validFlag;
	}

	/**
	 * The new navigator runs init, which sets canEdit to true whatever this navigator's flag is,
	 * and then takes over this position and context; the namespace iterator is not carried over.
	 */
	public XPathNavigator Clone() {
		XPathNavigator c = new XPathNavigator(this.getDocument());
		c.setXn(this.getXn());
		c.setContext(this.getContext());
		return c;
	}

	public boolean MoveToParent() {
		String xe = "parent::node()";
		return moveToXPathExpr(xe);
	}

	/**
	 * Core of most moves: compiles xe without namespace context, evaluates it from the current
	 * node, and moves to the first result in document order; with no result the position stays
	 * unchanged and false is returned.
	 */
	private boolean moveToXPathExpr(String xe) {
		XPathFactory factory = XPathFactory.newInstance();
		javax.xml.xpath.XPath xpath = factory.newXPath();
		javax.xml.xpath.XPathExpression expr;
		try {
			expr = xpath.compile(xe);
			XmlNode xn = this.getXn();
			Object result = expr.evaluate(xn.getNode(),
					javax.xml.xpath.XPathConstants.NODESET);
			XPathNodeIterator<NodeList> it = new XPathNodeIterator<NodeList>(
					(NodeList) result, this.getXn());
			// String.matches tests the whole expression, so only expressions beginning with
			// namespace:: keep their results for MoveToNextNamespace.
			this.namespaces = (xe.matches("namespace::.*")) ? it : null;
			if (it.MoveNext() && it.Count() > 0) {
				setXn(it.Current().getCurrent());
				return true;
			} else
				return false;
		} catch (XPathExpressionException e) {
			throw new XPathException(e.getCause().getMessage());
		}
	}

	public boolean MoveToFirstChild() {
		// node() includes text, comment and processing-instruction children, so the first child
		// may not be an element.
		String xe = "child::node()[1]";
		return moveToXPathExpr(xe);
	}

	/**
	 * Always returns true; a non-root position moves to the owner document.
	 */
	public boolean MoveToRoot() {
		if (this.getXn().NodeType() == XPathNodeType.Root())
			return true;
		else {
			this.setXn(this.getXn().OwnerDocument());
			return true;
		}

	}

	/**
	 * Translates a type code into an XPath node test: codes 3 and 274 give text(), 7 gives
	 * processing-instruction(), 8 gives comment(), and every other code falls back to node().
	 */
	public String nodeTypeConstraint(int nt) {
		switch (nt) {
		case 3:
		case 274:
			return "text()";
		case 7:
			return "processing-instruction()";
		case 8:
			return "comment()";
		default:
			return "node()";
		}
	}

	/**
	 * Only the four listed node types are accepted, and only from an element or the root; the move
	 * is to the first child matching the mapped node test.
	 */
	public boolean MoveToChild(int nt) {
		if (nt != XPathNodeType.ProcessingInstruction()
				&& nt != XPathNodeType.Element()
				&& nt != XPathNodeType.Comment()
				&& nt != XPathNodeType.Text())
			return false;
		if (this.getXn().NodeType() != XPathNodeType.Element()
				&& this.getXn().NodeType() != XPathNodeType.Root())
			return false;
		String constraint = nodeTypeConstraint(nt);
		String xe = "child::" + constraint;
		return moveToXPathExpr(xe);
	}

	public boolean MoveToChild(String localName, String ns) {
		if (localName == null)
			return false;
		if (this.getXn().NodeType() != XPathNodeType.Element()
				&& this.getXn().NodeType() != XPathNodeType.Root())
			return false;
		String xe = "child::";
		// When the current node is the document's first child, the search switches to
		// descendant-or-self, so the node itself or any deeper descendant can match, not just
		// direct children.
		if(this.getXn().getNode() == this.getXn().getOwnerDocument().getFirstChild())
			xe = "descendant-or-self::";
		String[] xeArr = { xe };
		return moveToXPathQNameExpr(xeArr, localName, ns);

	}

	/**
	 * Like moveToXPathExpr but built from a qualified name, and it leaves the namespace iterator
	 * untouched.
	 */
	private boolean moveToXPathQNameExpr(String[] xeArr, String localName,
			String ns) {
		XPathNodeIterator<NodeList> it = evalXPathQNameExpr(xeArr, localName,
				ns, this.getXn());
		if (it.MoveNext() && it.Count() > 0) {
			setXn(it.Current().getCurrent());
			return true;
		} else
			return false;
	}
	
	private XPathNodeIterator<NodeList> evalXPathQNameExpr(String[] xeArr,
			String localName, String ns,XmlNode context) {
		XPathFactory factory = XPathFactory.newInstance();
		javax.xml.xpath.XPath xpath = factory.newXPath();
		javax.xml.xpath.XPathExpression expr;
		// The first axis gets its prefix from getXPathNSPrefix; each further axis reuses the
		// prefix of the installed namespace context, so {"descendant::","following::"} with name
		// item and ns bound to p gives "descendant::p:item | following::p:item".
		String xe = xeArr[0];
		xe = getXPathNSPrefix(xe, ns, xpath);
		// An empty local name turns into the wildcard, so "" with "child::" selects every child
		// element.
		localName = (localName.isEmpty()) ? "*" : localName;
		xe = xe + localName;
		for (int i = 1; i < xeArr.length; i++) {
			String xeTmp = xeArr[i];
			xeTmp = (ns != null && !ns.isEmpty() && xpath.getNamespaceContext() != null) ? (xeTmp + (xpath)
					.getNamespaceContext().getPrefix(ns))
					+ ':' + localName : xeTmp + localName;
			xe = xe + " | " + xeTmp;
		}
		try {
			expr = xpath.compile(xe);
			// The expression is evaluated from the context argument, but the returned iterator
			// always carries the current node.
			Object result = expr.evaluate(context.getNode(),
					javax.xml.xpath.XPathConstants.NODESET);
			XPathNodeIterator<NodeList> it = new XPathNodeIterator<NodeList>(
					(NodeList) result, this.getXn());
			return it;
		} catch (XPathExpressionException e) {
			throw new XPathException(e.getCause().getMessage());
		}
	}

	public boolean MoveToFollowing(int nt) {
		return MoveToFollowing(nt, null);
	}

	public boolean MoveToFollowing(int nt, XPathNavigator boundary) {
		// Attributes and namespace nodes have no following nodes on these axes, so those types are
		// rejected at once.
		if (nt == XPathNodeType.Attribute() || nt == XPathNodeType.Namespace())
			return false;
		String constraint = nodeTypeConstraint(nt);
		// The boundary is kept only when the current node precedes it in document order; otherwise
		// it is ignored and the search is unbounded.
		if (boundary != null
				&& (boundary.getCurrent().getNode().compareDocumentPosition(this
						.getXn().getNode()) & Node.DOCUMENT_POSITION_PRECEDING) != Node.DOCUMENT_POSITION_PRECEDING)
			boundary = null;

		String xe = "descendant::" + constraint + " | " + "following::"
				+ constraint;
		XmlNode orig = getXn();
		boolean ok = moveToXPathExpr(xe);
		// A match must lie before the boundary: from A with boundary C, reaching B before C
		// succeeds, while reaching D after C returns false and restores A, which also resets the
		// context to A.
		if (boundary == null)
			return ok;
		else if (ok
				&& (getXn().getNode().compareDocumentPosition(boundary
						.getCurrent().getNode()) & Node.DOCUMENT_POSITION_FOLLOWING) != Node.DOCUMENT_POSITION_FOLLOWING) {
			ok = false;
			setXn(orig);
		}
		return ok;
	}

	public boolean MoveToFollowing(String localName, String ns) {
		if (localName == null)
			return false;
		// The descendant and following axes are combined, so the first match in document order may
		// be inside the current node or after it.
		String xe = "descendant::";
		String[] xeArr = { xe, "following::" };
		return moveToXPathQNameExpr(xeArr, localName, ns);
	}

	public boolean MoveToFollowing(String localName, String ns,
			XPathNavigator boundary) {

		if (boundary != null
				&& (boundary.getCurrent().getNode().compareDocumentPosition(this
						.getXn().getNode()) & Node.DOCUMENT_POSITION_PRECEDING) != Node.DOCUMENT_POSITION_PRECEDING)
			boundary = null;

		String xe1 = "descendant::";
		String xe2 = "following::";
		String[] xeArr = { xe1, xe2 };
		XmlNode orig = getXn();
		boolean ok = moveToXPathQNameExpr(xeArr, localName, ns);
		if (boundary == null)
			return ok;
		else if (ok
				&& (getXn().getNode().compareDocumentPosition(boundary
						.getCurrent().getNode()) & Node.DOCUMENT_POSITION_FOLLOWING) != Node.DOCUMENT_POSITION_FOLLOWING) {
			ok = false;
			setXn(orig);
		}
		return ok;
	}

	/**
	 * Same DOM node gives Same; a PRECEDING bit in nav's view means this node comes first and
	 * gives Before; a FOLLOWING bit gives After; unrelated nodes or a DOMException give Unknown.
	 */
	public int ComparePosition(XPathNavigator nav) {
		if (nav.getCurrent().getNode() == this.getXn().getNode())
			return XmlNodeOrder.Same();
		try {
			int pos = nav.getCurrent().getNode().compareDocumentPosition(
					this.getXn().getNode());
			if ((pos & Node.DOCUMENT_POSITION_PRECEDING) == Node.DOCUMENT_POSITION_PRECEDING)
				return XmlNodeOrder.Before();
			if ((pos & Node.DOCUMENT_POSITION_FOLLOWING) == Node.DOCUMENT_POSITION_FOLLOWING)
				return XmlNodeOrder.After();
		} catch (DOMException e) {
		}
		return XmlNodeOrder.Unknown();
	}

	public XPathExpression Compile(String ex) {
		return XPathExpression.Compile(ex);
	}

	/**
	 * The attribute is created in the document with the given name and namespace, given its value,
	 * and appended to the current node's attribute collection.
	 */
	public void CreateAttribute(String prefix, String localName, String uri,
			String value) {
		XmlAttribute a = this.doc.CreateAttribute(prefix, localName, uri);
		a.set_Value(value);
		this.getXn().Attributes().Append(a);
	}

	public XmlWriter CreateAttributes() {
		throw new NotSupportedException();
	}

	/**
	 * Unlike Clone, the context is not copied, so the new navigator evaluates from its current
	 * node.
	 */
	public XPathNavigator CreateNavigator() {
		XPathNavigator c = new XPathNavigator(this.getDocument());
		c.setXn(this.getXn());
		return c;
	}

	public boolean MoveTo(XPathNavigator nav) {
		// Documents are compared through their underlying DOM nodes, so two wrappers of one
		// document count as the same.
		if (nav.getDocument().getNode() == this.getDocument().getNode()) {
			setXn(nav.getCurrent());
			return true;
		} else
			return false;
	}

	/**
	 * Returns the parent so that the caller can reposition there after the node leaves the tree.
	 */
	private XmlNode deleteNode(XmlNode d) {
		XmlNode parent = d.ParentNode();
		parent.RemoveChild(d);
		return parent;
	}

	/**
	 * After deletion the navigator rests on the former parent.
	 */
	public void DeleteSelf() {
		setXn(deleteNode(this.getXn()));
	}

	public void DeleteRange(XPathNavigator lastSiblingToDelete) {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (lastSiblingToDelete == null)
			throw new ArgumentNullException();
		String xe = "following-sibling::node()";
		XPathNodeIterator<NodeList> sibList = this.Select(xe);
		// The end node must be one of the current node's following siblings; anything else,
		// including the current node itself, throws InvalidOperationException.
		boolean validSib = lastSiblingToDelete.containedBy(sibList);
		if (!validSib) {
			throw new InvalidOperationException("Invalid range");
		}
		int pos = this.ComparePosition(lastSiblingToDelete);
		if (pos == 3)
			return;
		// Deletion covers the current node and its following siblings in document order, stopping
		// after the node that matches lastSiblingToDelete; each removal leaves the navigator on
		// the parent.
		xe = "following-sibling::node() | self::node()";

		XPathNodeIterator<NodeList> deleteList = this.Select(xe);
		XPathNavigator n;
		for (Iterator iterator = deleteList.enumerator.iterator(); iterator
				.hasNext();) {
			n = (XPathNavigator) iterator.next();
			this.setXn(deleteNode(deleteList.Current().getCurrent()));
			if (n.getCurrent().getNode() == lastSiblingToDelete.getCurrent()
					.getNode())
				break;
		}
	}

	/**
	 * Non-elements yield "". A successful lookup leaves the navigator positioned on the attribute
	 * node, and a failed one leaves it where it was.
	 */
	public String GetAttribute(String localName, String ns) {
		if (this.getXn().NodeType() != XmlNodeType.Element())
			return "";
		String xe = "attribute::";
		// A namespace that is the default at the current node is looked up with an unprefixed
		// attribute step, because such attributes carry no namespace in the XPath data model.
		if (ns != null && !ns.isEmpty()
				&& !this.getXn().getNode().isDefaultNamespace(ns)) {
			String[] xeArr = { xe };
			boolean found = moveToXPathQNameExpr(xeArr, localName, ns);
			if (found)
				return this.getXn().get_Value();
			else
				return "";
		} else {
			boolean found = moveToXPathExpr(xe + localName);
			if (found)
				return this.getXn().get_Value();
			else
				return "";
		}
	}

	public String GetNamespace(String localName) {
		if (localName == null)
			return "";
		// An empty name asks the document node for its default namespace instead of searching
		// namespace nodes.
		if (localName.isEmpty()) {
			// return default namespace
			return this.doc.getNode().lookupNamespaceURI(null);
		}
		String xe = "namespace::" + localName;
		// On success the navigator stays on the namespace node and the result list is kept for
		// MoveToNextNamespace.
		boolean found = moveToXPathExpr(xe);
		if (!found)
			return "";
		else
			return this.getXn().get_Value();
	}

	private XmlElement createElement(String prefix, String localName,
			String ns, String value) {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (this.getXn().NodeType() != XmlNodeType.Element()
				&& this.getXn().NodeType() != XmlNodeType.Document())
			throw new InvalidOperationException("Invalid node type for operation");
		// Empty strings are treated like null, so "" and null prefix or namespace behave the same
		// below.
		ns = (ns != null && ns.isEmpty()) ? null : ns;
		prefix = (prefix != null && prefix.isEmpty()) ? null : prefix;
		XmlElement elem = null;
		try {
			// Without a prefix, a namespace that is not the default at the current node gets the
			// synthetic prefix defaultPrefix, added to the current node as an attribute with
			// prefix xmlns; with neither prefix nor namespace the element inherits the current
			// default namespace; a prefix alone is resolved from the current node.
			if (prefix == null) {
				if (ns != null) {
					if (!this.getXn().getNode().isDefaultNamespace(ns)) {
						prefix = "defaultPrefix";
						XmlAttribute a = this.doc.CreateAttribute("xmlns",
								prefix, ns);
						this.getXn().Attributes().Append(a);
					}
				} else {
					ns = this.getXn().GetNamespaceOfPrefix(null);
				}
			} else if (ns == null) {
				ns = this.getXn().GetNamespaceOfPrefix(prefix);
			}
			elem = this.doc.CreateElement(prefix, localName, ns);
			// Null or empty values leave the new element without content.
			if (value != null && !value.isEmpty()) {
				XmlNode content = this.doc.CreateTextNode(value);
				elem.AppendChild(content);
			}
		} catch (RuntimeException e) {
			throw new XmlException(e.getMessage());
		}
		return elem;
	}

	public boolean IsDescendant(XPathNavigator nav) {
		if (nav.getDocument() != this.getDocument())
			return false;
		// The walk starts at nav's parent, so a navigator at the same position is not counted as a
		// descendant.
		XmlNode parent = nav.getCurrent().ParentNode();
		while (parent != null) {
			if (parent.getNode() == this.getXn().getNode())
				return true;
			parent = parent.ParentNode();
		}
		return false;
	}

	public boolean IsSamePosition(XPathNavigator nav) {
		if (nav.getDocument() != this.getDocument())
			return false;
		if (this.getXn().getNode() == nav.getCurrent().getNode())
			return true;
		else
			return false;
	}

	/**
	 * Scans the list linearly and compares underlying DOM nodes by identity, not by value or name.
	 */
	private boolean containedBy(XPathNodeIterator<NodeList> xpathNodeList) {
		XPathNavigator n;
		for (Iterator iterator = xpathNodeList.enumerator.iterator(); iterator
				.hasNext();) {
			n = (XPathNavigator) iterator.next();
			if (n.getCurrent().getNode() == this.getXn().getNode())
				return true;
		}
		return false;
	}

	public boolean Matches(String xe) {
		XPathExpression xp = XPathExpression.Compile(xe);
		return Matches(xp);
	}

	/**
	 * The expression must produce a node-set, since the result is cast to an iterator; evaluation
	 * starts from the stored context, so "self::item" matches when the current node is an item
	 * element.
	 */
	public boolean Matches(XPathExpression xe) {
		if (xe == null)
			throw new ArgumentException("Invalid parameter");
		XPathNodeIterator<NodeList> it = (XPathNodeIterator<NodeList>) evaluator(
				xe, getContext());
		if (containedBy(it))
			return true;
		else
			return false;
	}

	/**
	 * Looks the attribute up on the current element; on success the navigator moves onto it.
	 */
	public boolean MoveToAttribute(String localName, String ns) {
		if (localName == null)
			return false;
		if (this.getXn().NodeType() != XPathNodeType.Element())
			return false;
		String xe = "attribute::";
		String[] xeArr = { xe };
		return moveToXPathQNameExpr(xeArr, localName, ns);
	}

	public boolean MoveToNextAttribute() {
		if (this.getXn().NodeType() != XPathNodeType.Attribute())
			return false;
		Attr a = (Attr) this.getXn().getNode();
		String[] xeArr = { "attribute::" };
		// Lists every attribute of the owner element through the wildcard step, finds the current
		// one, and moves to the entry after it: with a, b and c, b moves to c and c returns false.
		XPathNodeIterator<NodeList> it = evalXPathQNameExpr(xeArr, "", null,
				this.doc.createNode(a.getOwnerElement()));
		boolean found = false;
		for (Iterator iterator = it.enumerator.iterator(); iterator.hasNext();) {
			XPathNavigator n = (XPathNavigator) iterator.next();
			if (found) {
				setXn(n.getCurrent());
				return true;
			}
			found = n.getCurrent().getNode() == a;
		}
		return false;
	}

	public boolean MoveToNextAttribute(String localName, String ns) {
		if (localName == null)
			return false;
		if (this.getXn().NodeType() != XPathNodeType.Attribute())
			return false;
		Attr a = (Attr) this.getXn().getNode();
		// The navigator first moves to the owner element and then searches all of its attributes
		// for the named one regardless of order, so a failed search leaves it on the element
		// rather than on the original attribute.
		XmlNode parent = this.doc.createNode(a.getOwnerElement());
		this.setXn(parent);
		String xe = "attribute::";
		String[] xeArr = { xe };
		return moveToXPathQNameExpr(xeArr, localName, ns);
	}

	public boolean MoveToFirst() {
		if (this.NodeType() == XPathNodeType.Namespace()
				|| this.NodeType() == XPathNodeType.Attribute())
			return false;
		// Moves to the parent and then to its first child of any kind; fails on attributes,
		// namespace nodes and the root.
		boolean flag = MoveToParent();
		if (!flag)
			return false;
		return MoveToFirstChild();
	}

	public boolean MoveToFirstAttribute() {
		if (this.getXn().NodeType() != XPathNodeType.Element())
			return false;
		String xe = "attribute::node()[1]";
		return moveToXPathExpr(xe);
	}

	/**
	 * Moving through moveToXPathExpr keeps the full namespace list, so MoveToNextNamespace can
	 * continue from here.
	 */
	public boolean MoveToFirstNamespace() {
		if (this.getXn().NodeType() != XPathNodeType.Element())
			return false;
		String xe = "namespace::node()";
		return moveToXPathExpr(xe);
	}

	public boolean MoveToNamespace(String name) {
		if (this.getXn().NodeType() != XPathNodeType.Element())
			return false;
		// The expression begins with namespace::, so its results are also kept for
		// MoveToNextNamespace.
		String xe = "namespace::xmlns:" + name;
		return moveToXPathExpr(xe);
	}

	public boolean MoveToNextNamespace() {
		if (this.NodeType() != XPathNodeType.Namespace())
			return false;
		// Advances the list saved by the last namespace:: move; it returns false once the list is
		// exhausted or after another moveToXPathExpr call has cleared it.
		if (this.namespaces != null && this.namespaces.MoveNext()
				&& this.namespaces.Count() > 0) {
			setXn(this.namespaces.Current().getCurrent());
			return true;
		} else
			return false;
	}

	public boolean MoveToId(String name) {
		// selects the id attribute itself; its owner element becomes current
		String xe = "//@id[.=" + xpathLiteral(String.valueOf(name)) + "]";
		boolean valid = moveToXPathExpr(xe);
		if (valid) {
			Attr a = (Attr) this.getXn().getNode();
			XmlNode parent = this.doc.createNode(a.getOwnerElement());
			this.setXn(parent);
			return true;
		} else
			return false;
	}

	// quotes a value as an XPath string literal, using concat() when it holds both quote kinds
	private static String xpathLiteral(String s) {
		if (s.indexOf('\'') < 0)
			return "'" + s + "'";
		if (s.indexOf('"') < 0)
			return "\"" + s + "\"";
		return "concat('" + s.replace("'", "',\"'\",'") + "')";
	}

	public boolean MoveToNext(String localName, String ns) {
		if (localName == null)
			return false;
		if (this.NodeType() == XPathNodeType.Namespace()
				|| this.NodeType() == XPathNodeType.Attribute())
			return false;
		// The first following sibling with the matching name is chosen, so intervening siblings
		// with other names are skipped.
		String xe = "following-sibling::";
		String[] xeArr = { xe };
		return moveToXPathQNameExpr(xeArr, localName, ns);
	}

	public boolean MoveToNext(int nt) {
		if (this.NodeType() == XPathNodeType.Namespace()
				|| this.NodeType() == XPathNodeType.Attribute())
			return false;
		String constraint = nodeTypeConstraint(nt);
		// The type code goes through nodeTypeConstraint, so unmapped codes move to the next
		// sibling of any kind.
		String xe = "following-sibling::" + constraint + "[1]";
		return moveToXPathExpr(xe);
	}

	public boolean MoveToNext() {
		if (this.NodeType() == XPathNodeType.Namespace()
				|| this.NodeType() == XPathNodeType.Attribute())
			return false;
		String xe = "following-sibling::node()[1]";
		return moveToXPathExpr(xe);
	}
	
	public boolean MoveToPrevious() {
		if (this.NodeType() == XPathNodeType.Namespace()
				|| this.NodeType() == XPathNodeType.Attribute())
			return false;
		// On the reverse preceding-sibling axis, [1] selects the nearest earlier sibling, not the
		// first one in the parent.
		String xe = "preceding-sibling::node()[1]";
		return moveToXPathExpr(xe);
	}

	public XmlReader ReadSubtree() {
		XmlNodeReader rdr = new XmlNodeReader(this.getXn(), false);
		return rdr;
	}

	/**
	 * Deletes the range from the current node through range and returns a writer for the
	 * replacement: it inserts after the previous sibling when there is one, before range's next
	 * sibling otherwise, or appends to the parent when the range has no siblings outside it.
	 */
	public XmlWriter ReplaceRange(XPathNavigator range) {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (this.getXn().NodeType() != XmlNodeType.Element()
				&& this.getXn().NodeType() != XmlNodeType.Document())
			throw new InvalidOperationException("Invalid node type for operation");
		XmlNode current = this.getXn();
		XmlNode last = range.getXn();
		XmlNode save = null;
		// MoveToPrevious and range.MoveToNext move their navigators as a side effect, and the
		// second only runs when the first fails; each case below restores the moved navigator
		// before deleting.
		int replaceOp = (MoveToPrevious()) ? 0 : (range.MoveToNext()) ?  1 : 2; 
		switch(replaceOp) {
		case 0:
			save = this.getXn();
			this.setXn(current);
			this.DeleteRange(range);
			this.setXn(save);
			// The writer is opened on the previous sibling, so that sibling must be an element or
			// document node or InsertAfter throws.
			return this.InsertAfter();
		case 1:
			save = range.getXn();
			range.setXn(last);
			this.DeleteRange(range);
			this.setXn(save);
			return this.InsertBefore();
		case 2:
			save = this.getXn().ParentNode();
			this.DeleteRange(range);
			this.setXn(save);
			return this.AppendChild();
		}
		return null;
	}

	/**
	 * A null node is ignored; the navigator moves onto the new node only when ReplaceChild reports
	 * a replaced node.
	 */
	public void replaceSelf(XmlNode newNode) {
		if (newNode == null)
			return;
		XmlNode curr = this.getXn().ParentNode().ReplaceChild(newNode, this.getXn());
		if(curr != null)
			this.setXn(newNode);
	}
	/**
	 * createNode supplies the edit checks and turns text not starting with '<' into a text node.
	 */
	public void ReplaceSelf(String xml) {
		this.replaceSelf(this.createNode(xml));
	}

	public void ReplaceSelf(XPathNavigator xp) {
		this.replaceSelf(this.importNode(xp));
	}

	public void ReplaceSelf(XmlReader rdr) {
		this.replaceSelf(this.createNode(rdr));
	}

	/**
	 * The type code is mapped by nodeTypeConstraint, so unmapped codes select every child.
	 */
	public XPathNodeIterator<NodeList> SelectChildren(int nt) {
		String constraint = nodeTypeConstraint(nt);
		String xe = "child::" + constraint;
		return this.Select(xe);
	}

	/**
	 * Null arguments throw ArgumentNullException, while empty ones mean any name or no namespace
	 * prefix.
	 */
	public XPathNodeIterator<NodeList> SelectChildren(String localName,
			String uri) {
		if (localName == null || uri == null) {
			throw new ArgumentNullException("Invalid parameter");
		}
		String xe = "child::"; 
		String[] xeArr = { xe };
		XPathNodeIterator<NodeList> it = evalXPathQNameExpr(xeArr, localName,
				uri, this.getXn());
		return it;
	}

	public void SetValue(String newValue) {
		if (!this.get_CanEdit())
			throw new NotSupportedException("CanEdit false for this XPathNavigator");
		if (newValue == null)
			throw new ArgumentNullException("New value cannot be null");
		// Root and namespace nodes cannot take a value; for others DOM setTextContent replaces all
		// children, so <a><b/>x</a> becomes <a>y</a> after SetValue("y").
		if (XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
				.Root()
				|| XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
						.Namespace()) {
			throw new InvalidOperationException(
					"Invalid node type for SetValue()");
		} else {
			this.getXn().getNode().setTextContent(newValue);
		}
	}

	/**
	 * The value is converted with toString, so Integer 5 is stored as "5".
	 */
	public void SetTypedValue(Object newValue) {
		this.SetValue(newValue.toString());
	}

	@Override
	public String toString() {
		String text;
		// Roots and elements yield their inner text, attribute, text, comment and whitespace nodes
		// their value, processing instructions their data, and any other node type throws
		// ArgumentException.
		if (XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
				.Root()
				|| XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
						.Element())
			text = this.getXn().get_InnerText();
		else if (XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
				.Attribute()
				|| XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
						.Text()
				|| XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
						.Comment()
				|| XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
						.Whitespace()
				|| XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
						.SignificantWhitespace()) {
			text = this.getXn().get_Value();
		} else if (XPathNodeType.getXPathNodeType(this.getXn().getNode()) == XPathNodeType
				.ProcessingInstruction()) {
			text = ((XmlProcessingInstruction) this.getXn()).get_Data();
		} else
			throw new ArgumentException("Bad node type");
		return text;
	}

	public Object ValueAs(Class t, IXmlNamespaceResolver r) {
		throw new InvalidOperationException("unsupported method");

	}

	// allow the user to add an event handler for an object and the event handler function name as a string
	// e.g. initHandlersForValidationEventHandler(this, "validationEventFcn");
	public void initHandlersForValidationEventHandler(Object obj, String handlerName) {
		// The handler method must be public and take (Object, ValidationEventArgs); handlers added
		// here stay registered across CheckValidity calls.
		ValidationEventHandler Handles = null;
		Class[] parmTypes = {Object.class,ValidationEventArgs.class};
		try {
			Handles = new ValidationEventHandler(obj,
					obj.getClass().getMethod(handlerName, parmTypes));
			ValidationEventHandler.addHandler(Handles);
		} catch (Exception ex) {
			// A failed lookup is only printed, so no handler is added and no exception reaches the
			// caller.
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
	}
}
