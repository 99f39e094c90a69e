/*
 * Checks the Visual Basic style helpers in SystemBridge and DateBridge: line-break strings, Format
 * placeholders, number parsing and rounding, date building and parsing, and Mid replacement, each
 * against a small worked value.
 */
package MDS3.beelucid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import MDS3.beelucid.plugin.FormatException;

public class SystemBridgeTest {

    @Test
    public void lineBreakConstants() {
        assertEquals("\r\n", SystemBridge.vbCrLf());
        assertEquals("\r", SystemBridge.vbCr());
        assertEquals("\n", SystemBridge.vbLF());
    }

    @Test
    public void formatInsertsArgumentsLiterallyAndTellsTenFromOne() {
        String[] args = {"a", "$5.00", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
        // Placeholder {10} must take args[10], "k", rather than args[1] followed by a literal 0,
        // and the "$" in "$5.00" must come through as plain text.
        assertEquals("$5.00 k", SystemBridge.Format("{1} {10}", args));
    }

    @Test
    public void numberConversions() {
        // The &H prefix reads hex and &O reads octal: FF gives 255, octal 10 gives 8.
        assertEquals(255.0, SystemBridge.Val("&HFF"), 0);
        assertEquals(8.0, SystemBridge.Val("&O10"), 0);
        // Fix truncates toward zero (-2.7 gives -2), while int$_ rounds down (-2.7 gives -3) and
        // leaves a whole negative such as -2.0 unchanged.
        assertEquals(2, SystemBridge.Fix(2.7));
        assertEquals(-2, SystemBridge.Fix(-2.7));
        assertEquals(2, SystemBridge.int$_(2.7));
        assertEquals(-3, SystemBridge.int$_(-2.7));
        assertEquals(-2, SystemBridge.int$_(-2.0));
    }

    @Test
    public void datesUseOneBasedMonthsAndMidnight() {
        // Month 1 means January here, not the zero-based Calendar month, and the built date has no
        // time of day.
        Date d = SystemBridge.DateSerial(2020, 1, 15);
        assertEquals(1, SystemBridge.Month(d));
        assertEquals(1, new DateBridge(d).Month());
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        assertEquals(0, c.get(Calendar.HOUR_OF_DAY));
        c.setTime(new DateBridge().DateValue());
        assertEquals(0, c.get(Calendar.HOUR_OF_DAY));
        // Text in MM/dd/yyyy form must parse to the same instant DateSerial built.
        assertEquals(d, DateBridge.fromObject("01/15/2020"));
        try {
            SystemBridge.dateFormat("not a date", "MM/dd/yyyy");
            fail("a text that does not match the pattern must not give a date");
        } catch (FormatException expected) {
        }
    }

    @Test
    public void midReplacesOnlyWhatTheReplacementHolds() {
        assertEquals("aXYdef", SystemBridge.Mid("abcdef", 2, 4, "XY"));
    }
}
