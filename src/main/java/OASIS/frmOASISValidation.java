/*
 * Builds a window that collects an input directory, an output directory and a sleep interval in
 * minutes, and runs a background validation job with them. StartValidation fills the fields from
 * VUT.xml in the startup folder, writing a default file first if there is none. It then shows the
 * dialog or, when basOASISValidation.NoUISetup is set, starts the run at once through btnGo_Click.
 * Starting a run checks the fields, rewrites VUT.xml, locks the fields and hands a
 * clsOASISValidationArgs to the background worker. The worker's DoWork calls
 * basOASISValidation.ProcessOASISFiles, and its progress and completion events update the status
 * strip and reset the form.
 */
package OASIS;

import MDS3.beelucid.Err;
import MDS3.beelucid.ObjectBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.ComponentModel.BackgroundWorker;
import MDS3.beelucid.plugin.ComponentModel.DoWorkEventArgs;
import MDS3.beelucid.plugin.ComponentModel.IContainer;
import MDS3.beelucid.plugin.ComponentModel.ProgressChangedEventArgs;
import MDS3.beelucid.plugin.ComponentModel.RunWorkerCompletedEventArgs;
import MDS3.beelucid.plugin.EventArgs;

import java.awt.event.ActionEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;

import org.jdom.Content;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * frmOASISValidation Form.
 *
 */
public class frmOASISValidation extends MDS3.beelucid.plugin.Windows.Forms.Form {

	/** Required designer variable. */
	private IContainer components = null;

	/** Clean up any resources being used. */
	protected void Dispose(boolean disposing) {
		// The base Dispose sits in finally, so it runs even when disposing the container throws;
		// that exception is only printed.
		try {
			if (disposing && (components != null)) {
				components.Dispose();
			}
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		} finally {
			super.Dispose(disposing);
		}
	}

	/**
	 * Appends a child element holding the given text to root, so the order of calls sets the order
	 * of the children in the written document.
	 */
	private static void addElement(String tagName, String text, Element root) {
		Element inputEl = new Element(tagName);
		inputEl.setText(text);
		root.addContent(inputEl);
	}

	/**
	 * Writes VUT.xml in the startup folder as a pretty-printed VUT root with INPUT_DIR, OUTPUT_DIR
	 * and TIMER children, in that order, and rethrows any failure to the caller. Text such as
	 * "[APP_PATH]\\Assessments\\" is stored as given; StartValidation expands it when reading the
	 * file back.
	 */
	public static void createVUTXML(String input, String output, String timer) throws Exception {
		try {
			String outFile = MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + File.separator + "VUT.xml";
			OutputStream xmlOutputFile = new BufferedOutputStream(new FileOutputStream(outFile));

			Element root = new Element("VUT");
			Document doc = new Document(root);
			addElement("INPUT_DIR", input, root);
			addElement("OUTPUT_DIR", output, root);
			addElement("TIMER", timer, root);

			XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
			serializer.output(doc, xmlOutputFile);
			xmlOutputFile.close();
		} catch (Exception ex) {
			throw ex;
		}
	}

