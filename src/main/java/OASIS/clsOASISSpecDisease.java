/*
 * Plain holder for one disease entry's name; the field is public and starts null.
 */
package OASIS;

public class clsOASISSpecDisease {

	public static frmOASISValidation frmOASISValidation;
	
	public String Name = null;
}
