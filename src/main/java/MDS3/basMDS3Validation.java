/*
 * Validates MDS 3.0 assessments against specification tables read from XML files.
 * LoadMDS3SpecCollections fills the shared static MDS3Spec with items, allowed values, edit rules,
 * active ISC lists and ISC item combinations. One of the two loaders then fills each item's Data
 * from a fixed-length record or from an ASSESSMENT XML stream, clearing the previous assessment
 * first. ValidateMDS3Data checks the target date, picks the ISC, marks the active items and
 * format-checks them, collecting errors in a caller-supplied holder. ProcessMDS3Files runs that
 * sequence on a timer for each new XML file in a folder, and main starts the form for stand-alone
 * runs. Each load overwrites the shared item data, so assessments must be loaded and validated one
 * at a time.
 */
package MDS3;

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
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecISC;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecISCCombo;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecItemActiveSkips;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;
import MDS3.beelucid.plugin.Xml.XmlNodeList;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Date;

/**
 * Every member is static, so the one spec and the one assessment being validated are shared by the
 * whole program.
 */
public final class basMDS3Validation {
//Module basMDS3Validation

    public static boolean MDS3SpecificationsLoaded = false;
    /**
     * Set true only by main; it is passed to every AddError, ValidXML, WriteErrorResultsToXML and
     * LogError call in this class.
     */
    public static boolean StandAloneVUT = false;
    public static boolean NoUISetup = false;
    /**
     * Replaced wholesale by each LoadMDS3SpecCollections call and read by every other method, so
     * the spec must be loaded before any assessment is loaded or validated.
     */
    public static clsMDS3Spec MDS3Spec = null;

