/*
 * The base unchecked exception for this package; its toString returns only the message.
 */
package MDS3.beelucid.plugin;

public class EXCEPTION extends RuntimeException
	{
	private static final long serialVersionUID = 1L;
	public EXCEPTION(String msg){super(msg);}
	public EXCEPTION(){super("VB.Net translated exception");}

	public String Message(){return super.getMessage();}
	public String toString(){return super.getMessage();}
	/**
	 * Builds the message, then one indented line per stack frame, with each line ending in CRLF.
	 */
	public String StackTrace()
		{
		StackTraceElement[] st=getStackTrace();
		String rtn=this.getMessage()+"\r\n";
		for(int i=0;i<st.length;i++){rtn+=("  "+st[i]+"\r\n");}
		return rtn;
		}	
	}
