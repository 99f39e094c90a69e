/*
 * Wraps a StAX XMLStreamReader in a pull-style reader API, built by the static Create factories
 * from a Stream, a TextReader, a URI string or another XmlReader. Most factories build a fresh
 * XMLInputFactory through init and then either hand the input straight to StAX or pass it to
 * synthesizeXml, which prepends an optional doctype and wraps the content in a synthesizedRoot
 * element. Read and read move the cursor and keep st, openElements and the stack of open-element
 * info in step. The first Read may also run schema validation and install a filter that hides the
 * wrapper. Attribute navigation never moves sr; it only sets st to ATTRIBUTE and attrIdx, and
 * Name, Value, Prefix and similar getters branch on st. The higher-level methods (ReadString,
 * ReadElementString, ReadContentAs*, ReadInnerXml, Skip, ReadTo*) are loops over Read that expect
 * the cursor on particular events.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.ArgumentException;
import MDS3.beelucid.plugin.ArgumentNullException;
import MDS3.beelucid.plugin.ArgumentOutOfRangeException;
import MDS3.beelucid.plugin.Collections.IEnumerator;
import MDS3.beelucid.plugin.EXCEPTION;
import MDS3.beelucid.plugin.FormatException;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.IO.TextReader;
import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.Text.Encoding;
import MDS3.beelucid.plugin.XmlException;

import com.sun.org.apache.xml.internal.utils.XML11Char;
import com.sun.xml.internal.stream.events.XMLEventAllocatorImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;

import javax.xml.namespace.QName;
import javax.xml.stream.StreamFilter;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventAllocator;
import javax.xml.transform.Result;
import javax.xml.transform.stax.StAXResult;
import javax.xml.transform.stax.StAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;

/**
 * The class holds two positions: sr, the StAX cursor, and st, the event reported to callers. They
 * differ while an attribute is selected (st is ATTRIBUTE) and after input ends or a parse error
 * occurs (st is 273).
 */
public class XmlReader {

   /**
    * Every query reads from this cursor. Read, doValidate and set_EntityHandling may replace it
    * with a filtered, revalidated or re-created reader, so a reference obtained earlier through
    * getReader can point to an older instance.
    */
   protected XMLStreamReader sr;
   // set when the input was wrapped into a synthesized root element that must be filtered out
   protected boolean applyStreamFilter = false;
   // input stream opened by this reader from a uri, closed together with it
   protected InputStream ownedInput = null;

   // state variables
   // current XMLStreamReader state
   protected int st = XMLStreamConstants.START_DOCUMENT;
   // open elmements count
   protected int openElements = 0;
   // current attribute index
   protected int attrIdx = 0;
   // Xml reader API state
   protected int readState = 3;
   // readAttributeValue() persistent state
   protected boolean readAttrValue = false;
   // XMLStreamReader instantiation attr's
   protected XMLInputFactory inputFactory;
   /**
    * Used by readXmlIntoEventWriter to turn the cursor's current position into XMLEvent objects
    * for copying.
    */
   protected XMLEventAllocator allocator;
   /**
    * init resets this to empty. getUrl sets it only when the input string parses as a URL, so a
    * plain file path leaves it empty.
    */
   protected String baseURI;
   /**
    * 1 when the factory replaces entity references and 0 when it reports them. Other values can be
    * stored through set_EntityHandling without changing the factory.
    */
   protected int entityHandling;
   /**
    * Raised by ResolveEntity on an ENTITY_REFERENCE and cleared by read once its entity state
    * cycle returns to 273.
    */
   protected boolean resolveEntity = false;
   /**
    * 256 + 17 = 273, the value meaning no entity is being stepped through. While resolving, read
    * cycles it 273 → 3 → 272 → 273, and NodeType returns it instead of the mapped node type
    * whenever it is not 273.
    */
   protected int entityReadState = 256 + 17;
   // Char type public methods / read functions state (ReadInnerXml, ReadString ...., etc)
   protected int readChars = -1;
   protected int sourceStart = 0;
   /**
    * Copied from settings or from the source reader. read skips SPACE events and whitespace-only
    * CHARACTERS events when this is 1, and only SPACE events when it is 2.
    */
   protected int whitespaceHandling = 0;
   /**
    * Holds one ElemInfo per open element, pushed on START_ELEMENT and popped on the read after the
    * matching END_ELEMENT. XmlLang and XmlSpace search it downward from index openElements - 1.
    */
   private Stack<ElemInfo> openElementStk = new Stack<>();

   /**
    * Records the name of an open element together with its xml:lang value and xml:space code.
    */
   private class ElemInfo {
	   QName element = null;
	   String xmlLang = null;
	   /**
	    * 1 means no xml:space was given. pushElementStk stores 2 for "preserve" and 0 for
	    * "default".
	    */
	   int xmlSpace = 1;

	   /**
	    * Must be constructed before it is pushed, so that peek still returns the parent whose
	    * values become the defaults.
	    */
	   protected ElemInfo(QName e) {
		   this.element = e;
		   // predecesseur value as default.
		   if (openElementStk.size() > 0) {
			   this.xmlLang = openElementStk.peek().xmlLang;
			   this.xmlSpace = openElementStk.peek().xmlSpace;
		   }
	   }
   }

   // XmlReaderSettings class
   XmlReaderSettings settings = null;

   // internal constructor to instantiate from other 'Create()' method
   protected XmlReader() {
   }

   // static create from XmlReader class
   public static XmlReader Create(Stream input, XmlReaderSettings settings, XmlParserContext cxt) {
	   // Fragment conformance changes the node type passed to synthesizeXml. Together with the
	   // context's ids, that node type decides whether the content is wrapped in the synthesized
	   // root, which Read later filters out.
	   XmlReader xr = new XmlReader();
	   xr.settings = settings != null ? settings : new XmlReaderSettings();
	   xr.whitespaceHandling = xr.settings.get_IgnoreWhiteSpace() ? WhitespaceHandling.None() : WhitespaceHandling.All();
	   int nt = XmlNodeType.Document();
	   if (xr.settings.get_ConformanceLevel() == ConformanceLevel.Fragment())
		   nt = XmlNodeType.Element();
	   if (cxt == null) cxt = new XmlParserContext();
	   if (input == null)
		   throw new ArgumentNullException("Cannot create an XmlReader from a null Stream");
	   // When the context still has the default encoding, it adopts the encoding reported by the
	   // stream, so synthesizeXml decodes with the stream's charset.
	   if (cxt.get_Encoding() == Encoding.Default())
		   cxt.set_Encoding(new Encoding(Charset.forName(input.getEncoding())));

	   // init must run after settings is assigned, so supportDTD follows ProhibitDTD, and before
	   // synthesizeXml, which needs the inputFactory that init creates.
	   xr.init(true);
	   // take the InputStream and test for BOM, then instantiate the read cursor on the resulting stream
	   input.setupForBOM();
	   xr.sr = xr.synthesizeXml(input.getInputStream(), nt, cxt, xr.inputFactory);
	   return xr;
   }

   /**
    * Hands the stream straight to StAX with uri as the system id, with no wrapper and no filter. A
    * parser creation failure is rethrown as ArgumentNullException carrying the parser's message.
    */
   public static XmlReader Create(Stream input, XmlReaderSettings settings, String uri) {
	   XmlReader xr = new XmlReader();
	   xr.settings = settings != null ? settings : new XmlReaderSettings();
	   xr.whitespaceHandling = xr.settings.get_IgnoreWhiteSpace() ? WhitespaceHandling.None() : WhitespaceHandling.All();
	   xr.init(true);
	   try {
		   if (input == null)
			   throw new ArgumentNullException("Cannot create an XmlReader from a null Stream");
		   // take the InputStream and test for BOM
		   input.setupForBOM();
		   xr.sr = uri != null ? xr.inputFactory.createXMLStreamReader(uri, input.getInputStream()) : xr.inputFactory
				   .createXMLStreamReader(input.getInputStream());
		   return xr;
	   } catch (XMLStreamException e) {
		   throw new ArgumentNullException(e.getMessage());
	   }
   }

   /**
    * Reads the whole TextReader into memory before parsing, then re-encodes it so the text can
    * pass through synthesizeXml like byte input.
    */
   public static XmlReader Create(TextReader input, XmlReaderSettings settings, XmlParserContext cxt) {
	   XmlReader xr = new XmlReader();
	   xr.settings = settings != null ? settings : new XmlReaderSettings();
	   xr.whitespaceHandling = xr.settings.get_IgnoreWhiteSpace() ? WhitespaceHandling.None() : WhitespaceHandling.All();
	   int nt = XmlNodeType.Document();
	   if (xr.settings.get_ConformanceLevel() == ConformanceLevel.Fragment())
		   nt = XmlNodeType.Element();
	   if (cxt == null) cxt = new XmlParserContext();

	   xr.init(true);
	   if (input == null)
		   throw new ArgumentNullException("Cannot create an XmlReader from a null TextReader");
	   CharBuffer cb = CharBuffer.allocate(100);
	   StringBuffer sb = new StringBuffer();
	   // After each read, the position marks how many chars were written. Setting position to 0
	   // and limit to that count makes toString return only those chars, and a fresh 100-char
	   // buffer is used for each round.
	   while (input.read(cb) != -1) { // the loop moves the position till limit has been reach
		   int p = cb.position();
		   cb.position(0);
		   cb.limit(p);
		   sb.append(cb.toString());
		   cb = CharBuffer.allocate(100);
	   }
	   // The text is encoded with the charset of the context, which synthesizeXml also decodes
	   // with; the two must match for text that is not ASCII.
	   ByteArrayInputStream in = new ByteArrayInputStream(sb.toString().getBytes(cxt.get_Encoding().getCharset()));
	   xr.sr = xr.synthesizeXml(in, nt, cxt, xr.inputFactory);

	   return xr;
   }

