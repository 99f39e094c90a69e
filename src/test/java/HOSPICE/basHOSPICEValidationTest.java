/*
 * Checks the hospice validator through its window and its library calls. The window test writes a
 * passing and a failing XML record and waits for their result files. It then clicks Go again and
 * shows that a file added afterwards gets no results. Library tests use fixed-width strings laid
 * out as in the class comment, or XML built by asmt.
 */
package HOSPICE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Records of the sample spec: TRGT_DT(8) A0050(1) A0250(2) J0900(1) J0910(1) J0920(1).
 */
public class basHOSPICEValidationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String asmt(String j0900, String j0910) {
        // Date 20200115, A0050 1 and A0250 01 are fixed, so only J0900 and J0910 vary; J0920 is
        // left out.
        return "<ASSESSMENT><TRGT_DT>20200115</TRGT_DT><A0050>1</A0050><A0250>01</A0250><J0900>" + j0900
                + "</J0900><J0910>" + j0910 + "</J0910></ASSESSMENT>";
    }

    @Test
    public void goValidatesTheFolderAndCancelStops() throws Exception {
        File in = tmp.newFolder("in"), out = tmp.newFolder("out");
        Files.writeString(new File(in, "good.xml").toPath(), asmt("1", "0"));
        Files.writeString(new File(in, "bad.xml").toPath(), asmt("7", "7"));
        String userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", tmp.getRoot().getPath()); // VUT.xml goes to the temp folder
        try {
            frmHOSPICEValidation frm = new frmHOSPICEValidation();
            frm.txtInputDir().set_Text(in.getPath());
            frm.txtOutputDir().set_Text(out.getPath());
            frm.txtMinutes().set_Text("0.01");
            frm.btnGo_Click(null, null);
            File good = new File(out, "good_results.xml"), bad = new File(out, "bad_results.xml");
            for (int i = 0; i < 200 && !(good.exists() && bad.exists()); i++) Thread.sleep(100);
            Thread.sleep(500);
            // Even the passing record's results file carries an INFO severity entry.
            assertTrue(Files.readString(good.toPath()).contains("<severity>INFO</severity>"));
            String badText = Files.readString(bad.toPath());
            assertTrue(badText.contains("<severity>FATAL</severity>") && badText.contains("<severity>WARNING</severity>"));
            frm.btnGo_Click(null, null);
            // After the second click the button reads Go! again, so the run was cancelled.
            assertEquals("Go!", frm.btnGo().get_Text());
            Files.writeString(new File(in, "later.xml").toPath(), asmt("1", "0"));
            // Five seconds with no results for the new file show that the folder is no longer
            // being processed.
            Thread.sleep(5000);
            assertFalse(new File(out, "later_results.xml").exists());
        } finally {
            System.setProperty("user.dir", userDir);
        }
    }

    @Test
    public void libraryCallsGiveErrorAndWarningLinesForABadRecordOnly() {
        // By the layout, this is date 20200115, A0050 1, A0250 01, J0900 7, J0910 7, J0920 5; the
        // J0900 error comes first, then the J0910 warning.
        List<String> bad = clsHOSPICEValidate.ValidateAsmtString("20200115101775", "");
        assertEquals("[ERROR] Item: J0900;Value: 7;ID: -1001;Text: J0900 must be 0 or 1.", bad.get(0));
        assertEquals("[WARNING] Item: J0910;Value: 7;ID: -1002;Text: J0910 should be 0 or 1.", bad.get(1));
        assertEquals(2, bad.size());
        assertTrue(clsHOSPICEValidate.ValidateAsmtString("20200115101015", "").isEmpty());
        // XML with J0900 and J0910 of 7 and no J0920 gives exactly the same two lines.
        assertEquals(bad, clsHOSPICEValidate.ValidateAsmtIS(new ByteArrayInputStream(asmt("7", "7").getBytes()), ""));
        assertTrue(clsHOSPICEValidate.ValidateAsmtIS(new ByteArrayInputStream(asmt("1", "0").getBytes()), "").isEmpty());
    }

    @Test
    public void targetDateIscAndActiveItems() {
        assertEquals("[ERROR] Item: TRGT_DT;Value: 20201315;ID: TRGT_DT;Text: Invalid TRGT_DT; the assessment could not be validated.",
                String.join("|", clsHOSPICEValidate.ValidateAsmtString("20201315101775", "")));
        // Here A0250 is 05, which matches no subset, so the ISC error is the only line and its
        // value is empty.
        assertEquals("[ERROR] Item: ISC;Value: ;ID: ISC;Text: The item combination does not match any item subset.",
                String.join("|", clsHOSPICEValidate.ValidateAsmtString("20200115105775", "")));
        // J0910=7 and J0920=5 are checked in 2005 with ISC AD (A0250=01) ...
        assertEquals(2, clsHOSPICEValidate.ValidateAsmtString("20050115101075", "").size());
        // ... but not in 2020, after J0920's window, nor with ISC DC (A0250=09), whose list lacks J0910
        assertTrue(clsHOSPICEValidate.ValidateAsmtString("20200115109075", "").isEmpty());
    }
}
