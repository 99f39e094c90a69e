/*
 * Declares a single Count method, which CollectionBase answers with its list size.
 */
package MDS3.beelucid.plugin.Collections;

public interface ICollection
	{
	public int Count();
	}
