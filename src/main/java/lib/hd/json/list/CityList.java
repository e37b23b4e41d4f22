/*
 * A paged list of ZoneGroup entries, keyed by the four CityDetailMode names.
 */
package lib.hd.json.list;

import lib.hd.b.zone.ZoneGroup;

public class CityList extends AbstractPagedList<ZoneGroup, CityList.CityDetailMode> {

    public enum CityDetailMode {
        details, list, city_list, hot_city
    }

}
