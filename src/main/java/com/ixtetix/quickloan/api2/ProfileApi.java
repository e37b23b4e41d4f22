/*
 * Ties AbstractPagedList to FavoriteKeys items, with a Param enum that has no constants.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import lib.hd.json.list.AbstractPagedList;

public class ProfileApi extends AbstractPagedList<FavoriteKeys, ProfileApi.Param> {


    public enum Param {
    }
}
