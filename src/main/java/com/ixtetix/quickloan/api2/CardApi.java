/*
 * Ties AbstractPagedList to ShareProduct items, with a Param enum that has no constants.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.bean.ShareProduct;
import lib.hd.json.list.AbstractPagedList;

public class CardApi extends AbstractPagedList<ShareProduct, CardApi.Param> {


    public enum Param {


    }

}
