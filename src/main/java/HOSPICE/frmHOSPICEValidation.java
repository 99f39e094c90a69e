/*
 * Provides a form where the user enters input and output directories and a sleep interval in
 * minutes, then runs basHOSPICEValidation.ProcessHOSPICEFiles on a BackgroundWorker while a status
 * strip shows progress. StartValidation fills the fields from VUT.xml in the application startup
 * folder, creating that file with defaults if it is absent. It then either shows the dialog or,
 * when basHOSPICEValidation.NoUISetup is set, calls the Go click handler directly. Clicking Go
 * checks the fields, rewrites VUT.xml and starts the worker. The button text switches between
 * "Go!" and "Cancel" and serves as the run state.
 */
package HOSPICE;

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

public class frmHOSPICEValidation extends Form
{
	
	
	  
	
	  /**
	   * Container disposed by Dispose; the constructor sets it to null and nothing shown assigns
	   * it, so the disposal branch only runs if something else fills it.
	   */
	  private IContainer components;
	   
	    Button btnGo;
	     
	    TextBox txtInputDir;
	    Label Label1;
	    /**
	     * Runs ProcessHOSPICEFiles off the UI thread; progress reporting and cancellation are both
	     * enabled in InitializeComponent.
	     */
	    BackgroundWorker BackgroundWorker1;
	  
	    ToolStrip ToolStrip1;
	      
	    ToolStripLabel ToolStripLabel1;
	   
	    ToolStripProgressBar ToolStripProgressBar1;
	    
	    TextBox txtOutputDir;
	    Label Label2;
	    Label Label3;
	    /**
	     * Sleep interval in minutes; the mask "999999" restricts input to at most six digits.
	     */
	    MaskedTextBox txtMinutes;

	  //Form overrides dispose to clean up the component list.
	  protected void Dispose(boolean disposing)
	  {
	    try
	    {
	      // Component disposal only happens on an explicit dispose with a non-null container; the
	      // base class is disposed in the finally block even if this step throws.
	      if (disposing && components != null)
	      {
	        components.Dispose();
	      }
	    }
	    catch (Exception e)
	    {   System.out.println(e.getMessage());e.printStackTrace();} finally
	    {
	      super.Dispose(disposing);
	    }
	  }

