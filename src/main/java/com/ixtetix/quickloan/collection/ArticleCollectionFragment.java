/*
 * Shows the user's saved articles as one collection tab, asking the shared collection list for
 * type 4 and drawing rows with a StrategyAdapter. A tap copies the row's title, id, share fields
 * and ad image into a FavoriteKeys marked as collected, then opens the detail web view on the
 * row's detail_url with that copy attached. Removal after a long press sends the row id as the
 * key.
 */
package com.ixtetix.quickloan.collection;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.ZXDetailWebViewActivity;
import com.ixtetix.quickloan.adapter2.StrategyAdapter;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.model.promo.PromoKeys;
import lib.self.adapter.ViewHolderAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;

public class ArticleCollectionFragment extends CollectionListFragment {
    @Override
    public BaseAdapter2 initAdapter() {
        return createAdapter();
    }

    @Override
    int getCollectionType() {
        // This is CollectionListFragment's infoType, 4, not the value 1 of the same name in
        // BaseTypedCollectionFragment; the parent's tab counter switch matches on it.
        return infoType;
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        PromoKeys entity = (PromoKeys) this.getItem(position);

        FavoriteKeys favoriteKeys = new FavoriteKeys();
        favoriteKeys.save(FavoriteKeys.FavoriteField.title,
                entity.getString(PromoKeys.PromoField.title));
        favoriteKeys.save(FavoriteKeys.FavoriteField.id, entity.getString(PromoKeys.PromoField.id));
        favoriteKeys.save(FavoriteKeys.FavoriteField.share_url,
                entity.getString(PromoKeys.PromoField.share_url));
        favoriteKeys.save(FavoriteKeys.FavoriteField.share_content,
                entity.getString(PromoKeys.PromoField.share_content));
        favoriteKeys.save(FavoriteKeys.FavoriteField.share_title,
                entity.getString(PromoKeys.PromoField.share_title));
        favoriteKeys.save(FavoriteKeys.FavoriteField.share_image_url,
                entity.getString(PromoKeys.PromoField.share_image_url));
        favoriteKeys.save(FavoriteKeys.FavoriteField.ad_img,
                entity.getString(PromoKeys.PromoField.ad_img));
        // The copy handed to the detail page is flagged as already collected.
        favoriteKeys.save(FavoriteKeys.FavoriteField.is_collect, 1);

        Intent intent = new Intent();
        intent.setClass(getActivity(), ZXDetailWebViewActivity.class);
        intent.putExtra("js_title", false);
        intent.putExtra("url", entity.getString(PromoKeys.PromoField.detail_url));
        intent.putExtra("strategy_item", favoriteKeys);
        startActivity(intent);

    }

    @Override
    public ViewHolderAdapter createAdapter() {
        return new StrategyAdapter();
    }

    @Override
    String getItemKey(PromoKeys itemModel) {
        // The same id is what the server receives when this article is removed from the
        // collection.
        return itemModel.getString(PromoKeys.PromoField.id);
    }
}
