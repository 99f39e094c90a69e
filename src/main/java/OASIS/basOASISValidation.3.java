package OASIS;

import Common.DateFunctions;
import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

import org.joda.time.DateTime;
import org.joda.time.Period;

public final class basOASISValidation {
	/**
	 * This flag is passed to every helper call and also decides whether caught exceptions are
	 * printed to the console.
	 */
	public static boolean StandAloneVUT=false;

	/**
	 * This must be set before CheckInfo runs. If it is not, the resulting exception is caught
	 * below and the method returns false without reporting an error.
	 */
	public static clsOASISSpec OASISSpec= null;

	// local string modular level variables
	private static String locValue=SystemBridge.vbNullString();
/// <summary>
/// The CheckInfo() function identifies any Error Check (eg -9080) information item and reports the error, warning or informational message for that item.
/// </summary>
/// <param name="locData">Value of the assessment information item to check.</param>
/// <param name="locID">ID of the error check for this information item.</param>
/// <param name="locFormID">Oasis information item such as M0100_ASSMT_REASON.</param>
/// <param name="AsmtErrors">Object array list in the validator for the errors encountered.</param>
/// <param name="AsmtISC">Label to identify the assessment information.</param>
/// <param name="AsmtTargetDate">Target date for the error check.</param>
/// <returns>Always returns false.  For warnings and fatals, the function adds the error information to AsmtErrors object array.</returns>
private static boolean CheckInfo(String locData,String locID,String locFormID,CollectionOfclsValidationErrors[] AsmtErrors,String AsmtISC,String AsmtTargetDate) {
boolean CheckInfo=false;
try {
	String locSOC="";
	String locFCD="";
	int locSOCyyyy=0;
	int locSOCmm=0;
	int locSOCdd=0;
	int numDays=0;
	int numPeriods=0;
	int numDaysToAddLower=0;
	/// when validating an OASIS record, variable locValue will contain the value of the item named by locFormID, or "^" if the item is not present.
	if (OASISSpec.Items.Contains(locFormID)) locValue = OASISSpec.Items.get_Item(locFormID).Data;
	else locValue = "^";
	// locID is matched as an exact string. An ID with no branch here adds nothing and returns
	// false.
	if (locID.equals("-9080")) {
		// if M0100_ASSMT_REASON = 04 and ITM_SBST_CD <> XX, then M0090_INFO_COMPLETED_DT should fall within the recertification window (days 60n-5 through 60n-1 after the start of care).
		if ((OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("04") && (!(OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals("XX"))))) {
			locSOC=OASISSpec.Items.get_Item("M0030_START_CARE_DT").Data;
			locFCD=OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").Data;
			// If either date fails to parse, the check is skipped and no warning is raised.
			if (SystemBridge.IsDate(locSOC) && SystemBridge.IsDate(locFCD)) {
				numDays=0;
				int[] numDaysRef = new int[1];
				numDaysRef[0]=numDays;
				// The window check runs only when DateDifference reports success. Otherwise no
				// warning is raised.
				if (DateFunctions.DateDifference(locSOC,locFCD,numDaysRef,basOASISValidation.StandAloneVUT)) {
					// The start of care arrives as yyyyMMdd and is rewritten as MM/dd/yyyy. The
					// three Mid calls below read positions in this rewritten form, so this line
					// must run first.
					locSOC=SystemBridge.Mid(locSOC,5,2) + "/" + SystemBridge.Mid(locSOC,7,2) + "/" + SystemBridge.Mid(locSOC,1,4);
					locSOCyyyy=(int)SystemBridge.Val(SystemBridge.Mid(locSOC,7,4));
					locSOCmm=(int)SystemBridge.Val(SystemBridge.Mid(locSOC,1,2));
					locSOCdd=(int)SystemBridge.Val(SystemBridge.Mid(locSOC,4,2));
					locFCD=SystemBridge.Mid(locFCD,5,2) + "/" + SystemBridge.Mid(locFCD,7,2) + "/" + SystemBridge.Mid(locFCD,1,4);
// DateDifference returns the day count through the one-element array, so the value is read back
// only after the call.
numDays=numDaysRef[0];

					// Rounding picks the nearest 60-day period. For example, 118 days gives 1.97,
					// so 2 periods and a window of days 115 to 119. Math.round rounds halves up,
					// so 30 days counts as 1 period and 90 days as 2.
					double nPeriods=numDays / 60.0;
					numPeriods=(int)Math.round(nPeriods);
					// A completion date under 30 days after start of care rounds to 0 periods. It
					// is held to the first window (days 55 to 59) so the lower bound never falls
					// before start of care.
					if (numPeriods == 0) {
						numPeriods=1;
					}
					numDaysToAddLower=60 * numPeriods - 5;

					// Noon keeps the time away from midnight, which some time zones skip at a
					// daylight-saving change. Period.days then adds whole calendar days.
					DateTime in = new DateTime(locSOCyyyy, locSOCmm, locSOCdd, 12, 0, 0, 0);
					DateTime in1 = in.plus(Period.days(numDaysToAddLower) );
					
					// Calculate the lower date
					String LowerDate= in1.monthOfYear().getAsString() + "/" + in1.dayOfMonth().getAsString() + "/" + in1.year().getAsString();
					
					// Upper is four days past lower, so the window spans five days inclusive
					// (60n-5 through 60n-1).
					DateTime in2 = in1.plus(Period.days(4));
					
					// Calculate the upper date
					String UpperDate= in2.monthOfYear().getAsString()+ "/" + in2.dayOfMonth().getAsString()+ "/" + in2.year().getAsString();

					// see if the info completed date is within the recert window
					Boolean IsInWindow=false;
					
					// Both bounds are inclusive. A completion date equal to LowerDate or UpperDate
					// counts as inside the window.
					if (SystemBridge.DateValue(LowerDate).compareTo(SystemBridge.DateValue(locFCD))<=0) {
						if (SystemBridge.DateValue(locFCD).compareTo(SystemBridge.DateValue(UpperDate))<=0) IsInWindow=true;
					}

					if (IsInWindow==false) {
						// AddError takes the collection through a one-element array and may
						// replace it. The result is copied back into AsmtErrors[0] so the caller
						// sees it.
						CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
						asmtErrorsRef[0]=AsmtErrors[0];
						ErrorHandling.AddError(asmtErrorsRef,locID,"WARNING","The M0090_INFO_COMPLETED_DT date (" + locFCD + ") is not within the recertification window (" + LowerDate + " - " + UpperDate + ")" + ".  The number of recertification periods since the Start of Care date is " + SystemBridge.trim(SystemBridge.Str(numPeriods)) + ".",locFormID,locFCD,basOASISValidation.StandAloneVUT);
						AsmtErrors[0]=asmtErrorsRef[0];
					}
				}
			}
		}
	}
	else if (locID.equals("-9130")) {
		//If the agency is located in AS (American Samoa), GU (Guam), or MP (Saipan -- Northern Mariana Islands), then STATE_CD must equal [HI].
		if ((OASISSpec.Items.get_Item("STATE_CD").Data.equals("AS") || OASISSpec.Items.get_Item("STATE_CD").Data.equals("GU") || OASISSpec.Items.get_Item("STATE_CD").Data.equals("MP"))) {
			
			CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
			asmtErrorsRef[0]=AsmtErrors[0];
			ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","If the agency is located in AS (American Samoa), GU (Guam), or MP (Saipan -- Northern Mariana Islands), then STATE_CD must equal [HI].",locFormID,locValue,basOASISValidation.StandAloneVUT);
			AsmtErrors[0]=asmtErrorsRef[0];
		}
	}
	else if (locID.equals("-9140")) {
		//-9140 If M0016_BRANCH_ID is not N or P, then
		//Byte 1 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 2 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 3 of M0016_BRANCH_ID must contain the uppercase letter Q.
		//Byte 4 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 5 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 6 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 7 of M0016_BRANCH_ID must contain a number or uppercase letter.
		//Byte 8 of M0016_BRANCH_ID must contain a number.
		//Byte 9 of M0016_BRANCH_ID must contain a number.
		//Byte 10 of M0016_BRANCH_ID must contain a number.
		
		if ((!(OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("N") || OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("P")))) {
			String locBranchID=OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data;
			//Byte 1
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID,1,1))==0) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 1 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}
			//Byte 2 
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID,2,1))==0) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 2 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}


			//Byte 3
			if (!SystemBridge.Mid(locBranchID, 3,1).equals("Q")) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 3 of M0016_BRANCH_ID must contain the uppercase letter Q.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}


			//Byte 4
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID, 4,1))==0) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 4 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}


			//Byte 5
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID, 5,1))==0) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 5 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}


			//Byte 6
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID, 6,1))==0) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 6 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}
			//Byte 7
			if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.Mid(locBranchID, 7,1))==0) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 7 of M0016_BRANCH_ID must contain a number or uppercase letter.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}

			//Byte 8
			if (SystemBridge.InStr("0123456789",SystemBridge.Mid(locBranchID, 8,1))==0) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 8 of M0016_BRANCH_ID must contain a number.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}


			//Byte 9
			if (SystemBridge.InStr("0123456789",SystemBridge.Mid(locBranchID, 9,1))==0) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 9 of M0016_BRANCH_ID must contain a number.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}
			//Byte 10
			if (SystemBridge.InStr("0123456789",SystemBridge.Mid(locBranchID, 10,1))==0) {
				CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
				asmtErrorsRef[0]=AsmtErrors[0];
				ErrorHandling.AddError(asmtErrorsRef,locID,"FATAL","Byte 10 of M0016_BRANCH_ID must contain a number.",locFormID,locValue,basOASISValidation.StandAloneVUT);
				AsmtErrors[0]=asmtErrorsRef[0];
			}
		}
	}
	else if (locID.equals("-9150"))
		//-9150 - no check is performed here
	{
	}
	else if (locID.equals("-9160"))
	{
	}


	else if (locID.equals("-9180")) {
		//If the record is a production record, then a system edit will reject the record if M0010_CCN is equal to [^].
		if ((OASISSpec.Items.get_Item("M0010_CCN").Data.equals("^"))) {
			CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
			asmtErrorsRef[0]=AsmtErrors[0];
			ErrorHandling.AddError(asmtErrorsRef,locID,"WARNING","If the record is a production record, then a system edit will reject the record if M0010_CCN is equal to [^].",locFormID,locValue,basOASISValidation.StandAloneVUT);
			AsmtErrors[0]=asmtErrorsRef[0];
		}
	}
	else if (locID.equals("-9190")) {
		//This item should be rounded to the nearest integer.
		if (SystemBridge.InStr(locValue,".")>0) {
			CollectionOfclsValidationErrors[] asmtErrorsRef= new CollectionOfclsValidationErrors[1];
			asmtErrorsRef[0]=AsmtErrors[0];
			ErrorHandling.AddError(asmtErrorsRef,locID,"WARNING","This item should be rounded to the nearest integer.",locFormID,locValue,basOASISValidation.StandAloneVUT);
			AsmtErrors[0]=asmtErrorsRef[0];
		}
	}
	// The result is always false; findings reach the caller only through AsmtErrors.
	return CheckInfo;
}
catch(Exception e) {
	String ErrorNotify;
	ErrorNotify=" " + e.getMessage() + SystemBridge.vbNullString() ;
	// String concatenation turns a null message into " null", which is replaced here with readable
	// text.
	if (ErrorNotify.equals(" null")) {
		ErrorNotify=" An exception occurred, but no error message was provided.";
	}

	// Outside stand-alone mode the exception is swallowed silently and the method still returns
	// false.
	if (basOASISValidation.StandAloneVUT) {
		System.out.println("Error in basOASISValidation.CheckInfo occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString()+ " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
		System.out.println(ErrorNotify);
		System.out.println(ErrorHandling.GetStackTraceAsString(e));
	}
}
return CheckInfo;
}

}
