/*
 * The three edit severities; OASIS edit objects pick one by name from an error's Type text.
 */
package OASIS;

public enum OasisEditTypeEN {
	FATAL, WARNING, INFO
}
