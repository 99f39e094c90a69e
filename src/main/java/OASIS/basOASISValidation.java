package OASIS;
import Common.ErrorHandling;
import Common.FileHandling;
import Common.StringFunctions;

import MDS3.beelucid.ArrayBridge;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.ComponentModel.BackgroundWorker;
import MDS3.beelucid.plugin.ComponentModel.DoWorkEventArgs;
import MDS3.beelucid.plugin.IO.DirectoryInfo;
import MDS3.beelucid.plugin.IO.File;
import MDS3.beelucid.plugin.IO.FileInfo;
import MDS3.beelucid.plugin.My.Application;
import MDS3.beelucid.plugin.My.Computer.FileSystem;
import MDS3.beelucid.plugin.VisualBasic.Collection;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Date;

/**
 * All validation state here is static and shared, so only one validation should run at a time.
 */
public final class basOASISValidation {
//Module basOASISValidation

    public static boolean OASISSpecificationsLoaded = false;
    /**
     * Set on each ProcessOASISFile call and forced true by ProcessOASISFiles. Global, so
     * concurrent runs share it.
     */
    public static boolean ICDLookup = false;
    /**
     * Set only by main. While false, errors in this class are not printed.
     */
    public static boolean StandAloneVUT = false;
    public static boolean NoUISetup = false;
    public static clsOASISSpec OASISSpec = null;
    public static clsOldOASISInfo OldOASISInfo = null;
    private static int I = 0;
    private static int J = 0;
    private static String locValue = SystemBridge.vbNullString();
    public static boolean edit5630done = false;