   /**
    * The character reader goes to StAX unchanged, so no BOM or charset step applies. The uri, when
    * present, becomes the system id.
    */
   public static XmlReader Create(TextReader input, XmlReaderSettings settings, String uri) {
	   XmlReader xr = new XmlReader();
	   xr.settings = settings != null ? settings : new XmlReaderSettings();
	   xr.whitespaceHandling = xr.settings.get_IgnoreWhiteSpace() ? WhitespaceHandling.None() : WhitespaceHandling.All();
	   xr.init(true);
	   try {
		   if (input == null)
			   throw new ArgumentNullException("Cannot create an XmlReader from a null TextReader");
		   xr.sr = uri == null ? xr.inputFactory.createXMLStreamReader(input.getReader()) : xr.inputFactory.createXMLStreamReader(uri,
				   input.getReader());
		   return xr;
	   } catch (XMLStreamException e) {
		   throw new ArgumentNullException(e.getMessage());
	   }
   }

   /**
    * Same as the uri overload without a system id. A parse setup failure surfaces as
    * ArgumentNullException.
    */
   public static XmlReader Create(TextReader input, XmlReaderSettings settings) {
	   XmlReader xr = new XmlReader();
	   xr.settings = settings != null ? settings : new XmlReaderSettings();
	   xr.whitespaceHandling = xr.settings.get_IgnoreWhiteSpace() ? WhitespaceHandling.None() : WhitespaceHandling.All();
	   xr.init(true);
	   try {
		   if (input == null)
			   throw new ArgumentNullException("Cannot create an XmlReader from a null TextReader");
		   xr.sr = xr.inputFactory.createXMLStreamReader(input.getReader());
		   return xr;
	   } catch (XMLStreamException e) {
		   throw new ArgumentNullException(e.getMessage());
	   }
   }

   public static XmlReader Create(TextReader input) {
	   return Create(input, null);
   }

   /**
    * No wrapper is synthesized here, so applyStreamFilter stays false and the first Read installs
    * no filter.
    */
   public static XmlReader Create(Stream input, XmlReaderSettings settings) {
	   XmlReader xr = new XmlReader();
	   xr.settings = settings != null ? settings : new XmlReaderSettings();
	   xr.whitespaceHandling = xr.settings.get_IgnoreWhiteSpace() ? WhitespaceHandling.None() : WhitespaceHandling.All();
	   xr.init(true);
	   try {
		   if (input == null)
			   throw new ArgumentNullException("Cannot create an XmlReader from a null Stream");
		   // take the InputStream and test for BOM
		   input.setupForBOM();
		   xr.sr = xr.inputFactory.createXMLStreamReader(input.getInputStream());
		   return xr;
	   } catch (XMLStreamException e) {
		   throw new ArgumentNullException(e.getMessage());
	   }
   }

   public static XmlReader Create(Stream input) {
	   return Create(input, null);
   }

   /**
    * The new reader shares sr and inputFactory with r, so reading through either one advances
    * both. It copies the element stack and depth but starts with st at START_DOCUMENT and
    * readState at 3.
    */
   public static XmlReader Create(XmlReader r, XmlReaderSettings settings) {
	   if (r == null)
		   throw new ArgumentNullException("Null XmlReader");
	   if (r.ReadState() == ReadState.Closed() || r.ReadState() == ReadState.Error())
		   throw new InvalidOperationException("Invalid XmlReader state");
	   // The conformance check applies only when both sides carry settings.
	   if (settings != null && r.settings != null) {
		   if (settings.get_ConformanceLevel() != r.settings.get_ConformanceLevel())
			   throw new InvalidOperationException("Conformance level inconsistent");
	   }
	   XmlReader xr = new XmlReader();
	   xr.inputFactory = r.inputFactory;
	   // These setProperty calls change the factory that r also uses, so readers later created
	   // from r's factory replace entities and coalesce text too.
	   xr.inputFactory.setProperty("javax.xml.stream.isReplacingEntityReferences", true);
	   xr.inputFactory.setProperty("javax.xml.stream.isCoalescing", true);
	   xr.allocator = r.allocator;
	   xr.whitespaceHandling = r.whitespaceHandling;
	   // Set to 1 to match the replacing property just enabled on the shared factory.
	   xr.entityHandling = 1;
	   xr.sr = r.sr; // shares the same underlying stream reader
	   xr.openElementStk.addAll(r.openElementStk);
	   xr.openElements = r.openElements;
	   xr.settings = settings != null ? settings : new XmlReaderSettings();
	   return xr;
   }

   public static XmlReader Create(String inputUri, XmlReaderSettings settings, XmlParserContext cxt) {
	   XmlReader xr = new XmlReader();
	   xr.settings = settings != null ? settings : new XmlReaderSettings();
	   xr.whitespaceHandling = xr.settings.get_IgnoreWhiteSpace() ? WhitespaceHandling.None() : WhitespaceHandling.All();
	   int nt = XmlNodeType.Document();
	   if (xr.settings.get_ConformanceLevel() == ConformanceLevel.Fragment())
		   nt = XmlNodeType.Element();
	   if (cxt == null) cxt = new XmlParserContext();
	   xr.init(true);
	   if (inputUri == null)
		   throw new ArgumentNullException("Cannot create an XmlReader from a null uri");
	   // getUrl must follow init, because init resets baseURI and getUrl is what sets it.
	   URL url = getUrl(inputUri, xr);
	   InputStream in;
	   try {
		   in = url.openStream();
		   // Kept so Close can close the stream this reader opened itself.
		   xr.ownedInput = in;
		   xr.sr = xr.synthesizeXml(in, nt, cxt, xr.inputFactory);
	   } catch (IOException e) {
		   throw new MDS3.beelucid.plugin.IO.IOException(e.getMessage());
	   }
	   return xr;
   }

   /**
    * Opens the URI, applies the BOM check through a Stream wrapper and parses directly with
    * inputUri as the system id. Open and parse failures both become ArgumentException.
    */
   public static XmlReader Create(String inputUri, XmlReaderSettings settings) {
	   XmlReader xr = new XmlReader();
	   xr.settings = settings != null ? settings : new XmlReaderSettings();
	   xr.whitespaceHandling = xr.settings.get_IgnoreWhiteSpace() ? WhitespaceHandling.None() : WhitespaceHandling.All();
	   xr.init(true);

	   if (inputUri == null)
		   throw new ArgumentNullException("Cannot create an XmlReader from a null uri");
	   URL url = getUrl(inputUri, xr);
	   try {
		   xr.ownedInput = url.openStream();
		   Stream input = new Stream(xr.ownedInput);
		   input.setupForBOM();
		   xr.sr = xr.inputFactory.createXMLStreamReader(inputUri, input.getInputStream());
		   return xr;
	   } catch (IOException e1) {
		   throw new ArgumentException(e1.getMessage());
	   } catch (XMLStreamException e1) {
		   throw new ArgumentException(e1.getMessage());
	   }
   }

   public static XmlReader Create(String inputUri) {
	   return Create(inputUri, null);
   }

   /**
    * Tries inputUri as an absolute URL first and records it as baseURI. On MalformedURLException,
    * the string is treated as a file path, resolved through File.toURI against the working
    * directory, and baseURI is left unchanged. For example, "data/a.xml" becomes a file: URL under
    * the current directory.
    */
   public static URL getUrl(String inputUri, XmlReader xr) {
	   URL url;
	   try {
		   url = new URL(inputUri);
		   xr.baseURI = url.toString();
	   } catch (MalformedURLException e) {
		   File file = new File(inputUri);
		   URI uri = file.toURI();
		   try {
			   url = uri.toURL();
		   } catch (MalformedURLException e1) {
			   throw new ArgumentException(e1.getMessage());
		   }
	   }
	   return url;
   }

   /**
    * Returns the raw state, including ATTRIBUTE and 273, which NodeType would map.
    */
   public int getSt() {
	   return st;
   }

   /**
    * When the value changes, the current cursor is wrapped in a StAXSource and a new reader is
    * asked for after switching isReplacingEntityReferences: 0 reports references, 1 replaces them.
    * Any other value only stores the field. The property change stays on the factory for later
    * readers.
    */
   public void set_EntityHandling(int value) {
	   // get info from previous instance
	   if (entityHandling != value) {
		   entityHandling = value;
		   StAXSource s = new StAXSource(sr);
		   if (value == 0) {
			   inputFactory.setProperty("javax.xml.stream.isReplacingEntityReferences", false);
		   } else if (value == 1)
			   inputFactory.setProperty("javax.xml.stream.isReplacingEntityReferences", true);
		   try {
			   // tie previous sr with new one
			   sr = inputFactory.createXMLStreamReader(s);
		   } catch (XMLStreamException e) {
			   throw new XmlException(e.getMessage());
		   }
	   }
   }

   public int get_EntityHandling() {
	   return this.entityHandling;
   }

   /**
    * Creates a new factory on each call, so settings must already be assigned for the DTD switch
    * to apply.
    */
   protected void init(boolean expandEntities) {
	   inputFactory = XMLInputFactory.newInstance();
	   if (settings != null) {
		   inputFactory.setProperty("javax.xml.stream.supportDTD", !settings.get_ProhibitDTD());
	   }
	   // Coalescing is tied to entity expansion, so adjacent text, CDATA and expanded entity text
	   // come back as one CHARACTERS event.
	   inputFactory.setProperty("javax.xml.stream.isCoalescing", expandEntities);
	   entityHandling = expandEntities ? 1 : 0;
	   inputFactory.setProperty("javax.xml.stream.isReplacingEntityReferences", expandEntities);
	   inputFactory.setProperty("javax.xml.stream.isSupportingExternalEntities", false);
	   inputFactory.setProperty("javax.xml.stream.isValidating", false); // this parser is not validating
	   // The allocator is read back from the factory so that readXmlIntoEventWriter builds events
	   // with the same implementation the factory uses.
	   inputFactory.setEventAllocator(new XMLEventAllocatorImpl());
	   allocator = inputFactory.getEventAllocator();
	   baseURI = "";
   }

