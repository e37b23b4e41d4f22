/*
 * Shows a paged, filterable list of loan products. initData takes the starting filters from the
 * Intent and the zone from the GPS city, and getDataFromNet sends every filter id together with
 * the base class's limit and offset. Each tab in the filter bar opens a popup; the choices come
 * back as refresh_lp_list notifications, which update the ids and labels and reload from the
 * start. A city pick returns through onActivityResult. Tapping a row opens LPDetailActivity with
 * the current amount, term, zone and that product's id.
 */
package com.ixtetix.quickloan.activity.loan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.popup.FilterCommonPopup;
import com.ixtetix.quickloan.activity.popup.FilterConditionPopup;
import com.ixtetix.quickloan.adapter.select.BankListAdapter;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api.credit.ProListApi;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import com.ixtetix.quickloan.bean.ParamKeys;
import com.ixtetix.quickloan.model.config.ConfigManager;
import com.ixtetix.quickloan.model.keys.BankCardKeys;
import com.ixtetix.quickloan.model.keys.ClickKeys;

import lib.hd.activity.base.BaseSRListActivity;
import lib.hd.model.IdValueStore;
import lib.hd.b.zone.CityZoneConfig;
import lib.hd.notify.GlobalNotifier;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.ViewHolderAdapter;

import org.json.JSONException;

/**
 * 信贷产品--列表
 */
