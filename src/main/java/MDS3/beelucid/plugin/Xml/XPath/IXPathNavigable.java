package MDS3.beelucid.plugin.Xml.XPath;

/**
 * Implemented by data sources that hand out a fresh XPathNavigator each time one is requested.
 */
public interface IXPathNavigable {
	// Summary:
	//     Creates a new System.Xml.XPath.XPathNavigator object for navigating this
	//     data source.
	//
	// Returns:
	//     A new System.Xml.XPath.XPathNavigator object.
	XPathNavigator CreateNavigator();

}