   /**
    * Based only on the counter, not on the stack, which can still hold an element whose end tag
    * was just read.
    */
   public boolean openElements() {
	   if (openElements > 0)
		   return true;
	   return false;
   }

   private void pushElementStk(XMLStreamReader reader) {
	   String qns = reader.getNamespaceURI();
	   String qln = reader.getLocalName();
	   String qp = reader.getPrefix();
	   // Builds the QName from whatever the reader supplies: namespace, local name and prefix;
	   // else namespace and local name; else local name only; else null.
	   QName elemQName = (qns != null && qln != null && qp != null) ? new QName(reader.getNamespaceURI(), reader.getLocalName(),
			   reader.getPrefix()) : (qns != null && qln != null) ? new QName(qns, qln) : (qln != null) ? new QName(qln) : null;
	   openElementStk.push(new ElemInfo(elemQName));

	   // The xml prefix is bound to the XML namespace by the Namespaces in XML rules, so this
	   // finds xml:lang and xml:space whichever prefix lookup the document uses.
	   String ns = reader.getNamespaceURI("xml");
	   // changes for open element's xml:lang annotation
	   String xmllang = reader.getAttributeValue(ns, "lang");
	   // Overwrites the inherited value with this element's own attribute, or null when absent.
	   // That is why XmlLang walks the stack to reach an ancestor's value.
	   openElementStk.peek().xmlLang = xmllang;
	   // now updates for open element's xml:space annotation
	   String xmlspace = reader.getAttributeValue(ns, "space");
	   // Matching ignores case, so xml:space="PRESERVE" stores 2, and any unrecognised value
	   // stores 1.
	   if (xmlspace != null) {
		   if (xmlspace.equalsIgnoreCase("Preserve"))
			   openElementStk.peek().xmlSpace = 2;
		   else if (xmlspace.equalsIgnoreCase("Default"))
			   openElementStk.peek().xmlSpace = 0;
		   else
			   openElementStk.peek().xmlSpace = 1;
	   }
	   // Bumped after the push, so right after a start tag openElements equals the stack size.
	   openElements++;
   }

   /**
    * read calls this when it moves off an END_ELEMENT, which is what keeps the stack one entry
    * longer than openElements while the cursor is on an end tag.
    */
   public void popElementStk() {
	   openElementStk.pop();
   }

   public int getAttrIdx() {
	   return attrIdx;
   }

   /**
    * The bound check runs only on element or attribute states and uses >, so an index equal to
    * AttributeCount() passes here. read calls this with 0 on every event without any check.
    */
   public void setAttrIdx(int index) {
	   if ((st == XMLStreamConstants.START_ELEMENT || st == XMLStreamConstants.ATTRIBUTE) && index > AttributeCount())
		   throw new ArgumentOutOfRangeException();
	   this.attrIdx = index;
	   readAttrValue = false;
   }

   public XMLEventAllocator getAllocator() {
	   return allocator;
   }

   public XMLStreamReader getReader() {
	   return sr;
   }

   /**
    * StAX throws IllegalStateException outside START_ELEMENT and ATTRIBUTE events, so calling this
    * on text or an end tag raises XmlException.
    */
   public int AttributeCount() {
	   try {
		   return sr.getAttributeCount();
	   } catch (IllegalStateException e) {
		   throw new XmlException(e.getMessage());
	   }
   }

   public String BaseURI() {
	   return this.baseURI;
   }

   /**
    * Always true, so ResolveEntity's first check never throws.
    */
   public boolean CanResolveEntity() {
	   return true;
   }

   /**
    * Counts open elements, plus one on an attribute or entity reference. With the wrapper filtered
    * out, the root start tag reports 1 and its attribute reports 2.
    */
   public int Depth() {
	   return openElements + ((st == XMLStreamConstants.ATTRIBUTE || st == XMLStreamConstants.ENTITY_REFERENCE) ? 1 : 0);
   }

   /**
    * Asks sr directly rather than st.
    */
   public boolean EOF() {
	   if (sr.getEventType() == XMLStreamConstants.END_DOCUMENT)
		   return true;
	   return false;
   }

   public boolean HasAttributes() {
	   try {
		   if (sr.getAttributeCount() > 0)
			   return true;
		   return false;
	   } catch (IllegalStateException e) {
		   throw new XmlException(e.getMessage());
	   }
   }

   /**
    * Decided by st alone. ENTITY_REFERENCE gives false here even though Value returns its text.
    */
   public boolean HasValue() {
	   switch (st) {
	   case XMLStreamConstants.ATTRIBUTE:
		   return true;
	   case XMLStreamConstants.CDATA:
		   return true;
	   case XMLStreamConstants.CHARACTERS:
		   return true;
	   case XMLStreamConstants.SPACE:
		   return true;
	   case XMLStreamConstants.COMMENT:
		   return true;
	   case XMLStreamConstants.PROCESSING_INSTRUCTION:
		   return true;
	   case XMLStreamConstants.DTD:
		   return true;
	   default:
		   return false;
	   }
   }

   /**
    * Uses the selected attrIdx. isAttributeSpecified is false for attributes that came from DTD
    * defaults rather than from the tag.
    */
   public boolean IsDefault() {
	   try {
		   return !sr.isAttributeSpecified((getAttrIdx()));
	   } catch (IllegalStateException e) {
		   throw new XmlException(e.getMessage());
	   }
   }

   /**
    * Always false. StAX reports <a/> as a START_ELEMENT followed by an END_ELEMENT, so empty
    * elements look like ordinary ones here.
    */
   public boolean IsEmptyElement() {
	   return false;
   }

   /**
    * Linear scan needing exact equality with the namespace the reader reports. A null localName or
    * namespaceUri throws NullPointerException from equals.
    */
   public String Item(String localName, String namespaceUri) {
	   try {
		   int count = sr.getAttributeCount();
		   for (int i = 0; i < count; i++) {
			   if (localName.equals(sr.getAttributeLocalName((i))) && namespaceUri.equals(sr.getAttributeNamespace((i)))) {
				   return sr.getAttributeValue((i));
			   }
		   }
		   return null;
	   } catch (IllegalStateException e) {
		   throw new XmlException(e.getMessage());
	   }
   }

   /**
    * Compares the textual qualified name rather than resolving the prefix, so xml:lang matches
    * "xml:lang" and an unprefixed id matches "id".
    */
   public String Item(String name) {
	   try {
		   int count = sr.getAttributeCount();
		   for (int i = 0; i < count; i++) {
			   if (name.equals(((sr.getAttributePrefix(i) == null || sr.getAttributePrefix(i).isEmpty()) ? "" : sr.getAttributePrefix(i) + ":") + sr.getAttributeLocalName(i))) {
				   return sr.getAttributeValue((i));
			   }
		   }
		   return null;
	   } catch (IllegalStateException e) {
		   throw new XmlException(e.getMessage());
	   }
   }

   /**
    * Unlike GetAttribute(int), this returns null instead of throwing when the cursor is not on an
    * element.
    */
   public String Item(int index) {
	   try {
		   return sr.getAttributeValue((index));
	   } catch (IllegalStateException e) {
		   return null;
	   }
   }

   /**
    * For every state other than element start, element end and entity reference (including
    * ATTRIBUTE) this returns an empty string, while Name does return attribute names.
    */
   public String LocalName() {
	   try {
		   switch (st) {
		   case XMLStreamConstants.START_ELEMENT:
			   return sr.getLocalName();
		   case XMLStreamConstants.END_ELEMENT:
			   return sr.getLocalName();
		   case XMLStreamConstants.ENTITY_REFERENCE:
			   return sr.getLocalName();
		   default:
			   return "";
		   }
	   } catch (IllegalStateException e) {
		   throw new XmlException(e.getMessage());
	   }
   }
   
   public String Name() {
	   try {
		   switch (st) {
		   case XMLStreamConstants.CHARACTERS: return "";
		   case XMLStreamConstants.PROCESSING_INSTRUCTION: return sr.getPITarget();
		   case XMLStreamConstants.DTD:
			   // Keeps the doctype name: "<!DOCTYPE note [<!ELEMENT ...]>" loses "<!DOCTYPE", then
			   // everything from "[<!", and trims to "note".
			   String n = sr.getText();
			   n = n.replaceFirst("<!DOCTYPE","");
			   n = n.replaceFirst("\\[<!.*","");
			   n = n.trim();
			   return n;
		   case XMLStreamConstants.CDATA: return "";
		   case XMLStreamConstants.START_ELEMENT:
		   case XMLStreamConstants.END_ELEMENT:
			   // Adds "prefix:" only when the prefix is non-empty, so <p:x> gives "p:x" and <x>
			   // gives "x".
			   String eName = sr.getName().getLocalPart();
			   if (sr.getName().getPrefix() != null && !sr.getName().getPrefix().equals(""))
				   eName = sr.getName().getPrefix() + ":" + eName;
			   return eName;
		   case XMLStreamConstants.ATTRIBUTE:
			   eName = sr.getAttributeLocalName(getAttrIdx());
		   	if (sr.getAttributePrefix(getAttrIdx()) != null && !sr.getAttributePrefix(getAttrIdx()).equals(""))
		   		eName = sr.getAttributePrefix(getAttrIdx()) + ":" + eName;
		   	return eName;
		   case XMLStreamConstants.ENTITY_REFERENCE: return sr.getLocalName();
		   case XMLStreamConstants.COMMENT: return "";
		   case XMLStreamConstants.SPACE: return "";
		   default:
			   return "";
		   }
	   } catch (IllegalStateException ex) {
		   ex.printStackTrace();
		   return "";
	   }
   }

