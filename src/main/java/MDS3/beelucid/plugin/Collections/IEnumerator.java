/*
 * Extends Iterator with Current, MoveNext and Reset for enumerator-style traversal.
 */
package MDS3.beelucid.plugin.Collections;

import java.util.Iterator;

public interface IEnumerator extends Iterator
	{	
	public Object Current();	
	public boolean MoveNext();
	public void Reset();	
	}
