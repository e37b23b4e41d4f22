/*
 * Gives AbstractItemList the PromoTeamKeys type and adds no members of its own.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.promo.PromoTeamKeys;
import lib.hd.json.list.AbstractItemList;

public class MessageApi extends AbstractItemList<PromoTeamKeys> {
}
