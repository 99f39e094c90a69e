package OASIS;

import java.io.Serializable;
import java.util.Map;

/**
 * Assessment record that maps item names to data items. isModifiable controls whether the
 * validator may correct it.
 */
public interface OasisValidatableRecordIF extends Map<String, OasisDataItemIF>, Serializable{
	/**
	 * When true, this will allow the Validator to call the update mechanism within this record.  If 
	 * false, this record wll not use the corrective mechanism.
	 * @return whether or not this record is modifiable.
	 */
	public boolean isModifiable();
}
