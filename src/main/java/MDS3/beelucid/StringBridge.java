/*
 * Wraps one String reference; replace, Insert, Remove, the substring overloads and TrimEnd store
 * their result back into it and return it, so successive calls build on earlier ones. The
 * IndexOfAny and LastIndexOfAny searches read it without changing it.
 */
package MDS3.beelucid;

public class StringBridge
{
	private String stringVar = null;
	
	public StringBridge(StringBridge strB) {
		this.stringVar = strB.stringVar;
	}
	
	/**
	 * Repeats str n times; n of 0 or less gives the empty string.
	 */
	public StringBridge(String str, int n) {
		StringBuffer rslt = new StringBuffer();
			for(int i=0; i<n; i++) {
				rslt.append(str);
			}
		this.stringVar = rslt.toString();
	}
	
	public StringBridge(String str) {
		this.stringVar = new String(str);
	}
	
	public StringBridge(char[] carr, int start, int len) {
		this.stringVar = new String(carr, start, len);
	}

	public StringBridge(Object obj)
        { }

        
    public  String StringValue() { return stringVar; }

    /**
     * Scans left to right without overlap: "aaa" with "aa" replaced by "b" gives "ba". An empty
     * oldValue puts newValue before every character, so "ab" with "-" becomes "-a-b".
     */
    public String replace(String oldValue, String newValue) {
    	StringBuffer rslt = new StringBuffer();
    	for(int i=0; i<stringVar.length(); i++) {
    		if(stringVar.startsWith(oldValue, i)) {
    			rslt.append(newValue);
    			if(oldValue.length()==0) rslt.append(stringVar.charAt(i));
    			else i+=oldValue.length()-1;
    		}
    		else rslt.append(stringVar.charAt(i));
    	}
		this.stringVar = rslt.toString();
		return this.stringVar;
    }
    
    public int IndexOfAny(char[] anyOf) {
    	return IndexOfAny(new String(anyOf));
    }
    
    /**
     * Returns the first index whose character occurs in any, or -1 when none does or any is empty.
     */
    public int IndexOfAny(String any) {
    	char sc;
    	for(int i=0; i<stringVar.length(); i++) {
    		sc = stringVar.charAt(i);
    		if(any.indexOf(sc)!=-1) return i;
    	}
    	return -1;
    }
    
    public int LastIndexOfAny(char[] anyOf) {
    	return LastIndexOfAny(new String(anyOf));
    }
    
    public int LastIndexOfAny(String any) {
    	char sc;
    	for(int i=stringVar.length()-1; i>=0; i--) {
    		sc = stringVar.charAt(i);
    		if(any.indexOf(sc)!=-1) return i;
    	}
    	return -1;
    }
    
    public static String Empty() {
    	return "";
    }
    
    public String Insert(int index, String value) {
    	StringBuffer sb = new StringBuffer(stringVar);
    	sb.insert(index, value);
    	stringVar = sb.toString();
    	return stringVar;
    }
    
    /**
     * Keeps every character outside start to start+count-1; positions past the end are ignored
     * instead of throwing.
     */
    public String Remove(int start, int count) {
    	StringBuffer sb = new StringBuffer();
    	for(int i=0; i<stringVar.length(); i++) {
    		if(!(i>=start && i<start+count)) {
    			sb.append(stringVar.charAt(i));
    		} 
    	}
    	stringVar = sb.toString();
    	return stringVar;
    }
    
    // Ignores its arguments and trims trailing whitespace.
    public String substring(byte start, int len) {
    	StringBuffer sb = new StringBuffer(stringVar);
    	int i = 0;
    	for(i=sb.length()-1; i>=0; i--) {
    		char c = sb.charAt(i);
        	if(!Character.isWhitespace(sb.charAt(i))) break;
    	}
    	if(i>0) {
        	stringVar = stringVar.substring(0, i+1);
    	}
    	return stringVar;
    }
    
     /**
      * len is a length, not an end index: "hello" with 1 and 3 gives "ell".
      */
     public String substring(int start, int len) {
     	 stringVar = stringVar.substring(start, start+len);
     	 return stringVar;
     }
    
     public String substring(int start) {
      	 stringVar = stringVar.substring(start);
      	 return stringVar;
     }
    
     /**
      * Uses Character.isWhitespace; an all-whitespace string becomes empty because the loop ends
      * at -1.
      */
     public String TrimEnd() {
    	StringBuffer sb = new StringBuffer(stringVar);
    	int i = 0;
    	for(i=sb.length()-1; i>=0; i--) {
    		char c = sb.charAt(i);
        	if(!Character.isWhitespace(sb.charAt(i))) break;
    	}
    	stringVar = stringVar.substring(0, i+1);
    	return stringVar;
    }

}
