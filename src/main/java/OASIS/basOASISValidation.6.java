package OASIS;
import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsValidationErrors;

/**
 * Static format checks for OASIS item values. All state is static and shared across calls.
 */
public final class basOASISValidation
{

    /**
     * Passed through to every AddError call. In the catch below it also decides whether the
     * exception is printed to the console; when it is false, exceptions are swallowed silently.
     */
    public static boolean StandAloneVUT = false;

    /**
     * This must be assigned before CheckFormat runs. If it is still null, the first access inside
     * the try throws, the catch swallows the exception, and the call records no validation error
     * at all.
     */
    public static clsOASISSpec OASISSpec = null;

   /**
    * This is static, so every call overwrites it. It holds the spec item's Data, or "^" when
    * locFormID is not in OASISSpec.Items, and is passed as the reported value on every error.
    */
   private static String locValue = SystemBridge.vbNullString();

    /**
     * Runs the single format rule named by locID against locData and records every finding in
     * AsmtErrors through ErrorHandling.AddError. An unrecognised locID matches no branch and
     * records nothing. The return value is always false, so callers learn the outcome only from
     * AsmtErrors. The value-list rules compare AsmtTargetDate against each spec value's StartDate
     * and EndDate, so it must be in a form SystemBridge.DateValue accepts.
     */
    private static boolean CheckFormat( String locData, String locID, String locFormID, CollectionOfclsValidationErrors[] AsmtErrors, String AsmtTargetDate )
    {
        // Nothing in the method ever sets this to true. Every return, including the one after the
        // catch, yields false.
        boolean result = false;
            int i = 0;
            int locPos = 0;
            String locMin;
            String locMax;
            boolean ValueFound = false;
        
            new DateBridge( SystemBridge.Now() ).ToMMddyyyyDateString();
            
        try
        {

            // An item missing from the spec is reported with "^" as its value. Rules that read the
            // item's spec entry still need locFormID to be present.
            if (OASISSpec.Items.Contains(locFormID)){
                locValue =  OASISSpec.Items.get_Item(locFormID).Data;
            }else{
                locValue =  "^";
            }
    
            if ( locID . equals ( "-V001" )){
                // fixedLen is a string turned into a number with Val. For example, fixedLen "10"
                // allows up to 10 characters.
                if (SystemBridge.Len(locData) > SystemBridge.Val(OASISSpec.Items.get_Item(locFormID).fixedLen))
                {
                    ErrorHandling.AddError( AsmtErrors, "-V001", "FATAL", "The length of the data for this item exceeds the maximum allowed length defined by the OASIS specifications.", locFormID, locValue, StandAloneVUT );
                }
                
                //V006 Required
            }else if ( locID . equals ( "-V006" ))
            {
                ValueFound = false;
                // Every value-list loop in this method treats a spec value as active only when
                // StartDate <= AsmtTargetDate <= EndDate, with both ends inclusive. Values outside
                // that window are ignored even when their id matches.
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    // Only a spec value whose id is "space" and is active on the target date makes
                    // blank input acceptable. Without such a value, a blank or all-space locData
                    // is reported as required.
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if (OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id . equals ( "space" ))
                            {
                                if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }

                } // end of for loop
                if ( ! ValueFound )
                {
                    if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "This item is required.", locFormID, locValue, StandAloneVUT );
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3010" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            // A listed value is accepted regardless of length. Any other value
                            // must be exactly fixedLen long. For example, with fixedLen "2", "1"
                            // is flagged and "01" passes.
                            if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }

                }
                if ( ! ValueFound )
                {
                    if (SystemBridge.Len(locData) != SystemBridge.Val(OASISSpec.Items.get_Item(locFormID).fixedLen))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The length of the data for this item does not match the length defined by the OASIS specifications.", locFormID, locValue, StandAloneVUT );
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3020" ))
            {
                // "^" is exempt. Any other value starting "000", such as "000123456", is flagged.
                if (locData.equalsIgnoreCase("^")  ==  false)
                {
                    if (locData.startsWith("000") ) 
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If the value is not equal to [^], the first three characters must not be equal to [000].", locFormID, locValue, StandAloneVUT );
                    }
                }
            }

