package MDS2;

import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;

/**
* This module contains routines for the Minimum Data Set processing.
*/
public final class basMDS2Validation {
	public static boolean StandAloneVUT = false;
	
	public static clsMDS2Spec MDS2Spec  = null;
	/**
	 * Both methods use this one field as their loop cursor, so its value after a call is whatever
	 * index the last loop reached.
	 */
	private static int I=0;	
	
	/**
	 * Requires MDS2Spec to be loaded. Ranges run from one item's specorder to another's, so every
	 * item between two named items in spec order is affected.
	 */
	private static void LoadSkipValues(String AsmtRecType, String NoFaceSheet, String AB5FaceSheet, String MoreThanAB5FaceSheet) {
		// These two reads sit outside the try, so a null MDS2Spec or a missing AA8A or AB8B item
		// throws to the caller rather than being handled below.
		String locAA8A = MDS2Spec.Items.get_Item("AA8A").Data;
		String locAA8B = MDS2Spec.Items.get_Item("AA8B").Data;
		
		try {
			// Every flag is first reset to blank so nothing carries over from the previous record.
			// Items not touched afterwards stay blank, neither "Y" nor "N".
			I = 1;
			while (I <= MDS2Spec.Items.Count()) {
				MDS2Spec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
				I += 1;
			}
		
			// Record type X: skip everything except W1
			if (AsmtRecType.equals("X")) {
				// Type X returns at the end of this block, so none of the later rules apply to it.
				I = MDS2Spec.Items.get_Item("ASMT_LCK").specorder;
				while (I <= MDS2Spec.Items.get_Item("P_REC_DT").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("AT3A").specorder;
				while (I <= MDS2Spec.Items.get_Item("AT3E").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("AA1A").specorder;
				while (I <= MDS2Spec.Items.get_Item("VB4").specorder) {
					if (I != MDS2Spec.Items.get_Item("W1").specorder) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
					}
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("HCFA_OTHR").specorder;
				while (I <= MDS2Spec.Items.get_Item("FILLER2").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
				return;
			}

			// Skips by REC_ID
			else if (MDS2Spec.Items.get_Item("REC_ID").Data.equals("M0"))  {
				I = MDS2Spec.Items.get_Item("AT4A").specorder;
				while (I <= MDS2Spec.Items.get_Item("AT4D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			else if (MDS2Spec.Items.get_Item("REC_ID").Data.equals("B0")) {
				I = MDS2Spec.Items.get_Item("AT1").specorder;
				while (I <= MDS2Spec.Items.get_Item("CNT_FILLER").specorder) {
					// For B0, items with formID SUB_REQ in AT1 through CNT_FILLER keep their blank
					// flag.
					if (!MDS2Spec.Items.get_Item(I).formID.equals( "SUB_REQ") ) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
					}
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("PRIOR_AA1A").specorder;
				while (I <= MDS2Spec.Items.get_Item("PRIOR_A3B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			

			// Skips for record type OM
			if (AsmtRecType.equals( "OM")) {
				MDS2Spec.Items.get_Item("CARE_LCK").skipme = "Y";
			}

			// P_REC_DT is kept when AA8A = 04 or 10; otherwise skipped unless the record type is O or OO
			if (locAA8A.equals("04") || locAA8A.equals("10") ) {
				MDS2Spec.Items.get_Item("P_REC_DT").skipme =  "N";
			}
			else {
				// For O and OO with any other AA8A, P_REC_DT keeps its blank flag rather than
				// getting "N".
				if ( !AsmtRecType.equals( "O") && !AsmtRecType.equals( "OO") ) {
					MDS2Spec.Items.get_Item("P_REC_DT").skipme = "Y";
				}
			}

			// Face sheet items AB1 through AC1Y
			if (!AsmtRecType.equals( "A") && !AsmtRecType.equals( "AM") && !AsmtRecType.equals( "AO")) {
				String StartingVariable = "AB1";
				// Discharge with AA8A = 08 keeps AB1 and AB2
				if (AsmtRecType.equals( "D") && locAA8A.equals( "08")) {
					// AB1 and AB2 are set here and the loop starts at AB3, so the loop below
					// cannot overwrite them.
					MDS2Spec.Items.get_Item(StartingVariable).skipme = "N";
					MDS2Spec.Items.get_Item("AB2").skipme = "N";
					StartingVariable = "AB3";
				}
				I = MDS2Spec.Items.get_Item(StartingVariable).specorder;
				while (I <= MDS2Spec.Items.get_Item("AC1Y").specorder) {
					// NoFaceSheet wins over AB5FaceSheet when both are "Y".
					if (NoFaceSheet.equals("Y")) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
					}
					else if (AB5FaceSheet.equals("Y")) {
						if (SystemBridge.Mid(MDS2Spec.Items.get_Item(I).formID, 1, 3).equals("AB5")) {
							MDS2Spec.Items.get_Item(I).skipme = "N";
						}
						else {
							MDS2Spec.Items.get_Item(I).skipme = "Y";
						}
					}
					else {
						// AB6 and AB11 are left as they were, so they stay blank.
						if (!MDS2Spec.Items.get_Item(I).formID.equals( "AB6") && !MDS2Spec.Items.get_Item(I).formID.equals( "AB11")) {
							MDS2Spec.Items.get_Item(I).skipme = "N";
						}
					}
					I += 1;
				}
			}
			else {
				// Types A, AM and AO mark the whole face sheet "N" whatever NoFaceSheet and
				// AB5FaceSheet say.
				I = MDS2Spec.Items.get_Item("AB1").specorder;
				while (I <= MDS2Spec.Items.get_Item("AC1Y").specorder) {
					if (!MDS2Spec.Items.get_Item(I).formID.equals( "AB6") && !MDS2Spec.Items.get_Item(I).formID.equals( "AB11")) {
						MDS2Spec.Items.get_Item(I).skipme = "N";
					}
					I += 1;
				}
			}

			// Dependent items on a full face sheet
			if (!NoFaceSheet.equals("Y") && !AB5FaceSheet.equals("Y")) {

				// AB8B only applies when AB8A = 3
				if (MDS2Spec.Items.get_Item("AB8A").Data.equals("3")) {
					MDS2Spec.Items.get_Item("AB8B").skipme = "N";
				}
				else {
					MDS2Spec.Items.get_Item("AB8B").skipme = "Y";
				}

				// AB10B-AB10F are skipped when AB10A = 1
				if (MDS2Spec.Items.get_Item("AB10A").Data.equals( "1")) {
					I = MDS2Spec.Items.get_Item("AB10B").specorder;
					while (I <= MDS2Spec.Items.get_Item("AB10F").specorder) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
						I += 1;
					}
				}

				// AC1A-AC1X are cleared when AC1Y = 1
				if (MDS2Spec.Items.get_Item("AC1Y").Data.equals( "1")) {
					I = MDS2Spec.Items.get_Item("AC1A").specorder;
					while (I <= MDS2Spec.Items.get_Item("AC1X").specorder) {
						// These items go back to blank, not "Y".
						MDS2Spec.Items.get_Item(I).skipme = SystemBridge.vbNullString();
						I += 1;
					}
				}
			} // NoFaceSheet

			// Skip A4A for discharges
			if (!AsmtRecType.equals( "A") && !AsmtRecType.equals( "AM") && !AsmtRecType.equals( "AO")) {
				if (AsmtRecType.equals( "D")) {
					MDS2Spec.Items.get_Item("A4A").skipme =  "Y";
				}
			}

			// Skips for Section B 
			if (MDS2Spec.Items.get_Item("B1").Data.equals( "1")) {
				// B1 = 1 also skips N2 through N5B. Any other value marks both ranges "N",
				// overriding earlier flags in them.
				I = MDS2Spec.Items.get_Item("B2A").specorder;
				while (I <= MDS2Spec.Items.get_Item("F3D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("N2").specorder;
				while (I <= MDS2Spec.Items.get_Item("N5B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.Items.get_Item("B2A").specorder;
				while (I <= MDS2Spec.Items.get_Item("F3D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
				I = MDS2Spec.Items.get_Item("N2").specorder;
				while (I <= MDS2Spec.Items.get_Item("N5B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
			}

			// Skips for Section J
			if (MDS2Spec.Items.get_Item("J2A").Data.equals( "0")) {
				I = MDS2Spec.Items.get_Item("J2B").specorder;
				while (I <= MDS2Spec.Items.get_Item("J3J").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.Items.get_Item("J2B").specorder;
				while (I <= MDS2Spec.Items.get_Item("J3J").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
			}

			// Skips for Section K
			if (MDS2Spec.Items.get_Item("K5A").Data.equals("1") || MDS2Spec.Items.get_Item("K5B").Data.equals( "1")) {
				// K6A and K6B are required when either K5A or K5B is 1.
				I = MDS2Spec.Items.get_Item("K6A").specorder;
				while (I <= MDS2Spec.Items.get_Item("K6B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.Items.get_Item("K6A").specorder;
				while (I <= MDS2Spec.Items.get_Item("K6B").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}

			// Skips for Section T
			// T1B is not skipped for AA8B = 1 or 5
			if (locAA8B.equals( "1") || locAA8B.equals( "5")) {
				// T1B is only ever forced to "N" here; otherwise it keeps its earlier flag. The
				// T1AA to T3STATE loop below runs later and sets "Y" on items in that range for
				// OM, D and R.
				MDS2Spec.Items.get_Item("T1B").skipme = "N";
			}

			// T1C and T1D are required when T1B is "1" or "-".
			if (MDS2Spec.Items.get_Item("T1B").Data.equals( "1") || MDS2Spec.Items.get_Item("T1B").Data.equals( "-")) {
				I = MDS2Spec.Items.get_Item("T1C").specorder;
				while (I <= MDS2Spec.Items.get_Item("T1D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "N";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.Items.get_Item("T1C").specorder;
				while (I <= MDS2Spec.Items.get_Item("T1D").specorder) {
					MDS2Spec.Items.get_Item(I).skipme = "Y";
					I += 1;
				}
			}

			// Skip T1AA-T3STATE for OM, D and R
			if (AsmtRecType.equals( "OM") || AsmtRecType.equals( "D") || AsmtRecType.equals( "R")) {
				// OM keeps T1b, T1c, T1d and T3MDCR
				I = MDS2Spec.Items.get_Item("T1AA").specorder;
				while (I <= MDS2Spec.Items.get_Item("T3STATE").specorder) {
					if (!AsmtRecType.equals( "OM")) {
						MDS2Spec.Items.get_Item(I).skipme = "Y";
					}
					else {
						// The formID test is case-sensitive against these exact spellings.
						if (!MDS2Spec.Items.get_Item(I).formID.equals( "T1b") 
								&& !MDS2Spec.Items.get_Item(I).formID.equals( "T1c") 
								&& !MDS2Spec.Items.get_Item(I).formID.equals( "T1d") 
								&& !MDS2Spec.Items.get_Item(I).formID.equals( "T3MDCR")) { 
							MDS2Spec.Items.get_Item(I).skipme = "Y";
						}
					}
					I += 1;
				}
			}

			// Signature section: groups of five items, skipped when the first item is blank
			I = MDS2Spec.Items.get_Item("U01RA").specorder;
			while (I <= MDS2Spec.Items.get_Item("U18RA").specorder) {
				if (SystemBridge.trim(MDS2Spec.Items.get_Item(I).Data).equals(SystemBridge.vbNullString())) {
					MDS2Spec.Items.get_Item(I + 1).skipme = "Y";
					MDS2Spec.Items.get_Item(I + 2).skipme = "Y";
					MDS2Spec.Items.get_Item(I + 3).skipme = "Y";
					MDS2Spec.Items.get_Item(I + 4).skipme = "Y";
				}
				else {
					MDS2Spec.Items.get_Item(I + 1).skipme = "N";
					MDS2Spec.Items.get_Item(I + 2).skipme = "N";
					MDS2Spec.Items.get_Item(I + 4).skipme = "N";
					// The fourth item of a group is required only when the second item's data is
					// "PR".
					if (!MDS2Spec.Items.get_Item(I + 1).Data.equals( "PR")) {
						MDS2Spec.Items.get_Item(I + 3).skipme = "Y";
					}
					else {
						MDS2Spec.Items.get_Item(I + 3).skipme = "N";
					}
				}
				I += 5;
			}

			// Filler
			MDS2Spec.Items.get_Item("FILLER1").skipme = "N";

			// Skip logic if notification completed
			if (!MDS2Spec.Items.get_Item("W2A").Data.equals( "1") && !SystemBridge.Trim(MDS2Spec.Items.get_Item("W2A").Data).equals(SystemBridge.vbNullString())) {
				MDS2Spec.Items.get_Item("W2B").skipme = "N";
			}
			else {
				MDS2Spec.Items.get_Item("W2B").skipme = "Y";
			}

			if (!MDS2Spec.Items.get_Item("W3A").Data.equals( "1") && !SystemBridge.Trim(MDS2Spec.Items.get_Item("W3A").Data).equals(SystemBridge.vbNullString())) {
				MDS2Spec.Items.get_Item("W3B").skipme = "N";
			}
			else {
				MDS2Spec.Items.get_Item("W3B").skipme = "Y";
			}
			
		}		

		catch(Exception e) {
			// Concatenating a null message gives "null", which is how a missing message is
			// detected.
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			// Outside stand-alone mode the exception is silently dropped, leaving flags only
			// partly set.
			if (StandAloneVUT) {
				System.out.println("Error in basMDS2Validation.LoadSkipValues occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}
	
	/**
	 * Same pattern as LoadSkipValues for SwingBedItems. The SWB11B read is outside the try.
	 */
	private static void LoadSkipSwingBedValues(String AsmtRecType) {
		String loc11B = MDS2Spec.SwingBedItems.get_Item("SWB11B").Data;
		try {
			I = 1;
			while (I <= MDS2Spec.SwingBedItems.Count()) {
				MDS2Spec.SwingBedItems.get_Item(I).skipme = SystemBridge.vbNullString();
				I += 1;
			}
			// skipme = "N" for Swing Bed items based on form being completed 
			if (AsmtRecType.equals( "S")) {
				MDS2Spec.SwingBedItems.get_Item("SWB13").skipme =  "N";
			}

			if (AsmtRecType.equals( "R")) {
				MDS2Spec.SwingBedItems.get_Item("SWB16").skipme =  "N";
			}

			// SWB18-SWB22E depend on SWB17
			if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB17").Data).equals( "1")) {
				I = MDS2Spec.SwingBedItems.get_Item("SWB18").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB22E").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			else if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB17").Data).equals( "0") || SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB17").Data).equals( "-")) {
				I = MDS2Spec.SwingBedItems.get_Item("SWB18").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB22E").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "N";
					I += 1;
				}
			}

			if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB29A").Data).equals( "1") || SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB29B").Data).equals( "1")) {
				I = MDS2Spec.SwingBedItems.get_Item("SWB30A").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB30B").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "N";
					I += 1;
				}
			}
			else {
				I = MDS2Spec.SwingBedItems.get_Item("SWB30A").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB30B").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "Y";
					I += 1;
				}
			}

			// SWB42A is not skipped when SWB11B = 1 or 5
			if (loc11B.equals( "1") || loc11B.equals( "5")) {
				// This is set before the SWB42A data check, which governs only SWB42B and SWB42C.
				MDS2Spec.SwingBedItems.get_Item("SWB42A").skipme =  "N";
			}

			if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals( "1")) {
				I = MDS2Spec.SwingBedItems.get_Item("SWB42B").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB42C").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "N";
					I += 1;
				}
			}
			else if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals( "0") || SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals( "-")) {
				I = MDS2Spec.SwingBedItems.get_Item("SWB42B").specorder;
				while (I <= MDS2Spec.SwingBedItems.get_Item("SWB42C").specorder) {
					MDS2Spec.SwingBedItems.get_Item(I).skipme = "Y";
					I += 1;
				}
			}
			
		}
		
		catch(Exception e) {
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT) {
				System.out.println("Error in basMDS2Validation.LoadSwingBedSkipValues occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}

}
