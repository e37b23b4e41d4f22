/*
 * Carries product filter choices: a RangeKeys item from the base class plus nine option lists,
 * each with a getter and setter that swap the whole list reference. The Param enum lists twelve
 * names, from hd_product_strategy to product_rate, but no shown code links any name to a
 * particular list.
 */
package com.ixtetix.quickloan.api2;

import java.util.ArrayList;

import com.ixtetix.quickloan.model.config.TagItem;
import com.ixtetix.quickloan.model.keys.ClickKeys;
import com.ixtetix.quickloan.model.keys.RangeKeys;
import lib.hd.json.list.AbstractItemList;
import lib.hd.model.IdValueStore;

public class ProductFilterApi extends AbstractItemList<RangeKeys> {

    public enum Param {
        hd_product_strategy, money, month, order, tag_id,
        type_id, assure_type,
        strategy_cate_id,
        service_score, star_tag, star, product_rate
    }

    /**
     * Tag options. The field is null until setTagList runs, and the getter returns this same list
     * object, so a caller that edits it also changes this holder.
     */
    private ArrayList<ClickKeys> tagList;

    /**
     * Money and month options share the IdValueStore element type with the order, strategy and
     * service lists.
     */
    private ArrayList<IdValueStore> moneyList;

    private ArrayList<IdValueStore> monthList;

    /**
     * Order options hold IdValueStore like money and month; tag, type and assure options hold
     * ClickKeys.
     */
    private ArrayList<IdValueStore> orderList;

    private ArrayList<ClickKeys> typeList;

    private ArrayList<ClickKeys> assureList;

    /**
     * Strategy options. Like serviceList below, it holds IdValueStore elements and is null until
     * its setter runs.
     */
    private ArrayList<IdValueStore> strategyList;

    private ArrayList<IdValueStore> serviceList;

    /**
     * The only list here that holds TagItem elements rather than IdValueStore or ClickKeys.
     */
    private ArrayList<TagItem> productList;

    public ArrayList<IdValueStore> getServiceList() {
        return serviceList;
    }

    /**
     * Every setter in this class assigns the passed reference without copying it, so passing null
     * clears the list and later edits by the caller show through the getter.
     */
    public void setServiceList(ArrayList<IdValueStore> serviceList) {
        this.serviceList = serviceList;
    }

    public ArrayList<IdValueStore> getMoneyList() {
        return moneyList;
    }

    public void setMoneyList(ArrayList<IdValueStore> moneyList) {
        this.moneyList = moneyList;
    }

    public ArrayList<IdValueStore> getMonthList() {
        return monthList;
    }

    public void setMonthList(ArrayList<IdValueStore> monthList) {
        this.monthList = monthList;
    }

    public ArrayList<IdValueStore> getOrderList() {
        return orderList;
    }

    public void setOrderList(ArrayList<IdValueStore> orderList) {
        this.orderList = orderList;
    }

    public ArrayList<ClickKeys> getTypeList() {
        return typeList;
    }

    public void setTypeList(ArrayList<ClickKeys> typeList) {
        this.typeList = typeList;
    }

    public ArrayList<ClickKeys> getAssureList() {
        return assureList;
    }

    public void setAssureList(ArrayList<ClickKeys> assureList) {
        this.assureList = assureList;
    }

    public ArrayList<IdValueStore> getStrategyList() {
        return strategyList;
    }

    public void setStrategyList(ArrayList<IdValueStore> strategyList) {
        this.strategyList = strategyList;
    }

    public void setTagList(ArrayList<ClickKeys> tagList) {
        this.tagList = tagList;
    }

    public ArrayList<ClickKeys> getTagList() {
        return tagList;
    }

    public ArrayList<TagItem> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<TagItem> productList) {
        this.productList = productList;
    }


}