public class LPListActivity extends BaseSRListActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_lp_list;
    }

    @Override
    public ViewHolderAdapter initAdapter() {
        return new BankListAdapter();
    }

    @Override
    public void initData() {
        // Source, type, condition and sort start at "0" unless the Intent supplies an item for
        // them; amount and term ids stay null when their extras are missing.
        sourceId = typeId = conditionId = "0";
        moneyItem = (IdValueStore) getIntent().getSerializableExtra("money");
        monthItem = (IdValueStore) getIntent().getSerializableExtra("month");
        conditionItem = (ClickKeys) getIntent().getSerializableExtra(ParamKeys.ASSURE_TYPE_KEY);
        typeItem = (ClickKeys) getIntent().getSerializableExtra("type_id");
        sortId = "0";// 排序

        // The zone comes from the GPS city, and cityText shows the matching name, until a city
        // pick replaces both.
        zoneId = App.getGpsCity().getString(CityZoneConfig.CityZoneField.zone_id);

        if (moneyItem != null)
            moneyId = moneyItem.getString(IdValueStore.IdValueType.id);
        if (monthItem != null)
            monthId = monthItem.getString(IdValueStore.IdValueType.id);
        if (conditionItem != null)
            conditionId = conditionItem.getString(ClickKeys.ClickField.id);
        if (typeItem != null)
            typeId = typeItem.getString(ClickKeys.ClickField.id);
    }

    @Override
    public void getDataFromNet() {
        // Every filter id goes with each page request, so a filter change needs a reset and reload
        // to keep pages consistent.
        exeNetworkRequest(REQUEST_LIST_DATA, ApiRequests.getProductList(zoneId, moneyId, monthId, sortId, sourceId, typeId, conditionId, getLimit(), getOffset()));
    }

    @Override
    public void initTitleBar() {
        getTitleBar().addBackIcon(R.mipmap.title_back, (Activity) this);
        getTitleBar().addTextMid("全部贷款", Color.BLACK);
        getTitleBar().setBackgroundResource(R.color.white);

        View titleView = getLayoutInflater().inflate(R.layout.activity_lp_list_titlebar, null);
        cityText = (TextView) titleView.findViewById(R.id.lp_list_tv_city);
        cityText.setText(App.getGpsCity().getString(CityZoneConfig.CityZoneField.zone_name));

        // The whole title-bar view, not only the city label, opens the city picker.
        titleView.setOnClickListener(new CityClickListener(LPListActivity.this));

        getTitleBar().addViewRight(titleView, null);
    }

    /*********************************** 视图定义 ************************************/


    private TextView cityText;

    private View filterTitleView;
    private TextView sumText, moneyText, monthText, sortText, conditionText;
    View conditionView, moneyView, monthView, sortView;


    @Override
    public void findViews() {
        super.findViews();
        sumText = (TextView) findViewById(R.id.lp_list_tv_sum);
        filterTitleView = findViewById(R.id.lp_list_filter_title);
        moneyText = (TextView) findViewById(R.id.lp_list_filter_tv_money);
        monthText = (TextView) findViewById(R.id.lp_list_filter_tv_month);
        sortText = (TextView) findViewById(R.id.lp_list_filter_tv_sort);
        conditionText = (TextView) findViewById(R.id.lp_list_filter_tv_condition);
        conditionView = findViewById(R.id.lp_list_filter_condition);
        moneyView = findViewById(R.id.lp_list_filter_money);
        monthView = findViewById(R.id.lp_list_filter_month);
        sortView = findViewById(R.id.lp_list_filter_sort);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        setOnClickListener(R.id.lp_list_filter_condition);
        setOnClickListener(R.id.lp_list_filter_money);
        setOnClickListener(R.id.lp_list_filter_month);
        setOnClickListener(R.id.lp_list_filter_sort);

        // The amount and term labels show the display values of the items from the Intent, while
        // the ids in initData are what get sent to the server.
        moneyText.setText(moneyItem.getString(IdValueStore.IdValueType.val));
        monthText.setText(monthItem.getString(IdValueStore.IdValueType.val));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.lp_list_filter_money:

                // The second argument (1 amount, 2 term, 3 sort) is the same number as the type
                // values handled in onGlobalNotify.
                FilterCommonPopup moneyPopup = new FilterCommonPopup(LPListActivity.this, 1);
                moneyPopup.setOnDismissListener(new LoanListDismissOListener(LPListActivity.this));
                // The current moneyId is passed along with the items, so the popup gets the id
                // that is now in effect.
                moneyPopup.fillFilter(ConfigManager.getInstance().getBannerItems(), moneyId);
                moneyPopup.showAsDropDown(filterTitleView);
                // The tab's selected state is flipped on opening; each popup has its own dismiss
                // listener class.
                toggleSelected(moneyView);
                break;

            case R.id.lp_list_filter_month:
                FilterCommonPopup monthPopup = new FilterCommonPopup(LPListActivity.this, 2);
                monthPopup.setOnDismissListener(new LoanListDismissPListener(LPListActivity.this));
                monthPopup.fillFilter(ConfigManager.getInstance().getRecommendItems(), monthId);
                monthPopup.showAsDropDown(filterTitleView);
                toggleSelected(monthView);
                break;

            case R.id.lp_list_filter_sort:
                FilterCommonPopup sortPopup = new FilterCommonPopup(LPListActivity.this, 3);
                sortPopup.setOnDismissListener(new SecondPopupDismissListener(LPListActivity.this));
                sortPopup.fillFilter(ConfigManager.getInstance().getHotItems(), sortId);
                sortPopup.showAsDropDown(filterTitleView);
                toggleSelected(sortView);
                break;

            case R.id.lp_list_filter_condition:
                FilterConditionPopup filterPopup = new FilterConditionPopup(LPListActivity.this);
                filterPopup.setOnDismissListener(new FirstPopupDismissListener(LPListActivity.this));
                // The stored positions and items go back into the popup, so it reopens with the
                // last condition choice.
                filterPopup.applySelection(conditionFirst, conditionSecond, conditionThird, conditionItem, typeItem);
                filterPopup.showAsDropDown(filterTitleView);
                toggleSelected(conditionView);
                break;

            default:
                break;
        }
    }

    /**
     * Flips the state instead of setting it, so a second call undoes the first.
     */
    private void toggleSelected(View view) {
        view.setSelected(!view.isSelected());
    }

    @Override
    public View getFooterEmptyView() {
        return EmptyViewFactory.createEmptyView();
    }

    /*********************************** 数据定义 ************************************/

    private String zoneId, moneyId, monthId, sortId;
    private String sourceId, typeId, conditionId;

    private IdValueStore moneyItem, monthItem;
    private ClickKeys typeItem, conditionItem;

    /**
     * Positions of the last choice in the three condition groups; they are 0 until a type-4
     * notification arrives.
     */
    private int conditionFirst, conditionSecond, conditionThird;

    /**
     * REQUEST_ZONE is the code that onActivityResult matches for a city pick; REQUEST_LIST_DATA
     * tags the list request.
     */
    private final static int REQUEST_LIST_DATA = 0, REQUEST_ZONE = 1, REQUEST_MONEY = 1, REQUEST_MONTH = 2, REQUEST_SORT = 3, REQUEST_CONDITION = 4;

    @Override
    public Object onNetworkResponse(int action, ResponseBody rb) {
        ProListApi listApi = new ProListApi();
        try {
            ResponseParser.parseProList(rb.getText(), listApi);
        } catch (JSONException e) {
            Logger.errorException(TAG, e);
        }
        return listApi;
    }

    @Override
    public void onNetworkSuccess(int action, Object result) {
        // The base class handles the list page first; then the total count from the reply is
        // shown.
        super.onNetworkSuccess(action, result);
        ProListApi listApi = (ProListApi) result;
        sumText.setText(listApi.getString(ProListApi.Param.count));
    }

    @Override
    public void onItemClick(View view, int position) {
        BankCardKeys item = (BankCardKeys) getItem(position);
        Intent intent = new Intent(LPListActivity.this, LPDetailActivity.class);
        // The detail screen gets the filter ids, not the display labels, as its amount and term.
        intent.putExtra("money", moneyId);
        intent.putExtra("month", monthId);
        intent.putExtra("zone_id", zoneId);
        intent.putExtra("id", item.getString(BankCardKeys.BankCardField.id));
        startActivity(intent);
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.GlobalEvent eventId, Object arg) {
        switch (eventId) {
            case refresh_lp_list:
                // A null argument is ignored, with no reset or reload.
                if (arg != null) {
                    Intent intent = (Intent) arg;
                    IdValueStore item = (IdValueStore) intent.getSerializableExtra(ParamKeys.UNIT_KEY);
                    // type is -1 when the extra is missing. Types 1 to 3 need a non-null item and
                    // set one id and label. Type 4 reads the condition strings and positions
                    // whether or not an item is present.
                    int type = intent.getIntExtra(ParamKeys.TYPE_KEY_2, -1); // 1 2 3 //筛选类型--贷款额度、期限、排序
                    if (item != null) {
                        String id = item.getString(IdValueStore.IdValueType.id);
                        if (type == 1) {
                            moneyId = id;
                            moneyText.setText(item.getString(IdValueStore.IdValueType.val));
                        }
                        if (type == 2) {
                            monthId = id;
                            monthText.setText(item.getString(IdValueStore.IdValueType.val));
                        }
                        if (type == 3) {
                            sortId = id;
                            sortText.setText(item.getString(IdValueStore.IdValueType.val));
                            // Marks the sort label as active once a sort has been picked.
                            sortText.setSelected(true);
                        }
                    }

                    if (type == 4) {
                        sourceId = intent.getStringExtra(ParamKeys.LOAN_SPECIAL_KEY);
                        typeId = intent.getStringExtra(ParamKeys.LOAN_TYPE_KEY_2); // 类型
                        conditionId = intent.getStringExtra(ParamKeys.ASSURE_TYPE_KEY);
                        conditionFirst = intent.getIntExtra(ParamKeys.LOAN_SPECIAL_POSITION_KEY, 0);
                        conditionSecond = intent.getIntExtra(ParamKeys.LOAN_TYPE_POSITION_KEY, 0);
                        conditionThird = intent.getIntExtra(ParamKeys.ASSURE_TYPE_POSITION_KEY, 0);
                        // The previous condition and type items are replaced with empty ClickKeys,
                        // so the condition popup reopens from the stored positions.
                        typeItem = new ClickKeys();
                        conditionItem = new ClickKeys();
                        conditionText.setSelected(true);
                    }
                    // Any notification with an argument resets paging and reloads, even when its
                    // type matched none of the cases above.
                    resetNetDataState();
                    refresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result for REQUEST_ZONE is handled. Its zone_names and zone_ids extras
        // replace the city label and the zone id, and then the list reloads from the start.
        if (requestCode == REQUEST_ZONE && data != null) {
            cityText.setText(data.getStringExtra("zone_names"));
            zoneId = data.getStringExtra("zone_ids");
            resetNetDataState();
            refresh();
        }
    }
}
