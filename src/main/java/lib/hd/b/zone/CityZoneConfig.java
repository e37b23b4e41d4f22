/*
 * Model typed by CityZoneField, keying a zone's id, names, usage flag and coordinates.
 */
package lib.hd.b.zone;

import lib.self.model.BaseModel;

public class CityZoneConfig extends BaseModel<CityZoneConfig.CityZoneField> {
    public enum CityZoneField {
        zone_id, zone_name,

        EN,
        is_used,

        CN,

        low_en,

        longitude, latitude
    }

}
