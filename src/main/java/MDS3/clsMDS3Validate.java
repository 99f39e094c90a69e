package MDS3;

import MDS3.beelucid.Err;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

import java.io.InputStream;
import java.util.ArrayList;

public class clsMDS3Validate
{

  /**
   * Validates one fixed-length assessment string and returns one formatted line per fatal error or
   * warning. Any Exception becomes a single [ERROR] line instead.
   */
  public static ArrayList<String> ValidateAsmtString(String AsmtString, String SpecXMLFolder)
  {
    // SpecXMLFolder: folder holding the spec XML files, used when the specs are not loaded yet.

    ArrayList<String> ErrorArray = null; // --> clean wrapper for returning validation info to calling program
    CollectionOfclsValidationErrors ErrorsCollection = null; // --> error collection returned by the MDS3 validation procedure

    ErrorArray = new ArrayList<String>();
    // call validation procedure
    try
    {

      // Specs load only while the flag is false, so SpecXMLFolder has no effect on later calls
      // once the flag is set.
      if (basMDS3Validation.MDS3SpecificationsLoaded == false)
      {
        basMDS3Validation.LoadMDS3SpecCollections(SpecXMLFolder);
      }

      basMDS3Validation.LoadAssessmentDataFromFixedLengthString(AsmtString);

      // A one-element array acts as a by-reference argument. ValidateMDS3Data may replace the
      // collection, so it is read back afterwards.
      CollectionOfclsValidationErrors[] ErrorsRef = new CollectionOfclsValidationErrors[1];

      ErrorsRef[0] = ErrorsCollection;

      basMDS3Validation.ValidateMDS3Data(ErrorsRef);

      ErrorsCollection = ErrorsRef[0];

      WriteResultsToArray(ErrorsCollection, ErrorArray);

    }
    catch (Exception e)
    {
      SystemBridge.MsgBox("Error in ValidateAsmtString:  " + Err.Description);
      // Uses the same Item/Value/ID/Text layout with empty fields, so callers can parse it like
      // any other result.
      ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtString:  " + e);
    }

    ErrorsCollection = null;
    return ErrorArray;

  }

  /**
   * Same flow as ValidateAsmtString, but the assessment is read from a stream.
   */
  public static ArrayList<String> ValidateAsmtIS(InputStream asmtIS, String SpecXMLFolder)
  {
    // SpecXMLFolder: folder holding the spec XML files, used when the specs are not loaded yet.

    ArrayList<String> ErrorArray = null; // --> clean wrapper for returning validation info to calling program
    CollectionOfclsValidationErrors ErrorsCollection = null; // --> error collection returned by the MDS3 validation procedure

    ErrorArray = new ArrayList<String>();
    // call validation procedure
    try
    {

      if (basMDS3Validation.MDS3SpecificationsLoaded == false)
      {
        basMDS3Validation.LoadMDS3SpecCollections(SpecXMLFolder);
      }

      basMDS3Validation.LoadAssessmentDataFromIS(asmtIS);

      CollectionOfclsValidationErrors[] ErrorsRef = new CollectionOfclsValidationErrors[1];

      ErrorsRef[0] = ErrorsCollection;

      basMDS3Validation.ValidateMDS3Data(ErrorsRef);

      ErrorsCollection = ErrorsRef[0];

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

    /**Writes all fatal errors and warnings to the result array.*/

    int I = 0; // --> counter variable for the errors collection

    try
    {
      // The collection is 1-based, so the loop runs from 1 through Count inclusive.
      for (I = 1; I <= ErrorsCollection.Count(); I++)
      {
        // Only FATAL and WARNING are reported, compared exactly with case. Any other Type is
        // skipped.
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
      // Lines added before the failure stay in ErrorArray, so the caller still gets that partial
      // list.
      SystemBridge.MsgBox("Error in WriteResultsToArray:  " + Err.Description);
    }
  }

}
