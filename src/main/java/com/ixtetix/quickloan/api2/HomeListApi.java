/*
 * Ties AbstractPagedList to ConfigGroup items and a Param enum of header, datalist and footer.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.bean.ConfigGroup;
import lib.hd.json.list.AbstractPagedList;

public class HomeListApi extends AbstractPagedList<ConfigGroup, HomeListApi.Param> {


    public enum Param {
        header, datalist, footer
    }
}
