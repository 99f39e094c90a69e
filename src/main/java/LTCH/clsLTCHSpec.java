/*
 * Groups a loaded specification's four collections: items, ISC entries, and ICD9 and ICD10 code
 * sets.
 */
package LTCH;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecICD10;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecICD9;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecISC;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecItem;

public class clsLTCHSpec {
    public static frmLTCHValidation frmLTCHValidation;

    /**
     * All four collections start null, unlike the eagerly built collections in clsLTCHSpecItem, so
     * they must be assigned before use.
     */
    public CollectionOfclsLTCHSpecItem Items = null;
    public CollectionOfclsLTCHSpecISC iscs = null;
    public CollectionOfclsLTCHSpecICD9 ICD9s = null;
    public CollectionOfclsLTCHSpecICD10 ICD10s = null;
}
