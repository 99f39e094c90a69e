package MDS2;

import MDS3.beelucid.Err;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2ValidationErrors;

import java.io.InputStream;
import java.util.ArrayList;

/************************************************************************************************
*Description:	This class is used to perform the MDS2 validations 
*************************************************************************************************/
public class clsMDS2Validate {


	/**
	 * Validates one fixed-length assessment string; never throws, and on failure returns the
	 * errors gathered so far followed by an [ERROR] entry.
	 */
	public static ArrayList<String> ValidateAsmtString(String AsmtString, String AsmtState, String SpecXMLFolder) {
		ArrayList<String> ErrorArray = new ArrayList<String>();
		CollectionOfclsMDS2ValidationErrors ErrorsCollection = null;

		try {

			// Specs load once and stay cached, so a different SpecXMLFolder on later calls has no
			// effect.
			if (basMDS2Validation.MDS2SpecificationsLoaded == false) {
				basMDS2Validation.LoadMDS2SpecCollections(SpecXMLFolder);
			}
			// Must run before ValidateMDS2Data, which works on the loaded assessment data.
			basMDS2Validation.LoadAssessmentDataFromFixedLengthString(AsmtString);
			// One-element array lets ValidateMDS2Data replace the collection, acting as an out
			// parameter.
			CollectionOfclsMDS2ValidationErrors[] errorsRef = new CollectionOfclsMDS2ValidationErrors[1];
			errorsRef[0] = ErrorsCollection;
			basMDS2Validation.ValidateMDS2Data(errorsRef, "0", AsmtState, AsmtString);
			ErrorsCollection = errorsRef[0];
			WriteResultsToArray(ErrorsCollection, ErrorArray);
		} catch (Exception e) {
			// Exceptions are reported by message box and as an [ERROR] entry rather than rethrown.
			SystemBridge.MsgBox("Error in ValidateAsmtString:  " + Err.Description);
			ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtString:  " + e);
		}
		ErrorsCollection = null;

		return ErrorArray;
	}

	/**
	 * asmtIS is never read; AsmtString is loaded and validated as in ValidateAsmtString.
	 */
	public static ArrayList<String> ValidateAsmtIS(InputStream asmtIS, String SpecXMLFolder, String AsmtState, String AsmtString) {
		ArrayList<String> ErrorArray = new ArrayList<String>();
		CollectionOfclsMDS2ValidationErrors ErrorsCollection = null;

		try {

			if (basMDS2Validation.MDS2SpecificationsLoaded == false) {
				basMDS2Validation.LoadMDS2SpecCollections(SpecXMLFolder);
			}
			basMDS2Validation.LoadAssessmentDataFromFixedLengthString(AsmtString);

			CollectionOfclsMDS2ValidationErrors[] errorsRef = new CollectionOfclsMDS2ValidationErrors[1];
			errorsRef[0] = ErrorsCollection;
			basMDS2Validation.ValidateMDS2Data(errorsRef, "0", AsmtState, AsmtString);
			ErrorsCollection = errorsRef[0];
			WriteResultsToArray(ErrorsCollection, ErrorArray);

		} catch (Exception e) {
			SystemBridge.MsgBox("Error in ValidateAsmtIS:  " + Err.Description);
			ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtIS:  " + e);
		}
		ErrorsCollection = null;

		return ErrorArray;
	}

	/**
	 * Converts errors to "[ERROR]"/"[WARNING]" strings; types other than FATAL and WARNING are
	 * dropped.
	 */
	private static void WriteResultsToArray(
			CollectionOfclsMDS2ValidationErrors ErrorsCollection,
			ArrayList<String> ErrorArray) {

		//We need to write out all of the errors and warnings from the ErrorsCollection object
		int I = 0;
		try {

			// The collection is 1-based; a null collection throws, and the failure is shown by
			// message box.
			for (I = 1; I <= ErrorsCollection.Count(); I++) {
				if ((ErrorsCollection.get_Item(I).Type).equals("FATAL")) {
					ErrorArray.add("[ERROR] Item: " + ErrorsCollection.get_Item(I).itemID + ";Value: " + ErrorsCollection.get_Item(I).itemvalue + ";ID: " + ErrorsCollection.get_Item(I).id + ";Text: " + ErrorsCollection.get_Item(I).Text);
				} else if ((ErrorsCollection.get_Item(I).Type).equals("WARNING")) {
					ErrorArray.add("[WARNING] Item: " + ErrorsCollection.get_Item(I).itemID + ";Value: " + ErrorsCollection.get_Item(I).itemvalue + ";ID: " + ErrorsCollection.get_Item(I).id + ";Text: " + ErrorsCollection.get_Item(I).Text);
				}

			}

		} catch (Exception e) {
			SystemBridge.MsgBox("Error in WriteResultsToArray:  " + Err.Description);
		}
	}

}
