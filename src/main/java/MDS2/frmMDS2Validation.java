/*
 * Collects an input directory, an output directory and a sleep interval, saves them to VUT.xml in
 * the application's startup folder, and runs basMDS2Validation.ProcessMDS2Files on a
 * BackgroundWorker. StartValidation prefills the directory fields from VUT.xml, or from the
 * Assessments and Results folders under the startup path, then shows the form as a dialog. The Go
 * click checks the fields, writes the settings file, disables the inputs and starts the worker.
 * Worker progress events update the status label and progress bar. Completion or Cancel puts the
 * form back in its idle state. The constructor registers the form with basMDS2Validation, creates
 * the controls and wires their handlers by method name before InitializeComponent lays them out.
 */
package MDS2;

import MDS3.beelucid.Err;
import MDS3.beelucid.ObjectBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.ComponentModel.BackgroundWorker;
import MDS3.beelucid.plugin.ComponentModel.DoWorkEventArgs;
import MDS3.beelucid.plugin.ComponentModel.IContainer;
import MDS3.beelucid.plugin.ComponentModel.ProgressChangedEventArgs;
import MDS3.beelucid.plugin.ComponentModel.RunWorkerCompletedEventArgs;
import MDS3.beelucid.plugin.Drawing.Point;
import MDS3.beelucid.plugin.Drawing.Size;
import MDS3.beelucid.plugin.Drawing.SizeF;
import MDS3.beelucid.plugin.EventArgs;
import MDS3.beelucid.plugin.Windows.Forms.Application;
import MDS3.beelucid.plugin.Windows.Forms.AutoScaleMode;
import MDS3.beelucid.plugin.Windows.Forms.Button;
import MDS3.beelucid.plugin.Windows.Forms.DockStyle;
import MDS3.beelucid.plugin.Windows.Forms.Form;
import MDS3.beelucid.plugin.Windows.Forms.Label;
import MDS3.beelucid.plugin.Windows.Forms.MaskedTextBox;
import MDS3.beelucid.plugin.Windows.Forms.TextBox;
import MDS3.beelucid.plugin.Windows.Forms.ToolStrip;
import MDS3.beelucid.plugin.Windows.Forms.ToolStripLabel;
import MDS3.beelucid.plugin.Windows.Forms.ToolStripProgressBar;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.JButton;

