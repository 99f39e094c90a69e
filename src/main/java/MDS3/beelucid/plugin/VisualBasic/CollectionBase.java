/*
 * An ArrayList whose slots hold Element wrappers, each pairing a stored value with an optional
 * string key, so values can be found by position or by case-insensitive key. The Add overloads
 * wrap values on the way in. get_by_key, get_by_index and the overridden iterator unwrap them on
 * the way out, while the inherited ArrayList get still returns the Element wrappers themselves.
 * get_by_index and Add(value, int) take one-based positions, whereas Remove(int) passes its index
 * straight to ArrayList and is zero-based.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.beelucid.plugin.Collections.EnumeratorImpl;
import MDS3.beelucid.plugin.Collections.IEnumerable;
import MDS3.beelucid.plugin.Collections.IEnumerator;

import java.util.ArrayList;
import java.util.Iterator;

public class CollectionBase extends ArrayList implements IEnumerable{
	/**
	 * Class to mimic ArrayList but add ability to find element by associated string key
	 */
	private static final long serialVersionUID = 1L;
	
	protected class Element{
		private Object value = null;
		/**
		 * Elements added without a key keep the empty string, so a search for "" matches them.
		 */
		private String key = "";

		protected Element( Object item ){
			value = item;
		}//end Element constructor
		
		protected Element( Object item, String itemKey ){
			value = item;
			key = itemKey;
		}//end Element constructor
		
		protected Object getValue(){
			return value;
		}//end getValue
		
		/**
		 * Matching ignores case, so "Abc" finds "ABC"; a null searchKey yields false because
		 * equalsIgnoreCase rejects null.
		 */
		protected boolean found( String searchKey ){
			if( key.equalsIgnoreCase( searchKey ) ) return true;
			return false;
		}//end found
	}//end Element
	
	public IEnumerator GetEnumerator()
	{
		EnumeratorImpl e = new EnumeratorImpl( this );
		return e;
	}

	/**
	 * Linear scan that returns the first match. Duplicate keys are allowed, so later entries with
	 * the same key are never returned. Returns null when nothing matches.
	 */
	public Object get_by_key( String key ){
		for( int i = 0; i < this.size(); i++ ){
			Element e = (Element)super.get(i);
			if( e.found( key ) ) return e.getValue();
		}
		return null;
	}
	
	public Object get_by_index( int index ){
		// The decrement converts a one-based index: get_by_index(1) reads slot 0, and
		// get_by_index(0) becomes -1, which makes ArrayList throw IndexOutOfBoundsException.
		Element e = (Element)super.get(--index);
		if( e == null ) return e;
		return e.getValue();
	}
	
	public Object Add( Object value, int index ){
		// Replaces slot index-1 with an unkeyed Element and returns the Element previously there;
		// it cannot append, so an index above size throws.
		return super.set( --index, new Element( value ) );
	}
	
	public Object Add( Object value, String key ){
		return new Boolean( super.add( new Element( value, key ) ) );
	}	
	
	public int Add( Object value ){
		super.add( new Element( value ) );
		//TODO: Figure out what to return values incase it became important
		return 0;
	}
	
	public void Remove( int index ){
		super.remove( index );
	}
	
	public void Remove( String key ){
		for( int i = 0; i < this.size(); i++ ){
			Element e = (Element)super.get(i);
			if( e.found( key ) ){
				// Only the first matching element is removed, and the loop stops there.
				super.remove(i);
				break;
			}
		}
	}
	
	public Iterator iterator(){
		final Iterator it = super.iterator(); 
		return new Iterator(){
			public boolean hasNext(){ return it.hasNext(); }
			// Unwraps each Element so that for-each loops see the stored objects rather than the
			// wrappers.
			public Object next(){ return ((Element)it.next()).getValue(); }
			public void remove(){ it.remove(); }
		};
	}
	
	public int Count(){
		int count = super.size();
		return count;
	}
	
	public boolean Contains( String key ){
		for( int i = 0; i < this.size(); i++ ){
			Element e = (Element)super.get(i);
			if( e.found( key ) ) return true;
		}
		return false;
	}
}
