package HOSPICE;

import MDS3.beelucid.Err;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICEValidationErrors;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Entry points that validate one assessment against the spec and return the errors as formatted
 * strings.
 */
public class clsHOSPICEValidate {

	// Returns the validation errors as an ArrayList<String>;
	// an empty list means no errors were found.

	public static ArrayList<String> ValidateAsmtString(String AsmtString,
					String SpecXMLFolder)
	{
		ArrayList<String> ErrorArray = new ArrayList<String>();
		CollectionOfclsHOSPICEValidationErrors ErrorsCollection = null;

		try
		{
			// load config, if not loaded
			if (!basHOSPICEValidation.HOSPICESpecificationsLoaded) {
				// The spec is loaded once and kept in shared state, so a later call with a
				// different SpecXMLFolder still uses the first one loaded.
				basHOSPICEValidation.LoadHOSPICESpecCollections(SpecXMLFolder);
			}

			// load assessment data
			basHOSPICEValidation.LoadAssessmentDataFromFixedLengthString(AsmtString);

			// analyze and return results
			CollectionOfclsHOSPICEValidationErrors[] errorsRef = new CollectionOfclsHOSPICEValidationErrors[1];
			// The one-element array lets ValidateHOSPICEData hand back a collection through its
			// argument.
			errorsRef[0] = ErrorsCollection;
			basHOSPICEValidation.ValidateHOSPICEData(errorsRef);
			ErrorsCollection = errorsRef[0];
			

			// Any exception is shown in a message box and added to the list as an [ERROR] entry,
			// so a failed load or validation does not read as a passing assessment.
			WriteResultsToArray(ErrorsCollection, ErrorArray);

		} catch (Exception e) {
			SystemBridge.MsgBox("Error in ValidateAsmtString:  " + Err.Description);
			ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtString:  " + e);
		}

		ErrorsCollection = null;

		return ErrorArray;
	}

	/**
	 * Same flow as ValidateAsmtString, but reads the assessment from a stream instead of a
	 * fixed-length string.
	 */
	public static ArrayList<String> ValidateAsmtIS(InputStream asmtIS,
					String SpecXMLFolder)
	{
		ArrayList<String> ErrorArray = new ArrayList<String>();
		CollectionOfclsHOSPICEValidationErrors ErrorsCollection = null;

		try
		{
			// load config, if not loaded
			if (!basHOSPICEValidation.HOSPICESpecificationsLoaded) {
				basHOSPICEValidation.LoadHOSPICESpecCollections(SpecXMLFolder);
			}

			// load assessment data
			basHOSPICEValidation.LoadAssessmentDataFromIS(asmtIS);

			// analyze and return results
			CollectionOfclsHOSPICEValidationErrors[] errorsRef = new CollectionOfclsHOSPICEValidationErrors[1];
			errorsRef[0] = ErrorsCollection;
			basHOSPICEValidation.ValidateHOSPICEData(errorsRef);
			ErrorsCollection = errorsRef[0];
			

			WriteResultsToArray(ErrorsCollection, ErrorArray);

		} catch (Exception e) {
			SystemBridge.MsgBox("Error in ValidateAsmtIS:  " + Err.Description);
			ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtIS:  " + e);
		}

		ErrorsCollection = null;

		return ErrorArray;
	}

	private static void WriteResultsToArray(CollectionOfclsHOSPICEValidationErrors ErrorsCollection, ArrayList<String> ErrorArray)
	{
		int i = 0;

		try
		{
			// The collection is 1-based: indexes run from 1 to Count() inclusive.
			for (i = 1; i <= ErrorsCollection.Count(); i++) {
				// Only FATAL and WARNING entries are written, FATAL as [ERROR]; any other Type is
				// dropped. A null Type throws and stops the loop.
				if (ErrorsCollection.get_Item(i).Type.equals("FATAL")) {
					ErrorArray.add("[ERROR] Item: " + ErrorsCollection.get_Item(i).itemID + ";Value: " +
									ErrorsCollection.get_Item(i).itemvalue + ";ID: " + ErrorsCollection.get_Item(i).id +
									";Text: " + ErrorsCollection.get_Item(i).Text);
				} else if (ErrorsCollection.get_Item(i).Type.equals("WARNING")) {
					ErrorArray.add("[WARNING] Item: " + ErrorsCollection.get_Item(i).itemID + ";Value: " +
									ErrorsCollection.get_Item(i).itemvalue + ";ID: " + ErrorsCollection.get_Item(i).id +
									";Text: " + ErrorsCollection.get_Item(i).Text);
				}
			}

		} catch (Exception e) {
			SystemBridge.MsgBox("Error in WriteResultsToArray:  " + Err.Description);
		}
	}

}