	/** Required method for Designer support - do not modify the contents of this method with the code editor. */
	private void InitializeComponent() {
		this.btnGo(new MDS3.beelucid.plugin.Windows.Forms.Button());
		this.txtInputDir(new MDS3.beelucid.plugin.Windows.Forms.TextBox());
		this.Label1(new MDS3.beelucid.plugin.Windows.Forms.Label());
		this.BackgroundWorker1(new MDS3.beelucid.plugin.ComponentModel.BackgroundWorker());
		this.ToolStrip1(new MDS3.beelucid.plugin.Windows.Forms.ToolStrip());
		this.ToolStripLabel1(new MDS3.beelucid.plugin.Windows.Forms.ToolStripLabel());
		this.ToolStripProgressBar1(new MDS3.beelucid.plugin.Windows.Forms.ToolStripProgressBar());
		this.txtOutputDir(new MDS3.beelucid.plugin.Windows.Forms.TextBox());
		this.Label2(new MDS3.beelucid.plugin.Windows.Forms.Label());
		this.Label3(new MDS3.beelucid.plugin.Windows.Forms.Label());
		this.txtMinutes(new MDS3.beelucid.plugin.Windows.Forms.MaskedTextBox());
		this.ToolStrip1().SuspendLayout();
		this.SuspendLayout();
		// 
		// btnGo
		// 
		this.btnGo().set_Location(new MDS3.beelucid.plugin.Drawing.Point(530, 156));
		this.btnGo().set_Name("btnGo");
		this.btnGo().set_Size(new MDS3.beelucid.plugin.Drawing.Size(75, 23));
		this.btnGo().set_TabIndex(0);
		this.btnGo().set_Text("Go!");
		this.btnGo().set_UseVisualStyleBackColor(true);
		// 
		// txtInputDir
		// 
		this.txtInputDir().set_Location(new MDS3.beelucid.plugin.Drawing.Point(15, 42));
		this.txtInputDir().set_Name("txtInputDir");
		this.txtInputDir().set_Size(new MDS3.beelucid.plugin.Drawing.Size(593, 20));
		this.txtInputDir().set_TabIndex(1);
		// 
		// Label1
		// 
		this.Label1().set_AutoSize(true);
		this.Label1().set_Location(new MDS3.beelucid.plugin.Drawing.Point(12, 26));
		this.Label1().set_Name("Label1");
		this.Label1().set_Size(new MDS3.beelucid.plugin.Drawing.Size(79, 13));
		this.Label1().set_TabIndex(2);
		this.Label1().set_Text("Input Directory:");
		// 
		// BackgroundWorker1
		// 
		this.BackgroundWorker1().set_WorkerReportsProgress(true);
		this.BackgroundWorker1().set_WorkerSupportsCancellation(true);
		// 
		// ToolStripLabel1
		// 
		this.ToolStripLabel1().set_Name("Status");
		this.ToolStripLabel1().set_Size(new MDS3.beelucid.plugin.Drawing.Size(238, 22));
		// 
		// ToolStripProgressBar1
		// 
		this.ToolStripProgressBar1().set_Name("ToolStripProgressBar1");
		this.ToolStripProgressBar1().set_Size(new MDS3.beelucid.plugin.Drawing.Size(1, 22));
		// 
		// ToolStrip1
		// 
		this.ToolStrip1().set_Dock(MDS3.beelucid.plugin.Windows.Forms.DockStyle.Bottom());
		this.ToolStrip1().Items().AddRange(new Object[]{
			this.ToolStripLabel1(),
			this.ToolStripProgressBar1()});
		this.ToolStrip1().set_Location(new MDS3.beelucid.plugin.Drawing.Point(0, 191));
		this.ToolStrip1().set_Name("ToolStrip1");
		this.ToolStrip1().set_Size(new MDS3.beelucid.plugin.Drawing.Size(617, 25));
		this.ToolStrip1().set_TabIndex(3);
		// 
		// txtOutputDir
		// 
		this.txtOutputDir().set_Location(new MDS3.beelucid.plugin.Drawing.Point(14, 92));
		this.txtOutputDir().set_Name("txtOutputDir");
		this.txtOutputDir().set_Size(new MDS3.beelucid.plugin.Drawing.Size(594, 20));
		this.txtOutputDir().set_TabIndex(4);
		// 
		// Label2
		// 
		this.Label2().set_AutoSize(true);
		this.Label2().set_Location(new MDS3.beelucid.plugin.Drawing.Point(11, 76));
		this.Label2().set_Name("Label2");
		this.Label2().set_Size(new MDS3.beelucid.plugin.Drawing.Size(87, 13));
		this.Label2().set_TabIndex(5);
		this.Label2().set_Text("Output Directory:");
		// 
		// Label3
		// 
		this.Label3().set_AutoSize(true);
		this.Label3().set_Location(new MDS3.beelucid.plugin.Drawing.Point(11, 124));
		this.Label3().set_Name("Label3");
		this.Label3().set_Size(new MDS3.beelucid.plugin.Drawing.Size(382, 13));
		this.Label3().set_TabIndex(6);
		this.Label3().set_Text("VUT sleep interval in minutes (i.e., how often the VUT looks for files to validate):");
		// 
		// txtMinutes
		// 
		this.txtMinutes().set_Location(new MDS3.beelucid.plugin.Drawing.Point(12, 140));
		this.txtMinutes().set_Mask("999999");
		this.txtMinutes().set_Name("txtMinutes");
		this.txtMinutes().set_Size(new MDS3.beelucid.plugin.Drawing.Size(49, 20));
		this.txtMinutes().set_TabIndex(7);
		// 
		// frmOASISValidation
		// 
		this.set_AutoScaleDimensions(new MDS3.beelucid.plugin.Drawing.SizeF(6F, 13F));
		this.set_AutoScaleMode(MDS3.beelucid.plugin.Windows.Forms.AutoScaleMode.Font());
		this.set_ClientSize(new MDS3.beelucid.plugin.Drawing.Size(617, 216));
		this.get_Controls().Add(this.txtMinutes());
		this.get_Controls().Add(this.Label3());
		this.get_Controls().Add(this.Label2());
		this.get_Controls().Add(this.txtOutputDir());
		this.get_Controls().Add(this.ToolStrip1());
		this.get_Controls().Add(this.Label1());
		this.get_Controls().Add(this.txtInputDir());
		this.get_Controls().Add(this.btnGo());
		this.set_Name("frmOASISValidation");
		this.set_Text("OASIS Validation Utility - Version 1.4.0 for OASIS - REV 11/05/2018");
		this.ToolStrip1().ResumeLayout(false);
		this.ToolStrip1().PerformLayout();
		this.ResumeLayout(false);
		this.PerformLayout();
	}

