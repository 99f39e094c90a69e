/*
 * Builds a StAX-based XmlReader from a string, a TextReader, a Stream or a URL, and stores the
 * resulting XMLStreamReader in the inherited sr field. The constructors that take a node type and
 * an XmlParserContext turn their input into bytes and pass them to synthesizeXml. The other
 * constructors create the stream reader directly from inputFactory. Every constructor calls init
 * before sr is assigned. ReadChars copies element text out in chunks across successive calls,
 * keeping its position in sourceStart and readChars, and ReadBase64 decodes such a chunk into
 * bytes.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.ArgumentException;
import MDS3.beelucid.plugin.ArgumentNullException;
import MDS3.beelucid.plugin.Base64EncoderPlugin;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.IO.TextReader;
import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.Text.Encoding;
import MDS3.beelucid.plugin.XmlException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;

public class XmlTextReader extends XmlReader {

	protected XmlResolver resolver = new XmlUrlResolver();
	InputStreamReader isr;
	
	/**
	 * Reads the whole TextReader into memory before any parsing starts. A null reader, or a node
	 * type other than the three listed, raises ArgumentNullException.
	 */
	public XmlTextReader(TextReader reader, int nodeType, XmlParserContext context) {
		super();
		if (reader == null) {
			throw new ArgumentNullException("Cannot create an XmlTextReader from a null Reader");
		}
		// only element (1), attribute (2) and document (9) fragments are accepted
		if (nodeType != 1 && nodeType != 2 && nodeType != 9) {
			throw new ArgumentNullException("Cannot create an XmlTextReader with an invalid XmlNodeType");
		}

		if (context == null) {
			context = new XmlParserContext();
		}
		whitespaceHandling = WhitespaceHandling.None();

		// Each read fills cb starting at position 0, so position() is the number of characters
		// just read. Limiting the buffer to that count before toString keeps unused slots out of
		// the text. For example, 250 characters arrive as chunks of 100, 100 and 50, and the loop
		// ends when read returns -1. A new buffer on each pass puts position back at 0.
		CharBuffer cb = CharBuffer.allocate(100);
		StringBuffer sb = new StringBuffer();
		while (reader.read(cb) != -1) {
			int len = cb.position();
			cb.position(0);
			cb.limit(len);
			sb.append(cb.toString());
			cb = CharBuffer.allocate(100);
		}
		// The text is encoded with the charset of the context, which synthesizeXml also decodes
		// with.
		ByteArrayInputStream in = new ByteArrayInputStream(sb.toString().getBytes(context.get_Encoding().getCharset()));
		// Passes true to init only when a document type name is set and the fragment is an element
		// (node type 1).
		init(((!context.get_DocTypeName().equals("")) && (nodeType == 1)));
		sr = synthesizeXml(in, nodeType, context, inputFactory);
	}

	/**
	 * Encodes the string with the context's charset and synthesizes the document from those bytes.
	 * A null xml fails with NullPointerException in getBytes.
	 */
	public XmlTextReader(String xml, int nodeType, XmlParserContext context) {
		super();
		if (context == null) {
			context = new XmlParserContext();
		}
		ByteArrayInputStream in = new ByteArrayInputStream(xml.getBytes(context.get_Encoding().getCharset()));
		this.whitespaceHandling = WhitespaceHandling.None();
		init((!context.get_DocTypeName().equals("")) && (nodeType == 1));
		sr = synthesizeXml(in, nodeType, context, inputFactory);
	}

	public XmlTextReader(Stream stream, int nodeType, XmlParserContext context) {
		super();
		if (stream == null) {
			throw new ArgumentNullException("Cannot create an XmlTextReader from a null Stream");
		}
		stream.setupForBOM();
		this.whitespaceHandling = WhitespaceHandling.None();
		
		if (nodeType != 1 && nodeType != 2 && nodeType != 9) {
			throw new ArgumentNullException("Cannot create an XmlTextReader with an invalid XmlNodeType");
		}

		if (context == null) {
			context = new XmlParserContext();
		}
		// The context passed in still holds the default encoding here, so it is given the charset
		// reported by the stream. synthesizeXml then decodes with that charset. This changes the
		// caller's XmlParserContext object itself.
		if (context.get_Encoding() == Encoding.Default()) {
			context.set_Encoding(new Encoding(Charset.forName(stream.getEncoding())));
		}
		init((!context.get_DocTypeName().equals("")) && (nodeType == 1));
		sr = synthesizeXml(stream.getInputStream(), nodeType, context, inputFactory);
	}

	public XmlTextReader(String systemId, TextReader reader, XmlNameTable nameTable) {
		this(systemId, reader);
	}

	/**
	 * A failure while creating the StAX reader is printed and swallowed, and sr is not assigned.
	 * The null-reader check inside the try still propagates, because ArgumentNullException is
	 * unchecked and XMLStreamException is a checked exception, so the catch cannot take it.
	 */
	public XmlTextReader(String systemId, TextReader reader) {
		super();
		this.whitespaceHandling = WhitespaceHandling.None();
		init(false);
		try {
			if (reader == null) {
				throw new ArgumentNullException("Cannot create an XmlTextReader from a null Reader");
			}
			sr = inputFactory.createXMLStreamReader(systemId, reader.getReader());
		}
		catch (XMLStreamException e) {
			e.printStackTrace();
		}
	}

	public XmlTextReader(String systemId, XmlNameTable nameTable) {
		this(systemId);
	}

	public XmlTextReader(String systemId) {
		super();
		this.whitespaceHandling = WhitespaceHandling.None();
		init(false);
		if (systemId == null) {
			throw new ArgumentNullException("Cannot create an XmlTextReader from a null URL");
		}
		URL url;
		try {
			url = new URL(systemId);
			baseURI = url.toString();
		}
		catch (MalformedURLException e) {
			File file = new File(systemId);
			URI uri = file.toURI();
			try {
				url = uri.toURL();
			}
			catch (MalformedURLException e1) {
				throw new ArgumentException(e1.getMessage());
			}
		}

		try {
			// The opened stream is kept in ownedInput. I/O errors and StAX errors are both
			// rethrown as ArgumentException.
			ownedInput = url.openStream();
			Stream input = new Stream(ownedInput);
			input.setupForBOM();
			// The StAX system id is the original systemId string, not the file URL built from it.
			sr = inputFactory.createXMLStreamReader(systemId, input.getInputStream());
		}
		catch (IOException e) {
			throw new ArgumentException(e.getMessage());
		}
		catch (XMLStreamException e) {
			throw new ArgumentException(e.getMessage());
		}
	}

	public XmlTextReader(TextReader reader, XmlNameTable nameTable) {
		this(reader);
	}

	public XmlTextReader(TextReader reader) {
		super();
		this.whitespaceHandling = WhitespaceHandling.None();
		init(false);
		try {
			if (reader == null) {
				throw new ArgumentNullException("Cannot create an XmlTextReader from a null Reader");
			}
			sr = inputFactory.createXMLStreamReader(reader.getReader());
		}
		catch (XMLStreamException e) {
			e.printStackTrace();
		}
	}

	public XmlTextReader(String systemId, Stream stream, XmlNameTable nameTable) {
		this(systemId, stream);
	}

	/**
	 * BOM setup runs on the stream before its InputStream is handed to the factory.
	 */
	public XmlTextReader(String systemId, Stream stream) {
		super();
		this.whitespaceHandling = WhitespaceHandling.None();
		init(false);
		try {
			if (stream == null) {
				throw new ArgumentNullException("Cannot create an XmlTextReader from a null Stream");
			}
			stream.setupForBOM();
			sr = inputFactory.createXMLStreamReader(systemId, stream.getInputStream());
		}
		catch (XMLStreamException e) {
			e.printStackTrace();
		}
	}

	public XmlTextReader(Stream stream, XmlNameTable nameTable) {
		this(stream);
	}

	public XmlTextReader(Stream stream) {
		super();
		this.whitespaceHandling = WhitespaceHandling.None();
		init(false);
		try {
			if (stream == null) {
				throw new ArgumentNullException("Cannot create an XmlTextReader from a null Stream");
			}
			stream.setupForBOM();
			sr = inputFactory.createXMLStreamReader(stream.getInputStream());
		}
		catch (XMLStreamException e) {
			e.printStackTrace();
		}
	}

	public XmlResolver get_XmlResolver() {
		return resolver;
	}

	/**
	 * Follows the same rule as XmlReaderSettings.set_XmlResolver: a non-XmlUrlResolver, or null,
	 * raises XmlException.
	 */
	public void set_XmlResolver(XmlResolver value) {
		if (value instanceof XmlUrlResolver) {
			resolver = value;
		}
		else throw new XmlException("Use of non-default xml resolvers requires setting XmlResolver property on the XMLInputFactory before opening the xml reader");
	}

	/**
	 * Only true is accepted. false raises InvalidOperationException, and get_Namespaces returns
	 * true whatever is passed.
	 */
	public void set_Namespaces(boolean value) {
		if (value == false) {
			throw new InvalidOperationException("InputFactory defaults to namespace aware");
		}
	}

	public boolean get_Namespaces() {
		return true;
	}

	public void set_WhitespaceHandling(int value) {
		this.whitespaceHandling = value;
	}

	public int get_WhitespaceHandling() {
		return this.whitespaceHandling;
	}

	public TextReader GetRemainder() {
		throw new InvalidOperationException("unsupported method");
	}

	/**
	 * Reads up to length characters of element text through ReadChars and Base64-decodes only the
	 * n characters actually read. The decoded bytes are written back into buf starting at offset,
	 * and the count of decoded bytes is returned. Every 4 Base64 characters decode to at most 3
	 * bytes, so 8 characters read give at most 6 bytes.
	 */
	public int ReadBase64(byte[] buf, int offset, int length) {

		if (buf == null || offset < 0 || length < 0 || length > buf.length - offset) {
			throw new ArgumentException("Invalid parameters");
		}
		// The array is sized offset+length so its indexes line up with buf. ReadChars then writes
		// the text starting at offset.
		char[] chars = new char[offset + length];
		for (int x = offset; x < (offset + length); x++) {
			chars[x] = (char) buf[x];
		}
		int n = this.ReadChars(chars, offset, length);
		byte[] bytes = (new Base64EncoderPlugin()).decode(String.copyValueOf(chars, offset, n));
		int rtn = bytes.length;
		for (int i1 = 0; i1 < rtn; i1++) {
			buf[offset + i1] = bytes[i1];
		}
		return rtn;
	}

	/**
	 * Prints a stack trace and returns 0 without reading anything.
	 */
	public int ReadBinHex(byte data, int offset, int length) {

		try {
			throw new Exception("unsupported method");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Copies up to count characters of the current element's text into buffer starting at index,
	 * and continues from where it stopped on the next call. Comments, processing instructions and
	 * entity references are skipped. While openElements is above its value on entry, tags are
	 * stepped over, so text inside nested elements is included. The loop stops at the element's
	 * own closing tag, and the reader then moves past it. Returns 0 when nothing is left or when
	 * the reader is on some other node type.
	 */
	public int ReadChars(char[] buffer, int index, int count) {

		// A readChars of -1 means nothing is left to read. From that state only a start element
		// begins a new read.
		if (this.readChars == -1 && this.st != XMLStreamConstants.START_ELEMENT) {
			return 0;
		}
		int depth = openElements;
		switch (st) {
		// Steps into the element and falls through to the text cases. sourceStart is reset because
		// the first text event starts at offset 0.
		case XMLStreamConstants.START_ELEMENT:
			this.sourceStart = 0;
			Read();
		case XMLStreamConstants.CDATA:
		case XMLStreamConstants.CHARACTERS:
		case XMLStreamConstants.COMMENT:
		case XMLStreamConstants.ENTITY_REFERENCE:
		case XMLStreamConstants.PROCESSING_INSTRUCTION:
		case XMLStreamConstants.SPACE:
			break;
		// Steps past the end tag and falls through to return 0.
		case XMLStreamConstants.END_ELEMENT:
			Read();
		default:
			return 0;
		}
		// Setting readChars to 0 guarantees that the loop runs at least once.
		this.readChars = 0;

		while (this.readChars == 0 || st == XMLStreamConstants.START_ELEMENT ||
				st == XMLStreamConstants.END_ELEMENT) {
			if (st == XMLStreamConstants.CDATA || st == XMLStreamConstants.SPACE ||
					st == XMLStreamConstants.CHARACTERS) {
				try {
					this.readChars = this.sr.getTextCharacters(sourceStart, buffer, index , count);
				}
				catch (XMLStreamException e) {
					e.printStackTrace();
				}
				// continue from the same text event on the next call until it is used up
				this.sourceStart += this.readChars;
				// A copy of zero characters means the current text event is used up, so the reader
				// moves to the next event and starts at its offset 0. For example, with text
				// "abcdefgh" and count 3, successive calls return "abc", "def" and "gh", and the
				// following call moves on.
				if (this.readChars == 0) {
					this.sourceStart = 0;
					Read();
				}
			}
			else if (st == XMLStreamConstants.ENTITY_REFERENCE ||
					st == XMLStreamConstants.COMMENT ||
					st == XMLStreamConstants.PROCESSING_INSTRUCTION) {
				Read();
			}
			else if (st == XMLStreamConstants.END_DOCUMENT) {
				throw new XmlException("unexpected end of document when reading element text content");
			}
			else if (st == XMLStreamConstants.START_ELEMENT || st == XMLStreamConstants.END_ELEMENT) {
				// A nested tag is stepped over. Reaching the entry depth means the element's own
				// tag, so the loop ends.
				if (depth < this.openElements) {
					Read();
					this.readChars = 0;
				}
				else {
					break;
				}
			}
			else {
				throw new XmlException("Unexpected event type " + st + ", line:" + sr.getLocation().getLineNumber() + " col:" + sr.getLocation().getColumnNumber());
			}
		}
			
		// A stored -1 is reported to the caller as 0 characters.
		int rtn = ((this.readChars == -1) ? 0 : this.readChars);
		// If the loop ended on the element's end tag, the reader steps past it so the next call
		// starts after the element.
		if (st == XMLStreamConstants.END_ELEMENT) {
			Read();
		}
		return rtn;
	}

	/**
	 * Not supported; every call throws InvalidOperationException.
	 */
	public void ResetState() {
		throw new InvalidOperationException("unsupported method");
	}
}