    /**
     * Entry point for stand-alone runs: StandAloneVUT is set before anything else, so errors
     * raised by the form and by this class are written to the log.
     */
    public static void main(String[] args) {
        frmMDS3Validation locfrmMDS3Validation;
        StandAloneVUT = true;
        // If the log file cannot be opened, the stack trace is printed, output stays on the
        // original stream and startup goes on.
        try {
            // Every later System.out line goes to MDS3VUTlog.txt in the working directory, in
            // append mode.
            System.setOut(new PrintStream(new FileOutputStream("MDS3VUTlog.txt", true)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Only the single argument "NOSETUP" changes anything: the form then clicks Go itself.
            if (new ArrayBridge(args).Count() == 1 && args[0].equals("NOSETUP")) {
                NoUISetup = true;
            }
            // StartValidation runs to completion before the reference is dropped; any exception it
            // throws is logged under "Main".
            locfrmMDS3Validation = new frmMDS3Validation();
            locfrmMDS3Validation.StartValidation();
            locfrmMDS3Validation = null;
        } catch (Exception ex) {
            LogError("Main", ex);
        }
    }

    /**
     * Copies one form reference into the static field of each spec, argument and error class, so
     * all of their instances report to the same form; it must be called again whenever the form
     * changes.
     */
    public static void setfrmMDS3Validation(frmMDS3Validation frm) {
        clsMDS3Spec.frmMDS3Validation = frm;
        clsMDS3SpecDisease.frmMDS3Validation = frm;
        clsMDS3SpecFluSeason.frmMDS3Validation = frm;
        clsMDS3SpecISC.frmMDS3Validation = frm;
        clsMDS3SpecISCCombo.frmMDS3Validation = frm;
        clsMDS3SpecItem.frmMDS3Validation = frm;
        clsMDS3SpecItemActiveSkips.frmMDS3Validation = frm;
        clsMDS3SpecItemISCsActive.frmMDS3Validation = frm;
        clsMDS3SpecItemLensActive.frmMDS3Validation = frm;
        clsMDS3SpecItemRule.frmMDS3Validation = frm;
        clsMDS3SpecItemStatesActive.frmMDS3Validation = frm;
        clsMDS3SpecItemValue.frmMDS3Validation = frm;
        clsMDS3ValidationArgs.frmMDS3Validation = frm;
        clsValidationErrors.frmMDS3Validation = frm;
    }

    /**
     * Rebuilds MDS3Spec from the six spec files. Each file is read from
     * StartupPath + SpecXMLFolder + "\file", where XmlDocument.Load takes a classpath resource of
     * the same name first. The item master comes before the files that refer to items, and the ISC
     * master before the ISC combos. A failure stops only the file it occurs in.
     */
    public static void LoadMDS3SpecCollections(String SpecXMLFolder) {
        XmlDocument locXMLFile = null;
        XmlNodeList locXMLDocNode = null;
        String locFormID = null;
        clsMDS3SpecItem MDS3SpecItem = null;
        clsMDS3SpecItemValue MDS3SpecItemValue = null;
        clsMDS3SpecItemRule MDS3SpecItemRule = null;
        clsMDS3SpecItemISCsActive MDS3SpecItemISCsActive = null;
        clsMDS3SpecISC MDS3SpecISC = null;
        clsMDS3SpecISCCombo MDS3SpecISCCombo = null;

        // Building a fresh clsMDS3Spec drops every item, value, rule and ISC of an earlier load,
        // so a reload never merges with old tables.
        MDS3Spec = null;
        MDS3Spec = new clsMDS3Spec();
        MDS3Spec.Items = new CollectionOfclsMDS3SpecItem();
        MDS3Spec.iscs = new CollectionOfclsMDS3SpecISC();

        // Each file has its own try block, so an exception ends that file's loop, keeps the
        // entries already added and moves on to the next file.
        try {
            locXMLFile = new XmlDocument();
            // If this file fails, the next three files find no item keys and add nothing.
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_mstr_MDS3.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("itm_mstr");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                MDS3SpecItem = new clsMDS3SpecItem();
                // specorder numbers items 1, 2, 3 in file order, because Count grows by one on
                // each Add; the third item row gets 3.
                MDS3SpecItem.specorder = MDS3Spec.Items.Count() + 1;
                // Item ids are upper-cased to form the key, while the detail files below look
                // items up by their itm_id text exactly as given.
                MDS3SpecItem.formID = SystemBridge.UCase(FileHandling.GetNodeValue(xmlNewNode, "itm_id"));
                MDS3SpecItem.fixedStartByte = FileHandling.GetNodeValue(xmlNewNode, "fixed_rec_strt_byte");
                MDS3SpecItem.fixedLen = FileHandling.GetNodeValue(xmlNewNode, "fixed_rec_lngth");
                MDS3SpecItem.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                MDS3SpecItem.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // Keyed by formID, so later files and the assessment loaders can find an item by
                // name as well as by position.
                MDS3Spec.Items.Add(MDS3SpecItem, MDS3SpecItem.formID);
                MDS3SpecItem = null;
            }
        } catch (Exception ex) {
            LogError("LoadMDS3SpecCollections while loading itm_mstr_MDS3.xml", ex);
        }

        // allowed values of each item
        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_val_MDS3.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("itm_val");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                locFormID = FileHandling.GetNodeValue(xmlNewNode, "itm_id");
                // Rows for items absent from the master are skipped without any error.
                if (MDS3Spec.Items.Contains(locFormID)) {
                    MDS3SpecItemValue = new clsMDS3SpecItemValue();
                    MDS3SpecItemValue.id = FileHandling.GetNodeValue(xmlNewNode, "val_id");
                    MDS3SpecItemValue.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                    MDS3SpecItemValue.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                    // Values are keyed by val_id here, and rules by rltn_id below; each goes into
                    // the collection of the item the row names.
                    MDS3Spec.Items.get_Item(locFormID).values.Add(MDS3SpecItemValue, MDS3SpecItemValue.id);
                    MDS3SpecItemValue = null;
                }
            }
        } catch (Exception ex) {
            LogError("LoadMDS3SpecCollections while loading itm_val_MDS3.xml", ex);
        }

