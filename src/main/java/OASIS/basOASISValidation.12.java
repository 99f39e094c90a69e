package OASIS;
import Common.ErrorHandling;
import Common.UnicodeReader;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.StringBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.IO.TextReader;
import MDS3.beelucid.plugin.My.Application;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemActiveSkips;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;
import MDS3.beelucid.plugin.Xml.XmlNodeList;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Validation helpers that share one loaded spec, OASISSpec, whose items hold the assessment data.
 */
public final class basOASISValidation
{
	public static boolean StandAloneVUT = false;
	public static clsOASISSpec OASISSpec = null;
	private static int I = 0; 
	private static int J = 0; 
	private static String locValue = SystemBridge.vbNullString();
	
	public static void LoadAssessmentDataFromIS(InputStream inputXml)
	{
		int I = 0;
		int currcount = 0;
		
		// Items are 1-based. Each is reset in its own try so one failure does not stop the others.
		for (I = 1; I <= OASISSpec.Items.Count(); I++)
		{
			try
			{
				OASISSpec.Items.get_Item(I).Data = SystemBridge.vbNullString();
				OASISSpec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
				OASISSpec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
				OASISSpec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
				OASISSpec.Items.get_Item(I).isactive = SystemBridge.vbNullString();
	
				if (OASISSpec.Items.get_Item(I).activeskips.Count() > 0)
				{
					OASISSpec.Items.get_Item(I).activeskips.clear();
				}
	
				currcount = OASISSpec.Items.get_Item(I).activeskips.Count();
	
				// A new collection replaces the old one only if clear left entries behind.
				if (currcount > 0)
				{
					OASISSpec.Items.get_Item(I).activeskips = new CollectionOfclsOASISSpecItemActiveSkips();
				}
			}
			catch (Exception e)
			{
				e.fillInStackTrace();
				e.printStackTrace();
			}
		}
	
		TextReader inXml = new TextReader(new UnicodeReader(inputXml, "utf-8"));
		XmlDocument locXMLFile = new XmlDocument();
		XmlNodeList locXMLDocNode = null;
		String sTagName = null;
		String locVarName = SystemBridge.vbNullString();
	
		locXMLFile.Load(inXml);
	
		sTagName = "ASSESSMENT";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		try
		{
			for (Object nodeObj : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) nodeObj;
				for (I = 0; I <= xmlNewNode.ChildNodes().Count() - 1; I++)
				{
					// Child names are used as item keys; a name with no matching item throws and
					// is skipped by the empty catch.
					locVarName = xmlNewNode.ChildNodes().ItemOf(I).LocalName();
					try
					{
						OASISSpec.Items.get_Item(locVarName).Data = new StringBridge(xmlNewNode.Item(locVarName).get_InnerText()).StringValue();
						System.out.println(locVarName + " : " + (new StringBridge(xmlNewNode.Item(locVarName).get_InnerText()).StringValue()));
					}
					catch (Exception e)
					{
					}
				}
	
			}
		}
		catch (Exception e)
		{
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			// A null message concatenates to " null", so it is replaced with readable text.
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
	
			// Outside stand-alone mode the error is dropped without output.
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadAssessmentDataFromIS occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	
		locXMLFile = null;
	}
	
