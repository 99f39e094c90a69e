/*
 * Runs the long-term care hospital validator: main starts the form, and setfrmLTCHValidation hands
 * that form to every spec class. LoadLTCHSpecCollections fills the shared LTCHSpec from six XML
 * files. An assessment is then loaded into the Data of its items, from a fixed-length string or an
 * XML stream, each load first clearing the last assessment. ValidateLTCHData checks the target
 * date, finds the item subset, marks active items and tests their values, collecting errors
 * through a one-element array. ProcessLTCHFiles repeats that for each new file in a folder and
 * writes each file's errors with WriteResults.
 */
package LTCH;

import Common.ErrorHandling;
import Common.FileHandling;
import Common.UnicodeReader;

import MDS3.beelucid.ArrayBridge;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.StringBridge;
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
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecISC;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecISCCombo;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHValidationErrors;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;
import MDS3.beelucid.plugin.Xml.XmlNodeList;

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
 * All state is static, so every caller shares one LTCHSpec and one set of flags.
 */
public final class basLTCHValidation {
//Module basLTCHValidation

    public static boolean LTCHSpecificationsLoaded = false;
    /**
     * True only after main has run. It is passed to FileHandling.ValidXML and to
     * ErrorHandling.LogError, so it decides how caught exceptions are reported.
     */
    public static boolean StandAloneVUT = false;
    /**
     * Stays false unless main was given the single argument NOSETUP.
     */
    public static boolean NoUISetup = false;
    /**
     * Null until LoadLTCHSpecCollections runs. Every load, clear and validate method dereferences
     * it with no null check, so the spec must be loaded first.
     */
    public static clsLTCHSpec LTCHSpec = null;

    public static void main(String[] args) {
        // Java assigns the reference here, so argsCopy and args are the same array.
        String[] argsCopy = args;
        frmLTCHValidation locfrmLTCHValidation;
        StandAloneVUT = true;
        try {
            // Every later System.out line goes to LTCHVUTlog.txt in the working directory.
            System.setOut(new PrintStream(new FileOutputStream("LTCHVUTlog.txt", true)));
        } catch (FileNotFoundException e) {
            // If the log cannot be opened, output stays on the existing System.out and the run
            // continues.
            e.printStackTrace();
        }
        try {
            // Only the single argument "NOSETUP" changes anything: Go is then clicked without
            // waiting for the user.
            if (new ArrayBridge(argsCopy).Count() == 1 && argsCopy[0].equals("NOSETUP")) {
                NoUISetup = true;
            }
            // Building and starting the form share one try, so an exception from either is logged
            // under "Main" instead of ending the program.
            locfrmLTCHValidation = new frmLTCHValidation();
            locfrmLTCHValidation.StartValidation();
            locfrmLTCHValidation = null;
        } catch (Exception ex) {
            LogError("Main", ex);
        }
    }

    /**
     * Every LTCH class holds the form in a static field, so only one form can be attached at a
     * time.
     */
    public static void setfrmLTCHValidation(frmLTCHValidation frm) {
        clsLTCHSpec.frmLTCHValidation = frm;
        clsLTCHSpecICD9.frmLTCHValidation = frm;
        clsLTCHSpecICD9Code.frmLTCHValidation = frm;
        clsLTCHSpecICD10.frmLTCHValidation = frm;
        clsLTCHSpecICD10Code.frmLTCHValidation = frm;
        clsLTCHSpecISC.frmLTCHValidation = frm;
        clsLTCHSpecISCCombo.frmLTCHValidation = frm;
        clsLTCHSpecItem.frmLTCHValidation = frm;
        clsLTCHSpecItemActiveSkips.frmLTCHValidation = frm;
        clsLTCHSpecItemISCsActive.frmLTCHValidation = frm;
        clsLTCHSpecItemLensActive.frmLTCHValidation = frm;
        clsLTCHSpecItemRule.frmLTCHValidation = frm;
        clsLTCHSpecItemValue.frmLTCHValidation = frm;
        clsLTCHValidationArgs.frmLTCHValidation = frm;
        clsLTCHValidationErrors.frmLTCHValidation = frm;
    }

