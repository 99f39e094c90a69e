package OASIS;

import java.util.List;

/**
 * List of validation edits that can also be filtered by edit type or by detail text.
 */
public interface OasisCollectionValidationEditsIF extends List<OasisValidationEditIF> {

	/**
	 * Returns a list of edits of a given type.
	 * @param edit the type of edit to return.
	 * @return the list of edits of the given type, or an empty list if none were
	 * returned by the asessment.
	 */
	public List<OasisValidationEditIF> getEdits( OasisEditIF edit );

	/**
	 * Returns a list of edits with the given info and detailed message.  NOTE: the
	 * SystemCodes should be mapped to the the details text.
	 * @param details The details for the type of edits to return.
	 * @return the list of edits of the given type, or an empty list if none were
	 * returned by the asessment.
	 */
	public List<OasisValidationEditIF> getEdits( String details );

	/**
	 * Returns true if there is at least 1 edits of a given type.
	 * @param edit the type of edits to search for.
	 * @return true if at least one edit of the given type was returned.
	 */
	public boolean isEditPresent( OasisEditIF edit );

	/**
	 * Returns true if there is at least 1 edits with the given info and detailed 
	 * message.  NOTE: the SystemCodes should be mapped to the the details text.
	 * @param details the details of the edits to search for.
	 * @return true if at least one edit matches the given details.
	 */
	public boolean isEditPresent( String details );

}
