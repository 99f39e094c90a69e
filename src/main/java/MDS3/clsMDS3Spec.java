/*
 * Holds a specification's item definitions, ISC entries and flu dates, each collection left null
 * until assigned.
 */
package MDS3;

import MDS3.beelucid.plugin.VisualBasic.Collection;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecISC;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecItem;

public class clsMDS3Spec
{

  public static frmMDS3Validation frmMDS3Validation;

  public CollectionOfclsMDS3SpecItem Items = null;
  public CollectionOfclsMDS3SpecISC iscs = null;
  public Collection FluDates = null;

}
