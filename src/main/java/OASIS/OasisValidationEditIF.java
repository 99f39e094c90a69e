/*
 * Pairs one validation edit with the assessment data item it was raised against, readable and
 * settable.
 */
package OASIS;

public interface OasisValidationEditIF {

	public OasisDataItemIF getOasisDataItem();
	public void setOasisDataItem(OasisDataItemIF oasisDataItem);
	public OasisEditIF getEdit();
	public void setEdit(OasisEditIF edit);
}
