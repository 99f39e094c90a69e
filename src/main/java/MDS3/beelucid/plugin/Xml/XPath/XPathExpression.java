/*
 * Wraps a compiled javax.xml.xpath expression with its source text and an optional context node.
 * Instances are built by the static Compile methods and by Clone, each of which hands an already
 * compiled expression to the private constructor. SetContext recompiles the stored text under a
 * namespace context and replaces the compiled form. ReturnType works out the result kind by trial
 * evaluation and caches it in returnType.
 */
package MDS3.beelucid.plugin.Xml.XPath;

import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.Xml.IXmlNamespaceResolver;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNamespaceManager;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XPathExpression	{
	private javax.xml.xpath.XPathExpression expr = null;
	/**
	 * Null for expressions made by Compile, so ReturnType then evaluates against an empty
	 * document's node.
	 */
	private Node context = null;
	private String exprStr = null;
	/**
	 * Any means not yet classified; ReturnType overwrites it with the computed kind.
	 */
	private int returnType = XPathResultType.Any();
	
	public javax.xml.xpath.XPathExpression getXPathExpression() {
		return expr;
	}
	
	public Node getContextNode() {
		return context;
	}

	/**
	 * Returns Error when nothing is compiled and the cached kind once it is known. Otherwise it
	 * evaluates first as a node set and, if that conversion throws, as a string.
	 */
	public int ReturnType() {
		if(expr == null) {
			return XPathResultType.Error();
		}
		
		if(returnType != XPathResultType.Any()) {
			return returnType;
		}
		
		int rtn = XPathResultType.Error();
		// A shallow clone copies the node without its children, so evaluation never walks the
		// caller's subtree.
		Node xn = (context!=null ? context.cloneNode(false) : new XmlDocument().getNode());
		
		
		try {
			// An expression such as 1+1 cannot be converted to a node set and throws, which sends
			// control to the string-based classification below.
			NodeList nl = (NodeList)expr.evaluate(xn,XPathConstants.NODESET);
			if(nl==null) {
				rtn = XPathResultType.Error();
			} else {
				rtn = XPathResultType.NodeSet();
			}
		}
		catch (XPathExpressionException xpe) {
					// Not a node set: classify the string value instead
					try {
						// The string value decides the type: "NaN" gives Number, "true" or "false"
						// gives Boolean, anything that parses as a double gives Number. Anything
						// else yields String.
						String rslt = ((String)expr.evaluate(xn,XPathConstants.STRING)).trim();
						if((rslt).equalsIgnoreCase("nan")) {
							rtn = XPathResultType.Number();
						} else if (rslt.equalsIgnoreCase("true") ||
								rslt.equalsIgnoreCase("false")){
							rtn = XPathResultType.Boolean();
						} else {
							try {
								// For example, count(x) on an empty document gives "0", which
								// parses and is classed as Number.
								Double.parseDouble(rslt);
								rtn = XPathResultType.Number();
							}
						catch (NumberFormatException nfe) {
							rtn = XPathResultType.String();
						}
					}
				}
				catch (XPathExpressionException innerXpe) {
					rtn = XPathResultType.Error();
				}
			}
		// The cache also holds Error, because Error (2) differs from Any (0); later calls return
		// it without evaluating again.
		returnType = rtn;
		return returnType;
	}

	/**
	 * With a null compiled argument, the text is compiled here with no namespace context;
	 * otherwise the given compiled object is kept as it is.
	 */
	private XPathExpression(String expression, Node contextNode, javax.xml.xpath.XPathExpression compiled) {
		if(compiled==null)
		{
			XPathFactory factory = XPathFactory.newInstance();
			XPath xpath = factory.newXPath();
			try {
				expr = xpath.compile(expression);
				exprStr = expression;
				context = contextNode;
			} catch (XPathExpressionException xpe) {
				throw new XPathException(xpe.getCause().getMessage());
			}
		}
		else
		{
			expr = compiled;
			exprStr = expression;
			context = contextNode;
		}
	}

	public String Expression() {
		return exprStr;
	}

	/**
	 * The resolver is cast to XmlNamespaceManager, so any other implementation throws
	 * ClassCastException. Prefixes are bound through it at compile time.
	 */
	public static XPathExpression Compile(String expression, IXmlNamespaceResolver nsResolver) {
		XPathFactory factory = XPathFactory.newInstance();
		XmlNamespaceManager xns = (XmlNamespaceManager)nsResolver;
		XPath xpath = factory.newXPath();
		
		xpath.setNamespaceContext(xns);
		
		try {
			javax.xml.xpath.XPathExpression compiled = xpath.compile(expression);
			return (new XPathExpression(expression, null, compiled));
		} catch (XPathExpressionException xpe) {
			throw new XPathException(xpe.getCause().getMessage());
		}
	}

	/**
	 * Same as the overload above but with no namespace context set; the context node stays null.
	 */
	public static XPathExpression Compile(String expression) {
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();

		try {
			javax.xml.xpath.XPathExpression compiled = xpath.compile(expression);
			return (new XPathExpression(expression, null, compiled));
		} catch (XPathExpressionException xpe) {
			throw new XPathException(xpe.getCause().getMessage());
		}
	}

	/**
	 * Recompiles exprStr with the resolver's namespaces and replaces expr; returnType is left as
	 * it was.
	 */
	public void SetContext(IXmlNamespaceResolver nsResolver) {
		XPathFactory factory = XPathFactory.newInstance();
		XmlNamespaceManager xns = (XmlNamespaceManager)nsResolver;
		XPath xpath = factory.newXPath();
		
		xpath.setNamespaceContext(xns);
		
		try {
			expr = xpath.compile(exprStr);
		} catch (XPathExpressionException xpe) {
			throw new XPathException(xpe.getCause().getMessage());
		}
	}

	/**
	 * Takes the manager type directly, so no cast is needed.
	 */
	public void SetContext(XmlNamespaceManager nsResolver) {
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		
		xpath.setNamespaceContext(nsResolver);
		
		try {
			expr = xpath.compile(exprStr);
		} catch (XPathExpressionException xpe) {
			throw new XPathException(xpe.getCause().getMessage());
		}
	}

	/**
	 * The copy shares the compiled object and context node but starts with returnType Any, so it
	 * classifies itself again.
	 */
	public XPathExpression Clone() {
		return (new XPathExpression(exprStr, context, expr));
	}

	/**
	 * Both AddSort overloads throw InvalidOperationException whatever their arguments.
	 */
	public void AddSort(Object first, Object second, Object third, Object fourth, Object fifth) {
		throw new InvalidOperationException("AddSort() is unsupported operation");
	}

	public void AddSort(Object first, Object second) {
		throw new InvalidOperationException("AddSort() is unsupported operation");
	}
}
