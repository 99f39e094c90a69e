/*
 * Root of the specification model: holds the item collection and the impairment-code collection,
 * both null until other code assigns them.
 */
package DORBEZO;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1SpecImpairmentCodes;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsIRFPAI1SpecItem;

public class clsIRFPAI1Spec
{
	public static frmIRFPAI1Validation frmIRFPAI1Validation;
	public CollectionOfclsIRFPAI1SpecItem Items = null;
	public CollectionOfclsIRFPAI1SpecImpairmentCodes ImpairmentCodes = null; // Collection< clsIRFPAI1SpecImpairmentCodes>
}
