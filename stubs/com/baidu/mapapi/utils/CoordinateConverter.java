// Stand-in for the Baidu map SDK: coordinate conversion. The stand-in map draws nothing, so it
// uses the coordinates as given and convert() returns the input point unchanged.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    public enum CoordType {
        COMMON
    }

    private LatLng source;
    private CoordType from;

    public void coord(LatLng source) {
        this.source = source;
    }

    public void from(CoordType from) {
        this.from = from;
    }

    public LatLng convert() {
        return source;
    }
}