	private static void DuplicateCheck(CollectionOfclsValidationErrors[] AsmtErrors, String locID, String LBvar, String UBvar, int NumSkip, String ErrorText)
	{
		try
		{
			int LowerBound = OASISSpec.Items.get_Item(LBvar).specorder;
			int UpperBound = OASISSpec.Items.get_Item(UBvar).specorder;
			String ErrorMsg = SystemBridge.vbNullString();
			String ErrorFormID = SystemBridge.vbNullString();
			boolean DupeFound = false;
			int I = 0;
			int J = 0;
	
			// Items are taken by spec order, every NumSkip-th one. With bounds at orders 10 and 16
			// and NumSkip 2, J runs 10, 12, 14 and each J is compared with 12..16 above it.
			// NumSkip must be at least 1, or the loops never advance.
			for (J = LowerBound; J <= (UpperBound - NumSkip); J += NumSkip)
			{
				// Only an active, non-blank, non-"^" value is checked for copies.
				if ((OASISSpec.Items.get_Item(J).isactive.equals("Y")) && ((!SystemBridge.trim(OASISSpec.Items.get_Item(J).Data).equals(SystemBridge.vbNullString())) && (!SystemBridge.trim(OASISSpec.Items.get_Item(J).Data).equals("^"))))
				{
	
					for (I = J + NumSkip; I <= UpperBound; I += NumSkip)
					{
						if ((OASISSpec.Items.get_Item(I).isactive.equals("Y")) && ((OASISSpec.Items.get_Item(I).Data.equals((OASISSpec.Items.get_Item(J).Data)))))
						{
							locValue = OASISSpec.Items.get_Item(I).Data;
							ErrorFormID = OASISSpec.Items.get_Item(I).formID;
							DupeFound = true;
	
							// The first pair gets two leading spaces to set it off from ErrorText;
							// later pairs are appended directly.
							if (!ErrorMsg.equals(SystemBridge.vbNullString()))
							{
								ErrorMsg += OASISSpec.Items.get_Item(I).formID + " and " + OASISSpec.Items.get_Item(J).formID + " are duplicates.";
							}
							else
							{
								ErrorMsg += "  " + OASISSpec.Items.get_Item(I).formID + " and " + OASISSpec.Items.get_Item(J).formID + " are duplicates.";
							}
	
						}
					}
				}
			}
			// All pairs go into one FATAL error; the form ID and value reported are those of the
			// last pair found.
			if (DupeFound)
			{
				// AddError takes a one-slot array, and the slot is copied back because the
				// collection in it may be replaced.
				CollectionOfclsValidationErrors[] tmpAsmtErrors = new CollectionOfclsValidationErrors[1];
				tmpAsmtErrors[0] = AsmtErrors[0];
				ErrorHandling.AddError(tmpAsmtErrors, locID, "FATAL", ErrorText + ErrorMsg, ErrorFormID, locValue, StandAloneVUT);
				AsmtErrors[0] = tmpAsmtErrors[0];
			}
		}
		catch (Exception e)
		{
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
	
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.DuplicateCheck occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
	
		}
	}
	
