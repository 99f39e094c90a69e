/*
 * Adapts any Iterable to both Iterator and IEnumerator, and every call goes to the one iterator
 * taken at construction.
 */
package MDS3.beelucid.plugin.Collections;

import MDS3.beelucid.plugin.InvalidOperationException;

import java.util.Iterator;

public class EnumeratorImpl implements Iterator,IEnumerator
	{
	private Iterator it;
	public EnumeratorImpl(Iterable iterable){it=iterable.iterator();}	
	public boolean MoveNext(){if(it.hasNext()){return true;}else{return false;}}	
	/**
	 * Current is what moves the iterator forward, because MoveNext only checks for a next element,
	 * so call Current once per MoveNext.
	 */
	public Object Current(){return it.next();}	
	public Iterator iterator(){return it;}		
	public void Reset()
		{try{throw new Exception("unsupported method");}
		catch(Exception e){e.printStackTrace();}
		}
	
	public boolean hasNext(){return it.hasNext();}
	public Object next(){return it.next();}	
	public void remove(){throw new InvalidOperationException("Unsupported method");}		
	}
