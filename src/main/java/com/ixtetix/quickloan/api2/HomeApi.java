/*
 * Ties AbstractPagedList to PicSourceType items and six Param constants, from banner through
 * hot_cred.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.form.source.PicSourceType;
import lib.hd.json.list.AbstractPagedList;

public class HomeApi extends AbstractPagedList<PicSourceType, HomeApi.Param> {


    public enum Param {
        banner, plat_list,loan_plan,hot_pro, xdy_list, hot_cred
    }
}