   /**
    * Maps null namespaces to an empty string, so callers can compare with equals without a null
    * check.
    */
   public String NamespaceURI() {
	   try {
		   switch (st) {
		   case XMLStreamConstants.ATTRIBUTE:
			   if (sr.getAttributeNamespace(getAttrIdx()) == null)
				   return "";
			   return sr.getAttributeNamespace(getAttrIdx());
		   case XMLStreamConstants.START_ELEMENT:
		   case XMLStreamConstants.END_ELEMENT:
			   if (sr.getNamespaceURI() == null)
				   return "";
			   return sr.getNamespaceURI();
		   default:
			   return "";
		   }
	   } catch (IllegalStateException e) {
		   throw new XmlException(e.getMessage());
	   }
   }

   /**
    * Returns a new table on every call, so two calls never share entries.
    */
   public XmlNameTable NameTable() {
	   return new NameTable();
   }

   /**
    * While an entity is being stepped through, the entity state value is reported in place of the
    * mapped node type.
    */
   public int NodeType() {
	   if (entityReadState != 273) {
		   return entityReadState;
	   }
	   return (readState == 3) ? XmlNodeType.None() : XmlNodeType.getXmlNodeType(st);
   }

   /**
    * Outside the attribute state the prefix comes from the cursor's current event; null becomes an
    * empty string.
    */
   public String Prefix() {
	   if (st == XMLStreamConstants.ATTRIBUTE) {
		   return (sr.getAttributePrefix(getAttrIdx()) == null) ? "" : sr.getAttributePrefix(getAttrIdx());
	   }
	   return (sr.getPrefix() == null) ? "" : sr.getPrefix();
   }

   /**
    * Always prints a stack trace and returns an empty string.
    */
   public String QuoteChar() {
	   try {
		   throw new Exception("unsupported method");
	   } catch (Exception e) {
		   e.printStackTrace();
		   return "";
	   }
   }

   public int ReadState() {
	   return readState;
   }

   public String Value() {
	   String str = "";
	   try {
		   switch (st) {
		   case XMLStreamConstants.ATTRIBUTE:
			   str = sr.getAttributeValue(getAttrIdx());
			   break;
		   case XMLStreamConstants.PROCESSING_INSTRUCTION:
			   str = sr.getPIData();
			   break;
		   case XMLStreamConstants.CDATA:
			   str = sr.getText();
			   break;
		   case XMLStreamConstants.CHARACTERS:
			   str = sr.getText();
			   break;
		   case XMLStreamConstants.SPACE:
			   str = sr.getText();
			   break;
		   case XMLStreamConstants.COMMENT:
			   str = sr.getText();
			   break;
		   case XMLStreamConstants.ENTITY_REFERENCE:
			   str = sr.getText();
			   break;
		   case XMLStreamConstants.DTD:
			   str = sr.getText();
			   // Keeps only the internal subset: "<!DOCTYPE note [<!ENTITY a 'x'>]>" loses
			   // everything through "[", then everything from "]", leaving "<!ENTITY a 'x'>".
			   str = str.replaceFirst("<!DOCTYPE.*\\[", "");
			   str = str.replaceAll("\\].*", "");
			   str = str.trim();
			   break;
		   default:
			   str = "";
		   }
	   } catch (IllegalStateException ex) {
		   ex.printStackTrace();
	   }
	   // Both a null from StAX and a printed IllegalStateException end up as an empty string.
	   return (str == null) ? "" : str;
   }

   /**
    * Walks from the innermost open element outward, and the first non-null xml:lang wins. Inside
    * <a xml:lang="en"><b>, the result on b is "en"; with none found it is "".
    */
   public String XmlLang() {
	   ElemInfo e;
	   // Starts at openElements - 1. On an end tag that index already points at the parent,
	   // because the counter drops before the stack is popped.
	   for (int i = openElements - 1; i >= 0; ) {
		   e = openElementStk.get(i--);
		   if (e.xmlLang != null)
			   return e.xmlLang;
	   }
	   return "";
   }

   /**
    * The first element with a value other than 1 decides the result; with none, 1 is returned.
    */
   public int XmlSpace() {
	   ElemInfo e;
	   for (int i = openElements - 1; i >= 0; ) {
		   e = openElementStk.get(i--);
		   if (e.xmlSpace != 1)
			   return e.xmlSpace;
	   }
	   return 1;
   }

   /**
    * Same matching as Item(localName, namespaceUri), but a wrong-state call is printed and
    * answered with null.
    */
   public String GetAttribute(String localName, String namespaceUri) {
	   try {
		   int count = sr.getAttributeCount();
		   for (int i = 0; i < count; i++) {
			   if (localName.equals(sr.getAttributeLocalName(i)) && namespaceUri.equals(sr.getAttributeNamespace(i)))
				   return sr.getAttributeValue(i);
		   }
		   return null;
	   } catch (IllegalStateException ex) {
		   ex.printStackTrace();
	   }
	   return null;
   }

   /**
    * Splits at ':' and resolves the prefix against the cursor's namespace scope. QName equality
    * ignores prefixes, so "xml:lang" matches by namespace and local part. An unprefixed name
    * matches only attributes with no namespace, and parts after a second colon are ignored.
    */
   public String GetAttribute(String name) {
	   try {
		   int count = sr.getAttributeCount();
		   String names[] = name.split(":");
		   QName qa;
		   if (names.length == 1)
			   qa = new QName(names[0]);
		   else qa = new QName(sr.getNamespaceURI(names[0]), names[1]);
		   for (int i = 0; i < count; i++) {
			   if (qa.equals((sr.getAttributeName(i)))) {
				   return sr.getAttributeValue(i);
			   }
		   }
		   return null;
	   } catch (IllegalStateException ex) {
		   ex.printStackTrace();
	   }
	   return null;
   }

   public String GetAttribute(int index) {
	   try {
		   return sr.getAttributeValue(index);
	   } catch (IllegalStateException e) {
		   throw new XmlException(e.getMessage());
	   }
   }

   /**
    * StAX's close does not close the underlying input, which is why the stream opened from a URI
    * is closed separately. On success readState becomes 0; on failure it becomes 2 and the error
    * is printed.
    */
   public void Close() {
	   try {
		   sr.close();
		   if (ownedInput != null)
			   ownedInput.close();
		   readState = 0;
	   } catch (XMLStreamException e) {
		   readState = 2;
		   e.printStackTrace();
	   } catch (IOException e) {
		   readState = 2;
		   e.printStackTrace();
	   }
   }

   /**
    * Checks the XML 1.1 Name production using the JDK-internal XML11Char helper; IsNameToken
    * checks the Nmtoken production.
    */
   public boolean IsName(String name) {
	   return XML11Char.isXML11ValidName(name);
   }

   public boolean IsNameToken(String name) {
	   return XML11Char.isXML11ValidNmtoken(name);
   }

   /**
    * Resolved in the cursor's current scope; StAX returns null for an unbound prefix.
    */
   public String LookupNamespace(String prefix) {
	   return sr.getNamespaceURI(prefix);
   }

   /**
    * Goes through MoveToContent first, so the test can move the cursor past whitespace, comments
    * and other non-content nodes.
    */
   public boolean isStartElement(String localName, String uri) {
	   MoveToContent();
	   if ((st == XMLStreamConstants.START_ELEMENT) && (LocalName().equals(localName)) && (NamespaceURI().equals(uri)))
		   return true;
	   return false;
   }

   public boolean isStartElement(String name) {
	   MoveToContent();
	   if ((st == XMLStreamConstants.START_ELEMENT) && (Name().equals(name)))
		   return true;
	   return false;
   }

   public boolean isStartElement() {
	   MoveToContent();
	   if ((st == XMLStreamConstants.START_ELEMENT))
		   return true;
	   return false;
   }

   /**
    * Does not stop at the first match, so the last matching index wins. With no match, st and
    * attrIdx stay as they were.
    */
   public void MoveToAttribute(String localName, String namespaceUri) {
	   try {
		   int count = sr.getAttributeCount();
		   for (int i = 0; i < count; i++) {
			   if (localName.equals(sr.getAttributeLocalName(i)) && namespaceUri.equals(sr.getAttributeNamespace(i))) {
				   // st is set before setAttrIdx so that setAttrIdx applies its bound check to
				   // this index.
				   st = XMLStreamConstants.ATTRIBUTE;
				   setAttrIdx(i);
			   }
		   }
	   } catch (IllegalStateException e) {
		   throw new XmlException(e.getMessage());
	   }
   }

   /**
    * Unlike the namespace overload, this stops at the first match. A wrong-state call is printed
    * and leaves the position unchanged.
    */
   public void MoveToAttribute(String name) {
	   try {
		   int count = sr.getAttributeCount();
		   String names[] = name.split(":");
		   QName qa;
		   if (names.length == 1)
			   qa = new QName(names[0]);
		   else qa = new QName(sr.getNamespaceURI(names[0]), names[1]);
		   for (int i = 0; i < count; i++) {
			   if (qa.equals(sr.getAttributeName(i))) {
				   st = XMLStreamConstants.ATTRIBUTE;
				   setAttrIdx(i);
				   return;
			   }
		   }
	   } catch (IllegalStateException ex) {
		   ex.printStackTrace();
	   }
   }

   /**
    * Does nothing when the element has no attributes and throws for an index at or above the
    * count.
    */
   public void MoveToAttribute(int index) {
	   if (HasAttributes()) {
		   if (index >= AttributeCount())
			   throw new ArgumentOutOfRangeException();
		   st = XMLStreamConstants.ATTRIBUTE;
		   setAttrIdx(index);
	   }
   }

