/*
 * Turns resource lookups into Bitmap construction: GetObject passes the name straight to Bitmap
 * and never reads the culture argument.
 */
package MDS3.beelucid.plugin.Resources;

import MDS3.beelucid.plugin.Drawing.Bitmap;
import MDS3.beelucid.plugin.Globalization.CultureInfo;

public class ResourceManager {
	
	public Object GetObject(String name, CultureInfo culture)
	{
		// Each call builds a new Bitmap, so two lookups of the same name return distinct objects.
		Bitmap bitmap = new Bitmap(name);
		return bitmap;
	}
	
	public ResourceManager(String baseName, Object resourceSet)
	{
	    try {
	        throw new Exception("unimplemented method or constructor");
	    } catch (Exception e) {
	        e.printStackTrace();
	    } 	
	}
	
	public ResourceManager()
	{
		
	}
}
