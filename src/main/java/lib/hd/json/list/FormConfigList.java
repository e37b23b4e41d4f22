/*
 * Holds one VersionInfoStore value through the AbstractItemList value holder.
 */
package lib.hd.json.list;

import lib.hd.model.VersionInfoStore;

public class FormConfigList extends AbstractItemList<VersionInfoStore> {
}