import org.jdom.Content;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class frmMDS2Validation extends Form
{
	/**
	 * Disposed by Dispose when non-null; the constructor sets it to null and the shown code never
	 * assigns it again.
	 */
	private IContainer components;

	Button btnGo;

	@Override
	protected void Dispose(boolean disposing)
	{
		try
		{
			if (disposing && components != null)
			{
				components.Dispose();
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.Dispose(disposing);
		}
	}

	/**
	 * Sets the position, size, tab order and text of each control, then adds them to the form.
	 * Layout is suspended at the start and resumed at the end so it is computed once.
	 */
	private void InitializeComponent()
	{
		this.btnGo(new Button());
		this.txtInputDir(new TextBox());
		this.Label1(new Label());
		this.BackgroundWorker1(new BackgroundWorker());
		this.ToolStrip1(new ToolStrip());
		this.ToolStripLabel1(new ToolStripLabel());
		this.ToolStripProgressBar1(new ToolStripProgressBar());
		this.txtOutputDir(new TextBox());
		this.Label2(new Label());
		this.Label3(new Label());
		this.txtMinutes(new MaskedTextBox());
		this.ToolStrip1().SuspendLayout();
		this.SuspendLayout();
		// 
		// btnGo
		// 
		this.btnGo().set_Location(new Point(530, 156));
		this.btnGo().set_Name("btnGo");
		this.btnGo().set_Size(new Size(75, 23));
		this.btnGo().set_TabIndex(0);
		this.btnGo().set_Text("Go!");
		this.btnGo().set_UseVisualStyleBackColor(true);
		// 
		// txtInputDir
		// 
		this.txtInputDir().set_Location(new Point(15, 42));
		this.txtInputDir().set_Name("txtInputDir");
		this.txtInputDir().set_Size(new Size(593, 20));
		this.txtInputDir().set_TabIndex(1);
		// 
		// Label1
		// 
		this.Label1().set_AutoSize(true);
		this.Label1().set_Location(new Point(12, 26));
		this.Label1().set_Name("Label1");
		this.Label1().set_Size(new Size(79, 13));
		this.Label1().set_TabIndex(2);
		this.Label1().set_Text("Input Directory:");
		// 
		// BackgroundWorker1
		// 
		this.BackgroundWorker1().set_WorkerReportsProgress(true);
		this.BackgroundWorker1().set_WorkerSupportsCancellation(true);
		// 
		// ToolStrip1
		// 
		this.ToolStripLabel1().set_Name("Status");
		this.ToolStripLabel1().set_Size(new Size(238, 22));
		this.ToolStripProgressBar1().set_Name("ToolStripProgressBar1");
		this.ToolStripProgressBar1().set_Size(new Size(1, 22));
		this.ToolStrip1().set_Dock(DockStyle.Bottom());
		this.ToolStrip1().Items().AddRange(new Object[] { 
            this.ToolStripLabel1(), 
            this.ToolStripProgressBar1()});
		this.ToolStrip1().set_Location(new Point(0, 191));
		this.ToolStrip1().set_Name("ToolStrip1");
		this.ToolStrip1().set_Size(new Size(617, 25));
		this.ToolStrip1().set_TabIndex(3);
		// 
		// txtOutputDir
		// 
		this.txtOutputDir().set_Location(new Point(14, 92));
		this.txtOutputDir().set_Name("txtOutputDir");
		this.txtOutputDir().set_Size(new Size(594, 20));
		this.txtOutputDir().set_TabIndex(4);
		// 
		// Label2
		// 
		this.Label2().set_AutoSize(true);
		this.Label2().set_Location(new Point(11, 76));
		this.Label2().set_Name("Label2");
		this.Label2().set_Size(new Size(87, 13));
		this.Label2().set_TabIndex(5);
		this.Label2().set_Text("Output Directory:");
		// 
		// Label3
		// 
		this.Label3().set_AutoSize(true);
		this.Label3().set_Location(new Point(11, 124));
		this.Label3().set_Name("Label3");
		this.Label3().set_Size(new Size(382, 13));
		this.Label3().set_TabIndex(6);
		this.Label3().set_Text("VUT sleep interval in minutes (i.e., how often the VUT looks for files to validate):");
		// 
		// txtMinutes
		// 
		this.txtMinutes().set_Location(new Point(12, 140));
		this.txtMinutes().set_Mask("999999");
		this.txtMinutes().set_Name("txtMinutes");
		this.txtMinutes().set_Size(new Size(49, 20));
		this.txtMinutes().set_TabIndex(7);
		// 
		// frmMDS2Validation
		// 
		this.set_AutoScaleDimensions(new SizeF(6.0F, 13.0F));
		this.set_AutoScaleMode(AutoScaleMode.Font());
		this.set_ClientSize(new Size(617, 216));
		this.get_Controls().Add(this.txtMinutes());
		this.get_Controls().Add(this.Label3());
		this.get_Controls().Add(this.Label2());
		this.get_Controls().Add(this.txtOutputDir());
		this.get_Controls().Add(this.ToolStrip1());
		this.get_Controls().Add(this.Label1());
		this.get_Controls().Add(this.txtInputDir());
		this.get_Controls().Add(this.btnGo());
		this.set_Name("frmMDS2Validation");
		this.set_Text("MDS 2 Validation Utility - Version 1.0");
		this.ToolStrip1().ResumeLayout(false);
		this.ToolStrip1().PerformLayout();
		this.ResumeLayout(false);
		this.PerformLayout();

	}

	/**
	 * Runs from the JButton's ActionListener. Calls each registered Click handler with this form
	 * as sender and a new EventArgs, which is how btnGo_Click is reached.
	 */
	public void fire_btnGoClickHandlers(ActionEvent event)
	{
		for (Object handle : this.btnGo().Click.getHandlers())
		{
			((Button.ClickEventHandler) handle).invoke(this, new EventArgs());
		}
	}

	/**
	 * Returns early while isInitializing is true. Otherwise it copies the old button's Click
	 * handlers onto the new one, so swapping the button keeps btnGo_Click wired.
	 */
	void btnGo(Button Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		if (Value != null && this.btnGo != null)
		{
			Value.Click.addHandlers(this.btnGo.Click.getHandlers());
		}
		this.btnGo = Value;
	}

	Button btnGo()
	{
		return this.btnGo;
	}

	TextBox txtInputDir;

	void txtInputDir(TextBox Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		this.txtInputDir = Value;
	}

	TextBox txtInputDir()
	{
		return this.txtInputDir;
	}

	Label Label1;

	void Label1(Label Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		this.Label1 = Value;
	}

	Label Label1()
	{
		return this.Label1;
	}

	BackgroundWorker BackgroundWorker1;

	/**
	 * Like the btnGo setter, but carries all three worker event handler lists (ProgressChanged,
	 * DoWork, RunWorkerCompleted) over to a replacement worker.
	 */
	void BackgroundWorker1(BackgroundWorker Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		if (Value != null && this.BackgroundWorker1 != null)
		{
			Value.ProgressChanged.addHandlers(this.BackgroundWorker1.ProgressChanged.getHandlers());
		}
		if (Value != null && this.BackgroundWorker1 != null)
		{
			Value.DoWork.addHandlers(this.BackgroundWorker1.DoWork.getHandlers());
		}
		if (Value != null && this.BackgroundWorker1 != null)
		{
			Value.RunWorkerCompleted.addHandlers(this.BackgroundWorker1.RunWorkerCompleted.getHandlers());
		}
		this.BackgroundWorker1 = Value;
	}

	BackgroundWorker BackgroundWorker1()
	{
		return this.BackgroundWorker1;
	}

	ToolStrip ToolStrip1;

	void ToolStrip1(ToolStrip Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		this.ToolStrip1 = Value;
	}

	ToolStrip ToolStrip1()
	{
		return this.ToolStrip1;
	}

	ToolStripLabel ToolStripLabel1;

	void ToolStripLabel1(ToolStripLabel Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		this.ToolStripLabel1 = Value;
	}

	Label ToolStripLabel1()
	{
		return this.ToolStripLabel1;
	}

	ToolStripProgressBar ToolStripProgressBar1;

	void ToolStripProgressBar1(ToolStripProgressBar Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		this.ToolStripProgressBar1 = Value;
	}

	ToolStripProgressBar ToolStripProgressBar1()
	{
		return this.ToolStripProgressBar1;
	}

	TextBox txtOutputDir;

	void txtOutputDir(TextBox Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		this.txtOutputDir = Value;
	}

	TextBox txtOutputDir()
	{
		return this.txtOutputDir;
	}

	Label Label2;

	void Label2(Label Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		this.Label2 = Value;
	}

	Label Label2()
	{
		return this.Label2;
	}

	Label Label3;

	void Label3(Label Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		this.Label3 = Value;
	}

	Label Label3()
	{
		return this.Label3;
	}

	MaskedTextBox txtMinutes;

	void txtMinutes(MaskedTextBox Value)
	{
		if (this.isInitializing)
		{
			return;
		}
		this.txtMinutes = Value;
	}

	MaskedTextBox txtMinutes()
	{
		return this.txtMinutes;
	}

	/**
	 * The button text serves as the state. "Go!" means idle, so a click validates and starts a
	 * run; any other text means a run is active, so a click cancels it.
	 */
	public void btnGo_Click(Object sender, EventArgs E)
	{
		try
		{
			if (btnGo().get_Text().equals("Go!"))
			{
				boolean CanProceed = true;

				// The checks run in order and only the first failure is shown. Example: "000000"
				// in txtMinutes passes the empty check, but Val gives 0.0, so the greater-than-0
				// message appears.
				if (SystemBridge.Trim(txtInputDir().get_Text()).equals(SystemBridge.vbNullString()))
				{
					SystemBridge.MsgBox("Please enter an input directory.");
					CanProceed = false;
				}
				else if (SystemBridge.Trim(txtOutputDir().get_Text()).equals(SystemBridge.vbNullString()))
				{
					SystemBridge.MsgBox("Please enter an output directory.");
					CanProceed = false;
				}
				else if (SystemBridge.Trim(txtMinutes().get_Text()).equals(SystemBridge.vbNullString()))
				{
					SystemBridge.MsgBox("Please enter the sleep time.");
					CanProceed = false;
				}
				else if (SystemBridge.Val(SystemBridge.Trim(txtMinutes().get_Text())) == 0.0)
				{
					SystemBridge.MsgBox("Please enter a sleep time greater than 0.");
					CanProceed = false;
				}

				if (CanProceed)
				{
					String output = this.txtOutputDir().get_Text();
					String input = this.txtInputDir().get_Text();
					String timer = this.txtMinutes().get_Text();

					// Save the above to the XML file, falling back to defaults for invalid values

					if (!new File(input.replace("\\", "\\\\")).isDirectory())
						input = "[APP_PATH]\\Assessments\\";
					if (!new File(output.replace("\\", "\\\\")).isDirectory())
						output = "[APP_PATH]\\Results\\";
					// The timer text is not trimmed here. Anything Integer.parseInt rejects, such
					// as "5" with a leading space, is saved as "5".
					try
					{
						@SuppressWarnings("unused")
						int x = Integer.parseInt(timer);
					}
					catch (Exception e)
					{
						timer = "5";
					}

					// The old settings file is removed before writing. If createVUTXML then
					// throws, the error is only printed and the run still starts.
					File xml = new File(Application.StartupPath() + File.separator + "VUT.xml");
					if (xml.exists())
						xml.delete();

					try
					{
						createVUTXML(input, output, timer);
					}
					catch (Exception e1)
					{
						e1.printStackTrace();
					}

					btnGo().set_Text("Cancel");

					txtInputDir().set_Enabled(false);
					txtOutputDir().set_Enabled(false);
					txtMinutes().set_Enabled(false);
					clsMDS2ValidationArgs locImportArgs = null;
					locImportArgs = new clsMDS2ValidationArgs();
					// The worker receives the trimmed text the user typed, not the fallback values
					// written to XML. A separator is appended when missing, so "C:\in" becomes
					// "C:\in\" where the separator is a backslash.
					locImportArgs.InputDir = SystemBridge.Trim(txtInputDir().get_Text());
					if (locImportArgs.InputDir.length() > 0)
					{
						if (locImportArgs.InputDir.charAt(locImportArgs.InputDir.length() - 1) != File.separatorChar)
						{
							String s = locImportArgs.InputDir;
							locImportArgs.InputDir = s + new Character(File.separatorChar).toString();
						}
					}
					locImportArgs.OutputDir = SystemBridge.Trim(txtOutputDir().get_Text());
					if (locImportArgs.OutputDir.length() > 0)
					{
						if (locImportArgs.OutputDir.charAt(locImportArgs.OutputDir.length() - 1) != File.separatorChar)
						{
							String s = locImportArgs.OutputDir;
							locImportArgs.OutputDir = s + new Character(File.separatorChar).toString();
						}
					}
					locImportArgs.SleepTime = SystemBridge.Trim(txtMinutes().get_Text());
					locImportArgs.ErrorMsg = SystemBridge.vbNullString();
					// The args object reaches BackgroundWorker1_DoWork through E.get_Argument.
					BackgroundWorker1().RunWorkerAsync(locImportArgs);
					locImportArgs = null;
				}
			}
			else
			{
				// Requests cancellation and resets the controls right away, without waiting for
				// the worker to stop. RunWorkerCompleted applies the same reset again when the
				// worker finishes.
				BackgroundWorker1().CancelAsync();
				btnGo().set_Text("Go!");
				txtInputDir().set_Enabled(true);
				txtOutputDir().set_Enabled(true);
				txtMinutes().set_Enabled(true);
				ToolStripLabel1().set_Text("Ready");
				ToolStripProgressBar1().set_Value(0);
			}
		}
		catch (Exception e)
		{
			SystemBridge.MsgBox("Error on the Go click event:  " + Err.Description);
		}
	}

	/**
	 * Appends a child element named elName, holding text, to root.
	 */
	private static void addElement(String elName, String text, Element root)
	{
		Element inputEl = new Element(elName);
		inputEl.setText(text);
		root.addContent(inputEl);
	}

	/**
	 * Writes a pretty-printed <VUT> document with INPUT_DIR, OUTPUT_DIR and TIMER children to
	 * VUT.xml in the startup folder, replacing any existing file. Failures are rethrown to the
	 * caller.
	 */
	public static void createVUTXML(String input, String output, String timer) throws Exception
	{
		try
		{
			String outFile = Application.StartupPath() + File.separator + "VUT.xml";
			OutputStream xmlOutputFile = new BufferedOutputStream(new FileOutputStream(outFile));

			Element root = new Element("VUT");

			Document doc = new Document(root);

			addElement("INPUT_DIR", input, root);
			addElement("OUTPUT_DIR", output, root);
			addElement("TIMER", timer, root);

			XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());

			serializer.output(doc, xmlOutputFile);

			xmlOutputFile.close();
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Runs on the worker. It passes the args, the worker and the event args to ProcessMDS2Files
	 * and stores the return value as the result.
	 */
	public void BackgroundWorker1_DoWork(Object sender, DoWorkEventArgs E)
	{
		BackgroundWorker worker = (BackgroundWorker) sender;

		try
		{
			E.set_Result(basMDS2Validation.ProcessMDS2Files((clsMDS2ValidationArgs) E.get_Argument(), worker, E));
		}
		catch (Exception e)
		{
			SystemBridge.MsgBox("Error in DoWork:  " + Err.Description);
		}
	}

	/**
	 * A non-null UserState replaces the status text. The percentage is applied to the bar on every
	 * event.
	 */
	public void BackgroundWorker1_ProgressChanged(Object sender, ProgressChangedEventArgs E)
	{
		try
		{
			if (!(E.UserState() == null))
			{
				ToolStripLabel1().set_Text(new ObjectBridge(E.UserState()).toString());
			}
			ToolStripProgressBar1().set_Value(E.get_ProgressPercentage());
		}
		catch (Exception e)
		{
			SystemBridge.MsgBox("Error in ProgressChanged:  " + Err.Description);
		}
	}

	/**
	 * Restores the idle state whether the run finished or was cancelled; the cancelled flag is
	 * read but does not change what happens.
	 */
	public void BackgroundWorker1_RunWorkerCompleted(Object sender, RunWorkerCompletedEventArgs E)
	{
		try
		{
			@SuppressWarnings("unused")
			boolean locCancelled;
			locCancelled = E.get_Cancelled();
			btnGo().set_Text("Go!");
			txtInputDir().set_Enabled(true);
			txtOutputDir().set_Enabled(true);
			txtMinutes().set_Enabled(true);
			ToolStripLabel1().set_Text("Ready");
			ToolStripProgressBar1().set_Value(0);
		}
		catch (Exception e)
		{
			SystemBridge.MsgBox("Error in RunWorkerCompleted:  " + Err.Description);
		}
	}

	/**
	 * Reads only the root's direct child elements into properties named after the elements. A
	 * value that trims to "^" is skipped, so the caller's getProperty default applies. A repeated
	 * element name keeps its last value.
	 */
	public static Properties loadXMLAsPropertiesFromDocument(Document doc)
	{
		Properties p = new Properties();

		for (@SuppressWarnings("unchecked")
		Iterator<Content> it = doc.getRootElement().getContent().iterator(); it.hasNext();)
		{
			Content content = it.next();
			if (content instanceof Element)
			{
				String name = ((Element) content).getName();
				String valu = ((Element) content).getText();
				if (!valu.trim().equals("^"))
					p.setProperty(name, valu);
			}
		}
		return p;
	}

	/**
	 * Prefills the directory fields and always sets the sleep time to 5; the TIMER setting from
	 * VUT.xml is not read back.
	 */
	public void StartValidation()
	{
		try
		{
			File vutSettingsFile = new File(Application.StartupPath() + File.separator + "VUT.xml");

			if (vutSettingsFile.exists())
			{
				try
				{
					SAXBuilder builder = new SAXBuilder();
					// Do not resolve external entities in the settings file
					builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
					builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

					Document doc = builder.build(vutSettingsFile);

					Properties settings = loadXMLAsPropertiesFromDocument(doc);

					// Example: a stored "[APP_PATH]\Results\" with startup path "C:\App" becomes
					// "C:\App\Results\". A missing or "^" element falls back to the same default
					// folder.
					String input = settings.getProperty("INPUT_DIR", Application.StartupPath() + "\\Assessments\\").replace(
							"[APP_PATH]", Application.StartupPath());
					String output = settings.getProperty("OUTPUT_DIR", Application.StartupPath() + "\\Results\\").replace(
							"[APP_PATH]", Application.StartupPath());

					txtInputDir().set_Text(input);
					txtOutputDir().set_Text(output);

				}
				catch (Exception e)
				{
					// Any read or parse failure falls back to the default folders.
					txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
					txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
				}
			}
			else
			{
				txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
				txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
			}
			txtMinutes().set_Text("5");
			// Called after the fields are filled, so the dialog opens with them already set.
			ShowDialog();
		}
		catch (Exception e)
		{
			SystemBridge.MsgBox("Error in StartValidation:  " + Err.Description);
		}
	}

	/**
	 * Registers the form with basMDS2Validation before anything else. The handler names passed by
	 * reflection must match this class's public method names exactly, or the lookup fails and the
	 * exception is only printed.
	 */
	public frmMDS2Validation()
	{
		basMDS2Validation.setfrmMDS2Validation(this);
		this.components = null;
		this.btnGo = new Button();
		{

			Object[] initHandlersParms = new Object[2];
			Class<?>[] initHandlersParmTypes = new Class<?>[] { Object.class, String.class };
			try
			{
				initHandlersParms[0] = this;
				initHandlersParms[1] = "btnGo_Click";
				this.btnGo.getClass().getMethod("initHandlersForClick", initHandlersParmTypes).invoke(this.btnGo, initHandlersParms);
				((JButton) this.btnGo.getComponentObject()).addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						fire_btnGoClickHandlers(event);
					}
				});
			}
			catch (Exception ex)
			{
				System.out.println(ex.getMessage());
				ex.printStackTrace();
			}
		}
		this.txtInputDir = new TextBox();
		this.Label1 = new Label();
		this.BackgroundWorker1 = new BackgroundWorker();
		{

			Object[] initHandlersParms = new Object[2];
			Class<?>[] initHandlersParmTypes = new Class<?>[] { Object.class, String.class };
			try
			{

				initHandlersParms[0] = this;
				initHandlersParms[1] = "BackgroundWorker1_ProgressChanged";
				this.BackgroundWorker1.getClass().getMethod("initHandlersForProgressChanged", initHandlersParmTypes)
						.invoke(this.BackgroundWorker1, initHandlersParms);

				initHandlersParms[0] = this;
				initHandlersParms[1] = "BackgroundWorker1_DoWork";
				this.BackgroundWorker1.getClass().getMethod("initHandlersForDoWork", initHandlersParmTypes)
						.invoke(this.BackgroundWorker1, initHandlersParms);

				initHandlersParms[0] = this;
				initHandlersParms[1] = "BackgroundWorker1_RunWorkerCompleted";
				this.BackgroundWorker1.getClass().getMethod("initHandlersForRunWorkerCompleted", initHandlersParmTypes)
						.invoke(this.BackgroundWorker1, initHandlersParms);
			}
			catch (Exception ex)
			{
				System.out.println(ex.getMessage());
				ex.printStackTrace();
			}
		}
		this.ToolStrip1 = new ToolStrip();
		this.ToolStripLabel1 = new ToolStripLabel();
		this.ToolStripProgressBar1 = new ToolStripProgressBar();
		this.txtOutputDir = new TextBox();
		this.Label2 = new Label();
		this.Label3 = new Label();
		this.txtMinutes = new MaskedTextBox();
		this.InitializeComponent();
		// Only from here on do the guarded setters replace controls. During InitializeComponent
		// they return early whenever isInitializing is true.
		this.isInitializing = false;
	}

	public static void main(String[] args)
	{
		// Constructs the form on the Swing event thread. Filling the fields and showing the dialog
		// is done by StartValidation.
		EventQueue.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				new frmMDS2Validation();
			}
		});
	}

}
