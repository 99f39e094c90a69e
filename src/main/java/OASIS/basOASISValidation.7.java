package OASIS;
import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

public final class basOASISValidation
{
	public static boolean StandAloneVUT = false;
	
	public static OASIS.clsOASISSpec OASISSpec = null;
	
	private static void LoadIsActiveValues(String AsmtISC, String AsmtState, String AsmtTargetDate)
	{
		try {
			int I = 0;
			int J = 0;
			
			for (I = 1; I <= OASISSpec.Items.Count(); I++) {
				// Both date bounds are inclusive, so a target date equal to StartDate or EndDate
				// counts.
				if (SystemBridge.DateValue(OASISSpec.Items.get_Item(I).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(I).EndDate)) <= 0) {
					for (J = 1; J <= OASISSpec.Items.get_Item(I).ISCsActive.Count(); J++) {
						// Wrapping both sides in commas matches whole entries only, so ISC "1"
						// does not match inside ",01,02," but "01" does.
						if (SystemBridge.DateValue(OASISSpec.Items.get_Item(I).ISCsActive.get_Item(J).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(I).ISCsActive.get_Item(J).EndDate)) <= 0 && SystemBridge.InStr("," + OASISSpec.Items.get_Item(I).ISCsActive.get_Item(J).ISCs_Active + ",", "," + AsmtISC + ",") > 0) {
							// This only ever sets "Y" and never clears a flag, so values left from
							// an earlier assessment stay.
							OASISSpec.Items.get_Item(I).isactive = "Y";
						}
					}
				}
			}
			
		} catch (Exception e) {
			String locMessage;
			locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			// A null message concatenates as the text "null", which this replaces.
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			// Errors are swallowed and printed only in stand-alone mode, and the loop stops at the
			// first failure, leaving items already marked.
			if (StandAloneVUT == true) {
				System.out.println("Error in basOASISValidation.LoadIsActiveValues occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}
		
	private static void LoadSkipValues(String AsmtISC, String AsmtTargetDate, CollectionOfclsValidationErrors[] AsmtErrors)
	{
		try {
			int I = 0;
			int L = 0;
			int RuleCount = 0;
			int ApplicableCount = 0;
			
			for (I = 1; I <= OASISSpec.Items.Count(); I++) {
				// This relies on LoadIsActiveValues having set isactive for the same target date,
				// and a null isactive throws here and ends the loop.
				if (OASISSpec.Items.get_Item(I).isactive.equals("Y")) {
					for (L = 1; L <= OASISSpec.Items.get_Item(I).rules.Count(); L++) {
						if (SystemBridge.DateValue(OASISSpec.Items.get_Item(I).rules.get_Item(L).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate)) <= 0 && SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(I).rules.get_Item(L).EndDate)) <= 0) {
							String locRule = OASISSpec.Items.get_Item(I).rules.get_Item(L).id;
							// These rules are always applied as special skips, whatever their type code
							if (!locRule.equals("-4670") && !locRule.equals("-4680") && !locRule.equals("-5110") && !locRule.equals("-5111")) {
								if (OASISSpec.Items.get_Item(I).rules.get_Item(L).typecode.equals("SKIP")) {
									// One-element arrays act as by-reference holders, so counts
									// accumulate across ProcessSkipText calls.
									int[] ruleCountRef = new int[1];
									ruleCountRef[0] = RuleCount;
									int[] applicableCountRef = new int[1];
									applicableCountRef[0] = ApplicableCount;
									ProcessSkipText(OASISSpec.Items.get_Item(I).formID, SystemBridge.Trim(OASISSpec.Items.get_Item(I).rules.get_Item(L).Text), ruleCountRef, applicableCountRef, OASISSpec.Items.get_Item(I).rules.get_Item(L).id, AsmtTargetDate);
									RuleCount = ruleCountRef[0];
									ApplicableCount = applicableCountRef[0];
								} else {
									CollectionOfclsValidationErrors[] errorsRef = new CollectionOfclsValidationErrors[1];
									errorsRef[0] = AsmtErrors[0];
									ApplySpecialSkip(OASISSpec.Items.get_Item(I).rules.get_Item(L).id, errorsRef);
									AsmtErrors[0] = errorsRef[0];
								}
							} else {
								CollectionOfclsValidationErrors[] errorsRef = new CollectionOfclsValidationErrors[1];
								errorsRef[0] = AsmtErrors[0];
								ApplySpecialSkip(OASISSpec.Items.get_Item(I).rules.get_Item(L).id, errorsRef);
								AsmtErrors[0] = errorsRef[0];
							}
						}
					}
				}
			}
			
		} catch (Exception e) {
			String locMessage;
			locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT == true) {
				System.out.println("Error in basOASISValidation.LoadSkipValues occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}

}
