/*
 * Pairs a Year string with a collection of ICD9 code entries, which starts null.
 */
package LTCH;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecICD9Code;

public class clsLTCHSpecICD9 {
    public static frmLTCHValidation frmLTCHValidation;

    public String Year = null;
    public CollectionOfclsLTCHSpecICD9Code ValidCodes = null;
}
