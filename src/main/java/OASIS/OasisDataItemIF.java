/*
 * Serializable string key/value pair; the validator reads an item's value through getValue.
 */
package OASIS;

import java.io.Serializable;
import java.util.Map;

public interface OasisDataItemIF extends Map.Entry<String, String>, Serializable {

}