        // edit rules of each item
        try {
            locXMLFile = new XmlDocument();
            // Rules of every type are stored, but only FORMAT rules are raised, by CheckFormat.
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\rltn_itm_txt_MDS3.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("rltn_itm_txt");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                locFormID = FileHandling.GetNodeValue(xmlNewNode, "itm_id");
                if (MDS3Spec.Items.Contains(locFormID)) {
                    MDS3SpecItemRule = new clsMDS3SpecItemRule();
                    MDS3SpecItemRule.id = FileHandling.GetNodeValue(xmlNewNode, "rltn_id");
                    MDS3SpecItemRule.typecode = FileHandling.GetNodeValue(xmlNewNode, "rltn_type_cd");
                    MDS3SpecItemRule.Severity = FileHandling.GetNodeValue(xmlNewNode, "rltn_svrty");
                    MDS3SpecItemRule.Text = FileHandling.GetNodeValue(xmlNewNode, "rltn_txt");
                    MDS3SpecItemRule.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                    MDS3SpecItemRule.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                    MDS3Spec.Items.get_Item(locFormID).rules.Add(MDS3SpecItemRule, MDS3SpecItemRule.id);
                    MDS3SpecItemRule = null;
                }
            }
        } catch (Exception ex) {
            LogError("LoadMDS3SpecCollections while loading rltn_itm_txt_MDS3.xml", ex);
        }

        // ISCs each item is active in
        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_isc_MDS3.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("itm_isc");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                locFormID = FileHandling.GetNodeValue(xmlNewNode, "itm_id");
                if (MDS3Spec.Items.Contains(locFormID)) {
                    MDS3SpecItemISCsActive = new clsMDS3SpecItemISCsActive();
                    MDS3SpecItemISCsActive.ISCs_Active = FileHandling.GetNodeValue(xmlNewNode, "isc_active");
                    MDS3SpecItemISCsActive.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                    MDS3SpecItemISCsActive.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                    // The ISC list string itself is the key; LoadIsActiveValues later searches it
                    // as a comma-separated list.
                    MDS3Spec.Items.get_Item(locFormID).ISCsActive.Add(MDS3SpecItemISCsActive, MDS3SpecItemISCsActive.ISCs_Active);
                    MDS3SpecItemISCsActive = null;
                }
            }
        } catch (Exception ex) {
            LogError("LoadMDS3SpecCollections while loading itm_isc_MDS3.xml", ex);
        }

        // ISC master
        try {
            locXMLFile = new XmlDocument();
            // If this file fails, every combo row in the next file is dropped, since no ISC key
            // exists to attach it to.
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\isc_mstr_MDS3.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("isc_mstr");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                MDS3SpecISC = new clsMDS3SpecISC();
                MDS3SpecISC.id = FileHandling.GetNodeValue(xmlNewNode, "isc_id");
                // Each ISC starts with an empty combo collection, which isc_val_MDS3.xml fills
                // next.
                MDS3SpecISC.ValidItemCombos = new CollectionOfclsMDS3SpecISCCombo();
                MDS3Spec.iscs.Add(MDS3SpecISC, MDS3SpecISC.id);
                MDS3SpecISC = null;
            }
        } catch (Exception ex) {
            LogError("LoadMDS3SpecCollections while loading isc_mstr_MDS3.xml", ex);
        }

        // item combinations that select each ISC
        try {
            locXMLFile = new XmlDocument();
            locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\isc_val_MDS3.xml");
            locXMLDocNode = locXMLFile.GetElementsByTagName("isc_val");
            for (Object item : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) item;
                MDS3SpecISCCombo = new clsMDS3SpecISCCombo();
                MDS3SpecISCCombo.id = FileHandling.GetNodeValue(xmlNewNode, "isc_id");
                MDS3SpecISCCombo.A0200 = FileHandling.GetNodeValue(xmlNewNode, "a0200_val");
                MDS3SpecISCCombo.A0310A = FileHandling.GetNodeValue(xmlNewNode, "a0310a_val");
                MDS3SpecISCCombo.A0310B = FileHandling.GetNodeValue(xmlNewNode, "a0310b_val");
                MDS3SpecISCCombo.A0310C = FileHandling.GetNodeValue(xmlNewNode, "a0310c_val");
                MDS3SpecISCCombo.A0310D = FileHandling.GetNodeValue(xmlNewNode, "a0310d_val");
                MDS3SpecISCCombo.A0310F = FileHandling.GetNodeValue(xmlNewNode, "a0310f_val");
                MDS3SpecISCCombo.A0310H = FileHandling.GetNodeValue(xmlNewNode, "a0310h_val");
                MDS3SpecISCCombo.StartDate = FileHandling.GetNodeValue(xmlNewNode, "start_date");
                MDS3SpecISCCombo.EndDate = FileHandling.GetNodeValue(xmlNewNode, "end_date");
                // Combos whose isc_id is not in the ISC master are read and then discarded.
                if (MDS3Spec.iscs.Contains(MDS3SpecISCCombo.id)) {
                    MDS3Spec.iscs.get_Item(MDS3SpecISCCombo.id).ValidItemCombos.Add(MDS3SpecISCCombo, MDS3SpecISCCombo.id);
                }
                MDS3SpecISCCombo = null;
            }
        } catch (Exception ex) {
            LogError("LoadMDS3SpecCollections while loading isc_val_MDS3.xml", ex);
        }

        locXMLFile = null;
        // The flag is set even when one or more files failed, so ProcessMDS3Files does not repeat
        // the load on later passes.
        MDS3SpecificationsLoaded = true;
    }

    /**
     * Clears the assessment data and the skip and active fields of every item, so nothing carries
     * over from the previous assessment.
     */
    private static void ClearAssessmentData() {
        int I = 0;
        // Items are indexed from 1 to Count; the try sits inside the loop, so a failure on one
        // item is logged and the rest are still cleared.
        for (I = 1; I <= MDS3Spec.Items.Count(); I++) {
            try {
                MDS3Spec.Items.get_Item(I).Data = SystemBridge.vbNullString();
                MDS3Spec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
                MDS3Spec.Items.get_Item(I).skipID = SystemBridge.vbNullString();
                MDS3Spec.Items.get_Item(I).skipText = SystemBridge.vbNullString();
                MDS3Spec.Items.get_Item(I).isactive = SystemBridge.vbNullString();
                // A new empty collection replaces the old one, dropping every active skip of the
                // last assessment.
                MDS3Spec.Items.get_Item(I).activeskips = new CollectionOfclsMDS3SpecItemActiveSkips();
            } catch (Exception ex) {
                LogError("ClearAssessmentData", ex);
            }
        }
    }

    /**
     * Takes each item's data from its byte positions (1-based) in the fixed-length record.
     */
    public static void LoadAssessmentDataFromFixedLengthString(String AsmtString) {
        int I = 0;
        int locStart = 0;
        int locLen = 0;

        // Must run after LoadMDS3SpecCollections, which supplies the byte positions.
        ClearAssessmentData();
        for (I = 1; I <= MDS3Spec.Items.Count(); I++) {
            try {
                // Worked example: fixedStartByte "10" and fixedLen "3" give Mid(AsmtString, 10,
                // 3), the characters at positions 10 to 12, with surrounding spaces trimmed.
                locStart = (int) SystemBridge.Val(MDS3Spec.Items.get_Item(I).fixedStartByte);
                locLen = (int) SystemBridge.Val(MDS3Spec.Items.get_Item(I).fixedLen);
                MDS3Spec.Items.get_Item(I).Data = SystemBridge.trim(SystemBridge.Mid(AsmtString, locStart, locLen));
            } catch (Exception ex) {
                LogError("LoadAssessmentDataFromFixedLengthString", ex);
            }
        }
    }

    /**
     * Takes each item's data from the child of the same name of the ASSESSMENT element. Child
     * names that are not items are ignored.
     */
    public static void LoadAssessmentDataFromIS(InputStream inputXml) {
        int I = 0;
        String locVarName = SystemBridge.vbNullString();
        XmlDocument locXMLFile = new XmlDocument();
        XmlNodeList locXMLDocNode = null;

        // Clearing first means items absent from the XML stay cleared instead of keeping the
        // previous assessment's values.
        ClearAssessmentData();
        try {
            // The stream is read as UTF-8 and not closed here, so the caller owns it;
            // ProcessMDS3Files closes it after this returns.
            locXMLFile.Load(new TextReader(new UnicodeReader(inputXml, "utf-8")));
            locXMLDocNode = locXMLFile.GetElementsByTagName("ASSESSMENT");
            // With more than one ASSESSMENT element, later ones overwrite items of the same name
            // set by earlier ones.
            for (Object nodeObj : locXMLDocNode) {
                XmlNode xmlNewNode = (XmlNode) nodeObj;
                for (I = 0; I <= xmlNewNode.ChildNodes().Count() - 1; I++) {
                    locVarName = xmlNewNode.ChildNodes().ItemOf(I).LocalName();
                    if (MDS3Spec.Items.Contains(locVarName)) {
                        // InnerText is stored untrimmed; ItemValue and CheckFormat trim it when
                        // they read it.
                        MDS3Spec.Items.get_Item(locVarName).Data = xmlNewNode.ChildNodes().ItemOf(I).get_InnerText();
                    }
                }
            }
        } catch (Exception ex) {
            // A parse failure is only logged; items read before it keep their values and the rest
            // stay cleared.
            LogError("LoadAssessmentDataFromIS", ex);
        }
        locXMLFile = null;
    }

    /**
     * Validates the loaded assessment against the rules in force on its target date. AsmtErrors[0]
     * receives a new error collection on each call.
     */
    public static void ValidateMDS3Data(CollectionOfclsValidationErrors[] AsmtErrors) {
        int I = 0;
        String AsmtTargetDate = SystemBridge.vbNullString();
        String locTargetDate = SystemBridge.vbNullString();
        String[] AsmtISC = new String[1];

        // The holder is a one-element array so the new collection reaches the caller; errors from
        // any previous call are dropped.
        AsmtErrors[0] = null;
        AsmtErrors[0] = new CollectionOfclsValidationErrors();

        try {
            // TRGT_DT is yyyyMMdd; it is turned into MM/dd/yyyy, the form DateValue reads.
            locTargetDate = MDS3Spec.Items.get_Item("TRGT_DT").Data;
            // Only an eight-character value is converted; any other length reaches IsDate
            // unconverted and leads to the fatal TRGT_DT error.
            if (SystemBridge.Len(locTargetDate) == 8) {
                // Characters 5 and 6 become the month, 7 and 8 the day, and 1 to 4 the year,
                // joined with slashes.
                AsmtTargetDate = SystemBridge.Mid(locTargetDate, 5, 2) + "/" + SystemBridge.Mid(locTargetDate, 7, 2) + "/" + SystemBridge.Mid(locTargetDate, 1, 4);
            }
            if (!SystemBridge.IsDate(AsmtTargetDate)) {
                ErrorHandling.AddError(AsmtErrors, "TRGT_DT", "FATAL", "Invalid TRGT_DT; the assessment could not be validated.", "TRGT_DT", locTargetDate, StandAloneVUT);
                return;
            }

            // The order matters: ValidateISC sets AsmtISC[0], LoadIsActiveValues needs it to mark
            // items, and CheckFormat runs only on items marked "Y". A failed ISC match stops
            // validation with only the errors already added.
            if (!ValidateISC(AsmtErrors, AsmtISC, AsmtTargetDate)) {
                return;
            }

            LoadIsActiveValues(AsmtISC[0], AsmtTargetDate);

            // Items not active for this ISC and date are not format-checked at all.
            for (I = 1; I <= MDS3Spec.Items.Count(); I++) {
                if (MDS3Spec.Items.get_Item(I).isactive.equals("Y")) {
                    CheckFormat(AsmtErrors, MDS3Spec.Items.get_Item(I), AsmtTargetDate);
                }
            }
        } catch (Exception ex) {
            // Any exception ends validation with a fatal "^" error added to whatever was already
            // collected.
            LogError("ValidateMDS3Data", ex);
            ErrorHandling.AddError(AsmtErrors, "^", "FATAL", "The assessment could not be validated.", "^", "^", StandAloneVUT);
        }
    }

    /**
     * Finds the first ISC having a combo in force on the target date whose items all equal the
     * record's items of the same names, and returns its id in AsmtISC[0]. If none matches, it
     * records a fatal error.
     */
    private static boolean ValidateISC(CollectionOfclsValidationErrors[] AsmtErrors, String[] AsmtISC, String AsmtTargetDate) {
        int I = 0;
        int L = 0;
        clsMDS3SpecISCCombo locCombo = null;

        try {
            // The search runs in ISC master order, then combo order within each ISC, so when two
            // combos match, the earlier ISC wins.
            for (I = 1; I <= MDS3Spec.iscs.Count(); I++) {
                for (L = 1; L <= MDS3Spec.iscs.get_Item(I).ValidItemCombos.Count(); L++) {
                    locCombo = MDS3Spec.iscs.get_Item(I).ValidItemCombos.get_Item(L);
                    // The date test comes first, so combos not in force skip the item lookups;
                    // each of the seven combo fields must equal the trimmed item data exactly,
                    // including case.
                    if (InForce(locCombo.StartDate, locCombo.EndDate, AsmtTargetDate)
                            && locCombo.A0200.equals(ItemValue("A0200"))
                            && locCombo.A0310A.equals(ItemValue("A0310A"))
                            && locCombo.A0310B.equals(ItemValue("A0310B"))
                            && locCombo.A0310C.equals(ItemValue("A0310C"))
                            && locCombo.A0310D.equals(ItemValue("A0310D"))
                            && locCombo.A0310F.equals(ItemValue("A0310F"))
                            && locCombo.A0310H.equals(ItemValue("A0310H"))) {
                        AsmtISC[0] = MDS3Spec.iscs.get_Item(I).id;
                        return true;
                    }
                }
            }
            AsmtISC[0] = SystemBridge.vbNullString();
            ErrorHandling.AddError(AsmtErrors, "ISC", "FATAL", "The item combination does not match any item subset.", "ISC", "^", StandAloneVUT);
        } catch (Exception ex) {
            // On an exception nothing is added to AsmtErrors and false is still returned, so
            // ValidateMDS3Data stops without a fatal error for this case.
            LogError("ValidateISC", ex);
        }
        return false;
    }

    /**
     * Returns the trimmed Data of the item keyed by locFormID, so padding from a fixed-length
     * record does not block a combo match.
     */
    private static String ItemValue(String locFormID) {
        return SystemBridge.Trim(MDS3Spec.Items.get_Item(locFormID).Data);
    }

    /**
     * An item is active when its own window holds the target date and an ISC list in force on that
     * date holds the ISC.
     */
    private static void LoadIsActiveValues(String AsmtISC, String AsmtTargetDate) {
        int I = 0;
        int J = 0;
        clsMDS3SpecItem locItem = null;

        try {
            // An item stays unmarked if its own window excludes the date or no list in force
            // matches; once one list sets "Y", the others do not change it.
            for (I = 1; I <= MDS3Spec.Items.Count(); I++) {
                locItem = MDS3Spec.Items.get_Item(I);
                if (InForce(locItem.StartDate, locItem.EndDate, AsmtTargetDate)) {
                    // Worked example: the list "AB,CD" becomes ",AB,CD," and the ISC "CD" is
                    // sought as ",CD,", which matches, while an ISC "C" sought as ",C," does not.
                    for (J = 1; J <= locItem.ISCsActive.Count(); J++) {
                        // Both sides are wrapped in commas, so only whole entries match.
                        if (InForce(locItem.ISCsActive.get_Item(J).StartDate, locItem.ISCsActive.get_Item(J).EndDate, AsmtTargetDate)
                                && SystemBridge.InStr("," + locItem.ISCsActive.get_Item(J).ISCs_Active + ",", "," + AsmtISC + ",") > 0) {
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
     * When the item has allowed values in force and its value is not one of them, each FORMAT rule
     * in force is raised with its own id, severity and text. A blank value is looked up as "^".
     */
    private static void CheckFormat(CollectionOfclsValidationErrors[] AsmtErrors, clsMDS3SpecItem locItem, String AsmtTargetDate) {
        int J = 0;
        int ValuesInForce = 0;
        boolean ValueFound = false;
        // Trimming first means padding from a fixed-length record does not count against an
        // allowed value.
        String locValue = SystemBridge.Trim(locItem.Data);

        try {
            if (locValue.equals(SystemBridge.vbNullString())) {
                locValue = "^";
            }
            // ValuesInForce counts the allowed values in force on the date; an item with none in
            // force is not format-checked, whatever its data.
            for (J = 1; J <= locItem.values.Count(); J++) {
                if (InForce(locItem.values.get_Item(J).StartDate, locItem.values.get_Item(J).EndDate, AsmtTargetDate)) {
                    ValuesInForce++;
                    if (locItem.values.get_Item(J).id.equals(locValue)) {
                        ValueFound = true;
                    }
                }
            }
            // Worked example: with values "0" and "1" in force and data "2", nothing matches, so
            // each FORMAT rule in force is raised once; with data "1" nothing is raised.
            if (ValuesInForce > 0 && !ValueFound) {
                for (J = 1; J <= locItem.rules.Count(); J++) {
                    if (locItem.rules.get_Item(J).typecode.equals("FORMAT")
                            && InForce(locItem.rules.get_Item(J).StartDate, locItem.rules.get_Item(J).EndDate, AsmtTargetDate)) {
                        // The error carries the item's formID and the value as looked up, so a
                        // blank value is reported as "^".
                        ErrorHandling.AddError(AsmtErrors, locItem.rules.get_Item(J).id, locItem.rules.get_Item(J).Severity, locItem.rules.get_Item(J).Text, locItem.formID, locValue, StandAloneVUT);
                    }
                }
            }
        } catch (Exception ex) {
            LogError("CheckFormat", ex);
        }
    }

    /**
     * Both ends of the window are inclusive.
     */
    private static boolean InForce(String locStartDate, String locEndDate, String AsmtTargetDate) {
        // Each string goes through DateValue, so spec dates and the target date must be in a form
        // DateValue reads; a target equal to either end counts as in force.
        return SystemBridge.DateValue(locStartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0
                && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(locEndDate)) <= 0;
    }

    /**
     * Background batch mode: validates every new *.xml assessment in InputDir, writes
     * <name>_results.xml to OutputDir, then sleeps and repeats. Returns null on every path;
     * problems surface through ErrorMsg and eventArgs.
     */
    public static Collection ProcessMDS3Files(clsMDS3ValidationArgs validationArgs, BackgroundWorker worker, DoWorkEventArgs eventArgs) {
        // Stays null and is returned unchanged; results go only to files and progress reports.
        Collection ProcessMDS3Files = null;
        int PercentComplete = 0;
        int NumFilesProcessed = 0;
        boolean StopProcessing = false;
        // One holder is reused for every file; ValidateMDS3Data and the parse-failure branch each
        // put a new collection in it before adding errors, so errors never carry over between
        // files.
        CollectionOfclsValidationErrors[] errorsHolder = new CollectionOfclsValidationErrors[1];
        Date ScheduledTime = SystemBridge.Now();
        DirectoryInfo di = null;
        FileInfo[] aryFi = new FileInfo[0];
        InputStream locAsmtStream = null;

        // Each pass scans the input folder once and then sleeps; the loop ends on cancellation, a
        // missing directory or an exception during the sleep.
        while (!StopProcessing) {
            // Cancellation is checked before each pass and before each file, so a cancel takes
            // effect without waiting for the rest of the folder.
            if (worker.CancellationPending()) {
                eventArgs.set_Cancel(true);
                break;
            }

            // Both directories are checked on every pass, because they can disappear during the
            // sleep.
            if (!FileSystem.DirectoryExists(validationArgs.InputDir)) {
                validationArgs.ErrorMsg = "ProcessMDS3Files:  Invalid assessment directory (" + SystemBridge.Trim(validationArgs.InputDir) + ")";
                eventArgs.set_Cancel(true);
                break;
            } else if (!FileSystem.DirectoryExists(validationArgs.OutputDir)) {
                validationArgs.ErrorMsg = "ProcessMDS3Files:  Invalid results directory (" + SystemBridge.Trim(validationArgs.OutputDir) + ")";
                eventArgs.set_Cancel(true);
                break;
            } else {
                try {
                    if (!MDS3SpecificationsLoaded) {
                        worker.ReportProgress(PercentComplete, "Loading MDS 3.0 specifications...");
                        // Loaded on the first pass only, since the flag stays true after the load.
                        LoadMDS3SpecCollections(SystemBridge.vbNullString());
                        worker.ReportProgress(PercentComplete, "Looking for files to process...");
                    }

                    di = new DirectoryInfo(validationArgs.InputDir);
                    // Files that already have a results file are still listed and counted in the
                    // percentage divisor.
                    aryFi = di.GetFiles("*.xml");
                    NumFilesProcessed = 0;

                    // Worked example: for "abc.xml", InStr finds ".XML" at 4, Mid keeps the first
                    // 3 characters, and the check looks for OutputDir + "abc_results.xml";
                    // OutputDir is joined with no separator added.
                    for (FileInfo fi : aryFi) {
                        if (worker.CancellationPending()) {
                            eventArgs.set_Cancel(true);
                            break;
                        }
                        // A file whose results file exists already has been validated.
                        if (!File.Exists(validationArgs.OutputDir + SystemBridge.Mid(fi.Name(), 1, SystemBridge.InStr(SystemBridge.UCase(fi.Name()), ".XML") - 1) + "_results.xml")) {
                            worker.ReportProgress(PercentComplete, "Processing " + fi.Name());
                            // A file that fails ValidXML is never loaded; it still gets a results
                            // file holding one fatal error, so later passes do not retry it.
                            if (FileHandling.ValidXML(fi.FullName(), StandAloneVUT)) {
                                locAsmtStream = new FileInputStream(fi.FullName());
                                LoadAssessmentDataFromIS(locAsmtStream);
                                // The stream is closed right after loading, before validation
                                // starts.
                                locAsmtStream.close();
                                ValidateMDS3Data(errorsHolder);
                                // An empty error collection gets a single INFO entry, so every
                                // results file has at least one entry.
                                if (errorsHolder[0].Count() == 0) {
                                    ErrorHandling.AddError(errorsHolder, "^", "INFO", "No errors were found for this assessment.", "^", "^", StandAloneVUT);
                                }
                            } else {
                                errorsHolder[0] = new CollectionOfclsValidationErrors();
                                ErrorHandling.AddError(errorsHolder, "^", "FATAL", "The XML file for the assessment could not be parsed.", "^", "^", StandAloneVUT);
                            }

                            // Writing the results file is what marks the assessment as done for
                            // later passes.
                            ErrorHandling.WriteErrorResultsToXML(errorsHolder[0], fi.Name(), validationArgs.OutputDir, StandAloneVUT);

                            NumFilesProcessed++;
                            // Worked example: after the third new file of 8 listed, 100 * 3 / 8 is
                            // 37 in integer division; since skipped files count in the divisor,
                            // the value can stay below 100.
                            PercentComplete = SystemBridge.int$_(100 * NumFilesProcessed / new ArrayBridge(aryFi).Count());
                        }
                    }
                } catch (Exception ex) {
                    // An exception ends the scan of the folder for this pass only; the loop still
                    // goes on to the sleep and the next pass.
                    LogError("ProcessMDS3Files", ex);
                }

                // Reset so the progress reports during the wait show zero.
                PercentComplete = 0;
                // A cancel seen in the file loop only breaks out of that inner loop; this check
                // turns it into leaving the polling loop.
                if (eventArgs.get_Cancel()) {
                    StopProcessing = true;
                    break;
                } else {
                    // SleepTime is in minutes: "5" schedules the next check five minutes ahead and
                    // sleeps 60000 * 5 = 300000 ms, then 3000 ms more after the "Looking" report.
                    ScheduledTime = new DateBridge(SystemBridge.Now()).AddMinutes((int) SystemBridge.Val(validationArgs.SleepTime));
                    worker.ReportProgress(PercentComplete, "Next scheduled validation check:  " + new DateBridge(ScheduledTime).ToShortTimeString());
                    try {
                        // Any exception while sleeping, such as the interruption by Cancel, ends
                        // the polling loop.
                        MDS3.beelucid.plugin.Threading.Thread.Sleep(60000.0 * SystemBridge.Val(validationArgs.SleepTime));
                        worker.ReportProgress(PercentComplete, "Looking for files to process...");
                        MDS3.beelucid.plugin.Threading.Thread.Sleep(3000.0);
                    } catch (Exception e) {
                        StopProcessing = true;
                        break;
                    }
                }
            }
        }

        return ProcessMDS3Files;
    }

    /**
     * Prints an exception with the time it occurred, only when running stand-alone; it is never
     * rethrown.
     */
    private static void LogError(String locWhere, Exception ex) {
        // The prefix names this class, so a failure in CheckFormat is logged as
        // "basMDS3Validation.CheckFormat".
        ErrorHandling.LogError("basMDS3Validation." + locWhere, ex, StandAloneVUT);
    }
}
