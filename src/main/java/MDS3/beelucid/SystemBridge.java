package MDS3.beelucid;

import MDS3.beelucid.plugin.ArgumentException;
import MDS3.beelucid.plugin.FormatException;
import MDS3.beelucid.plugin.MsgBoxResult;
import MDS3.beelucid.plugin.OverflowException;
import MDS3.beelucid.plugin.VisualBasic.CompareMethod;
import MDS3.beelucid.plugin.VisualBasic.DueDate;

import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

/**
 * The Bridge class helps wrap some Java functionality from the System package and simulate VB
 * functions.
 * <p/>
 * <br/>
 * <br/>
 * <p/>
 * <table border='1'>
 * <tr>
 * <th>Method</th>
 * <th>VB Method Name</th>
 * </tr>
 * <tr>
 * <td>Like(String str, String pattern)</td>
 * <td>Like</td>
 * </tr>
 * <tr>
 * <td>Now</td>
 * <td>Now</td>
 * </tr>
 * <tr>
 * <td>UBound()</td>
 * <td>UBound</td>
 * </tr>
 * <tr>
 * <td>LBound()</td>
 * <td>LBound</td>
 * </tr>
 * <tr>
 * <td>Year()</td>
 * <td>Year</td>
 * </tr>
 * <tr>
 * <td>Month</td>
 * <td>Month</td>
 * </tr>
 * </table>
 *
 */
public final class SystemBridge {

    private static class RateStatus {

        public static final int DIRECT_HIT = 0;
        public static final int INTERVAL_COLLAPSED = 1;
        public static final int CONVERGENCE_LOST = 2;
        public static final int TOO_MANY_ITERATIONS = 3;
        public static final int RUNNING_HORIZONTAL = 4;
        public static final int NOT_A_NUMBER = 5;
    }

    private static class RateResult {

        private int info;
        private double rate;

        public RateResult(final int e, final double r) {
            this.rate = r;
            this.info = e;
        }

        public int getInfo() {
            return this.info;
        }

        public double getRate() {
            return this.rate;
        }
    }

    /**
     * method in Java replacement for Like() Note: pattern needs to be a valid Java regular
     * expression.
     *
     * @param src
     * @param pattern
     * @return
     */
    public static boolean Like(final String src, final String pattern) {
        final Pattern pat = Pattern.compile(pattern);
        // wrap the char[] as CharBuffer so as to feed into Matcher
        final char[] chars = src.toCharArray();
        // Matching uses find, so the pattern may match anywhere in src, not the whole string.
        final CharBuffer cb = CharBuffer.wrap(chars);
        final Matcher m = pat.matcher(cb);
        return m.find();
    }

    /**
     * method in Java that provides a replacement for VB Now() function
     *
     * @return
     */
    public static Date Now() {
        return Calendar.getInstance().getTime();

    }

    /**
     * method in Java that provides a replacement for VB6 LBound() function
     *
     * @param array
     * @param dimension
     * @return - the lower bound, always 0
     */
    public static int LBound(Object array, int dimension) {
        return 0;
    }

    /**
     * method in Java that provides a replacement for VB6 LBound() function
     *
     * @param array
     * @return - the lower bound, always 0
     */
    public static int LBound(Object array) {
        return 0;
    }

    /**
     * method in Java that provides a partial replacement for VB .NET UBound() function
     *
     * @param array
     * @param dimension
     * @return - the upper bound of the dimension
     */
    public static int UBound(ArrayBridge array, int dimension) {
        // Dimensions are numbered from 1 here and converted to the 0-based index ArrayBridge
        // takes.
        return array.getUpperBound(dimension - 1);
    }

    /**
     * method in Java that provides a partial replacement for VB .NET UBound() function. This takes
     * a ArayBridge array
     *
     * @param array
     * @return - the upper bound of the first dimension
     */
    public static int UBound(ArrayBridge array) {
        return array.getUpperBound(0);
    }

    /**
     * method in Java that provides a partial replacement for VB .NET UBound() function. This takes
     * an object array
     *
     * @param array
     * @param dimension
     * @return - the upper bound of the dimension
     */
    public static int UBound(Object array, int dimension) {
        ArrayBridge ba = new ArrayBridge(array);
        return ba.getUpperBound(dimension - 1);
    }

