/*
 * Ties AbstractPagedList to FavoriteKeys items and a Param enum of oid, matching_num, text and
 * zx_list.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import lib.hd.json.list.AbstractPagedList;

public class ZxApi extends AbstractPagedList<FavoriteKeys, ZxApi.Param> {

    public enum Param {
        oid, matching_num, text, zx_list
    }

}
