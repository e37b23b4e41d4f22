/*
 * Plain holder for one row of a fee list: a name, a value kept as text, notes, a flag saying
 * whether the user may change the value, and the options to choose from. Only Java defaults apply,
 * so the strings and the options start as null and mCanModify starts as false.
 */
package com.ixtetix.calc.lib.bean;

import java.util.ArrayList;

/**
 * 必要花费列表的一行: a fee and, when it can be changed, the options to pick from.
 */
public class NS {
    private String mName;
    private String mValue;
    private String mNotes;
    private boolean mCanModify;
    /**
     * Null until setOptions is called. The list passed in is kept by reference.
     */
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
