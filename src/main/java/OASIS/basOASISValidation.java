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
import Common.DateFunctions;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.Days;
import MDS3.beelucid.StringBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOldOASISSpecItem;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;
import MDS3.beelucid.plugin.Xml.XmlNodeList;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecISC;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecISCCombo;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemISCsActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemRule;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemActiveSkips;
import java.util.Properties;
import Common.UnicodeReader;
import MDS3.beelucid.plugin.IO.TextReader;
import java.io.IOException;
import java.io.InputStream;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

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
	 * Passed to every error call and decides whether caught exceptions are printed to the console.
	 */
	/**
	 * This flag is passed to every helper call and also decides whether caught exceptions are
	 * printed to the console.
	 */
    /**
     * Passed to AddError with every error. When true, exceptions caught in CheckConsistency are
     * printed to standard output with a timestamp and stack trace; when false, they are dropped
     * without output.
     */
    /**
     * Passed through to every AddError call. In the catch below it also decides whether the
     * exception is printed to the console; when it is false, exceptions are swallowed silently.
     */
/**
 * When true, exceptions caught in ApplySpecialSkip are printed to standard output. The same value
 * is passed to AddError when the -3049 error is filed.
 */
	/**
	 * When true, load failures are also written to standard output with a timestamp, the message
	 * and the stack trace. printStackTrace runs either way.
	 */
    /**
     * Set only by main. While false, errors in this class are not printed.
     */
    public static boolean StandAloneVUT = false;
    public static boolean NoUISetup = false;
	/**
	 * This must be set before CheckInfo runs. If it is not, the resulting exception is caught
	 * below and the method returns false without reporting an error.
	 */
    /**
     * Shared by every call. Each rule reads item values and isactive flags from it, so it must
     * hold the assessment being validated before CheckConsistency is called.
     */
    /**
     * This must be assigned before CheckFormat runs. If it is still null, the first access inside
     * the try throws, the catch swallows the exception, and the call records no validation error
     * at all.
     */
/**
 * Must be set, with every item named in the rules loaded, before ApplySpecialSkip runs. If it is
 * null, the first rule branch reached throws, and the exception is swallowed by the catch.
 */
    // this is the public variable that holds the OASIS Spec from the XML file
    // since this is public, it can be accessed from forms or other classes.
    /**
     * Every Load method reads this without a null check, so it must be assigned before any of them
     * is called; all callers share this one object and each load overwrites the last.
     */
    // This variable is Public.
    public static clsOASISSpec OASISSpec = null;
    /**
     * LoadOldFixedLengthStringFromAssessmentData reads this without a null check, so it must be
     * assigned before that method is called.
     */
    // This variable is Public.
    public static clsOldOASISInfo OldOASISInfo = null;
    private static int I = 0;
    /**
     * Shared loop counter used by SkipValExists.
     */
    private static int J = 0;
	// local string modular level variables
    /**
     * Static scratch slot for the value passed to AddError, shared by every call. Each rule
     * assigns it before reporting, except -5510, which reports whatever the start of the method
     * left here.
     */
   /**
    * This is static, so every call overwrites it. It holds the spec item's Data, or "^" when
    * locFormID is not in OASISSpec.Items, and is passed as the reported value on every error.
    */
    /**
     * Shared field holding the item value passed to AddError.
     */
    private static String locValue = SystemBridge.vbNullString();
/**
 * Once true, ApplySpecialSkip no longer files the -3049 error for J1800=1. It is public, and this
 * method only ever sets it to true.
 */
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
                // Makes the output directory end with the system's separator, because result paths are built
                // by appending file names to it.
                if (!SystemBridge.Mid(locOutputDir, SystemBridge.Len(locOutputDir), 1).equals(java.io.File.separator)) {
                    locOutputDir = new StringBuilder(String.valueOf(locOutputDir)).append(java.io.File.separator).toString();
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



	/**
	 * Same as the two-argument form with NoDefaultM0090 false.
	 */
	public static void ValidateOASISData(CollectionOfclsValidationErrors[] AsmtErrors) {
		ValidateOASISData(AsmtErrors, false);
	}
	/**
	 * Validates every item of OASISSpec against the rules in force on the M0090 completion date.
	 * AsmtErrors must have at least one slot, and slot 0 receives a new error collection on each
	 * call. OASISSpec must be set before this is called.
	 */
	public static void ValidateOASISData(CollectionOfclsValidationErrors[] AsmtErrors, boolean NoDefaultM0090) {
		int itemNo = 0;
		int iscNo = 0;
		boolean NoSkipPattern = false;
		Collection ConsistChecks = null;
		// Any collection passed in is dropped, so errors never carry over between assessments.
		AsmtErrors[0] = null;
		AsmtErrors[0] = new CollectionOfclsValidationErrors();
		
		String AsmtISC = SystemBridge.vbNullString();
		//temp date string, built from M0090 as MM/dd/yyyy
		String AsmtTargetDate = SystemBridge.vbNullString();
		int TgtDateLen = 0;
		// Reset at the start of each validation run.
		edit5630done = false;
		// This runs before the try block, so a missing M0090 item or a null OASISSpec throws to
		// the caller instead of being caught below.
		AsmtTargetDate = OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").Data;
		TgtDateLen = SystemBridge.Len(AsmtTargetDate);
		// M0090 is expected as yyyyMMdd. Characters 5-6, 7-8 and 1-4 are reordered into MM/dd/yyyy
		// because that is the form later passed to DateValue. Any other length is treated as no
		// date.
		if (TgtDateLen == 8) {
			AsmtTargetDate = SystemBridge.Mid(AsmtTargetDate, 5, 2) + "/" + SystemBridge.Mid(AsmtTargetDate, 7, 2) + "/" + SystemBridge.Mid(AsmtTargetDate, 1, 4);
			//If the date is not valid then there is no target date and a fatal error is given below.
		if (!SystemBridge.IsDate(AsmtTargetDate)) {
					if (NoDefaultM0090) {
						AsmtTargetDate = SystemBridge.vbNullString();
					}
					else {
						AsmtTargetDate = SystemBridge.vbNullString();
					}
		}
		}
		else {
				if (NoDefaultM0090) {
					AsmtTargetDate = SystemBridge.vbNullString();
				}
				else {
					AsmtTargetDate = SystemBridge.vbNullString();
				}
		}
		// An unusable date stops validation here, so the only error returned is this fatal one.
		if (AsmtTargetDate.equals(SystemBridge.vbNullString())) {
			ErrorHandling.AddError(AsmtErrors, "M0090_INFO_COMPLETED_DT", "FATAL", "Invalid M0090_INFO_COMPLETED_DT; the assessment could not be validated.", "M0090_INFO_COMPLETED_DT", OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").Data, StandAloneVUT);
			return;
		}
		///////////////
		//
		// set active ISC's for each data item and compute skip patterns
			//
		for (itemNo = 1; itemNo <= OASISSpec.Items.Count(); itemNo++) {
			//set active ISC's for each data item
			for (iscNo = 1; iscNo <= OASISSpec.Items.get_Item(itemNo).ISCsActive.Count(); iscNo++) {
				// Both window ends are inclusive. When several windows cover the date, the last
				// one in the loop decides ISC_Active. When none does, ISC_Active keeps whatever it
				// held before.
				if ((SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).ISCsActive.get_Item(iscNo).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0) && (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).ISCsActive.get_Item(iscNo).EndDate)) <= 0)) {
					OASISSpec.Items.get_Item(itemNo).ISC_Active = OASISSpec.Items.get_Item(itemNo).ISCsActive.get_Item(iscNo).ISCs_Active;
				}
			}
		}
		try {
			String[] iscRef = new String[1];
iscRef[0] = AsmtISC;
CollectionOfclsValidationErrors[] errorsRef = new CollectionOfclsValidationErrors[1];
errorsRef[0] = AsmtErrors[0];
			// An ITM_SBST_CD of "XX" skips ISC validation and uses "XX" as the ISC.
			if (!OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals("XX")) {
					if (!ValidateISC(errorsRef, iscRef, AsmtTargetDate)) {
						return;
					}
AsmtISC = iscRef[0];
AsmtErrors[0] = errorsRef[0];
				}
				else {
					AsmtISC = "XX";
				}
				// Both loaders take the ISC settled above, so they must run after it and before
				// the item loop.
				LoadIsActiveValues(AsmtISC, OASISSpec.Items.get_Item("STATE_CD").Data, AsmtTargetDate);
				LoadSkipValues(AsmtISC, AsmtTargetDate, AsmtErrors);
			ConsistChecks = new Collection();
			////////////////////////////////////////////////////////
			//
			// Validate data items
			//
			for (itemNo = 1; itemNo <= OASISSpec.Items.Count(); itemNo++) {
				// Reset for each item so that one blank-value match does not exempt later items.
				NoSkipPattern = false;
				//only active data items are validated
				if (OASISSpec.Items.get_Item(itemNo).isactive.equals("Y")) {
					if (OASISSpec.Items.get_Item(itemNo).Data.equals("^")) {
						//Blank item without a skip flag: run the format checks unless a "^" value
						//whose label is not a skip pattern makes the blank a valid answer.
						if (OASISSpec.Items.get_Item(itemNo).skipme.equals(SystemBridge.vbNullString())) {
							for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).values.Count(); J++) {
									// Only value codes whose window covers the target date count
									// here.
									if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).values.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).values.get_Item(J).EndDate)) <= 0) {
									if (OASISSpec.Items.get_Item(itemNo).values.get_Item(J).id.equals("^") && SystemBridge.InStr(OASISSpec.Items.get_Item(itemNo).values.get_Item(J).Text, "Blank (skip pattern") == 0) {
										NoSkipPattern = true;
									}
								}
							}
							if (!NoSkipPattern) {
								for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).rules.Count(); J++) {
									if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("FORMAT")) {
										if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CheckFormat(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, AsmtErrors, AsmtTargetDate);
										}
									}
								}
							}
						}
						else if (SkipValExists(OASISSpec.Items.get_Item(itemNo).formID, "N") || SkipValExists(OASISSpec.Items.get_Item(itemNo).formID, "-")) {
							// A blank item whose active skip says "N" or "-" reports each such
							// skip.
							for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).activeskips.Count(); J++) {
								if (OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipme.equals("N") || OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipme.equals("-")) {
ErrorHandling.GenerateError(AsmtErrors, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipID, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipText, OASISSpec.Items.get_Item(itemNo).formID, OASISSpec.Items.get_Item(itemNo).Data, StandAloneVUT);
								}
							}
						}
					}
					else {
						//if there is a skip flag of Y the encoded data implies this
						//data item should be skipped, thus generate an
						//appropriate message for each active skip.
						if (SkipValExists(OASISSpec.Items.get_Item(itemNo).formID, "Y") == true) {
							for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).activeskips.Count(); J++) {
								if (OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipme.equals("Y")) {
ErrorHandling.GenerateError(AsmtErrors, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipID, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipText, OASISSpec.Items.get_Item(itemNo).formID, OASISSpec.Items.get_Item(itemNo).Data, StandAloneVUT);
								}
							}
							//M0032_ROC_DT marked NA: its format checks still run
							if (!StandAloneVUT && OASISSpec.Items.get_Item("M0032_ROC_DT_NA").Data.equals("1") && OASISSpec.Items.get_Item(itemNo).formID.equals("M0032_ROC_DT")) {
								for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).rules.Count(); J++) {
									if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("FORMAT")) {
										if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CheckFormat(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, AsmtErrors, AsmtTargetDate);
										}
									}
								}
							}
						}
						else {
							// A "-" skip requires the data to be exactly "-". Any other value
							// reports the skip.
							if (SkipValExists(OASISSpec.Items.get_Item(itemNo).formID, "-") == true) {
								for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).activeskips.Count(); J++) {
									if (OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipme.equals("-")) {
										if (!OASISSpec.Items.get_Item(itemNo).Data.equals("-")) {
ErrorHandling.GenerateError(AsmtErrors, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipID, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipText, OASISSpec.Items.get_Item(itemNo).formID, OASISSpec.Items.get_Item(itemNo).Data, StandAloneVUT);
										}
									}
								}
							}
							else {
								// With no skip flag in force, the item gets its FORMAT rules and,
								// for qualifying form ids, its NOA rules.
								for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).rules.Count(); J++) {
									if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("FORMAT")) {
										if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CheckFormat(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, AsmtErrors, AsmtTargetDate);
										}
									}
									else {
										if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("NOA")) {
											//NOA edits only for form ids ending in "Z" and for I7900
											if (SystemBridge.Mid(OASISSpec.Items.get_Item(itemNo).formID, SystemBridge.Len(OASISSpec.Items.get_Item(itemNo).formID), 1).equals("Z") || OASISSpec.Items.get_Item(itemNo).formID.equals("I7900")) {
												if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CheckNOA(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, AsmtErrors);
												}
											}
										}
									}
								}
							}
						}
					}
					//Consistency and INFO rules, each rule id checked once
					for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).rules.Count(); J++) {
						if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("CONSIST")) {
							// ConsistChecks holds rule ids from both CONSIST and INFO rules. A
							// rule id shared by several items is therefore evaluated only once per
							// assessment. An INFO rule is skipped if a CONSIST rule already used
							// its id.
							if (!ConsistChecks.Contains(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id)) {
								if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
									CheckConsistency(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, AsmtErrors, AsmtISC, AsmtTargetDate);
								}
								// The id is recorded even when its date window excludes the target
								// date, so a later item carrying the same id will not evaluate it
								// either.
								ConsistChecks.Add(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id);
							}
						}
						else {
							if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("INFO")) {
								if (!ConsistChecks.Contains(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id)) {
									if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CheckInfo(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, AsmtErrors, AsmtISC, AsmtTargetDate);
									}
									ConsistChecks.Add(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id);
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
			// When getMessage() is null, string concatenation gives " null", which the check below
			// replaces.
			String locMessage = " ";
			locMessage += e.getMessage();
			locMessage += SystemBridge.vbNullString();
			if (locMessage.equals(" " + "null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			// Exceptions are swallowed. They are printed only in stand-alone mode. The caller
			// keeps whatever errors were copied into AsmtErrors[0] before the failure.
			if (StandAloneVUT) {
				System.out.println("Error in basOASISValidation.ValidateOASISData occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
		// Because ConsistChecks is built fresh on each call, rule ids never stay suppressed across
		// assessments.
		ConsistChecks = null;
	}



/// <summary>
/// The CheckInfo() function identifies any Error Check (eg -9080) information item and reports the error, warning or informational message for that item.
/// </summary>
/// <param name="locData">Value of the assessment information item to check.</param>
/// <param name="locID">ID of the error check for this information item.</param>
/// <param name="locFormID">Oasis information item such as M0100_ASSMT_REASON.</param>
/// <param name="AsmtErrors">Object array list in the validator for the errors encountered.</param>
/// <param name="AsmtISC">Label to identify the assessment information.</param>
/// <param name="AsmtTargetDate">Target date for the error check.</param>
/// <returns>Always returns false.  For warnings and fatals, the function adds the error information to AsmtErrors object array.</returns>
private static boolean CheckInfo(String locData,String locID,String locFormID,CollectionOfclsValidationErrors[] AsmtErrors,String AsmtISC,String AsmtTargetDate) {
boolean CheckInfo=false;
try {
	String locSOC="";
	String locFCD="";
	int locSOCyyyy=0;
	int locSOCmm=0;
	int locSOCdd=0;
	int numDays=0;
	int numPeriods=0;
	int numDaysToAddLower=0;
	/// when validating an OASIS record, variable locValue will contain the value of the item named by locFormID, or "^" if the item is not present.
	if (OASISSpec.Items.Contains(locFormID)) locValue = OASISSpec.Items.get_Item(locFormID).Data;
	else locValue = "^";
	// locID is matched as an exact string. An ID with no branch here adds nothing and returns
	// false.
	if (locID.equals("-9080")) {
		// if M0100_ASSMT_REASON = 04 and ITM_SBST_CD <> XX, then M0090_INFO_COMPLETED_DT should fall within the recertification window (days 60n-5 through 60n-1 after the start of care).
		if ((OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("04") && (!(OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals("XX"))))) {
			locSOC=OASISSpec.Items.get_Item("M0030_START_CARE_DT").Data;
			locFCD=OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").Data;
			// If either date fails to parse, the check is skipped and no warning is raised.
			if (SystemBridge.IsDate(locSOC) && SystemBridge.IsDate(locFCD)) {
				numDays=0;
				int[] numDaysRef = new int[1];
				numDaysRef[0]=numDays;
				// The window check runs only when DateDifference reports success. Otherwise no
				// warning is raised.
				if (DateFunctions.DateDifference(locSOC,locFCD,numDaysRef,basOASISValidation.StandAloneVUT)) {
					// The start of care arrives as yyyyMMdd and is rewritten as MM/dd/yyyy. The
					// three Mid calls below read positions in this rewritten form, so this line
					// must run first.
					locSOC=SystemBridge.Mid(locSOC,5,2) + "/" + SystemBridge.Mid(locSOC,7,2) + "/" + SystemBridge.Mid(locSOC,1,4);
					locSOCyyyy=(int)SystemBridge.Val(SystemBridge.Mid(locSOC,7,4));
					locSOCmm=(int)SystemBridge.Val(SystemBridge.Mid(locSOC,1,2));
					locSOCdd=(int)SystemBridge.Val(SystemBridge.Mid(locSOC,4,2));
					locFCD=SystemBridge.Mid(locFCD,5,2) + "/" + SystemBridge.Mid(locFCD,7,2) + "/" + SystemBridge.Mid(locFCD,1,4);
// DateDifference returns the day count through the one-element array, so the value is read back
// only after the call.
numDays=numDaysRef[0];

					// Rounding picks the nearest 60-day period. For example, 118 days gives 1.97,
					// so 2 periods and a window of days 115 to 119. Math.round rounds halves up,
					// so 30 days counts as 1 period and 90 days as 2.
					double nPeriods=numDays / 60.0;
					numPeriods=(int)Math.round(nPeriods);
					// A completion date under 30 days after start of care rounds to 0 periods. It
					// is held to the first window (days 55 to 59) so the lower bound never falls
					// before start of care.
					if (numPeriods == 0) {
						numPeriods=1;
					}
					numDaysToAddLower=60 * numPeriods - 5;

					// Noon keeps the time away from midnight, which some time zones skip at a
					// daylight-saving change. Period.days then adds whole calendar days.
					DateTime in = new DateTime(locSOCyyyy, locSOCmm, locSOCdd, 12, 0, 0, 0);
					DateTime in1 = in.plus(Period.days(numDaysToAddLower) );
					
					// Calculate the lower date
					String LowerDate= in1.monthOfYear().getAsString() + "/" + in1.dayOfMonth().getAsString() + "/" + in1.year().getAsString();
					
					// Upper is four days past lower, so the window spans five days inclusive
					// (60n-5 through 60n-1).
					DateTime in2 = in1.plus(Period.days(4));
					
					// Calculate the upper date
					String UpperDate= in2.monthOfYear().getAsString()+ "/" + in2.dayOfMonth().getAsString()+ "/" + in2.year().getAsString();

					// see if the info completed date is within the recert window
					Boolean IsInWindow=false;
					
					// Both bounds are inclusive. A completion date equal to LowerDate or UpperDate
					// counts as inside the window.
					if (SystemBridge.DateValue(LowerDate).compareTo(SystemBridge.DateValue(locFCD))<=0) {
						if (SystemBridge.DateValue(locFCD).compareTo(SystemBridge.DateValue(UpperDate))<=0) IsInWindow=true;
					}

					if (IsInWindow==false) {
						ErrorHandling.AddError(AsmtErrors,locID,"WARNING","The M0090_INFO_COMPLETED_DT date (" + locFCD + ") is not within the recertification window (" + LowerDate + " - " + UpperDate + ")" + ".  The number of recertification periods since the Start of Care date is " + SystemBridge.trim(SystemBridge.Str(numPeriods)) + ".",locFormID,locFCD,basOASISValidation.StandAloneVUT);
					}
				}
			}
		}
	}
	else if (locID.equals("-9130")) {
		//If the agency is located in AS (American Samoa), GU (Guam), or MP (Saipan -- Northern Mariana Islands), then STATE_CD must equal [HI].
		if ((OASISSpec.Items.get_Item("STATE_CD").Data.equals("AS") || OASISSpec.Items.get_Item("STATE_CD").Data.equals("GU") || OASISSpec.Items.get_Item("STATE_CD").Data.equals("MP"))) {
			
			ErrorHandling.AddError(AsmtErrors,locID,"FATAL","If the agency is located in AS (American Samoa), GU (Guam), or MP (Saipan -- Northern Mariana Islands), then STATE_CD must equal [HI].",locFormID,locValue,basOASISValidation.StandAloneVUT);
		}
	}
	else if (locID.equals("-9140")) {
		//-9140 If M0016_BRANCH_ID is not N or P, then
		//Byte 1 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 2 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 3 of M0016_BRANCH_ID must contain the uppercase letter Q.
		//Byte 4 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 5 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 6 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 7 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 8 of M0016_BRANCH_ID must contain a number.
		//Byte 9 of M0016_BRANCH_ID must contain a number.
		//Byte 10 of M0016_BRANCH_ID must contain a number.
		
		if ((!(OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("N") || OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("P")))) {
			String locBranchID=OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data;
			//Byte 1
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID,1,1))==0) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 1 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}
			//Byte 2 
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID,2,1))==0) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 2 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}


			//Byte 3
			if (!SystemBridge.Mid(locBranchID, 3,1).equals("Q")) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 3 of M0016_BRANCH_ID must contain the uppercase letter Q.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}


			//Byte 4
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID, 4,1))==0) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 4 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}


			//Byte 5
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID, 5,1))==0) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 5 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}


			//Byte 6
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID, 6,1))==0) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 6 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}
			//Byte 7
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID, 7,1))==0) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 7 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}

			//Byte 8
			if (SystemBridge.InStr("0123456789",SystemBridge.Mid(locBranchID, 8,1))==0) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 8 of M0016_BRANCH_ID must contain a number.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}


			//Byte 9
			if (SystemBridge.InStr("0123456789",SystemBridge.Mid(locBranchID, 9,1))==0) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 9 of M0016_BRANCH_ID must contain a number.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}
			//Byte 10
			if (SystemBridge.InStr("0123456789",SystemBridge.Mid(locBranchID, 10,1))==0) {
				ErrorHandling.AddError(AsmtErrors,locID,"FATAL","Byte 10 of M0016_BRANCH_ID must contain a number.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			}
		}
	}
	else if (locID.equals("-9150"))
		//-9150 - no check is performed here
	{
	}
	else if (locID.equals("-9160"))
	{
	}


	else if (locID.equals("-9180")) {
		//If the record is a production record, then a system edit will reject the record if M0010_CCN is equal to [^].
		if ((OASISSpec.Items.get_Item("M0010_CCN").Data.equals("^"))) {
			ErrorHandling.AddError(AsmtErrors,locID,"WARNING","If the record is a production record, then a system edit will reject the record if M0010_CCN is equal to [^].",locFormID,locValue,basOASISValidation.StandAloneVUT);
		}
	}
	else if (locID.equals("-9190")) {
		//This item should be rounded to the nearest integer.
		if (SystemBridge.InStr(locValue,".")>0) {
			ErrorHandling.AddError(AsmtErrors,locID,"WARNING","This item should be rounded to the nearest integer.",locFormID,locValue,basOASISValidation.StandAloneVUT);
		}
	}
	// The result is always false; findings reach the caller only through AsmtErrors.
	return CheckInfo;
}
catch(Exception e) {
	String ErrorNotify;
	ErrorNotify=" " + e.getMessage() + SystemBridge.vbNullString() ;
	// String concatenation turns a null message into " null", which is replaced here with readable
	// text.
	if (ErrorNotify.equals(" null")) {
		ErrorNotify=" An exception occurred, but no error message was provided.";
	}

	// Outside stand-alone mode the exception is swallowed silently and the method still returns
	// false.
	if (basOASISValidation.StandAloneVUT) {
		System.out.println("Error in basOASISValidation.CheckInfo occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()+ " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
		System.out.println(ErrorNotify);
		System.out.println(ErrorHandling.GetStackTraceAsString(e));
	}
}
return CheckInfo;
}


