/*
 * Describes one specification item as string fields, with four child collections for values,
 * rules, active skips and lens activity. Every string field starts null, so readers must expect
 * null for any field that was not filled in.
 */
package DORBEZO;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1SpecItemActiveSkips;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1SpecItemLensActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1SpecItemRule;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1SpecItemValue;

public class clsIRFPAI1SpecItem
{
	public static frmIRFPAI1Validation frmIRFPAI1Validation;
	public String formID = null;
	public String checklistcnt = null;
	public String Name = null;
	public String editType = null;
	public String Text = null;
	public String range = null;
	/**
	 * Byte positions and length are held as strings, so any arithmetic on them needs parsing
	 * first.
	 */
	public String fixedStartByte = null;
	public String fixedEndByte = null;
	public String fixedLen = null;
	public String RecType_Active = null;
	public String FieldTitle = null;
	public String FieldData = null;
	public String FieldType = null;
	public String masterKey = null;
	public String sysCode = null;
	public String sortID = null;
	public String shortLabel = null;
	public String sectSortID = null;
	public String sectLabel = null;
	public String groupCode = null;
	public String typecode = null;
	public String fixedSortID = null;
	public String DischargeOnlyItem = null;
	public String InactivationItem = null;
	public String StartDate = null;
	public String EndDate = null;
	/**
	 * These four collections are created with the item, unlike the Spec-level collections, so code
	 * can add children without a null check.
	 */
	public CollectionOfclsIRFPAI1SpecItemValue values = new CollectionOfclsIRFPAI1SpecItemValue();
	public CollectionOfclsIRFPAI1SpecItemRule rules = new CollectionOfclsIRFPAI1SpecItemRule();
	public CollectionOfclsIRFPAI1SpecItemActiveSkips activeskips = new CollectionOfclsIRFPAI1SpecItemActiveSkips();
	public CollectionOfclsIRFPAI1SpecItemLensActive LensActive = new CollectionOfclsIRFPAI1SpecItemLensActive();
	//REM class only variables below
	public int specorder = 0;
	public String Data = null;  //  to be used on Validation and running data only.
	/**
	 * These three share their names with the fields of the active-skip record.
	 */
	public String skipme = null;
	public String skipID = null;
	public String skipText = null;
	public String isactive = null;
}
