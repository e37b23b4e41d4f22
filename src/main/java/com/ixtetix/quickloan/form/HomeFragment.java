/*
 * Home screen fragment that loads a zone-specific home page in two independent network requests
 * and renders banners, loan summary figures and several product and story lists from them.
 * onPrepareData fires both requests for the current zoneId; onNetworkResponse parses each reply
 * and caches its raw text when isLastPage reports success, and onNetworkSuccess or onNetworkError
 * then renders either the fresh result or the cached text. The zone comes from the GPS city at
 * start and from the city picker through onResultData, which clears the banner and reloads. The
 * message badge follows the second response, a stored flag and the chat unread count, with
 * new-message events sent back to the main thread through RedDotRunnable and the global notifier.
 * Title bar clicks and the scroll fade are handled by small helper classes that read this
 * fragment's package-private fields.
 */
package com.ixtetix.quickloan.form;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.ixtetix.calc.lib.activity.MultiCalcActivity;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.calc.lib.inputModule.mgr.SecondHandHouseTradeTaxModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.MonthSalaryTaxMgr;
import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.activity.hdstory.HdStoryViewPagerActivity;
import com.ixtetix.quickloan.activity.loan.SelectMonthMoneyActivity;
import com.ixtetix.quickloan.adapter.banner.BannerAdapter;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.HomeApi;
import com.ixtetix.quickloan.api2.StoryApi;
import com.ixtetix.quickloan.calc.holder.ToolsRepository;
import com.ixtetix.quickloan.ui.dialog.CallDialog;
import com.ixtetix.quickloan.loandetail.ListViewBinder;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.model.product.LoanOrder;
import com.ixtetix.quickloan.model.product.LoanProduct;
import com.ixtetix.quickloan.model.product.ProductListResult;
import com.ixtetix.quickloan.model.product.ProductPage;
import com.ixtetix.quickloan.model.product.ProductPageResponse;
import com.ixtetix.quickloan.form.source.PicSourceType;
import com.ixtetix.quickloan.prefs.HomePrefs;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.hd.base.BaseLazyFragment;
import lib.hd.b.zone.CityZoneConfig;
import lib.hd.notify.GlobalNotifier;
import lib.hd.view.CustomScrollView;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.config.ScreenInsets;
import lib.self.ex.decor.DecorLayout;
import lib.self.util.DisplayUtil;
import lib.self.resource.ResourceHelper;
import lib.self.util.TextUtil;
import lib.self.util.ThreadUtil;
import lib.self.view.pageIndicator.IconPageIndicator;
import lib.self.views.AutoScrollViewPager;

import org.json.JSONException;

/**
 * Implements the chat event listener so new-message events can refresh the badge; it is registered
 * in setViewsValue and unregistered in onDestroy.
 */
public class HomeFragment extends BaseLazyFragment implements EMEventListener {

    /**
     * Must match the request code CityClickListener passes to startActivityForResult.
     */
    private final static int REQUEST_CODE_CITY = 1;

    private BannerAdapter bannerAdapter;

    private AutoScrollViewPager bannerPager;
    private IconPageIndicator bannerIndicator;
    private TextView loanTextView;
    private TextView productTextView;
    private TextView moneyTextView;
    private TextView msgCountView;
    private LinearLayout moduleHdStory;
    private LinearLayout moduleStrategy;
    private LinearLayout moduleLoanPlan;
    private LinearLayout moduleHotLoan;
    private LinearLayout moduleHotCredit;
    private LinearLayout moduleLoanManager;
    private LinearLayout hdStoryList;
    private LinearLayout loanPlanList;
    private LinearLayout strategyList;
    private LinearLayout hotLoanList;
    private LoanProduct loanPlanMore;
    private LinearLayout loanManagerList;
    private LinearLayout hotCreditList;
    private TextView cityTextView;

    private int msgCount;
    /**
     * Package-private so CityClickListener can forward them to the picker; zoneId is the value
     * sent with both home requests.
     */
    String zoneName, zoneId;
    /**
     * Read once in initData; null makes setViewsValue fall back to fixed defaults.
     */
    private CityZoneConfig gpsCity;

    /**
     * Request codes that tell the two home requests apart in the network callbacks.
     */
    private final int partOneRequest = 1;
    private final int partOneRetry   = 1;
    private final int partTwoRequest = 2;

