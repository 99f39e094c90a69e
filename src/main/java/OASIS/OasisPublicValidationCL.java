/*
 * Implements the validator interface by driving the static basOASISValidation module. Settings
 * read in init set the ICD lookup flag and the second ValidateOASISData argument. Each validate
 * call loads the spec collections from specDir, loads the assessment from a string, stream or map,
 * and lets ValidateOASISData fill an error collection. An empty collection gets one INFO entry
 * before being wrapped in OasisCollectionValidationEditsCL. Loaded data and the ICD flag live in
 * static state shared by all calls, and init must run first because the three fields start null.
 */
package OASIS;

import Common.ErrorHandling;

import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class OasisPublicValidationCL implements OasisValidatorIF {

	/**
	 * Folder passed to LoadOASISSpecCollections; defaults to SystemBridge.vbNullString().
	 */
	private String specDir;
	/**
	 * Only the exact value "Y" turns ICD lookup on; any other value turns it off.
	 */
	private String CheckICD;
	/**
	 * "Y" passes false as ValidateOASISData's second argument; any other value passes true.
	 */
	private String M0090Default;
	
	
	@Override
	public String getVersion() {
		return "1.0.1";
	}

	@Override
	public void init(Properties properties) throws IOException {
		// The three fields are read from the properties of the same names.
		try {
			// An exception while reading is swallowed and leaves the fields unchanged, which is
			// null on a fresh instance.
			specDir = properties.getProperty("specDir", SystemBridge.vbNullString());
			CheckICD = properties.getProperty("CheckICD", "Y");
			M0090Default = properties.getProperty("M0090Default", "Y");
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Writes locValue only when the properties are non-empty, already hold locKey, and its value
	 * differs; returns true only when it wrote. With {CheckICD=Y}, ("CheckICD","N") writes N and
	 * returns true, and repeating the call returns false. Any exception gives false.
	 */
	public boolean SetOASISVUTProperties(Properties properties, String locKey, String locValue) {
		boolean SetResults=false;
		try {
			if (!properties.isEmpty() && properties.containsKey(locKey) && (!properties.get(locKey).equals(locValue))) {
				properties.setProperty(locKey, locValue);
				SetResults=true;
			}
		} catch (Exception e) {
			
		}
		return SetResults;
	}
	
	@SuppressWarnings("unused")
	@Override
	public OasisCollectionValidationEditsIF validateAsmtString(String asmtString) {
	
		// Starts null; ValidateOASISData supplies the collection through errorsRef.
		CollectionOfclsValidationErrors ErrorsCollection = null;
		OasisCollectionValidationEditsIF AsmtErrors = null;
		
		if(CheckICD.equals("Y")) {
			// This static flag persists across calls until the next validation sets it again.
			basOASISValidation.ICDLookup=true;
		}else {
			basOASISValidation.ICDLookup=false;
		}
		
		boolean NoDefaultM0090;
		if(M0090Default.equals("Y")) {
			NoDefaultM0090 = false;
		}else {
			NoDefaultM0090 = true;
		}
		
		// Spec collections are reloaded from specDir on every call, before the assessment itself
		// is loaded.
		basOASISValidation.LoadOASISSpecCollections(specDir);
		basOASISValidation.LoadAssessmentDataFromXMLString(asmtString);
		
		// The one-element array acts as an out parameter: ValidateOASISData stores its collection
		// in slot 0, which is read back afterwards.
		CollectionOfclsValidationErrors[] errorsRef = new CollectionOfclsValidationErrors[1];
		errorsRef[0] = ErrorsCollection;
		basOASISValidation.ValidateOASISData(errorsRef, NoDefaultM0090);
		ErrorsCollection = errorsRef[0];
		
		
		// Put in info for no errors if we didnt get any errors
		if (ErrorsCollection.Count() == 0) {
			// Add no errors found if we didnt have any errors
			CollectionOfclsValidationErrors[] infoErrorsRef = new CollectionOfclsValidationErrors[1];
			infoErrorsRef[0] = ErrorsCollection;
			// AddError also writes through the array, so the collection is read back from slot 0
			// afterwards.
			ErrorHandling.AddError(infoErrorsRef, "^", "INFO", "No errors were found for this assessment.", "^", "^", false);
			ErrorsCollection = infoErrorsRef[0];
		}
		
		// The wrapped collection includes the INFO entry when one was added.
		AsmtErrors = new OasisCollectionValidationEditsCL(ErrorsCollection);
		
		return AsmtErrors;
	}

	/**
	 * Runs the same validation steps as the String overload.
	 */
	@Override
	public OasisCollectionValidationEditsIF validateAsmtString(InputStream asmtIS) {
		
		CollectionOfclsValidationErrors ErrorsCollection = null;
		

		if(CheckICD.equals("Y")) {
			basOASISValidation.ICDLookup=true;
		}else {
			basOASISValidation.ICDLookup=false;
		}
		
		boolean NoDefaultM0090;
		if(M0090Default.equals("Y")) {
			NoDefaultM0090 = false;
		}else {
			NoDefaultM0090 = true;
		}
		
		basOASISValidation.LoadOASISSpecCollections(specDir);
		// Only the source differs from the String overload; the remaining steps match it.
		basOASISValidation.LoadAssessmentDataFromIS(asmtIS);
		
		CollectionOfclsValidationErrors[] errorsRef = new CollectionOfclsValidationErrors[1];
		errorsRef[0] = ErrorsCollection;
		basOASISValidation.ValidateOASISData(errorsRef, NoDefaultM0090);
		ErrorsCollection = errorsRef[0];
		
		
		// Put in info for no errors if we didnt get any errors
		if (ErrorsCollection.Count() == 0) {
			// Add no errors found if we didnt have any errors
			CollectionOfclsValidationErrors[] infoErrorsRef = new CollectionOfclsValidationErrors[1];
			infoErrorsRef[0] = ErrorsCollection;
			ErrorHandling.AddError(infoErrorsRef, "^", "INFO", "No errors were found for this assessment.", "^", "^", false);
			ErrorsCollection = infoErrorsRef[0];
		}
		
		return new OasisCollectionValidationEditsCL(ErrorsCollection);
	}

	/**
	 * Runs the same validation steps on the record's item values.
	 */
	@Override
	public OasisCollectionValidationEditsIF validateAsmtString(OasisValidatableRecordIF oasisRecord) {
		// Flattens the record to item id and value string; a null data item throws
		// NullPointerException.
		Map<String, String> AsmtData = new HashMap<String, String>();
		for (Map.Entry<String, OasisDataItemIF> dataItem : oasisRecord.entrySet()) {
			AsmtData.put(dataItem.getKey(), dataItem.getValue().getValue());
		}
		basOASISValidation.ICDLookup = CheckICD.equals("Y");
		basOASISValidation.LoadOASISSpecCollections(specDir);
		basOASISValidation.LoadAssessmentDataFromMap(AsmtData);
		CollectionOfclsValidationErrors[] errorsRef = new CollectionOfclsValidationErrors[1];
		// Slot 0 starts null, as in the other overloads, and the negated test matches their
		// NoDefaultM0090 choice.
		basOASISValidation.ValidateOASISData(errorsRef, !M0090Default.equals("Y"));
		// Slot 0 is read directly, so ValidateOASISData must have stored a non-null collection
		// there.
		if (errorsRef[0].Count() == 0) {
			ErrorHandling.AddError(errorsRef, "^", "INFO", "No errors were found for this assessment.", "^", "^", false);
		}
		return new OasisCollectionValidationEditsCL(errorsRef[0]);
	}

	/**
	 * Each edit's "id-description" line, followed by the item ids of every edit with that
	 * description, as OasisValidatorIF describes.
	 */
	@Override
	public List<String> writeResultsToArray(OasisCollectionValidationEditsIF validationErrors) {
		List<String> ResultsArray = new ArrayList<String>();
		for (OasisValidationEditIF edit : validationErrors) {
			String locEdit = edit.getEdit().getId() + "-" + edit.getEdit().getDescription();
			// Each new "id-description" line is followed by the data item key of every edit
			// sharing that description. Edits (E113,A1001), (E113,A1210) and (E115,A2000) give
			// [E113-…, A1001, A1210, E115-…, A2000]; the second E113 edit is skipped because its
			// line is already present.
			if (!ResultsArray.contains(locEdit)) {
				ResultsArray.add(locEdit);
				for (OasisValidationEditIF sameEdit : validationErrors.getEdits(edit.getEdit().getDescription())) {
					ResultsArray.add(sameEdit.getOasisDataItem().getKey());
				}
			}
		}
		return ResultsArray;
	}

}
