/*
 * Describes one ISC entry by masterKey, id and Text, with a ValidItemCombos collection that stays
 * null until assigned.
 */
package LTCH;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecISCCombo;

public class clsLTCHSpecISC {
    public static frmLTCHValidation frmLTCHValidation;

    public String masterKey = null;
    public String id = null;
    public String Text = null;
    public CollectionOfclsLTCHSpecISCCombo ValidItemCombos = null;
}
