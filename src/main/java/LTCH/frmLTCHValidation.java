/*
 * Presents a form for choosing input and output directories and a sleep interval in minutes, saves
 * them to VUT.xml in the application's startup folder, and runs basLTCHValidation.ProcessLTCHFiles
 * on a background worker. StartValidation reads VUT.xml, creating it with defaults if it is
 * absent, and fills the fields. It then either shows the dialog or, when NoUISetup is set, calls
 * btnGo_Click directly. The Go button toggles between starting a run and cancelling it, and the
 * worker's progress and completion callbacks drive the status strip and re-enable the fields. The
 * constructor wires handlers by method name through reflection, so those name strings must match
 * the handler methods.
 */
package LTCH;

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

/**
 * Form subclass whose controls are created in the constructor and then laid out by
 * InitializeComponent, with each control reachable through a same-named getter and setter pair.
 */
public class frmLTCHValidation extends Form
{
	/**
	 * Container released by Dispose; the constructor sets it to null and nothing shown assigns it.
	 */
	private IContainer components;
	Button btnGo;
	TextBox txtInputDir;
	Label Label1;
	/**
	 * Runs the validation off the UI thread; it reports progress and accepts cancellation as
	 * configured in InitializeComponent.
	 */
	BackgroundWorker BackgroundWorker1;
	ToolStrip ToolStrip1;
	ToolStripLabel ToolStripLabel1;
	ToolStripProgressBar ToolStripProgressBar1;
	TextBox txtOutputDir;
	Label Label2;
	Label Label3;
	/**
	 * Sleep interval field with a six-digit mask; its text is written as TIMER in VUT.xml and
	 * passed to the worker as SleepTime.
	 */
	MaskedTextBox txtMinutes;
	/**
	 * Disposes the component container only for an explicit dispose and only if one exists; errors
	 * are printed, and the finally block makes sure the base Dispose always runs.
	 */
	protected void Dispose(boolean disposing)
	{
		try
		{
			if (disposing && components != null)
			{
				components.Dispose();
			}
		}
		catch (Exception ex)
		{
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			super.Dispose(disposing);
		}
	}
	//Required by the Windows Form Designer 
	
