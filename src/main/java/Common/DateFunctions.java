package Common;

import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;

public final class DateFunctions {

    //----------------------------------------------------------------------
    // Purpose: Determine the date difference between two dates
    // Parameters: String Date1         - Date 1 (TODAY, yyyy, yyyyMM or yyyyMMdd)
    //             String Date2         - Date 2
    //             int[] DaysDifferent  - Days difference (positive) between the two dates
    // Returns:    boolean              - False if either date is not a valid date
    //----------------------------------------------------------------------
    public static boolean DateDifference(String Date1, String Date2, int[] DaysDifferent, boolean StandAloneVUT) {
        try {
            // Both dates are expanded first, so a year alone counts as January 1 and a year and
            // month as that month's first day.
            Date1 = ToDate(Date1);
            Date2 = ToDate(Date2);
            if (SystemBridge.IsDate(Date1) && SystemBridge.IsDate(Date2)) {
                // Math.abs makes the argument order irrelevant. The caller must pass an array with
                // at least one slot.
                DaysDifferent[0] = (int) Math.abs(SystemBridge.DateDiff("d", SystemBridge.DateValue(Date1), SystemBridge.DateValue(Date2)));
                return true;
            }
        } catch (Exception ex) {
            ErrorHandling.LogError("DateFunctions.DateDifference", ex, StandAloneVUT);
        }
        return false;
    }

    /**
     * Expands TODAY, a year, a year and month, or a full date to MM/dd/yyyy; the first day is used
     * where it is missing.
     */
    private static String ToDate(String locDate) {
        // A null date throws here, and DateDifference logs it and returns false.
        if (locDate.equals("TODAY")) {
            return (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString();
        }
        // Any other length, such as text already in MM/dd/yyyy, passes through unchanged and
        // IsDate judges it.
        switch (SystemBridge.Len(locDate)) {
            case 4:
                return "01/01/" + SystemBridge.Mid(locDate, 1, 4);
            case 6:
                // Mid is 1-based: characters 1-4 are the year and 5-6 the month.
                return SystemBridge.Mid(locDate, 5, 2) + "/01/" + SystemBridge.Mid(locDate, 1, 4);
            case 8:
                return SystemBridge.Mid(locDate, 5, 2) + "/" + SystemBridge.Mid(locDate, 7, 2) + "/" + SystemBridge.Mid(locDate, 1, 4);
        }
        return locDate;
    }
}