	/**
	 * Runs every Click handler registered on btnGo with this form as sender and a fresh EventArgs;
	 * the Swing ActionEvent itself is not passed on.
	 */
	public void fire_btnGoClickHandlers(ActionEvent event) {
		for (Object handle : btnGo().Click.getHandlers())
		((MDS3.beelucid.plugin.Windows.Forms.Button.ClickEventHandler)handle).invoke(this, new EventArgs());
	}

	void btnGo(MDS3.beelucid.plugin.Windows.Forms.Button Value) {
		// The setter ignores any value while isInitializing is true, so the InitializeComponent
		// calls keep the controls built in the constructor with their handlers already bound.
		if (isInitializing) return;
		if ((Value != null) && (btnGo != null)) {
			// When an existing button is replaced, its Click handlers are copied onto the new one
			// so that the click still reaches btnGo_Click.
			Value.Click.addHandlers(btnGo.Click.getHandlers());
		}
		btnGo = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.Button btnGo() {
		return this.btnGo;
	}

	void txtInputDir(MDS3.beelucid.plugin.Windows.Forms.TextBox Value) {
		if (isInitializing) return;
		this.txtInputDir = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.TextBox txtInputDir() {
		return this.txtInputDir;
	}

	void Label1(MDS3.beelucid.plugin.Windows.Forms.Label Value) {
		if (isInitializing) return;
		this.Label1 = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.Label Label1() {
		return this.Label1;
	}

	void BackgroundWorker1(MDS3.beelucid.plugin.ComponentModel.BackgroundWorker Value) {
		if (isInitializing) return;
		// The ProgressChanged, DoWork and RunWorkerCompleted handler lists all move from the old
		// worker to the replacement; a null on either side skips the copy.
		if ((Value != null) && (BackgroundWorker1 != null)) {
			Value.ProgressChanged.addHandlers(BackgroundWorker1.ProgressChanged.getHandlers());
		}
		if ((Value != null) && (BackgroundWorker1 != null)) {
			Value.DoWork.addHandlers(BackgroundWorker1.DoWork.getHandlers());
		}
		if ((Value != null) && (BackgroundWorker1 != null)) {
			Value.RunWorkerCompleted.addHandlers(BackgroundWorker1.RunWorkerCompleted.getHandlers());
		}
		this.BackgroundWorker1 = Value;
	}

	MDS3.beelucid.plugin.ComponentModel.BackgroundWorker BackgroundWorker1() {
		return this.BackgroundWorker1;
	}

	void ToolStrip1(MDS3.beelucid.plugin.Windows.Forms.ToolStrip Value) {
		if (isInitializing) return;
		this.ToolStrip1 = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.ToolStrip ToolStrip1() {
		return this.ToolStrip1;
	}

	void ToolStripLabel1(MDS3.beelucid.plugin.Windows.Forms.ToolStripLabel Value) {
		if (isInitializing) return;
		this.ToolStripLabel1 = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.Label ToolStripLabel1() {
		return this.ToolStripLabel1;
	}

	void ToolStripProgressBar1(MDS3.beelucid.plugin.Windows.Forms.ToolStripProgressBar Value) {
		if (isInitializing) return;
		this.ToolStripProgressBar1 = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.ToolStripProgressBar ToolStripProgressBar1() {
		return this.ToolStripProgressBar1;
	}

	void txtOutputDir(MDS3.beelucid.plugin.Windows.Forms.TextBox Value) {
		if (isInitializing) return;
		this.txtOutputDir = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.TextBox txtOutputDir() {
		return this.txtOutputDir;
	}

	void Label2(MDS3.beelucid.plugin.Windows.Forms.Label Value) {
		if (isInitializing) return;
		this.Label2 = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.Label Label2() {
		return this.Label2;
	}

	void Label3(MDS3.beelucid.plugin.Windows.Forms.Label Value) {
		if (isInitializing) return;
		this.Label3 = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.Label Label3() {
		return this.Label3;
	}

	void txtMinutes(MDS3.beelucid.plugin.Windows.Forms.MaskedTextBox Value) {
		if (isInitializing) return;
		this.txtMinutes = Value;
	}

	MDS3.beelucid.plugin.Windows.Forms.MaskedTextBox txtMinutes() {
		return this.txtMinutes;
	}

	MDS3.beelucid.plugin.Windows.Forms.Button btnGo;
	MDS3.beelucid.plugin.Windows.Forms.TextBox txtInputDir;
	MDS3.beelucid.plugin.Windows.Forms.Label Label1;
	MDS3.beelucid.plugin.ComponentModel.BackgroundWorker BackgroundWorker1;
	MDS3.beelucid.plugin.Windows.Forms.ToolStrip ToolStrip1;
	MDS3.beelucid.plugin.Windows.Forms.ToolStripLabel ToolStripLabel1;
	MDS3.beelucid.plugin.Windows.Forms.ToolStripProgressBar ToolStripProgressBar1;
	MDS3.beelucid.plugin.Windows.Forms.TextBox txtOutputDir;
	MDS3.beelucid.plugin.Windows.Forms.Label Label2;
	MDS3.beelucid.plugin.Windows.Forms.Label Label3;
	MDS3.beelucid.plugin.Windows.Forms.MaskedTextBox txtMinutes;

	/**
	 * The same button both starts and cancels a run, and its current text decides which. The catch
	 * restores the idle state and reports the error if anything in the start or cancel path
	 * throws.
	 */
	public void btnGo_Click(Object sender, EventArgs e) {
		try {
			String output = "";
			String input = "";
			String timer = "";
			if (btnGo().get_Text().equals("Go!")) {

				boolean CanProceed = true;

				// The checks run in order and only the first failure is reported. Blank input,
				// blank output, blank minutes and zero minutes each stop the start.
				if (SystemBridge.Trim(txtInputDir().get_Text()).equals(SystemBridge.vbNullString())) {
					SystemBridge.MsgBox("Please enter an input directory.");
					CanProceed = false;
				} else if (SystemBridge.Trim(txtOutputDir().get_Text()).equals(SystemBridge.vbNullString())) {
					SystemBridge.MsgBox("Please enter an output directory.");
					CanProceed = false;
				} else if (SystemBridge.Trim(txtMinutes().get_Text()).equals(SystemBridge.vbNullString())) {
					SystemBridge.MsgBox("Please enter the sleep time.");
					CanProceed = false;
				} else if (SystemBridge.Val(SystemBridge.Trim(txtMinutes().get_Text())) == 0) {
					SystemBridge.MsgBox("Please enter a sleep time greater than 0.");
					CanProceed = false;
				}

				if (CanProceed) {
					output = txtOutputDir().get_Text();
					input = txtInputDir().get_Text();
					timer = txtMinutes().get_Text();

					// Each backslash is doubled before the directory test. A path that is not an
					// existing directory is replaced in VUT.xml by the [APP_PATH] placeholder,
					// which StartValidation later expands to the startup folder.
					java.io.File ifile = new java.io.File(input.replace("\\", "\\\\"));
					if (!ifile.isDirectory()) {
						input = "[APP_PATH]\\Assessments\\";
					}

					java.io.File ofile = new java.io.File(output.replace("\\", "\\\\"));
					if (!ofile.isDirectory()) {
						output = "[APP_PATH]\\Results\\";
					}

					// Any timer text that Double.parseDouble rejects is saved as "5".
					try {
						Double.parseDouble(timer);
					} catch (Exception exptimer) {
						timer = "5";
					}

					// Any old settings file is removed before createVUTXML writes the current
					// values.
					File xml = new File(MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + File.separator + "VUT.xml");
					if (xml.exists()) {
						// delete the file if exists b/c we will make a new one
						xml.delete();
					}

					// call a new function to create the xml
					try {
						// A failure to write the settings is only printed, and the run still
						// starts.
						createVUTXML(input, output, timer);
					} catch (Exception ex) {
						ex.printStackTrace();
					}

					// After the label changes, the next click takes the cancel branch.
					btnGo().set_Text("Cancel");

					// Disable the text data input
					txtInputDir().set_Enabled(false);
					txtOutputDir().set_Enabled(false);
					txtMinutes().set_Enabled(false);

					clsOASISValidationArgs locImportArgs = null;
					locImportArgs = new clsOASISValidationArgs();
					// The worker arguments are read again from the trimmed text boxes, not from
					// the fallback values written to VUT.xml. Each directory gets a trailing
					// separator if it lacks one, so on Windows "C:\data" becomes "C:\data\".
					locImportArgs.InputDir = SystemBridge.Trim(txtInputDir().get_Text());
					if ((locImportArgs.InputDir.length() > 0)
							&& (locImportArgs.InputDir.charAt(locImportArgs.InputDir.length() - 1) != File.separatorChar)) {
						locImportArgs.InputDir += new Character(File.separatorChar).toString();
					}

					locImportArgs.OutputDir = SystemBridge.Trim(txtOutputDir().get_Text());
					if ((locImportArgs.OutputDir.length() > 0)
							&& (locImportArgs.OutputDir.charAt(locImportArgs.OutputDir.length() - 1) != File.separatorChar)) {
						locImportArgs.OutputDir += new Character(File.separatorChar).toString();
					}

					locImportArgs.SleepTime = SystemBridge.Trim(txtMinutes().get_Text());
					locImportArgs.ErrorMsg = SystemBridge.vbNullString();

					// Process the files in the background and send progress messages back to the form
					BackgroundWorker1().RunWorkerAsync(locImportArgs);
					locImportArgs = null;
				}
			} else {

				// This only asks the worker to stop. The form is reset at once, and
				// RunWorkerCompleted resets it again when the worker ends.
				BackgroundWorker1().CancelAsync();
				btnGo().set_Text("Go!");

				txtInputDir().set_Enabled(true);
				txtOutputDir().set_Enabled(true);
				txtMinutes().set_Enabled(true);

				ToolStripLabel1().set_Text("Ready");
				ToolStripProgressBar1().set_Value(0);
			}
		} catch (Exception ex) {
			btnGo().set_Text("Go!");
			txtInputDir().set_Enabled(true);
			txtOutputDir().set_Enabled(true);
			txtMinutes().set_Enabled(true);
			SystemBridge.MsgBox("Error starting validation:  " + ex.getMessage());
		}
	}

	/**
	 * Runs the processing with the arguments from btnGo_Click, the worker for progress reports and
	 * the event args, and stores the return value as the run's result. An exception is shown in a
	 * message box instead of being passed on.
	 */
	public void BackgroundWorker1_DoWork(Object sender, DoWorkEventArgs e) {
		BackgroundWorker worker = (BackgroundWorker)sender;

		try {
			e.set_Result(basOASISValidation.ProcessOASISFiles((clsOASISValidationArgs)e.get_Argument(), worker, e));
		} catch (Exception ex) {
			SystemBridge.MsgBox("Error in DoWork:  " + ex);
		}
	}

	/**
	 * The status label takes the UserState text only when one is supplied, while the bar always
	 * takes the percentage. Any exception here is discarded.
	 */
	public void BackgroundWorker1_ProgressChanged(Object sender, ProgressChangedEventArgs e) {
		try {
			if (e.UserState() != null) {
				ToolStripLabel1().set_Text(new ObjectBridge(e.UserState()).toString());
			}
			ToolStripProgressBar1().set_Value(e.get_ProgressPercentage());
		} catch (Exception ex) {

		}
	}

	public void BackgroundWorker1_RunWorkerCompleted(Object sender, RunWorkerCompletedEventArgs e) {
		try {
			e.get_Cancelled();

			// The form goes back to its idle state in the same way whether the run finished or was
			// cancelled.
			btnGo().set_Text("Go!");
			txtInputDir().set_Enabled(true);
			txtOutputDir().set_Enabled(true);
			txtMinutes().set_Enabled(true);

			ToolStripLabel1().set_Text("Ready");
			ToolStripProgressBar1().set_Value(0);
		} catch (Exception ex) {

		}
	}

	/**
	 * Turns each element child of the root into a property named by its tag with its text as the
	 * value. Other content is skipped, and a repeated tag keeps the last value, because
	 * setProperty overwrites.
	 */
	public static Properties loadXMLAsPropertiesFromDocument(Document doc) {
		Properties p = new Properties();
		Iterator it = doc.getRootElement().getContent().iterator();
		while (it.hasNext()) {
			Content content = (Content) it.next();
			if (content instanceof Element) {
				String name = ((Element)content).getName();
				String valu = ((Element)content).getText();
				// A value of "^", ignoring surrounding spaces, is not stored. A caller's
				// getProperty then returns its default, for example "5" for TIMER.
				if (!valu.trim().equals("^")) {
					p.setProperty(name, valu);
				}
			}
		}
		return p;
	}

	/**
	 * Loads saved settings into the fields, then starts the run directly or shows the form
	 * modally. Any error that escapes is reported in a message box.
	 */
	public void StartValidation() {
		try {
			java.io.File xml = new java.io.File(MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + File.separator + "VUT.xml");
			if (xml.exists()) {
				try {
					SAXBuilder builder = new SAXBuilder();
					// do not resolve external entities from the settings file
					builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
					builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					Document doc = builder.build(xml);
					Properties settings = loadXMLAsPropertiesFromDocument(doc);
					// A missing key falls back to a folder under the startup path, and a stored
					// [APP_PATH] is replaced by that path. For example, "[APP_PATH]\\Results\\"
					// becomes the startup path followed by "\Results\".
					String input = settings.getProperty("INPUT_DIR", MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + "\\Assessments\\");
					input = input.replace("[APP_PATH]", MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath());

					String output = settings.getProperty("OUTPUT_DIR", MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + "\\Results\\");
					output = output.replace("[APP_PATH]", MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath());

					String timer = settings.getProperty("TIMER", "5");

					java.io.File ifile = new java.io.File(input.replace("\\", "\\\\"));
					// A saved directory that does not exist is not shown. The field gets the
					// default Assessments or Results folder instead.
					if (ifile.isDirectory()) {
						txtInputDir().set_Text(input);
					} else {
						txtInputDir().set_Text(MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + "\\Assessments\\");
					}

					java.io.File ofile = new java.io.File(output.replace("\\", "\\\\"));
					if (ofile.isDirectory()) {
						txtOutputDir().set_Text(output);
					} else {
						txtOutputDir().set_Text(MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + "\\Results\\");
					}

					// The saved timer text is shown only if it parses as a number; otherwise the
					// field gets "5".
					try {
						Double.parseDouble(timer);
						txtMinutes().set_Text(timer);
					} catch (Exception exptimer) {
						txtMinutes().set_Text("5");
					}

				} catch (Exception exinput) {
					// Any error while reading or parsing the file puts the default values in all
					// three fields and leaves the file as it is.
					txtInputDir().set_Text(MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + "\\Assessments\\");
					txtOutputDir().set_Text(MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + "\\Results\\");
					txtMinutes().set_Text("5");
				}

			} else {
				// create the VUT.xml
				createVUTXML("[APP_PATH]\\Assessments\\", "[APP_PATH]\\Results\\", "5");

				txtInputDir().set_Text(MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + "\\Assessments\\");
				txtOutputDir().set_Text(MDS3.beelucid.plugin.Windows.Forms.Application.StartupPath() + "\\Results\\");
				txtMinutes().set_Text("5");
			}

			// Without a UI, btnGo_Click runs with null arguments. Because the button text is still
			// "Go!" here, it takes the start branch and validates the loaded values.
			if (basOASISValidation.NoUISetup) {
				Object sender = null;
				EventArgs E = null;
				btnGo_Click(sender, E);
			} else {
				ShowDialog();
			}
		} catch (Exception ex) {
			SystemBridge.MsgBox("Error in StartValidation:  " + Err.Description);
		}
	}

	public frmOASISValidation() {
		// Registers this form with basOASISValidation before any control exists.
		basOASISValidation.SetFrmOASISValidation(this);
		components = null;
		btnGo = new MDS3.beelucid.plugin.Windows.Forms.Button();
		{
			Object[] initHandlersParms = new Object[2];
			Class[] initHandlersParmTypes = {Object.class, String.class};
			try {
				initHandlersParms[0] = this;
				initHandlersParms[1] = "btnGo_Click";
				// Binds btnGo_Click by name through reflection. Then a Swing listener on the
				// underlying JButton routes real clicks to fire_btnGoClickHandlers. If binding
				// fails, the error is printed and construction goes on without the handler.
				btnGo.getClass().getMethod("initHandlersForClick", initHandlersParmTypes).invoke(btnGo, initHandlersParms);
				((javax.swing.JButton)btnGo.getComponentObject()).addActionListener(new java.awt.event.ActionListener () {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						fire_btnGoClickHandlers(e);
					}
				});
			} catch (Exception e) {
				// Sink binding failed
				System.out.println(e.getMessage());
				e.printStackTrace();
			}
		}
		txtInputDir = new MDS3.beelucid.plugin.Windows.Forms.TextBox();
		Label1 = new MDS3.beelucid.plugin.Windows.Forms.Label();
		BackgroundWorker1 = new MDS3.beelucid.plugin.ComponentModel.BackgroundWorker();
		{
			Object[] initHandlersParms = new Object[2];
			Class[] initHandlersParmTypes = {Object.class, String.class};
			try {
				initHandlersParms[0] = this;
				initHandlersParms[1] = "BackgroundWorker1_ProgressChanged";
				// Binds the three worker handlers by name in the same way. A failure partway
				// through leaves the later events unbound.
				BackgroundWorker1.getClass().getMethod("initHandlersForProgressChanged", initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);
				initHandlersParms[0] = this;
				initHandlersParms[1] = "BackgroundWorker1_DoWork";
				BackgroundWorker1.getClass().getMethod("initHandlersForDoWork", initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);
				initHandlersParms[0] = this;
				initHandlersParms[1] = "BackgroundWorker1_RunWorkerCompleted";
				BackgroundWorker1.getClass().getMethod("initHandlersForRunWorkerCompleted", initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);
			} catch (Exception e) {
				// Sink binding failed
				System.out.println(e.getMessage());
				e.printStackTrace();
			}
		}
		ToolStrip1 = new MDS3.beelucid.plugin.Windows.Forms.ToolStrip();
		ToolStripLabel1 = new MDS3.beelucid.plugin.Windows.Forms.ToolStripLabel();
		ToolStripProgressBar1 = new MDS3.beelucid.plugin.Windows.Forms.ToolStripProgressBar();
		txtOutputDir = new MDS3.beelucid.plugin.Windows.Forms.TextBox();
		Label2 = new MDS3.beelucid.plugin.Windows.Forms.Label();
		Label3 = new MDS3.beelucid.plugin.Windows.Forms.Label();
		txtMinutes = new MDS3.beelucid.plugin.Windows.Forms.MaskedTextBox();
		// InitializeComponent only sets layout and properties on the instances created above. Its
		// setter calls are ignored while isInitializing holds.
		InitializeComponent();
		// From here on the setters replace controls and carry their handlers over.
		isInitializing = false;
	}

	/** Main entry point. */
	public static void main(String[] args) {
		// The form is constructed on the AWT event thread; nothing else runs here.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				new frmOASISValidation();
			}
		});
	}
}