    /**
     * Rebuilds LTCHSpec from the six spec files, read as StartupPath + SpecXMLFolder + "\\file"
     * (XmlDocument.Load takes a class-path resource of the same name first). Each file loads in
     * its own try, so a failure loses the rest of that file only. The ICD-9/ICD-10 code lists
     * are not loaded: which items they would check is not known.
     */
    public static void LoadLTCHSpecCollections(String SpecXMLFolder) {
        XmlDocument locXMLFile = null;
        XmlNodeList locXMLDocNode = null;
        clsLTCHSpecItem LTCHSpecItem = null;
        clsLTCHSpecItemValue LTCHSpecItemValue = null;
        clsLTCHSpecItemRule LTCHSpecItemRule = null;
        clsLTCHSpecItemISCsActive LTCHSpecItemISCsActive = null;
        clsLTCHSpecISC LTCHSpecISC = null;
        clsLTCHSpecISCCombo LTCHSpecISCCombo = null;

        // Any previous spec, with the assessment data held in its items, is dropped before the new
        // one is built.
        LTCHSpec = null;
        LTCHSpec = new clsLTCHSpec();
        LTCHSpec.Items = new CollectionOfclsLTCHSpecItem();
        LTCHSpec.iscs = new CollectionOfclsLTCHSpecISC();

        try {
            locXMLFile = new XmlDocument();
            // Example: with an empty SpecXMLFolder, the path is the startup path followed by
            // "\itm_mstr_LTCH.xml".
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_mstr_LTCH.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("itm_mstr");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                LTCHSpecItem = new clsLTCHSpecItem();
                LTCHSpecItem.formID = FileHandling.GetNodeValue(xmlNewNode, "itm_id");
                LTCHSpecItem.fixedStartByte = FileHandling.GetNodeValue(xmlNewNode, "fixed_rec_strt_byte");
                LTCHSpecItem.fixedLen = FileHandling.GetNodeValue(xmlNewNode, "fixed_rec_lngth");
                LTCHSpecItem.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                LTCHSpecItem.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // Items are keyed by the upper-cased itm_id, and the three files after this one
                // upper-case their itm_id too, so a difference in case still finds the item. This
                // file must load first.
                LTCHSpec.Items.Add(LTCHSpecItem, SystemBridge.UCase(LTCHSpecItem.formID));
            }
        } catch (Exception ex) {
            LogError("LoadLTCHSpecCollections while loading itm_mstr_LTCH.xml", ex);
        }

