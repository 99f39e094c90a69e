/*
 * Describes one specification item: identifiers, labels, section and group codes, its position in
 * a fixed-length record, and a date range, all as strings. Its six child collections start empty
 * rather than null, and the trailing fields hold per-assessment data kept alongside the
 * definition.
 */
package MDS3;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecItemActiveSkips;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecItemISCsActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecItemLensActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecItemRule;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecItemStatesActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS3SpecItemValue;

public class clsMDS3SpecItem
{

  public static frmMDS3Validation frmMDS3Validation;

  public String masterKey = null;

  public String sysCode = null;

  public String sortID = null;

  public String formID = null;

  public String Name = null;

  public String shortLabel = null;

  public String sectSortID = null;

  public String sectLabel = null;

  public String groupCode = null;

  public String typecode = null;

  public String Text = null;

  public String fixedSortID = null;

  /**
   * Start, end and length are text, so parse them before doing any offset arithmetic.
   */
  public String fixedStartByte = null;

  public String fixedEndByte = null;

  public String fixedLen = null;

  public String ISC_Active = null;

  public String ISC_StateOpt = null;

  public String StartDate = null;

  public String EndDate = null;

  /**
   * Created eagerly, so callers can add or iterate without a null check, unlike the collections in
   * clsMDS3Spec.
   */
  public CollectionOfclsMDS3SpecItemISCsActive ISCsActive = new CollectionOfclsMDS3SpecItemISCsActive();

  public CollectionOfclsMDS3SpecItemLensActive LensActive = new CollectionOfclsMDS3SpecItemLensActive();

  public CollectionOfclsMDS3SpecItemActiveSkips activeskips = new CollectionOfclsMDS3SpecItemActiveSkips();

  public CollectionOfclsMDS3SpecItemValue values = new CollectionOfclsMDS3SpecItemValue();

  public CollectionOfclsMDS3SpecItemRule rules = new CollectionOfclsMDS3SpecItemRule();

  public CollectionOfclsMDS3SpecItemStatesActive statesActive = new CollectionOfclsMDS3SpecItemStatesActive();

  /**
   * The only numeric field here; it stays zero when never assigned.
   */
  public int specorder = 0;

// variables for assessment data
  public String Data = null;

  /**
   * These repeat the fields of clsMDS3SpecItemActiveSkips but belong to the item itself.
   */
  public String skipme = null;

  public String skipID = null;

  public String skipText = null;

  public String isactive = null;

}
