/*
 * Extends Java's Iterable with GetEnumerator, a method that returns an IEnumerator.
 */
package MDS3.beelucid.plugin.Collections;

public interface IEnumerable<E> extends Iterable<E>
	{
	public IEnumerator GetEnumerator();
	}