        // Values, rules and ISC lists are attached to their item by itm_id.
        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_val_LTCH.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("itm_val");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                LTCHSpecItemValue = new clsLTCHSpecItemValue();
                LTCHSpecItemValue.id = FileHandling.GetNodeValue(xmlNewNode, "val_id");
                LTCHSpecItemValue.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                LTCHSpecItemValue.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // One item can hold many values, each with its own window. Only those in force on
                // the target date count in ValidateLTCHData.
                LTCHSpec.Items.get_Item(SystemBridge.UCase(FileHandling.GetNodeValue(xmlNewNode, "itm_id"))).values.Add(LTCHSpecItemValue);
            }
        } catch (Exception ex) {
            LogError("LoadLTCHSpecCollections while loading itm_val_LTCH.xml", ex);
        }

        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\rltn_itm_txt_LTCH.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("rltn_itm_txt");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                LTCHSpecItemRule = new clsLTCHSpecItemRule();
                LTCHSpecItemRule.id = FileHandling.GetNodeValue(xmlNewNode, "rltn_id");
                LTCHSpecItemRule.typecode = FileHandling.GetNodeValue(xmlNewNode, "rltn_type_cd");
                LTCHSpecItemRule.Severity = FileHandling.GetNodeValue(xmlNewNode, "rltn_svrty");
                LTCHSpecItemRule.Text = FileHandling.GetNodeValue(xmlNewNode, "rltn_txt");
                LTCHSpecItemRule.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                LTCHSpecItemRule.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // Rules of every type are stored, but ValidateLTCHData raises only those whose
                // typecode is FORMAT.
                LTCHSpec.Items.get_Item(SystemBridge.UCase(FileHandling.GetNodeValue(xmlNewNode, "itm_id"))).rules.Add(LTCHSpecItemRule);
            }
        } catch (Exception ex) {
            LogError("LoadLTCHSpecCollections while loading rltn_itm_txt_LTCH.xml", ex);
        }

        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_isc_LTCH.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("itm_isc");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                LTCHSpecItemISCsActive = new clsLTCHSpecItemISCsActive();
                // ISCs_Active is searched by LoadIsActiveValues as a comma-separated list of ISC
                // ids.
                LTCHSpecItemISCsActive.ISCs_Active = FileHandling.GetNodeValue(xmlNewNode, "isc_active");
                LTCHSpecItemISCsActive.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                LTCHSpecItemISCsActive.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                LTCHSpec.Items.get_Item(SystemBridge.UCase(FileHandling.GetNodeValue(xmlNewNode, "itm_id"))).ISCsActive.Add(LTCHSpecItemISCsActive);
            }
        } catch (Exception ex) {
            LogError("LoadLTCHSpecCollections while loading itm_isc_LTCH.xml", ex);
        }

        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\isc_mstr_LTCH.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("isc_mstr");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                LTCHSpecISC = new clsLTCHSpecISC();
                LTCHSpecISC.id = FileHandling.GetNodeValue(xmlNewNode, "isc_id");
                LTCHSpecISC.ValidItemCombos = new CollectionOfclsLTCHSpecISCCombo();
                // ISCs are keyed by isc_id as written, without upper-casing. Their insertion order
                // is the order ValidateISC tries them in.
                LTCHSpec.iscs.Add(LTCHSpecISC, LTCHSpecISC.id);
            }
        } catch (Exception ex) {
            LogError("LoadLTCHSpecCollections while loading isc_mstr_LTCH.xml", ex);
        }

        // The combo fields are those of clsLTCHSpecISCCombo: A0200 and A0250.
        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\isc_val_LTCH.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("isc_val");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                LTCHSpecISCCombo = new clsLTCHSpecISCCombo();
                LTCHSpecISCCombo.A0200 = FileHandling.GetNodeValue(xmlNewNode, "a0200_val");
                LTCHSpecISCCombo.A0250 = FileHandling.GetNodeValue(xmlNewNode, "a0250_val");
                LTCHSpecISCCombo.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                LTCHSpecISCCombo.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // Each combo attaches to an ISC created from isc_mstr, so that file must load
                // before this one, and isc_id is looked up as written.
                LTCHSpec.iscs.get_Item(FileHandling.GetNodeValue(xmlNewNode, "isc_id")).ValidItemCombos.Add(LTCHSpecISCCombo);
            }
        } catch (Exception ex) {
            LogError("LoadLTCHSpecCollections while loading isc_val_LTCH.xml", ex);
        }

        locXMLFile = null;
        // Every Load sits inside its try, so this line runs even when some files failed. The flag
        // then stays true, and ProcessLTCHFiles does not reload them.
        LTCHSpecificationsLoaded = true;
    }

    /**
     * Clears the per-assessment fields of every item, so nothing carries over from the last one.
     */
    private static void ClearAssessmentData() {
        // Also resets isactive. LoadIsActiveValues only sets "Y", so without this an item active
        // for the previous assessment would stay active.
        for (int I = 1; I <= LTCHSpec.Items.Count(); I++) {
            try {
                LTCHSpec.Items.get_Item(I).Data = SystemBridge.vbNullString();
                LTCHSpec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
                LTCHSpec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
                LTCHSpec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
                LTCHSpec.Items.get_Item(I).isactive = SystemBridge.vbNullString();
                LTCHSpec.Items.get_Item(I).activeskips.clear();
            } catch (Exception ex) {
                LogError("ClearAssessmentData", ex);
            }
        }
    }

    /**
     * Each item's Data is the trimmed slice at its 1-based start byte and length.
     */
    public static void LoadAssessmentDataFromFixedLengthString(String AsmtString) {
        ClearAssessmentData();
        for (int I = 1; I <= LTCHSpec.Items.Count(); I++) {
            try {
                // Val turns the text into numbers. Example: fixedStartByte "25" and fixedLen "2"
                // take characters 25 and 26, counting from 1, then trim them.
                LTCHSpec.Items.get_Item(I).Data = SystemBridge.trim(SystemBridge.Mid(AsmtString,
                        (int) SystemBridge.Val(LTCHSpec.Items.get_Item(I).fixedStartByte),
                        (int) SystemBridge.Val(LTCHSpec.Items.get_Item(I).fixedLen)));
            } catch (Exception ex) {
                LogError("LoadAssessmentDataFromFixedLengthString", ex);
            }
        }
    }

    /**
     * Each child of the ASSESSMENT element sets the Data of the item of that name; names that are
     * not items are ignored.
     */
    public static void LoadAssessmentDataFromIS(InputStream inputXml) {
        XmlDocument locXMLFile = new XmlDocument();
        String locVarName = SystemBridge.vbNullString();
        // The clear runs before parsing, so a stream that fails to parse leaves every item's Data
        // empty.
        ClearAssessmentData();
        try {
            // The stream is decoded as UTF-8 through UnicodeReader before the XML is parsed.
            locXMLFile.Load(new TextReader(new UnicodeReader(inputXml, "utf-8")));
            for (Object nodeObj : locXMLFile.GetElementsByTagName("ASSESSMENT")) {
                XmlNode xmlNewNode = (XmlNode) nodeObj;
                for (int I = 0; I <= xmlNewNode.ChildNodes().Count() - 1; I++) {
                    // Each child's local name is taken as written and used directly as the item
                    // key.
                    locVarName = xmlNewNode.ChildNodes().ItemOf(I).LocalName();
                    try {
                        // The text is read through xmlNewNode.Item(locVarName), a lookup by name,
                        // not through the child at index I. Data is stored untrimmed, and the
                        // empty catch skips names that are not items.
                        LTCHSpec.Items.get_Item(locVarName).Data = new StringBridge(xmlNewNode.Item(locVarName).get_InnerText()).StringValue();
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
     * Validates the loaded assessment. AsmtErrors[0] receives a new collection first, so the
     * caller always gets one back.
     */
    public static void ValidateLTCHData(CollectionOfclsLTCHValidationErrors[] AsmtErrors) {
        AsmtErrors[0] = null;
        // A fresh collection per call, so errors never carry over from an earlier assessment into
        // the same holder.
        AsmtErrors[0] = new CollectionOfclsLTCHValidationErrors();

        String AsmtTargetDate = SystemBridge.vbNullString();
        String[] AsmtISC = new String[1];
        AsmtISC[0] = SystemBridge.vbNullString();
        int I = 0;
        int J = 0;
        boolean ValueInForce = false;
        boolean ValueFound = false;
        clsLTCHSpecItem locItem = null;

        try {
            // TRGT_DT is yyyyMMdd; it is reordered to MM/dd/yyyy, the form DateValue reads.
            AsmtTargetDate = LTCHSpec.Items.get_Item("TRGT_DT").Data;
            // Only an 8-character value is reordered: characters 5 to 6 are the month, 7 to 8 the
            // day, and 1 to 4 the year. A 7-character value goes straight to the error.
            if (SystemBridge.Len(AsmtTargetDate) == 8) {
                AsmtTargetDate = SystemBridge.Mid(AsmtTargetDate, 5, 2) + "/" + SystemBridge.Mid(AsmtTargetDate, 7, 2) + "/" + SystemBridge.Mid(AsmtTargetDate, 1, 4);
                if (!SystemBridge.IsDate(AsmtTargetDate)) {
                    AsmtTargetDate = SystemBridge.vbNullString();
                }
            } else {
                AsmtTargetDate = SystemBridge.vbNullString();
            }
            // Both failure paths, wrong length and no real date, end in this one test, so there is
            // one FATAL error and no further checks.
            if (AsmtTargetDate.equals(SystemBridge.vbNullString())) {
                AddError(AsmtErrors, "TRGT_DT", "FATAL", "Invalid TRGT_DT; the assessment could not be validated.", "TRGT_DT");
                return;
            }

            // The ISC must be known first, since item activity depends on it. On failure
            // ValidateISC has already recorded the error or logged the exception.
            if (!ValidateISC(AsmtErrors, AsmtISC, AsmtTargetDate)) {
                return;
            }
            LoadIsActiveValues(AsmtISC[0], AsmtTargetDate);

            // An active item with allowed values in force whose value is not among them raises
            // each of its FORMAT rules in force.
            for (I = 1; I <= LTCHSpec.Items.Count(); I++) {
                locItem = LTCHSpec.Items.get_Item(I);
                // Items that are not active are skipped entirely, whatever their Data holds.
                if (locItem.isactive.equals("Y")) {
                    ValueInForce = false;
                    ValueFound = false;
                    for (J = 1; J <= locItem.values.Count(); J++) {
                        // If no value window holds the target date, ValueInForce stays false and
                        // the item accepts any value.
                        if (InWindow(locItem.values.get_Item(J).StartDate, locItem.values.get_Item(J).EndDate, AsmtTargetDate)) {
                            ValueInForce = true;
                            // An exact, case-sensitive comparison with the untrimmed Data.
                            if (locItem.values.get_Item(J).id.equals(locItem.Data)) {
                                ValueFound = true;
                            }
                        }
                    }
                    if (ValueInForce && !ValueFound) {
                        for (J = 1; J <= locItem.rules.Count(); J++) {
                            // Each FORMAT rule in force adds its own error, so one bad value can
                            // give several entries.
                            if (locItem.rules.get_Item(J).typecode.equals("FORMAT") && InWindow(locItem.rules.get_Item(J).StartDate, locItem.rules.get_Item(J).EndDate, AsmtTargetDate)) {
                                AddError(AsmtErrors, locItem.rules.get_Item(J).id, locItem.rules.get_Item(J).Severity, locItem.rules.get_Item(J).Text, locItem.formID);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogError("ValidateLTCHData", ex);
            // Errors recorded before the exception stay, and this generic FATAL entry follows
            // them.
            AddError(AsmtErrors, "^", "FATAL", "The assessment could not be validated.", "^");
        }
    }

    /**
     * Both ends of the window are inclusive; all three dates are MM/dd/yyyy.
     */
    private static boolean InWindow(String StartDate, String EndDate, String AsmtTargetDate) {
        return SystemBridge.DateValue(StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(EndDate)) <= 0;
    }

    /**
     * Finds the first ISC having a combo in force at the target date whose A0200 and A0250 equal
     * the assessment's, and returns its id in AsmtISC[0]. If none matches, records a fatal error
     * and returns false.
     */
    private static boolean ValidateISC(CollectionOfclsLTCHValidationErrors[] AsmtErrors, String[] AsmtISC, String AsmtTargetDate) {
        int I = 0;
        int L = 0;
        clsLTCHSpecISCCombo locCombo = null;
        try {
            // ISCs are tried in collection order and the first match wins.
            for (I = 1; I <= LTCHSpec.iscs.Count(); I++) {
                for (L = 1; L <= LTCHSpec.iscs.get_Item(I).ValidItemCombos.Count(); L++) {
                    locCombo = LTCHSpec.iscs.get_Item(I).ValidItemCombos.get_Item(L);
                    if (InWindow(locCombo.StartDate, locCombo.EndDate, AsmtTargetDate)
                            && SystemBridge.Trim(LTCHSpec.Items.get_Item("A0200").Data).equals(locCombo.A0200)
                            && SystemBridge.Trim(LTCHSpec.Items.get_Item("A0250").Data).equals(locCombo.A0250)) {
                        AsmtISC[0] = LTCHSpec.iscs.get_Item(I).id;
                        return true;
                    }
                }
            }
            AddError(AsmtErrors, "ISC", "FATAL", "The item combination does not match any item subset.", "ISC");
        } catch (Exception ex) {
            // On an exception nothing is added to AsmtErrors; the method logs it and returns
            // false.
            LogError("ValidateISC", ex);
        }
        return false;
    }

    /**
     * An item is active ("Y") when its window holds the target date and an ISC list in force
     * holds the ISC.
     */
    private static void LoadIsActiveValues(String AsmtISC, String AsmtTargetDate) {
        int I = 0;
        int J = 0;
        try {
            for (I = 1; I <= LTCHSpec.Items.Count(); I++) {
                // An item whose own window misses the target date stays inactive, whatever its ISC
                // lists hold.
                if (InWindow(LTCHSpec.Items.get_Item(I).StartDate, LTCHSpec.Items.get_Item(I).EndDate, AsmtTargetDate)) {
                    for (J = 1; J <= LTCHSpec.Items.get_Item(I).ISCsActive.Count(); J++) {
                        // Wrapping both sides in commas matches whole entries only.
                        if (InWindow(LTCHSpec.Items.get_Item(I).ISCsActive.get_Item(J).StartDate, LTCHSpec.Items.get_Item(I).ISCsActive.get_Item(J).EndDate, AsmtTargetDate)
                                && SystemBridge.InStr("," + LTCHSpec.Items.get_Item(I).ISCsActive.get_Item(J).ISCs_Active + ",", "," + AsmtISC + ",") > 0) {
                            // Example: list "10,20" and ISC "0" become ",10,20," and ",0,", which
                            // do not match, whereas a plain search for "0" would. Any one list in
                            // force is enough, and nothing here sets isactive back.
                            LTCHSpec.Items.get_Item(I).isactive = "Y";
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogError("LoadIsActiveValues", ex);
        }
    }

    /**
     * Appends an error without a key; the item's value is stored with it, or "" when the id is
     * not a spec item.
     */
    private static void AddError(CollectionOfclsLTCHValidationErrors[] AsmtErrors, String locID, String locType, String locText, String locItemID) {
        clsLTCHValidationErrors ValidationError = new clsLTCHValidationErrors();
        try {
            ValidationError.id = locID;
            ValidationError.Type = locType;
            ValidationError.Text = locText;
            ValidationError.itemID = locItemID;
            // The lookup decides what goes into item_value, so ids such as "^" or "ISC" get "".
            if (LTCHSpec.Items.Contains(locItemID)) {
                ValidationError.itemvalue = LTCHSpec.Items.get_Item(locItemID).Data;
            } else {
                ValidationError.itemvalue = "";
            }
            AsmtErrors[0].Add(ValidationError);
        } catch (Exception ex) {
            LogError("AddError", ex);
        }
    }

    /**
     * Writes locOutDir + <file name before ".xml"> + "_results.xml": one results element per
     * error, in collection order. An existing file is replaced.
     */
    private static void WriteResults(CollectionOfclsLTCHValidationErrors ErrorsCollection, String locFileName, String locOutDir) {
        try {
            // Example: "Case7.XML" upper-cases to "CASE7.XML", where InStr finds ".XML" at 6. Mid
            // keeps the first 5 characters, giving OutputDir + "Case7_results.xml". OutputDir is
            // joined with no separator, so it must end with one.
            String locOutFileName = locOutDir + SystemBridge.Mid(locFileName, 1, SystemBridge.InStr(SystemBridge.UCase(locFileName), ".XML") - 1) + "_results.xml";
            OutputStream xmlOutputFile = new BufferedOutputStream(new FileOutputStream(locOutFileName));
            Element root = new Element("validation_results");
            Document doc = new Document(root);
            for (int I = 1; I <= ErrorsCollection.Count(); I++) {
                Element R1 = new Element("results");
                root.addContent(R1);
                // Numbers start at 1 and follow collection order. trim removes any padding Str
                // adds around the number.
                R1.addContent(new Element("message_number").setText(SystemBridge.trim(SystemBridge.Str(I))));
                R1.addContent(new Element("error_id").setText(ErrorsCollection.get_Item(I).id));
                R1.addContent(new Element("severity").setText(ErrorsCollection.get_Item(I).Type));
                R1.addContent(new Element("text").setText(ErrorsCollection.get_Item(I).Text));
                R1.addContent(new Element("item").setText(ErrorsCollection.get_Item(I).itemID));
                R1.addContent(new Element("item_value").setText(ErrorsCollection.get_Item(I).itemvalue));
            }
            // The pretty format writes indented XML, one element per line.
            XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
            serializer.output(doc, xmlOutputFile);
            // Closing flushes the buffered stream, and the file is complete only after this call.
            xmlOutputFile.close();
        } catch (Exception ex) {
            LogError("WriteResults", ex);
        }
    }

    /**
     * Background batch mode: validates every *.xml assessment in InputDir that has no results
     * file yet, writes its results to OutputDir, then sleeps and repeats. Returns null on every
     * path; problems surface through ErrorMsg and eventArgs.
     */
    public static Collection ProcessLTCHFiles(clsLTCHValidationArgs validationArgs, BackgroundWorker worker, DoWorkEventArgs eventArgs) {
        Collection ProcessLTCHFiles = null;
        int PercentComplete = 0;
        int NumFilesProcessed = 0;
        boolean StopProcessing = false;
        // One holder serves every file on every pass. ValidateLTCHData, or the parse-failure
        // branch, puts a fresh collection in it before each write.
        CollectionOfclsLTCHValidationErrors[] errorsHolder = new CollectionOfclsLTCHValidationErrors[1];
        // ScheduledTime feeds only the progress message. It never sets when the next pass runs.
        Date ScheduledTime = SystemBridge.Now();
        FileInfo[] aryFi = new FileInfo[0];
        InputStream locIS = null;

        while (!StopProcessing) {
            if (worker.CancellationPending()) {
                eventArgs.set_Cancel(true);
                break;
            }

            // Both directories are checked again on every pass, because they can disappear during
            // the sleep.
            if (!FileSystem.DirectoryExists(validationArgs.InputDir)) {
                validationArgs.ErrorMsg = "ProcessLTCHFiles:  Invalid assessment directory (" + SystemBridge.Trim(validationArgs.InputDir) + ")";
                eventArgs.set_Cancel(true);
                break;
            } else if (!FileSystem.DirectoryExists(validationArgs.OutputDir)) {
                validationArgs.ErrorMsg = "ProcessLTCHFiles:  Invalid results directory (" + SystemBridge.Trim(validationArgs.OutputDir) + ")";
                eventArgs.set_Cancel(true);
                break;
            }

            try {
                if (!LTCHSpecificationsLoaded) {
                    worker.ReportProgress(PercentComplete, "Loading LTCH specifications...");
                    LoadLTCHSpecCollections(SystemBridge.vbNullString());
                    worker.ReportProgress(PercentComplete, "Looking for files to process...");
                    // LoadLTCHSpecCollections has already set the flag, so this assignment changes
                    // nothing.
                    LTCHSpecificationsLoaded = true;
                }

                // The counter restarts each pass, so the percentage covers only this directory
                // listing.
                NumFilesProcessed = 0;
                // The listing is taken once per pass, so files that arrive during the pass wait
                // for the next one.
                aryFi = new DirectoryInfo(validationArgs.InputDir).GetFiles("*.xml");
                for (FileInfo fi : aryFi) {
                    if (worker.CancellationPending()) {
                        eventArgs.set_Cancel(true);
                        break;
                    }
                    // A file is skipped when its results file already exists in the output folder.
                    if (!File.Exists(validationArgs.OutputDir + SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".XML") - 1) + "_results.xml")) {
                        worker.ReportProgress(PercentComplete, "Processing " + fi.Name());
                        if (FileHandling.ValidXML(fi.FullName(), StandAloneVUT)) {
                            locIS = new FileInputStream(fi.FullName());
                            LoadAssessmentDataFromIS(locIS);
                            // The stream is closed right after loading and is not reused for the
                            // next file.
                            locIS.close();
                            ValidateLTCHData(errorsHolder);
                            // An empty list becomes one INFO entry, so every results file holds at
                            // least one results element.
                            if (errorsHolder[0].Count() == 0) {
                                AddError(errorsHolder, "^", "INFO", "No errors were found for this assessment.", "^");
                            }
                        } else {
                            // An unparsable file gets a single FATAL entry, so it is not retried.
                            errorsHolder[0] = new CollectionOfclsLTCHValidationErrors();
                            AddError(errorsHolder, "^", "FATAL", "The XML file for the assessment could not be parsed.", "^");
                        }
                        // Once written, this file is what the existence check above finds on later
                        // passes.
                        WriteResults(errorsHolder[0], fi.Name(), validationArgs.OutputDir);

                        NumFilesProcessed++;
                        // Integer arithmetic: with 5 files listed, the third processed gives 100 *
                        // 3 / 5 = 60. The divisor includes skipped files, so a pass with skips
                        // finishes below 100.
                        PercentComplete = SystemBridge.int$_(100 * NumFilesProcessed / new ArrayBridge(aryFi).Count());
                    }
                }
            } catch (Exception ex) {
                // The exception is only logged, and the loop still goes on to sleep and try again
                // on the next pass.
                LogError("ProcessLTCHFiles", ex);
            }

            // Reset so the progress messages during the sleep report 0.
            PercentComplete = 0;
            if (eventArgs.get_Cancel()) {
                StopProcessing = true;
                break;
            }
            // Example: SleepTime "1.5" sleeps 90000 ms, but the (int) cast adds only 1 minute
            // here, so the time shown can fall before the real next pass.
            ScheduledTime = new DateBridge(SystemBridge.Now()).AddMinutes((int) SystemBridge.Val(validationArgs.SleepTime));
            worker.ReportProgress(PercentComplete, "Next scheduled validation check:  " + new DateBridge(ScheduledTime).ToShortTimeString());
            try {
                // CancelAsync interrupts the sleep, which ends the loop.
                MDS3.beelucid.plugin.Threading.Thread.Sleep(60000.0 * SystemBridge.Val(validationArgs.SleepTime));
                worker.ReportProgress(PercentComplete, "Looking for files to process...");
                MDS3.beelucid.plugin.Threading.Thread.Sleep(3000.0);
            } catch (Exception e) {
                // Any exception from either sleep ends the loop without setting Cancel on
                // eventArgs.
                StopProcessing = true;
                break;
            }
        }

        // The holder is emptied on every exit from the loop, so the last collection is not kept
        // through it.
        errorsHolder[0] = null;
        return ProcessLTCHFiles;
    }

    /**
     * Logs an exception the project's way, only when running stand-alone; it is never rethrown.
     */
    private static void LogError(String locWhere, Exception ex) {
        // The class name is prefixed so log entries show which module raised them.
        ErrorHandling.LogError("basLTCHValidation." + locWhere, ex, StandAloneVUT);
    }
}