    /**
     * method in Java that provides a partial replacement for VB .NET UBound() function. This takes
     * an object array
     *
     * @param array
     * @return - the upper bound of the first dimension
     */
    public static int UBound(Object array) {
        ArrayBridge ba = new ArrayBridge(array);
        return ba.getUpperBound(0);
    }

    /**
     * IsDate method in Java replacement for IsDate()
     *
     * @param text
     * @return
     */
    public static boolean IsDate(final String text) {
        // The default pattern is tried first; text that fails it still counts as a date if it
        // matches MM/dd/yyyy strictly.
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.setLenient(false);
        try {
            fmt.parse(text);
            return true;
        } catch (final ParseException e) {
            fmt = new SimpleDateFormat("MM/dd/yyyy");
            fmt.setLenient(false);
            try {
                fmt.parse(text);
                return true;
            } catch (final ParseException e1) {
                return false;
            }

        }
    }

    /**
     * IsNumeric method in Java replacement for IsNumeric()
     *
     * @param obj
     * @return
     */
    public static boolean IsNumeric(final Object obj) {
        if (obj instanceof Boolean) // Boolean is numeric in VB6
        {
            return true;
        }

        try {
            // Anything BigDecimal accepts counts as numeric, including exponent forms such as
            // "1E5"; a null obj throws NullPointerException.
            new BigDecimal(obj.toString());
            return true;
        } catch (final NumberFormatException e) {
            return false;
        }

    }

    /**
     * DateValue method in Java replacement for DateValue()
     *
     * @param text
     * @return
     */
    public static Date DateValue(final String text) {
        Date date = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy");
        fmt.setLenient(false);
        try {
            date = fmt.parse(text);
            return date;
        } catch (final ParseException e) {
            fmt = new SimpleDateFormat("MM/dd/yyyy");
            fmt.setLenient(false);
            try {
                date = fmt.parse(text);

                return date;
            } catch (final ParseException e1) {
                e1.printStackTrace();
                return null;
            }

        }
    }

