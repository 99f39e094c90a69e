/*
 * Holds the settings a reader uses to parse an XML fragment: the encoding, the document type name,
 * public and system ids, the internal subset, the base URI, xml:lang, xml:space and a namespace
 * manager. The constructors fill some or all of these fields, and the get_/set_ pairs read and
 * replace them afterwards. Any field a constructor does not set keeps its initializer, so strings
 * start empty and xmlSpace starts at XmlSpace.Default(). XmlTextReader reads get_Encoding and
 * get_DocTypeName from this object before it builds its input.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.Text.Encoding;

public class XmlParserContext {

	/**
	 * The Stream constructor of XmlTextReader replaces this value with the stream's charset only
	 * while get_Encoding() == Encoding.Default() holds.
	 */
	Encoding encoding = Encoding.Default();
	String subset = "";
	String dtdName = "";
	String pubId = "";
	String sysId = "";
	String xmlLang = "";
	int xmlSpace = XmlSpace.Default();
	String baseURI = "";
	XmlNamespaceManager namespaceManager = null;

	/**
	 * A null public id or system id is stored as an empty string, but every other string, dtdName
	 * included, is stored exactly as passed. XmlTextReader calls equals on get_DocTypeName(), so
	 * dtdName must be non-null for any context handed to it.
	 */
	public XmlParserContext(XmlNameTable nameTable, XmlNamespaceManager namespaceManager,
			String dtdName, String pubId, String sysId, String subset, String baseURI, String xmlLang,
			int xmlSpace, Encoding encoding) {
		this.namespaceManager = namespaceManager;
		this.dtdName = dtdName;
		this.pubId = (pubId != null) ? pubId : "";
		this.sysId = (sysId != null) ? sysId : "";
		this.subset = subset;
		this.baseURI = baseURI;
		this.xmlLang = xmlLang;
		this.xmlSpace = xmlSpace;
		this.encoding = encoding;
	}

	/**
	 * Fills the same fields as the full constructor except the encoding, which stays at
	 * Encoding.Default().
	 */
	public XmlParserContext(XmlNameTable nameTable,
			XmlNamespaceManager namespaceManager, String dtdName, String pubId,
			String sysId, String subset, String baseURI, String xmlLang,
			int xmlSpace) {
		this.namespaceManager = namespaceManager;
		this.dtdName = dtdName;
		this.pubId = (pubId != null) ? pubId : "";
		this.sysId = (sysId != null) ? sysId : "";
		this.subset = subset;
		this.baseURI = baseURI;
		this.xmlLang = xmlLang;
		this.xmlSpace = xmlSpace;
	}
	/**
	 * Leaves dtdName empty, so XmlTextReader treats a context built this way as having no document
	 * type.
	 */
	public XmlParserContext(XmlNameTable nameTable,
			XmlNamespaceManager namespaceManager, String xmlLang, int xmlSpace, Encoding encoding) {
		this.namespaceManager = namespaceManager;
		this.xmlSpace = xmlSpace;
		this.xmlLang = xmlLang;
		this.encoding = encoding;
	}
	/**
	 * Sets only the namespace manager, xml:lang and xml:space; every other field keeps its
	 * initializer.
	 */
	public XmlParserContext(XmlNameTable nameTable,
			XmlNamespaceManager namespaceManager, String xmlLang, int xmlSpace) {
		this.namespaceManager = namespaceManager;
		this.xmlSpace = xmlSpace;
		this.xmlLang = xmlLang;
	}
	public XmlParserContext() {

	}

	public void set_Encoding(Encoding encoding) {
		this.encoding = encoding;
	}

	public Encoding get_Encoding() {
		return encoding;
	}

	public void set_BaseURI(String baseURI) {
		this.baseURI = baseURI;
	}

	public String get_BaseURI() {
		return baseURI;
	}

	public void set_DocTypeName(String dtdName) {
		this.dtdName = dtdName;
	}

	public String get_DocTypeName() {
		return dtdName;
	}

	public void set_InternalSubset(String subset) {
		this.subset = subset;
	}

	public String get_InternalSubset() {
		return subset;
	}

	/**
	 * Unlike the constructors, this setter stores a null id as null instead of replacing it with
	 * an empty string.
	 */
	public void set_PublicId(String pubId) {
		this.pubId = pubId;
	}

	public String get_PublicId() {
		return pubId;
	}

	public void set_SystemId(String sysId) {
		this.sysId = sysId;
	}

	public String get_SystemId() {
		return sysId;
	}

	public void set_XmlLang(String xmlLang) {
		this.xmlLang = xmlLang;
	}

	public String get_XmlLang() {
		return xmlLang;
	}

	public void set_XmlSpace(int xmlSpace) {
		this.xmlSpace = xmlSpace;
	}

	public int get_XmlSpace() {
		return xmlSpace;
	}

	public void set_NamespaceManager(XmlNamespaceManager namespaceManager) {
		this.namespaceManager = namespaceManager;
	}

	public XmlNamespaceManager get_NamespaceManager() {
		return namespaceManager;
	}


}
