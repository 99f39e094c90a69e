/*
 * Checks hospice assessment records against a specification read from six XML files, either one
 * record at a time or in a background loop over a folder. LoadHOSPICESpecCollections must run
 * first, because it builds the shared HOSPICESpec that every other method reads. An assessment is
 * loaded into the Data fields of the spec items, either from a fixed-length string or from an XML
 * stream. ValidateHOSPICEData then checks it in a fixed order: target date, item subset (ISC),
 * which items are active, and finally each active item's value. Errors go into a one-element array
 * holder, and WriteResults turns them into a results XML file.
 */
package HOSPICE;

import Common.ErrorHandling;
import Common.FileHandling;
import Common.UnicodeReader;

import MDS3.beelucid.ArrayBridge;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.ComponentModel.BackgroundWorker;
import MDS3.beelucid.plugin.ComponentModel.DoWorkEventArgs;
import MDS3.beelucid.plugin.IO.DirectoryInfo;
import MDS3.beelucid.plugin.IO.File;
import MDS3.beelucid.plugin.IO.FileInfo;
import MDS3.beelucid.plugin.IO.TextReader;
import MDS3.beelucid.plugin.My.Application;
import MDS3.beelucid.plugin.My.Computer.FileSystem;
import MDS3.beelucid.plugin.VisualBasic.Collection;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecISC;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecISCCombo;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICEValidationErrors;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * The HOSPICE program's start and validation. All state is static, so every caller shares one
 * HOSPICESpec, whose items also hold the data of the assessment being validated.
 */
public final class basHOSPICEValidation {

    /**
     * Set only on the last line of LoadHOSPICESpecCollections. ProcessHOSPICEFiles reads it so the
     * spec loads once. If a spec file's Load throws, the flag stays false and the next pass tries
     * again.
     */
    public static boolean HOSPICESpecificationsLoaded = false;
    public static boolean NoUISetup = false;
    /**
     * True only after main has run. It is passed to FileHandling.ValidXML and
     * ErrorHandling.LogError, so how caught exceptions are reported depends on it.
     */
    public static boolean StandAloneVUT = false;
    /**
     * Null until LoadHOSPICESpecCollections builds it. Every load, clear and validate method here
     * dereferences it without a null check.
     */
    public static clsHOSPICESpec HOSPICESpec = null;

