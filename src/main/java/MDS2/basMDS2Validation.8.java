package MDS2;

import Common.ErrorHandling;
import MDS3.beelucid.DateBridge;
import MDS3.beelucid.SystemBridge;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2ValidationErrors;

/**
 * Static checks for an MDS2 assessment. All state sits in static fields, so every run shares
 * MDS2Spec and the StandAloneVUT switch.
 */
public final class basMDS2Validation {
    /**
     * When true, ValidateRAPs prints the message and stack trace of any exception it catches. When
     * false, the exception is dropped without output.
     */
    public static boolean StandAloneVUT = false; // Standalone VUT tool
    /**
     * Must hold the assessment being checked before ValidateRAPs runs. While it is null, the first
     * get_Item call throws, the catch swallows it, and no RAP is validated.
     */
    public static clsMDS2Spec MDS2Spec = null;

    /**
     * Checks each active RAP item VA01A..VA18A against the answers that trigger it. The stored
     * value must be "1" when a trigger condition holds. It must be "-" when none holds but
     * HasUTD[0] was set during the tests, and "0" otherwise. Each mismatch adds one FATAL error
     * tagged with locLineNumber. The codes follow a pattern: for VA01A, -2901 means "1" expected,
     * -2902 means "-" expected and -2901a means "0" expected. Inactive items are skipped.
     */
    private static void ValidateRAPs(
                                     CollectionOfclsMDS2ValidationErrors[] AsmtErrors,
                                     String locLineNumber
    ) {
        // A one-element array lets IsEq and InSet write a flag back to this method, which Java
        // cannot do through a plain boolean argument.
        boolean[] HasUTD = new boolean[1];
        boolean tmpBoolVal;
        // One try covers all eighteen RAPs. An exception in any block skips every later block,
        // while errors already added stay in AsmtErrors.
        try {

            // VA01A
            if (MDS2Spec.Items.get_Item("VA01A").isactive.equals("Y")) {
                tmpBoolVal = false;
                // Cleared before each RAP so that a flag left by the previous block cannot turn
                // this block's expected value into "-".
                HasUTD[0] = false;
                // The || chain stops at the first true test, so later items are then not examined.
                // That does no harm, because HasUTD[0] is read only in the else branch, where
                // every test ran and returned false.
                if (    IsEq("B5A","2",HasUTD) ||
                        IsEq("B5B","2",HasUTD) ||
                        IsEq("B5C","2",HasUTD) ||
                        IsEq("B5D","2",HasUTD) ||
                        IsEq("B5E","2",HasUTD) ||
                        IsEq("B5F","2",HasUTD) ||
                        IsEq("B6","2",HasUTD) ||
                        IsEq("E3","2",HasUTD) ||
                        IsEq("E5","2",HasUTD)
                ) {
                    // Data is trimmed before an exact string compare, so surrounding spaces do not
                    // matter but any other difference in text does.
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA01A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2901","FATAL", "The Delirium RAP should be equal to 1.", "VA01a",  locLineNumber);
                    }
                } else {
                    // Reached only when no trigger matched. The flag then decides between "-" and
                    // "0".
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA01A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2902","FATAL", "The Delirium RAP should be equal to -.", "VA01a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA01A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2901a","FATAL", "The Delirium RAP should NOT be equal to 1 or -.", "VA01a",  locLineNumber);
                        }
                    }
                }
            }

            // VA02A
            if (MDS2Spec.Items.get_Item("VA02A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                // C6 with 1..3 also triggers VA04A, so a change to its codes affects both RAPs.
                if (    IsEq("B2A","1",HasUTD) ||
                        IsEq("B2B","1",HasUTD) ||
                        IsEq("B4","1",HasUTD) ||
                        IsEq("B4","2",HasUTD) ||
                        IsEq("B4","3",HasUTD) ||
                        IsEq("C6","1",HasUTD) ||
                        IsEq("C6","2",HasUTD) ||
                        IsEq("C6","3",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA02A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2903","FATAL", "The Cognitive Loss RAP should be equal to 1.", "VA02a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA02A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2904","FATAL", "The Cognitive Loss RAP should be equal to -.", "VA02a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA02A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2903a","FATAL", "The Cognitive Loss RAP should NOT be equal to 1 or -.", "VA02a",  locLineNumber);
                        }
                    }
                }
            }

            // VA03A
            if (MDS2Spec.Items.get_Item("VA03A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("D2A","1",HasUTD) ||
                        IsEq("I1JJ","1",HasUTD) ||
                        IsEq("I1LL","1",HasUTD) ||
                        IsEq("D1","1",HasUTD) ||
                        IsEq("D1","2",HasUTD) ||
                        IsEq("D1","3",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA03A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2905","FATAL", "The Visual Function RAP should be equal to 1.", "VA03a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA03A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2906","FATAL", "The Visual Function RAP should be equal to -.", "VA03a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA03A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2905a","FATAL", "The Visual Function RAP should NOT be equal to 1 or -.", "VA03a",  locLineNumber);
                        }
                    }
                }
            }

            // VA04A
            if (MDS2Spec.Items.get_Item("VA04A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("C1","1",HasUTD) ||
                        IsEq("C1","2",HasUTD) ||
                        IsEq("C1","3",HasUTD) ||
                        IsEq("C4","1",HasUTD) ||
                        IsEq("C4","2",HasUTD) ||
                        IsEq("C4","3",HasUTD) ||
                        IsEq("C6","1",HasUTD) ||
                        IsEq("C6","2",HasUTD) ||
                        IsEq("C6","3",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA04A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2907","FATAL", "The Communication RAP should be equal to 1.", "VA04a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA04A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2908","FATAL", "The Communication RAP should be equal to -.", "VA04a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA04A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2907a","FATAL", "The Communication RAP should NOT be equal to 1 or -.", "VA04a",  locLineNumber);
                        }
                    }
                }
            }

            // VA05A
            if (MDS2Spec.Items.get_Item("VA05A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                // G1AA through G2A trigger on 1..4 here. VA16A tests G1AA against a different set.
                if (    InSet("G1AA",";1;2;3;4;",HasUTD) ||
                        InSet("G1BA",";1;2;3;4;",HasUTD) ||
                        InSet("G1CA",";1;2;3;4;",HasUTD) ||
                        InSet("G1DA",";1;2;3;4;",HasUTD) ||
                        InSet("G1EA",";1;2;3;4;",HasUTD) ||
                        InSet("G1FA",";1;2;3;4;",HasUTD) ||
                        InSet("G1GA",";1;2;3;4;",HasUTD) ||
                        InSet("G1HA",";1;2;3;4;",HasUTD) ||
                        InSet("G1IA",";1;2;3;4;",HasUTD) ||
                        InSet("G1JA",";1;2;3;4;",HasUTD) ||
                        InSet("G2A",";1;2;3;4;",HasUTD) ||
                        IsEq("B4","3",HasUTD) ||
                        IsEq("G8A","1",HasUTD) ||
                        IsEq("G8B","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA05A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2909","FATAL", "The ADL Function-Rehabilitation Potential RAP should be equal to 1.", "VA05a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA05A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2910","FATAL", "The ADL Function-Rehabilitation Potential RAP should be equal to -.", "VA05a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA05A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2909a","FATAL", "The ADL Function-Rehabilitation Potential RAP should NOT be equal to 1 or -.", "VA05a",  locLineNumber);
                        }
                    }
                }
            }

            // VA06A
            if (MDS2Spec.Items.get_Item("VA06A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("H1B","2",HasUTD) ||
                        IsEq("H1B","3",HasUTD) ||
                        IsEq("H1B","4",HasUTD) ||
                        IsEq("H3C","1",HasUTD) ||
                        IsEq("H3D","1",HasUTD) ||
                        IsEq("H3E","1",HasUTD) ||
                        IsEq("H3G","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA06A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2911","FATAL", "The Urinary Continence and Indwelling Catheter RAP should be equal to 1.", "VA06a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA06A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2912","FATAL", "The Urinary Continence and Indwelling Catheter RAP should be equal to -.", "VA06a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA06A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2911a","FATAL", "The Urinary Continence and Indwelling Catheter RAP should NOT be equal to 1 or -.", "VA06a",  locLineNumber);
                        }
                    }
                }
            }

            // VA07A
            if (MDS2Spec.Items.get_Item("VA07A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("E1O","1",HasUTD) ||
                        IsEq("E1O","2",HasUTD) ||
                        IsEq("F2A","1",HasUTD) ||
                        IsEq("F2B","1",HasUTD) ||
                        IsEq("F2C","1",HasUTD) ||
                        IsEq("F2D","1",HasUTD) ||
                        IsEq("F1D","1",HasUTD) ||
                        IsEq("F3A","1",HasUTD) ||
                        IsEq("F3B","1",HasUTD) ||
                        IsEq("F3C","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA07A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2913","FATAL", "The Psychosocial Well-Being RAP should be equal to 1.", "VA07a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA07A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2914","FATAL", "The Psychosocial Well-Being RAP should be equal to -.", "VA07a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA07A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2913a","FATAL", "The Psychosocial Well-Being RAP should NOT be equal to 1 or -.", "VA07a",  locLineNumber);
                        }
                    }
                }
            }

            // VA08A
            if (MDS2Spec.Items.get_Item("VA08A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("E1A",";1;2;",HasUTD) ||
                        InSet("E1B",";1;2;",HasUTD) ||
                        InSet("E1C",";1;2;",HasUTD) ||
                        InSet("E1D",";1;2;",HasUTD) ||
                        InSet("E1E",";1;2;",HasUTD) ||
                        InSet("E1F",";1;2;",HasUTD) ||
                        InSet("E1G",";1;2;",HasUTD) ||
                        InSet("E1H",";1;2;",HasUTD) ||
                        InSet("E1I",";1;2;",HasUTD) ||
                        InSet("E1J",";1;2;",HasUTD) ||
                        InSet("E1K",";1;2;",HasUTD) ||
                        InSet("E1L",";1;2;",HasUTD) ||
                        InSet("E1M",";1;2;",HasUTD) ||
                        InSet("E1N",";1;2;",HasUTD) ||
                        InSet("E1O",";1;2;",HasUTD) ||
                        InSet("E1P",";1;2;",HasUTD) ||
                        InSet("E2",";1;2;",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA08A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2915","FATAL", "The Mood State RAP should be equal to 1.", "VA08a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA08A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2916","FATAL", "The Mood State RAP should be equal to -.", "VA08a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA08A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2915a","FATAL", "The Mood State RAP should NOT be equal to 1 or -.", "VA08a",  locLineNumber);
                        }
                    }
                }
            }

            // VA09A
            if (MDS2Spec.Items.get_Item("VA09A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                // E4AA with 1..3 also triggers VA11A.
                if (    InSet("E4AA",";1;2;3;",HasUTD) ||
                        InSet("E4BA",";1;2;3;",HasUTD) ||
                        InSet("E4CA",";1;2;3;",HasUTD) ||
                        InSet("E4DA",";1;2;3;",HasUTD) ||
                        InSet("E4EA",";1;2;3;",HasUTD) ||
                        IsEq("E5","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA09A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2917","FATAL", "The Behavior Symptoms RAP should be equal to 1.", "VA09a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA09A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2918","FATAL", "The Behavior Symptoms RAP should be equal to -.", "VA09a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA09A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2917a","FATAL", "The Behavior Symptoms RAP should NOT be equal to 1 or -.", "VA09a",  locLineNumber);
                        }
                    }
                }
            }

            // VA10A
            if (MDS2Spec.Items.get_Item("VA10A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                // N2 appears twice. It triggers on 2 or 3 by itself, and on 0 only together with
                // N1A equal to 1.
                if (    InSet("N2",";2;3;",HasUTD) ||
                        InSet("N5A",";1;2;",HasUTD) ||
                        InSet("N5B",";1;2;",HasUTD) ||
                        (IsEq("N1A","1",HasUTD) && IsEq("N2","0",HasUTD))
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA10A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2919","FATAL", "The Activities RAP should be equal to 1.", "VA10a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA10A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2920","FATAL", "The Activities RAP should be equal to -.", "VA10a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA10A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2919a","FATAL", "The Activities RAP should NOT be equal to 1 or -.", "VA10a",  locLineNumber);
                        }
                    }
                }
            }

            // VA11A
            if (MDS2Spec.Items.get_Item("VA11A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                // O4B and O4C with 1..7 also form part of VA17A's outer test, and J4A and J4B part
                // of its inner test.
                if (    InSet("E4AA",";1;2;3;",HasUTD) ||
                        InSet("P4C",";1;2;",HasUTD) ||
                        InSet("O4B",";1;2;3;4;5;6;7;",HasUTD) ||
                        InSet("O4C",";1;2;3;4;5;6;7;",HasUTD) ||
                        IsEq("J1F","1",HasUTD) ||
                        IsEq("J4A","1",HasUTD) ||
                        IsEq("J4B","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA11A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2921","FATAL", "The Falls RAP should be equal to 1.", "VA11a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA11A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2922","FATAL", "The Falls RAP should be equal to -.", "VA11a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA11A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2921a","FATAL", "The Falls RAP should NOT be equal to 1 or -.", "VA11a",  locLineNumber);
                        }
                    }
                }
            }

            // VA12A
            if (MDS2Spec.Items.get_Item("VA12A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("M2A",";2;3;4;",HasUTD) ||
                        IsEq("K3A","1",HasUTD) ||
                        IsEq("K4A","1",HasUTD) ||
                        IsEq("K4C","1",HasUTD) ||
                        IsEq("K5A","1",HasUTD) ||
                        IsEq("K5C","1",HasUTD) ||
                        IsEq("K5D","1",HasUTD) ||
                        IsEq("K5E","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA12A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2923","FATAL", "The Nutritional Status RAP should be equal to 1.", "VA12a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA12A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2924","FATAL", "The Nutritional Status RAP should be equal to -.", "VA12a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA12A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2923a","FATAL", "The Nutritional Status RAP should NOT be equal to 1 or -.", "VA12a",  locLineNumber);
                        }
                    }
                }
            }

            // VA13A
            if (MDS2Spec.Items.get_Item("VA13A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("K5B","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA13A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2925","FATAL", "The Feeding Tubes RAP should be equal to 1.", "VA13a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA13A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2926","FATAL", "The Feeding Tubes RAP should be equal to -.", "VA13a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA13A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2925a","FATAL", "The Feeding Tubes RAP should NOT be equal to 1 or -.", "VA13a",  locLineNumber);
                        }
                    }
                }
            }

            // VA14A
            if (MDS2Spec.Items.get_Item("VA14A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("O4E",";1;2;3;4;5;6;7;",HasUTD) ||
                        IsEq("J1C","1",HasUTD) ||
                        IsEq("J1D","1",HasUTD) ||
                        IsEq("I2J","1",HasUTD) ||
                        IsEq("J1A","1",HasUTD) ||
                        IsEq("J1H","1",HasUTD) ||
                        IsEq("J1J","1",HasUTD) ||
                        IsEq("I3A","276.5",HasUTD) ||
                        IsEq("I3B","276.5",HasUTD) ||
                        IsEq("I3C","276.5",HasUTD) ||
                        IsEq("I3D","276.5",HasUTD) ||
                        IsEq("I3E","276.5",HasUTD) ||
                        IsEq("K5A","1",HasUTD) ||
                        IsEq("K5B","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA14A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2927","FATAL", "The Dehydration RAP should be equal to 1.", "VA14a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA14A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2928","FATAL", "The Dehydration RAP should be equal to -.", "VA14a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA14A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2927a","FATAL", "The Dehydration RAP should NOT be equal to 1 or -.", "VA14a",  locLineNumber);
                        }
                    }
                }
            }

            // VA15A
            if (MDS2Spec.Items.get_Item("VA15A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    IsEq("L1A","1",HasUTD) ||
                        IsEq("L1F","0",HasUTD) ||
                        IsEq("K1C","1",HasUTD) ||
                        IsEq("L1C","1",HasUTD) ||
                        IsEq("L1D","1",HasUTD) ||
                        IsEq("L1E","1",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA15A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2929","FATAL", "The Dental Care RAP should be equal to 1.", "VA15a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA15A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2930","FATAL", "The Dental Care RAP should be equal to -.", "VA15a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA15A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2929a","FATAL", "The Dental Care RAP should NOT be equal to 1 or -.", "VA15a",  locLineNumber);
                        }
                    }
                }
            }

            // VA16A
            if (MDS2Spec.Items.get_Item("VA16A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;

                if (    InSet("M2A",";1;2;3;4;",HasUTD) ||
                        InSet("G1AA",";2;3;4;8;",HasUTD) ||
                        InSet("H1A",";1;2;3;4;",HasUTD) ||
                        IsEq("G6A","1",HasUTD) ||
                        IsEq("I1J","1",HasUTD) ||
                        IsEq("M3","1",HasUTD) ||
                        IsEq("M4E","1",HasUTD) ||
                        IsEq("P4C","2",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA16A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2931","FATAL", "The Pressure Ulcers RAP should be equal to 1.", "VA16a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA16A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2932","FATAL", "The Pressure Ulcers RAP should be equal to -.", "VA16a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA16A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2931a","FATAL", "The Pressure Ulcers RAP should NOT be equal to 1 or -.", "VA16a",  locLineNumber);
                        }
                    }
                }
            }

            // VA17A: triggered only when a psychotropic drug is given and one of the further conditions holds
            if (MDS2Spec.Items.get_Item("VA17A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                // Outer test: any of O4A..O4C in 1..7. VA17A can be expected as "1" only when this
                // holds.
                if (    InSet("O4A",";1;2;3;4;5;6;7;",HasUTD) ||
                        InSet("O4B",";1;2;3;4;5;6;7;",HasUTD) ||
                        InSet("O4C",";1;2;3;4;5;6;7;",HasUTD)
                ) {
                    // HasUTD[0] is not cleared between the outer and inner tests. A flag set while
                    // testing O4A..O4C therefore still counts when this inner chain finds no
                    // match. The chain also repeats the VA01A triggers B5A..E5.
                    if (
                        InSet("G3B",";1;2;3;",HasUTD) ||
                        IsEq("E1N","1",HasUTD) ||
                        IsEq("E1N","2",HasUTD) ||
                        IsEq("I1I","1",HasUTD) ||
                        IsEq("J1F","1",HasUTD) ||
                        IsEq("J1M","1",HasUTD) ||
                        IsEq("J1N","1",HasUTD) ||
                        IsEq("J4A","1",HasUTD) ||
                        IsEq("J4B","1",HasUTD) ||
                        IsEq("J4C","1",HasUTD) ||
                        IsEq("B5A","2",HasUTD) ||
                        IsEq("B5B","2",HasUTD) ||
                        IsEq("B5C","2",HasUTD) ||
                        IsEq("B5D","2",HasUTD) ||
                        IsEq("B5E","2",HasUTD) ||
                        IsEq("B5F","2",HasUTD) ||
                        IsEq("B6","2",HasUTD) ||
                        IsEq("C7","2",HasUTD) ||
                        IsEq("E3","2",HasUTD) ||
                        IsEq("E5","2",HasUTD) ||
                        IsEq("I1EE","1",HasUTD) ||
                        IsEq("J1I","1",HasUTD) ||
                        IsEq("H2B","1",HasUTD) ||
                        IsEq("H2D","1",HasUTD) ||
                        IsEq("J1K","1",HasUTD) ||
                        IsEq("K1B","1",HasUTD)
                    ) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("1")) {
                            AddError(AsmtErrors,"-2933","FATAL", "The Psychotropic Drug Use RAP should be equal to 1.", "VA17a",  locLineNumber);
                        }
                    } else {
                        // Uses the same codes -2934 and -2933a as the outer else branch, so both
                        // places must change together.
                        tmpBoolVal = HasUTD[0];
                        if  (tmpBoolVal) {
                            if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("-")) {
                                AddError(AsmtErrors,"-2934","FATAL", "The Psychotropic Drug Use RAP should be equal to -.", "VA17a",  locLineNumber);
                            }
                        } else {
                            if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("0")) {
                                AddError(AsmtErrors,"-2933a","FATAL", "The Psychotropic Drug Use RAP should NOT be equal to 1 or -.", "VA17a",  locLineNumber);
                            }
                        }
                    }
                } else {
                    // No drug test matched, so "1" is impossible here and only "-" or "0" is
                    // accepted.
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2934","FATAL", "The Psychotropic Drug Use RAP should be equal to -.", "VA17a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA17A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2933a","FATAL", "The Psychotropic Drug Use RAP should NOT be equal to 1 or -.", "VA17a",  locLineNumber);
                        }
                    }
                }
            }

            // VA18A
            if (MDS2Spec.Items.get_Item("VA18A").isactive.equals("Y")) {
                tmpBoolVal = false;
                HasUTD[0] = false;
                if (    InSet("P4C",";1;2;",HasUTD) ||
                        InSet("P4D",";1;2;",HasUTD) ||
                        InSet("P4E",";1;2;",HasUTD)
                ) {
                    if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA18A").Data).equals("1")) {
                        AddError(AsmtErrors,"-2935","FATAL", "The Physical Restraints RAP should be equal to 1.", "VA18a",  locLineNumber);
                    }
                } else {
                    tmpBoolVal = HasUTD[0];
                    if  (tmpBoolVal) {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA18A").Data).equals("-")) {
                            AddError(AsmtErrors,"-2936","FATAL", "The Physical Restraints RAP should be equal to -.", "VA18a",  locLineNumber);
                        }
                    } else {
                        if (!SystemBridge.Trim(MDS2Spec.Items.get_Item("VA18A").Data).equals("0")) {
                            AddError(AsmtErrors,"-2935a","FATAL", "The Physical Restraints RAP should NOT be equal to 1 or -.", "VA18a",  locLineNumber);
                        }
                    }
                }
            }

        } catch (Exception e) {
            // A null message from getMessage becomes the text "null" when concatenated. The next
            // check swaps that result for a fixed message.
            String locMessage = " " + e.getMessage() + SystemBridge.vbNullString();
            if (locMessage.equals(" null")) locMessage = " An exception occurred, but no error message was provided.";
            // Outside the standalone tool the exception is neither logged nor rethrown. The caller
            // then sees only the errors added before it occurred.
            if (StandAloneVUT) { // Standalone VUT tool
                // Now is called twice, so the printed date and time come from two separate
                // readings.
                System.out.println("Error in basMDS2Validation.ValidateRAPs occurred on " + new DateBridge(SystemBridge.Now()).ToMMddyyyyDateString() + " at " + new DateBridge(SystemBridge.Now()).ToShortTimeString());
                System.out.println(locMessage);
                System.out.println(ErrorHandling.GetStackTraceAsString(e));
            }
        }
    }

}
