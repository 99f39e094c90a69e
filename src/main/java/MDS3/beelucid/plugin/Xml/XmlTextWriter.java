/*
 * Sets up a StAX event writer over a file path, a Stream or a TextWriter, and writes the
 * start-document event straight away, so each constructor leaves the writer in write state 5,
 * ready for content. The formatting, indentation and indent-character accessors all read and write
 * the shared settings object, so they are views over the same indent flag and indent string. The
 * two constructors that take an Encoding fall back to the default encoding for null and use its
 * charset to convert characters. The other two hand the byte stream or writer straight to the
 * factory.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.ArgumentException;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.IO.TextWriter;
import MDS3.beelucid.plugin.Text.Encoding;
import MDS3.beelucid.plugin.XmlException;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;

public class XmlTextWriter extends XmlWriter {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Any failure, including a path that cannot be opened for writing, is rethrown as an
	 * ArgumentException without the cause.
	 */
	public XmlTextWriter(String path, Encoding encoding)
	{
		super();
		try
			{
				if (encoding == null)
					encoding = Encoding.Default();
				settings.set_Encoding(encoding);
				// The encoding is recorded in settings before the writer is built, so the settings
				// and the output charset agree.
				OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(path), encoding.getCharset());
				writer = XMLOutputFactory.newInstance().createXMLEventWriter(out);
				writeState = 5;
				writer.add(ef.createStartDocument());
			}
			catch (Exception e) {
				throw new ArgumentException("Invalid Writer");
			}
		
		
	}

	public XmlTextWriter(Stream outputStream, Encoding encoding)
	{
		super();
		try
		{
			if (encoding == null)
				encoding = Encoding.Default();
			settings.set_Encoding(encoding);
			OutputStreamWriter out = new OutputStreamWriter(outputStream.getOutputStream(), encoding.getCharset());
			writer = XMLOutputFactory.newInstance().createXMLEventWriter(out);
			writer.add(ef.createStartDocument());
			writeState = 5;
			// Only the two Stream constructors assign stream, which BaseStream returns.
			stream = outputStream;
			
		}
		catch (Exception e) {
			throw new ArgumentException("Invalid Writer");
		}
	}

	public XmlTextWriter(Stream outputStream) 
	{
		try {
			// No encoding is chosen here, so the StAX factory decides how characters become bytes.
			writer = XMLOutputFactory.newInstance().createXMLEventWriter(outputStream.getOutputStream());
			stream = outputStream;
			writeState = 5;
			writer.add(ef.createStartDocument());
		} catch (XMLStreamException e) {
			throw new XmlException(e.getMessage());
		}
		
	}

	public XmlTextWriter(TextWriter textWriter) 
	{
		
		try {
			writer = XMLOutputFactory.newInstance().createXMLEventWriter(textWriter.getWriter());
			writeState = 5;
			writer.add(ef.createStartDocument());
		} catch (XMLStreamException e) {
			throw new XmlException(e.getMessage());
		}
	}

	
	public Stream BaseStream()
	{
		return stream;
	}


	/**
	 * Any value other than Indented switches indenting off, so get_Formatting then reports None.
	 */
	public void set_Formatting(int formatting)
	{
		if (formatting == Formatting.Indented())
			settings.set_Indent(true);
		else 
			settings.set_Indent(false);
	}


	public int get_Formatting()
	{
		if (settings.get_Indent())
			return Formatting.Indented();
		else 
			return Formatting.None();
	}


	/**
	 * Repeats the current indent string rather than a single character: with IndentChars "  " and
	 * indentation 3 the new string is six spaces, and an indentation of 0 or less leaves an empty
	 * string.
	 */
	public void set_Indentation(int indentation)
	{
		String indentChars = "";
		for (int i = 0; i < indentation; i++)
			indentChars = indentChars + settings.get_IndentChars();
		
			settings.set_IndentChars(indentChars);
	}


	public int get_Indentation()
	{
		// Returns the number of characters in the current indent string.
		return settings.get_IndentChars().length();
	}


	public void set_IndentChar(String IndentChar)
	{
		settings.set_IndentChars(IndentChar);
	}


	public String get_IndentChar()
	{
		return settings.get_IndentChars();
	}

	public boolean get_Namespaces()
	  {
	    return true;
	  }

	public char get_QuoteChar()
	  {
	    return '"';
	  }

}
