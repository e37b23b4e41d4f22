/*
 * Serializable group that pairs a tag with a list of City beans; CitiesConfig walks each group's
 * list to index zone ids to names.
 */
package com.ixtetix.lib.bean;

import java.io.Serializable;
import java.util.List;

public class GroupCity implements Serializable {
    private String mTag;
    private List<City> mData;
    public String getTag() {
        return mTag;
    }
    public void setTag(String tag) {
        this.mTag = tag;
    }
    public List<City> getData() {
        return mData;
    }
    public void setData(List<City> data) {
        this.mData = data;
    }
}