    public static void main(String[] args) {
        String[] argsCopy = args;
        String locInputFile = SystemBridge.vbNullString();
        String locOutputDir = Application.StartupPath();
        Boolean ICDCheck = false;
        Boolean NoDefaultM0090 = false;

        frmOASISValidation locfrmOASISValidation;
        StandAloneVUT = true;
        try {
            // Every later System.out line goes to OASISVUTlog.txt in the working directory.
            // Opening in append mode keeps earlier runs' entries.
            System.setOut(new PrintStream(new FileOutputStream("OASISVUTlog.txt", true)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // No arguments, or a single argument, runs the form. Only "NOSETUP" changes anything,
            // setting NoUISetup. Two or more arguments mean input file, output directory, then
            // optional "ICD"; any further arguments are ignored.
            if (new ArrayBridge(argsCopy).Count() == 0) {
                locfrmOASISValidation = new frmOASISValidation();
                locfrmOASISValidation.StartValidation();
                locfrmOASISValidation = null;
            } else if (new ArrayBridge(argsCopy).Count() == 1) {
                if (argsCopy[0].equals("NOSETUP")) {
                    NoUISetup = true;
                    locfrmOASISValidation = new frmOASISValidation();
                    locfrmOASISValidation.StartValidation();
                    locfrmOASISValidation = null;
                } else {
                    locfrmOASISValidation = new frmOASISValidation();
                    locfrmOASISValidation.StartValidation();
                    locfrmOASISValidation = null;
                }
            } else {
                for (int i = 0; i <= new ArrayBridge(argsCopy).Count() - 1; i++) {
                    if (i == 0) {
                        locInputFile = argsCopy[i];
                    } else if (i == 1) {
                        locOutputDir = argsCopy[i];
                    } else if (i == 2) {
                        if (argsCopy[i].equals("ICD")) {
                            ICDCheck = true;
                        }
                    }
                }
                // Makes the output directory end with a backslash, because result paths are built
                // by appending file names to it.
                if (!SystemBridge.Mid(locOutputDir, SystemBridge.Len(locOutputDir), 1).equals("\\")) {
                    locOutputDir = new StringBuilder(String.valueOf(locOutputDir)).append("\\").toString();
                }
                // From the command line, specDir is always vbNullString and NoDefaultM0090 is
                // always false.
                ProcessOASISFile(locInputFile, locOutputDir, SystemBridge.vbNullString(), ICDCheck, NoDefaultM0090);
            }
        } catch (Exception ex) {
            // When getMessage() is null, append writes the text "null", so this check catches
            // exceptions that carry no message.
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }

            // main sets StandAloneVUT to true above, so this branch always runs here.
            if (StandAloneVUT) {
                System.out.println(new StringBuilder("Error in basOASISValidation.Main occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }
    }

    /**
     * Every spec class holds the form in a static field, so only one form can be attached at a
     * time.
     */
    public static void SetFrmOASISValidation(frmOASISValidation frm) {
        clsOASISSpec.frmOASISValidation = frm;
        clsOASISSpecFluSeason.frmOASISValidation = frm;
        clsOASISSpecISC.frmOASISValidation = frm;
        clsOASISSpecISCCombo.frmOASISValidation = frm;
        clsOASISSpecItem.frmOASISValidation = frm;
        clsOASISSpecItemValue.frmOASISValidation = frm;
        clsOASISSpecItemRule.frmOASISValidation = frm;
        clsOASISValidationArgs.frmOASISValidation = frm;
    }

    /**
     * Single-file validation that also loads the specification from specDir on every call. Sets
     * the global ICDLookup for everything that follows.
     */
    public static void ProcessOASISFile(String locInputFile, String locOutputDir, String specDir,Boolean ICDCheck, Boolean NoDefaultM0090) {
        CollectionOfclsValidationErrors ErrorsCollection = null;
        FileInfo fi = new FileInfo(locInputFile);
        ICDLookup = ICDCheck;
        String locFile = SystemBridge.vbNullString();

// Get Filename
        String[] fileNameHolder = new String[1];
        fileNameHolder[0] = locFile;
        StringFunctions.Parse_Dir(locInputFile, fileNameHolder, StandAloneVUT);
        locFile = fileNameHolder[0];

        try {
            try {
                // Redirected again so that callers other than main also log to the file.
                System.setOut(new PrintStream(new FileOutputStream("OASISVUTlog.txt", true)));
            } catch (FileNotFoundException e) {

                e.printStackTrace();
            }

            // The input file is checked before the output directory. In either failure no results
            // file is written, and the error is only logged in stand-alone mode.
            if (!File.Exists(locInputFile)) {
// the input file does not exist
                String locMessage = new StringBuilder(" File does not exist (").append(SystemBridge.Trim(locInputFile)).append(")").toString();
                if (StandAloneVUT) {
                    System.out.println(new StringBuilder("Error in basOASISValidation.ProcessOASISFile occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                    System.out.println(locMessage);
                }
            } else if (!FileSystem.DirectoryExists(locOutputDir)) {
// the output directory does not exist
                String locMessage = new StringBuilder(" Invalid results directory specified (").append(SystemBridge.Trim(locOutputDir)).append(")").toString();
                if (StandAloneVUT) {
                    System.out.println(new StringBuilder("Error in basOASISValidation.ProcessOASISFile occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                    System.out.println(locMessage);
                }
            } else {
                //do xml validation here
                if (FileHandling.ValidXML(fi.FullName(), StandAloneVUT)) {
                    // Order matters: specification collections, then assessment data, then
                    // validation of that data.
                    LoadOASISSpecCollections(specDir);
                    LoadAssessmentData(locInputFile);
                    CollectionOfclsValidationErrors[] errorsHolder = new CollectionOfclsValidationErrors[1];
                    errorsHolder[0] = ErrorsCollection;
                    ValidateOASISData(errorsHolder, NoDefaultM0090);
                    ErrorsCollection = errorsHolder[0];

                    // An empty result still gets an INFO entry, so every results file reports an
                    // outcome.
                    if (ErrorsCollection.Count() == 0) {
                        CollectionOfclsValidationErrors[] errorsHolder2 = new CollectionOfclsValidationErrors[1];
                        errorsHolder2[0] = ErrorsCollection;
                        ErrorHandling.AddError(errorsHolder2, "^", "INFO", "No errors were found for this assessment.", "^", "^", StandAloneVUT);
                        ErrorsCollection = errorsHolder2[0];
                    }
                } else {
                    // An unparsable file gets a fresh collection holding a single FATAL entry, so
                    // no earlier errors carry over.
                    ErrorsCollection = null;
                    ErrorsCollection = new CollectionOfclsValidationErrors();
                    CollectionOfclsValidationErrors[] errorsHolder = new CollectionOfclsValidationErrors[1];
                    errorsHolder[0] = ErrorsCollection;
                    ErrorHandling.AddError(errorsHolder, "^", "FATAL", "The XML file for the assessment could not be parsed.", "^", "^", StandAloneVUT);
                    ErrorsCollection = errorsHolder[0];

                }
                // Results are written whether or not the XML parsed.
                ErrorHandling.WriteErrorResultsToXML(ErrorsCollection, locFile, locOutputDir, StandAloneVUT);
            }
        } catch (Exception ex) {
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }

            if (StandAloneVUT) {
                System.out.println(new StringBuilder("Error in basOASISValidation.ProcessOASISFile occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }
        ErrorsCollection = null;
    }

    /**
     * Unlike the other overload, this one neither loads the specification nor redirects
     * System.out. OASISSpec must already be loaded by the caller.
     */
    public static void ProcessOASISFile(String locInputFile, String locOutputDir, String specDir, Boolean ICDCheck, boolean callTheVUT,boolean NoDefaultM0090) {
        CollectionOfclsValidationErrors ErrorsCollection = null;
        ICDLookup = ICDCheck;
        String locFile = SystemBridge.vbNullString();

// Get Filename
        String[] fileNameHolder = new String[1];
        fileNameHolder[0] = locFile;
        StringFunctions.Parse_Dir(locInputFile, fileNameHolder, StandAloneVUT);
        locFile = fileNameHolder[0];

        try {

            if (!File.Exists(locInputFile)) {
// the input file does not exist
                String locMessage = new StringBuilder(" File does not exist (").append(SystemBridge.Trim(locInputFile)).append(")").toString();
                if (StandAloneVUT) {
                    System.out.println(new StringBuilder("Error in basOASISValidation.ProcessOASISFile occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                    System.out.println(locMessage);
                }
            } else if (!FileSystem.DirectoryExists(locOutputDir)) {
// the output directory does not exist
                String locMessage = new StringBuilder(" Invalid results directory specified (").append(SystemBridge.Trim(locOutputDir)).append(")").toString();
                if (StandAloneVUT) {
                    System.out.println(new StringBuilder("Error in basOASISValidation.ProcessOASISFile occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                    System.out.println(locMessage);
                }
            } else {
                //do xml validation here
                if (FileHandling.ValidXML(locInputFile, StandAloneVUT)) {
                    LoadAssessmentData(locInputFile);
                    CollectionOfclsValidationErrors[] errorsHolder = new CollectionOfclsValidationErrors[1];
                    errorsHolder[0] = ErrorsCollection;
                    ValidateOASISData(errorsHolder,NoDefaultM0090);
                    ErrorsCollection = errorsHolder[0];

                    if (ErrorsCollection.Count() == 0) {
                        CollectionOfclsValidationErrors[] errorsHolder2 = new CollectionOfclsValidationErrors[1];
                        errorsHolder2[0] = ErrorsCollection;
                        ErrorHandling.AddError(errorsHolder2, "^", "INFO", "No errors were found for this assessment.", "^", "^", StandAloneVUT);
                        ErrorsCollection = errorsHolder2[0];
                    }
                } else {
                    ErrorsCollection = null;
                    ErrorsCollection = new CollectionOfclsValidationErrors();
                    CollectionOfclsValidationErrors[] errorsHolder = new CollectionOfclsValidationErrors[1];
                    errorsHolder[0] = ErrorsCollection;
                    ErrorHandling.AddError(errorsHolder, "^", "FATAL", "The XML file for the assessment could not be parsed.", "^", "^", StandAloneVUT);
                    ErrorsCollection = errorsHolder[0];

                }
                ErrorHandling.WriteErrorResultsToXML(ErrorsCollection, locFile, locOutputDir, StandAloneVUT);
            }
        } catch (Exception ex) {
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }

            if (StandAloneVUT) {
                System.out.println(new StringBuilder("Error in basOASISValidation.ProcessOASISFile occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }
        ErrorsCollection = null;
    }

    public static void UnloadOASISSpec() {
        OASISSpec = null;
    }

    public static void UnloadOldOASISInfo() {
        OldOASISInfo = null;
    }

    /**
     * Background batch mode: validates every new assessment in InputDir, writes results to
     * OutputDir, then sleeps and repeats. Returns null on every path; problems surface through
     * ErrorMsg and eventArgs.
     */
    public static Collection ProcessOASISFiles(clsOASISValidationArgs validationArgs, BackgroundWorker worker, DoWorkEventArgs eventArgs) {
        Collection ProcessOASISFiles = null;
        ProcessOASISFiles = null;
        int PercentComplete = 0;
        int NumFilesProcessed = 0;
        boolean StopProcessing = false;
        // These two flags are never changed here, so only the XML branch runs. The fixed-length
        // branch is reached only if XMLMode is false and FixedLengthMode is true.
        boolean XMLMode = true;
        boolean FixedLengthMode = false;
        boolean NoDefaultM0090 = false;
        String strLine = SystemBridge.vbNullString(); // String to store one line from the input file
        int LineNumber = 0;
        DataInputStream in;
        BufferedReader br;
        CollectionOfclsValidationErrors ErrorsCollection = null;
        Date ScheduledTime = SystemBridge.Now();
        DirectoryInfo di = null;
        FileInfo[] aryFi = new FileInfo[0];
        FileInfo fi = null;
        // Batch runs always enable ICD lookup, unlike the single-file calls, which take it from
        // their argument.
        ICDLookup = true;

        // Polls the input directory until cancelled, until a directory goes missing, or until a
        // sleep throws.
        while (!StopProcessing) {
            if (worker.CancellationPending()) {
                eventArgs.set_Cancel(true);
                break;
            }

            // Both directories are checked again on every pass, because they can disappear during
            // the sleep. Either failure records ErrorMsg, cancels the work and leaves the loop at
            // once.
            if (!FileSystem.DirectoryExists(validationArgs.InputDir)) {
                // the input directory does not exist anymore
                validationArgs.ErrorMsg = new StringBuilder("ProcessOASISFiles:  Invalid assessment directory (").append(SystemBridge.Trim(validationArgs.InputDir)).append(")").toString();
                eventArgs.set_Cancel(true);
                break;
            } else if (!FileSystem.DirectoryExists(validationArgs.OutputDir)) {
                // the output directory does not exist anymore
                validationArgs.ErrorMsg = new StringBuilder("ProcessOASISFiles:  Invalid results directory (").append(SystemBridge.Trim(validationArgs.OutputDir)).append(")").toString();
                eventArgs.set_Cancel(true);
                break;
            } else {
                try {

                    // The flag is static, so specifications load once per process and stay shared
                    // across every later pass.
                    if (!OASISSpecificationsLoaded) {
                        worker.ReportProgress(PercentComplete, "Loading OASIS specifications...");
                        LoadOASISSpecCollections(SystemBridge.vbNullString());
                        worker.ReportProgress(PercentComplete, "Looking for files to process...");
                        OASISSpecificationsLoaded = true;
                    }

// get the assessment files in the input directory
                    di = new DirectoryInfo(validationArgs.InputDir);
                    if (XMLMode) {
                        aryFi = di.GetFiles("*.Xml");
                    } else {
                        aryFi = di.GetFiles("*.Txt");
                    }

                    for (FileInfo current : aryFi) {
                        fi = current;
                        if (worker.CancellationPending()) {
                            eventArgs.set_Cancel(true);
                            break;
                        } else {
                            if (XMLMode) {
                                // check if a file with the base filename exists already in the output dir
                                if (!File.Exists(new StringBuilder(String.valueOf(validationArgs.OutputDir)).append(SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".XML") - 1)).append("_results.xml").toString())) {
                                    worker.ReportProgress(PercentComplete, new StringBuilder("Processing ").append(fi.Name()).toString());
                                    if (FileHandling.ValidXML(fi.FullName(), StandAloneVUT)) {
                                        LoadAssessmentData(fi.FullName());

                                        CollectionOfclsValidationErrors[] errorsHolder = new CollectionOfclsValidationErrors[1];
                                        errorsHolder[0] = ErrorsCollection;
                                        ValidateOASISData(errorsHolder, NoDefaultM0090);
                                        ErrorsCollection = errorsHolder[0];

                                        if (ErrorsCollection.Count() == 0) {
                                            CollectionOfclsValidationErrors[] errorsHolder2 = new CollectionOfclsValidationErrors[1];
                                            errorsHolder2[0] = ErrorsCollection;
                                            ErrorHandling.AddError(errorsHolder2, "^", "INFO", "No errors were found for this assessment.", "^", "^", StandAloneVUT);
                                            ErrorsCollection = errorsHolder2[0];
                                        }
                                    } else {
                                        ErrorsCollection = null;
                                        ErrorsCollection = new CollectionOfclsValidationErrors();

                                        CollectionOfclsValidationErrors[] errorsHolder = new CollectionOfclsValidationErrors[1];
                                        errorsHolder[0] = ErrorsCollection;
                                        ErrorHandling.AddError(errorsHolder, "^", "FATAL", "The XML file for the assessment could not be parsed.", "^", "^", StandAloneVUT);
                                        ErrorsCollection = errorsHolder[0];
                                    }

                                    ErrorHandling.WriteErrorResultsToXML(ErrorsCollection, fi.Name(), validationArgs.OutputDir, StandAloneVUT);

                                    NumFilesProcessed++;
                                    // Integer arithmetic: 3 of 8 files gives 300 / 8 = 37. The
                                    // divisor counts every matched file, including skipped ones,
                                    // so progress stays below 100 when any file is skipped.
                                    PercentComplete = SystemBridge.int$_(100 * NumFilesProcessed / new ArrayBridge(aryFi).Count());
                                }
                            } else if (FixedLengthMode) {
                                // check if a file with the base filename exists already in the output dir
                                if (!File.Exists(new StringBuilder(String.valueOf(validationArgs.OutputDir)).append(SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".TXT") - 1)).append("_line1_results.xml").toString())
                                        || !File.Exists(new StringBuilder(String.valueOf(validationArgs.OutputDir)).append(SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".TXT") - 1)).append("_line2_results.xml").toString())) {
                                    worker.ReportProgress(PercentComplete, new StringBuilder("Processing ").append(fi.Name()).toString());
                                    FileInputStream fstream = new FileInputStream(fi.FullName());
// Get the object of DataInputStream
                                    in = new DataInputStream(fstream);
                                    br = new BufferedReader(new InputStreamReader(in));
                                    CollectionOfclsValidationErrors[] errorsHolder = new CollectionOfclsValidationErrors[1];
//Read File Line By Line
                                    LineNumber = 0;
                                    while ((strLine = br.readLine()) != null) {
                                        LineNumber++;
                                        worker.ReportProgress(PercentComplete, new StringBuilder("Processing ").append(fi.Name()).append(", line ").append(SystemBridge.Str(LineNumber)).toString());
                                        // Only lines beginning with "OASIS" are loaded and
                                        // validated. Other lines are read and counted but
                                        // otherwise ignored.
                                        if ((SystemBridge.Mid(strLine, 1, 5).equals("OASIS"))) {
                                            LoadAssessmentDataFromFixedLengthString(strLine);

                                            // The same holder and collection are reused for each
                                            // line, and each valid line writes its results under
                                            // the same file name.
                                            errorsHolder[0] = ErrorsCollection;
                                            ValidateOASISData(errorsHolder, NoDefaultM0090);
                                            ErrorsCollection = errorsHolder[0];

                                            if (ErrorsCollection.Count() == 0) {
                                                CollectionOfclsValidationErrors[] errorsHolder2 = new CollectionOfclsValidationErrors[1];
                                                errorsHolder2[0] = ErrorsCollection;
                                                ErrorHandling.AddError(errorsHolder2, "^", "INFO", "No errors were found for this assessment.", "^", "^", StandAloneVUT);
                                                ErrorsCollection = errorsHolder2[0];
                                            }

                                            ErrorHandling.WriteErrorResultsToXML(ErrorsCollection, fi.Name(), validationArgs.OutputDir, StandAloneVUT);
                                        }
                                    }

                                    // Closing the DataInputStream also closes the FileInputStream
                                    // it wraps.
                                    in.close();
                                    NumFilesProcessed++;
                                    PercentComplete = SystemBridge.int$_(100 * NumFilesProcessed / new ArrayBridge(aryFi).Count());
                                }
                            }
                        }

                    }

                } catch (Exception ex) {
                    String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();
                    if (locMessage.equals(" null")) {
                        locMessage = " An exception occurred, but no error message was provided.";
                    }

                    if (StandAloneVUT) {
                        System.out.println(new StringBuilder("Error in basOASISValidation.ProcessOASISFiles occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                        System.out.println(locMessage);
                        System.out.println(ErrorHandling.GetStackTraceAsString(ex));
                    }
                }

// check for cancellation before going to sleep
                PercentComplete = 0;
                // Cancel is set when cancellation is requested during the file loop. The inner
                // break only leaves the for loop, so this is where processing actually stops.
                if (eventArgs.get_Cancel()) {
                    StopProcessing = true;
                    break;
                } else {
// sleep
                    ScheduledTime = SystemBridge.Now();
                    // SleepTime is a string in minutes parsed with Val. The cast only affects the
                    // displayed time, while the sleep below uses the full value. For example,
                    // "1.5" shows a time 1 minute ahead but sleeps 90000 ms.
                    ScheduledTime = new DateBridge(ScheduledTime).AddMinutes((int) SystemBridge.Val(validationArgs.SleepTime));
                    worker.ReportProgress(PercentComplete, new StringBuilder("Next scheduled validation check:  ").append(new DateBridge(ScheduledTime).ToShortTimeString()).toString());
                    try {
                        // Any exception while sleeping, such as an interruption, ends the polling
                        // loop for good.
                        MDS3.beelucid.plugin.Threading.Thread.Sleep(60000.0 * SystemBridge.Val(validationArgs.SleepTime));
                    } catch (Exception e) {
// thread was probably interrupted
                        StopProcessing = true;
                        break;
                    }
                    worker.ReportProgress(PercentComplete, "Looking for files to process...");
                    try {
                        // After the status message, wait a further 3 seconds before the next
                        // directory scan.
                        MDS3.beelucid.plugin.Threading.Thread.Sleep(3000.0);
                    } catch (Exception e) {
// thread was probably interrupted
                        StopProcessing = true;
                        break;
                    }
                }
            }
        }

        ErrorsCollection = null;
        return ProcessOASISFiles;
    }

}
