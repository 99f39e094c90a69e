/*
 * Builds a form that collects an input directory, an output directory and a sleep interval in
 * minutes, and runs file validation on a background worker. StartValidation fills the fields from
 * VUT.xml in the startup folder, or writes that file with defaults first, and then either shows
 * the form or presses Go itself when basIRFPAI1Validation.NoUISetup is set. Pressing Go checks the
 * fields, rewrites VUT.xml, locks the inputs and passes a clsIRFPAI1ValidationArgs to the worker.
 * The worker's DoWork hands the job to basIRFPAI1Validation.ProcessIRFPAI1Files, ProgressChanged
 * updates the status strip, and RunWorkerCompleted or a Cancel press puts the form back to its
 * ready state.
 */
package DORBEZO;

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

public class frmIRFPAI1Validation extends Form {

  /**
   * Set to null by the constructor and never assigned in this class, so Dispose skips it unless
   * other code sets it.
   */
  private IContainer components;
  Button btnGo;
  TextBox txtInputDir;
  Label Label1;
  BackgroundWorker BackgroundWorker1;
  ToolStrip ToolStrip1;
  ToolStripLabel ToolStripLabel1;
  ToolStripProgressBar ToolStripProgressBar1;
  TextBox txtOutputDir;
  Label Label2;
  Label Label3;
  MaskedTextBox txtMinutes;

  @Override
  protected void Dispose(boolean disposing) {
    // The base Dispose runs in the finally block, so it runs even when disposing the container
    // throws; that exception is only printed.
    try {
      if (disposing && (this.components != null)) {
        components.Dispose();
      }
    } catch (Exception e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    } finally {
      super.Dispose(disposing);
    }
  }

  /**
   * Lays out the controls and adds them to the form. While isInitializing is true, each setter
   * call below returns at once, so the controls built in the constructor, with their handlers
   * already wired, are the ones being positioned here.
   */
  private void InitializeComponent() {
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
    //btnGo
    //
    this.btnGo().set_Location(new Point(530, 156));
    this.btnGo().set_Name("btnGo");
    this.btnGo().set_Size(new Size(75, 23));
    this.btnGo().set_TabIndex(0);
    this.btnGo().set_Text("Go!");
    this.btnGo().set_UseVisualStyleBackColor(true);
    //
    //txtInputDir
    //
    this.txtInputDir().set_Location(new Point(15, 42));
    this.txtInputDir().set_Name("txtInputDir");
    this.txtInputDir().set_Size(new Size(593, 20));
    this.txtInputDir().set_TabIndex(1);
    //
    //Label1
    //
    this.Label1().set_AutoSize(true);
    this.Label1().set_Location(new Point(12, 26));
    this.Label1().set_Name("Label1");
    this.Label1().set_Size(new Size(79, 13));
    this.Label1().set_TabIndex(2);
    this.Label1().set_Text("Input Directory:");
    //
    //BackgroundWorker1
    //
    this.BackgroundWorker1().set_WorkerReportsProgress(true);
    this.BackgroundWorker1().set_WorkerSupportsCancellation(true);
    //
    //ToolStripLabel1
    //
    this.ToolStripLabel1().set_Name("Status");
    this.ToolStripLabel1().set_Size(new Size(238, 22));
    //
    //ToolStripProgressBar1
    //
    this.ToolStripProgressBar1().set_Name("ToolStripProgressBar1");
    this.ToolStripProgressBar1().set_Size(new Size(1, 22));
    //
    //ToolStrip1
    //
    this.ToolStrip1().set_Dock(DockStyle.Bottom());
    this.ToolStrip1().Items().AddRange(new Object[] {ToolStripLabel1(), ToolStripProgressBar1()});
    this.ToolStrip1().set_Location(new Point(0, 191));
    this.ToolStrip1().set_Name("ToolStrip1");
    this.ToolStrip1().set_Size(new Size(617, 25));
    this.ToolStrip1().set_TabIndex(3);
    //
    //txtOutputDir
    //
    this.txtOutputDir().set_Location(new Point(14, 92));
    this.txtOutputDir().set_Name("txtOutputDir");
    this.txtOutputDir().set_Size(new Size(594, 20));
    this.txtOutputDir().set_TabIndex(4);
    //
    //Label2
    //
    this.Label2().set_AutoSize(true);
    this.Label2().set_Location(new Point(11, 76));
    this.Label2().set_Name("Label2");
    this.Label2().set_Size(new Size(87, 13));
    this.Label2().set_TabIndex(5);
    this.Label2().set_Text("Output Directory:");
    //
    //Label3
    //
    this.Label3().set_AutoSize(true);
    this.Label3().set_Location(new Point(11, 124));
    this.Label3().set_Name("Label3");
    this.Label3().set_Size(new Size(382, 13));
    this.Label3().set_TabIndex(6);
    this.Label3().set_Text("VUT sleep interval in minutes (i.e., how often the VUT looks for files to validate):");
    //
    //txtMinutes
    //
    this.txtMinutes().set_Location(new Point(12, 140));
    this.txtMinutes().set_Mask("999999");
    this.txtMinutes().set_Name("txtMinutes");
    this.txtMinutes().set_Size(new Size(49, 20));
    this.txtMinutes().set_TabIndex(7);
    //
    //frmIRFPAI1Validation
    //
    this.set_AutoScaleDimensions(new SizeF(6.0F, 13.0F));
    this.set_AutoScaleMode(AutoScaleMode.Font());
    this.set_ClientSize(new Size(617, 216));
    this.get_Controls().Add(txtMinutes());
    this.get_Controls().Add(Label3());
    this.get_Controls().Add(Label2());
    this.get_Controls().Add(txtOutputDir());
    this.get_Controls().Add(ToolStrip1());
    this.get_Controls().Add(Label1());
    this.get_Controls().Add(txtInputDir());
    this.get_Controls().Add(btnGo());
    this.set_Name("frmIRFPAI1Validation");
    this.set_Text("IRF-PAI Validation Utility - Version 1.5.1 - REV 09/11/2018");
    this.ToolStrip1().ResumeLayout(false);
    this.ToolStrip1().PerformLayout();
    this.ResumeLayout(false);
    this.PerformLayout();
  }

