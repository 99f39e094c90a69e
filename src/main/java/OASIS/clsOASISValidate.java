package OASIS;

import MDS3.beelucid.Err;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

import java.io.InputStream;
import java.util.ArrayList;

public class clsOASISValidate
{
	/**
	 * Library function used to validate a Fixed Format OASIS Assessment string
	 * - the string is passed in a String 
	 * - function returns an array list of Strings containing any errors or warnings
	 * - each String in the returned ArrayList starts with [WARNING] or [ERROR]
	 * - the warning or error is followed by "Item: ", the Item corresponds to
	 * the Item in the OASIS specification
	 * - Value: is the item's value, ID: the error id, followed by the Text: which explains the error
	 */
	public static ArrayList<String> ValidateAsmtString(String AsmtString, String SpecXMLFolder)
	{
		ArrayList<String> ErrorArray = new ArrayList<String>();
		CollectionOfclsValidationErrors ErrorsCollection = null;
		
		try
		{
	        // The spec collections are loaded only once per process; SpecXMLFolder is ignored on
	        // later calls, so a different folder has no effect until the flag is cleared.
	        if (basOASISValidation.OASISSpecificationsLoaded == false)
	        {
	        	basOASISValidation.LoadOASISSpecCollections(SpecXMLFolder);
	        }
	        
	        // Assessment data is loaded after the specs because validation reads both.
	        basOASISValidation.LoadAssessmentDataFromFixedLengthString(AsmtString);
	        
	        // A one-element array lets ValidateOASISData hand back a new collection; the result
	        // must be read from errorsRef[0], not from ErrorsCollection.
	        CollectionOfclsValidationErrors[] errorsRef = new CollectionOfclsValidationErrors[1];
			errorsRef[0] = ErrorsCollection;
	        
	        basOASISValidation.ValidateOASISData(errorsRef, false);
	        
	        ErrorsCollection = errorsRef[0];
	        
	        WriteResultsToArray(ErrorsCollection, ErrorArray);        
		}
		catch (Exception e)
		{
			// Failures are reported through a message box and not rethrown; an [ERROR] entry is
			// added to the list so the caller can tell the validation did not complete.
			SystemBridge.MsgBox("Error in ValidateAsmtString:  " + Err.Description);
			ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtString:  " + e);
		}
		
		ErrorsCollection = null;
		
		return ErrorArray;
	}
	
	public static ArrayList<String> ValidateAsmtIS(InputStream asmtIS, String SpecXMLFolder)
	{
		ArrayList<String> ErrorArray = new ArrayList<String>();
		CollectionOfclsValidationErrors ErrorsCollection = null;
		
		try
		{
	        if (basOASISValidation.OASISSpecificationsLoaded == false)
	        {
	        	basOASISValidation.LoadOASISSpecCollections(SpecXMLFolder);
	        }
	        
	        basOASISValidation.LoadAssessmentDataFromIS(asmtIS);
	        
	        CollectionOfclsValidationErrors[] errorsRef = new CollectionOfclsValidationErrors[1];
			errorsRef[0] = ErrorsCollection;
	        
	        // Same by-reference pattern as ValidateAsmtString; read the result back from
	        // errorsRef[0].
	        basOASISValidation.ValidateOASISData(errorsRef, false);
	        
	        ErrorsCollection = errorsRef[0];
	        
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
	
	
	private static void WriteResultsToArray(CollectionOfclsValidationErrors ErrorsCollection, ArrayList<String> ErrorArray)
	{	
		int index = 0;
		
		try
		{			
	        // The collection is 1-based, so the loop runs from 1 to Count inclusive.
	        for (index = 1; index <= ErrorsCollection.Count(); index++)
	        {
	            // Only FATAL and WARNING types are written; any other type is silently dropped.
	            // FATAL is reported with the [ERROR] prefix.
	            if (ErrorsCollection.get_Item(index).Type.equals("FATAL"))
	            {
	                ErrorArray.add("[ERROR] Item: " + ErrorsCollection.get_Item(index).itemID + ";Value: " + ErrorsCollection.get_Item(index).itemvalue + ";ID: " + ErrorsCollection.get_Item(index).id + ";Text: " + ErrorsCollection.get_Item(index).Text);	               
	            }
	            else if (ErrorsCollection.get_Item(index).Type.equals("WARNING"))
	            {
	            	ErrorArray.add("[WARNING] Item: " + ErrorsCollection.get_Item(index).itemID + ";Value: " + ErrorsCollection.get_Item(index).itemvalue + ";ID: " + ErrorsCollection.get_Item(index).id + ";Text: " + ErrorsCollection.get_Item(index).Text);	                
	            }	 
	        }	        
		}
		catch (Exception e)
		{
			SystemBridge.MsgBox("Error in WriteResultsToArray:  " + Err.Description);
		}
	}
}
