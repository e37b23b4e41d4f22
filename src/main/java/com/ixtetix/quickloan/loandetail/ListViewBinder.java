/*
 * Fills a LinearLayout with one custom item view per model object, and starts the loan product
 * list screen. Every bind method follows the same steps: skip a null list, clear the container,
 * then create, fill and add one view per element in list order. Along the way it adjusts each
 * view's spacing or dividers by position. Views are rebuilt on every call and never reused.
 */
package com.ixtetix.quickloan.loandetail;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtetix.quickloan.activity.loan.LPListActivity;
import com.ixtetix.quickloan.bean.ParamKeys;
import com.ixtetix.quickloan.model.keys.ClickKeys;
import com.ixtetix.quickloan.model.keys.XdyKeys;
import com.ixtetix.quickloan.model.product.LoanProduct;
import com.ixtetix.quickloan.model.product.RecommendProduct;
import com.ixtetix.quickloan.model.promo.PromoKeys;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.views.strategy.CollectionItemView;
import com.ixtetix.quickloan.views.strategy.HotCardView;
import com.ixtetix.quickloan.views.strategy.LoanManagerItemView;
import com.ixtetix.quickloan.views.strategy.LoanPlanItemView;
import com.ixtetix.quickloan.views.strategy.StoryItemView;
import com.ixtetix.quickloan.views.strategy.StrategyItemView;

import java.util.List;

import lib.hd.model.IdValueStore;
import lib.self.layout.LayoutParamsFactory;

public class ListViewBinder {
    public static void bindLoanItems(LinearLayout container, List<FavoriteKeys> items) {
        // A null list leaves the container and its old views untouched; an empty list just clears
        // it.
        if (items != null) {
            container.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                StoryItemView itemView = new StoryItemView(container.getContext());
                itemView.setData(items.get(i));
                // Only the first view keeps its leading space. For three items, item 0 keeps it
                // and items 1 and 2 hide it. bindProductItems and bindOrderItems follow the same
                // rule.
                if (i != 0) {
                    itemView.hideSpace();
                }
                container.addView(itemView);
            }
        }
    }

    public static void bindDividedItems(LinearLayout container, List<FavoriteKeys> list) {
        if (list != null) {
            container.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                StrategyItemView itemView = new StrategyItemView(container.getContext());
                itemView.setData(list.get(i));
                // Each row spans the container's width and wraps its height.
                container.addView(itemView, LayoutParamsFactory.createLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Only the last row keeps its divider. For three rows, rows 0 and 1 hide it and
                // row 2 shows it.
                if (i != list.size() - 1) {
                    itemView.hideDivider();
                }
            }
        }
    }

    public static void bindProductItems(LinearLayout container, List<LoanProduct> products) {
        if (products != null) {
            container.removeAllViews();
            for (int i = 0; i < products.size(); i++) {
                LoanPlanItemView view = new LoanPlanItemView(container.getContext());
                view.setData(products.get(i));
                if (i != 0) {
                    view.hideSpace();
                }
                container.addView(view);
            }
        }
    }

    public static void bindOrderItems(LinearLayout container, List<RecommendProduct> list) {
        if (list != null) {
            container.removeAllViews();
            for (int i = 0, count = list.size(); i < count; i++) {
                HotCardView view = new HotCardView(container.getContext());
                view.setData(list.get(i));
                if (i != 0) {
                    view.hideSpace();
                }
                container.addView(view);
            }
        }
    }

    public static void bindTabItems(LinearLayout container, List<PromoKeys> promoKeys) {
        if (promoKeys != null) {
            container.removeAllViews();
            for (int i = 0, count = promoKeys.size(); i < count; i++) {
                CollectionItemView view = new CollectionItemView(container.getContext());
                view.setData(promoKeys.get(i));
                // Only the first two positions are adjusted: item 0 shows a short divider, item 1
                // hides its dividers, and items from index 2 on keep the view's default dividers.
                if (i == 0) {
                    view.showShortDivider();
                } else if (i == 1) {
                    view.hideDividers();
                }
                container.addView(view);
            }
        }
    }

    public static void bindPlainItems(LinearLayout container, List<XdyKeys> keys) {
        if (keys != null) {
            container.removeAllViews();
            for (int i = 0, count = keys.size(); i < count; i++) {
                LoanManagerItemView view = new LoanManagerItemView(container.getContext());
                // No spacing or divider adjustment here; every row keeps its default look.
                view.setData(keys.get(i));
                container.addView(view);
            }
        }
    }

    public static void startLoanListActivity(Context context, LoanProduct product) {
        // Each field is cast to the type the list screen expects. A stored value of another type
        // throws ClassCastException before any screen opens.
        IdValueStore money = (IdValueStore) product.getSerializable(LoanProduct.LoanProductField.money);
        IdValueStore month = (IdValueStore) product.getSerializable(LoanProduct.LoanProductField.month);
        ClickKeys assure_type = (ClickKeys) product.getSerializable(LoanProduct.LoanProductField.assure_type);
        ClickKeys type_id = (ClickKeys) product.getSerializable(LoanProduct.LoanProductField.type_id);

        Intent intent = new Intent();
        intent.setClass(context, LPListActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("month", month);
        // assure_type is sent under the ParamKeys.ASSURE_TYPE_KEY constant, while the other three
        // use literal keys, so the receiving screen must read it under that constant.
        intent.putExtra(ParamKeys.ASSURE_TYPE_KEY, assure_type);
        intent.putExtra("type_id", type_id);
        context.startActivity(intent);
    }

}
