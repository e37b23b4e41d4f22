/*
 * Names four unit keys, two for a loan amount's scale and two for a loan term's time unit.
 */
package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

public class AmountUnitKeys extends BaseModel<AmountUnitKeys.AmountUnitField> {

    public enum AmountUnitField {
        //万
        million,
        //千
        thousand,
        //年
        year,
        //月
        month;
    }

}
