package com.ixtetix.calc.lib.bean.incomeTax;

import java.util.ArrayList;

/**
 * One group of the insurance settings list (个人, 单位, 基数) and its rows.
 */
public class InsureFundPayRatio {
    private String mName;
    private ArrayList<NameValueItem> mItems = new ArrayList<NameValueItem>();

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public ArrayList<NameValueItem> getItems() {
        return mItems;
    }
}