	private void InitializeComponent()
	{
		btnGo(new Button());
		txtInputDir(new TextBox());
		Label1(new Label());
		BackgroundWorker1(new BackgroundWorker());
		ToolStrip1(new ToolStrip());
		ToolStripLabel1(new ToolStripLabel());
		ToolStripProgressBar1(new ToolStripProgressBar());
		txtOutputDir(new TextBox());
		Label2(new Label());
		Label3(new Label());
		txtMinutes(new MaskedTextBox());
		ToolStrip1().SuspendLayout();
		SuspendLayout();
		//btnGo
		
		btnGo().set_Location(new Point(530, 156));
		btnGo().set_Name("btnGo");
		btnGo().set_Size(new Size(75, 23));
		btnGo().set_TabIndex(0);
		btnGo().set_Text("Go!");
		btnGo().set_UseVisualStyleBackColor(true);
		//txtInputDir
		
		txtInputDir().set_Location(new Point(15, 42));
		txtInputDir().set_Name("txtInputDir");
		txtInputDir().set_Size(new Size(593, 20));
		txtInputDir().set_TabIndex(1);
		//Label1
		
		Label1().set_AutoSize(true);
		Label1().set_Location(new Point(12, 26));
		Label1().set_Name("Label1");
		Label1().set_Size(new Size(79, 13));
		Label1().set_TabIndex(2);
		Label1().set_Text("Input Directory:");
		//BackgroundWorker1
		
		BackgroundWorker1().set_WorkerReportsProgress(true);
		BackgroundWorker1().set_WorkerSupportsCancellation(true);
		//ToolStripLabel1
		
		ToolStripLabel1().set_Name("Status");
		ToolStripLabel1().set_Size(new Size(238, 22));
		//ToolStripProgressBar1
		
		ToolStripProgressBar1().set_Name("ToolStripProgressBar1");
		ToolStripProgressBar1().set_Size(new Size(1, 22));
		//ToolStrip1
		
		ToolStrip1().set_Dock(DockStyle.Bottom());
		ToolStrip1().Items().AddRange(new Object[]{ToolStripLabel1(), ToolStripProgressBar1()});
		ToolStrip1().set_Location(new Point(0, 191));
		ToolStrip1().set_Name("ToolStrip1");
		ToolStrip1().set_Size(new Size(617, 25));
		ToolStrip1().set_TabIndex(3);
		//txtOutputDir
		
		txtOutputDir().set_Location(new Point(14, 92));
		txtOutputDir().set_Name("txtOutputDir");
		txtOutputDir().set_Size(new Size(594, 20));
		txtOutputDir().set_TabIndex(4);
		//Label2
		
		Label2().set_AutoSize(true);
		Label2().set_Location(new Point(11, 76));
		Label2().set_Name("Label2");
		Label2().set_Size(new Size(87, 13));
		Label2().set_TabIndex(5);
		Label2().set_Text("Output Directory:");
		//Label3
		
		Label3().set_AutoSize(true);
		Label3().set_Location(new Point(11, 124));
		Label3().set_Name("Label3");
		Label3().set_Size(new Size(382, 13));
		Label3().set_TabIndex(6);
		Label3().set_Text("VUT sleep interval in minutes (i.e., how often the VUT looks for files to validate):");
		//txtMinutes
		
		txtMinutes().set_Location(new Point(12, 140));
		txtMinutes().set_Mask("999999");
		txtMinutes().set_Name("txtMinutes");
		txtMinutes().set_Size(new Size(49, 20));
		txtMinutes().set_TabIndex(7);
		//frmLTCHValidation
		
		set_AutoScaleDimensions(new SizeF(6.00f, 13.00f));
		set_AutoScaleMode(AutoScaleMode.Font());
		set_ClientSize(new Size(617, 216));
		get_Controls().Add(txtMinutes());
		get_Controls().Add(Label3());
		get_Controls().Add(Label2());
		get_Controls().Add(txtOutputDir());
		get_Controls().Add(ToolStrip1());
		get_Controls().Add(Label1());
		get_Controls().Add(txtInputDir());
		get_Controls().Add(btnGo());
		set_Name("frmLTCHValidation");
		set_Text("LTCH Validation Utility - Version 1.3.1 for Spec Version 3.00 REV 06/11/2018");
		ToolStrip1().ResumeLayout(false);
		ToolStrip1().PerformLayout();
		ResumeLayout(false);
		PerformLayout();
	}
	
	/**
	 * Bridges the Swing action listener added in the constructor to the form-level Click handlers,
	 * invoking each registered handler with this form as sender and fresh EventArgs.
	 */
	public void fire_btnGoClickHandlers(ActionEvent event)
	{
		for(Object handle : btnGo().Click.getHandlers())
		{
			((Button.ClickEventHandler)handle).invoke(this, new EventArgs());
		}
	}
	
	@SuppressWarnings("unused") 
	void btnGo(Button value)
	{
		// Setters ignore their value while isInitializing is set, which the constructor clears
		// only after InitializeComponent, so the setter calls made there leave the
		// constructor-built controls in place.
		if (isInitializing)
		{
			return;
		}
		if (value != null && btnGo != null)
		{
			// Copies the old button's Click handlers onto the replacement so that swapping the
			// control keeps btnGo_Click wired.
			value.Click.addHandlers(btnGo.Click.getHandlers()); //GetType(Button).Click
		}
		btnGo = value;
	}
	
	Button btnGo()
	{
		return btnGo;
	}
	
	@SuppressWarnings("unused") 
	void txtInputDir(TextBox value)
	{
		if (isInitializing)
		{
			return;
		}
		txtInputDir = value;
	}
	
	TextBox txtInputDir()
	{
		return txtInputDir;
	}
	
	@SuppressWarnings("unused") 
	void Label1(Label value)
	{
		if (isInitializing)
		{
			return;
		}
		Label1 = value;
	}
	
	Label Label1()
	{
		return Label1;
	}
	
