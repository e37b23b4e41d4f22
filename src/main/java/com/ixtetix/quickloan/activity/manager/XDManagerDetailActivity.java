/*
 * Shows one credit manager's profile, fetched by the id in the intent, with product and comment
 * tabs in a pager. requestType picks the request loadDetail sends and also serves as its request
 * code. A successful detail response fills the header fields and then sets up the pager, while a
 * successful collect response flips the collected flag. Collecting and chatting need a login. When
 * the user is logged out, the wanted action is kept in pendingLoginAction and replayed when a
 * login-change notification arrives. Chat first checks for saved loan form data and sends users
 * without it to the data-completion screen.
 */
package com.ixtetix.quickloan.activity.manager;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.ProductApi;
import com.ixtetix.quickloan.im.ChatActivity;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.model.contact.ContactDetailKeys;
import com.ixtetix.quickloan.model.contact.ContactDetailKeys.ContactDetailField;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;
import com.ixtetix.quickloan.prefs.LoanPrefs;
import com.ixtetix.quickloan.views.XDManagerDetailScrollView;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.StringList;
import lib.hd.notify.GlobalNotifier;
import lib.hd.view.LoadingAnimViewDecor;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.decor.DecorLayout;
import lib.self.network.image.NetworkImageView;
import lib.self.network.image.display.DefaultDisplayOption;
import lib.self.view.pageIndicator.PageIndicator;
import lib.self.view.pageIndicator.UnderlinePageIndicator;
import lib.self.views.CompoundScrollView;
import lib.self.views.RatingView;

import org.json.JSONException;

/**
 * 信贷经理首页
 */
public class XDManagerDetailActivity extends BaseViewPagerActivity {

    /**
     * Pager indices of the two tabs, passed to setCurrentItem.
     */
    private static final int TAB_PRODUCT = 0;
    private static final int TAB_COMMENT = 1;

    /**
     * Request codes given to exeNetworkRequest and switched on in the response and error
     * callbacks.
     */
    private static final int REQUEST_DETAIL = 11;
    private static final int REQUEST_COLLECT = 12;

    /**
     * Values for pendingLoginAction; 0 means no action is waiting for a login.
     */
    private static final int LOGIN_FOR_COLLECT = 100;
    private static final int LOGIN_FOR_CHAT = 101;

    private int requestType;
    private int pendingLoginAction;

    private ContactDetailKeys managerData;

    private NetworkImageView avatarView;
    private View ratingLayout;
    private TextView applyCountText;
    private TextView areaText;
    private TextView bankText;
    private TextView commentCountText;
    private TextView descText;
    TextView nameText;
    private TextView productTabText;
    private TextView commentTabText;
    private TextView rateText;

    private View storeView;
    /**
     * Copied from collect_status in the detail response and flipped after each successful collect
     * request.
     */
    private boolean collected;
    View commentTabLayout;
    View productTabLayout;
    private RatingView ratingView;
    private XDManagerDetailScrollView scrollView;
    private LoadingAnimViewDecor loadingView;
    /**
     * These package-private fields can be read and changed by the helper listeners in this
     * package.
     */
    boolean isLoaded = false;
    CompoundScrollView.ScrollState scrollState = CompoundScrollView.ScrollState.show;
    private UnderlinePageIndicator tabIndicator;
    float indicatorWidth;
    private View fakeTitleBarView;
    int viewHeight;
    View midView;

