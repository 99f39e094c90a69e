package MDS2;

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
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2ValidationErrors;
import MDS3.beelucid.plugin.Xml.XmlNode;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Date;

/**
 * All state is static, so every caller shares one MDS2Spec and one set of flags.
 */
public final class basMDS2Validation {

    public static boolean MDS2SpecificationsLoaded = false;

    public static boolean StandAloneVUT = false; //can be set to true in order to run without the UI (e.g. from a batch file)

    public static boolean ICD9Lookup = false; //set to true if using ICD 9

    public static clsMDS2Spec MDS2Spec = null; //MDS spec loaded by clsMDS2Spec

    private static int I = 0;

    private static int J = 0;

    public static void main(String[] Args) {
        StandAloneVUT = true;

        try {
            // Output is appended to a log in the working directory; if it cannot be opened, output
            // stays on the console.
            System.setOut(new PrintStream(new FileOutputStream("MDS2VUTlog.txt", true)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        String[] S = Args;

        String locOutputDir = Application.StartupPath(); //set default to the startup path
        

        try {
            if (new ArrayBridge(S).Count() != 0) //Got some arguments
            {  int I = 0;
                // Argument 0 is not read; argument 1 replaces the output directory.
                for (I = 0; I <= new ArrayBridge(S).Count() - 1; I++) {
                    if (I != 0) {
                        if (I == 1) {
                            locOutputDir = S[I];
                        } else if (I == 2) {
                            S[I].equals("ICD9");
                        }
                    }
                }

                // Adds a trailing backslash, e.g. "C:\out" becomes "C:\out\". The default startup
                // path is not adjusted.
                if (!SystemBridge.Mid(locOutputDir, SystemBridge.Len(locOutputDir), 1).equals("\\")) {
                    locOutputDir = new StringBuilder(String.valueOf(locOutputDir)).append("\\").toString();
                }

            } else //no arguments passed
            {  frmMDS2Validation locfrmMDS2Validation = new frmMDS2Validation();
                locfrmMDS2Validation.StartValidation();
                locfrmMDS2Validation = null;
            }
        } catch (Exception ex) {
            // StringBuilder appends a null message as "null", so " null" marks an exception
            // without a message. Errors are printed only when StandAloneVUT is true and are
            // otherwise dropped.
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();

            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }

            if (StandAloneVUT) {
                System.out.println(new StringBuilder("Error in basMDS2Validation.Main occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));

            }
        }
    }

    /**
     * Hands the form to five classes through static fields; a later call replaces it for all of
     * them.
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
        
        // The caller's collection is replaced, so each assessment starts with no errors.
        AsmtErrors[0] = null;
        AsmtErrors[0] = new CollectionOfclsMDS2ValidationErrors();

        String AsmtRecType = SystemBridge.vbNullString();
        String NoFaceSheet = SystemBridge.vbNullString(); //secondary quarterly, PPS Other (both M-item and non-M item)
        String AB5FaceSheet = SystemBridge.vbNullString(); //PPS consecutive days 1-5
        String MoreThanAB5FaceSheet = SystemBridge.vbNullString(); //PPS after day 5 + Medicare Other

        
        try {
            // if non swing bed
            String[] recTypeHolder = new String[1];
            recTypeHolder[0] = AsmtRecType;
            CollectionOfclsMDS2ValidationErrors[] errorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
            errorsHolder[0] = AsmtErrors[0];
            
            // MDS2Spec must already hold the current record's data; a null spec throws and is only
            // logged below.
            if (SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("B0") || SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("M0")) {                
                if (!ValidateRecType(errorsHolder, recTypeHolder, locLineNumber)) {
                    // When the record type fails validation, no further checks run for this
                    // assessment.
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
                    // Records that are neither B0/M0 nor B3/M3, such as X0 or X3, get type "X"
                    // without record type validation.
                    AsmtRecType = "X";
                }
            }

            if (SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("B0") || SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("M0") || SystemBridge.trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("X0")) {
                String[] noFaceSheetHolder = new String[1];
                String[] ab5FaceSheetHolder = new String[1];
                String[] moreThanAb5FaceSheetHolder = new String[1];

                // Kept as a single space unless LoadIsActiveValues sets them.
                noFaceSheetHolder[0] = " ";
                ab5FaceSheetHolder[0] = " ";
                moreThanAb5FaceSheetHolder[0] = " ";

                // Order matters: the three face sheet values set here feed LoadSkipValues, and
                // skip values must be loaded before the error check.
                LoadIsActiveValues(AsmtRecType, AsmtState, noFaceSheetHolder, ab5FaceSheetHolder, moreThanAb5FaceSheetHolder);

                NoFaceSheet = noFaceSheetHolder[0];
                AB5FaceSheet = ab5FaceSheetHolder[0];
                MoreThanAB5FaceSheet = moreThanAb5FaceSheetHolder[0];

                LoadSkipValues(AsmtRecType, NoFaceSheet, AB5FaceSheet, MoreThanAB5FaceSheet);
                ErrorcheckMDS2Asmt(AsmtRecType, AsmtString, AsmtErrors, locLineNumber, AsmtState);

                // RAPs are checked only for these nine record types.
                if (AsmtRecType.equals("A") || AsmtRecType.equals("AM") || AsmtRecType.equals("AO") || AsmtRecType.equals("Y") || AsmtRecType.equals("YM") || AsmtRecType.equals("YO") || AsmtRecType.equals("Q") || AsmtRecType.equals("QM") || AsmtRecType.equals("QO")) {
                    CollectionOfclsMDS2ValidationErrors[] rapErrorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
                    rapErrorsHolder[0] = AsmtErrors[0];
                    ValidateRAPs(rapErrorsHolder, locLineNumber);
                    AsmtErrors[0] = rapErrorsHolder[0];
                } //Endif (Determine if RAPs are required)
            } else if (SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_ID").Data).equals("B3") || SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_ID").Data).equals("M3") || SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_ID").Data).equals("X3")) {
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
        }
    } //Sub ValidateMDS2Data

    public static void UnloadMDS2Spec() {
        MDS2Spec = null;
    } //UnloadMDS2Spec


    /**
     * Returns the child's text with trailing spaces removed, or vbNullString if any exception
     * occurs, such as a missing child.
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
     * Repeats passes over InputDir until cancelled, a directory is missing, or a sleep throws.
     * Each pass validates .txt files that lack either result file.
     */
    public static Collection ProcessMDS2Files(clsMDS2ValidationArgs N, BackgroundWorker worker, DoWorkEventArgs E) {
        Collection ProcessMDS2Files = null;
        
        // Process all MDS 2 files in the specified directory
        ProcessMDS2Files = null;
             
        int PercentComplete = 0;
        int NumFilesProcessed = 0;
        boolean StopProcessing = false;
        
        CollectionOfclsMDS2ValidationErrors ErrorsCollection = null; //Collection of errors
        
        DataInputStream in;
        BufferedReader br;
        Date ScheduledTime = SystemBridge.Now();
        DirectoryInfo di = null;
        FileInfo[] aryFi = new FileInfo[0];
        FileInfo fi = null;
        FileInputStream fstream;
        String strLine = null;
        String AsmtState = "IL"; //State of the assessments, defaulted to IL
        int LineNumber = 0;
    
        // Set on every call, whatever was chosen before.
        ICD9Lookup = true;
        

        while (!StopProcessing) {
                        
                // Cancellation is checked before each pass and each file, not between lines.
                if (worker.CancellationPending()) {
                    E.set_Cancel(true);
                    break;
                }

                // Both directories are rechecked on every pass; a missing one sets ErrorMsg and
                // ends the loop.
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
                    // The static flag means the specifications load once per process and later
                    // calls reuse them.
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
                    for (FileInfo current : aryFi) {
                           	        			
                        fi = current;
                        if (worker.CancellationPending()) {
                               E.set_Cancel(true);
                               break;
                        }

                        // A file is skipped only when both line1 and line2 result files already
                        // exist. The base name is the text before the first ".TXT" (any case), so
                        // "asmt.txt" is checked as OutputDir + "asmt_line1_results.xml"; OutputDir
                        // is joined without a separator, so it must end with one.
                        if (!File.Exists(new StringBuilder(String.valueOf(N.OutputDir)).append(SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".TXT") - 1)).append("_line1_results.xml").toString()) || !File.Exists(new StringBuilder(String.valueOf(N.OutputDir)).append(SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".TXT") - 1)).append("_line2_results.xml").toString())) {

                            worker.ReportProgress(PercentComplete, new StringBuilder("Processing ").append(fi.Name()).toString());

                                // Open the file and process each line
                            fstream = new FileInputStream(fi.FullName());
                                // Convert our input stream to a DataInputStream
                            in = new DataInputStream(fstream);
                                // Create Buffered reader
                            br = new BufferedReader(new InputStreamReader(in));

                            CollectionOfclsMDS2ValidationErrors[] fileErrorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
                            // Line numbers restart at 1 for each file.
                            LineNumber = 0;
                            while ((strLine = br.readLine()) != null) {
                        
                                LineNumber = LineNumber + 1;
                                worker.ReportProgress(PercentComplete, new StringBuilder("Processing ").append(fi.Name()).append(", line ").append(SystemBridge.Str(LineNumber)).toString());

                                // Only lines starting with one of these six record IDs are
                                // validated; other lines are still counted, so reported line
                                // numbers match the file.
                                if (SystemBridge.Mid(strLine, 1, 2).equals("B0") || SystemBridge.Mid(strLine, 1, 2).equals("M0") || SystemBridge.Mid(strLine, 1, 2).equals("X0") || SystemBridge.Mid(strLine, 1, 2).equals("B3") || SystemBridge.Mid(strLine, 1, 2).equals("M3") || SystemBridge.Mid(strLine, 1, 2).equals("X3")) {
                                    // Load collection of assessment items from current assessment
                                    LoadAssessmentDataFromFixedLengthString(strLine);

                                    // Error-check the assessment
                                    fileErrorsHolder[0] = ErrorsCollection;
                                    // The callee replaces the holder with a new collection, so
                                    // errors never carry over from the previous line.
                                    ValidateMDS2Data(fileErrorsHolder, SystemBridge.Str(LineNumber), AsmtState, strLine);
                                    ErrorsCollection = fileErrorsHolder[0];

                                    // Every validated line gets at least one entry, so a results
                                    // file is always written for it.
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
                            in.close();

                            NumFilesProcessed = NumFilesProcessed + 1;
                            // Integer percent over all .txt files found, skipped ones included: 3
                            // of 4 gives 75.
                            PercentComplete = SystemBridge.int$_((100 * NumFilesProcessed) / new ArrayBridge(aryFi).Count());
                        } // If (file does not already have results)
                    } // End For (looping through files in the input directory)

                } catch (Exception ex) {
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

                // Reset so the waiting messages report 0 percent.
                PercentComplete = 0;

                //  End of processing all files, sleep for N.SleepTime minutes
                if (E.get_Cancel()) {
                    StopProcessing = true;
                    break;
                }

                // Sleep for the requested time
                ScheduledTime = SystemBridge.Now();
                // The cast drops any fraction, so a SleepTime of "1.5" shows a time one minute
                // ahead while the sleep below lasts 90000 ms.
                ScheduledTime = new DateBridge(ScheduledTime).AddMinutes((int) SystemBridge.Val(N.SleepTime));
                worker.ReportProgress(PercentComplete, new StringBuilder("Next scheduled validation check:  ").append(new DateBridge(ScheduledTime).ToShortTimeString()).toString());

                try {
                    // SleepTime is in minutes and Sleep takes milliseconds: "5" sleeps 300000 ms.
                    // Cancellation is only seen after both sleeps, at the top of the loop.
                    MDS3.beelucid.plugin.Threading.Thread.Sleep(60000.0 * SystemBridge.Val(N.SleepTime));

                } catch (Exception e) {
                    StopProcessing = true;
                    break;
                }

                worker.ReportProgress(PercentComplete, "Looking for files to process...");
                try {
                	// A further 3-second pause after announcing the next pass.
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
     * Expects exactly 8 characters as yyyyMMdd; characters 1-4, 5-6 and 7-8 are rearranged to
     * MM/dd/yyyy before IsDate.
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


    private static void AddError(CollectionOfclsMDS2ValidationErrors[] AsmtErrors, String locID, String locType, String locText, String locItemID, String locLineNumber) {
        clsMDS2ValidationErrors ValidationError = new clsMDS2ValidationErrors();

        try {
            ValidationError.linenumber = locLineNumber;
            ValidationError.id = locID;
            ValidationError.Type = locType;
            ValidationError.Text = locText;
            ValidationError.itemID = locItemID;

            // The current value of the item is stored with the error, or an empty string when the
            // ID, such as "^", is not a spec item.
            if (MDS2Spec.Items.Contains(locItemID)) {
                ValidationError.itemvalue = MDS2Spec.Items.get_Item(locItemID).Data;
            } else {
                ValidationError.itemvalue = "";
            }

            // AsmtErrors[0] must be non-null; otherwise the exception is caught and the error is
            // lost.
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

} //Module basMDS2Validation
