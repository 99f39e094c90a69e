package OASIS;
import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

public final class basOASISValidation {

	public static boolean StandAloneVUT = false;
	public static clsOASISSpec OASISSpec = null;

	private static int I = 0;
	private static String locValue = SystemBridge.vbNullString();

	/**
	 * Checks the "None of the Above" check list items for a form
	 * against the value entered for the item.
	 */
	private static boolean CheckNOA(final String locData, String locID, final String locFormID, CollectionOfclsValidationErrors[] AsmtErrors) {

		boolean CheckNOA = false;
		String locVarBase = SystemBridge.vbNullString();
		final String locAlpha = "ABCDEFGHIJKLMNOPQRSTUVWXY";
		String locChecklist = SystemBridge.vbNullString();
		boolean abort = false;
		boolean Found = false;

		try {
			if (OASISSpec.Items.Contains(locFormID)) {          // Global item found.
				locValue = OASISSpec.Items.get_Item(locFormID).Data;
			}
			else {                              // Global item not found, so treat as blank.
				locValue = "^";
			}

			// The checklist items are found by dropping the last character of the form ID and
			// adding letters A to Y, so an ID "Q7Z" checks "Q7A", "Q7B" and so on.
			locVarBase = SystemBridge.Mid(locFormID, 1, SystemBridge.Len(locFormID) - 1);
			for (I = 1; I <= SystemBridge.Len(locAlpha); I++) {
				final String locVar2 = locVarBase + SystemBridge.Mid(locAlpha, I, 1);
				if (OASISSpec.Items.Contains(locVar2)) {
					// Check to make sure the item is active.  If not, skip it.
					if (OASISSpec.Items.get_Item(locVar2).isactive.equals("Y")) {
						// The position checks below read one character per item from this string.
						locChecklist = locChecklist + OASISSpec.Items.get_Item(locVar2).Data;
					}
				}
				else {
					// Stops at the first letter with no item, so checklist letters must run
					// unbroken from A.
					break;
				}
			}
			if (locChecklist.equals(SystemBridge.vbNullString())) {
				// With no active checklist items, nothing is checked.
				abort = true;
			}
			if (!abort) {           // Otherwise, continue.
				// A value other than 1, 0 or - gets no checks.
				if (locData.equals("1")) {
					for (I = 1; I <= SystemBridge.Len(locChecklist); I++) {
						if (!SystemBridge.Mid(locChecklist, I, 1).equals("0")) {
							// AddError may replace the collection, so it goes in a one-element
							// array and is copied back afterwards.
							final CollectionOfclsValidationErrors[] pObtAsmtErrors = new CollectionOfclsValidationErrors[1];
							pObtAsmtErrors[0] = AsmtErrors[0];
							locValue = OASISSpec.Items.get_Item(locVarBase + SystemBridge.Mid(locAlpha, I, 1)).Data;
							Common.ErrorHandling.AddError(pObtAsmtErrors, locID, "FATAL", "Value should be 0, since None of the Above is 1.", locVarBase + SystemBridge.Mid(locAlpha, I, 1), locValue, StandAloneVUT);
							AsmtErrors[0] = pObtAsmtErrors[0];
						}
					}
				}
				else if (locData.equals("0")) {
					for (I = 1; I <= SystemBridge.Len(locChecklist); I++) {
						if (SystemBridge.Mid(locChecklist, I, 1).equals("1")) {
							Found = true;
							break;
						}
					}
					// A 0 needs at least one checklist item that is 1.
					if (!Found) {
						final CollectionOfclsValidationErrors[] pObtAsmtErrors2 = new CollectionOfclsValidationErrors[1];
						pObtAsmtErrors2[0] = AsmtErrors[0];
						locValue = OASISSpec.Items.get_Item(locFormID).Data;
						Common.ErrorHandling.AddError(pObtAsmtErrors2, locID, "FATAL", "Value for None of the Above should not be 0, since the other checklist values are all 0 or -.", locFormID, locValue, StandAloneVUT);
						AsmtErrors[0] = pObtAsmtErrors2[0];
					}
				}
				else if (locData.equals("-")) {
					for (I = 1; I <= SystemBridge.Len(locChecklist); I++) {
						if (SystemBridge.Mid(locChecklist, I, 1).equals("1")) {
							final CollectionOfclsValidationErrors[] pObtAsmtErrors3 = new CollectionOfclsValidationErrors[1];
							pObtAsmtErrors3[0] = AsmtErrors[0];
							locValue = OASISSpec.Items.get_Item(locVarBase + SystemBridge.Mid(locAlpha, I, 1)).Data;
							Common.ErrorHandling.AddError(pObtAsmtErrors3, locID, "FATAL", "Value should be 0 or -, since None of the Above is -.", locVarBase + SystemBridge.Mid(locAlpha, I, 1), locValue, StandAloneVUT);
							AsmtErrors[0] = pObtAsmtErrors3[0];
						}
						else if (SystemBridge.Mid(locChecklist, I, 1).equals("-")) {
							Found = true;
						}
					}
					// A - needs at least one checklist item that is also -.
					if (!Found) {
						final CollectionOfclsValidationErrors[] pObtAsmtErrors4 = new CollectionOfclsValidationErrors[1];
						pObtAsmtErrors4[0] = AsmtErrors[0];
						locValue = OASISSpec.Items.get_Item(locFormID).Data;
						Common.ErrorHandling.AddError(pObtAsmtErrors4, locID, "FATAL", "Value for None of the Above should not be -, since no other checklist values were -.", locFormID, locValue, StandAloneVUT);
						AsmtErrors[0] = pObtAsmtErrors4[0];
					}
				}
			}
			// Always false here. Findings are reported only through AsmtErrors.
			return CheckNOA;
		}
		catch (Exception e) {
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			// Outside standalone mode the exception is dropped and false is returned.
			if (StandAloneVUT) {
				System.out.println("Error in basOASISValidation.CheckNOA occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
		return CheckNOA;
	}
}
