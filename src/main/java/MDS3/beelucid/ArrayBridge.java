/*
 * Wraps a Java array of any element type and rank behind index-based getters, setters and size
 * queries built on java.lang.reflect.Array. Static factories create rectangular arrays of one to
 * three dimensions, either wrapped or bare. Size and bound queries infer each deeper dimension by
 * following element 0 at every level, so they assume every row at one level has the same length.
 */
package MDS3.beelucid;

import java.lang.reflect.Array;

public class ArrayBridge {

	public ArrayBridge(Object array) {
		this.array = array;
	}

	/**
	 * Declared after the constructor but initialised before the constructor body runs, as Java
	 * does for every field initialiser, so the constructor's assignment is not overwritten.
	 */
	private Object array = null;

	/**
	 * Gives the length of the outermost dimension only, and 0 when the wrapped object is null or
	 * not an array.
	 */
	public int Count() {
		int count = 0;
		if (this.array != null && this.array.getClass().isArray()) {
			count = Array.getLength(this.array);
		}
		return count;
	}

	/**
	 * type is the element type, so newInstance(int.class, 2, 3, 4) wraps an int[2][3][4]; a
	 * negative size throws NegativeArraySizeException.
	 */
	public static ArrayBridge newInstance(@SuppressWarnings("rawtypes") Class type, int dim1, int dim2, int dim3) {
		int[] dims = new int[] { dim1, dim2, dim3 };
		Object array = Array.newInstance(type, dims);
		return new ArrayBridge(array);
	}

	public static ArrayBridge newInstance(@SuppressWarnings("rawtypes") Class type, int dim1, int dim2) {
		int[] dims = new int[] { dim1, dim2 };
		Object array = Array.newInstance(type, dims);
		return new ArrayBridge(array);
	}

	public static ArrayBridge newInstance(@SuppressWarnings("rawtypes") Class type, int dim1) {
		int[] dims = new int[] { dim1 };
		Object array = Array.newInstance(type, dims);
		return new ArrayBridge(array);
	}

	public static Object newInstanceArray(@SuppressWarnings("rawtypes") Class type, int dim1, int dim2, int dim3) {
		int[] dims = new int[] { dim1, dim2, dim3 };
		Object array = Array.newInstance(type, dims);
		return array;
	}

	public static Object newInstanceArray(@SuppressWarnings("rawtypes") Class type, int dim1, int dim2) {
		int[] dims = new int[] { dim1, dim2 };
		Object array = Array.newInstance(type, dims);
		return array;
	}

	public static Object newInstanceArray(@SuppressWarnings("rawtypes") Class type, int dim1) {
		int[] dims = new int[] { dim1 };
		Object array = Array.newInstance(type, dims);
		return array;
	}

	/**
	 * Derived from getUpperBound, so a dimension at or past the rank reports 1.
	 */
	public int getLength(int dimension) {
		return getUpperBound(dimension) + 1;
	}
	
	/**
	 * Multiplies the outer length by the length of element 0 at each deeper level: int[2][3] gives
	 * 2 * 3 = 6, and int[2][0] gives 0. The walk stops at a null or non-array element.
	 */
	public int length() {
		int totalLen = 0;
		Object tmp = this.array;
		if (this.array != null && this.array.getClass().isArray()) {
			totalLen = Array.getLength(tmp);
			while (tmp != null && tmp.getClass().isArray()) {
				tmp = (Array.getLength(tmp) > 0)? Array.get(tmp, 0): null;
				if(tmp != null && tmp.getClass().isArray())
					totalLen *= Array.getLength(tmp);
			}
		}
		return totalLen;
	}

	/**
	 * Counts nesting depth by following element 0; an empty array at any level ends the count
	 * there, so an int[0][3] reports 1.
	 */
	public int rank() {
		int rank = 0;
		if (this.array != null && this.array.getClass().isArray()) {
			Object tmp = this.array;
			rank++;
			while (tmp != null && tmp.getClass().isArray()) {
				tmp = (Array.getLength(tmp) > 0)? Array.get(tmp, 0): null;
				if(tmp != null && tmp.getClass().isArray())
					rank++;
			}
		}
		return rank;
	}

	public int getLowerBound(int dimension) {
		return 0;
	}

	/**
	 * Walks down element 0 once per dimension; for int[2][3], dimension 0 gives 1 and dimension 1
	 * gives 2, while a null array or a dimension at or past rank() gives 0.
	 */
	public int getUpperBound(int dimension) {
		int upperBound = 0;
		Object arr = this.array;
		if(arr == null) { return 0; }
		if(dimension >= rank()) { return 0; }
		for(int i = 0; i <= dimension; ++i) {
			if(arr.getClass().isArray())
				upperBound = Array.getLength(arr) - 1;
			arr = (Array.getLength(arr) > 0)? Array.get(arr, 0): null;
			if(arr == null || (!arr.getClass().isArray())) { 
				return upperBound;
			} 
		}
		return upperBound;
	}
	
