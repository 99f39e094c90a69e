/*
 * Checks assessment validation through the form and the library. The form test writes a passing
 * and a failing XML assessment into a temporary input folder, clicks Go and waits for both result
 * files. It then clicks Go again and scans thread stacks until ProcessLTCHFiles is gone. Library
 * tests compare exact error and warning lines for fixed-width and XML input.
 */
package LTCH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Runs against the sample spec in src/main/resources. Record layout: TRGT_DT 1-8, A0200 9,
 * A0250 10-11, X0100 12, X0200 13, X0300 14. ISC AD is A0200=1 A0250=01; DC is 1 and 10.
 */
public class basLTCHValidationTest {

    /**
     * Both records use A0200 1 and A0250 10, which is ISC DC, and have no X0300; they differ only
     * in X0100 and X0200.
     */
    static final String BAD_XML = "<ASSESSMENT><TRGT_DT>20240115</TRGT_DT><A0200>1</A0200><A0250>10</A0250><X0100>7</X0100><X0200>9</X0200></ASSESSMENT>";
    static final String GOOD_XML = "<ASSESSMENT><TRGT_DT>20240115</TRGT_DT><A0200>1</A0200><A0250>10</A0250><X0100>1</X0100><X0200>2</X0200></ASSESSMENT>";
    /**
     * Expected lines take the form [SEVERITY] Item: name;Value: v;ID: rule;Text: message.
     */
    static final String ERROR = "[ERROR] Item: X0100;Value: 7;ID: -1010;Text: X0100 must be 0 or 1.";
    static final String WARNING = "[WARNING] Item: X0200;Value: 9;ID: -1020;Text: X0200 should be 0, 1 or 2.";

    @Test
    public void goValidatesTheFolderAndCancelStops() throws Exception {
        Path dir = Files.createTempDirectory("ltch");
        Path in = Files.createDirectory(dir.resolve("in"));
        Path out = Files.createDirectory(dir.resolve("out"));
        Files.write(in.resolve("good.xml"), GOOD_XML.getBytes());
        Files.write(in.resolve("bad.xml"), BAD_XML.getBytes());
        String userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", dir.toString()); // the window writes VUT.xml there
        try {
            frmLTCHValidation frm = new frmLTCHValidation();
            frm.txtInputDir().set_Text(in.toString());
            frm.txtOutputDir().set_Text(out.toString());
            frm.txtMinutes().set_Text("1");
            frm.btnGo_Click(null, null);
            Path good = out.resolve("good_results.xml"), bad = out.resolve("bad_results.xml");
            // Polls up to 200 times at 100 ms for both files, then waits 500 ms more so they are
            // complete before reading.
            for (int i = 0; i < 200 && !(Files.exists(good) && Files.exists(bad)); i++) Thread.sleep(100);
            Thread.sleep(500);
            // A clean assessment still gets a results file, which holds the no-errors message.
            assertTrue(new String(Files.readAllBytes(good)).contains("No errors were found for this assessment."));
            String badText = new String(Files.readAllBytes(bad));
            assertTrue(badText.contains("<error_id>-1010</error_id>") && badText.contains("<severity>WARNING</severity>"));
            frm.btnGo_Click(null, null);
            boolean running = true;
            for (int i = 0; i < 50 && running; i++) {
                Thread.sleep(100);
                // The worker counts as stopped once no thread has a ProcessLTCHFiles frame,
                // checked every 100 ms for up to 5 s.
                running = Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                        .anyMatch(f -> f.getMethodName().equals("ProcessLTCHFiles"));
            }
            assertTrue("the worker stops on Cancel", !running);
        } finally {
            System.setProperty("user.dir", userDir);
        }
    }

    @Test
    public void libraryCallsReportErrorsAndWarningsOnly() {
        // 2024011511079 is BAD_XML in fixed width: A0200 1, A0250 10, X0100 7, X0200 9; the error
        // comes before the warning.
        assertEquals(Arrays.asList(ERROR, WARNING), clsLTCHValidate.ValidateAsmtString("2024011511079", ""));
        // X0100 1 and X0200 2 pass, giving an empty list rather than null.
        assertEquals(Collections.emptyList(), clsLTCHValidate.ValidateAsmtString("2024011511012", ""));
        assertEquals(Arrays.asList(ERROR, WARNING), clsLTCHValidate.ValidateAsmtIS(new ByteArrayInputStream(BAD_XML.getBytes()), ""));
        assertEquals(Collections.emptyList(), clsLTCHValidate.ValidateAsmtIS(new ByteArrayInputStream(GOOD_XML.getBytes()), ""));
    }

    @Test
    public void rules() {
        assertEquals(Collections.singletonList("[ERROR] Item: TRGT_DT;Value: 20241315;ID: TRGT_DT;Text: Invalid TRGT_DT; the assessment could not be validated."),
                clsLTCHValidate.ValidateAsmtString("2024131511079", ""));
        // A0250 20 is neither AD's 01 nor DC's 10, so only the ISC error is returned, with an
        // empty value.
        assertEquals(Collections.singletonList("[ERROR] Item: ISC;Value: ;ID: ISC;Text: The item combination does not match any item subset."),
                clsLTCHValidate.ValidateAsmtString("2024011512079", ""));
        // AD: X0200 is not in its ISC list; X0300's window ended in 2019.
        assertEquals(Collections.emptyList(), clsLTCHValidate.ValidateAsmtString("20240115101199", ""));
    }
}
