/*
 * Pull-to-refresh list of recommended apps. getDataFromNet asks for the whole list with no offset
 * or limit. parseNetworkResponse hands the reply to parseProductResponse, which fills a CardApi
 * that the base list shows through ProductAdapter. Tapping a row opens that product's url with an
 * ACTION_VIEW intent, and an empty list shows the shared empty footer.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.common.ProductHolder;
import com.ixtetix.quickloan.adapter2.ProductAdapter;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.CardApi;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import com.ixtetix.quickloan.bean.ShareProduct;

import lib.hd.activity.base.BaseSRListActivity;
import lib.self.adapter.AdapterEx;
import lib.self.ex.data.BaseDataList;
import lib.self.ex.data.DataSource;

import org.json.JSONException;

public class HDProductActivity extends BaseSRListActivity<ShareProduct> {

    @Override
    public DataSource parseNetworkResponse(int requestType, String response) throws JSONException {
        return parseProductResponse(requestType, response);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTitleBar() {
        getTitleBar().addBackIcon(R.mipmap.title_back, (Activity) this);
        getTitleBar().setTitleText("推荐产品", Color.BLACK);
        getTitleBar().setBackgroundResource(R.color.white);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
    }

    @Override
    public void getDataFromNet() {
        // Unlike paged lists, this request passes no offset or limit, so each refresh reloads the
        // whole recommendation list.
        exeNetworkRequest(0, ApiRequests.getRecommendAppList());
    }

    @Override
    public AdapterEx<ShareProduct, ProductHolder> initAdapter() {
        return new ProductAdapter();
    }

    /**
     * Returns the CardApi itself as the data list: ResponseParser.parseCategories fills it in
     * place, and the base list reads items from it.
     */
    public BaseDataList<ShareProduct, ?> parseProductResponse(int requestType, String response) throws JSONException {
        CardApi cardApi = new CardApi();
        ResponseParser.parseCategories(response, cardApi);
        return cardApi;
    }
    @Override
    public void onItemClick(View parent, int position) {
        ShareProduct shareProduct= getItem(position);

        // The url field is handed to the system, which chooses the app that handles the view
        // intent, usually a browser or an app market.
        Uri uri = Uri.parse(shareProduct.getString(ShareProduct.ShareProductField.url));
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    @Override
    public View getFooterEmptyView() {
        // Shown by the base list when the reply has no items.
        return  EmptyViewFactory.createEmptyView();
    }
}
