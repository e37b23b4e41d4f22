/*
 * Ties AbstractPagedList to BankCardKeys items and a Param enum naming count and pro_list.
 */
package com.ixtetix.quickloan.api.credit;

import com.ixtetix.quickloan.model.keys.BankCardKeys;
import lib.hd.json.list.AbstractPagedList;

public class ProListApi extends AbstractPagedList<BankCardKeys, ProListApi.Param> {

    public enum Param {
        count, pro_list
    }
}