    /**
     * return the difference between two dates
     *
     * @param field
     * @param d1
     * @param d2
     * @return
     */
    public static long DateDiff(final String field, final Date d1, final Date d2) {
        double locResult = 0;

        final Calendar startCal = GregorianCalendar.getInstance();
        startCal.setTime(d1);
        // we set these values to '0' as we are only interested in the difference
        // in dates and are not concerned about the difference in time.
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        final long startTime = startCal.getTimeInMillis();

        final Calendar endCal = GregorianCalendar.getInstance();
        endCal.setTime(d2);
        // we set these values to '0' as we are only interested in the difference
        // in dates and are not concerned about the difference in time.
        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        endCal.set(Calendar.SECOND, 0);

        final long endTime = endCal.getTimeInMillis();

        if (field.equalsIgnoreCase("yyyy")) {
            // Years are the calendar years crossed, as in VB; the sign of the difference is always
            // dropped.
            return Math.abs(endCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR));
        } else if (field.equalsIgnoreCase("d")) {
            locResult = (endTime - startTime) / (1000d * 60d * 60d * 24d);
            return Math.round(Math.abs(locResult));
        } else {
            // not yet implemented...
            throw new RuntimeException("Unsupported field specifier: " + field);
        }

    }

    /**
     *
     * @param msg
     * @param title
     * @return
     */
    public static int MsgBox(final Object msg, final String title) {
        return MsgBox(msg, 0, title);
    }

    public static int MsgBox(final Object msg) {
        return MsgBox(msg, 0, "");
    }

    public static int MsgBox(final Object msg, final int style, final String title) {
        // The upper nibble picks the icon, the lower nibble the button set, matching VB style
        // values such as 16 + 4 for a critical yes/no box.
        final int msgType = style & 0xF0; //xxxx0000
        final int optionType = style & 0xF; //0000xxxx
        int joptionType;
        switch (optionType) {
            case 1: //vbOKCancel
                joptionType = JOptionPane.OK_CANCEL_OPTION;
                break;
            case 2: //vbAbortRetryIgnore
                joptionType = JOptionPane.OK_CANCEL_OPTION;
                break;
            case 3: //vbYesNoCancel
                joptionType = JOptionPane.YES_NO_CANCEL_OPTION;
                break;
            case 4: //vbYesNo
                joptionType = JOptionPane.YES_NO_OPTION;
                break;
            case 5: //vbRetryCancel
                joptionType = JOptionPane.OK_CANCEL_OPTION;
                break;
            default: //vbOKOnly
                joptionType = -1;
        }

        int jmsgType;
        switch (msgType) {
            case 16: //vbCritical
                jmsgType = JOptionPane.ERROR_MESSAGE;
                break;
            case 32: //vbQuestion
                jmsgType = JOptionPane.QUESTION_MESSAGE;
                break;
            case 48: //vbExclamation  
                jmsgType = JOptionPane.WARNING_MESSAGE;
                break;

            default: //vbInformation           
                jmsgType = JOptionPane.INFORMATION_MESSAGE;
        }
        int result = JOptionPane.showOptionDialog(
                null, // the parentComponent
                msg, // the msg
                title, // title to display
                joptionType, // one of the YES_NO XXXXX options
                jmsgType, // one of the XXXXX_MESSAGE options
                null, // icon - if not null, overrides
                // jmsgtype
                null, // array of options
                null); // the option selected by default

        switch (result) {
            // OK_OPTION has the same value as YES_OPTION, so the button set tells them apart.
            case JOptionPane.YES_OPTION:
                result = (joptionType == JOptionPane.YES_NO_OPTION) || (joptionType == JOptionPane.YES_NO_CANCEL_OPTION) ? MsgBoxResult.Yes() : MsgBoxResult.OK();
                break;
            case JOptionPane.NO_OPTION:
                result = MsgBoxResult.No();
                break;
            case JOptionPane.CANCEL_OPTION:
                result = MsgBoxResult.Cancel();
                break;
            // -1 is what the dialog returns when it is closed without pressing a button.
            case -1:
                result = MsgBoxResult.Abort();
                break;
            default:
                result = MsgBoxResult.OK();
                break;
        }
        return result;
    }

    public static Date DateSerial(final int y, final int m, final int d) {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, y);
        // The month is 1-based, as Month returns it: 1 is January.
        c.set(Calendar.MONTH, m - 1);
        c.set(Calendar.DAY_OF_MONTH, d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static int Fix(double value) {
        // Truncates toward zero: 2.7 gives 2 and -2.7 gives -2. The int cast saturates at
        // Integer.MAX_VALUE for very large inputs.
        final int abs = (int) Math.abs(value);
        final int sign = value < 0 ? -1 : 1;
        return sign * abs;
    }

    public static String trim(final String s) {
        if (s == null) {
            return "";
        } else {
            return s.trim();
        }
    }

    public static String replace(String stringVar, final String oldValue, final String newValue) {
        final StringBuffer rslt = new StringBuffer();
        // Matches are consumed left to right without overlap; the index skips past each match. An
        // empty oldValue inserts newValue before every character.
        for (int i = 0; i < stringVar.length(); i++) {
            if (stringVar.startsWith(oldValue, i)) {
                rslt.append(newValue);
                if (oldValue.length() == 0) rslt.append(stringVar.charAt(i));
                else i += oldValue.length() - 1;
            } else {
                rslt.append(stringVar.charAt(i));
            }
        }
        stringVar = rslt.toString();
        return stringVar;
    }

    public static int int$_(double value) {
        // handle negative values separately
        if (value < 0.0) {
            // Negatives are taken down to the next whole number first, as Fix truncates toward
            // zero: -2.3 and -2.7 both give -3.
            value = Math.floor(value);
        }
        return SystemBridge.Fix(value);
    }

    public static boolean IsNothing(final Object value) {
        if (value == null) {
            return true;
        } else {
            return false;
        }
    }

    public static String LCase(final String text) {
        return text.toLowerCase();
    }

    public static String UCase(final String text) {
        return text.toUpperCase();
    }

    public static int Month(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar months are 0-based, so one is added: January returns 1.
        return c.get(Calendar.MONTH) + 1;
    }

    public static int Year(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    public static Date dateFormat(final String dateString, final String pattern) {
        final DateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            return dateFormat.parse(dateString);
        } catch (final ParseException e) {
            throw new FormatException(e.getMessage());
        }
    }

    public static Date dateFormat(final String dateString) {
        return DateValue(dateString);
    }

    public static char Chr(final byte charCode) {
        return Character.toChars(charCode)[0];
    }

    public static char Chr(final int charCode) {
        return Character.toChars(charCode)[0];
    }

    public static char ChrW(final int charCode) {
        return Character.toChars(charCode)[0];
    }

    public static long CULng(final byte value) {
        return value;
    }

    public static long CULng(final String text) {
        final double d = DoubleBridge.fromObject(text);
        return new Double(d).longValue();
    }

    public static String vbTab() {
        return "\t";
    }

    public static String vbCrLf() {
        return "\r\n";
    }

    public static String vbCr() {
        return "\r";
    }

    public static String vbLF() {
        return "\n";
    }

    public static String vbNullString() {
        return "";
    }

    public static int Len(final String text) {
        return text.length();
    }

    public static String Left(final String text, int length) {
        // A negative length is not checked and makes substring throw.
        if (length > text.length()) {
            return text;
        }
        if (length == 0) {
            return "";
        }
        String result = "";
        result = text.substring(0, length);
        return result;
    }

    public static String Right(final String text, int length) {
        if (length > text.length()) {
            return text;
        }
        if (length == 0) {
            return "";
        }
        String result = "";
        final int startIdx = text.length() - length;
        result = text.substring(startIdx);
        return result;
    }

    public static int Asc(final char ch) {
        return SystemBridge.Asc(new Character(ch).toString());
    }

    public static int Asc(final String text) {
        // A surrogate pair at the start yields the full code point, not the first char.
        if ((text == null) || (text.isEmpty())) {
            throw new ArgumentException("Invalid input String");
        }
        return text.codePointAt(0);
    }

    public static int AscW(final char ch) {
        return SystemBridge.Asc(new Character(ch).toString());
    }

    public static int AscW(final String text) {
        return SystemBridge.Asc(text);
    }

    public static String FormatNumber(final Object num, final int precision) {
        final double newDbl = DoubleBridge.fromObject(num);
        return new Formatter().format("%." + precision + "f", Double.valueOf(newDbl)).toString();
    }

    public static String Space(final int l) {
        final char[] c = new char[l];
        for (int i = 0; i < c.length; i++) {
            c[i] = ' ';
        }
        return new String(c);
    }

    public static double Val(final Object value) {
        return SystemBridge.Val(value.toString());
    }

    public static double Val(final char ch) {
        final StringBuilder s = new StringBuilder();
        s.append(ch);
        return SystemBridge.Val(s.toString());
    }

    public static double Val(String src) {
        if ((src == null) || (src.isEmpty())) {
            return 0;
        }

        src = src.replaceAll("\\s", "");

        boolean octal = false;
        boolean hex = false;

        // Assumes at least two characters after whitespace removal; a lone "&" throws
        // StringIndexOutOfBoundsException.
        if (src.charAt(0) == '&') {
            octal = (src.charAt(1) == 'O') || (src.charAt(1) == 'o');
            hex = (src.charAt(1) == 'H') || (src.charAt(1) == 'h');
            src = src.substring(2);
        }

        String sign = "";

        // A sign is kept only if something follows it, so "-" alone falls through and returns 0
        // below.
        if ((src.length() > 1) && ((src.charAt(0) == '-') || (src.charAt(0) == '+'))) {
            sign += src.charAt(0);
            src = src.substring(1);
        }

        // Finds the second dot, if any, and cuts the text there, so "1.2.3" becomes "1.2".
        int doti = src.indexOf('.');
        doti = src.indexOf('.', doti + 1);
        if (doti != -1) {
            src = src.substring(0, doti);
        }

        final char[] in = src.toCharArray();
        String rtn = sign;

        // Scanning stops at the first non-digit, so "12abc" gives 12 and "abc" gives 0; in hex
        // text the letters A to F count as digits.
        for (final char c : in) {
            if (Character.isDigit(c) || (c == '.') || (hex && (Character.digit(c, 16) >= 0))) {
                rtn += c;
            } else {
                break;
            }
        }

        if (rtn.isEmpty()) {
            return 0;
        }

        try {
            if (hex) {
                // The parsed value is converted numerically, so "&H10" yields 16.
                return Long.parseLong(rtn, 16);
            } else if (octal) {
                return Long.parseLong(rtn, 8);
            } else {
                return Double.parseDouble(rtn);
            }
        } catch (final NumberFormatException e) {
            // Any digit string that fails to parse, such as too many digits for a long, surfaces
            // as OverflowException.
            throw new OverflowException(e.getMessage());
        }
    }

    public static Object IIf(final boolean expr, final Object truePart, final Object falsePart) {
        return expr ? truePart : falsePart;
    }

    public static String Format(String format, final String[] args) {
        if ((format == null) || (args == null)) {
            return "";
        }
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                // Each placeholder may carry text after the index, such as {0:N2}; the whole brace
                // group is replaced. The index must not be followed by another digit, so {1} does
                // not match {10}, and argument text is inserted literally.
                format = format.replaceAll("\\{\\s*" + i + "(?!\\d)[^\\}]*\\}", "");
            } else {
                format = format.replaceAll("\\{\\s*" + i + "(?!\\d)[^\\}]*\\}", Matcher.quoteReplacement(args[i]));
            }
        }
        return format;
    }

    /**
     * @param target
     * @param start
     * @param subStr
     * @return - string containing target with start & len replaced with subStr
     */
    public static String Mid(final String target, final int start, final String subStr) {
        return SystemBridge.Mid(target, start, subStr.length(), subStr);
    }

    /**
     * @param target
     * @param start
     * @param len
     * @param subStr
     * @return - string containing target with start & len replaced with subStr
     */
    public static String Mid(final String target, final int start, final int len, final String subStr) {
        // Index overruns are handled by replacing only what is there.
        if (start < 1) {
            return "";
        }
        String rtn = target.substring(0, start - 1);
        // The replaced span is clipped to the end of target, so the result never grows longer than
        // target, and to the length of subStr.
        final int subLen = Math.min(Math.min(len, target.length() - start + 1), subStr.length());
        rtn += subStr.substring(0, subLen);
        if (rtn.length() < target.length()) {
            rtn += target.substring(rtn.length());
        }
        return rtn;
    }

    public static String Mid(final String str, final int start) {

        if (start < 1) {
            return "";
        }
        
        return str.substring(start - 1);
    }

    public static String Mid(final String str, final int start, int length) {
        if (start < 1) {
            return "";
        }
        try {
            // VB returns only what it finds, so the length is clipped to
            // the end of the string.
            String rtn = str.substring(start - 1);
            // Clips the length to the characters left after start so an overrun returns only what
            // is there.
            length = (length > (str.length() - start + 1)) ? str.length() - start + 1 : length;
            rtn = rtn.substring(0, length);

            return rtn;
        } catch (final RuntimeException e) {
            return "";
        }
    }

    public static int InStr(final String string1, final String string2, final int cm) {
        int rtn = 0;
        if (cm == CompareMethod.Binary()) {
            // indexOf returns -1 when not found, so adding 1 maps a miss to 0 and a match to its
            // 1-based position.
            rtn = string1.indexOf(string2) + 1;
        } else if (cm == CompareMethod.Text()) {
            rtn = string1.toLowerCase().indexOf(string2.toLowerCase()) + 1;
        }
        // rtn is never -1 after the +1, so this test never changes the result.
        return (rtn == -1) ? 0 : rtn;
    }

    public static int InStr(final int start, final String string1, final String string2) {
        // start is 1-based; a start past the end makes indexOf return -1 and therefore 0 here.
        final int rtn = string1.indexOf(string2, start - 1) + 1;
        return (rtn == -1) ? 0 : rtn;

    }

    public static int InStr(final String string1, final String string2) {
        final int rtn = string1.indexOf(string2) + 1;
        return (rtn == -1) ? 0 : rtn;

    }

    public static int InStr(final int start, final String string1, final String string2, final int cm) {
        int rtn = 0;
        if (cm == CompareMethod.Binary()) {
            rtn = string1.indexOf(string2, start - 1) + 1;
        } else if (cm == CompareMethod.Text()) {
            rtn = string1.toLowerCase().indexOf(string2.toLowerCase(), start - 1) + 1;
        }
        return (rtn == -1) ? 0 : rtn;
    }

    public static String Str(final short value) {
        return new Short(value).toString();
    }

    public static String Str(final byte value) {
        return new Byte(value).toString();
    }

    public static String Str(final Object value) {
        return value.toString();
    }

    public static String Str(final long value) {
        return Long.toString(value);
    }

    public static String Str(final float value) {
        return Float.toString(value);
    }

    public static String Str(final double value) {
        return Double.toString(value);
    }

    public static String Str(final int value) {
        return Integer.toString(value);
    }

    /**
     * @param cashFlows
     * @param estimatedResult
     * @return
     */
    public static double IRR(final double[] cashFlows, final double estimatedResult) {
        final double result = Double.NaN;

        // A first flow of zero, an empty array or null yields NaN without searching.
        if ((cashFlows == null) || (cashFlows.length <= 0) || (cashFlows[0] == 0.0)) {
            return result;
        }

        double irrGuess = 0;
        double irr = 0;
        double cashFlowStart = 0;
        final double noOfCashFlows = cashFlows.length;
        double cashValue = 0;
        double sumCashFlows = 0;
        int noOfNegativeCashFlows = 0;
        int noOfPositiveCashFlows = 0;

        boolean wasHi = false;

        for (int i = 0; i < noOfCashFlows; i++) {
            sumCashFlows += cashFlows[i];
            if (cashFlows[i] > 0.0) {
                noOfPositiveCashFlows++;
            } else {
                if (cashFlows[i] < 0.0) {
                    noOfNegativeCashFlows++;
                }
            }
        }

        // A rate only exists when there is at least one inflow and one outflow; zero flows count
        // toward neither.
        if ((noOfNegativeCashFlows <= 0) || (noOfPositiveCashFlows <= 0)) {
            return result;
        }
        // Set the estimated result (EstResult Or 1 Or 0.1)
        irrGuess = .1;

        if (!Double.isNaN(estimatedResult)) {
            irrGuess = estimatedResult;
            // A zero or negative guess is replaced with 0.5, while NaN keeps the default 0.1.
            if (irrGuess <= 0) {
                irrGuess = 0.5;
            }
        }

        irr = 0;
        // The sign of the starting rate follows the total of all flows; the search then moves by
        // irrGuess in either direction.
        if (sumCashFlows < 0) {
            // More money going out than coming in: start with a negative rate
            irr = -irrGuess;
        } else {
            irr = irrGuess;
        }

        cashFlowStart = cashFlows[0];
        // At most 51 passes; the step halves on every overshoot, so the loop usually ends earlier
        // through the step-size check below.
        for (int i = 0; i <= 50; i++) {
            cashValue = cashFlowStart;
            for (int j = 1; j < noOfCashFlows; j++) {
                cashValue += cashFlows[j] / Math.pow(1 + irr, j);
            }

            // Tolerance is absolute, 0.01 in the units of the cash flows, so large flows need
            // relatively more precision than small ones.
            if (Math.abs(cashValue) < 0.01) {
                // When the net present value is close enough to zero, the search is done
                return irr;
            }

            // A positive net present value means the discount rate is still too low, so the rate
            // is raised by the current step.
            if (cashValue > 0) {
                // Compounded return is too high, increase compounding interest
                if (wasHi) {
                    irrGuess = irrGuess / 2; // If we went too far previously,
                    // test a smaller step.
                }
                irr = irr + irrGuess;
                if (wasHi) {
                    // Shrinking the step by a tiny amount after a reversal makes sure it
                    // eventually reaches the 1e-7 threshold rather than cycling.
                    irrGuess = irrGuess - 0.0000001; // Precision internal test
                    wasHi = false;
                }
            } else {
                // Compounded return is too low, decrease compounding interest
                irrGuess = irrGuess / 2;
                irr = irr - irrGuess;
                wasHi = true;
            }

            // Stops once the step is at or below 1e-7 and returns the current rate even if the net
            // present value is not yet within 0.01.
            if (irrGuess <= 0.0000001) {
                return irr;
            }
        }

        // No solution found within the iteration limit
        return result;
    }

    public static double FV(final double r, final double n, final double y, final double p, final int mode) {
        // Any mode other than the begin-of-period value is treated as end of period.
        final boolean t = mode == DueDate.BegOfPeriod();

        double retval = 0.0;

        if (r == 0) {
            retval = -1.0 * (p + (n * y));
        } else {
            final double r1 = r + 1.0;
            // With r = 0 excluded, e.g. r = 0.1, n = 1, y = -100, p = 0, end-of-period mode gives
            // ((1 - 1.1) * -100) / 0.1 = 100.
            retval = (((1.0 - Math.pow(r1, n)) * (t ? r1 : 1.0) * y) / r) - (p * Math.pow(r1, n));
        }

        return retval;
    }

    public static double NPer(final double r, final double y, final double p, final double f, final int mode) {
        final boolean t = mode == DueDate.BegOfPeriod();

        double retval = 0.0;

        if (r == 0) {
            // With zero rate, e.g. p = 1000, f = 0, y = -100 gives 10 periods.
            retval = -1.0 * (f + p) / y;
        } else {
            final double r1 = r + 1.0;
            final double ryr = ((t ? r1 : 1.0) * y / r);
            // The sign of ryr - f picks which side is negated so both logarithms get positive
            // arguments for the usual sign conventions; other combinations give NaN.
            final double a1 = ((ryr - f) < 0.0 ? Math.log(f - ryr) : Math.log(ryr - f));
            final double a2 = ((ryr - f) < 0.0 ? Math.log(-p - ryr) : Math.log(p + ryr));
            final double a3 = Math.log(r1);
            // Periods n = (ln|ryr - f| - ln|p + ryr|) / ln(1 + r).
            retval = (a1 - a2) / a3;

        }

        return retval;
    }

    public static double Pmt(final double r, final double n, final double p, final double f, final int mode) {
        final boolean t = mode == DueDate.BegOfPeriod();
        double retval = 0.0;
        if (r == 0) {
            retval = -1 * (f + p) / n;
        } else {
            final double r1 = r + 1.0;
            // For r = 0.1, n = 1, p = 100, f = 0 at end of period: 110 * 0.1 / (1 - 1.1) = -110.
            retval = (f + (p * Math.pow(r1, n))) * r / ((t ? r1 : 1.0) * (1.0 - Math.pow(r1, n)));
        }
        return retval;
    }

    public static double PV(final double r, final double n, final double y, final double f, final int mode) {
        final boolean t = mode == DueDate.BegOfPeriod();

        double retval = 0.0;
        if (r == 0) {
            retval = -1.0 * ((n * y) + f);
        } else {
            final double r1 = r + 1.0;
            // For r = 0.1, n = 1, y = -110, f = 0 at end of period: ((-0.1 / 0.1) * -110) / 1.1 =
            // 100.
            retval = (((((1.0 - Math.pow(r1, n)) / r) * (t ? r1 : 1.0) * y) - f) / Math.pow(r1, n));
        }

        return retval;
    }

    public static double NPV(final double r, final double[] cfs) {
        double npv = 0;
        final double r1 = r + 1.0;
        double trate = r1;
        int i = 0;
        final int iSize = cfs.length;

        for (i = 0; i < iSize; ++i) {
            // The first flow is already discounted one period: with r = 0.1 and cfs = {110}, the
            // result is 110 / 1.1 = 100.
            npv += cfs[i] / trate;
            trate *= r1;
        }

        return npv;
    }

    public static double Rate(final double nper, final double pmt, final double pv, final double fv, final int type) {

        final double guess = 0.01;
        RateResult rr = null;
        try {
            // The six-argument overload always returns a RateResult, so the cast holds; type is
            // widened from int to double here.
            rr = (RateResult) Rate(nper, pmt, pv, fv, type, guess);
            // Only NOT_A_NUMBER becomes NaN; every other status, including stalled or diverging
            // searches, still returns its rate.
            if (rr.getInfo() == RateStatus.NOT_A_NUMBER) {
                return Double.NaN;
            }
            return rr.getRate();
        } catch (final Exception e)
        {
            return Double.NaN;
        }
    }

    /**
     * Searches for a rate that makes the annuity formula zero; the search status is returned
     * together with the rate.
     *
     * @param nper
     * @param pmt
     * @param pv
     * @param fv
     * @param type
     * @param guess
     * @return rr result of a search for a value of double type that gives the result zero
     */
    public static Object Rate(final double nper, final double pmt, final double pv, final double fv, final double type, final double guess) {
        // This function uses Newton's method. The algorithm is to locate a
        // I(rate of return per period) that when plugged into the listed formula
        // gives a result of zero

        // Rate = rIn
        // rOut = rIn - fx(rIn)/f'x(rIn)
        // fx(rIn) = 0
        // f'x(rIn) = (fx(rIn + epsilon) - fx(rIn))/ epsilon

        // The formula we are zeroing is:
        // fx(rIn) = Pv((1+Rate)^nper) + pmt((1 + rate*type)*(((1 + Rate)^nper - 1)/Rate)) + fv

        // This function uses Newton's method to find a root of a real valued
        // function of real variable. This algorithm is based on the iterative
        // scheme
        // X(n+1) = X(n) - F(X(n))/ F'(X(n))

        // F'(X(n)) ~ (F(X(n)+EPS) - F(X(n))) / EPS

        double rootY1 = 0.0, rootX2 = 0.0, rootY2 = 0.0, rootX1save1 = 0.0, rootX1save2 = 0.0;

        double rootX1 = guess;

        int nAttempts = 0;

        // Let's start the iterative procedure
        while (nAttempts < 20) {
            // Look for stuck type situations
            if ((nAttempts >= 6) && (rootX1 == rootX1save1)) {
                final int status = RateStatus.INTERVAL_COLLAPSED; // 'Iteration is not advancing on this run
                return new RateResult(status, rootX1);
            }

            // Runaway check: after six evaluations, if the latest step is no smaller than the
            // previous one the search is treated as diverging and the last saved estimate is
            // returned instead of the current one.
            if ((nAttempts >= 6) && (Math.abs(rootX1 - rootX1save1) >= Math.abs(rootX1save1 - rootX1save2))) {
                final int status = RateStatus.CONVERGENCE_LOST; // 'Iteration is not converging
                return new RateResult(status, rootX1save1);
            }

            double h = Math.pow((1.0 + rootX1), nper);

            // Here we evaluate the function being zeroed
            rootY1 = pv * h + pmt * (1 + rootX1 * type) * ((h - 1) / rootX1) + fv;
            // Each pass evaluates the function twice and counts both, so the limit of 20 allows at
            // most ten passes.
            nAttempts = nAttempts + 1;

            if (Double.isNaN(rootY1)) {
                final int status = RateStatus.NOT_A_NUMBER; // 'A non-numeric result was encountered
                return new RateResult(status, rootX1);
            }

            if (nAttempts >= 2) {
                if (rootY1 == 0.0) {
                    final int status = RateStatus.DIRECT_HIT; //'zero-result achieved on the first try - zero the hard way!
                    return new RateResult(status, rootX1);
                }
            }

            // Let's compute new estimate for whatever else this is!

            if (rootX1 >= 0) {
                // The offset moves away from zero in both signs so rootX2 never lands on 0 and
                // never divides by zero below.
                rootX2 = rootX1 + 0.0000000001;
            } else {
                rootX2 = rootX1 - 0.0000000001;
            }

            h = Math.pow((1.0 + rootX2), nper);

            // Here we evaluate the function again
            rootY2 = pv * h + pmt * (1 + rootX2 * type) * ((h - 1) / rootX2) + fv;
            nAttempts = nAttempts + 1;

            if (Double.isNaN(rootY2)) {
                final int status = RateStatus.NOT_A_NUMBER; // 'A non-numeric result was encountered
                return new RateResult(status, rootX2);
            }

            final double deltaY = rootY2 - rootY1;

            if (nAttempts >= 3) {
                if (rootY2 == 0.0) {
                    final int status = RateStatus.DIRECT_HIT; //'zero-result achieved on the first try - zero the hard way!
                    return new RateResult(status, rootX1);
                }
            }
            if (deltaY == 0.0) {
                final int status = RateStatus.RUNNING_HORIZONTAL; //'Sidewalk point - no use to continue iterating
                return new RateResult(status, rootX1);
            }

            // Save history so we can check for runaway, then compute a new
            // estimate for the zero crossing
            rootX1save2 = rootX1save1;
            rootX1save1 = rootX1;
            // Secant step taken from the second point: the slope is (rootY2 - rootY1) / (rootX2 -
            // rootX1), so the new estimate is rootX2's value projected back along that slope,
            // anchored at rootX1. The two points are only 1e-10 apart, so this approximates a
            // Newton step.
            rootX1 = rootX1 - rootY2 * ((rootX2 - rootX1) / deltaY);

        }

        // Reached only after ten passes without hitting zero, stalling or diverging; the latest
        // estimate is returned with this status.
        final int status = RateStatus.TOO_MANY_ITERATIONS; // 'Too many iterations failed to converge to the desired accuracy within the requested limits
        return new RateResult(status, rootX1);

    }

    public static String Trim(final String text) {
        return SystemBridge.trim(text);
    }
}