    public static void main(String[] args) {
        frmHOSPICEValidation locfrmHOSPICEValidation;
        StandAloneVUT = true;
        try {
            // Append mode, so each run adds to HOSPICEVUTlog.txt in the working directory. If the
            // file cannot be opened, the trace goes to the existing System.out and the run carries
            // on with output unchanged.
            System.setOut(new PrintStream(new FileOutputStream("HOSPICEVUTlog.txt", true)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Only the single argument "NOSETUP" changes anything: the form then clicks Go itself.
            if (new ArrayBridge(args).Count() == 1 && args[0].equals("NOSETUP")) {
                NoUISetup = true;
            }
            // Building and starting the form share one try. An exception from either is logged
            // under "Main" and the method returns normally instead of ending with a stack trace.
            locfrmHOSPICEValidation = new frmHOSPICEValidation();
            locfrmHOSPICEValidation.StartValidation();
            locfrmHOSPICEValidation = null;
        } catch (Exception ex) {
            LogError("Main", ex);
        }
    }

    /**
     * Each listed class keeps the form in a static field. A second call overwrites all of them, so
     * only the last form passed stays attached.
     */
    public static void setfrmHOSPICEValidation(frmHOSPICEValidation frm) {
        clsHOSPICESpec.frmHOSPICEValidation = frm;
        clsHOSPICESpecISC.frmHOSPICEValidation = frm;
        clsHOSPICESpecISCCombo.frmHOSPICEValidation = frm;
        clsHOSPICESpecItem.frmHOSPICEValidation = frm;
        clsHOSPICESpecItemActiveSkips.frmHOSPICEValidation = frm;
        clsHOSPICESpecItemISCsActive.frmHOSPICEValidation = frm;
        clsHOSPICESpecItemLensActive.frmHOSPICEValidation = frm;
        clsHOSPICESpecItemRule.frmHOSPICEValidation = frm;
        clsHOSPICESpecItemValue.frmHOSPICEValidation = frm;
        clsHOSPICEValidationArgs.frmHOSPICEValidation = frm;
        clsHOSPICEValidationErrors.frmHOSPICEValidation = frm;
    }

    /**
     * Background batch mode: validates every new *.xml assessment in InputDir, writes
     * <name>_results.xml to OutputDir, then sleeps and repeats until cancelled. Returns null.
     */
    public static Collection ProcessHOSPICEFiles(clsHOSPICEValidationArgs validationArgs, BackgroundWorker worker, DoWorkEventArgs eventArgs) {
        Collection ProcessHOSPICEFiles = null;
        int PercentComplete = 0;
        int NumFilesProcessed = 0;
        boolean StopProcessing = false;
        // ScheduledTime feeds only the "Next scheduled validation check" progress message. It
        // never controls when the next pass runs.
        Date ScheduledTime = SystemBridge.Now();
        DirectoryInfo di = null;
        FileInfo[] aryFi = new FileInfo[0];
        InputStream asmtIS = null;

        // Each pass does these steps in order: check for cancel, check both directories, load the
        // spec if needed, process every new file, then sleep. The loop ends only through one of
        // the breaks.
        while (!StopProcessing) {
            if (worker.CancellationPending()) {
                eventArgs.set_Cancel(true);
                break;
            }

            // A missing directory ends the whole loop instead of waiting for it to reappear.
            // ErrorMsg tells the caller which of the two was missing.
            if (!FileSystem.DirectoryExists(validationArgs.InputDir)) {
                validationArgs.ErrorMsg = "ProcessHOSPICEFiles:  Invalid assessment directory (" + SystemBridge.Trim(validationArgs.InputDir) + ")";
                eventArgs.set_Cancel(true);
                break;
            } else if (!FileSystem.DirectoryExists(validationArgs.OutputDir)) {
                validationArgs.ErrorMsg = "ProcessHOSPICEFiles:  Invalid results directory (" + SystemBridge.Trim(validationArgs.OutputDir) + ")";
                eventArgs.set_Cancel(true);
                break;
            }

            try {
                // The spec is loaded lazily inside the try, so a load failure is caught below and
                // the pass goes on to sleep.
                if (!HOSPICESpecificationsLoaded) {
                    worker.ReportProgress(PercentComplete, "Loading HOSPICE specifications...");
                    LoadHOSPICESpecCollections(SystemBridge.vbNullString());
                    worker.ReportProgress(PercentComplete, "Looking for files to process...");
                }

                di = new DirectoryInfo(validationArgs.InputDir);
                aryFi = di.GetFiles("*.xml");
                // The counter restarts on every pass, so the percentage covers only the current
                // directory listing.
                NumFilesProcessed = 0;

                for (FileInfo fi : aryFi) {
                    if (worker.CancellationPending()) {
                        eventArgs.set_Cancel(true);
                        break;
                    }
                    // A file whose results file exists already was done on an earlier pass.
                    if (!File.Exists(validationArgs.OutputDir + SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".XML") - 1) + "_results.xml")) {
                        worker.ReportProgress(PercentComplete, "Processing " + fi.Name());
                        // The one-element array lets ValidateHOSPICEData hand back the collection
                        // it creates. A new holder per file keeps one file's errors out of the
                        // next file's results.
                        CollectionOfclsHOSPICEValidationErrors[] errorsHolder = new CollectionOfclsHOSPICEValidationErrors[1];
                        // Parsability is checked before the stream is opened, so
                        // LoadAssessmentDataFromIS only sees files that parse.
                        if (FileHandling.ValidXML(fi.FullName(), StandAloneVUT)) {
                            asmtIS = new FileInputStream(fi.FullName());
                            LoadAssessmentDataFromIS(asmtIS);
                            asmtIS.close();
                            ValidateHOSPICEData(errorsHolder);
                            // An empty list becomes a single INFO entry, so every results file
                            // holds at least one results element.
                            if (errorsHolder[0].Count() == 0) {
                                AddError(errorsHolder, "^", "INFO", "No errors were found for this assessment.", "^");
                            }
                        } else {
                            errorsHolder[0] = new CollectionOfclsHOSPICEValidationErrors();
                            AddError(errorsHolder, "^", "FATAL", "The XML file for the assessment could not be parsed.", "^");
                        }
                        // Once this file is written, the existence check above finds it on later
                        // passes.
                        WriteResults(errorsHolder[0], fi.Name(), validationArgs.OutputDir);

                        NumFilesProcessed++;
                        // Integer arithmetic: with 4 *.xml files, the second file processed gives
                        // 100 * 2 / 4 = 50. The divisor counts every listed file, including
                        // skipped ones, so a pass that skips files ends below 100.
                        PercentComplete = SystemBridge.int$_(100 * NumFilesProcessed / new ArrayBridge(aryFi).Count());
                    }
                }
            } catch (Exception ex) {
                // The exception is only logged, and the loop still falls through to the sleep and
                // tries again on the next pass.
                LogError("ProcessHOSPICEFiles", ex);
            }

            // Reset so the sleep-time progress messages report 0.
            PercentComplete = 0;
            if (eventArgs.get_Cancel()) {
                StopProcessing = true;
                break;
            }

            // Example: SleepTime "2.5" gives a sleep of 60000 * 2.5 = 150000 ms. The (int) cast
            // here gives 2 minutes, so the time shown can be earlier than the real next pass.
            ScheduledTime = new DateBridge(SystemBridge.Now()).AddMinutes((int) SystemBridge.Val(validationArgs.SleepTime));
            worker.ReportProgress(PercentComplete, "Next scheduled validation check:  " + new DateBridge(ScheduledTime).ToShortTimeString());
            try {
                // CancelAsync interrupts the sleep, which ends the loop.
                MDS3.beelucid.plugin.Threading.Thread.Sleep(60000.0 * SystemBridge.Val(validationArgs.SleepTime));
                worker.ReportProgress(PercentComplete, "Looking for files to process...");
                MDS3.beelucid.plugin.Threading.Thread.Sleep(3000.0);
            } catch (Exception e) {
                // Any exception from either sleep, including the interrupt, ends the loop without
                // setting Cancel on eventArgs.
                StopProcessing = true;
                break;
            }
        }

        return ProcessHOSPICEFiles;
    }