    private final String serviceTel      = "4001234567";
    private final String creditCardTitle = "信用卡";

    /**
     * Holds the last successful raw JSON of each part under part_one and part_two, used when a
     * request fails or reports no success.
     */
    private HomePrefs localCache;
    private LoanProduct hotLoanMore;

    private CustomScrollView scrollView;
    /**
     * Pixel distance read by ScrollAlphaListener; set in setViewsValue.
     */
    int scrollThreshold;
    private final int scrollFadeDistance = 175;

    private final int calcTypeHouse  = 0;
    private final int calcTypeCar    = 1;
    private final int calcTypeTax    = 2;
    private final int calcTypeSalary = 3;

    /**
     * Set by renderPartOne from the hot credit block and sent as the page url by
     * openCreditCardWeb; null until a part-one render.
     */
    private String creditMoreUrl;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected DecorLayout.HeaderPosition getTitleBarState() {
        return DecorLayout.HeaderPosition.above;
    }

    @Override
    public void initTitleBar() {
        // The left city view and right message view each get their own listener, so their clicks
        // never reach onClick.
        getTitleBar().addViewLeft(getLayoutInflater().inflate(R.layout.homepage_titlebar_left, null), new CityClickListener(this));
        getTitleBar().addViewRight(getLayoutInflater().inflate(R.layout.homepage_titlebar_right, null), new MsgCenterClickListener(this));
        getTitleBar().setBackgroundColor(ResourceHelper.getColor(R.color.titlebar_bg_blue));
        // Starts fully transparent; ScrollAlphaListener raises the alpha as the body scrolls.
        getTitleBar().setBackgroundAlpha(0);
    }

    @Override
    public void initData() {
        gpsCity = App.getGpsCity();
        localCache = HomePrefs.getInstance();
        bannerAdapter = new BannerAdapter(getActivity());
    }

    @Override
    public void findViews() {
        cityTextView = (TextView) findViewById(R.id.homepage_titlebar_tv_left_city);
        msgCountView = (TextView) findViewById(R.id.homepage_tv_msg_num);
        scrollView = (CustomScrollView) findViewById(R.id.homepage_sv_body);
        bannerPager = (AutoScrollViewPager) findViewById(R.id.homepage_asvp);
        bannerIndicator = (IconPageIndicator) findViewById(R.id.homepage_indicator);
        loanTextView = (TextView) findViewById(R.id.homepage_tv_loan);
        productTextView = (TextView) findViewById(R.id.homepage_tv_product);
        moneyTextView = (TextView) findViewById(R.id.homepage_tv_money);
        moduleHdStory = (LinearLayout) findViewById(R.id.homepage_layout_module_hdstory);
        moduleStrategy = (LinearLayout) findViewById(R.id.homepage_layout_module_strategy);
        moduleLoanPlan = (LinearLayout) findViewById(R.id.homepage_layout_module_loanplan);
        moduleHotLoan = (LinearLayout) findViewById(R.id.homepage_layout_module_hotloan);
        moduleHotCredit = (LinearLayout) findViewById(R.id.homepage_layout_module_hotcredit);
        moduleLoanManager = (LinearLayout) findViewById(R.id.homepage_layout_module_loanmanager);
        hdStoryList = (LinearLayout) findViewById(R.id.homepage_layout_hd_story);
        loanPlanList = (LinearLayout) findViewById(R.id.homepage_layout_loan_plan);
        strategyList = (LinearLayout) findViewById(R.id.homepage_layout_strategy);
        hotLoanList = (LinearLayout) findViewById(R.id.homepage_layout_hot_loan);
        loanManagerList = (LinearLayout) findViewById(R.id.homepage_layout_loan_manager);
        hotCreditList = (LinearLayout) findViewById(R.id.homepage_layout_hot_credit);
    }