    private String managerId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_xdmanager_detail;
    }

    @Override
    public void initData() {
        managerId = getIntent().getStringExtra("xdmanager_id");
        // Detail is the default request; collect only sets requestType for the length of one
        // loadDetail call.
        requestType = REQUEST_DETAIL;
    }

    @Override
    protected DecorLayout.HeaderPosition getTitleBarState() {
        return DecorLayout.HeaderPosition.above;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Alpha 0 makes the title bar background fully transparent over the content at first.
        getTitleBar().getBackground().setAlpha(0);
    }

    @Override
    public void findViews() {
        super.findViews();
        tabIndicator = (UnderlinePageIndicator) findViewById(R.id.xdmanager_detail_indicator);
        scrollView = (XDManagerDetailScrollView) findViewById(R.id.xdmanager_detail_sc);
        avatarView = (NetworkImageView) findViewById(R.id.xdmanager_detail_iv_avatar);
        applyCountText = (TextView) findViewById(R.id.xdmanager_detail_tv_apply_count);
        areaText = (TextView) findViewById(R.id.xdmanager_detail_tv_area);
        bankText = (TextView) findViewById(R.id.xdmanager_detail_tv_bank);
        commentCountText = (TextView) findViewById(R.id.xdmanager_detail_tv_comment_count);
        descText = (TextView) findViewById(R.id.xdmanager_detail_tv_desc);
        nameText = (TextView) findViewById(R.id.xdmanager_detail_tv_name);
        rateText = (TextView) findViewById(R.id.xdmanager_detail_tv_rate);
        ratingView = (RatingView) findViewById(R.id.manager_detail_rating_view);
        productTabText = (TextView) findViewById(R.id.xdmanager_detail_tv_tab_product);
        commentTabText = (TextView) findViewById(R.id.xdmanager_detail_tv_tab_comment);
        productTabLayout = findViewById(R.id.xdmanager_detail_layout_tab_product);
        commentTabLayout = findViewById(R.id.xdmanager_detail_layout_tab_comment);
        storeView = findViewById(R.id.xdmanager_detail_iv_store);
        loadingView = (LoadingAnimViewDecor) findViewById(R.id.xdmanager_detail_loading_anim);
        fakeTitleBarView = findViewById(R.id.xdmanager_detail_layout_fake_titlebar);
        midView = findViewById(R.id.xdmanager_detail_mid);
        ratingLayout = findViewById(R.id.manager_detail_layout_rating_view);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        trackEvent("loan_officer_homepage");
        setOnClickListener(R.id.xdmanager_detail_layout_tab_comment);
        setOnClickListener(R.id.xdmanager_detail_layout_tab_product);
        setOnClickListener(R.id.xdmanager_detail_layout_store);
        setOnClickListener(R.id.xdmanager_detail_layout_chat);
        storeView.setOnClickListener(this);
        goneView(loadingView);
        // A listener is added only while the observer is alive, since Android throws when a dead
        // ViewTreeObserver is used.
        if (nameText.getViewTreeObserver().isAlive()) {
            nameText.getViewTreeObserver().addOnPreDrawListener(new TitleBarAlphaPreDrawListener(this));
        }
        if (midView.getViewTreeObserver().isAlive()) {
            midView.getViewTreeObserver().addOnPreDrawListener(new DetailTabPreDrawListener(this));
        }

        scrollView.setOnCompoundScrollListener(new DetailScrollListener(this));
        setOnPageChangeListener(new DetailPageChangeListener(this));
        // The product tab starts selected, matching pager index 0.
        productTabLayout.setSelected(true);
        // The page stays in its loading state until the detail response arrives.
        setViewState(DecorLayout.ViewState.loading);
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xdmanager_detail_layout_store:
            case R.id.xdmanager_detail_iv_store:
                // Logged-out users are sent to login, and the collect is redone in onGlobalNotify
                // once the login changes.
                if (!App.isLogin()) {
                    pendingLoginAction = LOGIN_FOR_COLLECT;
                    startActivity(LoginActivity.class);
                    return;
                }
                // The store icon is swapped for a progress animation until the collect request
                // ends; hideLoading swaps it back.
                goneView(storeView);
                showView(loadingView);
                loadingView.startProgress();
                requestType = REQUEST_COLLECT;
                loadDetail();
                // Resetting straight after the call makes later loads and retries fetch the detail
                // again.
                requestType = REQUEST_DETAIL;
                break;
            case R.id.xdmanager_detail_layout_chat:
                trackEvent("loan_consult_button");
                if (!App.isLogin()) {
                    pendingLoginAction = LOGIN_FOR_CHAT;
                    startActivity(LoginActivity.class);
                    return;
                }
                // Only users with no saved company form, no saved person form and no
                // completed-data flag go to the data-completion screen; everyone else opens the
                // chat.
                if (!LoanPrefs.getInstance().isEnumsValueExist("key_company", LoanFormKeys.class) && !LoanPrefs.getInstance().isEnumsValueExist("key_person", LoanFormKeys.class) && !LoanPrefs.getInstance().getBoolean("is_perfect_data", false)) {
                    Intent intent1 = new Intent(this, PerfectLoanDataActivity.class);
                    intent1.putExtra("manager_data", managerData);
                    startActivity(intent1);
                    return;
                }
                Intent intent2 = new Intent(this, ChatActivity.class);
                intent2.putExtra("manager_data", managerData);
                startActivity(intent2);
                break;
            case R.id.xdmanager_detail_layout_tab_product:
                setCurrentItem(TAB_PRODUCT);
                break;
            case R.id.xdmanager_detail_layout_tab_comment:
                setCurrentItem(TAB_COMMENT);
                break;
        }
    }

    @Override
    protected PageIndicator initPageIndicator() {
        tabIndicator.setSelectedColor(getResources().getColor(R.color.ms_orange));
        tabIndicator.setFades(false);
        // The underline width is 95 dp, converted to pixels.
        tabIndicator.setLineWidth(dpToPx(95.0F));
        return tabIndicator;
    }

    private void loadDetail() {
        switch (requestType) {
            case REQUEST_DETAIL:
                exeNetworkRequest(requestType, ApiRequests.getXdyDetail(managerId));
                break;
            case REQUEST_COLLECT:
                // The collect call sends the logged-in user's uid, the manager id and the fixed
                // value 2.
                exeNetworkRequest(requestType, ApiRequests.addCollect(App.getUserProfile().getString(UserProfile.UserProfileField.uid), managerId, 2));
                break;
        }
    }


    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody response) {
        Logger.debug(TAG, response.getText());
        // Stays null for any request code other than the two handled below.
        AbstractItemList result = null;
        switch (requestCode) {
            case REQUEST_DETAIL:
                ProductApi productApi = new ProductApi();
                result = productApi;
                try {
                    // A parse error is only logged; the partly filled result is still returned and
                    // judged by isLastPage in onNetworkSuccess.
                    ResponseParser.parseSectionF(response.getText(), productApi);
                } catch (JSONException e) {
                    Logger.errorException(TAG, e);
                }
                break;
            case REQUEST_COLLECT:
                result = new StringList();
                try {
                    // Same as above: a parse failure is logged and the StringList is still
                    // returned.
                    ResponseParser.parseStatus(response.getText(), result);
                } catch (JSONException e) {
                    Logger.errorException(TAG, e);
                }
                break;
        }
        return result;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object result) {
        dismissLoadingDialog();
        switch (requestCode) {
            case REQUEST_DETAIL:
                ProductApi productApi = (ProductApi) result;
                // isLastPage decides success here; when it is false, the response message is shown
                // and the page is marked failed.
                if (productApi.isLastPage()) {
                    managerData = productApi.getValue();
                    getTitleBar().setTitle(managerData.getString(ContactDetailField.name));
                    // The manager's name is set as the title, but the title's middle area is
                    // hidden at first.
                    goneView(getTitleBar().getLayoutMid());
                    avatarView.setImageUrl(managerData.getString(ContactDetailField.avatar_img), R.mipmap.icon_avatar_default, new DefaultDisplayOption());
                    nameText.setText(managerData.getString(ContactDetailField.name));
                    bankText.setText(managerData.getString(ContactDetailField.bank_name));
                    // star is doubled and capped at 10 for the rating view: star 3 gives 6, star 7
                    // gives 14 and is capped at 10, and star 0 or below hides the rating row.
                    int rating = managerData.getInt(ContactDetailField.star) * 2;
                    if (rating > 10) {
                        rating = 10;
                    }
                    if (rating <= 0) {
                        goneView(ratingLayout);
                    } else {
                        ratingView.setRating(rating);
                    }
                    commentCountText.setText("(" + managerData.getString(ContactDetailField.com_count) + "人评分)");
                    applyCountText.setText(managerData.getString(ContactDetailField.apply_count));
                    areaText.setText(managerData.getString(ContactDetailField.city));
                    descText.setText(managerData.getString(ContactDetailField.remark));
                    rateText.setText(managerData.getString(ContactDetailField.rate));
                    // The tab counters fall back to "0" through the getString default.
                    commentTabText.setText(managerData.getString(ContactDetailField.com_count, "0"));
                    productTabText.setText(managerData.getString(ContactDetailField.xd_count, "0"));
                    // collect_status 1 counts as collected; any other value counts as not
                    // collected.
                    if (managerData.getInt(ContactDetailField.collect_status) == 1) {
                        storeView.setSelected(true);
                        collected = true;
                    } else {
                        collected = false;
                        storeView.setSelected(false);
                    }
                    setViewState(DecorLayout.ViewState.normal);
                    // Pager setup is posted so it runs after this callback returns, once the view
                    // state is normal.
                    new Handler().post(new DetailPagerInitTask(this));
                } else {
                    showToast(productApi.getMessage());
                    setViewState(DecorLayout.ViewState.failed);
                }
                break;
            case REQUEST_COLLECT:
                // Stops the progress animation and shows the store icon again, whatever the
                // outcome.
                hideLoading();
                StringList ret = (StringList) result;
                if (ret.isLastPage()) {
                    // On success the local flag is flipped rather than read back from the server.
                    collected = !collected;
                    storeView.setSelected(collected);
                } else {
                    showToast(ret.getMessage());
                }
                break;
        }
    }

    private void hideLoading() {
        loadingView.stopProgress();
        goneView(loadingView);
        showView(storeView);
    }

    @Override
    public void onNetworkError(int type, NetworkError error) {
        // Only a failed detail request marks the page as failed; a failed collect just restores
        // the store icon through hideLoading.
        if (type == REQUEST_DETAIL) {
            setViewState(DecorLayout.ViewState.failed);
        }
        hideLoading();
    }

    @Override
    public boolean onRetryClick() {
        // When the base class does not handle the retry, the detail request is sent again in
        // loading state; true is always returned.
        if (!super.onRetryClick()) {
            requestType = REQUEST_DETAIL;
            setViewState(DecorLayout.ViewState.loading);
            loadDetail();
        }
        return true;
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.GlobalEvent event, Object data) {
        switch (event) {
            case login_change_data:
                // Replays the action that needed a login, using the same form-data check as the
                // chat click to choose the screen.
                if (pendingLoginAction == LOGIN_FOR_CHAT) {
                    if (!LoanPrefs.getInstance().isEnumsValueExist("key_company", LoanFormKeys.class) && !LoanPrefs.getInstance().isEnumsValueExist("key_person", LoanFormKeys.class) && !LoanPrefs.getInstance().getBoolean("is_perfect_data", false)) {
                        Intent intent1 = new Intent(this, PerfectLoanDataActivity.class);
                        intent1.putExtra("manager_data", managerData);
                        startActivity(intent1);
                    } else {
                        Intent intent2 = new Intent(this, ChatActivity.class);
                        intent2.putExtra("manager_data", managerData);
                        startActivity(intent2);
                    }
                } else if (pendingLoginAction == LOGIN_FOR_COLLECT) {
                    // Repeats the collect steps from onClick, including resetting requestType
                    // right after the call.
                    goneView(storeView);
                    showView(loadingView);
                    loadingView.startProgress();
                    requestType = REQUEST_COLLECT;
                    loadDetail();
                    requestType = REQUEST_DETAIL;
                }
                // Clearing the pending action stops a later login change from replaying it.
                pendingLoginAction = 0;
                break;
        }
    }
}