	@SuppressWarnings("unused") 
	void BackgroundWorker1(BackgroundWorker value)
	{
		if (isInitializing)
		{
			return;
		}
		// A replacement worker inherits the progress, work and completion handlers of the current
		// one, so the reflection wiring done in the constructor survives the swap.
		if (value != null && BackgroundWorker1 != null)
		{
			value.ProgressChanged.addHandlers(BackgroundWorker1.ProgressChanged.getHandlers());
		}
		if (value != null && BackgroundWorker1 != null)
		{
			value.DoWork.addHandlers(BackgroundWorker1.DoWork.getHandlers());
		}
		if (value != null && BackgroundWorker1 != null)
		{
			value.RunWorkerCompleted.addHandlers(BackgroundWorker1.RunWorkerCompleted.getHandlers());
		}
		BackgroundWorker1 = value;
	}
	
	BackgroundWorker BackgroundWorker1()
	{
		return BackgroundWorker1;
	}
	
	@SuppressWarnings("unused") 
	void ToolStrip1(ToolStrip value)
	{
		if (isInitializing)
		{
			return;
		}
		ToolStrip1 = value;
	}
	
	ToolStrip ToolStrip1()
	{
		return ToolStrip1;
	}
	
	@SuppressWarnings("unused") 
	void ToolStripLabel1(ToolStripLabel value)
	{
		if (isInitializing)
		{
			return;
		}
		ToolStripLabel1 = value;
	}
	
	Label ToolStripLabel1()
	{
		return ToolStripLabel1;
	}
	
	@SuppressWarnings("unused") 
	void ToolStripProgressBar1(ToolStripProgressBar value)
	{
		if (isInitializing)
		{
			return;
		}
		ToolStripProgressBar1 = value;
	}
	
	ToolStripProgressBar ToolStripProgressBar1()
	{
		return ToolStripProgressBar1;
	}
	
	@SuppressWarnings("unused") 
	void txtOutputDir(TextBox value)
	{
		if (isInitializing)
		{
			return;
		}
		txtOutputDir = value;
	}
	
	TextBox txtOutputDir()
	{
		return txtOutputDir;
	}
	
	@SuppressWarnings("unused") 
	void Label2(Label value)
	{
		if (isInitializing)
		{
			return;
		}
		Label2 = value;
	}
	
	Label Label2()
	{
		return Label2;
	}
	
	@SuppressWarnings("unused") 
	void Label3(Label value)
	{
		if (isInitializing)
		{
			return;
		}
		Label3 = value;
	}
	
	Label Label3()
	{
		return Label3;
	}
	
	@SuppressWarnings("unused") 
	void txtMinutes(MaskedTextBox value)
	{
		if (isInitializing)
		{
			return;
		}
		txtMinutes = value;
	}
	
	@SuppressWarnings("unused") 
	MaskedTextBox txtMinutes()
	{
		return txtMinutes;
	}
	