            else if ( locID . equals ( "-3030" ))
            {
                // Only these four exact values are rejected; any other value passes this rule.
                if (locData.equalsIgnoreCase("111111111") || locData.equalsIgnoreCase("333333333") || locData.equalsIgnoreCase("123456789") || locData.equalsIgnoreCase("999999999") ) 
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must not be equal to any of the following: [111111111, 333333333, 123456789, 999999999].", locFormID, locValue, StandAloneVUT );
                }
        
            }
        
            else if ( locID . equals ( "-3040" ) )
            {
                // The rule applies only when the first character is a digit. A value that starts
                // with a letter or any other character skips this check entirely.
                if (locData.startsWith("0") ||  
                    locData.startsWith("1") ||
                    locData.startsWith("2") ||
                    locData.startsWith("3") ||
                    locData.startsWith("4") ||
                    locData.startsWith("5") ||
                    locData.startsWith("6") ||
                    locData.startsWith("7") ||
                    locData.startsWith("8") ||
                    locData.startsWith("9")) 
                {
                    try
                    {
                        // substring(0,9) throws when locData is shorter than 9 characters. That
                        // exception lands in this catch and produces the same error as a
                        // non-digit. Any 9 digits fit in an int, since 999999999 is below
                        // 2147483647, so overflow never triggers it. Characters after the ninth
                        // are not examined.
                        Integer.parseInt(locData.substring(0,9));
                    }
                    catch (Exception e)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If the first character is numeric [0 through 9], then the first 9 characters must be digits [0 through 9].", locFormID, locValue, StandAloneVUT );
                    }                          
                }
        
            }
        
            else if ( locID . equals ( "-3050" ) )
            {
                int NumStartPoint = 1;
                // Runs only when the first character of the item's Data is a letter; otherwise
                // nothing is checked and control falls to the final return. Data here is the same
                // value reported as locValue.
                if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,1,1))) > 0) 
                {
                    ValueFound = false;
                    // Positions 2 and 3 are scanned for more letters. At the first non-letter, the
                    // rest of the value from that position must be numeric and exactly 6 or 9
                    // long. For example, "AB123456" stops at position 3 and checks "123456", which
                    // is 6 digits and passes.
                    for (i = 2; i <= 3; i++)
                    {
                        if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) != 0) 
                        {
                            // A letter at position i only moves the digit start when the trimmed
                            // Data is at least i long, so trailing padding does not count as a
                            // prefix letter.
                            if (SystemBridge.Len(SystemBridge.trim(OASISSpec.Items.get_Item(locFormID).Data))>=i) NumStartPoint = i;
                        }
                        else
                        {
                            NumStartPoint = i;
                            if (!SystemBridge.IsNumeric(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i)))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must contain 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers when the first character is alpha.", locFormID, locValue, StandAloneVUT );
                                ValueFound = true;
                            }
                            else if (SystemBridge.Len(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i)) != 6 && SystemBridge.Len(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i)) != 9)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must contain 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers when the first character is alpha.", locFormID, locValue, StandAloneVUT );
                                ValueFound = true;
                            }
                            else
                            {
                                ValueFound = true;
                            }
                            break;

                        }

                    } // end of for loop
                    // Reached only when positions 2 and 3 were both letters. The digits must then
                    // start after NumStartPoint. For example, "ABC123456789" checks "123456789",
                    // which is 9 long and passes.
                    if ( ! ValueFound )
                    {
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,NumStartPoint + 1)))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must contain 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers when the first character is alpha.", locFormID, locValue, StandAloneVUT );
                            return result;
                        }
                        else if (SystemBridge.Len(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,NumStartPoint + 1)) != 6 && SystemBridge.Len(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,NumStartPoint + 1)) != 9)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value must contain 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers when the first character is alpha.", locFormID, locValue, StandAloneVUT );
                            return result;
                        }
                    }
            
                    return result;
                }
            }

            else if ( locID . equals ( "-3060" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            // An empty locData leaves the loop before any match, so an empty value
                            // is always reported under this rule.
                            if (locData.equals(SystemBridge.vbNullString()))
                            {
                                break;
                            }
                            else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Only the values listed in the \"Item Values\" table of the Detailed Data Specifications Report may be submitted for this item.", locFormID, locValue, StandAloneVUT );
                    }
            
                return result;
            }

            else if ( locID . equals ( "-3070" ))
            {
                // Only an 8-character numeric value is parsed as a date. Anything else must be a
                // listed alternative active on the target date.
                if (!SystemBridge.IsNumeric(locData) || SystemBridge.Len(locData) != 8)
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    //"YYYYMMDD" is not accepted as a valid value
                                    if ( ! locData . equals ( "YYYYMMDD" ))
                                    {
                                        ValueFound = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid YYYYMMDD date value and it is not a valid alternative value as specified in the Data Specifications.", locFormID, locValue, StandAloneVUT );
                    }
            
                }
                else if (!SystemBridge.IsDate(SystemBridge.Mid(locData,5,2) + "/" +  SystemBridge.Mid(locData,7,2) + "/" + SystemBridge.Mid(locData,1,4)  ))
                { 
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMMDD date value for this item.", locFormID, locValue, StandAloneVUT );
                }
            
            }

            else if ( locID . equals ( "-3080" ))
            {
                // A non-numeric value must be a listed alternative. Empty input and the literal
                // "YYYYMMDD" are never accepted, because both leave the loop before a match.
                if (!SystemBridge.IsNumeric(locData) )
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if (locData.equals("YYYYMMDD") )
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid YYYYMMDD date value and it is not a valid alternative value as specified in the Data Specifications.", locFormID, locValue, StandAloneVUT );
                    }
            
                }
                else
                {
                    // A numeric value is read by its length as YYYY, YYYYMM or YYYYMMDD. Any other
                    // length is an invalid date.
                    switch (SystemBridge.Len(locData))
                    {
                        case 4:  //YYYY
                            if (! SystemBridge.IsNumeric(locData) )
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYY date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            else if (!SystemBridge.IsDate("01/01/" + SystemBridge.Mid(locData,1,4)  ))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYY date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            break;
                        case 6:  //YYYYMM
                            if (! SystemBridge.IsNumeric(locData) )
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMM date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            else if (!SystemBridge.IsDate(SystemBridge.Mid(locData,5,2) + "/01/" + SystemBridge.Mid(locData,1,4)  ))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMM date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            break;
                        case 8:  //YYYYMMDD
                            if (! SystemBridge.IsNumeric(locData) )
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMMDD date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            else if (!SystemBridge.IsDate(SystemBridge.Mid(locData,5,2) + "/" +  SystemBridge.Mid(locData,7,2) + "/" + SystemBridge.Mid(locData,1,4)  ))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid YYYYMMDD date value for this item.", locFormID, locValue, StandAloneVUT );
                            }
                            break;
                        default: //otherwise, we have an invalid date:
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid date value for this item.", locFormID, locValue, StandAloneVUT );
                            break;
                    }
                }
            
            }

            else if ( locID . equals ( "-3090" ))
            {
                // The length check is independent of the numeric and range checks below, so an
                // over-long value can receive two errors.
                if (SystemBridge.Len(locData) > SystemBridge.Val(OASISSpec.Items.get_Item(locFormID).fixedLen))
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The length of the submitted value must not exceed the allowed maximum length for the item.", locFormID, locValue, StandAloneVUT );
                }

                if (!SystemBridge.IsNumeric(locData) )
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not in the specified range and it is not a valid alternative value as specified in the Data Specifications.", locFormID, locValue, StandAloneVUT );
                    }
                }
                else if (!(SystemBridge.Mid(locData,1,1).equals( "+" )) && !(SystemBridge.Mid(locData,1,1).equals( "-" ))) {                 
                    
                    //Calculate the correct range from the minimum and maximum values listed for the item  
                    locMin =  SystemBridge.vbNullString();
                    locMax =  SystemBridge.vbNullString();
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                // The bounds come from active spec values whose Text begins with
                                // "MINIMUM" or "MAXIMUM", compared without regard to case. The id
                                // of such a row holds the bound. For example, a minimum id "0" and
                                // a maximum id "120" make "150" out of range.
                                if ( SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).Text, 1,7)).equals( "MINIMUM" ))
                                {
                                    locMin =  OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id;
                                }
                                else if ( SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).Text, 1,7)).equals( "MAXIMUM" ))
                                {
                                    locMax =  OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id;
                                }
                                // The scan stops as soon as both bounds are found, so a later row
                                // for the same bound does not replace an earlier one.
                                if ( ! ( locMin .equals ( SystemBridge.vbNullString() ) ) && ! ( locMax.equals( SystemBridge.vbNullString())) ) 
                                {
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    // The bounds are inclusive. A value outside them can still pass if it exactly
                    // matches a listed alternative, such as a code outside the numeric range.
                    if ( ! ( SystemBridge.Val(locData) >= SystemBridge.Val(locMin) && SystemBridge.Val(locData) <= SystemBridge.Val(locMax)))
                    {
                        //If not an integer in the appropriate range, then see if it is an alternate value:
                        ValueFound = false;
                        for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                        {
                            if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                            {
                                if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                                {
                                    if (locData.equals(SystemBridge.vbNullString()))
                                    {
                                        break;
                                    }
                                    else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                    {
                                        ValueFound = true;
                                        break;
                                    }
                                }
                            }
                        } // end of for loop
                        if ( ! ValueFound )
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not in the specified range and it is not a valid alternative value as specified in the Data Specifications.", locFormID, locValue, StandAloneVUT );
                        }
                    }
                }
                else
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - signed numbers (with a leading plus or minus sign) are not accepted.", locFormID, locValue, StandAloneVUT );
                }
            
            }

            else if ( locID . equals ( "-3100" ))
            {
                // Any "." is reported here, even if the value is also numeric.
                if (SystemBridge.InStr(locData, ".") > 0)
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Decimals are not allowed for this item.", locFormID, locValue, StandAloneVUT );
                }
                if (SystemBridge.Mid(SystemBridge.trim(locData),1,1).equals( "+" ) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "For numeric items, signed numbers (with a leading plus or minus sign) must not be submitted.", locFormID, locValue, StandAloneVUT );
                }
                else if (SystemBridge.Len(locData) > 1 && SystemBridge.Mid(SystemBridge.trim(locData),1,1).equals( "-" ) && !SystemBridge.Mid(SystemBridge.trim(locData),2,1).equals("-" ))
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "For numeric items, signed numbers (with a leading plus or minus sign) must not be submitted.", locFormID, locValue, StandAloneVUT );
                }
            
                if (!SystemBridge.IsNumeric(locData) )
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not an integer, and it is not a valid alternative value as specified in the Data Specifications Report.", locFormID, locValue, StandAloneVUT );
                    }
            
                }
            }

            else if ( locID . equals ( "-3110" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            // An empty locData leaves the loop before any match. Together with the
                            // pattern below, this means an empty value always produces the error.
                            if (locData.equals(SystemBridge.vbNullString()))
                            {
                                break;
                            }
                            else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    // The pattern needs at least one digit and nothing else, so an empty or signed
                    // value is flagged unless it was listed.
                    if (!locData.matches("[0-9]+"))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not an integer, and it is not a valid value as specified in the Data Specifications Report.", locFormID, locValue, StandAloneVUT );
                    }
                }
            
                return result;
            }

            else if ( locID . equals ( "-3120" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    // Unlike the other value-list loops, this one tests only the EndDate side of
                    // the validity window. A value whose StartDate is later than AsmtTargetDate
                    // can still match here.
                    if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                    {
                        if (locData.equals(SystemBridge.vbNullString()))
                        {
                            break;
                        }
                        else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                        {
                            ValueFound = true;
                            break;
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                { 
                    // The checks run in this order and each returns on failure, so at most one
                    // error is recorded. A blank value is reported as blank, not as badly padded.
                    if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot be blank.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (!SystemBridge.trim(locData).equals(locData))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot have leading or trailing blanks", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else
                    {
                        for (i = 1; i <= SystemBridge.Len(locData); i++)
                        {
                            if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid value as specified in the Data Specifications Report, and it does not contain all alphanumeric characters. ", locFormID, locValue, StandAloneVUT );
                                return result;
                            }
                        }
                    }
                }
            
                return result;
            }

            else if ( locID . equals ( "-3130" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                { 
            
                    // The same order as -3120: blank first, then padding, then characters. Each
                    // returns after its error, so at most one error is recorded per call.
                    if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot be blank.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (!SystemBridge.trim(locData).equals(locData))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot have leading or trailing blanks", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else
                    {
                        for (i = 1; i <= SystemBridge.Len(locData); i++)
                        {
                            if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 -@/+,._'",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid value as specified in the Data Specifications Report, and it contains at least one character that is not alphanumeric and not one of the following characters: - @ ' / + , . _ <space>", locFormID, locValue, StandAloneVUT );
                                return result;
                            }
                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3140" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if (locData.equals(SystemBridge.vbNullString()))
                            {
                                break;
                            }
                            else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
            
                // These blank and padding checks are not guarded by the lookup above, so they
                // apply to every value.
                if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot be blank.", locFormID, locValue, StandAloneVUT );
                    return result;
                }
                else if (!SystemBridge.trim(locData).equals(locData))
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot have leading or trailing blanks", locFormID, locValue, StandAloneVUT );
                    return result;
                }
                else
                {
                    for (i = 1; i <= SystemBridge.Len(locData); i++)
                    {
                        if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@/+,._'",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid value as specified in the Data Specifications Report, and it contains at least one character that is not alphanumeric and not one of the following characters: @ ' / + , . _", locFormID, locValue, StandAloneVUT );
                            return result;
                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3150" ))
            {
                // A blank address is reported, but the method continues. For an empty locData the
                // character loop runs zero times and adds nothing further.
                if (SystemBridge.trim(locData).equals(SystemBridge.vbNullString()) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The email address cannot be blank.", locFormID, locValue, StandAloneVUT );
                }

                String locInvalidCharString = SystemBridge.vbNullString();
                for (i = 1; i <= SystemBridge.Len(locData); i++)
                {
                    locInvalidCharString = SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1));
                    // The loop stops at the first bad character, so at most one character error is
                    // recorded per call.
                    if (SystemBridge.InStr("',:;()[]{}<> ",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) > 0 )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid character in the email address.  The following are not allowed:  single quote, double quote, comma, semi-colon, colon, back slash, right and left parentheses, right and left brackets, right and left braces, less than, greater than, embedded space.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1)).equals(String.valueOf(SystemBridge.Chr(92)))  ) //back slash
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid character in the email address.  The following are not allowed:  single quote, double quote, comma, semi-colon, colon, back slash, right and left parentheses, right and left brackets, right and left braces, less than, greater than, embedded space.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1)).equals(String.valueOf(SystemBridge.Chr(34) )))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid character in the email address.  The following are not allowed:  single quote, double quote, comma, semi-colon, colon, back slash, right and left parentheses, right and left brackets, right and left braces, less than, greater than, embedded space.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                }
                return result;
            }
            else if ( locID . equals ( "-3160" ))
            {
                //No format check for this item
                return result;
            }
            else if ( locID . equals ( "-3180" ))
            {
                if (SystemBridge.Trim(locData).equals(SystemBridge.vbNullString()) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "This item is required; therefore, the value cannot be blank.", locFormID, locValue, StandAloneVUT );
                }
            }
            else if ( locID . equals ( "-3210" ))
            {
                // The same over-length test as -V001, reported under -3210.
                if (SystemBridge.Len(locData)>SystemBridge.Val(OASISSpec.Items.get_Item(locFormID).fixedLen) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The length of the data for this item exceeds the maximum allowed length defined by the OASIS specifications.", locFormID, locValue, StandAloneVUT );
                }
            }

            else if ( locID . equals ( "-3250" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                // The same blank, padding and character order as -3130, with at most one error
                // recorded per call.
                if ( ! ValueFound )
                { 
                    if (SystemBridge.trim( locData).equals(SystemBridge.vbNullString()) )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot be blank.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else if (!SystemBridge.trim( locData ).equals(locData))
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it cannot have leading or trailing blanks", locFormID, locValue, StandAloneVUT );
                        return result;
                    }

                    else
                    {
                        for (i = 1; i <= SystemBridge.Len(locData); i++)
                        {
                            if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 -@/+,._'",SystemBridge.UCase(SystemBridge.Mid(OASISSpec.Items.get_Item(locFormID).Data,i,1))) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a valid value as specified in the Data Specifications Report, and it contains at least one character that is not alphanumeric and not one of the following characters: - & @ ' / + , . _ <space>", locFormID, locValue, StandAloneVUT );
                                return result;
                            }

                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3350" ))
            {
                String TestICD9 = SystemBridge.vbNullString();
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            // The literal "ICD-9" is never treated as a listed value. The same
                            // guard appears in the other ICD-9 rules below.
                            if ( ! ( locData . equals ( "ICD-9" ) )  )
                            {
                                if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    // An unlisted value must be 7 characters shaped "^" digit digit digit "." and
                    // then two places that are each a digit or caret. For example, "^250.01" and
                    // "^250.^^" pass. A wrong length returns at once. Otherwise each bad position
                    // adds its own error, so one value can collect several.
                    if (SystemBridge.Len( locData ) != 7)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must be seven characters in length.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else 
                    {
                        // The space test does not stop the per-position checks, so a space also
                        // raises the error for whichever position it occupies.
                        if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );
            
                        if (!SystemBridge.Mid( locData,1,1).equals( "^" ))
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-9 code must be a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 2, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,2,1);                        
                        }
                        if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 3, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,3,1);                        
                        }
                        if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 4, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,4,1);                        
                        }
                        if (!SystemBridge.Mid(locData,5,1).equals(".")) 
                        {
                               ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-9 code must be a decimal.", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 6, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-9 code must be a digit [0-9] or a caret [^].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                            if (!SystemBridge.Mid(locData,6,1).equals("^")) TestICD9 += SystemBridge.Mid(locData,6,1);                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 7, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a digit [0-9] or a caret [^].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                            if (!SystemBridge.Mid(locData,7,1).equals("^")) TestICD9 += SystemBridge.Mid(locData,7,1);                        
                        }
                        // A caret at position 6 must be followed by a caret at 7. For example,
                        // "^250.^1" is flagged here, while "^250.1^" passes.
                        if (SystemBridge.InStr("^", SystemBridge.Mid(locData, 6, 1)) !=0 && SystemBridge.InStr("^", SystemBridge.Mid(locData, 7, 1))==0 )
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If character 6 is [^], then character 7 must be [^].", locFormID, locValue, StandAloneVUT );                        
                                return result;
                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3360" ))
            {
                String TestICD9 = SystemBridge.vbNullString();        
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( ! ( locData . equals ( "ICD-9" ) )  )
                            {
                                if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    // This rule expects "^^", two digits, ".", a digit, then a digit or caret. For
                    // example, "^^12.3^" passes.
                    if (SystemBridge.Len( locData ) != 7)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must be seven characters in length.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else 
                    {
                        if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );
            
                        if (!SystemBridge.Mid( locData,1,1).equals( "^" )) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-9 code must be a caret (^).", locFormID, locValue, StandAloneVUT );
                        if (!SystemBridge.Mid( locData,2,1).equals( "^" )) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be a caret (^).", locFormID, locValue, StandAloneVUT );

                        // IsNumeric is applied to a single character here, so it acts as a
                        // one-digit test for this position.
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,3,1))) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,3,1);                        
                        }
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,4,1)))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,4,1);                        
                        }
                        if (!SystemBridge.Mid( locData,5,1).equals( "." ))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-9 code must be a decimal.", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 6, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,6,1);                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 7, 1)) == 0)
                        {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (!SystemBridge.Mid(locData,7,1).equals("^")) 
                        {
                            TestICD9 += SystemBridge.Mid(locData,7,1);                        
                        }
                                
                    }
                }
                return result;        
            }

            else if ( locID . equals ( "-3370" ))
            {
                String TestICD9 = SystemBridge.vbNullString();
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( ! ( locData . equals ( "ICD-9" ) )  )
                            {
                                if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    // This rule expects "^", then V (either case) or a digit, two digits, ".", and
                    // two places that are each a digit or caret. For example, "^V12.3^" passes.
                    if (SystemBridge.Len( locData ) != 7)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must be seven characters in length.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else 
                    {
                        if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );
            
                        if (!SystemBridge.Mid( locData,1,1).equals( "^" )) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-9 code must be a caret (^).", locFormID, locValue, StandAloneVUT );
                        if (SystemBridge.InStr("vV0123456789", SystemBridge.Mid( locData,2,1)) == 0) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be either a V or a digit [0-9].", locFormID, locValue, StandAloneVUT );
                        }
                        else 
                        {
                            TestICD9 += SystemBridge.UCase(SystemBridge.Mid( locData,2,1));
                        }
                        
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,3,1))) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,3,1);                        
                        }
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,4,1)))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,4,1);                        
                        }
                        if (!SystemBridge.Mid( locData,5,1).equals( "." ))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-9 code must be a decimal.", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 6, 1)) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        else
                        {
                            if (!SystemBridge.Mid(locData,6,1).equals("^")) 
                            {
                                TestICD9 += SystemBridge.Mid(locData,6,1);                        
                            }
                            //A caret in position 6 requires a caret in position 7:
                            if (SystemBridge.Mid(locData,6,1).equals("^") && !SystemBridge.Mid(locData,7,1).equals("^"))
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a caret (^) when the sixth character is a caret.", locFormID, locValue, StandAloneVUT );                        
                            }
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 7, 1)) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (!SystemBridge.Mid(locData,7,1).equals("^")) 
                        {
                            TestICD9 += SystemBridge.Mid(locData,7,1);                        
                        }
                    }
                }
                return result;
            }

            else if ( locID . equals ( "-3380" ))
            {
                String TestICD9 = SystemBridge.vbNullString();
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( ! ( locData . equals ( "ICD-9" ) )  )
                            {
                                if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                {
                    if (SystemBridge.Len( locData ) != 7)
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must be seven characters in length.", locFormID, locValue, StandAloneVUT );
                        return result;
                    }
                    else 
                    {
                        if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-9 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );
            
                        // The first character may be "^" or E in either case. After "^" comes V or
                        // a digit; after E must come a digit. For example, "^V12.34" and "E880.9^"
                        // both pass this part.
                        if (!SystemBridge.Mid( locData,1,1).equals( "^" ) && !SystemBridge.Mid( locData,1,1).equals( "E" ) && !SystemBridge.Mid( locData,1,1).equals( "e" )) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-9 code must be either a caret (^) or an E.", locFormID, locValue, StandAloneVUT );
                        }
                        else if (SystemBridge.Mid( locData,1,1).equals( "^" ))
                        {
                            if (SystemBridge.InStr("vV0123456789", SystemBridge.Mid( locData,2,1)) == 0) 
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be either a V or a digit [0-9], since the first character is a caret (^).", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                TestICD9 +=  SystemBridge.UCase(SystemBridge.Mid(locData,2,1));
                            }
                        }
                        //E is the first character:
                        else 
                        {
                            if (SystemBridge.InStr("0123456789", SystemBridge.Mid(locData, 2, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-9 code must be a digit [0-9], since the first character is an E.", locFormID, locValue, StandAloneVUT );                        
                            }
                            else 
                            {
                                TestICD9 += SystemBridge.UCase(SystemBridge.Mid(locData,1,2));                        
                            }
                        }                
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,3,1))) 
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,3,1);                        
                        }
                        if (!SystemBridge.IsNumeric(SystemBridge.Mid( locData,4,1)))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-9 code must be a digit [0-9].", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                                TestICD9 += SystemBridge.Mid(locData,4,1);                        
                        }
                        if (!SystemBridge.Mid( locData,5,1).equals( "." ))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-9 code must be a decimal.", locFormID, locValue, StandAloneVUT );                        
                        }
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 6, 1)) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                        }
                        else if (SystemBridge.Mid(locData,6,1).equals("^")) 
                        {
                            // A caret at position 6 needs a caret at 7, as in "E880.^^".
                            if (!SystemBridge.Mid(locData,7,1).equals("^")) ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a caret (^) when the sixth character is a caret.", locFormID, locValue, StandAloneVUT );                        
                        }
                        else 
                        {
                            TestICD9 += SystemBridge.Mid(locData,6,1);                        
                        }
                        // Both an invalid seventh character and a valid non-caret seventh
                        // character end the branch immediately.
                        if (SystemBridge.InStr("^0123456789", SystemBridge.Mid(locData, 7, 1)) == 0)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-9 code must be a digit [0-9] or a caret (^).", locFormID, locValue, StandAloneVUT );                        
                            return result;
                        }
                        if (!SystemBridge.Mid(locData,7,1).equals("^")) 
                        {
                             TestICD9 += SystemBridge.Mid(locData,7,1);                        
                            return result;
                        }

                    }
                }
                return result;
            }
            else if ( locID . equals ( "-3400" ))
            {
                //Careful parsing double-digit values containing a period (if just checking pattern):
                if (SystemBridge.Mid(SystemBridge.trim(locData),1,1).equals( "+" ) )
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "For numeric items, signed numbers (with a leading plus or minus sign) must not be submitted.", locFormID, locValue, StandAloneVUT );
                }
                else if (SystemBridge.Len(locData) > 1 && SystemBridge.Mid(SystemBridge.trim(locData),1,1).equals( "-" ) && !SystemBridge.Mid(SystemBridge.trim(locData),2,1).equals( "-" ))
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "For numeric items, signed numbers (with a leading plus or minus sign) must not be submitted.", locFormID, locValue, StandAloneVUT );
                }
                // InStr returns the 1-based position of the first "." and 0 when there is none, so
                // a value with no point skips the next test.
                locPos = SystemBridge.InStr(SystemBridge.trim(locData), ".");
                // A decimal point is allowed only as the last or second-to-last character of the
                // trimmed value. For example, "12.5" has the point at 3 of 4 and passes, and "12."
                // has it at 3 of 3 and passes. "1.25" has it at 2 of 4 and is flagged.
                if (locPos > 0 && locPos != SystemBridge.Len(SystemBridge.trim(locData)) && locPos != SystemBridge.Len(SystemBridge.trim(locData)) - 1)
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "A decimal was found in an incorrect position for this item.", locFormID, locValue, StandAloneVUT );
                }
                if (!SystemBridge.IsNumeric(locData ))
                { 
                    ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                if (locData.equals(SystemBridge.vbNullString()))
                                {
                                    break;
                                }
                                else if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                {
                                    ValueFound = true;
                                    break;
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Invalid value for this item - it is not a numeric with tenths, and it is not a valid alternative value as specified in the MDS 3.0 Data Specifications.", locFormID, locValue, StandAloneVUT );
                    }
            
                }
            }
            else if ( locID . equals ( "-3430" ))
            {
                // Only 5 or 9 characters are accepted. For example, "123456789" passes, while
                // "12345-6789" has 10 characters and is flagged.
                if (SystemBridge.Len(locData) !=5 && SystemBridge.Len(locData) != 9 )
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The patient ZIP code must be either 5 or 9 bytes in length. Do not include a dash if a ZIP+4 code is submitted.", locFormID, locValue, StandAloneVUT );
                    }
            }
            else if ( locID . equals ( "-4885" ))
            {
                String TestICD10 = SystemBridge.vbNullString();
                ValueFound = false;
                    for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                    {
                        if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                        {
                            if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                            {
                                // The literal "ICD-10" is never treated as a listed value, even if
                                // the spec lists it for the target date.
                                if ( ! ( locData . equals ( "ICD-10" ) ) )
                                {
                                    if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                                    {
                                        ValueFound = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } // end of for loop
                    if ( ! ValueFound )
                    {
                        // An ICD-10 value that is not listed must be exactly 8 characters: a
                        // letter, a digit, a letter or digit, ".", then four letters, digits or
                        // carets. For example, "A01.1^^^". A wrong length returns at once;
                        // otherwise each bad position adds its own error.
                        if (SystemBridge.Len( locData ) != 8)
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-10 code must be eight characters in length.", locFormID, locValue, StandAloneVUT );
                            return result;
                        }
                        else 
                        {
                            if (SystemBridge.InStr( locData, SystemBridge.Space(1)) > 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The ICD-10 code must contain carets (^) instead of spaces.", locFormID, locValue, StandAloneVUT );                            
                            }
                            {
                                // The extra braces around this test only form a plain block and do
                                // not change the flow.
                                if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz",SystemBridge.Mid( locData,1,1)) == 0)
                                {
                                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The first character of the ICD-10 code must be alphabetic [A-Z,a-z]", locFormID, locValue, StandAloneVUT );
                                }
                                else
                                {
                                    TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 1, 1));
                                }
                            }
                            if  (SystemBridge.InStr("0123456789", SystemBridge.Mid( locData, 2,1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The second character of the ICD-10 code must be numeric [0-9].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 2, 1));
                            }
                            if  (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 3, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The third character of the ICD-10 code must be numeric [0-9] or alphabetic [A-Z,a-z].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid(locData, 3, 1));
                            }
                            if  (!SystemBridge.Mid( locData, 4, 1).equals(".") )
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fourth character of the ICD-10 code must be a decimal.", locFormID, locValue, StandAloneVUT );
                            }
                            if  (SystemBridge.InStr("^ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 5, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The fifth character of the ICD-10 code must be numeric [0-9], alphabetic [A-Z,a-z], or caret [^].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                if ( !SystemBridge.Mid( locData, 5, 1 ).equals( "^" )) 
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 5, 1 ));
                            }
                            if  (SystemBridge.InStr("^ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 6, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The sixth character of the ICD-10 code must be numeric [0-9], alphabetic [A-Z,a-z], or caret [^].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            {
                                if ( !SystemBridge.Mid( locData, 6, 1 ).equals( "^" )) 
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 6, 1 ));
                            }
                            if  (SystemBridge.InStr("^ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 7, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The seventh character of the ICD-10 code must be numeric [0-9], alphabetic [A-Z,a-z], or caret [^].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            { 
                                if ( !SystemBridge.Mid( locData, 7, 1 ).equals( "^" )) 
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 7, 1 ));
                            }
                            if  (SystemBridge.InStr("^ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", SystemBridge.Mid( locData, 8, 1)) == 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The eighth character of the ICD-10 code must be numeric [0-9], alphabetic [A-Z,a-z], or caret [^].", locFormID, locValue, StandAloneVUT );
                            }
                            else 
                            { 
                                if ( !SystemBridge.Mid( locData, 8, 1 ).equals( "^" )) 
                                TestICD10 += SystemBridge.UCase( SystemBridge.Mid( locData, 8, 1 ));
                            }
                            // Once a caret appears among positions 5 to 8, every later position
                            // must also be a caret. For example, "A01.1^^^" passes, while
                            // "A01.^1^^" fails this first test and returns immediately.
                            if (SystemBridge.InStr("^", SystemBridge.Mid( locData, 5, 1)) > 0 && SystemBridge.InStr("^^^", SystemBridge.Mid( locData, 6, 3)) <= 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If character 5 is [^], then characters 6-8 must be [^].", locFormID, locValue, StandAloneVUT );
                                    return result;
                            }
                            
                            // Reached only if the position-5 rule passed. A caret at 6 requires
                            // "^^" in 7 to 8. For example, "A01.12^1" is flagged here.
                            if (SystemBridge.InStr("^", SystemBridge.Mid( locData, 6, 1)) > 0 && SystemBridge.InStr("^^", SystemBridge.Mid( locData, 7, 2)) <= 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If character 6 is [^], then characters 7-8 must be [^].", locFormID, locValue, StandAloneVUT );
                                    return result;
                            }
                            
                            if (SystemBridge.InStr("^", SystemBridge.Mid( locData, 7, 1)) > 0 && SystemBridge.InStr("^", SystemBridge.Mid( locData, 8, 1)) <= 0)
                            {
                                ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "If character 7 is [^], then character 8 must be [^].", locFormID, locValue, StandAloneVUT );
                                    return result;
                            }
                        }
                        
                    }
            }
            else if ( locID . equals ( "-4890" ))
            {
                // Only the first character is tested, in either case. The rest of the code is not
                // examined by this rule.
                if (SystemBridge.InStr("VWXYZvwxyz", SystemBridge.Mid( locData, 1, 1)) > 0)
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Character 1 of the ICD code must not equal [V,W,X,Y,Z,v,w,x,y,z].", locFormID, locValue, StandAloneVUT );
                }
            }
            else if ( locID . equals ( "-4900" ))
             {
                // The same test as -4890 without Z, so a leading Z passes here.
                if (SystemBridge.InStr("VWXYvwxy", SystemBridge.Mid( locData, 1, 1)) > 0)
                {
                    ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Character 1 of the ICD code must not equal [V,W,X,Y,v,w,x,y].", locFormID, locValue, StandAloneVUT );
                }
             }
            else if ( locID . equals ( "-5280" ))
            {
                // "^", with or without surrounding blanks, is accepted. Any other value must be
                // exactly 6 characters, and the length is measured before trimming.
                if ( !SystemBridge.trim( locData ).equals( "^" ) )
                {
					if ( SystemBridge.Len(locData) != 6 )
          	    	{
       	         		ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "The value submitted in M0010_CCN must either be equal to [^] or it must be exactly 6 characters in length.", locFormID, locValue, StandAloneVUT );
					}
                }
            }
            else if ( locID . equals ( "-5360" ))
            {
                ValueFound = false;
                for (i = 1; i <= OASISSpec.Items.get_Item(locFormID).values.Count(); i++)
                {
                    if (SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).StartDate).compareTo(SystemBridge.DateValue(AsmtTargetDate))<=0)
                    {
                        if (SystemBridge.DateValue(AsmtTargetDate).compareTo(SystemBridge.DateValue(OASISSpec.Items.get_Item(locFormID).values.get_Item(i).EndDate))<=0)
                        {
                            if ( locData . equals ( OASISSpec.Items.get_Item(locFormID).values.get_Item(i).id ))
                            {
                                ValueFound = true;
                                break;
                            }
                        }
                    }
                } // end of for loop
                if ( ! ValueFound )
                { 
                    // This is the only rule here that records a WARNING rather than a FATAL error.
                    // An unlisted version code is reported but is not fatal.
                    ErrorHandling.AddError( AsmtErrors, locID, "WARNING", "Version Code Values: The version code submitted should match one of the values listed in the \"Item Values\" table of the Detailed Data Specifications Report.", locFormID, locValue, StandAloneVUT );
                }
                return result;
            }
            else if ( locID . equals ( "-5480" ))
            {
                // "^" is accepted without any checks, and an empty value gets the separate "No
                // value found" error.
                if (!locData.equals("^"))
                {
                    if (SystemBridge.Len(locData) > 0)
                    {
                        String locMBIErrorMessage = "MBI errors:  ";
                        String locMNErrorMessage = "Medicare Number errors:  ";
                        // MBI rule: 11 characters. Position 1 is a digit other than 0. Positions
                        // 2, 5, 8 and 9 are letters from the allowed set. Positions 4, 7, 10 and
                        // 11 are digits. Positions 3 and 6 are an allowed letter or a digit. Each
                        // failing rule appends its own sentence, so one value can list several
                        // problems.
                        if (SystemBridge.Len(locData) !=11)
                        {
                                locMBIErrorMessage += "The MBI shall be eleven characters in length.  ";
                        }
                        if (SystemBridge.IsNumeric( SystemBridge.Mid( locData, 1, 1)) )
                        {
                                if (SystemBridge.Mid( locData, 1, 1).equals("0"))
                                {
                                        locMBIErrorMessage += "The first character must be numeric, excluding zero (0).  ";
                                }
                        }
                        else
                        {
                                locMBIErrorMessage += "The first character must be numeric, excluding zero (0).  ";
                        }
                        
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 2, 1))) <= 0)
                        {
                            locMBIErrorMessage += "The second character must be alphabetic, excluding the following letters:  S, L, O, I, B, and Z.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 5, 1))) <= 0)
                        {
                            locMBIErrorMessage += "The fifth character must be alphabetic, excluding the following letters:  S, L, O, I, B, and Z.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 8, 1))) <= 0)
                        {
                        locMBIErrorMessage += "The eighth character must be alphabetic, excluding the following letters:  S, L, O, I, B, and Z.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 9, 1))) <= 0)
                        {
                        locMBIErrorMessage += "The ninth character must be alphabetic, excluding the following letters:  S, L, O, I, B, and Z.  ";
                        }
						if (!SystemBridge.IsNumeric(SystemBridge.Mid(locData, 4, 1)) )
                        {
                        locMBIErrorMessage += "The fourth character must be numeric.  ";
                        }
						if (!SystemBridge.IsNumeric(SystemBridge.Mid(locData, 7, 1)) )
                        {
                        locMBIErrorMessage += "The seventh character must be numeric.  ";
                        }
						if (!SystemBridge.IsNumeric(SystemBridge.Mid(locData, 10, 1)))
                        {
                        locMBIErrorMessage += "The tenth character must be numeric.  ";
                        }
						if (!SystemBridge.IsNumeric(SystemBridge.Mid(locData, 11, 1)))   
                        {
                        locMBIErrorMessage += "The eleventh character must be numeric.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 3, 1))) <= 0 && !SystemBridge.IsNumeric(SystemBridge.Mid( locData, 3, 1)))
                        {
                        locMBIErrorMessage += "The third character must be alphabetic (excluding S, L, O, I, B, and Z) or numeric.  ";
                        }
						if (SystemBridge.InStr("ACDEFGHJKMNPQRTUVWXY", SystemBridge.UCase(SystemBridge.Mid(locData, 6, 1))) <= 0 && !SystemBridge.IsNumeric(SystemBridge.Mid( locData, 6, 1)))
                        {
                        locMBIErrorMessage += "The sixth character must be alphabetic (excluding S, L, O, I, B, and Z) or numeric.  ";
                        }
                        
						//Medicare
                        if (!locMBIErrorMessage.equals("MBI errors:  "))
                        {
                           //For Medicare Number, only the first 9 characters are evaluated for validity (since the last character is not always numeric):
                            if (SystemBridge.IsNumeric(SystemBridge.Mid( locData, 1, 1))) 
                            {
                                // A Medicare Number that starts with a digit must have digits in
                                // positions 2 to 9. The loop stops at the first non-digit so the
                                // sentence is added only once.
                                for (i = 2; i <= 9; i++)
                                {
                                    //If the value is numeric, then the first 9 characters must all be numeric:
                                    if (SystemBridge.IsNumeric( SystemBridge.Mid( locData, i, 1)) == false)
                                    {
                                            locMNErrorMessage += "If the first character is numeric [0 through 9], then the first 9 characters must be digits [0 through 9].  ";
                                        break;
                                    }
                                }
                            }
							if (SystemBridge.InStr("ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase(SystemBridge.Mid( locData, 1, 1))) > 0)
                            {
								// A Medicare Number that starts with a letter needs at least 7
								// characters: the shortest legal form is one letter plus 6 digits.
								if (SystemBridge.Len(locData) < 7)
                                {
                                        locMNErrorMessage += "If the first character is alphabetic, then there must be 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers, up to the length of the item. The current value is less than 7 characters.  ";
                                }
                                else 
                                { //-- First: find the position of the last alphabetic character in the first 3 positions:
                                    // locPos ends on the last letter among positions 1 to 3, and
                                    // the loop stops at the first non-letter. For example,
                                    // "AB123456" gives locPos 2, leaving "123456", which is 6 long
                                    // and accepted.
                                    locPos = 1;
                                    for (i = 2; i <= 3; i++) 
                                    {
                                        if ( SystemBridge.InStr( "ABCDEFGHIJKLMNOPQRSTUVWXYZ", SystemBridge.UCase( SystemBridge.Mid( locData, i,1 ))) != 0 )
                                            { locPos = i; }
                                        else
                                            {break;}
                                    }
                                    if ( SystemBridge.Len( SystemBridge.Mid( locData, locPos + 1) ) != 6 && SystemBridge.Len( SystemBridge.Mid( locData, locPos + 1) ) != 9 )
                                        {
                                            locMNErrorMessage += "If the first character is alphabetic, then there must be 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers, up to the length of the item. (Neither 6 nor 9 characters were found after the alphabetic characters.)  ";
                                        }
                                    else 
                                        {
                                            //Now, verify that the remaining characters are all numeric:
                                            for (i = locPos + 1; i <= SystemBridge.Len(locData); i++) 
                                            {
                                                if (!SystemBridge.IsNumeric( SystemBridge.Mid( locData, i, 1)) ) 
                                                    {
                                                        locMNErrorMessage += "If the first character is alphabetic, then there must be 1, 2, or 3 alphabetic characters followed by 6 or 9 numbers, up to the length of the item. (Non-numeric characters were found after the alphabetic characters.)  ";
                                                    }
                                            }
                                        } 
                                    }
                            }
                        }
                            
                        // The error is raised only when the value fails both formats. A clean MBI
                        // leaves locMBIErrorMessage equal to its prefix, which skips the Medicare
                        // Number checks and this error. A clean Medicare Number leaves
                        // locMNErrorMessage equal to its prefix. Changing either prefix string
                        // means changing these comparisons too.
                        if (!locMBIErrorMessage.equals("MBI errors:  ") && !locMNErrorMessage.equals("Medicare Number errors:  "))
                        {
                            ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Incorrect Medicare Number or Medicare Beneficiary Identifier (MBI):  This item must conform to one of two possible formats.  " + locMBIErrorMessage + locMNErrorMessage, locFormID, locValue, StandAloneVUT );
                        }
                    }
                    else
                    {
                        ErrorHandling.AddError( AsmtErrors, locID, "FATAL", "Incorrect Medicare Number or Medicare Beneficiary Identifier (MBI):  No value found.", locFormID, locValue, StandAloneVUT );
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Java string concatenation turns a null exception message into the text "null", so a
            // message-less exception yields exactly " null". The next line tests for that.
            String locMessage = " " + ex.getMessage() + SystemBridge.vbNullString();
            if ( locMessage .equals ( " null" ) ) locMessage = " An exception occurred, but no error message was provided.";
            // The exception is printed only in stand-alone mode. In every case it is swallowed,
            // and no validation error is added for the rule that failed.
            if ( StandAloneVUT ) {
                System.out.println ( "Error in basOASISValidation.CheckFormat occurred on " + ( new DateBridge ( SystemBridge.Now() )).ToMMddyyyyDateString() + " at " + ( new DateBridge ( SystemBridge.Now() )).ToShortTimeString() );
                System.out.println ( locMessage );
                // The stack trace goes to the console together with the date, time and message
                // above.
                System.out.println ( ErrorHandling.GetStackTraceAsString ( ex ) );
            }
        }
        return result;
 
    }




}
