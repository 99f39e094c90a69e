package MDS2;

import static MDS3.beelucid.SystemBridge.*;

import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import java.io.PrintWriter;
import java.io.StringWriter;

// Field-level validation helpers for basMDS2Validation: set and equality
// checks, numeric and alphanumeric checks, justification and ICD-9 format
// checks, plus a stack trace formatter.
public final class basMDS2Validation {

    public static boolean StandAloneVUT = false;
    public static clsMDS2Spec MDS2Spec = null; //This holds all MDS2 items


    //this function does a straight comparison check
    private static boolean IsEq(String locfieldname, String locvalue, boolean[] HasUTD) {
        try {
            String locICD9val = vbNullString();

            // The prefix test is case-insensitive because of UCase, so "i3" fields take the ICD9
            // path too.
            if (UCase(Mid(locfieldname, 1, 2)).equals("I3")) {
                //this is a special case to match ICD9 codes in I3 fields
                locICD9val = trim(MDS2Spec.Items.get_Item(locfieldname).Data);
                if (locICD9val.equals("276.5")
                        || locICD9val.equals("276.50")
                        || locICD9val.equals("276.51")
                        || locICD9val.equals("276.2")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                //if there is a direct match for the value, this is a quick and easy check as below
                if (trim(MDS2Spec.Items.get_Item(locfieldname).Data).equals(locvalue)) {
                    return true;
                }

                //in all other cases, if the item's value is "-" or it contains a "-" it is going to be unable to determine
                if (trim(MDS2Spec.Items.get_Item(locfieldname).Data).equals("-")
                        || InStr(MDS2Spec.Items.get_Item(locfieldname).Data, "-") > 0) {
                    HasUTD[0] = true;
                    return false;
                }
            }
        } catch (Exception e) { //runtime error, return false
            String locMessage = " " + e.getMessage() + vbNullString();
            // Concatenating a null getMessage() produces the text "null", so this swaps in a
            // readable message. All failures still return false, and the details are printed only
            // when StandAloneVUT is set.
            if (locMessage.equals(" " + "null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.IsEq occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));

            }
            return false;
        }
        // Reached when the value neither matches nor contains a "-", leaving HasUTD unchanged.
        return false; //no match and no unable-to-determine marker
    }

    //this function does an "in" comparison check
    private static boolean InSet(String locfieldname, String insetstr, boolean[] HasUTD) {
        try {
            if (InStr(insetstr, ";" + Trim(MDS2Spec.Items.get_Item(locfieldname).Data) + ";") > 0) {
                return true;
            }
            if (Trim(MDS2Spec.Items.get_Item(locfieldname).Data).equals("-")) {
                HasUTD[0] = true;
            }
            return false;
        } catch (Exception e) { //runtime error, return false
            String locMessage = " " + e.getMessage() + vbNullString();
            if (locMessage.equals(" " + "null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.InSet occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }
            return false;
        }
    }

    /**
     * parseDouble also accepts forms such as "1e3", "NaN", "Infinity" and values with surrounding
     * whitespace, so these count as numeric.
     */
    public static boolean IsNumeric(String value) {
        try {
            double d = Double.parseDouble(value);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Positions are 1-based, as Mid expects. An empty cString skips the loop and returns true.
     * locOption is matched case-sensitively against "SPACE". A null locOption throws inside the
     * try and yields false.
     */
    public static boolean IsAlphanumeric(String cString, String locOption) {
        int nCnt = 1; // Start for counter
        String locAN = vbNullString(); //allowed A..Z, a..z, 0..9, _ ,/, period

        try {
            // BUILD STRING OF ALLOWED CHARACTERS.
            locAN = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_./";
            if (locOption.equals("SPACE")) {
                locAN = locAN + " "; //add a space to the string if in this case
            }

            // PROCESS STRING AND CHECK FOR INVALID CHARACTERS.
            for (nCnt = 1; nCnt <= Len(cString); nCnt++) //// Loop through length of string.
            {
                if (InStr(locAN, Mid(cString, nCnt, 1)) == 0) ////Char not valid.
                {
                    return false; ////If any bad Char, return false.
                }
            } //// Next Char.

            /////////////  NO INVALID CHARS, RETURN TRUE.
            return true;
        }
        catch (Exception e) {
            //any runtime error counts as not alphanumeric
        }
        return false;
    }

    public static boolean IsLeftJustified(String cString) {
        try {
            // A blank or empty value counts as left-justified. Otherwise the first character must
            // not be a space.
            return Trim(cString).equals(vbNullString()) || !Mid(cString, 1, 1).equals(" ");
        } catch (Exception e) { //runtime error, return false
            String locMessage = " " + e.getMessage() + vbNullString();
            if (locMessage.equals(" " + "null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.IsLeftJustified occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }
            return false;
        }
    }

    /**
     * Expects 7 characters. Valid examples are " 250.00", " V12.3 " and "E850.0 ". Position 1 is
     * checked only to choose which position-2 rule applies. Any other first character skips the
     * position-2 check.
     */
    public static boolean IsValidICD9(String locdata) {
        try {
            //length must be 7
            if (Len(locdata) != 7) {
                return false;
            }

            if (Mid(locdata, 1, 1).equals(" ") || Mid(locdata, 1, 1).equals("E")) {
                if (Mid(locdata, 1, 1).equals(" ")) {
                    if (!(InStr("0123456789V", Mid(locdata, 2, 1)) > 0)) {
                        return false;
                    }
                } else {
                    if (!(InStr("0123456789", Mid(locdata, 2, 1)) > 0)) {
                        return false;
                    }
                }
            }

            if (!(InStr("0123456789", Mid(locdata, 3, 1)) > 0)) {
                return false;
            }
            if (!(InStr("0123456789", Mid(locdata, 4, 1)) > 0)) {
                return false;
            }
            if (!Mid(locdata, 5, 1).equals(".")) {
                return false;
            }
            // Position 6 may be a digit or blank. A blank there forces position 7 to be blank, so
            // "123.  " style padding is the only allowed trailing space pattern.
            if (!(InStr("0123456789 ", Mid(locdata, 6, 1)) > 0)) {
                return false;
            }

            if (Mid(locdata, 6, 1).equals(" ")) //if position 6 is blank, position 7 must also be blank
            {
                if (!Mid(locdata, 7, 1).equals(" ")) {
                    return false;
                }
            } else //if position 6 is not blank, position 7 must be a digit or blank
            {
                if (!(InStr("0123456789 ", Mid(locdata, 7, 1)) > 0)) {
                    return false;
                }
            }
            //complete verified
            return true;
        } catch (Exception e) { //runtime error, return false
            String locMessage = " " + e.getMessage() + vbNullString();
            if (locMessage.equals(" " + "null")) {
                locMessage = " An exception occurred, but no error message was provided.";
            }
            if (StandAloneVUT) {
                System.out.println("Error in basMDS2Validation.IsValidICD9 occurred on " + new DateBridge(Now()).ToMMddyyyyDateString() + " at " + new DateBridge(Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }
            return false;
        }
    }

    /**
     * printStackTrace starts with the exception's own class and message, so both appear twice in
     * the result.
     */
    public static String getStackTraceAsString(Exception exception) {
        // create the stack trace
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        pw.print(" [ ");
        pw.print(exception.getClass().getName());
        pw.print(" ] ");
        pw.print(exception.getMessage());
        
        exception.printStackTrace(pw);

        return sw.toString();
    }
}
