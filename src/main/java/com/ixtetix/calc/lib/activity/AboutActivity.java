/*
 * Builds the about screen: version text, cache size, menu rows and a list of recommended apps
 * loaded from the network. initData starts the app-list request, onNetworkResponse parses the body
 * into mRecommendAppList, and onNetworkSuccess then reads that field, so the parse must run before
 * the success callback. The list shows at most KMaxShowCount apps at first, and a "more" footer
 * swaps in the full list. Every outcome (empty list, apps shown, or error) stops the loading
 * animation and hides the loading layout.
 */
package com.ixtetix.calc.lib.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtetix.calc.lib.CacheCalcUtil;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.activity.popup.SharePopup;
import com.ixtetix.calc.lib.adapter.AboutAppAdapter;
import com.ixtetix.calc.lib.http.HttpTaskFactory;
import com.ixtetix.calc.lib.http.bean.AppInfo;
import com.ixtetix.calc.lib.http.bean.RecommendAppList;
import com.ixtetix.calc.lib.parser.JsonParser;
import com.ixtetix.calc.lib.views.LoadingAnimView;

import java.util.ArrayList;

import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.util.DeviceUtil;
import lib.self.util.FileUtil;
import lib.self.util.NumberUtil;
import lib.self.util.IntentUtil;

