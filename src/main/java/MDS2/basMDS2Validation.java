/*
 * Validates fixed-length minimum data set assessment records against a specification built from
 * XML files, and writes what it finds as XML result files. LoadMDS2SpecCollections fills the
 * shared MDS2Spec. LoadAssessmentDataFromFixedLengthString then cuts one record into the spec
 * items. ValidateMDS2Data works out the record type, marks which items are active, sets skip flags
 * and runs the item, date and RAP checks, adding each finding to an error collection.
 * ProcessMDS2Files polls a directory and sends every record line down this path, while
 * ProcessMDS2String handles a single record. All state is held in static fields, so only one
 * record can be validated at a time.
 */
package MDS2;

import static MDS3.beelucid.SystemBridge.*;

import Common.ErrorHandling;
import MDS3.beelucid.ArrayBridge;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.StringBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.ComponentModel.BackgroundWorker;
import MDS3.beelucid.plugin.ComponentModel.DoWorkEventArgs;
import MDS3.beelucid.plugin.IO.DirectoryInfo;
import MDS3.beelucid.plugin.IO.File;
import MDS3.beelucid.plugin.IO.FileInfo;
import MDS3.beelucid.plugin.My.Application;
import MDS3.beelucid.plugin.My.Computer.FileSystem;
import MDS3.beelucid.plugin.VisualBasic.Collection;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecItemStatesActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecRecType;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecRecTypeCombo;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecStateItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecStateOptions;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedHIPPS;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedRecType;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedRecTypeCombo;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2ValidationErrors;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;
import MDS3.beelucid.plugin.Xml.XmlNodeList;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public final class basMDS2Validation {

    /**
     * Records that the spec collections are in memory. LoadMDS2SpecCollections sets it at the end
     * of a run in which every XML file could be opened. ProcessMDS2Files and ProcessMDS2String
     * both skip loading while it is true, so the spec is read once per process unless something
     * sets the flag back to false.
     */
    public static boolean MDS2SpecificationsLoaded = false;

    // Determine if we're running this codemodule as a stand-alone
    // application from the command prompt (Standalone VUT tool).
    /**
     * When true, load errors in LoadMDS2SpecCollections are written to the console with a
     * timestamp and a stack trace, and so are the exceptions caught in ErrorcheckMDS2Asmt and
     * ValidateRAPs (message and stack trace); when false they are silently ignored, dropped
     * without any output.
     */
    public static boolean StandAloneVUT = false; //can be set to true in order to run without the UI (e.g. from a batch file)

    /**
     * ProcessMDS2Files sets this to true on every call, and ProcessMDS2String copies it from its
     * ICD9Check argument. The item checks in this class call IsValidICD9 for I3A to I3E whatever
     * its value, so it does not change which checks run here.
     */
    public static boolean ICD9Lookup = false; //set to true if using ICD 9

    /**
     * This holds all MDS2 items. Holds the spec built by LoadMDS2SpecCollections; each call
     * replaces it with a new instance.
     * Must be loaded before validation. Every check reads items from it by formID or spec order,
     * and the SUB_REQ range is rewritten on it for each record.
     * Must be loaded before DateCheck runs. If it is null, the item lookup throws inside the
     * try, and the check is skipped without recording an error.
     * Must hold the assessment being checked before ValidateRAPs runs. While it is null, the first
     * get_Item call throws, the catch swallows it, and no RAP is validated.
     */
    public static clsMDS2Spec MDS2Spec = null; //MDS spec loaded by clsMDS2Spec

    /**
     * LoadSkipValues and LoadSkipSwingBedValues use this one field as their loop cursor, so its
     * value after a call is whatever index the last loop reached.
     */
    private static int I = 0;

    private static int J = 0;

    /**
     * Entry point for the stand-alone tool. It turns on console error reporting and sends standard
     * output to a log file. With no arguments it hands control to
     * frmMDS2Validation.StartValidation. With arguments it only reads an output directory from
     * them, and the arguments path itself validates no files.
     */
    public static void main(String[] Args) {
        StandAloneVUT = true;

        try {
            // System.out is replaced before anything else prints, so every later println goes to
            // MDS2VUTlog.txt in the working directory, including the error reports of all methods
            // in this class. The true flag makes FileOutputStream append, so each run adds to the
            // same log. If the file cannot be opened, the trace goes to the original stream and
            // output stays on the console.
            System.setOut(new PrintStream(new FileOutputStream("MDS2VUTlog.txt", true)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        String[] S = Args;

        // The default output directory is the application's start-up folder. It is replaced only
        // when at least two arguments are given.
        String locOutputDir = Application.StartupPath(); //set default to the startup path
        

        try {
            // Argument index 0 is passed over by the I != 0 test, and index 1 becomes the output
            // directory. The loop bound is Count - 1, so a single argument leaves the default in
            // place.
            if (new ArrayBridge(S).Count() != 0) //Got some arguments
            {  int I = 0;
                for (I = 0; I <= new ArrayBridge(S).Count() - 1; I++) {
                    if (I != 0) {
                        if (I == 1) {
                            locOutputDir = S[I];
                        } else if (I == 2) {
                            S[I].equals("ICD9");
                        }
                    }
                }

                // Mid at position Len reads the last character. A backslash is appended when it is
                // missing, so that file names can be joined straight on, e.g. results becomes
                // results\ while results\ is left as it is.
                if (!SystemBridge.Mid(locOutputDir, SystemBridge.Len(locOutputDir), 1).equals("\\")) {
                    locOutputDir = new StringBuilder(String.valueOf(locOutputDir)).append("\\").toString();
                }

            } else //no arguments passed
            {  frmMDS2Validation locfrmMDS2Validation = new frmMDS2Validation();
                // With no arguments the form drives the whole validation run; the local reference
                // is dropped once StartValidation returns.
                locfrmMDS2Validation.StartValidation();
                locfrmMDS2Validation = null;
            }
        } catch (Exception ex) {
            // Builds the message text for the log. A null message from the exception gives the
            // text " null", and the check below swaps that for a fixed sentence. The same pattern
            // is repeated in every catch block of this class.
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();

            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }

            // main set StandAloneVUT to true on entry, so this report is written unless another
            // thread has cleared the flag in the meantime.
            if (StandAloneVUT) {
                System.out.println(new StringBuilder("Error in basMDS2Validation.Main occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));

            }
        }
    }

    /**
     * Gives the same form instance to the static frmMDS2Validation field of five classes:
     * clsMDS2Spec, clsMDS2SpecItem, clsMDS2SpecItemValue, clsMDS2ValidationArgs and
     * clsMDS2ValidationErrors. All five then share one reference. Call it before any validation
     * that needs those classes to reach the form.
     */
    public static void setfrmMDS2Validation(frmMDS2Validation frm) {
        clsMDS2Spec.frmMDS2Validation = frm;
        clsMDS2SpecItem.frmMDS2Validation = frm;
        clsMDS2SpecItemValue.frmMDS2Validation = frm;
        clsMDS2ValidationArgs.frmMDS2Validation = frm;
        clsMDS2ValidationErrors.frmMDS2Validation = frm;

    }

    /*
    **            Validate MDS assessment data
    */
    public static void ValidateMDS2Data(CollectionOfclsMDS2ValidationErrors[] AsmtErrors, String locLineNumber, String AsmtState, String AsmtString) {
        
        // AsmtErrors is a one-slot holder used as an out parameter. Any collection the caller
        // passed is thrown away and a new empty one is placed in slot 0, so the caller must read
        // slot 0 back after the call. The flow is: derive the record type, mark active items, set
        // skip flags, run the item checks, then RAPs for the A, Y and Q families.
        AsmtErrors[0] = null;
        AsmtErrors[0] = new CollectionOfclsMDS2ValidationErrors();

        // AsmtRecType starts empty. It is filled by the matching record-type lookup, or set to X
        // when the record is neither a B0 or M0 standard record nor a B3 or M3 swing bed record.
        // The three face-sheet strings are given their real values by LoadIsActiveValues further
        // down.
        String AsmtRecType = SystemBridge.vbNullString();
        String NoFaceSheet = SystemBridge.vbNullString(); //secondary quarterly, PPS Other (both M-item and non-M item)
        String AB5FaceSheet = SystemBridge.vbNullString(); //PPS consecutive days 1-5
        String MoreThanAB5FaceSheet = SystemBridge.vbNullString(); //PPS after day 5 + Medicare Other

        
        try {
            // if non swing bed
            String[] recTypeHolder = new String[1];
            // The one-element arrays let ValidateRecType hand back both the derived type and the
            // error collection. errorsHolder[0] is the same collection object as AsmtErrors[0], so
            // any error it adds is already visible to the caller, even on the early return below.
            recTypeHolder[0] = AsmtRecType;
            CollectionOfclsMDS2ValidationErrors[] errorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
            errorsHolder[0] = AsmtErrors[0];
            
            // REC_ID is read from the standard item set. LoadAssessmentDataFromFixedLengthString
            // blanked those items for swing bed strings, so for a swing bed record this test fails
            // and the swing bed branch is tried instead.
            if (SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("B0") || SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("M0")) {                
                // When AA8A and AA8B do not form a known pair, ValidateRecType adds a FATAL error
                // and returns false. Validation of this record stops here with that single error:
                // no active flags, skips or item checks run.
                if (!ValidateRecType(errorsHolder, recTypeHolder, locLineNumber)) {
                    return;
                }

                AsmtRecType = recTypeHolder[0];
                AsmtErrors[0] = errorsHolder[0];
            } else {
                // swing bed
                if (SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_ID").Data).equals("B3") || SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_ID").Data).equals("M3")) {
                    if (!ValidateSwingBedRecType(errorsHolder, recTypeHolder, locLineNumber)) {
                        return;
                    }

                    AsmtRecType = recTypeHolder[0];
                    AsmtErrors[0] = errorsHolder[0];
                } else {
                    // A record that matched neither the standard nor the swing bed test gets X,
                    // e.g. an X0 or X3 record. Later checks use X to leave out the rules that
                    // apply only to records that are not drafts.
                    AsmtRecType = "X";
                }
            }

            // The second dispatch repeats the record-id test and also admits X0 and X3, so drafts
            // still get the active, skip and item passes. A record with any other id falls through
            // both branches and ends with an empty error collection.
            if (SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("B0") || SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("M0") || SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("X0")) {
                String[] noFaceSheetHolder = new String[1];
                String[] ab5FaceSheetHolder = new String[1];
                String[] moreThanAb5FaceSheetHolder = new String[1];

                // Each flag starts as a single space, meaning not set. LoadIsActiveValues writes Y
                // into at most one of them, and into none for A, AM and AO records.
                noFaceSheetHolder[0] = " ";
                ab5FaceSheetHolder[0] = " ";
                moreThanAb5FaceSheetHolder[0] = " ";

                // The order of these calls matters. LoadSkipValues reads the three face-sheet
                // flags this call produces, and ErrorcheckMDS2Asmt reads both isactive and skipme.
                // Active flags must therefore be set first, then skips, then the checks.
                LoadIsActiveValues(AsmtRecType, AsmtState, noFaceSheetHolder, ab5FaceSheetHolder, moreThanAb5FaceSheetHolder);

                NoFaceSheet = noFaceSheetHolder[0];
                AB5FaceSheet = ab5FaceSheetHolder[0];
                MoreThanAB5FaceSheet = moreThanAb5FaceSheetHolder[0];

                LoadSkipValues(AsmtRecType, NoFaceSheet, AB5FaceSheet, MoreThanAB5FaceSheet);
                ErrorcheckMDS2Asmt(AsmtRecType, AsmtString, AsmtErrors, locLineNumber, AsmtState);

                // RAP cross-checks run only for A, Y and Q records and their M and O variants. D,
                // R, O, OM, OO and X records get no RAP validation.
                if (AsmtRecType.equals("A") || AsmtRecType.equals("AM") || AsmtRecType.equals("AO") || AsmtRecType.equals("Y") || AsmtRecType.equals("YM") || AsmtRecType.equals("YO") || AsmtRecType.equals("Q") || AsmtRecType.equals("QM") || AsmtRecType.equals("QO")) {
                    ValidateRAPs(AsmtErrors, locLineNumber);
                } //Endif (Determine if RAPs are required)
            } else if (SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_ID").Data).equals("B3") || SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_ID").Data).equals("M3") || SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_ID").Data).equals("X3")) {
                // The swing bed path takes no state or face-sheet input. Items are marked active
                // by record type alone, skips come from a few trigger items, and then the swing
                // bed checks run.
                LoadIsActiveSwingBedValues(AsmtRecType);
                LoadSkipSwingBedValues(AsmtRecType);
                ErrorcheckMDS2SwingBedAsmt(AsmtRecType, AsmtString, AsmtErrors, locLineNumber);
            } //Endif (we have a B0, M0 or X0 record)

        } catch (Exception ex) {
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();

            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }

            if (StandAloneVUT) {
                System.out.println(new StringBuilder("Error in basMDS2Validation.ValidateMDS2Data occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
            // Any exception thrown outside the called methods' own handlers ends validation of
            // this record and is recorded as one FATAL entry with item ^. The result file
            // therefore still explains why the record was not fully checked. AsmtErrors[0] already
            // holds a fresh collection at this point.
            AddError(AsmtErrors, "^", "FATAL", "The assessment could not be validated.", "^", locLineNumber);
        }
    } //Sub ValidateMDS2Data

    /**
     * Releases the loaded spec. Every method here that reads MDS2Spec needs
     * LoadMDS2SpecCollections to run again before further use.
     */
    public static void UnloadMDS2Spec() {
        MDS2Spec = null;
    } //UnloadMDS2Spec


    /**
     * Returns the named child's inner text with trailing whitespace removed; leading spaces are
     * kept. If the lookup or the read throws, the null-string value is returned, so callers never
     * receive an exception from a missing tag.
     */
    private static String GetNodeValue(XmlNode locNode, String locName) {
        String GetNodeValue = null;
        String locValue;

        try {
            locValue = new StringBridge(locNode.Item(locName).get_InnerText()).TrimEnd();
            GetNodeValue = locValue;
        } catch (Exception e) {
            GetNodeValue = SystemBridge.vbNullString();
        }

        return GetNodeValue;
    } //Function GetNodeValue


    /**
     * Background loop for a BackgroundWorker. Each pass checks for cancellation and that both
     * directories exist, loads the spec once, and validates every *.txt file in the input
     * directory that lacks its result files. It then waits SleepTime minutes plus three seconds
     * and starts again. It ends only on cancellation, on a missing directory, or when a wait
     * throws.
     */
    public static Collection ProcessMDS2Files(clsMDS2ValidationArgs N, BackgroundWorker worker, DoWorkEventArgs E) {
        Collection ProcessMDS2Files = null;
        
        // Process all MDS 2 files in the specified directory
        ProcessMDS2Files = null;
             
        // Share of this pass's .txt files that have been fully read, sent with every progress
        // message. It is reset to 0 after each pass.
        int PercentComplete = 0;
        int NumFilesProcessed = 0;
        boolean StopProcessing = false;
        
        // Holds the result of the current record only. ValidateMDS2Data puts a fresh collection in
        // its holder each time, so errors never carry from one line to the next.
        CollectionOfclsMDS2ValidationErrors ErrorsCollection = null; //Collection of errors
        
        DataInputStream in;
        BufferedReader br;
        Date ScheduledTime = SystemBridge.Now();
        DirectoryInfo di = null;
        FileInfo[] aryFi = new FileInfo[0];
        FileInfo fi = null;
        FileInputStream fstream;
        String strLine = null;
        // Every record handled by this loop is validated against the IL entry of the state
        // options, which controls Sections S, T and U and the state-based active items.
        String AsmtState = "IL"; //State of the assessments, defaulted to IL
        int LineNumber = 0;
    
        // Directory processing always turns the ICD-9 flag on, whatever value it had before.
        ICD9Lookup = true;
        

        while (!StopProcessing) {
                        
                // Cancellation is checked at the top of each pass and before each file, but not
                // between lines, so a file that has started is read to its end.
                if (worker.CancellationPending()) {
                    E.set_Cancel(true);
                    break;
                }

                // A missing input or output directory stores a message on the args object, sets
                // Cancel and leaves the loop at once. It is not retried on a later pass.
                if (!FileSystem.DirectoryExists(N.InputDir)) {
                    N.ErrorMsg = new StringBuilder("ProcessMDS2Files:  Invalid assessment directory (").append(SystemBridge.Trim(N.InputDir)).append(")").toString();
                    E.set_Cancel(true);
                    break;
                }

                if (!FileSystem.DirectoryExists(N.OutputDir)) {
                    N.ErrorMsg = new StringBuilder("ProcessMDS2Files:  Invalid results directory (").append(SystemBridge.Trim(N.OutputDir)).append(")").toString();
                    E.set_Cancel(true);
                    break;
                }

                try {
                    // The spec is loaded on the first pass only. Later passes reuse MDS2Spec, so
                    // edited spec files are picked up only after the flag is cleared.
                    if (!MDS2SpecificationsLoaded) {
                        // Load the MDS 2 Specifications (including skip logic)
                        worker.ReportProgress(PercentComplete, "Loading MDS 2 specifications...");
                        LoadMDS2SpecCollections(SystemBridge.vbNullString());
                        worker.ReportProgress(PercentComplete, "Looking for files to process...");

                        MDS2SpecificationsLoaded = true;
                    }

                    // Get list of files
                    di = new DirectoryInfo(N.InputDir);

                    // Process each file in turn
                    aryFi = di.GetFiles("*.txt");
                    // Files are visited in the order GetFiles returns them. fi keeps the current
                    // file for the name checks and the result writer.
                    for (FileInfo current : aryFi) {
                           	        			
                        fi = current;
                        if (worker.CancellationPending()) {
                               E.set_Cancel(true);
                               break;
                        }

                        // A file is skipped only when both <name>_line1_results.xml and
                        // <name>_line2_results.xml already exist. The base name is everything
                        // before the first .TXT, matched case-insensitively, e.g. Batch7.txt gives
                        // Batch7_line1_results.xml. OutputDir is joined directly to the name, so
                        // it must end with a separator.
                        if (!File.Exists(new StringBuilder(String.valueOf(N.OutputDir)).append(SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".TXT") - 1)).append("_line1_results.xml").toString()) || !File.Exists(new StringBuilder(String.valueOf(N.OutputDir)).append(SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".TXT") - 1)).append("_line2_results.xml").toString())) {

                            worker.ReportProgress(PercentComplete, new StringBuilder("Processing ").append(fi.Name()).toString());

                                // Open the file and process each line
                            fstream = new FileInputStream(fi.FullName());
                                // Convert our input stream to a DataInputStream
                            in = new DataInputStream(fstream);
                                // Create Buffered reader
                            br = new BufferedReader(new InputStreamReader(in));

                            CollectionOfclsMDS2ValidationErrors[] fileErrorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
                            // Line numbers restart at 1 for each file. They become part of the
                            // output file name and tag every error entry.
                            LineNumber = 0;
                            while ((strLine = br.readLine()) != null) {
                        
                                LineNumber = LineNumber + 1;
                                worker.ReportProgress(PercentComplete, new StringBuilder("Processing ").append(fi.Name()).append(", line ").append(SystemBridge.Str(LineNumber)).toString());

                                // Only lines whose first two characters are one of the six known
                                // record ids are validated. Other lines still advance LineNumber,
                                // so each result file carries the physical line position of its
                                // record.
                                if (SystemBridge.Mid(strLine, 1, 2).equals("B0") || SystemBridge.Mid(strLine, 1, 2).equals("M0") || SystemBridge.Mid(strLine, 1, 2).equals("X0") || SystemBridge.Mid(strLine, 1, 2).equals("B3") || SystemBridge.Mid(strLine, 1, 2).equals("M3") || SystemBridge.Mid(strLine, 1, 2).equals("X3")) {
                                    // Load collection of assessment items from current assessment
                                    LoadAssessmentDataFromFixedLengthString(strLine);

                                    // Error-check the assessment
                                    fileErrorsHolder[0] = ErrorsCollection;
                                    // Validation reads the items that
                                    // LoadAssessmentDataFromFixedLengthString just filled, so
                                    // those two calls must stay in this order. The holder is
                                    // copied back because ValidateMDS2Data replaces slot 0.
                                    ValidateMDS2Data(fileErrorsHolder, SystemBridge.Str(LineNumber), AsmtState, strLine);
                                    ErrorsCollection = fileErrorsHolder[0];

                                    // An empty collection means every check passed. A single INFO
                                    // entry is added so that each validated line still gets a
                                    // result file with at least one entry.
                                    if (ErrorsCollection.Count() == 0) {
                                        // No errors found -- we create a single "No errors found" error
                                        CollectionOfclsMDS2ValidationErrors[] infoErrorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
                                        infoErrorsHolder[0] = ErrorsCollection;
                                        AddError(infoErrorsHolder, "^", "INFO", "No errors were found for this assessment.", "^", SystemBridge.Str(LineNumber));
                                        ErrorsCollection = infoErrorsHolder[0];
                                    }

                                    // Write results to output directory
                                    WriteResultsNew(ErrorsCollection, fi.Name(), N.OutputDir, SystemBridge.Str(LineNumber));
                                }
                                // Lines that are not MDS assessment records are skipped
                            } // End While (looping through lines in the file)
                            // Closing the DataInputStream also closes the reader chain and the
                            // underlying FileInputStream.
                            in.close();

                            NumFilesProcessed = NumFilesProcessed + 1;
                            // Progress counts the files processed against every .txt file found,
                            // so a pass that skips finished files ends below 100. For example, 3
                            // processed out of 4 found gives 75.
                            PercentComplete = SystemBridge.int$_((100 * NumFilesProcessed) / new ArrayBridge(aryFi).Count());
                        } // If (file does not already have results)
                    } // End For (looping through files in the input directory)

                } catch (Exception ex) {
                    // Any exception during the pass, including one while reading a file, abandons
                    // the remaining files of that pass. The loop then waits and tries again on the
                    // next pass.
                    String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();

                    if (locMessage.equals(" null")) {
                        locMessage = " An exception occurred, but no error message was provided.";
                    }

                    if (StandAloneVUT) {
                        System.out.println(new StringBuilder("Error in basMDS2Validation.ProcessMDS2Files occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                        System.out.println(locMessage);
                        System.out.println(ErrorHandling.GetStackTraceAsString(ex));
                    }
                }

                // Reset so that the wait messages below report 0 percent.
                PercentComplete = 0;

                //  End of processing all files, sleep for N.SleepTime minutes
                if (E.get_Cancel()) {
                    // A cancel raised inside the file loop only broke out of the for loop. This
                    // check turns it into the end of the outer loop.
                    StopProcessing = true;
                    break;
                }

                // Sleep for the requested time
                ScheduledTime = SystemBridge.Now();
                // SleepTime is text; Val turns it into minutes. The (int) cast drops any fraction
                // for the displayed time, while the wait below uses the full value: 1.5 shows a
                // time one minute later but waits 90000 ms.
                ScheduledTime = new DateBridge(ScheduledTime).AddMinutes((int) SystemBridge.Val(N.SleepTime));
                worker.ReportProgress(PercentComplete, new StringBuilder("Next scheduled validation check:  ").append(new DateBridge(ScheduledTime).ToShortTimeString()).toString());

                try {
                    // 60000 ms per minute. If the wait throws, for example when the thread is
                    // interrupted, processing ends for good.
                    MDS3.beelucid.plugin.Threading.Thread.Sleep(60000.0 * SystemBridge.Val(N.SleepTime));

                } catch (Exception e) {
                    StopProcessing = true;
                    break;
                }

                worker.ReportProgress(PercentComplete, "Looking for files to process...");
                try {
                	// A further three seconds pass between the looking-for-files message and the
                	// start of the next pass.
                	MDS3.beelucid.plugin.Threading.Thread.Sleep(3000.0);
                } catch (Exception e) {
                    StopProcessing = true;
                    break;
                }

        } // end While ((not StopProcessing) - outermost loop)

        ErrorsCollection = null;

        return ProcessMDS2Files;
    } //Function ProcessMDS2Files


    /**
     * Accepts only an eight-character YYYYMMDD value. It rearranges the value to MM/DD/YYYY and
     * asks IsDate. A month of 13 fails, and so does a six-character year-month value or any value
     * with trailing spaces, because Len counts them.
     */
    private static boolean IsValidDate(String srcDate) {
        boolean IsValidDate = false;

        IsValidDate = true;
        if (SystemBridge.Len(srcDate) != 8) {
            IsValidDate = false;
        } else if (!SystemBridge.IsDate(new StringBuilder(String.valueOf(SystemBridge.Mid(srcDate, 5, 2))).append("/").append(SystemBridge.Mid(srcDate, 7, 2)).append("/").append(SystemBridge.Mid(srcDate, 1, 4)).toString())) {
            IsValidDate = false;
        }

        return IsValidDate;
    }


    /**
     * Builds one result entry and appends it to the collection in slot 0, which is changed in
     * place. The item value is copied from the current record only when locItemID is a key in
     * Items. Otherwise, e.g. for ^ or a swing bed item name, it is empty. Failures are caught and
     * only reported in stand-alone mode.
     */
    private static void AddError(CollectionOfclsMDS2ValidationErrors[] AsmtErrors, String locID, String locType, String locText, String locItemID, String locLineNumber) {
        clsMDS2ValidationErrors ValidationError = new clsMDS2ValidationErrors();

        try {
            ValidationError.linenumber = locLineNumber;
            ValidationError.id = locID;
            ValidationError.Type = locType;
            ValidationError.Text = locText;
            ValidationError.itemID = locItemID;

            // Only the standard items are searched, so entries raised by the swing bed checks get
            // an item value only when their name also happens to be a key in Items.
            if (MDS2Spec.Items.Contains(locItemID)) {
                ValidationError.itemvalue = MDS2Spec.Items.get_Item(locItemID).Data;
            } else {
                ValidationError.itemvalue = "";
            }

            AsmtErrors[0].Add(ValidationError);

            ValidationError = null;
        } catch (Exception ex) {
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();

            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }

            if (StandAloneVUT) {
                System.out.println(new StringBuilder("Error in basMDS2Validation.AddError occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }
    } //Sub AddError


    /*
     * Static helpers that check MDS2 assessment dates, compute ages and write validation errors to
     * XML. All state is static, so one spec and one output mode are shared by every caller.
     */
	  //----------------------------------------------------------------------
	  // Purpose: Compare two assessment dates and record an error when they
	  //          do not meet the given comparison
	  // Parameters: CollectionOfclsMDS2ValidationErrors[] AsmtErrors - Error collection
	  //             String locID           - Error id
	  //             String locItem1        - First item name or "TODAY"
	  //             String locItem2        - Second item name or "TODAY"
	  //             String Date1           - Value of the first item
	  //             String Date2           - Value of the second item
	  //             String locoption       - Comparison (">=", "<=", ">", "<", "<>" or "DATEDIFF n")
	  //             String locLineNumber   - Assessment MIX/TOH order for error text
	  // Returns:    nothing
	  //----------------------------------------------------------------------
	  private static void DateCheck(CollectionOfclsMDS2ValidationErrors[] AsmtErrors,String locID,String locItem1,String locItem2,String Date1,String Date2,String locoption,String locLineNumber){
	    int              difference;
	    boolean          NoCheck;

	    difference = 0;
	    NoCheck = false;
	    try{
	      //  If either item is not active, do not do the check
	      if (locItem1.equals("TODAY")==false){
	        // An item name that starts with a digit is a swing bed item and is looked up as SWB
	        // plus the name, e.g. 10a is looked up as SWB10a. Any other name is looked up directly
	        // in Items. TODAY skips the lookup and counts as active.
	        if (IsNumeric(SystemBridge.Mid(locItem1,1,1))==true){
	          //  This is a swing bed entry
	          if (MDS2Spec.SwingBedItems.get_Item("SWB" + locItem1).isactive.equals("Y")==false){
	              // NoCheck makes the comparison quietly skipped when either item is inactive for
	              // this record type. Dates of items the record does not carry never raise errors
	              // here.
	              NoCheck = true;
	          }
	        }
	        else if (MDS2Spec.Items.get_Item(locItem1).isactive.equals("Y")==false){
	              NoCheck = true;
	        }
	      }
	      if (locItem2.equals("TODAY")==false){
	        if ((IsNumeric(SystemBridge.Mid(locItem2,1,1)))==true){
	          //  This is a swing bed entry
	          if ((MDS2Spec.SwingBedItems.get_Item("SWB" + locItem2).isactive.equals("Y")==false)){
	            NoCheck = true;
	          }
	        }
	        else if ((MDS2Spec.Items.get_Item(locItem2).isactive.equals("Y")==false)){
	            NoCheck = true;
	        }
	      }


	      if (NoCheck==false){
	        if (locItem1.equals("TODAY")){
	          // TODAY becomes the current date already in MM/DD/YYYY form, so it bypasses the
	          // length switch below.
	          Date1 = (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString();
	        }
	        else{
	          // Partial dates are widened to the first day of their period: a four-character YYYY
	          // becomes 01/01/YYYY and a six-character YYYYMM becomes MM/01/YYYY. Any other length
	          // is left as it is. A value that does not form a date after this step fails the
	          // IsDate test below, and the comparison is skipped without an error.
	          switch (SystemBridge.Len(Date1)){
	            case 4:
	              //  Year only, use the first day of the year
	              Date1 = "01/01/" + SystemBridge.Mid(Date1,1,4);
	            break;
	            case 6:
	              //  Year/Month only, use the first day of the month
	              Date1 = SystemBridge.Mid(Date1,5,2) + "/01/" + SystemBridge.Mid(Date1,1,4);
	            break; 
	            case 8:
	              Date1 = SystemBridge.Mid(Date1,5,2) + "/" + SystemBridge.Mid(Date1,7,2) + "/" + SystemBridge.Mid(Date1,1,4); 
	          }
	        }
	        if (locItem2.equals("TODAY")){
	          Date2 = (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString();
	        }
	        else{
	          switch (SystemBridge.Len(Date2)){
	            case 4:
	              //  Year only, use the first day of the year
	              Date2 = "01/01/" + SystemBridge.Mid(Date2,1,4);
	            break;
	            case 6:
	              //  Year/Month only, use the first day of the month
	              Date2 = SystemBridge.Mid(Date2,5,2) + "/01/" + SystemBridge.Mid(Date2,1,4);
	            break; 
	            case 8:
	              Date2 = SystemBridge.Mid(Date2,5,2) + "/" + SystemBridge.Mid(Date2,7,2) + "/" + SystemBridge.Mid(Date2,1,4); 
	          }
	        }

	        // Both dates must parse, so a blank or all-dash item never produces an error from this
	        // method; only the item-level checks can flag it.
	        if (SystemBridge.IsDate(Date1) && SystemBridge.IsDate(Date2)){
	          difference = (int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2));
	          if (locoption.equals(">=")){
	            //  Date1 must be less than Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))>=0){
	              // The error is tied to locItem1 when locItem2 is TODAY, so the entry points at a
	              // real field. IIf returns an Object, hence the toString.
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be later than date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (locoption.equals("<=")){
	            //  Date1 must be greater than Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))<=0){
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be earlier than date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (locoption.equals(">")){
	            //  Date1 must be less than or equal to Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))>0){
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be the same as or later than date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (locoption.equals("<")){
	            //  Date1 must be greater than or equal to Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))<0){
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be the same as or earlier than date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (locoption.equals("<>")){
	            //  Date1 must be the same as Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))!=0){
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be the same as date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (SystemBridge.UCase(SystemBridge.Mid(locoption,1,8)).equals("DATEDIFF")){
	            //  The days between Date1 and Date2 must not exceed the number after DATEDIFF
	            difference = (int)SystemBridge.Val(SystemBridge.Trim(SystemBridge.Mid(locoption,9))); 
	            // The absolute day count means the order of the two dates does not matter. Dates
	            // 45 days apart against a limit of 30 add a WARNING, not a FATAL.
	            long actual_diff=Math.abs(SystemBridge.DateDiff("d",SystemBridge.DateValue(Date1),SystemBridge.DateValue(Date2)));
	            if (actual_diff>difference){
	              AddError(AsmtErrors,locID,"WARNING","Difference between " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") and " + SystemBridge.Trim(locItem1) + "(" + Date1 + ") should be no more than " + difference + " days (" + 
	                                         SystemBridge.Trim((new Long(Math.abs(SystemBridge.DateDiff("d",SystemBridge.DateValue(Date1),SystemBridge.DateValue(Date2)))).toString())) + ")",
	                                         SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	        }
	      }
	    }
	    catch (Exception ex){
	      // An exception, such as an item name that is not a key in the spec, ends this check
	      // without adding any entry to the collection.
	      String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
	      if (locMessage.equals(" null")){
	        locMessage=" An exception occurred, but no error message was provided.";
	      }
	      if (StandAloneVUT==true){
	        System.out.println("Error in basMDS2Validation.DateCheck occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
	        System.out.println(locMessage);
	        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
	      }
	    }
	  }

	  //----------------------------------------------------------------------
	  // Purpose: Determine the date difference between two dates
	  // Parameters: String Date1         - Date 1
	  //             String Date2         - Date 2
	  //             int[] DaysDifferent - Days difference (positive) between
	  //                                   the two dates
	  // Returns:    boolean              - False if either date is not a valid date
	  //----------------------------------------------------------------------
	  private static boolean DateDifference(String Date1,String Date2,int[] DaysDifferent){
	    // Returns true with DaysDifferent[0] set to the absolute day count, or false when either
	    // value is not a date after widening. On false the array is left untouched. Partial dates
	    // are widened to the first day of their period, as in DateCheck. Because the sign is
	    // dropped, callers cannot tell which of the two dates came first.
	    boolean              DateDifference;

	    DateDifference = false;
	    try{

	        DateDifference = true;

	      // TODAY stands for the current date and skips the length switch, the same handling
	      // DateCheck gives it.
	      if (Date1.equals("TODAY")){
	        Date1 = (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString();
	      }
	      else{
	        switch (SystemBridge.Len(Date1)){
	          case 4:
	            //  Year only, use the first day of the year
	            Date1 = "01/01/" + SystemBridge.Mid(Date1,1,4);
	          break;
	          case 6:
	            //  Year/Month only, use the first day of the month
	            Date1 = SystemBridge.Mid(Date1,5,2) + "/01/" + SystemBridge.Mid(Date1,1,4);
	          break; 
	          case 8:
	            Date1 = SystemBridge.Mid(Date1,5,2) + "/" + SystemBridge.Mid(Date1,7,2) + "/" + SystemBridge.Mid(Date1,1,4); 
	        }
	      }
	      if (Date2.equals("TODAY")){
	        Date2 = (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString();
	      }
	      else{
	        switch (SystemBridge.Len(Date2)){
	          case 4:
	            //  Year only, use the first day of the year
	            Date2 = "01/01/" + SystemBridge.Mid(Date2,1,4);
	          break;
	          case 6:
	            //  Year/Month only, use the first day of the month
	            Date2 = SystemBridge.Mid(Date2,5,2) + "/01/" + SystemBridge.Mid(Date2,1,4);
	          break; 
	          case 8:
	            Date2 = SystemBridge.Mid(Date2,5,2) + "/" + SystemBridge.Mid(Date2,7,2) + "/" + SystemBridge.Mid(Date2,1,4); 
	        }
	      }

	      if (SystemBridge.IsDate(Date1) && SystemBridge.IsDate(Date2)){
	    	  // The difference is in whole days, e.g. two full dates ten days apart store 10 in
	    	  // whichever order they are passed.
	    	  DaysDifferent[0] = (int)Math.abs(SystemBridge.DateDiff("d",SystemBridge.DateValue(Date1),SystemBridge.DateValue(Date2)));
	      }
	      else{
	        DateDifference = false;
	      }
	    }
	    catch (Exception ex){
	      String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
	      if (locMessage.equals(" null")){
	        locMessage=" An exception occurred, but no error message was provided.";
	      }
	      if (StandAloneVUT==true){
	        System.out.println("Error in basMDS2Validation.DateDifference occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
	        System.out.println(locMessage);
	        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
	      }
	    }
	    return DateDifference;
	  }

	  //----------------------------------------------------------------------
	  // Purpose: Determine the age in whole years on the assessment reference date
	  // Parameters: String locBirthDate  - Date of the birth date
	  //             String locARDDate    - Date of the Assessment Reference Data
	  // Returns:    int                  - Age in years, 0 if either date is invalid
	  //----------------------------------------------------------------------
	  private static int GetAge(String locBirthDate,String locARDDate){
	    // Gives the age in whole years from a YYYYMMDD birth date to a YYYYMMDD reference date. A
	    // partial birth date is widened to the middle of its period rather than the start:
	    // year-only becomes 07/02 of that year, and year-month becomes the 15th. It returns 0 when
	    // either value is not a date or anything throws.
	    int             GetAge;
	    Date            locdate;
	    Date            locdate2;

	    GetAge = 0;
	    try{

	      //  Set the specific day values
	      switch (SystemBridge.Len(locBirthDate)){
	        case 4:
	          //  Year only, use the middle of the year 07/02
	          locBirthDate = "07/02/" + SystemBridge.Mid(locBirthDate,1,4);
	        break;
	        case 6:
	          //  Year/Month only use the middle of the month 07/15
	          locBirthDate = SystemBridge.Mid(locBirthDate,5,2) + "/15/" + SystemBridge.Mid(locBirthDate,1,4);
	        break; 
	        case 8:
	          locBirthDate = SystemBridge.Mid(locBirthDate,5,2) + "/" + SystemBridge.Mid(locBirthDate,7,2) + "/" + SystemBridge.Mid(locBirthDate,1,4); 
	      }

	      // The reference date must be a full YYYYMMDD value; partial forms are not widened.
	      // Anything else fails IsDate, the age stays 0, and the 140-year checks never fire for
	      // that record.
	      locARDDate = SystemBridge.Mid(locARDDate,5,2) + "/" + SystemBridge.Mid(locARDDate,7,2) + "/" + SystemBridge.Mid(locARDDate,1,4);

	      if ((SystemBridge.IsDate(locBirthDate)) && (SystemBridge.IsDate(locARDDate))){
	        locdate = SystemBridge.dateFormat(locBirthDate);
	        locdate2 = SystemBridge.dateFormat(locARDDate);
	        // The year-part difference counts only the change in year number. The month and day
	        // adjustment below turns it into completed years. Born in month 9 and assessed in
	        // month 3 of a year 80 later gives 80 from this line and 79 after the adjustment.
	        GetAge=(int)(Math.abs(SystemBridge.DateDiff("yyyy",locdate,locdate2)));
	        //  Adjust the year based on month and day
	        if ((new DateBridge(locdate2)).Month()<(new DateBridge(locdate)).Month()){
	          //  The ARD was done before the birthday in that year, the age will be one less
	          GetAge = GetAge - 1;
	        }
	        else if ((new DateBridge(locdate2)).Month()==(new DateBridge(locdate)).Month()){
	          // Within the same month the day decides: an assessment day before the birth day
	          // takes off one more year.
	          if ((new DateBridge(locdate2)).Day()<(new DateBridge(locdate)).Day()){
	            GetAge = GetAge - 1;
	          }
	        }
	      }
	    }
	    catch (Exception ex){
	      String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
	      if (locMessage.equals(" null")){
	        locMessage=" An exception occurred, but no error message was provided.";
	      }
	      if (StandAloneVUT==true){
	        System.out.println("Error in basMDS2Validation.GetAge occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
	        System.out.println(locMessage);
	        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
	      }
	    }
	    return GetAge;
	  }

	  //----------------------------------------------------------------------
	  // Purpose: Writes ValidationErrors to an XML file
	  // Parameters: CollectionOfclsMDS2ValidationErrors ErrorsCollection - Collection of errors to be writen to XML file
	  //             String locMDS2filename                  - file name of the assessment
	  //             String locOutDir                        - Results directory
	  //             String locLineNumber                    - TOH or MIX line number
	  // Returns:    nothing - but creates <name>_line<number>_results.xml in the results directory
	  //----------------------------------------------------------------------
	  private static void WriteResultsNew(CollectionOfclsMDS2ValidationErrors ErrorsCollection,String locMDS2filename,String locOutDir,String locLineNumber){
		 String               locOutFileName;
		 int                  I;

		 // The output name is the results directory, the input name before .TXT, then _line, the
		 // line-number text and _results.xml. For Batch7.txt and line text 2 this gives
		 // Batch7_line2_results.xml. locOutDir is joined directly, so it must already end with a
		 // separator.
		 locOutFileName = locOutDir + SystemBridge.Mid(locMDS2filename,1,SystemBridge.InStr(SystemBridge.UCase(locMDS2filename),".TXT")-1) + "_line" + locLineNumber + "_results.xml";
		 I = 0;
		
		 
		 try{
			 // FileOutputStream is opened without append, so an earlier result file with the same
			 // name is replaced.
			 OutputStream xmlOutputFile=new BufferedOutputStream(new FileOutputStream(locOutFileName));
			 
				//-------------
				//This shell creates an xml object one can inspect for child data
				//to add to the XML body "root"
        Element root = new Element("validation_results");
      
				// The document owns root. Every entry in the collection becomes one results
				// element under it, in collection order.
				Document doc = new Document(root);
      
			 // Loop through each of the error items in the collection
			 for (I=1; I<=ErrorsCollection.Count(); I++){
				 
				 Element R1 = new Element("results");
				 root.addContent(R1);		// Add new element to the XML body
				 
			  	Element R2 = new Element("message_number");
			  	// The number text is trimmed so message_number holds only the digits. Numbering
			  	// restarts at 1 in every file.
			  	R2.setText(SystemBridge.trim(SystemBridge.Str(I)));
			  	R1.addContent(R2);
			  	
			  	Element R3 = new Element("error_id");
			  	R3.setText(ErrorsCollection.get_Item(I).id);
			  	R1.addContent(R3);
			  	
			  	Element R4 = new Element("severity");
			  	R4.setText(ErrorsCollection.get_Item(I).Type);
			  	R1.addContent(R4);
			  	
			  	Element R5 = new Element("text");
			  	R5.setText(ErrorsCollection.get_Item(I).Text);
			  	R1.addContent(R5);
			  	
			  	Element R6 = new Element("item");
			  	R6.setText(ErrorsCollection.get_Item(I).itemID);
			  	R1.addContent(R6);
			  	
			  	Element R7 = new Element("item_value");
			  	// item_value is the item's untrimmed data at the moment AddError ran, so
			  	// fixed-width padding appears in the XML.
			  	R7.setText(ErrorsCollection.get_Item(I).itemvalue);
			  	R1.addContent(R7);
			  	
			    Element R8 = new Element("line_number");
			  	R8.setText(ErrorsCollection.get_Item(I).linenumber);
			  	R1.addContent(R8);
		 		 
			 }
   
			 // Pretty format indents the elements. close flushes the buffered stream to the file.
			 XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
			 serializer.output(doc, xmlOutputFile);
			 xmlOutputFile.close();
			 
			 
		  }//Try
		  catch (Exception ex){
			  String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
		      if (locMessage.equals(" null")){
		        locMessage=" An exception occurred, but no error message was provided.";
		      }
		      if (StandAloneVUT==true){
		    	  System.out.println("Error in basMDS2Validation.WriteResultsNew occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
		        System.out.println(locMessage);
		        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
		      }  
		  }
	 }

	  //----------------------------------------------------------------------
	  // Purpose: Writes ValidationErrors to an XML file, without line numbers
	  // Parameters: CollectionOfclsMDS2ValidationErrors ErrorsCollection - Collection of errors to be writen to XML file
	  //             String locOutPath                  - output path without the .xml extension
	  // Returns:    nothing - but creates locOutPath + ".xml"
	  //----------------------------------------------------------------------
	  private static void WriteResultsNew2(CollectionOfclsMDS2ValidationErrors ErrorsCollection,String locOutPath){
		 String               locOutFileName;
		 int                  I;

		 OutputStream objWriter; 

		 // The caller gives the full path without an extension and .xml is added, so out\case1
		 // writes out\case1.xml.
		 locOutFileName = locOutPath + ".xml";
		 I = 0;
		
		 
		 try{
			 objWriter=new BufferedOutputStream(new FileOutputStream(locOutFileName));
			 Element root = new Element("validation_results");
      
		     Document doc = new Document(root);
		      
			 // Loop through each of the error items in the collection
			 for (I=1; I<=ErrorsCollection.Count(); I++){
				 
				 // Each results element has the same children as in WriteResultsNew, except that
				 // there is no line_number element.
				 Element R1 = new Element("results");
				 root.addContent(R1);	
				 
				 Element R2 = new Element("message_number");
				  	R2.setText(SystemBridge.trim(SystemBridge.Str(I)));
				  	R1.addContent(R2);
				  	
				  	Element R3 = new Element("error_id");
				  	R3.setText(ErrorsCollection.get_Item(I).id);
				  	R1.addContent(R3);
				  	
				  	Element R4 = new Element("severity");
				  	R4.setText(ErrorsCollection.get_Item(I).Type);
				  	R1.addContent(R4);
				  	
				  	Element R5 = new Element("text");
					R5.setText(ErrorsCollection.get_Item(I).Text);
					R1.addContent(R5);
					
					Element R6 = new Element("item");
				  	R6.setText(ErrorsCollection.get_Item(I).itemID);
				  	R1.addContent(R6);
					
					Element R7 = new Element("item_value");
				  	R7.setText(ErrorsCollection.get_Item(I).itemvalue);
				  	R1.addContent(R7);
		 		 
			 }
			 
				// Written and closed the same way as in WriteResultsNew. Failures are reported
				// only in stand-alone mode.
				XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
	  			 serializer.output(doc, objWriter);
				 objWriter.close();
		  }//Try
		  catch (Exception ex){
			  String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
		      if (locMessage.equals(" null")){
		        locMessage=" An exception occurred, but no error message was provided.";
		      }        
		      if (StandAloneVUT==true){
		        System.out.println("Error in basMDS2Validation.WriteResultsNew2 occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
		        System.out.println(locMessage);
		        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
		      }  
		  }

	 }


	/**
	 * Builds a new MDS2Spec from eight XML files: standard items, swing bed items, per-state
	 * activation, Section T and U options, Section S items, record types, swing bed record types
	 * and HIPPS modifiers. Each file is parsed inside its own try, so a bad entry ends that file's
	 * loop and loading moves to the next file. The Load calls sit outside those blocks, so a
	 * missing file throws to the caller.
	 */
	public static void LoadMDS2SpecCollections(String SpecXMLFolder)
	{
		// Each path is Application.StartupPath() followed directly by SpecXMLFolder and a
		// backslash-led file name. SpecXMLFolder is therefore either empty or a subfolder written
		// with a leading backslash and no trailing one.
		XmlDocument locXMLFile = new XmlDocument();
		XmlNodeList locXMLDocNode = null;
		
		String sTagName = null;
		
		String locFormID = SystemBridge.vbNullString();
		
		clsMDS2SpecItem MDS2SpecItem = null;
		clsMDS2SpecStateItem MDS2SpecStateItem = null;
		clsMDS2SpecSwingBedItem MDS2SpecSwingBedItem = null;
		clsMDS2SpecItemStatesActive MDS2SpecItemStatesActive = null;
		clsMDS2SpecRecType MDS2SpecRecType = null;
		clsMDS2SpecRecTypeCombo MDS2SpecRecTypeCombo = null;
		clsMDS2SpecSwingBedRecType MDS2SpecSwingBedRecType = null;
		clsMDS2SpecSwingBedHIPPS MDS2SpecSwingBedHIPPS = null;
		clsMDS2SpecSwingBedRecTypeCombo MDS2SpecSwingBedRecTypeCombo = null;
		clsMDS2SpecStateOptions MDS2SpecStateOptions = null;
		
		String locState = SystemBridge.vbNullString();
		
		// The spec is replaced, not merged. Every call starts from an empty clsMDS2Spec, and the
		// collections of files that were never reached stay unset.
		MDS2Spec = null;
		MDS2Spec = new clsMDS2Spec();
		
		String locMessage = null;
		
		String locActive = null;
		String locRecType = null;
		String locItem = null;
		
		// -------------------------------------------------
        //Load the XML File
        // -------------------------------------------------

		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_mstr_MDS2.xml");

        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "itm_mstr";
		// Every itm_mstr element in the document, at any depth, becomes a candidate item.
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			MDS2Spec.Items = new CollectionOfclsMDS2SpecItem();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				MDS2SpecItem = new clsMDS2SpecItem();
				
				// Computed as Count + 1 before the item is added. A node without LOCATION is not
				// added, so the next node reuses the same number. specorder therefore always
				// equals the item's index in Items, which is what the range loops such as
				// AB1.specorder to AC1Y.specorder depend on. File order defines every item range.
				MDS2SpecItem.specorder = MDS2Spec.Items.Count() + 1;
				
				MDS2SpecItem.Name = GetNodeValue(xmlNewNode, "FORM_DESC");
				MDS2SpecItem.checklistcnt = GetNodeValue(xmlNewNode, "CHECKLISTCNT");
				MDS2SpecItem.MPAFOption = GetNodeValue(xmlNewNode, "MPAFOPTION");
				MDS2SpecItem.MPAFState = GetNodeValue(xmlNewNode, "MPAFSTATE");
				// LOCATION becomes formID, the key used by every lookup such as get_Item("AA8A").
				MDS2SpecItem.formID = GetNodeValue(xmlNewNode, "LOCATION");
				MDS2SpecItem.StateOption = GetNodeValue(xmlNewNode, "STATEOPTION");
				MDS2SpecItem.RUG95Option = GetNodeValue(xmlNewNode, "RUG95OPTION");
				MDS2SpecItem.RUG97Option = GetNodeValue(xmlNewNode, "RUG97OPTION");
				MDS2SpecItem.FieldTitle = GetNodeValue(xmlNewNode, "fieldtitle");
				MDS2SpecItem.FieldData = GetNodeValue(xmlNewNode, "fielddata");
				MDS2SpecItem.FieldType = GetNodeValue(xmlNewNode, "FLD_TYPE");
				MDS2SpecItem.range = GetNodeValue(xmlNewNode, "RANGE");
				MDS2SpecItem.editType = GetNodeValue(xmlNewNode, "edittype");

				// Slicing in LoadAssessmentDataFromFixedLengthString uses the start position and
				// the length; the end position is stored alongside them.
				MDS2SpecItem.fixedStartByte = GetNodeValue(xmlNewNode, "field_start_position");
				MDS2SpecItem.fixedEndByte = GetNodeValue(xmlNewNode, "field_end_position");
				MDS2SpecItem.fixedLen = GetNodeValue(xmlNewNode, "LEN");
				
				// RecType_Active becomes a comma-wrapped list such as ,A,AM,Q,, built from every
				// status_ tag whose value is exactly A. LoadIsActiveValues searches it for ,type,
				// so a code never matches inside a longer one: A does not match AM.
				MDS2SpecItem.RecType_Active = ",";
				
				//Read the Individual Record Types
				//==========================================
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_A");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "A,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_AM");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "AM,"; 
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_AO");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "AO,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_Y");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "Y,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_YM");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "YM,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_YO");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "YO,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_Q");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "Q,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_QM");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "QM,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_QO");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "QO,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_O");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "O,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_OM");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "OM,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_OO");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "OO,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_X");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "X,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_D");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "D,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_R");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "R,";
				}
				
				if (!MDS2SpecItem.formID.equals(SystemBridge.vbNullString()))
				{
					// Keys are upper-case formIDs, so lookups elsewhere use upper-case names. An
					// item whose LOCATION is empty is dropped.
					MDS2Spec.Items.Add(MDS2SpecItem, SystemBridge.UCase(MDS2SpecItem.formID));
				}
				
			MDS2SpecItem = null;
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading itm_mstr_MDS2.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_mstr_MDS2_SWB.xml");

        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "itm_mstr_MDS2_SWB";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			// The swing bed file uses lower-case tag names and takes positions from start, end and
			// len, unlike the standard item file.
			MDS2Spec.SwingBedItems = new CollectionOfclsMDS2SpecSwingBedItem();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				MDS2SpecSwingBedItem = new clsMDS2SpecSwingBedItem();
				
				MDS2SpecSwingBedItem.specorder = MDS2Spec.SwingBedItems.Count() + 1;
				
				MDS2SpecSwingBedItem.Name = GetNodeValue(xmlNewNode, "form_desc");
				MDS2SpecSwingBedItem.checklistcnt = GetNodeValue(xmlNewNode, "checklistcnt");
				MDS2SpecSwingBedItem.formID = GetNodeValue(xmlNewNode, "location");
				MDS2SpecSwingBedItem.FieldTitle = GetNodeValue(xmlNewNode, "fieldtitle");
				MDS2SpecSwingBedItem.FieldType = GetNodeValue(xmlNewNode, "fld_type");
				MDS2SpecSwingBedItem.range = GetNodeValue(xmlNewNode, "range");
				MDS2SpecSwingBedItem.editType = GetNodeValue(xmlNewNode, "edittype");
				
				MDS2SpecSwingBedItem.fixedStartByte = GetNodeValue(xmlNewNode, "start");
				MDS2SpecSwingBedItem.fixedEndByte = GetNodeValue(xmlNewNode, "end");
				MDS2SpecSwingBedItem.fixedLen = GetNodeValue(xmlNewNode, "len");
				
				// Only the S, X, D and R statuses exist for swing bed items, so only those record
				// types can mark them active.
				MDS2SpecSwingBedItem.RecType_Active = ",";
				
				//Read the Individual Record Types
				//==========================================
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_S");
				
				if (locActive.equals("A"))
				{
					MDS2SpecSwingBedItem.RecType_Active += "S,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_X");
				
				if (locActive.equals("A"))
				{
					MDS2SpecSwingBedItem.RecType_Active += "X,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_D");
				
				if (locActive.equals("A"))
				{
					MDS2SpecSwingBedItem.RecType_Active += "D,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_R");
				
				if (locActive.equals("A"))
				{
					MDS2SpecSwingBedItem.RecType_Active += "R,";
				}
				
				if (!MDS2SpecSwingBedItem.formID.equals(SystemBridge.vbNullString()))
				{
					// Keys get the SWB prefix, e.g. location 11a is stored under SWB11A. The swing
					// bed checks look items up by these prefixed names.
					MDS2Spec.SwingBedItems.Add(MDS2SpecSwingBedItem, "SWB" + SystemBridge.UCase(MDS2SpecSwingBedItem.formID));
				}
				
			MDS2SpecSwingBedItem = null;
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading itm_mstr_MDS2_SWB.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\StateOptMDS20.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "StateOptMDS20";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				locFormID = GetNodeValue(xmlNewNode, "field_name");
				
				// Each row adds one record type for an item and a state. Rows whose field_name is
				// not an Items key are ignored, and field_name is used as a key exactly as
				// written.
				if (MDS2Spec.Items.Contains(locFormID))
				{
					if (MDS2Spec.Items.get_Item(locFormID).statesActive == null)
					{
						MDS2Spec.Items.get_Item(locFormID).statesActive = new CollectionOfclsMDS2SpecItemStatesActive();
					}

					locState = GetNodeValue(xmlNewNode, "state");
					
					// Repeated rows for the same item and state extend the list. Rows QM and then
					// OM for one state give ,QM, and then ,QM,OM, for that state.
					if (MDS2Spec.Items.get_Item(locFormID).statesActive.Contains(locState))
					{
						MDS2Spec.Items.get_Item(locFormID).statesActive.get_Item(locState).rectypes += GetNodeValue(xmlNewNode, "rec_type") + ",";
					}
					else
					{
						MDS2SpecItemStatesActive = new clsMDS2SpecItemStatesActive();
						MDS2SpecItemStatesActive.Name = locState;

						MDS2SpecItemStatesActive.rectypes = "," + GetNodeValue(xmlNewNode, "rec_type") + ",";

						MDS2Spec.Items.get_Item(locFormID).statesActive.Add(MDS2SpecItemStatesActive, MDS2SpecItemStatesActive.Name);
						
						MDS2SpecItemStatesActive = null;
					}
				}
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading StateOptMDS20.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}

		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\section_t_u_MDS2.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "SectionTandU";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			// Only the first row for each state is used; later rows for the same state are
			// ignored, including their Section_T and Section_U values.
			MDS2Spec.StateOptions = new CollectionOfclsMDS2SpecStateOptions();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				locState = GetNodeValue(xmlNewNode, "State");
				
				if (MDS2Spec.StateOptions.Contains(locState))
				{
					//Nothing to do: the state is already in the collection
				}
				else
				{
					MDS2SpecStateOptions = new clsMDS2SpecStateOptions();
					MDS2SpecStateOptions.State = locState;

					MDS2SpecStateOptions.Section_T = GetNodeValue(xmlNewNode, "Section_T");
					MDS2SpecStateOptions.Section_U = GetNodeValue(xmlNewNode, "Section_U");

					// A row with a blank State creates no entry.
					if (!MDS2SpecStateOptions.State.equals(SystemBridge.vbNullString()))
					{
						MDS2Spec.StateOptions.Add(MDS2SpecStateOptions, MDS2SpecStateOptions.State);
					}

					MDS2SpecStateOptions = null;
				}
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading section_t_u_MDS2.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;

		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\StateSectionSMDS20.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "StateSectionSMDS20";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			// Rows are expected to be grouped by state. locState follows the current group, and
			// the state setup runs only when STATE_CD changes. A state not found in the T and U
			// file gets a new entry here with only State assigned.
			locState = SystemBridge.vbNullString();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				if (!locState.equals(GetNodeValue(xmlNewNode, "STATE_CD")))
				{
					locState = GetNodeValue(xmlNewNode, "STATE_CD");
					
					if (MDS2Spec.StateOptions.Contains(locState))
					{
						//Nothing to do: the state is already in the collection
					}
					else
					{
						MDS2SpecStateOptions = new clsMDS2SpecStateOptions();
						MDS2SpecStateOptions.State = locState;

						if (!MDS2SpecStateOptions.State.equals(SystemBridge.vbNullString()))
						{
							MDS2Spec.StateOptions.Add(MDS2SpecStateOptions, MDS2SpecStateOptions.State);
						}

						MDS2SpecStateOptions = null;
					}
					// Creating S_Items also sets Section_S to Y, so any state with at least one
					// Section S row gets Section S checks.
					if (MDS2Spec.StateOptions.get_Item(locState).S_Items == null)
					{
						MDS2Spec.StateOptions.get_Item(locState).S_Items = new CollectionOfclsMDS2SpecStateItem();
						MDS2Spec.StateOptions.get_Item(locState).Section_S = "Y";
					}
				}
				
				if (MDS2Spec.StateOptions.Contains(locState))
				{
					//The state has been found
					
					locItem = GetNodeValue(xmlNewNode, "FIELD_NAME");
					
					if (MDS2Spec.StateOptions.get_Item(locState).S_Items.Contains(locItem))
					{
						// A repeated field for the same state appends its record type. The result
						// is a semicolon-wrapped list such as ;A;Q;, which the Section S check
						// searches for ;type;.
						MDS2Spec.StateOptions.get_Item(locState).S_Items.get_Item(locItem).RecType_Active += GetNodeValue(xmlNewNode, "REC_TYPE") + ";";
					}
					else
					{
						//The item hasn't been added yet, so add it
						MDS2SpecStateItem = new clsMDS2SpecStateItem();
						MDS2SpecStateItem.formID = locItem;
						MDS2SpecStateItem.fixedStartByte = GetNodeValue(xmlNewNode, "START_POSITION");
						MDS2SpecStateItem.fixedLen = GetNodeValue(xmlNewNode, "FIELD_LENGTH");
						MDS2SpecStateItem.editType = GetNodeValue(xmlNewNode, "FIELD_DATA_TYPE");
						MDS2SpecStateItem.FieldTitle = GetNodeValue(xmlNewNode, "FIELD_DESCRIPTION");

						MDS2SpecStateItem.ValidValues = GetNodeValue(xmlNewNode, "VALID_VALUES") + SystemBridge.vbNullString();
						MDS2SpecStateItem.BeginRange = GetNodeValue(xmlNewNode, "BEGIN_RANGE") + SystemBridge.vbNullString();
						MDS2SpecStateItem.EndRange = GetNodeValue(xmlNewNode, "END_RANGE") + SystemBridge.vbNullString();

						MDS2SpecStateItem.RecType_Active = ";" + GetNodeValue(xmlNewNode, "REC_TYPE") + ";";

						MDS2Spec.StateOptions.get_Item(locState).S_Items.Add(MDS2SpecStateItem, MDS2SpecStateItem.formID);

						MDS2SpecStateItem = null;
					}
				}
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading StateSectionSMDS20.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;

		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\rec_type_MDS2.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "RecType";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			// Rows with the same REC_TYPE are grouped under one record type. Each row adds one
			// AA8a and AA8b pair to that type's ValidItemCombos, keyed by the two codes joined
			// together.
			MDS2Spec.RecTypes = new CollectionOfclsMDS2SpecRecType();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				locRecType = GetNodeValue(xmlNewNode, "REC_TYPE");
				
					if (MDS2Spec.RecTypes.Contains(locRecType))
					{
						//Nothing to do: the record type is already in the collection
					}
					else
					{
						MDS2SpecRecType = new clsMDS2SpecRecType();
						MDS2SpecRecType.id = locRecType;
	
						if (!MDS2SpecRecType.id.equals(SystemBridge.vbNullString()))
						{
							MDS2Spec.RecTypes.Add(MDS2SpecRecType, MDS2SpecRecType.id);
						}
						
						MDS2SpecRecType = null;
					}
				
				
				if (MDS2Spec.RecTypes.get_Item(locRecType).ValidItemCombos == null)
				{
					MDS2Spec.RecTypes.get_Item(locRecType).ValidItemCombos = new CollectionOfclsMDS2SpecRecTypeCombo();
				}
				
				MDS2SpecRecTypeCombo = new clsMDS2SpecRecTypeCombo();
				
				MDS2SpecRecTypeCombo.AA8A = GetNodeValue(xmlNewNode, "AA8a");
				MDS2SpecRecTypeCombo.AA8B = GetNodeValue(xmlNewNode, "AA8b");
				
				// ValidateRecType turns a blank AA8B into sp before comparing, so a pair that
				// stands for a blank AA8b must be written as sp in this file to ever match.
				MDS2Spec.RecTypes.get_Item(locRecType).ValidItemCombos.Add(MDS2SpecRecTypeCombo, MDS2SpecRecTypeCombo.AA8A + MDS2SpecRecTypeCombo.AA8B);

				MDS2SpecItemStatesActive = null;
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading rec_type_MDS2.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\rec_type_MDS2_SWB.xml");

        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "SwingBedRecType";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			// Built the same way as the standard record types, but from the SWB11a and SWB11b
			// codes. ValidateSwingBedRecType likewise turns a blank 11b into sp.
			MDS2Spec.SwingBedRecTypes = new CollectionOfclsMDS2SpecSwingBedRecType();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				locRecType = GetNodeValue(xmlNewNode, "REC_TYPE");
				
					if (MDS2Spec.SwingBedRecTypes.Contains(locRecType))
					{
						//Nothing to do: the record type is already in the collection
					}
					else
					{
						MDS2SpecSwingBedRecType = new clsMDS2SpecSwingBedRecType();
						MDS2SpecSwingBedRecType.id = locRecType;

						if (!MDS2SpecSwingBedRecType.id.equals(SystemBridge.vbNullString()))
						{
							MDS2Spec.SwingBedRecTypes.Add(MDS2SpecSwingBedRecType, MDS2SpecSwingBedRecType.id);
						}

						MDS2SpecSwingBedRecType = null;
					}
			
			
			if (MDS2Spec.SwingBedRecTypes.get_Item(locRecType).ValidItemCombos == null)
			{
				MDS2Spec.SwingBedRecTypes.get_Item(locRecType).ValidItemCombos = new CollectionOfclsMDS2SpecSwingBedRecTypeCombo();
			}
			
			MDS2SpecSwingBedRecTypeCombo = new clsMDS2SpecSwingBedRecTypeCombo();
			
			MDS2SpecSwingBedRecTypeCombo.SWB11A = GetNodeValue(xmlNewNode, "SWB11a");
			MDS2SpecSwingBedRecTypeCombo.SWB11B = GetNodeValue(xmlNewNode, "SWB11b");
			
			MDS2Spec.SwingBedRecTypes.get_Item(locRecType).ValidItemCombos.Add(MDS2SpecSwingBedRecTypeCombo, MDS2SpecSwingBedRecTypeCombo.SWB11A + MDS2SpecSwingBedRecTypeCombo.SWB11B);
		}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading rec_type_MDS2_SWB.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\SWB_HIPPS_modifiers.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "HIPPS_MODIFIERS";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			MDS2Spec.SwingBedHIPPS = new CollectionOfclsMDS2SpecSwingBedHIPPS();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				MDS2SpecSwingBedHIPPS = new clsMDS2SpecSwingBedHIPPS();
				
				MDS2SpecSwingBedHIPPS.modifier = GetNodeValue(xmlNewNode, "Modifier");
				MDS2SpecSwingBedHIPPS.swb11a = GetNodeValue(xmlNewNode, "swb11a");
				MDS2SpecSwingBedHIPPS.swb11b = GetNodeValue(xmlNewNode, "swb11b");
				MDS2SpecSwingBedHIPPS.swb11c = GetNodeValue(xmlNewNode, "swb11c");
				MDS2SpecSwingBedHIPPS.swb11d = GetNodeValue(xmlNewNode, "swb11d");
				MDS2SpecSwingBedHIPPS.description = GetNodeValue(xmlNewNode, "description");
				
				if (!MDS2SpecSwingBedHIPPS.modifier.equals(SystemBridge.vbNullString()))
				{
					// Keyed by the trimmed 11a, 11b, 11c and 11d codes joined together. This is
					// the same string ErrorcheckMDS2SwingBedAsmt builds from the record to find
					// the expected modifier. Rows without a modifier are skipped.
					MDS2Spec.SwingBedHIPPS.Add(MDS2SpecSwingBedHIPPS, SystemBridge.Trim(MDS2SpecSwingBedHIPPS.swb11a) + SystemBridge.Trim(MDS2SpecSwingBedHIPPS.swb11b) + SystemBridge.Trim(MDS2SpecSwingBedHIPPS.swb11c) + SystemBridge.Trim(MDS2SpecSwingBedHIPPS.swb11d));
				}
				
				MDS2SpecSwingBedHIPPS = null;
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading SWB_HIPPS_modifiers.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
		// Reached only when every Load call succeeded; parse errors caught in the blocks above do
		// not prevent it.
		MDS2SpecificationsLoaded = true;
	}


    /*
     * All assessment data and the loaded spec are held in static fields, so only one assessment is
     * loaded at a time. MDS2Spec must be set before any method here runs; ProcessMDS2String loads
     * it from specDir when it is not loaded yet.
     */
    public static void ProcessMDS2String(String AsmtString, String AsmtState, String locOutputFilePath, String specDir, Boolean ICD9Check) {
        // Validates one record string and writes its results to locOutputFilePath plus .xml. Line
        // number 0 is used for every entry.
        CollectionOfclsMDS2ValidationErrors ErrorsCollection = null;
        String locMessage = "";
        String locFile = vbNullString();
        String[] locFileHolder = new String[1];
        locFileHolder[0] = locFile;
        locFile = locFileHolder[0];
        // ICD9Check is a Boolean object. A null value throws when it is unboxed here, before the
        // try block, and reaches the caller.
        ICD9Lookup = ICD9Check;

        try {
            // specDir is used only on the first load; later calls ignore it while
            // MDS2SpecificationsLoaded stays true.
            if (!MDS2SpecificationsLoaded) {
                LoadMDS2SpecCollections(specDir);
            }
            LoadAssessmentDataFromFixedLengthString(AsmtString);
            CollectionOfclsMDS2ValidationErrors[] errorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
            errorsHolder[0] = ErrorsCollection;
            // The holder starts out null. ValidateMDS2Data puts a new collection in it, which is
            // why Count can be called on the result.
            ValidateMDS2Data(errorsHolder, "0", AsmtState, AsmtString);
            ErrorsCollection = errorsHolder[0];

            // If no errors were found, add an info object
            if (ErrorsCollection.Count() == 0) {
                CollectionOfclsMDS2ValidationErrors[] infoErrorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
                infoErrorsHolder[0] = ErrorsCollection;
                AddError(infoErrorsHolder, "^", "INFO", "No errors were found for this assessment.", "^", "0");
                ErrorsCollection = infoErrorsHolder[0];
            }

            WriteResultsNew2(ErrorsCollection, locOutputFilePath);
        } catch (Exception ex) {
            locMessage = " " + ex.getMessage() + vbNullString();
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.ProcessMDS2String occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }

        ErrorsCollection = null;
    }

    /**
     * Clears Data, skipme and isactive on every standard and swing bed item. It then cuts the
     * string into one of the two sets, chosen by the first two characters, and the other set stays
     * blank. ValidateMDS2Data relies on that blank set to tell standard records from swing bed
     * records.
     */
    public static void LoadAssessmentDataFromFixedLengthString(String AsmtString) {
        int I = 0;
        int locStart = 0;
        int locLen = 0;

        // Blank out the data in the assessment object in case this isn't the first assessment processed.
        for (I = 1; I <= MDS2Spec.Items.Count(); I++) {
            MDS2Spec.Items.get_Item(I).Data = vbNullString();
            MDS2Spec.Items.get_Item(I).skipme = vbNullString();
            MDS2Spec.Items.get_Item(I).isactive = vbNullString();
        }
        for (I = 1; I <= MDS2Spec.SwingBedItems.Count(); I++) {
            MDS2Spec.SwingBedItems.get_Item(I).Data = vbNullString();
            MDS2Spec.SwingBedItems.get_Item(I).skipme = vbNullString();
            MDS2Spec.SwingBedItems.get_Item(I).isactive = vbNullString();
        }

        // The first two characters select the record layout; the fixed-length values are loaded accordingly.
        if (Mid(AsmtString, 1, 2).equals("B0") || Mid(AsmtString, 1, 2).equals("M0") || Mid(AsmtString, 1, 2).equals("X0")) {
            for (I = 1; I <= MDS2Spec.Items.Count(); I++) {
                try {
                    // Each item takes fixedLen characters from its 1-based fixedStartByte, e.g.
                    // start 10 with length 2 reads the tenth and eleventh characters. A failure on
                    // one item is printed, and the remaining items are still read.
                    locStart = (int) Val(MDS2Spec.Items.get_Item(I).fixedStartByte);
                    locLen = (int) Val(MDS2Spec.Items.get_Item(I).fixedLen);
                    MDS2Spec.Items.get_Item(I).Data = Mid(AsmtString, locStart, locLen);
                } catch (Exception ex) {
                    ex.fillInStackTrace();
                    ex.printStackTrace();
                }

            }
        } else if (Mid(AsmtString, 1, 2).equals("B3") || Mid(AsmtString, 1, 2).equals("M3") || Mid(AsmtString, 1, 2).equals("X3")) {  // swing bed records
            for (I = 1; I <= MDS2Spec.SwingBedItems.Count(); I++) {
                try {
                    locStart = (int) Val(MDS2Spec.SwingBedItems.get_Item(I).fixedStartByte);
                    locLen = (int) Val(MDS2Spec.SwingBedItems.get_Item(I).fixedLen);
                    MDS2Spec.SwingBedItems.get_Item(I).Data = Mid(AsmtString, locStart, locLen);
                } catch (Exception ex) {
                    ex.fillInStackTrace();
                    ex.printStackTrace();
                }

            }
        } else {
            // An unrecognised prefix leaves every item blank. ValidateMDS2Data then matches
            // neither record kind and adds no error for it.
            if (StandAloneVUT == true) {
                System.out.println("Error in basMDS2Validation.LoadAssessmentDataFromFixedLengthString occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println("Unrecognized String");
            }
        }
    }

    private static boolean ValidateRecType(CollectionOfclsMDS2ValidationErrors[] AsmtErrors,
            String[] AsmtRecType, String locLineNumber) {
        // Searches RecTypes for a combo equal to the record's trimmed AA8A and AA8B, with a blank
        // AA8B matched as sp. The first match in RecTypes order wins and is written to
        // AsmtRecType[0]. With no match, AsmtRecType[0] is cleared, error -2000 is added and false
        // is returned.
        boolean ValidateRecType = false;
        int I = 0;
        int J = 0;
        // These lookups run before the try. A spec without AA8A or AA8B throws to
        // ValidateMDS2Data, whose catch records the FATAL could-not-validate entry.
        String locAA8A = Trim(MDS2Spec.Items.get_Item("AA8A").Data);
        String locAA8B = Trim(MDS2Spec.Items.get_Item("AA8B").Data);

        try {
            ValidateRecType = false;
            // If AA8B is empty, change it to sp
            if (trim(locAA8B).equals(vbNullString())) {
                locAA8B = "sp";
            }

            // First, look for rec types based on the codes
            for (I = 1; (I <= MDS2Spec.RecTypes.Count()) && !ValidateRecType; I++) {
                for (J = 1; J <= MDS2Spec.RecTypes.get_Item(I).ValidItemCombos.Count(); J++) {
                    if (locAA8A.equals(MDS2Spec.RecTypes.get_Item(I).ValidItemCombos.get_Item(J).AA8A)
                            && locAA8B.equals(MDS2Spec.RecTypes.get_Item(I).ValidItemCombos.get_Item(J).AA8B)) {
                        AsmtRecType[0] = MDS2Spec.RecTypes.get_Item(I).id;
                        ValidateRecType = true;
                        break;
                    }
                }
            }

            // Add an error and return false if this rec type wasn't found.
            if (!ValidateRecType) {
                AsmtRecType[0] = vbNullString();
                AddError(AsmtErrors, "-2000", "FATAL", "The values for AA8a (" + locAA8A + ") and AA8b (" + locAA8B + ") do not constitute a valid Record Type", "AA8a", locLineNumber);
            }
        } catch (Exception ex) {
            String locMessage = " " + ex.getMessage() + vbNullString();
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.ValidateRecType occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }
        return ValidateRecType;
    }

    private static boolean ValidateSwingBedRecType(CollectionOfclsMDS2ValidationErrors[] AsmtErrors,
            String[] AsmtRecType, String locLineNumber) {
        // Same search as ValidateRecType, run over SwingBedRecTypes with SWB11A and SWB11B. On
        // failure it adds error -2500 and returns false.
        boolean ValidateSwingBedRecType = false;
        int I = 0;
        int J = 0;
        // As in ValidateRecType, these lookups are outside the try, so a missing item throws to
        // the caller.
        String loc11A = Trim(MDS2Spec.SwingBedItems.get_Item("SWB11A").Data);
        String loc11B = Trim(MDS2Spec.SwingBedItems.get_Item("SWB11B").Data);

        try {
            ValidateSwingBedRecType = false;
            // If 11B is empty, change it to sp
            if (trim(loc11B).equals(vbNullString())) {
                loc11B = "sp";
            }

            // First, look for rec types based on the codes
            for (I = 1; (I <= MDS2Spec.SwingBedRecTypes.Count()) && !ValidateSwingBedRecType; I++) {
                for (J = 1; J <= MDS2Spec.SwingBedRecTypes.get_Item(I).ValidItemCombos.Count(); J++) {
                    if (loc11A.equals(MDS2Spec.SwingBedRecTypes.get_Item(I).ValidItemCombos.get_Item(J).SWB11A)
                            && loc11B.equals(MDS2Spec.SwingBedRecTypes.get_Item(I).ValidItemCombos.get_Item(J).SWB11B)) {
                        AsmtRecType[0] = MDS2Spec.SwingBedRecTypes.get_Item(I).id;
                        ValidateSwingBedRecType = true;
                        break;
                    }
                }
            }

            // Add an error and return false if this rec type wasn't found.
            if (!ValidateSwingBedRecType) {
                AsmtRecType[0] = vbNullString();
                AddError(AsmtErrors, "-2500", "FATAL", "The values for 11a (" + loc11A + ") and 11b (" + loc11B + ") do not constitute a valid Swing Bed Record Type.", "11a", locLineNumber);
            }
        } catch (Exception ex) {
            String locMessage = " " + ex.getMessage() + vbNullString();
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.ValidateSwingBedRecType occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }
        return ValidateSwingBedRecType;
    }

    private static void LoadIsActiveValues(
            String AsmtRecType,
            String AsmtState,
            String[] NoFaceSheet,
            String[] AB5FaceSheet,
            String[] MoreThanAB5FaceSheet) {
        // Sets isactive to Y for the items this record carries, in layers that only ever add.
        // First come items listed for the record type, where QM and OM also need the MPAF option
        // or, for QM, a matching state row. Then come items turned on for AsmtState. Then the
        // face-sheet ranges holding data on non-admission records. Last come Sections T and U for
        // states that use them.
        int I = 0;
        int J = 0;
        try {
            if (MDS2Spec.Items != null) {
                // First, blank out all of the isactive values.
                for (I = 1; I <= MDS2Spec.Items.Count(); I++) {
                    MDS2Spec.Items.get_Item(I).isactive = vbNullString();
                }

                // Next, go through the items and look for ones whose RecType_Active property contains the AsmtRecType.
                for (I = 1; I <= MDS2Spec.Items.Count(); I++) {
                    // Example: for Q and RecType_Active ,A,Q, the search looks for ,Q, inside
                    // ,,A,Q,, and finds it. The extra commas do no harm.
                    if (InStr("," + MDS2Spec.Items.get_Item(I).RecType_Active + ",", "," + AsmtRecType + ",") > 0) {
                        // For QM and OM, a listing for the record type is not enough. The item
                        // must also have MPAFOption A, or, for QM only, a state row for AsmtState
                        // that names QM.
                        if (AsmtRecType.equals("QM") || AsmtRecType.equals("OM")) {
                            if (MDS2Spec.Items.get_Item(I).MPAFOption.equals("A")) {
                                MDS2Spec.Items.get_Item(I).isactive = "Y";
                            } else if (AsmtRecType.equals("QM") && MDS2Spec.Items.get_Item(I).statesActive != null) {
                                // Check the rec types that are active for this state.
                                for (J = 1; J <= MDS2Spec.Items.get_Item(I).statesActive.Count(); J++) {
                                    if (MDS2Spec.Items.get_Item(I).statesActive.get_Item(J).Name.equals(AsmtState)) {
                                        if (InStr("," + MDS2Spec.Items.get_Item(I).statesActive.get_Item(J).rectypes + ",", "," + AsmtRecType + ",") > 0) {
                                            MDS2Spec.Items.get_Item(I).isactive = "Y";
                                        }
                                    }
                                }

                            }
                        } else {
                            MDS2Spec.Items.get_Item(I).isactive = "Y";
                        }
                    } // Otherwise, look for states options 
                    else if (MDS2Spec.Items.get_Item(I).statesActive != null) {
                        for (J = 1; J <= MDS2Spec.Items.get_Item(I).statesActive.Count(); J++) {
                            if (MDS2Spec.Items.get_Item(I).statesActive.get_Item(J).Name.equals(AsmtState)) {
                                if (InStr("," + MDS2Spec.Items.get_Item(I).statesActive.get_Item(J).rectypes + ",", "," + AsmtRecType + ",") > 0) {
                                    MDS2Spec.Items.get_Item(I).isactive = "Y";
                                }
                            }
                        }
                    }
                }

                // Face sheet items: for records other than A, AM and AO, check which face sheet items hold data
                // and mark the matching range as active.
                if (AsmtRecType.equals("A") || AsmtRecType.equals("AM") || AsmtRecType.equals("AO")) {
                    // A, AM and AO records skip the face sheet check.
                } else { // non-A records, so check to see if there's any data at all for the face sheet
                    // On a discharge whose AA8A is exactly 08 the scan starts at AB3, so AB1 and
                    // AB2 do not count as face-sheet data.
                    String StartingVariable = "AB1";
                    if (AsmtRecType.equals("D") && MDS2Spec.Items.get_Item("AA8A").Data.equals("08")) {
                        StartingVariable = "AB3";
                    }
                    boolean NothingThere = true;
                    boolean AB5There = false;
                    boolean MoreThanAB5There = false;
                    I = MDS2Spec.Items.get_Item(StartingVariable).specorder;  // first item on the face sheet (usually AB1)
                    // Both bounds are spec positions, so the face sheet is every item listed
                    // between the start item and AC1Y in the item file. A filled AB5 item sets
                    // AB5There; any other filled item sets MoreThanAB5There.
                    while (I <= MDS2Spec.Items.get_Item("AC1Y").specorder) { // last item on the face sheet is AC1Y
                        if (trim(MDS2Spec.Items.get_Item(I).Data).equals(vbNullString()) == false) {
                            NothingThere = false;
                            if (Mid(MDS2Spec.Items.get_Item(I).formID, 1, 3).equals("AB5")) {
                                AB5There = true;
                            } else {
                                MoreThanAB5There = true;
                            }
                        }
                        I = I + 1;
                    }

                    // There are three outcomes: nothing filled, only AB5 items filled, or more.
                    // Only the last activates the whole face sheet; AB5 data alone activates AB5A
                    // to AB5F.
                    if (NothingThere) {
                        // Everything stays marked non-active.
                        NoFaceSheet[0] = "Y";
                    } else {
                        if (MoreThanAB5There) {
                            MoreThanAB5FaceSheet[0] = "Y";
                            for (I = MDS2Spec.Items.get_Item(StartingVariable).specorder; I <= MDS2Spec.Items.get_Item("AC1Y").specorder; I++) {
                                MDS2Spec.Items.get_Item(I).isactive = "Y";
                            }
                        } else if (AB5There) {
                            AB5FaceSheet[0] = "Y";
                            for (I = MDS2Spec.Items.get_Item("AB5A").specorder; I <= MDS2Spec.Items.get_Item("AB5F").specorder; I++) {
                                MDS2Spec.Items.get_Item(I).isactive = "Y";
                            }
                        }
                    }
                }

                // Mark the state specific sections as active.

                // SECTION T
                if (MDS2Spec.StateOptions != null) {
                    // Section T applies to A, AO, Y, YO, Q and QO, with no M variants, while
                    // Section U below also takes AM, YM and QM.
                    if (MDS2Spec.StateOptions.Contains(AsmtState)) {
                        if (MDS2Spec.StateOptions.get_Item(AsmtState).Section_T.equals("Y")) {
                            if (AsmtRecType.equals("A") || AsmtRecType.equals("AO") || AsmtRecType.equals("Y") || AsmtRecType.equals("YO") || AsmtRecType.equals("Q") || AsmtRecType.equals("QO")) {
                                for (I = MDS2Spec.Items.get_Item("T1AA").specorder; I <= MDS2Spec.Items.get_Item("T3STATE").specorder; I++) {
                                    MDS2Spec.Items.get_Item(I).isactive = "Y";
                                }
                            }
                        }

                        // SECTION U
                        if (MDS2Spec.StateOptions.get_Item(AsmtState).Section_U.equals("Y")) {
                            if (AsmtRecType.equals("A") || AsmtRecType.equals("AM") || AsmtRecType.equals("AO") || AsmtRecType.equals("Y") || AsmtRecType.equals("YM") || AsmtRecType.equals("YO") || AsmtRecType.equals("Q") || AsmtRecType.equals("QM") || AsmtRecType.equals("QO")) {
                                for (I = MDS2Spec.Items.get_Item("U01RA").specorder; I <= MDS2Spec.Items.get_Item("U18NDC").specorder; I++) {
                                    MDS2Spec.Items.get_Item(I).isactive = "Y";
                                }
                            }
                        }
                    } else {
                        // A state missing from the options file prints a warning only. The record
                        // is then validated without Section T and U activation.
                        if (StandAloneVUT) {
                            System.out.println("Warning in basMDS2Validation.LoadIsActiveValues occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                            System.out.println("State options not found for the state" + AsmtState);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            String locMessage = " " + ex.getMessage() + vbNullString();
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.LoadIsActiveValues occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }
    }

    private static void LoadIsActiveSwingBedValues(String AsmtRecType) {
        // Swing bed activity depends only on the record type. Each item whose status list contains
        // it is marked Y, and every other item stays cleared.
        int I = 0;

        try {
            if (MDS2Spec.SwingBedItems != null) {
                // First, blank out all of the isactive values.
                for (I = 1; I <= MDS2Spec.SwingBedItems.Count(); I++) {
                    MDS2Spec.SwingBedItems.get_Item(I).isactive = vbNullString();
                }

                // Next, go through the items and look for ones whose RecType_Active property contains the AsmtRecType.
                for (I = 1; I <= MDS2Spec.SwingBedItems.Count(); I++) {
                    if (InStr("," + MDS2Spec.SwingBedItems.get_Item(I).RecType_Active + ",", "," + AsmtRecType + ",") > 0) {
                        MDS2Spec.SwingBedItems.get_Item(I).isactive = "Y";
                    }
                }
            }
        } catch (Exception ex) {
            String locMessage = " " + ex.getMessage() + vbNullString();
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.LoadIsActiveSwingBedValues occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }
    }


	private static void ErrorcheckMDS2Asmt(String AsmtRecType, String AsmtString, CollectionOfclsMDS2ValidationErrors[] AsmtErrors, String locLineNumber, String AsmtState)
	{
		// Runs every standard-record check in order and adds each failure to AsmtErrors: length
		// and end marker, record type and target-date window, then a pass over active items driven
		// by skipme. After that come checklist groups, identifier checks, cross-item rules, date
		// ordering, Section P ratios, AT tracking items and Section S. The AA8B lookup sits
		// outside the try.
		String locAA8B = Trim(MDS2Spec.Items.get_Item("AA8B").Data);
		String locvarval1 = vbNullString();
		String locvarval2 = vbNullString();
		boolean OnlyUTD = true;
		String locData = vbNullString();
		String locChecklist = vbNullString();
		String locTargetDate = vbNullString();
		try
		{
			// Lengths of 1812 and 1814 are both accepted. The end marker is expected at position
			// 1812 in either case, so in an 1814-character string it is not the last character.
			if (Len(AsmtString) != 1812 && Len(AsmtString) != 1814)
			{
				basMDS2Validation.AddError(AsmtErrors, "-2002", "FATAL", "The MDS data string is not the correct byte length.", vbNullString(), locLineNumber);
			}
			if (!Mid(AsmtString, 1812, 1).equals("%"))
			{
				basMDS2Validation.AddError(AsmtErrors, "-2003", "FATAL", "The Data End character must be the percent sign.", "DATA_END", locLineNumber);
			}

			// X drafts skip the record-type and target-date checks. O and OO records return here,
			// after only the length and end-marker checks.
			if (AsmtRecType.equals("X"))
			{
				//Skip a couple of checks for X assessments
			}
			else if (AsmtRecType.equals("O") || AsmtRecType.equals("OO"))
			{
				return;
			}
			else
			{
				// REC_TYPE as stored in the record must equal the type derived from AA8A and AA8B,
				// compared after trimming.
				if (!Trim(MDS2Spec.Items.get_Item("REC_TYPE").Data).equals(AsmtRecType))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2004", "FATAL", "The REC_TYPE value does not match the record type derived from AA8a and AA8b (" + AsmtRecType + ").", "REC_TYPE", locLineNumber);
				}

				//Medicare PPS assessments need an SSN or a Medicare number
				if (locAA8B.equals("1") || locAA8B.equals("2") || locAA8B.equals("3") || locAA8B.equals("4") || locAA8B.equals("5") || locAA8B.equals("7") || locAA8B.equals("8"))
				{
					// AA8B codes 1 to 5, 7 and 8 need an identifier, and either one will do. A
					// value that is blank, or all dashes at its full width (9 for AA5A, 12 for
					// AA5B), counts as missing.
					locvarval1 = Trim(MDS2Spec.Items.get_Item("AA5A").Data);
					locvarval2 = Trim(MDS2Spec.Items.get_Item("AA5B").Data);
					if ((locvarval1.equals(vbNullString()) || locvarval1.equals("---------")) && (locvarval2.equals(vbNullString()) || locvarval2.equals("------------")))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2005", "FATAL", "Medicare PPS assessments require an SSN (AA5a) or Medicare/railroad insurance number (AA5b).", "AA5a", locLineNumber);
					}
				}
				//Get target date
				if (AsmtRecType.equals("R"))
				{
					// The target-date item depends on the record type: A4A for R, R4 for D and A3A
					// otherwise. A blank item leaves locTargetDate empty, which then fails
					// IsValidDate.
					if (!Trim(MDS2Spec.Items.get_Item("A4A").Data).equals(vbNullString()))
					{
						locTargetDate = MDS2Spec.Items.get_Item("A4A").Data;
					}
				}
				else if (AsmtRecType.equals("D"))
				{
					if (!Trim(MDS2Spec.Items.get_Item("R4").Data).equals(vbNullString()))
					{
						locTargetDate = MDS2Spec.Items.get_Item("R4").Data;
					}
				}
				else
				{
					if (!Trim(MDS2Spec.Items.get_Item("A3A").Data).equals(vbNullString()))
					{
						locTargetDate = MDS2Spec.Items.get_Item("A3A").Data;
					}
				}
				if (IsValidDate(locTargetDate))
				{
					// Converts YYYYMMDD to MM/DD/YYYY, e.g. "20051015" becomes "10/15/2005".
					// locTargetDate keeps this form; the GetAge call below turns it back.
					locTargetDate = Mid(locTargetDate, 5, 2) + "/" + Mid(locTargetDate, 7, 2) + "/" + Mid(locTargetDate, 1, 4);
					//Must not be earlier than the MDS 2.0 implementation date
					if (DateValue("01/01/1998").compareTo(DateValue(locTargetDate)) <= 0)
					{
						//Must not be later than the MDS 2.0 replacement date
						if (DateValue(locTargetDate).compareTo(DateValue("09/30/2010")) > 0)
						{
							basMDS2Validation.AddError(AsmtErrors, "-2498", "FATAL", "Target date is later than the MDS 2.0 expiration date of 09/30/2010.", locTargetDate, locLineNumber);
						}
					}
					else
					{
						basMDS2Validation.AddError(AsmtErrors, "-2499", "FATAL", "Target date is earlier than the MDS 2.0 implementation date of 01/01/1998.", locTargetDate, locLineNumber);
					}
				}
				else
				{
					locTargetDate = Mid(locTargetDate, 5, 2) + "/" + Mid(locTargetDate, 7, 2) + "/" + Mid(locTargetDate, 1, 4);
					basMDS2Validation.AddError(AsmtErrors, "-2497", "FATAL", "The assessment does not contain a valid target date value.", locTargetDate, locLineNumber);
				}
			}

			//Adjust accepted values for SUB_REQ
			if (Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("B0"))
			{
				// SUB_REQ's accepted list is rewritten for each record: B0 records must give 1, 2
				// or 3, and other records may also leave it blank through sp. This changes the
				// shared spec, so the stored range reflects the last record checked.
				MDS2Spec.Items.get_Item("SUB_REQ").range = "1,2,3";
			}
			else
			{
				MDS2Spec.Items.get_Item("SUB_REQ").range = "1,2,3,sp";
			}

			// Count - 2 leaves the last two items out of this pass. Items whose formID starts with
			// AT are passed over here and checked in their own block further down.
			for (I = 1; I <= MDS2Spec.Items.Count() - 2; I++)
			{
				//These will be handled separately below
				if (!Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AT"))
				{

					if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
					{
						locData = Mid(MDS2Spec.Items.get_Item(I).Data, 1, (int) Val(MDS2Spec.Items.get_Item(I).fixedLen));
						// A blank value with skipme set to N or - is a required-field error,
						// except for AC items. With skipme empty, a blank is allowed only when the
						// range lists sp, e.g. a range of 0,1,sp. With skipme Y a blank is correct
						// and adds nothing.
						if (Trim(locData).equals(vbNullString()))
						{
							if (!MDS2Spec.Items.get_Item(I).skipme.equals(vbNullString()))
							{
								if ((MDS2Spec.Items.get_Item(I).skipme.equals("N") || MDS2Spec.Items.get_Item(I).skipme.equals("-")) && !Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AC"))
								{
									basMDS2Validation.AddError(AsmtErrors, "-2011", "FATAL", "Value is blank when it is required.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
								}
							}
							else
							{
								//Blank is only accepted when the range allows spaces
								if (InStr("," + MDS2Spec.Items.get_Item(I).range + ",", ", sp") == 0 && InStr("," + MDS2Spec.Items.get_Item(I).range + ",", ",sp") == 0)
								{
									basMDS2Validation.AddError(AsmtErrors, "-2010", "FATAL", "Value is blank when it is active.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
								}
							}
						}
						else
						{
							//The field is NOT blank
							if (MDS2Spec.Items.get_Item(I).skipme.equals("Y"))
							{
								basMDS2Validation.AddError(AsmtErrors, "-2012", "FATAL", "Value should be blank in accordance with skip pattern.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
							}
							else if (!MDS2Spec.Items.get_Item(I).skipme.equals("-"))
							{
								//If not dashed and not blank, we need to do other edits.

								if ((I < MDS2Spec.Items.get_Item("I3A").specorder || I > MDS2Spec.Items.get_Item("I3E").specorder) && !IsLeftJustified(locData))
								{
									basMDS2Validation.AddError(AsmtErrors, "-2022", "FATAL", "Value should be left-justified.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
								}

								//ICD9 codes (separate from the range edits)
								if (I >= MDS2Spec.Items.get_Item("I3A").specorder && I <= MDS2Spec.Items.get_Item("I3E").specorder)
								{
									if (!IsValidICD9(locData))
									{
										basMDS2Validation.AddError(AsmtErrors, "-2023", "FATAL", "The value is not a valid ICD9 code.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
									}
								}

								//Step 1: if the first character is a dash, the entire field shall be all dashes
								OnlyUTD = true;
								// OnlyUTD stays true only when every character is a dash. It is
								// used again further down by the numeric and list-range edits.
								for (J = 1; J <= Len(locData); J++)
								{
									if (!Mid(locData, J, 1).equals("-"))
									{
										OnlyUTD = false;
									}
								}
								// A leading dash followed by anything else is an error, with a
								// code that depends on whether the range allows dashes: -1 in a
								// field whose range has no dash gives -2014, and in one that lists
								// - gives -2014a. AB6 is exempt from this rule.
								if (Mid(locData, 1, 1).equals("-") && !OnlyUTD)
								{
									//Since there is an illegal combination of dash and non-dash:
									if (I != MDS2Spec.Items.get_Item("AB6").specorder)
									{
										if (InStr("," + trim(MDS2Spec.Items.get_Item(I).range) + ",", "-") <= 0 && InStr("," + trim(MDS2Spec.Items.get_Item(I).range) + ",", ",-") <= 0)
										{
											basMDS2Validation.AddError(AsmtErrors, "-2014", "FATAL", "The dash character is not allowed for this field.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										}
										else
										{
											basMDS2Validation.AddError(AsmtErrors, "-2014a", "FATAL", "The field must contain all dashes, since the first character is a dash.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										}
									}
								}
								else //Start of range checks.
								{
									//All values must be upper case.
									if (!UCase(locData).equals(locData) && (!MDS2Spec.Items.get_Item(I).formID.equals("FAC_DOC_CD") && !MDS2Spec.Items.get_Item(I).formID.equals("S")))
									{
										basMDS2Validation.AddError(AsmtErrors, "-2015", "FATAL", "The value is required to be upper case.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
									}

									//Handle non-character fields that have specific formats
									if (MDS2Spec.Items.get_Item(I).FieldType.equals("DATE"))
									{
										//Only AA3 is allowed to be non-standard in format.
										if (MDS2Spec.Items.get_Item(I).formID.equals("AA3"))
										{
											//Convert partial dates to MM/DD/YYYY
											switch (Len(Trim(locData)))
											{
												case 8 : //YYYYMMDD
													locData = Mid(locData, 5, 2) + "/" + Mid(locData, 7, 2) + "/" + Mid(locData, 1, 4);
													break;
												case 6 : //YYYYMM
													locData = Mid(locData, 5, 2) + "/01/" + Mid(locData, 1, 4);
													break;
												case 4 : //YYYY
													locData = "01/01/" + Mid(locData, 1, 4);
													break;
											}
										}
										else
										{
											locData = Mid(locData, 5, 2) + "/" + Mid(locData, 7, 2) + "/" + Mid(locData, 1, 4);
										}
										// An all-dash AA3, and the lock dates ASMT_LCK and
										// CARE_LCK, are not tested as dates. Every other DATE item
										// must parse after being rearranged to MM/DD/YYYY.
										if (!((MDS2Spec.Items.get_Item(I).formID.equals("AA3") && locData.equals("--/--/----")) || MDS2Spec.Items.get_Item(I).formID.equals("ASMT_LCK") || MDS2Spec.Items.get_Item(I).formID.equals("CARE_LCK")))
										{
											if (!IsDate(locData))
											{
												basMDS2Validation.AddError(AsmtErrors, "-2016", "FATAL", "The value is not a valid date.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											}
										}
									}
									else if (InStr(UCase(MDS2Spec.Items.get_Item(I).range), "NUMERIC") > 0)
									{
										// The range text decides the edit. ALPHANUMERIC allows
										// letters, digits, underscore, period, slash and spaces.
										// Other NUMERIC ranges need a number that fills the full
										// width, using leading zeros.
										if (InStr(UCase(MDS2Spec.Items.get_Item(I).range), "ALPHANUMERIC") > 0)
										{
											if (!IsAlphanumeric(Trim(locData), "SPACE"))
											{
												basMDS2Validation.AddError(AsmtErrors, "-2020", "FATAL", "The value must be alphanumeric.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											}
										}
										else
										{
											// IsNumeric relies on Double parsing, which accepts
											// surrounding whitespace. For a two-character field,
											// 05 passes, while a space followed by 5 parses but
											// trims to one character and gets -2019.
											if (IsNumeric(locData))
											{
												if (Val(locData) < 0)
												{
													basMDS2Validation.AddError(AsmtErrors, "-2018", "FATAL", "The value is out of range.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												}
												if (Len(trim(locData)) < Val(MDS2Spec.Items.get_Item(I).fixedLen))
												{
													basMDS2Validation.AddError(AsmtErrors, "-2019", "FATAL", "The value is numeric but must contain leading zeroes.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												}
											}
											else if (InStr(UCase(MDS2Spec.Items.get_Item(I).range), "-") > 0)
											{
												if (!OnlyUTD)
												{
													basMDS2Validation.AddError(AsmtErrors, "-2017a", "FATAL", "The value is required to be numeric or all dashes.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												}
											}
											else
											{
												basMDS2Validation.AddError(AsmtErrors, "-2017", "FATAL", "The value is required to be numeric.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											}
										}
									}
									else
									{
										//If not numeric (or alphanumeric)...
										if (!(InStr(UCase(MDS2Spec.Items.get_Item(I).range), "VALID") > 0 || InStr(UCase(MDS2Spec.Items.get_Item(I).range), "TEXT") > 0))
										{
											//The range is a list of accepted values
											if (InStr("," + trim(MDS2Spec.Items.get_Item(I).range) + ",", "," + Trim(locData) + ",") > 0)
											{
												//The value is in the list
											}
											else if (MDS2Spec.Items.get_Item(I).formID.equals("SUB_REQ"))
											{
												basMDS2Validation.AddError(AsmtErrors, "-2134", "FATAL", "The SUB_REQ value must be set to 1, 2 or 3.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											}
											else
											{
												// All dashes are allowed when the range lists -(n)
												// with n equal to the field length, e.g. a
												// two-character field whose range contains -(2)
												// accepts --.
												if (OnlyUTD && InStr("," + trim(MDS2Spec.Items.get_Item(I).range) + ",", ",-(" + trim(MDS2Spec.Items.get_Item(I).fixedLen) + ")") > 0)
												{
													//Do nothing, since this is the "value is all dashes" scenario.
												}
												else
												{
													basMDS2Validation.AddError(AsmtErrors, "-2021", "FATAL", "The value is out of range.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												}
											}
										}
									}
								}
							}
							else
							{
								// With skipme set to -, the untrimmed data must be exactly one
								// dash.
								if (!MDS2Spec.Items.get_Item(I).Data.equals("-"))
								{
									basMDS2Validation.AddError(AsmtErrors, "-2013", "FATAL", "Value should be dash in accordance with skip pattern.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
								}
							}
						}
					}
				}
			}

			//---------------Checkboxes------------------------
			for (I = 1; I <= MDS2Spec.Items.Count() - 2; I++)
			{
				//These will be handled separately below
				if (!Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AT"))
				{
					// Builds locChecklist from consecutive CHECKLIST items, one character each,
					// with a space for an inactive item. The group is evaluated when its closing
					// item is reached, found either by checklistcnt 1 or by a fixed end item such
					// as AC1Y or I1RR. Any other field type resets the group.
					if (MDS2Spec.Items.get_Item(I).FieldType.equals("CHECKLIST"))
					{
						if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
						{
							locData = Mid(MDS2Spec.Items.get_Item(I).Data, 1, 1);
						}
						else
						{
							//Set to blank to represent the option's inactive status.
							locData = " ";
						}
						locChecklist += locData;

						// The AB10 and A7 groups are only collected and then reset at their end;
						// no group rule is applied to them.
						if ((I >= MDS2Spec.Items.get_Item("AB10A").specorder && I <= MDS2Spec.Items.get_Item("AB10F").specorder) || (I >= MDS2Spec.Items.get_Item("A7A").specorder && I <= MDS2Spec.Items.get_Item("A7J").specorder))
						{
							if (MDS2Spec.Items.get_Item(I).checklistcnt.equals("1"))
							{
								locChecklist = vbNullString();
							}
						}
						else if (I == MDS2Spec.Items.get_Item("AC1Y").specorder)
						{
							// The AC1A to AC1X rules apply only while AC1Y is active. The group is
							// reset either way.
							if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
							{
								if (locData.equals("1"))
								{
									//AC1y = 1
									boolean AllBlankOrDash = true;
									for (J = MDS2Spec.Items.get_Item("AC1A").specorder; J <= MDS2Spec.Items.get_Item("AC1X").specorder; J++)
									{
										if (!MDS2Spec.Items.get_Item(J).Data.equals("-") && !trim(MDS2Spec.Items.get_Item(J).Data).equals(vbNullString()))
										{
											AllBlankOrDash = false;
										}
									}
									if (!AllBlankOrDash)
									{
										basMDS2Validation.AddError(AsmtErrors, "-2135", "FATAL", "When AC1y is 1, all of AC1a through AC1x must be either blank or equal to -.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
									}
								}
								if (locData.equals("0"))
								{
									//AC1y = 0
									boolean ZeroOrOneFound = false;
									for (J = MDS2Spec.Items.get_Item("AC1A").specorder; J <= MDS2Spec.Items.get_Item("AC1X").specorder; J++)
									{
										if (MDS2Spec.Items.get_Item(J).Data.equals("0") || MDS2Spec.Items.get_Item(J).Data.equals("1"))
										{
											ZeroOrOneFound = true;
										}
									}
									if (!ZeroOrOneFound)
									{
										basMDS2Validation.AddError(AsmtErrors, "-2136", "FATAL", "When AC1y is 0, at least one of AC1a through AC1x must be equal to 0 or 1.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
									}
								}
							}
							locChecklist = vbNullString();
						}
						else if (I >= MDS2Spec.Items.get_Item("I1A").specorder && I <= MDS2Spec.Items.get_Item("I1RR").specorder)
						{
							// I1A to I1RR form one group that closes at I1RR, whatever
							// checklistcnt says for the items inside it.
							if (I == MDS2Spec.Items.get_Item("I1RR").specorder)
							{
								if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
								{
									// locChecklist ends with the closing item's own character, so
									// J runs over the earlier ones and I - Len + J maps each back
									// to its spec index. With 4 characters and the closing item at
									// index 50, J = 1 maps to item 47.
									if (locData.equals("1") && Len(locChecklist) > 1)
									{
										//The other active items must be unchecked
										for (J = 1; J < Len(locChecklist); J++)
										{
											if (MDS2Spec.Items.get_Item(I - Len(locChecklist) + J).isactive.equals("Y"))
											{
												if (!Mid(locChecklist, J, 1).equals("0"))
												{
													basMDS2Validation.AddError(AsmtErrors, "-2023", "FATAL", "The value cannot be checked or dash, since None of the Above is also checked.", MDS2Spec.Items.get_Item(I - Len(locChecklist) + J).formID, locLineNumber);
												}
											}
										}
									}
									else if (locData.equals("0") && Len(locChecklist) > 1)
									{
										// When the closing item is 0, at least one other item must
										// be 1. The search covers the closing 0 as well, which can
										// never match 1.
										if (InStr(locChecklist, "1") <= 0)
										{
											basMDS2Validation.AddError(AsmtErrors, "-2024", "FATAL", "At least one option must be checked when None of the Above is unchecked.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										}
									}
									else if (locData.equals("-") && Len(locChecklist) > 1)
									{
										// A dash on the closing item is allowed only when no other
										// item is 1 and at least one other item is a dash.
										if (InStr(locChecklist, "1") > 0)
										{
											basMDS2Validation.AddError(AsmtErrors, "-2024b", "FATAL", "This item cannot be dash when one or more of the other values is checked.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										}
										else if (InStr((Mid(locChecklist, 1, Len(locChecklist) - 1)), "-") <= 0)
										{
											basMDS2Validation.AddError(AsmtErrors, "-2024c", "FATAL", "This item cannot be dash when none of the other values is a dash.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										}
									}
									else if (trim(locData).equals(vbNullString()) && Len(locChecklist) > 1 && InStr(locChecklist, "1") <= 0 && !MDS2Spec.Items.get_Item(I).skipme.equals("Y") && !(Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AC") && MDS2Spec.Items.get_Item("AC1Y").Data.equals("1")))
									{
										//If locchecklist is blank or all dash values, we have a problem
										basMDS2Validation.AddError(AsmtErrors, "-2024a", "WARNING", "The items for the checklist are all unchecked or dash.  Please confirm this is correct.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
									}
								}
								locChecklist = vbNullString();
							}
						}
						else
						{
							// Other groups close at checklistcnt 1. The J3, AT3 and AT4 groups are
							// exempt from the group rules.
							if (MDS2Spec.Items.get_Item(I).checklistcnt.equals("1"))
							{
								if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
								{
									if ((I < MDS2Spec.Items.get_Item("J3A").specorder || I > MDS2Spec.Items.get_Item("J3J").specorder) && (I < MDS2Spec.Items.get_Item("AT3A").specorder || I > MDS2Spec.Items.get_Item("AT3E").specorder) && (I < MDS2Spec.Items.get_Item("AT4A").specorder || I > MDS2Spec.Items.get_Item("AT4D").specorder))
									{
										if (locData.equals("1") && Len(locChecklist) > 1)
										{
											//The other active items must be unchecked
											for (J = 1; J < Len(locChecklist); J++)
											{
												if (MDS2Spec.Items.get_Item(I - Len(locChecklist) + J).isactive.equals("Y"))
												{
													if (!Mid(locChecklist, J, 1).equals("0"))
													{
														basMDS2Validation.AddError(AsmtErrors, "-2023", "FATAL", "The value cannot be checked or dash, since None of the Above is also checked.", MDS2Spec.Items.get_Item(I - Len(locChecklist) + J).formID, locLineNumber);
													}
												}
											}
										}
										else if (locData.equals("0") && Len(locChecklist) > 1)
										{
											if (InStr(locChecklist, "1") <= 0)
											{
												basMDS2Validation.AddError(AsmtErrors, "-2024", "FATAL", "At least one option must be checked when None of the Above is unchecked.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											}
										}
										else if (locData.equals("-") && Len(locChecklist) > 1)
										{
											if (InStr(locChecklist, "1") > 0)
											{
												basMDS2Validation.AddError(AsmtErrors, "-2024b", "FATAL", "The value cannot be dash, since one or more of the other items is checked.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											}
											else if (InStr((Mid(locChecklist, 1, Len(locChecklist) - 1)), "-") <= 0)
											{
												basMDS2Validation.AddError(AsmtErrors, "-2024c", "FATAL", "The value cannot be dash, since none of the other items is dash.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											}
										}
										else if (trim(locData).equals(vbNullString()) && Len(locChecklist) > 1 && InStr(locChecklist, "1") <= 0 && !(MDS2Spec.Items.get_Item("REC_ID").Data.equals("B0") && Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AT")) && !MDS2Spec.Items.get_Item(I).skipme.equals("Y"))
										{
											//If locchecklist is blank or all dash values, we have a problem
											basMDS2Validation.AddError(AsmtErrors, "-2024a", "WARNING", "The items for the checklist are all unchecked or dash.  Please confirm this is correct.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										}
									}
								}
								// The group is reset at every checklistcnt 1 item, whether or not
								// that item was active.
								locChecklist = vbNullString();
							}
						}
					}
					else
					{
						//Reset to empty value for field types other than checklist
						locChecklist = vbNullString();
					}
				}
			}

			//============================================================
			//------------------ASSESSMENT-SPECIFIC CHECKS----------------
			//============================================================

			//---Items related to SSN and Medicare Number---
			locData = MDS2Spec.Items.get_Item("AA5A").Data;
			// AA5A checks: a value other than a single dash must have 9 characters after trimming
			// and may not begin with 000, and a few fixed repeated patterns are rejected. The
			// pattern tests compare the untrimmed data.
			if (!Trim(locData).equals(vbNullString()))
			{
				if (!Trim(locData).equals("-") && Len(Trim(locData)) < 9)
				{
					basMDS2Validation.AddError(AsmtErrors, "-2025", "FATAL", "The SSN must contain 9 digits.", "AA5a", locLineNumber);
				}
				if (Mid(locData, 1, 3).equals("000"))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2026", "FATAL", "The SSN cannot start with 000.", "AA5a", locLineNumber);
				}
				if (locData.equals("000000000"))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2027", "FATAL", "The SSN cannot be all 0s.", "AA5a", locLineNumber);
				}
				else if (locData.equals("111111111"))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2028", "FATAL", "The SSN cannot be all 1s.", "AA5a", locLineNumber);
				}
				else if (locData.equals("333333333"))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2029", "FATAL", "The SSN cannot be all 3s.", "AA5a", locLineNumber);
				}
				else if (locData.equals("999999999"))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2030", "FATAL", "The SSN cannot be all 9s.", "AA5a", locLineNumber);
				}
				else if (locData.equals("123456789"))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2031", "FATAL", "The SSN cannot be all 123456789.", "AA5a", locLineNumber);
				}
			}

			locData = MDS2Spec.Items.get_Item("AA5B").Data;
			if (!Trim(locData).equals(vbNullString()))
			{
				//First Character must be alphabetic or numeric
				if (InStr("0123456789", Mid(locData, 1, 1)) > 0)
				{
					//First character numeric
					for (J = 2; J <= 9; J++)
					{
						// When the first character is a digit, characters 2 to 9 must also be
						// digits. The first character that is not a digit adds one error and stops
						// the scan.
						if (InStr("0123456789", Mid(locData, J, 1)) == 0)
						{
							//If we have anything but a number, we have a problem. Field is blank, dash, or illegal.
							basMDS2Validation.AddError(AsmtErrors, "-2032", "FATAL", "The first 9 characters of the Medicare Number must be numeric since the first character is numeric.", "AA5b", locLineNumber);
							break;
						}
					}
				}
				else if (InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", UCase(Mid(locData, 1, 1))) > 0)
				{
					//First character alphabetic: 1-3 letters, then 6 or 9 digits, then spaces up to 12 characters
					if (UCase(Mid(locData, 1, 1)).equals("C") && Len(Trim(locData)) < 2)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2033", "FATAL", "The Medicare Number must be at least 2 characters long if (the first character is C.", "AA5b", locLineNumber);
					}

					// State machine for the letter-led form. charpart covers the one to three
					// leading letters, numpart starts at the first digit, and numcount counts
					// digits. The first character after 6 or 9 digits that is not a digit must be
					// a space. AB123456 followed by spaces passes: letters at 1-2, six digits at
					// 3-8, a space at 9.
					boolean numpart = false;
					boolean charpart = true;
					int numcount = 0;
					for (J = 2; J <= 12; J++)
					{
						if (charpart)
						{
							// Positions 2 and 3 may still be letters. Once position 4 is reached
							// without any digit, that character must be a digit.
							if (J <= 3)
							{
								if (InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", UCase(Mid(locData, J, 1))) == 0)
								{
									if (InStr("0123456789", Mid(locData, J, 1)) == 0)
									{
										basMDS2Validation.AddError(AsmtErrors, "-2034", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "AA5b", locLineNumber);
										break;
									}
									else
									{
										//First digit: count it and switch to the numeric part.
										numcount++;
										numpart = true;
										charpart = false;
									}
								}
							}
							else
							{
								//J = 4. We should be in the numeric part.
								if (InStr("0123456789", Mid(locData, J, 1)) == 0)
								{
									basMDS2Validation.AddError(AsmtErrors, "-2034", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "AA5b", locLineNumber);
									break;
								}
								else
								{
									//First digit: count it and switch to the numeric part.
									numcount++;
									numpart = true;
									charpart = false;
								}
							}
						}
						else if (numpart)
						{
							if (InStr("0123456789", Mid(locData, J, 1)) == 0)
							{
								//If not a number, need to make sure that the count is either 6 or 9.
								if (numcount == 6 || numcount == 9)
								{
									//Only spaces may follow the digits.
									if (InStr(" ", Mid(locData, J, 1)) == 0)
									{
										basMDS2Validation.AddError(AsmtErrors, "-2035", "FATAL", "For a Medicare Number, spaces must follow the numbers in a Railroad Number.", "AA5b", locLineNumber);
										break;
									}
								}
								else
								{
									//We didn't have 6 or 9 numbers. This is a problem.
									basMDS2Validation.AddError(AsmtErrors, "-2034", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "AA5b", locLineNumber);
									break;
								}
							}
							else
							{
								//If a number, add to the count. If at position 12 still, we need to check the count of numbers.
								numcount++;
								// A number still running at position 12 must total exactly 6 or 9
								// digits.
								if (J == 12 && (numcount != 6 && numcount != 9))
								{
									basMDS2Validation.AddError(AsmtErrors, "-2034", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "AA5b", locLineNumber);
									break;
								}
							}
						}
					}
				}
			}



			//A value in AA6A may not contain a dash or an inner space.
			locData = MDS2Spec.Items.get_Item("AA6A").Data;
			if (!Trim(locData).equals(vbNullString()))
			{
				// A dash anywhere fails. The space test runs on the trimmed value, so only inner
				// spaces fail, not padding.
				if (InStr(locData, "-") > 0 || InStr(Trim(locData), " ") > 0)
				{
					//If have an illegal dash, will have error here
					basMDS2Validation.AddError(AsmtErrors, "-2036", "FATAL", "The value cannot have a dash or a space.", "AA6A", locLineNumber);
				}
			}

			//The same for AA6B
			locData = MDS2Spec.Items.get_Item("AA6B").Data;
			if (!Trim(locData).equals(vbNullString()))
			{
				if (InStr(locData, "-") > 0 || InStr(Trim(locData), " ") > 0)
				{
					//If have an illegal dash, will have error here
					basMDS2Validation.AddError(AsmtErrors, "-2037", "FATAL", "The value cannot have a dash or a space.", "AA6B", locLineNumber);
				}
			}

			//The following checks do not apply to X records.
			if (!AsmtRecType.equals("X"))
			{
				// D and R records skip the section E, G and M rules, but still get the W, date and
				// section P checks that follow.
				if (AsmtRecType.equals("D") || AsmtRecType.equals("R"))
				{
					//No section E, G and M checks for these record types.
				}
				else
				{
					//Remaining items in section E, for which we know at least one item must have data
					if (Trim(MDS2Spec.Items.get_Item("E2").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("E2").Data).equals("2"))
					{
						boolean goodvalue = false;
						// When E2 is 1 or 2, at least one item from E1A to E1P must be 1 or 2.
						for (I = MDS2Spec.Items.get_Item("E1A").specorder; I <= MDS2Spec.Items.get_Item("E1P").specorder; I++)
						{
							if (Trim(MDS2Spec.Items.get_Item(I).Data).equals("1") || Trim(MDS2Spec.Items.get_Item(I).Data).equals("2"))
							{
								goodvalue = true;
							}
						}
						if (!goodvalue)
						{
							basMDS2Validation.AddError(AsmtErrors, "-2038", "FATAL", "Since this value is 1 or 2, at least one E1a-E1p item must equal 1 or 2.", "E2", locLineNumber);
						}
					}

					//---Setting required equal relationships---
					for (I = MDS2Spec.Items.get_Item("G1AA").specorder; I <= MDS2Spec.Items.get_Item("G2A").specorder; I++)
					{
						// G1AA to G2A are walked as adjacent pairs: the extra I++ and the loop's
						// own step move two places each time. If either item of an active pair is
						// 8, both must be. This depends on each pair's two items being listed next
						// to each other in the item file.
						if (MDS2Spec.Items.get_Item(I).isactive.equals("Y") && MDS2Spec.Items.get_Item(I + 1).isactive.equals("Y"))
						{
							if (Trim(MDS2Spec.Items.get_Item(I).Data).equals("8") && !Trim(MDS2Spec.Items.get_Item(I + 1).Data).equals("8") || !Trim(MDS2Spec.Items.get_Item(I).Data).equals("8") && Trim(MDS2Spec.Items.get_Item(I + 1).Data).equals("8"))
							{
								basMDS2Validation.AddError(AsmtErrors, "-2039", "FATAL", "The values must be identical for the two variables " + Trim(MDS2Spec.Items.get_Item(I).formID) + "," + Trim(MDS2Spec.Items.get_Item(I + 1).formID) + ".", Trim(MDS2Spec.Items.get_Item(I).formID), locLineNumber);
							}
						}
						//Items come in pairs
						I++;
					}

					// When M1A to M1D are all 0, M2A and M2B must be 0. Each M2 code from 1 to 4
					// then needs the matching M1 count, A to D, to be nonzero.
					if (Trim(MDS2Spec.Items.get_Item("M1A").Data).equals("0") && Trim(MDS2Spec.Items.get_Item("M1B").Data).equals("0") && Trim(MDS2Spec.Items.get_Item("M1C").Data).equals("0") && Trim(MDS2Spec.Items.get_Item("M1D").Data).equals("0"))
					{
						if (!Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("0"))
						{
							basMDS2Validation.AddError(AsmtErrors, "-2040", "FATAL", "The value must be 0 when M1a through M1d equal 0.", "M2a", locLineNumber);
						}
						if (!Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("0"))
						{
							basMDS2Validation.AddError(AsmtErrors, "-2041", "FATAL", "The value must be 0 when M1a through M1d equal 0.", "M2b", locLineNumber);
						}
					}
					if (Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("1"))
					{
						if (Trim(MDS2Spec.Items.get_Item("M1A").Data).equals("0"))
						{
							basMDS2Validation.AddError(AsmtErrors, "-2042", "FATAL", "The value must be > 0 when M2a or M2b equal 1.", "M1a", locLineNumber);
						}
					}
					if (Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("2") || Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("2"))
					{
						if (Trim(MDS2Spec.Items.get_Item("M1B").Data).equals("0"))
						{
							basMDS2Validation.AddError(AsmtErrors, "-2043", "FATAL", "The value must be > 0 when M2a or M2b equal 2.", "M1b", locLineNumber);
						}
					}
					if (Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("3") || Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("3"))
					{
						if (Trim(MDS2Spec.Items.get_Item("M1C").Data).equals("0"))
						{
							basMDS2Validation.AddError(AsmtErrors, "-2044", "FATAL", "The value must be > 0 when M2a or M2b equal 3.", "M1c", locLineNumber);
						}
					}
					if (Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("4") || Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("4"))
					{
						if (Trim(MDS2Spec.Items.get_Item("M1D").Data).equals("0"))
						{
							basMDS2Validation.AddError(AsmtErrors, "-2045", "FATAL", "The value must be > 0 when M2a or M2b equal 4.", "M1d", locLineNumber);
						}
					}
				}
				//-------------PPS Factor Date checks and cross-checks-------------

				if (!Trim(MDS2Spec.Items.get_Item("W1").Data).equals(vbNullString()))
				{
					// W1 must be exactly ten characters, counted untrimmed, and must parse as a
					// number.
					if (Len(MDS2Spec.Items.get_Item("W1").Data) != 10)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2046", "FATAL", "The value must be ten digits.", "W1", locLineNumber);
					}
					if (!IsNumeric(MDS2Spec.Items.get_Item("W1").Data))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2047", "FATAL", "The value must be numeric.", "W1", locLineNumber);
					}
				}

				if (!AsmtRecType.equals("R"))
				{
					// The W2 and W3 rules take the ARD from R4 for discharges and from A3A
					// otherwise, rearranged to MM/DD/YYYY. R records skip this whole block.
					String locARD = vbNullString();
					if (AsmtRecType.equals("D"))
					{
						if (!Trim(MDS2Spec.Items.get_Item("R4").Data).equals(vbNullString()))
						{
							locARD = Mid(MDS2Spec.Items.get_Item("R4").Data, 5, 2) + "/" + Mid(MDS2Spec.Items.get_Item("R4").Data, 7, 2) + "/" + Mid(MDS2Spec.Items.get_Item("R4").Data, 1, 4);
						}
					}
					else
					{
						if (!Trim(MDS2Spec.Items.get_Item("A3A").Data).equals(vbNullString()))
						{
							locARD = Mid(MDS2Spec.Items.get_Item("A3A").Data, 5, 2) + "/" + Mid(MDS2Spec.Items.get_Item("A3A").Data, 7, 2) + "/" + Mid(MDS2Spec.Items.get_Item("A3A").Data, 1, 4);
						}
					}

					if (!locARD.equals(vbNullString()))
					{
						// From the fixed cutoff date on, W3A is always required. For months
						// October through June, W2A is also required and W2B may not be 1; months
						// 7 to 9 skip the W2 rule. Mid(locARD, 1, 2) is the month after the
						// rearrangement.
						if (DateValue(locARD).compareTo(DateValue("10/01/2005")) >= 0)
						{
							if (Val(Mid(locARD, 1, 2)) >= 10 || Val(Mid(locARD, 1, 2)) <= 6)
							{
								//First part: from October 1 through June 30
								if (Trim(MDS2Spec.Items.get_Item("W2A").Data).equals(vbNullString()))
								{
									basMDS2Validation.AddError(AsmtErrors, "-2048", "FATAL", "A value is required, since the target date, " + Trim(locARD) + ", is after 10/01/2005 and falls between October 1 and June 30.", "W2a", locLineNumber);
								}
								if (Trim(MDS2Spec.Items.get_Item("W2B").Data).equals("1"))
								{
									basMDS2Validation.AddError(AsmtErrors, "-2049", "FATAL", "W2B cannot be 1, since the target date, " + Trim(locARD) + ", is after 10/01/2005 and falls between October 1 and June 30.", "W2b", locLineNumber);
								}
							}
							//Second part: if after 10/01/2005
							if (Trim(MDS2Spec.Items.get_Item("W3A").Data).equals(vbNullString()))
							{
								basMDS2Validation.AddError(AsmtErrors, "-2050", "FATAL", "A value is required, since the target date, " + Trim(locARD) + ", is after 10/01/2005.", "W3a", locLineNumber);
							}
						}
					}


					// A dash in W2A or W3A needs a dash in the matching B item too.
					if (Trim(MDS2Spec.Items.get_Item("W2A").Data).equals("-") && !Trim(MDS2Spec.Items.get_Item("W2B").Data).equals("-"))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2051", "FATAL", "If W2a is unknown, then W2b must also be unknown.", "W2b", locLineNumber);
					}
					if (Trim(MDS2Spec.Items.get_Item("W3A").Data).equals("-") && !Trim(MDS2Spec.Items.get_Item("W3B").Data).equals("-"))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2052", "FATAL", "If W3a is unknown, then W3b must also be unknown.", "W3b", locLineNumber);
					}
				}

				//Birth Date vs (Assessment date), ARD, Tracking dates, display window
				DateCheck(AsmtErrors, "-2070", "AA3", "AB1", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("AB1").Data, ">", locLineNumber);
				// Each call lists the item expected to come first as Date1 with >, so an error
				// fires only when Date1 is strictly later. The TODAY entries catch future dates.
				// An inactive or unparseable item skips its pair without error.
				DateCheck(AsmtErrors, "-2071", "AB1", "TODAY", MDS2Spec.Items.get_Item("AB1").Data, "TODAY", ">", locLineNumber);
				DateCheck(AsmtErrors, "-2072", "AA3", "AB11", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("AB11").Data, ">", locLineNumber);
				DateCheck(AsmtErrors, "-2073", "AB11", "TODAY", MDS2Spec.Items.get_Item("AB11").Data, "TODAY", ">", locLineNumber);

				// Discharge records compare against R4 instead of A4A, A3A and the VB dates.
				if (!AsmtRecType.equals("D"))
				{
					DateCheck(AsmtErrors, "-2074", "AB1", "A4A", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("A4A").Data, ">", locLineNumber);
					if (!AsmtRecType.equals("R"))
					{
						DateCheck(AsmtErrors, "-2075", "AB1", "A3A", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("A3A").Data, ">", locLineNumber);
						DateCheck(AsmtErrors, "-2076", "AB1", "R2B", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("R2B").Data, ">", locLineNumber);
					}
					DateCheck(AsmtErrors, "-2077", "AB1", "AB11", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("AB11").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2078", "AB1", "VB2", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2079", "AB1", "VB4", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);
				}

				// P_REC_DT is compared only on quarterly records.
				if (AsmtRecType.equals("Q") || AsmtRecType.equals("QM") || AsmtRecType.equals("QO"))
				{
					DateCheck(AsmtErrors, "-2080", "AB1", "P_REC_DT", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("P_REC_DT").Data, ">", locLineNumber);
				}
				if (AsmtRecType.equals("D"))
				{
					DateCheck(AsmtErrors, "-2081", "AB1", "R4", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("R4").Data, ">", locLineNumber);
				}

				DateCheck(AsmtErrors, "-2082", "AA3", "VB2", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
				DateCheck(AsmtErrors, "-2083", "AA3", "VB4", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);

				if (!AsmtRecType.equals("D"))
				{
					DateCheck(AsmtErrors, "-2084", "AA3", "A4A", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("A4A").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2085", "A4A", "TODAY", MDS2Spec.Items.get_Item("A4A").Data, "TODAY", ">", locLineNumber);
					if (!AsmtRecType.equals("R"))
					{
						DateCheck(AsmtErrors, "-2086", "A4A", "A3A", MDS2Spec.Items.get_Item("A4A").Data, MDS2Spec.Items.get_Item("A3A").Data, ">", locLineNumber);
						DateCheck(AsmtErrors, "-2087", "A4A", "R2B", MDS2Spec.Items.get_Item("A4A").Data, MDS2Spec.Items.get_Item("R2B").Data, ">", locLineNumber);
						DateCheck(AsmtErrors, "-2088", "A4A", "VB2", MDS2Spec.Items.get_Item("A4A").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
						DateCheck(AsmtErrors, "-2089", "A4A", "VB4", MDS2Spec.Items.get_Item("A4A").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);
					}
				}

				if (AsmtRecType.equals("Q") || AsmtRecType.equals("QM") || AsmtRecType.equals("QO") || AsmtRecType.equals("Y") || AsmtRecType.equals("YM") || AsmtRecType.equals("YO"))
				{
					DateCheck(AsmtErrors, "-2090", "AA3", "P_REC_DT", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("P_REC_DT").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2091", "P_REC_DT", "TODAY", MDS2Spec.Items.get_Item("P_REC_DT").Data, "TODAY", ">", locLineNumber);
					// With >= the prior record date must be strictly earlier than the later item,
					// so equal dates fail.
					DateCheck(AsmtErrors, "-2092", "P_REC_DT", "A3A", MDS2Spec.Items.get_Item("P_REC_DT").Data, MDS2Spec.Items.get_Item("A3A").Data, ">=", locLineNumber);
					DateCheck(AsmtErrors, "-2093", "P_REC_DT", "R2B", MDS2Spec.Items.get_Item("P_REC_DT").Data, MDS2Spec.Items.get_Item("R2B").Data, ">=", locLineNumber);
					DateCheck(AsmtErrors, "-2094", "P_REC_DT", "VB2", MDS2Spec.Items.get_Item("P_REC_DT").Data, MDS2Spec.Items.get_Item("VB2").Data, ">=", locLineNumber);
					DateCheck(AsmtErrors, "-2095", "P_REC_DT", "VB4", MDS2Spec.Items.get_Item("P_REC_DT").Data, MDS2Spec.Items.get_Item("VB4").Data, ">=", locLineNumber);
				}

				if (!AsmtRecType.equals("D") && !AsmtRecType.equals("R"))
				{
					DateCheck(AsmtErrors, "-2096", "AA3", "A3A", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("A3A").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2097", "A3A", "TODAY", MDS2Spec.Items.get_Item("A3A").Data, "TODAY", ">", locLineNumber);
					DateCheck(AsmtErrors, "-2098", "AA3", "R2B", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("R2B").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2099", "R2B", "TODAY", MDS2Spec.Items.get_Item("R2B").Data, "TODAY", ">", locLineNumber);
					DateCheck(AsmtErrors, "-2100", "A3A", "R2B", MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("R2B").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2101", "A3A", "VB2", MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2102", "A3A", "VB4", MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);

					DateCheck(AsmtErrors, "-2103", "R2B", "VB2", MDS2Spec.Items.get_Item("R2B").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2104", "R2B", "VB4", MDS2Spec.Items.get_Item("R2B").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);

					DateCheck(AsmtErrors, "-2105", "VB2", "VB4", MDS2Spec.Items.get_Item("VB2").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);

					DateCheck(AsmtErrors, "-2106", "VB2", "TODAY", MDS2Spec.Items.get_Item("VB2").Data, "TODAY", ">", locLineNumber);
					DateCheck(AsmtErrors, "-2107", "VB4", "TODAY", MDS2Spec.Items.get_Item("VB4").Data, "TODAY", ">", locLineNumber);
				}

				if (AsmtRecType.equals("D"))
				{
					DateCheck(AsmtErrors, "-2108", "AA3", "R4", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("R4").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2109", "R4", "TODAY", MDS2Spec.Items.get_Item("R4").Data, "TODAY", ">", locLineNumber);
				}

				DateCheck(AsmtErrors, "-2110", "AA3", "TODAY", MDS2Spec.Items.get_Item("AA3").Data, "TODAY", ">", locLineNumber);

				// An all-dash birth date is skipped. Otherwise the age is measured from AA3 to the
				// target date found earlier, turned back from MM/DD/YYYY into the YYYYMMDD that
				// GetAge reads.
				if (!MDS2Spec.Items.get_Item("AA3").Data.equals("--------"))
				{
					// For X records no target date is set, so the rebuilt reference date does not
					// parse, GetAge returns 0 and no error is raised.
					if (GetAge(MDS2Spec.Items.get_Item("AA3").Data, Mid(locTargetDate, 7, 4) + Mid(locTargetDate, 1, 2) + Mid(locTargetDate, 4, 2)) > 140)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2111", "FATAL", "The birth date cannot be more than 140 years in the past.", "AA3", locLineNumber);
					}
				}

				int numDays = 0;
				if (!(AsmtRecType.equals("D") || AsmtRecType.equals("R")))
				{
					int[] tempRefNumDays = new int[1];
					tempRefNumDays[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("R2B").Data, tempRefNumDays))
					{
						numDays = tempRefNumDays[0];
						// DateDifference drops the sign, so R2B more than 14 days before A3A also
						// raises this warning.
						if (numDays > 14) //warning
						{
							basMDS2Validation.AddError(AsmtErrors, "-2112", "WARNING", "R2B should not be more than 14 days later than A3A.", "R2B", locLineNumber);
						}
					}
					numDays = 0;
					int[] tempRefNumDays2 = new int[1];
					tempRefNumDays2[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("VB2").Data, tempRefNumDays2))
					{
						numDays = tempRefNumDays2[0];
						if (numDays > 14) //warning
						{
							basMDS2Validation.AddError(AsmtErrors, "-2113", "WARNING", "VB2 should not be more than 14 days later than A3A.", "VB2", locLineNumber);
						}
					}
					numDays = 0;
					int[] tempRefNumDays3 = new int[1];
					tempRefNumDays3[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("VB2").Data, MDS2Spec.Items.get_Item("VB4").Data, tempRefNumDays3))
					{
						numDays = tempRefNumDays3[0];
						if (numDays > 7) //warning
						{
							basMDS2Validation.AddError(AsmtErrors, "-2114", "WARNING", "VB4 should not be more than 7 days later than VB2.", "VB4", locLineNumber);
						}
					}
				}

				//AB1 intervals for admission records
				if (AsmtRecType.equals("A") || AsmtRecType.equals("AM") || AsmtRecType.equals("AO"))
				{
					numDays = 0;
					int[] tempRefNumDays4 = new int[1];
					tempRefNumDays4[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("R2B").Data, tempRefNumDays4))
					{
						numDays = tempRefNumDays4[0];
						if (numDays > 14) //warning
						{
							basMDS2Validation.AddError(AsmtErrors, "-2115", "WARNING", "R2B should not be more than 14 days later than AB1.", "R2B", locLineNumber);
						}
					}
					numDays = 0;
					int[] tempRefNumDays5 = new int[1];
					tempRefNumDays5[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("VB2").Data, tempRefNumDays5))
					{
						numDays = tempRefNumDays5[0];
						if (numDays > 14) //warning
						{
							basMDS2Validation.AddError(AsmtErrors, "-2116", "WARNING", "VB2 should not be more than 14 days later than AB1.", "VB2", locLineNumber);
						}
					}
				}

				//===========================SECTION P CHECKS================================
				//Item-specific checks
				//AA (number of minutes)

				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BAB").Data)))
				{
					// Each P1B pair is checked three ways: a second item over 98 needs a first
					// item of at least 1, the ratio second over first may not exceed 1440, and the
					// second must be at least 15 times the first. For example, 3 and 30 fails the
					// last rule because 30 < 45, and 3 and 5000 fails the ratio because 5000 / 3
					// is about 1667.
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BAB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) < 1)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2117", "FATAL", "P1baa must be >= 1 when P1bab > 98.", "P1baa", locLineNumber);
					}
					// The first-item > 0 guard keeps the division from running with a zero
					// divisor.
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BAB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) > 1440)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2118", "FATAL", "P1bab/P1baa must be <= 1440.", "P1bab", locLineNumber);
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BAB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) * 15)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2119", "FATAL", "P1bab must be >= 15 * P1baa.", "P1bab", locLineNumber);
					}
				}
				//BB
				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BBB").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BBB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) < 1)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2120", "FATAL", "P1bba must be >= 1 when P1bbb > 98.", "P1bba", locLineNumber);
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BBB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) > 1440)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2121", "FATAL", "P1bbb/P1bba must be <= 1440.", "P1bbb", locLineNumber);
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BBB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) * 15)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2122", "FATAL", "P1bbb must be >= 15 * P1bba.", "P1bbb", locLineNumber);
					}
				}
				//CA
				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BCB").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BCB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) < 1)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2123", "FATAL", "P1bca must be >= 1 when P1bcb > 98.", "P1bca", locLineNumber);
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BCB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) > 1440)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2124", "FATAL", "P1bcb/P1bca must be <= 1440.", "P1bcb", locLineNumber);
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BCB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) * 15)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2125", "FATAL", "P1bcb must be >= 15 * P1bca.", "P1bcb", locLineNumber);
					}
				}
				//DA
				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BDB").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BDB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) < 1)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2126", "FATAL", "P1bda must be >= 1 when P1bdb > 98.", "P1bda", locLineNumber);
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BDB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) > 1440)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2127", "FATAL", "P1bdb/P1bda must be <= 1440.", "P1bdb", locLineNumber);
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BDB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) * 15)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2128", "FATAL", "P1bdb must be >= 15 * P1bda.", "P1bdb", locLineNumber);
					}
				}
				//EA
				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BEB").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BEB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) < 1)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2129", "FATAL", "P1bea must be >= 1 when P1beb > 98.", "P1bea", locLineNumber);
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BEB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) > 1440)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2130", "FATAL", "P1beb/P1bea must be <= 1440.", "P1beb", locLineNumber);
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BEB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) * 15)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2131", "FATAL", "P1beb must be >= 15 * P1bea.", "P1beb", locLineNumber);
					}
				}
				//T1c and T1d
				if (!Trim(MDS2Spec.Items.get_Item("T1C").Data).equals(vbNullString()) && !Trim(MDS2Spec.Items.get_Item("T1D").Data).equals(vbNullString()) && IsNumeric(Trim(MDS2Spec.Items.get_Item("T1C").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("T1D").Data)))
				{
					// Once both values are numeric, T1C and T1D must be both zero or both nonzero.
					if (Val(Trim(MDS2Spec.Items.get_Item("T1D").Data)) != 0 && Val(Trim(MDS2Spec.Items.get_Item("T1C").Data)) == 0)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2132", "FATAL", "The value must be 0 since the number of days is 0.", "T1d", locLineNumber);
					}
					else if (Val(Trim(MDS2Spec.Items.get_Item("T1D").Data)) == 0 && Val(Trim(MDS2Spec.Items.get_Item("T1C").Data)) != 0)
					{
						basMDS2Validation.AddError(AsmtErrors, "-2133", "FATAL", "The value cannot be 0 since the number of days is not 0.", "T1d", locLineNumber);
					}
				}
			}

			//===================AT-AP items========================

			//---AT1 -- General check---
			if (AsmtRecType.equals("X") || Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("M0"))
			{
				// The AT tracking checks run for drafts and M0 records; B0 records never enter
				// this block.
				if (Trim(MDS2Spec.Items.get_Item("AT1").Data).equals(vbNullString()) || Val(Trim(MDS2Spec.Items.get_Item("AT1").Data)) < 1)
				{
					basMDS2Validation.AddError(AsmtErrors, "-2053", "FATAL", "Value must be >=0.", "AT1", locLineNumber);
				}

				// AT2 must be 1 on M0 records and 2 on X0 records.
				if (Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("M0"))
				{
					if (!Trim(MDS2Spec.Items.get_Item("AT2").Data).equals("1"))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2054", "FATAL", "Value must be 1.", "AT2", locLineNumber);
					}
				}
				else if (Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("X0"))
				{
					if (!Trim(MDS2Spec.Items.get_Item("AT2").Data).equals("2"))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2055", "FATAL", "Value must be 2.", "AT2", locLineNumber);
					}
				}

				// X0 uses AT4 and must leave AT3 blank; other records use AT3 and must leave AT4
				// blank. At least one item of the group in use must be 1.
				if (Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("X0"))
				{
					//AT3 entries must be blank
					for (I = MDS2Spec.Items.get_Item("AT3A").specorder; I <= MDS2Spec.Items.get_Item("AT3E").specorder; I++)
					{
						if (!Trim(MDS2Spec.Items.get_Item(I).Data).equals(vbNullString()))
						{
							basMDS2Validation.AddError(AsmtErrors, "-2056", "FATAL", "Value must be blank.", Trim(MDS2Spec.Items.get_Item(I).formID), locLineNumber);
						}
					}
					//AT4
					if (!(Trim(MDS2Spec.Items.get_Item("AT4A").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT4B").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT4C").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT4D").Data).equals("1")))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2057", "FATAL", "At least one AT4 value must be checked.", "AT4D", locLineNumber);
					}
				}
				else
				{
					//AT4 entries must be blank
					for (I = MDS2Spec.Items.get_Item("AT4A").specorder; I <= MDS2Spec.Items.get_Item("AT4D").specorder; I++)
					{
						if (!Trim(MDS2Spec.Items.get_Item(I).Data).equals(vbNullString()))
						{
							basMDS2Validation.AddError(AsmtErrors, "-2058", "FATAL", "Value must be blank.", Trim(MDS2Spec.Items.get_Item(I).formID), locLineNumber);
						}
					}
					//AT3
					if (!(Trim(MDS2Spec.Items.get_Item("AT3A").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT3B").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT3C").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT3D").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT3E").Data).equals("1")))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2059", "FATAL", "At least one AT3 value must be checked.", "AT3E", locLineNumber);
					}
				}

				//---AT5 Items Filled---
				for (I = MDS2Spec.Items.get_Item("AT5A").specorder; I <= MDS2Spec.Items.get_Item("AT6").specorder; I++)
				{
					// Every item from AT5A through AT6 in spec order must be filled.
					if (Trim(MDS2Spec.Items.get_Item(I).Data).equals(vbNullString()))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2060", "FATAL", "Value must not be blank.", Trim(MDS2Spec.Items.get_Item(I).formID), locLineNumber);
					}
				}

				//---AT6 General Check---
				if (!Trim(MDS2Spec.Items.get_Item("AT6").Data).equals(vbNullString()))
				{
					// With < an error fires when AT6 is earlier than the other date, so AT6 must
					// be the same as or later than each date checked with <.
					DateCheck(AsmtErrors, "-2061", "AT6", "AA3", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("AA3").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2062", "AT6", "AB1", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("AB1").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2063", "AT6", "A4A", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("A4A").Data, "<", locLineNumber);
					//Including the equals sign permits the P_REC_DT to equal the AT6.
					DateCheck(AsmtErrors, "-2064", "AT6", "P_REC_DT", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("P_REC_DT").Data, "<=", locLineNumber);
					DateCheck(AsmtErrors, "-2065", "AT6", "A3A", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("A3A").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2066", "AT6", "R2B", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("R2B").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2067", "AT6", "R4", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("R4").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2068", "AT6", "VB2", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("VB2").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2069", "AT6", "VB4", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("VB4").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2070", "AT6", "TODAY", MDS2Spec.Items.get_Item("AT6").Data, "TODAY", ">", locLineNumber);
				}

				//---AT_SRC---
				if (!Trim(MDS2Spec.Items.get_Item("AT_SRC").Data).equals(vbNullString()))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2071", "FATAL", "Value must be blank.", "AT_SRC", locLineNumber);
				}

				//---Other Prior items for AT---
				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA1C").Data).equals(vbNullString()))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2072", "FATAL", "Value must not be blank.", "PRIOR_AA1C", locLineNumber);
				}
				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA2").Data).equals(vbNullString()))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2073", "FATAL", "Value must not be blank.", "PRIOR_AA2", locLineNumber);
				}
				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA3").Data).equals(vbNullString()))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2074", "FATAL", "Value must not be blank.", "PRIOR_AA3", locLineNumber);
				}
				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals(vbNullString()))
				{
					basMDS2Validation.AddError(AsmtErrors, "-2075", "FATAL", "Value must not be blank.", "PRIOR_AA8A", locLineNumber);
				}

				// PRIOR_A3A must be filled unless PRIOR_AA8A is 06, 07, 08 or 09, in which case it
				// must be blank. PRIOR_A4A is required only for 09, and PRIOR_R4 only for 06, 07
				// and 08.
				if (!(Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("06") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("07") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("08") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("09")))
				{
					if (Trim(MDS2Spec.Items.get_Item("PRIOR_A3A").Data).equals(vbNullString()))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2077", "FATAL", "Value must not be blank.", "PRIOR_A3A", locLineNumber);
					}
				}
				else
				{
					if (!Trim(MDS2Spec.Items.get_Item("PRIOR_A3A").Data).equals(vbNullString()))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2076", "FATAL", "Value must be blank.", "PRIOR_A3A", locLineNumber);
					}
				}

				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("09"))
				{
					if (Trim(MDS2Spec.Items.get_Item("PRIOR_A4A").Data).equals(vbNullString()))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2078", "FATAL", "Value must not be blank.", "PRIOR_A4A", locLineNumber);
					}
				}
				else
				{
					if (!Trim(MDS2Spec.Items.get_Item("PRIOR_A4A").Data).equals(vbNullString()))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2079", "FATAL", "Value must be blank.", "PRIOR_A4A", locLineNumber);
					}
				}

				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("06") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("07") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("08"))
				{
					if (Trim(MDS2Spec.Items.get_Item("PRIOR_R4").Data).equals(vbNullString()))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2080", "FATAL", "Value must not be blank.", "PRIOR_R4", locLineNumber);
					}
				}
				else
				{
					if (!Trim(MDS2Spec.Items.get_Item("PRIOR_R4").Data).equals(vbNullString()))
					{
						basMDS2Validation.AddError(AsmtErrors, "-2077", "FATAL", "Value must be blank.", "PRIOR_R4", locLineNumber);
					}
				}
			}

			//Section S
			if (MDS2Spec.StateOptions != null)
			{
				// Section S values are read straight from AsmtString at the positions in the state
				// file, not from Items. Only items whose ;type; list names this record type are
				// checked, and every finding is a WARNING.
				if (MDS2Spec.StateOptions.Contains(AsmtState))
				{
					if (MDS2Spec.StateOptions.get_Item(AsmtState).Section_S.equals("Y"))
					{
						String locSData = vbNullString();
						String locSVar = vbNullString();

						for (I = 1; I <= MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.Count(); I++)
						{

							//Only items active for this record type are checked
							if (!(InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).RecType_Active, ";" + AsmtRecType + ";") > 0))
							{
								continue;
							}
							else
							{
								locSVar = MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).formID;
								locSData = trim(Mid(AsmtString, int$_(Val(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).fixedStartByte)), int$_(Val(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).fixedLen))));

								// A number must lie from BeginRange to EndRange inclusive. A value
								// that is not a number is accepted only when ValidValues is set
								// and either the value is blank with sp listed, or ValidValues
								// contains it as text.
								if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).editType.equals("NUMBER"))
								{
									if (IsNumeric(locSData))
									{
										if (!(Val(locSData) >= Val(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).BeginRange) && Val(locSData) <= Val(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).EndRange)))
										{
											basMDS2Validation.AddError(AsmtErrors, "-2150", "WARNING", "The value for the Section S item is out of range.", locSVar, locLineNumber);
										}
									}
									else if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues.equals(vbNullString()))
									{
										//The field is not numeric, and must be.
										basMDS2Validation.AddError(AsmtErrors, "-2151", "WARNING", "The value for the Section S item is out of range.", locSVar, locLineNumber);
									}
									else if (locSData.equals(vbNullString()))
									{
										if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, "sp") == 0)
										{
											//Must have a value for this field
											basMDS2Validation.AddError(AsmtErrors, "-2152", "WARNING", "The value for the Section S item is missing.", locSVar, locLineNumber);
										}
									}
									else if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, locSData) == 0)
									{
										//The value must be within the expected set of values.
										basMDS2Validation.AddError(AsmtErrors, "-2153", "WARNING", "The value for the Section S item is invalid.", locSVar, locLineNumber);
									}
								}
								else if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).editType.equals("VARCHAR2"))
								{
									// VARCHAR2 items are checked only for blanks, which need sp in
									// ValidValues.
									if (trim(locSData).equals(vbNullString()))
									{
										if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, "sp") == 0)
										{
											//Blank is not allowed for this field
											basMDS2Validation.AddError(AsmtErrors, "-2154", "WARNING", "The value for the Section S item is missing.", locSVar, locLineNumber);
										}
									}
								}
								else
								{
									// A DATE value that does not parse falls back to ValidValues,
									// and a blank date needs sp there. Any other editType gets no
									// check.
									if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).editType.equals("DATE"))
									{
										if (!trim(locSData).equals(vbNullString()))
										{
											//The format is YYYYMMDD, so we have to adjust
											locSData = Mid(locSData, 5, 2) + "/" + Mid(locSData, 7, 2) + "/" + Mid(locSData, 1, 4);
											if (!IsDate(locSData))
											{
												if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues.equals(vbNullString()))
												{
													//Field is not a date, nor does it have an expected set of values
													basMDS2Validation.AddError(AsmtErrors, "-2155", "WARNING", "The value for the Section S item is not a valid date.", locSVar, locLineNumber);
												}
												else if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, locSData) == 0)
												{
													//The value must be within the expected set of values.
													basMDS2Validation.AddError(AsmtErrors, "-2156", "WARNING", "The value for the Section S item is invalid.", locSVar, locLineNumber);
												}
											}
										}
										else
										{
											if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, "sp") == 0)
											{
												basMDS2Validation.AddError(AsmtErrors, "-2157", "WARNING", "The value for the Section S item is missing.", locSVar, locLineNumber);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			String locMessage = " " + e.getMessage() + vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.ErrorCheckMDS2Asmt occurred on " + (new DateBridge(Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}


	private static void ErrorcheckMDS2SwingBedAsmt(final String AsmtRecType, final String AsmtString, final CollectionOfclsMDS2ValidationErrors[] refAsmtErrors, final String locLineNumber) {
		final String loc11A = SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11A").Data);
		final String loc11B = SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11B").Data);
		// The trimmed 11a to 11d codes joined together form the HIPPS lookup key, built the same
		// way the HIPPS file was keyed.
		final String locHIPPSLookup = "" + SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11A").Data) + SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11B").Data) + SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11C").Data) + SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11D").Data);
		String locvarval1 = SystemBridge.vbNullString();
		String locvarval2 = SystemBridge.vbNullString();
		String locData = SystemBridge.vbNullString();
		String locChecklist = SystemBridge.vbNullString();
		String locTargetDate = SystemBridge.vbNullString();
		String locHIPPSModifier = SystemBridge.vbNullString();

		try {
			// check record length
			if (SystemBridge.Len(AsmtString) != 1812 && SystemBridge.Len(AsmtString) != 1814) {
				AddError(refAsmtErrors, "-2502", "FATAL", "The MDS-SB data string is not the correct byte length.", SystemBridge.vbNullString(), locLineNumber);
			}

			// check data end character
			if (!SystemBridge.Mid(AsmtString, 1812, 1).equals("%")) {
				AddError(refAsmtErrors, "-2503", "FATAL", "The Data End character must be the percent sign.", "DATA_END", locLineNumber);
			}

			// check that record type matches
			if (!AsmtRecType.equals("X")) { // Don't need to do this check for DRAFTs
				if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_TYPE").Data).equals(AsmtRecType)) {
					AddError(refAsmtErrors, "-2504", "FATAL", "The REC_TYPE value does not match the record type derived from 11A and 11B (" + AsmtRecType + ").", "SWBREC_TYPE", locLineNumber);
				}

				// Get the target date
				if (loc11A.equals("00") || loc11A.equals("11")) {
					if (!SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB10A").Data).equals(SystemBridge.vbNullString())) {
						locTargetDate = SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB10A").Data);
					}
				} else if (loc11A.equals("06") || loc11A.equals("07")) {
					if (!SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB15").Data).equals(SystemBridge.vbNullString())) {
						locTargetDate = SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB15").Data);
					}
				} else if (loc11A.equals("09")) {
					if (!SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB16").Data).equals(SystemBridge.vbNullString())) {
						locTargetDate = SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB16").Data);
					}
				}
				if (IsValidDate(locTargetDate)) {
					String locTargetDate2 = SystemBridge.Mid(locTargetDate, 5, 2) + "/" + SystemBridge.Mid(locTargetDate, 7, 2) + "/" + SystemBridge.Mid(locTargetDate, 1, 4); // format -> MM/DD/YYYY
					// The swing bed window has its own lower bound. Both ends are inclusive, as in
					// the standard check.
					if (SystemBridge.DateValue("07/01/2002").compareTo(SystemBridge.DateValue(locTargetDate2)) <= 0) {
						if (SystemBridge.DateValue(locTargetDate2).compareTo(SystemBridge.DateValue("09/30/2010")) > 0) { // Cannot use dates after 9/30/2010 with an SB-MDS v2.0 assessment
							AddError(refAsmtErrors, "-2998", "FATAL", "Target date is later than the SB-MDS 2.0 expiration date of 09/30/2010.", locTargetDate2, locLineNumber);
						}
					} else { // invalid ARD for MDS 2.0
						AddError(refAsmtErrors, "-2999", "FATAL", "Target date is earlier than the SB-MDS 2.0 implementation date of 07/01/2002.", locTargetDate2, locLineNumber);
					}
				} else {
					String locTargetDate2 = SystemBridge.Mid(locTargetDate, 5, 2) + "/" + SystemBridge.Mid(locTargetDate, 7, 2) + "/" + SystemBridge.Mid(locTargetDate, 1, 4); // format -> MM/DD/YYYY
					AddError(refAsmtErrors, "-2997", "FATAL", "The swing bed assessment does not contain a valid target date value.", locTargetDate2, locLineNumber);
				}
			}

			// check items
			I = 1;
			// This pass does not pass over any prefix, unlike the standard one; Count - 2 still
			// leaves out the last two items.
			while (I <= MDS2Spec.SwingBedItems.Count() - 2) {
				if (MDS2Spec.SwingBedItems.get_Item(I).isactive.equals("Y")) {
					locData = SystemBridge.Mid(MDS2Spec.SwingBedItems.get_Item(I).Data, 1, (int) SystemBridge.Val(MDS2Spec.SwingBedItems.get_Item(I).fixedLen));
					if (SystemBridge.Trim(locData).equals(SystemBridge.vbNullString())) { // BLANK ...
						// A blank with empty skipme is allowed only when the range lists sp; a
						// blank with skipme N or - is a required-field error.
						if (MDS2Spec.SwingBedItems.get_Item(I).skipme.equals(SystemBridge.vbNullString())) {
							if (SystemBridge.InStr("," + MDS2Spec.SwingBedItems.get_Item(I).range + ",", ", sp") == 0 && SystemBridge.InStr("," + MDS2Spec.SwingBedItems.get_Item(I).range + ",", ",sp") == 0) {
								AddError(refAsmtErrors, "-2510", "FATAL", "Value is blank when it is active.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
							}
						} else if (MDS2Spec.SwingBedItems.get_Item(I).skipme.equals("N") || MDS2Spec.SwingBedItems.get_Item(I).skipme.equals("-")) {
							AddError(refAsmtErrors, "-2511", "FATAL", "Value is blank when it is required.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
						}
					} else { // NOT BLANK
						if (MDS2Spec.SwingBedItems.get_Item(I).skipme.equals("Y")) {
							AddError(refAsmtErrors, "-2512", "FATAL", "Value should be blank in accordance with skip pattern.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
						} else if (!MDS2Spec.SwingBedItems.get_Item(I).skipme.equals("-")) { // there are no rules for skipped items

							boolean OnlyUTD = true;
							for (J = 1; J <= SystemBridge.Len(locData); J++) { // Check the UTD condition
								if (!SystemBridge.Mid(locData, J, 1).equals("-")) {
									OnlyUTD = false;
								}
							}
							// Swing bed items have no exemptions from the upper-case rule.
							if (!SystemBridge.UCase(locData).equals(locData)) {
								AddError(refAsmtErrors, "-2515", "FATAL", "The value is required to be upper case.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
							}

							if (MDS2Spec.SwingBedItems.get_Item(I).FieldType.equals("DATE")) {
								// Item 3 may be a partial date: YYYY and YYYYMM are widened to the
								// first day of their period. An all-dash item 3 is accepted below.
								if (MDS2Spec.SwingBedItems.get_Item(I).formID.equals("3")) { // Date of birth may be partial
									switch (SystemBridge.Len(locData)) {
										case 4: // YYYY
											locData = "01/01/" + SystemBridge.Mid(locData, 1, 4);
											break;
										case 6: // YYYYMM
											locData = SystemBridge.Mid(locData, 5, 2) + "/01/" + SystemBridge.Mid(locData, 1, 4);
											break;
										case 8: // YYYYMMDD
											locData = SystemBridge.Mid(locData, 5, 2) + "/" + SystemBridge.Mid(locData, 7, 2) + "/" + SystemBridge.Mid(locData, 1, 4);
											break;
									}
								} else {
									locData = SystemBridge.Mid(locData, 5, 2) + "/" + SystemBridge.Mid(locData, 7, 2) + "/" + SystemBridge.Mid(locData, 1, 4); // format -> MM/DD/YYYY
								}
								if (MDS2Spec.SwingBedItems.get_Item(I).formID.equals("3") && (locData.equals("--/--/----"))) {
									// no problem
								} else if (!SystemBridge.IsDate(locData)) {
									AddError(refAsmtErrors, "-2516", "FATAL", "The value is not a valid date.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
								}
							} else if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "NUMERIC") > 0) {
								if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "ALPHANUMERIC") > 0) {
									if (!IsAlphanumeric(SystemBridge.Trim(locData), "SPACE")) {
										AddError(refAsmtErrors, "-2520", "FATAL", "The value must be alphanumeric.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
									}
								} else {
									if (IsNumeric(locData)) {
										if (SystemBridge.Val(locData) < 0) {
											AddError(refAsmtErrors, "-2518", "FATAL", "The value is out of range.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
										}
										if (SystemBridge.Len(SystemBridge.trim(locData)) < SystemBridge.Val(MDS2Spec.SwingBedItems.get_Item(I).fixedLen)) {
											AddError(refAsmtErrors, "-2519", "FATAL", "The value is numeric but must contain leading zeroes.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
										}
									} else if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "-") > 0) { // dash is allowed
										if (!OnlyUTD) {
											AddError(refAsmtErrors, "-2517a", "FATAL", "The value is required to be numeric or all dashes.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
										}
									} else { // numeric only
										AddError(refAsmtErrors, "-2517", "FATAL", "The value is required to be numeric.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
									}
								}
							} else if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "VALID") <= 0 && SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "TEXT") <= 0) {
								// For list ranges the trimmed value must be one of the
								// comma-separated entries. This pass has no all-dash exception for
								// list ranges.
								if (SystemBridge.InStr("," + SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item(I).range) + ",", "," + SystemBridge.Trim(locData) + ",") <= 0) {
									AddError(refAsmtErrors, "-2521", "FATAL", "The value is out of range.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
								}
							} else if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "-") > 0) { // dash is allowed
								// For VALID or TEXT ranges that allow a dash, a leading dash
								// requires the whole field to be dashes.
								if (SystemBridge.Mid(locData, 1, 1).equals("-")) { // UTD
									if (!OnlyUTD) {
										AddError(refAsmtErrors, "-2521a", "FATAL", "If the first character is a dash, then the entire field must contain dashes.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
									}
								}
							}
						} else { // skipped item must hold a dash
							if (!MDS2Spec.SwingBedItems.get_Item(I).Data.equals("-")) {
								AddError(refAsmtErrors, "-2513", "FATAL", "Value should be dash in accordance with skip pattern.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
							}
						}
					}
				}
				I = I + 1;
			}

			// check checklist counts
			I = 1;
			// checklistcnt 2 opens a group and 1 closes it. Inactive items are left out entirely
			// rather than added as spaces. A closed group holding no 1 and no dash gets a WARNING,
			// so 000 warns while 010 or 0-0 does not.
			while (I <= MDS2Spec.SwingBedItems.Count() - 2) {
				if (MDS2Spec.SwingBedItems.get_Item(I).isactive.equals("Y") && MDS2Spec.SwingBedItems.get_Item(I).FieldType.equals("CHECKLIST")) {
					locData = SystemBridge.Mid(MDS2Spec.SwingBedItems.get_Item(I).Data, 1, 1);
					if (MDS2Spec.SwingBedItems.get_Item(I).checklistcnt.equals("2")) { // new statement
						locChecklist = SystemBridge.vbNullString();
					}
					locChecklist = locChecklist + locData;
					if (MDS2Spec.SwingBedItems.get_Item(I).checklistcnt.equals("1")) {
						if (SystemBridge.InStr(locChecklist, "1") == 0 && SystemBridge.InStr(locChecklist, "-") == 0) { // no 1s; check for dashes
							AddError(refAsmtErrors, "-2522", "WARNING", "There are no values for the checklist.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
						}
					}
				}
				I = I + 1;
			}

			// end item checks for normal records
			if (!AsmtRecType.equals("X")) { // have to exclude this for DRAFTs
				// X drafts end after the item and checklist passes; everything below applies only
				// to records that are not drafts.
				locData = MDS2Spec.SwingBedItems.get_Item("SWB7A").Data;
				if (!SystemBridge.Trim(locData).equals(SystemBridge.vbNullString())) {
					// A lone dash may be short; the 000 prefix and pattern tests still run on the
					// untrimmed value.
					if (!SystemBridge.Trim(locData).equals("-")) { // leave this alone if it's UTD ...
						if (SystemBridge.Len(SystemBridge.Trim(locData)) < 9) {
							AddError(refAsmtErrors, "-2525", "FATAL", "The SSN must contain 9 digits.", "7a", locLineNumber);
						}
					}
					if (SystemBridge.Mid(locData, 1, 3).equals("000")) {
						AddError(refAsmtErrors, "-2526", "FATAL", "The SSN cannot start with 000.", "7a", locLineNumber);
					}
					if (locData.equals("000000000")) {
						AddError(refAsmtErrors, "-2527", "FATAL", "The SSN cannot be all 0s.", "7a", locLineNumber);
					} else if (locData.equals("111111111")) {
						AddError(refAsmtErrors, "-2528", "FATAL", "The SSN cannot be all 1s.", "7a", locLineNumber);
					} else if (locData.equals("333333333")) {
						AddError(refAsmtErrors, "-2529", "FATAL", "The SSN cannot be all 3s.", "7a", locLineNumber);
					} else if (locData.equals("999999999")) {
						AddError(refAsmtErrors, "-2530", "FATAL", "The SSN cannot be all 9s.", "7a", locLineNumber);
					} else if (locData.equals("123456789")) {
						AddError(refAsmtErrors, "-2531", "FATAL", "The SSN cannot be all 123456789.", "7a", locLineNumber);
					}
				}
				locData = MDS2Spec.SwingBedItems.get_Item("SWB7B").Data;
				if (!SystemBridge.Trim(locData).equals(SystemBridge.vbNullString())) { // Medicare Number
					if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 1, 1)) > 0) {
						for (J = 2; J <= 9; J++) { // if the first char is a number, the first nine must be
							if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, J, 1)) == 0) {
								AddError(refAsmtErrors, "-2532", "FATAL", "The first 9 characters of the Medicare Number must be numeric since the first character is numeric.", "7b", locLineNumber);
								break;
							}
						}
					} else if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid(locData, 1, 1))) > 0) {
						if (SystemBridge.UCase(SystemBridge.Mid(locData, 1, 1)).equals("C") && SystemBridge.Len(SystemBridge.Trim(locData)) < 2) {
							AddError(refAsmtErrors, "-2533", "FATAL", "The Medicare Number must be at least 2 characters long if (the first character is C.", "7b", locLineNumber);
						}
						boolean numpart = false;
						boolean charpart = true;
						int numcount = 0;
						for (J = 2; J <= 12; J++) {
							if (charpart) {
								if (J <= 3) {
									// the next two must be alpha or numeric
									if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid(locData, J, 1))) == 0) { // not a letter
										if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, J, 1)) == 0) { // found a special char
											AddError(refAsmtErrors, "-2534", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "7b", locLineNumber);
											break;
										}
										numcount = numcount + 1;
										numpart = true;
										charpart = false;
									}
								} else {
									// the next one must be numeric
									if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, J, 1)) == 0) { // found a special char
										AddError(refAsmtErrors, "-2534", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "7b", locLineNumber);
										break;
									}
									numcount = numcount + 1;
									numpart = true;
									charpart = false;
								}
							} else if (numpart) {
								// read the number suffix
								if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, J, 1)) == 0) { // found a special char
									if (numcount == 6 || numcount == 9) {
										if ((numcount == 6 || numcount == 9) && SystemBridge.InStr(" ", SystemBridge.Mid(locData, J, 1)) == 0) { // spaces must follow the number
											AddError(refAsmtErrors, "-2535", "FATAL", "For a Medicare Number, spaces must follow the numbers in a Railroad Number.", "7b", locLineNumber);
											break;
										}
									} else {
										AddError(refAsmtErrors, "-2534", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "7b", locLineNumber);
										break;
									}
								} else {
									numcount = numcount + 1;
									if (J == 12) {
										if (numcount != 6 && numcount != 9) {
											AddError(refAsmtErrors, "-2534", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "7b", locLineNumber);
											break;
										}
									}
								}
							}
						}
					}
				}

				// Every record except one with 11a = 11 needs an SSN or a number. A value that is
				// blank or all dashes at full width counts as missing.
				if (!loc11A.equals("11")) { // no SSN requirement for re-admissions
					locvarval1 = SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB7A").Data); // SSN
					locvarval2 = SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB7B").Data); // Medicare number
					if ((locvarval1.equals(SystemBridge.vbNullString()) || locvarval1.equals("---------")) && (locvarval2.equals(SystemBridge.vbNullString()) || locvarval2.equals("------------"))) {
						AddError(refAsmtErrors, "-2505", "FATAL", "Medicare PPS assessments require an SSN (7a) or Medicare/railroad insurance number (7b).", "7a", locLineNumber);
					}
				}
				// SWB10A is required when 11a is 00 or 11, and must be blank for any other code.
				if (loc11A.equals("00") || loc11A.equals("11")) {
					if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB10A").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2535", "FATAL", "The value must not be blank when 11A equals 00 or 11.", "10a", locLineNumber);
					}
				} else {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB10A").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2536", "FATAL", "The value must not be blank when 11A equals 06, 07 or 09.", "10a", locLineNumber);
					}
				}

				// 11b is required for 00 and must be blank for 06, 07 and 09, which also forbid
				// 11c and 11d.
				if (loc11A.equals("00") && loc11B.equals(SystemBridge.vbNullString())) {
					AddError(refAsmtErrors, "-2537", "FATAL", "The value must not be blank when 11a equals 00.", "11b", locLineNumber);
				} else if ((loc11A.equals("06") || loc11A.equals("07") || loc11A.equals("09")) && !loc11B.equals(SystemBridge.vbNullString())) {
					AddError(refAsmtErrors, "-2538", "FATAL", "The value must be blank when 11a equals 06, 07 or 09.", "11b", locLineNumber);
				}
				if (loc11A.equals("06") || loc11A.equals("07") || loc11A.equals("09")) {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11C").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2539", "FATAL", "The value must be blank when 11a equals 06, 07 or 09.", "11c", locLineNumber);
					}
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11D").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2540", "FATAL", "The value must be blank when 11a equals 06, 07 or 09.", "11d", locLineNumber);
					}
				}

				// For 00, an 11b of 1 needs an 11d of 0, and an 11b of 9 needs 11c or 11d to be 1.
				if (loc11A.equals("00")) {
					if (loc11B.equals("1")) {
						if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11D").Data).equals("0")) {
							AddError(refAsmtErrors, "-2541", "FATAL", "The value must be 0 when 11a equals 00 and 11b = 1.", "11d", locLineNumber);
						}
					}
					if (loc11B.equals("9")) {
						if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11C").Data).equals("1") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11D").Data).equals("1")) {
							AddError(refAsmtErrors, "-2542", "FATAL", "11c or 11d must be 1 when 11a equals 00 and 11b = 9.", "11d", locLineNumber);
						}
					}
				}

				// SWB15 is required exactly when 11a is 06 or 07, and SWB16 exactly when 11a is
				// 09. Any other code must leave them blank.
				if (loc11A.equals("06") || loc11A.equals("07")) {
					if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB15").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2543", "FATAL", "The value must not be blank when 11a equals 06 or 07.", "15", locLineNumber);
					}
				} else if (!loc11A.equals("06") && !loc11A.equals("07")) {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB15").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2544", "FATAL", "The value must be blank when 11a equals 00, 09 or 11.", "15", locLineNumber);
					}
				}

				if (loc11A.equals("09")) {
					if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB16").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2545", "FATAL", "The value must not be blank when 11a equals 09.", "16", locLineNumber);
					}
				} else if (!loc11A.equals("09")) {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB16").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2546", "FATAL", "The value must be blank when 11a equals 00, 06, 07 or 11.", "16", locLineNumber);
					}
				}

				// Each 23 pair must be 8 in both items or in neither.
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23AA").Data).equals("8") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23AB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2547", "FATAL", "The value must be 8 when 23aa equals 8.", "23ab", locLineNumber);
				} else if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23AA").Data).equals("8") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23AB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2548", "FATAL", "The value must be 8 when 23ab equals 8.", "23aa", locLineNumber);
				}

				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23BA").Data).equals("8") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23BB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2549", "FATAL", "The value must be 8 when 23ba equals 8.", "23bb", locLineNumber);
				} else if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23BA").Data).equals("8") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23BB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2550", "FATAL", "The value must be 8 when 23bb equals 8.", "23ba", locLineNumber);
				}

				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23CA").Data).equals("8") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23CB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2551", "FATAL", "The value must be 8 when 23ca equals 8.", "23cb", locLineNumber);
				} else if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23CA").Data).equals("8") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23CB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2552", "FATAL", "The value must be 8 when 23cb equals 8.", "23ca", locLineNumber);
				}

				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23DA").Data).equals("8") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23DB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2553", "FATAL", "The value must be 8 when 23da equals 8.", "23db", locLineNumber);
				} else if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23DA").Data).equals("8") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23DB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2554", "FATAL", "The value must be 8 when 23db equals 8.", "23da", locLineNumber);
				}

				// When 31a to 31d are all 0, item 32 must be 0. Each 32 code from 1 to 4 needs the
				// matching 31 count, a to d, to be nonzero.
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31A").Data).equals("0") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31B").Data).equals("0") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31C").Data).equals("0") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31D").Data).equals("0")) {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("0")) {
						AddError(refAsmtErrors, "-2555", "FATAL", "The value must be 0 when 31a through 31d equal 0.", "32", locLineNumber);
					}
				}
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("1") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31A").Data).equals("0")) {
					AddError(refAsmtErrors, "-2556", "FATAL", "The value must be greater than 0 when 32 equals 1.", "31a", locLineNumber);
				}
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("2") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31B").Data).equals("0")) {
					AddError(refAsmtErrors, "-2557", "FATAL", "The value must be greater than 0 when 32 equals 2.", "31b", locLineNumber);
				}
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("3") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31C").Data).equals("0")) {
					AddError(refAsmtErrors, "-2558", "FATAL", "The value must be greater than 0 when 32 equals 3.", "31c", locLineNumber);
				}
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("4") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31D").Data).equals("0")) {
					AddError(refAsmtErrors, "-2559", "FATAL", "The value must be greater than 0 when 32 equals 4.", "31d", locLineNumber);
				}

				// Same three ratio rules as the standard P1B pairs, applied to the four 38b pairs.
				if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAB").Data))) {
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAB").Data)) > 98 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)) < 1) {
						AddError(refAsmtErrors, "-2560", "FATAL", "38baa must be >= 1 when 38bab > 98.", "38baa", locLineNumber);
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)) > 0) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAB").Data)) / SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)) > 1440) {
							AddError(refAsmtErrors, "-2561", "FATAL", "38bab/38baa must be <= 1440.", "38bab", locLineNumber);
						}
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAB").Data)) < (15 * SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)))) {
						AddError(refAsmtErrors, "-2562", "FATAL", "38bab must be >= 15 * 38baa.", "38bab", locLineNumber);
					}
				}
				if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBB").Data))) {
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBB").Data)) > 98 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)) < 1) {
						AddError(refAsmtErrors, "-2563", "FATAL", "38bba must be >= 1 when 38bbb > 98.", "38bba", locLineNumber);
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)) > 0) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBB").Data)) / SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)) > 1440) {
							AddError(refAsmtErrors, "-2564", "FATAL", "38bbb/38bba must be <= 1440.", "38bbb", locLineNumber);
						}
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBB").Data)) < (15 * SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)))) {
						AddError(refAsmtErrors, "-2565", "FATAL", "38bbb must be >= 15 * 38bba.", "38bbb", locLineNumber);
					}
				}
				if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCB").Data))) {
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCB").Data)) > 98 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)) < 1) {
						AddError(refAsmtErrors, "-2566", "FATAL", "38bca must be >= 1 when 38bcb > 98.", "38bca", locLineNumber);
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)) > 0) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCB").Data)) / SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)) > 1440) {
							AddError(refAsmtErrors, "-2567", "FATAL", "38bcb/38bca must be <= 1440.", "38bcb", locLineNumber);
						}
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCB").Data)) < (15 * SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)))) {
						AddError(refAsmtErrors, "-2568", "FATAL", "38bcb must be >= 15 * 38bca.", "38bcb", locLineNumber);
					}
				}
				if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDB").Data))) {
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDB").Data)) > 98 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)) < 1) {
						AddError(refAsmtErrors, "-2569", "FATAL", "38bda must be >= 1 when 38bdb > 98.", "38bda", locLineNumber);
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)) > 0) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDB").Data)) / SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)) > 1440) {
							AddError(refAsmtErrors, "-2570", "FATAL", "38bdb/38bda must be <= 1440.", "38bdb", locLineNumber);
						}
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDB").Data)) < (15 * SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)))) {
						AddError(refAsmtErrors, "-2571", "FATAL", "38bdb must be >= 15 * 38bda.", "38bdb", locLineNumber);
					}
				}

				// For 11a of 00 or 11, SWB42A is required when 11b is 1 or 5 and must be blank
				// otherwise.
				if (loc11A.equals("00") || loc11A.equals("11")) { // 11A is 00 or 11
					if (loc11B.equals("1") || loc11B.equals("5")) { // 11B is 1 or 5
						if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals(SystemBridge.vbNullString())) {
							AddError(refAsmtErrors, "-2572", "FATAL", "The value must not be blank when 11b is 1 or 5.", "42a", locLineNumber);
						}
					} else { // 11B is not 1 and not 5
						if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals(SystemBridge.vbNullString())) {
							AddError(refAsmtErrors, "-2573", "FATAL", "The value must be blank when 11b is not 1 or 5.", "42a", locLineNumber);
						}
					}
				}
				// Once both are filled and numeric, 42B and 42C must be both zero or both nonzero.
				if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42B").Data).equals(SystemBridge.vbNullString()) && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42C").Data).equals(SystemBridge.vbNullString())) {
					if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42C").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42B").Data))) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42C").Data)) != 0 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42B").Data)) == 0) {
							AddError(refAsmtErrors, "-2574", "FATAL", "The value must be 0 since the number of days is 0.", "42c", locLineNumber);
						} else if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42C").Data)) == 0 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42B").Data)) != 0) {
							AddError(refAsmtErrors, "-2575", "FATAL", "The value cannot be 0 since the number of days is not 0.", "42c", locLineNumber);
						}
					}
				}

				// HIPPS code checks
				if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB44").Data).equals(SystemBridge.vbNullString())) {
					// HIPPS is checked only for 11a = 00 and only when the code combination is in
					// the modifier table. Characters 4-5 of SWB44 must equal the table's modifier,
					// and characters 1-3 must equal the first three of SWB43MDCR. An SWB44 of
					// ABC12 needs modifier 12 and an SWB43MDCR that starts with ABC.
					if (loc11A.equals("00")) {
						if (MDS2Spec.SwingBedHIPPS.Contains(locHIPPSLookup)) {
							locHIPPSModifier = MDS2Spec.SwingBedHIPPS.get_Item(locHIPPSLookup).modifier;
							if (!SystemBridge.Mid(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB44").Data), 4, 2).equals(locHIPPSModifier)) {
								AddError(refAsmtErrors, "-2598", "FATAL", "The HIPPS modifier is incorrect.", "44", locLineNumber);
							}
							if (!SystemBridge.Mid(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB44").Data), 1, 3).equals(SystemBridge.Mid(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB43MDCR").Data), 1, 3))) {
								AddError(refAsmtErrors, "-2599", "FATAL", "The HIPPS code and RUGs code do not match.", "44", locLineNumber);
							}
						}
					}
				}

				// date order checks
				DateCheck(refAsmtErrors, "-2576", "3", "10a", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, ">", locLineNumber);
				// These item names start with digits, which DateCheck maps to SWB-prefixed swing
				// bed keys. Pairs with an inactive item are skipped.
				DateCheck(refAsmtErrors, "-2577", "3", "12", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB12").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2578", "3", "13", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB13").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2579", "3", "15", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB15").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2580", "3", "16", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB16").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2581", "3", "45b", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2582", "3", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2583", "10a", "45b", MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2584", "10a", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2585", "12", "10a", MDS2Spec.SwingBedItems.get_Item("SWB12").Data, MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2586", "12", "13", MDS2Spec.SwingBedItems.get_Item("SWB12").Data, MDS2Spec.SwingBedItems.get_Item("SWB13").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2587", "12", "45b", MDS2Spec.SwingBedItems.get_Item("SWB12").Data, MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2588", "12", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB12").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2589", "13", "10a", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2590", "13", "15", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, MDS2Spec.SwingBedItems.get_Item("SWB15").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2591", "13", "16", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, MDS2Spec.SwingBedItems.get_Item("SWB16").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2592", "13", "45b", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2593", "13", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2594", "15", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB15").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2595", "16", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB16").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2596", "45b", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, "TODAY", ">", locLineNumber);

				// birth date plausibility against the target date
				if (!MDS2Spec.SwingBedItems.get_Item("SWB3").Data.equals("--------")) {
					// locTargetDate is still YYYYMMDD here, so it goes to GetAge unchanged. When
					// it is empty the age is 0 and no error is raised.
					if (GetAge(MDS2Spec.SwingBedItems.get_Item("SWB3").Data, locTargetDate) > 140) {
						AddError(refAsmtErrors, "-2597", "FATAL", "The birth date cannot be more than 140 years in the past.", "3", locLineNumber);
					}
				}
			}
		} catch (Exception e) {
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT) {
				System.out.println("Error in basMDS2Validation.ErrorCheckMDS2SwingBedAsmt occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}


    /*
    * This module contains routines for the Minimum Data Set processing.
    */
	private static void LoadSkipValues(String AsmtRecType, String NoFaceSheet, String AB5FaceSheet, String MoreThanAB5FaceSheet) {
		// Sets skipme on the standard items for one record. Y means the item must be blank, N
		// means it is required, and empty leaves the general rules in charge; this method never
		// sets -. All flags are cleared first, then the rules are applied in order and later rules
		// overwrite earlier ones.
		String locAA8A = MDS2Spec.Items.get_Item("AA8A").Data;
		String locAA8B = MDS2Spec.Items.get_Item("AA8B").Data;
		
		try {
			I = 1;
			while (I <= MDS2Spec.Items.Count()) {
				MDS2Spec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
				I += 1;
			}
		
			// Record type X: skip everything except W1
			if (AsmtRecType.equals("X")) {
				// Drafts set Y on ASMT_LCK to P_REC_DT, on AT3, on AA1A to VB4 except W1, and on
				// HCFA_OTHR to FILLER2, then return before any other rule.
				I = MDS2Spec.Items.get_Item("ASMT_LCK").specorder;
				while (I <= MDS2Spec.Items.get_Item("P_REC_DT").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("AT3A").specorder;
				while (I <= MDS2Spec.Items.get_Item("AT3E").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("AA1A").specorder;
				while (I <= MDS2Spec.Items.get_Item("VB4").specorder) {
					if (I != MDS2Spec.Items.get_Item("W1").specorder) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
					}
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("HCFA_OTHR").specorder;
				while (I <= MDS2Spec.Items.get_Item("FILLER2").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
				return;
			}

			// Skips by REC_ID
			else if (MDS2Spec.Items.get_Item("REC_ID").Data.equals("M0"))  {
				// M0 records set Y on AT4A to AT4D. B0 records set Y on AT1 to CNT_FILLER except
				// SUB_REQ, and on the prior-record items.
				I = MDS2Spec.Items.get_Item("AT4A").specorder;
				while (I <= MDS2Spec.Items.get_Item("AT4D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			else if (MDS2Spec.Items.get_Item("REC_ID").Data.equals("B0")) {
				I = MDS2Spec.Items.get_Item("AT1").specorder;
				while (I <= MDS2Spec.Items.get_Item("CNT_FILLER").specorder) {
					if (!MDS2Spec.Items.get_Item(I).formID.equals( "SUB_REQ") ) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
					}
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("PRIOR_AA1A").specorder;
				while (I <= MDS2Spec.Items.get_Item("PRIOR_A3B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			

			// Skips for record type OM
			if (AsmtRecType.equals( "OM")) {
				MDS2Spec.Items.get_Item("CARE_LCK").skipme = "Y";
			}

			// P_REC_DT is kept when AA8A = 04 or 10; otherwise skipped unless the record type is O or OO
			if (locAA8A.equals("04") || locAA8A.equals("10") ) {
				MDS2Spec.Items.get_Item("P_REC_DT").skipme =  "N";
			}
			else {
				if ( !AsmtRecType.equals( "O") && !AsmtRecType.equals( "OO") ) {
					MDS2Spec.Items.get_Item("P_REC_DT").skipme = "Y";
				}
			}

			// Face sheet items AB1 through AC1Y
			if (!AsmtRecType.equals( "A") && !AsmtRecType.equals( "AM") && !AsmtRecType.equals( "AO")) {
				// For non-admission records the face-sheet flags from LoadIsActiveValues decide.
				// With no data every item gets Y. With only AB5 data the AB5 items get N and the
				// rest Y. Otherwise every item except AB6 and AB11 gets N. Admission records
				// always get the last treatment.
				String StartingVariable = "AB1";
				// Discharge with AA8A = 08 keeps AB1 and AB2
				if (AsmtRecType.equals( "D") && locAA8A.equals( "08")) {
					// A discharge with AA8A 08 requires AB1 and AB2 and starts the range at AB3,
					// matching the scan in LoadIsActiveValues.
					MDS2Spec.Items.get_Item(StartingVariable).skipme = "N";
					MDS2Spec.Items.get_Item("AB2").skipme = "N";
					StartingVariable = "AB3";
				}
				I = MDS2Spec.Items.get_Item(StartingVariable).specorder;
				while (I <= MDS2Spec.Items.get_Item("AC1Y").specorder) {
					if (NoFaceSheet.equals("Y")) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
					}
					else if (AB5FaceSheet.equals("Y")) {
						if (SystemBridge.Mid(MDS2Spec.Items.get_Item(I).formID, 1, 3).equals("AB5")) {
							MDS2Spec.Items.get_Item(I).skipme = "N";
						}
						else {
							MDS2Spec.Items.get_Item(I).skipme = "Y";
						}
					}
					else {
						// AB6 and AB11 keep whatever flag they had, which is empty unless an
						// earlier rule set it.
						if (!MDS2Spec.Items.get_Item(I).formID.equals( "AB6") && !MDS2Spec.Items.get_Item(I).formID.equals( "AB11")) {
							MDS2Spec.Items.get_Item(I).skipme = "N";
						}
					}
					I += 1;
				}
			}
			else {
				I = MDS2Spec.Items.get_Item("AB1").specorder;
				while (I <= MDS2Spec.Items.get_Item("AC1Y").specorder) {
					if (!MDS2Spec.Items.get_Item(I).formID.equals( "AB6") && !MDS2Spec.Items.get_Item(I).formID.equals( "AB11")) {
						MDS2Spec.Items.get_Item(I).skipme = "N";
					}
					I += 1;
				}
			}

			// Dependent items on a full face sheet
			if (!NoFaceSheet.equals("Y") && !AB5FaceSheet.equals("Y")) {

				// AB8B only applies when AB8A = 3
				if (MDS2Spec.Items.get_Item("AB8A").Data.equals("3")) {
					MDS2Spec.Items.get_Item("AB8B").skipme = "N";
				}
				else {
					MDS2Spec.Items.get_Item("AB8B").skipme = "Y";
				}

				// AB10B-AB10F are skipped when AB10A = 1
				if (MDS2Spec.Items.get_Item("AB10A").Data.equals( "1")) {
					I = MDS2Spec.Items.get_Item("AB10B").specorder;
					while (I <= MDS2Spec.Items.get_Item("AB10F").specorder) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
						I += 1;
					}
				}

				// AC1A-AC1X are cleared when AC1Y = 1
				if (MDS2Spec.Items.get_Item("AC1Y").Data.equals( "1")) {
					I = MDS2Spec.Items.get_Item("AC1A").specorder;
					while (I <= MDS2Spec.Items.get_Item("AC1X").specorder) {
						// AC1A to AC1X are cleared rather than set to Y, so the blank-versus-range
						// rule decides for them. The AC1Y group check in ErrorcheckMDS2Asmt then
						// accepts only blanks or dashes.
						MDS2Spec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
						I += 1;
					}
				}
			} // NoFaceSheet

			// Skip A4A for discharges
			if (!AsmtRecType.equals( "A") && !AsmtRecType.equals( "AM") && !AsmtRecType.equals( "AO")) {
				if (AsmtRecType.equals( "D")) {
					MDS2Spec.Items.get_Item("A4A").skipme =  "Y";
				}
			}

			// Skips for Section B 
			if (MDS2Spec.Items.get_Item("B1").Data.equals( "1")) {
				// A B1 of 1 gives Y to B2A to F3D and to N2 to N5B; any other value gives them N.
				I = MDS2Spec.Items.get_Item("B2A").specorder;
				while (I <= MDS2Spec.Items.get_Item("F3D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("N2").specorder;
				while (I <= MDS2Spec.Items.get_Item("N5B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.Items.get_Item("B2A").specorder;
				while (I <= MDS2Spec.Items.get_Item("F3D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("N2").specorder;
				while (I <= MDS2Spec.Items.get_Item("N5B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
			}

			// Skips for Section J
			if (MDS2Spec.Items.get_Item("J2A").Data.equals( "0")) {
				// A J2A of 0 gives Y to J2B through J3J; any other value gives them N.
				I = MDS2Spec.Items.get_Item("J2B").specorder;
				while (I <= MDS2Spec.Items.get_Item("J3J").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.Items.get_Item("J2B").specorder;
				while (I <= MDS2Spec.Items.get_Item("J3J").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
			}

			// Skips for Section K
			if (MDS2Spec.Items.get_Item("K5A").Data.equals("1") || MDS2Spec.Items.get_Item("K5B").Data.equals( "1")) {
				// K6A and K6B are required when K5A or K5B is 1, and get Y otherwise.
				I = MDS2Spec.Items.get_Item("K6A").specorder;
				while (I <= MDS2Spec.Items.get_Item("K6B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.Items.get_Item("K6A").specorder;
				while (I <= MDS2Spec.Items.get_Item("K6B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}

			// Skips for Section T
			// T1B is not skipped for AA8B = 1 or 5
			if (locAA8B.equals( "1") || locAA8B.equals( "5")) {
				MDS2Spec.Items.get_Item("T1B").skipme = "N";
			}

			// T1C and T1D are required when T1B is 1 or a dash, and get Y otherwise.
			if (MDS2Spec.Items.get_Item("T1B").Data.equals( "1") || MDS2Spec.Items.get_Item("T1B").Data.equals( "-")) {
				I = MDS2Spec.Items.get_Item("T1C").specorder;
				while (I <= MDS2Spec.Items.get_Item("T1D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.Items.get_Item("T1C").specorder;
				while (I <= MDS2Spec.Items.get_Item("T1D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}

			// Skip T1AA-T3STATE for OM, D and R
			if (AsmtRecType.equals( "OM") || AsmtRecType.equals( "D") || AsmtRecType.equals( "R")) {
				// OM keeps T1b, T1c, T1d and T3MDCR
				I = MDS2Spec.Items.get_Item("T1AA").specorder;
				while (I <= MDS2Spec.Items.get_Item("T3STATE").specorder) {
					if (!AsmtRecType.equals( "OM")) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
					}
					else {
						if (!MDS2Spec.Items.get_Item(I).formID.equals( "T1b") 
								&& !MDS2Spec.Items.get_Item(I).formID.equals( "T1c") 
								&& !MDS2Spec.Items.get_Item(I).formID.equals( "T1d") 
								&& !MDS2Spec.Items.get_Item(I).formID.equals( "T3MDCR")) { 
							MDS2Spec.Items.get_Item(I).skipme = "Y";
						}
					}
					I += 1;
				}
			}

			// Signature section: groups of five items, skipped when the first item is blank
			I = MDS2Spec.Items.get_Item("U01RA").specorder;
			// U01RA to U18RA are walked in steps of five. A blank first item sets Y on the next
			// four. Otherwise items 2, 3 and 5 get N, and item 4 gets N only when item 2 is PR.
			// This depends on each block of five being adjacent in the spec.
			while (I <= MDS2Spec.Items.get_Item("U18RA").specorder) {
				if (SystemBridge.trim(MDS2Spec.Items.get_Item(I).Data).equals(SystemBridge.vbNullString())) {
					MDS2Spec.Items.get_Item(I + 1).skipme = "Y";
					MDS2Spec.Items.get_Item(I + 2).skipme = "Y";
					MDS2Spec.Items.get_Item(I + 3).skipme = "Y";
					MDS2Spec.Items.get_Item(I + 4).skipme = "Y";
				}
				else {
					MDS2Spec.Items.get_Item(I + 1).skipme = "N";
					MDS2Spec.Items.get_Item(I + 2).skipme = "N";
					MDS2Spec.Items.get_Item(I + 4).skipme = "N";
					if (!MDS2Spec.Items.get_Item(I + 1).Data.equals( "PR")) {
						MDS2Spec.Items.get_Item(I + 3).skipme = "Y";
					}
					else {
						MDS2Spec.Items.get_Item(I + 3).skipme = "N";
					}
				}
				I += 5;
			}

			// Filler
			MDS2Spec.Items.get_Item("FILLER1").skipme = "N";

			// Skip logic if notification completed
			if (!MDS2Spec.Items.get_Item("W2A").Data.equals( "1") && !SystemBridge.Trim(MDS2Spec.Items.get_Item("W2A").Data).equals(SystemBridge.vbNullString())) {
				// W2B is required only when W2A is filled and not 1, and gets Y otherwise. W3B
				// follows the same rule from W3A.
				MDS2Spec.Items.get_Item("W2B").skipme = "N";
			}
			else {
				MDS2Spec.Items.get_Item("W2B").skipme = "Y";
			}

			if (!MDS2Spec.Items.get_Item("W3A").Data.equals( "1") && !SystemBridge.Trim(MDS2Spec.Items.get_Item("W3A").Data).equals(SystemBridge.vbNullString())) {
				MDS2Spec.Items.get_Item("W3B").skipme = "N";
			}
			else {
				MDS2Spec.Items.get_Item("W3B").skipme = "Y";
			}
			
		}		

		catch(Exception e) {
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT) {
				System.out.println("Error in basMDS2Validation.LoadSkipValues occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}
	
	private static void LoadSkipSwingBedValues(String AsmtRecType) {
		// Clears every swing bed skip flag, then sets a few of them from the record type and from
		// trigger items. A trigger value outside the codes tested, such as a blank SWB17, leaves
		// its dependent range with empty flags.
		String loc11B = MDS2Spec.SwingBedItems.get_Item("SWB11B").Data;
		try {
			I = 1;
			while (I <= MDS2Spec.SwingBedItems.Count()) {
				MDS2Spec.SwingBedItems.get_Item(I).skipme = SystemBridge.vbNullString();
				I += 1;
			}
			// skipme = "N" for Swing Bed items based on form being completed 
			if (AsmtRecType.equals( "S")) {
				MDS2Spec.SwingBedItems.get_Item("SWB13").skipme =  "N";
			}

			if (AsmtRecType.equals( "R")) {
				MDS2Spec.SwingBedItems.get_Item("SWB16").skipme =  "N";
			}

			// SWB18-SWB22E depend on SWB17
			if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB17").Data).equals( "1")) {
				// An SWB17 of 1 gives Y to SWB18 through SWB22E; 0 or a dash gives them N.
				I = MDS2Spec.SwingBedItems.get_Item("SWB18").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB22E").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			else if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB17").Data).equals( "0") || SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB17").Data).equals( "-")) {
				I = MDS2Spec.SwingBedItems.get_Item("SWB18").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB22E").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "N";
					I += 1;
				}
			}

			if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB29A").Data).equals( "1") || SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB29B").Data).equals( "1")) {
				// SWB30A and SWB30B are required when SWB29A or SWB29B is 1, and get Y otherwise.
				I = MDS2Spec.SwingBedItems.get_Item("SWB30A").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB30B").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "N";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.SwingBedItems.get_Item("SWB30A").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB30B").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "Y";
					I += 1;
				}
			}

			// SWB42A is not skipped when SWB11B = 1 or 5
			if (loc11B.equals( "1") || loc11B.equals( "5")) {
				MDS2Spec.SwingBedItems.get_Item("SWB42A").skipme =  "N";
			}

			if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals( "1")) {
				// An SWB42A of 1 requires SWB42B and SWB42C; 0 or a dash gives them Y.
				I = MDS2Spec.SwingBedItems.get_Item("SWB42B").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB42C").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "N";
					I += 1;
				}
			}
			else if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals( "0") || SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals( "-")) {
				I = MDS2Spec.SwingBedItems.get_Item("SWB42B").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB42C").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			
		}
		
		catch(Exception e) {
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT) {
				System.out.println("Error in basMDS2Validation.LoadSwingBedSkipValues occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}


    private static void ValidateRAPs(
                                     CollectionOfclsMDS2ValidationErrors[] AsmtErrors,
                                     String locLineNumber
    ) {
        // Each of the eighteen RAP items, VA01A to VA18A, is checked when active against the value
        // its trigger items imply. The result is 1 if any trigger matches, otherwise a dash if any
        // trigger item held a dash, otherwise 0. HasUTD is the flag IsEq and InSet raise when they
        // see a dash.
        boolean[] HasUTD = new boolean[1];
        boolean tmpBoolVal;
        try {

            // VA01A
            if (MDS2Spec.Items.get_Item("VA01A").isactive.equals("Y")) {
                tmpBoolVal = false;
                // HasUTD is reset for each RAP, so dashes seen for one RAP do not affect the next.
                HasUTD[0] = false;
                // || stops at the first match, so HasUTD reflects only the items tested before it.
                // After a match the dash state does not matter.
                if (    IsEq("B5A","2",HasUTD) ||
                        IsEq("B5B","2",HasUTD) ||
                        IsEq("B5C","2",HasUTD) ||
                        IsEq("B5D","2",HasUTD) ||
                        IsEq("B5E","2",HasUTD) ||
                        IsEq("B5F","2",HasUTD) ||
                        IsEq("B6","2",HasUTD) ||
                        IsEq("E3","2",HasUTD) ||
                        IsEq("E5","2",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA01A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2901","FATAL", "The Delirium RAP should be equal to 1.", "VA01a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA01A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2902","FATAL", "The Delirium RAP should be equal to -.", "VA01a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA01A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2901a","FATAL", "The Delirium RAP should NOT be equal to 1 or -.", "VA01a",  locLineNumber);
                        }
                    }
                }
            }

            // VA02A
            if (MDS2Spec.Items.get_Item("VA02A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("B2A","1",HasUTD) ||
                        IsEq("B2B","1",HasUTD) ||
                        IsEq("B4","1",HasUTD) ||
                        IsEq("B4","2",HasUTD) ||
                        IsEq("B4","3",HasUTD) ||
                        IsEq("C6","1",HasUTD) ||
                        IsEq("C6","2",HasUTD) ||
                        IsEq("C6","3",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA02A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2903","FATAL", "The Cognitive Loss RAP should be equal to 1.", "VA02a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA02A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2904","FATAL", "The Cognitive Loss RAP should be equal to -.", "VA02a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA02A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2903a","FATAL", "The Cognitive Loss RAP should NOT be equal to 1 or -.", "VA02a",  locLineNumber);
                        }
                    }
                }
            }

            // VA03A
            if (MDS2Spec.Items.get_Item("VA03A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("D2A","1",HasUTD) ||
                        IsEq("I1JJ","1",HasUTD) ||
                        IsEq("I1LL","1",HasUTD) ||
                        IsEq("D1","1",HasUTD) ||
                        IsEq("D1","2",HasUTD) ||
                        IsEq("D1","3",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA03A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2905","FATAL", "The Visual Function RAP should be equal to 1.", "VA03a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA03A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2906","FATAL", "The Visual Function RAP should be equal to -.", "VA03a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA03A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2905a","FATAL", "The Visual Function RAP should NOT be equal to 1 or -.", "VA03a",  locLineNumber);
                        }
                    }
                }
            }

            // VA04A
            if (MDS2Spec.Items.get_Item("VA04A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("C1","1",HasUTD) ||
                        IsEq("C1","2",HasUTD) ||
                        IsEq("C1","3",HasUTD) ||
                        IsEq("C4","1",HasUTD) ||
                        IsEq("C4","2",HasUTD) ||
                        IsEq("C4","3",HasUTD) ||
                        IsEq("C6","1",HasUTD) ||
                        IsEq("C6","2",HasUTD) ||
                        IsEq("C6","3",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA04A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2907","FATAL", "The Communication RAP should be equal to 1.", "VA04a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA04A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2908","FATAL", "The Communication RAP should be equal to -.", "VA04a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA04A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2907a","FATAL", "The Communication RAP should NOT be equal to 1 or -.", "VA04a",  locLineNumber);
                        }
                    }
                }
            }

            // VA05A
            if (MDS2Spec.Items.get_Item("VA05A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("G1AA",";1;2;3;4;",HasUTD) ||
                        InSet("G1BA",";1;2;3;4;",HasUTD) ||
                        InSet("G1CA",";1;2;3;4;",HasUTD) ||
                        InSet("G1DA",";1;2;3;4;",HasUTD) ||
                        InSet("G1EA",";1;2;3;4;",HasUTD) ||
                        InSet("G1FA",";1;2;3;4;",HasUTD) ||
                        InSet("G1GA",";1;2;3;4;",HasUTD) ||
                        InSet("G1HA",";1;2;3;4;",HasUTD) ||
                        InSet("G1IA",";1;2;3;4;",HasUTD) ||
                        InSet("G1JA",";1;2;3;4;",HasUTD) ||
                        InSet("G2A",";1;2;3;4;",HasUTD) ||
                        IsEq("B4","3",HasUTD) ||
                        IsEq("G8A","1",HasUTD) ||
                        IsEq("G8B","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA05A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2909","FATAL", "The ADL Function-Rehabilitation Potential RAP should be equal to 1.", "VA05a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA05A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2910","FATAL", "The ADL Function-Rehabilitation Potential RAP should be equal to -.", "VA05a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA05A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2909a","FATAL", "The ADL Function-Rehabilitation Potential RAP should NOT be equal to 1 or -.", "VA05a",  locLineNumber);
                        }
                    }
                }
            }

            // VA06A
            if (MDS2Spec.Items.get_Item("VA06A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("H1B","2",HasUTD) ||
                        IsEq("H1B","3",HasUTD) ||
                        IsEq("H1B","4",HasUTD) ||
                        IsEq("H3C","1",HasUTD) ||
                        IsEq("H3D","1",HasUTD) ||
                        IsEq("H3E","1",HasUTD) ||
                        IsEq("H3G","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA06A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2911","FATAL", "The Urinary Continence and Indwelling Catheter RAP should be equal to 1.", "VA06a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA06A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2912","FATAL", "The Urinary Continence and Indwelling Catheter RAP should be equal to -.", "VA06a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA06A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2911a","FATAL", "The Urinary Continence and Indwelling Catheter RAP should NOT be equal to 1 or -.", "VA06a",  locLineNumber);
                        }
                    }
                }
            }

            // VA07A
            if (MDS2Spec.Items.get_Item("VA07A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("E1O","1",HasUTD) ||
                        IsEq("E1O","2",HasUTD) ||
                        IsEq("F2A","1",HasUTD) ||
                        IsEq("F2B","1",HasUTD) ||
                        IsEq("F2C","1",HasUTD) ||
                        IsEq("F2D","1",HasUTD) ||
                        IsEq("F1D","1",HasUTD) ||
                        IsEq("F3A","1",HasUTD) ||
                        IsEq("F3B","1",HasUTD) ||
                        IsEq("F3C","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA07A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2913","FATAL", "The Psychosocial Well-Being RAP should be equal to 1.", "VA07a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA07A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2914","FATAL", "The Psychosocial Well-Being RAP should be equal to -.", "VA07a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA07A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2913a","FATAL", "The Psychosocial Well-Being RAP should NOT be equal to 1 or -.", "VA07a",  locLineNumber);
                        }
                    }
                }
            }

            // VA08A
            if (MDS2Spec.Items.get_Item("VA08A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("E1A",";1;2;",HasUTD) ||
                        InSet("E1B",";1;2;",HasUTD) ||
                        InSet("E1C",";1;2;",HasUTD) ||
                        InSet("E1D",";1;2;",HasUTD) ||
                        InSet("E1E",";1;2;",HasUTD) ||
                        InSet("E1F",";1;2;",HasUTD) ||
                        InSet("E1G",";1;2;",HasUTD) ||
                        InSet("E1H",";1;2;",HasUTD) ||
                        InSet("E1I",";1;2;",HasUTD) ||
                        InSet("E1J",";1;2;",HasUTD) ||
                        InSet("E1K",";1;2;",HasUTD) ||
                        InSet("E1L",";1;2;",HasUTD) ||
                        InSet("E1M",";1;2;",HasUTD) ||
                        InSet("E1N",";1;2;",HasUTD) ||
                        InSet("E1O",";1;2;",HasUTD) ||
                        InSet("E1P",";1;2;",HasUTD) ||
                        InSet("E2",";1;2;",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA08A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2915","FATAL", "The Mood State RAP should be equal to 1.", "VA08a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA08A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2916","FATAL", "The Mood State RAP should be equal to -.", "VA08a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA08A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2915a","FATAL", "The Mood State RAP should NOT be equal to 1 or -.", "VA08a",  locLineNumber);
                        }
                    }
                }
            }

            // VA09A
            if (MDS2Spec.Items.get_Item("VA09A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("E4AA",";1;2;3;",HasUTD) ||
                        InSet("E4BA",";1;2;3;",HasUTD) ||
                        InSet("E4CA",";1;2;3;",HasUTD) ||
                        InSet("E4DA",";1;2;3;",HasUTD) ||
                        InSet("E4EA",";1;2;3;",HasUTD) ||
                        IsEq("E5","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA09A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2917","FATAL", "The Behavior Symptoms RAP should be equal to 1.", "VA09a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA09A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2918","FATAL", "The Behavior Symptoms RAP should be equal to -.", "VA09a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA09A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2917a","FATAL", "The Behavior Symptoms RAP should NOT be equal to 1 or -.", "VA09a",  locLineNumber);
                        }
                    }
                }
            }

            // VA10A
            if (MDS2Spec.Items.get_Item("VA10A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                // The last trigger needs both N1A of 1 and N2 of 0. Either call can raise HasUTD
                // even when the other one fails.
                if (    InSet("N2",";2;3;",HasUTD) ||
                        InSet("N5A",";1;2;",HasUTD) ||
                        InSet("N5B",";1;2;",HasUTD) ||
                        (IsEq("N1A","1",HasUTD) && IsEq("N2","0",HasUTD))
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA10A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2919","FATAL", "The Activities RAP should be equal to 1.", "VA10a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA10A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2920","FATAL", "The Activities RAP should be equal to -.", "VA10a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA10A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2919a","FATAL", "The Activities RAP should NOT be equal to 1 or -.", "VA10a",  locLineNumber);
                        }
                    }
                }
            }

            // VA11A
            if (MDS2Spec.Items.get_Item("VA11A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("E4AA",";1;2;3;",HasUTD) ||
                        InSet("P4C",";1;2;",HasUTD) ||
                        InSet("O4B",";1;2;3;4;5;6;7;",HasUTD) ||
                        InSet("O4C",";1;2;3;4;5;6;7;",HasUTD) ||
                        IsEq("J1F","1",HasUTD) ||
                        IsEq("J4A","1",HasUTD) ||
                        IsEq("J4B","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA11A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2921","FATAL", "The Falls RAP should be equal to 1.", "VA11a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA11A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2922","FATAL", "The Falls RAP should be equal to -.", "VA11a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA11A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2921a","FATAL", "The Falls RAP should NOT be equal to 1 or -.", "VA11a",  locLineNumber);
                        }
                    }
                }
            }

            // VA12A
            if (MDS2Spec.Items.get_Item("VA12A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("M2A",";2;3;4;",HasUTD) ||
                        IsEq("K3A","1",HasUTD) ||
                        IsEq("K4A","1",HasUTD) ||
                        IsEq("K4C","1",HasUTD) ||
                        IsEq("K5A","1",HasUTD) ||
                        IsEq("K5C","1",HasUTD) ||
                        IsEq("K5D","1",HasUTD) ||
                        IsEq("K5E","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA12A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2923","FATAL", "The Nutritional Status RAP should be equal to 1.", "VA12a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA12A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2924","FATAL", "The Nutritional Status RAP should be equal to -.", "VA12a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA12A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2923a","FATAL", "The Nutritional Status RAP should NOT be equal to 1 or -.", "VA12a",  locLineNumber);
                        }
                    }
                }
            }

            // VA13A
            if (MDS2Spec.Items.get_Item("VA13A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("K5B","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA13A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2925","FATAL", "The Feeding Tubes RAP should be equal to 1.", "VA13a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA13A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2926","FATAL", "The Feeding Tubes RAP should be equal to -.", "VA13a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA13A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2925a","FATAL", "The Feeding Tubes RAP should NOT be equal to 1 or -.", "VA13a",  locLineNumber);
                        }
                    }
                }
            }

            // VA14A
            if (MDS2Spec.Items.get_Item("VA14A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                // For the I3 items the value passed is not used: IsEq compares them against its
                // own fixed list of codes.
                if (    InSet("O4E",";1;2;3;4;5;6;7;",HasUTD) ||
                        IsEq("J1C","1",HasUTD) ||
                        IsEq("J1D","1",HasUTD) ||
                        IsEq("I2J","1",HasUTD) ||
                        IsEq("J1A","1",HasUTD) ||
                        IsEq("J1H","1",HasUTD) ||
                        IsEq("J1J","1",HasUTD) ||
                        IsEq("I3A","276.5",HasUTD) ||
                        IsEq("I3B","276.5",HasUTD) ||
                        IsEq("I3C","276.5",HasUTD) ||
                        IsEq("I3D","276.5",HasUTD) ||
                        IsEq("I3E","276.5",HasUTD) ||
                        IsEq("K5A","1",HasUTD) ||
                        IsEq("K5B","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA14A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2927","FATAL", "The Dehydration RAP should be equal to 1.", "VA14a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA14A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2928","FATAL", "The Dehydration RAP should be equal to -.", "VA14a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA14A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2927a","FATAL", "The Dehydration RAP should NOT be equal to 1 or -.", "VA14a",  locLineNumber);
                        }
                    }
                }
            }

            // VA15A
            if (MDS2Spec.Items.get_Item("VA15A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("L1A","1",HasUTD) ||
                        IsEq("L1F","0",HasUTD) ||
                        IsEq("K1C","1",HasUTD) ||
                        IsEq("L1C","1",HasUTD) ||
                        IsEq("L1D","1",HasUTD) ||
                        IsEq("L1E","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA15A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2929","FATAL", "The Dental Care RAP should be equal to 1.", "VA15a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA15A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2930","FATAL", "The Dental Care RAP should be equal to -.", "VA15a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA15A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2929a","FATAL", "The Dental Care RAP should NOT be equal to 1 or -.", "VA15a",  locLineNumber);
                        }
                    }
                }
            }

            // VA16A
            if (MDS2Spec.Items.get_Item("VA16A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;

                if (    InSet("M2A",";1;2;3;4;",HasUTD) ||
                        InSet("G1AA",";2;3;4;8;",HasUTD) ||
                        InSet("H1A",";1;2;3;4;",HasUTD) ||
                        IsEq("G6A","1",HasUTD) ||
                        IsEq("I1J","1",HasUTD) ||
                        IsEq("M3","1",HasUTD) ||
                        IsEq("M4E","1",HasUTD) ||
                        IsEq("P4C","2",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA16A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2931","FATAL", "The Pressure Ulcers RAP should be equal to 1.", "VA16a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA16A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2932","FATAL", "The Pressure Ulcers RAP should be equal to -.", "VA16a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA16A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2931a","FATAL", "The Pressure Ulcers RAP should NOT be equal to 1 or -.", "VA16a",  locLineNumber);
                        }
                    }
                }
            }

            // VA17A: triggered only when a psychotropic drug is given and one of the further conditions holds
            if (MDS2Spec.Items.get_Item("VA17A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                // Two-stage test: an O4A to O4C value in the set is required first, and then any
                // item of the second list gives 1. When the first stage fails, the choice between
                // dash and 0 uses only the dashes seen in the first stage.
                if (    InSet("O4A",";1;2;3;4;5;6;7;",HasUTD) ||
                        InSet("O4B",";1;2;3;4;5;6;7;",HasUTD) ||
                        InSet("O4C",";1;2;3;4;5;6;7;",HasUTD)
                ) {
                    if (
                        InSet("G3B",";1;2;3;",HasUTD) ||
                        IsEq("E1N","1",HasUTD) ||
                        IsEq("E1N","2",HasUTD) ||
                        IsEq("I1I","1",HasUTD) ||
                        IsEq("J1F","1",HasUTD) ||
                        IsEq("J1M","1",HasUTD) ||
                        IsEq("J1N","1",HasUTD) ||
                        IsEq("J4A","1",HasUTD) ||
                        IsEq("J4B","1",HasUTD) ||
                        IsEq("J4C","1",HasUTD) ||
                        IsEq("B5A","2",HasUTD) ||
                        IsEq("B5B","2",HasUTD) ||
                        IsEq("B5C","2",HasUTD) ||
                        IsEq("B5D","2",HasUTD) ||
                        IsEq("B5E","2",HasUTD) ||
                        IsEq("B5F","2",HasUTD) ||
                        IsEq("B6","2",HasUTD) ||
                        IsEq("C7","2",HasUTD) ||
                        IsEq("E3","2",HasUTD) ||
                        IsEq("E5","2",HasUTD) ||
                        IsEq("I1EE","1",HasUTD) ||
                        IsEq("J1I","1",HasUTD) ||
                        IsEq("H2B","1",HasUTD) ||
                        IsEq("H2D","1",HasUTD) ||
                        IsEq("J1K","1",HasUTD) ||
                        IsEq("K1B","1",HasUTD)
                    ) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("1")) {
                            AddError(AsmtErrors,"-2933","FATAL", "The Psychotropic Drug Use RAP should be equal to 1.", "VA17a",  locLineNumber);
                        }
                    } else {
                        tmpBoolVal = HasUTD[0];
                        if  (tmpBoolVal) {
                            if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("-")) {
                                AddError(AsmtErrors,"-2934","FATAL", "The Psychotropic Drug Use RAP should be equal to -.", "VA17a",  locLineNumber);
                            }
                        } else {
                            if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("0")) {
                                AddError(AsmtErrors,"-2933a","FATAL", "The Psychotropic Drug Use RAP should NOT be equal to 1 or -.", "VA17a",  locLineNumber);
                            }
                        }
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2934","FATAL", "The Psychotropic Drug Use RAP should be equal to -.", "VA17a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2933a","FATAL", "The Psychotropic Drug Use RAP should NOT be equal to 1 or -.", "VA17a",  locLineNumber);
                        }
                    }
                }
            }

            // VA18A
            if (MDS2Spec.Items.get_Item("VA18A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("P4C",";1;2;",HasUTD) ||
                        InSet("P4D",";1;2;",HasUTD) ||
                        InSet("P4E",";1;2;",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA18A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2935","FATAL", "The Physical Restraints RAP should be equal to 1.", "VA18a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA18A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2936","FATAL", "The Physical Restraints RAP should be equal to -.", "VA18a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA18A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2935a","FATAL", "The Physical Restraints RAP should NOT be equal to 1 or -.", "VA18a",  locLineNumber);
                        }
                    }
                }
            }

        } catch (Exception e) {
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
            if (locMessage.equals(" null")) locMessage = " An exception occurred, but no error message was provided.";
            if (StandAloneVUT) { // Standalone VUT tool
                System.out.println("Error in basMDS2Validation.ValidateRAPs occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }
        }
    }


    // Field-level validation helpers for basMDS2Validation: set and equality
    // checks, numeric and alphanumeric checks, justification and ICD-9 format
    // checks, plus a stack trace formatter.
    //this function does a straight comparison check
    private static boolean IsEq(String locfieldname, String locvalue, boolean[] HasUTD) {
        // Returns true when the trimmed item value equals locvalue. For names starting with I3 it
        // ignores locvalue, matches a fixed list of codes, and never sets HasUTD. Otherwise a
        // value that is a dash, or contains one anywhere, sets HasUTD[0] and returns false; 1-
        // against 1 is no match but marks HasUTD. HasUTD is never cleared here.
        try {
            String locICD9val = vbNullString();

            if (UCase(Mid(locfieldname, 1, 2)).equals("I3")) {
                //this is a special case to match ICD9 codes in I3 fields
                locICD9val = trim(MDS2Spec.Items.get_Item(locfieldname).Data);
                if (locICD9val.equals("276.5")
                        || locICD9val.equals("276.50")
                        || locICD9val.equals("276.51")
                        || locICD9val.equals("276.2")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                //if there is a direct match for the value, this is a quick and easy check as below
                if (trim(MDS2Spec.Items.get_Item(locfieldname).Data).equals(locvalue)) {
                    return true;
                }

                //in all other cases, if the item's value is "-" or it contains a "-" it is going to be unable to determine
                if (trim(MDS2Spec.Items.get_Item(locfieldname).Data).equals("-")
                        || InStr(MDS2Spec.Items.get_Item(locfieldname).Data, "-") > 0) {
                    HasUTD[0] = true;
                    return false;
                }
            }
        } catch (Exception e) { //runtime error, return false
            String locMessage = " " + e.getMessage() + vbNullString();
            if (locMessage.equals(" " + "null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.IsEq occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));

            }
            return false;
        }
        return false; //no match and no unable-to-determine marker
    }

    //this function does an "in" comparison check
    private static boolean InSet(String locfieldname, String insetstr, boolean[] HasUTD) {
        try {
            // insetstr is a semicolon-wrapped list such as ;1;2;3;, and it must contain the
            // trimmed value wrapped in semicolons, so 1 matches but 12 does not. Only a value that
            // is exactly a dash after trimming sets HasUTD, unlike IsEq, which also flags embedded
            // dashes.
            if (InStr(insetstr, ";" + Trim(MDS2Spec.Items.get_Item(locfieldname).Data) + ";") > 0) {
                return true;
            }
            if (Trim(MDS2Spec.Items.get_Item(locfieldname).Data).equals("-")) {
                HasUTD[0] = true;
            }
            return false;
        } catch (Exception e) { //runtime error, return false
            String locMessage = " " + e.getMessage() + vbNullString();
            if (locMessage.equals(" " + "null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.InSet occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }
            return false;
        }
    }

    public static boolean IsNumeric(String value) {
        // True when Double.parseDouble accepts the string, so signs, decimals, exponents,
        // surrounding whitespace and even NaN pass, e.g. " 12" and "1e3". A null argument throws
        // NullPointerException, which is not caught here.
        try {
            double d = Double.parseDouble(value);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public static boolean IsAlphanumeric(String cString, String locOption) {
        // Checks each character against the letters, digits, underscore, period and slash, plus
        // space when locOption is exactly SPACE. An empty string returns true, and any exception
        // returns false.
        int nCnt = 1; // Start for counter
        String locAN = vbNullString(); //allowed A..Z, a..z, 0..9, _ ,/, period

        try {
            // BUILD STRING OF ALLOWED CHARACTERS.
            locAN = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_./";
            if (locOption.equals("SPACE")) {
                locAN = locAN + " "; //add a space to the string if in this case
            }

            // PROCESS STRING AND CHECK FOR INVALID CHARACTERS.
            for (nCnt = 1; nCnt <= Len(cString); nCnt++) //// Loop through length of string.
            {
                if (InStr(locAN, Mid(cString, nCnt, 1)) == 0) ////Char not valid.
                {
                    return false; ////If any bad Char, return false.
                }
            } //// Next Char.

            /////////////  NO INVALID CHARS, RETURN TRUE.
            return true;
        }
        catch (Exception e) {
            //any runtime error counts as not alphanumeric
        }
        return false;
    }

    public static boolean IsLeftJustified(String cString) {
        try {
            // True when the value is all blank or its first character is not a space: " 12" fails,
            // while "12 " and an all-space value pass.
            return Trim(cString).equals(vbNullString()) || !Mid(cString, 1, 1).equals(" ");
        } catch (Exception e) { //runtime error, return false
            String locMessage = " " + e.getMessage() + vbNullString();
            if (locMessage.equals(" " + "null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.IsLeftJustified occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }
            return false;
        }
    }

    public static boolean IsValidICD9(String locdata) {
        // Checks the shape of a seven-character code position by position. Position 2 is checked
        // only when position 1 is a space, which needs a digit or V next, or E, which needs a
        // digit next. Positions 3 and 4 must be digits and position 5 a period; position 6 must be
        // a digit or a space. " 123.4 " passes, while " 123 4 " fails at position 5.
        try {
            //length must be 7
            if (Len(locdata) != 7) {
                return false;
            }

            if (Mid(locdata, 1, 1).equals(" ") || Mid(locdata, 1, 1).equals("E")) {
                if (Mid(locdata, 1, 1).equals(" ")) {
                    if (!(InStr("0123456789V", Mid(locdata, 2, 1)) > 0)) {
                        return false;
                    }
                } else {
                    if (!(InStr("0123456789", Mid(locdata, 2, 1)) > 0)) {
                        return false;
                    }
                }
            }

            if (!(InStr("0123456789", Mid(locdata, 3, 1)) > 0)) {
                return false;
            }
            if (!(InStr("0123456789", Mid(locdata, 4, 1)) > 0)) {
                return false;
            }
            if (!Mid(locdata, 5, 1).equals(".")) {
                return false;
            }
            if (!(InStr("0123456789 ", Mid(locdata, 6, 1)) > 0)) {
                return false;
            }

            // A blank sixth position requires a blank seventh, so a space followed by a digit at
            // the end fails.
            if (Mid(locdata, 6, 1).equals(" ")) //if position 6 is blank, position 7 must also be blank
            {
                if (!Mid(locdata, 7, 1).equals(" ")) {
                    return false;
                }
            } else //if position 6 is not blank, position 7 must be a digit or blank
            {
                if (!(InStr("0123456789 ", Mid(locdata, 7, 1)) > 0)) {
                    return false;
                }
            }
            //complete verified
            return true;
        } catch (Exception e) { //runtime error, return false
            String locMessage = " " + e.getMessage() + vbNullString();
            if (locMessage.equals(" " + "null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.IsValidICD9 occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }
            return false;
        }
    }

    public static String getStackTraceAsString(Exception exception) {
        // create the stack trace
        StringWriter sw = new StringWriter();
        // Returns "[ class name ]" and the message, followed by the full printed stack trace, all
        // in one string.
        PrintWriter pw = new PrintWriter(sw);

        pw.print(" [ ");
        pw.print(exception.getClass().getName());
        pw.print(" ] ");
        pw.print(exception.getMessage());
        
        exception.printStackTrace(pw);

        return sw.toString();
    }
} //Module basMDS2Validation
