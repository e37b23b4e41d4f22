/*
 * Holds one CityZoneConfig value through the AbstractItemList value holder.
 */
package lib.hd.json.list;

import lib.hd.b.zone.CityZoneConfig;

public class OrderList extends AbstractItemList<CityZoneConfig> {
}
