/*
 * Describes one calculator as a name, a drawable id and a list of SubCalc entries. Each add call
 * builds a SubCalc whose setClz fills its result list from SubCalc.generateSubResults, and
 * isSingle is true only when exactly one entry is held.
 */
package com.ixtetix.calc.lib.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 计算器
 */
public class Calculator implements Serializable {

    private static final long serialVersionUID = 9092177084947525684L;

    private String mName;
    private ArrayList<SubCalc> mSubCalcs;
    private int mDrawableId;

    {
        mSubCalcs = new ArrayList<>();
    }

    public void setName(String value) {
        mName = value;
    }

    public String getName() {
        return mName;
    }

    public int getDrawableId() {
        return mDrawableId;
    }

    public void setDrawableId(int drawableId) {
        this.mDrawableId = drawableId;
    }

    /**
     * A null clz is passed on to setClz, where generateSubResults calls clz.equals and throws
     * NullPointerException.
     */
    public void add(Class<?> clz) {
        SubCalc calc = new SubCalc();
        calc.setTitle("");
        calc.setClz(clz);
        mSubCalcs.add(calc);
    }

    /**
     * A null name or class is dropped silently, unlike the one-argument add.
     */
    public void add(String name, Class<?> clz) {
        if (name == null || clz == null)
            return;

        SubCalc calc = new SubCalc();
        calc.setTitle(name);
        calc.setClz(clz);
        mSubCalcs.add(calc);
    }

    public ArrayList<SubCalc> getSubCalcs(){
        return mSubCalcs;
    }

    public boolean isSingle() {
        return mSubCalcs.size() == 1;
    }

}
