/*
 * Holds one ExpiryStore value; its total count is always the success code.
 */
package lib.hd.json.list;

import lib.hd.model.ExpiryStore;

public class ConfigList extends AbstractItemList<ExpiryStore> {
}
