/*
 * Reads XML through a StAX stream reader and, on the first Read after the document starts,
 * validates the whole input against schemas before handing out nodes. Validation pipes the current
 * reader through a javax.xml.validation Validator into an in-memory buffer. It then replaces the
 * reader with a new one over that buffer, so every later Read sees the validated output. Problems
 * found during validation arrive through the ErrorHandler methods, become ValidationEventArgs and
 * go to every handler registered on the ValidationEventHandler bridge. The validation type is
 * consulted only in that first Read.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.EventBridge;
import MDS3.beelucid.plugin.ArgumentException;
import MDS3.beelucid.plugin.ArgumentNullException;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.Text.Encoding;
import MDS3.beelucid.plugin.Xml.Schema.ValidationEventArgs;
import MDS3.beelucid.plugin.Xml.Schema.ValidationEventHandler;
import MDS3.beelucid.plugin.Xml.Schema.XmlSchemaCollection;
import MDS3.beelucid.plugin.XmlException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.xml.stream.StreamFilter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.Result;
import javax.xml.transform.stax.StAXResult;
import javax.xml.transform.stax.StAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XmlValidatingReader extends XmlReader implements ErrorHandler 
{
  /**
   * Holds 0 until set_ValidationType changes it; both 0 and Schema trigger schema validation in
   * Read.
   */
  private int validationType = 0;
  private XmlSchemaCollection schemas = new XmlSchemaCollection();
  private XmlResolver resolver = new XmlUrlResolver();
  public EventBridge ValidationEventHandler = new EventBridge();

  
  /**
   * Only node types 1, 2 and 9 are accepted, and any other value throws ArgumentNullException, as
   * does a null stream.
   */
  public XmlValidatingReader(Stream stream, int XMLNodeType, XmlParserContext context)
  {
  
    if(stream == null )
      throw new ArgumentNullException("Cannot create an XmlValidatingReader from a null Xml fragment"); 
    else 
    {
    	// enable support for stream BOM
    	stream.setupForBOM();
    	
      if(XMLNodeType != 1 && XMLNodeType != 2 && XMLNodeType != 9)
        throw new ArgumentNullException("Cannot create an XmlValidatingReader with an invalid XmlNodeType");
    
    	
      if (context == null)
	        context = new XmlParserContext();
      
      // When the context still carries the default encoding, it takes the encoding detected on the
      // stream, which is why setupForBOM must run first.
      if (context.get_Encoding() == Encoding.Default())
    	context.set_Encoding(new Encoding(Charset.forName(stream.getEncoding())));
      
      init(true);
      // External entities are switched off on the factory before the fragment is wrapped and
      // parsed.
      inputFactory.setProperty("javax.xml.stream.isSupportingExternalEntities", false);
      sr = synthesizeXml(stream.getInputStream(), XMLNodeType, context, inputFactory);
    }
    
    
  }
  
  public XmlValidatingReader(String xml, int XMLNodeType, XmlParserContext context) 
  {
    if(xml == null )
      throw new ArgumentNullException("Cannot create an XmlValidatingReader from a null Xml fragment"); 
    else 
    {
      if(XMLNodeType != 1 && XMLNodeType != 2 && XMLNodeType != 9)
        throw new ArgumentNullException("Cannot create an XmlValidatingReader with an invalid XmlNodeType");
    
    	
      if (context == null)
	        context = new XmlParserContext();
      
      // getBytes uses the platform default charset, so how non-ASCII text parses back depends on
      // that default.
      ByteArrayInputStream bs = new ByteArrayInputStream(xml.getBytes());
      init(true);
      inputFactory.setProperty("javax.xml.stream.isSupportingExternalEntities", false);
      sr = synthesizeXml(bs, XMLNodeType, context, inputFactory);
      return;
    }
  }
  
  public XmlValidatingReader(XmlReader reader) 
  {
	  // The factory object is shared with the source reader, so the properties set next also
	  // change it for that reader.
	  inputFactory = reader.inputFactory;
	  inputFactory.setProperty("javax.xml.stream.isReplacingEntityReferences", true);
	  inputFactory.setProperty("javax.xml.stream.isSupportingExternalEntities", false);
	  inputFactory.setProperty("javax.xml.stream.isCoalescing", true);
	  allocator = reader.allocator;
      whitespaceHandling = reader.whitespaceHandling;
      entityHandling = 1; // to get expanded entities
      
      try {
		// The source reader is re-parsed through a StAXSource, so entities are expanded and text
		// is coalesced on the way.
		sr = inputFactory.createXMLStreamReader(new StAXSource(reader.getReader()));
	} catch (XMLStreamException e) {
		throw new XmlException(e.getMessage());
	}
      
  }

  
  
  public boolean Read() 
  {
 
  // START_DOCUMENT (7 in XMLStreamConstants) together with read state 3 marks the first read.
  // Moving to state 4 keeps this branch from running again, and this call returns true without
  // advancing through super.read.
  if (st == 7 && readState == 3)
  {
	readState = 4;
	
	if (get_ValidationType() == 0 || get_ValidationType() == ValidationType.Schema())
    {
		
      SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
          
      if (schemas.getSchemas().size() != 0)
         {
    	  	// Each doValidate replaces sr, so with several schemas each validator reads the output
    	  	// of the one before it.
    	  	for (Schema s : schemas.getSchemas())
    	  	{
    	  		doValidate(s.newValidator());
    	  	}	
         }
      else 
        	
        try {
        	// none specified, load all referenced schemas
			doValidate(schemaFactory.newSchema().newValidator());
		} catch (SAXException e) {
			throw new XmlException(e.getMessage());
		}  
      
    }
	
	// The filter drops the start and end tags of the synthesizedRoot wrapper and passes every
	// other event, so callers see only the fragment's own content.
	if (applyStreamFilter)
	{
		XMLStreamReader sf;
		try {
			 sf = inputFactory.createFilteredReader(sr, new StreamFilter() {
				 
				@Override
				public boolean accept(XMLStreamReader stream) {
					if (stream.isStartElement() || stream.isEndElement())
						if (stream.getLocalName().equals("synthesizedRoot"))
							return false;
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
    else
    	return super.read();
  }
  
  /**
   * The whole document is buffered in memory. Because this reader is the error handler and its
   * methods do not throw, validation errors are reported to handlers and validation carries on.
   */
  private void doValidate(Validator schemaValidator) 
  {
	   
	    try {
			schemaValidator.setErrorHandler(this);
			ByteArrayOutputStream pos = new ByteArrayOutputStream();
		    XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(pos);
		    Result staxResult = new StAXResult(xw);
		    
		    schemaValidator.validate(new StAXSource(sr), staxResult);
		    
		    xw.flush();
		    xw.close();
		    pos.close();
		    
		    // replace current sr with a new one from the temporary results
		    sr = inputFactory.createXMLStreamReader(new ByteArrayInputStream(pos.toByteArray()));
		    
		} catch (SAXException e) {
			throw new XmlException(e.getMessage());
		} catch (IOException e) {
			throw new MDS3.beelucid.plugin.IO.IOException(e.getMessage());
		} catch (XMLStreamException e) {
			throw new XmlException(e.getMessage());
		}
	    
  }


  public XmlResolver get_XmlResolver()
  {
    if (!(resolver instanceof XmlUrlResolver))
      throw new XmlException("Use of non-default xml resolvers requires setting XmlResolver property on the XMLInputFactory before opening the xml reader");
    return resolver;
  }


  /**
   * Null and XmlUrlResolver instances are accepted, and any other resolver throws XmlException.
   */
  public void set_XmlResolver(XmlResolver xmlResolver)
  {
    if (xmlResolver != null && !(xmlResolver instanceof XmlUrlResolver))
      throw new XmlException("Use of non-default xml resolvers requires setting XmlResolver property on the XMLInputFactory before opening the xml reader");
    resolver = xmlResolver;
  }


  public Object ReadTypedValue()
  {
    return new Object();
  }

  public void fatalError(SAXParseException exception)
  {
	  // Fatal errors and errors both use severity 0 and warnings use 1. Only the message is passed
	  // on, not the SAX exception itself.
	  ValidationEventArgs ea = new ValidationEventArgs();
	  ea.set_Message(exception.getMessage());
	  ea.set_Exception(null);
	  ea.set_Severity(0);
	
	  for (Object h: ValidationEventHandler.getHandlers())
			((ValidationEventHandler)h).invoke(this, ea);
	
	}
  public void error(SAXParseException exception)
  {
	
	  ValidationEventArgs ea = new ValidationEventArgs();
	  ea.set_Message(exception.getMessage());
	  ea.set_Exception(null);
	  ea.set_Severity(0);
	
	  for (Object h: ValidationEventHandler.getHandlers())
			((ValidationEventHandler)h).invoke(this, ea);
	
  }
 
  public void warning(SAXParseException exception)
  {
	ValidationEventArgs ea = new ValidationEventArgs();
	  ea.set_Message(exception.getMessage());
	  ea.set_Exception(null);
	  ea.set_Severity(1);
	
	  for (Object h: ValidationEventHandler.getHandlers())
			((ValidationEventHandler)h).invoke(this, ea);
  }

  public XmlReader Reader()
  {
	  return this;
  }
  
  public int get_ValidationType()
  {
    return validationType;
  }

  
  
  /**
   * 0 is stored as is, 1 is mapped to DTD_DOM and 4 throws. Any value outside 0 to 4 leaves the
   * current type unchanged.
   */
  public void set_ValidationType(int vt)
  {
    switch (vt)
    {
    case 0:   
      validationType = vt;
      break;
    case 1:
      validationType = ValidationType.DTD_DOM();
      break;
    case 2:
    case 3:
    	// For 2 and 3, DTD validation on the factory is switched off and the reader is rebuilt so
    	// the change takes effect.
    	if ((Boolean) inputFactory.getProperty("javax.xml.stream.isValidating"))
    	{
    		inputFactory.setProperty("javax.xml.stream.isValidating", false);
    		resetStreamReader();
    	}
    	validationType = vt;
    	break;
    case 4:
    	throw new ArgumentException("Java does not support \"XDR\" schemas.");
    	
    default:
      break;
    }
  	
  }

  public void resetStreamReader() {
	  	// The reader can be rebuilt only at START_DOCUMENT (7) or START_ELEMENT (1). The new
	  	// reader wraps the old one through a StAXSource and picks up the factory's current
	  	// properties.
	  	if (sr.getEventType() != 7 
	  	&& sr.getEventType() != 1)
	  		throw new XmlException("Invalid state for resetting XMLInputFactory properties");
	    try {
	    	StAXSource s = new StAXSource(sr);
	    	sr = inputFactory.createXMLStreamReader(s);
		} catch (XMLStreamException e) {
			throw new XmlException(e.getMessage());
		}  
	    
	  }
  
  public XmlSchemaCollection Schemas()
  {
    return schemas;
  }
  
  /**
   * Looks up a public method named handlerName that takes (Object, ValidationEventArgs) on obj's
   * class and registers it. A missing method is printed rather than thrown.
   */
  public void initHandlersForValidationEventHandler(Object obj, String handlerName) {
		ValidationEventHandler Handles = null;
		try {
				Class[] parmTypes = { Object.class, ValidationEventArgs.class }; 
				Handles = new ValidationEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
				ValidationEventHandler.addHandler(Handles);
			} catch (Exception e) {
				System.out.println(e.getMessage());
				e.printStackTrace();
			}
		}
  
};
