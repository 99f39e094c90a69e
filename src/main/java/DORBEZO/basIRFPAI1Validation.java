package DORBEZO;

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
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1SpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1SpecItemActiveSkips;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1ValidationErrors;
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
import java.util.Date;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * All state is static, so every caller shares one IRFPAI1Spec and one set of flags. IRF-PAI has no
 * ISCs: an item is active when its window holds the target date.
 */
public final class basIRFPAI1Validation {

    /**
     * Set after any load attempt, even a partial one, so later passes never reload the spec.
     */
    public static boolean IRFPAI1SpecificationsLoaded = false;

    /**
     * Set only by main, from a single NOSETUP argument.
     */
    public static boolean NoUISetup = false;

    public static boolean StandAloneVUT = false; //set by main, so errors are logged only when run stand-alone

    public static clsIRFPAI1Spec IRFPAI1Spec = null; //IRF-PAI spec loaded by LoadIRFPAI1SpecCollections

    public static void main(String[] args) {
        String[] argsCopy = args;
        frmIRFPAI1Validation locfrmIRFPAI1Validation;
        StandAloneVUT = true;
        try {
            // Output is appended to a log in the working directory; if it cannot be opened, output
            // stays on the console.
            System.setOut(new PrintStream(new FileOutputStream("IRFPAI1VUTlog.txt", true)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // No arguments, or a single one, runs the form; only "NOSETUP" changes anything, and
            // more arguments do nothing.
            if (new ArrayBridge(argsCopy).Count() <= 1) {
                // The match is exact and case-sensitive.
                if (new ArrayBridge(argsCopy).Count() == 1 && argsCopy[0].equals("NOSETUP")) {
                    NoUISetup = true;
                }
                locfrmIRFPAI1Validation = new frmIRFPAI1Validation();
                locfrmIRFPAI1Validation.StartValidation();
                locfrmIRFPAI1Validation = null;
            }
        } catch (Exception ex) {
            LogError("Main", ex);
        }
    }

    /**
     * Hands the form to the nine classes that hold it in a static field.
     */
    public static void setfrmIRFPAI1Validation(frmIRFPAI1Validation frm) {
        clsIRFPAI1Spec.frmIRFPAI1Validation = frm;
        clsIRFPAI1SpecImpairmentCodes.frmIRFPAI1Validation = frm;
        clsIRFPAI1SpecItem.frmIRFPAI1Validation = frm;
        clsIRFPAI1SpecItemActiveSkips.frmIRFPAI1Validation = frm;
        clsIRFPAI1SpecItemLensActive.frmIRFPAI1Validation = frm;
        clsIRFPAI1SpecItemRule.frmIRFPAI1Validation = frm;
        clsIRFPAI1SpecItemValue.frmIRFPAI1Validation = frm;
        clsIRFPAI1ValidationArgs.frmIRFPAI1Validation = frm;
        clsIRFPAI1ValidationErrors.frmIRFPAI1Validation = frm;
    }

    /**
     * Rebuilds IRFPAI1Spec from three XML files: the items, then their allowed values and their
     * rules, attached by itm_id. The path is StartupPath + SpecXMLFolder + "\\file"; a classpath
     * resource of the same name is taken first. A failure stops only the file it happens in.
     */
    public static void LoadIRFPAI1SpecCollections(String SpecXMLFolder) {
        XmlDocument locXMLFile = null;
        XmlNodeList locXMLDocNode = null;
        clsIRFPAI1SpecItem IRFPAI1SpecItem = null;
        clsIRFPAI1SpecItemValue IRFPAI1SpecItemValue = null;
        clsIRFPAI1SpecItemRule IRFPAI1SpecItemRule = null;

        // The previous spec is dropped first, so a failing file leaves a partial spec rather than
        // the old one.
        IRFPAI1Spec = null;
        IRFPAI1Spec = new clsIRFPAI1Spec();
        IRFPAI1Spec.Items = new CollectionOfclsIRFPAI1SpecItem();

        try {
            locXMLFile = new XmlDocument();
            // The file name is joined with a backslash after StartupPath and SpecXMLFolder.
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_mstr_IRFPAI1.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("itm_mstr");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                IRFPAI1SpecItem = new clsIRFPAI1SpecItem();
                // specorder is 1-based in file order: the first itm_mstr row gets 1, the second
                // gets 2.
                IRFPAI1SpecItem.specorder = IRFPAI1Spec.Items.Count() + 1;
                // itm_id is upper-cased here and in the value and rule files, so the three files
                // may differ in case.
                IRFPAI1SpecItem.formID = SystemBridge.UCase(GetNodeValue(xmlNewNode, "itm_id"));
                IRFPAI1SpecItem.fixedStartByte = GetNodeValue(xmlNewNode, "fixed_rec_strt_byte");
                IRFPAI1SpecItem.fixedLen = GetNodeValue(xmlNewNode, "fixed_rec_lngth");
                IRFPAI1SpecItem.DischargeOnlyItem = GetNodeValue(xmlNewNode, "discharge_only_item");
                IRFPAI1SpecItem.StartDate = GetNodeValue(xmlNewNode, "start_date");
                IRFPAI1SpecItem.EndDate = GetNodeValue(xmlNewNode, "end_date");
                // The value and rule rows below find their item through this formID key, so
                // itm_mstr must load first.
                IRFPAI1Spec.Items.Add(IRFPAI1SpecItem, IRFPAI1SpecItem.formID);
                IRFPAI1SpecItem = null;
            }
        } catch (Exception ex) {
            LogError("LoadIRFPAI1SpecCollections while loading itm_mstr_IRFPAI1.xml", ex);
        }

        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_val_IRFPAI1.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("itm_val");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                IRFPAI1SpecItemValue = new clsIRFPAI1SpecItemValue();
                IRFPAI1SpecItemValue.id = GetNodeValue(xmlNewNode, "val_id");
                IRFPAI1SpecItemValue.StartDate = GetNodeValue(xmlNewNode, "start_date");
                IRFPAI1SpecItemValue.EndDate = GetNodeValue(xmlNewNode, "end_date");
                // Values are keyed by val_id within their item.
                IRFPAI1Spec.Items.get_Item(SystemBridge.UCase(GetNodeValue(xmlNewNode, "itm_id"))).values.Add(IRFPAI1SpecItemValue, IRFPAI1SpecItemValue.id);
                IRFPAI1SpecItemValue = null;
            }
        } catch (Exception ex) {
            LogError("LoadIRFPAI1SpecCollections while loading itm_val_IRFPAI1.xml", ex);
        }

        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\rltn_itm_txt_IRFPAI1.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("rltn_itm_txt");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                IRFPAI1SpecItemRule = new clsIRFPAI1SpecItemRule();
                IRFPAI1SpecItemRule.id = GetNodeValue(xmlNewNode, "rltn_id");
                IRFPAI1SpecItemRule.typecode = GetNodeValue(xmlNewNode, "rltn_type_cd");
                IRFPAI1SpecItemRule.Severity = GetNodeValue(xmlNewNode, "rltn_svrty");
                IRFPAI1SpecItemRule.Text = GetNodeValue(xmlNewNode, "rltn_txt");
                IRFPAI1SpecItemRule.StartDate = GetNodeValue(xmlNewNode, "start_date");
                IRFPAI1SpecItemRule.EndDate = GetNodeValue(xmlNewNode, "end_date");
                // Rules are keyed by rltn_id within their item.
                IRFPAI1Spec.Items.get_Item(SystemBridge.UCase(GetNodeValue(xmlNewNode, "itm_id"))).rules.Add(IRFPAI1SpecItemRule, IRFPAI1SpecItemRule.id);
                IRFPAI1SpecItemRule = null;
            }
        } catch (Exception ex) {
            LogError("LoadIRFPAI1SpecCollections while loading rltn_itm_txt_IRFPAI1.xml", ex);
        }

        // Set here as well as in the watch loop, so the library calls load the spec only once.
        IRFPAI1SpecificationsLoaded = true;
    }

    /**
     * Returns the child's text with trailing spaces removed, or vbNullString if any exception
     * occurs, such as a missing child.
     */
    private static String GetNodeValue(XmlNode locNode, String locName) {
        String GetNodeValue = null;
        try {
            GetNodeValue = new StringBridge(locNode.Item(locName).get_InnerText()).TrimEnd();
        } catch (Exception e) {
            GetNodeValue = SystemBridge.vbNullString();
        }
        return GetNodeValue;
    }

    /**
     * The values live in the shared IRFPAI1Spec, so loading a record overwrites the previous one.
     * Mid is 1-based and clipped, so a short record leaves the items past its end blank.
     */
    public static void LoadAssessmentDataFromFixedLengthString(String AsmtString) {
        int I = 0;
        int locStart = 0;
        int locLen = 0;

        // Every field taken from the previous record is reset, so nothing carries over between
        // lines.
        for (I = 1; I <= IRFPAI1Spec.Items.Count(); I++) {
            // A failure on one item is printed and the rest are still cleared and loaded.
            try {
                IRFPAI1Spec.Items.get_Item(I).Data = SystemBridge.vbNullString();
                IRFPAI1Spec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
                IRFPAI1Spec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
                IRFPAI1Spec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
                IRFPAI1Spec.Items.get_Item(I).isactive = SystemBridge.vbNullString();
                if (IRFPAI1Spec.Items.get_Item(I).activeskips.Count() > 0) {
                    // The collection is replaced only when something is in it; empty ones are kept
                    // as they are.
                    IRFPAI1Spec.Items.get_Item(I).activeskips = new CollectionOfclsIRFPAI1SpecItemActiveSkips();
                }

                // Val reads the leading number of each spec field, e.g. start "10" and length "3"
                // take characters 10 to 12.
                locStart = (int) SystemBridge.Val(IRFPAI1Spec.Items.get_Item(I).fixedStartByte);
                locLen = (int) SystemBridge.Val(IRFPAI1Spec.Items.get_Item(I).fixedLen);
                // Data is trimmed, so space-padded fields can compare equal to value ids.
                IRFPAI1Spec.Items.get_Item(I).Data = SystemBridge.trim(SystemBridge.Mid(AsmtString, locStart, locLen));
            } catch (Exception e) {
                e.fillInStackTrace();
                e.printStackTrace();
            }
        }
    }

    /*
    **            Validate IRF-PAI assessment data
    */
    public static void ValidateIRFPAI1Data(CollectionOfclsIRFPAI1ValidationErrors[] AsmtErrors, String locLineNumber, String AsmtString, boolean AdmissionComplete) {
        int itemNo = 0;
        int J = 0;
        boolean ValueFound = false;
        boolean HasValues = false;
        clsIRFPAI1SpecItem locItem = null;
        String AsmtTargetDate = SystemBridge.vbNullString();

        // The caller's collection is replaced before anything can fail, so each record starts
        // with no errors and the caller never gets a null collection.
        AsmtErrors[0] = null;
        AsmtErrors[0] = new CollectionOfclsIRFPAI1ValidationErrors();

        try {
            // TRGT_DT is yyyyMMdd; it is reordered into MM/dd/yyyy, the form DateValue reads.
            AsmtTargetDate = IRFPAI1Spec.Items.get_Item("TRGT_DT").Data;
            if (SystemBridge.Len(AsmtTargetDate) == 8) {
                // Mid is 1-based: characters 1-4 are the year, 5-6 the month and 7-8 the day.
                AsmtTargetDate = SystemBridge.Mid(AsmtTargetDate, 5, 2) + "/" + SystemBridge.Mid(AsmtTargetDate, 7, 2) + "/" + SystemBridge.Mid(AsmtTargetDate, 1, 4);
                // A date of the right length but impossible, such as month 13, also counts as
                // unusable.
                if (!SystemBridge.IsDate(AsmtTargetDate)) {
                    AsmtTargetDate = SystemBridge.vbNullString();
                }
            } else {
                AsmtTargetDate = SystemBridge.vbNullString();
            }
            // An unusable date stops validation here, so the only error returned is this fatal one.
            if (AsmtTargetDate.equals(SystemBridge.vbNullString())) {
                // TRGT_DT is a spec item, so AddError records its raw value with the error.
                AddError(AsmtErrors, "TRGT_DT", "FATAL", "Invalid TRGT_DT; the assessment could not be validated.", "TRGT_DT", locLineNumber);
                return;
            }

            // An item is active when its window holds the target date (both ends inclusive);
            // once the admission is complete, discharge-only items are left out.
            for (itemNo = 1; itemNo <= IRFPAI1Spec.Items.Count(); itemNo++) {
                locItem = IRFPAI1Spec.Items.get_Item(itemNo);
                // isactive is reset on every record before the window test.
                locItem.isactive = "N";
                if (SystemBridge.DateValue(locItem.StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(locItem.EndDate)) <= 0) {
                    if (!(AdmissionComplete && locItem.DischargeOnlyItem.equals("Y"))) {
                        locItem.isactive = "Y";
                    }
                }
            }

            // An active item whose value is not among its allowed values in force raises each of
            // its FORMAT rules in force.
            for (itemNo = 1; itemNo <= IRFPAI1Spec.Items.Count(); itemNo++) {
                locItem = IRFPAI1Spec.Items.get_Item(itemNo);
                if (locItem.isactive.equals("Y")) {
                    // An item with no allowed values in force takes free text and never fails this
                    // check.
                    HasValues = false;
                    ValueFound = false;
                    for (J = 1; J <= locItem.values.Count(); J++) {
                        if (SystemBridge.DateValue(locItem.values.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(locItem.values.get_Item(J).EndDate)) <= 0) {
                            HasValues = true;
                            // The match is exact and case-sensitive against the trimmed Data.
                            if (locItem.Data.equals(locItem.values.get_Item(J).id)) {
                                ValueFound = true;
                            }
                        }
                    }
                    if (HasValues && !ValueFound) {
                        for (J = 1; J <= locItem.rules.Count(); J++) {
                            // Only FORMAT rules are raised here, and a rule out of force at the
                            // target date is skipped.
                            if (locItem.rules.get_Item(J).typecode.equals("FORMAT") && SystemBridge.DateValue(locItem.rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(locItem.rules.get_Item(J).EndDate)) <= 0) {
                                AddError(AsmtErrors, locItem.rules.get_Item(J).id, locItem.rules.get_Item(J).Severity, locItem.rules.get_Item(J).Text, locItem.formID, locLineNumber);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogError("ValidateIRFPAI1Data", ex);
            // Errors added before the failure are kept, and this fatal one follows them.
            AddError(AsmtErrors, "^", "FATAL", "The assessment could not be validated.", "^", locLineNumber);
        }
    } //Sub ValidateIRFPAI1Data

    /**
     * Repeats passes over InputDir until cancelled, a directory is missing, or a sleep throws.
     * Each pass validates the .txt files that have no line 1 results file, one record a line.
     */
    public static Collection ProcessIRFPAI1Files(clsIRFPAI1ValidationArgs N, BackgroundWorker worker, DoWorkEventArgs E) {
        // This is never assigned, so the caller always gets null; results go to files and
        // N.ErrorMsg.
        Collection ProcessIRFPAI1Files = null;

        int PercentComplete = 0;
        int NumFilesProcessed = 0;
        boolean StopProcessing = false;

        CollectionOfclsIRFPAI1ValidationErrors ErrorsCollection = null; //Collection of errors

        DataInputStream in;
        BufferedReader br;
        Date ScheduledTime = SystemBridge.Now();
        DirectoryInfo di = null;
        FileInfo[] aryFi = new FileInfo[0];
        FileInfo fi = null;
        FileInputStream fstream;
        String strLine = null;
        int LineNumber = 0;

        while (!StopProcessing) {

            // Cancellation is checked before each pass and each file, not between lines.
            if (worker.CancellationPending()) {
                E.set_Cancel(true);
                break;
            }

            // Both directories are rechecked on every pass; a missing one sets ErrorMsg and ends
            // the loop.
            if (!FileSystem.DirectoryExists(N.InputDir)) {
                N.ErrorMsg = "ProcessIRFPAI1Files:  Invalid assessment directory (" + SystemBridge.Trim(N.InputDir) + ")";
                E.set_Cancel(true);
                break;
            }

            if (!FileSystem.DirectoryExists(N.OutputDir)) {
                N.ErrorMsg = "ProcessIRFPAI1Files:  Invalid results directory (" + SystemBridge.Trim(N.OutputDir) + ")";
                E.set_Cancel(true);
                break;
            }

            try {
                // The spec is loaded once per process, with vbNullString passed as the folder.
                if (!IRFPAI1SpecificationsLoaded) {
                    worker.ReportProgress(PercentComplete, "Loading IRF-PAI specifications...");
                    LoadIRFPAI1SpecCollections(SystemBridge.vbNullString());
                    worker.ReportProgress(PercentComplete, "Looking for files to process...");

                    IRFPAI1SpecificationsLoaded = true;
                }

                di = new DirectoryInfo(N.InputDir);
                // The listing is taken once per pass, so files added meanwhile wait for the next
                // pass.
                aryFi = di.GetFiles("*.txt");
                for (FileInfo current : aryFi) {
                    fi = current;
                    if (worker.CancellationPending()) {
                        E.set_Cancel(true);
                        break;
                    }

                    // A file is done when its line 1 results file exists. The base name is the
                    // text before ".TXT" (any case), and OutputDir ends with a separator.
                    if (!File.Exists(N.OutputDir + SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".TXT") - 1) + "_line1_results.xml")) {

                        worker.ReportProgress(PercentComplete, "Processing " + fi.Name());

                        // InputStreamReader without a charset decodes in the platform default
                        // charset.
                        fstream = new FileInputStream(fi.FullName());
                        in = new DataInputStream(fstream);
                        br = new BufferedReader(new InputStreamReader(in));

                        // There is one holder per file, and ValidateIRFPAI1Data puts a fresh
                        // collection in it for every record.
                        CollectionOfclsIRFPAI1ValidationErrors[] fileErrorsHolder = new CollectionOfclsIRFPAI1ValidationErrors[1];
                        LineNumber = 0;
                        while ((strLine = br.readLine()) != null) {

                            LineNumber = LineNumber + 1;
                            worker.ReportProgress(PercentComplete, "Processing " + fi.Name() + ", line " + SystemBridge.Str(LineNumber));

                            // Each non-blank line is one record; blank lines are still counted,
                            // so reported line numbers match the file.
                            if (!SystemBridge.Trim(strLine).equals(SystemBridge.vbNullString())) {
                                LoadAssessmentDataFromFixedLengthString(strLine);

                                // The batch run has no admission state to pass, so every item is
                                // checked.
                                fileErrorsHolder[0] = ErrorsCollection;
                                ValidateIRFPAI1Data(fileErrorsHolder, SystemBridge.Str(LineNumber), strLine, false);
                                ErrorsCollection = fileErrorsHolder[0];

                                if (ErrorsCollection.Count() == 0) {
                                    // No errors found -- we create a single "No errors found" error
                                    AddError(fileErrorsHolder, "^", "INFO", "No errors were found for this assessment.", "^", SystemBridge.Str(LineNumber));
                                }

                                WriteResults(ErrorsCollection, fi.Name(), N.OutputDir, SystemBridge.Str(LineNumber));
                            }
                        }
                        in.close();

                        NumFilesProcessed = NumFilesProcessed + 1;
                        // This is an integer percent of all files listed this pass, including ones
                        // already done, e.g. 1 of 4 gives 25.
                        PercentComplete = SystemBridge.int$_((100 * NumFilesProcessed) / new ArrayBridge(aryFi).Count());
                    }
                }
            } catch (Exception ex) {
                // A failure ends this pass's file loop, but the loop still sleeps and scans again.
                LogError("ProcessIRFPAI1Files", ex);
            }

            // Reset so the waiting messages report 0 percent.
            PercentComplete = 0;

            if (E.get_Cancel()) {
                StopProcessing = true;
                break;
            }

            // Sleep for the requested time
            ScheduledTime = SystemBridge.Now();
            // SleepTime is read as minutes, and the time shown is when this sleep ends.
            ScheduledTime = new DateBridge(ScheduledTime).AddMinutes((int) SystemBridge.Val(N.SleepTime));
            worker.ReportProgress(PercentComplete, "Next scheduled validation check:  " + new DateBridge(ScheduledTime).ToShortTimeString());

            // The sleep is 60000 ms per minute, e.g. SleepTime "5" sleeps 300000 ms.
            try {
                // CancelAsync interrupts the sleep, which throws and ends the loop.
                MDS3.beelucid.plugin.Threading.Thread.Sleep(60000.0 * SystemBridge.Val(N.SleepTime));
            } catch (Exception e) {
                StopProcessing = true;
                break;
            }

            worker.ReportProgress(PercentComplete, "Looking for files to process...");
            try {
                MDS3.beelucid.plugin.Threading.Thread.Sleep(3000.0);
            } catch (Exception e) {
                StopProcessing = true;
                break;
            }
        }

        ErrorsCollection = null;

        return ProcessIRFPAI1Files;
    } //Function ProcessIRFPAI1Files

    /**
     * Unlike the Common version, this does not create the collection. AsmtErrors[0] must already
     * hold one, or the failure is logged and the error lost.
     */
    private static void AddError(CollectionOfclsIRFPAI1ValidationErrors[] AsmtErrors, String locID, String locType, String locText, String locItemID, String locLineNumber) {
        clsIRFPAI1ValidationErrors ValidationError = new clsIRFPAI1ValidationErrors();

        try {
            ValidationError.linenumber = locLineNumber;
            ValidationError.id = locID;
            ValidationError.Type = locType;
            ValidationError.Text = locText;
            ValidationError.itemID = locItemID;

            // The item's current value goes with the error, or "" when the ID, such as "^", is
            // not a spec item.
            if (IRFPAI1Spec.Items.Contains(locItemID)) {
                ValidationError.itemvalue = IRFPAI1Spec.Items.get_Item(locItemID).Data;
            } else {
                ValidationError.itemvalue = "";
            }

            AsmtErrors[0].Add(ValidationError);

            ValidationError = null;
        } catch (Exception ex) {
            LogError("AddError", ex);
        }
    } //Sub AddError

    /**
     * Writes OutputDir + base name + "_line" + line + "_results.xml", the base name being the part
     * of the file name before ".TXT" (any case).
     */
    private static void WriteResults(CollectionOfclsIRFPAI1ValidationErrors ErrorsCollection, String locFileName, String locOutDir, String locLineNumber) {
        String locOutFileName;
        int I;

        // e.g. "a.TXT" with line text L gives OutputDir + "a_line" + L + "_results.xml". The line
        // text is used as passed, without trimming.
        locOutFileName = locOutDir + SystemBridge.Mid(locFileName, 1, SystemBridge.InStr(SystemBridge.UCase(locFileName), ".TXT") - 1) + "_line" + locLineNumber + "_results.xml";

        try {
            OutputStream xmlOutputFile = new BufferedOutputStream(new FileOutputStream(locOutFileName));
            Element root = new Element("validation_results");
            Document doc = new Document(root);

            // One results element per error, in collection order.
            for (I = 1; I <= ErrorsCollection.Count(); I++) {
                Element R1 = new Element("results");
                root.addContent(R1);
                R1.addContent(new Element("message_number").setText(SystemBridge.trim(SystemBridge.Str(I))));
                R1.addContent(new Element("error_id").setText(ErrorsCollection.get_Item(I).id));
                R1.addContent(new Element("severity").setText(ErrorsCollection.get_Item(I).Type));
                R1.addContent(new Element("text").setText(ErrorsCollection.get_Item(I).Text));
                R1.addContent(new Element("item").setText(ErrorsCollection.get_Item(I).itemID));
                R1.addContent(new Element("item_value").setText(ErrorsCollection.get_Item(I).itemvalue));
                // line_number is the one field the Common writer leaves out.
                R1.addContent(new Element("line_number").setText(ErrorsCollection.get_Item(I).linenumber));
            }

            XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
            serializer.output(doc, xmlOutputFile);
            xmlOutputFile.close();
        } catch (Exception ex) {
            LogError("WriteResults", ex);
        }
    }

    /**
     * Prints where and when an exception happened, its message and its stack trace, only when
     * StandAloneVUT is set.
     */
    private static void LogError(String locWhere, Exception ex) {
        ErrorHandling.LogError("basIRFPAI1Validation." + locWhere, ex, StandAloneVUT);
    }

} //Module basIRFPAI1Validation