    @Override
    public void setViewsValue() {
        if (null != gpsCity) {
            zoneName = gpsCity.getString(CityZoneConfig.CityZoneField.zone_name);
            cityTextView.setText(zoneName);
            // Kept as text because both requests and the city picker exchange the zone id as a
            // string.
            zoneId = "" + gpsCity.getInt(CityZoneConfig.CityZoneField.zone_id);
        } else {
            // Without a GPS city the label and zoneId fall back to fixed defaults.
            cityTextView.setText("北京市");
            zoneId = "110100";
        }

        // Each id registered here is dispatched by onClick.
        setOnClickListener(R.id.homepage_tv_more_loan);
        setOnClickListener(R.id.homepage_tv_hot_loan_plan);
        setOnClickListener(R.id.homepage_layout_petty_loan);
        setOnClickListener(R.id.homepage_layout_credit_card);
        setOnClickListener(R.id.homepage_layout_personal_loan);
        setOnClickListener(R.id.homepage_layout_company_loan);
        setOnClickListener(R.id.homepage_tv_hdstory);
        setOnClickListener(R.id.homepage_tv_more_cards);
        setOnClickListener(R.id.homepage_layout_calc_house);
        setOnClickListener(R.id.homepage_layout_calc_car);
        setOnClickListener(R.id.homepage_layout_calc_tax);
        setOnClickListener(R.id.homepage_layout_calc_salary);
        setOnClickListener(R.id.homepage_layout_call);
        setOnClickListener(R.id.homepage_tv_loanmanager);
        setOnClickListener(R.id.homepage_tv_strategy);
        setOnClickListener(R.id.homepage_tv_tools);

        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setInterval(4000L);
        bannerPager.setScrollDuration(600);
        // 3 dp gap between indicator icons, converted to pixels for the current screen.
        bannerIndicator.setIndicatorSpace(DisplayUtil.dpToPxFloat(3.0F, App.ct()));
        bannerIndicator.setViewPager(bannerPager);

        onPrepareData();

        // Fade distance minus the title bar height, both in dp; e.g. with a 48 dp bar at density 2
        // this is 350 − 96 = 254 px.
        scrollThreshold = dpToPx(scrollFadeDistance) - dpToPx(ScreenInsets.getTitleBarHeight());
        scrollView.setOnScrollListener(new ScrollAlphaListener(this));

        // Only new-message events are subscribed.
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[] {
            EMNotifierEvent.Event.EventNewMessage
        });
    }

    @Override
    public void onPrepareData() {
        // Only the part-one callbacks dismiss this dialog, so the spinner ends when the banners
        // and product lists are ready, whatever part two does.
        this.showLoadingDialog();

        // The two requests are independent; their replies may come in either order and each
        // renders only its own modules.
        this.exeNetworkRequest(partOneRequest, ApiRequests.getIndex(zoneId));
        this.exeNetworkRequest(partTwoRequest, ApiRequests.getIndexPartTwo(zoneId));
    }

    @Override
    public Object onNetworkResponse(final int requestCode, final ResponseBody response) {
        // The object returned here is what onNetworkSuccess casts back to HomeApi or StoryApi by
        // the same request code.
        if (partOneRequest == requestCode) {
            HomeApi homeApi = new HomeApi();
            try {
                // A parse failure is only logged, and the partly filled object is still returned,
                // so onNetworkSuccess decides by isLastPage, which is true on a success code.
                ResponseParser.parseHome(response.getText(), homeApi);
                if (homeApi.isLastPage()) {
                    // The raw text is cached so loadCachedPartOne can parse it again later.
                    localCache.save("part_one", response.getText());
                }
            } catch (JSONException e) {
                Logger.error(TAG, e.toString());
            }
            return homeApi;
        } else if (partTwoRequest == requestCode) {
            StoryApi storyApi = new StoryApi();
            try {
                ResponseParser.parseStory(response.getText(), storyApi);
                if (storyApi.isLastPage()) {
                    localCache.save("part_two", response.getText());
                }
            } catch (JSONException e) {
                Logger.error(TAG, e.toString());
            }
            return storyApi;
        }
        // Unknown request codes fall through to the base class.
        return super.onNetworkResponse(requestCode, response);
    }

    @Override
    public void onNetworkSuccess(final int requestCode, final Object response) {
        if (requestCode == partOneRequest) {
            this.dismissLoadingDialog();
            // Part one decides the whole page state; part two only shows or hides its own modules.
            this.setViewState(DecorLayout.ViewState.normal);
            HomeApi homeApi = (HomeApi) response;

            if (homeApi.isLastPage()) {
                this.renderPartOne(homeApi);
            } else {
                // A reply that parsed but did not report success is treated like a network error
                // and replaced by cached data.
                this.loadCachedPartOne();
            }
        } else if (requestCode == partTwoRequest) {
            StoryApi storyApi = (StoryApi) response;
            if (storyApi.isLastPage()) {
                this.renderPartTwo(storyApi);
            } else {
                this.loadCachedPartTwo();
            }
        }
    }

    @Override
    public void onNetworkError(final int requestCode, final NetworkError error) {
        super.onNetworkError(requestCode, error);

        if (partOneRequest == requestCode) {
            this.dismissLoadingDialog();
            this.loadCachedPartOne();
        } else {
            this.loadCachedPartTwo();
        }
    }

    /**
     * Falls back to the last successful part-one text; with none cached the page shows the failed
     * state.
     */
    private void loadCachedPartOne() {
        String text = localCache.getString("part_one");
        if (TextUtil.isEmpty(text)) {
            setViewState(DecorLayout.ViewState.failed);
        } else {
            setViewState(DecorLayout.ViewState.normal);

            HomeApi cachedApi = new HomeApi();
            try {
                ResponseParser.parseHome(text, cachedApi);
            } catch (JSONException e) {
                // A parse error is logged and the partly filled object is still rendered.
                Logger.errorException(TAG, e);
            }
            this.renderPartOne(cachedApi);
        }
    }

    /**
     * With no cached text the story and strategy modules are hidden; the message badge is left as
     * it was.
     */
    private void loadCachedPartTwo() {
        String text = localCache.getString("part_two");
        if (TextUtil.isEmpty(text)) {
            goneView(moduleHdStory);
            goneView(moduleStrategy);
        } else {
            StoryApi cachedApi = new StoryApi();
            try {
                ResponseParser.parseStory(text, cachedApi);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
            this.renderPartTwo(cachedApi);
        }
    }

    private void renderPartOne(final HomeApi homeApi) {
        List<PicSourceType> bannersList = homeApi.getItems();
        // A missing or empty banner list is replaced by one placeholder with empty url and image,
        // so the pager and indicator still have a page.
        if (bannersList == null || bannersList.isEmpty()) {
            // 显示缺省页
            PicSourceType picSource = new PicSourceType();
            picSource.save(PicSourceType.PicSource.url, "");
            picSource.save(PicSourceType.PicSource.img, "");
            bannersList = new ArrayList<PicSourceType>();
            bannersList.add(picSource);
        }
        bannerAdapter.setData(bannersList);
        bannerAdapter.notifyDataSetChanged();
        bannerIndicator.notifyDataSetChanged();
        if (bannerPager != null) {
            bannerPager.startAutoScroll(); // 开启轮播
        }

        LoanOrder loanOrder = (LoanOrder) homeApi.getSerializable(HomeApi.Param.plat_list);
        // A missing summary leaves the three counters showing their previous text.
        if (loanOrder != null) {
            loanTextView.setText(loanOrder.getString(LoanOrder.LoanOrderField.loan));
            productTextView.setText(loanOrder.getString(LoanOrder.LoanOrderField.product));
            moneyTextView.setText(loanOrder.getString(LoanOrder.LoanOrderField.money));
        }

        ProductPageResponse loanPlan = (ProductPageResponse) homeApi.getSerializable(HomeApi.Param.loan_plan);
        // Each module below is hidden when its list is null or empty, yet its binder is still
        // called with that list.
        List loanPlanList2 = (List) loanPlan.getSerializable(ProductPageResponse.ProductPageResponseField.list);
        if (loanPlanList2 == null || loanPlanList2.isEmpty()) {
            goneView(moduleLoanPlan);
        } else {
            showView(moduleLoanPlan);
        }
        ListViewBinder.bindProductItems(loanPlanList, loanPlanList2);
        // Used by the more-loans click in onClick; null until a part-one render.
        loanPlanMore = (LoanProduct) loanPlan.getSerializable(ProductPageResponse.ProductPageResponseField.more);

        ProductListResult hotCredit = (ProductListResult) homeApi.getSerializable(HomeApi.Param.hot_cred);
        creditMoreUrl = hotCredit.getString(ProductListResult.ProductListResultField.more_url);
        List creditList = (List) hotCredit.getSerializable(ProductListResult.ProductListResultField.list);
        if (null == creditList || creditList.isEmpty()) {
            goneView(moduleHotCredit);
        } else {
            showView(moduleHotCredit);
        }
        ListViewBinder.bindOrderItems(hotCreditList, creditList);

        ProductPage productPage = (ProductPage) homeApi.getSerializable(HomeApi.Param.hot_pro);
        List hotProList = (List) productPage.getSerializable(ProductPage.ProductPageField.list);
        if (hotProList == null || hotProList.isEmpty()) {
            goneView(moduleHotLoan);
        } else {
            showView(moduleHotLoan);
        }
        ListViewBinder.bindTabItems(hotLoanList, hotProList);
        // Used by the hot-loan-plan click in onClick.
        hotLoanMore = (LoanProduct) productPage.getSerializable(ProductPage.ProductPageField.more);

        List loanMangemList = (List) homeApi.getSerializable(HomeApi.Param.xdy_list);
        if (loanMangemList == null || loanMangemList.isEmpty()) {
            goneView(moduleLoanManager);
        } else {
            showView(moduleLoanManager);
        }
        ListViewBinder.bindPlainItems(loanManagerList, loanMangemList);
    }

    private void renderPartTwo(final StoryApi storyApi) {
        List<FavoriteKeys> hdStoryList2 = storyApi.getItems();
        if (null == hdStoryList2 || hdStoryList2.isEmpty()) {
            goneView(moduleHdStory);
        } else {
            showView(moduleHdStory);
        }
        ListViewBinder.bindLoanItems(hdStoryList, hdStoryList2);

        ArrayList strategyList2 = (ArrayList) storyApi.getSerializable(StoryApi.Param.hd_gl_list);
        if (strategyList2 == null || strategyList2.isEmpty()) {
            goneView(moduleStrategy);
        } else {
            showView(moduleStrategy);
        }
        ListViewBinder.bindDividedItems(strategyList, strategyList2);

        // A missing msg_count reads as 0.
        msgCount = storyApi.getInt(StoryApi.Param.msg_count, 0);
        if (msgCount != 0) {
            showView(msgCountView);
            // Persists the flag that refreshMsgBadge reads alongside the chat unread count; this
            // is the only place in the fragment that writes it.
            LoanPrefs.getInstance().save("is_has_msg", true);
        } else {
            goneView(msgCountView);
        }
    }

    @Override
    public void onClick(final View v) {
        // Only ids registered in setViewsValue reach here; any other id is ignored.
        switch (v.getId()) {
            case R.id.homepage_layout_petty_loan:
                // Passes preset money and month strings, a loan type and the tracking event name.
                openLoanSelect("1", "6", 1, "petty_loan_button");
                break;

            case R.id.homepage_layout_personal_loan:
                openLoanSelect("10", "24", 1, "personal_loans_userbutton");
                break;

            case R.id.homepage_layout_company_loan:
                openLoanSelect("50", "12", 2, "campany_loans_button");
                break;

            case R.id.homepage_layout_credit_card:
            case R.id.homepage_tv_more_cards:
                trackEvent("credit_card_button");
                // Both the shortcut and the more-cards link open the same page, using the url from
                // the last part-one render.
                openCreditCardWeb();
                break;

            case R.id.homepage_tv_hdstory:
                trackEvent("LoanStory");
                startActivity(HdStoryViewPagerActivity.class);
                break;

            case R.id.homepage_tv_more_loan:
                ListViewBinder.startLoanListActivity(getActivity(), loanPlanMore);
                break;

            case R.id.homepage_tv_hot_loan_plan:
                ListViewBinder.startLoanListActivity(getActivity(), hotLoanMore);
                break;

            case R.id.homepage_tv_loanmanager:
                // Asks the host pager, through the global notifier, to switch to the page index
                // given as the parameter.
                GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.view_pager_switch, 2);
                break;

            case R.id.homepage_tv_strategy:
                GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.view_pager_switch, 1);
                break;

            case R.id.homepage_tv_tools:
                GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.view_pager_switch, 3);
                break;

            case R.id.homepage_layout_calc_house:
                openCalculator(calcTypeHouse);
                break;

            case R.id.homepage_layout_calc_car:
                openCalculator(calcTypeCar);
                break;

            case R.id.homepage_layout_calc_tax:
                openCalculator(calcTypeTax);
                break;

            case R.id.homepage_layout_calc_salary:
                openCalculator(calcTypeSalary);
                break;

            case R.id.homepage_layout_call:
                CallDialog callDialog = new CallDialog(getActivity());
                callDialog.setPhone(serviceTel);
                callDialog.show();
                break;

            default:
                break;
        }
    }

    /**
     * Opens the amount and term picker prefilled with the given values, then records the tracking
     * event once the activity is started.
     */
    private void openLoanSelect(final String money, final String month, final int loanType, final String event) {
        Intent intent = new Intent(this.getActivity(), SelectMonthMoneyActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("month", month);
        intent.putExtra("loanType", loanType);
        startActivity(intent);

        trackEvent(event);
    }

    private void openCreditCardWeb() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebViewActivity.class);
        intent.putExtra("url", creditMoreUrl);
        intent.putExtra("title", creditCardTitle);
        intent.putExtra("js_title", false);
        // Started through the context, so no result comes back to this fragment.
        getContext().startActivity(intent);
    }

    /**
     * Wraps one input module class in a named calculator for MultiCalcActivity.
     */
    private Calculator createCalculator(final String calcName, final Class<?> appModuleMgr) {
        Calculator calculator = new Calculator();
        calculator.setName(calcName);
        calculator.add(appModuleMgr);
        return calculator;
    }

    /**
     * Builds the house, car, tax and salary calculators in that order, so the calcType constants
     * index them. This needs at least two calculators in the tools' quick group. All four are rebuilt
     * on every click, but only the chosen one is passed on.
     */
    private void openCalculator(final int type) {
        ArrayList<Calculator> calcList = new ArrayList<Calculator>();
        calcList.add(ToolsRepository.getInstance().getQuickCalcClassify().getCalculators().get(0));
        calcList.add(ToolsRepository.getInstance().getQuickCalcClassify().getCalculators().get(1));

        Calculator taxCalc = createCalculator("二手房交易税", SecondHandHouseTradeTaxModuleMgr.class);
        Calculator salaryCalc = createCalculator("月薪", MonthSalaryTaxMgr.class);
        calcList.add(taxCalc);
        calcList.add(salaryCalc);

        Intent intent = new Intent(getActivity(), MultiCalcActivity.class);
        // A type outside 0 to 3 makes get throw IndexOutOfBoundsException; the chosen calculator
        // goes as a Serializable extra.
        intent.putExtra("MultiCalcParam", (Serializable) calcList.get(type));
        startActivity(intent);
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Resumes the carousel each time the fragment becomes visible; onInvisible stops it again.
        if (bannerPager != null) {
            bannerPager.startAutoScroll(); // 开启轮播
        }
        refreshMsgBadge();
    }

    private void refreshMsgBadge() {
        // The badge shows when the chat manager reports any unread message or the stored flag from
        // renderPartTwo is set.
        if (0 < EMChatManager.getInstance().getUnreadMsgsCount() || LoanPrefs.getInstance().getBoolean("is_has_msg")) {
            showView(msgCountView);
        } else {
            goneView(msgCountView);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        if (bannerPager != null) {
            bannerPager.stopAutoScroll();
        }
    }

    @Override
    protected void onResultData(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled picks and results for other request codes are ignored.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_CITY == requestCode) {
            // Reads back the same extra keys CityClickListener sent.
            zoneName = data.getStringExtra("zone_names");
            zoneId = data.getStringExtra("zone_ids");

            cityTextView.setText(zoneName);

            // Clears the old zone's banners and sets the adapter again so the pager starts over
            // before the new data arrives.
            bannerAdapter.removeAll();
            bannerAdapter.notifyDataSetChanged();
            bannerPager.setAdapter(bannerAdapter);

            // Reloads both parts for the new zoneId.
            onPrepareData();
        }
    }

    @Override
    public boolean onRetryClick() {
        // Reloads only when the base class did not handle the retry; the click is always reported
        // as handled.
        if (!super.onRetryClick()) {
            onPrepareData();
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so chat events stop reaching this fragment.
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onDestroy();
        // The null check skips the release if it has already happened.
        if (bannerAdapter != null) {
            bannerAdapter.onDestroy();
            bannerAdapter = null;
        }
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.GlobalEvent event, Object params) {
        switch (event) {
            // Dispatched by RedDotRunnable after a new chat message.
            case main_me_show_red_dot:
                refreshMsgBadge();
                break;

            default:
                break;
        }
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // Hands the event to the main thread, where RedDotRunnable dispatches the red-dot event
        // that onGlobalNotify turns into a badge refresh.
        ThreadUtil.runOnMain(new RedDotRunnable(this));
    }

}
