/*
 * Small string helpers for file paths and field values, which log failures through ErrorHandling.
 */
package Common;

public final class StringFunctions {

    /**
     * Puts the bare file name, the text after the last folder separator, into locFileName[0].
     */
    public static void Parse_Dir(String locFullPath, String[] locFileName, boolean StandAloneVUT) {
        try {
            // Both separators are checked so that Windows and Unix paths both work; with neither
            // found, lastIndexOf gives -1 and the whole string is kept, so "in\a.txt" gives
            // "a.txt" and "a.txt" stays "a.txt".
            int locPos = Math.max(locFullPath.lastIndexOf('\\'), locFullPath.lastIndexOf('/'));
            locFileName[0] = locFullPath.substring(locPos + 1);
        } catch (Exception ex) {
            ErrorHandling.LogError("StringFunctions.Parse_Dir", ex, StandAloneVUT);
        }
    }

    public static String RemoveLeadingZeros(String locValue, boolean StandAloneVUT) {
        try {
            int I = 0;
            // "00120" gives "120", and an all-zero value such as "000" gives an empty string.
            while (I < locValue.length() && locValue.charAt(I) == '0') {
                I++;
            }
            return locValue.substring(I);
        } catch (Exception ex) {
            ErrorHandling.LogError("StringFunctions.RemoveLeadingZeros", ex, StandAloneVUT);
            return locValue;
        }
    }

    /**
     * Removes trailing spaces, as VB's RTrim.
     */
    public static String rtrim(String locValue) {
        int I = locValue.length();
        // Only the space character is removed; tabs and other whitespace stay.
        while (I > 0 && locValue.charAt(I - 1) == ' ') {
            I--;
        }
        return locValue.substring(0, I);
    }
}
