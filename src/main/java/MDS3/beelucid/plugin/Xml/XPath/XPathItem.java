package MDS3.beelucid.plugin.Xml.XPath;

/**
 * Item in the XPath data model: either a node or a plain value, with typed accessors for each.
 */
public interface XPathItem {
	//
	// Summary:
	//     Gets a value indicating whether the current object is a System.Xml.XPath.XPathNavigator
	//     object or a .NET Framework object.
	//
	// Returns:
	//     true if the current System.Xml.XPath.XPathItem represents a node in an XPath
	//     data model based on the XQuery 1.0 and XPath 2.0 Data Model (XDM); false
	//     if the current System.Xml.XPath.XPathItem is a .NET Framework object.
	public abstract boolean IsNode();
	//
	// Summary:
	//     Gets the System.Xml.Schema.XmlSchemaType of the node.
	//
	// Returns:
	//     The System.Xml.Schema.XmlSchemaType of the node. If the node does not have
	//     a schema type assigned by a schema (that is, it was not validated against
	//     a schema, or failed validation) then the System.Object is a System.Xml.Schema.XmlSchemaType
	//     in which the System.Xml.Schema.XmlSchemaType.TypeCode property is set to
	//     System.Xml.Schema.XmlTypeCode.Untyped.
	public abstract Object XmlType();
	//
	// Summary:
	//     Gets a string representation of the current System.Xml.XPath.XPathItem.
	//
	// Returns:
	//     A string representation of the current System.Xml.XPath.XPathItem.
	public abstract String Value();
	//
	// Summary:
	//     Returns the current System.Xml.XPath.XPathItem as a Boolean.
	//
	// Returns:
	//     The current System.Xml.XPath.XPathItem as a Boolean; false if the conversion
	//     fails.
	public abstract boolean ValueAsBoolean();
	//
	// Summary:
	//     Returns the current System.Xml.XPath.XPathItem as a System.DateTime.
	//
	// Returns:
	//     The current System.Xml.XPath.XPathItem as a System.DateTime object.
	//
	// Exceptions:
	//   System.InvalidOperationException:
	//     The conversion failed.
	public abstract Object ValueAsDateTime();
	//
	// Summary:
	//     Returns the value of the current System.Xml.XPath.XPathItem as a 64-bit
	//     signed double-precision floating point number.
	//
	// Returns:
	//     The current System.Xml.XPath.XPathItem as a System.Double.
	//
	// Exceptions:
	//   System.InvalidOperationException:
	//     The conversion failed.
	public abstract double ValueAsDouble();
	//
	// Summary:
	//     Returns the value of the current System.Xml.XPath.XPathItem as a 32-bit
	//     signed integer.
	//
	// Returns:
	//     The current System.Xml.XPath.XPathItem as an System.Int32.
	//
	// Exceptions:
	//   System.InvalidOperationException:
	//     The conversion failed.
	public abstract int ValueAsInt();
	//
	// Summary:
	//     Returns the value of the current System.Xml.XPath.XPathItem as a 64-bit
	//     signed integer.
	//
	// Returns:
	//     The current System.Xml.XPath.XPathItem as an System.Int64.
	//
	// Exceptions:
	//   System.InvalidOperationException:
	//     The conversion failed.
	public abstract long ValueAsLong();
	//
	// Summary:
	//     Gets the current System.Xml.XPath.XPathItem as the common language runtime
	//     (CLR) type that most closely represents the XML Schema definition language
	//     (XSD) type of the item.
	//
	// Returns:
	//     The System.Object that most closely represents the XML Schema definition
	//     language (XSD) type of the step item.
	public abstract Object TypedValue();

}