   /**
    * Content here means element start or end, entity reference, CDATA or text that is not only
    * whitespace. From an attribute the cursor returns to its element; otherwise it reads forward
    * to the next content node and returns 273 when input runs out.
    */
   public int MoveToContent() {
	   switch (st) {
	   case XMLStreamConstants.START_ELEMENT:
		   return XmlNodeType.getXmlNodeType(st);
	   case XMLStreamConstants.END_ELEMENT:
		   return XmlNodeType.getXmlNodeType(st);
	   case XMLStreamConstants.ENTITY_REFERENCE:
		   return XmlNodeType.getXmlNodeType(st);
	   case XMLStreamConstants.CDATA:
		   return XmlNodeType.getXmlNodeType(st);
	   case XMLStreamConstants.ATTRIBUTE:
		   setAttrIdx(0);
		   st = XMLStreamConstants.START_ELEMENT;
		   return XmlNodeType.getXmlNodeType(st);
	   case XMLStreamConstants.CHARACTERS:
		   // Text counts as content only when the whole of sr.getText() matches .*[^\s].*.
		   if (sr.getText().matches(".*[^\\s].*")) return XmlNodeType.getXmlNodeType(st);
		   break;
	   default:
		   break;
	   }

	   if (Read()) {
		   while (!((st == XMLStreamConstants.START_ELEMENT) || (st == XMLStreamConstants.END_ELEMENT)
				   || (st == XMLStreamConstants.CDATA) || (st == XMLStreamConstants.ENTITY_REFERENCE) || ((st == XMLStreamConstants.CHARACTERS) && sr
				   .getText().matches(".*[^\\s].*")))) {
			   if (!Read())
				   return 273;
		   }
		   return XmlNodeType.getXmlNodeType(st);
	   }
	   return 273;
   }

   /**
    * Moves back from an attribute without moving sr, since attribute navigation never moved it.
    * The attribute index returns to 0.
    */
   public boolean MoveToElement() {
	   switch (st) {
	   case XMLStreamConstants.ATTRIBUTE:
		   setAttrIdx(0);
		   st = XMLStreamConstants.START_ELEMENT;
		   return true;
	   default:
		   return false;
	   }
   }

   /**
    * Relies on MoveToAttribute(0) setting st. With no attributes st is unchanged, and false is
    * returned unless an attribute was already selected.
    */
   public boolean MoveToFirstAttribute() {
	   MoveToAttribute(0);
	   if (st == XMLStreamConstants.ATTRIBUTE)
		   return true;
	   return false;
   }

   /**
    * On an element this selects the first attribute, and on an attribute the next one. With 3
    * attributes and attrIdx 2, 2 + 1 == 3 gives false; with attrIdx 0, index 1 is selected.
    */
   public boolean MoveToNextAttribute() {
	   switch (st) {
	   case XMLStreamConstants.START_ELEMENT:
		   return MoveToFirstAttribute();
	   case XMLStreamConstants.ATTRIBUTE:
		   if (getAttrIdx() + 1 == sr.getAttributeCount()) {
			   return false;
		   }
		   if (getAttrIdx() + 1 < sr.getAttributeCount()) {
			   setAttrIdx(getAttrIdx() + 1);
			   MoveToAttribute(getAttrIdx());
		   }
		   if (st == XMLStreamConstants.ATTRIBUTE)
			   return true;
		   return false;
	   default:
		   return false;
	   }
   }

   // advances the underlying cursor by one event, tracking element depth and skipping filtered whitespace
   protected boolean read() {
	   setAttrIdx(0);
	   // The first call only switches readState and installs the filter, then returns true with
	   // the cursor still on START_DOCUMENT, so it consumes no event.
	   if ((st == XMLStreamConstants.START_DOCUMENT) && (readState == 3)) {
		   readState = 4;
		   if (applyStreamFilter) {
			   try {
				   XMLStreamReader sf = inputFactory.createFilteredReader(sr, new StreamFilter() {
					   @Override
					   public boolean accept(XMLStreamReader s) {
						   // Hides the start and end events of synthesizedRoot by local name
						   // alone, so an input element with that local name is hidden as well.
						   if ((s.isStartElement() || s.isEndElement()) && (s.getLocalName().equals("synthesizedRoot"))) {
							   return false;
						   }
						   return true;
					   }
				   });
				   sr = sf;
			   } catch (XMLStreamException e) {
				   throw new XmlException(e.getMessage());
			   }
		   }
		   return true;
	   }
	   // After ResolveEntity, successive reads step entityReadState 273 → 3 → 272 without moving
	   // the cursor, each returning true. The third read restores 273, clears resolveEntity and
	   // falls through to a normal advance. This happens only while references are reported rather
	   // than replaced.
	   if ((st == XMLStreamConstants.ENTITY_REFERENCE) && resolveEntity && (entityHandling == 0)) {
		   // get and render entity value to xml events
		   switch (entityReadState) {
		   case 3: {
			   entityReadState = 272;
			   break;
		   }
		   case 272: {
			   entityReadState = 273;
			   break;
		   }
		   case 273: {
			   entityReadState = 3;
			   break;
		   }
		   }
		   if (entityReadState != 273)
			   return true;
		   resolveEntity = false;
	   }
	   try {
		   // Popping is deferred until the cursor leaves an end tag, so the ended element stays on
		   // the stack while the cursor sits on that tag.
		   if (sr.isEndElement())
			   popElementStk();
		   if (sr.hasNext()) {
			   st = sr.next();
			   // Each skipped whitespace event costs one nested Read call, so a long run of
			   // separate whitespace events deepens the call stack.
			   if ((whitespaceHandling == 1)
					   && ((st == XMLStreamConstants.SPACE) || ((st == XMLStreamConstants.CHARACTERS) && sr.isWhiteSpace())))
				   return Read();
			   if ((whitespaceHandling == 2) && (st == XMLStreamConstants.SPACE))
				   return Read();
			   sourceStart = 0;
			   // END_DOCUMENT is never reported. The nested read finds no next event, sets
			   // readState 1 and st 273, and returns false.
			   if (st == XMLStreamConstants.END_DOCUMENT)
				   return Read();
			   readState = 4;
			   if (sr.isStartElement() || sr.isEndElement())
				   readChars = -1;
			   if (sr.isStartElement())
				   pushElementStk(sr);
			   // The depth drops on the end tag itself, while its stack entry stays until the next
			   // read.
			   if (sr.isEndElement()) {
				   openElements--;
			   }
			   return true;
		   }
		   readState = 1;
		   readChars = -1;
		   st = 273;
		   return false;
	   } catch (XMLStreamException e) {
		   readState = 2;
		   st = 273;
		   throw new XmlException(e.getMessage());
	   }
   }

   public boolean Read() {
	   if (settings != null && st == XMLStreamConstants.START_DOCUMENT && readState == 3) {
		   readState = 4;
		   // Validation runs when the validation type is 0 or Schema. Compiled schemas are applied
		   // one after another; otherwise newSchema() without arguments builds a schema that
		   // follows the schema location hints in the document.
		   if ((settings.get_ValidationType() == 0) || (settings.get_ValidationType() == ValidationType.Schema())) {
			   SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			   if (settings.get_Schemas().getCompiled().size() != 0) {
				   // Each doValidate replaces sr with a reader over the previous output, so the
				   // second schema validates what the first produced.
				   for (Schema s : settings.get_Schemas().getCompiled()) {
					   doValidate(s.newValidator());
				   }
			   } else {
				   try {
					   Schema schema = schemaFactory.newSchema();
					   doValidate(schema.newValidator());
				   } catch (SAXException e) {
					   // problems compiling schema
					   throw new XmlException(e.getMessage());
				   }
			   }
		   }
		   // The filter is installed after validation, so the validator still sees the
		   // synthesizedRoot wrapper when synthesizeXml added one.
		   if (applyStreamFilter) {
			   try {
				   XMLStreamReader sf = inputFactory.createFilteredReader(sr, new StreamFilter() {
					   @Override
					   public boolean accept(XMLStreamReader s) {
						   if ((s.isStartElement() || s.isEndElement()) && (s.getLocalName().equals("synthesizedRoot"))) {
							   return false;
						   }
						   return true;
					   }
				   });
				   sr = sf;
			   } catch (XMLStreamException e) {
				   throw new XmlException(e.getMessage());
			   }
		   }
		   // Like read's first branch, this consumes no event. Setting readState to 4 keeps read
		   // from repeating that branch.
		   return true;
	   }
	   // Reached on every call after the first, or on the first call when settings is null.
	   return read();
   }

   private void doValidate(Validator schemaValidator) {
	   try {
		   // The settings object is the error handler, so it decides whether a validation error
		   // stops the read.
		   schemaValidator.setErrorHandler(settings);
		   // the validated output is buffered and read back by a new stream reader
		   ByteArrayOutputStream pos = new ByteArrayOutputStream();
		   XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(pos);
		   Result staxResult = new StAXResult(xw);
		   // Validation consumes all of sr into the buffer before it is read back.
		   schemaValidator.validate(new StAXSource(sr), staxResult);
		   // The writer is flushed and closed before the bytes are taken, so the buffer holds the
		   // complete document.
		   xw.flush();
		   xw.close();
		   pos.close();
		   // then switch the reader to new validated instance
		   sr = inputFactory.createXMLStreamReader(new ByteArrayInputStream(pos.toByteArray()));
	   } catch (SAXException e) {
		   throw new XmlException(e.getMessage());
	   } catch (IOException e) {
		   throw new MDS3.beelucid.plugin.IO.IOException(e.getMessage());
	   } catch (XMLStreamException e) {
		   throw new XmlException(e.getMessage());
	   }
   }

