/*
 * Turns a fixed-length assessment string into a list of formatted result strings. Both public
 * entry points run the same sequence: load the spec collections if the loaded flag is false, load
 * the assessment data from the string, validate it, then format the collected errors through
 * WriteResultsToArray. Each entry point still returns its list when a step throws.
 */
package DORBEZO;

import MDS3.beelucid.Err;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1ValidationErrors;

import java.io.InputStream;
import java.util.ArrayList;

public class clsIRFPAI1Validate
{
	/**
	 * Loads the spec once per process, parses AsmtString, validates it, and returns formatted
	 * messages; on any exception a message box is shown and an [ERROR] entry is added to the list gathered so far.
	 */
	public static ArrayList<String> ValidateAsmtString(String AsmtString, String AsmtState, String SpecXMLFolder, boolean AdmissionComplete)
	{
            ArrayList<String> ErrorArray = new ArrayList<String>();
            CollectionOfclsIRFPAI1ValidationErrors ErrorsCollection = null;
		try
		{
			if (basIRFPAI1Validation.IRFPAI1SpecificationsLoaded == false)
				{
				basIRFPAI1Validation.LoadIRFPAI1SpecCollections(SpecXMLFolder);
				}
			basIRFPAI1Validation.LoadAssessmentDataFromFixedLengthString(AsmtString);
                        // ValidateIRFPAI1Data receives the collection through a one-element array
                        // so that it can replace it, and the result is read back from slot 0
                        // afterwards.
                        CollectionOfclsIRFPAI1ValidationErrors[] errCol0 = new CollectionOfclsIRFPAI1ValidationErrors[1]; errCol0[0]=ErrorsCollection;
			basIRFPAI1Validation.ValidateIRFPAI1Data(errCol0, "0",AsmtString, AdmissionComplete);
                        ErrorsCollection = errCol0[0];
                        WriteResultsToArray(ErrorsCollection, ErrorArray);
		}
		catch (Exception e)
		{
			SystemBridge.MsgBox("Error in ValidateAsmtString:  " + Err.Description);
			// The message box shows Err.Description while the list entry uses the exception's own
			// text, so the two messages can differ.
			ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtString:  " + e);
		}
                ErrorsCollection = null;
                return ErrorArray;
	}

    /**
     *  The stream is not read; validation runs on the given assessment string.
     */
      public static ArrayList<String> ValidateAsmtIS(InputStream asmtIS, String SpecXMLFolder, String AsmtState, String AsmtString, boolean AdmissionComplete)
	{
        ArrayList<String> ErrorArray = new ArrayList<String>();
        CollectionOfclsIRFPAI1ValidationErrors ErrorsCollection = null;
		try
		{
			if (basIRFPAI1Validation.IRFPAI1SpecificationsLoaded == false)
			{
				basIRFPAI1Validation.LoadIRFPAI1SpecCollections(SpecXMLFolder);
			}
			basIRFPAI1Validation.LoadAssessmentDataFromFixedLengthString(AsmtString);
                        CollectionOfclsIRFPAI1ValidationErrors[] errCol0 = new CollectionOfclsIRFPAI1ValidationErrors[1]; errCol0[0]=ErrorsCollection;
			basIRFPAI1Validation.ValidateIRFPAI1Data(errCol0, "0", AsmtString, AdmissionComplete );
                        ErrorsCollection = errCol0[0];
                        WriteResultsToArray(ErrorsCollection, ErrorArray);
		}
		catch (Exception e)
		{
			SystemBridge.MsgBox("Error in ValidateAsmtIS:  " + Err.Description);
			ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtIS:  " + e);
		}
                ErrorsCollection = null;
                return ErrorArray;
	}


	private static void WriteResultsToArray(CollectionOfclsIRFPAI1ValidationErrors ErrorsCollection, ArrayList<String> ErrorArray)
	{

		int I = 0;

		try
		{
			// Indexes run from 1 through Count inclusive. A null collection makes Count throw, and
			// that is caught below, so the list keeps only what was added before.
			for (I = 1; I <= ErrorsCollection.Count(); I++)
			{
				// Only the FATAL and WARNING types yield entries, and any other type is skipped.
				// For example, a FATAL item with itemID A1, value 2, ID 100 and text T becomes
				// "[ERROR] Item: A1;Value: 2;ID: 100;Text: T". A null Type throws and ends the
				// loop, and earlier entries are kept.
				if (ErrorsCollection.get_Item(I).Type.equals("FATAL"))
				{
                                    ErrorArray.add("[ERROR] Item: " + ErrorsCollection.get_Item(I).itemID + ";Value: " + ErrorsCollection.get_Item(I).itemvalue + ";ID: " + ErrorsCollection.get_Item(I).id + ";Text: " + ErrorsCollection.get_Item(I).Text);
				}
				else if (ErrorsCollection.get_Item(I).Type.equals("WARNING"))
				{
                                    ErrorArray.add("[WARNING] Item: " + ErrorsCollection.get_Item(I).itemID + ";Value: " + ErrorsCollection.get_Item(I).itemvalue + ";ID: " + ErrorsCollection.get_Item(I).id + ";Text: " + ErrorsCollection.get_Item(I).Text);
				}
			}
		}
		catch (Exception e)
		{
                    SystemBridge.MsgBox("Error in WriteResultsToArray:  " + Err.Description);
		}
	}
}
