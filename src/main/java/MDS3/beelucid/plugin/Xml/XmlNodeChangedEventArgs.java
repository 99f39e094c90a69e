/*
 * Carries one node-change event: the action code, the node, its old and new parents, and its old
 * and new values. The constructor keeps the node as given, but the node and parent setters store
 * shallow clones made by CloneNode(false), that is, the node without its children, so later edits
 * to the original are not seen through these fields.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.EventArgs;

public class XmlNodeChangedEventArgs extends EventArgs
{
	private int action;
	private XmlNode newParent;
	private XmlNode oldParent;
	private XmlNode node;
	private String value;
	private String oldValue;
	
	public XmlNodeChangedEventArgs( XmlNode node, int action )
	{
		this.node = node;
		this.action = action;
	}
	
	public void set_NewParent( XmlNode parent )
	{
		newParent = parent.CloneNode( false );
	}
	
	public XmlNode get_NewParent() { return( newParent ); }
	
	public void set_OldParent( XmlNode parent )
	{
		oldParent = parent.CloneNode( false );
	}
	
	public XmlNode get_OldParent() { return( oldParent ); }
	
	public void set_Node( XmlNode newNode )
	{
		node = newNode.CloneNode( false );
	}
	
	public XmlNode get_Node() { return( node ); }
	
	public void set_Action( int newAction )
	{
		action = newAction;
	}
	
	public int get_Action() { return( action ); }
	
	/**
	 * Old and new value are held in separate fields, so each getter returns what its own setter
	 * stored.
	 */
	public void set_OldValue( String oldValue ) { this.oldValue = oldValue; }
	
	public String get_OldValue() { return( oldValue ); }
	
	public void set_NewValue( String newValue ) { value = newValue; }
	
	public String get_NewValue() { return( value ); }
}
