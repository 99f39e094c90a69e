/*
 * Describes one ISC entry by key, id and text, with three separate lists of valid item
 * combinations, all null until assigned.
 */
package MDS3;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecISCCombo;

public class clsMDS3SpecISC
{

  public static frmMDS3Validation frmMDS3Validation;

  public String masterKey = null;

  public String id = null;

  public String Text = null;

  public CollectionOfclsMDS3SpecISCCombo ValidItemCombos = null;

  public CollectionOfclsMDS3SpecISCCombo ValidItemCombos2 = null;

  public CollectionOfclsMDS3SpecISCCombo ValidItemCombos3 = null;

}
