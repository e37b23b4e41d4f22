package com.ixtetix.calc.lib.bean;

import java.util.ArrayList;

/**
 * 商业险列表的一行: a cover, its premium and, when it can be changed, the options to pick from.
 */
public class CI {
    private String mName;
    private String mValue;
    private String mNotes;
    private boolean mSelected;
    private boolean mCanModify;
    private ArrayList<String> mOptions;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public boolean getCanModify() {
        return mCanModify;
    }

    public void setCanModify(boolean canModify) {
        mCanModify = canModify;
    }

    public ArrayList<String> getOptions() {
        return mOptions;
    }

    public void setOptions(ArrayList<String> options) {
        mOptions = options;
    }
}
