/*
 * Two keys holding the lower and upper bound of a range.
 */
package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

public class RangeKeys extends BaseModel<RangeKeys.RangeField> {

    public enum RangeField {
        min,
        max;
    }
}
