/*
 * Names file open modes as int constants 0 to 5, each also returned by a same-named static method.
 */
package MDS3.beelucid.plugin.IO;

public class FileMode {
	/**
	 * These are plain int values, passed for example as the mode argument of FileStream's
	 * constructor.
	 */
	public static final int Append = 0;
	public static final int Create = 1;
	public static final int CreateNew = 2;
	public static final int Open = 3;
	public static final int OpenOrCreate = 4;
	public static final int Truncate = 5;
	
	public static int Append()
	{
		return Append;
	}
	
	public static int Create()
	{
		return Create;
	}
	
	public static int CreateNew()
	{
		return CreateNew;
	}
	
	public static int Open()
	{
		return Open;
	}
	
	public static int OpenOrCreate()
	{
		return OpenOrCreate;
	}
	
	public static int Truncate()
	{
		return Truncate;
	}

}
