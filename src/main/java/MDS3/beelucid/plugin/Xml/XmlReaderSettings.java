/*
 * Collects the options for an XML reader and also serves as the SAX ErrorHandler that forwards
 * parse problems to registered validation handlers. Options are plain fields with get_/set_ pairs.
 * The setters for CheckCharacters, the line offsets, ValidationFlags and CloseInput ignore their
 * argument, and the matching getters return fixed values. Reset restores every field to its
 * initial value but leaves the ValidationEventHandler bridge untouched, so registered handlers
 * survive a reset. Handlers are added by reflection through initHandlersForValidationEventHandler,
 * and fatalError, error and warning each call every one of them.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.EventBridge;
import MDS3.beelucid.plugin.Xml.Schema.ValidationEventArgs;
import MDS3.beelucid.plugin.Xml.Schema.ValidationEventHandler;
import MDS3.beelucid.plugin.Xml.Schema.XmlSchemaSet;
import MDS3.beelucid.plugin.Xml.Schema.XmlSchemaValidationFlags;
import MDS3.beelucid.plugin.XmlException;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class XmlReaderSettings implements ErrorHandler {

	private boolean ignoreComments = false;
	private boolean ignorePI = false;
	private boolean ignoreWS = false;
	private int lineNumberOffset = 0;
	private int linePositionOffset = 0;
	private XmlNameTable xmlNameTable = null;
	private int validationType = 2;
	private boolean prohibitDTD = true;
	private XmlSchemaSet schemas = new XmlSchemaSet();
	private XmlResolver xmlResolver = new XmlUrlResolver();
	private int conformance = 1;
	/**
	 * Each SAX callback casts every object this bridge returns to ValidationEventHandler, so only
	 * objects of that type may be added to it.
	 */
	public EventBridge ValidationEventHandler = new EventBridge();

	/**
	 * Fresh resolver and schema set objects are created here rather than cleared. Any instances
	 * handed out earlier by get_XmlResolver or get_Schemas are therefore no longer the ones this
	 * settings object uses.
	 */
	public void Reset(){
		ignoreComments = false;
		ignorePI = false;
		ignoreWS = false;
		lineNumberOffset = 0;
		linePositionOffset = 0;
		xmlNameTable = null;
		validationType = 2;
		prohibitDTD = true;
		xmlResolver = new XmlUrlResolver();
		conformance = 1;
		schemas = new XmlSchemaSet();
	}

	public void set_CheckCharacters(boolean b){
	}
	public boolean get_CheckCharacters(){
		return false;
	}

	public void set_IgnoreComments(boolean b){
		ignoreComments = b;
	}
	public boolean get_IgnoreComments(){
		return ignoreComments;
	}

	public void set_IgnoreProcessingInstructions(boolean b){
		ignorePI = b;
	}
	public boolean get_IgnoreProcessingInstructions(){
		return ignorePI;
	}

	public void set_IgnoreWhiteSpace(boolean b){
		ignoreWS = b;
	}
	public boolean get_IgnoreWhiteSpace(){
		return ignoreWS;
	}

	public void set_LineNumberOffset(int i){
	}
	public int get_LineNumberOffset(){
		return 0;
	}

	public void set_LinePositionOffset(int i){
	}
	public int get_LinePositionOffset(){
		return 0;
	}

	public void set_ConformanceLevel(int i){
		conformance = i;
	}
	public int get_ConformanceLevel(){
		return conformance;
	}

	public void set_NameTable(XmlNameTable n){
		xmlNameTable = n;
	}
	public XmlNameTable get_NameTable(){
		return xmlNameTable;
	}

	public void set_Schemas(XmlSchemaSet s){
		schemas = s;
	}
	public XmlSchemaSet get_Schemas(){
		return schemas;
	}

	public void set_ValidationType(int i){
		validationType = i;
	}
	public int get_ValidationType(){
		return validationType;
	}

	public void set_ProhibitDTD(boolean b){
		prohibitDTD = b;
	}
	public boolean get_ProhibitDTD(){
		return prohibitDTD;
	}

	public void set_ValidationFlags(int i){
	}
	public int get_ValidationFlags(){
		return XmlSchemaValidationFlags.None();
	}

	/**
	 * Only an XmlUrlResolver or one of its subclasses is accepted. Any other resolver, and also
	 * null because instanceof is false for null, raises XmlException.
	 */
	public void set_XmlResolver(XmlResolver r){
		if(r instanceof XmlUrlResolver){
			xmlResolver = r;
		}
		else throw new XmlException("Use of non-default xml resolvers requires setting XmlResolver property on the XMLInputFactory before opening the xml reader");
	}
	public XmlResolver get_XmlResolver(){
		return xmlResolver;
	}

	public void set_CloseInput(boolean c){
	}
	public boolean get_CloseInput(){
		return true;
	}

	/**
	 * Reports with Error severity, the same as error(). The handlers receive only the SAX message
	 * text, and the exception slot is set to null.
	 */
	@Override
	public void fatalError(SAXParseException s) {
		ValidationEventArgs ea = new ValidationEventArgs();
		ea.set_Message(s.getMessage());
		ea.set_Exception(null);
		ea.set_Severity(XmlSeverityType.Error());
		for (Object h : ValidationEventHandler.getHandlers()) {
			((ValidationEventHandler) h).invoke(this, ea);
		}
	}

	@Override
	public void error(SAXParseException s) {
		ValidationEventArgs ea = new ValidationEventArgs();
		ea.set_Message(s.getMessage());
		ea.set_Exception(null);
		ea.set_Severity(XmlSeverityType.Error());
		for (Object h : ValidationEventHandler.getHandlers()) {
			((ValidationEventHandler) h).invoke(this, ea);
		}
	}

	/**
	 * Built the same way as error(), except the severity is set to Warning.
	 */
	@Override
	public void warning(SAXParseException s) {
		ValidationEventArgs ea = new ValidationEventArgs();
		ea.set_Message(s.getMessage());
		ea.set_Exception(null);
		ea.set_Severity(XmlSeverityType.Warning());
		for (Object h : ValidationEventHandler.getHandlers()) {
			((ValidationEventHandler) h).invoke(this, ea);
		}
	}

	/**
	 * Looks up a public method named handlerName with parameters (Object, ValidationEventArgs) on
	 * obj's class and registers it as a handler. A missing method, or a null obj, is caught and
	 * printed, and no handler is registered.
	 */
	public void initHandlersForValidationEventHandler(Object obj, String handlerName){
		ValidationEventHandler Handles = null;
		try{
			Class[] parmTypes = {Object.class, ValidationEventArgs.class};
			Handles = new ValidationEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
			ValidationEventHandler.addHandler(Handles);
		}
		catch(Exception _e){
			System.out.println(_e.getMessage());
			_e.printStackTrace();
		}
	}
}
