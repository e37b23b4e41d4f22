/*
 * Pairs a display title with a result class, built either by the two-argument constructor or by
 * the no-argument one plus setters.
 */
package com.ixtetix.calc.lib.bean;

import java.io.Serializable;

/**
 * 计算结果 用于再计算结果中呈现
 */
public class SubResult implements Serializable {

    private static final long serialVersionUID = 1828042209065317617L;

    private String mName;

    // 计算结果类名
    private Class<?> mClz;

    /**
     * Leaves title and class null until the setters run.
     */
    public SubResult() {
    }

    public SubResult(String name, Class<?> clz) {
        mName = name;
        mClz = clz;
    }

    public String getTitle() {
        return mName;
    }

    public void setTitle(String name) {
        mName = name;
    }

    public Class<?> getClz() {
        return mClz;
    }

    public void setClz(Class<?> clz) {
        mClz = clz;
    }

}
