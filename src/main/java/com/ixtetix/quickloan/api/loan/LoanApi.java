/*
 * Ties AbstractPagedList to PromoKeys items and a Tab enum: loan, credit, information, list.
 */
package com.ixtetix.quickloan.api.loan;

import com.ixtetix.quickloan.model.promo.PromoKeys;
import lib.hd.json.list.AbstractPagedList;

public class LoanApi extends AbstractPagedList<PromoKeys, LoanApi.Tab> {

    public enum Tab {
        loan, credit, information, list
    }
}
