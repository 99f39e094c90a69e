package MDS2;

import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.StringBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.My.Application;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecItemStatesActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecRecType;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecRecTypeCombo;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecStateItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecStateOptions;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedHIPPS;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedRecType;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedRecTypeCombo;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;
import MDS3.beelucid.plugin.Xml.XmlNodeList;

public final class basMDS2Validation
{
	/**
	 * When true, load errors are written to the console with a timestamp and a stack trace; when
	 * false they are silently ignored.
	 */
	public static boolean StandAloneVUT = false;
	
	/**
	 * Holds the spec built by LoadMDS2SpecCollections; each call replaces it with a new instance.
	 */
	public static clsMDS2Spec MDS2Spec = null;
	
	/**
	 * Rebuilds MDS2Spec from eight XML files read in a fixed order. StateOptMDS20 needs Items from
	 * itm_mstr_MDS2, and StateSectionSMDS20 needs the StateOptions collection that only the
	 * section_t_u_MDS2 step creates, so keep that order when moving steps. The path is StartupPath
	 * + SpecXMLFolder + "\\file" with no separator added between the first two parts, so
	 * SpecXMLFolder must supply one. Each Load call sits outside its try block, so a Load failure
	 * leaves this method, and the files after it are not read.
	 */
	public static void LoadMDS2SpecCollections(String SpecXMLFolder)
	{
		XmlDocument locXMLFile = new XmlDocument();
		XmlNodeList locXMLDocNode = null;
		
		String sTagName = null;
		
		String locFormID = SystemBridge.vbNullString();
		
		clsMDS2SpecItem MDS2SpecItem = null;
		clsMDS2SpecStateItem MDS2SpecStateItem = null;
		clsMDS2SpecSwingBedItem MDS2SpecSwingBedItem = null;
		clsMDS2SpecItemStatesActive MDS2SpecItemStatesActive = null;
		clsMDS2SpecRecType MDS2SpecRecType = null;
		clsMDS2SpecRecTypeCombo MDS2SpecRecTypeCombo = null;
		clsMDS2SpecSwingBedRecType MDS2SpecSwingBedRecType = null;
		clsMDS2SpecSwingBedHIPPS MDS2SpecSwingBedHIPPS = null;
		clsMDS2SpecSwingBedRecTypeCombo MDS2SpecSwingBedRecTypeCombo = null;
		clsMDS2SpecStateOptions MDS2SpecStateOptions = null;
		
		String locState = SystemBridge.vbNullString();
		
		// Any spec from an earlier call is discarded, so after a partial failure the collections
		// hold only what this call loaded.
		MDS2Spec = null;
		MDS2Spec = new clsMDS2Spec();
		
		String locMessage = null;
		
		String locActive = null;
		String locRecType = null;
		String locItem = null;
		
		// -------------------------------------------------
        //Load the XML File
        // -------------------------------------------------

		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_mstr_MDS2.xml");

        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "itm_mstr";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		// An exception stops the rest of this file only; items added before it stay, and the later
		// files still load. The error is printed only when StandAloneVUT is true and is otherwise
		// dropped.
		try
		{
			MDS2Spec.Items = new CollectionOfclsMDS2SpecItem();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				MDS2SpecItem = new clsMDS2SpecItem();
				
				// specorder is 1-based and counts only items already kept. An item with an empty
				// LOCATION is never added, so the next kept item reuses its number. For example,
				// after 3 kept items the next one gets 4.
				MDS2SpecItem.specorder = MDS2Spec.Items.Count() + 1;
				
				MDS2SpecItem.Name = GetNodeValue(xmlNewNode, "FORM_DESC");
				MDS2SpecItem.checklistcnt = GetNodeValue(xmlNewNode, "CHECKLISTCNT");
				MDS2SpecItem.MPAFOption = GetNodeValue(xmlNewNode, "MPAFOPTION");
				MDS2SpecItem.MPAFState = GetNodeValue(xmlNewNode, "MPAFSTATE");
				MDS2SpecItem.formID = GetNodeValue(xmlNewNode, "LOCATION");
				MDS2SpecItem.StateOption = GetNodeValue(xmlNewNode, "STATEOPTION");
				MDS2SpecItem.RUG95Option = GetNodeValue(xmlNewNode, "RUG95OPTION");
				MDS2SpecItem.RUG97Option = GetNodeValue(xmlNewNode, "RUG97OPTION");
				MDS2SpecItem.FieldTitle = GetNodeValue(xmlNewNode, "fieldtitle");
				MDS2SpecItem.FieldData = GetNodeValue(xmlNewNode, "fielddata");
				MDS2SpecItem.FieldType = GetNodeValue(xmlNewNode, "FLD_TYPE");
				MDS2SpecItem.range = GetNodeValue(xmlNewNode, "RANGE");
				MDS2SpecItem.editType = GetNodeValue(xmlNewNode, "edittype");

				MDS2SpecItem.fixedStartByte = GetNodeValue(xmlNewNode, "field_start_position");
				MDS2SpecItem.fixedEndByte = GetNodeValue(xmlNewNode, "field_end_position");
				MDS2SpecItem.fixedLen = GetNodeValue(xmlNewNode, "LEN");
				
				// RecType_Active starts as "," and each active type adds "code,", giving for
				// example ",A,Q,". Because every code is wrapped in commas, a search for ",A,"
				// cannot match inside ",AM,".
				MDS2SpecItem.RecType_Active = ",";
				
				//Read the Individual Record Types
				//==========================================
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_A");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "A,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_AM");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "AM,"; 
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_AO");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "AO,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_Y");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "Y,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_YM");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "YM,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_YO");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "YO,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_Q");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "Q,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_QM");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "QM,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_QO");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "QO,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_O");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "O,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_OM");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "OM,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_OO");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "OO,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_X");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "X,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_D");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "D,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_R");
				
				if (locActive.equals("A"))
				{
					MDS2SpecItem.RecType_Active += "R,";
				}
				
				if (!MDS2SpecItem.formID.equals(SystemBridge.vbNullString()))
				{
					// Items are keyed by the upper-cased LOCATION value. Swing bed items below use
					// the same key prefixed with "SWB", so the two kinds of key cannot collide.
					MDS2Spec.Items.Add(MDS2SpecItem, SystemBridge.UCase(MDS2SpecItem.formID));
				}
				
			MDS2SpecItem = null;
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			// Concatenating a null getMessage() produces the text " null", which is replaced by a
			// readable message here.
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading itm_mstr_MDS2.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\itm_mstr_MDS2_SWB.xml");

        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "itm_mstr_MDS2_SWB";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			MDS2Spec.SwingBedItems = new CollectionOfclsMDS2SpecSwingBedItem();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				MDS2SpecSwingBedItem = new clsMDS2SpecSwingBedItem();
				
				MDS2SpecSwingBedItem.specorder = MDS2Spec.SwingBedItems.Count() + 1;
				
				MDS2SpecSwingBedItem.Name = GetNodeValue(xmlNewNode, "form_desc");
				MDS2SpecSwingBedItem.checklistcnt = GetNodeValue(xmlNewNode, "checklistcnt");
				MDS2SpecSwingBedItem.formID = GetNodeValue(xmlNewNode, "location");
				MDS2SpecSwingBedItem.FieldTitle = GetNodeValue(xmlNewNode, "fieldtitle");
				MDS2SpecSwingBedItem.FieldType = GetNodeValue(xmlNewNode, "fld_type");
				MDS2SpecSwingBedItem.range = GetNodeValue(xmlNewNode, "range");
				MDS2SpecSwingBedItem.editType = GetNodeValue(xmlNewNode, "edittype");
				
				MDS2SpecSwingBedItem.fixedStartByte = GetNodeValue(xmlNewNode, "start");
				MDS2SpecSwingBedItem.fixedEndByte = GetNodeValue(xmlNewNode, "end");
				MDS2SpecSwingBedItem.fixedLen = GetNodeValue(xmlNewNode, "len");
				
				MDS2SpecSwingBedItem.RecType_Active = ",";
				
				//Read the Individual Record Types
				//==========================================
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_S");
				
				if (locActive.equals("A"))
				{
					MDS2SpecSwingBedItem.RecType_Active += "S,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_X");
				
				if (locActive.equals("A"))
				{
					MDS2SpecSwingBedItem.RecType_Active += "X,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_D");
				
				if (locActive.equals("A"))
				{
					MDS2SpecSwingBedItem.RecType_Active += "D,";
				}
				
				locActive = null;
				locActive = GetNodeValue(xmlNewNode, "status_R");
				
				if (locActive.equals("A"))
				{
					MDS2SpecSwingBedItem.RecType_Active += "R,";
				}
				
				if (!MDS2SpecSwingBedItem.formID.equals(SystemBridge.vbNullString()))
				{
					MDS2Spec.SwingBedItems.Add(MDS2SpecSwingBedItem, "SWB" + SystemBridge.UCase(MDS2SpecSwingBedItem.formID));
				}
				
			MDS2SpecSwingBedItem = null;
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading itm_mstr_MDS2_SWB.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\StateOptMDS20.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "StateOptMDS20";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				locFormID = GetNodeValue(xmlNewNode, "field_name");
				
				// Rows whose field_name is not a key in Items are skipped. Items are keyed by the
				// upper-cased LOCATION, so the field_name must match that key.
				if (MDS2Spec.Items.Contains(locFormID))
				{
					if (MDS2Spec.Items.get_Item(locFormID).statesActive == null)
					{
						MDS2Spec.Items.get_Item(locFormID).statesActive = new CollectionOfclsMDS2SpecItemStatesActive();
					}

					locState = GetNodeValue(xmlNewNode, "state");
					
					if (MDS2Spec.Items.get_Item(locFormID).statesActive.Contains(locState))
					{
						// The first row for a state stores ",rec," and each later row appends
						// "rec,". So rows A then Q for one state give ",A,Q,", the same
						// comma-wrapped form as RecType_Active.
						MDS2Spec.Items.get_Item(locFormID).statesActive.get_Item(locState).rectypes += GetNodeValue(xmlNewNode, "rec_type") + ",";
					}
					else
					{
						MDS2SpecItemStatesActive = new clsMDS2SpecItemStatesActive();
						MDS2SpecItemStatesActive.Name = locState;

						MDS2SpecItemStatesActive.rectypes = "," + GetNodeValue(xmlNewNode, "rec_type") + ",";

						MDS2Spec.Items.get_Item(locFormID).statesActive.Add(MDS2SpecItemStatesActive, MDS2SpecItemStatesActive.Name);
						
						MDS2SpecItemStatesActive = null;
					}
				}
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading StateOptMDS20.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}

		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\section_t_u_MDS2.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "SectionTandU";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			// StateOptions is created here and nowhere else in this method, so the
			// StateSectionSMDS20 step below depends on this step having run first.
			MDS2Spec.StateOptions = new CollectionOfclsMDS2SpecStateOptions();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				locState = GetNodeValue(xmlNewNode, "State");
				
				// Only the first row for each state sets Section_T and Section_U. Later rows for
				// the same state are ignored.
				if (MDS2Spec.StateOptions.Contains(locState))
				{
					//Nothing to do: the state is already in the collection
				}
				else
				{
					MDS2SpecStateOptions = new clsMDS2SpecStateOptions();
					MDS2SpecStateOptions.State = locState;

					MDS2SpecStateOptions.Section_T = GetNodeValue(xmlNewNode, "Section_T");
					MDS2SpecStateOptions.Section_U = GetNodeValue(xmlNewNode, "Section_U");

					if (!MDS2SpecStateOptions.State.equals(SystemBridge.vbNullString()))
					{
						MDS2Spec.StateOptions.Add(MDS2SpecStateOptions, MDS2SpecStateOptions.State);
					}

					MDS2SpecStateOptions = null;
				}
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading section_t_u_MDS2.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;

		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\StateSectionSMDS20.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "StateSectionSMDS20";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			// Starting from the empty string makes the first row with a non-empty STATE_CD enter
			// the state-change block.
			locState = SystemBridge.vbNullString();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				// This block runs whenever STATE_CD differs from the previous row, not only the
				// first time a state appears. If a state shows up again later, it finds its entry
				// and S_Items already present, so the rows do not need to be grouped by state.
				if (!locState.equals(GetNodeValue(xmlNewNode, "STATE_CD")))
				{
					locState = GetNodeValue(xmlNewNode, "STATE_CD");
					
					if (MDS2Spec.StateOptions.Contains(locState))
					{
						//Nothing to do: the state is already in the collection
					}
					else
					{
						MDS2SpecStateOptions = new clsMDS2SpecStateOptions();
						MDS2SpecStateOptions.State = locState;

						if (!MDS2SpecStateOptions.State.equals(SystemBridge.vbNullString()))
						{
							MDS2Spec.StateOptions.Add(MDS2SpecStateOptions, MDS2SpecStateOptions.State);
						}

						MDS2SpecStateOptions = null;
					}
					if (MDS2Spec.StateOptions.get_Item(locState).S_Items == null)
					{
						MDS2Spec.StateOptions.get_Item(locState).S_Items = new CollectionOfclsMDS2SpecStateItem();
						// Section_S is set to "Y" only when a state's S_Items collection is first
						// created. That can be a state added just above, or one that came from
						// section_t_u_MDS2 without S items.
						MDS2Spec.StateOptions.get_Item(locState).Section_S = "Y";
					}
				}
				
				if (MDS2Spec.StateOptions.Contains(locState))
				{
					//The state has been found
					
					locItem = GetNodeValue(xmlNewNode, "FIELD_NAME");
					
					if (MDS2Spec.StateOptions.get_Item(locState).S_Items.Contains(locItem))
					{
						MDS2Spec.StateOptions.get_Item(locState).S_Items.get_Item(locItem).RecType_Active += GetNodeValue(xmlNewNode, "REC_TYPE") + ";";
					}
					else
					{
						//The item hasn't been added yet, so add it
						MDS2SpecStateItem = new clsMDS2SpecStateItem();
						MDS2SpecStateItem.formID = locItem;
						MDS2SpecStateItem.fixedStartByte = GetNodeValue(xmlNewNode, "START_POSITION");
						MDS2SpecStateItem.fixedLen = GetNodeValue(xmlNewNode, "FIELD_LENGTH");
						MDS2SpecStateItem.editType = GetNodeValue(xmlNewNode, "FIELD_DATA_TYPE");
						MDS2SpecStateItem.FieldTitle = GetNodeValue(xmlNewNode, "FIELD_DESCRIPTION");

						MDS2SpecStateItem.ValidValues = GetNodeValue(xmlNewNode, "VALID_VALUES") + SystemBridge.vbNullString();
						MDS2SpecStateItem.BeginRange = GetNodeValue(xmlNewNode, "BEGIN_RANGE") + SystemBridge.vbNullString();
						MDS2SpecStateItem.EndRange = GetNodeValue(xmlNewNode, "END_RANGE") + SystemBridge.vbNullString();

						// State S items use ";" instead of "," as the delimiter. The first row
						// gives ";A;" and a later row for the same item appends "Q;", giving
						// ";A;Q;".
						MDS2SpecStateItem.RecType_Active = ";" + GetNodeValue(xmlNewNode, "REC_TYPE") + ";";

						MDS2Spec.StateOptions.get_Item(locState).S_Items.Add(MDS2SpecStateItem, MDS2SpecStateItem.formID);

						MDS2SpecStateItem = null;
					}
				}
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading StateSectionSMDS20.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;

		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\rec_type_MDS2.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "RecType";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			MDS2Spec.RecTypes = new CollectionOfclsMDS2SpecRecType();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				locRecType = GetNodeValue(xmlNewNode, "REC_TYPE");
				
					// There is one RecType entry per distinct REC_TYPE, and every row, repeated or
					// not, adds one combination to it.
					if (MDS2Spec.RecTypes.Contains(locRecType))
					{
						//Nothing to do: the record type is already in the collection
					}
					else
					{
						MDS2SpecRecType = new clsMDS2SpecRecType();
						MDS2SpecRecType.id = locRecType;
	
						if (!MDS2SpecRecType.id.equals(SystemBridge.vbNullString()))
						{
							MDS2Spec.RecTypes.Add(MDS2SpecRecType, MDS2SpecRecType.id);
						}
						
						MDS2SpecRecType = null;
					}
				
				
				if (MDS2Spec.RecTypes.get_Item(locRecType).ValidItemCombos == null)
				{
					MDS2Spec.RecTypes.get_Item(locRecType).ValidItemCombos = new CollectionOfclsMDS2SpecRecTypeCombo();
				}
				
				MDS2SpecRecTypeCombo = new clsMDS2SpecRecTypeCombo();
				
				MDS2SpecRecTypeCombo.AA8A = GetNodeValue(xmlNewNode, "AA8a");
				MDS2SpecRecTypeCombo.AA8B = GetNodeValue(xmlNewNode, "AA8b");
				
				// A combination is keyed by AA8a and AA8b joined with no separator. For example,
				// "1" and "23" give the key "123", the same key as "12" and "3".
				MDS2Spec.RecTypes.get_Item(locRecType).ValidItemCombos.Add(MDS2SpecRecTypeCombo, MDS2SpecRecTypeCombo.AA8A + MDS2SpecRecTypeCombo.AA8B);

				MDS2SpecItemStatesActive = null;
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading rec_type_MDS2.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\rec_type_MDS2_SWB.xml");

        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "SwingBedRecType";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			MDS2Spec.SwingBedRecTypes = new CollectionOfclsMDS2SpecSwingBedRecType();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				
				locRecType = GetNodeValue(xmlNewNode, "REC_TYPE");
				
					if (MDS2Spec.SwingBedRecTypes.Contains(locRecType))
					{
						//Nothing to do: the record type is already in the collection
					}
					else
					{
						MDS2SpecSwingBedRecType = new clsMDS2SpecSwingBedRecType();
						MDS2SpecSwingBedRecType.id = locRecType;

						if (!MDS2SpecSwingBedRecType.id.equals(SystemBridge.vbNullString()))
						{
							MDS2Spec.SwingBedRecTypes.Add(MDS2SpecSwingBedRecType, MDS2SpecSwingBedRecType.id);
						}

						MDS2SpecSwingBedRecType = null;
					}
			
			
			if (MDS2Spec.SwingBedRecTypes.get_Item(locRecType).ValidItemCombos == null)
			{
				MDS2Spec.SwingBedRecTypes.get_Item(locRecType).ValidItemCombos = new CollectionOfclsMDS2SpecSwingBedRecTypeCombo();
			}
			
			MDS2SpecSwingBedRecTypeCombo = new clsMDS2SpecSwingBedRecTypeCombo();
			
			MDS2SpecSwingBedRecTypeCombo.SWB11A = GetNodeValue(xmlNewNode, "SWB11a");
			MDS2SpecSwingBedRecTypeCombo.SWB11B = GetNodeValue(xmlNewNode, "SWB11b");
			
			// The key is SWB11a and SWB11b joined with no separator, built the same way as the
			// AA8a+AA8b key above.
			MDS2Spec.SwingBedRecTypes.get_Item(locRecType).ValidItemCombos.Add(MDS2SpecSwingBedRecTypeCombo, MDS2SpecSwingBedRecTypeCombo.SWB11A + MDS2SpecSwingBedRecTypeCombo.SWB11B);
		}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading rec_type_MDS2_SWB.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
		