	/**
	 * The button's caption serves as the run state: "Go!" means idle and starts a run, and any
	 * other caption means a run is active and cancels it.
	 */
	public void btnGo_Click(java.lang.Object sender, MDS3.beelucid.plugin.EventArgs E)
	{
		try
		{
			if (btnGo().get_Text().equals("Go!"))
			{
				boolean CanProceed;
				CanProceed = true;
				// Checks run in order and stop at the first failure, so only one message appears
				// per click.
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
				else if (SystemBridge.Val(SystemBridge.Trim(txtMinutes().get_Text())) == 0)
				{
					// Val of an all-zero entry such as "0" or "000000" is 0, so it is rejected
					// here.
					SystemBridge.MsgBox("Please enter a sleep time greater than 0.");
					CanProceed = false;
				}

				if (CanProceed)
				{
					String output = txtOutputDir().get_Text();
					String input = txtInputDir().get_Text();
					String timer = txtMinutes().get_Text();
					// Each backslash is doubled before the directory test; if the test fails, the
					// placeholder path is what gets saved. The worker arguments below are read
					// again from the text boxes, so this substitution affects only VUT.xml.
					if (!new java.io.File(input.replace("\\","\\\\")).isDirectory())
						input = "[APP_PATH]\\Assessments\\";
					if (!new java.io.File(output.replace("\\","\\\\")).isDirectory())
						output = "[APP_PATH]\\Results\\";
					try
					{
						// A value that does not parse as an int, such as one with embedded spaces,
						// is saved as "5".
						Integer.parseInt(timer);
					}
					catch (Exception ex)
					{
						timer = "5";
					}
					java.io.File xml = new java.io.File(Application.StartupPath() + File.separator + "VUT.xml");
					if (xml.exists())
						xml.delete();
					try
					{
						// A failure while writing the settings file is only printed; the run still
						// starts.
						createVUTXML(input,output,timer);
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}

					// The fields are locked for the duration of the run; RunWorkerCompleted or the
					// cancel branch unlocks them again.
					btnGo().set_Text("Cancel");
					txtInputDir().set_Enabled(false);
					txtOutputDir().set_Enabled(false);
					txtMinutes().set_Enabled(false);

					clsLTCHValidationArgs locImportArgs;
					locImportArgs = null;
					locImportArgs = new clsLTCHValidationArgs();
					locImportArgs.InputDir = SystemBridge.Trim(txtInputDir().get_Text());
					// Makes sure the directory ends with a separator; with a backslash separator,
					// "C:\data" becomes "C:\data\", while "C:\data\" and an empty string are left
					// unchanged.
					if (locImportArgs.InputDir.length() > 0 && locImportArgs.InputDir.charAt(locImportArgs.InputDir.length() - 1) != File.separatorChar)
					{
						locImportArgs.InputDir = locImportArgs.InputDir + (new Character(File.separatorChar).toString());
					}
				  locImportArgs.OutputDir = SystemBridge.Trim(txtOutputDir().get_Text());
					if (locImportArgs.OutputDir.length() > 0 && locImportArgs.OutputDir.charAt(locImportArgs.OutputDir.length() - 1) != File.separatorChar)
					{
						locImportArgs.OutputDir = locImportArgs.OutputDir + (new Character(File.separatorChar).toString());
					}
				  locImportArgs.SleepTime = SystemBridge.Trim(txtMinutes().get_Text());
				  locImportArgs.ErrorMsg = SystemBridge.vbNullString();
					// The argument object reaches BackgroundWorker1_DoWork as E.get_Argument();
					// the local reference is then dropped.
					BackgroundWorker1().RunWorkerAsync(locImportArgs);
					locImportArgs = null;
				}
			}
			else
			{
				// Requests cancellation and resets the controls immediately without waiting for
				// the worker; RunWorkerCompleted performs the same reset again once the worker
				// finishes.
				BackgroundWorker1().CancelAsync();
				btnGo().set_Text("Go!");
				txtInputDir().set_Enabled(true);
				txtOutputDir().set_Enabled(true);
				txtMinutes().set_Enabled(true);
				ToolStripLabel1().set_Text("Ready");
				ToolStripProgressBar1().set_Value(0);
			}
		}
		catch (Exception ex)
		{
		}
	}
	/**
	 * Appends a child element with the given name and text to root.
	 */
	private static void addElement(String elName, String text, org.jdom.Element root)
	{
		org.jdom.Element inputEl = new org.jdom.Element(elName);
		inputEl.setText(text);
		root.addContent(inputEl);

	}

