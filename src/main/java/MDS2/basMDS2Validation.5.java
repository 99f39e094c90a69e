package MDS2;

import static MDS3.beelucid.SystemBridge.*;

import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2ValidationErrors;

public final class basMDS2Validation
{
	/**
	 * When true, exceptions caught in ErrorcheckMDS2Asmt are printed with a timestamp and a stack
	 * trace. When false, they are dropped without any output.
	 */
	public static boolean StandAloneVUT = false;

	/**
	 * Must be loaded before validation. Every check reads items from it by formID or spec order,
	 * and the SUB_REQ range is rewritten on it for each record.
	 */
	public static clsMDS2Spec MDS2Spec = null;

	private static int I = 0;
	private static int J = 0;

	/**
	 * Validates one assessment against MDS2Spec, whose Items must already hold this record's
	 * parsed values; AsmtString itself is read again only for the length, the end marker and
	 * Section S. Errors go into AsmtErrors[0]. AsmtRecType picks which checks run, AsmtState
	 * selects the Section S options, and locLineNumber is attached to every error.
	 */
	private static void ErrorcheckMDS2Asmt(String AsmtRecType, String AsmtString, CollectionOfclsMDS2ValidationErrors[] AsmtErrors, String locLineNumber, String AsmtState)
	{
		// Read once and used only for the Medicare number requirement below.
		String locAA8B = Trim(MDS2Spec.Items.get_Item("AA8B").Data);
		String locvarval1 = vbNullString();
		String locvarval2 = vbNullString();
		// Set per item by the dash scan in the first item loop.
		boolean OnlyUTD = true;
		String locData = vbNullString();
		String locChecklist = vbNullString();
		String locTargetDate = vbNullString();
		try
		{
			// Records of 1812 or 1814 characters are accepted. A wrong length is reported, but
			// checking continues.
			if (Len(AsmtString) != 1812 && Len(AsmtString) != 1814)
			{
				// Every AddError call uses this wrap-and-copy-back pattern. The one-element array
				// acts as a by-reference argument, and copying it back keeps whatever collection
				// AddError leaves in slot 0.
				CollectionOfclsMDS2ValidationErrors[] tempRefParam = new CollectionOfclsMDS2ValidationErrors[1];
				tempRefParam[0] = AsmtErrors[0];
				basMDS2Validation.AddError(tempRefParam, "-2002", "FATAL", "The MDS data string is not the correct byte length.", vbNullString(), locLineNumber);
				AsmtErrors[0] = tempRefParam[0];
			}
			// Mid is 1-based, so this reads character 1812: the last one in an 1812-character
			// record and the third from the end in an 1814-character one.
			if (!Mid(AsmtString, 1812, 1).equals("%"))
			{
				CollectionOfclsMDS2ValidationErrors[] tempRefParam2 = new CollectionOfclsMDS2ValidationErrors[1];
				tempRefParam2[0] = AsmtErrors[0];
				basMDS2Validation.AddError(tempRefParam2, "-2003", "FATAL", "The Data End character must be the percent sign.", "DATA_END", locLineNumber);
				AsmtErrors[0] = tempRefParam2[0];
			}

			// X records skip the REC_TYPE, SSN and target date checks. O and OO records stop here,
			// after only the length and end-marker checks.
			if (AsmtRecType.equals("X"))
			{
				//Skip a couple of checks for X assessments
			}
			else if (AsmtRecType.equals("O") || AsmtRecType.equals("OO"))
			{
				return;
			}
			else
			{
				if (!Trim(MDS2Spec.Items.get_Item("REC_TYPE").Data).equals(AsmtRecType))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam3 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam3[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam3, "-2004", "FATAL", "The REC_TYPE value does not match the record type derived from AA8a and AA8b (" + AsmtRecType + ").", "REC_TYPE", locLineNumber);
					AsmtErrors[0] = tempRefParam3[0];
				}

				//Medicare PPS assessments need an SSN or a Medicare number
				if (locAA8B.equals("1") || locAA8B.equals("2") || locAA8B.equals("3") || locAA8B.equals("4") || locAA8B.equals("5") || locAA8B.equals("7") || locAA8B.equals("8"))
				{
					locvarval1 = Trim(MDS2Spec.Items.get_Item("AA5A").Data);
					locvarval2 = Trim(MDS2Spec.Items.get_Item("AA5B").Data);
					// A number counts as missing when it is blank or filled with dashes across its
					// full width: 9 for AA5a and 12 for AA5b. The error is raised only when both
					// are missing.
					if ((locvarval1.equals(vbNullString()) || locvarval1.equals("---------")) && (locvarval2.equals(vbNullString()) || locvarval2.equals("------------")))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam4 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam4[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam4, "-2005", "FATAL", "Medicare PPS assessments require an SSN (AA5a) or Medicare/railroad insurance number (AA5b).", "AA5a", locLineNumber);
						AsmtErrors[0] = tempRefParam4[0];
					}
				}
				//Get target date
				if (AsmtRecType.equals("R"))
				{
					if (!Trim(MDS2Spec.Items.get_Item("A4A").Data).equals(vbNullString()))
					{
						locTargetDate = MDS2Spec.Items.get_Item("A4A").Data;
					}
				}
				else if (AsmtRecType.equals("D"))
				{
					if (!Trim(MDS2Spec.Items.get_Item("R4").Data).equals(vbNullString()))
					{
						locTargetDate = MDS2Spec.Items.get_Item("R4").Data;
					}
				}
				else
				{
					if (!Trim(MDS2Spec.Items.get_Item("A3A").Data).equals(vbNullString()))
					{
						locTargetDate = MDS2Spec.Items.get_Item("A3A").Data;
					}
				}
				if (IsValidDate(locTargetDate))
				{
					// Converts YYYYMMDD to MM/DD/YYYY, e.g. "20051015" becomes "10/15/2005".
					// locTargetDate keeps this form and is later passed to GetAge.
					locTargetDate = Mid(locTargetDate, 5, 2) + "/" + Mid(locTargetDate, 7, 2) + "/" + Mid(locTargetDate, 1, 4);
					//Must not be earlier than the MDS 2.0 implementation date
					if (DateValue("01/01/1998").compareTo(DateValue(locTargetDate)) <= 0)
					{
						//Must not be later than the MDS 2.0 replacement date
						if (DateValue(locTargetDate).compareTo(DateValue("09/30/2010")) > 0)
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam5 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam5[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam5, "-2498", "FATAL", "Target date is later than the MDS 2.0 expiration date of 09/30/2010.", locTargetDate, locLineNumber);
							AsmtErrors[0] = tempRefParam5[0];
						}
					}
					else
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam6 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam6[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam6, "-2499", "FATAL", "Target date is earlier than the MDS 2.0 implementation date of 01/01/1998.", locTargetDate, locLineNumber);
						AsmtErrors[0] = tempRefParam6[0];
					}
				}
				else
				{
					// Reformatted so the error shows the value in the same MM/DD/YYYY layout as
					// valid dates.
					locTargetDate = Mid(locTargetDate, 5, 2) + "/" + Mid(locTargetDate, 7, 2) + "/" + Mid(locTargetDate, 1, 4);
					CollectionOfclsMDS2ValidationErrors[] tempRefParam7 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam7[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam7, "-2497", "FATAL", "The assessment does not contain a valid target date value.", locTargetDate, locLineNumber);
					AsmtErrors[0] = tempRefParam7[0];
				}
			}

			//Adjust accepted values for SUB_REQ
			if (Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("B0"))
			{
				MDS2Spec.Items.get_Item("SUB_REQ").range = "1,2,3";
			}
			else
			{
				MDS2Spec.Items.get_Item("SUB_REQ").range = "1,2,3,sp";
			}

			for (I = 1; I <= MDS2Spec.Items.Count() - 2; I++)
			{
				//These will be handled separately below
				if (!Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AT"))
				{

					if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
					{
						// Data is cut to the item's fixedLen (read with Val) before any test, so
						// the checks below see at most that many characters.
						locData = Mid(MDS2Spec.Items.get_Item(I).Data, 1, (int) Val(MDS2Spec.Items.get_Item(I).fixedLen));
						// A blank value is judged by skipme. "N" or "-" make it required (except
						// for AC items), "Y" makes blank the expected answer, and an empty skipme
						// falls back to whether the range lists sp.
						if (Trim(locData).equals(vbNullString()))
						{
							if (!MDS2Spec.Items.get_Item(I).skipme.equals(vbNullString()))
							{
								if ((MDS2Spec.Items.get_Item(I).skipme.equals("N") || MDS2Spec.Items.get_Item(I).skipme.equals("-")) && !Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AC"))
								{
									CollectionOfclsMDS2ValidationErrors[] tempRefParam8 = new CollectionOfclsMDS2ValidationErrors[1];
									tempRefParam8[0] = AsmtErrors[0];
									basMDS2Validation.AddError(tempRefParam8, "-2011", "FATAL", "Value is blank when it is required.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
									AsmtErrors[0] = tempRefParam8[0];
								}
							}
							else
							{
								//Blank is only accepted when the range allows spaces
								if (InStr("," + MDS2Spec.Items.get_Item(I).range + ",", ", sp") == 0 && InStr("," + MDS2Spec.Items.get_Item(I).range + ",", ",sp") == 0)
								{
									CollectionOfclsMDS2ValidationErrors[] tempRefParam9 = new CollectionOfclsMDS2ValidationErrors[1];
									tempRefParam9[0] = AsmtErrors[0];
									basMDS2Validation.AddError(tempRefParam9, "-2010", "FATAL", "Value is blank when it is active.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
									AsmtErrors[0] = tempRefParam9[0];
								}
							}
						}
						else
						{
							//The field is NOT blank
							if (MDS2Spec.Items.get_Item(I).skipme.equals("Y"))
							{
								CollectionOfclsMDS2ValidationErrors[] tempRefParam10 = new CollectionOfclsMDS2ValidationErrors[1];
								tempRefParam10[0] = AsmtErrors[0];
								basMDS2Validation.AddError(tempRefParam10, "-2012", "FATAL", "Value should be blank in accordance with skip pattern.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
								AsmtErrors[0] = tempRefParam10[0];
							}
							else if (!MDS2Spec.Items.get_Item(I).skipme.equals("-"))
							{
								//If not dashed and not blank, we need to do other edits.

								if (I < MDS2Spec.Items.get_Item("I3A").specorder && I > MDS2Spec.Items.get_Item("I3E").specorder && !IsLeftJustified(locData))
								{
									CollectionOfclsMDS2ValidationErrors[] tempRefParam12 = new CollectionOfclsMDS2ValidationErrors[1];
									tempRefParam12[0] = AsmtErrors[0];
									basMDS2Validation.AddError(tempRefParam12, "-2022", "FATAL", "Value should be left-justified.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
									AsmtErrors[0] = tempRefParam12[0];
								}

								//ICD9 codes (separate from the range edits)
								if (I >= MDS2Spec.Items.get_Item("I3A").specorder && I <= MDS2Spec.Items.get_Item("I3E").specorder)
								{
									if (!IsValidICD9(locData))
									{
										CollectionOfclsMDS2ValidationErrors[] tempRefParam13 = new CollectionOfclsMDS2ValidationErrors[1];
										tempRefParam13[0] = AsmtErrors[0];
										basMDS2Validation.AddError(tempRefParam13, "-2023", "FATAL", "The value is not a valid ICD9 code.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										AsmtErrors[0] = tempRefParam13[0];
									}
								}

								//Step 1: if the first character is a dash, the entire field shall be all dashes
								OnlyUTD = true;
								for (J = 1; J <= Len(locData); J++)
								{
									if (!Mid(locData, J, 1).equals("-"))
									{
										OnlyUTD = false;
									}
								}
								// Only a mix that starts with a dash is rejected here. A value
								// made only of dashes falls through to the range checks, where it
								// passes only if the range allows dashes. AB6 is exempt from this
								// mixed-dash rule.
								if (Mid(locData, 1, 1).equals("-") && !OnlyUTD)
								{
									//Since there is an illegal combination of dash and non-dash:
									if (I != MDS2Spec.Items.get_Item("AB6").specorder)
									{
										// Reports -2014 when the range has no dash anywhere, and
										// -2014a when dashes are allowed but the field is only
										// partly dashed.
										if (InStr("," + trim(MDS2Spec.Items.get_Item(I).range) + ",", "-") <= 0 && InStr("," + trim(MDS2Spec.Items.get_Item(I).range) + ",", ",-") <= 0)
										{
											CollectionOfclsMDS2ValidationErrors[] tempRefParam14 = new CollectionOfclsMDS2ValidationErrors[1];
											tempRefParam14[0] = AsmtErrors[0];
											basMDS2Validation.AddError(tempRefParam14, "-2014", "FATAL", "The dash character is not allowed for this field.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											AsmtErrors[0] = tempRefParam14[0];
										}
										else
										{
											CollectionOfclsMDS2ValidationErrors[] tempRefParam15 = new CollectionOfclsMDS2ValidationErrors[1];
											tempRefParam15[0] = AsmtErrors[0];
											basMDS2Validation.AddError(tempRefParam15, "-2014a", "FATAL", "The field must contain all dashes, since the first character is a dash.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											AsmtErrors[0] = tempRefParam15[0];
										}
									}
								}
								else //Start of range checks.
								{
									//All values must be upper case.
									if (!UCase(locData).equals(locData) && (!MDS2Spec.Items.get_Item(I).formID.equals("FAC_DOC_CD") || !MDS2Spec.Items.get_Item(I).formID.equals("S")))
									{
										CollectionOfclsMDS2ValidationErrors[] tempRefParam16 = new CollectionOfclsMDS2ValidationErrors[1];
										tempRefParam16[0] = AsmtErrors[0];
										basMDS2Validation.AddError(tempRefParam16, "-2015", "FATAL", "The value is required to be upper case.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										AsmtErrors[0] = tempRefParam16[0];
									}

									//Handle non-character fields that have specific formats
									if (MDS2Spec.Items.get_Item(I).FieldType.equals("DATE"))
									{
										//Only AA3 is allowed to be non-standard in format.
										if (MDS2Spec.Items.get_Item(I).formID.equals("AA3"))
										{
											//Convert partial dates to MM/DD/YYYY
											switch (Len(Trim(locData)))
											{
												case 8 : //YYYYMMDD
													locData = Mid(locData, 5, 2) + "/" + Mid(locData, 7, 2) + "/" + Mid(locData, 1, 4);
													break;
												case 6 : //YYYYMM
													locData = Mid(locData, 5, 2) + "/01/" + Mid(locData, 1, 4);
													break;
												case 4 : //YYYY
													locData = "01/01/" + Mid(locData, 1, 4);
													break;
											}
										}
										else
										{
											// All other dates must be full YYYYMMDD values;
											// "20060930" becomes "09/30/2006".
											locData = Mid(locData, 5, 2) + "/" + Mid(locData, 7, 2) + "/" + Mid(locData, 1, 4);
										}
										// ASMT_LCK and CARE_LCK are never date-checked here, and
										// AA3 is exempt when it is fully dashed.
										if (!((MDS2Spec.Items.get_Item(I).formID.equals("AA3") && locData.equals("--/--/----")) || MDS2Spec.Items.get_Item(I).formID.equals("ASMT_LCK") || MDS2Spec.Items.get_Item(I).formID.equals("CARE_LCK")))
										{
											if (!IsDate(locData))
											{
												CollectionOfclsMDS2ValidationErrors[] tempRefParam17 = new CollectionOfclsMDS2ValidationErrors[1];
												tempRefParam17[0] = AsmtErrors[0];
												basMDS2Validation.AddError(tempRefParam17, "-2016", "FATAL", "The value is not a valid date.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												AsmtErrors[0] = tempRefParam17[0];
											}
										}
									}
									else if (InStr(UCase(MDS2Spec.Items.get_Item(I).range), "NUMERIC") > 0)
									{
										// ALPHANUMERIC must be tested first, because any range
										// containing ALPHANUMERIC also contains NUMERIC.
										if (InStr(UCase(MDS2Spec.Items.get_Item(I).range), "ALPHANUMERIC") > 0)
										{
											if (!IsAlphanumeric(Trim(locData), "SPACE"))
											{
												CollectionOfclsMDS2ValidationErrors[] tempRefParam18 = new CollectionOfclsMDS2ValidationErrors[1];
												tempRefParam18[0] = AsmtErrors[0];
												basMDS2Validation.AddError(tempRefParam18, "-2020", "FATAL", "The value must be alphanumeric.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												AsmtErrors[0] = tempRefParam18[0];
											}
										}
										else
										{
											if (IsNumeric(locData))
											{
												if (Val(locData) < 0)
												{
													CollectionOfclsMDS2ValidationErrors[] tempRefParam19 = new CollectionOfclsMDS2ValidationErrors[1];
													tempRefParam19[0] = AsmtErrors[0];
													basMDS2Validation.AddError(tempRefParam19, "-2018", "FATAL", "The value is out of range.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
													AsmtErrors[0] = tempRefParam19[0];
												}
												// Numeric values must fill the whole field. With
												// fixedLen 3, "12" or "12 " trims to length 2 and
												// fails, while "012" passes.
												if (Len(trim(locData)) < Val(MDS2Spec.Items.get_Item(I).fixedLen))
												{
													CollectionOfclsMDS2ValidationErrors[] tempRefParam20 = new CollectionOfclsMDS2ValidationErrors[1];
													tempRefParam20[0] = AsmtErrors[0];
													basMDS2Validation.AddError(tempRefParam20, "-2019", "FATAL", "The value is numeric but must contain leading zeroes.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
													AsmtErrors[0] = tempRefParam20[0];
												}
											}
											else if (InStr(UCase(MDS2Spec.Items.get_Item(I).range), "-") > 0)
											{
												if (!OnlyUTD)
												{
													CollectionOfclsMDS2ValidationErrors[] tempRefParam21 = new CollectionOfclsMDS2ValidationErrors[1];
													tempRefParam21[0] = AsmtErrors[0];
													basMDS2Validation.AddError(tempRefParam21, "-2017a", "FATAL", "The value is required to be numeric or all dashes.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
													AsmtErrors[0] = tempRefParam21[0];
												}
											}
											else
											{
												CollectionOfclsMDS2ValidationErrors[] tempRefParam22 = new CollectionOfclsMDS2ValidationErrors[1];
												tempRefParam22[0] = AsmtErrors[0];
												basMDS2Validation.AddError(tempRefParam22, "-2017", "FATAL", "The value is required to be numeric.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												AsmtErrors[0] = tempRefParam22[0];
											}
										}
									}
									else
									{
										//If not numeric (or alphanumeric)...
										if (!(InStr(UCase(MDS2Spec.Items.get_Item(I).range), "VALID") > 0 || InStr(UCase(MDS2Spec.Items.get_Item(I).range), "TEXT") > 0))
										{
											//The range is a list of accepted values
											if (InStr("," + trim(MDS2Spec.Items.get_Item(I).range) + ",", "," + Trim(locData) + ",") > 0)
											{
												//The value is in the list
											}
											else if (MDS2Spec.Items.get_Item(I).formID.equals("SUB_REQ"))
											{
												CollectionOfclsMDS2ValidationErrors[] tempRefParam23 = new CollectionOfclsMDS2ValidationErrors[1];
												tempRefParam23[0] = AsmtErrors[0];
												basMDS2Validation.AddError(tempRefParam23, "-2134", "FATAL", "The SUB_REQ value must be set to 1, 2 or 3.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												AsmtErrors[0] = tempRefParam23[0];
											}
											else
											{
												// All dashes pass when the range lists "-(n)" with n
												// equal to fixedLen. For fixedLen "2" the search
												// string is ",-(2)", which is found in ",0,1,-(2),".
												if (OnlyUTD && InStr("," + trim(MDS2Spec.Items.get_Item(I).range) + ",", ",-(" + trim(MDS2Spec.Items.get_Item(I).fixedLen) + ")") > 0)
												{
													//Do nothing, since this is the "value is all dashes" scenario.
												}
												else
												{
													CollectionOfclsMDS2ValidationErrors[] tempRefParam24 = new CollectionOfclsMDS2ValidationErrors[1];
													tempRefParam24[0] = AsmtErrors[0];
													basMDS2Validation.AddError(tempRefParam24, "-2021", "FATAL", "The value is out of range.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
													AsmtErrors[0] = tempRefParam24[0];
												}
											}
										}
									}
								}
							}
							else
							{
								// Compares the untrimmed Data with a single "-", not locData cut
								// to fixedLen.
								if (!MDS2Spec.Items.get_Item(I).Data.equals("-"))
								{
									CollectionOfclsMDS2ValidationErrors[] tempRefParam25 = new CollectionOfclsMDS2ValidationErrors[1];
									tempRefParam25[0] = AsmtErrors[0];
									basMDS2Validation.AddError(tempRefParam25, "-2013", "FATAL", "Value should be dash in accordance with skip pattern.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
									AsmtErrors[0] = tempRefParam25[0];
								}
							}
						}
					}
				}
			}

			//---------------Checkboxes------------------------
			for (I = 1; I <= MDS2Spec.Items.Count() - 2; I++)
			{
				//These will be handled separately below
				if (!Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AT"))
				{
					if (MDS2Spec.Items.get_Item(I).FieldType.equals("CHECKLIST"))
					{
						if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
						{
							locData = Mid(MDS2Spec.Items.get_Item(I).Data, 1, 1);
						}
						else
						{
							//Set to blank to represent the option's inactive status.
							locData = " ";
						}
						// locChecklist gathers the first character of each consecutive checklist
						// item, including the current one. Its last character is therefore always
						// the closing item's own value, which is why the searches below use Len -
						// 1 or J < Len to look only at the other boxes.
						locChecklist += locData;

						// AB10A-AB10F and A7A-A7J are only collected and then cleared at their
						// closing item; no None of the Above rule is applied to them.
						if ((I >= MDS2Spec.Items.get_Item("AB10A").specorder && I <= MDS2Spec.Items.get_Item("AB10F").specorder) || (I >= MDS2Spec.Items.get_Item("A7A").specorder && I <= MDS2Spec.Items.get_Item("A7J").specorder))
						{
							if (MDS2Spec.Items.get_Item(I).checklistcnt.equals("1"))
							{
								locChecklist = vbNullString();
							}
						}
						else if (I == MDS2Spec.Items.get_Item("AC1Y").specorder)
						{
							if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
							{
								if (locData.equals("1"))
								{
									//AC1y = 1
									boolean AllBlankOrDash = true;
									for (J = MDS2Spec.Items.get_Item("AC1A").specorder; J <= MDS2Spec.Items.get_Item("AC1X").specorder; J++)
									{
										if (!MDS2Spec.Items.get_Item(J).Data.equals("-") && !trim(MDS2Spec.Items.get_Item(J).Data).equals(vbNullString()))
										{
											AllBlankOrDash = false;
										}
									}
									if (!AllBlankOrDash)
									{
										CollectionOfclsMDS2ValidationErrors[] tempRefParam26 = new CollectionOfclsMDS2ValidationErrors[1];
										tempRefParam26[0] = AsmtErrors[0];
										basMDS2Validation.AddError(tempRefParam26, "-2135", "FATAL", "When AC1y is 1, all of AC1a through AC1x must be either blank or equal to -.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										AsmtErrors[0] = tempRefParam26[0];
									}
								}
								if (locData.equals("0"))
								{
									//AC1y = 0
									boolean ZeroOrOneFound = false;
									for (J = MDS2Spec.Items.get_Item("AC1A").specorder; J <= MDS2Spec.Items.get_Item("AC1X").specorder; J++)
									{
										if (MDS2Spec.Items.get_Item(J).Data.equals("0") || MDS2Spec.Items.get_Item(J).Data.equals("1"))
										{
											ZeroOrOneFound = true;
										}
									}
									if (!ZeroOrOneFound)
									{
										CollectionOfclsMDS2ValidationErrors[] tempRefParam27 = new CollectionOfclsMDS2ValidationErrors[1];
										tempRefParam27[0] = AsmtErrors[0];
										basMDS2Validation.AddError(tempRefParam27, "-2136", "FATAL", "When AC1y is 0, at least one of AC1a through AC1x must be equal to 0 or 1.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										AsmtErrors[0] = tempRefParam27[0];
									}
								}
							}
							locChecklist = vbNullString();
						}
						else if (I >= MDS2Spec.Items.get_Item("I1A").specorder && I <= MDS2Spec.Items.get_Item("I1RR").specorder)
						{
							if (I == MDS2Spec.Items.get_Item("I1RR").specorder)
							{
								if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
								{
									// Len(locChecklist) > 1 skips a group made of the closing item
									// alone, since each branch below needs at least one other box.
									if (locData.equals("1") && Len(locChecklist) > 1)
									{
										//The other active items must be unchecked
										for (J = 1; J < Len(locChecklist); J++)
										{
											if (MDS2Spec.Items.get_Item(I - Len(locChecklist) + J).isactive.equals("Y"))
											{
												// Any active box other than "0" fails, so a dash
												// counts as a conflict just like a check. Inactive
												// boxes were stored as a space and are passed over
												// by the isactive test.
												if (!Mid(locChecklist, J, 1).equals("0"))
												{
													CollectionOfclsMDS2ValidationErrors[] tempRefParam28 = new CollectionOfclsMDS2ValidationErrors[1];
													tempRefParam28[0] = AsmtErrors[0];
													basMDS2Validation.AddError(tempRefParam28, "-2023", "FATAL", "The value cannot be checked or dash, since None of the Above is also checked.", MDS2Spec.Items.get_Item(I - Len(locChecklist) + J).formID, locLineNumber);
													AsmtErrors[0] = tempRefParam28[0];
												}
											}
										}
									}
									else if (locData.equals("0") && Len(locChecklist) > 1)
									{
										// A closing box of "0" requires at least one "1" in the
										// group. The search may include the closing character
										// itself, because that character is "0" here.
										if (InStr(locChecklist, "1") <= 0)
										{
											CollectionOfclsMDS2ValidationErrors[] tempRefParam29 = new CollectionOfclsMDS2ValidationErrors[1];
											tempRefParam29[0] = AsmtErrors[0];
											basMDS2Validation.AddError(tempRefParam29, "-2024", "FATAL", "At least one option must be checked when None of the Above is unchecked.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											AsmtErrors[0] = tempRefParam29[0];
										}
									}
									else if (locData.equals("-") && Len(locChecklist) > 1)
									{
										if (InStr(locChecklist, "1") > 0)
										{
											CollectionOfclsMDS2ValidationErrors[] tempRefParam30 = new CollectionOfclsMDS2ValidationErrors[1];
											tempRefParam30[0] = AsmtErrors[0];
											basMDS2Validation.AddError(tempRefParam30, "-2024b", "FATAL", "This item cannot be dash when one or more of the other values is checked.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											AsmtErrors[0] = tempRefParam30[0];
										}
										else if (InStr((Mid(locChecklist, 1, Len(locChecklist) - 1)), "-") <= 0)
										{
											CollectionOfclsMDS2ValidationErrors[] tempRefParam31 = new CollectionOfclsMDS2ValidationErrors[1];
											tempRefParam31[0] = AsmtErrors[0];
											basMDS2Validation.AddError(tempRefParam31, "-2024c", "FATAL", "This item cannot be dash when none of the other values is a dash.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											AsmtErrors[0] = tempRefParam31[0];
										}
									}
									else if (trim(locData).equals(vbNullString()) && Len(locChecklist) > 1 && InStr(locChecklist, "1") <= 0 && !MDS2Spec.Items.get_Item(I).skipme.equals("Y") && !(Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AC") && MDS2Spec.Items.get_Item("AC1Y").Data.equals("1")))
									{
										//If locchecklist is blank or all dash values, we have a problem
										CollectionOfclsMDS2ValidationErrors[] tempRefParam32 = new CollectionOfclsMDS2ValidationErrors[1];
										tempRefParam32[0] = AsmtErrors[0];
										basMDS2Validation.AddError(tempRefParam32, "-2024a", "WARNING", "The items for the checklist are all unchecked or dash.  Please confirm this is correct.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
										AsmtErrors[0] = tempRefParam32[0];
									}
								}
								locChecklist = vbNullString();
							}
						}
						else
						{
							// An item whose checklistcnt is "1" closes its group. Its own value is
							// treated as the None of the Above box, the group's rules are applied,
							// and locChecklist is cleared whether or not the item is active.
							if (MDS2Spec.Items.get_Item(I).checklistcnt.equals("1"))
							{
								if (MDS2Spec.Items.get_Item(I).isactive.equals("Y"))
								{
									// The J3A-J3J, AT3 and AT4 groups are still cleared at their
									// closing item, but they skip the None of the Above rules.
									if ((I < MDS2Spec.Items.get_Item("J3A").specorder || I > MDS2Spec.Items.get_Item("J3J").specorder) && (I < MDS2Spec.Items.get_Item("AT3A").specorder || I > MDS2Spec.Items.get_Item("AT3E").specorder) && (I < MDS2Spec.Items.get_Item("AT4A").specorder || I > MDS2Spec.Items.get_Item("AT4D").specorder))
									{
										if (locData.equals("1") && Len(locChecklist) > 1)
										{
											//The other active items must be unchecked
											for (J = 1; J < Len(locChecklist); J++)
											{
												if (MDS2Spec.Items.get_Item(I - Len(locChecklist) + J).isactive.equals("Y"))
												{
													if (!Mid(locChecklist, J, 1).equals("0"))
													{
														CollectionOfclsMDS2ValidationErrors[] tempRefParam33 = new CollectionOfclsMDS2ValidationErrors[1];
														tempRefParam33[0] = AsmtErrors[0];
														basMDS2Validation.AddError(tempRefParam33, "-2023", "FATAL", "The value cannot be checked or dash, since None of the Above is also checked.", MDS2Spec.Items.get_Item(I - Len(locChecklist) + J).formID, locLineNumber);
														AsmtErrors[0] = tempRefParam33[0];
													}
												}
											}
										}
										else if (locData.equals("0") && Len(locChecklist) > 1)
										{
											if (InStr(locChecklist, "1") <= 0)
											{
												CollectionOfclsMDS2ValidationErrors[] tempRefParam34 = new CollectionOfclsMDS2ValidationErrors[1];
												tempRefParam34[0] = AsmtErrors[0];
												basMDS2Validation.AddError(tempRefParam34, "-2024", "FATAL", "At least one option must be checked when None of the Above is unchecked.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												AsmtErrors[0] = tempRefParam34[0];
											}
										}
										else if (locData.equals("-") && Len(locChecklist) > 1)
										{
											if (InStr(locChecklist, "1") > 0)
											{
												CollectionOfclsMDS2ValidationErrors[] tempRefParam35 = new CollectionOfclsMDS2ValidationErrors[1];
												tempRefParam35[0] = AsmtErrors[0];
												basMDS2Validation.AddError(tempRefParam35, "-2024b", "FATAL", "The value cannot be dash, since one or more of the other items is checked.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												AsmtErrors[0] = tempRefParam35[0];
											}
											else if (InStr((Mid(locChecklist, 1, Len(locChecklist) - 1)), "-") <= 0)
											{
												CollectionOfclsMDS2ValidationErrors[] tempRefParam36 = new CollectionOfclsMDS2ValidationErrors[1];
												tempRefParam36[0] = AsmtErrors[0];
												basMDS2Validation.AddError(tempRefParam36, "-2024c", "FATAL", "The value cannot be dash, since none of the other items is dash.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
												AsmtErrors[0] = tempRefParam36[0];
											}
										}
										else if (trim(locData).equals(vbNullString()) && Len(locChecklist) > 1 && InStr(locChecklist, "1") <= 0 && !(MDS2Spec.Items.get_Item("REC_ID").Data.equals("B0") && Mid(MDS2Spec.Items.get_Item(I).formID, 1, 2).equals("AT")) && !MDS2Spec.Items.get_Item(I).skipme.equals("Y"))
										{
											//If locchecklist is blank or all dash values, we have a problem
											CollectionOfclsMDS2ValidationErrors[] tempRefParam37 = new CollectionOfclsMDS2ValidationErrors[1];
											tempRefParam37[0] = AsmtErrors[0];
											basMDS2Validation.AddError(tempRefParam37, "-2024a", "WARNING", "The items for the checklist are all unchecked or dash.  Please confirm this is correct.", MDS2Spec.Items.get_Item(I).formID, locLineNumber);
											AsmtErrors[0] = tempRefParam37[0];
										}
									}
								}
								locChecklist = vbNullString();
							}
						}
					}
					else
					{
						//Reset to empty value for field types other than checklist
						locChecklist = vbNullString();
					}
				}
			}

			//============================================================
			//------------------ASSESSMENT-SPECIFIC CHECKS----------------
			//============================================================

			//---Items related to SSN and Medicare Number---
			locData = MDS2Spec.Items.get_Item("AA5A").Data;
			if (!Trim(locData).equals(vbNullString()))
			{
				if (!Trim(locData).equals("-") && Len(Trim(locData)) < 9)
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam38 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam38[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam38, "-2025", "FATAL", "The SSN must contain 9 digits.", "AA5a", locLineNumber);
					AsmtErrors[0] = tempRefParam38[0];
				}
				if (Mid(locData, 1, 3).equals("000"))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam39 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam39[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam39, "-2026", "FATAL", "The SSN cannot start with 000.", "AA5a", locLineNumber);
					AsmtErrors[0] = tempRefParam39[0];
				}
				if (locData.equals("000000000"))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam40 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam40[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam40, "-2027", "FATAL", "The SSN cannot be all 0s.", "AA5a", locLineNumber);
					AsmtErrors[0] = tempRefParam40[0];
				}
				else if (locData.equals("111111111"))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam41 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam41[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam41, "-2028", "FATAL", "The SSN cannot be all 1s.", "AA5a", locLineNumber);
					AsmtErrors[0] = tempRefParam41[0];
				}
				else if (locData.equals("333333333"))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam42 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam42[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam42, "-2029", "FATAL", "The SSN cannot be all 3s.", "AA5a", locLineNumber);
					AsmtErrors[0] = tempRefParam42[0];
				}
				else if (locData.equals("999999999"))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam43 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam43[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam43, "-2030", "FATAL", "The SSN cannot be all 9s.", "AA5a", locLineNumber);
					AsmtErrors[0] = tempRefParam43[0];
				}
				else if (locData.equals("123456789"))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam44 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam44[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam44, "-2031", "FATAL", "The SSN cannot be all 123456789.", "AA5a", locLineNumber);
					AsmtErrors[0] = tempRefParam44[0];
				}
			}

			locData = MDS2Spec.Items.get_Item("AA5B").Data;
			if (!Trim(locData).equals(vbNullString()))
			{
				//First Character must be alphabetic or numeric
				if (InStr("0123456789", Mid(locData, 1, 1)) > 0)
				{
					//First character numeric
					for (J = 2; J <= 9; J++)
					{
						if (InStr("0123456789", Mid(locData, J, 1)) == 0)
						{
							//If we have anything but a number, we have a problem. Field is blank, dash, or illegal.
							CollectionOfclsMDS2ValidationErrors[] tempRefParam45 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam45[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam45, "-2032", "FATAL", "The first 9 characters of the Medicare Number must be numeric since the first character is numeric.", "AA5b", locLineNumber);
							AsmtErrors[0] = tempRefParam45[0];
							break;
						}
					}
				}
				else if (InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", UCase(Mid(locData, 1, 1))) > 0)
				{
					//First character alphabetic: 1-3 letters, then 6 or 9 digits, then spaces up to 12 characters
					if (UCase(Mid(locData, 1, 1)).equals("C") && Len(Trim(locData)) < 2)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam46 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam46[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam46, "-2033", "FATAL", "The Medicare Number must be at least 2 characters long if (the first character is C.", "AA5b", locLineNumber);
						AsmtErrors[0] = tempRefParam46[0];
					}

					boolean numpart = false;
					boolean charpart = true;
					int numcount = 0;
					// Scans positions 2 to 12 in two phases: up to two more letters, then digits.
					// The digit run must be 6 or 9 long and may be followed only by spaces, so
					// "A123456     " and "ABC123456789" pass, while "A12345 " fails at the space.
					for (J = 2; J <= 12; J++)
					{
						if (charpart)
						{
							// Positions 2 and 3 may be a letter or the first digit. From position
							// 4 on, a digit is required if none has appeared yet, which caps the
							// letters at three.
							if (J <= 3)
							{
								if (InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", UCase(Mid(locData, J, 1))) == 0)
								{
									if (InStr("0123456789", Mid(locData, J, 1)) == 0)
									{
										CollectionOfclsMDS2ValidationErrors[] tempRefParam47 = new CollectionOfclsMDS2ValidationErrors[1];
										tempRefParam47[0] = AsmtErrors[0];
										basMDS2Validation.AddError(tempRefParam47, "-2034", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "AA5b", locLineNumber);
										AsmtErrors[0] = tempRefParam47[0];
										break;
									}
									else
									{
										//First digit: count it and switch to the numeric part.
										numcount++;
										numpart = true;
										charpart = false;
									}
								}
							}
							else
							{
								//J = 4. We should be in the numeric part.
								if (InStr("0123456789", Mid(locData, J, 1)) == 0)
								{
									CollectionOfclsMDS2ValidationErrors[] tempRefParam48 = new CollectionOfclsMDS2ValidationErrors[1];
									tempRefParam48[0] = AsmtErrors[0];
									basMDS2Validation.AddError(tempRefParam48, "-2034", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "AA5b", locLineNumber);
									AsmtErrors[0] = tempRefParam48[0];
									break;
								}
								else
								{
									//First digit: count it and switch to the numeric part.
									numcount++;
									numpart = true;
									charpart = false;
								}
							}
						}
						else if (numpart)
						{
							if (InStr("0123456789", Mid(locData, J, 1)) == 0)
							{
								//If not a number, need to make sure that the count is either 6 or 9.
								if (numcount == 6 || numcount == 9)
								{
									//Only spaces may follow the digits.
									if (InStr(" ", Mid(locData, J, 1)) == 0)
									{
										CollectionOfclsMDS2ValidationErrors[] tempRefParam49 = new CollectionOfclsMDS2ValidationErrors[1];
										tempRefParam49[0] = AsmtErrors[0];
										basMDS2Validation.AddError(tempRefParam49, "-2035", "FATAL", "For a Medicare Number, spaces must follow the numbers in a Railroad Number.", "AA5b", locLineNumber);
										AsmtErrors[0] = tempRefParam49[0];
										break;
									}
								}
								else
								{
									//We didn't have 6 or 9 numbers. This is a problem.
									CollectionOfclsMDS2ValidationErrors[] tempRefParam50 = new CollectionOfclsMDS2ValidationErrors[1];
									tempRefParam50[0] = AsmtErrors[0];
									basMDS2Validation.AddError(tempRefParam50, "-2034", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "AA5b", locLineNumber);
									AsmtErrors[0] = tempRefParam50[0];
									break;
								}
							}
							else
							{
								//If a number, add to the count. If at position 12 still, we need to check the count of numbers.
								numcount++;
								// Position 12 is the last one scanned, so a digit run that reaches
								// it must also be 6 or 9 long. Each break keeps the report to one
								// error for this field.
								if (J == 12 && (numcount != 6 && numcount != 9))
								{
									CollectionOfclsMDS2ValidationErrors[] tempRefParam51 = new CollectionOfclsMDS2ValidationErrors[1];
									tempRefParam51[0] = AsmtErrors[0];
									basMDS2Validation.AddError(tempRefParam51, "-2034", "FATAL", "For a Medicare Number, 1-3 alphabetic characters must be followed by 6 or 9 numeric characters.", "AA5b", locLineNumber);
									AsmtErrors[0] = tempRefParam51[0];
									break;
								}
							}
						}
					}
				}
			}



			//A value in AA6A may not contain a dash or an inner space.
			locData = MDS2Spec.Items.get_Item("AA6A").Data;
			if (!Trim(locData).equals(vbNullString()))
			{
				// The dash test uses the raw value and the space test the trimmed one. Padding
				// around the value is therefore allowed, but "12 34" or "12-34" is not.
				if (InStr(locData, "-") > 0 || InStr(Trim(locData), " ") > 0)
				{
					//If have an illegal dash, will have error here
					CollectionOfclsMDS2ValidationErrors[] tempRefParam52 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam52[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam52, "-2036", "FATAL", "The value cannot have a dash or a space.", "AA6A", locLineNumber);
					AsmtErrors[0] = tempRefParam52[0];
				}
			}

			//The same for AA6B
			locData = MDS2Spec.Items.get_Item("AA6B").Data;
			if (!Trim(locData).equals(vbNullString()))
			{
				if (InStr(locData, "-") > 0 || InStr(Trim(locData), " ") > 0)
				{
					//If have an illegal dash, will have error here
					CollectionOfclsMDS2ValidationErrors[] tempRefParam53 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam53[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam53, "-2037", "FATAL", "The value cannot have a dash or a space.", "AA6B", locLineNumber);
					AsmtErrors[0] = tempRefParam53[0];
				}
			}

			//The following checks do not apply to X records.
			if (!AsmtRecType.equals("X"))
			{
				if (AsmtRecType.equals("D") || AsmtRecType.equals("R"))
				{
					//No section E, G and M checks for these record types.
				}
				else
				{
					//Remaining items in section E, for which we know at least one item must have data
					if (Trim(MDS2Spec.Items.get_Item("E2").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("E2").Data).equals("2"))
					{
						// E2 of 1 or 2 requires at least one item from E1A through E1P, scanned by
						// spec order, to equal 1 or 2.
						boolean goodvalue = false;
						for (I = MDS2Spec.Items.get_Item("E1A").specorder; I <= MDS2Spec.Items.get_Item("E1P").specorder; I++)
						{
							if (Trim(MDS2Spec.Items.get_Item(I).Data).equals("1") || Trim(MDS2Spec.Items.get_Item(I).Data).equals("2"))
							{
								goodvalue = true;
							}
						}
						if (!goodvalue)
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam54 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam54[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam54, "-2038", "FATAL", "Since this value is 1 or 2, at least one E1a-E1p item must equal 1 or 2.", "E2", locLineNumber);
							AsmtErrors[0] = tempRefParam54[0];
						}
					}

					//---Setting required equal relationships---
					for (I = MDS2Spec.Items.get_Item("G1AA").specorder; I <= MDS2Spec.Items.get_Item("G2A").specorder; I++)
					{
						// A pair is checked only when both items are active. An 8 in one item must
						// be matched by an 8 in the other; other values are not compared.
						if (MDS2Spec.Items.get_Item(I).isactive.equals("Y") && MDS2Spec.Items.get_Item(I + 1).isactive.equals("Y"))
						{
							if (Trim(MDS2Spec.Items.get_Item(I).Data).equals("8") && !Trim(MDS2Spec.Items.get_Item(I + 1).Data).equals("8") || !Trim(MDS2Spec.Items.get_Item(I).Data).equals("8") && Trim(MDS2Spec.Items.get_Item(I + 1).Data).equals("8"))
							{
								CollectionOfclsMDS2ValidationErrors[] tempRefParam55 = new CollectionOfclsMDS2ValidationErrors[1];
								tempRefParam55[0] = AsmtErrors[0];
								basMDS2Validation.AddError(tempRefParam55, "-2039", "FATAL", "The values must be identical for the two variables " + Trim(MDS2Spec.Items.get_Item(I).formID) + "," + Trim(MDS2Spec.Items.get_Item(I + 1).formID) + ".", Trim(MDS2Spec.Items.get_Item(I).formID), locLineNumber);
								AsmtErrors[0] = tempRefParam55[0];
							}
						}
						//Items come in pairs
						I++;
					}

					// All four M1 counts at 0 force M2A and M2B to 0. Conversely, each M2 value
					// from 1 to 4 requires the matching M1A..M1D count not to be 0.
					if (Trim(MDS2Spec.Items.get_Item("M1A").Data).equals("0") && Trim(MDS2Spec.Items.get_Item("M1B").Data).equals("0") && Trim(MDS2Spec.Items.get_Item("M1C").Data).equals("0") && Trim(MDS2Spec.Items.get_Item("M1D").Data).equals("0"))
					{
						if (!Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("0"))
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam56 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam56[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam56, "-2040", "FATAL", "The value must be 0 when M1a through M1d equal 0.", "M2a", locLineNumber);
							AsmtErrors[0] = tempRefParam56[0];
						}
						if (!Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("0"))
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam57 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam57[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam57, "-2041", "FATAL", "The value must be 0 when M1a through M1d equal 0.", "M2b", locLineNumber);
							AsmtErrors[0] = tempRefParam57[0];
						}
					}
					if (Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("1"))
					{
						if (Trim(MDS2Spec.Items.get_Item("M1A").Data).equals("0"))
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam58 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam58[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam58, "-2042", "FATAL", "The value must be > 0 when M2a or M2b equal 1.", "M1a", locLineNumber);
							AsmtErrors[0] = tempRefParam58[0];
						}
					}
					if (Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("2") || Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("2"))
					{
						if (Trim(MDS2Spec.Items.get_Item("M1B").Data).equals("0"))
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam59 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam59[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam59, "-2043", "FATAL", "The value must be > 0 when M2a or M2b equal 2.", "M1b", locLineNumber);
							AsmtErrors[0] = tempRefParam59[0];
						}
					}
					if (Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("3") || Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("3"))
					{
						if (Trim(MDS2Spec.Items.get_Item("M1C").Data).equals("0"))
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam60 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam60[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam60, "-2044", "FATAL", "The value must be > 0 when M2a or M2b equal 3.", "M1c", locLineNumber);
							AsmtErrors[0] = tempRefParam60[0];
						}
					}
					if (Trim(MDS2Spec.Items.get_Item("M2A").Data).equals("4") || Trim(MDS2Spec.Items.get_Item("M2B").Data).equals("4"))
					{
						if (Trim(MDS2Spec.Items.get_Item("M1D").Data).equals("0"))
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam61 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam61[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam61, "-2045", "FATAL", "The value must be > 0 when M2a or M2b equal 4.", "M1d", locLineNumber);
							AsmtErrors[0] = tempRefParam61[0];
						}
					}
				}
				//-------------PPS Factor Date checks and cross-checks-------------

				if (!Trim(MDS2Spec.Items.get_Item("W1").Data).equals(vbNullString()))
				{
					// The length is measured untrimmed, so padding counts toward the ten
					// characters.
					if (Len(MDS2Spec.Items.get_Item("W1").Data) != 10)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam62 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam62[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam62, "-2046", "FATAL", "The value must be ten digits.", "W1", locLineNumber);
						AsmtErrors[0] = tempRefParam62[0];
					}
					if (!IsNumeric(MDS2Spec.Items.get_Item("W1").Data))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam63 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam63[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam63, "-2047", "FATAL", "The value must be numeric.", "W1", locLineNumber);
						AsmtErrors[0] = tempRefParam63[0];
					}
				}

				// R records skip the W2 and W3 checks. D records use R4 as the date and all others
				// use A3A, both converted from YYYYMMDD.
				if (!AsmtRecType.equals("R"))
				{
					String locARD = vbNullString();
					if (AsmtRecType.equals("D"))
					{
						if (!Trim(MDS2Spec.Items.get_Item("R4").Data).equals(vbNullString()))
						{
							locARD = Mid(MDS2Spec.Items.get_Item("R4").Data, 5, 2) + "/" + Mid(MDS2Spec.Items.get_Item("R4").Data, 7, 2) + "/" + Mid(MDS2Spec.Items.get_Item("R4").Data, 1, 4);
						}
					}
					else
					{
						if (!Trim(MDS2Spec.Items.get_Item("A3A").Data).equals(vbNullString()))
						{
							locARD = Mid(MDS2Spec.Items.get_Item("A3A").Data, 5, 2) + "/" + Mid(MDS2Spec.Items.get_Item("A3A").Data, 7, 2) + "/" + Mid(MDS2Spec.Items.get_Item("A3A").Data, 1, 4);
						}
					}

					if (!locARD.equals(vbNullString()))
					{
						// 10/01/2005 itself is included. Months 10 to 12 and 1 to 6 (October to
						// June) also require W2A and forbid W2B = 1; July to September require
						// only W3A. For example, ARD "08/15/2006" checks W3A only.
						if (DateValue(locARD).compareTo(DateValue("10/01/2005")) >= 0)
						{
							if (Val(Mid(locARD, 1, 2)) >= 10 || Val(Mid(locARD, 1, 2)) <= 6)
							{
								//First part: from October 1 through June 30
								if (Trim(MDS2Spec.Items.get_Item("W2A").Data).equals(vbNullString()))
								{
									CollectionOfclsMDS2ValidationErrors[] tempRefParam64 = new CollectionOfclsMDS2ValidationErrors[1];
									tempRefParam64[0] = AsmtErrors[0];
									basMDS2Validation.AddError(tempRefParam64, "-2048", "FATAL", "A value is required, since the target date, " + Trim(locARD) + ", is after 10/01/2005 and falls between October 1 and June 30.", "W2a", locLineNumber);
									AsmtErrors[0] = tempRefParam64[0];
								}
								if (Trim(MDS2Spec.Items.get_Item("W2B").Data).equals("1"))
								{
									CollectionOfclsMDS2ValidationErrors[] tempRefParam65 = new CollectionOfclsMDS2ValidationErrors[1];
									tempRefParam65[0] = AsmtErrors[0];
									basMDS2Validation.AddError(tempRefParam65, "-2049", "FATAL", "W2B cannot be 1, since the target date, " + Trim(locARD) + ", is after 10/01/2005 and falls between October 1 and June 30.", "W2b", locLineNumber);
									AsmtErrors[0] = tempRefParam65[0];
								}
							}
							//Second part: if after 10/01/2005
							if (Trim(MDS2Spec.Items.get_Item("W3A").Data).equals(vbNullString()))
							{
								CollectionOfclsMDS2ValidationErrors[] tempRefParam66 = new CollectionOfclsMDS2ValidationErrors[1];
								tempRefParam66[0] = AsmtErrors[0];
								basMDS2Validation.AddError(tempRefParam66, "-2050", "FATAL", "A value is required, since the target date, " + Trim(locARD) + ", is after 10/01/2005.", "W3a", locLineNumber);
								AsmtErrors[0] = tempRefParam66[0];
							}
						}
					}


					// These dash pairings apply whatever the date.
					if (Trim(MDS2Spec.Items.get_Item("W2A").Data).equals("-") && !Trim(MDS2Spec.Items.get_Item("W2B").Data).equals("-"))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam67 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam67[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam67, "-2051", "FATAL", "If W2a is unknown, then W2b must also be unknown.", "W2b", locLineNumber);
						AsmtErrors[0] = tempRefParam67[0];
					}
					if (Trim(MDS2Spec.Items.get_Item("W3A").Data).equals("-") && !Trim(MDS2Spec.Items.get_Item("W3B").Data).equals("-"))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam68 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam68[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam68, "-2052", "FATAL", "If W3a is unknown, then W3b must also be unknown.", "W3b", locLineNumber);
						AsmtErrors[0] = tempRefParam68[0];
					}
				}

				//Birth Date vs (Assessment date), ARD, Tracking dates, display window
				DateCheck(AsmtErrors, "-2070", "AA3", "AB1", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("AB1").Data, ">", locLineNumber);
				DateCheck(AsmtErrors, "-2071", "AB1", "TODAY", MDS2Spec.Items.get_Item("AB1").Data, "TODAY", ">", locLineNumber);
				DateCheck(AsmtErrors, "-2072", "AA3", "AB11", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("AB11").Data, ">", locLineNumber);
				DateCheck(AsmtErrors, "-2073", "AB11", "TODAY", MDS2Spec.Items.get_Item("AB11").Data, "TODAY", ">", locLineNumber);

				// D records skip every comparison involving A4A; R records also skip those with
				// A3A and R2B.
				if (!AsmtRecType.equals("D"))
				{
					DateCheck(AsmtErrors, "-2074", "AB1", "A4A", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("A4A").Data, ">", locLineNumber);
					if (!AsmtRecType.equals("R"))
					{
						DateCheck(AsmtErrors, "-2075", "AB1", "A3A", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("A3A").Data, ">", locLineNumber);
						DateCheck(AsmtErrors, "-2076", "AB1", "R2B", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("R2B").Data, ">", locLineNumber);
					}
					DateCheck(AsmtErrors, "-2077", "AB1", "AB11", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("AB11").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2078", "AB1", "VB2", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2079", "AB1", "VB4", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);
				}

				// Q, QM and QO compare AB1 with P_REC_DT; the wider list below adds Y, YM and YO
				// for the AA3 and P_REC_DT comparisons.
				if (AsmtRecType.equals("Q") || AsmtRecType.equals("QM") || AsmtRecType.equals("QO"))
				{
					DateCheck(AsmtErrors, "-2080", "AB1", "P_REC_DT", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("P_REC_DT").Data, ">", locLineNumber);
				}
				if (AsmtRecType.equals("D"))
				{
					DateCheck(AsmtErrors, "-2081", "AB1", "R4", MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("R4").Data, ">", locLineNumber);
				}

				DateCheck(AsmtErrors, "-2082", "AA3", "VB2", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
				DateCheck(AsmtErrors, "-2083", "AA3", "VB4", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);

				if (!AsmtRecType.equals("D"))
				{
					DateCheck(AsmtErrors, "-2084", "AA3", "A4A", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("A4A").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2085", "A4A", "TODAY", MDS2Spec.Items.get_Item("A4A").Data, "TODAY", ">", locLineNumber);
					if (!AsmtRecType.equals("R"))
					{
						DateCheck(AsmtErrors, "-2086", "A4A", "A3A", MDS2Spec.Items.get_Item("A4A").Data, MDS2Spec.Items.get_Item("A3A").Data, ">", locLineNumber);
						DateCheck(AsmtErrors, "-2087", "A4A", "R2B", MDS2Spec.Items.get_Item("A4A").Data, MDS2Spec.Items.get_Item("R2B").Data, ">", locLineNumber);
						DateCheck(AsmtErrors, "-2088", "A4A", "VB2", MDS2Spec.Items.get_Item("A4A").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
						DateCheck(AsmtErrors, "-2089", "A4A", "VB4", MDS2Spec.Items.get_Item("A4A").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);
					}
				}

				if (AsmtRecType.equals("Q") || AsmtRecType.equals("QM") || AsmtRecType.equals("QO") || AsmtRecType.equals("Y") || AsmtRecType.equals("YM") || AsmtRecType.equals("YO"))
				{
					DateCheck(AsmtErrors, "-2090", "AA3", "P_REC_DT", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("P_REC_DT").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2091", "P_REC_DT", "TODAY", MDS2Spec.Items.get_Item("P_REC_DT").Data, "TODAY", ">", locLineNumber);
					// For P_REC_DT against later dates the operator is ">=", unlike ">" in the
					// other pairs.
					DateCheck(AsmtErrors, "-2092", "P_REC_DT", "A3A", MDS2Spec.Items.get_Item("P_REC_DT").Data, MDS2Spec.Items.get_Item("A3A").Data, ">=", locLineNumber);
					DateCheck(AsmtErrors, "-2093", "P_REC_DT", "R2B", MDS2Spec.Items.get_Item("P_REC_DT").Data, MDS2Spec.Items.get_Item("R2B").Data, ">=", locLineNumber);
					DateCheck(AsmtErrors, "-2094", "P_REC_DT", "VB2", MDS2Spec.Items.get_Item("P_REC_DT").Data, MDS2Spec.Items.get_Item("VB2").Data, ">=", locLineNumber);
					DateCheck(AsmtErrors, "-2095", "P_REC_DT", "VB4", MDS2Spec.Items.get_Item("P_REC_DT").Data, MDS2Spec.Items.get_Item("VB4").Data, ">=", locLineNumber);
				}

				if (!AsmtRecType.equals("D") && !AsmtRecType.equals("R"))
				{
					DateCheck(AsmtErrors, "-2096", "AA3", "A3A", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("A3A").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2097", "A3A", "TODAY", MDS2Spec.Items.get_Item("A3A").Data, "TODAY", ">", locLineNumber);
					DateCheck(AsmtErrors, "-2098", "AA3", "R2B", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("R2B").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2099", "R2B", "TODAY", MDS2Spec.Items.get_Item("R2B").Data, "TODAY", ">", locLineNumber);
					DateCheck(AsmtErrors, "-2100", "A3A", "R2B", MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("R2B").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2101", "A3A", "VB2", MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2102", "A3A", "VB4", MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);

					DateCheck(AsmtErrors, "-2103", "R2B", "VB2", MDS2Spec.Items.get_Item("R2B").Data, MDS2Spec.Items.get_Item("VB2").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2104", "R2B", "VB4", MDS2Spec.Items.get_Item("R2B").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);

					DateCheck(AsmtErrors, "-2105", "VB2", "VB4", MDS2Spec.Items.get_Item("VB2").Data, MDS2Spec.Items.get_Item("VB4").Data, ">", locLineNumber);

					DateCheck(AsmtErrors, "-2106", "VB2", "TODAY", MDS2Spec.Items.get_Item("VB2").Data, "TODAY", ">", locLineNumber);
					DateCheck(AsmtErrors, "-2107", "VB4", "TODAY", MDS2Spec.Items.get_Item("VB4").Data, "TODAY", ">", locLineNumber);
				}

				if (AsmtRecType.equals("D"))
				{
					DateCheck(AsmtErrors, "-2108", "AA3", "R4", MDS2Spec.Items.get_Item("AA3").Data, MDS2Spec.Items.get_Item("R4").Data, ">", locLineNumber);
					DateCheck(AsmtErrors, "-2109", "R4", "TODAY", MDS2Spec.Items.get_Item("R4").Data, "TODAY", ">", locLineNumber);
				}

				DateCheck(AsmtErrors, "-2110", "AA3", "TODAY", MDS2Spec.Items.get_Item("AA3").Data, "TODAY", ">", locLineNumber);

				// An all-dash birth date is skipped. Otherwise the age is measured from AA3 to the
				// target date found earlier, in MM/DD/YYYY form.
				if (!MDS2Spec.Items.get_Item("AA3").Data.equals("--------"))
				{
					if (GetAge(MDS2Spec.Items.get_Item("AA3").Data, locTargetDate) > 140)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam69 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam69[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam69, "-2111", "FATAL", "The birth date cannot be more than 140 years in the past.", "AA3", locLineNumber);
						AsmtErrors[0] = tempRefParam69[0];
					}
				}

				// DateDifference returns its day count through a one-element array, and a warning
				// is raised only when it returns true. numDays is zeroed before each call. The
				// limits are 14 days from A3A to R2B and to VB2, and 7 days from VB2 to VB4.
				int numDays = 0;
				if (!(AsmtRecType.equals("D") || AsmtRecType.equals("R")))
				{
					int[] tempRefNumDays = new int[1];
					tempRefNumDays[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("R2B").Data, tempRefNumDays))
					{
						numDays = tempRefNumDays[0];
						if (numDays > 14) //warning
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam70 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam70[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam70, "-2112", "WARNING", "R2B should not be more than 14 days later than A3A.", "R2B", locLineNumber);
							AsmtErrors[0] = tempRefParam70[0];
						}
					}
					numDays = 0;
					int[] tempRefNumDays2 = new int[1];
					tempRefNumDays2[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("A3A").Data, MDS2Spec.Items.get_Item("VB2").Data, tempRefNumDays2))
					{
						numDays = tempRefNumDays2[0];
						if (numDays > 14) //warning
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam71 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam71[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam71, "-2113", "WARNING", "VB2 should not be more than 14 days later than A3A.", "VB2", locLineNumber);
							AsmtErrors[0] = tempRefParam71[0];
						}
					}
					numDays = 0;
					int[] tempRefNumDays3 = new int[1];
					tempRefNumDays3[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("VB2").Data, MDS2Spec.Items.get_Item("VB4").Data, tempRefNumDays3))
					{
						numDays = tempRefNumDays3[0];
						if (numDays > 7) //warning
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam72 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam72[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam72, "-2114", "WARNING", "VB4 should not be more than 7 days later than VB2.", "VB4", locLineNumber);
							AsmtErrors[0] = tempRefParam72[0];
						}
					}
				}

				//AB1 intervals for admission records
				if (AsmtRecType.equals("A") || AsmtRecType.equals("AM") || AsmtRecType.equals("AO"))
				{
					// Admission records get the same 14-day limits, measured from AB1 instead of
					// A3A.
					numDays = 0;
					int[] tempRefNumDays4 = new int[1];
					tempRefNumDays4[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("R2B").Data, tempRefNumDays4))
					{
						numDays = tempRefNumDays4[0];
						if (numDays > 14) //warning
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam73 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam73[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam73, "-2115", "WARNING", "R2B should not be more than 14 days later than AB1.", "R2B", locLineNumber);
							AsmtErrors[0] = tempRefParam73[0];
						}
					}
					numDays = 0;
					int[] tempRefNumDays5 = new int[1];
					tempRefNumDays5[0] = numDays;
					if (DateDifference(MDS2Spec.Items.get_Item("AB1").Data, MDS2Spec.Items.get_Item("VB2").Data, tempRefNumDays5))
					{
						numDays = tempRefNumDays5[0];
						if (numDays > 14) //warning
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam74 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam74[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam74, "-2116", "WARNING", "VB2 should not be more than 14 days later than AB1.", "VB2", locLineNumber);
							AsmtErrors[0] = tempRefParam74[0];
						}
					}
				}

				//===========================SECTION P CHECKS================================
				//Item-specific checks
				//AA (number of minutes)

				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BAB").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BAB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) < 1)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam75 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam75[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam75, "-2117", "FATAL", "P1baa must be >= 1 when P1bab > 98.", "P1baa", locLineNumber);
						AsmtErrors[0] = tempRefParam75[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BAB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) > 1440)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam76 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam76[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam76, "-2118", "FATAL", "P1bab/P1baa must be <= 1440.", "P1bab", locLineNumber);
						AsmtErrors[0] = tempRefParam76[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BAB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BAA").Data)) * 15)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam77 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam77[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam77, "-2119", "FATAL", "P1bab must be >= 15 * P1baa.", "P1bab", locLineNumber);
						AsmtErrors[0] = tempRefParam77[0];
					}
				}
				//BB
				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BBB").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BBB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) < 1)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam78 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam78[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam78, "-2120", "FATAL", "P1bba must be >= 1 when P1bbb > 98.", "P1bba", locLineNumber);
						AsmtErrors[0] = tempRefParam78[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BBB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) > 1440)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam79 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam79[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam79, "-2121", "FATAL", "P1bbb/P1bba must be <= 1440.", "P1bbb", locLineNumber);
						AsmtErrors[0] = tempRefParam79[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BBB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BBA").Data)) * 15)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam80 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam80[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam80, "-2122", "FATAL", "P1bbb must be >= 15 * P1bba.", "P1bbb", locLineNumber);
						AsmtErrors[0] = tempRefParam80[0];
					}
				}
				//CA
				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BCB").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BCB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) < 1)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam81 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam81[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam81, "-2123", "FATAL", "P1bca must be >= 1 when P1bcb > 98.", "P1bca", locLineNumber);
						AsmtErrors[0] = tempRefParam81[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BCB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) > 1440)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam82 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam82[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam82, "-2124", "FATAL", "P1bcb/P1bca must be <= 1440.", "P1bcb", locLineNumber);
						AsmtErrors[0] = tempRefParam82[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BCB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BCA").Data)) * 15)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam83 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam83[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam83, "-2125", "FATAL", "P1bcb must be >= 15 * P1bca.", "P1bcb", locLineNumber);
						AsmtErrors[0] = tempRefParam83[0];
					}
				}
				//DA
				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BDB").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BDB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) < 1)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam84 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam84[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam84, "-2126", "FATAL", "P1bda must be >= 1 when P1bdb > 98.", "P1bda", locLineNumber);
						AsmtErrors[0] = tempRefParam84[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BDB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) > 1440)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam85 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam85[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam85, "-2127", "FATAL", "P1bdb/P1bda must be <= 1440.", "P1bdb", locLineNumber);
						AsmtErrors[0] = tempRefParam85[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BDB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BDA").Data)) * 15)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam86 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam86[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam86, "-2128", "FATAL", "P1bdb must be >= 15 * P1bda.", "P1bdb", locLineNumber);
						AsmtErrors[0] = tempRefParam86[0];
					}
				}
				//EA
				if (IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("P1BEB").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BEB").Data)) > 98 && Val(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) < 1)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam87 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam87[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam87, "-2129", "FATAL", "P1bea must be >= 1 when P1beb > 98.", "P1bea", locLineNumber);
						AsmtErrors[0] = tempRefParam87[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) > 0 && Val(Trim(MDS2Spec.Items.get_Item("P1BEB").Data)) / Val(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) > 1440)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam88 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam88[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam88, "-2130", "FATAL", "P1beb/P1bea must be <= 1440.", "P1beb", locLineNumber);
						AsmtErrors[0] = tempRefParam88[0];
					}
					if (Val(Trim(MDS2Spec.Items.get_Item("P1BEB").Data)) < Val(Trim(MDS2Spec.Items.get_Item("P1BEA").Data)) * 15)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam89 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam89[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam89, "-2131", "FATAL", "P1beb must be >= 15 * P1bea.", "P1beb", locLineNumber);
						AsmtErrors[0] = tempRefParam89[0];
					}
				}
				//T1c and T1d
				if (!Trim(MDS2Spec.Items.get_Item("T1C").Data).equals(vbNullString()) && !Trim(MDS2Spec.Items.get_Item("T1D").Data).equals(vbNullString()) && IsNumeric(Trim(MDS2Spec.Items.get_Item("T1C").Data)) && IsNumeric(Trim(MDS2Spec.Items.get_Item("T1D").Data)))
				{
					if (Val(Trim(MDS2Spec.Items.get_Item("T1D").Data)) != 0 && Val(Trim(MDS2Spec.Items.get_Item("T1C").Data)) == 0)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam90 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam90[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam90, "-2132", "FATAL", "The value must be 0 since the number of days is 0.", "T1d", locLineNumber);
						AsmtErrors[0] = tempRefParam90[0];
					}
					else if (Val(Trim(MDS2Spec.Items.get_Item("T1D").Data)) == 0 && Val(Trim(MDS2Spec.Items.get_Item("T1C").Data)) != 0)
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam91 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam91[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam91, "-2133", "FATAL", "The value cannot be 0 since the number of days is not 0.", "T1d", locLineNumber);
						AsmtErrors[0] = tempRefParam91[0];
					}
				}
			}

			//===================AT-AP items========================

			//---AT1 -- General check---
			if (AsmtRecType.equals("X") || Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("M0"))
			{
				if (Trim(MDS2Spec.Items.get_Item("AT1").Data).equals(vbNullString()) || Val(Trim(MDS2Spec.Items.get_Item("AT1").Data)) < 1)
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam92 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam92[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam92, "-2053", "FATAL", "Value must be >=0.", "AT1", locLineNumber);
					AsmtErrors[0] = tempRefParam92[0];
				}

				if (Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("M0"))
				{
					if (!Trim(MDS2Spec.Items.get_Item("AT2").Data).equals("1"))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam93 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam93[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam93, "-2054", "FATAL", "Value must be 1.", "AT2", locLineNumber);
						AsmtErrors[0] = tempRefParam93[0];
					}
				}
				else if (Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("X0"))
				{
					if (!Trim(MDS2Spec.Items.get_Item("AT2").Data).equals("2"))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam94 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam94[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam94, "-2055", "FATAL", "Value must be 2.", "AT2", locLineNumber);
						AsmtErrors[0] = tempRefParam94[0];
					}
				}

				if (Trim(MDS2Spec.Items.get_Item("REC_ID").Data).equals("X0"))
				{
					//AT3 entries must be blank
					for (I = MDS2Spec.Items.get_Item("AT3A").specorder; I <= MDS2Spec.Items.get_Item("AT3E").specorder; I++)
					{
						if (!Trim(MDS2Spec.Items.get_Item(I).Data).equals(vbNullString()))
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam95 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam95[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam95, "-2056", "FATAL", "Value must be blank.", Trim(MDS2Spec.Items.get_Item(I).formID), locLineNumber);
							AsmtErrors[0] = tempRefParam95[0];
						}
					}
					//AT4
					if (!(Trim(MDS2Spec.Items.get_Item("AT4A").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT4B").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT4C").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT4D").Data).equals("1")))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam96 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam96[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam96, "-2057", "FATAL", "At least one AT4 value must be checked.", "AT4D", locLineNumber);
						AsmtErrors[0] = tempRefParam96[0];
					}
				}
				else
				{
					//AT4 entries must be blank
					for (I = MDS2Spec.Items.get_Item("AT4A").specorder; I <= MDS2Spec.Items.get_Item("AT4D").specorder; I++)
					{
						if (!Trim(MDS2Spec.Items.get_Item(I).Data).equals(vbNullString()))
						{
							CollectionOfclsMDS2ValidationErrors[] tempRefParam97 = new CollectionOfclsMDS2ValidationErrors[1];
							tempRefParam97[0] = AsmtErrors[0];
							basMDS2Validation.AddError(tempRefParam97, "-2058", "FATAL", "Value must be blank.", Trim(MDS2Spec.Items.get_Item(I).formID), locLineNumber);
							AsmtErrors[0] = tempRefParam97[0];
						}
					}
					//AT3
					if (!(Trim(MDS2Spec.Items.get_Item("AT3A").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT3B").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT3C").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT3D").Data).equals("1") || Trim(MDS2Spec.Items.get_Item("AT3E").Data).equals("1")))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam98 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam98[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam98, "-2059", "FATAL", "At least one AT3 value must be checked.", "AT3E", locLineNumber);
						AsmtErrors[0] = tempRefParam98[0];
					}
				}

				//---AT5 Items Filled---
				for (I = MDS2Spec.Items.get_Item("AT5A").specorder; I <= MDS2Spec.Items.get_Item("AT6").specorder; I++)
				{
					if (Trim(MDS2Spec.Items.get_Item(I).Data).equals(vbNullString()))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam99 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam99[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam99, "-2060", "FATAL", "Value must not be blank.", Trim(MDS2Spec.Items.get_Item(I).formID), locLineNumber);
						AsmtErrors[0] = tempRefParam99[0];
					}
				}

				//---AT6 General Check---
				if (!Trim(MDS2Spec.Items.get_Item("AT6").Data).equals(vbNullString()))
				{
					DateCheck(AsmtErrors, "-2061", "AT6", "AA3", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("AA3").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2062", "AT6", "AB1", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("AB1").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2063", "AT6", "A4A", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("A4A").Data, "<", locLineNumber);
					//Including the equals sign permits the P_REC_DT to equal the AT6.
					DateCheck(AsmtErrors, "-2064", "AT6", "P_REC_DT", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("P_REC_DT").Data, "<=", locLineNumber);
					DateCheck(AsmtErrors, "-2065", "AT6", "A3A", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("A3A").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2066", "AT6", "R2B", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("R2B").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2067", "AT6", "R4", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("R4").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2068", "AT6", "VB2", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("VB2").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2069", "AT6", "VB4", MDS2Spec.Items.get_Item("AT6").Data, MDS2Spec.Items.get_Item("VB4").Data, "<", locLineNumber);
					DateCheck(AsmtErrors, "-2070", "AT6", "TODAY", MDS2Spec.Items.get_Item("AT6").Data, "TODAY", ">", locLineNumber);
				}

				//---AT_SRC---
				if (!Trim(MDS2Spec.Items.get_Item("AT_SRC").Data).equals(vbNullString()))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam100 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam100[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam100, "-2071", "FATAL", "Value must be blank.", "AT_SRC", locLineNumber);
					AsmtErrors[0] = tempRefParam100[0];
				}

				//---Other Prior items for AT---
				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA1C").Data).equals(vbNullString()))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam101 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam101[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam101, "-2072", "FATAL", "Value must not be blank.", "PRIOR_AA1C", locLineNumber);
					AsmtErrors[0] = tempRefParam101[0];
				}
				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA2").Data).equals(vbNullString()))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam102 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam102[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam102, "-2073", "FATAL", "Value must not be blank.", "PRIOR_AA2", locLineNumber);
					AsmtErrors[0] = tempRefParam102[0];
				}
				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA3").Data).equals(vbNullString()))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam103 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam103[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam103, "-2074", "FATAL", "Value must not be blank.", "PRIOR_AA3", locLineNumber);
					AsmtErrors[0] = tempRefParam103[0];
				}
				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals(vbNullString()))
				{
					CollectionOfclsMDS2ValidationErrors[] tempRefParam104 = new CollectionOfclsMDS2ValidationErrors[1];
					tempRefParam104[0] = AsmtErrors[0];
					basMDS2Validation.AddError(tempRefParam104, "-2075", "FATAL", "Value must not be blank.", "PRIOR_AA8A", locLineNumber);
					AsmtErrors[0] = tempRefParam104[0];
				}

				// PRIOR_AA8A decides which prior dates are present. 06 to 09 require PRIOR_A3A to
				// be blank, and other codes require it to be filled. 09 requires PRIOR_A4A, and 06
				// to 08 require PRIOR_R4; each is blank otherwise.
				if (!(Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("06") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("07") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("08") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("09")))
				{
					if (Trim(MDS2Spec.Items.get_Item("PRIOR_A3A").Data).equals(vbNullString()))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam105 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam105[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam105, "-2077", "FATAL", "Value must not be blank.", "PRIOR_A3A", locLineNumber);
						AsmtErrors[0] = tempRefParam105[0];
					}
				}
				else
				{
					if (!Trim(MDS2Spec.Items.get_Item("PRIOR_A3A").Data).equals(vbNullString()))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam106 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam106[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam106, "-2076", "FATAL", "Value must be blank.", "PRIOR_A3A", locLineNumber);
						AsmtErrors[0] = tempRefParam106[0];
					}
				}

				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("09"))
				{
					if (Trim(MDS2Spec.Items.get_Item("PRIOR_A4A").Data).equals(vbNullString()))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam107 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam107[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam107, "-2078", "FATAL", "Value must not be blank.", "PRIOR_A4A", locLineNumber);
						AsmtErrors[0] = tempRefParam107[0];
					}
				}
				else
				{
					if (!Trim(MDS2Spec.Items.get_Item("PRIOR_A4A").Data).equals(vbNullString()))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam108 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam108[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam108, "-2079", "FATAL", "Value must be blank.", "PRIOR_A4A", locLineNumber);
						AsmtErrors[0] = tempRefParam108[0];
					}
				}

				if (Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("06") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("07") || Trim(MDS2Spec.Items.get_Item("PRIOR_AA8A").Data).equals("08"))
				{
					if (Trim(MDS2Spec.Items.get_Item("PRIOR_R4").Data).equals(vbNullString()))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam109 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam109[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam109, "-2080", "FATAL", "Value must not be blank.", "PRIOR_R4", locLineNumber);
						AsmtErrors[0] = tempRefParam109[0];
					}
				}
				else
				{
					if (!Trim(MDS2Spec.Items.get_Item("PRIOR_R4").Data).equals(vbNullString()))
					{
						CollectionOfclsMDS2ValidationErrors[] tempRefParam110 = new CollectionOfclsMDS2ValidationErrors[1];
						tempRefParam110[0] = AsmtErrors[0];
						basMDS2Validation.AddError(tempRefParam110, "-2077", "FATAL", "Value must be blank.", "PRIOR_R4", locLineNumber);
						AsmtErrors[0] = tempRefParam110[0];
					}
				}
			}

			//Section S
			if (MDS2Spec.StateOptions != null)
			{
				if (MDS2Spec.StateOptions.Contains(AsmtState))
				{
					if (MDS2Spec.StateOptions.get_Item(AsmtState).Section_S.equals("Y"))
					{
						String locSData = vbNullString();
						String locSVar = vbNullString();

						for (I = 1; I <= MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.Count(); I++)
						{

							//Only items active for this record type are checked
							if (!(InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).RecType_Active, ";" + AsmtRecType + ";") > 0))
							{
								continue;
							}
							else
							{
								locSVar = MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).formID;
								// Section S values are cut straight from AsmtString by
								// fixedStartByte and fixedLen, not taken from MDS2Spec.Items.
								locSData = trim(Mid(AsmtString, int$_(Val(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).fixedStartByte)), int$_(Val(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).fixedLen))));

								if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).editType.equals("NUMBER"))
								{
									// A numeric value must lie within BeginRange..EndRange
									// inclusive. A non-numeric value fails at once when
									// ValidValues is empty. Otherwise a blank value passes only if
									// ValidValues contains "sp", and any other value must appear
									// in ValidValues.
									if (IsNumeric(locSData))
									{
										if (!(Val(locSData) >= Val(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).BeginRange) && Val(locSData) <= Val(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).EndRange)))
										{
											CollectionOfclsMDS2ValidationErrors[] tempRefParam111 = new CollectionOfclsMDS2ValidationErrors[1];
											tempRefParam111[0] = AsmtErrors[0];
											basMDS2Validation.AddError(tempRefParam111, "-2150", "WARNING", "The value for the Section S item is out of range.", locSVar, locLineNumber);
											AsmtErrors[0] = tempRefParam111[0];
										}
									}
									else if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues.equals(vbNullString()))
									{
										//The field is not numeric, and must be.
										CollectionOfclsMDS2ValidationErrors[] tempRefParam112 = new CollectionOfclsMDS2ValidationErrors[1];
										tempRefParam112[0] = AsmtErrors[0];
										basMDS2Validation.AddError(tempRefParam112, "-2151", "WARNING", "The value for the Section S item is out of range.", locSVar, locLineNumber);
										AsmtErrors[0] = tempRefParam112[0];
									}
									else if (locSData.equals(vbNullString()))
									{
										if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, "sp") == 0)
										{
											//Must have a value for this field
											CollectionOfclsMDS2ValidationErrors[] tempRefParam113 = new CollectionOfclsMDS2ValidationErrors[1];
											tempRefParam113[0] = AsmtErrors[0];
											basMDS2Validation.AddError(tempRefParam113, "-2152", "WARNING", "The value for the Section S item is missing.", locSVar, locLineNumber);
											AsmtErrors[0] = tempRefParam113[0];
										}
									}
									else if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, locSData) == 0)
									{
										//The value must be within the expected set of values.
										CollectionOfclsMDS2ValidationErrors[] tempRefParam114 = new CollectionOfclsMDS2ValidationErrors[1];
										tempRefParam114[0] = AsmtErrors[0];
										basMDS2Validation.AddError(tempRefParam114, "-2153", "WARNING", "The value for the Section S item is invalid.", locSVar, locLineNumber);
										AsmtErrors[0] = tempRefParam114[0];
									}
								}
								else if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).editType.equals("VARCHAR2"))
								{
									// VARCHAR2 items are checked only for being blank.
									if (trim(locSData).equals(vbNullString()))
									{
										if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, "sp") == 0)
										{
											//Blank is not allowed for this field
											CollectionOfclsMDS2ValidationErrors[] tempRefParam115 = new CollectionOfclsMDS2ValidationErrors[1];
											tempRefParam115[0] = AsmtErrors[0];
											basMDS2Validation.AddError(tempRefParam115, "-2154", "WARNING", "The value for the Section S item is missing.", locSVar, locLineNumber);
											AsmtErrors[0] = tempRefParam115[0];
										}
									}
								}
								else
								{
									// DATE items are converted from YYYYMMDD, and a value that is
									// not a date passes only if ValidValues contains it in the
									// converted form. Any other editType is not checked.
									if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).editType.equals("DATE"))
									{
										if (!trim(locSData).equals(vbNullString()))
										{
											//The format is YYYYMMDD, so we have to adjust
											locSData = Mid(locSData, 5, 2) + "/" + Mid(locSData, 7, 2) + "/" + Mid(locSData, 1, 4);
											if (!IsDate(locSData))
											{
												if (MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues.equals(vbNullString()))
												{
													//Field is not a date, nor does it have an expected set of values
													CollectionOfclsMDS2ValidationErrors[] tempRefParam116 = new CollectionOfclsMDS2ValidationErrors[1];
													tempRefParam116[0] = AsmtErrors[0];
													basMDS2Validation.AddError(tempRefParam116, "-2155", "WARNING", "The value for the Section S item is not a valid date.", locSVar, locLineNumber);
													AsmtErrors[0] = tempRefParam116[0];
												}
												else if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, locSData) == 0)
												{
													//The value must be within the expected set of values.
													CollectionOfclsMDS2ValidationErrors[] tempRefParam117 = new CollectionOfclsMDS2ValidationErrors[1];
													tempRefParam117[0] = AsmtErrors[0];
													basMDS2Validation.AddError(tempRefParam117, "-2156", "WARNING", "The value for the Section S item is invalid.", locSVar, locLineNumber);
													AsmtErrors[0] = tempRefParam117[0];
												}
											}
										}
										else
										{
											if (InStr(MDS2Spec.StateOptions.get_Item(AsmtState).S_Items.get_Item(I).ValidValues, "sp") == 0)
											{
												CollectionOfclsMDS2ValidationErrors[] tempRefParam118 = new CollectionOfclsMDS2ValidationErrors[1];
												tempRefParam118[0] = AsmtErrors[0];
												basMDS2Validation.AddError(tempRefParam118, "-2157", "WARNING", "The value for the Section S item is missing.", locSVar, locLineNumber);
												AsmtErrors[0] = tempRefParam118[0];
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			String locMessage = " " + e.getMessage() + vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.ErrorCheckMDS2Asmt occurred on " + (new DateBridge(Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(e));
			}
		}
	}

}
