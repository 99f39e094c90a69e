package MDS3;

import MDS3.beelucid.plugin.IO.File;

import java.util.ArrayList;
import java.util.Arrays;

public class clsRUG_III
{

  /**
   * Checks run in a fixed order and the first failure decides the code. For example, a missing exe
   * returns 1 even if the output file also exists.
   */
  public static int generateRUGIII(final String RUGpath, final String AsmtPathAndFile, final String RehabType, final String Model, final String CMIPathAndFile, final String CMITagName, final String OutputPathAndFile, final String LogSwitch)
  {

//This code generates RUG-III group based on an MDS assessment file

    ArrayList<String> RUGcmd = null;


    int ReturnCode = 0;

    /*Return Value Codes:
    ####  Success related return codes ###
    0 - successful code

    ####  Failure related return codes ###
    1 - RUG III EXE file (GetRUGIII.exe) not found in RUGpath
    2 - MDS 3.0 formatted assessment file not found
    3 - Rehab type parameter out of range OR not related to Medicare OR not related to Other RUG codes
    4 - Model parameter out of range OR not related to RUG III 34/44/53
    5 - CMI Table File not found
    6 - Output file already exists
    -1 - run-time error
    */

    if (! File.Exists(RUGpath + "GetRUGIII.exe"))
    {
      ReturnCode = 1; // EXE file (GetRUGIII.exe) not found
      return ReturnCode;
    }

    if (! File.Exists(AsmtPathAndFile))
    {
      ReturnCode = 2; // MDS 3.0 assessment file not found
      return ReturnCode;
    }

    // The comparison ignores case, but RehabType is passed to the exe exactly as given.
    if (! RehabType.equalsIgnoreCase("Mcare") && ! RehabType.equalsIgnoreCase("Other"))
    {
      ReturnCode = 3; // Rehab Type parameter not related to RUG III concepts
      return ReturnCode;
    }

    if (! Model.equalsIgnoreCase("34") && ! Model.equalsIgnoreCase("44") && ! Model.equalsIgnoreCase("53"))
    {
      ReturnCode = 4; // Model parameter not related to RUG III concepts
      return ReturnCode;
    }

    if (! File.Exists(CMIPathAndFile))
    {
      ReturnCode = 5; // CMI file not found
      return ReturnCode;
    }

    // Refuses to overwrite: an existing output file returns 6 before the exe runs.
    if (File.Exists(OutputPathAndFile))
    {
      ReturnCode = 6; // Output file already exists
      return ReturnCode;
    }

    //building RUG-III generator command
    Runtime rt = Runtime.getRuntime();
    // Each argument is its own array element, so paths with spaces need no quoting. RUGpath is
    // joined directly to the exe name and must end with a separator.
    RUGcmd = new ArrayList<String>(Arrays.asList(RUGpath + "GetRUGIII.exe", AsmtPathAndFile, RehabType, Model, CMIPathAndFile, CMITagName, OutputPathAndFile));

    // Only the exact, case-sensitive value LOG adds the switch.
    if (LogSwitch.equals("LOG"))
    {
      RUGcmd.add("LOG");
    }
    try
    {
      // waitFor blocks until the exe exits. Its exit status is not read, so 0 means only that it
      // ran.
      Process proc = rt.exec(RUGcmd.toArray(new String[0]));
      proc.waitFor();

    }

    catch (Throwable e)
    {

      // Any Throwable, including an interrupted wait, maps to -1.
      ReturnCode = - 1; // run time Error code
      return ReturnCode;
    }

    return ReturnCode;

  }

}
