/*
 * Checks one assessment against specifications from an XML folder and returns the findings as
 * formatted text lines. Both public entry points run the same steps: load the spec collections if
 * basLTCHValidation's loaded flag is still false, load the assessment, run ValidateLTCHData, then
 * turn the resulting error collection into lines with WriteResultsToArray. The specs, the loaded
 * flag and the current assessment all live in static members of basLTCHValidation, so every call
 * shares one spec set and validates whatever assessment was loaded last.
 */
package LTCH;

import MDS3.beelucid.Err;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHValidationErrors;

import java.io.InputStream;
import java.util.ArrayList;

public class clsLTCHValidate {

    /**
     * Specs load once from SpecXMLFolder; later calls ignore a different folder. On any failure a
     * message box is shown and an [ERROR] line is added to the lines built so far, never null.
     */
    public static ArrayList<String> ValidateAsmtString(String AsmtString, String SpecXMLFolder) {
        ArrayList<String> ErrorArray = new ArrayList<>();  //output
        CollectionOfclsLTCHValidationErrors ErrorsCollection=null; //output



        try
        {
        if ( ! basLTCHValidation.LTCHSpecificationsLoaded)
        {
            basLTCHValidation.LoadLTCHSpecCollections(SpecXMLFolder);
        }

        // Nothing comes back from this load, so ValidateLTCHData below must read the assessment
        // from basLTCHValidation's shared state; that is why the load has to come first.
        basLTCHValidation.LoadAssessmentDataFromFixedLengthString(AsmtString);

        // passed by reference so the validator can fill in the errors collection
        CollectionOfclsLTCHValidationErrors[] ErrorsRef = new CollectionOfclsLTCHValidationErrors[1];
        // The slot starts as null, and after the call it holds whatever collection the validator
        // left there.
        ErrorsRef[0] = ErrorsCollection;
        basLTCHValidation.ValidateLTCHData(ErrorsRef);
        ErrorsCollection = ErrorsRef[0];

        WriteResultsToArray(ErrorsCollection,ErrorArray);

    } catch( Exception e)
    {
        SystemBridge.MsgBox("Error in ValidateAsmtString:  " + Err.Description);
        // The Item, Value and ID fields are left empty, so this line keeps the same
        // semicolon-separated shape as the lines built in WriteResultsToArray.
        ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtString:  " + e);
    }

    ErrorsCollection=null;

    return ErrorArray;


    }

    /**
     * Runs the same steps as ValidateAsmtString but reads the assessment from asmtIS. Nothing here
     * closes the stream, so the caller keeps ownership of it.
     */
    public static ArrayList<String> ValidateAsmtIS(InputStream asmtIS,String SpecXMLFolder) {
        ArrayList<String> ErrorArray = new ArrayList<>();  //output
        CollectionOfclsLTCHValidationErrors ErrorsCollection=null; //output



        try
        {
        // This flag is shared with ValidateAsmtString, so whichever entry point runs first decides
        // which SpecXMLFolder is loaded.
        if ( ! basLTCHValidation.LTCHSpecificationsLoaded)
        {
            basLTCHValidation.LoadLTCHSpecCollections(SpecXMLFolder);
        }

        basLTCHValidation.LoadAssessmentDataFromIS(asmtIS);

        // passed by reference so the validator can fill in the errors collection
        CollectionOfclsLTCHValidationErrors[] ErrorsRef = new CollectionOfclsLTCHValidationErrors[1];
        ErrorsRef[0] = ErrorsCollection;
        basLTCHValidation.ValidateLTCHData(ErrorsRef);
        ErrorsCollection = ErrorsRef[0];

        WriteResultsToArray(ErrorsCollection,ErrorArray);

    } catch( Exception e)
    {
        SystemBridge.MsgBox("Error in ValidateAsmtIS:  " + Err.Description);
        ErrorArray.add("[ERROR] Item: ;Value: ;ID: ;Text: Error in ValidateAsmtIS:  " + e);
    }

    ErrorsCollection=null;



    return ErrorArray;

    }

    /**
     * Appends one formatted line per reportable error to ErrorArray, the same list the caller
     * returns.
     */
    private static void WriteResultsToArray(CollectionOfclsLTCHValidationErrors ErrorsCollection, ArrayList<String> ErrorArray) {
        int I=0;

        try
        {
        // The collection is indexed from 1 through Count(), not from 0.
        for(I=1;I <= ErrorsCollection.Count();I++)
        {
            // Only the types FATAL and WARNING produce a line, and any other Type adds nothing.
            // FATAL is written with the tag [ERROR]. For example, a FATAL entry with itemID B,
            // itemvalue 1, id 7 and Text T becomes "[ERROR] Item: B;Value: 1;ID: 7;Text: T".
            if (ErrorsCollection.get_Item(I).Type.equals("FATAL"))
            {
                ErrorArray.add("[ERROR] Item: " + ErrorsCollection.get_Item(I).itemID + ";Value: "+ ErrorsCollection.get_Item(I).itemvalue +";ID: "+ErrorsCollection.get_Item(I).id+";Text: "+ ErrorsCollection.get_Item(I).Text);
            }
            else if(ErrorsCollection.get_Item(I).Type.equals("WARNING"))
            {
                ErrorArray.add("[WARNING] Item: " + ErrorsCollection.get_Item(I).itemID + ";Value: "+ ErrorsCollection.get_Item(I).itemvalue +";ID: "+ErrorsCollection.get_Item(I).id+";Text: "+ ErrorsCollection.get_Item(I).Text);
            }

        }
        }
        catch (Exception e)
        {
            // If ErrorsCollection or an entry's Type is null, the exception lands here. Lines
            // already appended stay, the remaining entries are not written, and no [ERROR] line is
            // added, so the caller returns the partial list as normal.
            SystemBridge.MsgBox("Error in WriteResultsToArray:  " + Err.Description);
        }
    }
}
