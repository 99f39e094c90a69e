/*
 * Hosts a settings form for a validation run: the user picks input and output directories and a
 * sleep interval in minutes, and the Go button hands them to basMDS3Validation.ProcessMDS3Files on
 * a background worker. The constructor registers the form with basMDS3Validation, creates each
 * control, wires the button and worker events by reflection and then lays out the form.
 * StartValidation fills the fields from VUT.xml in the startup directory, writing a default file
 * when none exists, and then either shows the form or clicks Go itself when
 * basMDS3Validation.NoUISetup is set. Each Go rewrites VUT.xml from the fields, so the next start
 * shows the last choices. The button text doubles as state: "Go!" means idle, and any other text
 * means a run is active and a click cancels it.
 */
package MDS3;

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

public class frmMDS3Validation extends Form
{
    /**
     * Disposes the component container only for an explicit dispose. The base Dispose runs in the
     * finally block, so the form is released even when disposing the components throws.
     */
    @Override protected void Dispose(boolean disposing)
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
     * Appends one child element with the given text to root. It is used once for each setting
     * written to VUT.xml.
     */
    private static void addElement(String elName, String text,
            Element root)
    {
        Element inputEl = new Element(elName);
        inputEl.setText(text);
        root.addContent(inputEl);
    }
    
    /**
     * Writes VUT.xml in the startup directory, replacing any existing file, as a pretty-printed
     * VUT root holding INPUT_DIR, OUTPUT_DIR and TIMER in that order. StartValidation reads the
     * same names back. Values are written as given, so placeholders such as [APP_PATH] stay in the
     * file. Any failure is rethrown to the caller.
     */
    public static void createVUTXML(String input, String output,
            String timer) throws Exception
    {      
        try
        {
            String outFile = Application.StartupPath() + File.separator + "VUT.xml";
            
            OutputStream xmlOutputFile =
                            new BufferedOutputStream(
                                    new FileOutputStream(outFile));
            
            Element root = new Element("VUT");
            Document doc = new Document(root);
            
            addElement("INPUT_DIR",input,root);
            
            addElement("OUTPUT_DIR",output,root);
            
            addElement("TIMER",timer,root);
            
            XMLOutputter serializer = new XMLOutputter(
                    Format.getPrettyFormat());
            
            serializer.output(doc, xmlOutputFile);
            
            xmlOutputFile.close();
            
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    
    ///<summary>Required designer variable. </summary>
    private IContainer components;
    
    /**
     * Sets size, position, tab order and text for each control and adds them to the form, with the
     * status label and progress bar docked at the bottom in a tool strip. Layout is suspended
     * while properties change and resumed at the end. The setter calls at the top return without
     * effect while isInitializing is set, which keeps the controls and event wiring the
     * constructor already made.
     */
    private void InitializeComponent()
    {
        
        this.btnGo(new Button());
        this.txtInputDir(new TextBox());
        this.Label1(new Label());
        this.BackgroundWorker1(
                new BackgroundWorker());
        this.ToolStrip1(new ToolStrip());
        this.ToolStripLabel1(new ToolStripLabel());
        this.ToolStripProgressBar1(
                new ToolStripProgressBar());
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
        // ToolStripLabel1
        // 
        this.ToolStripLabel1().set_Name("Status");
        this.ToolStripLabel1().set_Size(new Size(238, 22));
        // 
        // ToolStripProgressBar1
        // 
        this.ToolStripProgressBar1().set_Name("ToolStripProgressBar1");
        this.ToolStripProgressBar1().set_Size(new Size(1, 22));
        // 
        // ToolStrip1
        // 
        this.ToolStrip1().set_Dock(DockStyle.Bottom());
        this.ToolStrip1().Items().AddRange(
                        new Object[]
                        { 
                            this.ToolStripLabel1(), 
                            this.ToolStripProgressBar1()
                        });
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
        this.Label3().set_Text(
                "VUT sleep interval in minutes (i.e., how often the VUT " +
                "looks for files to validate):");
        // 
        // txtMinutes
        // 
        this.txtMinutes().set_Location(new Point(12, 140));
        this.txtMinutes().set_Mask("999999");
        this.txtMinutes().set_Name("txtMinutes");
        this.txtMinutes().set_Size(new Size(49, 20));
        this.txtMinutes().set_TabIndex(7);
        // 
        // frmMDS3Validation
        // 
        this.set_AutoScaleDimensions(new SizeF(6F, 13F));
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
        this.set_Name("frmMDS3Validation");
        this.set_Text(
                "MDS 3 Validation Utility - " +
                "Version 3.4 for Spec Version 3.00 - REV 08/15/2020");
        this.ToolStrip1().ResumeLayout(false);
        this.ToolStrip1().PerformLayout();
        this.ResumeLayout(false);
        this.PerformLayout();
    }
    
    /**
     * Invokes every handler registered on the button's Click event with the form as sender and a
     * new EventArgs; the Swing event itself is not passed on. The action listener added in the
     * constructor calls this.
     */
    public void fire_btnGoClickHandlers(
            ActionEvent event)
    {
        for (Object handle:
             btnGo().Click.getHandlers())
        {
            ((Button.ClickEventHandler) handle).
                    invoke(this,new EventArgs());
        }
    }
    
    /**
     * Replaces the button and copies the old button's Click handlers onto the new one, so wired
     * events survive the swap. The call is ignored while isInitializing is set.
     */
    void btnGo(Button Value)
    {
        if (isInitializing)
            return;
        if ((Value != null) && (btnGo != null))
            Value.Click.addHandlers(btnGo.Click.getHandlers());
        btnGo = Value;
    }
    
    Button btnGo()
    {
        return btnGo;
    }
    
    /**
     * The Go/Cancel button; its Click handlers are bound in the constructor.
     */
    Button btnGo;
    
    void txtInputDir(TextBox Value)
    {
        if (isInitializing)
            return;
        txtInputDir = Value;
    }
    
    TextBox txtInputDir()
    {
        return txtInputDir;
    }
    
    TextBox txtInputDir;
    
    void Label1(Label Value)
    {
        if (isInitializing)
            return;
        Label1 = Value;
    }
    
    Label Label1()
    {
        return Label1;
    }
    
    Label Label1;
    
    /**
     * Replaces the worker and copies the old worker's ProgressChanged, DoWork and
     * RunWorkerCompleted handlers onto the new one, so a replaced worker keeps its wiring. The
     * call is ignored while isInitializing is set.
     */
    void BackgroundWorker1(BackgroundWorker Value)
    {
        if (isInitializing)
            return;
        if ((Value != null) && (BackgroundWorker1 != null))
            Value.ProgressChanged.addHandlers(
                    BackgroundWorker1.ProgressChanged.getHandlers());
        if ((Value != null) && (BackgroundWorker1 != null))
            Value.DoWork.addHandlers(
                    BackgroundWorker1.DoWork.getHandlers());
        if ((Value != null) && (BackgroundWorker1 != null))
            Value.RunWorkerCompleted.addHandlers(
                BackgroundWorker1.RunWorkerCompleted.getHandlers());
        BackgroundWorker1 = Value;
    }
    
    BackgroundWorker BackgroundWorker1()
    {
        return BackgroundWorker1;
    }
    
    /**
     * Runs validation off the UI thread, with progress reporting and cancellation turned on in
     * InitializeComponent.
     */
    BackgroundWorker BackgroundWorker1;
    
    void ToolStrip1(ToolStrip Value)
    {
        if (isInitializing)
            return;
        ToolStrip1 = Value;
    }
    
    ToolStrip ToolStrip1()
    {
        return ToolStrip1;
    }
    
    ToolStrip ToolStrip1;
    
    void ToolStripLabel1(ToolStripLabel Value)
    {
        if (isInitializing)
            return;
        ToolStripLabel1 = Value;
    }
    
    Label ToolStripLabel1()
    {
        return ToolStripLabel1;
    }
    
    /**
     * Status text in the tool strip: it shows progress messages during a run and "Ready" when
     * idle.
     */
    ToolStripLabel ToolStripLabel1;
    
    void ToolStripProgressBar1(ToolStripProgressBar Value)
    {
        if (isInitializing)
            return;
        ToolStripProgressBar1 = Value;
    }
    
    ToolStripProgressBar ToolStripProgressBar1()
    {
        return ToolStripProgressBar1;
    }
    
    ToolStripProgressBar ToolStripProgressBar1;
    
    void txtOutputDir(TextBox Value)
    {
        if (isInitializing)
            return;
        txtOutputDir = Value;
    }
    
    TextBox txtOutputDir()
    {
        return txtOutputDir;
    }
    
    TextBox txtOutputDir;
    
    void Label2(Label Value)
    {
        if (isInitializing)
            return;
        Label2 = Value;
    }
    
    Label Label2()
    {
        return Label2;
    }
    
    Label Label2;
    
    void Label3(Label Value)
    {
        if (isInitializing)
            return;
        Label3 = Value;
    }
    
    Label Label3()
    {
        return Label3;
    }
    
    Label Label3;
    
    void txtMinutes(MaskedTextBox Value)
    {
        if (isInitializing)
            return;
        txtMinutes = Value;
    }
    
    MaskedTextBox txtMinutes()
    {
        return txtMinutes;
    }
    
    /**
     * Sleep interval field, limited by the mask "999999" set in InitializeComponent.
     */
    MaskedTextBox txtMinutes;
    
    ///<summary>Main entry point for this application.</summary>
    public static void main(String[] args)
    {
        // Only constructs the form on the AWT event thread; it neither shows the form nor calls
        // StartValidation.
        EventQueue.invokeLater(
            new Runnable()
            {
                @Override
                public void run()
                {
                    new frmMDS3Validation();
                }
            });
    }
    
    /**
     * Handles both states of the button. When idle, the first empty or zero field stops the run
     * with a message. Otherwise the fields are saved to VUT.xml, disabled and packed into a
     * clsMDS3ValidationArgs for the worker. When running, the click asks the worker to cancel and
     * restores the idle form at once, without waiting for the worker to end.
     */
    public void btnGo_Click(Object sender, EventArgs E)
    {
        try
        {
            // The button text is the only record of whether a run is active.
            if ((btnGo().get_Text()).equals("Go!"))
            {
                boolean CanProceed = true;

                if ((SystemBridge.Trim(txtInputDir().get_Text())).
                        equals(SystemBridge.vbNullString()))
                {
                    SystemBridge.MsgBox("Please enter an input directory.");
                    CanProceed = false;
                }
                else if ((SystemBridge.Trim(txtOutputDir().get_Text())).
                        equals(SystemBridge.vbNullString()))
                {
                    SystemBridge.MsgBox(
                            "Please enter an output directory.");
                    CanProceed = false;
                }
                else if ((SystemBridge.Trim(txtMinutes().get_Text())).
                        equals(SystemBridge.vbNullString()))
                {
                    SystemBridge.MsgBox(
                            "Please enter the sleep time.");
                    CanProceed = false;
                }
                else if (SystemBridge.Val(
                        SystemBridge.Trim(txtMinutes().get_Text())) == 0)
                {
                    // Reached when the field is not blank but Val reads it as zero, as with "0" or
                    // "000".
                    SystemBridge.MsgBox(
                            "Please enter a sleep time greater than 0.");
                    CanProceed = false;
                }

                if (CanProceed)
                {

                    // The raw field text goes to VUT.xml, while the worker arguments below use the
                    // trimmed text.
                    String output = txtOutputDir().get_Text();
                    
                    String input  = txtInputDir().get_Text();
                                    
                    String timer  = txtMinutes().get_Text();
                    
                    File inputDirectory = 
                            new File(input.replace("\\", "\\\\"));
                    
                    // A value that is not an existing directory is saved as the default
                    // placeholder path, which StartValidation later expands with the startup path.
                    // This changes only what is saved, not the directory handed to the worker.
                    if (!inputDirectory.isDirectory())
                        input =
                            "[APP_PATH]\\Assessments\\";
                    
                    File outputDirectory = 
                            new File(output.replace("\\", "\\\\"));
                    
                    if (!outputDirectory.isDirectory())
                        output =
                            "[APP_PATH]\\Results\\";
                    
                    try
                    {
                        // A timer that does not parse as a number is saved as 5 minutes; the
                        // worker still gets the field text.
                        Double.parseDouble(timer);
                    }
                    catch (Exception e)
                    {
                        timer = "5";
                    }
                    
                    File xml =
                            new File(Application.StartupPath() + File.separator + "VUT.xml");
                    
                    // Removes the old settings file before createVUTXML writes a new one. If
                    // writing fails, the stack trace is printed and the run still starts.
                    if (xml.exists())
                        xml.delete();
                    
                    try
                    {
                        createVUTXML(input, output, timer);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    
                    // Enters the running state: the button becomes Cancel and the fields stay
                    // locked until RunWorkerCompleted or a cancel click restores them.
                    btnGo().set_Text("Cancel");
                    txtInputDir().set_Enabled(false);
                    txtOutputDir().set_Enabled(false);
                    txtMinutes().set_Enabled(false);

                    clsMDS3ValidationArgs locImportArgs = null;

                    locImportArgs = new clsMDS3ValidationArgs();
                    
                    locImportArgs.InputDir =
                            SystemBridge.Trim(txtInputDir().get_Text());
                    
                    // Appends a trailing separator so file names can be joined directly. With '/'
                    // as separator, "/data/in" becomes "/data/in/", "/data/in/" is left alone and
                    // an empty value stays empty.
                    if (locImportArgs.InputDir.length() > 0 &&
                            locImportArgs.InputDir.charAt(
                                locImportArgs.InputDir.length()-1)
                            != File.separatorChar)
                    { 
                        String s = locImportArgs.InputDir;
                        locImportArgs.InputDir =
                        s + new Character(File.separatorChar).toString();
                    }
                    
                    locImportArgs.OutputDir =
                            SystemBridge.Trim(txtOutputDir().get_Text());
                    
                    // Applies the same trailing-separator rule to the output directory.
                    if (locImportArgs.OutputDir.length() > 0 &&
                            locImportArgs.OutputDir.charAt(
                                locImportArgs.OutputDir.length()-1)
                            != File.separatorChar)
                    {
                        String s = locImportArgs.OutputDir;
                        locImportArgs.OutputDir =
                        s + new Character(File.separatorChar).toString();
                    }
                    
                    // SleepTime is the trimmed field text, not the fallback value saved in
                    // VUT.xml; ErrorMsg starts empty.
                    locImportArgs.SleepTime =
                            SystemBridge.Trim(txtMinutes().get_Text());
                    locImportArgs.ErrorMsg =
                            SystemBridge.vbNullString();
                    // Starts DoWork on the worker with these arguments and returns at once, so the
                    // click handler ends while validation goes on.
                    BackgroundWorker1().RunWorkerAsync(locImportArgs);

                    locImportArgs = null;
                }
            }
            else
            {
                // Only requests cancellation; the worker has to check for the request, and
                // RunWorkerCompleted still runs when the worker stops.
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
            SystemBridge.MsgBox(
                "Error in btnGo_Click:  " + e.getMessage());
        }
    }
    
    /**
     * Runs on the worker thread. It passes the arguments from RunWorkerAsync, the worker and E to
     * ProcessMDS3Files and stores the return value as the result that RunWorkerCompleted receives.
     * Any exception is shown in a message box rather than passed on.
     */
    public void BackgroundWorker1_DoWork(Object sender, DoWorkEventArgs E)
    {
        BackgroundWorker worker = (BackgroundWorker) sender;
        
        try
        {
            E.set_Result(
                basMDS3Validation.ProcessMDS3Files(
                    (clsMDS3ValidationArgs) E.get_Argument(),
                    worker, E
                )
            );
        }
        catch (Exception e)
        {
            SystemBridge.MsgBox("Error in DoWork:  " + e);
        }
    }
    
    /**
     * Shows the progress object's text in the status label when one is given, then moves the
     * progress bar to the reported percentage.
     */
    public void BackgroundWorker1_ProgressChanged(Object sender, ProgressChangedEventArgs E) 
    {
        try
        {
            if (E.UserState() != null)
            {
                ToolStripLabel1().set_Text(
                        new ObjectBridge(E.UserState()).toString());
            }
            
            ToolStripProgressBar1().
                    set_Value(
                      E.get_ProgressPercentage());
        }
        catch (Exception e)
        {
        }
    }
    
    /**
     * Returns the form to its idle state after the worker stops, whether the run finished, failed
     * or was cancelled.
     */
    public void BackgroundWorker1_RunWorkerCompleted(Object sender, RunWorkerCompletedEventArgs E) 
    {
        try
        {
            E.get_Cancelled();

            btnGo().set_Text("Go!");
            txtInputDir().set_Enabled(true);
            txtOutputDir().set_Enabled(true);
            txtMinutes().set_Enabled(true);

            ToolStripLabel1().set_Text("Ready");
            ToolStripProgressBar1().set_Value(0);
        }
        catch (Exception e)
        {
        }
    }
    
    /**
     * Turns each direct child element of the root into a property, named after the element and
     * holding its text; text nodes and deeper elements are skipped. A later element with the same
     * name replaces an earlier one. An element whose trimmed text is "^" is left out so the
     * caller's default applies: <TIMER>^</TIMER> gives no TIMER key, and StartValidation then uses
     * 5.
     */
    public static Properties 
            loadXMLAsPropertiesFromDocument( Document doc ) 
            {
    Properties p = new Properties();
    Iterator it = doc.getRootElement().getContent().iterator();
    while ( it.hasNext() )
    {
        Content content = (Content)it.next();
        if ( content instanceof Element )
        {
            String name = ((Element) content).getName();
            String valu = ((Element) content).getText();
            if(!valu.trim().equals("^")){
            p.setProperty( name, valu );}
        }
    }
    
    return p;
        }
    
        /**
         * Loads the saved settings into the fields, then either starts the run itself in
         * unattended mode or shows the form. A missing key, a path that is not a directory or a
         * timer that is not a number falls back to the startup path's Assessments or Results
         * folder, or to 5 minutes. A settings file that cannot be read resets all three fields to
         * those defaults.
         */
        public void StartValidation()
        {
            try
            {
                File vutSettingsFile = 
                        new File(
                            Application.StartupPath()+File.separator+"VUT.xml");
                
                if (vutSettingsFile.exists())
                {
                    try
                    {
                        SAXBuilder builder = new SAXBuilder();
                        // settings file must not pull in external entities
                        builder.setFeature(
                            "http://xml.org/sax/features/external-general-entities",
                            false);
                        builder.setFeature(
                            "http://xml.org/sax/features/external-parameter-entities",
                            false);
                        
                        Document doc = builder.build(vutSettingsFile);
                        
                        Properties settings = 
                            loadXMLAsPropertiesFromDocument( doc );
                        
                        String input  = settings.getProperty(
                            "INPUT_DIR", 
                            Application.StartupPath() + 
                            "\\Assessments\\" );
                        
                        String output = settings.getProperty(
                            "OUTPUT_DIR",
                            Application.StartupPath() + 
                            "\\Results\\" );
                        
                        String timer = settings.getProperty("TIMER",
                                                           "5");
                        // Expands the placeholders written by btnGo_Click or createVUTXML: with
                        // startup path C:\VUT, "[APP_PATH]\Assessments\" becomes
                        // "C:\VUT\Assessments\".
                        input =
                            input.replace("[APP_PATH]",
                                          Application.StartupPath());
                        
                        output =
                            output.replace("[APP_PATH]",
                                           Application.StartupPath());
                        
                        File inputDirectory = 
                            new File(input.replace("\\", "\\\\"));
                        
                        if (inputDirectory.isDirectory())
                        {
                            txtInputDir().set_Text(input);
                        }
                        else
                        {
                            txtInputDir().set_Text(Application.StartupPath() +
                                                       "\\Assessments\\" );
                        }
                        
                        File outputDirectory =
                            new File(output.replace("\\","\\\\"));
                        
                        if (outputDirectory.isDirectory())
                        {
                            txtOutputDir().set_Text(output);
                        }
                        else
                        {
                            txtOutputDir().set_Text(Application.StartupPath() +
                                                        "\\Results\\"  );
                        }
                        
                        try
                        {
                            // Only a numeric timer is shown; any other value, such as "abc",
                            // becomes 5.
                            Double.parseDouble(timer);
                            
                            txtMinutes().set_Text(timer);
                        }
                        catch (Exception e)
                        {
                            txtMinutes().set_Text("5");
                        }
                    }
                    catch (Exception e)
                    {
                        txtInputDir().set_Text(Application.StartupPath()+"\\Assessments\\");
                        txtOutputDir().set_Text(Application.StartupPath()+"\\Results\\");
                        txtMinutes().set_Text("5");
                    }
                }
                else
                {
                    // On a first run, saves the default settings with placeholders so later starts
                    // find the file, then shows the expanded defaults.
                    createVUTXML("[APP_PATH]\\Assessments\\","[APP_PATH]\\Results\\","5");
                    txtInputDir().set_Text(Application.StartupPath()+"\\Assessments\\");
                    txtOutputDir().set_Text(Application.StartupPath()+"\\Results\\");
                    txtMinutes().set_Text("5");
                }
                
                // With NoUISetup set, the click handler runs with a null sender and null
                // arguments, neither of which it reads, and starts the worker without showing the
                // form.
                if (basMDS3Validation.NoUISetup)
                {
                    Object sender = null;
                    EventArgs E = null;
                    
                    btnGo_Click(sender,E);
                    
                }
                else
                {
                    ShowDialog();
                }
                
            }
            catch (Exception e)
            {
                SystemBridge.MsgBox(
                    "Error in StartValidation:  " + Err.Description);
            }
        }
    
    ///<summary>Constructs the form of type "frmMDS3Validation"</summary>
    public frmMDS3Validation()
    {
        
        basMDS3Validation.setfrmMDS3Validation(this);
        
        components = null;
        
        btnGo = new Button();
        Object[] initHandlersParms = new Object[2];
        Class[] initHandlersParmTypes = 
                    { java.lang.Object.class, java.lang.String.class };
        try
        {
            initHandlersParms[0] = this;
            initHandlersParms[1] = "btnGo_Click";
            // Calls the button's initHandlersForClick(Object, String) by reflection so that Click
            // invokes this form's btnGo_Click, then forwards Swing action events from the
            // underlying JButton to those handlers. A failure is printed and construction goes on.
            btnGo.getClass().getMethod(
                    "initHandlersForClick", initHandlersParmTypes).
                    invoke(btnGo, initHandlersParms);
            
            ((JButton)btnGo.getComponentObject()).
            addActionListener(
            new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent event)
                {
                    fire_btnGoClickHandlers(event);
                }
            });
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
        
        
        txtInputDir = new TextBox();
        Label1 = new Label();
        BackgroundWorker1 = new BackgroundWorker();
        Object[] initHandlersParms1 = new Object[2];
        Class[] initHandlersParmTypes1 = 
                        { java.lang.Object.class, java.lang.String.class };
        
        try
        {
            initHandlersParms1[0] = this;
            initHandlersParms1[1] = "BackgroundWorker1_ProgressChanged";
            // Binds each of the worker's three events, through the same reflective init call, to
            // the method of this form named in the second argument. The one parameter array is
            // reused because each call finishes before the array is refilled.
            BackgroundWorker1.getClass().getMethod(
                    "initHandlersForProgressChanged",
                    initHandlersParmTypes1).
                                    invoke(BackgroundWorker1,
                                           initHandlersParms1);
            
            initHandlersParms1[0] = this;
            initHandlersParms1[1] = "BackgroundWorker1_DoWork";
            BackgroundWorker1.getClass().getMethod(
                    "initHandlersForDoWork",
                    initHandlersParmTypes1).
                                    invoke(BackgroundWorker1,
                                           initHandlersParms1);
            
            initHandlersParms1[0] = this;
            initHandlersParms1[1] = "BackgroundWorker1_RunWorkerCompleted";
            BackgroundWorker1.getClass().getMethod(
                    "initHandlersForRunWorkerCompleted",
                    initHandlersParmTypes1).
                                    invoke(BackgroundWorker1,
                                           initHandlersParms1);
        }
        catch (Exception e)
        {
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
        
        // Runs after every field is created, because it only configures and arranges the existing
        // controls.
        InitializeComponent();
        
        // From here on, setters replace controls and carry their handlers over instead of being
        // ignored.
        isInitializing = false;
    }
}
