/*
 * Wraps a DOM CDATA section as text, reporting the DOM's fixed name #cdata-section for both Name
 * and LocalName.
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.CDATASection;

public class XmlCDATASection extends XmlText {

	private static final long serialVersionUID = 1L;

	public XmlCDATASection(CDATASection section, XmlDocument document) { super(section, document); }

	@Override
	public String Name() { return "#cdata-section"; }

	@Override
	public String LocalName() { return "#cdata-section"; }

}