		locXMLFile = new XmlDocument();
		locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\SWB_HIPPS_modifiers.xml");
		
        // -------------------------------------------------
        //Create and Populate the collection object
        // -------------------------------------------------
        sTagName = "HIPPS_MODIFIERS";
		locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());
		
		try
		{
			MDS2Spec.SwingBedHIPPS = new CollectionOfclsMDS2SpecSwingBedHIPPS();
			
			for(Object item : locXMLDocNode)
			{
				XmlNode xmlNewNode = (XmlNode) item;
				MDS2SpecSwingBedHIPPS = new clsMDS2SpecSwingBedHIPPS();
				
				MDS2SpecSwingBedHIPPS.modifier = GetNodeValue(xmlNewNode, "Modifier");
				MDS2SpecSwingBedHIPPS.swb11a = GetNodeValue(xmlNewNode, "swb11a");
				MDS2SpecSwingBedHIPPS.swb11b = GetNodeValue(xmlNewNode, "swb11b");
				MDS2SpecSwingBedHIPPS.swb11c = GetNodeValue(xmlNewNode, "swb11c");
				MDS2SpecSwingBedHIPPS.swb11d = GetNodeValue(xmlNewNode, "swb11d");
				MDS2SpecSwingBedHIPPS.description = GetNodeValue(xmlNewNode, "description");
				
				if (!MDS2SpecSwingBedHIPPS.modifier.equals(SystemBridge.vbNullString()))
				{
					// A HIPPS entry is keyed by the trimmed swb11a, swb11b, swb11c and swb11d
					// values joined in that order. For example, " A", "B ", "C" and "D" give
					// "ABCD". Rows with an empty Modifier are not stored.
					MDS2Spec.SwingBedHIPPS.Add(MDS2SpecSwingBedHIPPS, SystemBridge.Trim(MDS2SpecSwingBedHIPPS.swb11a) + SystemBridge.Trim(MDS2SpecSwingBedHIPPS.swb11b) + SystemBridge.Trim(MDS2SpecSwingBedHIPPS.swb11c) + SystemBridge.Trim(MDS2SpecSwingBedHIPPS.swb11d));
				}
				
				MDS2SpecSwingBedHIPPS = null;
			}
		}
		catch (Exception ex)
		{
			locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
			
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}
			if (StandAloneVUT)
			{
				System.out.println("Error in basMDS2Validation.LoadMDS2SpecCollections while loading SWB_HIPPS_modifiers.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(Common.ErrorHandling.GetStackTraceAsString(ex));
			}
		}
		
		locXMLFile = null;
	}
}
