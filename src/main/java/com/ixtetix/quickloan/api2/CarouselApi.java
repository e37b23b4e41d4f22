/*
 * Ties AbstractPagedList to FavoriteKeys items and a Param enum naming carousel and zxlist.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import lib.hd.json.list.AbstractPagedList;

public class CarouselApi extends AbstractPagedList<FavoriteKeys, CarouselApi.Param> {

    public enum Param {
        carousel, zxlist
    }
}