/**
 * All state is static. OASISSpec must be assigned before any check runs, and StandAloneVUT is read
 * on every error and in the exception handler. Checks look up items by form ID in OASISSpec.Items
 * and append errors to the first collection of the array the caller passes in.
 */
   
    // This subroutine checks the consistency of an item.
    private static boolean CheckConsistency(String locData, 
                                            String locID, 
                                            String locFormID, 
                                            CollectionOfclsValidationErrors [] AsmtErrors,
                                            String AsmtISC,
                                            String AsmtTargetDate)
    {
        // locID selects exactly one rule, and an ID that matches no branch adds nothing. locFormID
        // only seeds locValue. AsmtErrors must have an element 0, because every error is appended
        // there. AsmtTargetDate is used only by -5460 and must be a string DateValue accepts. Any
        // exception raised while checking ends the rule early and is handled by the catch below.
        boolean CheckConsistency2 = false;
        // Shared loop counter for the three GG0110 loops under -5500. It holds positions in spec
        // order.
        int I = 0;
        try 
        {
            // When locFormID is not in the spec, the value falls back to "^". Most rules overwrite
            // it before reporting anything.
            if (OASISSpec.Items.Contains(locFormID))
            {
                locValue = OASISSpec.Items.get_Item(locFormID).Data;
            }
            else
            {
                locValue = "^";
            }

            if (locID.equals("-V007"))
            {
                // V007 and V008 split the same case. With CCN equal to "^", a branch ID other than
                // "N" is fatal, while "N" only draws a warning. Both rules are skipped unless both
                // items are active.
                if (OASISSpec.Items.get_Item("M0010_CCN").isactive.equals("Y") && OASISSpec.Items.get_Item("M0016_BRANCH_ID").isactive.equals("Y"))
                {
                    if (OASISSpec.Items.get_Item("M0010_CCN").Data.equals("^") && !OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("N"))
                    {
                        {
                            locValue = OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data;
                            ErrorHandling.AddError(AsmtErrors, "-V007", "FATAL", "If M0010_CCN =[^], then M0016_BRANCH_ID must be equal to [N].  Otherwise, ASAP will reject this test record, as valid branch IDs have not been assigned.", "M0016_BRANCH_ID", locValue, StandAloneVUT);
                        }
                    }
                }
            }
            else if (locID.equals("-V008"))
            {
                if (OASISSpec.Items.get_Item("M0010_CCN").isactive.equals("Y") && OASISSpec.Items.get_Item("M0016_BRANCH_ID").isactive.equals("Y"))
                {
                    if (OASISSpec.Items.get_Item("M0010_CCN").Data.equals("^") && OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("N"))
                    {
                        {
                            locValue = OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data;
                            ErrorHandling.AddError(AsmtErrors, "-V008", "WARNING", "This assessment will be treated as a test record by ASAP, since M0010_CCN=[^] and M0016_BRANCH_ID=[N].", "M0016_BRANCH_ID", locValue, StandAloneVUT);
                        }
                    }
                }
            }
            else if (locID.equals("-V009"))
            {
                // Runs only when M0090 is active. The current date and the stored date are both
                // split into numeric parts for the day count below.
                if (OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").isactive.equals("Y"))
                {
                    String CurrentDate = new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString();
                    // The DateBridge string is read as MM/dd/yyyy. Mid is 1-based, so characters
                    // 1-2 are the month, 4-5 the day and 7-10 the year, with separators at 3 and
                    // 6. A different format from ToMMddyyyyDateString would break these offsets.
                    int CurrentYear = (int)SystemBridge.Val(SystemBridge.Mid(CurrentDate, 7, 4));
                    int CurrentMonth = (int)SystemBridge.Val(SystemBridge.Mid(CurrentDate, 1, 2));
                    int CurrentDay = (int)SystemBridge.Val(SystemBridge.Mid(CurrentDate, 4, 2));

                    String M0090Date = OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").Data;
                    // M0090 is stored as yyyyMMdd. This rebuilds it as MM/dd/yyyy from characters
                    // 5-6 (month), 7-8 (day) and 1-4 (year), so IsDate and the Mid offsets below
                    // read it the same way as the current date.
                    M0090Date = SystemBridge.Mid(M0090Date, 5, 2) + "/" + SystemBridge.Mid(M0090Date, 7, 2) + "/" + SystemBridge.Mid(M0090Date, 1, 4);
                    // These parts are parsed before the IsDate test but used only after it. A
                    // malformed M0090 therefore never reaches the DateTime constructor, which
                    // throws on an out-of-range month or day.
                    int M0090Year = (int)SystemBridge.Val(SystemBridge.Mid(M0090Date, 7, 4));
                    int M0090Month = (int)SystemBridge.Val(SystemBridge.Mid(M0090Date, 1, 2));
                    int M0090Day = (int)SystemBridge.Val(SystemBridge.Mid(M0090Date, 4, 2));
                    // A value that does not form a valid date adds no error here; this rule only
                    // judges age.
                    if (SystemBridge.IsDate(M0090Date))
                    {
                        // Both instants are built at noon, so a midnight skipped by a
                        // daylight-saving change in the default zone cannot make construction
                        // fail. Both are moved to start of day anyway before the days are counted.
                        DateTime thatwasthen = new DateTime(M0090Year, M0090Month, M0090Day, 12, 0, 0, 0);
                        DateTime thisisnow = new DateTime(CurrentYear, CurrentMonth, CurrentDay, 12, 0, 0, 0);

                        DateTime threeyearsago = thisisnow.minusDays(1095); // 1095 days, roughly three years

                        // Counts whole days from the cutoff to M0090. A date exactly 1095 days
                        // before today gives 0 and passes; one day earlier gives -1 and draws the
                        // warning. Future M0090 dates give positive counts and are never flagged
                        // here.
                        Days NumOfDays = Days.daysBetween(threeyearsago.withTimeAtStartOfDay(), thatwasthen.withTimeAtStartOfDay());
                        int ActualDays = NumOfDays.getDays();

                        // This is only a warning. Because the cutoff comes from the system clock,
                        // the same record can pass on one day and be flagged on a later one.
                        if (ActualDays < 0)
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").Data;
                                ErrorHandling.AddError(AsmtErrors, "-V009", "WARNING", "The M0090 date for this assessment is older than 36 months from the current date.  Therefore, the assessment should not be submitted to the ASAP system.", "M0090_INFO_COMPLETED_DT", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5370"))
            {
                // If M1311_NBR_PRSULC_STG2_A1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG2_A2 is active,
                // then M1311_NBR_ULC_SOCROC_STG2_A2 must be &lt;= M1311_NBR_PRSULC_STG2_A1.)
                if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").isactive.equals("Y"))
                {
                    // Both values must be numeric, so a dash in either skips this rule. A zero A1
                    // also skips it. -5372 repeats the comparison without requiring A2 to be
                    // numeric, so a numeric A2 above a positive A1 is reported by both rules when
                    // both are run.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data) > 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NBR_PRSULC_STG2_A1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG2_A2 is active, then M1311_NBR_ULC_SOCROC_STG2_A2 must be less than or equal to M1311_NBR_PRSULC_STG2_A1.", "M1311_NBR_ULC_SOCROC_STG2_A2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5372"))
            {
                if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").isactive.equals("Y"))
                {
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data))
                    {
                        // Only A1 is tested for being numeric. A dash in A2 is exempted
                        // explicitly, and any other A2 value goes straight into the Val
                        // comparison.
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data) > 0 && !OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data.equals("-") && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NBR_PRSULC_STG2_A1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG2_A2 is active, then M1311_NBR_ULC_SOCROC_STG2_A2 must be (a) less than or equal to M1311_NBR_PRSULC_STG2_A1, or (b) equal to dash [-].", "M1311_NBR_ULC_SOCROC_STG2_A2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5373"))
            {
                if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").isactive.equals("Y"))
                {
                    // When A1 is "-", A2 may only be "-". The two preceding rules never fire in
                    // that case, because A1 fails their numeric test.
                    if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data.equals("-"))
                    {
                        if (!OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data.equals("-"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NBR_PRSULC_STG2_A1=[-], then if M1311_NBR_ULC_SOCROC_STG2_A2 is active, it must be equal to [-].", "M1311_NBR_ULC_SOCROC_STG2_A2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5380"))
            {
                // If M1311_NBR_PRSULC_STG3_B1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG3_B2 is active,
                // then M1311_NBR_ULC_SOCROC_STG3_B2 must be &lt;= M1311_NBR_PRSULC_STG3_B1.)
                if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").isactive.equals("Y"))
                {
                    // Same checks as -5370, applied to the STG3_B1/STG3_B2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data) > 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NBR_PRSULC_STG3_B1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG3_B2 is active, then M1311_NBR_ULC_SOCROC_STG3_B2 must be less than or equal to M1311_NBR_PRSULC_STG3_B1.", "M1311_NBR_ULC_SOCROC_STG3_B2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5382"))
            {
                if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").isactive.equals("Y"))
                {
                    // Same checks as -5372, applied to the STG3_B1/STG3_B2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data) > 0 && !OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data.equals("-") && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NBR_PRSULC_STG3_B1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG3_B2 is active, then M1311_NBR_ULC_SOCROC_STG3_B2 must be (a) less than or equal to M1311_NBR_PRSULC_STG3_B1, or (b) equal to dash [-].", "M1311_NBR_ULC_SOCROC_STG3_B2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5383"))
            {
                if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").isactive.equals("Y"))
                {
                    // Same dash pairing as -5373, applied to STG3_B1/STG3_B2.
                    if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data.equals("-"))
                    {
                        if (!OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data.equals("-"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NBR_PRSULC_STG3_B1=[-], then if M1311_NBR_ULC_SOCROC_STG3_B2 is active, it must be equal to [-].", "M1311_NBR_ULC_SOCROC_STG3_B2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5390"))
            {
                // If M1311_NBR_PRSULC_STG4_C1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG4_C2 is active,
                // then M1311_NBR_ULC_SOCROC_STG4_C2 must be &lt;= M1311_NBR_PRSULC_STG4_C1.)
                if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").isactive.equals("Y"))
                {
                    // Same checks as -5370, applied to the STG4_C1/STG4_C2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data) > 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NBR_PRSULC_STG4_C1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG4_C2 is active, then M1311_NBR_ULC_SOCROC_STG4_C2 must be less than or equal to M1311_NBR_PRSULC_STG4_C1.", "M1311_NBR_ULC_SOCROC_STG4_C2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5392"))
            {
                if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").isactive.equals("Y"))
                {
                    // Same checks as -5372, applied to the STG4_C1/STG4_C2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data) > 0 && !OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data.equals("-") && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NBR_PRSULC_STG4_C1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG4_C2 is active, then M1311_NBR_ULC_SOCROC_STG4_C2 must be (a) less than or equal to M1311_NBR_PRSULC_STG4_C1, or (b) equal to dash [-].", "M1311_NBR_ULC_SOCROC_STG4_C2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5393"))
            {
                if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").isactive.equals("Y"))
                {
                    // Same dash pairing as -5373, applied to STG4_C1/STG4_C2.
                    if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data.equals("-"))
                    {
                        if (!OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data.equals("-"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NBR_PRSULC_STG4_C1=[-], then if M1311_NBR_ULC_SOCROC_STG4_C2 is active, it must be equal to [-].", "M1311_NBR_ULC_SOCROC_STG4_C2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5400"))
            {
                // If M1311_NSTG_DRSG_D1 is greater than 0, and M1311_NSTG_DRSG_SOCROC_D2 is active,
                // then M1311_NSTG_DRSG_SOCROC_D2 must be &lt;= M1311_NSTG_DRSG_D1.)
                if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").isactive.equals("Y"))
                {
                    // Same checks as -5370, applied to the DRSG_D1/DRSG_SOCROC_D2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data) > 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NSTG_DRSG_D1 is greater than 0, and M1311_NSTG_DRSG_SOCROC_D2 is active, then M1311_NSTG_DRSG_SOCROC_D2 must be less than or equal to M1311_NSTG_DRSG_D1.", "M1311_NSTG_DRSG_SOCROC_D2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5402"))
            {
                if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").isactive.equals("Y"))
                {
                    // Same checks as -5372, applied to the DRSG_D1/DRSG_SOCROC_D2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data) > 0 && !OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data.equals("-") && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NSTG_DRSG_D1 is greater than 0, and M1311_NSTG_DRSG_SOCROC_D2 is active, then M1311_NSTG_DRSG_SOCROC_D2 must be (a) less than or equal to M1311_NSTG_DRSG_D1, or (b) equal to dash [-].", "M1311_NSTG_DRSG_SOCROC_D2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5403"))
            {
                if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").isactive.equals("Y"))
                {
                    // Same dash pairing as -5373, applied to DRSG_D1/DRSG_SOCROC_D2.
                    if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data.equals("-"))
                    {
                        if (!OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data.equals("-"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NSTG_DRSG_D1=[-], then if M1311_NSTG_DRSG_SOCROC_D2 is active, it must be equal to [-].", "M1311_NSTG_DRSG_SOCROC_D2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5410"))
            {
                // If M1311_NSTG_CVRG_E1 is greater than 0, and M1311_NSTG_CVRG_SOCROC_E2 is active,
                // then M1311_NSTG_CVRG_SOCROC_E2 must be &lt;= M1311_NSTG_CVRG_E1.)
                if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").isactive.equals("Y"))
                {
                    // Same checks as -5370, applied to the CVRG_E1/CVRG_SOCROC_E2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data) > 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NSTG_CVRG_E1 is greater than 0, and M1311_NSTG_CVRG_SOCROC_E2 is active, then M1311_NSTG_CVRG_SOCROC_E2 must be less than or equal to M1311_NSTG_CVRG_E1.", "M1311_NSTG_CVRG_SOCROC_E2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5412"))
            {
                if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").isactive.equals("Y"))
                {
                    // Same checks as -5372, applied to the CVRG_E1/CVRG_SOCROC_E2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data) > 0 && !OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data.equals("-") && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NSTG_CVRG_E1 is greater than 0, and M1311_NSTG_CVRG_SOCROC_E2 is active, then M1311_NSTG_CVRG_SOCROC_E2 must be (a) less than or equal to M1311_NSTG_CVRG_E1, or (b) equal to dash [-].", "M1311_NSTG_CVRG_SOCROC_E2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5413"))
            {
                if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").isactive.equals("Y"))
                {
                    // Same dash pairing as -5373, applied to CVRG_E1/CVRG_SOCROC_E2.
                    if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data.equals("-"))
                    {
                        if (!OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data.equals("-"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NSTG_CVRG_E1=[-], then if M1311_NSTG_CVRG_SOCROC_E2 is active, it must be equal to [-].", "M1311_NSTG_CVRG_SOCROC_E2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5420"))
            {
                // If M1311_NSTG_DEEP_TSUE_F1 is greater than 0, and M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active,
                // then M1311_NSTG_DEEP_TSUE_SOCROC_F2 must be &lt;= M1311_NSTG_DEEP_TSUE_F1.)
                if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").isactive.equals("Y"))
                {
                    // Same checks as -5370, applied to the DEEP_TSUE_F1/DEEP_TSUE_SOCROC_F2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data) > 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NSTG_DEEP_TSUE_F1 is greater than 0, and M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, then M1311_NSTG_DEEP_TSUE_SOCROC_F2 must be less than or equal to M1311_NSTG_DEEP_TSUE_F1.", "M1311_NSTG_DEEP_TSUE_SOCROC_F2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5422"))
            {
                if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").isactive.equals("Y"))
                {
                    // Same checks as -5372, applied to the DEEP_TSUE_F1/DEEP_TSUE_SOCROC_F2 pair.
                    if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data) > 0 && !OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data.equals("-") && SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NSTG_DEEP_TSUE_F1 is greater than 0, and M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, then M1311_NSTG_DEEP_TSUE_SOCROC_F2 must be (a) less than or equal to M1311_NSTG_DEEP_TSUE_F1, or (b) equal to dash [-].", "M1311_NSTG_DEEP_TSUE_SOCROC_F2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5423"))
            {
                if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").isactive.equals("Y"))
                {
                    // Same dash pairing as -5373, applied to DEEP_TSUE_F1/DEEP_TSUE_SOCROC_F2.
                    if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data.equals("-"))
                    {
                        if (!OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data.equals("-"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1311_NSTG_DEEP_TSUE_F1=[-], then if M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, it must be equal to [-].", "M1311_NSTG_DEEP_TSUE_SOCROC_F2", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5430"))
            {
                // If M1306_UNHLD_STG2_PRSR_ULCR=[1], then if M1313_NW_WS_PRSULC_NSTG_DRSG_D is active
                // it must be &lt;= M1311_NSTG_DRSG_D1.
                if (OASISSpec.Items.get_Item("M1313_NW_WS_PRSULC_NSTG_DRSG_D").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y"))
                {
                    // Only a "1" in M1306 triggers the comparison. Neither value is tested for
                    // being numeric, so the outcome rests on what Val returns for each.
                    if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("1"))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1313_NW_WS_PRSULC_NSTG_DRSG_D").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1313_NW_WS_PRSULC_NSTG_DRSG_D").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then if M1313_NW_WS_PRSULC_NSTG_DRSG_D is active it must be less than or equal to M1311_NSTG_DRSG_D1.", "M1313_NW_WS_PRSULC_NSTG_DRSG_D", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5450"))
            {
                // If M1306_UNHLD_STG2_PRSR_ULCR=[1], then if M1313_NW_WS_PRSULC_NSTG_TSUE_F is active
                // it must be &lt;= M1311_NSTG_DEEP_TSUE_F1.
                if (OASISSpec.Items.get_Item("M1313_NW_WS_PRSULC_NSTG_TSUE_F").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y"))
                {
                    // Same pattern as -5430, comparing the TSUE_F item of M1313 with
                    // M1311_NSTG_DEEP_TSUE_F1.
                    if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("1"))
                    {
                        if (SystemBridge.Val(OASISSpec.Items.get_Item("M1313_NW_WS_PRSULC_NSTG_TSUE_F").Data) > SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1313_NW_WS_PRSULC_NSTG_TSUE_F").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then if M1313_NW_WS_PRSULC_NSTG_TSUE_F is active it must be less than or equal to M1311_NSTG_DEEP_TSUE_F1.", "M1313_NW_WS_PRSULC_NSTG_TSUE_F", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5460"))
            {
                // The assessment target date must fall within the date range of the SPEC_VRSN_CD in use.
                locValue = SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data);
                String locDateRange = SystemBridge.vbNullString();
                // locDateRange only labels the message with the range that belongs to the
                // submitted SPEC_VRSN_CD. The decision below is made from AsmtTargetDate alone. An
                // unrecognised version code still gets a message, carrying the "Unknown" text.
                if (locValue.equals("2.10"))
                {
                    locDateRange = "01/01/2010 - 12/31/2014";
                }
                else if (locValue.equals("2.11"))
                {
                    locDateRange = "01/01/2015 - 09/30/2015";
                }
                else if (locValue.equals("2.12"))
                {
                    locDateRange = "10/01/2015 - 12/31/2016";
                }
                else if (locValue.equals("2.20"))
                {
                    locDateRange = "01/01/2017 - 12/31/2017";
                }
                else if (locValue.equals("2.21"))
                {
                    locDateRange = "01/01/2018 - 12/31/2018";
                }
                else if (locValue.equals("2.30"))
                {
                    locDateRange = "01/01/2019 and later";
                }
                else
                {
                    locDateRange = "Unknown - invalid SPEC_VRSN_CD";
                }

                // Both bounds are inclusive (compareTo <= 0 on each side), and the ranges follow
                // each other with no gap or overlap, so the else-if chain picks at most one
                // branch. A target date before the first range matches no branch and is not
                // checked. A new version code needs a label branch above and a range branch here,
                // and the open-ended last range has to be closed.
                if (SystemBridge.DateValue("01/01/2010").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue("12/31/2014")) <= 0)
                {
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.10"))
                    {
                        {
                            // The error is filed against M0090_INFO_COMPLETED_DT with
                            // AsmtTargetDate as the value. locValue carries the trimmed version
                            // code into the message.
                            ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                        }
                    }
                }
                else if (SystemBridge.DateValue("01/01/2015").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue("09/30/2015")) <= 0)
                {
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.11"))
                    {
                        {
                            ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                        }
                    }
                }
                else if (SystemBridge.DateValue("10/01/2015").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue("12/31/2016")) <= 0)
                {
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.12"))
                    {
                        {
                            ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                        }
                    }
                }
                else if (SystemBridge.DateValue("01/01/2017").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue("12/31/2017")) <= 0)
                {
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.20"))
                    {
                        {
                            ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                        }
                    }
                }
                else if (SystemBridge.DateValue("01/01/2018").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue("12/31/2018")) <= 0)
                {
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.21"))
                    {
                        {
                            ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                        }
                    }
                }
                else if (SystemBridge.DateValue("01/01/2019").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0)
                {
                    // This range is open-ended: every target date from this bound onward must
                    // carry the last version code.
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.30"))
                    {
                        {
                            ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                        }
                    }
                }
            }
            else if (locID.equals("-5470"))
            {
                if (OASISSpec.Items.get_Item("M2001_DRUG_RGMN_RVW").isactive.equals("Y") && OASISSpec.Items.get_Item("M2003_MDCTN_FLWP").isactive.equals("Y"))
                {
                    // Only a dash in M2001 constrains M2003, and both items must be active.
                    if (OASISSpec.Items.get_Item("M2001_DRUG_RGMN_RVW").Data.equals("-"))
                    {
                        if (!OASISSpec.Items.get_Item("M2003_MDCTN_FLWP").Data.equals("-"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M2003_MDCTN_FLWP").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M2001_DRUG_RGMN_RVW=[-], then M2003_MDCTN_FLWP must equal [-].", "M2003_MDCTN_FLWP", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5500"))
            {
                // If GG0110Z=[1], then all items must equal [0].
                // If GG0110Z=[0], then at least one item must equal [1].
                // If GG0110Z=[-], then at least one item must equal [-], and all remaining items must equal [0,-].
                if (OASISSpec.Items.get_Item("GG0110Z").isactive.equals("Y"))
                {
                    if (OASISSpec.Items.get_Item("GG0110Z").Data.equals("1"))
                    {
                        // Walks the spec by position from GG0110A to GG0110E inclusive. This
                        // relies on those items being contiguous in spec order and on
                        // get_Item(int) addressing by that same position; any item placed between
                        // them would be checked too. Inactive positions are skipped.
                        for (I = OASISSpec.Items.get_Item("GG0110A").specorder; I <= OASISSpec.Items.get_Item("GG0110E").specorder; I++)
                        {
                            if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && !OASISSpec.Items.get_Item(I).Data.equals("0"))
                            {
                                locValue = OASISSpec.Items.get_Item(I).Data;
                                {
                                    // One error per offending item, each reported under that
                                    // item's own formID, so several can be added in one call.
                                    ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If GG0110Z=[1], then all items from GG0110A through GG0110E must equal [0].", OASISSpec.Items.get_Item(I).formID, locValue, StandAloneVUT);
                                }
                            }
                        }
                    }
                    else if (OASISSpec.Items.get_Item("GG0110Z").Data.equals("0"))
                    {
                        boolean NonZeroDashItemFound = false;
                        for (I = OASISSpec.Items.get_Item("GG0110A").specorder; I <= OASISSpec.Items.get_Item("GG0110E").specorder; I++)
                        {
                            // Any active value other than "0" or "-" sets the flag, not only "1".
                            if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && !OASISSpec.Items.get_Item(I).Data.equals("0") && !OASISSpec.Items.get_Item(I).Data.equals("-"))
                            {
                                NonZeroDashItemFound = true;
                            }
                        }
                        // If every active item is "0" or "-", or none is active, the error goes on
                        // GG0110Z.
                        if (!NonZeroDashItemFound)
                        {
                            locValue = OASISSpec.Items.get_Item("GG0110Z").Data;
                            {
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If GG0110Z=[0], then at least one of the items from GG0110A through GG0110E must be equal to [1].", "GG0110Z", locValue, StandAloneVUT);
                            }
                        }
                    }
                    else if (OASISSpec.Items.get_Item("GG0110Z").Data.equals("-"))
                    {
                        boolean DashItemFound = false;
                        for (I = OASISSpec.Items.get_Item("GG0110A").specorder; I <= OASISSpec.Items.get_Item("GG0110E").specorder; I++)
                        {
                            if (OASISSpec.Items.get_Item(I).isactive.equals("Y"))
                            {
                                // "0" and "-" pass. Any other value gets its own error, and a
                                // missing dash adds one more on GG0110Z below, so one record can
                                // collect several -5500 errors.
                                if (OASISSpec.Items.get_Item(I).Data.equals("0") || OASISSpec.Items.get_Item(I).Data.equals("-"))
                                {
                                    if (OASISSpec.Items.get_Item(I).Data.equals("-"))
                                    {
                                        DashItemFound = true;
                                    }
                                }
                                else
                                {
                                    locValue = OASISSpec.Items.get_Item(I).Data;
                                    {
                                        ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If GG0110Z=[-], then at least one item from GG0110A through GG0110E must equal [-], and all remaining items must equal [0,-].", OASISSpec.Items.get_Item(I).formID, locValue, StandAloneVUT);
                                    }
                                }
                            }
                        }
                        if (!DashItemFound)
                        {
                            locValue = OASISSpec.Items.get_Item("GG0110Z").Data;
                            {
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If GG0110Z=[-], then at least one item from GG0110A through GG0110E must equal [-], and all remaining items must equal [0,-].", "GG0110Z", locValue, StandAloneVUT);
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5510"))
            {
                // Commas bracket each code in this list. MsgAllowedValues holds the same codes for
                // the message text.
                String AllowedValues = ",01,02,03,04,05,06,07,09,10,88,";
                String MsgAllowedValues = "01,02,03,04,05,06,07,09,10,88";
                boolean ValueFound = false;

                if (OASISSpec.Items.get_Item("GG0130A2").isactive.equals("Y"))
                {
                    // A position above zero means the trimmed value occurs in AllowedValues. One
                    // match among the active items satisfies the rule. Inactive items are ignored,
                    // so if all twelve are inactive the error is raised.
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0130A2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0130B2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0130B2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0130C2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0130C2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0170B2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0170B2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0170C_MOBILITY_DSCHG_GOAL").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0170C_MOBILITY_DSCHG_GOAL").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0170D2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0170D2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0170E2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0170E2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0170F2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0170F2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0170J2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0170J2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0170K2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0170K2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0170R2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0170R2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (OASISSpec.Items.get_Item("GG0170S2").isactive.equals("Y"))
                {
                    if (SystemBridge.InStr(AllowedValues, SystemBridge.trim(OASISSpec.Items.get_Item("GG0170S2").Data)) > 0)
                    {
                        ValueFound = true;
                    }
                }

                if (!ValueFound)
                {
                    {
                        // Filed against GG0130A2 whichever item was checked. locValue here still
                        // holds what the top of the method set from locFormID.
                        ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "At least one of the following Discharge Goal items (GG0130A2, GG0130B2, GG0130C2, GG0170B2, GG0170C_MOBILITY_DSCHG_GOAL, GG0170D2, GG0170E2, GG0170F2, GG0170J2, GG0170K2, GG0170R2, GG0170S2) must be equal to [" + MsgAllowedValues + "].", "GG0130A2", locValue, StandAloneVUT);
                    }
                }
            }
            else if (locID.equals("-5660"))
            {
                // If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can equal [-]:
                //   M1311_NBR_PRSULC_STG2_A1
                //   M1311_NBR_PRSULC_STG3_B1
                //   M1311_NBR_PRSULC_STG4_C1
                //   M1311_NSTG_DRSG_D1
                //   M1311_NSTG_CVRG_E1
                //   M1311_NSTG_DEEP_TSUE_F1
                if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").isactive.equals("Y"))
                {
                    // Each of the six items is checked on its own, so several dashes produce
                    // several errors.
                    if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("01") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("03") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("04") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("05"))
                    {
                        if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data.equals("-"))
                            {
                                {
                                    locValue = OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data;
                                    ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NBR_PRSULC_STG2_A1", locValue, StandAloneVUT);
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data.equals("-"))
                            {
                                {
                                    locValue = OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data;
                                    ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NBR_PRSULC_STG3_B1", locValue, StandAloneVUT);
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data.equals("-"))
                            {
                                {
                                    locValue = OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data;
                                    ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NBR_PRSULC_STG4_C1", locValue, StandAloneVUT);
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data.equals("-"))
                            {
                                {
                                    locValue = OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data;
                                    ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NSTG_DRSG_D1", locValue, StandAloneVUT);
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data.equals("-"))
                            {
                                {
                                    locValue = OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data;
                                    ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NSTG_CVRG_E1", locValue, StandAloneVUT);
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data.equals("-"))
                            {
                                {
                                    locValue = OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data;
                                    ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NSTG_DEEP_TSUE_F1", locValue, StandAloneVUT);
                                }
                            }
                        }
                    }
                }
            }
            else if (locID.equals("-5670"))
            {
                // If M1028_ACTV_DIAG_NOA=[0], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [1].
                // If M1028_ACTV_DIAG_NOA=[1]    then M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [0].
                // If M1028_ACTV_DIAG_NOA=[-], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [-] and the other item must equal [0,-].
                if (OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").isactive.equals("Y"))
                {
                    // Only NOA's isactive is tested. PVD_PAD and DM are read whether or not they
                    // are active.
                    if (OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data.equals("0"))
                    {
                        if (!OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data.equals("1") && !OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data.equals("1"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[0], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [1].", "M1028_ACTV_DIAG_NOA", locValue, StandAloneVUT);
                            }
                        }
                    }
                    else if (OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data.equals("1"))
                    {
                        // Either item differing from "0" is enough for the error.
                        if (!OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data.equals("0") || !OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data.equals("0"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[1], then M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [0].", "M1028_ACTV_DIAG_NOA", locValue, StandAloneVUT);
                            }
                        }
                    }
                    else if (OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data.equals("-"))
                    {
                        // If neither item is a dash, the error goes on NOA. Otherwise the next
                        // branches check the partner of the dashed item.
                        if (!OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data.equals("-") && !OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data.equals("-"))
                        {
                            {
                                locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data;
                                ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[-], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [-] and the other item must equal [0,-].", "M1028_ACTV_DIAG_NOA", locValue, StandAloneVUT);
                            }
                        }
                        else if (OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data.equals("-"))
                        {
                            // PVD_PAD is a dash here, so DM may be "-" or "0". When both are
                            // dashes, this branch handles the case and it passes.
                            if (!OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data.equals("-") && !OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data.equals("0"))
                            {
                                {
                                    locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data;
                                    ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[-], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [-] and the other item must equal [0,-].", "M1028_ACTV_DIAG_DM", locValue, StandAloneVUT);
                                }
                            }
                        }
                        else if (OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data.equals("-"))
                        {
                            // Reached only when PVD_PAD is not a dash, so DM is the dash and
                            // PVD_PAD must be "0" for the rule to pass.
                            if (!OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data.equals("-") && !OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data.equals("0"))
                            {
                                {
                                    locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data;
                                    ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[-], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [-] and the other item must equal [0,-].", "M1028_ACTV_DIAG_PVD_PAD", locValue, StandAloneVUT);
                                }
                            }
                        }

                    }
                }
            }
            else if (locID.equals("-5680"))
            {
                // If M0100_ASSMT_REASON=[01,03,04,05] and M1322_NBR_PRSULC_STG1, M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1
                // and M1311_NBR_PRSULC_STG4_C1 are all equal to [00,^], then M1324_STG_PRBLM_ULCER must be equal to [NA].
                // If M0100_ASSMT_REASON=[09] and M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1 and M1311_NBR_PRSULC_STG4_C1
                // are all equal to [00,-,^], then M1324_STG_PRBLM_ULCER must be equal to [01, NA].
                if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").isactive.equals("Y"))
                {
                    // Reason codes other than 01, 03, 04, 05 and 09 get no check from this rule.
                    if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("01") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("03") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("04") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("05"))
                    {
                        if (OASISSpec.Items.get_Item("M1322_NBR_PRSULC_STG1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").isactive.equals("Y"))
                        {
                            // Each item passes on a Val of 0 (for example "00") or on "^". All
                            // four items, including M1322, must be active, and all must pass,
                            // before M1324 is tested.
                            if ((SystemBridge.Val(OASISSpec.Items.get_Item("M1322_NBR_PRSULC_STG1").Data) == 0 || OASISSpec.Items.get_Item("M1322_NBR_PRSULC_STG1").Data.equals("^")) && (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data) == 0 || OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data.equals("^")) && (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data) == 0 || OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data.equals("^")) && (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data) == 0 || OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data.equals("^")))
                            {
                                if (OASISSpec.Items.get_Item("M1324_STG_PRBLM_ULCER").isactive.equals("Y"))
                                {
                                    if (!OASISSpec.Items.get_Item("M1324_STG_PRBLM_ULCER").Data.equals("NA"))
                                    {
                                        {
                                            locValue = OASISSpec.Items.get_Item("M1324_STG_PRBLM_ULCER").Data;
                                            ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05] and M1322_NBR_PRSULC_STG1 = [00],  and if M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1 and M1311_NBR_PRSULC_STG4_C1 are all equal to [00,^], then M1324_STG_PRBLM_ULCER must be equal to [NA].", "M1324_STG_PRBLM_ULCER", locValue, StandAloneVUT);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("09"))
                    {
                        if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").isactive.equals("Y") && OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").isactive.equals("Y"))
                        {
                            // Unlike the branch above, this one leaves out M1322 and also accepts
                            // "-" for each item. M1324 may then be "01" as well as "NA".
                            if ((SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data) == 0 || OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data.equals("-") || OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data.equals("^")) && (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data) == 0 || OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data.equals("-") || OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data.equals("^")) && (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data) == 0 || OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data.equals("-") || OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data.equals("^")))
                            {
                                if (OASISSpec.Items.get_Item("M1324_STG_PRBLM_ULCER").isactive.equals("Y"))
                                {
                                    if (!OASISSpec.Items.get_Item("M1324_STG_PRBLM_ULCER").Data.equals("NA") && !OASISSpec.Items.get_Item("M1324_STG_PRBLM_ULCER").Data.equals("01"))
                                    {
                                        {
                                            locValue = OASISSpec.Items.get_Item("M1324_STG_PRBLM_ULCER").Data;
                                            ErrorHandling.AddError(AsmtErrors, locID, "FATAL", "If M0100_ASSMT_REASON=[09], and if M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1 and M1311_NBR_PRSULC_STG4_C1 are all equal to [00,-,^], then M1324_STG_PRBLM_ULCER must be equal to [01, NA].", "M1324_STG_PRBLM_ULCER", locValue, StandAloneVUT);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        catch (Exception ex)
        {
            // String concatenation renders a null message as " null", which the next test replaces
            // with readable text.
            String locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
            if (locMessage.equals(" null"))
            {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            // Outside standalone mode the exception is reported nowhere, and the rule simply adds
            // no error for this call.
            if (StandAloneVUT)
            {
                System.out.println("Error in basOASISValidation.CheckConsistency2 occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }
        }
        return CheckConsistency2;
    }




	/**
	 * Checks the "None of the Above" check list items for a form
	 * against the value entered for the item.
	 */
	private static boolean CheckNOA(final String locData, String locID, final String locFormID, CollectionOfclsValidationErrors[] AsmtErrors) {

		boolean CheckNOA = false;
		String locVarBase = SystemBridge.vbNullString();
		final String locAlpha = "ABCDEFGHIJKLMNOPQRSTUVWXY";
		String locChecklist = SystemBridge.vbNullString();
		boolean abort = false;
		boolean Found = false;

		try {
			if (OASISSpec.Items.Contains(locFormID)) {          // Global item found.
				locValue = OASISSpec.Items.get_Item(locFormID).Data;
			}
			else {                              // Global item not found, so treat as blank.
				locValue = "^";
			}

			// The checklist items are found by dropping the last character of the form ID and
			// adding letters A to Y, so an ID "Q7Z" checks "Q7A", "Q7B" and so on.
			locVarBase = SystemBridge.Mid(locFormID, 1, SystemBridge.Len(locFormID) - 1);
			for (I = 1; I <= SystemBridge.Len(locAlpha); I++) {
				final String locVar2 = locVarBase + SystemBridge.Mid(locAlpha, I, 1);
				if (OASISSpec.Items.Contains(locVar2)) {
					// Check to make sure the item is active.  If not, skip it.
					if (OASISSpec.Items.get_Item(locVar2).isactive.equals("Y")) {
						// The position checks below read one character per item from this string.
						locChecklist = locChecklist + OASISSpec.Items.get_Item(locVar2).Data;
					}
				}
				else {
					// Stops at the first letter with no item, so checklist letters must run
					// unbroken from A.
					break;
				}
			}
			if (locChecklist.equals(SystemBridge.vbNullString())) {
				// With no active checklist items, nothing is checked.
				abort = true;
			}
			if (!abort) {           // Otherwise, continue.
				// A value other than 1, 0 or - gets no checks.
				if (locData.equals("1")) {
					for (I = 1; I <= SystemBridge.Len(locChecklist); I++) {
						if (!SystemBridge.Mid(locChecklist, I, 1).equals("0")) {
							// AddError may replace the collection, so it goes in a one-element
							// array and is copied back afterwards.
							final CollectionOfclsValidationErrors[] pObtAsmtErrors = new CollectionOfclsValidationErrors[1];
							pObtAsmtErrors[0] = AsmtErrors[0];
							locValue = OASISSpec.Items.get_Item(locVarBase + SystemBridge.Mid(locAlpha, I, 1)).Data;
							Common.ErrorHandling.AddError(pObtAsmtErrors, locID, "FATAL", "Value should be 0, since None of the Above is 1.", locVarBase + SystemBridge.Mid(locAlpha, I, 1), locValue, StandAloneVUT);
							AsmtErrors[0] = pObtAsmtErrors[0];
						}
					}
				}
				else if (locData.equals("0")) {
					for (I = 1; I <= SystemBridge.Len(locChecklist); I++) {
						if (SystemBridge.Mid(locChecklist, I, 1).equals("1")) {
							Found = true;
							break;
						}
					}
					// A 0 needs at least one checklist item that is 1.
					if (!Found) {
						final CollectionOfclsValidationErrors[] pObtAsmtErrors2 = new CollectionOfclsValidationErrors[1];
						pObtAsmtErrors2[0] = AsmtErrors[0];
						locValue = OASISSpec.Items.get_Item(locFormID).Data;
						Common.ErrorHandling.AddError(pObtAsmtErrors2, locID, "FATAL", "Value for None of the Above should not be 0, since the other checklist values are all 0 or -.", locFormID, locValue, StandAloneVUT);
						AsmtErrors[0] = pObtAsmtErrors2[0];
					}
				}
				else if (locData.equals("-")) {
					for (I = 1; I <= SystemBridge.Len(locChecklist); I++) {
						if (SystemBridge.Mid(locChecklist, I, 1).equals("1")) {
							final CollectionOfclsValidationErrors[] pObtAsmtErrors3 = new CollectionOfclsValidationErrors[1];
							pObtAsmtErrors3[0] = AsmtErrors[0];
							locValue = OASISSpec.Items.get_Item(locVarBase + SystemBridge.Mid(locAlpha, I, 1)).Data;
							Common.ErrorHandling.AddError(pObtAsmtErrors3, locID, "FATAL", "Value should be 0 or -, since None of the Above is -.", locVarBase + SystemBridge.Mid(locAlpha, I, 1), locValue, StandAloneVUT);
							AsmtErrors[0] = pObtAsmtErrors3[0];
						}
						else if (SystemBridge.Mid(locChecklist, I, 1).equals("-")) {
							Found = true;
						}
					}
					// A - needs at least one checklist item that is also -.
					if (!Found) {
						final CollectionOfclsValidationErrors[] pObtAsmtErrors4 = new CollectionOfclsValidationErrors[1];
						pObtAsmtErrors4[0] = AsmtErrors[0];
						locValue = OASISSpec.Items.get_Item(locFormID).Data;
						Common.ErrorHandling.AddError(pObtAsmtErrors4, locID, "FATAL", "Value for None of the Above should not be -, since no other checklist values were -.", locFormID, locValue, StandAloneVUT);
						AsmtErrors[0] = pObtAsmtErrors4[0];
					}
				}
			}
			// Always false here. Findings are reported only through AsmtErrors.
			return CheckNOA;
		}
		catch (Exception e) {
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			// Outside standalone mode the exception is dropped and false is returned.
			if (StandAloneVUT) {
				System.out.println("Error in basOASISValidation.CheckNOA occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
		return CheckNOA;
	}

/**
 * Static format checks for OASIS item values. All state is static and shared across calls.
 */




    /**
     * Runs the single format rule named by locID against locData and records every finding in
     * AsmtErrors through ErrorHandling.AddError. An unrecognised locID matches no branch and
     * records nothing. The return value is always false, so callers learn the outcome only from
     * AsmtErrors. The value-list rules compare AsmtTargetDate against each spec value's StartDate
     * and EndDate, so it must be in a form SystemBridge.DateValue accepts.
     */
    private static boolean CheckFormat( String locData, String locID, String locFormID, CollectionOfclsValidationErrors[] AsmtErrors, String AsmtTargetDate )
    {
        // Nothing in the method ever sets this to true. Every return, including the one after the
        // catch, yields false.
        boolean result = false;
            int i = 0;
            int locPos = 0;
            String locMin;
            String locMax;
            boolean ValueFound = false;
        
            new DateBridge( SystemBridge.Now() ).ToMMddyyyyDateString();
            
        try
        {

            // An item missing from the spec is reported with "^" as its value. Rules that read the
            // item's spec entry still need locFormID to be present.
            if (OASISSpec.Items.Contains(locFormID)){
                locValue =  OASISSpec.Items.get_Item(locFormID).Data;
            }else{
                locValue =  "^";
            }
    
            if ( locID . equals ( "-V001" )){
                // fixedLen is a string turned into a number with Val. For example, fixedLen "10"
                // allows up to 10 characters.
                if (SystemBridge.Len(locData) > SystemBridge.Val(OASISSpec.Items.get_Item(locFormID).fixedLen))
                {
                    ErrorHandling.AddError( AsmtErrors, "-V001", "FATAL", "The length of the data for this item exceeds the maximum allowed length defined by the OASIS specifications.", locFormID, locValue, StandAloneVUT );
                }
                
                //V006 Required
            }else if ( locID . equals ( "-V006" ))
            {
                ValueFound = false;
                // Every value-list loop in this method treats a spec value as active only when
                // StartDate <= AsmtTargetDate <= EndDate, with both ends inclusive. Values outside
                // that window are ignored even when their id matches.
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    // Only a spec value whose id is "space" and is active on the target date makes
                    // blank input acceptable. Without such a value, a blank or all-space locData
                    // is reported as required.
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if (OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id . equals ( "space" ))
                            {
                                if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }

                } // end of for loop
                if ( ! ValueFound )
                {
                    if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "This item is required.", locFormID, locValue, StandAloneVUT );
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3010" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            // A listed value is accepted regardless of length. Any other value
                            // must be exactly fixedLen long. For example, with fixedLen "2", "1"
                            // is flagged and "01" passes.
                            if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }

                }
                if ( ! ValueFound )
                {
                    if (SystemBridge.Len(locData) != SystemBridge.Val(OASISSpec.Items.get_Item(locFormID).fixedLen))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The length of the data for this item does not match the length defined by the OASIS specifications.", locFormID, locValue, StandAloneVUT );
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3020" ))
            {
                // "^" is exempt. Any other value starting "000", such as "000123456", is flagged.
                if (locData.equalsIgnoreCase("^")  ==  false)
                {
                    if (locData.startsWith("000") ) 
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If the value is not equal to [^], the first three characters must not be equal to [000].", locFormID, locValue, StandAloneVUT );
                    }
                }
            }

            else if ( locID . equals ( "-3030" ))
            {
                // Only these four exact values are rejected; any other value passes this rule.
                if (locData.equalsIgnoreCase("111111111") || locData.equalsIgnoreCase("333333333") || locData.equalsIgnoreCase("123456789") || locData.equalsIgnoreCase("999999999") ) 
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must not be equal to any of the following: [111111111, 333333333, 123456789, 999999999].", locFormID, locValue, StandAloneVUT );
                }
        
            }
        
            else if ( locID . equals ( "-3040" ) )
            {
                // The rule applies only when the first character is a digit. A value that starts
                // with a letter or any other character skips this check entirely.
                if (locData.startsWith("0") ||  
                    locData.startsWith("1") ||
                    locData.startsWith("2") ||
                    locData.startsWith("3") ||
                    locData.startsWith("4") ||
                    locData.startsWith("5") ||
                    locData.startsWith("6") ||
                    locData.startsWith("7") ||
                    locData.startsWith("8") ||
                    locData.startsWith("9")) 
                {
                    try
                    {
                        // substring(0,9) throws when locData is shorter than 9 characters. That
                        // exception lands in this catch and produces the same error as a
                        // non-digit. Any 9 digits fit in an int, since 999999999 is below
                        // 2147483647, so overflow never triggers it. Characters after the ninth
                        // are not examined.
                        Integer.parseInt(locData.substring(0,9));
                    }
                    catch (Exception e)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If the first character is numeric [0 through 9], then the first 9 characters must be digits [0 through 9].", locFormID, locValue, StandAloneVUT );
                    }                          
                }
        
            }
        
            else if ( locID . equals ( "-3050" ) )
            {
                int NumStartPoint = 1;
                // Runs only when the first character of the item's Data is a letter; otherwise
                // nothing is checked and control falls to the final return. Data here is the same
                // value reported as locValue.
                if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,1,1))) > 0) 
                {
                    ValueFound = false;
                    // Positions 2 and 3 are scanned for more letters. At the first non-letter, the
                    // rest of the value from that position must be numeric and exactly 6 or 9
                    // long. For example, "AB123456" stops at position 3 and checks "123456", which
                    // is 6 digits and passes.
                    for (i = 2; i <= 3; i++)
                    {
                        if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) != 0) 
                        {
                            // A letter at position i only moves the digit start when the trimmed
                            // Data is at least i long, so trailing padding does not count as a
                            // prefix letter.
                            if (SystemBridge.Len(SystemBridge.trim(OASISSpec.Items.get_Item(locFormID).Data))>=i) NumStartPoint = i;
                        }
                        else
                        {
                            NumStartPoint = i;
                            if (!SystemBridge.IsNumeric(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i)))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must contain 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers when the first character is alpha.", locFormID, locValue, StandAloneVUT );
                                ValueFound = true;
                            }
                            else if (SystemBridge.Len(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i)) != 6 && SystemBridge.Len(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i)) != 9)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must contain 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers when the first character is alpha.", locFormID, locValue, StandAloneVUT );
                                ValueFound = true;
                            }
                            else
                            {
                                ValueFound = true;
                            }
                            break;

                        }

                    } // end of for loop
                    // Reached only when positions 2 and 3 were both letters. The digits must then
                    // start after NumStartPoint. For example, "ABC123456789" checks "123456789",
                    // which is 9 long and passes.
                    if ( ! ValueFound )
                    {
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,NumStartPoint + 1)))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must contain 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers when the first character is alpha.", locFormID, locValue, StandAloneVUT );
                            return result;
                        }
                        else if (SystemBridge.Len(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,NumStartPoint + 1)) != 6 && SystemBridge.Len(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,NumStartPoint + 1)) != 9)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must contain 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers when the first character is alpha.", locFormID, locValue, StandAloneVUT );
                            return result;
                        }
                    }
            
                    return result;
                }
            }

            else if ( locID . equals ( "-3060" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            // An empty locData leaves the loop before any match, so an empty value
                            // is always reported under this rule.
                            if (locData.equals(SystemBridge.vbNullString()))
                            {
                                break;
                            }
                            else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Only the values listed in the \"Item Values\" table of the Detailed Data Specifications Report may be submitted for this item.", locFormID, locValue, StandAloneVUT );
                    }
            
                return result;
            }

            else if ( locID . equals ( "-3070" ))
            {
                // Only an 8-character numeric value is parsed as a date. Anything else must be a
                // listed alternative active on the target date.
                if (!SystemBridge.IsNumeric(locData) || SystemBridge.Len(locData) != 8)
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    //"YYYYMMDD" is not accepted as a valid value
                                    if ( ! locData . equals ( "YYYYMMDD" ))
                                    {
                                        ValueFound = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid YYYYMMDD date value and it is not a valid alternative value as specified in the Data Specifications.", locFormID, locValue, StandAloneVUT );
                    }
            
                }
                else if (!SystemBridge.IsDate(SystemBridge.Mid(locData,5,2) + "/" +  SystemBridge.Mid(locData,7,2) + "/" + SystemBridge.Mid(locData,1,4)  ))
                { 
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMMDD date value for this item.", locFormID, locValue, StandAloneVUT );
                }
            
            }

            else if ( locID . equals ( "-3080" ))
            {
                // A non-numeric value must be a listed alternative. Empty input and the literal
                // "YYYYMMDD" are never accepted, because both leave the loop before a match.
                if (!SystemBridge.IsNumeric(locData) )
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if (locData.equals("YYYYMMDD") )
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid YYYYMMDD date value and it is not a valid alternative value as specified in the Data Specifications.", locFormID, locValue, StandAloneVUT );
                    }
            
                }
                else
                {
                    // A numeric value is read by its length as YYYY, YYYYMM or YYYYMMDD. Any other
                    // length is an invalid date.
                    switch (SystemBridge.Len(locData))
                    {
                        case 4:  //YYYY
                            if (! SystemBridge.IsNumeric(locData) )
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYY date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            else if (!SystemBridge.IsDate("01/01/" + SystemBridge.Mid(locData,1,4)  ))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYY date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            break;
                        case 6:  //YYYYMM
                            if (! SystemBridge.IsNumeric(locData) )
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMM date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            else if (!SystemBridge.IsDate(SystemBridge.Mid(locData,5,2) + "/01/" + SystemBridge.Mid(locData,1,4)  ))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMM date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            break;
                        case 8:  //YYYYMMDD
                            if (! SystemBridge.IsNumeric(locData) )
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMMDD date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            else if (!SystemBridge.IsDate(SystemBridge.Mid(locData,5,2) + "/" +  SystemBridge.Mid(locData,7,2) + "/" + SystemBridge.Mid(locData,1,4)  ))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMMDD date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            break;
                        default: //otherwise, we have an invalid date:
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid date value for this item.", locFormID, locValue, StandAloneVUT );
                            break;
                    }
                }
            
            }

            else if ( locID . equals ( "-3090" ))
            {
                // The length check is independent of the numeric and range checks below, so an
                // over-long value can receive two errors.
                if (SystemBridge.Len(locData) > SystemBridge.Val(OASISSpec.Items.get_Item(locFormID).fixedLen))
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The length of the submitted value must not exceed the allowed maximum length for the item.", locFormID, locValue, StandAloneVUT );
                }

                if (!SystemBridge.IsNumeric(locData) )
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not in the specified range and it is not a valid alternative value as specified in the Data Specifications.", locFormID, locValue, StandAloneVUT );
                    }
                }
                else if (!(SystemBridge.Mid(locData,1,1).equals( "+" )) && !(SystemBridge.Mid(locData,1,1).equals( "-" ))) {                 
                    
                    //Calculate the correct range from the minimum and maximum values listed for the item  
                    locMin =  SystemBridge.vbNullString();
                    locMax =  SystemBridge.vbNullString();
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                // The bounds come from active spec values whose Text begins with
                                // "MINIMUM" or "MAXIMUM", compared without regard to case. The id
                                // of such a row holds the bound. For example, a minimum id "0" and
                                // a maximum id "120" make "150" out of range.
                                if ( SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).Text, 1,7)).equals( "MINIMUM" ))
                                {
                                    locMin =  OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id;
                                }
                                else if ( SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).Text, 1,7)).equals( "MAXIMUM" ))
                                {
                                    locMax =  OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id;
                                }
                                // The scan stops as soon as both bounds are found, so a later row
                                // for the same bound does not replace an earlier one.
                                if ( ! ( locMin .equals ( SystemBridge.vbNullString() ) ) && ! ( locMax.equals( SystemBridge.vbNullString())) ) 
                                {
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    // The bounds are inclusive. A value outside them can still pass if it exactly
                    // matches a listed alternative, such as a code outside the numeric range.
                    if ( ! ( SystemBridge.Val(locData) >= SystemBridge.Val(locMin) && SystemBridge.Val(locData) <= SystemBridge.Val(locMax)))
                    {
                        //If not an integer in the appropriate range, then see if it is an alternate value:
                        ValueFound = false;
                        for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                        {
                            if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                            {
                                if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                                {
                                    if (locData.equals(SystemBridge.vbNullString()))
                                    {
                                        break;
                                    }
                                    else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                    {
                                        ValueFound = true;
                                        break;
                                    }
                                }
                            }
                        } // end of for loop
                        if ( ! ValueFound )
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not in the specified range and it is not a valid alternative value as specified in the Data Specifications.", locFormID, locValue, StandAloneVUT );
                        }
                    }
                }
                else
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - signed numbers (with a leading plus or minus sign) are not accepted.", locFormID, locValue, StandAloneVUT );
                }
            
            }

            else if ( locID . equals ( "-3100" ))
            {
                // Any "." is reported here, even if the value is also numeric.
                if (SystemBridge.InStr(locData, ".") > 0)
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Decimals are not allowed for this item.", locFormID, locValue, StandAloneVUT );
                }
                if (SystemBridge.Mid(SystemBridge.trim(locData),1,1).equals( "+" ) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "For numeric items, signed numbers (with a leading plus or minus sign) must not be submitted.", locFormID, locValue, StandAloneVUT );
                }
                else if (SystemBridge.Len(locData) > 1 && SystemBridge.Mid(SystemBridge.trim(locData),1,1).equals( "-" ) && !SystemBridge.Mid(SystemBridge.trim(locData),2,1).equals("-" ))
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "For numeric items, signed numbers (with a leading plus or minus sign) must not be submitted.", locFormID, locValue, StandAloneVUT );
                }
            
                if (!SystemBridge.IsNumeric(locData) )
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not an integer, and it is not a valid alternative value as specified in the Data Specifications Report.", locFormID, locValue, StandAloneVUT );
                    }
            
                }
            }

            else if ( locID . equals ( "-3110" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            // An empty locData leaves the loop before any match. Together with the
                            // pattern below, this means an empty value always produces the error.
                            if (locData.equals(SystemBridge.vbNullString()))
                            {
                                break;
                            }
                            else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    // The pattern needs at least one digit and nothing else, so an empty or signed
                    // value is flagged unless it was listed.
                    if (!locData.matches("[0-9]+"))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not an integer, and it is not a valid value as specified in the Data Specifications Report.", locFormID, locValue, StandAloneVUT );
                    }
                }
            
                return result;
            }

            else if ( locID . equals ( "-3120" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    // Unlike the other value-list loops, this one tests only the EndDate side of
                    // the validity window. A value whose StartDate is later than AsmtTargetDate
                    // can still match here.
                    if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                    {
                        if (locData.equals(SystemBridge.vbNullString()))
                        {
                            break;
                        }
                        else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                        {
                            ValueFound = true;
                            break;
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                { 
                    // The checks run in this order and each returns on failure, so at most one
                    // error is recorded. A blank value is reported as blank, not as badly padded.
                    if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot be blank.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (!SystemBridge.trim(locData).equals(locData))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot have leading or trailing blanks", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else
                    {
                        for (i = 1; i <= SystemBridge.Len(locData); i++)
                        {
                            if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid value as specified in the Data Specifications Report, and it does not contain all alphanumeric characters. ", locFormID, locValue, StandAloneVUT );
                                return result;
                            }
                        }
                    }
                }
            
                return result;
            }

            else if ( locID . equals ( "-3130" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                { 
            
                    // The same order as -3120: blank first, then padding, then characters. Each
                    // returns after its error, so at most one error is recorded per call.
                    if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot be blank.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (!SystemBridge.trim(locData).equals(locData))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot have leading or trailing blanks", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else
                    {
                        for (i = 1; i <= SystemBridge.Len(locData); i++)
                        {
                            if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 -@/+,._'",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid value as specified in the Data Specifications Report, and it contains at least one character that is not alphanumeric and not one of the following characters: - @ ' / + , . _ <space>", locFormID, locValue, StandAloneVUT );
                                return result;
                            }
                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3140" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if (locData.equals(SystemBridge.vbNullString()))
                            {
                                break;
                            }
                            else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
            
                // These blank and padding checks are not guarded by the lookup above, so they
                // apply to every value.
                if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot be blank.", locFormID, locValue, StandAloneVUT );
                    return result;
                }
                else if (!SystemBridge.trim(locData).equals(locData))
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot have leading or trailing blanks", locFormID, locValue, StandAloneVUT );
                    return result;
                }
                else
                {
                    for (i = 1; i <= SystemBridge.Len(locData); i++)
                    {
                        if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@/+,._'",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid value as specified in the Data Specifications Report, and it contains at least one character that is not alphanumeric and not one of the following characters: @ ' / + , . _", locFormID, locValue, StandAloneVUT );
                            return result;
                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3150" ))
            {
                // A blank address is reported, but the method continues. For an empty locData the
                // character loop runs zero times and adds nothing further.
                if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The email address cannot be blank.", locFormID, locValue, StandAloneVUT );
                }

                String locInvalidCharString = SystemBridge.vbNullString();
                for (i = 1; i <= SystemBridge.Len(locData); i++)
                {
                    locInvalidCharString = SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1));
                    // The loop stops at the first bad character, so at most one character error is
                    // recorded per call.
                    if (SystemBridge.InStr("',:;()[]{}<> ",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) > 0 )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid character in the email address.  The following are not allowed:  single quote, double quote, comma, semi-colon, colon, back slash, right and left parentheses, right and left brackets, right and left braces, less than, greater than, embedded space.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1)).equals(String.valueOf(SystemBridge.Chr(92)))  ) //back slash
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid character in the email address.  The following are not allowed:  single quote, double quote, comma, semi-colon, colon, back slash, right and left parentheses, right and left brackets, right and left braces, less than, greater than, embedded space.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1)).equals(String.valueOf(SystemBridge.Chr(34) )))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid character in the email address.  The following are not allowed:  single quote, double quote, comma, semi-colon, colon, back slash, right and left parentheses, right and left brackets, right and left braces, less than, greater than, embedded space.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                }
                return result;
            }
            else if ( locID . equals ( "-3160" ))
            {
                //No format check for this item
                return result;
            }
            else if ( locID . equals ( "-3180" ))
            {
                if (SystemBridge.Trim(locData).equals(SystemBridge.vbNullString()) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "This item is required; therefore, the value cannot be blank.", locFormID, locValue, StandAloneVUT );
                }
            }
            else if ( locID . equals ( "-3210" ))
            {
                // The same over-length test as -V001, reported under -3210.
                if (SystemBridge.Len(locData)>SystemBridge.Val(OASISSpec.Items.get_Item(locFormID).fixedLen) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The length of the data for this item exceeds the maximum allowed length defined by the OASIS specifications.", locFormID, locValue, StandAloneVUT );
                }
            }

            else if ( locID . equals ( "-3250" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                // The same blank, padding and character order as -3130, with at most one error
                // recorded per call.
                if ( ! ValueFound )
                { 
                    if (SystemBridge.trim( locData).equals(SystemBridge.vbNullString()) )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot be blank.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (!SystemBridge.trim( locData ).equals(locData))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot have leading or trailing blanks", locFormID, locValue, StandAloneVUT );
                        return result;
                    }

                    else
                    {
                        for (i = 1; i <= SystemBridge.Len(locData); i++)
                        {
                            if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 -@/+,._'",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid value as specified in the Data Specifications Report, and it contains at least one character that is not alphanumeric and not one of the following characters: - & @ ' / + , . _ <space>", locFormID, locValue, StandAloneVUT );
                                return result;
                            }

                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3350" ))
            {
                String TestICD9 = SystemBridge.vbNullString();
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            // The literal "ICD-9" is never treated as a listed value. The same
                            // guard appears in the other ICD-9 rules below.
                            if ( ! ( locData . equals ( "ICD-9" ) )  )
                            {
                                if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    // An unlisted value must be 7 characters shaped "^" digit digit digit "." and
                    // then two places that are each a digit or caret. For example, "^250.01" and
                    // "^250.^^" pass. A wrong length returns at once. Otherwise each bad position
                    // adds its own error, so one value can collect several.
                    if (SystemBridge.Len( locData ) != 7)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must be seven characters in length.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else 
                    {
                        // The space test does not stop the per-position checks, so a space also
                        // raises the error for whichever position it occupies.
                        if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );
            
                        if (!SystemBridge.Mid( locData,1,1).equals( "^" ))
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-9 code must be a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 2, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,2,1);                        
                        }
                        if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 3, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,3,1);                        
                        }
                        if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 4, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,4,1);                        
                        }
                        if (!SystemBridge.Mid(locData,5,1).equals(".")) 
                        {
                               ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-9 code must be a decimal.", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 6, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-9 code must be a digit [0-9] or a caret [^].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                            if (!SystemBridge.Mid(locData,6,1).equals("^")) TestICD9 += SystemBridge.Mid(locData,6,1);                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 7, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a digit [0-9] or a caret [^].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                            if (!SystemBridge.Mid(locData,7,1).equals("^")) TestICD9 += SystemBridge.Mid(locData,7,1);                        
                        }
                        // A caret at position 6 must be followed by a caret at 7. For example,
                        // "^250.^1" is flagged here, while "^250.1^" passes.
                        if (SystemBridge.InStr("^", SystemBridge.Mid(locData, 6, 1)) !=0 && SystemBridge.InStr("^", SystemBridge.Mid(locData, 7, 1))==0 )
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If character 6 is [^], then character 7 must be [^].", locFormID, locValue, StandAloneVUT );                        
                                return result;
                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3360" ))
            {
                String TestICD9 = SystemBridge.vbNullString();        
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( ! ( locData . equals ( "ICD-9" ) )  )
                            {
                                if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    // This rule expects "^^", two digits, ".", a digit, then a digit or caret. For
                    // example, "^^12.3^" passes.
                    if (SystemBridge.Len( locData ) != 7)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must be seven characters in length.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else 
                    {
                        if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );
            
                        if (!SystemBridge.Mid( locData,1,1).equals( "^" )) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-9 code must be a caret (^).", locFormID, locValue, StandAloneVUT );
                        if (!SystemBridge.Mid( locData,2,1).equals( "^" )) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be a caret (^).", locFormID, locValue, StandAloneVUT );

                        // IsNumeric is applied to a single character here, so it acts as a
                        // one-digit test for this position.
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,3,1))) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,3,1);                        
                        }
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,4,1)))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,4,1);                        
                        }
                        if (!SystemBridge.Mid( locData,5,1).equals( "." ))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-9 code must be a decimal.", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 6, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,6,1);                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 7, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (!SystemBridge.Mid(locData,7,1).equals("^")) 
                        {
                            TestICD9 += SystemBridge.Mid(locData,7,1);                        
                        }
                                
                    }
                }
                return result;        
            }

            else if ( locID . equals ( "-3370" ))
            {
                String TestICD9 = SystemBridge.vbNullString();
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( ! ( locData . equals ( "ICD-9" ) )  )
                            {
                                if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    // This rule expects "^", then V (either case) or a digit, two digits, ".", and
                    // two places that are each a digit or caret. For example, "^V12.3^" passes.
                    if (SystemBridge.Len( locData ) != 7)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must be seven characters in length.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else 
                    {
                        if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );
            
                        if (!SystemBridge.Mid( locData,1,1).equals( "^" )) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-9 code must be a caret (^).", locFormID, locValue, StandAloneVUT );
                        if (SystemBridge.InStr("vV0123456789", SystemBridge.Mid( locData,2,1)) == 0) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be either a V or a digit [0-9].", locFormID, locValue, StandAloneVUT );
                        }
                        else 
                        {
                            TestICD9 += SystemBridge.UCase(SystemBridge.Mid( locData,2,1));
                        }
                        
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,3,1))) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,3,1);                        
                        }
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,4,1)))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,4,1);                        
                        }
                        if (!SystemBridge.Mid( locData,5,1).equals( "." ))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-9 code must be a decimal.", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 6, 1)) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        else
                        {
                            if (!SystemBridge.Mid(locData,6,1).equals("^")) 
                            {
                                TestICD9 += SystemBridge.Mid(locData,6,1);                        
                            }
                            //A caret in position 6 requires a caret in position 7:
                            if (SystemBridge.Mid(locData,6,1).equals("^") && !SystemBridge.Mid(locData,7,1).equals("^"))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a caret (^) when the sixth character is a caret.", locFormID, locValue, StandAloneVUT );                        
                            }
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 7, 1)) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (!SystemBridge.Mid(locData,7,1).equals("^")) 
                        {
                            TestICD9 += SystemBridge.Mid(locData,7,1);                        
                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3380" ))
            {
                String TestICD9 = SystemBridge.vbNullString();
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( ! ( locData . equals ( "ICD-9" ) )  )
                            {
                                if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    if (SystemBridge.Len( locData ) != 7)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must be seven characters in length.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else 
                    {
                        if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );
            
                        // The first character may be "^" or E in either case. After "^" comes V or
                        // a digit; after E must come a digit. For example, "^V12.34" and "E880.9^"
                        // both pass this part.
                        if (!SystemBridge.Mid( locData,1,1).equals( "^" ) && !SystemBridge.Mid( locData,1,1).equals( "E" ) && !SystemBridge.Mid( locData,1,1).equals( "e" )) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-9 code must be either a caret (^) or an E.", locFormID, locValue, StandAloneVUT );
                        }
                        else if (SystemBridge.Mid( locData,1,1).equals( "^" ))
                        {
                            if (SystemBridge.InStr("vV0123456789", SystemBridge.Mid( locData,2,1)) == 0) 
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be either a V or a digit [0-9], since the first character is a caret (^).", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                TestICD9 +=  SystemBridge.UCase(SystemBridge.Mid(locData,2,1));
                            }
                        }
                        //E is the first character:
                        else 
                        {
                            if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 2, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be a digit [0-9], since the first character is an E.", locFormID, locValue, StandAloneVUT );                        
                            }
                            else 
                            {
                                TestICD9 += SystemBridge.UCase(SystemBridge.Mid(locData,1,2));                        
                            }
                        }                
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,3,1))) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,3,1);                        
                        }
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,4,1)))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,4,1);                        
                        }
                        if (!SystemBridge.Mid( locData,5,1).equals( "." ))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-9 code must be a decimal.", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 6, 1)) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        else if (SystemBridge.Mid(locData,6,1).equals("^")) 
                        {
                            // A caret at position 6 needs a caret at 7, as in "E880.^^".
                            if (!SystemBridge.Mid(locData,7,1).equals("^")) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a caret (^) when the sixth character is a caret.", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                            TestICD9 += SystemBridge.Mid(locData,6,1);                        
                        }
                        // Both an invalid seventh character and a valid non-caret seventh
                        // character end the branch immediately.
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 7, 1)) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                            return result;
                        }
                        if (!SystemBridge.Mid(locData,7,1).equals("^")) 
                        {
                             TestICD9 += SystemBridge.Mid(locData,7,1);                        
                            return result;
                        }

                    }
                }
                return result;
            }
            else if ( locID . equals ( "-3400" ))
            {
                //Careful parsing double-digit values containing a period (if just checking pattern):
                if (SystemBridge.Mid(SystemBridge.trim(locData),1,1).equals( "+" ) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "For numeric items, signed numbers (with a leading plus or minus sign) must not be submitted.", locFormID, locValue, StandAloneVUT );
                }
                else if (SystemBridge.Len(locData) > 1 && SystemBridge.Mid(SystemBridge.trim(locData),1,1).equals( "-" ) && !SystemBridge.Mid(SystemBridge.trim(locData),2,1).equals( "-" ))
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "For numeric items, signed numbers (with a leading plus or minus sign) must not be submitted.", locFormID, locValue, StandAloneVUT );
                }
                // InStr returns the 1-based position of the first "." and 0 when there is none, so
                // a value with no point skips the next test.
                locPos = SystemBridge.InStr(SystemBridge.trim(locData), ".");
                // A decimal point is allowed only as the last or second-to-last character of the
                // trimmed value. For example, "12.5" has the point at 3 of 4 and passes, and "12."
                // has it at 3 of 3 and passes. "1.25" has it at 2 of 4 and is flagged.
                if (locPos > 0 && locPos != SystemBridge.Len(SystemBridge.trim(locData)) && locPos != SystemBridge.Len(SystemBridge.trim(locData)) - 1)
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "A decimal was found in an incorrect position for this item.", locFormID, locValue, StandAloneVUT );
                }
                if (!SystemBridge.IsNumeric(locData ))
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a numeric with tenths, and it is not a valid alternative value as specified in the MDS 3.0 Data Specifications.", locFormID, locValue, StandAloneVUT );
                    }
            
                }
            }
            else if ( locID . equals ( "-3430" ))
            {
                // Only 5 or 9 characters are accepted. For example, "123456789" passes, while
                // "12345-6789" has 10 characters and is flagged.
                if (SystemBridge.Len(locData) !=5 && SystemBridge.Len(locData) != 9 )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The patient ZIP code must be either 5 or 9 bytes in length. Do not include a dash if a ZIP+4 code is submitted.", locFormID, locValue, StandAloneVUT );
                    }
            }
            else if ( locID . equals ( "-4885" ))
            {
                String TestICD10 = SystemBridge.vbNullString();
                ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                // The literal "ICD-10" is never treated as a listed value, even if
                                // the spec lists it for the target date.
                                if ( ! ( locData . equals ( "ICD-10" ) ) )
                                {
                                    if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                    {
                                        ValueFound = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        // An ICD-10 value that is not listed must be exactly 8 characters: a
                        // letter, a digit, a letter or digit, ".", then four letters, digits or
                        // carets. For example, "A01.1^^^". A wrong length returns at once;
                        // otherwise each bad position adds its own error.
                        if (SystemBridge.Len( locData ) != 8)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-10 code must be eight characters in length.", locFormID, locValue, StandAloneVUT );
                            return result;
                        }
                        else 
                        {
                            if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-10 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );                            
                            }
                            {
                                // The extra braces around this test only form a plain block and do
                                // not change the flow.
                                if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz",SystemBridge.Mid( locData,1,1)) == 0)
                                {
                                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-10 code must be alphabetic [A-Z,a-z]", locFormID, locValue, StandAloneVUT );
                                }
                                else
                                {
                                    TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 1, 1));
                                }
                            }
                            if  (SystemBridge.InStr("0123456789", SystemBridge.Mid( locData, 2,1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-10 code must be numeric [0-9].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 2, 1));
                            }
                            if  (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 3, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-10 code must be numeric [0-9] or alphabetic [A-Z,a-z].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid(locData, 3, 1));
                            }
                            if  (!SystemBridge.Mid( locData, 4, 1).equals(".") )
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-10 code must be a decimal.", locFormID, locValue, StandAloneVUT );
                            }
                            if  (SystemBridge.InStr("^ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 5, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-10 code must be numeric [0-9], alphabetic [A-Z,a-z], or caret [^].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                if ( !SystemBridge.Mid( locData, 5, 1 ).equals( "^" )) 
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 5, 1 ));
                            }
                            if  (SystemBridge.InStr("^ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 6, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-10 code must be numeric [0-9], alphabetic [A-Z,a-z], or caret [^].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                if ( !SystemBridge.Mid( locData, 6, 1 ).equals( "^" )) 
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 6, 1 ));
                            }
                            if  (SystemBridge.InStr("^ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 7, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-10 code must be numeric [0-9], alphabetic [A-Z,a-z], or caret [^].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            { 
                                if ( !SystemBridge.Mid( locData, 7, 1 ).equals( "^" )) 
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 7, 1 ));
                            }
                            if  (SystemBridge.InStr("^ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 8, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The eighth character of the ICD-10 code must be numeric [0-9], alphabetic [A-Z,a-z], or caret [^].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            { 
                                if ( !SystemBridge.Mid( locData, 8, 1 ).equals( "^" )) 
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 8, 1 ));
                            }
                            // Once a caret appears among positions 5 to 8, every later position
                            // must also be a caret. For example, "A01.1^^^" passes, while
                            // "A01.^1^^" fails this first test and returns immediately.
                            if (SystemBridge.InStr("^", SystemBridge.Mid( locData, 5, 1)) > 0 && SystemBridge.InStr("^^^", SystemBridge.Mid( locData, 6, 3)) <= 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If character 5 is [^], then characters 6-8 must be [^].", locFormID, locValue, StandAloneVUT );
                                    return result;
                            }
                            
                            // Reached only if the position-5 rule passed. A caret at 6 requires
                            // "^^" in 7 to 8. For example, "A01.12^1" is flagged here.
                            if (SystemBridge.InStr("^", SystemBridge.Mid( locData, 6, 1)) > 0 && SystemBridge.InStr("^^", SystemBridge.Mid( locData, 7, 2)) <= 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If character 6 is [^], then characters 7-8 must be [^].", locFormID, locValue, StandAloneVUT );
                                    return result;
                            }
                            
                            if (SystemBridge.InStr("^", SystemBridge.Mid( locData, 7, 1)) > 0 && SystemBridge.InStr("^", SystemBridge.Mid( locData, 8, 1)) <= 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If character 7 is [^], then character 8 must be [^].", locFormID, locValue, StandAloneVUT );
                                    return result;
                            }
                        }
                        
                    }
            }
            else if ( locID . equals ( "-4890" ))
            {
                // Only the first character is tested, in either case. The rest of the code is not
                // examined by this rule.
                if (SystemBridge.InStr("VWXYZvwxyz", SystemBridge.Mid( locData, 1, 1)) > 0)
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Character 1 of the ICD code must not equal [V,W,X,Y,Z,v,w,x,y,z].", locFormID, locValue, StandAloneVUT );
                }
            }
            else if ( locID . equals ( "-4900" ))
             {
                // The same test as -4890 without Z, so a leading Z passes here.
                if (SystemBridge.InStr("VWXYvwxy", SystemBridge.Mid( locData, 1, 1)) > 0)
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Character 1 of the ICD code must not equal [V,W,X,Y,v,w,x,y].", locFormID, locValue, StandAloneVUT );
                }
             }
            else if ( locID . equals ( "-5280" ))
            {
                // "^", with or without surrounding blanks, is accepted. Any other value must be
                // exactly 6 characters, and the length is measured before trimming.
                if ( !SystemBridge.trim( locData ).equals( "^" ) )
                {
					if ( SystemBridge.Len(locData) != 6 )
          	    	{
       	         		ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value submitted in M0010_CCN must either be equal to [^] or it must be exactly 6 characters in length.", locFormID, locValue, StandAloneVUT );
					}
                }
            }
            else if ( locID . equals ( "-5360" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                { 
                    // This is the only rule here that records a WARNING rather than a FATAL error.
                    // An unlisted version code is reported but is not fatal.
                    ErrorHandling.AddError( AsmtErrors, locID, "WARNING", "Version Code Values: The version code submitted should match one of the values listed in the \"Item Values\" table of the Detailed Data Specifications Report.", locFormID, locValue, StandAloneVUT );
                }
                return result;
            }
            else if ( locID . equals ( "-5480" ))
            {
                // "^" is accepted without any checks, and an empty value gets the separate "No
                // value found" error.
                if (!locData.equals("^"))
                {
                    if (SystemBridge.Len(locData) > 0)
                    {
                        String locMBIErrorMessage = "MBI errors:  ";
                        String locMNErrorMessage = "Medicare Number errors:  ";
                        // MBI rule: 11 characters. Position 1 is a digit other than 0. Positions
                        // 2, 5, 8 and 9 are letters from the allowed set. Positions 4, 7, 10 and
                        // 11 are digits. Positions 3 and 6 are an allowed letter or a digit. Each
                        // failing rule appends its own sentence, so one value can list several
                        // problems.
                        if (SystemBridge.Len(locData) !=11)
                        {
                                locMBIErrorMessage += "The MBI shall be eleven characters in length.  ";
                        }
                        if (SystemBridge.IsNumeric( SystemBridge.Mid( locData, 1, 1)) )
                        {
                                if (SystemBridge.Mid( locData, 1, 1).equals("0"))
                                {
                                        locMBIErrorMessage += "The first character must be numeric, excluding zero (0).  ";
                                }
                        }
                        else
                        {
                                locMBIErrorMessage += "The first character must be numeric, excluding zero (0).  ";
                        }
                        
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 2, 1))) <= 0)
                        {
                            locMBIErrorMessage += "The second character must be alphabetic, excluding the following letters:  S, L, O, I, B, and Z.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 5, 1))) <= 0)
                        {
                            locMBIErrorMessage += "The fifth character must be alphabetic, excluding the following letters:  S, L, O, I, B, and Z.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 8, 1))) <= 0)
                        {
                        locMBIErrorMessage += "The eighth character must be alphabetic, excluding the following letters:  S, L, O, I, B, and Z.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 9, 1))) <= 0)
                        {
                        locMBIErrorMessage += "The ninth character must be alphabetic, excluding the following letters:  S, L, O, I, B, and Z.  ";
                        }
						if (!SystemBridge.IsNumeric(SystemBridge.Mid(locData, 4, 1)) )
                        {
                        locMBIErrorMessage += "The fourth character must be numeric.  ";
                        }
						if (!SystemBridge.IsNumeric(SystemBridge.Mid(locData, 7, 1)) )
                        {
                        locMBIErrorMessage += "The seventh character must be numeric.  ";
                        }
						if (!SystemBridge.IsNumeric(SystemBridge.Mid(locData, 10, 1)))
                        {
                        locMBIErrorMessage += "The tenth character must be numeric.  ";
                        }
						if (!SystemBridge.IsNumeric(SystemBridge.Mid(locData, 11, 1)))   
                        {
                        locMBIErrorMessage += "The eleventh character must be numeric.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 3, 1))) <= 0 && !SystemBridge.IsNumeric(SystemBridge.Mid( locData, 3, 1)))
                        {
                        locMBIErrorMessage += "The third character must be alphabetic (excluding S, L, O, I, B, and Z) or numeric.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 6, 1))) <= 0 && !SystemBridge.IsNumeric(SystemBridge.Mid( locData, 6, 1)))
                        {
                        locMBIErrorMessage += "The sixth character must be alphabetic (excluding S, L, O, I, B, and Z) or numeric.  ";
                        }
                        
						//Medicare
                        if (!locMBIErrorMessage.equals("MBI errors:  "))
                        {
                           //For Medicare Number, only the first 9 characters are evaluated for validity (since the last character is not always numeric):
                            if (SystemBridge.IsNumeric(SystemBridge.Mid( locData, 1, 1))) 
                            {
                                // A Medicare Number that starts with a digit must have digits in
                                // positions 2 to 9. The loop stops at the first non-digit so the
                                // sentence is added only once.
                                for (i = 2; i <= 9; i++)
                                {
                                    //If the value is numeric, then the first 9 characters must all be numeric:
                                    if (SystemBridge.IsNumeric( SystemBridge.Mid( locData, i, 1)) == false)
                                    {
                                            locMNErrorMessage += "If the first character is numeric [0 through 9], then the first 9 characters must be digits [0 through 9].  ";
                                        break;
                                    }
                                }
                            }
							if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid( locData, 1, 1))) > 0)
                            {
								// A Medicare Number that starts with a letter needs at least 7
								// characters: the shortest legal form is one letter plus 6 digits.
								if (SystemBridge.Len(locData) < 7)
                                {
                                        locMNErrorMessage += "If the first character is alphabetic, then there must be 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers, up to the length of the item. The current value is less than 7 characters.  ";
                                }
                                else 
                                { //-- First: find the position of the last alphabetic character in the first 3 positions:
                                    // locPos ends on the last letter among positions 1 to 3, and
                                    // the loop stops at the first non-letter. For example,
                                    // "AB123456" gives locPos 2, leaving "123456", which is 6 long
                                    // and accepted.
                                    locPos = 1;
                                    for (i = 2; i <= 3; i++) 
                                    {
                                        if ( SystemBridge.InStr( "ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase( SystemBridge.Mid( locData, i,1 ))) != 0 )
                                            { locPos = i; }
                                        else
                                            {break;}
                                    }
                                    if ( SystemBridge.Len( SystemBridge.Mid( locData, locPos + 1) ) != 6 && SystemBridge.Len( SystemBridge.Mid( locData, locPos + 1) ) != 9 )
                                        {
                                            locMNErrorMessage += "If the first character is alphabetic, then there must be 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers, up to the length of the item. (Neither 6 nor 9 characters were found after the alphabetic characters.)  ";
                                        }
                                    else 
                                        {
                                            //Now, verify that the remaining characters are all numeric:
                                            for (i = locPos + 1; i <= SystemBridge.Len(locData); i++) 
                                            {
                                                if (!SystemBridge.IsNumeric( SystemBridge.Mid( locData, i, 1)) ) 
                                                    {
                                                        locMNErrorMessage += "If the first character is alphabetic, then there must be 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers, up to the length of the item. (Non-numeric characters were found after the alphabetic characters.)  ";
                                                    }
                                            }
                                        } 
                                    }
                            }
                        }
                            
                        // The error is raised only when the value fails both formats. A clean MBI
                        // leaves locMBIErrorMessage equal to its prefix, which skips the Medicare
                        // Number checks and this error. A clean Medicare Number leaves
                        // locMNErrorMessage equal to its prefix. Changing either prefix string
                        // means changing these comparisons too.
                        if (!locMBIErrorMessage.equals("MBI errors:  ") && !locMNErrorMessage.equals("Medicare Number errors:  "))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Incorrect Medicare Number or Medicare Beneficiary Identifier (MBI):  This item must conform to one of two possible formats.  " + locMBIErrorMessage + locMNErrorMessage, locFormID, locValue, StandAloneVUT );
                        }
                    }
                    else
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Incorrect Medicare Number or Medicare Beneficiary Identifier (MBI):  No value found.", locFormID, locValue, StandAloneVUT );
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Java string concatenation turns a null exception message into the text "null", so a
            // message-less exception yields exactly " null". The next line tests for that.
            String locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
            if ( locMessage .equals ( " null" ) ) locMessage = " An exception occurred, but no error message was provided.";
            // The exception is printed only in stand-alone mode. In every case it is swallowed,
            // and no validation error is added for the rule that failed.
            if ( StandAloneVUT ) {
                System.out.println ( "Error in basOASISValidation.CheckFormat occurred on " + ( new DateBridge ( SystemBridge.Now() )).ToMMddyyyyDateString() + " at " + ( new DateBridge ( SystemBridge.Now() )).ToShortTimeString() );
                System.out.println ( locMessage );
                // The stack trace goes to the console together with the date, time and message
                // above.
                System.out.println ( ErrorHandling.GetStackTraceAsString ( ex ) );
            }
        }
        return result;
 
    }





	
	
	private static void LoadIsActiveValues(String AsmtISC, String AsmtState, String AsmtTargetDate)
	{
		try {
			int I = 0;
			int J = 0;
			
			for (I = 1; I <= OASISSpec.Items.Count(); I++) {
				// Both date bounds are inclusive, so a target date equal to StartDate or EndDate
				// counts.
				if (SystemBridge.DateValue(OASISSpec.Items.get_Item(I).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(I).EndDate)) <= 0) {
					for (J = 1; J <= OASISSpec.Items.get_Item(I).ISCsActive.Count(); J++) {
						// Wrapping both sides in commas matches whole entries only, so ISC "1"
						// does not match inside ",01,02," but "01" does.
						if (SystemBridge.DateValue(OASISSpec.Items.get_Item(I).ISCsActive.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(I).ISCsActive.get_Item(J).EndDate)) <= 0 && SystemBridge.InStr("," + OASISSpec.Items.get_Item(I).ISCsActive.get_Item(J).ISCs_Active + ",", "," + AsmtISC + ",") > 0) {
							// This only ever sets "Y" and never clears a flag, so values left from
							// an earlier assessment stay.
							OASISSpec.Items.get_Item(I).isactive = "Y";
						}
					}
				}
			}
			
		} catch (Exception e) {
			String locMessage;
			locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			// A null message concatenates as the text "null", which this replaces.
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			// Errors are swallowed and printed only in stand-alone mode, and the loop stops at the
			// first failure, leaving items already marked.
			if (StandAloneVUT == true) {
				System.out.println("Error in basOASISValidation.LoadIsActiveValues occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}
		
	private static void LoadSkipValues(String AsmtISC, String AsmtTargetDate, CollectionOfclsValidationErrors[] AsmtErrors)
	{
		try {
			int I = 0;
			int L = 0;
			int RuleCount = 0;
			int ApplicableCount = 0;
			
			for (I = 1; I <= OASISSpec.Items.Count(); I++) {
				// This relies on LoadIsActiveValues having set isactive for the same target date,
				// and a null isactive throws here and ends the loop.
				if (OASISSpec.Items.get_Item(I).isactive.equals("Y")) {
					for (L = 1; L <= OASISSpec.Items.get_Item(I).rules.Count(); L++) {
						if (SystemBridge.DateValue(OASISSpec.Items.get_Item(I).rules.get_Item(L).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(I).rules.get_Item(L).EndDate)) <= 0) {
							String locRule = OASISSpec.Items.get_Item(I).rules.get_Item(L).id;
							// These rules are always applied as special skips, whatever their type code
							if (!locRule.equals("-4670") && !locRule.equals("-4680") && !locRule.equals("-5110") && !locRule.equals("-5111")) {
								if (OASISSpec.Items.get_Item(I).rules.get_Item(L).typecode.equals("SKIP")) {
									// One-element arrays act as by-reference holders, so counts
									// accumulate across ProcessSkipText calls.
									int[] ruleCountRef = new int[1];
									ruleCountRef[0] = RuleCount;
									int[] applicableCountRef = new int[1];
									applicableCountRef[0] = ApplicableCount;
									ProcessSkipText(OASISSpec.Items.get_Item(I).formID, SystemBridge.Trim(OASISSpec.Items.get_Item(I).rules.get_Item(L).Text), ruleCountRef, applicableCountRef, OASISSpec.Items.get_Item(I).rules.get_Item(L).id, AsmtTargetDate);
									RuleCount = ruleCountRef[0];
									ApplicableCount = applicableCountRef[0];
								} else {
									ApplySpecialSkip(OASISSpec.Items.get_Item(I).rules.get_Item(L).id, AsmtErrors);
								}
							} else {
								ApplySpecialSkip(OASISSpec.Items.get_Item(I).rules.get_Item(L).id, AsmtErrors);
							}
						}
					}
				}
			}
			
		} catch (Exception e) {
			String locMessage;
			locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT == true) {
				System.out.println("Error in basOASISValidation.LoadSkipValues occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}


/**
 * All members are static, so there is one shared OASISSpec, one loop counter and one -5630 flag
 * for every caller. ApplySpecialSkip reads driving items and writes skip state onto target items
 * in that shared spec.
 */



/*
Function:				ApplySpecialSkip()

Purpose:				Applies skips that are not specified in mds_itemskips but need to be applied dynamically due to the rule logic.
Parameters:				One, the rule id that was just executed; two, the assessment's error collection (passed by reference).
Returns:				Nothing; the skips are written to OASISSpec
*/
private static void ApplySpecialSkip(String locID, final CollectionOfclsValidationErrors[] AsmtErrors){

	// locCurrentRule is assigned just before each skip is written, so skipText and AddActiveSkip
	// always carry the text of the rule branch that fired. AsmtErrors is only touched on the -5630
	// path with J1800=1, and there it must have an element 0.
	String locCurrentRule = SystemBridge.vbNullString();

	//	No check is made that a special skip does not override another skip.

	try{
		
		// Rule ids are compared as exact strings that include the leading minus. An id not listed
		// here falls through every branch, and the method then changes nothing.
		if (locID.equals("-3220")){

			//			 -3220	If SFW_PROD_NAME is equal to [^], then SFW_PROD_VRSN_CD must be equal to [^].
			if (OASISSpec.Items.get_Item("SFW_PROD_NAME").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").isactive.equals("Y")){
				// Every single-target rule fires only when the driving and target items both have
				// isactive exactly "Y". A lower-case y or any other value counts as inactive and
				// leaves the target untouched.
				if (OASISSpec.Items.get_Item("SFW_PROD_NAME").Data.equals("^")){
					locCurrentRule = "If SFW_PROD_NAME is equal to [^], then SFW_PROD_VRSN_CD must be equal to [^].";
					// skipme Y goes with "must equal [^]", N with "must not equal [^]", and - with
					// "must equal [-]", as the rule texts show. Each branch writes skipme, skipID
					// and skipText and then passes the same three values to AddActiveSkip. These
					// four writes must stay in step when a rule is added or changed.
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipme = "Y";
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipID = locID;
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipText = locCurrentRule;
					// AddActiveSkip receives the target's formID. The range loops pass
					// get_Item(I).formID, so both kinds of rule identify the item the same way.
					AddActiveSkip("Y", locID, locCurrentRule, "SFW_PROD_VRSN_CD");
				}
			}

		}else if (locID.equals("-3230")){

			//			 -3230	If SFW_PROD_NAME is not equal to [^], then SFW_PROD_VRSN_CD must not be equal to [^].
			if (OASISSpec.Items.get_Item("SFW_PROD_NAME").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").isactive.equals("Y")){
				// -3220 and -3230 are complementary: for any Data exactly one of them sets the
				// version code, to Y or to N. Whichever runs later decides skipID and skipText.
				if (!OASISSpec.Items.get_Item("SFW_PROD_NAME").Data.equals("^")){
					locCurrentRule = "If SFW_PROD_NAME is not equal to [^], then SFW_PROD_VRSN_CD must not be equal to [^].";
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipme = "N";
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipID = locID;
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipText = locCurrentRule;
					AddActiveSkip("N", locID, locCurrentRule, "SFW_PROD_VRSN_CD");
				}
			}


		}else if (locID.equals("-3410")){

			//			 -3410	If M0016_BRANCH_ID contains a standard branch ID (i.e., is not equal to [N] or [P]), then M0014_BRANCH_STATE must not equal [^].
			if (OASISSpec.Items.get_Item("M0016_BRANCH_ID").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0014_BRANCH_STATE").isactive.equals("Y")){
					// Any value other than exactly N or P takes this branch. -3410 and -3420 can
					// never both fire for the same Data, and together they cover every value.
					if (!OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("N") && !OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("P")){
						locCurrentRule = "If M0016_BRANCH_ID contains a standard branch ID (i.e., is not equal to [N] or [P]), then M0014_BRANCH_STATE must not equal [^].";
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipme = "N";
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipID = locID;
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0014_BRANCH_STATE");
					}
				}
			}
			

		}else if (locID.equals("-3420")){

			//			 -3420	If M0016_BRANCH_ID is equal to [N] or [P], then M0014_BRANCH_STATE must equal [^].
			if (OASISSpec.Items.get_Item("M0016_BRANCH_ID").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0014_BRANCH_STATE").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("N") || OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("P")){
						locCurrentRule = "If M0016_BRANCH_ID is equal to [N] or [P], then M0014_BRANCH_STATE must equal [^].";
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipme = "Y";
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipID = locID;
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0014_BRANCH_STATE");
					}
				}
			}
			

		}else if (locID.equals("-3450")){

			//			 -3450	If M1005_INP_DSCHG_UNKNOWN=[0], then if M1005_INP_DISCHARGE_DT is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").isactive.equals("Y")){
					// The match is the exact string "0". In the paired rules -3450/-3460,
					// -3470/-3480, -3490/-3500, -3510/-3520, -3530/-3540 and -3550/-3560, a value
					// other than 0 or 1, such as "00", fires neither rule and leaves the target as
					// it was.
					if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").Data.equals("0")){
						locCurrentRule = "If M1005_INP_DSCHG_UNKNOWN=[0], then if M1005_INP_DISCHARGE_DT is active it must not equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipme = "N";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M1005_INP_DISCHARGE_DT");
					}
				}
			}
			

		}else if (locID.equals("-3460")){

			//			 -3460	If M1005_INP_DSCHG_UNKNOWN=[1], then if M1005_INP_DISCHARGE_DT is active it must equal [^].
			if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").Data.equals("1")){
						locCurrentRule = "If M1005_INP_DSCHG_UNKNOWN=[1], then if M1005_INP_DISCHARGE_DT is active it must equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipme = "Y";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M1005_INP_DISCHARGE_DT");
					}
				}
			}
			

		}else if (locID.equals("-3470")){

			//			 -3470	If M0018_PHYSICIAN_UK=[0], then if M0018_PHYSICIAN_ID is active it cannot equal [^].
			if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_UK").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_UK").Data.equals("0")){
						locCurrentRule = "If M0018_PHYSICIAN_UK=[0], then if M0018_PHYSICIAN_ID is active it cannot equal [^].";
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipme = "N";
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipID = locID;
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0018_PHYSICIAN_ID");
					}
				}
			}
			

		}else if (locID.equals("-3480")){

			//			 -3480	If M0018_PHYSICIAN_UK=[1], then if M0018_PHYSICIAN_ID is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_UK").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_UK").Data.equals("1")){
						locCurrentRule = "If M0018_PHYSICIAN_UK=[1], then if M0018_PHYSICIAN_ID is active it must equal [^].";
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipme = "Y";
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipID = locID;
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0018_PHYSICIAN_ID");
					}
				}
			}
			

		}else if (locID.equals("-3490")){

			//			 -3490	If M0032_ROC_DT_NA=[0], then if M0032_ROC_DT is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0032_ROC_DT_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0032_ROC_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0032_ROC_DT_NA").Data.equals("0")){
						locCurrentRule = "If M0032_ROC_DT_NA=[0], then if M0032_ROC_DT is active it must not equal [^].";
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipme = "N";
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipID = locID;
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0032_ROC_DT");
					}
				}
			}
			

		}else if (locID.equals("-3500")){

			//			 -3500	If M0032_ROC_DT_NA=[1], then if M0032_ROC_DT is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0032_ROC_DT_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0032_ROC_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0032_ROC_DT_NA").Data.equals("1")){
						locCurrentRule = "If M0032_ROC_DT_NA=[1], then if M0032_ROC_DT is active it must equal [^].";
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipme = "Y";
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipID = locID;
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0032_ROC_DT");
					}
				}
			}
			

		}else if (locID.equals("-3510")){

			//			 -3510	If M0063_MEDICARE_NA=[0], then if M0063_MEDICARE_NUM is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0063_MEDICARE_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0063_MEDICARE_NA").Data.equals("0")){
						locCurrentRule = "If M0063_MEDICARE_NA=[0], then if M0063_MEDICARE_NUM is active it must not equal [^].";
						// M0063_MEDICARE_NUM is also a target of -3520 and -4850, and
						// M0065_MEDICAID_NUM of -3550, -3560 and -4860. Each rule overwrites the
						// three fields, so the one applied last decides the stored skip.
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipme = "N";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0063_MEDICARE_NUM");
					}
				}
			}
			

		}else if (locID.equals("-3520")){

			//			 -3520	If M0063_MEDICARE_NA=[1], then if M0063_MEDICARE_NUM is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0063_MEDICARE_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0063_MEDICARE_NA").Data.equals("1")){
						locCurrentRule = "If M0063_MEDICARE_NA=[1], then if M0063_MEDICARE_NUM is active it must equal [^].";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipme = "Y";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0063_MEDICARE_NUM");
					}
				}
			}
			

		}else if (locID.equals("-3530")){

			//			 -3530	If M0064_SSN_UK=[0], then if M0064_SSN is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0064_SSN_UK").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0064_SSN").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0064_SSN_UK").Data.equals("0")){
						locCurrentRule = "If M0064_SSN_UK=[0], then if M0064_SSN is active it must not equal [^].";
						OASISSpec.Items.get_Item("M0064_SSN").skipme = "N";
						OASISSpec.Items.get_Item("M0064_SSN").skipID = locID;
						OASISSpec.Items.get_Item("M0064_SSN").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0064_SSN");
					}
				}
			}
			

		}else if (locID.equals("-3540")){

			//			 -3540	If M0064_SSN_UK=[1], then if M0064_SSN is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0064_SSN_UK").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0064_SSN").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0064_SSN_UK").Data.equals("1")){
						locCurrentRule = "If M0064_SSN_UK=[1], then if M0064_SSN is active it must equal [^].";
						OASISSpec.Items.get_Item("M0064_SSN").skipme = "Y";
						OASISSpec.Items.get_Item("M0064_SSN").skipID = locID;
						OASISSpec.Items.get_Item("M0064_SSN").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0064_SSN");
					}
				}
			}
			

		}else if (locID.equals("-3550")){

			//			 -3550	If M0065_MEDICAID_NA=[0], then if M0065_MEDICAID_NUM is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0065_MEDICAID_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0065_MEDICAID_NA").Data.equals("0")){
						locCurrentRule = "If M0065_MEDICAID_NA=[0], then if M0065_MEDICAID_NUM is active it must not equal [^].";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipme = "N";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0065_MEDICAID_NUM");
					}
				}
			}
			

		}else if (locID.equals("-3560")){

			//			 -3560	If M0065_MEDICAID_NA=[1], then if M0065_MEDICAID_NUM is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0065_MEDICAID_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0065_MEDICAID_NA").Data.equals("1")){
						locCurrentRule = "If M0065_MEDICAID_NA=[1], then if M0065_MEDICAID_NUM is active it must equal [^].";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipme = "Y";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0065_MEDICAID_NUM");
					}
				}
			}
			

		}else if (locID.equals("-3590")){

			//			 -3590	If M0102_PHYSN_ORDRD_SOCROC_DT is not equal to [^] (contains a valid date), then if M0104_PHYSN_RFRL_DT is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0102_PHYSN_ORDRD_SOCROC_DT").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").isactive.equals("Y")){
					// Any Data other than exactly ^ takes this branch. The text is not parsed as a
					// date here.
					if (!OASISSpec.Items.get_Item("M0102_PHYSN_ORDRD_SOCROC_DT").Data.equals("^")){
						locCurrentRule = "If M0102_PHYSN_ORDRD_SOCROC_DT is not equal to [^] (contains a valid date), then if M0104_PHYSN_RFRL_DT is active it must equal [^].";
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipme = "Y";
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipID = locID;
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0104_PHYSN_RFRL_DT");
					}
				}
			}
			

		}else if (locID.equals("-3600")){

			//			 -3600	If M0102_PHYSN_ORDRD_SOCROC_DT=[^] then if M0104_PHYSN_RFRL_DT is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0102_PHYSN_ORDRD_SOCROC_DT").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0102_PHYSN_ORDRD_SOCROC_DT").Data.equals("^")){
						locCurrentRule = "If M0102_PHYSN_ORDRD_SOCROC_DT=[^] then if M0104_PHYSN_RFRL_DT is active it must not equal [^].";
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipme = "N";
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipID = locID;
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0104_PHYSN_RFRL_DT");
					}
				}
			}
			

		}else if (locID.equals("-3710")){

			//			 -3710	If M1012_INP_NA_ICD=[1] or M1012_INP_UK_ICD=[1], then M1012_INP_PRCDR1_ICD through M1012_INP_PRCDR4_ICD must equal [^].
			if (OASISSpec.Items.get_Item("M1012_INP_NA_ICD").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1012_INP_NA_ICD").Data.equals("1")){
					// The range loops use specorder values directly as positions in Items and walk
					// every position from the first named item to the last, both ends included.
					// Every active item in between is changed whatever its formID, so the result
					// depends on the spec keeping the rule's items next to each other. If PRCDR1
					// sat at 120 and PRCDR4 at 123, positions 120, 121, 122 and 123 would be
					// visited. If the end item's specorder is lower than the start's, the loop
					// body never runs.
					for (I = OASISSpec.Items.get_Item("M1012_INP_PRCDR1_ICD").specorder; I<=(OASISSpec.Items.get_Item("M1012_INP_PRCDR4_ICD").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1012_INP_NA_ICD=[1] or M1012_INP_UK_ICD=[1], then M1012_INP_PRCDR1_ICD through M1012_INP_PRCDR4_ICD must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					// Every rule branch belongs to one if-else chain, so returning here has the
					// same effect as leaving the branch. Nothing after the chain runs in either
					// case.
					return;
				}
			}else if(OASISSpec.Items.get_Item("M1012_INP_UK_ICD").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1012_INP_UK_ICD").Data.equals("1")){
					for (I = OASISSpec.Items.get_Item("M1012_INP_PRCDR1_ICD").specorder; I<=(OASISSpec.Items.get_Item("M1012_INP_PRCDR4_ICD").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1012_INP_NA_ICD=[1] or M1012_INP_UK_ICD=[1], then M1012_INP_PRCDR1_ICD through M1012_INP_PRCDR4_ICD must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}


		}else if (locID.equals("-3750")){

			//			 -3750	If M1016_CHGREG_ICD_NA=[1], then M1016_CHGREG_ICD1 through M1016_CHGREG_ICD6 must equal [^].
			if (OASISSpec.Items.get_Item("M1016_CHGREG_ICD_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1016_CHGREG_ICD_NA").Data.equals("1")){
					for (I = OASISSpec.Items.get_Item("M1016_CHGREG_ICD1").specorder; I<=(OASISSpec.Items.get_Item("M1016_CHGREG_ICD6").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1016_CHGREG_ICD_NA=[1], then M1016_CHGREG_ICD1 through M1016_CHGREG_ICD6 must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}


		}else if (locID.equals("-4480")){

			//			 -4480	If M0100_ASSMT_REASON=[09] then M2020_CRNT_MGMT_ORAL_MDCTN cannot equal [^].
			if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M2020_CRNT_MGMT_ORAL_MDCTN").isactive.equals("Y")){
					// The comparison is exact and two-digit: "09" fires this rule, but "9" does
					// not.
					if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("09")){
						locCurrentRule = "If M0100_ASSMT_REASON=[09] then M2020_CRNT_MGMT_ORAL_MDCTN cannot equal [^].";
						OASISSpec.Items.get_Item("M2020_CRNT_MGMT_ORAL_MDCTN").skipme = "N";
						OASISSpec.Items.get_Item("M2020_CRNT_MGMT_ORAL_MDCTN").skipID = locID;
						OASISSpec.Items.get_Item("M2020_CRNT_MGMT_ORAL_MDCTN").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M2020_CRNT_MGMT_ORAL_MDCTN");
					}
				}
			}

		}else if (locID.equals("-4490")){

			//			 -4490	If M0100_ASSMT_REASON=[04,05,09], then M2030_CRNT_MGMT_INJCTN_MDCTN cannot equal [^].
			if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M2030_CRNT_MGMT_INJCTN_MDCTN").isactive.equals("Y")){
					// Only the three exact two-digit reasons listed fire this rule. Any other
					// reason leaves M2030_CRNT_MGMT_INJCTN_MDCTN unchanged.
					if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("04") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("05") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("09")){
						locCurrentRule = "If M0100_ASSMT_REASON=[04,05,09], then M2030_CRNT_MGMT_INJCTN_MDCTN cannot equal [^].";
						OASISSpec.Items.get_Item("M2030_CRNT_MGMT_INJCTN_MDCTN").skipme = "N";
						OASISSpec.Items.get_Item("M2030_CRNT_MGMT_INJCTN_MDCTN").skipID = locID;
						OASISSpec.Items.get_Item("M2030_CRNT_MGMT_INJCTN_MDCTN").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M2030_CRNT_MGMT_INJCTN_MDCTN");
					}
				}
			}
			


		}else if (locID.equals("-4670")){

			//			 -4670	If M1308_NBR_PRSULC_STG3 is greater than [00] or M1308_NBR_PRSULC_STG4 is greater than [00] or M1308_NSTG_CVRG is greater than [00], then all active items from M1310_PRSR_ULCR_LNGTH through M1314_PRSR_ULCR_DEPTH must not equal [^].
			boolean DoTheLoop = false;
			if (OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").isactive.equals("Y")){
				// Only active counts take part, and an inactive count neither triggers nor blocks
				// the rule. The three tests are separate ifs, so any one count above zero is
				// enough, and their order does not matter.
				if (SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").Data) > 0){
					DoTheLoop = true;
				}
			}
			if (OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").isactive.equals("Y")){
				if (SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").Data) > 0){
					DoTheLoop = true;
				}
			}
			if (OASISSpec.Items.get_Item("M1308_NSTG_CVRG").isactive.equals("Y")){
				if (SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NSTG_CVRG").Data) > 0){
					DoTheLoop = true;
				}
			}
			
			if (DoTheLoop){
				for (I = OASISSpec.Items.get_Item("M1310_PRSR_ULCR_LNGTH").specorder; I<=(OASISSpec.Items.get_Item("M1314_PRSR_ULCR_DEPTH").specorder); I++){
					if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
						locCurrentRule = "If M1308_NBR_PRSULC_STG3 is greater than [00] or M1308_NBR_PRSULC_STG4 is greater than [00] or M1308_NSTG_CVRG is greater than [00], then all active items from M1310_PRSR_ULCR_LNGTH through M1314_PRSR_ULCR_DEPTH must not equal [^].";
						OASISSpec.Items.get_Item(I).skipme = "N";
						OASISSpec.Items.get_Item(I).skipID = locID;
						OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
					}
				}
				return;
			}
		}else if (locID.equals("-4680")){

			//			 -4680	If M1308_NBR_PRSULC_STG3, M1308_NBR_PRSULC_STG4 and M1308_NSTG_CVRG are all equal to [00], then all active items from M1310_PRSR_ULCR_LNGTH through M1314_PRSR_ULCR_DEPTH must equal [^].
			if (OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").isactive.equals("Y") && OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").isactive.equals("Y") && OASISSpec.Items.get_Item("M1308_NSTG_CVRG").isactive.equals("Y")){
				// -4680 is stricter than -4670. All three counts must be active and numeric before
				// the zero test. If one of them is inactive or not numeric, this rule sets
				// nothing, even though -4670 sets nothing either when every active count is zero.
				if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1308_NSTG_CVRG").Data)){
					// Values are compared after Val, so "00" and "0" both count as zero here.
					if (SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").Data) == 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").Data) == 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NSTG_CVRG").Data) == 0){
						for (I = OASISSpec.Items.get_Item("M1310_PRSR_ULCR_LNGTH").specorder; I<=(OASISSpec.Items.get_Item("M1314_PRSR_ULCR_DEPTH").specorder); I++){
							if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
								locCurrentRule = "If M1308_NBR_PRSULC_STG3, M1308_NBR_PRSULC_STG4 and M1308_NSTG_CVRG are all equal to [00], then all active items from M1310_PRSR_ULCR_LNGTH through M1314_PRSR_ULCR_DEPTH must equal [^].";
								OASISSpec.Items.get_Item(I).skipme = "Y";
								OASISSpec.Items.get_Item(I).skipID = locID;
								OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
								AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							}
						}
						return;
					}
				}
			}
		}else if (locID.equals("-4850")){

			//			 -4850	If M0150_CPAY_MCARE_FFS=[1], then M0063_MEDICARE_NUM must not equal [^].
			if (OASISSpec.Items.get_Item("M0150_CPAY_MCARE_FFS").isactive.equals("Y") ){
				if (OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0150_CPAY_MCARE_FFS").Data.equals("1")){
						locCurrentRule = "If M0150_CPAY_MCARE_FFS=[1], then M0063_MEDICARE_NUM must not equal [^].";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipme = "N";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0063_MEDICARE_NUM");
					}
				}
			}

		}else if (locID.equals("-4860")){

			//			 -4860	If M0150_CPAY_MCAID_FFS=[1], then M0065_MEDICAID_NUM must not equal [^].
			if (OASISSpec.Items.get_Item("M0150_CPAY_MCAID_FFS").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0150_CPAY_MCAID_FFS").Data.equals("1")){
						locCurrentRule = "If M0150_CPAY_MCAID_FFS=[1], then M0065_MEDICAID_NUM must not equal [^].";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipme = "N";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0065_MEDICAID_NUM");
					}
				}
			}

		}else if (locID.equals("-4870")){

			//			 -4870	If the SFW_ID is not equal to [^], then SFW_NAME and SFW_EMAIL_ADR must not equal [^].
			if (OASISSpec.Items.get_Item("SFW_ID").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_NAME").isactive.equals("Y")){
				// The two targets are handled by separate checks. An inactive SFW_NAME does not
				// stop SFW_EMAIL_ADR from being set, and the reverse holds as well.
				if (!OASISSpec.Items.get_Item("SFW_ID").Data.equals("^")){
					locCurrentRule = "If the SFW_ID is not equal to [^], then SFW_NAME and SFW_EMAIL_ADR must not equal [^].";
					OASISSpec.Items.get_Item("SFW_NAME").skipme = "N";
					OASISSpec.Items.get_Item("SFW_NAME").skipID = locID;
					OASISSpec.Items.get_Item("SFW_NAME").skipText = locCurrentRule;
					AddActiveSkip("N", locID, locCurrentRule, "SFW_NAME");
				}
			}
			if (OASISSpec.Items.get_Item("SFW_ID").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_EMAIL_ADR").isactive.equals("Y")){
				if (!OASISSpec.Items.get_Item("SFW_ID").Data.equals("^")){
					locCurrentRule = "If the SFW_ID is not equal to [^], then SFW_NAME and SFW_EMAIL_ADR must not equal [^].";
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipme = "N";
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipID = locID;
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipText = locCurrentRule;
					AddActiveSkip("N", locID, locCurrentRule, "SFW_EMAIL_ADR");
				}
			}
			
		}else if (locID.equals("-4880")){

			//			 -4880	If the SFW_ID is equal to [^], then SFW_NAME and SFW_EMAIL_ADR must equal [^].
			if (OASISSpec.Items.get_Item("SFW_ID").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_NAME").isactive.equals("Y")){
				// Exact ^ on SFW_ID decides the case. -4870 and -4880 can never both fire for the
				// same Data.
				if (OASISSpec.Items.get_Item("SFW_ID").Data.equals("^")){
					locCurrentRule = "If the SFW_ID is equal to [^], then SFW_NAME and SFW_EMAIL_ADR must equal [^].";
					OASISSpec.Items.get_Item("SFW_NAME").skipme = "Y";
					OASISSpec.Items.get_Item("SFW_NAME").skipID = locID;
					OASISSpec.Items.get_Item("SFW_NAME").skipText = locCurrentRule;
					AddActiveSkip("Y", locID, locCurrentRule, "SFW_NAME");
				}
			}
			if (OASISSpec.Items.get_Item("SFW_ID").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_EMAIL_ADR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("SFW_ID").Data.equals("^")){
					locCurrentRule = "If the SFW_ID is equal to [^], then SFW_NAME and SFW_EMAIL_ADR must equal [^].";
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipme = "Y";
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipID = locID;
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipText = locCurrentRule;
					AddActiveSkip("Y", locID, locCurrentRule, "SFW_EMAIL_ADR");
				}
			}
			

		}else if (locID.equals("-4921")){

			//			 -4921	If M1000_DC_NONE_14_DA=[1], then M1005_INP_DISCHARGE_DT and M1005_INP_DSCHG_UNKNOWN must equal [^].
			if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").isactive.equals("Y")){
				// The discharge date and the unknown flag are set by separate blocks, so each
				// depends only on its own activity. M1005_INP_DISCHARGE_DT is also a target of
				// -3450 and -3460, and M1005_INP_DSCHG_UNKNOWN of -5320.
				if (OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").Data.equals("1")){
						locCurrentRule = "If M1000_DC_NONE_14_DA=[1], then M1005_INP_DISCHARGE_DT and M1005_INP_DSCHG_UNKNOWN must equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipme = "Y";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M1005_INP_DISCHARGE_DT");
					}
				}
			}
			if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").Data.equals("1")){
						locCurrentRule = "If M1000_DC_NONE_14_DA=[1], then M1005_INP_DISCHARGE_DT and M1005_INP_DSCHG_UNKNOWN must equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipme = "Y";
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M1005_INP_DSCHG_UNKNOWN");
					}
				}
			}

		}else if (locID.equals("-4950")){

			//			 -4950	If M1017_CHGREG_ICD_NA=[1], then M1017_CHGREG_ICD1 through M1017_CHGREG_ICD6 must equal [^].
			if (OASISSpec.Items.get_Item("M1017_CHGREG_ICD_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1017_CHGREG_ICD_NA").Data.equals("1")){
					for (I = OASISSpec.Items.get_Item("M1017_CHGREG_ICD1").specorder; I<=(OASISSpec.Items.get_Item("M1017_CHGREG_ICD6").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1017_CHGREG_ICD_NA=[1], then M1017_CHGREG_ICD1 through M1017_CHGREG_ICD6 must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}


		}else if (locID.equals("-5110")){

			//			 -5110	If M1306_UNHLD_STG2_PRSR_ULCR=[0], then all active items from M1307_OLDST_STG2_AT_DSCHRG through M1320_STUS_PRBLM_PRSR_ULCR must equal [^].
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("0")){
					// -5110 and -5111 share the trigger but end at different items. When both run,
					// the items they have in common get Y from both, and the stored skipID and
					// skipText come from the later one.
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1320_STUS_PRBLM_PRSR_ULCR").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[0], then all active items from M1307_OLDST_STG2_AT_DSCHRG through M1320_STUS_PRBLM_PRSR_ULCR must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5111")){

			//			 -5111	If M1306_UNHLD_STG2_PRSR_ULCR=[0], then all active items from M1307_OLDST_STG2_AT_DSCHRG through M1311_NSTG_DEEP_TSUE_SOCROC_F2 must equal [^].
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("0")){
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[0], then all active items from M1307_OLDST_STG2_AT_DSCHRG through M1311_NSTG_DEEP_TSUE_SOCROC_F2 must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}

		}else if (locID.equals("-5120")){

			//			 -5120	If M1306_UNHLD_STG2_PRSR_ULCR=[1], then M1307_OLDST_STG2_AT_DSCHRG and all active items from M1308_NBR_PRSULC_STG2 through M1320_STUS_PRBLM_PRSR_ULCR must not equal [^].
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("1")){
					locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then M1307_OLDST_STG2_AT_DSCHRG and all active items from M1308_NBR_PRSULC_STG2 through M1320_STUS_PRBLM_PRSR_ULCR must not equal [^].";
					// locCurrentRule is set once before the loop, and every item changed in the
					// loop shares that text.
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1320_STUS_PRBLM_PRSR_ULCR").specorder); I++){
						// The first test excludes M1307_OLDST_STG2_ONST_DT only when it is active.
						// An inactive item of any name fails both tests and is left alone. The net
						// effect is that every active item in the range except that one gets N,
						// and that item keeps whatever skip it had before.
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && OASISSpec.Items.get_Item(I).formID.equals("M1307_OLDST_STG2_ONST_DT")){
							//do nothing
						}else{
							if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
								OASISSpec.Items.get_Item(I).skipme = "N";
								OASISSpec.Items.get_Item(I).skipID = locID;
								OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
								AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							}
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5121")){

			//			 -5121	If M1306_UNHLD_STG2_PRSR_ULCR=[1], then the following items must not equal [^]: M1307_OLDST_STG2_AT_DSCHRG, M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, M1311_NSTG_DEEP_TSUE_F1,  M1313_NW_WS_PRSULC_STG2_A, M1313_NW_WS_PRSULC_STG3_B, M1313_NW_WS_PRSULC_STG4_C, M1313_NW_WS_PRSULC_NSTG_DRSG_D, M1313_NW_WS_PRSULC_NSTG_CVRG_E, M1313_NW_WS_PRSULC_NSTG_TSUE_F,  M1320_STUS_PRBLM_PRSR_ULCR.
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("1")){
					locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then the following items must not equal [^]: M1307_OLDST_STG2_AT_DSCHRG, M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, M1311_NSTG_DEEP_TSUE_F1,  M1313_NW_WS_PRSULC_STG2_A, M1313_NW_WS_PRSULC_STG3_B, M1313_NW_WS_PRSULC_STG4_C, M1313_NW_WS_PRSULC_NSTG_DRSG_D, M1313_NW_WS_PRSULC_NSTG_CVRG_E, M1313_NW_WS_PRSULC_NSTG_TSUE_F,  M1320_STUS_PRBLM_PRSR_ULCR.";
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1320_STUS_PRBLM_PRSR_ULCR").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && OASISSpec.Items.get_Item(I).formID.equals("M1307_OLDST_STG2_ONST_DT")){
							//do nothing
						}else if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && SystemBridge.InStr(OASISSpec.Items.get_Item(I).formID, "_SOCROC_") > 0){
							//do nothing
						}else{
							if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
								OASISSpec.Items.get_Item(I).skipme = "N";
								OASISSpec.Items.get_Item(I).skipID = locID;
								OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
								AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							}
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5122")){

			//			 -5122	If M1306_UNHLD_STG2_PRSR_ULCR=[1], then the following items must not equal [^]: M1307_OLDST_STG2_AT_DSCHRG, M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, M1311_NSTG_DEEP_TSUE_F1.
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("1")){
					locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then the following items must not equal [^]: M1307_OLDST_STG2_AT_DSCHRG, M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, M1311_NSTG_DEEP_TSUE_F1.";
					// This range ends at M1311_NSTG_DEEP_TSUE_F1, so the M1313 and M1320 items
					// reached by -5121 are outside it. Otherwise it uses the same two exclusions
					// as -5121.
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && OASISSpec.Items.get_Item(I).formID.equals("M1307_OLDST_STG2_ONST_DT")){
							//do nothing
						}else if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && SystemBridge.InStr(OASISSpec.Items.get_Item(I).formID, "_SOCROC_") > 0){
							//do nothing
						}else{
							if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
								OASISSpec.Items.get_Item(I).skipme = "N";
								OASISSpec.Items.get_Item(I).skipID = locID;
								OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
								AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							}
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5270")){

			//			 -5270	If M1011_14_DAY_INP_NA=[1], then all active items from M1011_14_DAY_INP1_ICD through M1011_14_DAY_INP6_ICD must equal [^].
			if (OASISSpec.Items.get_Item("M1011_14_DAY_INP_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1011_14_DAY_INP_NA").Data.equals("1")){
					for (I = OASISSpec.Items.get_Item("M1011_14_DAY_INP1_ICD").specorder; I<=(OASISSpec.Items.get_Item("M1011_14_DAY_INP6_ICD").specorder); I++){
						locCurrentRule = "If M1011_14_DAY_INP_NA=[1], then all active items from M1011_14_DAY_INP1_ICD through M1011_14_DAY_INP6_ICD must equal [^].";
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5320")){

			//			 -5320	If M1000_DC_NONE_14_DA=[0], then if M1005_INP_DSCHG_UNKNOWN is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").isactive.equals("Y")){
				// Here the target's activity is tested before the driving item's. The outcome is
				// the same as the usual order, because both must be active.
				if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").Data.equals("0")){
						locCurrentRule = "If M1000_DC_NONE_14_DA=[0], then if M1005_INP_DSCHG_UNKNOWN is active it must not equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipme = "N";
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M1005_INP_DSCHG_UNKNOWN");
					}
				}
			}
			

		}else if (locID.equals("-5371")){

			//			 -5371	If M1311_NBR_PRSULC_STG2_A1 = 0, then if M1311_NBR_ULC_SOCROC_STG2_A2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").isactive.equals("Y")){
					// IsNumeric guards the Val calls, so non-numeric Data sets nothing. A numeric
					// value below zero matches neither branch and also leaves the target
					// unchanged.
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data) == 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG2_A1 = 0, then if M1311_NBR_ULC_SOCROC_STG2_A2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG2_A2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data) > 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG2_A1 > 0, then if M1311_NBR_ULC_SOCROC_STG2_A2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG2_A2");
						}
					}
				}
			}

		}else if (locID.equals("-5381")){

			//			 -5381	If M1311_NBR_PRSULC_STG3_B1 = 0, then if M1311_NBR_ULC_SOCROC_STG3_B2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data) == 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG3_B1 = 0, then if M1311_NBR_ULC_SOCROC_STG3_B2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG3_B2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data) > 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG3_B1 > 0, then if M1311_NBR_ULC_SOCROC_STG3_B2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG3_B2");
						}
					}
				}
			}
			

		}else if (locID.equals("-5391")){

			//			 -5391	If M1311_NBR_PRSULC_STG4_C1 = 0, then if M1311_NBR_ULC_SOCROC_STG4_C2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data) == 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG4_C1 = 0, then if M1311_NBR_ULC_SOCROC_STG4_C2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG4_C2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data) > 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG4_C1 > 0, then if M1311_NBR_ULC_SOCROC_STG4_C2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG4_C2");
						}
					}
				}
			}

		}else if (locID.equals("-5401")){

			//			 -5401	If M1311_NSTG_DRSG_D1 = 0, then if M1311_NSTG_DRSG_SOCROC_D2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data) == 0){
							locCurrentRule = "If M1311_NSTG_DRSG_D1 = 0, then if M1311_NSTG_DRSG_SOCROC_D2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NSTG_DRSG_SOCROC_D2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data) > 0){
							locCurrentRule = "If M1311_NSTG_DRSG_D1 > 0, then if M1311_NSTG_DRSG_SOCROC_D2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NSTG_DRSG_SOCROC_D2");
						}
					}
				}
			}

		}else if (locID.equals("-5411")){

			//			 -5411	If M1311_NSTG_CVRG_E1 = 0, then if M1311_NSTG_CVRG_SOCROC_E2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data) == 0){
							locCurrentRule = "If M1311_NSTG_CVRG_E1 = 0, then if M1311_NSTG_CVRG_SOCROC_E2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NSTG_CVRG_SOCROC_E2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data) > 0){
							locCurrentRule = "If M1311_NSTG_CVRG_E1 > 0, then if M1311_NSTG_CVRG_SOCROC_E2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NSTG_CVRG_SOCROC_E2");
						}
					}
				}
			}

		}else if (locID.equals("-5421")){

			//			 -5421	If M1311_NSTG_DEEP_TSUE_F1 = 0, then if M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data) == 0){
							locCurrentRule = "If M1311_NSTG_DEEP_TSUE_F1 = 0, then if M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NSTG_DEEP_TSUE_SOCROC_F2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data) > 0){
							locCurrentRule = "If M1311_NSTG_DEEP_TSUE_F1 > 0, then if M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NSTG_DEEP_TSUE_SOCROC_F2");
						}
					}
				}
			}

		}else if (locID.equals("-5520")){

			//			 -5520	If GG0170I1=[07,09,10,88,^], then GG0170J1, GG0170K1 and GG0170L1 must be equal to [^].
			if (OASISSpec.Items.get_Item("GG0170I1").isactive.equals("Y")){
				// InStr searches for Data inside the comma list and returns its position counted
				// from 1. For the value 10 in ",07,09,10,88," it returns 8, so this branch is
				// taken; a code not in the list gives 0. The branches are tried in order and the
				// first match wins. The dash is compared exactly and tested last, and a value
				// matching none of the three leaves all targets unchanged.
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170I1").Data) >0){
					locCurrentRule = "If GG0170I1=[07,09,10,88,^], then GG0170J1, GG0170K1 and GG0170L1 must be equal to [^].";
					// Each target is checked on its own, so an inactive target keeps its state
					// while the active ones are set.
					if (OASISSpec.Items.get_Item("GG0170J1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170J1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170J1");
					}
					if (OASISSpec.Items.get_Item("GG0170K1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170K1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170K1");
					}
					if (OASISSpec.Items.get_Item("GG0170L1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170L1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170L1");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170I1").Data) >0){
					locCurrentRule = "If GG0170I1=[01,02,03,04,05,06], then GG0170J1, GG0170K1 and GG0170L1 must not be equal to [^].";
					if (OASISSpec.Items.get_Item("GG0170J1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170J1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170J1");
					}
					if (OASISSpec.Items.get_Item("GG0170K1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170K1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170K1");
					}
					if (OASISSpec.Items.get_Item("GG0170L1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170L1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170L1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170I1").Data.equals("-")){
					locCurrentRule = "If GG0170I1=[-], then GG0170J1, GG0170K1 and GG0170L1 must be equal to [-].";
					if (OASISSpec.Items.get_Item("GG0170J1").isactive.equals("Y")){
						// The dash is a third skip state beside Y and N. It is passed to
						// AddActiveSkip in the same way.
						OASISSpec.Items.get_Item("GG0170J1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170J1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170J1");
					}
					if (OASISSpec.Items.get_Item("GG0170K1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170K1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170K1");
					}
					if (OASISSpec.Items.get_Item("GG0170L1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170L1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170L1");
					}
				}
			}


		}else if (locID.equals("-5530")){

			//			 -5530	If GG0170I3=[07,09,10,88], then GG0170J3, GG0170K3 and GG0170L3 must be equal to [^].
			if (OASISSpec.Items.get_Item("GG0170I3").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170I3").Data) >0){
					locCurrentRule = "If GG0170I3=[07,09,10,88], then GG0170J3, GG0170K3 and GG0170L3 must be equal to [^].";
					if (OASISSpec.Items.get_Item("GG0170J3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170J3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170J3");
					}
					if (OASISSpec.Items.get_Item("GG0170K3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170K3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170K3");
					}
					if (OASISSpec.Items.get_Item("GG0170L3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170L3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170L3");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170I3").Data) >0){
					locCurrentRule = "If GG0170I3=[01,02,03,04,05,06], then GG0170J3, GG0170K3 and GG0170L3 must not be equal to [^].";
					if (OASISSpec.Items.get_Item("GG0170J3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170J3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170J3");
					}
					if (OASISSpec.Items.get_Item("GG0170K3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170K3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170K3");
					}
					if (OASISSpec.Items.get_Item("GG0170L3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170L3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170L3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170I3").Data.equals("-")){
					locCurrentRule = "If GG0170I3=[-], then GG0170J3, GG0170K3 and GG0170L3 must be equal to [-].";
					if (OASISSpec.Items.get_Item("GG0170J3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170J3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170J3");
					}
					if (OASISSpec.Items.get_Item("GG0170K3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170K3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170K3");
					}
					if (OASISSpec.Items.get_Item("GG0170L3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170L3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170L3");
					}
				}
			}


		}else if (locID.equals("-5540")){

			//			 -5540	If GG0170I4=[07,09,10,88,^], then GG0170J4 and GG0170L4 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170I4").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170I4").Data) >0){
					locCurrentRule = "If GG0170I4=[07,09,10,88,^], then GG0170J4 and GG0170L4 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170J4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J4").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170J4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J4").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170J4");
					}
					if (OASISSpec.Items.get_Item("GG0170L4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L4").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170L4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L4").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170L4");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170I4").Data) >0){
					locCurrentRule = "If GG0170I4=[01,02,03,04,05,06], then GG0170J4 and GG0170L4 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170J4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J4").skipme = "N";
						OASISSpec.Items.get_Item("GG0170J4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J4").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170J4");
					}
					if (OASISSpec.Items.get_Item("GG0170L4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L4").skipme = "N";
						OASISSpec.Items.get_Item("GG0170L4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L4").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170L4");
					}
				}else if (OASISSpec.Items.get_Item("GG0170I4").Data.equals("-")){
					locCurrentRule = "If GG0170I4=[-], then GG0170J4 and GG0170L4 must equal [-].";
					if (OASISSpec.Items.get_Item("GG0170J4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J4").skipme = "-";
						OASISSpec.Items.get_Item("GG0170J4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J4").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170J4");
					}
					if (OASISSpec.Items.get_Item("GG0170L4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L4").skipme = "-";
						OASISSpec.Items.get_Item("GG0170L4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L4").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170L4");
					}
				}
			}


		}else if (locID.equals("-5550")){

			//			 -5550	If GG0170M1=[07,09,10,88], then GG0170N1 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170M1").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170M1").Data) >0){
					locCurrentRule = "If GG0170M1=[07,09,10,88], then GG0170N1 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170N1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170N1");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170M1").Data) >0){
					locCurrentRule = "If GG0170M1=[01,02,03,04,05,06], then GG0170N1 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170N1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170N1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170M1").Data.equals("-")){
					// In the dash branch of -5550 through -5590, locCurrentRule is assigned inside
					// the activity check. The text is only used there, so the outcome is
					// unchanged.
					if (OASISSpec.Items.get_Item("GG0170N1").isactive.equals("Y")){
						locCurrentRule = "If GG0170M1=[-], then GG0170N1 must equal [-].";
						OASISSpec.Items.get_Item("GG0170N1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170N1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170N1");
					}
				}
			}


		}else if (locID.equals("-5560")){

			//			 -5560	If GG0170M3=[07,09,10,88], then GG0170N3 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170M3").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170M3").Data) >0){
					locCurrentRule = "If GG0170M3=[07,09,10,88], then GG0170N3 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170N3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170N3");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170M3").Data) >0){
					locCurrentRule = "If GG0170M3=[01,02,03,04,05,06], then GG0170N3 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170N3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170N3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170M3").Data.equals("-")){
					if (OASISSpec.Items.get_Item("GG0170N3").isactive.equals("Y")){
						locCurrentRule = "If GG0170M3=[-], then GG0170N3 must equal [-].";
						OASISSpec.Items.get_Item("GG0170N3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170N3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170N3");
					}
				}
			}


		}else if (locID.equals("-5570")){

			//			 -5570	If GG0170M4=[07,09,10,88], then GG0170N4 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170M4").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170M4").Data) >0){
					locCurrentRule = "If GG0170M4=[07,09,10,88], then GG0170N4 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N4").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170N4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N4").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170N4");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170M4").Data) >0){
					locCurrentRule = "If GG0170M4=[01,02,03,04,05,06], then GG0170N4 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N4").skipme = "N";
						OASISSpec.Items.get_Item("GG0170N4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N4").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170N4");
					}
				}else if (OASISSpec.Items.get_Item("GG0170M4").Data.equals("-")){
					if (OASISSpec.Items.get_Item("GG0170N4").isactive.equals("Y")){
						locCurrentRule = "If GG0170M4=[-], then GG0170N4 must equal [-].";
						OASISSpec.Items.get_Item("GG0170N4").skipme = "-";
						OASISSpec.Items.get_Item("GG0170N4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N4").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170N4");
					}
				}
			}


		}else if (locID.equals("-5580")){

			//			 -5580	If GG0170N1=[07,09,10,88,^], then GG0170O1 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170N1").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,^,", OASISSpec.Items.get_Item("GG0170N1").Data) >0){
					locCurrentRule = "If GG0170N1=[07,09,10,88,^], then GG0170O1 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170O1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170O1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170O1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170O1");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170N1").Data) >0){
					locCurrentRule = "If GG0170N1=[01,02,03,04,05,06], then GG0170O1 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170O1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170O1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170O1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170O1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170N1").Data.equals("-")){
					if (OASISSpec.Items.get_Item("GG0170O1").isactive.equals("Y")){
						locCurrentRule = "If GG0170N1=[-], then GG0170O1 must equal [-].";
						OASISSpec.Items.get_Item("GG0170O1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170O1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170O1");
					}
				}
			}


		}else if (locID.equals("-5590")){

			//			 -5590	If GG0170N3=[07,09,10,88,^], then GG0170O3 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170N3").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,^,", OASISSpec.Items.get_Item("GG0170N3").Data) >0){
					locCurrentRule = "If GG0170N3=[07,09,10,88,^], then GG0170O3 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170O3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170O3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170O3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170O3");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170N3").Data) >0){
					locCurrentRule = "If GG0170N3=[01,02,03,04,05,06], then GG0170O3 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170O3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170O3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170O3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170O3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170N3").Data.equals("-")){
					if (OASISSpec.Items.get_Item("GG0170O3").isactive.equals("Y")){
						locCurrentRule = "If GG0170N3=[-], then GG0170O3 must equal [-].";
						OASISSpec.Items.get_Item("GG0170O3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170O3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170O3");
					}
				}	
			}


		}else if (locID.equals("-5600")){

			//			 -5600	If GG0170Q1=[0,^], then GG0170R1, GG0170R2, GG0170RR1, GG0170S1, GG0170S2 and GG0170SS1 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170Q1").isactive.equals("Y")){
				// For ",0," the value 0 is found at position 2. The value 1 is handled by the
				// exact comparison in the next branch.
				if (SystemBridge.InStr(",0,", OASISSpec.Items.get_Item("GG0170Q1").Data) >0){
					locCurrentRule = "If GG0170Q1=[0,^], then GG0170R1, GG0170R2, GG0170RR1, GG0170S1, GG0170S2 and GG0170SS1 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170R1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170R1");
					}
					if (OASISSpec.Items.get_Item("GG0170R2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R2").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170R2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R2").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170R2");
					}
					if (OASISSpec.Items.get_Item("GG0170RR1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170RR1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170RR1");
					}
					if (OASISSpec.Items.get_Item("GG0170S1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170S1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170S1");
					}
					if (OASISSpec.Items.get_Item("GG0170S2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S2").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170S2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S2").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170S2");
					}
					if (OASISSpec.Items.get_Item("GG0170SS1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170SS1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170SS1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q1").Data.equals("1")){
					locCurrentRule = "If GG0170Q1=[1], then GG0170R1, GG0170R2, GG0170RR1, GG0170S1, GG0170S2 and GG0170SS1 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170R1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170R1");
					}
					if (OASISSpec.Items.get_Item("GG0170R2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R2").skipme = "N";
						OASISSpec.Items.get_Item("GG0170R2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R2").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170R2");
					}
					if (OASISSpec.Items.get_Item("GG0170RR1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170RR1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170RR1");
					}
					if (OASISSpec.Items.get_Item("GG0170S1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170S1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170S1");
					}
					if (OASISSpec.Items.get_Item("GG0170S2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S2").skipme = "N";
						OASISSpec.Items.get_Item("GG0170S2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S2").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170S2");
					}
					if (OASISSpec.Items.get_Item("GG0170SS1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170SS1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170SS1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q1").Data.equals("-")){
					locCurrentRule = "If GG0170Q1=[-], then GG0170R1, GG0170R2, GG0170RR1, GG0170S1, GG0170S2 and GG0170SS1 must equal [-].";
					if (OASISSpec.Items.get_Item("GG0170R1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170R1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170R1");
					}
					if (OASISSpec.Items.get_Item("GG0170R2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R2").skipme = "-";
						OASISSpec.Items.get_Item("GG0170R2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R2").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170R2");
					}
					if (OASISSpec.Items.get_Item("GG0170RR1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170RR1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170RR1");
					}
					if (OASISSpec.Items.get_Item("GG0170S1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170S1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170S1");
					}
					if (OASISSpec.Items.get_Item("GG0170S2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S2").skipme = "-";
						OASISSpec.Items.get_Item("GG0170S2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S2").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170S2");
					}
					if (OASISSpec.Items.get_Item("GG0170SS1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170SS1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170SS1");
					}
				}
			}


		}else if (locID.equals("-5610")){

			//			 -5610	If GG0170Q3=[0,^], then GG0170R3, GG0170RR3, GG0170S3, and GG0170SS3 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170Q3").isactive.equals("Y")){
				if (SystemBridge.InStr(",0,", OASISSpec.Items.get_Item("GG0170Q3").Data) >0){
					locCurrentRule = "If GG0170Q3=[0,^], then GG0170R3, GG0170RR3, GG0170S3, and GG0170SS3 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170R3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170R3");
					}
					if (OASISSpec.Items.get_Item("GG0170RR3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170RR3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170RR3");
					}
					if (OASISSpec.Items.get_Item("GG0170S3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170S3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170S3");
					}
					if (OASISSpec.Items.get_Item("GG0170SS3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170SS3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170SS3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q3").Data.equals("1")){
					locCurrentRule = "If GG0170Q3=[1], then GG0170R3, GG0170RR3, GG0170S3, and GG0170SS3 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170R3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170R3");
					}
					if (OASISSpec.Items.get_Item("GG0170RR3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170RR3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170RR3");
					}
					if (OASISSpec.Items.get_Item("GG0170S3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170S3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170S3");
					}
					if (OASISSpec.Items.get_Item("GG0170SS3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170SS3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170SS3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q3").Data.equals("-")){
					locCurrentRule = "If GG0170Q3=[-], then GG0170R3, GG0170RR3, GG0170S3, and GG0170SS3 must equal [-].";
					if (OASISSpec.Items.get_Item("GG0170R3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170R3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170R3");
					}
					if (OASISSpec.Items.get_Item("GG0170RR3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170RR3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170RR3");
					}
					if (OASISSpec.Items.get_Item("GG0170S3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170S3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170S3");
					}
					if (OASISSpec.Items.get_Item("GG0170SS3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170SS3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170SS3");
					}
				}
			}


		}else if (locID.equals("-5620")){

			//			 -5620	If GG0170Q4=[0,^], then GG0170R4 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170Q4").isactive.equals("Y")){
				if (SystemBridge.InStr(",0,", OASISSpec.Items.get_Item("GG0170Q4").Data) >0){
					locCurrentRule = "If GG0170Q4=[0,^], then GG0170R4 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R4").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170R4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R4").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170R4");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q4").Data.equals("1")){
					locCurrentRule = "If GG0170Q4=[1], then GG0170R4 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R4").skipme = "N";
						OASISSpec.Items.get_Item("GG0170R4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R4").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170R4");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q4").Data.equals("-")){
					locCurrentRule = "If GG0170Q4=[-], then GG0170R4 must equal [-].";
					if (OASISSpec.Items.get_Item("GG0170R4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R4").skipme = "-";
						OASISSpec.Items.get_Item("GG0170R4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R4").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170R4");
					}
				}
			}

		}else if (locID.equals("-5630")){

			//			 -5630	If J1800=[0], then all active items from J1900A through J1900C must equal [^].
			if (OASISSpec.Items.get_Item("J1800").isactive.equals("Y")){

				// J1800 has three handled values: 0, 1 and -. Any other value leaves the J1900
				// items untouched and files no error.
				if (OASISSpec.Items.get_Item("J1800").Data.equals("0")){
					locCurrentRule = "If J1800=[0], then all active items from J1900A through J1900C must equal [^].";
					for (I = OASISSpec.Items.get_Item("J1900A").specorder; I<=(OASISSpec.Items.get_Item("J1900C").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}else if (OASISSpec.Items.get_Item("J1800").Data.equals("1")){
					// AtLeastOne and locFormID start fresh on every run of this branch. Only
					// edit5630done carries over between calls.
					boolean AtLeastOne = false;
					String locFormID = SystemBridge.vbNullString();
					locCurrentRule = "If J1800=[1], then all active items from J1900A through J1900C must not equal [^].";
					// skipme N is written to every active item before its Data is examined. All
					// active items in the range therefore get N whether or not the -3049 error is
					// raised afterwards.
					for (I = OASISSpec.Items.get_Item("J1900A").specorder; I<=(OASISSpec.Items.get_Item("J1900C").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							OASISSpec.Items.get_Item(I).skipme = "N";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							// Only active items are tested, and the match is exact: "1", "2" or
							// "-" count, while "01" or " 1" do not. Each match overwrites
							// locFormID, so after the loop it names the last matching item in spec
							// order.
							if (OASISSpec.Items.get_Item(I).Data.equals("-") || OASISSpec.Items.get_Item(I).Data.equals("1") || OASISSpec.Items.get_Item(I).Data.equals("2")){
								locFormID = OASISSpec.Items.get_Item(I).formID;
								AtLeastOne = true;
							}
						}

					}
					// The -3049 error is raised only when no active item from J1900A through
					// J1900C holds -, 1 or 2, and only while edit5630done is false. Repeated runs
					// of -5630 therefore report it at most once. Nothing in this method sets the
					// flag back to false.
					if (!AtLeastOne && !edit5630done){
						
						// When this call is reached, locFormID still holds the value it was given
						// when declared, because it is only assigned together with AtLeastOne. The
						// error is filed under id -3049 with severity FATAL against J1900A, not
						// under the rule id -5630.
						ErrorHandling.AddError(AsmtErrors, "-3049", "FATAL", "If J1800=[1], then at least one of the items J1900A through J1900C must equal [-,1,2]", "J1900A", locFormID, StandAloneVUT);
						// The flag is set only after AddError returns. If AddError throws, the
						// catch below absorbs the exception and the flag stays false, so a later
						// run of -5630 raises the error again.
						edit5630done = true;
					}
					return;

				}else if (OASISSpec.Items.get_Item("J1800").Data.equals("-")){
					locCurrentRule = "If J1800=[-], then all active items from J1900A through J1900C must be equal to [-].";
					// Active items in the range get the dash state. No error check is made for
					// this value.
					for (I = OASISSpec.Items.get_Item("J1900A").specorder; I<=(OASISSpec.Items.get_Item("J1900C").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							OASISSpec.Items.get_Item(I).skipme = "-";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("-", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}


		}
		
	}catch(Exception e){	
		// Every exception raised above lands here, including the NullPointerException from a null
		// locID, a null OASISSpec, or a null field read on an item. getMessage may return null,
		// and concatenation turns that into the text null. That text is what the following
		// comparison looks for.
		String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();         		
		if (locMessage.equals(" null")){
			locMessage = " An exception occurred, but no error message was provided.";
		}
		// Outside stand-alone mode the exception is dropped without output, and the method returns
		// normally. Skips written before the failure stay in place. A failure partway through a
		// range loop leaves some items of the range changed and others not.
		if (StandAloneVUT){
			// The date and the time come from two separate Now calls.
			System.out.println("Error in basOASISValidation.ApplySpecialSkip occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
			System.out.println(locMessage);
			System.out.println(ErrorHandling.GetStackTraceAsString(e));
		}
	}
	
}


    
    /********************************************************************
     ' ProcessSkipText()
     '**********************************************************************/
    private static void ProcessSkipText(String CurrentVar, String RuleText, int[] RuleCount, int[] ApplicableCount, String RuleID, String AsmtTargetDate)
    {
        // RuleCount and ApplicableCount are one-element arrays used as out counters, so the caller
        // sees the increments. Values added before an exception are kept.
        String locCurrentRule = SystemBridge.vbNullString();
        String locText = SystemBridge.vbNullString();
                    
        try
        {               
            // Mid and InStr are 1-based, and InStr returns 0 when the text is not found.
            if (SystemBridge.Mid(RuleText, 2, 1).equals(")")) 
            {
                //A ) as the second character means the rule text may contain
                // multiple skip rules, each ending with a period.
                
                locText = RuleText;

                // Each piece runs up to and including its period. Text with two periods gives two
                // pieces and adds 2 to RuleCount. Trailing text after the last period is never
                // evaluated.
                while (SystemBridge.InStr(locText, ".") > 0) 
                {
                    locCurrentRule = SystemBridge.Mid(locText, 1, SystemBridge.InStr(locText, "."));
                    // ApplySkip catches its own exceptions and returns false, so a rule that fails
                    // is counted but not counted as applicable.
                    RuleCount[0]++;
                    if (ApplySkip(locCurrentRule, CurrentVar, RuleID, AsmtTargetDate)) 
                    {
                        ApplicableCount[0]++;
                    }

                    // When the period is the last character the text is emptied, which ends the
                    // loop.
                    if (SystemBridge.Len(locText) == SystemBridge.InStr(locText, ".")) {
                        locText = SystemBridge.vbNullString();
                    }
                    else
                    {
                        if (SystemBridge.Len(locText) > SystemBridge.InStr(locText, "."))
                            locText = SystemBridge.Mid(locText, SystemBridge.InStr(locText, ".") + 1);                    
                    }
                }
            }
            else 
            {
                //Only a single rule
                locCurrentRule = RuleText;
                RuleCount[0]++;
                if (ApplySkip(locCurrentRule, CurrentVar, RuleID, AsmtTargetDate)) 
                {
                    ApplicableCount[0]++;
                }
            }
            
        }
        catch (Exception e)
        {
            //Errors are only reported when running in stand alone mode.
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

            // Concatenating a null message yields the text "null", so this detects exceptions that
            // carry no message.
            if (locMessage.equals(" null"))
                locMessage = " An exception occurred, but no error message was provided.";
            
            if(StandAloneVUT)
            {
                System.out.println("Error in basOASISValidation.ProcessSkipText occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }

        }


    }


    /********************************************************************
     ' ApplySkip()
     ' Summary:  Takes the current rule and determines whether it applies.  If it does,
     '           sets skipme on the target items to -, D, Y or N.
     '           This uses [] delimiters to search for skip values.
     '**********************************************************************/
     private static boolean ApplySkip(String locCurrentRule, String CurrentVar, String RuleID, String AsmtTargetDate)
     {
        // Returns true only when a skip value was written. It returns false when the rule has no
        // "=", names another variable, its trigger is not met, or its target phrase is not
        // recognized.
        boolean ApplySkip = false;
        String loctemp = SystemBridge.vbNullString();
        String locVar = SystemBridge.vbNullString();
        String locval = SystemBridge.vbNullString();
        String locruleval = SystemBridge.vbNullString();
        
        int locloc = 0;
        String locRangeBegin = SystemBridge.vbNullString();
        String locRangeEnd = SystemBridge.vbNullString();
        boolean locSkip = false;
        
        String locSkipBeginVar = SystemBridge.vbNullString();
        String locSkipEndVar = SystemBridge.vbNullString();  //last item of the range of items to skip
        String SkipVal = SystemBridge.vbNullString();   //skip value to apply: -, D, Y or N
        boolean IsRange = false;
        int I = 0;
        ApplySkip = false;

        boolean MustEqual = false;
        boolean MultTriggers = false;

        try
        {
            //Remove CR/LFs
            locCurrentRule = SystemBridge.replace(locCurrentRule, new Character(SystemBridge.Chr(13)).toString(), SystemBridge.vbNullString());
            // With line breaks stripped, phrase searches such as "then all active items from"
            // still match when the rule text wraps.
            locCurrentRule = SystemBridge.replace(locCurrentRule, new Character(SystemBridge.Chr(10)).toString(), SystemBridge.vbNullString());

            //If the current rule does not contain "must not equal", it
            // must contain "must equal", so mustequal should be set to true
            if (SystemBridge.InStr(locCurrentRule, "must not equal") == 0)
                MustEqual = true;
            
            // A rule without "must not equal" counts as "must equal", even if it contains neither
            // phrase. A rule with no "=" is ignored.
            locloc = SystemBridge.InStr(locCurrentRule, "=");

            if (locloc != 0)   //found a rule of the type this routine should evaluate
            {
                if (SystemBridge.Mid(locCurrentRule, 2, 1).equals(")")) 
                {
                    // The variable name runs from character 7 to the character before "=". With
                    // "=" at 14 this takes 7 characters, positions 7 to 13.
                    locVar = SystemBridge.trim(SystemBridge.Mid(locCurrentRule, 7, locloc - 7));
                }
                else
                {
                    // Same as above, but the name starts at character 3.
                    locVar = SystemBridge.trim(SystemBridge.Mid(locCurrentRule, 3, locloc - 3));
                }

                locSkip = false;

                if (locVar.equals(CurrentVar)) 
                {
                    //Get the value tied to the skip trigger for this rule
                    locruleval = SystemBridge.Mid(locCurrentRule, locloc + 2, SystemBridge.InStr(locCurrentRule, "]") - locloc - 2);     
                    
                    // This is the text between "=[" and the first "]". For "X=[1-3]", "=" is at 2
                    // and "]" at 7, so Mid(4, 3) gives "1-3". It requires "[" directly after "=".
                    loctemp = locruleval;
                    
                    //Check for a numeric range such as 1-3.
                    if ( (SystemBridge.InStr(loctemp, "-") > 0) && !loctemp.equals("-") && (SystemBridge.InStr(loctemp, ",") == 0) ) 
                    {
                        //has an end value
                        IsRange = true;
                        
                        // For "1-3" the begin is "1" and the end is "3". Val compares them
                        // numerically with both bounds inclusive. Non-numeric item data never
                        // triggers a range.
                        locRangeBegin = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, "-") - 1);
                        locRangeEnd = SystemBridge.Mid(loctemp, SystemBridge.InStr(loctemp, "-") + 1);

                        if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item(CurrentVar).Data) && ( SystemBridge.Val(OASISSpec.Items.get_Item(CurrentVar).Data) >= SystemBridge.Val(locRangeBegin) && SystemBridge.Val(OASISSpec.Items.get_Item(CurrentVar).Data) <= SystemBridge.Val(locRangeEnd))) 
                        {
                            locSkip = true;
                        }
                    }
                    else 
                    {
                        //Is not a range, could be a single value or list.
                        
                        //Check for multiple trigger values tied to a given skip rule
                        if (SystemBridge.InStr(loctemp, ",") > 0) 
                        {
                            // A "-" inside a list is compared like any other value, but it never
                            // selects the "-" or "D" skip value below.
                            MultTriggers = true;
                            while(!loctemp.equals(SystemBridge.vbNullString()))
                            {
                                if (SystemBridge.InStr(loctemp, ",") > 0) 
                                {
                                    locval = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, ",") - 1);
                                }
                                else 
                                {
                                    locval = loctemp;
                                }
                        
                                // Leading zeros are removed on both sides, so data "01" triggers
                                // on "1". The first match stops the scan and leaves locval holding
                                // the matched entry.
                                if (StringFunctions.RemoveLeadingZeros(OASISSpec.Items.get_Item(CurrentVar).Data, StandAloneVUT).equals(StringFunctions.RemoveLeadingZeros(locval, StandAloneVUT))) 
                                {
                                    locSkip = true;                 
                                    break;
                                }

                                if (SystemBridge.InStr(loctemp, ",") > 0) 
                                {
                                    loctemp = SystemBridge.Mid(loctemp, SystemBridge.InStr(loctemp, ",") + 1);
                                }
                                else 
                                {
                                    loctemp = SystemBridge.vbNullString();
                                }
                            }   
                        }
                        else
                        {
                            //Only a single value is listed in the current skip rule.
                            locval = loctemp;
                            // A lone "-" trigger matches only when the item data is "-". It then
                            // yields "-" or "D" below.
                            if (StringFunctions.RemoveLeadingZeros(OASISSpec.Items.get_Item(CurrentVar).Data, StandAloneVUT).equals(StringFunctions.RemoveLeadingZeros(locval, StandAloneVUT))) 
                            {
                                locSkip = true;                 
                                if (locval.equals("-")) 
                                {
                                    //A dash trigger needs no extra handling here.
                                }
                            }
                        }

                    }

                    if(locSkip)
                    {
                        //we satisfied the skip dependency condition                       
                        if(SystemBridge.InStr(locCurrentRule, "then all active items from") > 0) 
                        {
                            //process the range.
                            loctemp = SystemBridge.Mid(locCurrentRule, SystemBridge.InStr(locCurrentRule, "then all active items from") + 27);
                            // Adding 27 steps over the 26-character phrase and the space after it.
                            // The begin name ends at the next space, so it must be followed by
                            // one.
                            locSkipBeginVar = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, SystemBridge.Space(1)) - 1); //Space(1)
                            // Adding 8 skips "through" and the following space. The end name must
                            // also be followed by a space.
                            loctemp = SystemBridge.Mid(loctemp, SystemBridge.InStr(loctemp, "through") + 8);
                            locSkipEndVar  = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, SystemBridge.Space(1)) - 1); //Space(1)
                            
                            // Items are addressed by position using specorder, so specorder must
                            // equal the item's collection position. Both ends are inclusive. If
                            // the begin order is above the end order, nothing is written but true
                            // is still returned.
                            for (I = OASISSpec.Items.get_Item(locSkipBeginVar).specorder; I <= OASISSpec.Items.get_Item(locSkipEndVar).specorder; I++) 
                            {
                                // Skip value mapping: a single "-" trigger gives "-" for must
                                // equal and "D" for must not equal. Any other trigger gives "Y" or
                                // "N".
                                if (locval.equals("-") && !MultTriggers)  //don't use "-" in the list condition, do use if it is the only value in the list condition.
                                {
                                    if (MustEqual) 
                                    {
                                        SkipVal = "-";
                                    }
                                    else
                                    {
                                        SkipVal = "D";
                                    }
                                }
                                else
                                {
                                    if (MustEqual) 
                                    {
                                        SkipVal = "Y";
                                    }
                                    else
                                    {
                                        // Only the "N" assignment depends on this test. For rule
                                        // -3791 on X0500, SkipVal keeps the value set for the
                                        // previous item in the range, or stays empty if X0500
                                        // comes first.
                                        if(!RuleID.equals("-3791") || !OASISSpec.Items.get_Item(I).formID.equals("X0500")) //rule -3791 does not set N on X0500
                                        SkipVal = "N";
                                    }
                                }
                                
                                //These values override other values which may be present.
                                OASISSpec.Items.get_Item(I).skipme = SkipVal;
                                // skipme, skipID and skipText hold only the latest rule applied.
                                // activeskips keeps one entry per rule ID.
                                OASISSpec.Items.get_Item(I).skipID = RuleID;
                                OASISSpec.Items.get_Item(I).skipText = locCurrentRule;    //Informational
        
                                //This keeps track of any additional skip rules that may apply to the item
                                // if the active skip rule is not already in the collection.
                                AddActiveSkip(SkipVal, RuleID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
                            }

                            ApplySkip = true;
                            return ApplySkip;
                        }
                        else if (SystemBridge.InStr(locCurrentRule, "then if ") > 0) 
                        {
                            // Adding 8 steps past "then if " to the target item name.
                            loctemp = SystemBridge.Mid(locCurrentRule, SystemBridge.InStr(locCurrentRule, "then if ") + 8);

                            // Only targets written with "[^]" or "[-]" are applied. Otherwise the
                            // method falls through and returns false, even though the trigger was
                            // met.
                            if (SystemBridge.InStr(loctemp, "[^]") > 0 || SystemBridge.InStr(loctemp, "[-]") > 0) 
                            {
                                // The target name runs up to the first space.
                                locSkipBeginVar = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, SystemBridge.Space(1)) - 1); //Space(1)
                                
                                if (locval.equals("-") && !MultTriggers) 
                                {
                                    if (MustEqual) 
                                    {
                                        SkipVal = "-";
                                    }
                                    else
                                    {
                                        SkipVal = "D";
                                    }
                                }
                                else
                                {
                                    if (MustEqual) 
                                    {
                                        SkipVal = "Y";
                                    }
                                    else
                                    {
                                        SkipVal = "N";
                                    }
                                }
                                
                                //These values override other values which may be present.
                                OASISSpec.Items.get_Item(locSkipBeginVar).skipme = SkipVal;
                                OASISSpec.Items.get_Item(locSkipBeginVar).skipID = RuleID;
                                OASISSpec.Items.get_Item(locSkipBeginVar).skipText = locCurrentRule;    //Informational
                
                                //This keeps track of any additional skip rules that may apply to the item
                                // if the active skip rule is not already in the collection.
                                AddActiveSkip(SkipVal, RuleID, locCurrentRule, locSkipBeginVar);
                                ApplySkip = true;
                                return ApplySkip;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            //Errors are only reported when running in stand alone mode.
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

            if (locMessage.equals(" null"))
                locMessage = " An exception occurred, but no error message was provided.";
            
            if(StandAloneVUT)
            {
                System.out.println("Error in basOASISValidation.ApplySkip occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                System.out.println(locMessage);
                System.out.println( ErrorHandling.GetStackTraceAsString(e));
            }

        }

        // After an exception this stays false, even if some items in a range were already updated.
        return ApplySkip;
     }

     
     private static boolean ValidateISC(CollectionOfclsValidationErrors[] AsmtErrors, String[] AsmtISC, String AsmtTargetDate)
     {
         // Finds the first ISC having a combo whose date span covers the target date and whose
         // reason matches, and returns its id in AsmtISC[0]. If none matches, it clears AsmtISC[0]
         // and records fatal error -3240.
         boolean ValidateISC = false;
         int I = 0, L = 0;

         try
         {
             ValidateISC = false;

             for (I = 1; I <= (OASISSpec.iscs.Count()); I++) 
             {
                 if(!ValidateISC)
                 {

                     for (L = 1; L <= OASISSpec.iscs.get_Item(I).ValidItemCombos.Count(); L++) 
                     {
                         // DateValue parses the strings, and both StartDate and EndDate are
                         // inclusive.
                         if ((SystemBridge.DateValue(OASISSpec.iscs.get_Item(I).ValidItemCombos.get_Item(L).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))) <= 0 && (SystemBridge.DateValue(AsmtTargetDate)).compareTo(SystemBridge.DateValue(OASISSpec.iscs.get_Item(I).ValidItemCombos.get_Item(L).EndDate)) <= 0) 
                         {
                             // With substitution code "XX" the match uses the M0100_ASSMT_REASON
                             // item. Otherwise ITM_SBST_CD itself is compared with the combo's
                             // M0100_ASSMT_REASON field.
                             if (OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals("XX")) 
                             {
                                 if(OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals(OASISSpec.iscs.get_Item(I).ValidItemCombos.get_Item(L).M0100_ASSMT_REASON))
                                 {
                                     AsmtISC[0] = OASISSpec.iscs.get_Item(I).id;   //returns the id
                                     ValidateISC = true;
                                     // This break leaves only the inner loop. The flag stops the
                                     // outer loop at its next pass.
                                     break;
                                 }
                             }
                             else 
                             {
                                 if(OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals(OASISSpec.iscs.get_Item(I).ValidItemCombos.get_Item(L).M0100_ASSMT_REASON))
                                 {
                                     AsmtISC[0] = OASISSpec.iscs.get_Item(I).id;   //returns the id
                                     ValidateISC = true;
                                     break;
                                 }
                             }
                         }
                     }
                 }
                 else
                 {
                     break;
                 }
             }

             // Both branches clear AsmtISC[0] and add the same fatal error.
             if(!ValidateISC)
             {
                 if (OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals("XX")) 
                 {
                     AsmtISC[0] = SystemBridge.vbNullString();
                     locValue = OASISSpec.Items.get_Item("ITM_SBST_CD").Data;
                     ErrorHandling.AddError(AsmtErrors, "-3240", "FATAL", "The value is not a valid ISC for the target date of " + AsmtTargetDate + ".", "ITM_SBST_CD", locValue, StandAloneVUT);
                 }
                 else 
                 {
                     AsmtISC[0] = SystemBridge.vbNullString();
                     locValue = OASISSpec.Items.get_Item("ITM_SBST_CD").Data;
                     ErrorHandling.AddError(AsmtErrors, "-3240", "FATAL", "The value is not a valid ISC for the target date of " + AsmtTargetDate + ".", "ITM_SBST_CD", locValue, StandAloneVUT);
                 }
             }

             return ValidateISC;
         }
         catch (Exception e)
         {
             //Errors are only reported when running in stand alone mode.
             String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

             if (locMessage.equals(" null"))
                 locMessage = " An exception occurred, but no error message was provided.";
            
             if(StandAloneVUT)
             {
                 System.out.println("Error in basOASISValidation.ValidateISC occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                 System.out.println(locMessage);
                 System.out.println(ErrorHandling.GetStackTraceAsString(e));
             }


             // On an exception no error is recorded, and AsmtISC[0] may already hold an id.
             return ValidateISC;
         }

     }




    /********************************************************************
    ' SkipValExists()
    '**********************************************************************/
    private static boolean SkipValExists(String locItemID, String locSkipFlag)
    {
        // Returns true at the first active skip carrying the same flag. It returns false when the
        // item has no active skips.
        for (J = 1; J <= OASISSpec.Items.get_Item(locItemID).activeskips.Count(); J++) 
        {
           if(OASISSpec.Items.get_Item(locItemID).activeskips.get_Item(J).skipme.equals(locSkipFlag))
           {
               return true;
           }
        }

        return false;
    }

    /********************************************************************
     ' AddActiveSkip()
     '**********************************************************************/
    private static void AddActiveSkip(String locSkipFlag, String locSkipID, String locSkipText, String locItemID)
    {
        clsOASISSpecItemActiveSkips ActiveSkipRule = new clsOASISSpecItemActiveSkips();

        try
        {
            // The collection is keyed by rule ID. The first flag recorded for a rule stays, and
            // later calls with the same ID are ignored.
            if (!OASISSpec.Items.get_Item(locItemID).activeskips.Contains(locSkipID)) 
            {
                ActiveSkipRule.skipme = locSkipFlag;
                ActiveSkipRule.skipID = locSkipID;
                ActiveSkipRule.skipText = locSkipText;

                OASISSpec.Items.get_Item(locItemID).activeskips.Add(ActiveSkipRule, ActiveSkipRule.skipID);
            }

            ActiveSkipRule = null;
        }
        catch (Exception e)
        {
            //Errors are only reported when running in stand alone mode.
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

            if (locMessage.equals(" null"))
                locMessage = " An exception occurred, but no error message was provided.";
            
            if(StandAloneVUT)
            {
                System.out.println("Error in basOASISValidation.AddActiveSkip occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }

        }

    }

    public static void LoadOldOASISInfoCollection(String SpecXMLFolder)
    {
        // Builds OldOASISInfo.Items from Old_OASIS_C_Info.xml, keyed by form_location.
        XmlDocument locXMLFile = new XmlDocument();

        XmlNodeList locXMLDocNode = null;

        String sTagName = null;
        XmlNode xmlNewNode;
        clsOldOASISSpecItem OldOASISSpecItem = null;

        // The previous data is discarded before loading, even if loading then fails.
        OldOASISInfo = null;
        OldOASISInfo = new clsOldOASISInfo();


        // Load runs outside the try block, so a missing or malformed file throws to the caller and
        // leaves Items null. SpecXMLFolder is placed directly between the startup path and the
        // backslash.
        locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\Old_OASIS_C_Info.xml");
        sTagName = "Old_OASIS_C_Info";
        locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());

        try
        {
            // A caught exception stops the loop, and entries added before it are kept.
            OldOASISInfo.Items = new CollectionOfclsOldOASISSpecItem();

            for (Object xmlNewNode_0 : locXMLDocNode) {
                xmlNewNode = (XmlNode) xmlNewNode_0;

                OldOASISSpecItem = new clsOldOASISSpecItem();

                OldOASISSpecItem.ExportOrder = FileHandling.GetNodeValue(xmlNewNode, "export_order");
                OldOASISSpecItem.FormLocation = FileHandling.GetNodeValue(xmlNewNode, "form_location");
                OldOASISSpecItem.FieldName = FileHandling.GetNodeValue(xmlNewNode, "fieldname");
                OldOASISSpecItem.FieldInfoType = FileHandling.GetNodeValue(xmlNewNode, "field_info_type");
                OldOASISSpecItem.EditType = FileHandling.GetNodeValue(xmlNewNode, "edittype");
                OldOASISSpecItem.CheckListCnt = FileHandling.GetNodeValue(xmlNewNode, "checklistcnt");
                OldOASISSpecItem.StartPos = FileHandling.GetNodeValue(xmlNewNode, "field_start_position");
                OldOASISSpecItem.EndPos = FileHandling.GetNodeValue(xmlNewNode, "field_end_position");
                
                // Entries without a form_location are not added, since it serves as the key.
                if (!OldOASISSpecItem.FormLocation.equals(SystemBridge.vbNullString()))
                    OldOASISInfo.Items.Add(OldOASISSpecItem, OldOASISSpecItem.FormLocation);

                OldOASISSpecItem = null;
            }

        }
        catch (Exception e)
        {
            //Errors are only reported when running in stand alone mode.
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

            if (locMessage.equals(" null"))
                locMessage = " An exception occurred, but no error message was provided.";
            
            if(StandAloneVUT)
            {
                System.out.println("Error in basOASISValidation.LoadOldOASISInfoCollection occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }

        }

        locXMLFile = null;
    }
    


    public static void LoadOASISSpecCollections(String SpecXMLFolder)
    {
       // The base folder defaults to the application startup path.
       LoadOASISSpecCollections(SpecXMLFolder, Application.StartupPath());
    }

/**
 * Loads the OASIS specification from XML resources into the static OASISSpec. Later files attach
 * their records to items and ISCs that earlier files created, so the order of the loads matters.
 */
	/**
	 * Replaces OASISSpec with a fresh, empty spec and fills it again. A failed file is reported
	 * and skipped, and loading goes on with the next file, so the spec can end up partly filled.
	 */
	public static void LoadOASISSpecCollections(String SpecXMLFolder, String startupPath)
	{
		// Code that still holds the previous spec object keeps that object. Only the static field
		// points to the new one.
		OASISSpec = null;
		OASISSpec = new clsOASISSpec();
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Reads item master records. Each itm_mstr element becomes one item, keyed by formID.
		DefaultHandler dh = new DefaultHandler()
		{
			String tempVal, tempName;
			clsOASISSpecItem OASISSpecItem = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				// tempName is the element opened most recently. endElement only takes a value when
				// the closing element equals tempName, which means only leaf elements with no
				// child elements are read.
				tempName = qName;
				if (qName.equalsIgnoreCase("itm_mstr"))
				{
					// A new item is started for each record, so fields never carry over from the
					// previous record.
					OASISSpecItem = null;
					OASISSpecItem = new clsOASISSpecItem();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("itm_mstr"))
				{
					//add it to the list
					if (OASISSpecItem != null)
					{
						// Items whose formID equals vbNullString are not added, and they do not
						// use up a specorder number.
						if (!OASISSpecItem.formID.equals(SystemBridge.vbNullString()))
						{
							// specorder is the 1-based load position among the items that were
							// added. For example, the third item added gets 3.
							OASISSpecItem.specorder = OASISSpec.Items.Count() + 1;
							OASISSpec.Items.Add(OASISSpecItem, OASISSpecItem.formID);
						}
					}
				}
				else if (!qName.equalsIgnoreCase("itm_mstr"))
				{
					// The tempName check ignores text left in tempVal when a parent element closes
					// after its children.
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_db_id"))
					{
						OASISSpecItem.Name = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_mstr_key"))
					{
						OASISSpecItem.masterKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("sys_cd"))
					{
						OASISSpecItem.sysCode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_srt_id"))
					{
						OASISSpecItem.sortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						OASISSpecItem.formID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_shrt_label"))
					{
						OASISSpecItem.shortLabel = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_sect_srt_id"))
					{
						OASISSpecItem.sectSortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_sect_label"))
					{
						OASISSpecItem.sectLabel = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_grp_cd"))
					{
						OASISSpecItem.groupCode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_type_cd"))
					{
						OASISSpecItem.typecode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("fixed_rec_srt_id"))
					{
						OASISSpecItem.fixedSortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("fixed_rec_strt_byte"))
					{
						OASISSpecItem.fixedStartByte = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("fixed_rec_end_byte"))
					{
						OASISSpecItem.fixedEndByte = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("old_fixed_rec_strt_byte"))
					{
						OASISSpecItem.oldfixedStartByte = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("old_fixed_rec_end_byte"))
					{
						OASISSpecItem.oldfixedEndByte = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("fixed_rec_lngth"))
					{
						OASISSpecItem.fixedLen = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItem.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItem.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			// Items is created before parsing starts. Later loads call Contains on it, even if
			// this file fails to parse.
			OASISSpec.Items = new CollectionOfclsOASISSpecItem();
			SAXParser sp = spf.newSAXParser();
			// The file is read from the classpath under /OASIS/, not from the method's folder
			// arguments. A missing resource gives a null stream, and parse then throws
			// IllegalArgumentException, which is caught below.
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "itm_mstr_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			// A null message is joined into the string as the text "null", and the next check
			// catches that case.
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading itm_mstr_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads item values. Each one is attached to the item with the same itm_id, so the item
		// master must already be loaded.
		dh = new DefaultHandler()
		{
			// These start as empty strings. startElement also resets tempVal and tempName before
			// any text arrives.
			String tempVal = "", tempName = "", locFormID = "";
			clsOASISSpecItemValue OASISSpecItemValue = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("itm_val"))
				{
					// Cleared for each record, so a record without an itm_id does not inherit the
					// previous record's item id.
					locFormID = "";
					OASISSpecItemValue = null;
					OASISSpecItemValue = new clsOASISSpecItemValue();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("itm_val"))
				{
					//add it to the list
					if (OASISSpecItemValue != null)
					{
						if (!OASISSpecItemValue.id.equals(SystemBridge.vbNullString()))
						{
							// A value whose item was not loaded from the item master file is
							// dropped without any message.
							if (OASISSpec.Items.Contains(locFormID))
							{
								// Values are keyed by their own id, within the owning item.
								OASISSpec.Items.get_Item(locFormID).values.Add(OASISSpecItemValue, OASISSpecItemValue.id);
							}
						}
					}
				}
				else if (!qName.equalsIgnoreCase("itm_val"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						locFormID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("val_id"))
					{
						OASISSpecItemValue.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_val_key"))
					{
						OASISSpecItemValue.itemValueKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("val_srt_id"))
					{
						OASISSpecItemValue.sortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("val_txt"))
					{
						OASISSpecItemValue.Text = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItemValue.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItemValue.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "itm_val_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading itm_val_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads edit rules and attaches them to items by itm_id. Rule text can be long, so
		// characters appends chunks instead of keeping only the last one.
		dh = new DefaultHandler()
		{
			String tempVal, tempName, locFormID;
			clsOASISSpecItemRule OASISSpecItemRule = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					locFormID = "";
					OASISSpecItemRule = new clsOASISSpecItemRule();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				// SAX may deliver one text node through several characters calls. The chunks are
				// joined, and the reset in startElement keeps text from different elements apart.
				if (tempVal.length() > 0)
				{
					tempVal = tempVal.concat(new String(ch, start, length));
				}
				else
				{
					tempVal = new String(ch, start, length);
				}
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					//add it to the list
					if (OASISSpecItemRule != null)
					{
						if (!OASISSpecItemRule.id.equals(SystemBridge.vbNullString()))
						{
							// locFormID is null until the first rltn_itm_txt starts. A rule with
							// no item id is skipped.
							if (locFormID != null && locFormID.length() > 0)
							{
								if (OASISSpec.Items.Contains(locFormID))
								{
									// An item has no rules collection until its first rule
									// arrives.
									if (OASISSpec.Items.get_Item(locFormID).rules == null)
									{
										OASISSpec.Items.get_Item(locFormID).rules = new CollectionOfclsOASISSpecItemRule();
									}
									// The key joins item id, rule id and start date with no
									// separator. For example, "A" + "12" + "X" gives "A12X". The
									// same rule with a different start date gets its own entry.
									OASISSpec.Items.get_Item(locFormID).rules.Add(OASISSpecItemRule, locFormID + OASISSpecItemRule.id + OASISSpecItemRule.StartDate);
								}
							}
						}
					}
				}
				else if (!qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						locFormID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_itm_txt_key"))
					{
						OASISSpecItemRule.itemTextKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_key"))
					{
						OASISSpecItemRule.relationKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_src_cd"))
					{
						OASISSpecItemRule.sourceCode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_id"))
					{
						OASISSpecItemRule.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_srt_id"))
					{
						OASISSpecItemRule.sortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_type_cd"))
					{
						OASISSpecItemRule.typecode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_type_txt"))
					{
						OASISSpecItemRule.typeText = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_svrty"))
					{
						OASISSpecItemRule.Severity = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_txt"))
					{
						OASISSpecItemRule.Text = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItemRule.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItemRule.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "rltn_itm_txt_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading rltn_itm_txt_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Same handler as the standard rules, applied to the custom rules file. Custom rules go
		// into the same per-item collections and use the same key scheme, so a custom rule with
		// the same item, id and start date produces a key that is already present.
		dh = new DefaultHandler()
		{
			String tempVal, tempName, locFormID;
			clsOASISSpecItemRule OASISSpecItemRule = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					locFormID = "";
					OASISSpecItemRule = new clsOASISSpecItemRule();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				if (tempVal.length() > 0)
				{
					tempVal = tempVal.concat(new String(ch, start, length));
				}
				else
				{
					tempVal = new String(ch, start, length);
				}
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					//add it to the list
					if (OASISSpecItemRule != null)
					{
						if (!OASISSpecItemRule.id.equals(SystemBridge.vbNullString()))
						{
							if (locFormID != null && locFormID.length() > 0)
							{
								if (OASISSpec.Items.Contains(locFormID))
								{
									if (OASISSpec.Items.get_Item(locFormID).rules == null)
									{
										OASISSpec.Items.get_Item(locFormID).rules = new CollectionOfclsOASISSpecItemRule();
									}
									OASISSpec.Items.get_Item(locFormID).rules.Add(OASISSpecItemRule, locFormID + OASISSpecItemRule.id + OASISSpecItemRule.StartDate);
								}
							}
						}
					}
				}
				else if (!qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						locFormID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_itm_txt_key"))
					{
						OASISSpecItemRule.itemTextKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_key"))
					{
						OASISSpecItemRule.relationKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_src_cd"))
					{
						OASISSpecItemRule.sourceCode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_id"))
					{
						OASISSpecItemRule.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_srt_id"))
					{
						OASISSpecItemRule.sortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_type_cd"))
					{
						OASISSpecItemRule.typecode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_type_txt"))
					{
						OASISSpecItemRule.typeText = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_svrty"))
					{
						OASISSpecItemRule.Severity = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_txt"))
					{
						OASISSpecItemRule.Text = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItemRule.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItemRule.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "rltn_itm_txt_OASIS_Custom.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading rltn_itm_txt_OASIS_Custom.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads the active ISC list for each item, keyed by itm_id.
		dh = new DefaultHandler()
		{
			String tempVal, tempName, locFormID;
			clsOASISSpecItemISCsActive OASISSpecItemISCsActive = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("itm_isc"))
				{
					locFormID = "";
					OASISSpecItemISCsActive = new clsOASISSpecItemISCsActive();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("itm_isc"))
				{
					//add it to the list
					if (OASISSpecItemISCsActive != null)
					{
						// Entries whose ISCs_Active equals vbNullString are skipped.
						if (!OASISSpecItemISCsActive.ISCs_Active.equals(SystemBridge.vbNullString()))
						{
							// The item is looked up directly by locFormID, so the item master must
							// already hold that id.
							if (OASISSpec.Items.get_Item(locFormID).ISCsActive == null)
							{
								OASISSpec.Items.get_Item(locFormID).ISCsActive = new CollectionOfclsOASISSpecItemISCsActive();
							}
							// Keyed by ISCs_Active followed by StartDate. For example, "AB" + "X"
							// gives "ABX", so the same list can appear once per start date.
							OASISSpec.Items.get_Item(locFormID).ISCsActive.Add(OASISSpecItemISCsActive, OASISSpecItemISCsActive.ISCs_Active + OASISSpecItemISCsActive.StartDate);
						}
					}
				}
				else if (!qName.equalsIgnoreCase("itm_isc"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						locFormID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_active"))
					{
						OASISSpecItemISCsActive.ISCs_Active = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItemISCsActive.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItemISCsActive.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "itm_isc_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading itm_isc_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads the ISC master list into OASISSpec.iscs, keyed by ISC id.
		dh = new DefaultHandler()
		{
			String tempVal, tempName;
			clsOASISSpecISC OASISSpecISC = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("isc_mstr"))
				{
					OASISSpecISC = null;
					OASISSpecISC = new clsOASISSpecISC();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("isc_mstr"))
				{
					//add it to the list
					if (OASISSpecISC != null)
					{
						// Ids "--" and "XX" are left out (compared case-insensitively), as are ids
						// equal to vbNullString. Combos for them are therefore dropped in the next
						// load.
						if (!OASISSpecISC.id.equals(SystemBridge.vbNullString()) && !OASISSpecISC.id.equalsIgnoreCase("--") && !OASISSpecISC.id.equalsIgnoreCase("XX"))
						{
							OASISSpec.iscs.Add(OASISSpecISC, OASISSpecISC.id);
						}
					}
				}
				else if (!qName.equalsIgnoreCase("isc_mstr"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_mstr_key"))
					{
						OASISSpecISC.masterKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_id"))
					{
						OASISSpecISC.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_txt"))
					{
						OASISSpecISC.Text = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			// iscs must exist before the isc_val load, because its handler looks ISCs up in this
			// collection.
			OASISSpec.iscs = new CollectionOfclsOASISSpecISC();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "isc_mstr_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading isc_mstr_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads the valid combos for each ISC. Each combo is attached to the ISC named by isc_id,
		// so the ISC master must be loaded first.
		dh = new DefaultHandler()
		{
			String tempVal, tempName, locMasterID;
			clsOASISSpecISCCombo OASISSpecISCCombo = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("isc_val"))
				{
					// Cleared for each record, so a record without an isc_id is skipped instead of
					// being attached to the previous ISC.
					locMasterID = "";
					OASISSpecISCCombo = new clsOASISSpecISCCombo();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("isc_val"))
				{
					//add it to the list
					if (OASISSpecISCCombo != null)
					{
						if (locMasterID != null && locMasterID.length() > 0)
						{
							// Combos for ISCs that were not loaded, including the excluded ids,
							// are dropped.
							if (OASISSpec.iscs.Contains(locMasterID))
							{
								if (OASISSpec.iscs.get_Item(locMasterID).ValidItemCombos == null)
								{
									OASISSpec.iscs.get_Item(locMasterID).ValidItemCombos = new CollectionOfclsOASISSpecISCCombo();
								}
								// Combos are keyed by their isc_id_key value, within the owning
								// ISC.
								OASISSpec.iscs.get_Item(locMasterID).ValidItemCombos.Add(OASISSpecISCCombo, OASISSpecISCCombo.id);
							}
						}
					}
				}
				else if (!qName.equalsIgnoreCase("isc_val"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_id"))
					{
						locMasterID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_id_key"))
					{
						OASISSpecISCCombo.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("m0100_assmt_reason_val"))
					{
						OASISSpecISCCombo.M0100_ASSMT_REASON = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecISCCombo.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecISCCombo.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "isc_val_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading isc_val_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
	}
	//END LOAD ALL OASIS INFO

/**
 * All state lives in static fields, so every load and validation in the process works on the same
 * spec.
 */
    //******************************************************************************
    //* Module:         basOASISValidation
    //*
    //* Decription:     This module contains all of the functions necessary to	   *
    //*                 run an OASIS validation process.						   *
    //*																			   *
    //******************************************************************************


    //******************************************************************************
    //* Function:       LoadAssessmentData
    //*
    //* Parameters:     ByVal locAsmtFile - the path and name of an assessment		   *
    //*					XML file that contains the data to be validated.			   *
    //*																			   *
    //* Decription:	 This subroutine loads the data from the assessment XML file   *
    //*                 into the OASISSpec.										   *
    //*																			   *
    //******************************************************************************
    public static void LoadAssessmentData(String locAsmtFile) {

        int I = 0;
        int currcount = 0;

        //* Clear out the Data and any skip-related values in the OASISSpec object in case
        //* the validation of previous completed form modified any of these values along the way.
        for (I = 1; I <= (OASISSpec.Items.Count()); I++) {
            // A failure on one item is printed and the rest of the items are still cleared.
            try {
                OASISSpec.Items.get_Item(I).Data = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).isactive = SystemBridge.vbNullString();

                if (OASISSpec.Items.get_Item(I).activeskips.Count() > 0) {
                    OASISSpec.Items.get_Item(I).activeskips.clear();
                }

                currcount = OASISSpec.Items.get_Item(I).activeskips.Count();
                if (currcount > 0) {
                    OASISSpec.Items.get_Item(I).activeskips = new CollectionOfclsOASISSpecItemActiveSkips();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        MDS3.beelucid.plugin.Xml.XmlDocument locXMLFile = new MDS3.beelucid.plugin.Xml.XmlDocument();
        XmlNodeList locXMLDocNode = null;
        String sTagName = null;
        String locVarName = SystemBridge.vbNullString();

        //* Load the locAsmtFile into an XML DOMDocument.
        locXMLFile.Load(locAsmtFile);
        sTagName = "ASSESSMENT";

        //* Get the ASSESSMENT node.
        locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());

        try {
            //* Loop through each child node of the ASSESSMENT node.
            for (Object xmlNewNodeObj : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) xmlNewNodeObj;
                for (I = 0; I <= ((xmlNewNode.ChildNodes().Count() - 1)); I++) {
                    locVarName = xmlNewNode.ChildNodes().ItemOf(I).LocalName();
                    // Child names with no matching spec item throw inside get_Item and are skipped
                    // without any message.
                    try {
                        //* Update the Data fld for the matching item in the OASISSpec object.
                        OASISSpec.Items.get_Item(locVarName).Data = new MDS3.beelucid.StringBridge(xmlNewNode.Item(locVarName).get_InnerText()).StringValue();

                    } catch (Exception e) {
                    }
                }
            }

        } catch (Exception ex) {
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();

            //* A null message reads " null" after the concatenation above.
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }


            // Without StandAloneVUT the error is dropped and the method returns normally, leaving
            // whatever items were already loaded.
            if (StandAloneVUT) {
                //* If this module IS being run as a Visual Unit Tester, then writing the message
                //* to Console will cause it to be displayed on screen at run time.
                System.out.println(new StringBuilder("Error in basOASISValidation.LoadAssessmentData occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }

        }

        locXMLFile = null;

    }

    //******************************************************************************
    //* Function:       LoadAssessmentDataFromXMLString
    //*
    //* Parameters:     ByVal locAsmtXML - an XML string		   *
    //*					that contains the data to be validated.			   *
    //*																			   *
    //* Returns:        none (sets Data property of OASISSpec items)
    //*
    //* Decription:	 This subroutine loads the data from the XML string	   *
    //*                 into the OASISSpec.										   *
    //*																			   *
    //******************************************************************************
    public static void LoadAssessmentDataFromXMLString(String locAsmtXML) {

        int I = 0;
        int currcount = 0;

        //* Clear out the Data and any skip-related values in the OASISSpec object in case
        //* the validation of previous completed form modified any of these values along the way.
        for (I = 1; I <= (OASISSpec.Items.Count()); I++) {
            try {
                OASISSpec.Items.get_Item(I).Data = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).isactive = SystemBridge.vbNullString();

                if (OASISSpec.Items.get_Item(I).activeskips.Count() > 0) {
                    OASISSpec.Items.get_Item(I).activeskips.clear();
                }

                currcount = OASISSpec.Items.get_Item(I).activeskips.Count();
                if (currcount > 0) {
                    OASISSpec.Items.get_Item(I).activeskips = new CollectionOfclsOASISSpecItemActiveSkips();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        MDS3.beelucid.plugin.Xml.XmlDocument locXMLFile = new MDS3.beelucid.plugin.Xml.XmlDocument();
        XmlNodeList locXMLDocNode = null;
        String sTagName = null;
        String locVarName = SystemBridge.vbNullString();

        //* Load the locAsmtXML string into an XML DOMDocument.
        locXMLFile.LoadXml(locAsmtXML);

        sTagName = "ASSESSMENT";

        //* Get the ASSESSMENT node.
        locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());

        try {
            //* Loop through each child node of the ASSESSMENT node.
            for (Object xmlNewNodeObj : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) xmlNewNodeObj;
                for (I = 0; I <= ((xmlNewNode.ChildNodes().Count() - 1)); I++) {
                    locVarName = xmlNewNode.ChildNodes().ItemOf(I).LocalName();
                    // Child names with no matching spec item throw inside get_Item and are skipped
                    // without any message.
                    try {

                        //* Update the Data fld for the matching item in the OASISSpec object.
                        OASISSpec.Items.get_Item(locVarName).Data = new MDS3.beelucid.StringBridge(xmlNewNode.Item(locVarName).get_InnerText()).StringValue();

                    } catch (Exception e) {
                    }

                }
            }

        } catch (Exception ex) {
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();

            //* A null message reads " null" after the concatenation above.
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }

            // Without StandAloneVUT the error is dropped and the method returns normally, leaving
            // whatever items were already loaded.
            if (StandAloneVUT == true) {
                //* If this module IS being run as a Visual Unit Tester, then writing the message
                //* to Console will cause it to be displayed on screen at run time.
                System.out.println(new StringBuilder("Error in basOASISValidation.LoadAssessmentDataFromXMLString occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }

        }

        locXMLFile = null;

    }

    //**********************************************************************************************************
    //* Function:       LoadAssessmentDataFromFixedLengthString
    //*
    //* Parameters:     AsmtString - the fixed length string containing the assessment data to be validated.
    //*
    //* Decription:	    This subroutine loads the data from the fixed length string into the OASISSpec.
    //*                 It extracts the data based on the byte position of the data and adds to Data fld
    //*                 in OASISSpec object for matching items
    //*
    //*****************************************************************************************************************
    public static void LoadAssessmentDataFromFixedLengthString(String AsmtString) {

        int I = 0;
        int locStart = 0;
        int locLen = 0;
        int currcount = 0;

        //* Extract out the data object from assessment data based on the fixed byte position defined in the spec

        for (I = 1; I <= (OASISSpec.Items.Count()); I++) {
            // A failure on one item is printed and the rest of the items are still cleared and
            // loaded.
            try {

                //* Clear out the Data and any skip-related values in the OASISSpec object in case
                //* the validation of previous completed form modified any of these values along the way.
                OASISSpec.Items.get_Item(I).Data = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).isactive = SystemBridge.vbNullString();

                if (OASISSpec.Items.get_Item(I).activeskips.Count() > 0) {
                    OASISSpec.Items.get_Item(I).activeskips.clear();
                }

                currcount = OASISSpec.Items.get_Item(I).activeskips.Count();
                if (currcount > 0) {
                    OASISSpec.Items.get_Item(I).activeskips = new CollectionOfclsOASISSpecItemActiveSkips();
                }


                //* Index starting position for extraction has to be started from 1
                locStart = (int) SystemBridge.Val(OASISSpec.Items.get_Item(I).fixedStartByte);
                locLen = (int) SystemBridge.Val(OASISSpec.Items.get_Item(I).fixedLen);

                // Data is always overwritten here, even when the slice is blank.
                OASISSpec.Items.get_Item(I).Data = SystemBridge.trim(SystemBridge.Mid(AsmtString,
                                locStart,
                                locLen));

            } catch (Exception e) {
                e.fillInStackTrace();
                e.printStackTrace();
            }

        }

    }

//**********************************************************************************************************
    /**
     * Function:       LoadAssessmentDataFromOldFixedLengthString
     *
     * Parameters:     AsmtString - the old-format fixed length string containing the assessment data.
     *
     * Decription:	    This function extracts the data of each item from the fixed length string based on
     *                 the old byte positions in the OASISSpec and returns a list of "formID#value" entries,
     *                 with "^" as the value of an empty item.
     *
     *****************************************************************************************************************
     */
    public static java.util.ArrayList<String> LoadAssessmentDataFromOldFixedLengthString(String AsmtString) {

        int I = 0;
        int locStart = 0;
        int locLen = 0;
        Properties prop = new Properties();
        java.util.ArrayList<String> retList = new java.util.ArrayList();
        //* Extract out the data object from assessment data based on the old fixed byte position defined in the spec

        for (I = 1; I <= (OASISSpec.Items.Count()); I++) {
            // A failure on one item is printed and the remaining items are still extracted.
            try {
                // Items with a blank old start byte are left out of the returned list entirely.
                if (!SystemBridge.trim(OASISSpec.Items.get_Item(I).oldfixedStartByte).equals(SystemBridge.vbNullString())) {
                    locStart = (int) SystemBridge.Val(OASISSpec.Items.get_Item(I).oldfixedStartByte);
                    // Inclusive range, so old bytes 20 through 25 give a length of 6.
                    locLen = (int) (SystemBridge.Val(OASISSpec.Items.get_Item(I).oldfixedEndByte) - SystemBridge.Val(OASISSpec.Items.get_Item(I).oldfixedStartByte) + 1);

                    prop.setProperty(OASISSpec.Items.get_Item(I).formID,
                            SystemBridge.trim(SystemBridge.Mid(AsmtString,
                                    locStart,
                                    locLen)));
                    // An empty or all-blank field is listed as "formID#^", so every listed entry
                    // has a non-empty value after the "#".
                    if (SystemBridge.trim(SystemBridge.Mid(AsmtString,
                            locStart,
                            locLen)).length() > 0) {
                        retList.add(OASISSpec.Items.get_Item(I).formID + "#" + SystemBridge.trim(SystemBridge.Mid(AsmtString,
                                locStart,
                                locLen)));
                    } else {
                        retList.add(OASISSpec.Items.get_Item(I).formID + "#" + "^");
                    }
                }

            } catch (Exception e) {
                e.fillInStackTrace();
                e.printStackTrace();
            }

        }
        return retList;
    }

//**********************************************************************************************************
    /**
     * 
     * Function:       LoadOldFixedLengthStringFromAssessmentData
     *
     * Parameters:     AsmtProp - the Properties object containing propertyname as formid(item) and value as Data.
     *
     * Retrun:         The fixed length string containing the assessment data
     *
     * Decription:	    This subroutine takes the data in the Properties object returns a fixed length string containing all data
     *
     *****************************************************************************************************************
     */
    public static String LoadOldFixedLengthStringFromAssessmentData(Properties AsmtProp) {
        String OldAsmtString = SystemBridge.vbNullString();
        int I = 0;
        int J = 0;
        String locFieldName = SystemBridge.vbNullString();
        String formLocation = SystemBridge.vbNullString();
        String locFieldType = SystemBridge.vbNullString();
        String locEditType = SystemBridge.vbNullString();
        int locFieldStart = 0;
        int locFieldEnd = 0;
        int locFieldLen = 0;
        boolean IsICD9 = false;
        boolean IsProcICD9 = false;
        String locItemVal = SystemBridge.vbNullString();
        // Only the first character of M1000_DC is looked at by the branches below.
        String locM1000_None_14_Days = SystemBridge.Mid(AsmtProp.getProperty("M1000_DC"), 1, 1);
        // This value is compared with equals in several branches below, so a missing
        // M0100_ASSMT_REASON raises an exception there, ending the loop, and the string built so
        // far is returned.
        String locRecType = AsmtProp.getProperty("M0100_ASSMT_REASON");

        //* Build the string field by field from the old fixed byte positions in OldOASISInfo

        try {
            // The output is built by appending each field in the order of OldOASISInfo.Items, so
            // that order must match the byte layout; StartPos and EndPos only set each field's
            // width and never move a field to its position.
            for (I = 1; I <= (OldOASISInfo.Items.Count()); I++) {
                locFieldName = OldOASISInfo.Items.get_Item(I).FieldName;
                IsICD9 = false;
                IsProcICD9 = false;

                // The four procedure fields also contain "_ICD", so they must be tested before the
                // general "_ICD" check; names with "_NA" or "_UK" are kept out of the code
                // formatting.
                if ((locFieldName.equals("M1012_INP_PRCDR1_ICD") || locFieldName.equals("M1012_INP_PRCDR2_ICD")) || locFieldName.equals("M1012_INP_PRCDR3_ICD") || locFieldName.equals("M1012_INP_PRCDR4_ICD")) {
                    IsProcICD9 = true;
                } else if ((SystemBridge.InStr(locFieldName, "_ICD") > 0)) {
                    if ((SystemBridge.InStr(locFieldName, "_NA") == 0) && (SystemBridge.InStr(locFieldName, "_UK") == 0)) {
                        IsICD9 = true;
                    }
                }

                formLocation = OldOASISInfo.Items.get_Item(I).FormLocation;
                locFieldType = OldOASISInfo.Items.get_Item(I).FieldInfoType;
                locEditType = OldOASISInfo.Items.get_Item(I).EditType;
                locFieldStart = SystemBridge.int$_(SystemBridge.Val(OldOASISInfo.Items.get_Item(I).StartPos));
                locFieldEnd = SystemBridge.int$_(SystemBridge.Val(OldOASISInfo.Items.get_Item(I).EndPos));
                // Width is inclusive at both ends, so a field with StartPos 10 and EndPos 14 is 5
                // characters wide.
                locFieldLen = locFieldEnd - locFieldStart + 1;
                if (AsmtProp.containsKey(locFieldName)) {
                    locItemVal = AsmtProp.getProperty(locFieldName);
                    // Edit type "2" with a CheckListCnt keeps the single character at that 1-based
                    // position, so a value of "0101" with CheckListCnt 3 becomes "0".
                    if (OldOASISInfo.Items.get_Item(I).EditType.equals("2") && !OldOASISInfo.Items.get_Item(I).CheckListCnt.equals(SystemBridge.vbNullString())) {
                        locItemVal = SystemBridge.Mid(locItemVal, SystemBridge.int$_(SystemBridge.Val(OldOASISInfo.Items.get_Item(I).CheckListCnt)), 1);
                    }

                    // An empty value that matches none of the rules below is appended as an empty
                    // string, with no padding to the field width.
                    if (locItemVal.equals(SystemBridge.vbNullString())) {
                        if (locFieldName.equals("DATA_END")) {
                            locItemVal = "%";
                        } else if ((locFieldName.equals("M0032_ROC_DT_NA") || (locFieldName.equals("M0063_MEDICARE_NA") || locFieldName.equals("M0064_SSN_UK") || (locFieldName.equals("M0065_MEDICAID_NA") || locFieldName.equals("M0018_PHYSICIAN_UK"))))) {
                            locItemVal = "0";
                        } else if (((locFieldName.equals("M0102_PHYSN_ORDRD_SOCROC_DT_NA") || locFieldName.equals("M1016_CHGREG_ICD_NA")) && (locRecType.equals("01") || locRecType.equals("03")))) {
                            locItemVal = "0";
                        } else if (((locFieldName.equals("M1012_INP_NA_ICD") || locFieldName.equals("M1012_INP_UK_ICD")) && (locRecType.equals("01") || locRecType.equals("03")))) {
                            if (locM1000_None_14_Days.equals("0")) {
                                locItemVal = "0";
                            }
                        } else if (locFieldName.equals("M1005_INP_DSCHG_UNKNOWN")) {
                            if ((locRecType.equals("01") || locRecType.equals("03"))) {
                                if (locM1000_None_14_Days.equals("0")) {
                                    locItemVal = "0";
                                }
                            }
                        } else if (locFieldName.equals("M2200_THER_NEED_NA")) {
                            if (((locRecType.equals("01") || locRecType.equals("03") || locRecType.equals("04")) || locRecType.equals("05"))) {
                                locItemVal = "0";
                            }
                        }


                    } else {

                        if (locFieldType.equals("DATE")) {
                            if (locFieldName.equals("M0066_PAT_BIRTH_DT")) {
                                if (SystemBridge.trim(locItemVal).equals("-")) {
                                    // A lone "-" turns into "--/--/----", which the reordering
                                    // below gives back as "--------" (characters 7-10, then 1-2,
                                    // then 4-5).
                                    locItemVal = "--/--/----";
                                }
                            }
                            //* MM/dd/yyyy becomes yyyyMMdd
                            locItemVal = SystemBridge.Mid(locItemVal, 7, 4) + SystemBridge.Mid(locItemVal, 1, 2) + SystemBridge.Mid(locItemVal, 4, 2);

                        } else if (locEditType.equals("7")) {
                            locItemVal = SystemBridge.trim(locItemVal);
                            // Only shorter values are padded; a value already at or over the field
                            // width is kept trimmed but unchanged, so a 5-wide field turns "42"
                            // into "00042".
                            if (SystemBridge.Len(locItemVal) < locFieldLen) {
                                //* Left-pad with zeros up to the field length.
                                int padCount = locFieldLen - SystemBridge.Len(locItemVal);
                                for (J = 1; J <= padCount; J++) {

                                    locItemVal = "0" + locItemVal;

                                }
                            }
                        } else if (locFieldName.equals("DATA_END")) {
                            locItemVal = "%";
                        }

                        // This chain runs after the DATE and edit type 7 formatting above, so a
                        // field can be reshaped twice; the length tested here is taken before
                        // trimming.
                        if (IsProcICD9) {
                            if (SystemBridge.Len(locItemVal) == 5) {
                                locItemVal = SystemBridge.Space(2) + SystemBridge.trim(locItemVal);
                            } else if (SystemBridge.Len(locItemVal) == 4) {
                                // A 4-character value gets two leading spaces and one trailing
                                // space, so "ab.c" becomes "  ab.c " at 7 characters.
                                locItemVal = SystemBridge.Space(2) + SystemBridge.trim(locItemVal) + SystemBridge.Space(1);
                            } else {
                                locItemVal = SystemBridge.trim(locItemVal);
                            }

                        } else if (IsICD9) {
                            // Values of up to 6 characters get one leading space unless they start
                            // with "E"; 7-character values are only trimmed.
                            if (SystemBridge.Len(locItemVal) <= 6) {
                                if (!SystemBridge.Mid(locItemVal, 1, 1).equals("E")) {
                                    locItemVal = SystemBridge.Space(1) + SystemBridge.trim(locItemVal);
                                }
                            } else if (SystemBridge.Len(locItemVal) == 7) {
                                locItemVal = SystemBridge.trim(locItemVal);
                            }

                            // Whenever the right-trimmed value differs from the field width, it is
                            // uppercased and space-padded to that width, so " 123.4" in an 8-wide
                            // field becomes " 123.4  ".
                            if (SystemBridge.Len(StringFunctions.rtrim(SystemBridge.UCase(locItemVal))) != locFieldLen) {
                                locItemVal = StringFunctions.rtrim(SystemBridge.UCase(locItemVal)) + SystemBridge.Space(locFieldLen - SystemBridge.Len(StringFunctions.rtrim((SystemBridge.UCase(locItemVal)))));
                            }

                        } else if (locFieldName.equals("M0150_CPAY_UK")) {
                            // For record types 4 and above, anything other than "1" is blanked to
                            // one space; below 4 the value is appended unchanged and unpadded.
                            if (SystemBridge.Val(locRecType) >= 4) {
                                if (!locItemVal.equals("1")) {
                                    locItemVal = SystemBridge.Space(1);
                                }

                            }

                        } else if (locFieldName.equals("LOCK_DATE")) {
                            // A non-empty lock date is always replaced by 8 spaces, whatever its
                            // content.
                            locItemVal = SystemBridge.Space(8);
                        } else if (SystemBridge.Len(SystemBridge.trim(locItemVal)) < locFieldLen) {
                            // The padding count is taken from the trimmed value, so a 6-wide field
                            // turns "ab" into "AB    ".
                            locItemVal = SystemBridge.trim(SystemBridge.UCase(locItemVal)) + SystemBridge.Space(locFieldLen - SystemBridge.Len(SystemBridge.trim(locItemVal)));
                        } else if (SystemBridge.Len(SystemBridge.trim(locItemVal)) > locFieldLen) {
                            // Longer values are cut to the field width and uppercased without
                            // trimming; values of exactly the field width are neither trimmed nor
                            // uppercased.
                            locItemVal = SystemBridge.UCase(SystemBridge.Mid(locItemVal, 1, locFieldLen));
                        }


                    }

                } else {
                    // A field absent from AsmtProp is filled with spaces to its full width.
                    locItemVal = SystemBridge.Space(locFieldLen);
                }

                OldAsmtString = OldAsmtString + locItemVal;

            }

            SystemBridge.Len(OldAsmtString);


        } catch (Exception ex) {
            // Any exception ends the whole build; the partial string is still returned, and the
            // error is shown only when StandAloneVUT is set.
            String locMessage = new StringBuilder(" ").append(ex.getMessage()).append(SystemBridge.vbNullString()).toString();

            //* A null message reads " null" after the concatenation above.
            if (locMessage.equals(" null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }

            if (StandAloneVUT == true) {
                //* If this module IS being run as a Visual Unit Tester, then writing the message
                //* to Console will cause it to be displayed on screen at run time.
                System.out.println(new StringBuilder("Error in basOASISValidation.LoadOldFixedLengthStringFromAssessmentData occurred on ").append(new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()).append(" at ").append(new DateBridge(SystemBridge.Now()).ToShortTimeString()).toString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(ex));
            }

        }

        return OldAsmtString;

    }
//******************************************************************************
    /**
     * Function:       LoadAssessmentDataFromMap
     *
     * Parameters:     ahm - a Map that contains the (item:data) values to be validated.		   *
     *					
     *																			   *
     * Decription:	 This subroutine loads the data from the map   *
     *                 into the OASISSpec.										   *
     *																			   *
     ******************************************************************************
     */
    public static void LoadAssessmentDataFromMap(java.util.Map<String, String> ahm) {

        int I = 0;
        int currcount = 0;

        //* Clear out the Data and any skip-related values in the OASISSpec object in case
        //* the validation of previous completed form modified any of these values along the way.
        for (I = 1; I <= (OASISSpec.Items.Count()); I++) {
            try {
                OASISSpec.Items.get_Item(I).Data = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
                OASISSpec.Items.get_Item(I).isactive = SystemBridge.vbNullString();

                if (OASISSpec.Items.get_Item(I).activeskips.Count() > 0) {
                    OASISSpec.Items.get_Item(I).activeskips.clear();
                }

                currcount = OASISSpec.Items.get_Item(I).activeskips.Count();
                if (currcount > 0) {
                    OASISSpec.Items.get_Item(I).activeskips = new CollectionOfclsOASISSpecItemActiveSkips();
                }

            } catch (Exception e) {
                e.fillInStackTrace();
                e.printStackTrace();
            }
        }

        // Items whose names are not in the map keep the empty Data set above.
        java.util.Set<String> keys = ahm.keySet();
        for (String name : keys) {
            // Map keys are uppercased for the lookup, and keys with no matching item are skipped;
            // map values are stored as given, including null.
            if (OASISSpec.Items.get_Item(name.toUpperCase()) != null) {
                OASISSpec.Items.get_Item(name.toUpperCase()).Data = ahm.get(name);
            }
        }

    }

/**
 * Validation helpers that share one loaded spec, OASISSpec, whose items hold the assessment data.
 */
	
	public static void LoadAssessmentDataFromIS(InputStream inputXml)
	{
		int I = 0;
		int currcount = 0;
		
		// Items are 1-based. Each is reset in its own try so one failure does not stop the others.
		for (I = 1; I <= OASISSpec.Items.Count(); I++)
		{
			try
			{
				OASISSpec.Items.get_Item(I).Data = SystemBridge.vbNullString();
				OASISSpec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
				OASISSpec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
				OASISSpec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
				OASISSpec.Items.get_Item(I).isactive = SystemBridge.vbNullString();
	
				if (OASISSpec.Items.get_Item(I).activeskips.Count() > 0)
				{
					OASISSpec.Items.get_Item(I).activeskips.clear();
				}
	
				currcount = OASISSpec.Items.get_Item(I).activeskips.Count();
	
				// A new collection replaces the old one only if clear left entries behind.
				if (currcount > 0)
				{
					OASISSpec.Items.get_Item(I).activeskips = new CollectionOfclsOASISSpecItemActiveSkips();
				}
			}
			catch (Exception e)
			{
				e.fillInStackTrace();
				e.printStackTrace();
			}
		}
	
		TextReader inXml = new TextReader(new UnicodeReader(inputXml, "utf-8"));
		XmlDocument locXMLFile = new XmlDocument();
		XmlNodeList locXMLDocNode = null;
		String sTagName = null;
		String locVarName = SystemBridge.vbNullString();
	
		locXMLFile.Load(inXml);
	
		sTagName = "ASSESSMENT";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		try
		{
			for (Object nodeObj : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) nodeObj;
				for (I = 0; I <= xmlNewNode.ChildNodes().Count() - 1; I++)
				{
					// Child names are used as item keys; a name with no matching item throws and
					// is skipped by the empty catch.
					locVarName = xmlNewNode.ChildNodes().ItemOf(I).LocalName();
					try
					{
						OASISSpec.Items.get_Item(locVarName).Data = new StringBridge(xmlNewNode.Item(locVarName).get_InnerText()).StringValue();
						System.out.println(locVarName + " : " + (new StringBridge(xmlNewNode.Item(locVarName).get_InnerText()).StringValue()));
					}
					catch (Exception e)
					{
					}
				}
	
			}
		}
		catch (Exception e)
		{
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			// A null message concatenates to " null", so it is replaced with readable text.
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
	
			// Outside stand-alone mode the error is dropped without output.
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadAssessmentDataFromIS occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	
		locXMLFile = null;
	}
	
	private static void DuplicateCheck(CollectionOfclsValidationErrors[] AsmtErrors, String locID, String LBvar, String UBvar, int NumSkip, String ErrorText)
	{
		try
		{
			int LowerBound = OASISSpec.Items.get_Item(LBvar).specorder;
			int UpperBound = OASISSpec.Items.get_Item(UBvar).specorder;
			String ErrorMsg = SystemBridge.vbNullString();
			String ErrorFormID = SystemBridge.vbNullString();
			boolean DupeFound = false;
			int I = 0;
			int J = 0;
	
			// Items are taken by spec order, every NumSkip-th one. With bounds at orders 10 and 16
			// and NumSkip 2, J runs 10, 12, 14 and each J is compared with 12..16 above it.
			// NumSkip must be at least 1, or the loops never advance.
			for (J = LowerBound; J <= (UpperBound - NumSkip); J += NumSkip)
			{
				// Only an active, non-blank, non-"^" value is checked for copies.
				if ((OASISSpec.Items.get_Item(J).isactive.equals("Y")) && ((!SystemBridge.trim(OASISSpec.Items.get_Item(J).Data).equals(SystemBridge.vbNullString())) && (!SystemBridge.trim(OASISSpec.Items.get_Item(J).Data).equals("^"))))
				{
	
					for (I = J + NumSkip; I <= UpperBound; I += NumSkip)
					{
						if ((OASISSpec.Items.get_Item(I).isactive.equals("Y")) && ((OASISSpec.Items.get_Item(I).Data.equals((OASISSpec.Items.get_Item(J).Data)))))
						{
							locValue = OASISSpec.Items.get_Item(I).Data;
							ErrorFormID = OASISSpec.Items.get_Item(I).formID;
							DupeFound = true;
	
							// The first pair gets two leading spaces to set it off from ErrorText;
							// later pairs are appended directly.
							if (!ErrorMsg.equals(SystemBridge.vbNullString()))
							{
								ErrorMsg += OASISSpec.Items.get_Item(I).formID + " and " + OASISSpec.Items.get_Item(J).formID + " are duplicates.";
							}
							else
							{
								ErrorMsg += "  " + OASISSpec.Items.get_Item(I).formID + " and " + OASISSpec.Items.get_Item(J).formID + " are duplicates.";
							}
	
						}
					}
				}
			}
			// All pairs go into one FATAL error; the form ID and value reported are those of the
			// last pair found.
			if (DupeFound)
			{
				ErrorHandling.AddError(AsmtErrors, locID, "FATAL", ErrorText + ErrorMsg, ErrorFormID, locValue, StandAloneVUT);
			}
		}
		catch (Exception e)
		{
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
	
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.DuplicateCheck occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
	
		}
	}
	
	private static void ValidAge(CollectionOfclsValidationErrors[] AsmtErrors, String locID, String datename, String locData, int MaxAge, int MinAge, String refdatename, String locRefData)
	{
	
		int locMonth = 0;
		int locDay = 0;
		int locYear = 0;
		int locRefMonth = 0;
		int locRefDay = 0;
		int locRefYear = 0;
		int locTempAge = 0;
		String locDisplayData = locData;
	
		try
		{
			// Expand partial dates (yyyy, yyyyMM, yyyyMMdd) to MM/dd/yyyy
			switch (SystemBridge.Len(locData))
			{
				case 4:
					// A four-digit year alone becomes 2 July of that year, and a year and month
					// becomes the 15th of that month, e.g. "195304" becomes "04/15/1953".
					locData = "07/02/" + SystemBridge.Mid(locData, 1, 4);
					break;
				case 6:
					locData = SystemBridge.Mid(locData, 5, 2) + "/15/" + SystemBridge.Mid(locData, 1, 4);
					break;
				case 8:
					locData = SystemBridge.Mid(locData, 5, 2) + "/" + SystemBridge.Mid(locData, 7, 2) + "/" + SystemBridge.Mid(locData, 1, 4);
					break;
			}
	
			// If either value is not a date, no age error is raised.
			if (SystemBridge.IsDate(locData) && SystemBridge.IsDate(locRefData))
			{
	
				// Parts are read by fixed position, so both dates must be MM/dd/yyyy with
				// two-digit month and day.
				locMonth = (int) SystemBridge.Val(SystemBridge.Mid(locData, 1, 2));
				locDay = (int) SystemBridge.Val(SystemBridge.Mid(locData, 4, 2));
				locYear = (int) SystemBridge.Val(SystemBridge.Mid(locData, 7, 4));
				locRefMonth = (int) SystemBridge.Val(SystemBridge.Mid(locRefData, 1, 2));
				locRefDay = (int) SystemBridge.Val(SystemBridge.Mid(locRefData, 4, 2));
				locRefYear = (int) SystemBridge.Val(SystemBridge.Mid(locRefData, 7, 4));
				// Whole years, less one if the anniversary has not yet come in the reference year:
				// 03/20/1950 against 03/10/2020 gives 70 - 1 = 69.
				locTempAge = locRefYear - locYear;
	
				if (locMonth > locRefMonth)
				{
					locTempAge--;
				}
				else if (locMonth == locRefMonth && locDay > locRefDay)
				{
					locTempAge--;
	
				}
	
				// The maximum is tested first, so at most one error is added per call.
				if (locTempAge > MaxAge)
				{
					locValue = SystemBridge.trim(SystemBridge.Str(locTempAge));
					ErrorHandling.AddError(AsmtErrors, locID, "FATAL", datename + " is invalid.  The difference between " + refdatename + " and " + datename + " cannot be greater than " + SystemBridge.Trim(SystemBridge.Str(MaxAge)) + " years.  The calculated age is " + locValue + " years.", datename, locDisplayData, StandAloneVUT);
				}
				else if (locTempAge < MinAge)
				{
					locValue = SystemBridge.trim(SystemBridge.Str(locTempAge));
					ErrorHandling.AddError(AsmtErrors, locID, "FATAL", datename + " is invalid.  The difference between " + refdatename + " and " + datename + " cannot be less than " + SystemBridge.Trim(SystemBridge.Str(MinAge)) + " years.  The calculated age is " + locValue + " years.", datename, locDisplayData, StandAloneVUT);
				}
			}
	
		}
		catch (Exception e)
		{
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
	
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.ValidAge occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
	
		}
	}
	

	public static boolean ItemsActive(String item1, String item2)
	{
		boolean locResult = true;
	
		try
		{
			// "TODAY" is not a spec item and always counts as active.
			if (!"TODAY".equals(item1) && !OASISSpec.Items.get_Item(item1).isactive.equals("Y"))
			{
				locResult = false;
			}
	
			if (!"TODAY".equals(item2) && !OASISSpec.Items.get_Item(item2).isactive.equals("Y"))
			{
				locResult = false;
			}
	
			return locResult;
		}
		catch (Exception e)
		{
			String locMessage = e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
	
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.ItemsActive occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
	
			// Any lookup failure reports the items as inactive.
			return false;
		}
	}
	
	public static boolean HasICDCode(String document, String localCode) throws XMLStreamException, IOException {
		// Turns a path under the startup folder into a classpath resource name.
		document = document.replace(Application.StartupPath().toString() + "\\", "");

		InputStreamReader xml = new InputStreamReader(basOASISValidation.class.getResourceAsStream("/" + document));

	    int event;
	    String locNode = SystemBridge.vbNullString();
	    String locCode = SystemBridge.vbNullString();
	    
		// A blank or "^" code counts as found, and the file is not read.
		if (localCode.equals("^") || (localCode.equals(SystemBridge.vbNullString()))) {
			return true;
		}
		
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// External entities are off, so the code file cannot pull in outside content.
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		XMLStreamReader xmlr = factory.createXMLStreamReader(xml);

		try
		{
			while (xmlr.hasNext()) {
				event = xmlr.next();
				if (event == XMLStreamConstants.START_ELEMENT) {
					locNode = xmlr.getLocalName();
							
					if (locNode.equals("CODE")) {
						// getElementText reads up to the end tag; the match must be exact.
						locCode = xmlr.getElementText();
		
						if (localCode.equals(locCode)) {
							xmlr.close();
							return true;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			String locMessage = e.getMessage() + SystemBridge.vbNullString();
			xmlr.close();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			
			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.HasICDCode occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
			
			// A parse error counts as the code being absent.
			return false;
		}
		return false;
	}
	
}
