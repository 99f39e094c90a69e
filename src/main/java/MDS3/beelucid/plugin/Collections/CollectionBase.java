/*
 * A raw ArrayList that adds index-style accessors, Count, Clear and an IEnumerator, so callers can
 * work with the list directly.
 */
package MDS3.beelucid.plugin.Collections;

import java.util.ArrayList;
import java.util.Iterator;

public class CollectionBase extends ArrayList implements ICollection, IEnumerable
	{
	private static final long serialVersionUID = 1L;
	
	public CollectionBase(){super();}
	
	public IEnumerator GetEnumerator(){return new EnumeratorImpl(this);}
	
	public Iterator iterator(){return super.iterator();}
	
	/**
	 * Returns this same list, not a copy, so changes made through the result change this
	 * collection.
	 */
	public CollectionBase InnerList(){return this;}
	
	public void set_Item(int index,Object item){set(index,item);}

	public Object get_Item(int index){return get(index);}

	public int indexOf(Object item){return super.indexOf(item);}	
	
	public CollectionBase List(){return this;}
	
	/**
	 * Returns the new element's index: appending to a list of 3 items gives 3.
	 */
	public int Add(Object item){super.add(item);return size()-1;}
	
	public int Count(){return super.size();}
	
	public void Clear(){super.clear();}
	}
