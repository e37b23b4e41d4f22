/*
 * Model keyed by only zone_id and zone_name, the first two ZoneField constants.
 */
package lib.hd.b.zone;

import lib.self.model.BaseModel;

public class ZoneNameConfig extends BaseModel<ZoneNameConfig.ZoneNameField> {
    /**
     * 其同{@link ZoneConfig}的顺序
     * 
     */
    public enum ZoneNameField {
        zone_id, zone_name
    }

}
