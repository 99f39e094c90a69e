package OASIS;
import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * All state is static. OASISSpec must be assigned before any check runs, and StandAloneVUT is read
 * on every error and in the exception handler. Checks look up items by form ID in OASISSpec.Items
 * and append errors to the first collection of the array the caller passes in.
 */
public final class basOASISValidation 
{
    /**
     * Passed to AddError with every error. When true, exceptions caught in CheckConsistency2 are
     * printed to standard output with a timestamp and stack trace; when false, they are dropped
     * without output.
     */
    public static boolean StandAloneVUT = false;
    /**
     * Shared by every call. Each rule reads item values and isactive flags from it, so it must
     * hold the assessment being validated before CheckConsistency2 is called.
     */
    public static clsOASISSpec OASISSpec = null;
    /**
     * Static scratch slot for the value passed to AddError, shared by every call. Each rule
     * assigns it before reporting, except -5510, which reports whatever the start of the method
     * left here.
     */
    private static String locValue = SystemBridge.vbNullString();
   
    // This subroutine checks the consistency of an item.
    private static boolean CheckConsistency2(String locData, 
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
                            // AddError works on an array, so element 0 is lent to it in a
                            // one-element array and then copied back. If AddError replaces the
                            // collection object, the copy-back keeps the caller's AsmtErrors[0]
                            // pointing at the current one. The same wrapping is repeated for every
                            // error below.
                            CollectionOfclsValidationErrors[] withBlock = new CollectionOfclsValidationErrors[1];
                            withBlock[0] = AsmtErrors[0];
                            locValue = OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data;
                            ErrorHandling.AddError(withBlock, "-V007", "FATAL", "If M0010_CCN =[^], then M0016_BRANCH_ID must be equal to [N].  Otherwise, ASAP will reject this test record, as valid branch IDs have not been assigned.", "M0016_BRANCH_ID", locValue, StandAloneVUT);
                            // Without this copy-back, a collection replaced inside AddError would
                            // never reach the caller.
                            AsmtErrors[0] = withBlock[0];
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
                            CollectionOfclsValidationErrors[] withBlock1 = new CollectionOfclsValidationErrors[1];
                            withBlock1[0] = AsmtErrors[0];
                            locValue = OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data;
                            ErrorHandling.AddError(withBlock1, "-V008", "WARNING", "This assessment will be treated as a test record by ASAP, since M0010_CCN=[^] and M0016_BRANCH_ID=[N].", "M0016_BRANCH_ID", locValue, StandAloneVUT);
                            AsmtErrors[0] = withBlock1[0];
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
                                CollectionOfclsValidationErrors[] withBlock2 = new CollectionOfclsValidationErrors[1];
                                withBlock2[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").Data;
                                ErrorHandling.AddError(withBlock2, "-V009", "WARNING", "The M0090 date for this assessment is older than 36 months from the current date.  Therefore, the assessment should not be submitted to the ASAP system.", "M0090_INFO_COMPLETED_DT", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock2[0];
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
                                CollectionOfclsValidationErrors[] withBlock3 = new CollectionOfclsValidationErrors[1];
                                withBlock3[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data;
                                ErrorHandling.AddError(withBlock3, locID, "FATAL", "If M1311_NBR_PRSULC_STG2_A1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG2_A2 is active, then M1311_NBR_ULC_SOCROC_STG2_A2 must be less than or equal to M1311_NBR_PRSULC_STG2_A1.", "M1311_NBR_ULC_SOCROC_STG2_A2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock3[0];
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
                                CollectionOfclsValidationErrors[] withBlock4 = new CollectionOfclsValidationErrors[1];
                                withBlock4[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data;
                                ErrorHandling.AddError(withBlock4, locID, "FATAL", "If M1311_NBR_PRSULC_STG2_A1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG2_A2 is active, then M1311_NBR_ULC_SOCROC_STG2_A2 must be (a) less than or equal to M1311_NBR_PRSULC_STG2_A1, or (b) equal to dash [-].", "M1311_NBR_ULC_SOCROC_STG2_A2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock4[0];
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
                                CollectionOfclsValidationErrors[] withBlock5 = new CollectionOfclsValidationErrors[1];
                                withBlock5[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").Data;
                                ErrorHandling.AddError(withBlock5, locID, "FATAL", "If M1311_NBR_PRSULC_STG2_A1=[-], then if M1311_NBR_ULC_SOCROC_STG2_A2 is active, it must be equal to [-].", "M1311_NBR_ULC_SOCROC_STG2_A2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock5[0];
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
                                CollectionOfclsValidationErrors[] withBlock6 = new CollectionOfclsValidationErrors[1];
                                withBlock6[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data;
                                ErrorHandling.AddError(withBlock6, locID, "FATAL", "If M1311_NBR_PRSULC_STG3_B1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG3_B2 is active, then M1311_NBR_ULC_SOCROC_STG3_B2 must be less than or equal to M1311_NBR_PRSULC_STG3_B1.", "M1311_NBR_ULC_SOCROC_STG3_B2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock6[0];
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
                                CollectionOfclsValidationErrors[] withBlock7 = new CollectionOfclsValidationErrors[1];
                                withBlock7[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data;
                                ErrorHandling.AddError(withBlock7, locID, "FATAL", "If M1311_NBR_PRSULC_STG3_B1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG3_B2 is active, then M1311_NBR_ULC_SOCROC_STG3_B2 must be (a) less than or equal to M1311_NBR_PRSULC_STG3_B1, or (b) equal to dash [-].", "M1311_NBR_ULC_SOCROC_STG3_B2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock7[0];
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
                                CollectionOfclsValidationErrors[] withBlock8 = new CollectionOfclsValidationErrors[1];
                                withBlock8[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").Data;
                                ErrorHandling.AddError(withBlock8, locID, "FATAL", "If M1311_NBR_PRSULC_STG3_B1=[-], then if M1311_NBR_ULC_SOCROC_STG3_B2 is active, it must be equal to [-].", "M1311_NBR_ULC_SOCROC_STG3_B2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock8[0];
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
                                CollectionOfclsValidationErrors[] withBlock9 = new CollectionOfclsValidationErrors[1];
                                withBlock9[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data;
                                ErrorHandling.AddError(withBlock9, locID, "FATAL", "If M1311_NBR_PRSULC_STG4_C1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG4_C2 is active, then M1311_NBR_ULC_SOCROC_STG4_C2 must be less than or equal to M1311_NBR_PRSULC_STG4_C1.", "M1311_NBR_ULC_SOCROC_STG4_C2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock9[0];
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
                                CollectionOfclsValidationErrors[] withBlock10 = new CollectionOfclsValidationErrors[1];
                                withBlock10[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data;
                                ErrorHandling.AddError(withBlock10, locID, "FATAL", "If M1311_NBR_PRSULC_STG4_C1 is greater than 0, and M1311_NBR_ULC_SOCROC_STG4_C2 is active, then M1311_NBR_ULC_SOCROC_STG4_C2 must be (a) less than or equal to M1311_NBR_PRSULC_STG4_C1, or (b) equal to dash [-].", "M1311_NBR_ULC_SOCROC_STG4_C2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock10[0];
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
                                CollectionOfclsValidationErrors[] withBlock11 = new CollectionOfclsValidationErrors[1];
                                withBlock11[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").Data;
                                ErrorHandling.AddError(withBlock11, locID, "FATAL", "If M1311_NBR_PRSULC_STG4_C1=[-], then if M1311_NBR_ULC_SOCROC_STG4_C2 is active, it must be equal to [-].", "M1311_NBR_ULC_SOCROC_STG4_C2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock11[0];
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
                                CollectionOfclsValidationErrors[] withBlock12 = new CollectionOfclsValidationErrors[1];
                                withBlock12[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data;
                                ErrorHandling.AddError(withBlock12, locID, "FATAL", "If M1311_NSTG_DRSG_D1 is greater than 0, and M1311_NSTG_DRSG_SOCROC_D2 is active, then M1311_NSTG_DRSG_SOCROC_D2 must be less than or equal to M1311_NSTG_DRSG_D1.", "M1311_NSTG_DRSG_SOCROC_D2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock12[0];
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
                                CollectionOfclsValidationErrors[] withBlock13 = new CollectionOfclsValidationErrors[1];
                                withBlock13[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data;
                                ErrorHandling.AddError(withBlock13, locID, "FATAL", "If M1311_NSTG_DRSG_D1 is greater than 0, and M1311_NSTG_DRSG_SOCROC_D2 is active, then M1311_NSTG_DRSG_SOCROC_D2 must be (a) less than or equal to M1311_NSTG_DRSG_D1, or (b) equal to dash [-].", "M1311_NSTG_DRSG_SOCROC_D2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock13[0];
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
                                CollectionOfclsValidationErrors[] withBlock14 = new CollectionOfclsValidationErrors[1];
                                withBlock14[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").Data;
                                ErrorHandling.AddError(withBlock14, locID, "FATAL", "If M1311_NSTG_DRSG_D1=[-], then if M1311_NSTG_DRSG_SOCROC_D2 is active, it must be equal to [-].", "M1311_NSTG_DRSG_SOCROC_D2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock14[0];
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
                                CollectionOfclsValidationErrors[] withBlock15 = new CollectionOfclsValidationErrors[1];
                                withBlock15[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data;
                                ErrorHandling.AddError(withBlock15, locID, "FATAL", "If M1311_NSTG_CVRG_E1 is greater than 0, and M1311_NSTG_CVRG_SOCROC_E2 is active, then M1311_NSTG_CVRG_SOCROC_E2 must be less than or equal to M1311_NSTG_CVRG_E1.", "M1311_NSTG_CVRG_SOCROC_E2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock15[0];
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
                                CollectionOfclsValidationErrors[] withBlock16 = new CollectionOfclsValidationErrors[1];
                                withBlock16[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data;
                                ErrorHandling.AddError(withBlock16, locID, "FATAL", "If M1311_NSTG_CVRG_E1 is greater than 0, and M1311_NSTG_CVRG_SOCROC_E2 is active, then M1311_NSTG_CVRG_SOCROC_E2 must be (a) less than or equal to M1311_NSTG_CVRG_E1, or (b) equal to dash [-].", "M1311_NSTG_CVRG_SOCROC_E2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock16[0];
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
                                CollectionOfclsValidationErrors[] withBlock17 = new CollectionOfclsValidationErrors[1];
                                withBlock17[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").Data;
                                ErrorHandling.AddError(withBlock17, locID, "FATAL", "If M1311_NSTG_CVRG_E1=[-], then if M1311_NSTG_CVRG_SOCROC_E2 is active, it must be equal to [-].", "M1311_NSTG_CVRG_SOCROC_E2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock17[0];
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
                                CollectionOfclsValidationErrors[] withBlock18 = new CollectionOfclsValidationErrors[1];
                                withBlock18[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data;
                                ErrorHandling.AddError(withBlock18, locID, "FATAL", "If M1311_NSTG_DEEP_TSUE_F1 is greater than 0, and M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, then M1311_NSTG_DEEP_TSUE_SOCROC_F2 must be less than or equal to M1311_NSTG_DEEP_TSUE_F1.", "M1311_NSTG_DEEP_TSUE_SOCROC_F2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock18[0];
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
                                CollectionOfclsValidationErrors[] withBlock19 = new CollectionOfclsValidationErrors[1];
                                withBlock19[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data;
                                ErrorHandling.AddError(withBlock19, locID, "FATAL", "If M1311_NSTG_DEEP_TSUE_F1 is greater than 0, and M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, then M1311_NSTG_DEEP_TSUE_SOCROC_F2 must be (a) less than or equal to M1311_NSTG_DEEP_TSUE_F1, or (b) equal to dash [-].", "M1311_NSTG_DEEP_TSUE_SOCROC_F2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock19[0];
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
                                CollectionOfclsValidationErrors[] withBlock20 = new CollectionOfclsValidationErrors[1];
                                withBlock20[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").Data;
                                ErrorHandling.AddError(withBlock20, locID, "FATAL", "If M1311_NSTG_DEEP_TSUE_F1=[-], then if M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, it must be equal to [-].", "M1311_NSTG_DEEP_TSUE_SOCROC_F2", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock20[0];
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
                                CollectionOfclsValidationErrors[] withBlock21 = new CollectionOfclsValidationErrors[1];
                                withBlock21[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1313_NW_WS_PRSULC_NSTG_DRSG_D").Data;
                                ErrorHandling.AddError(withBlock21, locID, "FATAL", "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then if M1313_NW_WS_PRSULC_NSTG_DRSG_D is active it must be less than or equal to M1311_NSTG_DRSG_D1.", "M1313_NW_WS_PRSULC_NSTG_DRSG_D", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock21[0];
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
                                CollectionOfclsValidationErrors[] withBlock22 = new CollectionOfclsValidationErrors[1];
                                withBlock22[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1313_NW_WS_PRSULC_NSTG_TSUE_F").Data;
                                ErrorHandling.AddError(withBlock22, locID, "FATAL", "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then if M1313_NW_WS_PRSULC_NSTG_TSUE_F is active it must be less than or equal to M1311_NSTG_DEEP_TSUE_F1.", "M1313_NW_WS_PRSULC_NSTG_TSUE_F", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock22[0];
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
                            CollectionOfclsValidationErrors[] withBlock23 = new CollectionOfclsValidationErrors[1];
                            withBlock23[0] = AsmtErrors[0];
                            // The error is filed against M0090_INFO_COMPLETED_DT with
                            // AsmtTargetDate as the value. locValue carries the trimmed version
                            // code into the message.
                            ErrorHandling.AddError(withBlock23, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                            AsmtErrors[0] = withBlock23[0];
                        }
                    }
                }
                else if (SystemBridge.DateValue("01/01/2015").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue("09/30/2015")) <= 0)
                {
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.11"))
                    {
                        {
                            CollectionOfclsValidationErrors[] withBlock24 = new CollectionOfclsValidationErrors[1];
                            withBlock24[0] = AsmtErrors[0];
                            ErrorHandling.AddError(withBlock24, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                            AsmtErrors[0] = withBlock24[0];
                        }
                    }
                }
                else if (SystemBridge.DateValue("10/01/2015").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue("12/31/2016")) <= 0)
                {
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.12"))
                    {
                        {
                            CollectionOfclsValidationErrors[] withBlock25 = new CollectionOfclsValidationErrors[1];
                            withBlock25[0] = AsmtErrors[0];
                            ErrorHandling.AddError(withBlock25, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                            AsmtErrors[0] = withBlock25[0];
                        }
                    }
                }
                else if (SystemBridge.DateValue("01/01/2017").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue("12/31/2017")) <= 0)
                {
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.20"))
                    {
                        {
                            CollectionOfclsValidationErrors[] withBlock26 = new CollectionOfclsValidationErrors[1];
                            withBlock26[0] = AsmtErrors[0];
                            ErrorHandling.AddError(withBlock26, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                            AsmtErrors[0] = withBlock26[0];
                        }
                    }
                }
                else if (SystemBridge.DateValue("01/01/2018").compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue("12/31/2018")) <= 0)
                {
                    if (!SystemBridge.trim(OASISSpec.Items.get_Item("SPEC_VRSN_CD").Data).equals("2.21"))
                    {
                        {
                            CollectionOfclsValidationErrors[] withBlock27 = new CollectionOfclsValidationErrors[1];
                            withBlock27[0] = AsmtErrors[0];
                            ErrorHandling.AddError(withBlock27, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                            AsmtErrors[0] = withBlock27[0];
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
                            CollectionOfclsValidationErrors[] withBlock28 = new CollectionOfclsValidationErrors[1];
                            withBlock28[0] = AsmtErrors[0];
                            ErrorHandling.AddError(withBlock28, locID, "FATAL", "The value for M0090_INFO_COMPLETED_DT must be within the allowable date range (" + locDateRange + ") specified by the value for SPEC_VRSN_CD (" + locValue + ").", "M0090_INFO_COMPLETED_DT", AsmtTargetDate, StandAloneVUT);
                            AsmtErrors[0] = withBlock28[0];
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
                                CollectionOfclsValidationErrors[] withBlock29 = new CollectionOfclsValidationErrors[1];
                                withBlock29[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M2003_MDCTN_FLWP").Data;
                                ErrorHandling.AddError(withBlock29, locID, "FATAL", "If M2001_DRUG_RGMN_RVW=[-], then M2003_MDCTN_FLWP must equal [-].", "M2003_MDCTN_FLWP", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock29[0];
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
                                    CollectionOfclsValidationErrors[] withBlock30 = new CollectionOfclsValidationErrors[1];
                                    withBlock30[0] = AsmtErrors[0];
                                    // One error per offending item, each reported under that
                                    // item's own formID, so several can be added in one call.
                                    ErrorHandling.AddError(withBlock30, locID, "FATAL", "If GG0110Z=[1], then all items from GG0110A through GG0110E must equal [0].", OASISSpec.Items.get_Item(I).formID, locValue, StandAloneVUT);
                                    AsmtErrors[0] = withBlock30[0];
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
                                CollectionOfclsValidationErrors[] withBlock31 = new CollectionOfclsValidationErrors[1];
                                withBlock31[0] = AsmtErrors[0];
                                ErrorHandling.AddError(withBlock31, locID, "FATAL", "If GG0110Z=[0], then at least one of the items from GG0110A through GG0110E must be equal to [1].", "GG0110Z", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock31[0];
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
                                        CollectionOfclsValidationErrors[] withBlock32 = new CollectionOfclsValidationErrors[1];
                                        withBlock32[0] = AsmtErrors[0];
                                        ErrorHandling.AddError(withBlock32, locID, "FATAL", "If GG0110Z=[-], then at least one item from GG0110A through GG0110E must equal [-], and all remaining items must equal [0,-].", OASISSpec.Items.get_Item(I).formID, locValue, StandAloneVUT);
                                        AsmtErrors[0] = withBlock32[0];
                                    }
                                }
                            }
                        }
                        if (!DashItemFound)
                        {
                            locValue = OASISSpec.Items.get_Item("GG0110Z").Data;
                            {
                                CollectionOfclsValidationErrors[] withBlock33 = new CollectionOfclsValidationErrors[1];
                                withBlock33[0] = AsmtErrors[0];
                                ErrorHandling.AddError(withBlock33, locID, "FATAL", "If GG0110Z=[-], then at least one item from GG0110A through GG0110E must equal [-], and all remaining items must equal [0,-].", "GG0110Z", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock33[0];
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
                        CollectionOfclsValidationErrors[] withBlock34 = new CollectionOfclsValidationErrors[1];
                        withBlock34[0] = AsmtErrors[0];
                        // Filed against GG0130A2 whichever item was checked. locValue here still
                        // holds what the top of the method set from locFormID.
                        ErrorHandling.AddError(withBlock34, locID, "FATAL", "At least one of the following Discharge Goal items (GG0130A2, GG0130B2, GG0130C2, GG0170B2, GG0170C_MOBILITY_DSCHG_GOAL, GG0170D2, GG0170E2, GG0170F2, GG0170J2, GG0170K2, GG0170R2, GG0170S2) must be equal to [" + MsgAllowedValues + "].", "GG0130A2", locValue, StandAloneVUT);
                        AsmtErrors[0] = withBlock34[0];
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
                                    CollectionOfclsValidationErrors[] withBlock35 = new CollectionOfclsValidationErrors[1];
                                    withBlock35[0] = AsmtErrors[0];
                                    locValue = OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data;
                                    ErrorHandling.AddError(withBlock35, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NBR_PRSULC_STG2_A1", locValue, StandAloneVUT);
                                    AsmtErrors[0] = withBlock35[0];
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data.equals("-"))
                            {
                                {
                                    CollectionOfclsValidationErrors[] withBlock36 = new CollectionOfclsValidationErrors[1];
                                    withBlock36[0] = AsmtErrors[0];
                                    locValue = OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data;
                                    ErrorHandling.AddError(withBlock36, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NBR_PRSULC_STG3_B1", locValue, StandAloneVUT);
                                    AsmtErrors[0] = withBlock36[0];
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data.equals("-"))
                            {
                                {
                                    CollectionOfclsValidationErrors[] withBlock37 = new CollectionOfclsValidationErrors[1];
                                    withBlock37[0] = AsmtErrors[0];
                                    locValue = OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data;
                                    ErrorHandling.AddError(withBlock37, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NBR_PRSULC_STG4_C1", locValue, StandAloneVUT);
                                    AsmtErrors[0] = withBlock37[0];
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data.equals("-"))
                            {
                                {
                                    CollectionOfclsValidationErrors[] withBlock38 = new CollectionOfclsValidationErrors[1];
                                    withBlock38[0] = AsmtErrors[0];
                                    locValue = OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data;
                                    ErrorHandling.AddError(withBlock38, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NSTG_DRSG_D1", locValue, StandAloneVUT);
                                    AsmtErrors[0] = withBlock38[0];
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data.equals("-"))
                            {
                                {
                                    CollectionOfclsValidationErrors[] withBlock39 = new CollectionOfclsValidationErrors[1];
                                    withBlock39[0] = AsmtErrors[0];
                                    locValue = OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data;
                                    ErrorHandling.AddError(withBlock39, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NSTG_CVRG_E1", locValue, StandAloneVUT);
                                    AsmtErrors[0] = withBlock39[0];
                                }
                            }
                        }
                        if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").isactive.equals("Y"))
                        {
                            if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data.equals("-"))
                            {
                                {
                                    CollectionOfclsValidationErrors[] withBlock40 = new CollectionOfclsValidationErrors[1];
                                    withBlock40[0] = AsmtErrors[0];
                                    locValue = OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data;
                                    ErrorHandling.AddError(withBlock40, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05], then none of the following items can be equal to [-]:  M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, and M1311_NSTG_DEEP_TSUE_F1.", "M1311_NSTG_DEEP_TSUE_F1", locValue, StandAloneVUT);
                                    AsmtErrors[0] = withBlock40[0];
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
                                CollectionOfclsValidationErrors[] withBlock41 = new CollectionOfclsValidationErrors[1];
                                withBlock41[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data;
                                ErrorHandling.AddError(withBlock41, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[0], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [1].", "M1028_ACTV_DIAG_NOA", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock41[0];
                            }
                        }
                    }
                    else if (OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data.equals("1"))
                    {
                        // Either item differing from "0" is enough for the error.
                        if (!OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data.equals("0") || !OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data.equals("0"))
                        {
                            {
                                CollectionOfclsValidationErrors[] withBlock42 = new CollectionOfclsValidationErrors[1];
                                withBlock42[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data;
                                ErrorHandling.AddError(withBlock42, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[1], then M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [0].", "M1028_ACTV_DIAG_NOA", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock42[0];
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
                                CollectionOfclsValidationErrors[] withBlock43 = new CollectionOfclsValidationErrors[1];
                                withBlock43[0] = AsmtErrors[0];
                                locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_NOA").Data;
                                ErrorHandling.AddError(withBlock43, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[-], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [-] and the other item must equal [0,-].", "M1028_ACTV_DIAG_NOA", locValue, StandAloneVUT);
                                AsmtErrors[0] = withBlock43[0];
                            }
                        }
                        else if (OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data.equals("-"))
                        {
                            // PVD_PAD is a dash here, so DM may be "-" or "0". When both are
                            // dashes, this branch handles the case and it passes.
                            if (!OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data.equals("-") && !OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data.equals("0"))
                            {
                                {
                                    CollectionOfclsValidationErrors[] withBlock44 = new CollectionOfclsValidationErrors[1];
                                    withBlock44[0] = AsmtErrors[0];
                                    locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_DM").Data;
                                    ErrorHandling.AddError(withBlock44, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[-], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [-] and the other item must equal [0,-].", "M1028_ACTV_DIAG_DM", locValue, StandAloneVUT);
                                    AsmtErrors[0] = withBlock44[0];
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
                                    CollectionOfclsValidationErrors[] withBlock45 = new CollectionOfclsValidationErrors[1];
                                    withBlock45[0] = AsmtErrors[0];
                                    locValue = OASISSpec.Items.get_Item("M1028_ACTV_DIAG_PVD_PAD").Data;
                                    ErrorHandling.AddError(withBlock45, locID, "FATAL", "If M1028_ACTV_DIAG_NOA=[-], then at least one of M1028_ACTV_DIAG_PVD_PAD and M1028_ACTV_DIAG_DM must equal [-] and the other item must equal [0,-].", "M1028_ACTV_DIAG_PVD_PAD", locValue, StandAloneVUT);
                                    AsmtErrors[0] = withBlock45[0];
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
                                            CollectionOfclsValidationErrors[] withBlock46 = new CollectionOfclsValidationErrors[1];
                                            withBlock46[0] = AsmtErrors[0];
                                            locValue = OASISSpec.Items.get_Item("M1324_STG_PRBLM_ULCER").Data;
                                            ErrorHandling.AddError(withBlock46, locID, "FATAL", "If M0100_ASSMT_REASON=[01,03,04,05] and M1322_NBR_PRSULC_STG1 = [00],  and if M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1 and M1311_NBR_PRSULC_STG4_C1 are all equal to [00,^], then M1324_STG_PRBLM_ULCER must be equal to [NA].", "M1324_STG_PRBLM_ULCER", locValue, StandAloneVUT);
                                            AsmtErrors[0] = withBlock46[0];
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
                                            CollectionOfclsValidationErrors[] withBlock48 = new CollectionOfclsValidationErrors[1];
                                            withBlock48[0] = AsmtErrors[0];
                                            locValue = OASISSpec.Items.get_Item("M1324_STG_PRBLM_ULCER").Data;
                                            ErrorHandling.AddError(withBlock48, locID, "FATAL", "If M0100_ASSMT_REASON=[09], and if M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1 and M1311_NBR_PRSULC_STG4_C1 are all equal to [00,-,^], then M1324_STG_PRBLM_ULCER must be equal to [01, NA].", "M1324_STG_PRBLM_ULCER", locValue, StandAloneVUT);
                                            AsmtErrors[0] = withBlock48[0];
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
}
