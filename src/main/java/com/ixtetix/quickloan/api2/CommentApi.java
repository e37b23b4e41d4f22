/*
 * Gives AbstractItemList the PromoShareKeys type, with a Param enum that has no constants.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.promo.PromoShareKeys;
import lib.hd.json.list.AbstractItemList;

public class CommentApi extends AbstractItemList<PromoShareKeys> {


    public enum Param {
    }
}