  //! \cond NoDoxygen
  public void fire_btnGoClickHandlers(ActionEvent event) {
    // Loop through any ClickEventHandler delegates, calling each method which the delegate represents.
    for (Object handle : btnGo().Click.getHandlers()) {
      ((Button.ClickEventHandler) handle).invoke(this, new EventArgs());
    }
  }
  //! \endcond

  void btnGo(Button Value) {
    // Ignored during construction; later, replacing the button copies the old button's Click
    // handlers onto the new one so Go keeps working.
    if (isInitializing) return;
    if (Value != null && this.btnGo != null) {  // transfer registered handlers to the new object
      Value.Click.addHandlers(this.btnGo.Click.getHandlers());
    }
    this.btnGo = Value;
  }

  Button btnGo() {
    return btnGo;
  }

  void txtInputDir(TextBox Value) {
    if (isInitializing) return;
    txtInputDir = Value;
  }

  TextBox txtInputDir() {
    return txtInputDir;
  }

  void Label1(Label Value) {
    if (isInitializing) return;
    Label1 = Value;
  }

  Label Label1() {
    return Label1;
  }

  void BackgroundWorker1(BackgroundWorker Value) {
    if (isInitializing) return;
    // The three checks below move the ProgressChanged, DoWork and RunWorkerCompleted handlers from
    // the old worker to the new one before the field is replaced.
    if (Value != null && this.BackgroundWorker1 != null) {  // transfer registered handlers to the new object
      Value.ProgressChanged.addHandlers(this.BackgroundWorker1.ProgressChanged.getHandlers());
    }
    if (Value != null && this.BackgroundWorker1 != null) {  // transfer registered handlers to the new object
      Value.DoWork.addHandlers(this.BackgroundWorker1.DoWork.getHandlers());
    }
    if (Value != null && this.BackgroundWorker1 != null) {  // transfer registered handlers to the new object
      Value.RunWorkerCompleted.addHandlers(this.BackgroundWorker1.RunWorkerCompleted.getHandlers());
    }
    this.BackgroundWorker1 = Value;
  }

  BackgroundWorker BackgroundWorker1() {
    return BackgroundWorker1;
  }

  void ToolStrip1(ToolStrip Value) {
    if (isInitializing) return;
    ToolStrip1 = Value;
  }

  ToolStrip ToolStrip1() {
    return ToolStrip1;
  }

  void ToolStripLabel1(ToolStripLabel Value) {
    if (isInitializing) return;
    ToolStripLabel1 = Value;
  }

  Label ToolStripLabel1() {
    return ToolStripLabel1;
  }

  void ToolStripProgressBar1(ToolStripProgressBar Value) {
    if (isInitializing) return;
    ToolStripProgressBar1 = Value;
  }

  ToolStripProgressBar ToolStripProgressBar1() {
    return ToolStripProgressBar1;
  }

