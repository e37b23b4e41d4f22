package com.ixtetix.calc.lib.bean;

/**
 * 商业险列表的一行: a fee row (name, premium, notes, options) that can also be selected.
 */
public class CI extends NS {
    private boolean mSelected;

    public boolean getSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
