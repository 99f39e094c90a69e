package MDS2;

import static MDS3.beelucid.SystemBridge.*;

import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2ValidationErrors;

/**
 * All assessment data and the loaded spec are held in static fields, so only one assessment is
 * loaded at a time. MDS2Spec must be set before any method here runs.
 */
public final class basMDS2Validation {
    public static boolean StandAloneVUT = false;
    public static boolean ICD9Lookup = false;
    public static clsMDS2Spec MDS2Spec = null;

    public static void ProcessMDS2String(String AsmtString, String AsmtState, String locOutputFilePath, String specDir, Boolean ICD9Check) {
        CollectionOfclsMDS2ValidationErrors ErrorsCollection = null;
        String locMessage = "";
        String locFile = vbNullString();
        String[] locFileHolder = new String[1];
        locFileHolder[0] = locFile;
        locFile = locFileHolder[0];
        // ICD9Check is unboxed before the try block, so a null value throws to the caller instead
        // of being logged here.
        ICD9Lookup = ICD9Check;

        try {
            LoadAssessmentDataFromFixedLengthString(AsmtString);
            CollectionOfclsMDS2ValidationErrors[] errorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
            errorsHolder[0] = ErrorsCollection;
            // ErrorsCollection starts out null, and the holder lets ValidateMDS2Data create or
            // replace it. Any exception is caught below, and then no results are written.
            ValidateMDS2Data(errorsHolder, "0", AsmtState, AsmtString);
            ErrorsCollection = errorsHolder[0];

            // If no errors were found, add an info object
            if (ErrorsCollection.Count() == 0) {
                CollectionOfclsMDS2ValidationErrors[] infoErrorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
                infoErrorsHolder[0] = ErrorsCollection;
                // A clean assessment still gets one INFO entry, so the results output is never
                // empty.
                AddError(infoErrorsHolder, "^", "INFO", "No errors were found for this assessment.", "^", "0");
                ErrorsCollection = infoErrorsHolder[0];
            }

            WriteResultsNew2(ErrorsCollection, locOutputFilePath);
        } catch (Exception ex) {
            // A null message concatenates to " null", which the next check replaces with readable
            // text.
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
     * The values live in the shared MDS2Spec, so loading an assessment overwrites the previous
     * one. Both item sets are cleared because the next record may use either layout.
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
                    // Mid is 1-based: a fixedStartByte of 1 with a fixedLen of 2 takes the first
                    // two characters. Each item has its own try so a bad spec entry doesn't stop
                    // the other items from loading.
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
            // An unrecognized prefix throws nothing. Every item keeps the empty Data set above, so
            // validation runs against blank values.
            if (StandAloneVUT == true) {
                System.out.println("Error in basMDS2Validation.LoadAssessmentDataFromFixedLengthString occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println("Unrecognized String");
            }
        }
    }

    /**
     * The two fields are matched against each rec type's valid combinations, and the first rec
     * type in spec order wins. The id is returned through AsmtRecType[0]. When no rec type
     * matches, this returns false and adds FATAL error -2000.
     */
    private static boolean ValidateRecType(CollectionOfclsMDS2ValidationErrors[] AsmtErrors,
            String[] AsmtRecType, String locLineNumber) {
        boolean ValidateRecType = false;
        int I = 0;
        int J = 0;
        String locAA8A = Trim(MDS2Spec.Items.get_Item("AA8A").Data);
        String locAA8B = Trim(MDS2Spec.Items.get_Item("AA8B").Data);

        try {
            ValidateRecType = false;
            // If AA8B is empty, change it to sp
            if (trim(locAA8B).equals(vbNullString())) {
                // A blank AA8B is stored as "sp" in the valid combinations, so it must be replaced
                // before comparing.
                locAA8B = "sp";
            }

            // First, look for rec types based on the codes
            for (I = 1; (I <= MDS2Spec.RecTypes.Count()) && !ValidateRecType; I++) {
                for (J = 1; J <= MDS2Spec.RecTypes.get_Item(I).ValidItemCombos.Count(); J++) {
                    if (locAA8A.equals(MDS2Spec.RecTypes.get_Item(I).ValidItemCombos.get_Item(J).AA8A)
                            && locAA8B.equals(MDS2Spec.RecTypes.get_Item(I).ValidItemCombos.get_Item(J).AA8B)) {
                        AsmtRecType[0] = MDS2Spec.RecTypes.get_Item(I).id;
                        ValidateRecType = true;
                        // This break leaves only the inner loop; the outer loop stops because
                        // ValidateRecType is part of its condition.
                        break;
                    }
                }
            }

            // Add an error and return false if this rec type wasn't found.
            if (!ValidateRecType) {
                // Cleared so the caller never keeps a rec type from an earlier assessment.
                AsmtRecType[0] = vbNullString();
                CollectionOfclsMDS2ValidationErrors[] errorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
                errorsHolder[0] = AsmtErrors[0];
                AddError(errorsHolder, "-2000", "FATAL", "The values for AA8a (" + locAA8A + ") and AA8b (" + locAA8B + ") do not constitute a valid Record Type", "AA8a", locLineNumber);
                AsmtErrors[0] = errorsHolder[0];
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

    /**
     * This works like ValidateRecType but uses SWB11A and SWB11B against the swing bed rec types.
     * A failed match adds FATAL error -2500.
     */
    private static boolean ValidateSwingBedRecType(CollectionOfclsMDS2ValidationErrors[] AsmtErrors,
            String[] AsmtRecType, String locLineNumber) {
        boolean ValidateSwingBedRecType = false;
        int I = 0;
        int J = 0;
        String loc11A = Trim(MDS2Spec.SwingBedItems.get_Item("SWB11A").Data);
        String loc11B = Trim(MDS2Spec.SwingBedItems.get_Item("SWB11B").Data);

        try {
            ValidateSwingBedRecType = false;
            // If 11B is empty, change it to sp
            if (trim(loc11B).equals(vbNullString())) {
                // A blank 11B is stored as "sp" in the valid combinations.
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
                CollectionOfclsMDS2ValidationErrors[] errorsHolder = new CollectionOfclsMDS2ValidationErrors[1];
                errorsHolder[0] = AsmtErrors[0];
                AddError(errorsHolder, "-2500", "FATAL", "The values for 11a (" + loc11A + ") and 11b (" + loc11B + ") do not constitute a valid Swing Bed Record Type.", "11a", locLineNumber);
                AsmtErrors[0] = errorsHolder[0];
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

    /**
     * The three flag arrays are only ever set to "Y" here and never cleared, so the caller must
     * reset them before each call. The isactive values of earlier calls are cleared first.
     */
    private static void LoadIsActiveValues(
            String AsmtRecType,
            String AsmtState,
            String[] NoFaceSheet,
            String[] AB5FaceSheet,
            String[] MoreThanAB5FaceSheet) {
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
                    // Both lists are wrapped in commas so only whole codes match: ",A,AM,"
                    // contains ",AM," but ",AM," does not contain ",A,".
                    if (InStr("," + MDS2Spec.Items.get_Item(I).RecType_Active + ",", "," + AsmtRecType + ",") > 0) {
                        // For QM and OM, listing the rec type is not enough: the item must also
                        // have MPAFOption "A", or, for QM only, the state's rectypes must include
                        // QM. OM items without option "A" stay inactive.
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
                    String StartingVariable = "AB1";
                    // A D record with AA8A "08" starts the face sheet check at AB3 instead of AB1.
                    if (AsmtRecType.equals("D") && MDS2Spec.Items.get_Item("AA8A").Data.equals("08")) {
                        StartingVariable = "AB3";
                    }
                    boolean NothingThere = true;
                    boolean AB5There = false;
                    boolean MoreThanAB5There = false;
                    // Item lookups by number use specorder as the position in Items, so face sheet
                    // items must sit together in spec order from the starting item through AC1Y.
                    I = MDS2Spec.Items.get_Item(StartingVariable).specorder;  // first item on the face sheet (usually AB1)
                    while (I <= MDS2Spec.Items.get_Item("AC1Y").specorder) { // last item on the face sheet is AC1Y
                        if (trim(MDS2Spec.Items.get_Item(I).Data).equals(vbNullString()) == false) {
                            NothingThere = false;
                            // Items are classed by the first three characters of formID, not by
                            // their key.
                            if (Mid(MDS2Spec.Items.get_Item(I).formID, 1, 3).equals("AB5")) {
                                AB5There = true;
                            } else {
                                MoreThanAB5There = true;
                            }
                        }
                        I = I + 1;
                    }

                    if (NothingThere) {
                        // Everything stays marked non-active.
                        NoFaceSheet[0] = "Y";
                    } else {
                        // Data in any face sheet item outside AB5 activates the whole face sheet
                        // range, even when AB5 data is also present. AB5 data alone activates only
                        // AB5A through AB5F.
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
                    // If StateOptions is null, sections T and U are skipped with no message. An
                    // unknown state gets a warning only in stand-alone mode.
                    if (MDS2Spec.StateOptions.Contains(AsmtState)) {
                        if (MDS2Spec.StateOptions.get_Item(AsmtState).Section_T.equals("Y")) {
                            // Section T is never activated for the M rec types, while Section U
                            // includes AM, YM and QM.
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

    /**
     * Swing bed items depend only on the rec type and have no state or face sheet rules.
     */
    private static void LoadIsActiveSwingBedValues(String AsmtRecType) {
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
}