	/**
	 * Writes a pretty-printed VUT document with INPUT_DIR, OUTPUT_DIR and TIMER children, in that
	 * order, to VUT.xml in the startup folder, overwriting any existing file. Values are written
	 * as given, so a "[APP_PATH]" placeholder stays literal until StartValidation expands it. Any
	 * failure is rethrown to the caller.
	 */
	public static void createVUTXML(String input,String output,String timer) throws Exception
	{
		try
		{
			String outFile = Application.StartupPath() + File.separator + "VUT.xml"; 
			java.io.OutputStream xmlOutputFile = new java.io.BufferedOutputStream(new java.io.FileOutputStream(outFile));

			org.jdom.Element root = new org.jdom.Element("VUT");
			org.jdom.Document doc = new org.jdom.Document(root);

			addElement("INPUT_DIR",input,root);
			addElement("OUTPUT_DIR",output,root);
			addElement("TIMER",timer,root);

			org.jdom.output.XMLOutputter serializer = new org.jdom.output.XMLOutputter(org.jdom.output.Format.getPrettyFormat());
			serializer.output(doc, xmlOutputFile);

			xmlOutputFile.close();
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Runs on the worker thread; the sender is the BackgroundWorker, which is passed on to
	 * ProcessLTCHFiles together with the event args.
	 */
	public void BackgroundWorker1_DoWork(java.lang.Object sender, MDS3.beelucid.plugin.ComponentModel.DoWorkEventArgs E)
	{
		BackgroundWorker worker = (BackgroundWorker)sender;
		
		try
		{
			// Any exception thrown by ProcessLTCHFiles is shown in a message box, and the run then
			// ends with no result set.
			E.set_Result(basLTCHValidation.ProcessLTCHFiles(((clsLTCHValidationArgs)(E.get_Argument())),worker,E));
		}
		catch (Exception ex)
		{
			SystemBridge.MsgBox("Error in DoWork:  " + ex);
		}
	}
	
	public void BackgroundWorker1_ProgressChanged(java.lang.Object sender, MDS3.beelucid.plugin.ComponentModel.ProgressChangedEventArgs E)
	{
		try
		{
			
			// The status text changes only when the worker supplied a state object; otherwise the
			// previous text stays and only the bar moves.
			if (E.UserState() != null)
			{
				ToolStripLabel1().set_Text(new ObjectBridge(E.UserState()).toString());
			}
			
			ToolStripProgressBar1().set_Value(E.get_ProgressPercentage());
		}
		catch (Exception ex)
		{
		}
	}
	
	public void BackgroundWorker1_RunWorkerCompleted(java.lang.Object sender, MDS3.beelucid.plugin.ComponentModel.RunWorkerCompletedEventArgs E)
	{
		try
		{
			// Cancelled and normal completions are handled the same way: both restore the idle UI
			// below.
			if (E.get_Cancelled())
			{
			}
			
			btnGo().set_Text("Go!");
			txtInputDir().set_Enabled(true);
			txtOutputDir().set_Enabled(true);
			txtMinutes().set_Enabled(true);
			ToolStripLabel1().set_Text("Ready");
			ToolStripProgressBar1().set_Value(0);
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Loads XML data into a {@link Properties} instance, loading data from the
	 * specified Document. 
	 */
	public static Properties loadXMLAsPropertiesFromDocument(Document doc) {
	  // Only direct children of the root element are read, and a later element with the same name
	  // overwrites an earlier one. An element whose trimmed text is "^" is skipped, so the
	  // caller's default applies for that key.
	  Properties p = new Properties();
	   Iterator it = doc.getRootElement().getContent().iterator();
	   while (it.hasNext()) {
	     Content content = (Content) it.next();
	     if (content instanceof Element) {
		       String name = ((Element) content).getName();
		       String valu = ((Element) content).getText();
		       if (valu.trim().equals("^"))
		       {
		    	   //do nothing
		       }
		       else
		       {
		    	   p.setProperty(name, valu);
		       }
	     }
	   }
	   return p;
	 }
	
	public void StartValidation()
	{
		String input;
		String output;
		String timer;
		File vutSettingsFile;
		try
		{
			// The same settings file is written by createVUTXML and by btnGo_Click.
			vutSettingsFile = new File(Application.StartupPath() + File.separator + "VUT.xml");
			if (vutSettingsFile.exists())
			{
				try
				{
					SAXBuilder builder = new SAXBuilder();

					Document doc = builder.build(vutSettingsFile);
					Properties settings = loadXMLAsPropertiesFromDocument(doc);
					input = settings.getProperty("INPUT_DIR",Application.StartupPath() + "\\Assessments\\");
					// The placeholder written by createVUTXML is expanded to the startup path; a
					// missing element falls back to the startup-path default.
					input = input.replace("[APP_PATH]",Application.StartupPath());
					output = settings.getProperty("OUTPUT_DIR",Application.StartupPath() + "\\Results\\");
					output = output.replace("[APP_PATH]",Application.StartupPath());
					timer = settings.getProperty("TIMER","5");
					// A saved directory that does not exist on disk is replaced in the field by
					// the default folder under the startup path.
					if (new java.io.File(input.replace("\\","\\\\")).isDirectory())
						txtInputDir().set_Text(input);
					else
						txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
					if (new java.io.File(output.replace("\\","\\\\")).isDirectory())
						txtOutputDir().set_Text(output);
					else
						txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
					// A TIMER value such as "abc" fails to parse, and the field shows "5" instead.
					try
					{
						Integer.parseInt(timer);
						txtMinutes().set_Text(timer);
					}
					catch (Exception ex)
					{
						txtMinutes().set_Text("5");
					}
				}
				catch (Exception ex)
				{
					// If VUT.xml cannot be parsed, the fields get the defaults while the file on
					// disk is left as it is.
					txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
					txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
					txtMinutes().set_Text("5");				
				}
			}
			else
			{
				// With no settings file, one is created holding the placeholder defaults; a
				// failure here goes to the outer catch and its message.
				createVUTXML("[APP_PATH]\\Assessments\\","[APP_PATH]\\Results\\","5");
				txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
				txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
				txtMinutes().set_Text("5");
			}
			// In no-UI mode the run starts at once with the loaded settings and no dialog;
			// otherwise the form is shown modally.
			if (basLTCHValidation.NoUISetup)
			{
				java.lang.Object sender = null;
				EventArgs E = null;
				btnGo_Click(sender,E);
			}
			else
			{
				ShowDialog();
			}
		}
		catch (Exception ex)
		{
			SystemBridge.MsgBox(new StringBuilder("Error in StartValidation:  ").append(Err.Description).toString());
		}
	}
	
	@SuppressWarnings("unchecked")
	public frmLTCHValidation()
	{
		// Registers this instance with basLTCHValidation before any controls exist.
		basLTCHValidation.setfrmLTCHValidation(this);
		components = null;
		btnGo = new Button();
		java.lang.Object[] initHandlersParms = new java.lang.Object[2];
		// Both handler-init methods are looked up with the signature (Object, String), and they
		// receive this form together with the name of the handler method.
		java.lang.Class[] initHandlersParmTypes = {(new java.lang.Object()).getClass(), (new java.lang.String()).getClass()};
		try
		{
			initHandlersParms[0] = this;
			initHandlersParms[1] = "btnGo_Click";
			// Registers btnGo_Click by name, then forwards each Swing button press to those
			// registered handlers.
			btnGo.getClass().getMethod("initHandlersForClick",initHandlersParmTypes).invoke(btnGo, initHandlersParms);
			((JButton)(btnGo.getComponentObject())).addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					fire_btnGoClickHandlers(e);
				}
			});
		}
		catch (Exception ex)
		{
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
		txtInputDir = new TextBox();
		Label1 = new Label();
		BackgroundWorker1 = new BackgroundWorker();
		initHandlersParms = new java.lang.Object[2];
		initHandlersParmTypes = new java.lang.Class[]{(new java.lang.Object()).getClass(), (new java.lang.String()).getClass()};
		try
		{
			initHandlersParms[0] = this;
			initHandlersParms[1] = "BackgroundWorker1_ProgressChanged";
			// Wires the worker's three events to this form's methods by name, so renaming any of
			// those methods without updating the matching string breaks the wiring.
			BackgroundWorker1.getClass().getMethod("initHandlersForProgressChanged",initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);
			initHandlersParms[0] = this;
			initHandlersParms[1] = "BackgroundWorker1_DoWork";
			BackgroundWorker1.getClass().getMethod("initHandlersForDoWork",initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);
			initHandlersParms[0] = this;
			initHandlersParms[1] = "BackgroundWorker1_RunWorkerCompleted";
			BackgroundWorker1.getClass().getMethod("initHandlersForRunWorkerCompleted",initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);
		}
		catch (Exception ex)
		{
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
		ToolStrip1 = new ToolStrip();
		ToolStripLabel1 = new ToolStripLabel();
		ToolStripProgressBar1 = new ToolStripProgressBar();
		txtOutputDir = new TextBox();
		Label2 = new Label();
		Label3 = new Label();
		txtMinutes = new MaskedTextBox();
		// This call is required by the Windows Form Designer.
		
		InitializeComponent();
		
		// Clearing this flag lets later setter calls replace controls.
		isInitializing = false;
	}
	/**
	 * Constructs the form on the AWT event-dispatch thread.
	 */
	public static void main(String[] args)
	{
		java.awt.EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				new frmLTCHValidation();
			}
		});
	}
}
