package OASIS;

import MDS3.clsValidationErrors;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * The edits of one validation: one edit per error of the collection, in its order.
 */
public class OasisCollectionValidationEditsCL extends ArrayList<OasisValidationEditIF> implements OasisCollectionValidationEditsIF {
	private static final long serialVersionUID = 1L;

	/**
	 * A null collection throws NullPointerException; an empty collection gives an empty list.
	 */
	public OasisCollectionValidationEditsCL(CollectionOfclsValidationErrors ErrorsCollection) {
		// The collection is 1-based; iterating it would give its internal wrappers.
		for (int I = 1; I <= ErrorsCollection.Count(); I++) {
			add(new OasisValidationEditCL(ErrorsCollection.get_Item(I)));
		}
	}

	/**
	 * Matches on the numeric rule id. Ids that are not numbers all give 0 and are matched on their
	 * text id through sameRuleId.
	 */
	public List<OasisValidationEditIF> getEdits(OasisEditIF edit) {
		List<OasisValidationEditIF> locEdits = new ArrayList<OasisValidationEditIF>();
		for (OasisValidationEditIF locEdit : this) {
			if (locEdit.getEdit().getId() == edit.getId() && sameRuleId(locEdit.getEdit(), edit)) {
				locEdits.add(locEdit);
			}
		}
		return locEdits;
	}

	// Non-numeric rule ids all give 0 as number; such edits are told apart by their text id.
	private static boolean sameRuleId(OasisEditIF a, OasisEditIF b) {
		// A nonzero id has already matched numerically. Edits of other classes carry no text id,
		// so they count as a match. Example: "-V007" and "^" both give 0, and only the text
		// comparison tells them apart.
		if (a.getId() != 0 || !(a instanceof OasisValidationEditCL) || !(b instanceof OasisValidationEditCL)) {
			return true;
		}
		String idA = ((OasisValidationEditCL) a).id, idB = ((OasisValidationEditCL) b).id;
		return idA == null ? idB == null : idA.equals(idB);
	}

	public List<OasisValidationEditIF> getEdits(String details) {
		List<OasisValidationEditIF> locEdits = new ArrayList<OasisValidationEditIF>();
		for (OasisValidationEditIF locEdit : this) {
			// A null description throws NullPointerException here; a null details matches nothing.
			if (locEdit.getEdit().getDescription().equals(details)) {
				locEdits.add(locEdit);
			}
		}
		return locEdits;
	}

	public boolean isEditPresent(OasisEditIF edit) {
		return !getEdits(edit).isEmpty();
	}

	public boolean isEditPresent(String details) {
		return !getEdits(details).isEmpty();
	}

	/**
	 * One error: the edit (this object itself) and the item it was raised on.
	 */
	public static class OasisValidationEditCL implements OasisValidationEditIF, OasisEditIF {
		private static final long serialVersionUID = 1L;
		private String id, Type, Text;
		/**
		 * An edit is its own edit unless setEdit replaces it. getEdits compares through getEdit(),
		 * so replacing it changes what matches.
		 */
		private OasisEditIF edit = this;
		private OasisDataItemIF oasisDataItem;

		public OasisValidationEditCL(clsValidationErrors err) {
			id = err.id;
			Type = err.Type;
			Text = err.Text;
			oasisDataItem = new OasisDataItemCL(err.itemID, err.itemvalue);
		}

		public OasisDataItemIF getOasisDataItem() { return oasisDataItem; }
		public void setOasisDataItem(OasisDataItemIF oasisDataItem) { this.oasisDataItem = oasisDataItem; }
		public OasisEditIF getEdit() { return edit; }
		public void setEdit(OasisEditIF edit) { this.edit = edit; }

		// Rule ids such as -3060 are numbers; the others (^, -V007, M0090_INFO_COMPLETED_DT) give 0.
		public long getId() { return SystemBridge.IsNumeric(id) ? (long) SystemBridge.Val(id) : 0; }
		public String getDescription() { return Text; }
		/**
		 * valueOf throws IllegalArgumentException when Type is not the name of an OasisEditTypeEN
		 * constant.
		 */
		public OasisEditTypeEN getType() { return OasisEditTypeEN.valueOf(Type); }
		/**
		 * FATAL maps to SEVERE. Any other Type must be a java.util.logging level name or number,
		 * or Level.parse throws IllegalArgumentException.
		 */
		public Level getSeverityLevel() { return Type.equals("FATAL") ? Level.SEVERE : Level.parse(Type); }
		// The spec holds no version for its rules.
		public String getVersionActiveTo() { return SystemBridge.vbNullString(); }
	}

	/**
	 * Item name and value of an error.
	 */
	public static class OasisDataItemCL extends AbstractMap.SimpleEntry<String, String> implements OasisDataItemIF {
		private static final long serialVersionUID = 1L;

		/**
		 * The item id becomes the entry key and the item value the entry value.
		 */
		public OasisDataItemCL(String itemID, String itemvalue) {
			super(itemID, itemvalue);
		}
	}
}
