/*
 * Tests MDS2 validation of fixed-width assessment records against the sample spec through three
 * entry points: the window that validates every record of an input folder, the library calls that
 * return error lines, and ProcessMDS2String, which writes one XML results file. Every record
 * starts as BLANK and has fields written over it at 1-based positions by rec. GOOD is an admission
 * record with no errors, BAD differs from it only at position 189, and SWING is a swing bed
 * record. The window test points user.dir at the temporary folder and restores it in a finally
 * block, so later tests see the original working directory.
 */
package MDS2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** MDS2 against the sample spec in src/main/resources (record layout in README.md). */
public class MDS2ValidationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** base with each (position, text) pair written over it */
    static String rec(String base, Object... posText) {
        // Positions are 1-based, so replace(p - 1, p - 1 + length) overwrites exactly length
        // characters and keeps the record length when the text fits. For example, rec(BLANK, 1,
        // "B0") turns the first two spaces into "B0".
        StringBuilder b = new StringBuilder(base);
        for (int i = 0; i < posText.length; i += 2) {
            // Arguments must alternate Integer and String; an odd count fails at posText[i + 1].
            int p = (Integer) posText[i];
            String v = (String) posText[i + 1];
            b.replace(p - 1, p - 1 + v.length(), v);
        }
        return b.toString();
    }

    /**
     * 1812 characters, with the end marker '%' at position 1812; the tests at 94 and 95 blank that
     * marker to get -2003 and -2503.
     */
    static final String BLANK = " ".repeat(1811) + "%";
    // admission (B0, AA8a 01): name, birth date, entry date, face sheet, ARD 01/15/2003, B1 comatose, I1a, J2a, Section S, RAPs
    static final String GOOD = rec(BLANK, 1, "B0", 3, "A", 37, "1", 113, "SMITH", 125, "19300615", 178, "01", 181, "20030110",
            189, "1101", 198, "1", 200, "1", 213, "1", 214, "20030115", 232, "1", 316, "1", 322, "0", 369, "0", 453, "0",
            539, "000000000000000000");
    static final String BAD = rec(GOOD, 189, "9"); // AB2 outside its range
    // swing bed (B3, 11a 00, 11b 1): birth date, SSN, ARD, 11a-d, entry date, 42a, RUG and HIPPS code
    static final String SWING = rec(BLANK, 1, "B3", 3, "S", 5, "19300615", 13, "212345678", 34, "20030115", 42, "0010",
            46, "0", 55, "20030110", 119, "0", 125, "RUA", 128, "RUA01");

    static String errors(String record) {
        // State "IL" and an empty third argument; the list's toString gives "[]" for no errors,
        // and one bracketed entry per error line.
        return clsMDS2Validate.ValidateAsmtString(record, "IL", "").toString();
    }

    @Test
    public void windowGoValidatesEachRecordOfAFolderAndCancelStops() throws Exception {
        File in = tmp.newFolder("in"), out = tmp.newFolder("out");
        // Two records separated by CRLF; their results go to asmt_line1_results.xml and
        // asmt_line2_results.xml, and BAD's file carries line_number 2.
        Files.write(new File(in, "asmt.txt").toPath(), (GOOD + "\r\n" + BAD + "\r\n").getBytes());
        String userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", tmp.getRoot() + "/app"); // VUT.xml lands in the temporary folder
        try {
            frmMDS2Validation frm = new frmMDS2Validation();
            frm.StartValidation();
            frm.txtInputDir().set_Text(in.getPath());
            frm.txtOutputDir().set_Text(out.getPath());
            frm.txtMinutes().set_Text("1");
            frm.btnGo_Click(null, null);
            // Polls at most 200 × 100 ms = 20 s until the status label starts with "Next", which
            // this test takes to mean the first pass is done.
            for (int i = 0; i < 200 && !frm.ToolStripLabel1().get_Text().startsWith("Next"); i++) Thread.sleep(100);
            // A second click while running cancels, and the button text goes back to "Go!".
            frm.btnGo_Click(null, null);
            assertEquals("Go!", frm.btnGo().get_Text());
        } finally {
            System.setProperty("user.dir", userDir);
        }
        String line1 = new String(Files.readAllBytes(new File(out, "asmt_line1_results.xml").toPath()));
        String line2 = new String(Files.readAllBytes(new File(out, "asmt_line2_results.xml").toPath()));
        assertTrue(line1, line1.contains("<severity>INFO</severity>") && line1.contains("No errors were found"));
        assertTrue(line2, line2.contains("<error_id>-2021</error_id>") && line2.contains("<item>AB2</item>")
                && line2.contains("<item_value>9</item_value>") && line2.contains("<line_number>2</line_number>"));
    }

    @Test
    public void validateAsmtStringGivesErrorLinesForABadRecordOnly() {
        assertEquals("[]", errors(GOOD));
        assertEquals("[]", errors(SWING));
        assertEquals("[[ERROR] Item: AB2;Value: 9;ID: -2021;Text: The value is out of range.]", errors(BAD));
    }

    @Test
    public void processMDS2StringLoadsTheSpecAndWritesItsResultsFile() throws Exception {
        basMDS2Validation.MDS2SpecificationsLoaded = false;
        basMDS2Validation.MDS2Spec = null;
        File out = new File(tmp.getRoot(), "one");
        // The results go to the given path plus ".xml"; because the record does not come from a
        // file line, the XML has no line_number.
        basMDS2Validation.ProcessMDS2String(BAD, "IL", out.getPath(), "", false);
        String xml = new String(Files.readAllBytes(new File(out.getPath() + ".xml").toPath()));
        assertTrue(xml, xml.contains("<error_id>-2021</error_id>") && !xml.contains("line_number"));
        assertTrue(basMDS2Validation.MDS2SpecificationsLoaded);
    }

    @Test
    public void recordTypeLengthEndMarkerAndRange() {
        assertEquals("[[ERROR] Item: AA8a;Value: 99;ID: -2000;Text: The values for AA8a (99) and AA8b (sp) do not constitute a valid Record Type]",
                errors(rec(GOOD, 178, "99")));
        // One character too many gives the length error -2002.
        assertTrue(errors(GOOD + " ").contains("ID: -2002;"));
        assertTrue(errors(rec(GOOD, 1812, " ")).contains("ID: -2003;"));
        assertTrue(errors(rec(SWING, 1812, " ")).contains("ID: -2503;"));
        // 7 in B1 at position 232 is out of range, with the same ID -2021 as AB2.
        assertTrue(errors(rec(GOOD, 232, "7")).contains("Item: B1;Value: 7;ID: -2021;"));
    }

    @Test
    public void birthDateMoreThan140YearsBeforeTheTargetDate() {
        // With the ARD of 01/15/2003, a birth date of 12/31/1861 is more than 140 years earlier
        // and gives -2111; the same case on a swing bed record gives -2597.
        assertTrue(errors(rec(GOOD, 125, "18611231")).contains("ID: -2111;"));
        // 140 on 12/31/2002; whole days / 365 would round to 141
        assertEquals("[]", errors(rec(GOOD, 125, "18620101", 181, "20021220", 214, "20021231")));
        assertTrue(errors(rec(SWING, 5, "18611231")).contains("ID: -2597;"));
    }

    @Test
    public void mendedSlips() {
        // A leading space in the name gives -2022, and the value is reported with its padding.
        assertEquals("[[ERROR] Item: AA1A;Value:  SMITH      ;ID: -2022;Text: Value should be left-justified.]",
                errors(rec(GOOD, 113, " SMITH")));
        assertEquals("[]", errors(rec(GOOD, 5, "abc")));                       // FAC_DOC_CD may be lower case
        // A lower-case name, unlike FAC_DOC_CD, gives -2015.
        assertTrue(errors(rec(GOOD, 113, "smith")).contains("ID: -2015;"));
        assertEquals("[]", errors(rec(SWING, 5, "--------")));                 // unknown birth date (3)
        // ValidateAsmtIS with a null stream and the record as its last argument returns the same
        // list as ValidateAsmtString.
        assertEquals(clsMDS2Validate.ValidateAsmtString(BAD, "IL", ""), clsMDS2Validate.ValidateAsmtIS(null, "", "IL", BAD));
    }
}
