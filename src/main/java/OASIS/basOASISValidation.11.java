package OASIS;
import Common.ErrorHandling;
import Common.StringFunctions;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.StringBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemActiveSkips;
import MDS3.beelucid.plugin.Xml.XmlNode;
import MDS3.beelucid.plugin.Xml.XmlNodeList;
import java.util.Properties;

/**
 * All state lives in static fields, so every load and validation in the process works on the same
 * spec.
 */
public final class basOASISValidation {
    //******************************************************************************
    //* Module:         basOASISValidation
    //*
    //* Decription:     This module contains all of the functions necessary to	   *
    //*                 run an OASIS validation process.						   *
    //*																			   *
    //******************************************************************************

    public static boolean StandAloneVUT = false;
    /**
     * Every Load method reads this without a null check, so it must be assigned before any of them
     * is called; all callers share this one object and each load overwrites the last.
     */
    public static clsOASISSpec OASISSpec = null;	// This variable is Public.
    /**
     * LoadOldFixedLengthStringFromAssessmentData reads this without a null check, so it must be
     * assigned before that method is called.
     */
    public static clsOldOASISInfo OldOASISInfo = null;	// This variable is Public.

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
}
