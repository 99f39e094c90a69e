/*
 * Plain container that bundles the specification collections as public fields, with no behaviour
 * of its own; callers fill and read the fields directly.
 */
package MDS2;

import MDS3.beelucid.plugin.VisualBasic.Collection;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecRecType;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecStateOptions;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedHIPPS;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedRecType;

public class clsMDS2Spec {


	/**
	 * Every collection here starts null rather than empty, so code must assign it before calling
	 * Count or get_Item on it.
	 */
	public CollectionOfclsMDS2SpecItem Items = null;
	public CollectionOfclsMDS2SpecSwingBedItem SwingBedItems = null;
	public CollectionOfclsMDS2SpecStateOptions StateOptions = null;
	public Collection FluDates = null;
	public CollectionOfclsMDS2SpecRecType RecTypes = null;
	public CollectionOfclsMDS2SpecSwingBedRecType SwingBedRecTypes = null;
	public CollectionOfclsMDS2SpecSwingBedHIPPS SwingBedHIPPS = null;

	/**
	 * Static, so one value is shared by every instance rather than held per object.
	 */
	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}
