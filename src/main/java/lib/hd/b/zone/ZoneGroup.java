/*
 * Serializable pair of a group name and its zones; the list is stored and returned as passed, so
 * caller and group share it.
 */
package lib.hd.b.zone;

import java.io.Serializable;
import java.util.List;

public class ZoneGroup implements Serializable {
    private String name;

    private List<ZoneConfig> zones;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ZoneConfig> getZones() {
        return zones;
    }

    public void setZones(List<ZoneConfig> zones) {
        this.zones = zones;
    }

}
