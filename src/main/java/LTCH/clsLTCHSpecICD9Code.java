/*
 * Holds one code value with its long and short descriptions, all as strings.
 */
package LTCH;

public class clsLTCHSpecICD9Code {
    public static frmLTCHValidation frmLTCHValidation;

    public String value = null;
    public String long_desc = null;
    public String short_desc = null;
}