   /**
    * serializes the current element (or attribute) either with or without its own markup, as used by ReadInnerXml and ReadOuterXml.
    */
   private String readXmlFragment(boolean innerXml) {
	   // A fragment read on an unread reader counts as starting the read.
	   if (ReadState() == 3)
		   readState = ReadState.Interactive();
	   // Skips one whitespace node so a fragment read placed just before an element starts on that
	   // element.
	   if ((whitespaceHandling == 1)
			   && ((st == XMLStreamConstants.SPACE) || ((st == XMLStreamConstants.CHARACTERS) && sr.isWhiteSpace())))
		   Read();

	   if (!((st == XMLStreamConstants.START_ELEMENT) || (st == XMLStreamConstants.END_DOCUMENT) || (st == XMLStreamConstants.ATTRIBUTE)))
		   return ("");
	   if (st == XMLStreamConstants.ATTRIBUTE) {
		   if (innerXml)
			   return sr.getAttributeValue(getAttrIdx());
		   // For outer XML of an attribute, QName.toString plus "=" plus the raw value is returned
		   // without quotes: id="7" gives "id=7", and a namespaced attribute gives
		   // "{ns}local=value".
		   return sr.getAttributeName(getAttrIdx()).toString() + "=" + sr.getAttributeValue(getAttrIdx());
	   }
	   try {
		   ByteArrayInputStream pis = readXmlIntoStream(innerXml);
		   InputStreamReader isr = new InputStreamReader(pis);
		   CharBuffer cb = CharBuffer.allocate(100);
		   StringBuffer sb = new StringBuffer();
		   // The serialized bytes are decoded back into a string in 100-char chunks, using the
		   // same position and limit handling as the TextReader factory.
		   while (isr.read(cb) != -1) { // the loop moves the position till limit has been reach
			   int p = cb.position();
			   cb.position(0);
			   cb.limit(p);
			   sb.append(cb.toString());
			   cb = CharBuffer.allocate(100);
		   }
		   return sb.toString();
	   } catch (IOException e) {
		   throw new MDS3.beelucid.plugin.IO.IOException(e.getMessage());
	   }
   }

   public ByteArrayInputStream readXmlIntoStream(boolean innerXml) {
	   // the copy is written into a buffer and read back from it
	   ByteArrayOutputStream bos = new ByteArrayOutputStream();
	   try {
		   int endEv = XMLStreamConstants.END_ELEMENT;
		   // When NodeType() returns 270, the copy stops at END_DOCUMENT instead of at an
		   // END_ELEMENT.
		   if (NodeType() == 270)
			   endEv = XMLStreamConstants.END_DOCUMENT;
		   XMLOutputFactory of = XMLOutputFactory.newInstance();
		   Boolean f = (Boolean) inputFactory.getProperty("javax.xml.stream.isNamespaceAware");
		   // Namespace repairing follows the input factory's namespace awareness, so the writer
		   // can add declarations for prefixes bound on ancestors outside the copied element.
		   of.setProperty("javax.xml.stream.isRepairingNamespaces", f);
		   XMLEventWriter writer = of.createXMLEventWriter(bos);
		   readXmlIntoEventWriter(innerXml, endEv, writer);
		   writer.close();
	   } catch (XMLStreamException e) {
		   throw new XmlException(e.getMessage());
	   } catch (Exception e) {
		   throw new EXCEPTION(e.getMessage());
	   }
	   // skip over the written element
	   Read();
	   return new ByteArrayInputStream(bos.toByteArray());
   }

   public void readXmlIntoEventWriter(boolean innerXml, int endEv, XMLEventWriter writer) throws Exception {
	   // open is the depth the cursor returns to when the current element's end tag is read. On
	   // <a> at depth 1 it is 0, and the loop stops at </a>, where openElements is 0 again.
	   int open = openElements - 1;
	   XMLEvent ev = null;
	   // for inner xml, step past the element's own start tag
	   if (innerXml && getReader().hasNext()) {
		   Read();
	   }
	   if (getReader().hasNext()) {
		   do {
			   ev = getAllocator().allocate(getReader());
			   // The stopping end tag is not written inside the loop. Outer XML adds it
			   // afterwards; inner XML leaves it out, so <a/> gives an empty inner string.
			   if ((openElements == open) && (getReader().getEventType() == endEv)) break;
			   writer.add(ev);
		   } while (Read());
	   }
	   // if hasNext() is false, ev remains null, and add(null) would raise an exception
	   if (!innerXml && (ev != null)) writer.add(ev);
	   writer.flush();
   }

   public String ReadInnerXml() {
	   return readXmlFragment(true);
   }

   public String ReadOuterXml() {
	   return readXmlFragment(false);
   }

   /**
    * Returns true once for the selected attribute and false on the next call. It never moves the
    * cursor, and Value still returns the whole attribute value.
    */
   public boolean ReadAttributeValue() {
	   if (!readAttrValue) {
		   readAttrValue = true;
		   return true;
	   } else return false;
   }

   /**
    * Rejects start and declaration states and returns the selected attribute's value in the
    * attribute state. Otherwise it joins text, CDATA and entity reference text, skipping PIs and
    * comments, and stops at an END_ELEMENT or a child START_ELEMENT, leaving the cursor there
    * without consuming it.
    */
   private String readContent() {
	   switch (st) {
	   case XMLStreamConstants.START_ELEMENT:
	   case XMLStreamConstants.START_DOCUMENT:
	   case XMLStreamConstants.DTD:
	   case XMLStreamConstants.NOTATION_DECLARATION:
	   case XMLStreamConstants.ENTITY_DECLARATION:
		   throw new InvalidOperationException("Invalid state for content read, line:" + sr.getLocation().getLineNumber() + " col:"
				   + sr.getLocation().getColumnNumber());
	   case XMLStreamConstants.ATTRIBUTE:
		   return (getAttrIdx() < AttributeCount()) ? Item(getAttrIdx()) : "";
	   default:
		   break;
	   }
	   StringBuffer buf = new StringBuffer();
	   // For "12<!--x-->3</n>" starting on the first text node, the result is "123" with the
	   // cursor on </n>.
	   while (st != XMLStreamConstants.END_ELEMENT) {
		   if ((st == XMLStreamConstants.CHARACTERS) || (st == XMLStreamConstants.SPACE) || (st == XMLStreamConstants.CDATA)
				   || (st == XMLStreamConstants.ENTITY_REFERENCE)) {
			   buf.append(sr.getText());
		   } else if ((st == XMLStreamConstants.PROCESSING_INSTRUCTION) || (st == XMLStreamConstants.COMMENT)) {
			   // not get to the content of the PI or comment
		   } else if (st == XMLStreamConstants.END_DOCUMENT) {
			   throw new XmlException("unexpected end of document when reading element text content");
		   }
		   else if (st == XMLStreamConstants.START_ELEMENT)
			   break;
		   else {
			   throw new InvalidOperationException("Invalid state for content read, line:" + sr.getLocation().getLineNumber() + " col:"
					   + sr.getLocation().getColumnNumber());
		   }
		   // Running out of input ends the loop and keeps the text gathered so far.
		   if (!Read())
			   break;
	   }
	   return buf.toString();
   }

   /**
    * This and the other typed readers that only throw never read content.
    */
   public boolean ReadContentAs(Class t, IXmlNamespaceResolver namespaceResolver) {
	   throw new InvalidOperationException("unsupported method");
   }

   public void ReadContentAsBase64(byte[] buffer, int index, int count) {
	   throw new InvalidOperationException("unsupported method");
   }

   public void ReadContentAsBinHex(byte[] buffer, int index, int count) {
	   throw new InvalidOperationException("unsupported method");
   }

   public boolean ReadContentAsBoolean() {
	   // All whitespace is removed and the text is lowercased, so " TRUE\n" gives true, while "1"
	   // raises FormatException.
	   String content = readContent().replaceAll("[\\s]", "").toLowerCase();
	   if (content.equals("true") || content.equals("false"))
		   return Boolean.parseBoolean(content);
	   throw new FormatException("Bad format for boolean");
   }

   public boolean ReadContentAsDateTime() {
	   throw new InvalidOperationException("unsupported method");
   }

