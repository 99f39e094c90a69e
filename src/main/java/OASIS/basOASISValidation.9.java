package OASIS;
import Common.ErrorHandling;
import Common.FileHandling;
import Common.StringFunctions;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.StringBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.My.Application;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOldOASISSpecItem;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;
import MDS3.beelucid.plugin.Xml.XmlNodeList;

public final class basOASISValidation 
{
    public static boolean StandAloneVUT = false;
    // this is the public variable that holds the OASIS Spec from the XML file
    // since this is public, it can be accessed from forms or other classes.
    public static clsOASISSpec OASISSpec = null;
    public static clsOldOASISInfo OldOASISInfo = null;

    
    /********************************************************************
     ' ProcessSkipText()
     '**********************************************************************/
    private static void ProcessSkipText(String CurrentVar, String RuleText, int[] RuleCount, int[] ApplicableCount, String RuleID, String AsmtTargetDate)
    {
        // RuleCount and ApplicableCount are one-element arrays used as out counters, so the caller
        // sees the increments. Values added before an exception are kept.
        String locCurrentRule = SystemBridge.vbNullString();
        String locText = SystemBridge.vbNullString();
                    
        try
        {               
            // Mid and InStr are 1-based, and InStr returns 0 when the text is not found.
            if (SystemBridge.Mid(RuleText, 2, 1).equals(")")) 
            {
                //A ) as the second character means the rule text may contain
                // multiple skip rules, each ending with a period.
                
                locText = RuleText;

                // Each piece runs up to and including its period. Text with two periods gives two
                // pieces and adds 2 to RuleCount. Trailing text after the last period is never
                // evaluated.
                while (SystemBridge.InStr(locText, ".") > 0) 
                {
                    locCurrentRule = SystemBridge.Mid(locText, 1, SystemBridge.InStr(locText, "."));
                    // ApplySkip catches its own exceptions and returns false, so a rule that fails
                    // is counted but not counted as applicable.
                    RuleCount[0]++;
                    if (ApplySkip(locCurrentRule, CurrentVar, RuleID, AsmtTargetDate)) 
                    {
                        ApplicableCount[0]++;
                    }

                    // When the period is the last character the text is emptied, which ends the
                    // loop.
                    if (SystemBridge.Len(locText) == SystemBridge.InStr(locText, ".")) {
                        locText = SystemBridge.vbNullString();
                    }
                    else
                    {
                        if (SystemBridge.Len(locText) > SystemBridge.InStr(locText, "."))
                            locText = SystemBridge.Mid(locText, SystemBridge.InStr(locText, ".") + 1);                    
                    }
                }
            }
            else 
            {
                //Only a single rule
                locCurrentRule = RuleText;
                RuleCount[0]++;
                if (ApplySkip(locCurrentRule, CurrentVar, RuleID, AsmtTargetDate)) 
                {
                    ApplicableCount[0]++;
                }
            }
            
        }
        catch (Exception e)
        {
            //Errors are only reported when running in stand alone mode.
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

            // Concatenating a null message yields the text "null", so this detects exceptions that
            // carry no message.
            if (locMessage.equals(" null"))
                locMessage = " An exception occurred, but no error message was provided.";
            
            if(StandAloneVUT)
            {
                System.out.println("Error in basOASISValidation.ProcessSkipText occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }

        }


    }


    /********************************************************************
     ' ApplySkip()
     ' Summary:  Takes the current rule and determines whether it applies.  If it does,
     '           sets skipme on the target items to -, D, Y or N.
     '           This uses [] delimiters to search for skip values.
     '**********************************************************************/
     private static boolean ApplySkip(String locCurrentRule, String CurrentVar, String RuleID, String AsmtTargetDate)
     {
        // Returns true only when a skip value was written. It returns false when the rule has no
        // "=", names another variable, its trigger is not met, or its target phrase is not
        // recognized.
        boolean ApplySkip = false;
        String loctemp = SystemBridge.vbNullString();
        String locVar = SystemBridge.vbNullString();
        String locval = SystemBridge.vbNullString();
        String locruleval = SystemBridge.vbNullString();
        
        int locloc = 0;
        String locRangeBegin = SystemBridge.vbNullString();
        String locRangeEnd = SystemBridge.vbNullString();
        boolean locSkip = false;
        
        String locSkipBeginVar = SystemBridge.vbNullString();
        String locSkipEndVar = SystemBridge.vbNullString();  //last item of the range of items to skip
        String SkipVal = SystemBridge.vbNullString();   //skip value to apply: -, D, Y or N
        boolean IsRange = false;
        int I = 0;
        ApplySkip = false;

        boolean MustEqual = false;
        boolean MultTriggers = false;

        try
        {
            //Remove CR/LFs
            locCurrentRule = SystemBridge.replace(locCurrentRule, new Character(SystemBridge.Chr(13)).toString(), SystemBridge.vbNullString());
            // With line breaks stripped, phrase searches such as "then all active items from"
            // still match when the rule text wraps.
            locCurrentRule = SystemBridge.replace(locCurrentRule, new Character(SystemBridge.Chr(10)).toString(), SystemBridge.vbNullString());

            //If the current rule does not contain "must not equal", it
            // must contain "must equal", so mustequal should be set to true
            if (SystemBridge.InStr(locCurrentRule, "must not equal") == 0)
                MustEqual = true;
            
            // A rule without "must not equal" counts as "must equal", even if it contains neither
            // phrase. A rule with no "=" is ignored.
            locloc = SystemBridge.InStr(locCurrentRule, "=");

            if (locloc != 0)   //found a rule of the type this routine should evaluate
            {
                if (SystemBridge.Mid(locCurrentRule, 2, 1).equals(")")) 
                {
                    // The variable name runs from character 7 to the character before "=". With
                    // "=" at 14 this takes 7 characters, positions 7 to 13.
                    locVar = SystemBridge.trim(SystemBridge.Mid(locCurrentRule, 7, locloc - 7));
                }
                else
                {
                    // Same as above, but the name starts at character 3.
                    locVar = SystemBridge.trim(SystemBridge.Mid(locCurrentRule, 3, locloc - 3));
                }

                locSkip = false;

                if (locVar.equals(CurrentVar)) 
                {
                    //Get the value tied to the skip trigger for this rule
                    locruleval = SystemBridge.Mid(locCurrentRule, locloc + 2, SystemBridge.InStr(locCurrentRule, "]") - locloc - 2);     
                    
                    // This is the text between "=[" and the first "]". For "X=[1-3]", "=" is at 2
                    // and "]" at 7, so Mid(4, 3) gives "1-3". It requires "[" directly after "=".
                    loctemp = locruleval;
                    
                    //Check for a numeric range such as 1-3.
                    if ( (SystemBridge.InStr(loctemp, "-") > 0) && !loctemp.equals("-") && (SystemBridge.InStr(loctemp, ",") == 0) ) 
                    {
                        //has an end value
                        IsRange = true;
                        
                        // For "1-3" the begin is "1" and the end is "3". Val compares them
                        // numerically with both bounds inclusive. Non-numeric item data never
                        // triggers a range.
                        locRangeBegin = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, "-") - 1);
                        locRangeEnd = SystemBridge.Mid(loctemp, SystemBridge.InStr(loctemp, "-") + 1);

                        if (SystemBridge.IsNumeric(OASISSpec.Items.get_Item(CurrentVar).Data) && ( SystemBridge.Val(OASISSpec.Items.get_Item(CurrentVar).Data) >= SystemBridge.Val(locRangeBegin) && SystemBridge.Val(OASISSpec.Items.get_Item(CurrentVar).Data) <= SystemBridge.Val(locRangeEnd))) 
                        {
                            locSkip = true;
                        }
                    }
                    else 
                    {
                        //Is not a range, could be a single value or list.
                        
                        //Check for multiple trigger values tied to a given skip rule
                        if (SystemBridge.InStr(loctemp, ",") > 0) 
                        {
                            // A "-" inside a list is compared like any other value, but it never
                            // selects the "-" or "D" skip value below.
                            MultTriggers = true;
                            while(!loctemp.equals(SystemBridge.vbNullString()))
                            {
                                if (SystemBridge.InStr(loctemp, ",") > 0) 
                                {
                                    locval = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, ",") - 1);
                                }
                                else 
                                {
                                    locval = loctemp;
                                }
                        
                                // Leading zeros are removed on both sides, so data "01" triggers
                                // on "1". The first match stops the scan and leaves locval holding
                                // the matched entry.
                                if (StringFunctions.RemoveLeadingZeros(OASISSpec.Items.get_Item(CurrentVar).Data, StandAloneVUT).equals(StringFunctions.RemoveLeadingZeros(locval, StandAloneVUT))) 
                                {
                                    locSkip = true;                 
                                    break;
                                }

                                if (SystemBridge.InStr(loctemp, ",") > 0) 
                                {
                                    loctemp = SystemBridge.Mid(loctemp, SystemBridge.InStr(loctemp, ",") + 1);
                                }
                                else 
                                {
                                    loctemp = SystemBridge.vbNullString();
                                }
                            }   
                        }
                        else
                        {
                            //Only a single value is listed in the current skip rule.
                            locval = loctemp;
                            // A lone "-" trigger matches only when the item data is "-". It then
                            // yields "-" or "D" below.
                            if (StringFunctions.RemoveLeadingZeros(OASISSpec.Items.get_Item(CurrentVar).Data, StandAloneVUT).equals(StringFunctions.RemoveLeadingZeros(locval, StandAloneVUT))) 
                            {
                                locSkip = true;                 
                                if (locval.equals("-")) 
                                {
                                    //A dash trigger needs no extra handling here.
                                }
                            }
                        }

                    }

                    if(locSkip)
                    {
                        //we satisfied the skip dependency condition                       
                        if(SystemBridge.InStr(locCurrentRule, "then all active items from") > 0) 
                        {
                            //process the range.
                            loctemp = SystemBridge.Mid(locCurrentRule, SystemBridge.InStr(locCurrentRule, "then all active items from") + 27);
                            // Adding 27 steps over the 26-character phrase and the space after it.
                            // The begin name ends at the next space, so it must be followed by
                            // one.
                            locSkipBeginVar = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, SystemBridge.Space(1)) - 1); //Space(1)
                            // Adding 8 skips "through" and the following space. The end name must
                            // also be followed by a space.
                            loctemp = SystemBridge.Mid(loctemp, SystemBridge.InStr(loctemp, "through") + 8);
                            locSkipEndVar  = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, SystemBridge.Space(1)) - 1); //Space(1)
                            
