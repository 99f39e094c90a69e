/*
 * An empty public class with no fields or methods, only the default constructor.
 */
package MDS3.beelucid.My.Computer.FileSystem;

public class DirectoryExists
	{
	}