   public BigDecimal ReadContentAsDecimal() {
	   // Whitespace is removed anywhere in the text, not just at the ends, so "1 000" parses as
	   // 1000.
	   String content = readContent().replaceAll("[\\s]", "");
	   try {
		   return new BigDecimal(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   public double ReadContentAsDouble() {
	   String content = readContent().replaceAll("[\\s]", "");
	   try {
		   return Double.parseDouble(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   public float ReadContentAsFloat() {
	   String content = readContent().replaceAll("[\\s]", "");
	   try {
		   return Float.parseFloat(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   public int ReadContentAsInt() {
	   String content = readContent().replaceAll("[\\s]", "");
	   // An out-of-range value such as 2147483648 fails Integer.parseInt and is rethrown as
	   // FormatException.
	   try {
		   return Integer.parseInt(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   public long ReadContentAsLong() {
	   String content = readContent().replaceAll("[\\s]", "");
	   try {
		   return Long.parseLong(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   /**
    * Both object and string forms return the joined text without removing whitespace.
    */
   public Object ReadContentAsObject() {
	   return readContent();
   }

   public Object ReadContentAsString() {
	   return readContent();
   }

   /**
    * Starts on a start tag and gathers text up to the first END_ELEMENT, skipping PIs and
    * comments. A child start tag is tolerated only when no text has been gathered yet and
    * openElements is exactly 2; any other child throws. After a tolerated child, the first
    * END_ELEMENT reached is the child's end tag.
    */
   private String readElementString() {
	   StringBuffer buf = new StringBuffer();
	   while (Read() && (st != XMLStreamConstants.END_ELEMENT)) {
		   if ((st == XMLStreamConstants.CHARACTERS) || (st == XMLStreamConstants.SPACE) || (st == XMLStreamConstants.CDATA)
				   || (st == XMLStreamConstants.ENTITY_REFERENCE)) {
			   buf.append(sr.getText());
		   } else if ((st == XMLStreamConstants.PROCESSING_INSTRUCTION) || (st == XMLStreamConstants.COMMENT)) {
			   continue;
		   } else if (st == XMLStreamConstants.END_DOCUMENT) {
			   throw new XmlException("unexpected end of document when reading element text content");
		   } else if (st == XMLStreamConstants.START_ELEMENT) {
			   if (!buf.toString().isEmpty() || openElements != 2) {
				   throw new XmlException("Unexpected node type Element. ReadElementString() can only be called on " + "elements with simple or empty content.");
			   }
		   } else {
			   throw new XmlException("Unexpected event type " + st + ", line:" + sr.getLocation().getLineNumber() + " col:"
					   + sr.getLocation().getColumnNumber());
		   }
	   }
	   // read another one
	   if (st == XMLStreamConstants.END_ELEMENT)
		   Read();
	   return buf.toString();
   }

   public String ReadElementString(String localName, String uri) {
	   if ((localName != null) && (uri != null)) {
		   // The name is checked before MoveToContent, so the cursor must already be on the named
		   // element. A mismatch throws ArgumentException and a null argument throws
		   // ArgumentNullException.
		   if (LocalName().equals(localName) && NamespaceURI().equals(uri)) {

			   MoveToContent();
			   if (st != XMLStreamConstants.START_ELEMENT)
				   throw new InvalidOperationException("Invalid state for operation");
			   return readElementString();
		   }
		   throw new ArgumentException("Invalid parameters");
	   }
	   throw new ArgumentNullException();
   }

   public String ReadElementString(String name) {
	   if (name == null)
		   throw new ArgumentNullException();
	   // Compares the qualified Name(), so a prefixed element must be asked for as "p:local".
	   if (!Name().equals(name))
		   throw new ArgumentException("Invalid parameter");
	   MoveToContent();
	   if (st != XMLStreamConstants.START_ELEMENT)
		   throw new InvalidOperationException("Invalid state for operation");
	   return readElementString();
   }

   /**
    * Performs no name check, only the move to content and the text read.
    */
   public String ReadElementString() {
	   MoveToContent();
	   return readElementString();
   }

   public boolean ReadElementContentAs(Class t, IXmlNamespaceResolver namespaceResolver) {
	   throw new InvalidOperationException("unsupported method");
   }

   public void ReadElementContentAsBase64(byte[] buffer, int index, int count) {
	   throw new InvalidOperationException("unsupported method");
   }

   public void ReadElementContentAsBinHex(byte[] buffer, int index, int count) {
	   throw new InvalidOperationException("unsupported method");
   }

   /**
    * Unlike ReadContentAsBoolean, this reads from the start tag and consumes the end tag before
    * converting.
    */
   public boolean ReadElementContentAsBoolean() {
	   String content = readElementString().replaceAll("[\\s]", "").toLowerCase();
	   if (content.equals("true") || content.equals("false"))
		   return Boolean.parseBoolean(content);
	   throw new FormatException("Bad format for boolean");
   }

   public boolean ReadElementContentAsDateTime() {
	   throw new InvalidOperationException("unsupported method");
   }

   public BigDecimal ReadElementContentAsDecimal() {
	   String content = readElementString().replaceAll("[\\s]", "");
	   try {
		   return new BigDecimal(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   public double ReadElementContentAsDouble() {
	   String content = readElementString().replaceAll("[\\s]", "");
	   try {
		   return Double.parseDouble(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   public float ReadElementContentAsFloat() {
	   String content = readElementString().replaceAll("[\\s]", "");
	   try {
		   return Float.parseFloat(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   public int ReadElementContentAsInt() {
	   String content = readElementString().replaceAll("[\\s]", "");
	   try {
		   return Integer.parseInt(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   public long ReadElementContentAsLong() {
	   String content = readElementString().replaceAll("[\\s]", "");
	   try {
		   return Long.parseLong(content);
	   } catch (NumberFormatException e) {
		   throw new FormatException(e.getMessage());
	   }
   }

   public Object ReadElementContentAsObject() {
	   return readElementString();
   }

   /**
    * Delegates to the name-checking ReadElementString, while the overload with no arguments reads
    * whatever element is current.
    */
   public String ReadElementContentAsString(String localName, String uri) {
	   return ReadElementString(localName, uri);
   }

   public Object ReadElementContentAsString() {
	   return readElementString();
   }

   /**
    * Requires the cursor to be on an end tag and consumes it.
    */
   public void ReadEndElement() {
	   if (st != XMLStreamConstants.END_ELEMENT)
		   throw new XmlException("Expecting end elment");
	   Read();
   }

   private void readStartElement(String localName, String uri) {
	   if (st == XMLStreamConstants.START_DOCUMENT) {
		   // From document start, the cursor first moves to the first content node, normally the
		   // root start tag.
		   MoveToContent();
	   }
	   if ((whitespaceHandling == 1)
			   && ((st == XMLStreamConstants.SPACE) || ((st == XMLStreamConstants.CHARACTERS) && sr.isWhiteSpace())))
		   Read();
	   if (st != XMLStreamConstants.START_ELEMENT) {
		   throw new XmlException("ReadStartElement() not positioned at Element");
	   }

	   // With a local name and a uri, both are matched. With only a name, the qualified Name() is
	   // matched. With no name, any element is accepted, and a uri given without a name is not
	   // checked.
	   if (localName != null && uri != null) {
		   if (!LocalName().equals(localName) || !NamespaceURI().equals(uri)) {
			   throw new XmlException("ReadStartElement() found name match error");
		   }
	   }
	   if (localName != null && uri == null) {
		   if (!Name().equals(localName))
			   throw new XmlException("ReadStartElement() found name match error");
	   }
	   // Consumes the start tag, so the cursor ends on the element's first child node.
	   Read();
   }

   public void ReadStartElement(String localName, String uri) {
	   readStartElement(localName, uri);
	   return;
   }

   public void ReadStartElement() {
	   readStartElement(null, null);
   }

   public void ReadStartElement(String name) {
	   readStartElement(name, null);
   }

   /**
    * Returns an empty string without moving unless the cursor is on an element, an entity
    * reference, CDATA or text; from an attribute it first returns to the element.
    */
   public String ReadString() {
	   if (st == XMLStreamConstants.ATTRIBUTE) {
		   setAttrIdx(0);
		   st = XMLStreamConstants.START_ELEMENT;
	   }
	   if ((st != XMLStreamConstants.START_ELEMENT) && (st != XMLStreamConstants.ENTITY_REFERENCE) && (st != XMLStreamConstants.CDATA)
			   && (st != XMLStreamConstants.CHARACTERS)) return "";
	   StringBuffer buf = new StringBuffer("");
	   // on a text node, its own content is part of the result
	   if (st != XMLStreamConstants.START_ELEMENT) {
		   buf.append(sr.getText());
	   }
	   // Stops at the end tag, a child start tag, a PI or a comment, none of which is consumed.
	   // For <a>x<!--c-->y</a>, starting on <a>, the result is "x" with the cursor on the comment.
	   while (Read() && st != XMLStreamConstants.END_ELEMENT) {
		   if ((st == XMLStreamConstants.CHARACTERS) || (st == XMLStreamConstants.SPACE) || (st == XMLStreamConstants.CDATA)
				   || (st == XMLStreamConstants.ENTITY_REFERENCE)) {
			   buf.append(sr.getText());
			   continue;
		   }
		   if ((st != XMLStreamConstants.PROCESSING_INSTRUCTION) && (st != XMLStreamConstants.COMMENT)) {
			   if (st == XMLStreamConstants.END_DOCUMENT)
				   throw new XmlException("unexpected end of document when reading element text content");
			   if (st != XMLStreamConstants.START_ELEMENT)
				   throw new XmlException("Unexpected event type " + st + ", line:" + sr.getLocation().getLineNumber() + " col:"
						   + sr.getLocation().getColumnNumber());
		   }
		   break;
	   }
	   return buf.toString();
   }

   /**
    * open is the parent's depth. Reading continues until a match, which leaves the cursor on it,
    * or until the element's own end tag brings the depth back to open, which returns false. Null
    * names return false without moving.
    */
   public boolean ReadToDescendant(String localName, String uri) {
	   if (st == XMLStreamConstants.START_DOCUMENT) {
		   MoveToContent();
	   }
	   MoveToElement();
	   if (st != XMLStreamConstants.START_ELEMENT)
		   throw new InvalidOperationException("Invalid state for requested operation");
	   if (localName == null || uri == null)
		   return false;
	   int open = openElements - 1;
	   while (Read() && openElements != open) {
		   if (localName.equals(LocalName()) && uri.equals(NamespaceURI()))
			   return true;
	   }
	   return false;
   }

   /**
    * Same walk as the namespace overload, matched against the qualified Name().
    */
   public boolean ReadToDescendant(String name) {
	   if (st == XMLStreamConstants.START_DOCUMENT) {
		   MoveToContent();
	   }
	   MoveToElement();
	   if (st != XMLStreamConstants.START_ELEMENT)
		   throw new InvalidOperationException("Invalid state for requested operation");
	   if (name == null)
		   return false;
	   int open = openElements - 1;
	   while (Read() && openElements != open) {
		   if (name.equals(Name()))
			   return true;
	   }
	   return false;
   }

   public boolean ReadToNextSibling(String localName, String uri) {
	   if (st == XMLStreamConstants.START_DOCUMENT) {
		   MoveToContent();
	   }
	   MoveToElement();
	   if (st != XMLStreamConstants.START_ELEMENT)
		   throw new InvalidOperationException("Invalid state for requested operation");
	   if (localName == null || uri == null)
		   return false;

	   // Siblings start at the same depth as the current element, so openElements - 1 == open
	   // marks a start tag at the original level.
	   int open = openElements - 1; // open elem current
	   ElemInfo sib = openElementStk.peek(); // elem on the level of the current open elem
	   // walk until the cursor leaves the parent level
	   do {
		   if (!Read())
			   return false; // end of stream
		   // contains compares by identity, since ElemInfo does not override equals, so the check
		   // passes only once the current element has been popped. For <p><a/><b/></p> on <a>,
		   // reading </a> and then <b> pops a and matches b.
		   if (!openElementStk.contains(sib)
		    && (openElements - 1 == open)
		    && (st == XMLStreamConstants.START_ELEMENT)
		    && localName.equals(LocalName())
		    && uri.equals(NamespaceURI()))
			   return true;
	   } while (openElements >= open);
	   return false;
   }

   public boolean ReadToNextSibling(String name) {
	   if (st == XMLStreamConstants.START_DOCUMENT) MoveToContent();
	   MoveToElement();

	   if (st != XMLStreamConstants.START_ELEMENT)
		   throw new InvalidOperationException("Invalid state for requested operation");
	   if (name == null)
		   return false;
	   int open = openElements - 1; // open elem current
	   ElemInfo sib = openElementStk.peek(); // elem on the level of the current open elem
	   // walk until the cursor leaves the parent level
	   do {
		   if (!Read())
			   return false; // end of stream
		   if (!openElementStk.contains(sib) && (openElements - 1 == open) && (st == XMLStreamConstants.START_ELEMENT) && name.equals(Name()))
			   return true;
	   } while (openElements >= open);
	   return false;
   }

   /**
    * Serializing the element also moves this reader past it. The returned reader parses an
    * in-memory copy with the same settings, independent of this one.
    */
   public XmlReader ReadSubtree() {
	   if ((st != XMLStreamConstants.START_ELEMENT))
		   throw new InvalidOperationException("Invalid state for requested operation");
	   InputStream in = readXmlIntoStream(false);
	   Stream s = new Stream(in);
	   return Create(s, settings);
   }

   /**
    * The current position is tested first, so a reader already on a matching start tag returns
    * true without moving. Otherwise it reads in document order until a match or until Read returns
    * false at end of input.
    */
   public boolean ReadToFollowing(String localName, String uri) {
	   if ((localName == null) || (uri == null))
		   return false;
	   do {
		   if ((st == XMLStreamConstants.START_ELEMENT)
				   && ((LocalName().equals(localName)) && (NamespaceURI().equals(uri))))
			   return true;
	   } while ((st != XMLStreamConstants.END_DOCUMENT) && Read());
	   return false;
   }

   public boolean ReadToFollowing(String name) {
	   if (name == null)
		   return false;
	   do {
		   if ((st == XMLStreamConstants.START_ELEMENT)
				   && ((Name().equals(name))))
			   return true;
	   } while ((st != XMLStreamConstants.END_DOCUMENT) && Read());
	   return false;
   }

   /**
    * Only raises the flag. The entity is stepped through by later read calls, and only while
    * entityHandling is 0.
    */
   public void ResolveEntity() {
	   if (!CanResolveEntity())
		   throw new InvalidOperationException("Parser must support entity resolution");
	   if (st != XMLStreamConstants.ENTITY_REFERENCE)
		   throw new InvalidOperationException("For entity resolution, current event must be ENTITY_REFERENCE");
	   resolveEntity = true;
   }

   public Class ValueType() {
	   return String.class;
   }

   public XmlReaderSettings get_Settings() {
	   return settings;
   }

   public boolean get_CanReadBinaryContent() {
	   return false;
   }

   public boolean get_CanReadValueChunk() {
	   return false;
   }

   /**
    * On a start tag, reading continues until the depth returns to the parent's level. For <x/>,
    * that loop stops on </x> and one more Read moves past it.
    */
   public void Skip() {
	   if (st == XMLStreamConstants.START_ELEMENT) {
		   int open = openElements - 1;
		   while (Read() && openElements != open) {
		   }
		   // If the cursor is left on the skipped element's end tag, it is moved once more, past
		   // that end tag.
		   if (st != XMLStreamConstants.START_ELEMENT)
			   Read();
	   } else {
		   // On any other node, one Read is made and reading continues across consecutive end
		   // tags. From text followed by </b></a><c>, the cursor ends on <c>.
		   while (Read() && st == XMLStreamConstants.END_ELEMENT) {
			   if (st == XMLStreamConstants.END_DOCUMENT)
				   throw new XmlException("unexpected end of document when reading element text content");
		   }
	   }
   }

   public Encoding Encoding() {
	   // StAX reports a null encoding when the input encoding is unknown, which Charset.forName
	   // does not accept.
	   return new Encoding(Charset.forName(sr.getEncoding()));
   }

   // lineInfo interface
   public int LineNumber() {
	   // When input was wrapped, positions count from the combined text. Any doctype and the
	   // <synthesizedRoot...> start tag precede the content on the first line and shift its column
	   // numbers.
	   return sr.getLocation().getLineNumber();
   }

   public int LinePosition() {
	   return sr.getLocation().getColumnNumber();
   }

   /**
    * Joins the pieces with SequenceInputStream: an optional doctype, a <synthesizedRoot start tag
    * carrying the context's namespace declarations, the content, and the closing wrapper tag. It
    * decodes the whole sequence with the context's charset.
    */
   protected XMLStreamReader synthesizeXml(InputStream is, int nodeType, XmlParserContext parserContext, XMLInputFactory inputFactory) {
	   ArrayList<InputStream> streams = new ArrayList<InputStream>();
	   ByteArrayInputStream declStream, rootStream;

	   if (parserContext == null) parserContext = new XmlParserContext();
	   String pubid = parserContext.get_PublicId();
	   String sysid = parserContext.get_SystemId();
	   String dtd = parserContext.get_DocTypeName();
	   String subset = parserContext.get_InternalSubset();
	   Charset charset = parserContext.get_Encoding().getCharset();

	   // document without public or system id: read the input as is
	   if (pubid.equals("") && sysid.equals("") && nodeType == 9) {
		   if (is != null) streams.add(is);

		   is = new SequenceInputStream(Collections.enumeration(streams));
		   XMLStreamReader sr;
		   try {
			   sr = inputFactory.createXMLStreamReader(new InputStreamReader(is, charset));
		   } catch (XMLStreamException e) {
			   throw new XmlException(e.getMessage());
		   }
		   return sr;
	   }
	   // prepare the root decls
	   if (!dtd.equals("") || !pubid.equals("") || (!sysid.equals("") && nodeType == 1)) {
		   String dtdstart = new String("<!DOCTYPE ".getBytes(), charset);
		   if (!pubid.equals(""))
			   dtd += " PUBLIC \"" + pubid + "\" " + "\"" + sysid + "\"";
		   else if (!sysid.equals("")) dtd += " SYSTEM \"" + sysid + "\"";

		   dtd += subset.equals("") ? ">" : "[ " + subset + " ]" + ">";
		   // don't write an empty doctype statement
		   if (!dtd.equals("")) dtd = dtdstart + dtd;
		   declStream = new ByteArrayInputStream(dtd.getBytes());
		   streams.add(declStream);
	   }
	   // prepare the root node, carrying the namespaces of the parser context
	   String rootStr = "<synthesizedRoot";
	   rootStr += synthesizeNamespaceContext(parserContext.get_NamespaceManager());
	   rootStr += ">";
	   rootStream = new ByteArrayInputStream(rootStr.getBytes());
	   streams.add(rootStream);
	   // write the 3 possible contains
	   if (nodeType == 9 || nodeType == 1) {
		   if (is != null) streams.add(is);
	   } else if (nodeType == 2) {
		   String xmlspace = new String(" xml:space=\"preserve\" ");
		   // With an xml:space of Preserve in the context, the holder element carries
		   // xml:space="preserve".
		   rootStr = "<beelucid" + (parserContext.get_XmlSpace() == XmlSpace.Preserve() ? xmlspace : " ");
		   rootStream = new ByteArrayInputStream(rootStr.getBytes());
		   streams.add(rootStream);
		   if (is != null) streams.add(is);
		   // close the root holding elem
		   rootStream = new ByteArrayInputStream("/>".getBytes());
		   streams.add(rootStream);
	   }
	   // close the root declared artificial wrapper
	   rootStream = new ByteArrayInputStream("</synthesizedRoot>".getBytes());
	   streams.add(rootStream);
	   is = new SequenceInputStream(Collections.enumeration(streams));
	   XMLStreamReader sr;
	   try {
		   sr = inputFactory.createXMLStreamReader(new InputStreamReader(is, charset));
		   // Set only after the reader is created successfully. The filter itself is installed by
		   // the first Read.
		   applyStreamFilter = true;
	   } catch (XMLStreamException e) {
		   throw new XmlException(e.getMessage());
	   }
	   return sr;
   }

   /**
    * Emits one xmlns:prefix='uri' pair per prefix in the manager, for example "
    * xmlns:p='urn:example'" for prefix p. Prefixes starting with "xml" are skipped, and a null
    * manager gives an empty string.
    */
   protected String synthesizeNamespaceContext(XmlNamespaceManager nm) {
	   if (nm == null) return "";
	   String namespaces = "";
	   IEnumerator e = nm.GetEnumerator();
	   while (e.hasNext()) {
		   String pre = (String) e.next();
		   if (pre.matches("xml.*")) continue;
		   String ns = nm.LookupNamespace(pre);
		   namespaces += " xmlns:" + pre + "='" + ns + "'";
	   }
	   return namespaces;
   }
}
