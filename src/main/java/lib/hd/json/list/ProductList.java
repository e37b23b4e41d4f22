/*
 * Holds one ZoneNameConfig value through the AbstractItemList value holder.
 */
package lib.hd.json.list;

import lib.hd.b.zone.ZoneNameConfig;

public class ProductList extends AbstractItemList<ZoneNameConfig> {
}
