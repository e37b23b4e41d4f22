/*
 * Ties AbstractPagedList to FavoriteKeys items and a Param enum of hd_stroy_list, hd_gl_list and
 * msg_count.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import lib.hd.json.list.AbstractPagedList;

public class StoryApi extends AbstractPagedList<FavoriteKeys, StoryApi.Param> {

    public enum Param {
        hd_stroy_list, hd_gl_list, msg_count
    }
}