                            // Items are addressed by position using specorder, so specorder must
                            // equal the item's collection position. Both ends are inclusive. If
                            // the begin order is above the end order, nothing is written but true
                            // is still returned.
                            for (I = OASISSpec.Items.get_Item(locSkipBeginVar).specorder; I <= OASISSpec.Items.get_Item(locSkipEndVar).specorder; I++) 
                            {
                                // Skip value mapping: a single "-" trigger gives "-" for must
                                // equal and "D" for must not equal. Any other trigger gives "Y" or
                                // "N".
                                if (locval.equals("-") && !MultTriggers)  //don't use "-" in the list condition, do use if it is the only value in the list condition.
                                {
                                    if (MustEqual) 
                                    {
                                        SkipVal = "-";
                                    }
                                    else
                                    {
                                        SkipVal = "D";
                                    }
                                }
                                else
                                {
                                    if (MustEqual) 
                                    {
                                        SkipVal = "Y";
                                    }
                                    else
                                    {
                                        // Only the "N" assignment depends on this test. For rule
                                        // -3791 on X0500, SkipVal keeps the value set for the
                                        // previous item in the range, or stays empty if X0500
                                        // comes first.
                                        if(!RuleID.equals("-3791") || !OASISSpec.Items.get_Item(I).formID.equals("X0500")) //rule -3791 does not set N on X0500
                                        SkipVal = "N";
                                    }
                                }
                                
                                //These values override other values which may be present.
                                OASISSpec.Items.get_Item(I).skipme = SkipVal;
                                // skipme, skipID and skipText hold only the latest rule applied.
                                // activeskips keeps one entry per rule ID.
                                OASISSpec.Items.get_Item(I).skipID = RuleID;
                                OASISSpec.Items.get_Item(I).skipText = locCurrentRule;    //Informational
        
                                //This keeps track of any additional skip rules that may apply to the item
                                // if the active skip rule is not already in the collection.
                                AddActiveSkip(SkipVal, RuleID, locCurrentRule, OASISSpec.Items.get_Item(I).formID);
                            }

