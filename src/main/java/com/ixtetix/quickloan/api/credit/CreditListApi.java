/*
 * Ties AbstractPagedList to LoanProductKeys items and a Section enum of header, content and
 * footer.
 */
package com.ixtetix.quickloan.api.credit;

import com.ixtetix.quickloan.model.keys.LoanProductKeys;
import lib.hd.json.list.AbstractPagedList;

public class CreditListApi extends AbstractPagedList<LoanProductKeys, CreditListApi.Section> {

    public enum Section {
        header, content, footer
    }

}
