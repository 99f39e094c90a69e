package OASIS;
import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecISC;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecISCCombo;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemISCsActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemRule;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Loads the OASIS specification from XML resources into the static OASISSpec. Later files attach
 * their records to items and ISCs that earlier files created, so the order of the loads matters.
 */
public final class basOASISValidation
{
	/**
	 * When true, load failures are also written to standard output with a timestamp, the message
	 * and the stack trace. printStackTrace runs either way.
	 */
	public static boolean StandAloneVUT = false;
	public static clsOASISSpec OASISSpec = null;
	/**
	 * Replaces OASISSpec with a fresh, empty spec and fills it again. A failed file is reported
	 * and skipped, and loading goes on with the next file, so the spec can end up partly filled.
	 */
	public static void LoadOASISSpecCollections(String SpecXMLFolder, String startupPath)
	{
		// Code that still holds the previous spec object keeps that object. Only the static field
		// points to the new one.
		OASISSpec = null;
		OASISSpec = new clsOASISSpec();
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Reads item master records. Each itm_mstr element becomes one item, keyed by formID.
		DefaultHandler dh = new DefaultHandler()
		{
			String tempVal, tempName;
			clsOASISSpecItem OASISSpecItem = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				// tempName is the element opened most recently. endElement only takes a value when
				// the closing element equals tempName, which means only leaf elements with no
				// child elements are read.
				tempName = qName;
				if (qName.equalsIgnoreCase("itm_mstr"))
				{
					// A new item is started for each record, so fields never carry over from the
					// previous record.
					OASISSpecItem = null;
					OASISSpecItem = new clsOASISSpecItem();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("itm_mstr"))
				{
					//add it to the list
					if (OASISSpecItem != null)
					{
						// Items whose formID equals vbNullString are not added, and they do not
						// use up a specorder number.
						if (!OASISSpecItem.formID.equals(SystemBridge.vbNullString()))
						{
							// specorder is the 1-based load position among the items that were
							// added. For example, the third item added gets 3.
							OASISSpecItem.specorder = OASISSpec.Items.Count() + 1;
							OASISSpec.Items.Add(OASISSpecItem, OASISSpecItem.formID);
						}
					}
				}
				else if (!qName.equalsIgnoreCase("itm_mstr"))
				{
					// The tempName check ignores text left in tempVal when a parent element closes
					// after its children.
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_db_id"))
					{
						OASISSpecItem.Name = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_mstr_key"))
					{
						OASISSpecItem.masterKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("sys_cd"))
					{
						OASISSpecItem.sysCode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_srt_id"))
					{
						OASISSpecItem.sortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						OASISSpecItem.formID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_shrt_label"))
					{
						OASISSpecItem.shortLabel = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_sect_srt_id"))
					{
						OASISSpecItem.sectSortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_sect_label"))
					{
						OASISSpecItem.sectLabel = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_grp_cd"))
					{
						OASISSpecItem.groupCode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_type_cd"))
					{
						OASISSpecItem.typecode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("fixed_rec_srt_id"))
					{
						OASISSpecItem.fixedSortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("fixed_rec_strt_byte"))
					{
						OASISSpecItem.fixedStartByte = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("fixed_rec_end_byte"))
					{
						OASISSpecItem.fixedEndByte = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("old_fixed_rec_strt_byte"))
					{
						OASISSpecItem.oldfixedStartByte = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("old_fixed_rec_end_byte"))
					{
						OASISSpecItem.oldfixedEndByte = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("fixed_rec_lngth"))
					{
						OASISSpecItem.fixedLen = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItem.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItem.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			// Items is created before parsing starts. Later loads call Contains on it, even if
			// this file fails to parse.
			OASISSpec.Items = new CollectionOfclsOASISSpecItem();
			SAXParser sp = spf.newSAXParser();
			// The file is read from the classpath under /OASIS/, not from the method's folder
			// arguments. A missing resource gives a null stream, and parse then throws
			// IllegalArgumentException, which is caught below.
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "itm_mstr_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			// A null message is joined into the string as the text "null", and the next check
			// catches that case.
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading itm_mstr_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads item values. Each one is attached to the item with the same itm_id, so the item
		// master must already be loaded.
		dh = new DefaultHandler()
		{
			// These start as empty strings. startElement also resets tempVal and tempName before
			// any text arrives.
			String tempVal = "", tempName = "", locFormID = "";
			clsOASISSpecItemValue OASISSpecItemValue = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("itm_val"))
				{
					// Cleared for each record, so a record without an itm_id does not inherit the
					// previous record's item id.
					locFormID = "";
					OASISSpecItemValue = null;
					OASISSpecItemValue = new clsOASISSpecItemValue();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("itm_val"))
				{
					//add it to the list
					if (OASISSpecItemValue != null)
					{
						if (!OASISSpecItemValue.id.equals(SystemBridge.vbNullString()))
						{
							// A value whose item was not loaded from the item master file is
							// dropped without any message.
							if (OASISSpec.Items.Contains(locFormID))
							{
								// Values are keyed by their own id, within the owning item.
								OASISSpec.Items.get_Item(locFormID).values.Add(OASISSpecItemValue, OASISSpecItemValue.id);
							}
						}
					}
				}
				else if (!qName.equalsIgnoreCase("itm_val"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						locFormID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("val_id"))
					{
						OASISSpecItemValue.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_val_key"))
					{
						OASISSpecItemValue.itemValueKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("val_srt_id"))
					{
						OASISSpecItemValue.sortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("val_txt"))
					{
						OASISSpecItemValue.Text = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItemValue.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItemValue.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "itm_val_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading itm_val_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads edit rules and attaches them to items by itm_id. Rule text can be long, so
		// characters appends chunks instead of keeping only the last one.
		dh = new DefaultHandler()
		{
			String tempVal, tempName, locFormID;
			clsOASISSpecItemRule OASISSpecItemRule = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					locFormID = "";
					OASISSpecItemRule = new clsOASISSpecItemRule();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				// SAX may deliver one text node through several characters calls. The chunks are
				// joined, and the reset in startElement keeps text from different elements apart.
				if (tempVal.length() > 0)
				{
					tempVal = tempVal.concat(new String(ch, start, length));
				}
				else
				{
					tempVal = new String(ch, start, length);
				}
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					//add it to the list
					if (OASISSpecItemRule != null)
					{
						if (!OASISSpecItemRule.id.equals(SystemBridge.vbNullString()))
						{
							// locFormID is null until the first rltn_itm_txt starts. A rule with
							// no item id is skipped.
							if (locFormID != null && locFormID.length() > 0)
							{
								if (OASISSpec.Items.Contains(locFormID))
								{
									// An item has no rules collection until its first rule
									// arrives.
									if (OASISSpec.Items.get_Item(locFormID).rules == null)
									{
										OASISSpec.Items.get_Item(locFormID).rules = new CollectionOfclsOASISSpecItemRule();
									}
									// The key joins item id, rule id and start date with no
									// separator. For example, "A" + "12" + "X" gives "A12X". The
									// same rule with a different start date gets its own entry.
									OASISSpec.Items.get_Item(locFormID).rules.Add(OASISSpecItemRule, locFormID + OASISSpecItemRule.id + OASISSpecItemRule.StartDate);
								}
							}
						}
					}
				}
				else if (!qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						locFormID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_itm_txt_key"))
					{
						OASISSpecItemRule.itemTextKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_key"))
					{
						OASISSpecItemRule.relationKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_src_cd"))
					{
						OASISSpecItemRule.sourceCode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_id"))
					{
						OASISSpecItemRule.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_srt_id"))
					{
						OASISSpecItemRule.sortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_type_cd"))
					{
						OASISSpecItemRule.typecode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_type_txt"))
					{
						OASISSpecItemRule.typeText = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_svrty"))
					{
						OASISSpecItemRule.Severity = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_txt"))
					{
						OASISSpecItemRule.Text = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItemRule.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItemRule.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "rltn_itm_txt_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading rltn_itm_txt_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Same handler as the standard rules, applied to the custom rules file. Custom rules go
		// into the same per-item collections and use the same key scheme, so a custom rule with
		// the same item, id and start date produces a key that is already present.
		dh = new DefaultHandler()
		{
			String tempVal, tempName, locFormID;
			clsOASISSpecItemRule OASISSpecItemRule = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					locFormID = "";
					OASISSpecItemRule = new clsOASISSpecItemRule();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				if (tempVal.length() > 0)
				{
					tempVal = tempVal.concat(new String(ch, start, length));
				}
				else
				{
					tempVal = new String(ch, start, length);
				}
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					//add it to the list
					if (OASISSpecItemRule != null)
					{
						if (!OASISSpecItemRule.id.equals(SystemBridge.vbNullString()))
						{
							if (locFormID != null && locFormID.length() > 0)
							{
								if (OASISSpec.Items.Contains(locFormID))
								{
									if (OASISSpec.Items.get_Item(locFormID).rules == null)
									{
										OASISSpec.Items.get_Item(locFormID).rules = new CollectionOfclsOASISSpecItemRule();
									}
									OASISSpec.Items.get_Item(locFormID).rules.Add(OASISSpecItemRule, locFormID + OASISSpecItemRule.id + OASISSpecItemRule.StartDate);
								}
							}
						}
					}
				}
				else if (!qName.equalsIgnoreCase("rltn_itm_txt"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						locFormID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_itm_txt_key"))
					{
						OASISSpecItemRule.itemTextKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_key"))
					{
						OASISSpecItemRule.relationKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_src_cd"))
					{
						OASISSpecItemRule.sourceCode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_id"))
					{
						OASISSpecItemRule.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_srt_id"))
					{
						OASISSpecItemRule.sortID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_type_cd"))
					{
						OASISSpecItemRule.typecode = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_type_txt"))
					{
						OASISSpecItemRule.typeText = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_svrty"))
					{
						OASISSpecItemRule.Severity = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("rltn_txt"))
					{
						OASISSpecItemRule.Text = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItemRule.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItemRule.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "rltn_itm_txt_OASIS_Custom.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading rltn_itm_txt_OASIS_Custom.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads the active ISC list for each item, keyed by itm_id.
		dh = new DefaultHandler()
		{
			String tempVal, tempName, locFormID;
			clsOASISSpecItemISCsActive OASISSpecItemISCsActive = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("itm_isc"))
				{
					locFormID = "";
					OASISSpecItemISCsActive = new clsOASISSpecItemISCsActive();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("itm_isc"))
				{
					//add it to the list
					if (OASISSpecItemISCsActive != null)
					{
						// Entries whose ISCs_Active equals vbNullString are skipped.
						if (!OASISSpecItemISCsActive.ISCs_Active.equals(SystemBridge.vbNullString()))
						{
							// The item is looked up directly by locFormID, so the item master must
							// already hold that id.
							if (OASISSpec.Items.get_Item(locFormID).ISCsActive == null)
							{
								OASISSpec.Items.get_Item(locFormID).ISCsActive = new CollectionOfclsOASISSpecItemISCsActive();
							}
							// Keyed by ISCs_Active followed by StartDate. For example, "AB" + "X"
							// gives "ABX", so the same list can appear once per start date.
							OASISSpec.Items.get_Item(locFormID).ISCsActive.Add(OASISSpecItemISCsActive, OASISSpecItemISCsActive.ISCs_Active + OASISSpecItemISCsActive.StartDate);
						}
					}
				}
				else if (!qName.equalsIgnoreCase("itm_isc"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("itm_id"))
					{
						locFormID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_active"))
					{
						OASISSpecItemISCsActive.ISCs_Active = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecItemISCsActive.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecItemISCsActive.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "itm_isc_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading itm_isc_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads the ISC master list into OASISSpec.iscs, keyed by ISC id.
		dh = new DefaultHandler()
		{
			String tempVal, tempName;
			clsOASISSpecISC OASISSpecISC = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("isc_mstr"))
				{
					OASISSpecISC = null;
					OASISSpecISC = new clsOASISSpecISC();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("isc_mstr"))
				{
					//add it to the list
					if (OASISSpecISC != null)
					{
						// Ids "--" and "XX" are left out (compared case-insensitively), as are ids
						// equal to vbNullString. Combos for them are therefore dropped in the next
						// load.
						if (!OASISSpecISC.id.equals(SystemBridge.vbNullString()) && !OASISSpecISC.id.equalsIgnoreCase("--") && !OASISSpecISC.id.equalsIgnoreCase("XX"))
						{
							OASISSpec.iscs.Add(OASISSpecISC, OASISSpecISC.id);
						}
					}
				}
				else if (!qName.equalsIgnoreCase("isc_mstr"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_mstr_key"))
					{
						OASISSpecISC.masterKey = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_id"))
					{
						OASISSpecISC.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_txt"))
					{
						OASISSpecISC.Text = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			// iscs must exist before the isc_val load, because its handler looks ISCs up in this
			// collection.
			OASISSpec.iscs = new CollectionOfclsOASISSpecISC();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "isc_mstr_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading isc_mstr_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
		spf = SAXParserFactory.newInstance();
		// Reads the valid combos for each ISC. Each combo is attached to the ISC named by isc_id,
		// so the ISC master must be loaded first.
		dh = new DefaultHandler()
		{
			String tempVal, tempName, locMasterID;
			clsOASISSpecISCCombo OASISSpecISCCombo = null;
			public void  startElement(String uri, String localName, String qName, Attributes attributes)
                  throws SAXException
			{
				tempVal = "";
				tempName = qName;
				if (qName.equalsIgnoreCase("isc_val"))
				{
					// Cleared for each record, so a record without an isc_id is skipped instead of
					// being attached to the previous ISC.
					locMasterID = "";
					OASISSpecISCCombo = new clsOASISSpecISCCombo();
				}
			}
			public void characters(char[] ch, int start, int length) throws SAXException
			{
				tempVal = new String(ch, start, length);
			}
			public void  endElement(String uri, String localName, String qName) throws SAXException
			{
				if (qName.equalsIgnoreCase("isc_val"))
				{
					//add it to the list
					if (OASISSpecISCCombo != null)
					{
						if (locMasterID != null && locMasterID.length() > 0)
						{
							// Combos for ISCs that were not loaded, including the excluded ids,
							// are dropped.
							if (OASISSpec.iscs.Contains(locMasterID))
							{
								if (OASISSpec.iscs.get_Item(locMasterID).ValidItemCombos == null)
								{
									OASISSpec.iscs.get_Item(locMasterID).ValidItemCombos = new CollectionOfclsOASISSpecISCCombo();
								}
								// Combos are keyed by their isc_id_key value, within the owning
								// ISC.
								OASISSpec.iscs.get_Item(locMasterID).ValidItemCombos.Add(OASISSpecISCCombo, OASISSpecISCCombo.id);
							}
						}
					}
				}
				else if (!qName.equalsIgnoreCase("isc_val"))
				{
					if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_id"))
					{
						locMasterID = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("isc_id_key"))
					{
						OASISSpecISCCombo.id = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("m0100_assmt_reason_val"))
					{
						OASISSpecISCCombo.M0100_ASSMT_REASON = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("start_date"))
					{
						OASISSpecISCCombo.StartDate = tempVal;
					}
					else if (qName.equalsIgnoreCase(tempName) && qName.equalsIgnoreCase("end_date"))
					{
						OASISSpecISCCombo.EndDate = tempVal;
					}
				}
			}
		};
		try
		{
			SAXParser sp = spf.newSAXParser();
			sp.parse(basOASISValidation.class.getResourceAsStream("/OASIS/" + "isc_val_OASIS.xml"), dh);
		}
		catch (Exception se)
		{
			//captures exception
			se.printStackTrace();
			String locMessage = " " + se.getMessage() + SystemBridge.vbNullString();
			if (locMessage.equals(" null"))
			{
				locMessage = " An exception occurred, but no error message was provided.";
			}

			if (StandAloneVUT)
			{
				System.out.println("Error in basOASISValidation.LoadOASISSpecCollections while loading isc_val_OASIS.xml occurred on " + (new DateBridge(SystemBridge.Now())).ToMMddyyyyDateString() + " at " + (new DateBridge(SystemBridge.Now())).ToShortTimeString());
				System.out.println(locMessage);
				System.out.println(ErrorHandling.GetStackTraceAsString(se));
			}

		}
	}
	//END LOAD ALL OASIS INFO
}