                            ApplySkip = true;
                            return ApplySkip;
                        }
                        else if (SystemBridge.InStr(locCurrentRule, "then if ") > 0) 
                        {
                            // Adding 8 steps past "then if " to the target item name.
                            loctemp = SystemBridge.Mid(locCurrentRule, SystemBridge.InStr(locCurrentRule, "then if ") + 8);

                            // Only targets written with "[^]" or "[-]" are applied. Otherwise the
                            // method falls through and returns false, even though the trigger was
                            // met.
                            if (SystemBridge.InStr(loctemp, "[^]") > 0 || SystemBridge.InStr(loctemp, "[-]") > 0) 
                            {
                                // The target name runs up to the first space.
                                locSkipBeginVar = SystemBridge.Mid(loctemp, 1, SystemBridge.InStr(loctemp, SystemBridge.Space(1)) - 1); //Space(1)
                                
                                if (locval.equals("-") && !MultTriggers) 
                                {
                                    if (MustEqual) 
                                    {
                                        SkipVal = "-";
                                    }
                                    else
                                    {
                                        SkipVal = "D";
                                    }
                                }
                                else
                                {
                                    if (MustEqual) 
                                    {
                                        SkipVal = "Y";
                                    }
                                    else
                                    {
                                        SkipVal = "N";
                                    }
                                }
                                
                                //These values override other values which may be present.
                                OASISSpec.Items.get_Item(locSkipBeginVar).skipme = SkipVal;
                                OASISSpec.Items.get_Item(locSkipBeginVar).skipID = RuleID;
                                OASISSpec.Items.get_Item(locSkipBeginVar).skipText = locCurrentRule;    //Informational
                
                                //This keeps track of any additional skip rules that may apply to the item
                                // if the active skip rule is not already in the collection.
                                AddActiveSkip(SkipVal, RuleID, locCurrentRule, locSkipBeginVar);
                                ApplySkip = true;
                                return ApplySkip;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            //Errors are only reported when running in stand alone mode.
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

            if (locMessage.equals(" null"))
                locMessage = " An exception occurred, but no error message was provided.";
            
            if(StandAloneVUT)
            {
                System.out.println("Error in basOASISValidation.ApplySkip occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                System.out.println(locMessage);
                System.out.println( ErrorHandling.GetStackTraceAsString(e));
            }

        }

        // After an exception this stays false, even if some items in a range were already updated.
        return ApplySkip;
     }

     
     private static boolean ValidateISC(CollectionOfclsValidationErrors[] AsmtErrors, String[] AsmtISC, String AsmtTargetDate)
     {
         // Finds the first ISC having a combo whose date span covers the target date and whose
         // reason matches, and returns its id in AsmtISC[0]. If none matches, it clears AsmtISC[0]
         // and records fatal error -3240.
         boolean ValidateISC = false;
         int I = 0, L = 0;

         try
         {
             ValidateISC = false;

             for (I = 1; I <= (OASISSpec.iscs.Count()); I++) 
             {
                 if(!ValidateISC)
                 {

                     for (L = 1; L <= OASISSpec.iscs.get_Item(I).ValidItemCombos.Count(); L++) 
                     {
                         // DateValue parses the strings, and both StartDate and EndDate are
                         // inclusive.
                         if ((SystemBridge.DateValue(OASISSpec.iscs.get_Item(I).ValidItemCombos.get_Item(L).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))) <= 0 && (SystemBridge.DateValue(AsmtTargetDate)).compareTo(SystemBridge.DateValue(OASISSpec.iscs.get_Item(I).ValidItemCombos.get_Item(L).EndDate)) <= 0) 
                         {
                             // With substitution code "XX" the match uses the M0100_ASSMT_REASON
                             // item. Otherwise ITM_SBST_CD itself is compared with the combo's
                             // M0100_ASSMT_REASON field.
                             if (OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals("XX")) 
                             {
                                 if(OASISSpec.Items.get_Item("M0100_ASSMT_REASON").Data.equals(OASISSpec.iscs.get_Item(I).ValidItemCombos.get_Item(L).M0100_ASSMT_REASON))
                                 {
                                     AsmtISC[0] = OASISSpec.iscs.get_Item(I).id;   //returns the id
                                     ValidateISC = true;
                                     // This break leaves only the inner loop. The flag stops the
                                     // outer loop at its next pass.
                                     break;
                                 }
                             }
                             else 
                             {
                                 if(OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals(OASISSpec.iscs.get_Item(I).ValidItemCombos.get_Item(L).M0100_ASSMT_REASON))
                                 {
                                     AsmtISC[0] = OASISSpec.iscs.get_Item(I).id;   //returns the id
                                     ValidateISC = true;
                                     break;
                                 }
                             }
                         }
                     }
                 }
                 else
                 {
                     break;
                 }
             }

             // Both branches clear AsmtISC[0] and add the same fatal error.
             if(!ValidateISC)
             {
                 if (OASISSpec.Items.get_Item("ITM_SBST_CD").Data.equals("XX")) 
                 {
                     AsmtISC[0] = SystemBridge.vbNullString();
                     locValue = OASISSpec.Items.get_Item("ITM_SBST_CD").Data;
                     ErrorHandling.AddError(AsmtErrors, "-3240", "FATAL", "The value is not a valid ISC for the target date of " + AsmtTargetDate + ".", "ITM_SBST_CD", locValue, StandAloneVUT);
                 }
                 else 
                 {
                     AsmtISC[0] = SystemBridge.vbNullString();
                     locValue = OASISSpec.Items.get_Item("ITM_SBST_CD").Data;
                     ErrorHandling.AddError(AsmtErrors, "-3240", "FATAL", "The value is not a valid ISC for the target date of " + AsmtTargetDate + ".", "ITM_SBST_CD", locValue, StandAloneVUT);
                 }
             }

             return ValidateISC;
         }
         catch (Exception e)
         {
             //Errors are only reported when running in stand alone mode.
             String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

             if (locMessage.equals(" null"))
                 locMessage = " An exception occurred, but no error message was provided.";
            
             if(StandAloneVUT)
             {
                 System.out.println("Error in basOASISValidation.ValidateISC occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                 System.out.println(locMessage);
                 System.out.println(ErrorHandling.GetStackTraceAsString(e));
             }


             // On an exception no error is recorded, and AsmtISC[0] may already hold an id.
             return ValidateISC;
         }

     }



    /**
     * Shared loop counter used by SkipValExists.
     */
    private static int J;
    /**
     * Shared field holding the item value passed to AddError.
     */
    private static String locValue = SystemBridge.vbNullString();

    /********************************************************************
    ' SkipValExists()
    '**********************************************************************/
    private static boolean SkipValExists(String locItemID, String locSkipFlag)
    {
        // Returns true at the first active skip carrying the same flag. It returns false when the
        // item has no active skips.
        for (J = 1; J <= OASISSpec.Items.get_Item(locItemID).activeskips.Count(); J++) 
        {
           if(OASISSpec.Items.get_Item(locItemID).activeskips.get_Item(J).skipme.equals(locSkipFlag))
           {
               return true;
           }
        }

        return false;
    }

    /********************************************************************
     ' AddActiveSkip()
     '**********************************************************************/
    private static void AddActiveSkip(String locSkipFlag, String locSkipID, String locSkipText, String locItemID)
    {
        clsOASISSpecItemActiveSkips ActiveSkipRule = new clsOASISSpecItemActiveSkips();

        try
        {
            // The collection is keyed by rule ID. The first flag recorded for a rule stays, and
            // later calls with the same ID are ignored.
            if (!OASISSpec.Items.get_Item(locItemID).activeskips.Contains(locSkipID)) 
            {
                ActiveSkipRule.skipme = locSkipFlag;
                ActiveSkipRule.skipID = locSkipID;
                ActiveSkipRule.skipText = locSkipText;

                OASISSpec.Items.get_Item(locItemID).activeskips.Add(ActiveSkipRule, ActiveSkipRule.skipID);
            }

            ActiveSkipRule = null;
        }
        catch (Exception e)
        {
            //Errors are only reported when running in stand alone mode.
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

            if (locMessage.equals(" null"))
                locMessage = " An exception occurred, but no error message was provided.";
            
            if(StandAloneVUT)
            {
                System.out.println("Error in basOASISValidation.AddActiveSkip occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }

        }

    }

    public static void LoadOldOASISInfoCollection(String SpecXMLFolder)
    {
        // Builds OldOASISInfo.Items from Old_OASIS_C_Info.xml, keyed by form_location.
        XmlDocument locXMLFile = new XmlDocument();

        XmlNodeList locXMLDocNode = null;

        String sTagName = null;
        XmlNode xmlNewNode;
        clsOldOASISSpecItem OldOASISSpecItem = null;

        // The previous data is discarded before loading, even if loading then fails.
        OldOASISInfo = null;
        OldOASISInfo = new clsOldOASISInfo();


        // Load runs outside the try block, so a missing or malformed file throws to the caller and
        // leaves Items null. SpecXMLFolder is placed directly between the startup path and the
        // backslash.
        locXMLFile.Load(Application.StartupPath() + SpecXMLFolder + "\\Old_OASIS_C_Info.xml");
        sTagName = "Old_OASIS_C_Info";
        locXMLDocNode = locXMLFile.GetElementsByTagName(new StringBridge(sTagName).TrimEnd());

        try
        {
            // A caught exception stops the loop, and entries added before it are kept.
            OldOASISInfo.Items = new CollectionOfclsOldOASISSpecItem();

            for (Object xmlNewNode_0 : locXMLDocNode) {
                xmlNewNode = (XmlNode) xmlNewNode_0;

                OldOASISSpecItem = new clsOldOASISSpecItem();

                OldOASISSpecItem.ExportOrder = FileHandling.GetNodeValue(xmlNewNode, "export_order");
                OldOASISSpecItem.FormLocation = FileHandling.GetNodeValue(xmlNewNode, "form_location");
                OldOASISSpecItem.FieldName = FileHandling.GetNodeValue(xmlNewNode, "fieldname");
                OldOASISSpecItem.FieldInfoType = FileHandling.GetNodeValue(xmlNewNode, "field_info_type");
                OldOASISSpecItem.EditType = FileHandling.GetNodeValue(xmlNewNode, "edittype");
                OldOASISSpecItem.CheckListCnt = FileHandling.GetNodeValue(xmlNewNode, "checklistcnt");
                OldOASISSpecItem.StartPos = FileHandling.GetNodeValue(xmlNewNode, "field_start_position");
                OldOASISSpecItem.EndPos = FileHandling.GetNodeValue(xmlNewNode, "field_end_position");
                
                // Entries without a form_location are not added, since it serves as the key.
                if (!OldOASISSpecItem.FormLocation.equals(SystemBridge.vbNullString()))
                    OldOASISInfo.Items.Add(OldOASISSpecItem, OldOASISSpecItem.FormLocation);

                OldOASISSpecItem = null;
            }

        }
        catch (Exception e)
        {
            //Errors are only reported when running in stand alone mode.
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();

            if (locMessage.equals(" null"))
                locMessage = " An exception occurred, but no error message was provided.";
            
            if(StandAloneVUT)
            {
                System.out.println("Error in basOASISValidation.LoadOldOASISInfoCollection occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString() );
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }

        }

        locXMLFile = null;
    }
    


    public static void LoadOASISSpecCollections(String SpecXMLFolder)
    {
       // The base folder defaults to the application startup path.
       LoadOASISSpecCollections(SpecXMLFolder, Application.StartupPath());
    }
}
