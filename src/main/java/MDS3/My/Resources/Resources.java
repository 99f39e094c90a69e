/*
 * Keeps one process-wide ResourceManager and CultureInfo in static fields, both starting null;
 * get_Culture and set_Culture read and replace the culture, so every caller sees the last value
 * set.
 */
package MDS3.My.Resources;

import MDS3.beelucid.plugin.Globalization.CultureInfo;
import MDS3.beelucid.plugin.Resources.ResourceManager;

public final class Resources {
	
	private static ResourceManager resourceMan = null;
	
	private static CultureInfo resourceCulture = null;
	
	public static ResourceManager ResourceManager() 
		{
		return resourceMan;
		}
	
	public static CultureInfo get_Culture() {
		return resourceCulture;
		}
	
	public static void set_Culture(CultureInfo value) {
		resourceCulture = value;
		}
	
	}