    /**
     * Rebuilds HOSPICESpec from the six spec files. XmlDocument.Load takes a class path resource of
     * the same file name first, so the files under src/main/resources are found whatever the
     * folder. Each file has its own try, so a bad record stops only the rest of its file.
     */
    public static void LoadHOSPICESpecCollections(String SpecXMLFolder) {
        XmlDocument locXMLFile = null;
        // The folder is joined between the startup path and a backslash. Each file name below is
        // appended to this one prefix.
        String locPath = Application.StartupPath() + SpecXMLFolder + "\\";

        // A new spec replaces the old one, so items from an earlier load, and any assessment data
        // in them, are dropped.
        HOSPICESpec = new clsHOSPICESpec();
        HOSPICESpec.Items = new CollectionOfclsHOSPICESpecItem();
        HOSPICESpec.iscs = new CollectionOfclsHOSPICESpecISC();

        locXMLFile = new XmlDocument();
        // Here Load sits outside the try. An exception from it leaves the method before
        // HOSPICESpecificationsLoaded is set, and HOSPICESpec keeps whatever was added so far.
        locXMLFile.Load(locPath + "itm_mstr_HOSPICE.xml");
        try {
            for (Object node : locXMLFile.GetElementsByTagName("itm_mstr")) {
                XmlNode xmlNewNode = (XmlNode) node;
                clsHOSPICESpecItem HOSPICESpecItem = new clsHOSPICESpecItem();
                HOSPICESpecItem.formID = FileHandling.GetNodeValue(xmlNewNode, "itm_id");
                HOSPICESpecItem.fixedStartByte = FileHandling.GetNodeValue(xmlNewNode, "fixed_rec_strt_byte");
                HOSPICESpecItem.fixedLen = FileHandling.GetNodeValue(xmlNewNode, "fixed_rec_lngth");
                HOSPICESpecItem.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                HOSPICESpecItem.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // Items are keyed by the upper-cased itm_id, while the three files below look
                // items up by itm_id as written. This file must load first, since those three
                // attach their records to items created here.
                HOSPICESpec.Items.Add(HOSPICESpecItem, SystemBridge.UCase(HOSPICESpecItem.formID));
            }
        } catch (Exception ex) {
            LogError("LoadHOSPICESpecCollections while loading itm_mstr_HOSPICE.xml", ex);
        }

        locXMLFile = new XmlDocument();
        locXMLFile.Load(locPath + "itm_val_HOSPICE.xml");
        try {
            for (Object node : locXMLFile.GetElementsByTagName("itm_val")) {
                XmlNode xmlNewNode = (XmlNode) node;
                clsHOSPICESpecItemValue HOSPICESpecItemValue = new clsHOSPICESpecItemValue();
                HOSPICESpecItemValue.id = FileHandling.GetNodeValue(xmlNewNode, "val_id");
                HOSPICESpecItemValue.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                HOSPICESpecItemValue.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // One item can hold many values, each with its own date window.
                // ValidateHOSPICEData uses only those in force on the target date.
                HOSPICESpec.Items.get_Item(FileHandling.GetNodeValue(xmlNewNode, "itm_id")).values.Add(HOSPICESpecItemValue);
            }
        } catch (Exception ex) {
            LogError("LoadHOSPICESpecCollections while loading itm_val_HOSPICE.xml", ex);
        }

        locXMLFile = new XmlDocument();
        locXMLFile.Load(locPath + "rltn_itm_txt_HOSPICE.xml");
        try {
            for (Object node : locXMLFile.GetElementsByTagName("rltn_itm_txt")) {
                XmlNode xmlNewNode = (XmlNode) node;
                clsHOSPICESpecItemRule HOSPICESpecItemRule = new clsHOSPICESpecItemRule();
                HOSPICESpecItemRule.id = FileHandling.GetNodeValue(xmlNewNode, "rltn_id");
                HOSPICESpecItemRule.typecode = FileHandling.GetNodeValue(xmlNewNode, "rltn_type_cd");
                HOSPICESpecItemRule.Severity = FileHandling.GetNodeValue(xmlNewNode, "rltn_svrty");
                HOSPICESpecItemRule.Text = FileHandling.GetNodeValue(xmlNewNode, "rltn_txt");
                HOSPICESpecItemRule.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                HOSPICESpecItemRule.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // Rules of every type are stored, but ValidateHOSPICEData raises only those whose
                // typecode is FORMAT.
                HOSPICESpec.Items.get_Item(FileHandling.GetNodeValue(xmlNewNode, "itm_id")).rules.Add(HOSPICESpecItemRule);
            }
        } catch (Exception ex) {
            LogError("LoadHOSPICESpecCollections while loading rltn_itm_txt_HOSPICE.xml", ex);
        }

        locXMLFile = new XmlDocument();
        locXMLFile.Load(locPath + "itm_isc_HOSPICE.xml");
        try {
            for (Object node : locXMLFile.GetElementsByTagName("itm_isc")) {
                XmlNode xmlNewNode = (XmlNode) node;
                clsHOSPICESpecItemISCsActive HOSPICESpecItemISCsActive = new clsHOSPICESpecItemISCsActive();
                HOSPICESpecItemISCsActive.ISCs_Active = FileHandling.GetNodeValue(xmlNewNode, "isc_active");
                HOSPICESpecItemISCsActive.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                HOSPICESpecItemISCsActive.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // ISCs_Active is read by LoadIsActiveValues as a comma-separated list of ISC ids.
                HOSPICESpec.Items.get_Item(FileHandling.GetNodeValue(xmlNewNode, "itm_id")).ISCsActive.Add(HOSPICESpecItemISCsActive);
            }
        } catch (Exception ex) {
            LogError("LoadHOSPICESpecCollections while loading itm_isc_HOSPICE.xml", ex);
        }

        locXMLFile = new XmlDocument();
        locXMLFile.Load(locPath + "isc_mstr_HOSPICE.xml");
        try {
            for (Object node : locXMLFile.GetElementsByTagName("isc_mstr")) {
                XmlNode xmlNewNode = (XmlNode) node;
                clsHOSPICESpecISC HOSPICESpecISC = new clsHOSPICESpecISC();
                HOSPICESpecISC.id = FileHandling.GetNodeValue(xmlNewNode, "isc_id");
                HOSPICESpecISC.ValidItemCombos = new CollectionOfclsHOSPICESpecISCCombo();
                // ISCs are keyed by isc_id exactly as written. Their order in this collection is
                // the order ValidateISC tries them in.
                HOSPICESpec.iscs.Add(HOSPICESpecISC, HOSPICESpecISC.id);
            }
        } catch (Exception ex) {
            LogError("LoadHOSPICESpecCollections while loading isc_mstr_HOSPICE.xml", ex);
        }

        locXMLFile = new XmlDocument();
        locXMLFile.Load(locPath + "isc_val_HOSPICE.xml");
        try {
            for (Object node : locXMLFile.GetElementsByTagName("isc_val")) {
                XmlNode xmlNewNode = (XmlNode) node;
                clsHOSPICESpecISCCombo HOSPICESpecISCCombo = new clsHOSPICESpecISCCombo();
                HOSPICESpecISCCombo.A0050 = FileHandling.GetNodeValue(xmlNewNode, "a0050_val");
                HOSPICESpecISCCombo.A0250 = FileHandling.GetNodeValue(xmlNewNode, "a0250_val");
                HOSPICESpecISCCombo.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                HOSPICESpecISCCombo.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // Combos attach to an ISC created from isc_mstr, so that file must load before
                // this one.
                HOSPICESpec.iscs.get_Item(FileHandling.GetNodeValue(xmlNewNode, "isc_id")).ValidItemCombos.Add(HOSPICESpecISCCombo);
            }
        } catch (Exception ex) {
            LogError("LoadHOSPICESpecCollections while loading isc_val_HOSPICE.xml", ex);
        }

        locXMLFile = null;
        // Reached only when all six Load calls returned.
        HOSPICESpecificationsLoaded = true;
    }

