package MDS2;

import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2ValidationErrors;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Static helpers that check MDS2 assessment dates, compute ages and write validation errors to
 * XML. All state is static, so one spec and one output mode are shared by every caller.
 */
public final class basMDS2Validation{

	  // Determine if we're running this codemodule as a stand-alone
	  // application from the command prompt
	  public static boolean StandAloneVUT = false;
	  /**
	   * Must be loaded before DateCheck runs. If it is null, the item lookup throws inside the
	   * try, and the check is skipped without recording an error.
	   */
	  public static clsMDS2Spec MDS2Spec = null;

	  //----------------------------------------------------------------------
	  // Purpose: Compare two assessment dates and record an error when they
	  //          do not meet the given comparison
	  // Parameters: CollectionOfclsMDS2ValidationErrors[] AsmtErrors - Error collection
	  //             String locID           - Error id
	  //             String locItem1        - First item name or "TODAY"
	  //             String locItem2        - Second item name or "TODAY"
	  //             String Date1           - Value of the first item
	  //             String Date2           - Value of the second item
	  //             String locoption       - Comparison (">=", "<=", ">", "<", "<>" or "DATEDIFF n")
	  //             String locLineNumber   - Assessment MIX/TOH order for error text
	  // Returns:    nothing
	  //----------------------------------------------------------------------
	  private static void DateCheck(CollectionOfclsMDS2ValidationErrors[] AsmtErrors,String locID,String locItem1,String locItem2,String Date1,String Date2,String locoption,String locLineNumber){
	    int              difference;
	    boolean          NoCheck;

	    difference = 0;
	    NoCheck = false;
	    try{
	      //  If either item is not active, do not do the check
	      if (locItem1.equals("TODAY")==false){
	        // A name that starts with a digit is looked up in the swing-bed table under "SWB" +
	        // name, not in the main item table.
	        if (IsNumeric(SystemBridge.Mid(locItem1,1,1))==true){
	          //  This is a swing bed entry
	          if (MDS2Spec.SwingBedItems.get_Item("SWB" + locItem1).isactive.equals("Y")==false){
	              NoCheck = true;
	          }
	        }
	        else if (MDS2Spec.Items.get_Item(locItem1).isactive.equals("Y")==false){
	              NoCheck = true;
	        }
	      }
	      if (locItem2.equals("TODAY")==false){
	        if ((IsNumeric(SystemBridge.Mid(locItem2,1,1)))==true){
	          //  This is a swing bed entry
	          if ((MDS2Spec.SwingBedItems.get_Item("SWB" + locItem2).isactive.equals("Y")==false)){
	            NoCheck = true;
	          }
	        }
	        else if ((MDS2Spec.Items.get_Item(locItem2).isactive.equals("Y")==false)){
	            NoCheck = true;
	        }
	      }


	      // If either item is inactive, nothing is compared and no error is added, whatever the
	      // dates hold.
	      if (NoCheck==false){
	        if (locItem1.equals("TODAY")){
	          Date1 = (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString();
	        }
	        else{
	          // Expands yyyy, yyyyMM or yyyyMMdd to MM/dd/yyyy. Partial dates take the first day,
	          // so "2003" becomes "01/01/2003", "200304" becomes "04/01/2003" and "20030415"
	          // becomes "04/15/2003". Values of any other length pass through unchanged and must
	          // already parse as dates.
	          switch (SystemBridge.Len(Date1)){
	            case 4:
	              //  Year only, use the first day of the year
	              Date1 = "01/01/" + SystemBridge.Mid(Date1,1,4);
	            break;
	            case 6:
	              //  Year/Month only, use the first day of the month
	              Date1 = SystemBridge.Mid(Date1,5,2) + "/01/" + SystemBridge.Mid(Date1,1,4);
	            break; 
	            case 8:
	              Date1 = SystemBridge.Mid(Date1,5,2) + "/" + SystemBridge.Mid(Date1,7,2) + "/" + SystemBridge.Mid(Date1,1,4); 
	          }
	        }
	        if (locItem2.equals("TODAY")){
	          Date2 = (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString();
	        }
	        else{
	          // Same expansion as Date1, so both sides are compared in one format.
	          switch (SystemBridge.Len(Date2)){
	            case 4:
	              //  Year only, use the first day of the year
	              Date2 = "01/01/" + SystemBridge.Mid(Date2,1,4);
	            break;
	            case 6:
	              //  Year/Month only, use the first day of the month
	              Date2 = SystemBridge.Mid(Date2,5,2) + "/01/" + SystemBridge.Mid(Date2,1,4);
	            break; 
	            case 8:
	              Date2 = SystemBridge.Mid(Date2,5,2) + "/" + SystemBridge.Mid(Date2,7,2) + "/" + SystemBridge.Mid(Date2,1,4); 
	          }
	        }

	        // If either date fails to parse, no error of any kind is recorded. An invalid or blank
	        // date therefore never fails a date rule here.
	        if (SystemBridge.IsDate(Date1) && SystemBridge.IsDate(Date2)){
	          difference = (int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2));
	          // locoption names the relation that triggers the error, not the one required. For
	          // ">=", the error fires when Date1 is on or after Date2.
	          if (locoption.equals(">=")){
	            //  Date1 must be less than Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))>=0){
	              // The error is filed against locItem2 unless that is "TODAY", in which case it
	              // goes to locItem1. This way the reported item is always a real spec item.
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be later than date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (locoption.equals("<=")){
	            //  Date1 must be greater than Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))<=0){
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be earlier than date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (locoption.equals(">")){
	            //  Date1 must be less than or equal to Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))>0){
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be the same as or later than date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (locoption.equals("<")){
	            //  Date1 must be greater than or equal to Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))<0){
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be the same as or earlier than date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (locoption.equals("<>")){
	            //  Date1 must be the same as Date2
	            if ((int)SystemBridge.DateValue(Date1).compareTo(SystemBridge.DateValue(Date2))!=0){
	              AddError(AsmtErrors,locID,"FATAL","Date " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") must be the same as date " + SystemBridge.Trim(locItem1) + "(" + Date1 + ")",SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	          else if (SystemBridge.UCase(SystemBridge.Mid(locoption,1,8)).equals("DATEDIFF")){
	            //  The days between Date1 and Date2 must not exceed the number after DATEDIFF
	            difference = (int)SystemBridge.Val(SystemBridge.Trim(SystemBridge.Mid(locoption,9))); 
	            // The absolute value makes the order of the two dates irrelevant. With "DATEDIFF
	            // 30", 01/01/2003 against 02/15/2003 gives 45 days, which is over 30, so a warning
	            // is added.
	            long actual_diff=Math.abs(SystemBridge.DateDiff("d",SystemBridge.DateValue(Date1),SystemBridge.DateValue(Date2)));
	            // A gap exactly equal to the limit passes. Only this option records a WARNING;
	            // every other option records FATAL.
	            if (actual_diff>difference){
	              AddError(AsmtErrors,locID,"WARNING","Difference between " + SystemBridge.Trim(locItem2) + "(" + Date2 + ") and " + SystemBridge.Trim(locItem1) + "(" + Date1 + ") should be no more than " + difference + " days (" + 
	                                         SystemBridge.Trim((new Long(Math.abs(SystemBridge.DateDiff("d",SystemBridge.DateValue(Date1),SystemBridge.DateValue(Date2)))).toString())) + ")",
	                                         SystemBridge.IIf(SystemBridge.Trim(locItem2).equals("TODAY"),locItem1,locItem2).toString(),locLineNumber);
	            }
	          }
	        }
	      }
	    }
	    catch (Exception ex){
	      // Concatenating a null message gives " null", which the next test replaces with readable
	      // text.
	      String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
	      if (locMessage.equals(" null")){
	        locMessage=" An exception occurred, but no error message was provided.";
	      }
	      // The exception is swallowed in every mode and nothing is added to AsmtErrors, so the
	      // caller cannot tell that the check was not made. Details are printed only when running
	      // stand-alone.
	      if (StandAloneVUT==true){
	        System.out.println("Error in basMDS2Validation.DateCheck occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
	        System.out.println(locMessage);
	        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
	      }
	    }
	  }

	  //----------------------------------------------------------------------
	  // Purpose: Determine the date difference between two dates
	  // Parameters: String Date1         - Date 1
	  //             String Date2         - Date 2
	  //             int[] DaysDifferent - Days difference (positive) between
	  //                                   the two dates
	  // Returns:    boolean              - False if either date is not a valid date
	  //----------------------------------------------------------------------
	  private static boolean DateDifference(String Date1,String Date2,int[] DaysDifferent){
	    boolean              DateDifference;

	    DateDifference = false;
	    try{

	        // Set to true before the work starts. It becomes false only when a date fails to
	        // parse, so an exception after this line still returns true.
	        DateDifference = true;

	      // Here "TODAY" is the date value itself, not an item name. No active-item check is made.
	      if (Date1.equals("TODAY")){
	        Date1 = (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString();
	      }
	      else{
	        switch (SystemBridge.Len(Date1)){
	          case 4:
	            //  Year only, use the first day of the year
	            Date1 = "01/01/" + SystemBridge.Mid(Date1,1,4);
	          break;
	          case 6:
	            //  Year/Month only, use the first day of the month
	            Date1 = SystemBridge.Mid(Date1,5,2) + "/01/" + SystemBridge.Mid(Date1,1,4);
	          break; 
	          case 8:
	            Date1 = SystemBridge.Mid(Date1,5,2) + "/" + SystemBridge.Mid(Date1,7,2) + "/" + SystemBridge.Mid(Date1,1,4); 
	        }
	      }
	      if (Date2.equals("TODAY")){
	        Date2 = (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString();
	      }
	      else{
	        switch (SystemBridge.Len(Date2)){
	          case 4:
	            //  Year only, use the first day of the year
	            Date2 = "01/01/" + SystemBridge.Mid(Date2,1,4);
	          break;
	          case 6:
	            //  Year/Month only, use the first day of the month
	            Date2 = SystemBridge.Mid(Date2,5,2) + "/01/" + SystemBridge.Mid(Date2,1,4);
	          break; 
	          case 8:
	            Date2 = SystemBridge.Mid(Date2,5,2) + "/" + SystemBridge.Mid(Date2,7,2) + "/" + SystemBridge.Mid(Date2,1,4); 
	        }
	      }

	      if (SystemBridge.IsDate(Date1) && SystemBridge.IsDate(Date2)){
	    	  // DaysDifferent is a one-element out parameter. It is written only when both dates
	    	  // parse, so on a false return it keeps whatever the caller put there.
	    	  DaysDifferent[0] = (int)Math.abs(SystemBridge.DateDiff("d",SystemBridge.DateValue(Date1),SystemBridge.DateValue(Date2)));
	      }
	      else{
	        DateDifference = false;
	      }
	    }
	    catch (Exception ex){
	      String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
	      if (locMessage.equals(" null")){
	        locMessage=" An exception occurred, but no error message was provided.";
	      }
	      if (StandAloneVUT==true){
	        System.out.println("Error in basMDS2Validation.DateDifference occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
	        System.out.println(locMessage);
	        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
	      }
	    }
	    return DateDifference;
	  }

	  //----------------------------------------------------------------------
	  // Purpose: Determine the age in whole years on the assessment reference date
	  // Parameters: String locBirthDate  - Date of the birth date
	  //             String locARDDate    - Date of the Assessment Reference Data
	  // Returns:    int                  - Age in years, 0 if either date is invalid
	  //----------------------------------------------------------------------
	  private static int GetAge(String locBirthDate,String locARDDate){
	    int             GetAge;
	    Date            locdate;
	    Date            locdate2;

	    GetAge = 0;
	    try{

	      //  Set the specific day values
	      switch (SystemBridge.Len(locBirthDate)){
	        // Partial birth dates take a midpoint rather than the first day. "1930" becomes
	        // "07/02/1930" and "193006" becomes "06/15/1930".
	        case 4:
	          //  Year only, use the middle of the year 07/02
	          locBirthDate = "07/02/" + SystemBridge.Mid(locBirthDate,1,4);
	        break;
	        case 6:
	          //  Year/Month only use the middle of the month 07/15
	          locBirthDate = SystemBridge.Mid(locBirthDate,5,2) + "/15/" + SystemBridge.Mid(locBirthDate,1,4);
	        break; 
	        case 8:
	          locBirthDate = SystemBridge.Mid(locBirthDate,5,2) + "/" + SystemBridge.Mid(locBirthDate,7,2) + "/" + SystemBridge.Mid(locBirthDate,1,4); 
	      }

	      // The ARD is always read as yyyyMMdd. Shorter values are not expanded the way the birth
	      // date is. If either date then fails to parse, the age stays 0.
	      locARDDate = SystemBridge.Mid(locARDDate,5,2) + "/" + SystemBridge.Mid(locARDDate,7,2) + "/" + SystemBridge.Mid(locARDDate,1,4);

	      if ((SystemBridge.IsDate(locBirthDate)) && (SystemBridge.IsDate(locARDDate))){
	        locdate = SystemBridge.dateFormat(locBirthDate);
	        locdate2 = SystemBridge.dateFormat(locARDDate);
	        // This starts from the difference in year numbers, and the code below takes one off if
	        // the birthday has not yet come in the ARD year. For example, born 06/20/1930 with an
	        // ARD of 03/01/2003, a year difference of 73 drops to 72 because March is before June.
	        GetAge=(int)(Math.abs(SystemBridge.DateDiff("yyyy",locdate,locdate2)));
	        //  Adjust the year based on month and day
	        if ((new DateBridge(locdate2)).Month()<(new DateBridge(locdate)).Month()){
	          //  The ARD was done before the birthday in that year, the age will be one less
	          GetAge = GetAge - 1;
	        }
	        else if ((new DateBridge(locdate2)).Month()==(new DateBridge(locdate)).Month()){
	          // In the birth month, an ARD day before the birth day means the birthday has not yet
	          // come.
	          if ((new DateBridge(locdate2)).Day()<(new DateBridge(locdate)).Day()){
	            GetAge = GetAge - 1;
	          }
	        }
	      }
	    }
	    catch (Exception ex){
	      String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
	      if (locMessage.equals(" null")){
	        locMessage=" An exception occurred, but no error message was provided.";
	      }
	      if (StandAloneVUT==true){
	        System.out.println("Error in basMDS2Validation.GetAge occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
	        System.out.println(locMessage);
	        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
	      }
	    }
	    return GetAge;
	  }

	  //----------------------------------------------------------------------
	  // Purpose: Writes ValidationErrors to an XML file
	  // Parameters: CollectionOfclsMDS2ValidationErrors ErrorsCollection - Collection of errors to be writen to XML file
	  //             String locMDS2filename                  - file name of the assessment
	  //             String locOutDir                        - Results directory
	  //             String locLineNumber                    - TOH or MIX line number
	  // Returns:    nothing - but creates <name>_line<number>_results.xml in the results directory
	  //----------------------------------------------------------------------
	  private static void WriteResultsNew(CollectionOfclsMDS2ValidationErrors ErrorsCollection,String locMDS2filename,String locOutDir,String locLineNumber){
		 String               locOutFileName;
		 int                  I;

		 // The base name is the part before ".TXT", matched without regard to case, and locOutDir
		 // is prefixed as given, so it must end with a separator. For example, "ABC.txt" with line
		 // "3" gives locOutDir + "ABC_line3_results.xml".
		 locOutFileName = locOutDir + SystemBridge.Mid(locMDS2filename,1,SystemBridge.InStr(SystemBridge.UCase(locMDS2filename),".TXT")-1) + "_line" + locLineNumber + "_results.xml";
		 I = 0;
		
		 
		 try{
			 // FileOutputStream replaces any existing file of the same name. An empty collection
			 // still produces a file holding an empty validation_results element.
			 OutputStream xmlOutputFile=new BufferedOutputStream(new FileOutputStream(locOutFileName));
			 
				//-------------
				//This shell creates an xml object one can inspect for child data
				//to add to the XML body "root"
        Element root = new Element("validation_results");
      
				Document doc = new Document(root);
      
			 // Loop through each of the error items in the collection
			 for (I=1; I<=ErrorsCollection.Count(); I++){
				 
				 // One results element per error, in collection order. The collection is indexed
				 // from 1 to Count().
				 Element R1 = new Element("results");
				 root.addContent(R1);		// Add new element to the XML body
				 
			  	Element R2 = new Element("message_number");
			  	// message_number is the 1-based position of the error. The trim strips any padding
			  	// Str adds around the number.
			  	R2.setText(SystemBridge.trim(SystemBridge.Str(I)));
			  	R1.addContent(R2);
			  	
			  	Element R3 = new Element("error_id");
			  	R3.setText(ErrorsCollection.get_Item(I).id);
			  	R1.addContent(R3);
			  	
			  	Element R4 = new Element("severity");
			  	R4.setText(ErrorsCollection.get_Item(I).Type);
			  	R1.addContent(R4);
			  	
			  	Element R5 = new Element("text");
			  	R5.setText(ErrorsCollection.get_Item(I).Text);
			  	R1.addContent(R5);
			  	
			  	Element R6 = new Element("item");
			  	R6.setText(ErrorsCollection.get_Item(I).itemID);
			  	R1.addContent(R6);
			  	
			  	Element R7 = new Element("item_value");
			  	R7.setText(ErrorsCollection.get_Item(I).itemvalue);
			  	R1.addContent(R7);
			  	
			    Element R8 = new Element("line_number");
			  	R8.setText(ErrorsCollection.get_Item(I).linenumber);
			  	R1.addContent(R8);
		 		 
			 }
   
			 XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
			 serializer.output(doc, xmlOutputFile);
			 // Closing flushes the buffered stream. Without it the end of the XML could stay in
			 // the buffer and never reach the file.
			 xmlOutputFile.close();
			 
			 
		  }//Try
		  catch (Exception ex){
			  // Write failures are swallowed and the caller gets no signal. They are printed only
			  // when running stand-alone.
			  String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
		      if (locMessage.equals(" null")){
		        locMessage=" An exception occurred, but no error message was provided.";
		      }
		      if (StandAloneVUT==true){
		    	  System.out.println("Error in basMDS2Validation.WriteResultsNew occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
		        System.out.println(locMessage);
		        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
		      }  
		  }
	 }

	  //----------------------------------------------------------------------
	  // Purpose: Writes ValidationErrors to an XML file, without line numbers
	  // Parameters: CollectionOfclsMDS2ValidationErrors ErrorsCollection - Collection of errors to be writen to XML file
	  //             String locOutPath                  - output path without the .xml extension
	  // Returns:    nothing - but creates locOutPath + ".xml"
	  //----------------------------------------------------------------------
	  private static void WriteResultsNew2(CollectionOfclsMDS2ValidationErrors ErrorsCollection,String locOutPath){
		 String               locOutFileName;
		 int                  I;

		 OutputStream objWriter; 

		 // locOutPath must not already end in ".xml", or the file will end in ".xml.xml".
		 locOutFileName = locOutPath + ".xml";
		 I = 0;
		
		 
		 try{
			 objWriter=new BufferedOutputStream(new FileOutputStream(locOutFileName));
			 Element root = new Element("validation_results");
      
		     Document doc = new Document(root);
		      
			 // Loop through each of the error items in the collection
			 for (I=1; I<=ErrorsCollection.Count(); I++){
				 
				 // Same layout as WriteResultsNew, but with no line_number element.
				 Element R1 = new Element("results");
				 root.addContent(R1);	
				 
				 Element R2 = new Element("message_number");
				  	R2.setText(SystemBridge.trim(SystemBridge.Str(I)));
				  	R1.addContent(R2);
				  	
				  	Element R3 = new Element("error_id");
				  	R3.setText(ErrorsCollection.get_Item(I).id);
				  	R1.addContent(R3);
				  	
				  	Element R4 = new Element("severity");
				  	R4.setText(ErrorsCollection.get_Item(I).Type);
				  	R1.addContent(R4);
				  	
				  	Element R5 = new Element("text");
					R5.setText(ErrorsCollection.get_Item(I).Text);
					R1.addContent(R5);
					
					Element R6 = new Element("item");
				  	R6.setText(ErrorsCollection.get_Item(I).itemID);
				  	R1.addContent(R6);
					
					Element R7 = new Element("item_value");
				  	R7.setText(ErrorsCollection.get_Item(I).itemvalue);
				  	R1.addContent(R7);
		 		 
			 }
			 
				XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
	  			 serializer.output(doc, objWriter);
				 // Closing flushes the buffered stream. Without it the end of the XML could stay
				 // in the buffer and never reach the file.
				 objWriter.close();
		  }//Try
		  catch (Exception ex){
			  String locMessage=" " + ex.getMessage() + SystemBridge.vbNullString();
		      if (locMessage.equals(" null")){
		        locMessage=" An exception occurred, but no error message was provided.";
		      }        
		      if (StandAloneVUT==true){
		        System.out.println("Error in basMDS2Validation.WriteResultsNew2 occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
		        System.out.println(locMessage);
		        System.out.println(ErrorHandling.GetStackTraceAsString(ex));    
		      }  
		  }

	 }
}