	/**
	 * Descends through index1 and index2 with Array.get and stores at index3, returning without a
	 * write when an intermediate element is not an array. Array.set unboxes into primitive arrays
	 * and throws on a bad index or a mismatched type.
	 */
	public void setValue(Object value, int index1, int index2, int index3) {
		Object arr = this.array;
		if(arr == null) { return; }
		if(arr.getClass().isArray()) {
			arr = Array.get(arr, index1);
			if(!arr.getClass().isArray()) { return; }
		}
		if(arr.getClass().isArray()) {
			arr = Array.get(arr, index2);
			if(!arr.getClass().isArray()) { return; }
		}
		if(arr.getClass().isArray()) {
			Array.set(arr, index3, value);
		}
	}
	
	public void setValue(Object value, int index1, int index2) {
		Object arr = this.array;
		if (this.array == null) {return;}
		if (this.array.getClass().isArray()) {
			arr = Array.get(arr, index1);
			if(!arr.getClass().isArray()) { return; }
		}
		if(this.array.getClass().isArray()) {
			Array.set(arr, index2, value);
		}
	}
	
	public void setValue(Object value, int index) {
		Object arr = this.array;
		if (this.array == null) {return;}
		if (this.array.getClass().isArray()) {
			Array.set(arr, index, value);
		}
	}
		
	/**
	 * Returns null when the array is null or an intermediate element is null or not an array;
	 * primitive elements come back boxed, and an index out of range throws.
	 */
	public Object getValue(int index1, int index2, int index3) {
		Object arr = this.array;
		Object value = null;
		if(arr == null) { return value; }
		if(arr.getClass().isArray()) {
			arr = Array.get(arr, index1);
			if (arr == null || !arr.getClass().isArray()) {
				return null;
			}
		}
		if(arr.getClass().isArray()) {
			arr = Array.get(arr, index2);
			if (arr == null || !arr.getClass().isArray()) {
				return null;
			}
		}
		if(arr.getClass().isArray()) {
			value = Array.get(arr, index3);
		}
		return value;
	}
	
	public Object getValue(int index1, int index2) {
		Object arr = this.array;
		Object value = null;
		if(arr == null) { return value; }
		if(arr.getClass().isArray()) {
			arr = Array.get(arr, index1);
			if (arr == null || !arr.getClass().isArray()) {
				return null;
			}
		}
		if(arr.getClass().isArray()) {
			value = Array.get(arr, index2);
		}
		return value;
	}
	
	public Object getValue(int index) {
		Object arr = this.array;
		Object value = null;
		if(arr == null) { return value; }
		if(arr.getClass().isArray()) {
			value = Array.get(arr, index);
		}
		return value;
	}

	/**
	 * Writes a default into each index from start up to but not including end: Clear(new int[] {5,
	 * 6, 7}, 0, 2) leaves {0, 0, 7}. Primitive slots get zero or false, char slots the character
	 * '0', and reference slots null, so on a multidimensional array whole rows become null.
	 */
	@SuppressWarnings("unchecked")
	public static void Clear(Object target, int start, int end) {
		if (!target.getClass().isArray()) {
			return;
		}
		ArrayBridge ab = new ArrayBridge(target);
		@SuppressWarnings("rawtypes")
		Class c = ab.array.getClass().getComponentType();
		for (int i = start; i < end; ++i) {
			if (c.isPrimitive()) {
				if (c == Boolean.TYPE) {
					((ArrayBridge) ab).setValue(new Boolean(false), i);
				} else if (c == Character.TYPE) {
					ab.setValue(Character.valueOf((char) '0'), i);
				} else if (c == Byte.TYPE) {
					ab.setValue(new Byte((byte) 0), i);
				} else if (c == Short.TYPE) {
					ab.setValue(new Short((short) 0), i);
				} else if (c == Integer.TYPE) {
					ab.setValue(new Integer(0), i);
				} else if (c == Long.TYPE) {
					ab.setValue(new Long(0), i);
				} else if (c == Float.TYPE) {
					ab.setValue(new Float(0), i);
				} else if (c == Double.TYPE) {
					ab.setValue(new Double(0), i);
				} else {
					ab.setValue(0, i);
				}
			} else {
				ab.setValue(null, i);
			}
		}
	}
	
}
