/*
 * Holds one DeviceKeyStore value through the AbstractItemList value holder.
 */
package lib.hd.json.list;

import lib.hd.model.DeviceKeyStore;

public class UserList extends AbstractItemList<DeviceKeyStore> {
}
