package OASIS;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/**
 * This is the global interface that must be implemented by validation vendors.<br>
 * <p>
 * Implementors should note that the init() method MUST be called first and before any
 * other calls, or the system could be out of sync.
 * <p>
 * @see OasisValidationEditIF
 * @see OasisEditIF
 * @see OasisCollectionValidationEditsIF
 */
public interface OasisValidatorIF {

	/**
	 * Returns the current version of the API.  
	 * @return the version of the API.
	 */
	public String getVersion();
	
	/**
	 * Validates the assmtXmlString against the appropriate specifications.
	 * @param asmtString the string containing the assessment data.
	 * @return the collection of errors returned against the String provided
	 */
	public OasisCollectionValidationEditsIF validateAsmtString( String asmtString );
	
	/**
	 * Validates the assmtXmlString against the appropriate specifications.
	 * @param asmtIS the InputStream that contains the assessment data.
	 * @return the collection of errors returned against the String provided
	 */
	public OasisCollectionValidationEditsIF validateAsmtString( InputStream asmtIS );

	/**
	 * Validates the assmtRecord against the appropriate specifications.
	 * @param oasisRecord the implementation of the OasisCollectionValidationEdits
	 * that contains all of the assessment information that is being validated.
	 * @return the collection of errors returned against the String provided
	 */
	public OasisCollectionValidationEditsIF validateAsmtString( OasisValidatableRecordIF oasisRecord );

	
	/**
	 * Initializes the validation system with the properties provided.  It is suggested that
	 * implementors put entries for logging in these properties.
	 */
	public void init( Properties properties ) throws IOException;

	/**
	 * This method will return a bastardized edit statement in an Array Form with the edit
	 * name and the error description.  Each edit first data item is the edit name upon which
	 * comes the list of IDs that caused the edit.  See below for the following response:
	 * <br><br>
	 * The E113 edit for ID A1001 will have the following entries <br><br>
	 * <table border="1"><tr><td>E113-The Patient Date of Birth (A1250) .....</td></tr>
	 *                        <tr><td>A1001</td></tr>
	 *                        <tr><td>A1210</td></tr>
	 *                        <tr><td>A2000</td></tr>
	 *                        <tr><td>E115-The Patient Date of Birth (A1250) ....</td></tr>
	 *                        <tr><td>A1008001</td></tr>
	 *                        <tr><td>A2000</td></tr>
	 *                        <tr><td>...</td></tr>
	 * 
	 * it is essentially placing the data items found in the edit along with the edit under the 
	 * name of the edit itself. The OasisCollectionValidationEditsIF.getEdits(String
	 * details) method can be used to intelligently sort this format into a Map.
	 * <br><br>
	 * The best practice is to push this information into a Map<String, String> and persist that
	 * map to a database
	 * @return the array of errors
	 */
	public List<String> writeResultsToArray( OasisCollectionValidationEditsIF validationErrors );
}
