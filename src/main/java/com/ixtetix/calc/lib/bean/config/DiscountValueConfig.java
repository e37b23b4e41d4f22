/*
 * Declares a BaseModel keyed by discount and value; RateConfig matches these pairs by their
 * discount string.
 */
package com.ixtetix.calc.lib.bean.config;

import lib.self.model.BaseModel;

public class DiscountValueConfig extends BaseModel<DiscountValueConfig.TDiscountValueConfig> {
    private static final long serialVersionUID = 1L;

    public enum TDiscountValueConfig{
        discount, value
    }
}
