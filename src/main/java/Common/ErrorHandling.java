/*
 * Collects validation errors into a collection the caller holds in a one-slot array, writes a
 * collection to an XML results file, and logs exceptions. AddError builds one clsValidationErrors
 * and appends it, creating the collection on first use; GenerateError is AddError with the type
 * fixed to FATAL. WriteErrorResultsToXML numbers the errors from 1 in the XML it writes. Every
 * method catches its own failures and passes them to LogError, which prints only when
 * StandAloneVUT is true, so callers never see an exception from here.
 */
package Common;

import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;
import MDS3.clsValidationErrors;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Validation errors shared by the programs whose error type is clsValidationErrors, and the
 * project's error logging.
 */
public final class ErrorHandling {

    //----------------------------------------------------------------------
    // Purpose: Append an error, without a key, to the collection in AsmtErrors[0],
    //          creating the collection when there is none yet
    //----------------------------------------------------------------------
    public static void AddError(CollectionOfclsValidationErrors[] AsmtErrors, String locID, String locType, String locText, String locItemID, String locItemValue, boolean StandAloneVUT) {
        // A null AsmtErrors array or any other failure ends up in LogError, so the error is
        // silently lost when not running stand-alone.
        try {
            clsValidationErrors ValidationError = new clsValidationErrors();
            ValidationError.id = locID;
            ValidationError.Type = locType;
            ValidationError.Text = locText;
            ValidationError.itemID = locItemID;
            ValidationError.itemvalue = locItemValue;
            // Creating the collection lazily lets a caller pass an array holding null; later calls
            // then append to that same collection.
            if (AsmtErrors[0] == null) {
                AsmtErrors[0] = new CollectionOfclsValidationErrors();
            }
            AsmtErrors[0].Add(ValidationError);
        } catch (Exception ex) {
            LogError("ErrorHandling.AddError", ex, StandAloneVUT);
        }
    }

    //----------------------------------------------------------------------
    // Purpose: Append a skip-pattern error, which is always FATAL
    //----------------------------------------------------------------------
    public static void GenerateError(CollectionOfclsValidationErrors[] AsmtErrors, String locID, String locText, String locItemID, String locItemValue, boolean StandAloneVUT) {
        AddError(AsmtErrors, locID, "FATAL", locText, locItemID, locItemValue, StandAloneVUT);
    }

    /**
     * Builds " [ class name ] message" followed directly by the printed stack trace, with no
     * separator between the two.
     */
    public static String GetStackTraceAsString(Exception exception) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        pw.print(" [ ");
        pw.print(exception.getClass().getName());
        pw.print(" ] ");
        pw.print(exception.getMessage());

        // A PrintWriter made over a Writer adds no buffer of its own, so the trace is already in
        // sw when it is read, without a flush.
        exception.printStackTrace(pw);

        return sw.toString();
    }

    //----------------------------------------------------------------------
    // Purpose: Write the errors of one assessment to
    //          locOutDir + <file name before ".xml"> + "_results.xml"
    //----------------------------------------------------------------------
    public static void WriteErrorResultsToXML(CollectionOfclsValidationErrors ErrorsCollection, String locFileName, String locOutDir, boolean StandAloneVUT) {
        try {
            // The base name is the text before ".XML", matched in any case, and locOutDir is
            // joined as is, so it must end with a separator; for example "asmt.xml" with "out\"
            // gives "out\asmt_results.xml".
            String locOutFileName = locOutDir + SystemBridge.Mid(locFileName, 1, SystemBridge.InStr(SystemBridge.UCase(locFileName), ".XML") - 1) + "_results.xml";
            // FileOutputStream replaces any results file of the same name.
            OutputStream objWriter = new BufferedOutputStream(new FileOutputStream(locOutFileName));
            Element root = new Element("validation_results");
            Document doc = new Document(root);

            // The collection is read 1-based, and message_number reuses I, so the numbers run 1 to
            // Count; trim removes any padding Str adds.
            for (int I = 1; I <= ErrorsCollection.Count(); I++) {
                clsValidationErrors err = ErrorsCollection.get_Item(I);
                Element R1 = new Element("results");
                root.addContent(R1);
                R1.addContent(new Element("message_number").setText(SystemBridge.trim(SystemBridge.Str(I))));
                R1.addContent(new Element("error_id").setText(err.id));
                R1.addContent(new Element("severity").setText(err.Type));
                R1.addContent(new Element("text").setText(err.Text));
                R1.addContent(new Element("item").setText(err.itemID));
                R1.addContent(new Element("item_value").setText(err.itemvalue));
            }

            XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
            serializer.output(doc, objWriter);
            // Closing the buffered stream flushes it; without this close the file could be left
            // short or empty.
            objWriter.close();
        } catch (Exception ex) {
            LogError("ErrorHandling.WriteErrorResultsToXML", ex, StandAloneVUT);
        }
    }

    /**
     * Logs an exception the project's way when running stand-alone; it is never rethrown.
     */
    public static void LogError(String locWhere, Exception ex, boolean StandAloneVUT) {
        String locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
        // String concatenation renders a null message as "null", so this catches exceptions that
        // carry no message.
        if (locMessage.equals(" null")) {
            locMessage = " An exception occurred, but no error message was provided.";
        }
        // When this is false nothing is printed at all; under basIRFPAI1Validation.main,
        // System.out is redirected to IRFPAI1VUTlog.txt.
        if (StandAloneVUT) {
            System.out.println("Error in " + locWhere + " occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
            System.out.println(locMessage);
            System.out.println(GetStackTraceAsString(ex));
        }
    }
}