    /**
     * Clears the data and skip fields left by the previous assessment, then cuts each item's value
     * out of the fixed-length record by its start byte and length, trimmed.
     */
    public static void LoadAssessmentDataFromFixedLengthString(String AsmtString) {
        ClearAssessmentData();
        for (int I = 1; I <= HOSPICESpec.Items.Count(); I++) {
            try {
                // Val turns the stored text into numbers. Example: fixedStartByte "10" and
                // fixedLen "3" take characters 10 to 12 of AsmtString, counting from 1, and trim
                // them.
                HOSPICESpec.Items.get_Item(I).Data = SystemBridge.trim(SystemBridge.Mid(AsmtString,
                                (int) SystemBridge.Val(HOSPICESpec.Items.get_Item(I).fixedStartByte),
                                (int) SystemBridge.Val(HOSPICESpec.Items.get_Item(I).fixedLen)));
            } catch (Exception ex) {
                LogError("LoadAssessmentDataFromFixedLengthString", ex);
            }
        }
    }

    /**
     * Clears the items as above, then each child of the ASSESSMENT element sets the item of the
     * same name; a child with no such item is ignored.
     */
    public static void LoadAssessmentDataFromIS(InputStream inputXml) {
        ClearAssessmentData();
        XmlDocument locXMLFile = new XmlDocument();
        try {
            // The stream is decoded as UTF-8 through UnicodeReader before the XML parser sees it.
            locXMLFile.Load(new TextReader(new UnicodeReader(inputXml, "utf-8")));
            // Every ASSESSMENT element is read in turn, so an item named in a later one overwrites
            // the value from an earlier one.
            for (Object node : locXMLFile.GetElementsByTagName("ASSESSMENT")) {
                XmlNode xmlNewNode = (XmlNode) node;
                for (int I = 0; I <= xmlNewNode.ChildNodes().Count() - 1; I++) {
                    try {
                        // The lookup uses the child's LocalName as written, and Data keeps the
                        // inner text untrimmed, unlike the fixed-length path. The empty catch
                        // drops children that name no item.
                        HOSPICESpec.Items.get_Item(xmlNewNode.ChildNodes().ItemOf(I).LocalName()).Data = xmlNewNode.ChildNodes().ItemOf(I).get_InnerText();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception ex) {
            LogError("LoadAssessmentDataFromIS", ex);
        }
        locXMLFile = null;
    }

    /**
     * Resets isactive as well. LoadIsActiveValues only ever sets it to "Y", so without this reset
     * an item active for the last assessment would stay active. Both load methods call it before
     * filling Data.
     */
    private static void ClearAssessmentData() {
        for (int I = 1; I <= HOSPICESpec.Items.Count(); I++) {
            try {
                HOSPICESpec.Items.get_Item(I).Data = SystemBridge.vbNullString();
                HOSPICESpec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
                HOSPICESpec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
                HOSPICESpec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
                HOSPICESpec.Items.get_Item(I).isactive = SystemBridge.vbNullString();
                // The skip list is cleared in place, so the list object stays the same.
                HOSPICESpec.Items.get_Item(I).activeskips.clear();
            } catch (Exception ex) {
                LogError("ClearAssessmentData", ex);
            }
        }
    }

    /**
     * Validates the loaded assessment on its target date TRGT_DT (yyyyMMdd). AsmtErrors[0] gets a
     * new collection first. An active item with allowed values in force whose value is not one of
     * them raises each of its FORMAT rules in force, with the rule's severity and text.
     */
    public static void ValidateHOSPICEData(CollectionOfclsHOSPICEValidationErrors[] AsmtErrors) {
        AsmtErrors[0] = new CollectionOfclsHOSPICEValidationErrors();
        String AsmtTargetDate = SystemBridge.vbNullString();
        String[] AsmtISC = new String[1];
        boolean HasValues = false;
        boolean ValueFound = false;
        int I = 0;
        int J = 0;

        try {
            // yyyyMMdd is reordered to MM/dd/yyyy, the form DateValue reads.
            String locDate = HOSPICESpec.Items.get_Item("TRGT_DT").Data;
            // Characters 5 to 6 give the month, 7 to 8 the day, and 1 to 4 the year. The string is
            // built before the length test, which then rejects any value that is not exactly 8
            // characters.
            AsmtTargetDate = SystemBridge.Mid(locDate, 5, 2) + "/" + SystemBridge.Mid(locDate, 7, 2) + "/" + SystemBridge.Mid(locDate, 1, 4);
            // Either failure stops validation with this one FATAL error, and no later check runs.
            if (SystemBridge.Len(locDate) != 8 || !SystemBridge.IsDate(AsmtTargetDate)) {
                AddError(AsmtErrors, "TRGT_DT", "FATAL", "Invalid TRGT_DT; the assessment could not be validated.", "TRGT_DT");
                return;
            }

            // The ISC has to be known before activity can be worked out, since activity depends on
            // it. When none matches, ValidateISC has already recorded why, or has logged an
            // exception.
            if (!ValidateISC(AsmtErrors, AsmtISC, AsmtTargetDate)) {
                return;
            }
            LoadIsActiveValues(AsmtISC[0], AsmtTargetDate);

            for (I = 1; I <= HOSPICESpec.Items.Count(); I++) {
                clsHOSPICESpecItem locItem = HOSPICESpec.Items.get_Item(I);
                // Items that are not active are not checked at all, whatever their Data holds.
                if (locItem.isactive.equals("Y")) {
                    HasValues = false;
                    ValueFound = false;
                    for (J = 1; J <= locItem.values.Count(); J++) {
                        // When no value window holds the target date, HasValues stays false and
                        // the item accepts any value.
                        if (InWindow(locItem.values.get_Item(J).StartDate, locItem.values.get_Item(J).EndDate, AsmtTargetDate)) {
                            HasValues = true;
                            // An exact, case-sensitive comparison against the untrimmed Data.
                            if (locItem.values.get_Item(J).id.equals(locItem.Data)) {
                                ValueFound = true;
                            }
                        }
                    }
                    if (HasValues && !ValueFound) {
                        for (J = 1; J <= locItem.rules.Count(); J++) {
                            // Each matching FORMAT rule adds its own error, so one bad value can
                            // produce several entries.
                            if (locItem.rules.get_Item(J).typecode.equals("FORMAT") && InWindow(locItem.rules.get_Item(J).StartDate, locItem.rules.get_Item(J).EndDate, AsmtTargetDate)) {
                                AddError(AsmtErrors, locItem.rules.get_Item(J).id, locItem.rules.get_Item(J).Severity, locItem.rules.get_Item(J).Text, locItem.formID);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogError("ValidateHOSPICEData", ex);
            // Errors added before the exception are kept, and this generic FATAL entry follows
            // them.
            AddError(AsmtErrors, "^", "FATAL", "The assessment could not be validated.", "^");
        }
    }

    /**
     * Finds the first ISC with a combo in force on the target date whose A0050 and A0250 equal the
     * record's, and returns its id in AsmtISC[0]. With none, records one FATAL error.
     */
    private static boolean ValidateISC(CollectionOfclsHOSPICEValidationErrors[] AsmtErrors, String[] AsmtISC, String AsmtTargetDate) {
        int I = 0;
        int L = 0;
        try {
            // ISCs are tried in collection order and the first match wins, so a later ISC with the
            // same combo is never chosen.
            for (I = 1; I <= HOSPICESpec.iscs.Count(); I++) {
                for (L = 1; L <= HOSPICESpec.iscs.get_Item(I).ValidItemCombos.Count(); L++) {
                    clsHOSPICESpecISCCombo locCombo = HOSPICESpec.iscs.get_Item(I).ValidItemCombos.get_Item(L);
                    if (InWindow(locCombo.StartDate, locCombo.EndDate, AsmtTargetDate)
                                    && SystemBridge.Trim(HOSPICESpec.Items.get_Item("A0050").Data).equals(locCombo.A0050)
                                    && SystemBridge.Trim(HOSPICESpec.Items.get_Item("A0250").Data).equals(locCombo.A0250)) {
                        AsmtISC[0] = HOSPICESpec.iscs.get_Item(I).id;
                        return true;
                    }
                }
            }
            // Reached only when the loops finish with no match.
            AddError(AsmtErrors, "ISC", "FATAL", "The item combination does not match any item subset.", "ISC");
        } catch (Exception ex) {
            // On an exception the method logs it and returns false without adding an ISC error.
            LogError("ValidateISC", ex);
        }
        return false;
    }

    /**
     * An item is active when its own window holds the target date and an ISC list in force on that
     * date names the assessment's ISC.
     */
    private static void LoadIsActiveValues(String AsmtISC, String AsmtTargetDate) {
        try {
            for (int I = 1; I <= HOSPICESpec.Items.Count(); I++) {
                clsHOSPICESpecItem locItem = HOSPICESpec.Items.get_Item(I);
                // An item whose own window misses the target date stays inactive, whatever its ISC
                // lists say.
                if (InWindow(locItem.StartDate, locItem.EndDate, AsmtTargetDate)) {
                    for (int J = 1; J <= locItem.ISCsActive.Count(); J++) {
                        // Both sides are wrapped in commas so that only whole entries match.
                        if (InWindow(locItem.ISCsActive.get_Item(J).StartDate, locItem.ISCsActive.get_Item(J).EndDate, AsmtTargetDate)
                                        && SystemBridge.InStr("," + locItem.ISCsActive.get_Item(J).ISCs_Active + ",", "," + AsmtISC + ",") > 0) {
                            // Example: list "01,02" and ISC "1" become ",01,02," and ",1,", which
                            // do not match, whereas searching "01,02" for "1" alone would. Any one
                            // list in force is enough, and isactive is never set back here.
                            locItem.isactive = "Y";
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogError("LoadIsActiveValues", ex);
        }
    }

    /**
     * Both ends inclusive; the dates are MM/dd/yyyy.
     */
    private static boolean InWindow(String StartDate, String EndDate, String AsmtTargetDate) {
        return SystemBridge.DateValue(StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0
                        && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(EndDate)) <= 0;
    }

    /**
     * Errors are appended in call order, and WriteResults numbers them in that order. If
     * AsmtErrors[0] is null, the Add fails and is only logged.
     */
    private static void AddError(CollectionOfclsHOSPICEValidationErrors[] AsmtErrors, String locID, String locType, String locText, String locItemID) {
        clsHOSPICEValidationErrors ValidationError = new clsHOSPICEValidationErrors();
        try {
            ValidationError.id = locID;
            ValidationError.Type = locType;
            ValidationError.Text = locText;
            ValidationError.itemID = locItemID;
            // The item's current value goes with the error, or "" when the id, such as "^", is not
            // an item.
            if (HOSPICESpec.Items.Contains(locItemID)) {
                ValidationError.itemvalue = HOSPICESpec.Items.get_Item(locItemID).Data;
            } else {
                ValidationError.itemvalue = "";
            }
            AsmtErrors[0].Add(ValidationError);
        } catch (Exception ex) {
            LogError("AddError", ex);
        }
    }

    /**
     * Writes the errors to locOutDir + <file name before ".xml"> + "_results.xml".
     */
    private static void WriteResults(CollectionOfclsHOSPICEValidationErrors ErrorsCollection, String locFileName, String locOutDir) {
        try {
            // Example: "Asmt01.xml" upper-cases to "ASMT01.XML", where InStr finds ".XML" at 7.
            // Mid then keeps the first 6 characters, giving OutputDir + "Asmt01_results.xml". The
            // directory is joined with no separator, so it must end with one.
            String locOutFileName = locOutDir + SystemBridge.Mid(locFileName, 1, SystemBridge.InStr(SystemBridge.UCase(locFileName), ".XML") - 1) + "_results.xml";
            // FileOutputStream without the append flag replaces an existing results file.
            OutputStream objWriter = new BufferedOutputStream(new FileOutputStream(locOutFileName));
            Element root = new Element("validation_results");
            Document doc = new Document(root);

            for (int I = 1; I <= ErrorsCollection.Count(); I++) {
                clsHOSPICEValidationErrors err = ErrorsCollection.get_Item(I);
                Element R1 = new Element("results");
                root.addContent(R1);
                // Numbers start at 1 and follow collection order. trim drops any padding Str puts
                // around the number.
                R1.addContent(new Element("message_number").setText(SystemBridge.trim(SystemBridge.Str(I))));
                R1.addContent(new Element("error_id").setText(err.id));
                R1.addContent(new Element("severity").setText(err.Type));
                R1.addContent(new Element("text").setText(err.Text));
                R1.addContent(new Element("item").setText(err.itemID));
                R1.addContent(new Element("item_value").setText(err.itemvalue));
            }

            // The pretty format writes indented, line-broken XML.
            XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
            serializer.output(doc, objWriter);
            // Closing flushes the buffered stream, and the file is complete only after this call.
            objWriter.close();
        } catch (Exception ex) {
            LogError("WriteResults", ex);
        }
    }

    /**
     * Errors are printed only when running stand-alone; they are never rethrown.
     */
    private static void LogError(String locWhere, Exception ex) {
        // The class name is prefixed so the log shows which module raised the exception.
        ErrorHandling.LogError("basHOSPICEValidation." + locWhere, ex, StandAloneVUT);
    }
}
