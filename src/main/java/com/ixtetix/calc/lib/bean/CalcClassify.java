/*
 * Groups calculators under one category name and drawable id, keeping them in insertion order in a
 * list that callers fill through addCalculator.
 */
package com.ixtetix.calc.lib.bean;

import java.util.ArrayList;

/**
 * 计算器分类 包含同类计算器
 */
public class CalcClassify {

    private String mName;
    private int mDrawableId;
    private ArrayList<Calculator> mCalculators;

    {
        // The name starts empty and the list exists from construction, so neither is null before a
        // setter runs.
        mName = "";
        mCalculators = new ArrayList<>();
    }

    public void setName(String value) {
        mName = value;
    }

    public String getName() {
        return mName;
    }

    public void setDrawableId(int value) {
        mDrawableId = value;
    }

    public int getDrawableId() {
        return mDrawableId;
    }

    public void addCalculator(Calculator calculator) {
        mCalculators.add(calculator);
    }

    public ArrayList<Calculator> getCalculators() {
        return mCalculators;
    }

}
