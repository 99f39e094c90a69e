package OASIS;
import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

/**
 * All members are static, so there is one shared OASISSpec, one loop counter and one -5630 flag
 * for every caller. ApplySpecialSkip reads driving items and writes skip state onto target items
 * in that shared spec.
 */
public final class basOASISValidation{

/**
 * When true, exceptions caught in ApplySpecialSkip are printed to standard output. The same value
 * is passed to AddError when the -3049 error is filed.
 */
public static boolean StandAloneVUT = false;
/**
 * Must be set, with every item named in the rules loaded, before ApplySpecialSkip runs. If it is
 * null, the first rule branch reached throws, and the exception is swallowed by the catch.
 */
public static clsOASISSpec OASISSpec = null;
private static int I = 0;
/**
 * Once true, ApplySpecialSkip no longer files the -3049 error for J1800=1. It is public, and this
 * method only ever sets it to true.
 */
public static boolean edit5630done = false;


/*
Function:				ApplySpecialSkip()

Purpose:				Applies skips that are not specified in mds_itemskips but need to be applied dynamically due to the rule logic.
Parameters:				One, the rule id that was just executed; two, the assessment's error collection (passed by reference).
Returns:				Nothing; the skips are written to OASISSpec
*/
private static void ApplySpecialSkip(String locID, final CollectionOfclsValidationErrors[] AsmtErrors){

	// locCurrentRule is assigned just before each skip is written, so skipText and AddActiveSkip
	// always carry the text of the rule branch that fired. AsmtErrors is only touched on the -5630
	// path with J1800=1, and there it must have an element 0.
	String locCurrentRule = SystemBridge.vbNullString();

	//	No check is made that a special skip does not override another skip.

	try{
		
		// Rule ids are compared as exact strings that include the leading minus. An id not listed
		// here falls through every branch, and the method then changes nothing.
		if (locID.equals("-3220")){

			//			 -3220	If SFW_PROD_NAME is equal to [^], then SFW_PROD_VRSN_CD must be equal to [^].
			if (OASISSpec.Items.get_Item("SFW_PROD_NAME").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").isactive.equals("Y")){
				// Every single-target rule fires only when the driving and target items both have
				// isactive exactly "Y". A lower-case y or any other value counts as inactive and
				// leaves the target untouched.
				if (OASISSpec.Items.get_Item("SFW_PROD_NAME").Data.equals("^")){
					locCurrentRule = "If SFW_PROD_NAME is equal to [^], then SFW_PROD_VRSN_CD must be equal to [^].";
					// skipme Y goes with "must equal [^]", N with "must not equal [^]", and - with
					// "must equal [-]", as the rule texts show. Each branch writes skipme, skipID
					// and skipText and then passes the same three values to AddActiveSkip. These
					// four writes must stay in step when a rule is added or changed.
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipme = "Y";
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipID = locID;
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipText = locCurrentRule;
					// AddActiveSkip receives the target's formID. The range loops pass
					// get_Item(I).formID, so both kinds of rule identify the item the same way.
					AddActiveSkip("Y", locID, locCurrentRule, "SFW_PROD_VRSN_CD");
				}
			}

		}else if (locID.equals("-3230")){

			//			 -3230	If SFW_PROD_NAME is not equal to [^], then SFW_PROD_VRSN_CD must not be equal to [^].
			if (OASISSpec.Items.get_Item("SFW_PROD_NAME").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").isactive.equals("Y")){
				// -3220 and -3230 are complementary: for any Data exactly one of them sets the
				// version code, to Y or to N. Whichever runs later decides skipID and skipText.
				if (!OASISSpec.Items.get_Item("SFW_PROD_NAME").Data.equals("^")){
					locCurrentRule = "If SFW_PROD_NAME is not equal to [^], then SFW_PROD_VRSN_CD must not be equal to [^].";
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipme = "N";
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipID = locID;
					OASISSpec.Items.get_Item("SFW_PROD_VRSN_CD").skipText = locCurrentRule;
					AddActiveSkip("N", locID, locCurrentRule, "SFW_PROD_VRSN_CD");
				}
			}


		}else if (locID.equals("-3410")){

			//			 -3410	If M0016_BRANCH_ID contains a standard branch ID (i.e., is not equal to [N] or [P]), then M0014_BRANCH_STATE must not equal [^].
			if (OASISSpec.Items.get_Item("M0016_BRANCH_ID").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0014_BRANCH_STATE").isactive.equals("Y")){
					// Any value other than exactly N or P takes this branch. -3410 and -3420 can
					// never both fire for the same Data, and together they cover every value.
					if (!OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("N") && !OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("P")){
						locCurrentRule = "If M0016_BRANCH_ID contains a standard branch ID (i.e., is not equal to [N] or [P]), then M0014_BRANCH_STATE must not equal [^].";
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipme = "N";
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipID = locID;
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0014_BRANCH_STATE");
					}
				}
			}
			

		}else if (locID.equals("-3420")){

			//			 -3420	If M0016_BRANCH_ID is equal to [N] or [P], then M0014_BRANCH_STATE must equal [^].
			if (OASISSpec.Items.get_Item("M0016_BRANCH_ID").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0014_BRANCH_STATE").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("N") || OASISSpec.Items.get_Item("M0016_BRANCH_ID").Data.equals("P")){
						locCurrentRule = "If M0016_BRANCH_ID is equal to [N] or [P], then M0014_BRANCH_STATE must equal [^].";
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipme = "Y";
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipID = locID;
						OASISSpec.Items.get_Item("M0014_BRANCH_STATE").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0014_BRANCH_STATE");
					}
				}
			}
			

		}else if (locID.equals("-3450")){

			//			 -3450	If M1005_INP_DSCHG_UNKNOWN=[0], then if M1005_INP_DISCHARGE_DT is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").isactive.equals("Y")){
					// The match is the exact string "0". In the paired rules -3450/-3460,
					// -3470/-3480, -3490/-3500, -3510/-3520, -3530/-3540 and -3550/-3560, a value
					// other than 0 or 1, such as "00", fires neither rule and leaves the target as
					// it was.
					if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").Data.equals("0")){
						locCurrentRule = "If M1005_INP_DSCHG_UNKNOWN=[0], then if M1005_INP_DISCHARGE_DT is active it must not equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipme = "N";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M1005_INP_DISCHARGE_DT");
					}
				}
			}
			

		}else if (locID.equals("-3460")){

			//			 -3460	If M1005_INP_DSCHG_UNKNOWN=[1], then if M1005_INP_DISCHARGE_DT is active it must equal [^].
			if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").Data.equals("1")){
						locCurrentRule = "If M1005_INP_DSCHG_UNKNOWN=[1], then if M1005_INP_DISCHARGE_DT is active it must equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipme = "Y";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M1005_INP_DISCHARGE_DT");
					}
				}
			}
			

		}else if (locID.equals("-3470")){

			//			 -3470	If M0018_PHYSICIAN_UK=[0], then if M0018_PHYSICIAN_ID is active it cannot equal [^].
			if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_UK").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_UK").Data.equals("0")){
						locCurrentRule = "If M0018_PHYSICIAN_UK=[0], then if M0018_PHYSICIAN_ID is active it cannot equal [^].";
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipme = "N";
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipID = locID;
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0018_PHYSICIAN_ID");
					}
				}
			}
			

		}else if (locID.equals("-3480")){

			//			 -3480	If M0018_PHYSICIAN_UK=[1], then if M0018_PHYSICIAN_ID is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_UK").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0018_PHYSICIAN_UK").Data.equals("1")){
						locCurrentRule = "If M0018_PHYSICIAN_UK=[1], then if M0018_PHYSICIAN_ID is active it must equal [^].";
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipme = "Y";
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipID = locID;
						OASISSpec.Items.get_Item("M0018_PHYSICIAN_ID").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0018_PHYSICIAN_ID");
					}
				}
			}
			

		}else if (locID.equals("-3490")){

			//			 -3490	If M0032_ROC_DT_NA=[0], then if M0032_ROC_DT is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0032_ROC_DT_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0032_ROC_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0032_ROC_DT_NA").Data.equals("0")){
						locCurrentRule = "If M0032_ROC_DT_NA=[0], then if M0032_ROC_DT is active it must not equal [^].";
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipme = "N";
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipID = locID;
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0032_ROC_DT");
					}
				}
			}
			

		}else if (locID.equals("-3500")){

			//			 -3500	If M0032_ROC_DT_NA=[1], then if M0032_ROC_DT is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0032_ROC_DT_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0032_ROC_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0032_ROC_DT_NA").Data.equals("1")){
						locCurrentRule = "If M0032_ROC_DT_NA=[1], then if M0032_ROC_DT is active it must equal [^].";
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipme = "Y";
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipID = locID;
						OASISSpec.Items.get_Item("M0032_ROC_DT").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0032_ROC_DT");
					}
				}
			}
			

		}else if (locID.equals("-3510")){

			//			 -3510	If M0063_MEDICARE_NA=[0], then if M0063_MEDICARE_NUM is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0063_MEDICARE_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0063_MEDICARE_NA").Data.equals("0")){
						locCurrentRule = "If M0063_MEDICARE_NA=[0], then if M0063_MEDICARE_NUM is active it must not equal [^].";
						// M0063_MEDICARE_NUM is also a target of -3520 and -4850, and
						// M0065_MEDICAID_NUM of -3550, -3560 and -4860. Each rule overwrites the
						// three fields, so the one applied last decides the stored skip.
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipme = "N";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0063_MEDICARE_NUM");
					}
				}
			}
			

		}else if (locID.equals("-3520")){

			//			 -3520	If M0063_MEDICARE_NA=[1], then if M0063_MEDICARE_NUM is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0063_MEDICARE_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0063_MEDICARE_NA").Data.equals("1")){
						locCurrentRule = "If M0063_MEDICARE_NA=[1], then if M0063_MEDICARE_NUM is active it must equal [^].";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipme = "Y";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0063_MEDICARE_NUM");
					}
				}
			}
			

		}else if (locID.equals("-3530")){

			//			 -3530	If M0064_SSN_UK=[0], then if M0064_SSN is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0064_SSN_UK").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0064_SSN").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0064_SSN_UK").Data.equals("0")){
						locCurrentRule = "If M0064_SSN_UK=[0], then if M0064_SSN is active it must not equal [^].";
						OASISSpec.Items.get_Item("M0064_SSN").skipme = "N";
						OASISSpec.Items.get_Item("M0064_SSN").skipID = locID;
						OASISSpec.Items.get_Item("M0064_SSN").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0064_SSN");
					}
				}
			}
			

		}else if (locID.equals("-3540")){

			//			 -3540	If M0064_SSN_UK=[1], then if M0064_SSN is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0064_SSN_UK").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0064_SSN").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0064_SSN_UK").Data.equals("1")){
						locCurrentRule = "If M0064_SSN_UK=[1], then if M0064_SSN is active it must equal [^].";
						OASISSpec.Items.get_Item("M0064_SSN").skipme = "Y";
						OASISSpec.Items.get_Item("M0064_SSN").skipID = locID;
						OASISSpec.Items.get_Item("M0064_SSN").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0064_SSN");
					}
				}
			}
			

		}else if (locID.equals("-3550")){

			//			 -3550	If M0065_MEDICAID_NA=[0], then if M0065_MEDICAID_NUM is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0065_MEDICAID_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0065_MEDICAID_NA").Data.equals("0")){
						locCurrentRule = "If M0065_MEDICAID_NA=[0], then if M0065_MEDICAID_NUM is active it must not equal [^].";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipme = "N";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0065_MEDICAID_NUM");
					}
				}
			}
			

		}else if (locID.equals("-3560")){

			//			 -3560	If M0065_MEDICAID_NA=[1], then if M0065_MEDICAID_NUM is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0065_MEDICAID_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0065_MEDICAID_NA").Data.equals("1")){
						locCurrentRule = "If M0065_MEDICAID_NA=[1], then if M0065_MEDICAID_NUM is active it must equal [^].";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipme = "Y";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0065_MEDICAID_NUM");
					}
				}
			}
			

		}else if (locID.equals("-3590")){

			//			 -3590	If M0102_PHYSN_ORDRD_SOCROC_DT is not equal to [^] (contains a valid date), then if M0104_PHYSN_RFRL_DT is active it must equal [^].
			if (OASISSpec.Items.get_Item("M0102_PHYSN_ORDRD_SOCROC_DT").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").isactive.equals("Y")){
					// Any Data other than exactly ^ takes this branch. The text is not parsed as a
					// date here.
					if (!OASISSpec.Items.get_Item("M0102_PHYSN_ORDRD_SOCROC_DT").Data.equals("^")){
						locCurrentRule = "If M0102_PHYSN_ORDRD_SOCROC_DT is not equal to [^] (contains a valid date), then if M0104_PHYSN_RFRL_DT is active it must equal [^].";
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipme = "Y";
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipID = locID;
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M0104_PHYSN_RFRL_DT");
					}
				}
			}
			

		}else if (locID.equals("-3600")){

			//			 -3600	If M0102_PHYSN_ORDRD_SOCROC_DT=[^] then if M0104_PHYSN_RFRL_DT is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M0102_PHYSN_ORDRD_SOCROC_DT").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0102_PHYSN_ORDRD_SOCROC_DT").Data.equals("^")){
						locCurrentRule = "If M0102_PHYSN_ORDRD_SOCROC_DT=[^] then if M0104_PHYSN_RFRL_DT is active it must not equal [^].";
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipme = "N";
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipID = locID;
						OASISSpec.Items.get_Item("M0104_PHYSN_RFRL_DT").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0104_PHYSN_RFRL_DT");
					}
				}
			}
			

		}else if (locID.equals("-3710")){

			//			 -3710	If M1012_INP_NA_ICD=[1] or M1012_INP_UK_ICD=[1], then M1012_INP_PRCDR1_ICD through M1012_INP_PRCDR4_ICD must equal [^].
			if (OASISSpec.Items.get_Item("M1012_INP_NA_ICD").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1012_INP_NA_ICD").Data.equals("1")){
					// The range loops use specorder values directly as positions in Items and walk
					// every position from the first named item to the last, both ends included.
					// Every active item in between is changed whatever its formID, so the result
					// depends on the spec keeping the rule's items next to each other. If PRCDR1
					// sat at 120 and PRCDR4 at 123, positions 120, 121, 122 and 123 would be
					// visited. If the end item's specorder is lower than the start's, the loop
					// body never runs.
					for (I = OASISSpec.Items.get_Item("M1012_INP_PRCDR1_ICD").specorder; I<=(OASISSpec.Items.get_Item("M1012_INP_PRCDR4_ICD").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1012_INP_NA_ICD=[1] or M1012_INP_UK_ICD=[1], then M1012_INP_PRCDR1_ICD through M1012_INP_PRCDR4_ICD must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					// Every rule branch belongs to one if-else chain, so returning here has the
					// same effect as leaving the branch. Nothing after the chain runs in either
					// case.
					return;
				}
			}else if(OASISSpec.Items.get_Item("M1012_INP_UK_ICD").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1012_INP_UK_ICD").Data.equals("1")){
					for (I = OASISSpec.Items.get_Item("M1012_INP_PRCDR1_ICD").specorder; I<=(OASISSpec.Items.get_Item("M1012_INP_PRCDR4_ICD").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1012_INP_NA_ICD=[1] or M1012_INP_UK_ICD=[1], then M1012_INP_PRCDR1_ICD through M1012_INP_PRCDR4_ICD must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}


		}else if (locID.equals("-3750")){

			//			 -3750	If M1016_CHGREG_ICD_NA=[1], then M1016_CHGREG_ICD1 through M1016_CHGREG_ICD6 must equal [^].
			if (OASISSpec.Items.get_Item("M1016_CHGREG_ICD_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1016_CHGREG_ICD_NA").Data.equals("1")){
					for (I = OASISSpec.Items.get_Item("M1016_CHGREG_ICD1").specorder; I<=(OASISSpec.Items.get_Item("M1016_CHGREG_ICD6").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1016_CHGREG_ICD_NA=[1], then M1016_CHGREG_ICD1 through M1016_CHGREG_ICD6 must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}


		}else if (locID.equals("-4480")){

			//			 -4480	If M0100_ASSMT_REASON=[09] then M2020_CRNT_MGMT_ORAL_MDCTN cannot equal [^].
			if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M2020_CRNT_MGMT_ORAL_MDCTN").isactive.equals("Y")){
					// The comparison is exact and two-digit: "09" fires this rule, but "9" does
					// not.
					if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("09")){
						locCurrentRule = "If M0100_ASSMT_REASON=[09] then M2020_CRNT_MGMT_ORAL_MDCTN cannot equal [^].";
						OASISSpec.Items.get_Item("M2020_CRNT_MGMT_ORAL_MDCTN").skipme = "N";
						OASISSpec.Items.get_Item("M2020_CRNT_MGMT_ORAL_MDCTN").skipID = locID;
						OASISSpec.Items.get_Item("M2020_CRNT_MGMT_ORAL_MDCTN").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M2020_CRNT_MGMT_ORAL_MDCTN");
					}
				}
			}

		}else if (locID.equals("-4490")){

			//			 -4490	If M0100_ASSMT_REASON=[04,05,09], then M2030_CRNT_MGMT_INJCTN_MDCTN cannot equal [^].
			if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M2030_CRNT_MGMT_INJCTN_MDCTN").isactive.equals("Y")){
					// Only the three exact two-digit reasons listed fire this rule. Any other
					// reason leaves M2030_CRNT_MGMT_INJCTN_MDCTN unchanged.
					if (OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("04") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("05") || OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals("09")){
						locCurrentRule = "If M0100_ASSMT_REASON=[04,05,09], then M2030_CRNT_MGMT_INJCTN_MDCTN cannot equal [^].";
						OASISSpec.Items.get_Item("M2030_CRNT_MGMT_INJCTN_MDCTN").skipme = "N";
						OASISSpec.Items.get_Item("M2030_CRNT_MGMT_INJCTN_MDCTN").skipID = locID;
						OASISSpec.Items.get_Item("M2030_CRNT_MGMT_INJCTN_MDCTN").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M2030_CRNT_MGMT_INJCTN_MDCTN");
					}
				}
			}
			


		}else if (locID.equals("-4670")){

			//			 -4670	If M1308_NBR_PRSULC_STG3 is greater than [00] or M1308_NBR_PRSULC_STG4 is greater than [00] or M1308_NSTG_CVRG is greater than [00], then all active items from M1310_PRSR_ULCR_LNGTH through M1314_PRSR_ULCR_DEPTH must not equal [^].
			boolean DoTheLoop = false;
			if (OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").isactive.equals("Y")){
				// Only active counts take part, and an inactive count neither triggers nor blocks
				// the rule. The three tests are separate ifs, so any one count above zero is
				// enough, and their order does not matter.
				if (SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").Data) > 0){
					DoTheLoop = true;
				}
			}
			if (OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").isactive.equals("Y")){
				if (SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").Data) > 0){
					DoTheLoop = true;
				}
			}
			if (OASISSpec.Items.get_Item("M1308_NSTG_CVRG").isactive.equals("Y")){
				if (SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NSTG_CVRG").Data) > 0){
					DoTheLoop = true;
				}
			}
			
			if (DoTheLoop){
				for (I = OASISSpec.Items.get_Item("M1310_PRSR_ULCR_LNGTH").specorder; I<=(OASISSpec.Items.get_Item("M1314_PRSR_ULCR_DEPTH").specorder); I++){
					if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
						locCurrentRule = "If M1308_NBR_PRSULC_STG3 is greater than [00] or M1308_NBR_PRSULC_STG4 is greater than [00] or M1308_NSTG_CVRG is greater than [00], then all active items from M1310_PRSR_ULCR_LNGTH through M1314_PRSR_ULCR_DEPTH must not equal [^].";
						OASISSpec.Items.get_Item(I).skipme = "N";
						OASISSpec.Items.get_Item(I).skipID = locID;
						OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
					}
				}
				return;
			}
		}else if (locID.equals("-4680")){

			//			 -4680	If M1308_NBR_PRSULC_STG3, M1308_NBR_PRSULC_STG4 and M1308_NSTG_CVRG are all equal to [00], then all active items from M1310_PRSR_ULCR_LNGTH through M1314_PRSR_ULCR_DEPTH must equal [^].
			if (OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").isactive.equals("Y") && OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").isactive.equals("Y") && OASISSpec.Items.get_Item("M1308_NSTG_CVRG").isactive.equals("Y")){
				// -4680 is stricter than -4670. All three counts must be active and numeric before
				// the zero test. If one of them is inactive or not numeric, this rule sets
				// nothing, even though -4670 sets nothing either when every active count is zero.
				if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").Data) && SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1308_NSTG_CVRG").Data)){
					// Values are compared after Val, so "00" and "0" both count as zero here.
					if (SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG3").Data) == 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NBR_PRSULC_STG4").Data) == 0 && SystemBridge.Val(OASISSpec.Items.get_Item("M1308_NSTG_CVRG").Data) == 0){
						for (I = OASISSpec.Items.get_Item("M1310_PRSR_ULCR_LNGTH").specorder; I<=(OASISSpec.Items.get_Item("M1314_PRSR_ULCR_DEPTH").specorder); I++){
							if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
								locCurrentRule = "If M1308_NBR_PRSULC_STG3, M1308_NBR_PRSULC_STG4 and M1308_NSTG_CVRG are all equal to [00], then all active items from M1310_PRSR_ULCR_LNGTH through M1314_PRSR_ULCR_DEPTH must equal [^].";
								OASISSpec.Items.get_Item(I).skipme = "Y";
								OASISSpec.Items.get_Item(I).skipID = locID;
								OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
								AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							}
						}
						return;
					}
				}
			}
		}else if (locID.equals("-4850")){

			//			 -4850	If M0150_CPAY_MCARE_FFS=[1], then M0063_MEDICARE_NUM must not equal [^].
			if (OASISSpec.Items.get_Item("M0150_CPAY_MCARE_FFS").isactive.equals("Y") ){
				if (OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0150_CPAY_MCARE_FFS").Data.equals("1")){
						locCurrentRule = "If M0150_CPAY_MCARE_FFS=[1], then M0063_MEDICARE_NUM must not equal [^].";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipme = "N";
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0063_MEDICARE_NUM").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0063_MEDICARE_NUM");
					}
				}
			}

		}else if (locID.equals("-4860")){

			//			 -4860	If M0150_CPAY_MCAID_FFS=[1], then M0065_MEDICAID_NUM must not equal [^].
			if (OASISSpec.Items.get_Item("M0150_CPAY_MCAID_FFS").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M0150_CPAY_MCAID_FFS").Data.equals("1")){
						locCurrentRule = "If M0150_CPAY_MCAID_FFS=[1], then M0065_MEDICAID_NUM must not equal [^].";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipme = "N";
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipID = locID;
						OASISSpec.Items.get_Item("M0065_MEDICAID_NUM").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M0065_MEDICAID_NUM");
					}
				}
			}

		}else if (locID.equals("-4870")){

			//			 -4870	If the SFW_ID is not equal to [^], then SFW_NAME and SFW_EMAIL_ADR must not equal [^].
			if (OASISSpec.Items.get_Item("SFW_ID").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_NAME").isactive.equals("Y")){
				// The two targets are handled by separate checks. An inactive SFW_NAME does not
				// stop SFW_EMAIL_ADR from being set, and the reverse holds as well.
				if (!OASISSpec.Items.get_Item("SFW_ID").Data.equals("^")){
					locCurrentRule = "If the SFW_ID is not equal to [^], then SFW_NAME and SFW_EMAIL_ADR must not equal [^].";
					OASISSpec.Items.get_Item("SFW_NAME").skipme = "N";
					OASISSpec.Items.get_Item("SFW_NAME").skipID = locID;
					OASISSpec.Items.get_Item("SFW_NAME").skipText = locCurrentRule;
					AddActiveSkip("N", locID, locCurrentRule, "SFW_NAME");
				}
			}
			if (OASISSpec.Items.get_Item("SFW_ID").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_EMAIL_ADR").isactive.equals("Y")){
				if (!OASISSpec.Items.get_Item("SFW_ID").Data.equals("^")){
					locCurrentRule = "If the SFW_ID is not equal to [^], then SFW_NAME and SFW_EMAIL_ADR must not equal [^].";
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipme = "N";
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipID = locID;
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipText = locCurrentRule;
					AddActiveSkip("N", locID, locCurrentRule, "SFW_EMAIL_ADR");
				}
			}
			
		}else if (locID.equals("-4880")){

			//			 -4880	If the SFW_ID is equal to [^], then SFW_NAME and SFW_EMAIL_ADR must equal [^].
			if (OASISSpec.Items.get_Item("SFW_ID").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_NAME").isactive.equals("Y")){
				// Exact ^ on SFW_ID decides the case. -4870 and -4880 can never both fire for the
				// same Data.
				if (OASISSpec.Items.get_Item("SFW_ID").Data.equals("^")){
					locCurrentRule = "If the SFW_ID is equal to [^], then SFW_NAME and SFW_EMAIL_ADR must equal [^].";
					OASISSpec.Items.get_Item("SFW_NAME").skipme = "Y";
					OASISSpec.Items.get_Item("SFW_NAME").skipID = locID;
					OASISSpec.Items.get_Item("SFW_NAME").skipText = locCurrentRule;
					AddActiveSkip("Y", locID, locCurrentRule, "SFW_NAME");
				}
			}
			if (OASISSpec.Items.get_Item("SFW_ID").isactive.equals("Y") && OASISSpec.Items.get_Item("SFW_EMAIL_ADR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("SFW_ID").Data.equals("^")){
					locCurrentRule = "If the SFW_ID is equal to [^], then SFW_NAME and SFW_EMAIL_ADR must equal [^].";
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipme = "Y";
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipID = locID;
					OASISSpec.Items.get_Item("SFW_EMAIL_ADR").skipText = locCurrentRule;
					AddActiveSkip("Y", locID, locCurrentRule, "SFW_EMAIL_ADR");
				}
			}
			

		}else if (locID.equals("-4921")){

			//			 -4921	If M1000_DC_NONE_14_DA=[1], then M1005_INP_DISCHARGE_DT and M1005_INP_DSCHG_UNKNOWN must equal [^].
			if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").isactive.equals("Y")){
				// The discharge date and the unknown flag are set by separate blocks, so each
				// depends only on its own activity. M1005_INP_DISCHARGE_DT is also a target of
				// -3450 and -3460, and M1005_INP_DSCHG_UNKNOWN of -5320.
				if (OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").Data.equals("1")){
						locCurrentRule = "If M1000_DC_NONE_14_DA=[1], then M1005_INP_DISCHARGE_DT and M1005_INP_DSCHG_UNKNOWN must equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipme = "Y";
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DISCHARGE_DT").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M1005_INP_DISCHARGE_DT");
					}
				}
			}
			if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").Data.equals("1")){
						locCurrentRule = "If M1000_DC_NONE_14_DA=[1], then M1005_INP_DISCHARGE_DT and M1005_INP_DSCHG_UNKNOWN must equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipme = "Y";
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "M1005_INP_DSCHG_UNKNOWN");
					}
				}
			}

		}else if (locID.equals("-4950")){

			//			 -4950	If M1017_CHGREG_ICD_NA=[1], then M1017_CHGREG_ICD1 through M1017_CHGREG_ICD6 must equal [^].
			if (OASISSpec.Items.get_Item("M1017_CHGREG_ICD_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1017_CHGREG_ICD_NA").Data.equals("1")){
					for (I = OASISSpec.Items.get_Item("M1017_CHGREG_ICD1").specorder; I<=(OASISSpec.Items.get_Item("M1017_CHGREG_ICD6").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1017_CHGREG_ICD_NA=[1], then M1017_CHGREG_ICD1 through M1017_CHGREG_ICD6 must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}


		}else if (locID.equals("-5110")){

			//			 -5110	If M1306_UNHLD_STG2_PRSR_ULCR=[0], then all active items from M1307_OLDST_STG2_AT_DSCHRG through M1320_STUS_PRBLM_PRSR_ULCR must equal [^].
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("0")){
					// -5110 and -5111 share the trigger but end at different items. When both run,
					// the items they have in common get Y from both, and the stored skipID and
					// skipText come from the later one.
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1320_STUS_PRBLM_PRSR_ULCR").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[0], then all active items from M1307_OLDST_STG2_AT_DSCHRG through M1320_STUS_PRBLM_PRSR_ULCR must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5111")){

			//			 -5111	If M1306_UNHLD_STG2_PRSR_ULCR=[0], then all active items from M1307_OLDST_STG2_AT_DSCHRG through M1311_NSTG_DEEP_TSUE_SOCROC_F2 must equal [^].
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("0")){
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[0], then all active items from M1307_OLDST_STG2_AT_DSCHRG through M1311_NSTG_DEEP_TSUE_SOCROC_F2 must equal [^].";
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}

		}else if (locID.equals("-5120")){

			//			 -5120	If M1306_UNHLD_STG2_PRSR_ULCR=[1], then M1307_OLDST_STG2_AT_DSCHRG and all active items from M1308_NBR_PRSULC_STG2 through M1320_STUS_PRBLM_PRSR_ULCR must not equal [^].
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("1")){
					locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then M1307_OLDST_STG2_AT_DSCHRG and all active items from M1308_NBR_PRSULC_STG2 through M1320_STUS_PRBLM_PRSR_ULCR must not equal [^].";
					// locCurrentRule is set once before the loop, and every item changed in the
					// loop shares that text.
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1320_STUS_PRBLM_PRSR_ULCR").specorder); I++){
						// The first test excludes M1307_OLDST_STG2_ONST_DT only when it is active.
						// An inactive item of any name fails both tests and is left alone. The net
						// effect is that every active item in the range except that one gets N,
						// and that item keeps whatever skip it had before.
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && OASISSpec.Items.get_Item(I).formID.equals("M1307_OLDST_STG2_ONST_DT")){
							//do nothing
						}else{
							if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
								OASISSpec.Items.get_Item(I).skipme = "N";
								OASISSpec.Items.get_Item(I).skipID = locID;
								OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
								AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							}
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5121")){

			//			 -5121	If M1306_UNHLD_STG2_PRSR_ULCR=[1], then the following items must not equal [^]: M1307_OLDST_STG2_AT_DSCHRG, M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, M1311_NSTG_DEEP_TSUE_F1,  M1313_NW_WS_PRSULC_STG2_A, M1313_NW_WS_PRSULC_STG3_B, M1313_NW_WS_PRSULC_STG4_C, M1313_NW_WS_PRSULC_NSTG_DRSG_D, M1313_NW_WS_PRSULC_NSTG_CVRG_E, M1313_NW_WS_PRSULC_NSTG_TSUE_F,  M1320_STUS_PRBLM_PRSR_ULCR.
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("1")){
					locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then the following items must not equal [^]: M1307_OLDST_STG2_AT_DSCHRG, M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, M1311_NSTG_DEEP_TSUE_F1,  M1313_NW_WS_PRSULC_STG2_A, M1313_NW_WS_PRSULC_STG3_B, M1313_NW_WS_PRSULC_STG4_C, M1313_NW_WS_PRSULC_NSTG_DRSG_D, M1313_NW_WS_PRSULC_NSTG_CVRG_E, M1313_NW_WS_PRSULC_NSTG_TSUE_F,  M1320_STUS_PRBLM_PRSR_ULCR.";
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1320_STUS_PRBLM_PRSR_ULCR").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && OASISSpec.Items.get_Item(I).formID.equals("M1307_OLDST_STG2_ONST_DT")){
							//do nothing
						}else if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && SystemBridge.InStr(OASISSpec.Items.get_Item(I).formID, "_SOCROC_") > 0){
							//do nothing
						}else{
							if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
								OASISSpec.Items.get_Item(I).skipme = "N";
								OASISSpec.Items.get_Item(I).skipID = locID;
								OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
								AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							}
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5122")){

			//			 -5122	If M1306_UNHLD_STG2_PRSR_ULCR=[1], then the following items must not equal [^]: M1307_OLDST_STG2_AT_DSCHRG, M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, M1311_NSTG_DEEP_TSUE_F1.
			if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1306_UNHLD_STG2_PRSR_ULCR").Data.equals("1")){
					locCurrentRule = "If M1306_UNHLD_STG2_PRSR_ULCR=[1], then the following items must not equal [^]: M1307_OLDST_STG2_AT_DSCHRG, M1311_NBR_PRSULC_STG2_A1, M1311_NBR_PRSULC_STG3_B1, M1311_NBR_PRSULC_STG4_C1, M1311_NSTG_DRSG_D1, M1311_NSTG_CVRG_E1, M1311_NSTG_DEEP_TSUE_F1.";
					// This range ends at M1311_NSTG_DEEP_TSUE_F1, so the M1313 and M1320 items
					// reached by -5121 are outside it. Otherwise it uses the same two exclusions
					// as -5121.
					for (I = OASISSpec.Items.get_Item("M1307_OLDST_STG2_AT_DSCHRG").specorder; I<=(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && OASISSpec.Items.get_Item(I).formID.equals("M1307_OLDST_STG2_ONST_DT")){
							//do nothing
						}else if (OASISSpec.Items.get_Item(I).isactive.equals("Y") && SystemBridge.InStr(OASISSpec.Items.get_Item(I).formID, "_SOCROC_") > 0){
							//do nothing
						}else{
							if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
								OASISSpec.Items.get_Item(I).skipme = "N";
								OASISSpec.Items.get_Item(I).skipID = locID;
								OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
								AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							}
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5270")){

			//			 -5270	If M1011_14_DAY_INP_NA=[1], then all active items from M1011_14_DAY_INP1_ICD through M1011_14_DAY_INP6_ICD must equal [^].
			if (OASISSpec.Items.get_Item("M1011_14_DAY_INP_NA").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1011_14_DAY_INP_NA").Data.equals("1")){
					for (I = OASISSpec.Items.get_Item("M1011_14_DAY_INP1_ICD").specorder; I<=(OASISSpec.Items.get_Item("M1011_14_DAY_INP6_ICD").specorder); I++){
						locCurrentRule = "If M1011_14_DAY_INP_NA=[1], then all active items from M1011_14_DAY_INP1_ICD through M1011_14_DAY_INP6_ICD must equal [^].";
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}
			

		}else if (locID.equals("-5320")){

			//			 -5320	If M1000_DC_NONE_14_DA=[0], then if M1005_INP_DSCHG_UNKNOWN is active it must not equal [^].
			if (OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").isactive.equals("Y")){
				// Here the target's activity is tested before the driving item's. The outcome is
				// the same as the usual order, because both must be active.
				if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").isactive.equals("Y")){
					if (OASISSpec.Items.get_Item("M1000_DC_NONE_14_DA").Data.equals("0")){
						locCurrentRule = "If M1000_DC_NONE_14_DA=[0], then if M1005_INP_DSCHG_UNKNOWN is active it must not equal [^].";
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipme = "N";
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipID = locID;
						OASISSpec.Items.get_Item("M1005_INP_DSCHG_UNKNOWN").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "M1005_INP_DSCHG_UNKNOWN");
					}
				}
			}
			

		}else if (locID.equals("-5371")){

			//			 -5371	If M1311_NBR_PRSULC_STG2_A1 = 0, then if M1311_NBR_ULC_SOCROC_STG2_A2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").isactive.equals("Y")){
					// IsNumeric guards the Val calls, so non-numeric Data sets nothing. A numeric
					// value below zero matches neither branch and also leaves the target
					// unchanged.
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data) == 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG2_A1 = 0, then if M1311_NBR_ULC_SOCROC_STG2_A2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG2_A2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG2_A1").Data) > 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG2_A1 > 0, then if M1311_NBR_ULC_SOCROC_STG2_A2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG2_A2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG2_A2");
						}
					}
				}
			}

		}else if (locID.equals("-5381")){

			//			 -5381	If M1311_NBR_PRSULC_STG3_B1 = 0, then if M1311_NBR_ULC_SOCROC_STG3_B2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data) == 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG3_B1 = 0, then if M1311_NBR_ULC_SOCROC_STG3_B2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG3_B2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG3_B1").Data) > 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG3_B1 > 0, then if M1311_NBR_ULC_SOCROC_STG3_B2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG3_B2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG3_B2");
						}
					}
				}
			}
			

		}else if (locID.equals("-5391")){

			//			 -5391	If M1311_NBR_PRSULC_STG4_C1 = 0, then if M1311_NBR_ULC_SOCROC_STG4_C2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data) == 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG4_C1 = 0, then if M1311_NBR_ULC_SOCROC_STG4_C2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG4_C2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NBR_PRSULC_STG4_C1").Data) > 0){
							locCurrentRule = "If M1311_NBR_PRSULC_STG4_C1 > 0, then if M1311_NBR_ULC_SOCROC_STG4_C2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NBR_ULC_SOCROC_STG4_C2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NBR_ULC_SOCROC_STG4_C2");
						}
					}
				}
			}

		}else if (locID.equals("-5401")){

			//			 -5401	If M1311_NSTG_DRSG_D1 = 0, then if M1311_NSTG_DRSG_SOCROC_D2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data) == 0){
							locCurrentRule = "If M1311_NSTG_DRSG_D1 = 0, then if M1311_NSTG_DRSG_SOCROC_D2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NSTG_DRSG_SOCROC_D2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DRSG_D1").Data) > 0){
							locCurrentRule = "If M1311_NSTG_DRSG_D1 > 0, then if M1311_NSTG_DRSG_SOCROC_D2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_DRSG_SOCROC_D2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NSTG_DRSG_SOCROC_D2");
						}
					}
				}
			}

		}else if (locID.equals("-5411")){

			//			 -5411	If M1311_NSTG_CVRG_E1 = 0, then if M1311_NSTG_CVRG_SOCROC_E2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data) == 0){
							locCurrentRule = "If M1311_NSTG_CVRG_E1 = 0, then if M1311_NSTG_CVRG_SOCROC_E2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NSTG_CVRG_SOCROC_E2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_CVRG_E1").Data) > 0){
							locCurrentRule = "If M1311_NSTG_CVRG_E1 > 0, then if M1311_NSTG_CVRG_SOCROC_E2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_CVRG_SOCROC_E2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NSTG_CVRG_SOCROC_E2");
						}
					}
				}
			}

		}else if (locID.equals("-5421")){

			//			 -5421	If M1311_NSTG_DEEP_TSUE_F1 = 0, then if M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, it must be equal to [^].
			if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").isactive.equals("Y")){
				if (OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").isactive.equals("Y")){
					if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data)){
						if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data) == 0){
							locCurrentRule = "If M1311_NSTG_DEEP_TSUE_F1 = 0, then if M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, it must be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipme = "Y";
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, "M1311_NSTG_DEEP_TSUE_SOCROC_F2");
						}else if (SystemBridge.Val(OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_F1").Data) > 0){
							locCurrentRule = "If M1311_NSTG_DEEP_TSUE_F1 > 0, then if M1311_NSTG_DEEP_TSUE_SOCROC_F2 is active, it must not be equal to [^].";
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipme = "N";
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipID = locID;
							OASISSpec.Items.get_Item("M1311_NSTG_DEEP_TSUE_SOCROC_F2").skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, "M1311_NSTG_DEEP_TSUE_SOCROC_F2");
						}
					}
				}
			}

		}else if (locID.equals("-5520")){

			//			 -5520	If GG0170I1=[07,09,10,88,^], then GG0170J1, GG0170K1 and GG0170L1 must be equal to [^].
			if (OASISSpec.Items.get_Item("GG0170I1").isactive.equals("Y")){
				// InStr searches for Data inside the comma list and returns its position counted
				// from 1. For the value 10 in ",07,09,10,88," it returns 8, so this branch is
				// taken; a code not in the list gives 0. The branches are tried in order and the
				// first match wins. The dash is compared exactly and tested last, and a value
				// matching none of the three leaves all targets unchanged.
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170I1").Data) >0){
					locCurrentRule = "If GG0170I1=[07,09,10,88,^], then GG0170J1, GG0170K1 and GG0170L1 must be equal to [^].";
					// Each target is checked on its own, so an inactive target keeps its state
					// while the active ones are set.
					if (OASISSpec.Items.get_Item("GG0170J1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170J1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170J1");
					}
					if (OASISSpec.Items.get_Item("GG0170K1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170K1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170K1");
					}
					if (OASISSpec.Items.get_Item("GG0170L1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170L1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170L1");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170I1").Data) >0){
					locCurrentRule = "If GG0170I1=[01,02,03,04,05,06], then GG0170J1, GG0170K1 and GG0170L1 must not be equal to [^].";
					if (OASISSpec.Items.get_Item("GG0170J1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170J1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170J1");
					}
					if (OASISSpec.Items.get_Item("GG0170K1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170K1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170K1");
					}
					if (OASISSpec.Items.get_Item("GG0170L1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170L1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170L1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170I1").Data.equals("-")){
					locCurrentRule = "If GG0170I1=[-], then GG0170J1, GG0170K1 and GG0170L1 must be equal to [-].";
					if (OASISSpec.Items.get_Item("GG0170J1").isactive.equals("Y")){
						// The dash is a third skip state beside Y and N. It is passed to
						// AddActiveSkip in the same way.
						OASISSpec.Items.get_Item("GG0170J1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170J1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170J1");
					}
					if (OASISSpec.Items.get_Item("GG0170K1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170K1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170K1");
					}
					if (OASISSpec.Items.get_Item("GG0170L1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170L1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170L1");
					}
				}
			}


		}else if (locID.equals("-5530")){

			//			 -5530	If GG0170I3=[07,09,10,88], then GG0170J3, GG0170K3 and GG0170L3 must be equal to [^].
			if (OASISSpec.Items.get_Item("GG0170I3").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170I3").Data) >0){
					locCurrentRule = "If GG0170I3=[07,09,10,88], then GG0170J3, GG0170K3 and GG0170L3 must be equal to [^].";
					if (OASISSpec.Items.get_Item("GG0170J3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170J3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170J3");
					}
					if (OASISSpec.Items.get_Item("GG0170K3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170K3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170K3");
					}
					if (OASISSpec.Items.get_Item("GG0170L3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170L3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170L3");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170I3").Data) >0){
					locCurrentRule = "If GG0170I3=[01,02,03,04,05,06], then GG0170J3, GG0170K3 and GG0170L3 must not be equal to [^].";
					if (OASISSpec.Items.get_Item("GG0170J3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170J3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170J3");
					}
					if (OASISSpec.Items.get_Item("GG0170K3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170K3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170K3");
					}
					if (OASISSpec.Items.get_Item("GG0170L3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170L3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170L3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170I3").Data.equals("-")){
					locCurrentRule = "If GG0170I3=[-], then GG0170J3, GG0170K3 and GG0170L3 must be equal to [-].";
					if (OASISSpec.Items.get_Item("GG0170J3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170J3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170J3");
					}
					if (OASISSpec.Items.get_Item("GG0170K3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170K3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170K3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170K3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170K3");
					}
					if (OASISSpec.Items.get_Item("GG0170L3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170L3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170L3");
					}
				}
			}


		}else if (locID.equals("-5540")){

			//			 -5540	If GG0170I4=[07,09,10,88,^], then GG0170J4 and GG0170L4 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170I4").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170I4").Data) >0){
					locCurrentRule = "If GG0170I4=[07,09,10,88,^], then GG0170J4 and GG0170L4 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170J4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J4").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170J4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J4").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170J4");
					}
					if (OASISSpec.Items.get_Item("GG0170L4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L4").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170L4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L4").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170L4");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170I4").Data) >0){
					locCurrentRule = "If GG0170I4=[01,02,03,04,05,06], then GG0170J4 and GG0170L4 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170J4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J4").skipme = "N";
						OASISSpec.Items.get_Item("GG0170J4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J4").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170J4");
					}
					if (OASISSpec.Items.get_Item("GG0170L4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L4").skipme = "N";
						OASISSpec.Items.get_Item("GG0170L4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L4").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170L4");
					}
				}else if (OASISSpec.Items.get_Item("GG0170I4").Data.equals("-")){
					locCurrentRule = "If GG0170I4=[-], then GG0170J4 and GG0170L4 must equal [-].";
					if (OASISSpec.Items.get_Item("GG0170J4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170J4").skipme = "-";
						OASISSpec.Items.get_Item("GG0170J4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170J4").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170J4");
					}
					if (OASISSpec.Items.get_Item("GG0170L4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170L4").skipme = "-";
						OASISSpec.Items.get_Item("GG0170L4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170L4").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170L4");
					}
				}
			}


		}else if (locID.equals("-5550")){

			//			 -5550	If GG0170M1=[07,09,10,88], then GG0170N1 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170M1").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170M1").Data) >0){
					locCurrentRule = "If GG0170M1=[07,09,10,88], then GG0170N1 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170N1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170N1");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170M1").Data) >0){
					locCurrentRule = "If GG0170M1=[01,02,03,04,05,06], then GG0170N1 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170N1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170N1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170M1").Data.equals("-")){
					// In the dash branch of -5550 through -5590, locCurrentRule is assigned inside
					// the activity check. The text is only used there, so the outcome is
					// unchanged.
					if (OASISSpec.Items.get_Item("GG0170N1").isactive.equals("Y")){
						locCurrentRule = "If GG0170M1=[-], then GG0170N1 must equal [-].";
						OASISSpec.Items.get_Item("GG0170N1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170N1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170N1");
					}
				}
			}


		}else if (locID.equals("-5560")){

			//			 -5560	If GG0170M3=[07,09,10,88], then GG0170N3 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170M3").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170M3").Data) >0){
					locCurrentRule = "If GG0170M3=[07,09,10,88], then GG0170N3 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170N3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170N3");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170M3").Data) >0){
					locCurrentRule = "If GG0170M3=[01,02,03,04,05,06], then GG0170N3 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170N3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170N3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170M3").Data.equals("-")){
					if (OASISSpec.Items.get_Item("GG0170N3").isactive.equals("Y")){
						locCurrentRule = "If GG0170M3=[-], then GG0170N3 must equal [-].";
						OASISSpec.Items.get_Item("GG0170N3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170N3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170N3");
					}
				}
			}


		}else if (locID.equals("-5570")){

			//			 -5570	If GG0170M4=[07,09,10,88], then GG0170N4 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170M4").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,", OASISSpec.Items.get_Item("GG0170M4").Data) >0){
					locCurrentRule = "If GG0170M4=[07,09,10,88], then GG0170N4 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N4").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170N4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N4").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170N4");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170M4").Data) >0){
					locCurrentRule = "If GG0170M4=[01,02,03,04,05,06], then GG0170N4 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170N4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170N4").skipme = "N";
						OASISSpec.Items.get_Item("GG0170N4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N4").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170N4");
					}
				}else if (OASISSpec.Items.get_Item("GG0170M4").Data.equals("-")){
					if (OASISSpec.Items.get_Item("GG0170N4").isactive.equals("Y")){
						locCurrentRule = "If GG0170M4=[-], then GG0170N4 must equal [-].";
						OASISSpec.Items.get_Item("GG0170N4").skipme = "-";
						OASISSpec.Items.get_Item("GG0170N4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170N4").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170N4");
					}
				}
			}


		}else if (locID.equals("-5580")){

			//			 -5580	If GG0170N1=[07,09,10,88,^], then GG0170O1 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170N1").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,^,", OASISSpec.Items.get_Item("GG0170N1").Data) >0){
					locCurrentRule = "If GG0170N1=[07,09,10,88,^], then GG0170O1 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170O1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170O1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170O1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170O1");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170N1").Data) >0){
					locCurrentRule = "If GG0170N1=[01,02,03,04,05,06], then GG0170O1 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170O1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170O1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170O1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170O1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170N1").Data.equals("-")){
					if (OASISSpec.Items.get_Item("GG0170O1").isactive.equals("Y")){
						locCurrentRule = "If GG0170N1=[-], then GG0170O1 must equal [-].";
						OASISSpec.Items.get_Item("GG0170O1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170O1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170O1");
					}
				}
			}


		}else if (locID.equals("-5590")){

			//			 -5590	If GG0170N3=[07,09,10,88,^], then GG0170O3 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170N3").isactive.equals("Y")){
				if (SystemBridge.InStr(",07,09,10,88,^,", OASISSpec.Items.get_Item("GG0170N3").Data) >0){
					locCurrentRule = "If GG0170N3=[07,09,10,88,^], then GG0170O3 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170O3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170O3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170O3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170O3");
					}
				}else if (SystemBridge.InStr(",01,02,03,04,05,06,", OASISSpec.Items.get_Item("GG0170N3").Data) >0){
					locCurrentRule = "If GG0170N3=[01,02,03,04,05,06], then GG0170O3 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170O3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170O3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170O3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170O3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170N3").Data.equals("-")){
					if (OASISSpec.Items.get_Item("GG0170O3").isactive.equals("Y")){
						locCurrentRule = "If GG0170N3=[-], then GG0170O3 must equal [-].";
						OASISSpec.Items.get_Item("GG0170O3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170O3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170O3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170O3");
					}
				}	
			}


		}else if (locID.equals("-5600")){

			//			 -5600	If GG0170Q1=[0,^], then GG0170R1, GG0170R2, GG0170RR1, GG0170S1, GG0170S2 and GG0170SS1 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170Q1").isactive.equals("Y")){
				// For ",0," the value 0 is found at position 2. The value 1 is handled by the
				// exact comparison in the next branch.
				if (SystemBridge.InStr(",0,", OASISSpec.Items.get_Item("GG0170Q1").Data) >0){
					locCurrentRule = "If GG0170Q1=[0,^], then GG0170R1, GG0170R2, GG0170RR1, GG0170S1, GG0170S2 and GG0170SS1 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170R1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170R1");
					}
					if (OASISSpec.Items.get_Item("GG0170R2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R2").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170R2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R2").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170R2");
					}
					if (OASISSpec.Items.get_Item("GG0170RR1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170RR1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170RR1");
					}
					if (OASISSpec.Items.get_Item("GG0170S1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170S1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170S1");
					}
					if (OASISSpec.Items.get_Item("GG0170S2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S2").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170S2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S2").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170S2");
					}
					if (OASISSpec.Items.get_Item("GG0170SS1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS1").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170SS1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS1").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170SS1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q1").Data.equals("1")){
					locCurrentRule = "If GG0170Q1=[1], then GG0170R1, GG0170R2, GG0170RR1, GG0170S1, GG0170S2 and GG0170SS1 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170R1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170R1");
					}
					if (OASISSpec.Items.get_Item("GG0170R2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R2").skipme = "N";
						OASISSpec.Items.get_Item("GG0170R2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R2").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170R2");
					}
					if (OASISSpec.Items.get_Item("GG0170RR1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170RR1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170RR1");
					}
					if (OASISSpec.Items.get_Item("GG0170S1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170S1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170S1");
					}
					if (OASISSpec.Items.get_Item("GG0170S2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S2").skipme = "N";
						OASISSpec.Items.get_Item("GG0170S2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S2").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170S2");
					}
					if (OASISSpec.Items.get_Item("GG0170SS1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS1").skipme = "N";
						OASISSpec.Items.get_Item("GG0170SS1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS1").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170SS1");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q1").Data.equals("-")){
					locCurrentRule = "If GG0170Q1=[-], then GG0170R1, GG0170R2, GG0170RR1, GG0170S1, GG0170S2 and GG0170SS1 must equal [-].";
					if (OASISSpec.Items.get_Item("GG0170R1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170R1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170R1");
					}
					if (OASISSpec.Items.get_Item("GG0170R2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R2").skipme = "-";
						OASISSpec.Items.get_Item("GG0170R2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R2").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170R2");
					}
					if (OASISSpec.Items.get_Item("GG0170RR1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170RR1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170RR1");
					}
					if (OASISSpec.Items.get_Item("GG0170S1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170S1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170S1");
					}
					if (OASISSpec.Items.get_Item("GG0170S2").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S2").skipme = "-";
						OASISSpec.Items.get_Item("GG0170S2").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S2").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170S2");
					}
					if (OASISSpec.Items.get_Item("GG0170SS1").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS1").skipme = "-";
						OASISSpec.Items.get_Item("GG0170SS1").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS1").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170SS1");
					}
				}
			}


		}else if (locID.equals("-5610")){

			//			 -5610	If GG0170Q3=[0,^], then GG0170R3, GG0170RR3, GG0170S3, and GG0170SS3 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170Q3").isactive.equals("Y")){
				if (SystemBridge.InStr(",0,", OASISSpec.Items.get_Item("GG0170Q3").Data) >0){
					locCurrentRule = "If GG0170Q3=[0,^], then GG0170R3, GG0170RR3, GG0170S3, and GG0170SS3 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170R3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170R3");
					}
					if (OASISSpec.Items.get_Item("GG0170RR3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170RR3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170RR3");
					}
					if (OASISSpec.Items.get_Item("GG0170S3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170S3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170S3");
					}
					if (OASISSpec.Items.get_Item("GG0170SS3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS3").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170SS3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS3").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170SS3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q3").Data.equals("1")){
					locCurrentRule = "If GG0170Q3=[1], then GG0170R3, GG0170RR3, GG0170S3, and GG0170SS3 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170R3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170R3");
					}
					if (OASISSpec.Items.get_Item("GG0170RR3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170RR3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170RR3");
					}
					if (OASISSpec.Items.get_Item("GG0170S3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170S3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170S3");
					}
					if (OASISSpec.Items.get_Item("GG0170SS3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS3").skipme = "N";
						OASISSpec.Items.get_Item("GG0170SS3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS3").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170SS3");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q3").Data.equals("-")){
					locCurrentRule = "If GG0170Q3=[-], then GG0170R3, GG0170RR3, GG0170S3, and GG0170SS3 must equal [-].";
					if (OASISSpec.Items.get_Item("GG0170R3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170R3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170R3");
					}
					if (OASISSpec.Items.get_Item("GG0170RR3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170RR3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170RR3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170RR3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170RR3");
					}
					if (OASISSpec.Items.get_Item("GG0170S3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170S3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170S3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170S3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170S3");
					}
					if (OASISSpec.Items.get_Item("GG0170SS3").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170SS3").skipme = "-";
						OASISSpec.Items.get_Item("GG0170SS3").skipID = locID;
						OASISSpec.Items.get_Item("GG0170SS3").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170SS3");
					}
				}
			}


		}else if (locID.equals("-5620")){

			//			 -5620	If GG0170Q4=[0,^], then GG0170R4 must equal [^].
			if (OASISSpec.Items.get_Item("GG0170Q4").isactive.equals("Y")){
				if (SystemBridge.InStr(",0,", OASISSpec.Items.get_Item("GG0170Q4").Data) >0){
					locCurrentRule = "If GG0170Q4=[0,^], then GG0170R4 must equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R4").skipme = "Y";
						OASISSpec.Items.get_Item("GG0170R4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R4").skipText = locCurrentRule;
						AddActiveSkip("Y", locID, locCurrentRule, "GG0170R4");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q4").Data.equals("1")){
					locCurrentRule = "If GG0170Q4=[1], then GG0170R4 must not equal [^].";
					if (OASISSpec.Items.get_Item("GG0170R4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R4").skipme = "N";
						OASISSpec.Items.get_Item("GG0170R4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R4").skipText = locCurrentRule;
						AddActiveSkip("N", locID, locCurrentRule, "GG0170R4");
					}
				}else if (OASISSpec.Items.get_Item("GG0170Q4").Data.equals("-")){
					locCurrentRule = "If GG0170Q4=[-], then GG0170R4 must equal [-].";
					if (OASISSpec.Items.get_Item("GG0170R4").isactive.equals("Y")){
						OASISSpec.Items.get_Item("GG0170R4").skipme = "-";
						OASISSpec.Items.get_Item("GG0170R4").skipID = locID;
						OASISSpec.Items.get_Item("GG0170R4").skipText = locCurrentRule;
						AddActiveSkip("-", locID, locCurrentRule, "GG0170R4");
					}
				}
			}

		}else if (locID.equals("-5630")){

			//			 -5630	If J1800=[0], then all active items from J1900A through J1900C must equal [^].
			if (OASISSpec.Items.get_Item("J1800").isactive.equals("Y")){

				// J1800 has three handled values: 0, 1 and -. Any other value leaves the J1900
				// items untouched and files no error.
				if (OASISSpec.Items.get_Item("J1800").Data.equals("0")){
					locCurrentRule = "If J1800=[0], then all active items from J1900A through J1900C must equal [^].";
					for (I = OASISSpec.Items.get_Item("J1900A").specorder; I<=(OASISSpec.Items.get_Item("J1900C").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							OASISSpec.Items.get_Item(I).skipme = "Y";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("Y", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}else if (OASISSpec.Items.get_Item("J1800").Data.equals("1")){
					// AtLeastOne and locFormID start fresh on every run of this branch. Only
					// edit5630done carries over between calls.
					boolean AtLeastOne = false;
					String locFormID = SystemBridge.vbNullString();
					locCurrentRule = "If J1800=[1], then all active items from J1900A through J1900C must not equal [^].";
					// skipme N is written to every active item before its Data is examined. All
					// active items in the range therefore get N whether or not the -3049 error is
					// raised afterwards.
					for (I = OASISSpec.Items.get_Item("J1900A").specorder; I<=(OASISSpec.Items.get_Item("J1900C").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							OASISSpec.Items.get_Item(I).skipme = "N";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("N", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
							// Only active items are tested, and the match is exact: "1", "2" or
							// "-" count, while "01" or " 1" do not. Each match overwrites
							// locFormID, so after the loop it names the last matching item in spec
							// order.
							if (OASISSpec.Items.get_Item(I).Data.equals("-") || OASISSpec.Items.get_Item(I).Data.equals("1") || OASISSpec.Items.get_Item(I).Data.equals("2")){
								locFormID = OASISSpec.Items.get_Item(I).formID;
								AtLeastOne = true;
							}
						}

					}
					// The -3049 error is raised only when no active item from J1900A through
					// J1900C holds -, 1 or 2, and only while edit5630done is false. Repeated runs
					// of -5630 therefore report it at most once. Nothing in this method sets the
					// flag back to false.
					if (!AtLeastOne && !edit5630done){
						
						// AddError takes its collection through a one-element array so that it can
						// hand back a different collection. AsmtErrors[0] is copied in here and
						// copied back out after the call, which lets the caller's own array see
						// that result. Without the copy-back, the caller would keep the old
						// collection whenever AddError replaces it.
						CollectionOfclsValidationErrors[] errorsByRef = new CollectionOfclsValidationErrors[1];
						errorsByRef[0] = AsmtErrors[0];	
						// When this call is reached, locFormID still holds the value it was given
						// when declared, because it is only assigned together with AtLeastOne. The
						// error is filed under id -3049 with severity FATAL against J1900A, not
						// under the rule id -5630.
						ErrorHandling.AddError(errorsByRef, "-3049", "FATAL", "If J1800=[1], then at least one of the items J1900A through J1900C must equal [-,1,2]", "J1900A", locFormID, StandAloneVUT);
						AsmtErrors[0] = errorsByRef[0];
						// The flag is set only after AddError returns. If AddError throws, the
						// catch below absorbs the exception and the flag stays false, so a later
						// run of -5630 raises the error again.
						edit5630done = true;
					}
					return;

				}else if (OASISSpec.Items.get_Item("J1800").Data.equals("-")){
					locCurrentRule = "If J1800=[-], then all active items from J1900A through J1900C must be equal to [-].";
					// Active items in the range get the dash state. No error check is made for
					// this value.
					for (I = OASISSpec.Items.get_Item("J1900A").specorder; I<=(OASISSpec.Items.get_Item("J1900C").specorder); I++){
						if (OASISSpec.Items.get_Item(I).isactive.equals("Y")){
							OASISSpec.Items.get_Item(I).skipme = "-";
							OASISSpec.Items.get_Item(I).skipID = locID;
							OASISSpec.Items.get_Item(I).skipText = locCurrentRule;
							AddActiveSkip("-", locID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
						}
					}
					return;
				}
			}


		}
		
	}catch(Exception e){	
		// Every exception raised above lands here, including the NullPointerException from a null
		// locID, a null OASISSpec, or a null field read on an item. getMessage may return null,
		// and concatenation turns that into the text null. That text is what the following
		// comparison looks for.
		String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();         		
		if (locMessage.equals(" null")){
			locMessage = " An exception occurred, but no error message was provided.";
		}
		// Outside stand-alone mode the exception is dropped without output, and the method returns
		// normally. Skips written before the failure stay in place. A failure partway through a
		// range loop leaves some items of the range changed and others not.
		if (StandAloneVUT){
			// The date and the time come from two separate Now calls.
			System.out.println("Error in basOASISValidation.ApplySpecialSkip occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
			System.out.println(locMessage);
			System.out.println(ErrorHandling.GetStackTraceAsString(e));
		}
	}
	
}
}
