/*
 * Tests MDS3 validation of the sample spec through the folder window, through library calls on
 * fixed-length strings and on XML streams, and through the RUG III and RUG IV wrappers, which run
 * a program found in the stubs folder. The helpers rec and xml build the same assessment in both
 * forms. A bad record carries 5 in B0100 and 7 in C0100; B0100 is reported as an ERROR in the line
 * list and as FATAL in the XML results, while C0100 is a WARNING in both. The window test
 * temporarily points user.dir at the temporary folder so that VUT.xml is written there.
 */
package MDS3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class basMDS3ValidationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // Fixed-length record of the sample spec: TRGT_DT, A0200=1, A0310A, A0310B..A0310H, B0100, C0100, D0100, G0110.
    private static String rec(String date, String a0310a, String b, String c, String d, String g) {
        // 22 characters: an 8-character date, "1", a 2-character A0310A, then "9900990", which
        // holds the values xml() writes for A0310B, C, D, F and H (99, 0, 0, 99, 0), and one
        // character each for B0100, C0100, D0100 and G0110. rec("20240115", "01", "0", "1", "0",
        // "2") gives "2024011510199009900102".
        return date + "1" + a0310a + "9900990" + b + c + d + g;
    }

    private static String xml(String date, String a0310a, String b, String c) {
        // Has no D0100, and G0110 is always 2, so the XML cases test only B0100 and C0100.
        return "<ASSESSMENT><TRGT_DT>" + date + "</TRGT_DT><A0200>1</A0200><A0310A>" + a0310a + "</A0310A><A0310B>99</A0310B>"
                + "<A0310C>0</A0310C><A0310D>0</A0310D><A0310F>99</A0310F><A0310H>0</A0310H><B0100>" + b + "</B0100><C0100>" + c + "</C0100><G0110>2</G0110></ASSESSMENT>";
    }

    private static String results(File out, String name) throws Exception {
        // Removes each newline together with its surrounding whitespace, so that adjacent tags can
        // be matched as one string, such as
        // "<error_id>-1001</error_id><severity>FATAL</severity>".
        return new String(Files.readAllBytes(new File(out, name + "_results.xml").toPath()), StandardCharsets.UTF_8).replaceAll("\\s*\n\\s*", "");
    }

    @Test
    public void goValidatesTheInputFolderAndCancelStops() throws Exception {
        String startup = System.getProperty("user.dir");
        File in = tmp.newFolder("in"), out = tmp.newFolder("out");
        Files.write(new File(in, "good.xml").toPath(), xml("20240115", "01", "0", "1").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(in, "bad.xml").toPath(), xml("20240115", "01", "5", "7").getBytes(StandardCharsets.UTF_8));
        // Truncated XML, which must give a single parse-failure result rather than stop the run.
        Files.write(new File(in, "broken.xml").toPath(), "<ASSESSMENT><B0100>".getBytes(StandardCharsets.UTF_8));
        System.setProperty("user.dir", tmp.getRoot().getPath()); // VUT.xml is written to the startup folder
        try {
            frmMDS3Validation frm = new frmMDS3Validation();
            frm.txtInputDir().set_Text(in.getPath());
            frm.txtOutputDir().set_Text(out.getPath());
            frm.txtMinutes().set_Text("1");
            frm.btnGo_Click(null, null);
            // Waits at most 100 × 200 ms = 20 s for one results file per input file.
            for (int i = 0; i < 100 && out.list().length < 3; i++) {
                Thread.sleep(200);
            }
            // The second click cancels the scheduled run.
            frm.btnGo_Click(null, null);
            assertEquals("Go!", frm.btnGo().get_Text());
            assertTrue(new File(tmp.getRoot(), "VUT.xml").isFile());
        } finally {
            System.setProperty("user.dir", startup);
        }
        assertTrue(results(out, "good").contains("<severity>INFO</severity>"));
        String bad = results(out, "bad");
        assertTrue(bad.contains("<error_id>-1001</error_id><severity>FATAL</severity>"));
        assertTrue(bad.contains("<error_id>-1002</error_id><severity>WARNING</severity>"));
        assertTrue(results(out, "broken").contains("<severity>FATAL</severity><text>The XML file for the assessment could not be parsed.</text>"));
    }

    @Test
    public void libraryCallsGiveErrorAndWarningLinesForABadRecordOnly() {
        assertEquals(new ArrayList<String>(), clsMDS3Validate.ValidateAsmtString(rec("20240115", "01", "0", "1", "0", "2"), ""));
        ArrayList<String> expected = new ArrayList<String>(Arrays.asList(
                "[ERROR] Item: B0100;Value: 5;ID: -1001;Text: The value is not a valid code for B0100 (0 or 1).",
                "[WARNING] Item: C0100;Value: 7;ID: -1002;Text: The value is not a valid code for C0100 (0 or 1)."));
        // The ERROR line comes before the WARNING line, and list equality checks that order.
        assertEquals(expected, clsMDS3Validate.ValidateAsmtString(rec("20240115", "01", "5", "7", "0", "2"), ""));
        assertEquals(new ArrayList<String>(), clsMDS3Validate.ValidateAsmtIS(new ByteArrayInputStream(xml("20240115", "01", "0", "1").getBytes(StandardCharsets.UTF_8)), ""));
        // The XML stream form gives exactly the same lines as the fixed-length form.
        assertEquals(expected, clsMDS3Validate.ValidateAsmtIS(new ByteArrayInputStream(xml("20240115", "01", "5", "7").getBytes(StandardCharsets.UTF_8)), ""));
    }

    @Test
    public void rugCallsStartTheProgramInRUGpathAndCheckTheirArguments() throws Exception {
        // Absolute path of the stubs folder under the working directory, ending in a separator.
        String stubs = new File("stubs").getAbsolutePath() + File.separator;
        File asmt = tmp.newFile("asmt.xml"), cmi = tmp.newFile("cmi.txt");
        File out3 = new File(tmp.getRoot(), "rug3.txt"), out4 = new File(tmp.getRoot(), "rug4.txt");
        // 0 is returned and the output file is created for this argument set.
        assertEquals(0, clsRUG_III.generateRUGIII(stubs, asmt.getPath(), "Mcare", "34", cmi.getPath(), "CMI", out3.getPath(), "LOG"));
        assertTrue(out3.isFile());
        assertEquals(0, clsRUG_IV.generateRUGIV(stubs, asmt.getPath(), "Other", "66", cmi.getPath(), "CMI", out4.getPath(), ""));
        assertTrue(out4.isFile());
        // a path with a space reaches the generator as one argument
        File spaced = new File(tmp.newFolder("RUG output"), "rug.txt");
        assertEquals(0, clsRUG_III.generateRUGIII(stubs, asmt.getPath(), "Mcare", "34", cmi.getPath(), "CMI", spaced.getPath(), ""));
        assertTrue(spaced.isFile());
        // With "48" in place of "34", RUG III returns 4; RUG IV likewise returns 4 for "Mcare"
        // with "34", which differs from its accepted "Other" and "66".
        assertEquals(4, clsRUG_III.generateRUGIII(stubs, asmt.getPath(), "Mcare", "48", cmi.getPath(), "CMI", "x", ""));
        assertEquals(4, clsRUG_IV.generateRUGIV(stubs, asmt.getPath(), "Mcare", "34", cmi.getPath(), "CMI", "x", ""));
    }

    @Test
    public void rulesTargetDateISCAndWhatIsNotChecked() {
        // not a date; no ISC has the combination A0310A=03
        assertEquals("[ERROR] Item: TRGT_DT;Value: 20241301;ID: TRGT_DT;Text: Invalid TRGT_DT; the assessment could not be validated.",
                String.join("|", clsMDS3Validate.ValidateAsmtString(rec("20241301", "01", "5", "7", "0", "2"), "")));
        // The value is reported as "^" and the ID as "ISC" rather than a number.
        assertEquals("[ERROR] Item: ISC;Value: ^;ID: ISC;Text: The item combination does not match any item subset.",
                String.join("|", clsMDS3Validate.ValidateAsmtString(rec("20240115", "03", "5", "7", "0", "2"), "")));
        // D0100 is checked only up to 09/30/2020; G0110 only in ISC NC, not in NQ (A0310A=02)
        assertEquals(1, clsMDS3Validate.ValidateAsmtString(rec("20190115", "01", "0", "1", "9", "2"), "").size());
        assertEquals(0, clsMDS3Validate.ValidateAsmtString(rec("20240115", "01", "0", "1", "9", "2"), "").size());
        assertEquals(1, clsMDS3Validate.ValidateAsmtString(rec("20240115", "01", "0", "1", "0", "9"), "").size());
        assertEquals(0, clsMDS3Validate.ValidateAsmtString(rec("20240115", "02", "0", "1", "0", "9"), "").size());
    }
}
