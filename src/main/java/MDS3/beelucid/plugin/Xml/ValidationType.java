package MDS3.beelucid.plugin.Xml;

/**
 * Auto 0, DTD 1, None 2 (the settings' default), Schema 3, XDR 4, DTD_DOM 5, as the readers'
 * literals use them.
 */
public class ValidationType {
	public static int Schema() { return 3; }
	public static int DTD_DOM() { return 5; }
}
