/*
 * Model typed by ZoneField, with a fixed serialVersionUID for its serialized form.
 */
package lib.hd.b.zone;

import lib.self.model.BaseModel;

public class ZoneConfig extends BaseModel<ZoneConfig.ZoneField> {
    public enum ZoneField {
        zone_id, zone_name, EN, letter, selected
    }

    private static final long serialVersionUID = 1L;

}
