/*
 * Extends the XmlNodeType codes with XPath-only kinds and maps a DOM node onto them.
 */
package MDS3.beelucid.plugin.Xml.XPath;

import MDS3.beelucid.plugin.Xml.XmlNodeType;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public class XPathNodeType extends XmlNodeType {
	public static final short Namespace = 275;
	public static final short Any = 276;
	public static final short Root = 9;
	
	public static int getXPathNodeType(Node node) {
		if(node==null)
			return XmlNodeType.None();
		
		// DOM type 2 is ATTRIBUTE_NODE. Attributes such as xmlns or xmlns:p give Namespace (275);
		// any other node keeps its DOM code, so an element gives 1.
		int nt = node.getNodeType();
		
		// Attributes named xmlns* are reported as namespace nodes
		if (nt==2 && ((Attr)node).getName().matches("xmlns.*"))
			return XPathNodeType.Namespace();
		else
			return nt;			
	}

	public static  int Namespace() {
		return 275;
	}
	
	public static  int Any() {
		return 276;
	}

	public static  int Root() {
		return 9;
	}

}
