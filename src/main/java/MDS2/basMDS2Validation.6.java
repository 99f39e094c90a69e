package MDS2;

import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2ValidationErrors;

public final class basMDS2Validation {
	public static boolean StandAloneVUT = false;
	public static clsMDS2Spec MDS2Spec = null;
	private static int I = 0;
	private static int J = 0;

	/**
	 * Validates one swing bed record whose items are already parsed into MDS2Spec.SwingBedItems.
	 * AsmtString itself is only checked for length and its end marker. Every problem is appended
	 * through AddError and none stops the checks, so one record can collect many errors. Record
	 * type "X" (draft) skips the record type, target date and cross-item checks.
	 */
	private static void ErrorcheckMDS2SwingBedAsmt(final String AsmtRecType, final String AsmtString, final CollectionOfclsMDS2ValidationErrors[] refAsmtErrors, final String locLineNumber) {
		final String loc11A = SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11A").Data);
		final String loc11B = SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11B").Data);
		// Key for the HIPPS table, built from trimmed 11A+11B+11C+11D. Blank items add nothing, so
		// the key length varies: "00", "1", "", "0" gives "0010".
		final String locHIPPSLookup = "" + SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11A").Data) + SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11B").Data) + SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11C").Data) + SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11D").Data);
		String locvarval1 = SystemBridge.vbNullString();
		String locvarval2 = SystemBridge.vbNullString();
		String locData = SystemBridge.vbNullString();
		String locChecklist = SystemBridge.vbNullString();
		String locTargetDate = SystemBridge.vbNullString();
		String locHIPPSModifier = SystemBridge.vbNullString();

		try {
			// check record length
			if (SystemBridge.Len(AsmtString) != 1812 && SystemBridge.Len(AsmtString) != 1814) {
				AddError(refAsmtErrors, "-2502", "FATAL", "The MDS-SB data string is not the correct byte length.", SystemBridge.vbNullString(), locLineNumber);
			}

			// check data end character
			if (!SystemBridge.Mid(AsmtString, 1812, 1).equals("%")) {
				AddError(refAsmtErrors, "-2503", "FATAL", "The Data End character must be the percent sign.", "DATA_END", locLineNumber);
			}

			// check that record type matches
			if (!AsmtRecType.equals("X")) { // Don't need to do this check for DRAFTs
				if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWBREC_TYPE").Data).equals(AsmtRecType)) {
					AddError(refAsmtErrors, "-2504", "FATAL", "The REC_TYPE value does not match the record type derived from 11A and 11B (" + AsmtRecType + ").", "SWBREC_TYPE", locLineNumber);
				}

				// Get the target date
				if (loc11A.equals("00") || loc11A.equals("11")) {
					if (!SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB10A").Data).equals(SystemBridge.vbNullString())) {
						locTargetDate = SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB10A").Data);
					}
				} else if (loc11A.equals("06") || loc11A.equals("07")) {
					if (!SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB15").Data).equals(SystemBridge.vbNullString())) {
						locTargetDate = SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB15").Data);
					}
				} else if (loc11A.equals("09")) {
					if (!SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB16").Data).equals(SystemBridge.vbNullString())) {
						locTargetDate = SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item("SWB16").Data);
					}
				}
				if (IsValidDate(locTargetDate)) {
					// YYYYMMDD becomes MM/DD/YYYY before parsing, e.g. "20050315" becomes
					// "03/15/2005".
					String locTargetDate2 = SystemBridge.Mid(locTargetDate, 5, 2) + "/" + SystemBridge.Mid(locTargetDate, 7, 2) + "/" + SystemBridge.Mid(locTargetDate, 1, 4); // format -> MM/DD/YYYY
					// Both ends of the window are inclusive. 07/01/2002 and 09/30/2010 both pass,
					// 10/01/2010 gives -2998, and 06/30/2002 gives -2999.
					if (SystemBridge.DateValue("07/01/2002").compareTo(SystemBridge.DateValue(locTargetDate2)) <= 0) {
						if (SystemBridge.DateValue(locTargetDate2).compareTo(SystemBridge.DateValue("09/30/2010")) > 0) { // Cannot use dates after 9/30/2010 with an SB-MDS v2.0 assessment
							AddError(refAsmtErrors, "-2998", "FATAL", "Target date is later than the SB-MDS 2.0 expiration date of 09/30/2010.", locTargetDate2, locLineNumber);
						}
					} else { // invalid ARD for MDS 2.0
						AddError(refAsmtErrors, "-2999", "FATAL", "Target date is earlier than the SB-MDS 2.0 implementation date of 07/01/2002.", locTargetDate2, locLineNumber);
					}
				} else {
					String locTargetDate2 = SystemBridge.Mid(locTargetDate, 5, 2) + "/" + SystemBridge.Mid(locTargetDate, 7, 2) + "/" + SystemBridge.Mid(locTargetDate, 1, 4); // format -> MM/DD/YYYY
					AddError(refAsmtErrors, "-2997", "FATAL", "The swing bed assessment does not contain a valid target date value.", locTargetDate2, locLineNumber);
				}
			}

			// check items
			I = 1;
			while (I <= MDS2Spec.SwingBedItems.Count() - 2) {
				if (MDS2Spec.SwingBedItems.get_Item(I).isactive.equals("Y")) {
					// Only the first fixedLen characters of Data are checked. fixedLen is text and
					// goes through Val.
					locData = SystemBridge.Mid(MDS2Spec.SwingBedItems.get_Item(I).Data, 1, (int) SystemBridge.Val(MDS2Spec.SwingBedItems.get_Item(I).fixedLen));
					if (SystemBridge.Trim(locData).equals(SystemBridge.vbNullString())) { // BLANK ...
						if (MDS2Spec.SwingBedItems.get_Item(I).skipme.equals(SystemBridge.vbNullString())) {
							// A blank active item with no skip flag is allowed only when its range
							// list has an entry starting with "sp", with or without a space after
							// the comma. For example, range "0,1,sp" becomes ",0,1,sp,", which
							// contains ",sp".
							if (SystemBridge.InStr("," + MDS2Spec.SwingBedItems.get_Item(I).range + ",", ", sp") == 0 && SystemBridge.InStr("," + MDS2Spec.SwingBedItems.get_Item(I).range + ",", ",sp") == 0) {
								AddError(refAsmtErrors, "-2510", "FATAL", "Value is blank when it is active.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
							}
						} else if (MDS2Spec.SwingBedItems.get_Item(I).skipme.equals("N") || MDS2Spec.SwingBedItems.get_Item(I).skipme.equals("-")) {
							AddError(refAsmtErrors, "-2511", "FATAL", "Value is blank when it is required.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
						}
					} else { // NOT BLANK
						// The skipme values are: "Y" means the item must be blank, "-" means it
						// must hold a dash (see -2513), and "N" or empty means the value rules
						// below apply.
						if (MDS2Spec.SwingBedItems.get_Item(I).skipme.equals("Y")) {
							AddError(refAsmtErrors, "-2512", "FATAL", "Value should be blank in accordance with skip pattern.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
						} else if (!MDS2Spec.SwingBedItems.get_Item(I).skipme.equals("-")) { // there are no rules for skipped items

							boolean OnlyUTD = true;
							// OnlyUTD stays true only when every character is a dash. The
							// dash-only branches below depend on it.
							for (J = 1; J <= SystemBridge.Len(locData); J++) { // Check the UTD condition
								if (!SystemBridge.Mid(locData, J, 1).equals("-")) {
									OnlyUTD = false;
								}
							}
							// The upper case rule applies to every field type, before the
							// type-specific checks.
							if (!SystemBridge.UCase(locData).equals(locData)) {
								AddError(refAsmtErrors, "-2515", "FATAL", "The value is required to be upper case.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
							}

							if (MDS2Spec.SwingBedItems.get_Item(I).FieldType.equals("DATE")) {
								if (MDS2Spec.SwingBedItems.get_Item(I).formID.equals("SWB3")) { // Date of birth may be partial
									// Date of birth may be partial. "1950" becomes "01/01/1950"
									// and "195003" becomes "03/01/1950". Any other length is left
									// as it is and must pass IsDate by itself.
									switch (SystemBridge.Len(locData)) {
										case 4: // YYYY
											locData = "01/01/" + SystemBridge.Mid(locData, 1, 4);
											break;
										case 6: // YYYYMM
											locData = SystemBridge.Mid(locData, 5, 2) + "/01/" + SystemBridge.Mid(locData, 1, 4);
											break;
										case 8: // YYYYMMDD
											locData = SystemBridge.Mid(locData, 5, 2) + "/" + SystemBridge.Mid(locData, 7, 2) + "/" + SystemBridge.Mid(locData, 1, 4);
											break;
									}
								} else {
									locData = SystemBridge.Mid(locData, 5, 2) + "/" + SystemBridge.Mid(locData, 7, 2) + "/" + SystemBridge.Mid(locData, 1, 4); // format -> MM/DD/YYYY
								}
								// An all-dash birth date ("--------") goes through the 8-character
								// case, becomes "--/--/----", and is accepted.
								if (MDS2Spec.SwingBedItems.get_Item(I).formID.equals("SWB3") && (locData.equals("--/--/----"))) {
									// no problem
								} else if (!SystemBridge.IsDate(locData)) {
									AddError(refAsmtErrors, "-2516", "FATAL", "The value is not a valid date.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
								}
							} else if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "NUMERIC") > 0) {
								if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "ALPHANUMERIC") > 0) {
									if (!IsAlphanumeric(SystemBridge.Trim(locData), "SPACE")) {
										AddError(refAsmtErrors, "-2520", "FATAL", "The value must be alphanumeric.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
									}
								} else {
									if (IsNumeric(locData)) {
										if (SystemBridge.Val(locData) < 0) {
											AddError(refAsmtErrors, "-2518", "FATAL", "The value is out of range.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
										}
										// The trimmed length must fill fixedLen. With fixedLen 3,
										// "  5" trims to "5", whose length 1 gives -2519, while
										// "005" passes.
										if (SystemBridge.Len(SystemBridge.trim(locData)) < SystemBridge.Val(MDS2Spec.SwingBedItems.get_Item(I).fixedLen)) {
											AddError(refAsmtErrors, "-2519", "FATAL", "The value is numeric but must contain leading zeroes.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
										}
									} else if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "-") > 0) { // dash is allowed
										if (!OnlyUTD) {
											AddError(refAsmtErrors, "-2517a", "FATAL", "The value is required to be numeric or all dashes.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
										}
									} else { // numeric only
										AddError(refAsmtErrors, "-2517", "FATAL", "The value is required to be numeric.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
									}
								}
							} else if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "VALID") <= 0 && SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "TEXT") <= 0) {
								if (SystemBridge.InStr("," + SystemBridge.trim(MDS2Spec.SwingBedItems.get_Item(I).range) + ",", "," + SystemBridge.Trim(locData) + ",") <= 0) {
									AddError(refAsmtErrors, "-2521", "FATAL", "The value is out of range.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
								}
							} else if (SystemBridge.InStr(SystemBridge.UCase(MDS2Spec.SwingBedItems.get_Item(I).range), "-") > 0) { // dash is allowed
								if (SystemBridge.Mid(locData, 1, 1).equals("-")) { // UTD
									if (!OnlyUTD) {
										AddError(refAsmtErrors, "-2521a", "FATAL", "If the first character is a dash, then the entire field must contain dashes.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
									}
								}
							}
						} else { // skipped item must hold a dash
							// This compares the untrimmed Data, so it must be exactly one dash
							// character.
							if (!MDS2Spec.SwingBedItems.get_Item(I).Data.equals("-")) {
								AddError(refAsmtErrors, "-2513", "FATAL", "Value should be dash in accordance with skip pattern.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
							}
						}
					}
				}
				I = I + 1;
			}

			// check checklist counts
			I = 1;
			// Checklist items come in groups. checklistcnt "2" starts a group and "1" closes it.
			// The first character of each item is collected, and at the close the group must
			// contain a "1" or a "-". For example, "0","0","1" gives "001" and passes, while "000"
			// gives warning -2522. Only a "2" clears the buffer.
			while (I <= MDS2Spec.SwingBedItems.Count() - 2) {
				if (MDS2Spec.SwingBedItems.get_Item(I).isactive.equals("Y") && MDS2Spec.SwingBedItems.get_Item(I).FieldType.equals("CHECKLIST")) {
					locData = SystemBridge.Mid(MDS2Spec.SwingBedItems.get_Item(I).Data, 1, 1);
					if (MDS2Spec.SwingBedItems.get_Item(I).checklistcnt.equals("2")) { // new statement
						locChecklist = SystemBridge.vbNullString();
					}
					locChecklist = locChecklist + locData;
					if (MDS2Spec.SwingBedItems.get_Item(I).checklistcnt.equals("1")) {
						if (SystemBridge.InStr(locChecklist, "1") == 0 && SystemBridge.InStr(locChecklist, "-") == 0) { // no 1s; check for dashes
							AddError(refAsmtErrors, "-2522", "WARNING", "There are no values for the checklist.", MDS2Spec.SwingBedItems.get_Item(I).formID, locLineNumber);
						}
					}
				}
				I = I + 1;
			}

			// end item checks for normal records
			if (!AsmtRecType.equals("X")) { // have to exclude this for DRAFTs
				// The equality checks use the raw, untrimmed Data. The length check is skipped for
				// a single dash, but the "000" prefix and repeated-digit checks still run.
				locData = MDS2Spec.SwingBedItems.get_Item("SWB7A").Data;
				if (!SystemBridge.Trim(locData).equals(SystemBridge.vbNullString())) {
					if (!SystemBridge.Trim(locData).equals("-")) { // leave this alone if it's UTD ...
						if (SystemBridge.Len(SystemBridge.Trim(locData)) < 9) {
							AddError(refAsmtErrors, "-2525", "FATAL", "The SSN must contain 9 digits.", "7a", locLineNumber);
						}
					}
					if (SystemBridge.Mid(locData, 1, 3).equals("000")) {
						AddError(refAsmtErrors, "-2526", "FATAL", "The SSN cannot start with 000.", "7a", locLineNumber);
					}
					if (locData.equals("000000000")) {
						AddError(refAsmtErrors, "-2527", "FATAL", "The SSN cannot be all 0s.", "7a", locLineNumber);
					} else if (locData.equals("111111111")) {
						AddError(refAsmtErrors, "-2528", "FATAL", "The SSN cannot be all 1s.", "7a", locLineNumber);
					} else if (locData.equals("333333333")) {
						AddError(refAsmtErrors, "-2529", "FATAL", "The SSN cannot be all 3s.", "7a", locLineNumber);
					} else if (locData.equals("999999999")) {
						AddError(refAsmtErrors, "-2530", "FATAL", "The SSN cannot be all 9s.", "7a", locLineNumber);
					} else if (locData.equals("123456789")) {
						AddError(refAsmtErrors, "-2531", "FATAL", "The SSN cannot be all 123456789.", "7a", locLineNumber);
					}
				}
				locData = MDS2Spec.SwingBedItems.get_Item("SWB7B").Data;
				if (!SystemBridge.Trim(locData).equals(SystemBridge.vbNullString())) { // Medicare Number
					// If the Medicare number starts with a digit, positions 2 through 9 must be
					// digits too. Only the first failure is reported.
					if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 1, 1)) > 0) {
						for (J = 2; J <= 9; J++) { // if the first char is a number, the first nine must be
							if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, J, 1)) == 0) {
								AddError(refAsmtErrors, "-2532", "FATAL", "The first 9 characters of the Medicare Number must be numeric since the first character is numeric.", "7b", locLineNumber);
								break;
							}
						}
					} else if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid(locData, 1, 1))) > 0) {
						if (SystemBridge.UCase(SystemBridge.Mid(locData, 1, 1)).equals("C") && SystemBridge.Len(SystemBridge.Trim(locData)) < 2) {
							AddError(refAsmtErrors, "-2533", "FATAL", "The Medicare Number must be at least 2 characters long if (the first character is C.", "7b", locLineNumber);
						}
						boolean numpart = false;
						boolean charpart = true;
						int numcount = 0;
						// Position 2 or 3 may still be a letter. The first digit switches to the
						// number part, and from position 4 on only digits may continue the prefix
						// part.
						for (J = 2; J <= 12; J++) {
							if (charpart) {
								if (J <= 3) {
									// the next two must be alpha or numeric
									if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid(locData, J, 1))) == 0) { // not a letter
										if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, J, 1)) == 0) { // found a special char
											AddError(refAsmtErrors, "-2534", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "7b", locLineNumber);
											break;
										}
										numcount = numcount + 1;
										numpart = true;
										charpart = false;
									}
								} else {
									// the next one must be numeric
									if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, J, 1)) == 0) { // found a special char
										AddError(refAsmtErrors, "-2534", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "7b", locLineNumber);
										break;
									}
									numcount = numcount + 1;
									numpart = true;
									charpart = false;
								}
							} else if (numpart) {
								// read the number suffix
								if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, J, 1)) == 0) { // found a special char
									// A non-digit is allowed only after exactly 6 or 9 digits, and
									// it must be a space. For example, "AB123456" followed by
									// spaces passes, while "AB12345" followed by a space gives
									// -2534.
									if (numcount == 6 || numcount == 9) {
										if ((numcount == 6 || numcount == 9) && SystemBridge.InStr(" ", SystemBridge.Mid(locData, J, 1)) == 0) { // spaces must follow the number
											AddError(refAsmtErrors, "-2535", "FATAL", "For a Medicare Number, spaces must follow the numbers in a Railroad Number.", "7b", locLineNumber);
											break;
										}
									} else {
										AddError(refAsmtErrors, "-2534", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "7b", locLineNumber);
										break;
									}
								} else {
									numcount = numcount + 1;
									// When position 12 is still a digit, the digit count at that
									// point must be exactly 6 or 9.
									if (J == 12) {
										if (numcount != 6 && numcount != 9) {
											AddError(refAsmtErrors, "-2534", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "7b", locLineNumber);
											break;
										}
									}
								}
							}
						}
					}
				}

				// Readmissions (11A = 11) are exempt. Otherwise at least one identifier is
				// required, and an all-dash SSN (9 dashes) or Medicare number (12 dashes) counts
				// as missing.
				if (!loc11A.equals("11")) { // no SSN requirement for re-admissions
					locvarval1 = SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB7A").Data); // SSN
					locvarval2 = SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB7B").Data); // Medicare number
					if ((locvarval1.equals(SystemBridge.vbNullString()) || locvarval1.equals("---------")) && (locvarval2.equals(SystemBridge.vbNullString()) || locvarval2.equals("------------"))) {
						AddError(refAsmtErrors, "-2505", "FATAL", "Medicare PPS assessments require an SSN (7a) or Medicare/railroad insurance number (7b).", "7a", locLineNumber);
					}
				}
				// 10A must be filled when 11A is 00 or 11. For any other 11A value it must be
				// blank.
				if (loc11A.equals("00") || loc11A.equals("11")) {
					if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB10A").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2535", "FATAL", "The value must not be blank when 11A equals 00 or 11.", "10a", locLineNumber);
					}
				} else {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB10A").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2536", "FATAL", "The value must not be blank when 11A equals 06, 07 or 09.", "10a", locLineNumber);
					}
				}

				if (loc11A.equals("00") && loc11B.equals(SystemBridge.vbNullString())) {
					AddError(refAsmtErrors, "-2537", "FATAL", "The value must not be blank when 11a equals 00.", "11b", locLineNumber);
				} else if ((loc11A.equals("06") || loc11A.equals("07") || loc11A.equals("09")) && !loc11B.equals(SystemBridge.vbNullString())) {
					AddError(refAsmtErrors, "-2538", "FATAL", "The value must be blank when 11a equals 06, 07 or 09.", "11b", locLineNumber);
				}
				if (loc11A.equals("06") || loc11A.equals("07") || loc11A.equals("09")) {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11C").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2539", "FATAL", "The value must be blank when 11a equals 06, 07 or 09.", "11c", locLineNumber);
					}
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11D").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2540", "FATAL", "The value must be blank when 11a equals 06, 07 or 09.", "11d", locLineNumber);
					}
				}

				// For 11A = 00: when 11B = 1, 11D must be "0"; when 11B = 9, 11C or 11D must be
				// "1".
				if (loc11A.equals("00")) {
					if (loc11B.equals("1")) {
						if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11D").Data).equals("0")) {
							AddError(refAsmtErrors, "-2541", "FATAL", "The value must be 0 when 11a equals 00 and 11b = 1.", "11d", locLineNumber);
						}
					}
					if (loc11B.equals("9")) {
						if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11C").Data).equals("1") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB11D").Data).equals("1")) {
							AddError(refAsmtErrors, "-2542", "FATAL", "11c or 11d must be 1 when 11a equals 00 and 11b = 9.", "11d", locLineNumber);
						}
					}
				}

				// 15 is filled only for 11A 06/07 and 16 only for 11A 09. For every other 11A
				// value, including unlisted ones, they must be blank.
				if (loc11A.equals("06") || loc11A.equals("07")) {
					if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB15").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2543", "FATAL", "The value must not be blank when 11a equals 06 or 07.", "15", locLineNumber);
					}
				} else if (!loc11A.equals("06") && !loc11A.equals("07")) {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB15").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2544", "FATAL", "The value must be blank when 11a equals 00, 09 or 11.", "15", locLineNumber);
					}
				}

				if (loc11A.equals("09")) {
					if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB16").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2545", "FATAL", "The value must not be blank when 11a equals 09.", "16", locLineNumber);
					}
				} else if (!loc11A.equals("09")) {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB16").Data).equals(SystemBridge.vbNullString())) {
						AddError(refAsmtErrors, "-2546", "FATAL", "The value must be blank when 11a equals 00, 06, 07 or 11.", "16", locLineNumber);
					}
				}

				// In each 23 pair, "8" in one item requires "8" in the other. The check runs in
				// both directions and raises at most one error per pair.
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23AA").Data).equals("8") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23AB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2547", "FATAL", "The value must be 8 when 23aa equals 8.", "23ab", locLineNumber);
				} else if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23AA").Data).equals("8") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23AB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2548", "FATAL", "The value must be 8 when 23ab equals 8.", "23aa", locLineNumber);
				}

				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23BA").Data).equals("8") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23BB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2549", "FATAL", "The value must be 8 when 23ba equals 8.", "23bb", locLineNumber);
				} else if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23BA").Data).equals("8") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23BB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2550", "FATAL", "The value must be 8 when 23bb equals 8.", "23ba", locLineNumber);
				}

				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23CA").Data).equals("8") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23CB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2551", "FATAL", "The value must be 8 when 23ca equals 8.", "23cb", locLineNumber);
				} else if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23CA").Data).equals("8") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23CB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2552", "FATAL", "The value must be 8 when 23cb equals 8.", "23ca", locLineNumber);
				}

				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23DA").Data).equals("8") && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23DB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2553", "FATAL", "The value must be 8 when 23da equals 8.", "23db", locLineNumber);
				} else if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23DA").Data).equals("8") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB23DB").Data).equals("8")) {
					AddError(refAsmtErrors, "-2554", "FATAL", "The value must be 8 when 23db equals 8.", "23da", locLineNumber);
				}

				// When 31a through 31d are all "0", 32 must be "0". Each 32 value 1 to 4 requires
				// the matching 31 item to be non-zero.
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31A").Data).equals("0") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31B").Data).equals("0") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31C").Data).equals("0") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31D").Data).equals("0")) {
					if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("0")) {
						AddError(refAsmtErrors, "-2555", "FATAL", "The value must be 0 when 31a through 31d equal 0.", "32", locLineNumber);
					}
				}
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("1") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31A").Data).equals("0")) {
					AddError(refAsmtErrors, "-2556", "FATAL", "The value must be greater than 0 when 32 equals 1.", "31a", locLineNumber);
				}
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("2") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31B").Data).equals("0")) {
					AddError(refAsmtErrors, "-2557", "FATAL", "The value must be greater than 0 when 32 equals 2.", "31b", locLineNumber);
				}
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("3") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31C").Data).equals("0")) {
					AddError(refAsmtErrors, "-2558", "FATAL", "The value must be greater than 0 when 32 equals 3.", "31c", locLineNumber);
				}
				if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB32").Data).equals("4") && SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB31D").Data).equals("0")) {
					AddError(refAsmtErrors, "-2559", "FATAL", "The value must be greater than 0 when 32 equals 4.", "31d", locLineNumber);
				}

				// Each 38b pair is checked only when both values are numeric, with A a count and B
				// a total. B > 98 needs A >= 1. B/A <= 1440 is tested only when A > 0, which
				// avoids dividing by zero. B must be at least 15*A. For example, A=2, B=20 gives
				// -2562 (20 < 30), and A=1, B=1500 gives -2561.
				if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAB").Data))) {
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAB").Data)) > 98 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)) < 1) {
						AddError(refAsmtErrors, "-2560", "FATAL", "38baa must be >= 1 when 38bab > 98.", "38baa", locLineNumber);
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)) > 0) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAB").Data)) / SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)) > 1440) {
							AddError(refAsmtErrors, "-2561", "FATAL", "38bab/38baa must be <= 1440.", "38bab", locLineNumber);
						}
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAB").Data)) < (15 * SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BAA").Data)))) {
						AddError(refAsmtErrors, "-2562", "FATAL", "38bab must be >= 15 * 38baa.", "38bab", locLineNumber);
					}
				}
				if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBB").Data))) {
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBB").Data)) > 98 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)) < 1) {
						AddError(refAsmtErrors, "-2563", "FATAL", "38bba must be >= 1 when 38bbb > 98.", "38bba", locLineNumber);
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)) > 0) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBB").Data)) / SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)) > 1440) {
							AddError(refAsmtErrors, "-2564", "FATAL", "38bbb/38bba must be <= 1440.", "38bbb", locLineNumber);
						}
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBB").Data)) < (15 * SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BBA").Data)))) {
						AddError(refAsmtErrors, "-2565", "FATAL", "38bbb must be >= 15 * 38bba.", "38bbb", locLineNumber);
					}
				}
				if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCB").Data))) {
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCB").Data)) > 98 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)) < 1) {
						AddError(refAsmtErrors, "-2566", "FATAL", "38bca must be >= 1 when 38bcb > 98.", "38bca", locLineNumber);
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)) > 0) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCB").Data)) / SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)) > 1440) {
							AddError(refAsmtErrors, "-2567", "FATAL", "38bcb/38bca must be <= 1440.", "38bcb", locLineNumber);
						}
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCB").Data)) < (15 * SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BCA").Data)))) {
						AddError(refAsmtErrors, "-2568", "FATAL", "38bcb must be >= 15 * 38bca.", "38bcb", locLineNumber);
					}
				}
				if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDB").Data))) {
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDB").Data)) > 98 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)) < 1) {
						AddError(refAsmtErrors, "-2569", "FATAL", "38bda must be >= 1 when 38bdb > 98.", "38bda", locLineNumber);
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)) > 0) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDB").Data)) / SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)) > 1440) {
							AddError(refAsmtErrors, "-2570", "FATAL", "38bdb/38bda must be <= 1440.", "38bdb", locLineNumber);
						}
					}
					if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDB").Data)) < (15 * SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB38BDA").Data)))) {
						AddError(refAsmtErrors, "-2571", "FATAL", "38bdb must be >= 15 * 38bda.", "38bdb", locLineNumber);
					}
				}

				// 42a is checked only for 11A 00 or 11. There it is required exactly when 11B is 1
				// or 5.
				if (loc11A.equals("00") || loc11A.equals("11")) { // 11A is 00 or 11
					if (loc11B.equals("1") || loc11B.equals("5")) { // 11B is 1 or 5
						if (SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals(SystemBridge.vbNullString())) {
							AddError(refAsmtErrors, "-2572", "FATAL", "The value must not be blank when 11b is 1 or 5.", "42a", locLineNumber);
						}
					} else { // 11B is not 1 and not 5
						if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42A").Data).equals(SystemBridge.vbNullString())) {
							AddError(refAsmtErrors, "-2573", "FATAL", "The value must be blank when 11b is not 1 or 5.", "42a", locLineNumber);
						}
					}
				}
				// When 42b and 42c are both filled and numeric, they must be zero together or
				// non-zero together.
				if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42B").Data).equals(SystemBridge.vbNullString()) && !SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42C").Data).equals(SystemBridge.vbNullString())) {
					if (IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42C").Data)) && IsNumeric(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42B").Data))) {
						if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42C").Data)) != 0 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42B").Data)) == 0) {
							AddError(refAsmtErrors, "-2574", "FATAL", "The value must be 0 since the number of days is 0.", "42c", locLineNumber);
						} else if (SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42C").Data)) == 0 && SystemBridge.Val(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB42B").Data)) != 0) {
							AddError(refAsmtErrors, "-2575", "FATAL", "The value cannot be 0 since the number of days is not 0.", "42c", locLineNumber);
						}
					}
				}

				// HIPPS code checks
				if (!SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB44").Data).equals(SystemBridge.vbNullString())) {
					// HIPPS checks run only for 11A = 00 when the lookup key is in the table.
					// Otherwise SWB44 is not compared. For a trimmed SWB44 such as "ABC12", "12"
					// must equal the table modifier and "ABC" must equal the first 3 characters of
					// SWB43MDCR.
					if (loc11A.equals("00")) {
						if (MDS2Spec.SwingBedHIPPS.Contains(locHIPPSLookup)) {
							locHIPPSModifier = MDS2Spec.SwingBedHIPPS.get_Item(locHIPPSLookup).modifier;
							if (!SystemBridge.Mid(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB44").Data), 4, 2).equals(locHIPPSModifier)) {
								AddError(refAsmtErrors, "-2598", "FATAL", "The HIPPS modifier is incorrect.", "44", locLineNumber);
							}
							if (!SystemBridge.Mid(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB44").Data), 1, 3).equals(SystemBridge.Mid(SystemBridge.Trim(MDS2Spec.SwingBedItems.get_Item("SWB43MDCR").Data), 1, 3))) {
								AddError(refAsmtErrors, "-2599", "FATAL", "The HIPPS code and RUGs code do not match.", "44", locLineNumber);
							}
						}
					}
				}

				// date order checks
				DateCheck(refAsmtErrors, "-2576", "3", "10a", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2577", "3", "12", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB12").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2578", "3", "13", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB13").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2579", "3", "15", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB15").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2580", "3", "16", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB16").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2581", "3", "45b", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2582", "3", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB3").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2583", "10a", "45b", MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2584", "10a", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2585", "12", "10a", MDS2Spec.SwingBedItems.get_Item("SWB12").Data, MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2586", "12", "13", MDS2Spec.SwingBedItems.get_Item("SWB12").Data, MDS2Spec.SwingBedItems.get_Item("SWB13").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2587", "12", "45b", MDS2Spec.SwingBedItems.get_Item("SWB12").Data, MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2588", "12", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB12").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2589", "13", "10a", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, MDS2Spec.SwingBedItems.get_Item("SWB10A").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2590", "13", "15", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, MDS2Spec.SwingBedItems.get_Item("SWB15").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2591", "13", "16", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, MDS2Spec.SwingBedItems.get_Item("SWB16").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2592", "13", "45b", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2593", "13", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB13").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2594", "15", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB15").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2595", "16", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB16").Data, "TODAY", ">", locLineNumber);
				DateCheck(refAsmtErrors, "-2596", "45b", "TODAY", MDS2Spec.SwingBedItems.get_Item("SWB45B").Data, "TODAY", ">", locLineNumber);

				// birth date plausibility against the target date
				if (!MDS2Spec.SwingBedItems.get_Item("SWB3").Data.equals("--------")) {
					if (GetAge(MDS2Spec.SwingBedItems.get_Item("SWB3").Data, locTargetDate) > 140) {
						AddError(refAsmtErrors, "-2597", "FATAL", "The birth date cannot be more than 140 years in the past.", "3", locLineNumber);
					}
				}
			}
		} catch (Exception e) {
			// In Java, concatenating a null message yields "null", so " null" means the exception
			// carried no message.
			String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null")) {
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT) {
				System.out.println("Error in basMDS2Validation.ErrorCheckMDS2SwingBedAsmt occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}
}