@SuppressLint("CutPasteId")
public class AboutActivity extends BaseActivity {
    /**
     * Number of recommended apps shown before the "more" footer is needed; initData also passes it
     * as the request argument.
     */
    private static final int KMaxShowCount = 4;
    private View mLayoutFeedback;//反馈
    private View mLayoutComment;//评论
    private View mLayoutUpdate;//更新
    private TextView mTvVersion;//版本
    private View mLayoutAboutUs;//关于我们
    private View mLayoutViewHistory;//查看历史
    private TextView mTvClearCache;//清除缓存
    private View mLayoutClearCache;//清除缓存
    private View mLayoutLoading;//载入布局
    private LoadingAnimView mViewLoading;
    private View mTvRecommend;//推荐标题
    ListView mLv;//list view
    AboutAppAdapter mAdapter;
    private ArrayList<AppInfo> mShowApps;
    RecommendAppList mRecommendAppList;
    View mFooterLayoutMore;
    //清楚文件文字Prefix
    private static final String KCachePart1 = "清除结果(";
    private static final String KCachePart2 = "M)";
    private boolean mIsCheckingUpdate = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        mAdapter = new AboutAppAdapter();
        mShowApps = new ArrayList<>();
        exeNetworkRequest(KMaxShowCount, HttpTaskFactory.getAppListTask());
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setTitle(R.string.titlebar_name_about);
        getTitleBar().addImageButton(R.drawable.titlebar_icon_share_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SharePopup.class);
            }
        });
    }

    @Override
    public void findViews() {
        mLv = (ListView) this.findViewById(R.id.about_listview);

        // Both footers are inflated without a parent and added before setAdapter in setViewsValue;
        // older ListView versions reject addFooterView once an adapter is set.
        View footerMore = getLayoutInflater().inflate(R.layout.about_footer_view_more, null);
        mFooterLayoutMore = footerMore.findViewById(R.id.about_foorter_more_layout_more);
        autoFitAll(footerMore);
        mLv.addFooterView(footerMore);

        View footer = getLayoutInflater().inflate(R.layout.about_footer_view, null);
        mTvVersion = (TextView) footer.findViewById(R.id.about_footer_tv_version);
        autoFitAll(footer);
        mLv.addFooterView(footer);

        mLayoutFeedback = this.findViewById(R.id.about_footer_layout_feedback);
        mLayoutComment = this.findViewById(R.id.about_footer_layout_comment);
        mLayoutUpdate = this.findViewById(R.id.about_footer_layout_update);
        mLayoutAboutUs = this.findViewById(R.id.about_footer_layout_about_us);
        mLayoutLoading = this.findViewById(R.id.about_footer_layout_loading);
        mLayoutViewHistory = this.findViewById(R.id.about_footer_layout_view_history);
        mLayoutClearCache = this.findViewById(R.id.about_footer_layout_clear_cache);
        mTvClearCache = (TextView) this.findViewById(R.id.about_footer_tv_clear_cache);
        mTvRecommend = this.findViewById(R.id.about_tv_recommend);
        mViewLoading = (LoadingAnimView) this.findViewById(R.id.about_footer_v_loading);
    }

    @Override
    public void setViewsValue() {
        mLv.setAdapter(mAdapter);

        mLayoutFeedback.setOnClickListener(this);
        mLayoutComment.setOnClickListener(this);
        mLayoutAboutUs.setOnClickListener(this);
        mLayoutViewHistory.setOnClickListener(this);
        mLayoutClearCache.setOnClickListener(this);
        mLayoutUpdate.setOnClickListener(this);

        mTvVersion.setText(DeviceUtil.getAppVersionName());
        try {
            // The folder size is divided by 1024 and formatted to two decimals. For example, a
            // size of 2560 gives 2.5 before formatting. Any exception only logs and leaves the
            // label unchanged.
            float cacheMSize = FileUtil.getFolderSize(CacheCalcUtil.getResultSaveFolderDir())
                    / 1024f;
            mTvClearCache.setText(KCachePart1 + NumberUtil.formatDecimal(cacheMSize, 2) + KCachePart2);
        } catch (Exception e) {
            Logger.errorException(TAG, e);
        }

        // The "more" footer stays hidden until onNetworkSuccess knows whether there are more apps
        // than KMaxShowCount.
        goneView(mFooterLayoutMore);
        startLoading();

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Footer rows come after the adapter's items, so this check drops clicks on the
                // two footers. The shown items are the first items of mRecommendAppList in the
                // same order, so the position indexes that list directly.
                if (position - mLv.getHeaderViewsCount() < mAdapter.getCount()) {
                    String url = mRecommendAppList.getItem(position).getUrl();
                    IntentUtil.openUrl(AboutActivity.this, url);
                    Logger.debug(TAG, "url = " + url);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mLayoutFeedback)) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (v.equals(mLayoutComment)) {
            toGrade();
        } else if (v.equals(mLayoutAboutUs)) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (v.equals(mLayoutViewHistory)) {
            // An empty result folder gives a toast instead of opening the history viewer.
            if (CacheCalcUtil.getResultSaveFolderDir().listFiles().length == 0) {
                showToast("还没有任何记录");
            } else {
                startActivity(HistoryViewerActivity.class);
            }
        } else if (v.equals(mLayoutClearCache)) {
            // After deleting the folder, the label is reset to zero directly rather than measured
            // again.
            FileUtil.deleteFolder(CacheCalcUtil.getResultSaveFloderPath());
            mTvClearCache.setText(KCachePart1 + NumberUtil.formatDecimal(0f, 2) + KCachePart2);
        } else if (v.equals(mLayoutUpdate)) {
        }
    }

    @Override
    public void onNetworkSuccess(int requestId, Object data) {
        // Reads mRecommendAppList, which onNetworkResponse filled, rather than the data argument.
        int dataSize = mRecommendAppList.getCount();

        if (dataSize == 0) {
            goneView(mTvRecommend);
            stopLoading();
        } else {
            // Copies at most KMaxShowCount items. With 6 apps, 4 are shown and the "more" footer
            // appears. With 3 apps, all 3 are shown, the show-all state is set and the footer
            // stays hidden.
            for (int i = 0; i < KMaxShowCount && i < dataSize; ++i) {
                mShowApps.add(mRecommendAppList.getItem(i));
            }

            mAdapter.setData(mShowApps);
            mAdapter.notifyDataSetChanged();

            if (dataSize <= KMaxShowCount) {
                mAdapter.setShowAllState(true);
                goneView(mFooterLayoutMore);
            } else {
                showView(mFooterLayoutMore);
                // Tapping "more" hides the footer and replaces the adapter data with the whole
                // list.
                mFooterLayoutMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goneView(mFooterLayoutMore);
                        mAdapter.setData(mRecommendAppList.getItems());
                        mAdapter.setShowAllState(true);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            stopLoading();
        }
    }

    @Override
    public Object onNetworkResponse(int requestId, ResponseBody body) {
        Logger.debug(TAG, body.getText());
        mRecommendAppList = JsonParser.parseAppList(body.getText());
        return mRecommendAppList;
    }

    @Override
    public void onNetworkError(int requestId, NetworkError err) {
        // On failure the recommend title is hidden as well, so no empty section heading remains.
        stopLoading();
        goneView(mTvRecommend);
    }

    /**
     * 开始载入
     */
    private void startLoading() {
        mViewLoading.start();
    }

    /**
     * 结束载入
     */
    private void stopLoading() {
        mViewLoading.stop();
        // Hiding the layout, and not only stopping the animation, removes the loading row from the
        // footer.
        goneView(mLayoutLoading);
    }

    /**
     * 跳到应用商城
     */
    private void toGrade() {
        Intent intent = DeviceUtil.getMarketIntent();
        // A null market intent means no app can handle it, so the user gets a toast instead of a
        // crash from startActivity.
        if (intent == null) {
            showToast("无此应用");
        } else {
            startActivity(intent);
        }
    }
}
