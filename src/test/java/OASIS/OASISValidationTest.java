/*
 * Tests OASIS validation through the folder window, the command-line main, the library calls on
 * fixed-width strings and XML streams, the public API's edit objects, and single-file processing.
 * GOOD is an error-free XML assessment; BAD changes the gender from 2 to 3 and the CCN to "^",
 * which gives the -3060 gender error and the -V008 test-record warning. runLogged restores
 * System.out after a run and deletes OASISVUTlog.txt if that run created it. The rule tests show
 * that an invalid ISC or target date ends validation with a single line.
 */
package OASIS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OASISValidationTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	static final String GOOD = "<ASSESSMENT><M0090_INFO_COMPLETED_DT>20240115</M0090_INFO_COMPLETED_DT><ITM_SBST_CD>01</ITM_SBST_CD>"
			+ "<STATE_CD>NY</STATE_CD><M0100_ASSMT_REASON>01</M0100_ASSMT_REASON><M0010_CCN>123456</M0010_CCN>"
			+ "<M0016_BRANCH_ID>N</M0016_BRANCH_ID><M0069_PAT_GENDER>2</M0069_PAT_GENDER><M0066_PAT_BIRTH_DT>19400704</M0066_PAT_BIRTH_DT></ASSESSMENT>";
	/**
	 * ">2<" matches only the gender value in GOOD, and ">123456<" only the CCN.
	 */
	static final String BAD = GOOD.replace(">2<", ">3<").replace(">123456<", ">^<");
	static final String GENDER = "[ERROR] Item: M0069_PAT_GENDER;Value: 3;ID: -3060;Text: Only the values listed in the \"Item Values\" table of the Detailed Data Specifications Report may be submitted for this item.";
	static final String TEST_RECORD = "[WARNING] Item: M0016_BRANCH_ID;Value: N;ID: -V008;Text: This assessment will be treated as a test record by ASAP, since M0010_CCN=[^] and M0016_BRANCH_ID=[N].";

	File write(File dir, String name, String text) throws Exception {
		// Returns the written file so that callers can pass on its path.
		return Files.write(new File(dir, name).toPath(), text.getBytes("UTF-8")).toFile();
	}

	static String read(File f) throws Exception {
		// A missing file reads as "", so waitFor can start polling before the file exists.
		return f.exists() ? new String(Files.readAllBytes(f.toPath()), "UTF-8") : "";
	}

	static String waitFor(File f) throws Exception {
		// Polls at most 200 × 100 ms = 20 s until the closing tag appears, so that a partly
		// written file is not read.
		for (int i = 0; i < 200 && !read(f).contains("</validation_results>"); i++) Thread.sleep(100);
		return read(f);
	}

	@Test
	public void windowGoValidatesTheInputFolder() throws Exception {
		File in = tmp.newFolder("in"), out = tmp.newFolder("out");
		write(in, "good.xml", GOOD);
		write(in, "bad.xml", BAD);
		String userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", tmp.getRoot().getPath()); // VUT.xml is written there
		try {
			frmOASISValidation frm = new frmOASISValidation();
			frm.txtInputDir().set_Text(in.getPath());
			frm.txtOutputDir().set_Text(out.getPath());
			frm.txtMinutes().set_Text("1");
			frm.btnGo_Click(null, null);
			assertTrue(waitFor(new File(out, "good_results.xml")).contains("No errors were found for this assessment."));
			assertTrue(waitFor(new File(out, "bad_results.xml")).contains("<error_id>-V008</error_id>"));
			// Clicking again cancels the run, and the button text returns to "Go!".
			frm.btnGo_Click(null, null);
			assertEquals("Go!", frm.btnGo().get_Text());
		} finally {
			System.setProperty("user.dir", userDir);
		}
	}

	void runLogged(Runnable r) {
		// The run may redirect System.out, so it is saved here and put back in finally.
		PrintStream out = System.out;
		boolean hadLog = new File("OASISVUTlog.txt").exists();
		try { r.run(); } finally {
			System.setOut(out);
			// Deletes the log only when the run created it, so that a log that existed before is
			// kept.
			if (!hadLog) new File("OASISVUTlog.txt").delete();
		}
	}

	@Test
	public void commandLineWritesOneResultsFile() throws Exception {
		final File out = tmp.newFolder("out");
		final File asmt = write(tmp.getRoot(), "cli.xml", BAD);
		runLogged(() -> basOASISValidation.main(new String[] { asmt.getPath(), out.getPath() }));
		// Exactly one file, named after the input's base name with "_results.xml".
		assertEquals(Arrays.asList("cli_results.xml"), Arrays.asList(out.list()));
		assertTrue(read(new File(out, "cli_results.xml")).contains("<item>M0069_PAT_GENDER</item>"));
	}

	@Test
	public void libraryReturnsErrorAndWarningLines() throws Exception {
		// Fixed widths: date 8, ISC 2, state 2, reason 2, CCN 6 ("^" plus 5 spaces), branch 10
		// ("N" plus 9 spaces), gender 1, birth date 8, for 39 characters.
		String record = "20240115" + "01" + "NY" + "01" + "^     " + "N         " + "3" + "19400704";
		// The warning comes before the error, in both the string and the stream forms.
		assertEquals(Arrays.asList(TEST_RECORD, GENDER), clsOASISValidate.ValidateAsmtString(record, ""));
		assertEquals(Arrays.asList(TEST_RECORD, GENDER), clsOASISValidate.ValidateAsmtIS(new ByteArrayInputStream(BAD.getBytes("UTF-8")), ""));
	}

	/**
	 * Item name to data item, standing in for a record that the public API validates directly.
	 */
	static class Record extends HashMap<String, OasisDataItemIF> implements OasisValidatableRecordIF {
		public boolean isModifiable() { return false; }
		/**
		 * Wraps the plain value in a data item under the same name.
		 */
		void put(String item, String value) { put(item, new OasisCollectionValidationEditsCL.OasisDataItemCL(item, value)); }
	}

	@Test
	public void publicApiReturnsEditsForStringStreamAndRecord() throws Exception {
		OasisPublicValidationCL api = new OasisPublicValidationCL();
		api.init(new Properties());
		Record record = new Record();
		for (String[] item : new String[][] { { "M0090_INFO_COMPLETED_DT", "20240115" }, { "ITM_SBST_CD", "01" }, { "STATE_CD", "NY" },
				{ "M0100_ASSMT_REASON", "01" }, { "M0010_CCN", "^" }, { "M0016_BRANCH_ID", "N" }, { "M0069_PAT_GENDER", "3" }, { "M0066_PAT_BIRTH_DT", "19400704" } }) {
			record.put(item[0], item[1]);
		}
		// writeResultsToArray gives two entries per edit: the edit text, then the item name. The
		// warning text starts with "0-", while the error starts with its ID, e.g. "-3060-Only the
		// values listed…".
		List<String> expected = Arrays.asList("0-This assessment will be treated as a test record by ASAP, since M0010_CCN=[^] and M0016_BRANCH_ID=[N].",
				"M0016_BRANCH_ID", GENDER.substring(GENDER.indexOf("-3060")).replace(";Text: ", "-"), "M0069_PAT_GENDER");
		// An XML string, a stream, a Record, and an XML string with a UTF-16 declaration must all
		// give the same edits.
		for (OasisCollectionValidationEditsIF edits : Arrays.asList(api.validateAsmtString(BAD),
				api.validateAsmtString(new ByteArrayInputStream(BAD.getBytes("UTF-8"))), api.validateAsmtString(record),
				api.validateAsmtString("<?xml version=\"1.0\" encoding=\"utf-16\"?>" + BAD))) {
			assertEquals(expected, api.writeResultsToArray(edits));
			// The second edit is the gender edit; the library's ERROR shows here as FATAL and
			// keeps the submitted value "3".
			OasisEditIF gender = edits.get(1).getEdit();
			assertEquals(OasisEditTypeEN.FATAL, gender.getType());
			assertEquals("3", edits.get(1).getOasisDataItem().getValue());
			assertTrue(edits.isEditPresent(gender));
		}
	}

	static List<String> lines(String asmt) throws Exception {
		return clsOASISValidate.ValidateAsmtIS(new ByteArrayInputStream(asmt.getBytes("UTF-8")), "");
	}

	@Test
	public void rulesStopOnNoIscOrBadDateAndCheckFormatsOfActiveItems() throws Exception {
		// An ISC of 05 gives only the -3240 line, without the gender or test-record checks.
		assertEquals(Arrays.asList("[ERROR] Item: ITM_SBST_CD;Value: 05;ID: -3240;Text: The value is not a valid ISC for the target date of 01/15/2024."),
				lines(BAD.replace(">01</ITM", ">05</ITM")));
		// Month 13 makes the target date invalid, and that single line replaces every other check.
		assertEquals(Arrays.asList("[ERROR] Item: M0090_INFO_COMPLETED_DT;Value: 20241340;ID: M0090_INFO_COMPLETED_DT;Text: Invalid M0090_INFO_COMPLETED_DT; the assessment could not be validated."),
				lines(BAD.replace("20240115", "20241340")));
		String badDate = GOOD.replace("19400704", "19401332");
		// A birth date with month 13 and day 32 gives -3070 when M0066 is active.
		assertEquals(Arrays.asList("[ERROR] Item: M0066_PAT_BIRTH_DT;Value: 19401332;ID: -3070;Text: Invalid YYYYMMDD date value for this item."), lines(badDate));
		// M0066 is active only in ISC 01, so a discharge (ISC 09) does not check it.
		assertEquals(Arrays.asList(), lines(badDate.replace(">01<", ">09<")));
	}

	@Test
	public void unparsableFileGetsOneFatalResult() throws Exception {
		final File out = tmp.newFolder("out");
		final File asmt = write(tmp.getRoot(), "broken.xml", "<ASSESSMENT><M0090_INFO_COMPLETED_DT>");
		// The output folder is passed with a trailing separator.
		runLogged(() -> basOASISValidation.ProcessOASISFile(asmt.getPath(), out.getPath() + File.separator, "", false, false));
		String results = read(new File(out, "broken_results.xml"));
		assertTrue(results.contains("<severity>FATAL</severity>") && results.contains("The XML file for the assessment could not be parsed."));
	}
}
