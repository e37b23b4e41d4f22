/*
 * Ties AbstractPagedList to ActivityKeys items, with a Param enum that has no constants.
 */
package com.ixtetix.quickloan.api.loan;

import com.ixtetix.quickloan.model.promo.ActivityKeys;
import lib.hd.json.list.AbstractPagedList;

public class CreditApi extends AbstractPagedList<ActivityKeys, CreditApi.Param> {

    public enum Param {
    }
}
