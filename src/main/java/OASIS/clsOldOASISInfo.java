/*
 * Wraps one collection of old spec items, which stays null until assigned.
 */
package OASIS;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOldOASISSpecItem;

public class clsOldOASISInfo
{
	public static frmOASISValidation frmOASISValidation;
    public CollectionOfclsOldOASISSpecItem Items = null;

    public clsOldOASISInfo()
    {
    }
}
