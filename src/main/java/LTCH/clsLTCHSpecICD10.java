/*
 * Pairs a Year string with a collection of ICD10 code entries, which starts null.
 */
package LTCH;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecICD10Code;

public class clsLTCHSpecICD10 {
    public static frmLTCHValidation frmLTCHValidation;

    public String Year = null;
    public CollectionOfclsLTCHSpecICD10Code ValidCodes = null;
}