	  /**
	   * Lays out all controls and adds them to the form. Each setter call here returns early while
	   * isInitializing is set, so the instances the constructor already built and wired with
	   * handlers stay in place.
	   */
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
	    ToolStrip1().Items().AddRange(new Object[] {ToolStripLabel1(), ToolStripProgressBar1()});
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
	    //frmHOSPICEValidation
	    set_AutoScaleDimensions(new SizeF(6f, 13f));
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
	    set_Name("frmHOSPICEValidation");
	    set_Text("HOSPICE Validation Utility - Version 1.7.0 for Spec Version 3.00 REV 07/27/2020");
	    ToolStrip1().ResumeLayout(false);
	    ToolStrip1().PerformLayout();
	    ResumeLayout(false);
	    PerformLayout();}
	    
	     
	    /**
	     * Bridges the Swing action event to the form's own Click handler list, calling each
	     * registered handler with this form as sender and fresh EventArgs.
	     */
	    public void fire_btnGoClickHandlers(ActionEvent event) {
			 
			for (Object eventHandler:btnGo().Click.getHandlers()) {
				  ((Button.ClickEventHandler)eventHandler).invoke(this, new EventArgs());
			}
		}

		  
		
			 /**
			  * When a new button replaces an existing one, the old button's Click handlers are
			  * copied onto it, so btnGo_Click stays attached.
			  */
			 void btnGo(Button value) {
		    	if (isInitializing)return;
		        if (value != null && this.btnGo != null) {	         
		        	value.Click.addHandlers(this.btnGo.Click.getHandlers());
		        }
		         
		        this.btnGo = value;
		   }
		 
		 Button btnGo() {	       
		    	return btnGo;
		 }
		  
		
			 void txtInputDir(TextBox value) {
		    	if (isInitializing)return;
		        
		         
		        this.txtInputDir = value;
		   }
		 
		 TextBox txtInputDir() {	       
		    	return txtInputDir;
		 }
		  
		
			 void Label1(Label value) {
		    	if (isInitializing)return;
		        
		         
		        this.Label1 = value;
		   }
		 
		 Label Label1() {	       
		    	return Label1;
		 }
		  
		
			 void BackgroundWorker1(BackgroundWorker value) {
		    	if (isInitializing)return;
		        // Carries the old worker's ProgressChanged, DoWork and RunWorkerCompleted handlers
		        // over to a replacement worker, so swapping instances keeps the event wiring.
		        if (value != null && this.BackgroundWorker1 != null) {	         
		        	value.ProgressChanged.addHandlers(this.BackgroundWorker1.ProgressChanged.getHandlers());
		        }
		        if (value != null && this.BackgroundWorker1 != null) {	         
		        	value.DoWork.addHandlers(this.BackgroundWorker1.DoWork.getHandlers());
		        }
		        if (value != null && this.BackgroundWorker1 != null) {	         
		        	value.RunWorkerCompleted.addHandlers(this.BackgroundWorker1.RunWorkerCompleted.getHandlers());
		        }
		         
		        this.BackgroundWorker1 = value;
		   }
		 
		 BackgroundWorker BackgroundWorker1() {	       
		    	return BackgroundWorker1;
		 }
		  
		
			 void ToolStrip1(ToolStrip value) {
		    	if (isInitializing)return;
		        
		         
		        this.ToolStrip1 = value;
		   }
		 
		 ToolStrip ToolStrip1() {	       
		    	return ToolStrip1;
		 }
		  
		
			 void ToolStripLabel1(ToolStripLabel value) {
		    	if (isInitializing)return;
		        
		         
		        this.ToolStripLabel1 = value;
		   }
		 
		 Label ToolStripLabel1() {	       
		    	return ToolStripLabel1;
		 }
		  
		
			 void ToolStripProgressBar1(ToolStripProgressBar value) {
		    	if (isInitializing)return;
		        
		         
		        this.ToolStripProgressBar1 = value;
		   }
		 
		 ToolStripProgressBar ToolStripProgressBar1() {	       
		    	return ToolStripProgressBar1;
		 }
		  
		
			 void txtOutputDir(TextBox value) {
		    	if (isInitializing)return;
		        
		         
		        this.txtOutputDir = value;
		   }
		 
		 TextBox txtOutputDir() {	       
		    	return txtOutputDir;
		 }
		  
		
			 void Label2(Label value) {
		    	if (isInitializing)return;
		        
		         
		        this.Label2 = value;
		   }
		 
		 Label Label2() {	       
		    	return Label2;
		 }
		  
		
			 void Label3(Label value) {
		    	if (isInitializing)return;
		        
		         
		        this.Label3 = value;
		   }
		 
		 Label Label3() {	       
		    	return Label3;
		 }
		  
		
			 void txtMinutes(MaskedTextBox value) {
		    	if (isInitializing)return;
		        
		         
		        this.txtMinutes = value;
		   }
		 
		 MaskedTextBox txtMinutes() {	       
		    	return txtMinutes;
		 }
		  
	
	/**
	 * Acts as a toggle on the button text. With "Go!" it checks the fields, writes VUT.xml and
	 * starts the worker. With any other text it requests cancellation and resets the form at once.
	 * Exceptions are swallowed, so a failure leaves the UI as it was.
	 */
	public void btnGo_Click(Object sender, EventArgs E) 
	{	
		try {
			if (btnGo().get_Text().equals("Go!"))
			{
				boolean CanProceed = true;
				// The checks run in order and only the first failure is reported, e.g. with both
				// directories blank only the input message is shown.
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
					SystemBridge.MsgBox("Please enter a sleep time greater than 0.");
					CanProceed = false;				
				}

				if (CanProceed)
				{
					String output = txtOutputDir().get_Text();
					String input = txtInputDir().get_Text();
					String timer = txtMinutes().get_Text();
					
					// Doubled backslashes are passed to the directory test. A path that fails the
					// test is replaced by the "[APP_PATH]" placeholder, which StartValidation
					// later expands to the startup folder.
					if (! new File(input.replace("\\", "\\\\")).isDirectory()) {
						input = "[APP_PATH]\\Assessments\\";
					}
					
					// These substitutions only change what goes into VUT.xml; the worker arguments
					// below are read again from the text boxes.
					if (! new File(output.replace("\\", "\\\\")).isDirectory()) {
						output = "[APP_PATH]\\Results\\";
					}
					
					// A timer that does not parse as a number is stored as "5" in the settings
					// file.
					try {Double.parseDouble(timer);} catch(Exception e) {timer = "5";}
					
					// The old settings file is deleted first so createVUTXML writes a fresh one;
					// if creation then fails, the exception is only printed and the run still
					// starts.
					File xml = new File(Application.StartupPath() + File.separator + "VUT.xml");
					if (xml.exists()){
						xml.delete();
					}
										
					try {
						frmHOSPICEValidation.createVUTXML(input, 
														  output,
														  timer
						);
					} catch(Exception e) {e.printStackTrace();}
					
					 
					btnGo().set_Text("Cancel");
					txtInputDir().set_Enabled(false);
					txtOutputDir().set_Enabled(false);
					txtMinutes().set_Enabled(false);
					clsHOSPICEValidationArgs locImportArgs = null;
					locImportArgs = new clsHOSPICEValidationArgs();
					locImportArgs.InputDir = SystemBridge.Trim(txtInputDir().get_Text());
					
					// Appends a separator when missing, e.g. "C:\in" becomes "C:\in\" on Windows,
					// so ProcessHOSPICEFiles can append file names directly. An empty value is
					// left unchanged.
					if (locImportArgs.InputDir.length() > 0 && locImportArgs.InputDir.charAt(locImportArgs.InputDir.length() - 1) != File.separatorChar)
					{
						String s = locImportArgs.InputDir;
						locImportArgs.InputDir = s + new Character(File.separatorChar).toString();
					}
					locImportArgs.OutputDir = SystemBridge.Trim(txtOutputDir().get_Text());
					
					if (locImportArgs.OutputDir.length() > 0 && locImportArgs.OutputDir.charAt(locImportArgs.OutputDir.length() - 1) != File.separatorChar)
					{
						String s = locImportArgs.OutputDir;
						locImportArgs.OutputDir = s + new Character(File.separatorChar).toString();
					}
						
					locImportArgs.SleepTime = SystemBridge.Trim(txtMinutes().get_Text());	
					locImportArgs.ErrorMsg = SystemBridge.vbNullString();
					// The argument object is handed to the worker, which receives it through
					// DoWorkEventArgs.get_Argument in BackgroundWorker1_DoWork.
					BackgroundWorker1().RunWorkerAsync(locImportArgs);
					locImportArgs = null;
				}
			}
			else
			{
				// The controls are re-enabled right after the cancel request, without waiting for
				// the worker to stop; RunWorkerCompleted repeats the same reset later.
				BackgroundWorker1().CancelAsync();
							
				btnGo().set_Text("Go!");
				txtInputDir().set_Enabled(true);
				txtOutputDir().set_Enabled(true);
				txtMinutes().set_Enabled(true);
				ToolStripLabel1().set_Text("Ready");
				ToolStripProgressBar1().set_Value(0);
			
			}
		} catch (Exception e) {}
	}

	/**
	 * Appends a child element with the given name and text to root; StartValidation later reads it
	 * back as a property keyed by that name.
	 */
	private static void addElement(String elName, String text, org.jdom.Element root) {
			org.jdom.Element inputEl = new org.jdom.Element(elName);
			inputEl.setText(text);
        	root.addContent(inputEl);
        	
	}
	
	
	/**
	 * Writes VUT.xml in the startup folder as a pretty-printed VUT root with INPUT_DIR, OUTPUT_DIR
	 * and TIMER children, overwriting any existing file. Exceptions are rethrown to the caller.
	 */
	public static void createVUTXML(String input, String output, String timer) throws Exception {
        
        try {
            
            String outFile = Application.StartupPath() + File.separator + "VUT.xml";
            OutputStream xmlOutputFile = new BufferedOutputStream(
                                             new FileOutputStream(outFile));
                       
            
            org.jdom.Element root = new org.jdom.Element("VUT");
        	org.jdom.Document doc = new org.jdom.Document(root);

            addElement("INPUT_DIR", input, root);
        	addElement("OUTPUT_DIR", output, root);
        	addElement("TIMER", timer, root);
        	
            org.jdom.output.XMLOutputter serializer = new org.jdom.output.XMLOutputter(org.jdom.output.Format.getPrettyFormat());
            serializer.output(doc, xmlOutputFile);
            xmlOutputFile.close();
        }
        catch(Exception e) {
           throw e;
        }
    }
	
	
	
	public void BackgroundWorker1_DoWork(Object sender, DoWorkEventArgs E) 
    {
        //Create a background worker thread that ReportsProgress &
        //SupportsCancellation
        //Hook up the DoWork event to BackgroundWorker1_DoWork.       
        //This method will run on a thread other than the UI thread.
        //Be sure not to manipulate any Windows Forms controls created
        //on the UI thread from this method.
        //If you need to do that, use the backgroundWorker (sender).
        //Report any progress using: backgroundWorker.ReportProgress().
        BackgroundWorker backgroundWorker = (BackgroundWorker) sender;
        // The worker's result is whatever ProcessHOSPICEFiles returns; an exception leaves the
        // result unset and is shown in a message box.
        try {
        	// The worker's result is whatever ProcessHOSPICEFiles returns. An exception leaves
        	// the result unset and is shown in a message box.
        	E.set_Result(basHOSPICEValidation.ProcessHOSPICEFiles((clsHOSPICEValidationArgs)(E.get_Argument()), backgroundWorker, E));
        } catch (Exception e) {SystemBridge.MsgBox("Error in DoWork:  " + e);}
    }
    
    public void BackgroundWorker1_ProgressChanged(Object sender, ProgressChangedEventArgs E)
    {
       //Hook up the ProgressChanged event to BackgroundWorker1_ProgressChanged. 
       // This event fires on the UI thread so its safe to edit 
       // the UI control ToolStripLabel1 in this event handler.
    	try {
	        // UserState, when given, becomes the status text; the percentage is always applied to
	        // the progress bar.
	        if (E.UserState() != null)
	        {
	            ToolStripLabel1().set_Text((new ObjectBridge(E.UserState())).toString());
	        }
	        ToolStripProgressBar1().set_Value(E.get_ProgressPercentage());
    	} catch (Exception e) {}
    }
    
    public void BackgroundWorker1_RunWorkerCompleted(Object sender, RunWorkerCompletedEventArgs E)
    {
        try {
	    	// The cancelled flag is read but not used, so a finished run and a cancelled run reset
	    	// the form the same way.
	    	E.get_Cancelled();
	        btnGo().set_Text("Go!");
	        txtInputDir().set_Enabled(true);
	        txtOutputDir().set_Enabled(true);
	        txtMinutes().set_Enabled(true);              
	        ToolStripLabel1().set_Text("Ready");
	        ToolStripProgressBar1().set_Value(0);
        } catch (Exception e) {}
    }
    
    /**
     * Turns each direct child element of the root into a property named after the element, with
     * its text as the value. Text and other non-element nodes are skipped, and so are elements
     * whose trimmed text is "^". For duplicate names the later element wins.
     */
    public static Properties loadXMLAsPropertiesFromDocument(Document doc) {
    	Properties p = new Properties();
    	Iterator it = doc.getRootElement().getContent().iterator();
    	
    	while (it.hasNext())
    	{  
    		Content content = (Content) it.next();
    		if (content instanceof Element)
    		{
    			String name = ((Element)content).getName();
    			String valu = ((Element)content).getText();
            	
    			if (!valu.trim().equals("^")) {
    				p.setProperty(name, valu);
    			}
    		}
    	}
    	
    	return p;
    }
    
	/**
	 * Loads the saved settings into the fields and then starts either headless or with the dialog.
	 * Any failure outside the inner XML block ends in a message box.
	 */
	public void StartValidation() 
	{
		
		try {
			File vutSettingsFile = new File(Application.StartupPath() + File.separator + "VUT.xml");
			
			if (vutSettingsFile.exists()) {
				
				// External entities are turned off for this parse. A parse failure falls through
				// to the catch below, which puts in the default folders and "5".
				try {
			        SAXBuilder builder = new SAXBuilder();
			        // settings file needs no external entities
			        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			        Document doc = builder.build(vutSettingsFile);
			        
			        Properties settings = loadXMLAsPropertiesFromDocument(doc);
			        
			        // Missing keys default to the startup folder's Assessments and Results
			        // subfolders, and "[APP_PATH]" in stored values is expanded to the startup
			        // path.
			        String input = settings.getProperty("INPUT_DIR", Application.StartupPath() + "\\Assessments\\").replace("[APP_PATH]", Application.StartupPath());
			        String output = settings.getProperty("OUTPUT_DIR", Application.StartupPath() + "\\Results\\").replace("[APP_PATH]", Application.StartupPath());
			        String timer = settings.getProperty("TIMER", "5");
					
					// A stored directory that no longer exists is replaced in the field by the
					// default folder; the file itself is left as it is.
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
					
					
					try {Double.parseDouble(timer);txtMinutes().set_Text(timer);} catch(Exception e) {txtMinutes().set_Text("5");}
					
				} catch(Exception e) {
					txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
					txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
					txtMinutes().set_Text("5");
				}
			} else {
				
				
				// With no settings file, defaults are written with the "[APP_PATH]" placeholder,
				// so the file still works if the application folder moves.
				frmHOSPICEValidation.createVUTXML("[APP_PATH]\\Assessments\\", 
												  "[APP_PATH]\\Results\\",
												  "5");
				txtInputDir().set_Text(Application.StartupPath() + "\\Assessments\\");
				txtOutputDir().set_Text(Application.StartupPath() + "\\Results\\");
				txtMinutes().set_Text("5");
			}
				
		
			// In headless mode the Go handler runs directly with null sender and arguments; the
			// button still reads "Go!" here, so the start branch is taken.
			if (basHOSPICEValidation.NoUISetup) {
				
				Object sender = null;
				EventArgs E = null;
				btnGo_Click(sender,E);
				
			}
			else
			{
				ShowDialog();
				
				
			}
		} catch (Exception e) {
			SystemBridge.MsgBox("Error in StartValidation:  " + MDS3.beelucid.Err.Description);
		}
	}
	
	/**
	 * Registers this form with basHOSPICEValidation. It builds each control and binds the handler
	 * methods by name through reflection before InitializeComponent sets layout and properties.
	 * isInitializing is cleared last, so setters called later take effect.
	 */
	public frmHOSPICEValidation() {
		super();
		basHOSPICEValidation.setfrmHOSPICEValidation(this);
		components = null;
		btnGo = new Button();

		Object[] initHandlersParms = new Object[2];
		Class[] initHandlersParmTypes = new Class[2];
		initHandlersParmTypes[0] = Object.class;
		initHandlersParmTypes[1] = String.class;

		try{
			initHandlersParms[0] = this;
			initHandlersParms[1] = "btnGo_Click";
			// Binds btnGo_Click to the button's Click list and adds a Swing listener that forwards
			// clicks through fire_btnGoClickHandlers. If reflection fails, the error is printed
			// and the button stays unwired.
			btnGo.getClass().getMethod("initHandlersForClick",initHandlersParmTypes).invoke(btnGo, initHandlersParms);
			((javax.swing.JButton)btnGo.getComponentObject()).addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent event) {
					fire_btnGoClickHandlers(event);
				}
			});
		}catch (Exception e){
			System.out.println(e.getMessage());e.printStackTrace();
		}
		txtInputDir = new TextBox();
		Label1 = new Label();
		BackgroundWorker1 = new BackgroundWorker();
		initHandlersParms = new Object[2];
		initHandlersParmTypes = new Class[2];
		initHandlersParmTypes[0] = Object.class;
		initHandlersParmTypes[1] = String.class;

		try{
			initHandlersParms[0] = this;
			initHandlersParms[1] = "BackgroundWorker1_ProgressChanged";
			// Binds the three worker events to their handler methods by name; the strings must
			// match the method names in this class.
			BackgroundWorker1.getClass().getMethod("initHandlersForProgressChanged",initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);
			initHandlersParms[0] = this;
			initHandlersParms[1] = "BackgroundWorker1_DoWork";
			BackgroundWorker1.getClass().getMethod("initHandlersForDoWork",initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);
			initHandlersParms[0] = this;
			initHandlersParms[1] = "BackgroundWorker1_RunWorkerCompleted";
			BackgroundWorker1.getClass().getMethod("initHandlersForRunWorkerCompleted",initHandlersParmTypes).invoke(BackgroundWorker1, initHandlersParms);
		}catch (Exception e){
			System.out.println(e.getMessage());e.printStackTrace();
		}
		ToolStrip1 = new ToolStrip();
		ToolStripLabel1 = new ToolStripLabel();
		ToolStripProgressBar1 = new ToolStripProgressBar();
		txtOutputDir = new TextBox();
		Label2 = new Label();
		Label3 = new Label();
		txtMinutes = new MaskedTextBox();
		InitializeComponent();
		isInitializing = false;
	}
	
	/**
	 * Constructs the form on the AWT event dispatch thread; StartValidation is not called here.
	 */
	public static void main(String[] args) {
		
		 java.awt.EventQueue.invokeLater(new Runnable() {
	         public void run() {
	           new frmHOSPICEValidation();
	         }
	     });
	}
}
