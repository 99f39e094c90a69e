/*
 * Checks record validation in two ways. The form's Go button processes a folder of fixed-width
 * records line by line and writes one results file per line. The library calls return formatted
 * error and warning lines. The folder test points user.dir at a temporary folder and restores it
 * in finally.
 */
package DORBEZO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Runs against the sample spec in src/main/resources. Record layout: TRGT_DT 1-8, ADMIT_CLASS
 * 9-10, EATING 11, DISCHARGE_SETTING 12-13 (discharge only), OLD_ITEM 14 (window 2000-2009).
 */
public class basIRFPAI1ValidationTest {

    /**
     * Split by the layout, GOOD is 20200115, class 01, eating 1, discharge 01; BAD keeps the date
     * but has class 09, eating 7 and discharge 05.
     */
    static final String GOOD = "2020011501101", BAD = "2020011509705";
    static final String CLASS = "[ERROR] Item: ADMIT_CLASS;Value: 09;ID: -1010;Text: ADMIT_CLASS must be 01 or 02.";
    static final String EATING = "[WARNING] Item: EATING;Value: 7;ID: -1020;Text: EATING should be 1 or 2.";
    static final String DISCHARGE = "[ERROR] Item: DISCHARGE_SETTING;Value: 05;ID: -1030;Text: DISCHARGE_SETTING must be 01 or 02.";

    @Test
    public void goValidatesTheFolderLineByLineAndCancelStops() throws Exception {
        Path dir = Files.createTempDirectory("irf");
        Path in = Files.createDirectory(dir.resolve("in"));
        Path out = Files.createDirectory(dir.resolve("out"));
        // Both records share one file, so each results file is named by file and line number.
        Files.write(in.resolve("asmt.txt"), (GOOD + "\n" + BAD + "\n").getBytes());
        String userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", dir.resolve("app").toString()); // VUT.xml goes beside it
        try {
            frmIRFPAI1Validation frm = new frmIRFPAI1Validation();
            frm.txtInputDir().set_Text(in.toString());
            frm.txtOutputDir().set_Text(out.toString());
            frm.txtMinutes().set_Text("1");
            frm.btnGo_Click(null, null);
            Path line1 = out.resolve("asmt_line1_results.xml"), line2 = out.resolve("asmt_line2_results.xml");
            // Waits up to 200 polls of 100 ms, about 20 s, for both files, then 500 ms more before
            // reading them.
            for (int i = 0; i < 200 && !(Files.exists(line1) && Files.exists(line2)); i++) Thread.sleep(100);
            Thread.sleep(500);
            String text1 = new String(Files.readAllBytes(line1)), text2 = new String(Files.readAllBytes(line2));
            assertTrue(text1.contains("No errors were found for this assessment.") && text1.contains("<line_number>1</line_number>"));
            assertTrue(text2.contains("<error_id>-1010</error_id>") && text2.contains("<severity>WARNING</severity>")
                    && text2.contains("<error_id>-1030</error_id>") && text2.contains("<line_number>2</line_number>"));
            // A second click while the worker runs is the cancel step.
            frm.btnGo_Click(null, null);
            boolean running = true;
            for (int i = 0; i < 50 && running; i++) {
                Thread.sleep(100);
                // The worker counts as stopped once no thread's stack has a ProcessIRFPAI1Files
                // frame; this is checked for up to 5 s.
                running = Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                        .anyMatch(f -> f.getMethodName().equals("ProcessIRFPAI1Files"));
            }
            assertTrue("the worker stops on Cancel", !running);
        } finally {
            System.setProperty("user.dir", userDir);
        }
    }

    @Test
    public void libraryCallsReportErrorsAndWarningsOnly() {
        assertEquals(Arrays.asList(CLASS, EATING, DISCHARGE), clsIRFPAI1Validate.ValidateAsmtString(BAD, "", "", false));
        // A clean record gives an empty list, not null.
        assertEquals(Collections.emptyList(), clsIRFPAI1Validate.ValidateAsmtString(GOOD, "", "", false));
        // ValidateAsmtIS validates its AsmtString, not the record loaded before it.
        assertEquals(Arrays.asList(CLASS, EATING, DISCHARGE), clsIRFPAI1Validate.ValidateAsmtIS(null, "", "", BAD, false));
    }

    @Test
    public void rules() {
        // Month 13 makes TRGT_DT invalid; only that error comes back, even though the rest of the
        // record holds BAD's failing values.
        assertEquals(Collections.singletonList("[ERROR] Item: TRGT_DT;Value: 20201315;ID: TRGT_DT;Text: Invalid TRGT_DT; the assessment could not be validated."),
                clsIRFPAI1Validate.ValidateAsmtString("2020131509705", "", "", false));
        // OLD_ITEM is checked only inside its window.
        assertEquals(Collections.emptyList(), clsIRFPAI1Validate.ValidateAsmtString("20200115011015", "", "", false));
        // With date 2005 the record falls inside OLD_ITEM's window, so its 5 fails while the other
        // fields, 01, 1 and 01, pass.
        assertEquals(Collections.singletonList("[ERROR] Item: OLD_ITEM;Value: 5;ID: -1040;Text: OLD_ITEM must be 0."),
                clsIRFPAI1Validate.ValidateAsmtString("20050115011015", "", "", false));
        // A discharge-only item is not checked once the admission is complete.
        assertEquals(Collections.singletonList(DISCHARGE), clsIRFPAI1Validate.ValidateAsmtString("2020011501105", "", "", false));
        // Only the last argument differs from the line above; true drops the discharge-only check,
        // so discharge 05 is no longer reported.
        assertEquals(Collections.emptyList(), clsIRFPAI1Validate.ValidateAsmtString("2020011501105", "", "", true));
    }
}