	private static void ValidAge(CollectionOfclsValidationErrors[] AsmtErrors, String locID, String datename, String locData, int MaxAge, int MinAge, String refdatename, String locRefData)
	{
	
		int locMonth = 0;
		int locDay = 0;
		int locYear = 0;
		int locRefMonth = 0;
		int locRefDay = 0;
		int locRefYear = 0;
		int locTempAge = 0;
		String locDisplayData = locData;
	
		try
		{
			// Expand partial dates (yyyy, yyyyMM, yyyyMMdd) to MM/dd/yyyy
			switch (SystemBridge.Len(locData))
			{
				case 4:
					// A four-digit year alone becomes 2 July of that year, and a year and month
					// becomes the 15th of that month, e.g. "195304" becomes "04/15/1953".
					locData = "07/02/" + SystemBridge.Mid(locData, 1, 4);
					break;
				case 6:
					locData = SystemBridge.Mid(locData, 5, 2) + "/15/" + SystemBridge.Mid(locData, 1, 4);
					break;
				case 8:
					locData = SystemBridge.Mid(locData, 5, 2) + "/" + SystemBridge.Mid(locData, 7, 2) + "/" + SystemBridge.Mid(locData, 1, 4);
					break;
			}
	
			// If either value is not a date, no age error is raised.
			if (SystemBridge.IsDate(locData) && SystemBridge.IsDate(locRefData))
			{
	
				// Parts are read by fixed position, so both dates must be MM/dd/yyyy with
				// two-digit month and day.
				locMonth = (int) SystemBridge.Val(SystemBridge.Mid(locData, 1, 2));
				locDay = (int) SystemBridge.Val(SystemBridge.Mid(locData, 4, 2));
				locYear = (int) SystemBridge.Val(SystemBridge.Mid(locData, 7, 4));
				locRefMonth = (int) SystemBridge.Val(SystemBridge.Mid(locRefData, 1, 2));
				locRefDay = (int) SystemBridge.Val(SystemBridge.Mid(locRefData, 4, 2));
				locRefYear = (int) SystemBridge.Val(SystemBridge.Mid(locRefData, 7, 4));
				// Whole years, less one if the anniversary has not yet come in the reference year:
				// 03/20/1950 against 03/10/2020 gives 70 - 1 = 69.
				locTempAge = locRefYear - locYear;
	
				if (locMonth > locRefMonth)
				{
					locTempAge--;
				}
				else if (locMonth == locRefMonth && locDay > locRefDay)
				{
					locTempAge--;
	
				}
	
				// The maximum is tested first, so at most one error is added per call.
				if (locTempAge > MaxAge)
				{
					CollectionOfclsValidationErrors[] tmpAsmtErrors = new CollectionOfclsValidationErrors[1];
					tmpAsmtErrors[0] = AsmtErrors[0];
					locValue = SystemBridge.trim(SystemBridge.Str(locTempAge));
					ErrorHandling.AddError(tmpAsmtErrors, locID, "FATAL", datename + " is invalid.  The difference between " + refdatename + " and " + datename + " cannot be greater than " + SystemBridge.Trim(SystemBridge.Str(MaxAge)) + " years.  The calculated age is " + locValue + " years.", datename, locDisplayData, StandAloneVUT);
					AsmtErrors[0] = tmpAsmtErrors[0];
				}
				else if (locTempAge < MinAge)
				{
					CollectionOfclsValidationErrors[] tmpAsmtErrors = new CollectionOfclsValidationErrors[1];
					tmpAsmtErrors[0] = AsmtErrors[0];
					locValue = SystemBridge.trim(SystemBridge.Str(locTempAge));
					ErrorHandling.AddError(tmpAsmtErrors, locID, "FATAL", datename + " is invalid.  The difference between " + refdatename + " and " + datename + " cannot be less than " + SystemBridge.Trim(SystemBridge.Str(MinAge)) + " years.  The calculated age is " + locValue + " years.", datename, locDisplayData, StandAloneVUT);
					AsmtErrors[0] = tmpAsmtErrors[0];
				}
			}
	
		}
		catch (Exception e)
		{
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
	
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.ValidAge occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
	
		}
	}
	

	public static boolean ItemsActive(String item1, String item2)
	{
		boolean locResult = true;
	
		try
		{
			// "TODAY" is not a spec item and always counts as active.
			if (!"TODAY".equals(item1) && !OASISSpec.Items.get_Item(item1).isactive.equals("Y"))
			{
				locResult = false;
			}
	
			if (!"TODAY".equals(item2) && !OASISSpec.Items.get_Item(item2).isactive.equals("Y"))
			{
				locResult = false;
			}
	
			return locResult;
		}
		catch (Exception e)
		{
			String locMessage = e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
	
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.ItemsActive occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
	
			// Any lookup failure reports the items as inactive.
			return false;
		}
	}
	
	public static boolean HasICDCode(String document, String localCode) throws XMLStreamException, IOException {
		// Turns a path under the startup folder into a classpath resource name.
		document = document.replace(Application.StartupPath().toString() + "\\", "");

		InputStreamReader xml = new InputStreamReader(basOASISValidation.class.getResourceAsStream("/" + document));

	    int event;
	    String locNode = SystemBridge.vbNullString();
	    String locCode = SystemBridge.vbNullString();
	    
		// A blank or "^" code counts as found, and the file is not read.
		if (localCode.equals("^") || (localCode.equals(SystemBridge.vbNullString()))) {
			return true;
		}
		
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// External entities are off, so the code file cannot pull in outside content.
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		XMLStreamReader xmlr = factory.createXMLStreamReader(xml);

		try
		{
			while (xmlr.hasNext()) {
				event = xmlr.next();
				if (event == XMLStreamConstants.START_ELEMENT) {
					locNode = xmlr.getLocalName();
							
					if (locNode.equals("CODE")) {
						// getElementText reads up to the end tag; the match must be exact.
						locCode = xmlr.getElementText();
		
						if (localCode.equals(locCode)) {
							xmlr.close();
							return true;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			String locMessage = e.getMessage() + SystemBridge.vbNullString();
			xmlr.close();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.HasICDCode occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
			
			// A parse error counts as the code being absent.
			return false;
		}
		return false;
	}
	
}
