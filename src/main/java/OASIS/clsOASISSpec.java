/*
 * Holds one loaded specification: its items, ISC entries and flu dates, all null until filled. The
 * static frmOASISValidation field is shared by every instance.
 */
package OASIS;

import MDS3.beelucid.plugin.VisualBasic.Collection;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecISC;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItem;

public class clsOASISSpec {
	
	public static frmOASISValidation frmOASISValidation;
	
	public CollectionOfclsOASISSpecItem Items = null;
	public CollectionOfclsOASISSpecISC iscs = null;
	public Collection FluDates = null;

}
