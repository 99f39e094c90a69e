/*
 * Abstract name table whose Get and Add both return the name unchanged.
 */
package MDS3.beelucid.plugin.Xml;

public abstract class XmlNameTable{
	
	private static final long serialVersionUID = 1L;
	
	public String Get(String name) { return name; }
	
	public String Add(String name) { return name; }
	
}
