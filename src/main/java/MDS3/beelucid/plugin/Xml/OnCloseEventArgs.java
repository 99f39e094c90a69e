/*
 * Empty event data that XmlWriter passes with each close notification.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.EventArgs;

public class OnCloseEventArgs extends EventArgs {

}