  void txtOutputDir(TextBox Value) {
    if (isInitializing) return;
    txtOutputDir = Value;
  }

  TextBox txtOutputDir() {
    return txtOutputDir;
  }

  void Label2(Label Value) {
    if (isInitializing) return;
    Label2 = Value;
  }

  Label Label2() {
    return Label2;
  }

  void Label3(Label Value) {
    if (isInitializing) return;
    Label3 = Value;
  }

  Label Label3() {
    return Label3;
  }

  void txtMinutes(MaskedTextBox Value) {
    if (isInitializing) return;
    txtMinutes = Value;
  }

  MaskedTextBox txtMinutes() {
    return txtMinutes;
  }


  /**
   * Registers this form with basIRFPAI1Validation, then builds each control and binds its events
   * by name to this class's public handler methods, and only after that lays the controls out.
   */
  public frmIRFPAI1Validation() {
    basIRFPAI1Validation.setfrmIRFPAI1Validation(this);
    components = null;
    btnGo = new Button();
    Object[] initHandlersParms = new Object[2];
    Class[] initHandlersParmTypes = {Object.class, String.class};
    try {
      initHandlersParms[0] = this;
      initHandlersParms[1] = "btnGo_Click";
      // Binds the button's Click event to btnGo_Click by reflection; any failure here is printed
      // and construction goes on with an unbound button.
      btnGo.getClass().getMethod("initHandlersForClick", initHandlersParmTypes).invoke(btnGo, initHandlersParms);    
      ((JButton) btnGo.getComponentObject()).addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent event) {
          fire_btnGoClickHandlers(event);
        }
      });
    } catch (Exception e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
    txtInputDir = new TextBox();
    Label1 = new Label();
    BackgroundWorker1 = new BackgroundWorker();
    initHandlersParms = new Object[2];
    initHandlersParmTypes = new Class[] {Object.class, String.class};
    try {
      initHandlersParms[0] = this;
      initHandlersParms[1] = "BackgroundWorker1_ProgressChanged";
      // Each call passes this form and a handler method name, so the three worker events reach the
      // BackgroundWorker1_ methods below.
      BackgroundWorker1.getClass().getMethod("initHandlersForProgressChanged", initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);    
      initHandlersParms[0] = this;
      initHandlersParms[1] = "BackgroundWorker1_DoWork";
      BackgroundWorker1.getClass().getMethod("initHandlersForDoWork", initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);    
      initHandlersParms[0] = this;
      initHandlersParms[1] = "BackgroundWorker1_RunWorkerCompleted";
      BackgroundWorker1.getClass().getMethod("initHandlersForRunWorkerCompleted", initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);    
    } catch (Exception e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
    ToolStrip1 = new ToolStrip();
    ToolStripLabel1 = new ToolStripLabel();
    ToolStripProgressBar1 = new ToolStripProgressBar();
    txtOutputDir = new TextBox();
    Label2 = new Label();
    Label3 = new Label();
    txtMinutes = new MaskedTextBox();
    this.InitializeComponent();
    // Cleared last, so setter calls made from now on replace controls instead of being ignored.
    isInitializing = false;
  }

  /**
   * One button does both jobs: its caption decides whether this press starts a run ("Go!") or
   * cancels one. Sender and event arguments are not read, so StartValidation can call this with
   * nulls.
   */
  public void btnGo_Click(Object sender, EventArgs E) {
    try {
      String output;
      String input;
      String timer;
      clsIRFPAI1ValidationArgs locImportArgs = null;
      if (btnGo().get_Text().equals("Go!")) {

        boolean CanProceed = true;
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
          // create the vut.xml
          output = txtOutputDir().get_Text();
          input = txtInputDir().get_Text();
          timer = txtMinutes().get_Text();
          // The directory check runs on the path with each backslash doubled, and a path that
          // fails it is stored in VUT.xml as the [APP_PATH] placeholder, which StartValidation
          // later expands.
          if (!(new File(input.replace("\\", "\\\\")).isDirectory())) {
            input = "[APP_PATH]\\Assessments\\";
          }
          if (!(new File(output.replace("\\", "\\\\")).isDirectory())) {
            output = "[APP_PATH]\\Results\\";
          }
          // A timer text that Double.parseDouble cannot read is written to VUT.xml as 5 instead.
          try {
            Double.parseDouble(timer);
          } catch (Exception e) {
            timer = "5";
          }

          // The old VUT.xml is deleted before createVUTXML writes a fresh one; if writing fails
          // the trace is printed and the run still starts.
          File xml = new File(Application.StartupPath() + File.separator + "VUT.xml");
          if (xml.exists()) {
            xml.delete();
          }

          try {
            createVUTXML(input, output, timer);
          } catch (Exception e) {
            e.printStackTrace();
          }

          btnGo().set_Text("Cancel");
          txtInputDir().set_Enabled(false);
          txtOutputDir().set_Enabled(false);
          txtMinutes().set_Enabled(false);
          locImportArgs = new clsIRFPAI1ValidationArgs();
          // The worker gets the trimmed text box values, not the fallbacks written to VUT.xml
          // above.
          locImportArgs.InputDir = SystemBridge.Trim(txtInputDir().get_Text());
          if (locImportArgs.InputDir.length() > 0) {
            // A missing trailing separator is added, so on Windows "C:\in" becomes "C:\in\"; an
            // empty string is left empty.
            if (locImportArgs.InputDir.charAt(locImportArgs.InputDir.length() - 1) != File.separatorChar) {
              String s = locImportArgs.InputDir;
              locImportArgs.InputDir = s + (new Character(File.separatorChar)).toString();
            }
          }
          locImportArgs.OutputDir = SystemBridge.Trim(txtOutputDir().get_Text());
          if (locImportArgs.OutputDir.length() > 0) {
            if (locImportArgs.OutputDir.charAt(locImportArgs.OutputDir.length() - 1) != File.separatorChar) {
              String s = locImportArgs.OutputDir;
              locImportArgs.OutputDir = s + (new Character(File.separatorChar)).toString();
            }
          }
          locImportArgs.SleepTime = SystemBridge.Trim(txtMinutes().get_Text());
          locImportArgs.ErrorMsg = SystemBridge.vbNullString();
          // The arguments object goes to the worker thread; the local reference is dropped after
          // the call.
          BackgroundWorker1().RunWorkerAsync(locImportArgs);
          locImportArgs = null;
        }

      } else {
        // Cancel only requests a stop, and the form is reset at once without waiting;
        // RunWorkerCompleted resets the same controls again when the worker ends.
        BackgroundWorker1().CancelAsync();
        btnGo().set_Text("Go!");
        txtInputDir().set_Enabled(true);
        txtOutputDir().set_Enabled(true);
        txtMinutes().set_Enabled(true);
        ToolStripLabel1().set_Text("Ready");
        ToolStripProgressBar1().set_Value(0);
      }
    } catch (Exception e) {
      SystemBridge.MsgBox("Error on the Go click event:  " + Err.Description);
    }
  }

  /**
   * Appends one child element holding the given text to root.
   */
  private static void addElement(String elName, String text, Element root) {
    Element inputEl = new Element(elName);
    inputEl.setText(text);
    root.addContent(inputEl);
}

  /**
   * Writes VUT.xml in the startup folder as a pretty-printed VUT element with INPUT_DIR,
   * OUTPUT_DIR and TIMER children, replacing any file already there. Errors are rethrown to the
   * caller.
   */
  public static void createVUTXML(String input, String output, String timer) throws Exception {
    try {
      String outFile;
      OutputStream xmlOutputFile;
      Element root;
      Document doc;
      outFile = Application.StartupPath() + File.separator + "VUT.xml";
      xmlOutputFile = new BufferedOutputStream(new FileOutputStream(outFile));
      root = new Element("VUT");
      doc = new Document(root);
      addElement("INPUT_DIR", input, root);
      addElement("OUTPUT_DIR", output, root);
      addElement("TIMER", timer, root);
      XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
      serializer.output(doc, xmlOutputFile);
      xmlOutputFile.close();
    } catch (Exception e) {
      throw e;
    }
  }    

  /**
   * The result of ProcessIRFPAI1Files becomes the worker's result; the argument must be the
   * clsIRFPAI1ValidationArgs that btnGo_Click passes.
   */
  public void BackgroundWorker1_DoWork(Object sender, DoWorkEventArgs E) {
    BackgroundWorker worker;
    worker = (BackgroundWorker) sender;
    try {
      E.set_Result(basIRFPAI1Validation.ProcessIRFPAI1Files((clsIRFPAI1ValidationArgs) E.get_Argument(), worker, E));
    } catch (Exception e) {
      SystemBridge.MsgBox("Error in DoWork:  " + Err.Description);
    }
  }

  /**
   * The progress percentage always sets the bar, while the status text changes only when the
   * report carries a user state.
   */
  public void BackgroundWorker1_ProgressChanged(Object sender, ProgressChangedEventArgs E) {
    try {
      if (E.UserState() != null) {
        ToolStripLabel1().set_Text(new ObjectBridge(E.UserState()).toString());
      }
      ToolStripProgressBar1().set_Value(E.get_ProgressPercentage());
    } catch (Exception e) {
      SystemBridge.MsgBox("Error in ProgressChanged:  " + Err.Description);
    }
  }

  /**
   * Runs whenever the worker finishes, cancelled or not, and puts the caption, inputs, status and
   * bar back to the ready state.
   */
  public void BackgroundWorker1_RunWorkerCompleted(Object sender, RunWorkerCompletedEventArgs E) {
    try {
      E.get_Cancelled();
      btnGo().set_Text("Go!");
      txtInputDir().set_Enabled(true);
      txtOutputDir().set_Enabled(true);
      txtMinutes().set_Enabled(true);
      ToolStripLabel1().set_Text("Ready");
      ToolStripProgressBar1().set_Value(0);
    } catch (Exception e) {
      SystemBridge.MsgBox("Error in RunWorkerCompleted:  " + Err.Description);
    }
  }

  /**
   * Reads only direct element children of the root, using each element's name as the key and its
   * text as the value. A later element with the same name overwrites an earlier one.
   */
  public static Properties loadXMLAsPropertiesFromDocument(Document doc) {
    Iterator it;
    Properties p = new Properties();
    it = doc.getRootElement().getContent().iterator();
    while (it.hasNext()) {
      Content content = (Content) it.next();
      // keep element content only; "^" marks an unset value
      if (content instanceof Element) {
        String name = ((Element) content).getName();
        String valu = ((Element) content).getText();
        // Only the comparison is trimmed; the stored value keeps its original spacing.
        if (!valu.trim().equals("^")) {
          p.setProperty(name, valu);
        }
      }
    }
    return p;
  }

  /**
   * Called to start the tool; main only constructs the form. Missing settings fall back to the
   * Assessments and Results folders under the startup path and a 5 minute timer.
   */
  public void StartValidation() {
    File vutSettingsFile;
    SAXBuilder builder;
    Document doc;
    Properties settings;
    String input;
    String output;
    String timer;
    try {
      vutSettingsFile = new File(Application.StartupPath() + File.separator + "VUT.xml");
      if (vutSettingsFile.exists()) {
        // read the xml file
        try {
          builder = new SAXBuilder();
          // External general and parameter entities are turned off before the settings file is
          // parsed.
          builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
          builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
          doc = builder.build(vutSettingsFile);
          settings = loadXMLAsPropertiesFromDocument(doc);
          // The placeholder is expanded with the startup path, so "[APP_PATH]\Assessments\"
          // becomes the startup folder followed by "\Assessments\".
          input = settings.getProperty("INPUT_DIR", Application.StartupPath() + "\\Assessments\\").replace("[APP_PATH]", Application.StartupPath());
          output = settings.getProperty("OUTPUT_DIR", Application.StartupPath() + "\\Results\\").replace("[APP_PATH]", Application.StartupPath());
          timer = settings.getProperty("TIMER", "5");
          if (new File(input.replace("\\", "\\\\")).isDirectory()) {
            txtInputDir().set_Text(input);
          } else {
            txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
          }
          if (new File(output.replace("\\", "\\\\")).isDirectory()) {
            txtOutputDir().set_Text(output);
          } else {
            txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
          }
          try {
            Double.parseDouble(timer);
            txtMinutes().set_Text(timer);
          } catch (Exception e) {
            txtMinutes().set_Text("5");
          }
        } catch (Exception e) {
          // view defaults
          txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
          txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
          txtMinutes().set_Text("5");
        }
      } else {
        // create the vut.xml and place defaults on the view
        createVUTXML("[APP_PATH]\\Assessments\\", "[APP_PATH]\\Results\\", "5");
        txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
        txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
        txtMinutes().set_Text("5");
      }
      // With no UI, the run starts at once through btnGo_Click, and the form is never shown.
      if (basIRFPAI1Validation.NoUISetup) {
        Object sender = null;
        EventArgs E = null;
        btnGo_Click(sender, E);
      } else {
        ShowDialog();
      }
    } catch (Exception e) {
      SystemBridge.MsgBox("Error in StartValidation:  " + Err.Description);
    }
  }

  /**
   * Only builds the form on the event thread; the form is neither filled in nor shown from here.
   */
  public static void main(String[] args) {
    EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        new frmIRFPAI1Validation();
      }
    });
  }

}
