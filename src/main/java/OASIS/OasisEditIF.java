package OASIS;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * Definition of one validation edit. Edits whose IDs are equal overwrite each other when mapped.
 */
public interface OasisEditIF extends Serializable{

	/**
	 * Returns the id of the edit.  Unless intentionally hidden in the middle, the IDs SHOULD be
	 * sequential.  Duplicate IDs will be overwritten when the edits are mapped.
	 * @return the id of the edit.
	 */
	public long getId();

	/**
	 * Returns the translated and detailed description of the edit.
	 * @return the translated and detailed description of the edit.
	 */
	public String getDescription();

	/**
	 * Returns the type of edit
	 * @return the type of edit
	 */
	public OasisEditTypeEN getType();

	/**
	 * Returns the level at which the edit is defined to be.
	 * @return the level at which the edit is defined to be.
	 */
	public Level getSeverityLevel();

	/**
	 * Returns the OASIS version that this edit is relevant to.<br>
	 * EXAMPLE:  If this edit is a C1 edit up to and including version C1, then it 
	 * should have a value of "C1" that identifies the version as a string.
	 * @return the OASIS version that this edit is relevant to.
	 */
	public String getVersionActiveTo();

}
