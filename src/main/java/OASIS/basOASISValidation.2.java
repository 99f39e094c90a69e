package OASIS;

import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.Collection;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

public final class basOASISValidation {

	/**
	 * Passed to every error call and decides whether caught exceptions are printed to the console.
	 */
	public static boolean StandAloneVUT = false;
	public static clsOASISSpec OASISSpec = null;
	private static int J = 0;
	public static boolean edit5630done = false;
	/**
	 * Same as the two-argument form with NoDefaultM0090 false.
	 */
	public static void ValidateOASISData(CollectionOfclsValidationErrors[] AsmtErrors) {
		ValidateOASISData(AsmtErrors, false);
	}
	/**
	 * Validates every item of OASISSpec against the rules in force on the M0090 completion date.
	 * AsmtErrors must have at least one slot, and slot 0 receives a new error collection on each
	 * call. OASISSpec must be set before this is called.
	 */
	public static void ValidateOASISData(CollectionOfclsValidationErrors[] AsmtErrors, boolean NoDefaultM0090) {
		int itemNo = 0;
		int iscNo = 0;
		boolean NoSkipPattern = false;
		Collection ConsistChecks = null;
		// Any collection passed in is dropped, so errors never carry over between assessments.
		AsmtErrors[0] = null;
		AsmtErrors[0] = new CollectionOfclsValidationErrors();
		
		String AsmtISC = SystemBridge.vbNullString();
		//temp date string, built from M0090 as MM/dd/yyyy
		String AsmtTargetDate = SystemBridge.vbNullString();
		int TgtDateLen = 0;
		// Reset at the start of each validation run.
		edit5630done = false;
		// This runs before the try block, so a missing M0090 item or a null OASISSpec throws to
		// the caller instead of being caught below.
		AsmtTargetDate = OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").Data;
		TgtDateLen = SystemBridge.Len(AsmtTargetDate);
		// M0090 is expected as yyyyMMdd. Characters 5-6, 7-8 and 1-4 are reordered into MM/dd/yyyy
		// because that is the form later passed to DateValue. Any other length is treated as no
		// date.
		if (TgtDateLen == 8) {
			AsmtTargetDate = SystemBridge.Mid(AsmtTargetDate, 5, 2) + "/" + SystemBridge.Mid(AsmtTargetDate, 7, 2) + "/" + SystemBridge.Mid(AsmtTargetDate, 1, 4);
			//If the date is not valid then there is no target date and a fatal error is given below.
		if (!SystemBridge.IsDate(AsmtTargetDate)) {
					if (NoDefaultM0090) {
						AsmtTargetDate = SystemBridge.vbNullString();
					}
					else {
						AsmtTargetDate = SystemBridge.vbNullString();
					}
		}
		}
		else {
				if (NoDefaultM0090) {
					AsmtTargetDate = SystemBridge.vbNullString();
				}
				else {
					AsmtTargetDate = SystemBridge.vbNullString();
				}
		}
		// An unusable date stops validation here, so the only error returned is this fatal one.
		if (AsmtTargetDate.equals(SystemBridge.vbNullString())) {
			// The one-element array serves as a by-reference argument. AddError may replace the
			// collection, so slot 0 is copied back afterwards. The same pattern is used around
			// every error call below.
			CollectionOfclsValidationErrors[] formatErrorsRef = new CollectionOfclsValidationErrors[1];
formatErrorsRef[0] = AsmtErrors[0];
ErrorHandling.AddError(formatErrorsRef, "M0090_INFO_COMPLETED_DT", "FATAL", "Invalid M0090_INFO_COMPLETED_DT; the assessment could not be validated.", "M0090_INFO_COMPLETED_DT", OASISSpec.Items.get_Item("M0090_INFO_COMPLETED_DT").Data, StandAloneVUT);
AsmtErrors[0] = formatErrorsRef[0];
			return;
		}
		///////////////
		//
		// set active ISC's for each data item and compute skip patterns
			//
		for (itemNo = 1; itemNo <= OASISSpec.Items.Count(); itemNo++) {
			//set active ISC's for each data item
			for (iscNo = 1; iscNo <= OASISSpec.Items.get_Item(itemNo).ISCsActive.Count(); iscNo++) {
				// Both window ends are inclusive. When several windows cover the date, the last
				// one in the loop decides ISC_Active. When none does, ISC_Active keeps whatever it
				// held before.
				if ((SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).ISCsActive.get_Item(iscNo).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0) && (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).ISCsActive.get_Item(iscNo).EndDate)) <= 0)) {
					OASISSpec.Items.get_Item(itemNo).ISC_Active = OASISSpec.Items.get_Item(itemNo).ISCsActive.get_Item(iscNo).ISCs_Active;
				}
			}
		}
		try {
			String[] iscRef = new String[1];
iscRef[0] = AsmtISC;
CollectionOfclsValidationErrors[] errorsRef = new CollectionOfclsValidationErrors[1];
errorsRef[0] = AsmtErrors[0];
			// An ITM_SBST_CD of "XX" skips ISC validation and uses "XX" as the ISC.
			if (!OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals("XX")) {
					if (!ValidateISC(errorsRef, iscRef, AsmtTargetDate)) {
						return;
					}
AsmtISC = iscRef[0];
AsmtErrors[0] = errorsRef[0];
				}
				else {
					AsmtISC = "XX";
				}
				// Both loaders take the ISC settled above, so they must run after it and before
				// the item loop.
				LoadIsActiveValues(AsmtISC, OASISSpec.Items.get_Item("STATE_CD").Data, AsmtTargetDate);
				CollectionOfclsValidationErrors[] skipErrorsRef = new CollectionOfclsValidationErrors[1];
skipErrorsRef[0] = AsmtErrors[0];
				LoadSkipValues(AsmtISC, AsmtTargetDate, skipErrorsRef);
AsmtErrors[0] = skipErrorsRef[0];
			ConsistChecks = new Collection();
			////////////////////////////////////////////////////////
			//
			// Validate data items
			//
			for (itemNo = 1; itemNo <= OASISSpec.Items.Count(); itemNo++) {
				// Reset for each item so that one blank-value match does not exempt later items.
				NoSkipPattern = false;
				//only active data items are validated
				if (OASISSpec.Items.get_Item(itemNo).isactive.equals("Y")) {
					if (OASISSpec.Items.get_Item(itemNo).Data.equals("^")) {
						//Blank item without a skip flag: run the format checks unless a "^" value
						//whose label is not a skip pattern makes the blank a valid answer.
						if (OASISSpec.Items.get_Item(itemNo).skipme.equals(SystemBridge.vbNullString())) {
							for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).values.Count(); J++) {
									// Only value codes whose window covers the target date count
									// here.
									if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).values.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).values.get_Item(J).EndDate)) <= 0) {
									if (OASISSpec.Items.get_Item(itemNo).values.get_Item(J).id.equals("^") && SystemBridge.InStr(OASISSpec.Items.get_Item(itemNo).values.get_Item(J).Text, "Blank (skip pattern") == 0) {
										NoSkipPattern = true;
									}
								}
							}
							if (!NoSkipPattern) {
								for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).rules.Count(); J++) {
									if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("FORMAT")) {
										if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CollectionOfclsValidationErrors[] formatErrorsRef = new CollectionOfclsValidationErrors[1];
formatErrorsRef[0] = AsmtErrors[0];
											CheckFormat(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, formatErrorsRef, AsmtTargetDate);
AsmtErrors[0] = formatErrorsRef[0];
										}
									}
								}
							}
						}
						else if (SkipValExists(OASISSpec.Items.get_Item(itemNo).formID, "N") || SkipValExists(OASISSpec.Items.get_Item(itemNo).formID, "-")) {
							// A blank item whose active skip says "N" or "-" reports each such
							// skip.
							for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).activeskips.Count(); J++) {
								if (OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipme.equals("N") || OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipme.equals("-")) {
CollectionOfclsValidationErrors[] genErrorsRef = new CollectionOfclsValidationErrors[1];
genErrorsRef[0] = AsmtErrors[0];
ErrorHandling.GenerateError(genErrorsRef, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipID, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipText, OASISSpec.Items.get_Item(itemNo).formID, OASISSpec.Items.get_Item(itemNo).Data, StandAloneVUT);
AsmtErrors[0] =genErrorsRef[0];
								}
							}
						}
					}
					else {
						//if there is a skip flag of Y the encoded data implies this
						//data item should be skipped, thus generate an
						//appropriate message for each active skip.
						if (SkipValExists(OASISSpec.Items.get_Item(itemNo).formID, "Y") == true) {
							for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).activeskips.Count(); J++) {
								if (OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipme.equals("Y")) {
CollectionOfclsValidationErrors[] genErrorsRef = new CollectionOfclsValidationErrors[1];
genErrorsRef[0] = AsmtErrors[0];
ErrorHandling.GenerateError(genErrorsRef, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipID, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipText, OASISSpec.Items.get_Item(itemNo).formID, OASISSpec.Items.get_Item(itemNo).Data, StandAloneVUT);
AsmtErrors[0] =genErrorsRef[0];
								}
							}
							//M0032_ROC_DT marked NA: its format checks still run
							if (!StandAloneVUT && OASISSpec.Items.get_Item("M0032_ROC_DT_NA").Data.equals("1") && OASISSpec.Items.get_Item(itemNo).formID.equals("M0032_ROC_DT")) {
								for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).rules.Count(); J++) {
									if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("FORMAT")) {
										if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CollectionOfclsValidationErrors[] formatErrorsRef = new CollectionOfclsValidationErrors[1];
formatErrorsRef[0] = AsmtErrors[0];
											CheckFormat(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, formatErrorsRef, AsmtTargetDate);
AsmtErrors[0] = formatErrorsRef[0];
										}
									}
								}
							}
						}
						else {
							// A "-" skip requires the data to be exactly "-". Any other value
							// reports the skip.
							if (SkipValExists(OASISSpec.Items.get_Item(itemNo).formID, "-") == true) {
								for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).activeskips.Count(); J++) {
									if (OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipme.equals("-")) {
										if (!OASISSpec.Items.get_Item(itemNo).Data.equals("-")) {
CollectionOfclsValidationErrors[] genErrorsRef = new CollectionOfclsValidationErrors[1];
genErrorsRef[0] = AsmtErrors[0];
ErrorHandling.GenerateError(genErrorsRef, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipID, OASISSpec.Items.get_Item(itemNo).activeskips.get_Item(J).skipText, OASISSpec.Items.get_Item(itemNo).formID, OASISSpec.Items.get_Item(itemNo).Data, StandAloneVUT);
AsmtErrors[0] =genErrorsRef[0];
										}
									}
								}
							}
							else {
								// With no skip flag in force, the item gets its FORMAT rules and,
								// for qualifying form ids, its NOA rules.
								for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).rules.Count(); J++) {
									if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("FORMAT")) {
										if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CollectionOfclsValidationErrors[] formatErrorsRef = new CollectionOfclsValidationErrors[1];
formatErrorsRef[0] = AsmtErrors[0];
											CheckFormat(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, formatErrorsRef, AsmtTargetDate);
AsmtErrors[0] = formatErrorsRef[0];
										}
									}
									else {
										if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("NOA")) {
											//NOA edits only for form ids ending in "Z" and for I7900
											if (SystemBridge.Mid(OASISSpec.Items.get_Item(itemNo).formID, SystemBridge.Len(OASISSpec.Items.get_Item(itemNo).formID), 1).equals("Z") || OASISSpec.Items.get_Item(itemNo).formID.equals("I7900")) {
												if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CollectionOfclsValidationErrors[] noaErrorsRef = new CollectionOfclsValidationErrors[1];
noaErrorsRef[0] = AsmtErrors[0];
													CheckNOA(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, noaErrorsRef);
AsmtErrors[0] = noaErrorsRef[0];
												}
											}
										}
									}
								}
							}
						}
					}
					//Consistency and INFO rules, each rule id checked once
					for (J = 1; J <= OASISSpec.Items.get_Item(itemNo).rules.Count(); J++) {
						if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("CONSIST")) {
							// ConsistChecks holds rule ids from both CONSIST and INFO rules. A
							// rule id shared by several items is therefore evaluated only once per
							// assessment. An INFO rule is skipped if a CONSIST rule already used
							// its id.
							if (!ConsistChecks.Contains(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id)) {
								if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
									CollectionOfclsValidationErrors[] consistErrorsRef = new CollectionOfclsValidationErrors[1];
consistErrorsRef[0] = AsmtErrors[0];
									CheckConsistency(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, consistErrorsRef, AsmtISC, AsmtTargetDate);
AsmtErrors[0] = consistErrorsRef[0];
								}
								// The id is recorded even when its date window excludes the target
								// date, so a later item carrying the same id will not evaluate it
								// either.
								ConsistChecks.Add(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id);
							}
						}
						else {
							if (OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).typecode.equals("INFO")) {
								if (!ConsistChecks.Contains(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id)) {
									if (SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).EndDate)) <= 0) {
CollectionOfclsValidationErrors[] consistErrorsRef = new CollectionOfclsValidationErrors[1];
consistErrorsRef[0] = AsmtErrors[0];
										CheckInfo(OASISSpec.Items.get_Item(itemNo).Data, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).formID, consistErrorsRef, AsmtISC, AsmtTargetDate);
AsmtErrors[0] = consistErrorsRef[0];
									}
									ConsistChecks.Add(OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id, OASISSpec.Items.get_Item(itemNo).rules.get_Item(J).id);
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
			// When getMessage() is null, string concatenation gives " null", which the check below
			// replaces.
			String locMessage = " ";
			locMessage += e.getMessage();
			locMessage += SystemBridge.vbNullString();
			if (locMessage.equals(" " + "null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			// Exceptions are swallowed. They are printed only in stand-alone mode. The caller
			// keeps whatever errors were copied into AsmtErrors[0] before the failure.
			if (StandAloneVUT) {
				System.out.println("Error in basOASISValidation.ValidateOASISData occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
		// Because ConsistChecks is built fresh on each call, rule ids never stay suppressed across
		// assessments.
		ConsistChecks = null;
	}
}
