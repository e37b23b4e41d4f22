/*
 * Builds, submits and handles the reply for a loan form whose items depend on the inherited
 * personType. setViewsValue creates each case's selection, id-card and amount items, prefills the
 * id card for a logged-in user and attaches amount watchers. onPrepareData reads the same items
 * back by LoanFormField key into one ApiRequests.applySecondStep call. onNetworkResponse parses
 * the reply into a UserApi, and onNetworkSuccess then opens a web page, sends handler message 1
 * and saves the items, or shows the server message. The two amount items are kept in fields so
 * that setViewsValue can bind watchers to them after the base class runs.
 */
package com.ixtetix.quickloan.form2;

import android.widget.EditText;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.UserApi;
import com.ixtetix.quickloan.ui.dialog.LoanCountdownDialog;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import com.ixtetix.quickloan.form.item.FormItem;
import com.ixtetix.quickloan.form.item.FormItem.FormItemType;
import com.ixtetix.quickloan.form.item.SymbolFormItem;
import com.ixtetix.quickloan.model.keys.LoanFormKeys.LoanFormField;
import com.ixtetix.quickloan.model.keys.PushKeys;
import com.ixtetix.quickloan.model.keys.PushKeys.PushField;
import com.ixtetix.quickloan.wheel.SingleSelectionField;
import lib.hd.model.IdValueStore;
import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.form.ProfileFormItem;
import lib.hd.form.ProfileFormItem.ProfileKey;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.util.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

public class LoanApplyFormFragment extends LoanStepFragment {

    /**
     * Fixed personType codes. setViewsValue compares against modePersonal (1) and modeThree (3),
     * the two cases that create the weixin and alipay amount items.
     */
    private final int modePersonal;
    private final int modeCompany;
    private final int modeThree;
    private final int modeFour;
    private final int modeFive;
    private final int modeNone;
    /**
     * Set only in the personType 1 and 3 branches of setViewsValue and otherwise left null; the
     * guard before bindAmountWatcher uses the same two values, so a null item is never bound.
     */
    private SymbolFormItem weixinAmountField;
    private SymbolFormItem alipayAmountField;

    public LoanApplyFormFragment() {
        this.modePersonal = 1;
        this.modeCompany = 2;
        this.modeThree = 3;
        this.modeFour = 4;
        this.modeFive = 5;
        this.modeNone = 0;
    }

    /**
     * Adds nothing beyond the LoanStepFragment setup.
     */
    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Returns a one-element list holding a type-6 child item saved under the work_license name,
     * with left and right data from getDataConfig() keys A and B. It is passed as the child list
     * of the manage_address selection in personType 2, 4 and 5, and onPrepareData later reads its
     * value back through getChild with that same name.
     */
    private ArrayList<ProfileFormItem> buildBusinessYearItems() {
        ArrayList<ProfileFormItem> items = new ArrayList<>();
        ProfileFormItem item = new ProfileFormItem();
        item.save(ProfileKey.name, "\u8425\u4e1a\u6267\u7167\u529e\u7406\u5e74\u9650");
        item.save(ProfileKey.en, LoanFormField.work_license.toString());
        item.save(ProfileKey.type, 6);
        item.save(ProfileKey.left_data, getDataConfig().getKeyA());
        item.save(ProfileKey.right_data, getDataConfig().getKeyB());
        item.save(ProfileKey.tips, "\u8bf7\u9009\u62e9\u8425\u4e1a\u6267\u7167\u529e\u7406\u5e74\u9650");
        items.add(item);
        return items;
    }

    /**
     * Builds three items with addItem: two type-1 entries whose options come from the right and
     * center cache lists, and one type-2 entry with null options. Each call creates a new list.
     */
    private ArrayList<ProfileFormItem> buildHouseItems() {
        ArrayList<ProfileFormItem> items = new ArrayList<>();
        addItem(items, "\u662f\u5426\u63a5\u53d7\u623f\u4ea7\u62b5\u62bc", LoanFormField.house_pledge.toString(), 1, getDataCache().getRightItems());
        addItem(items, "\u540d\u4e0b\u623f\u4ea7\u7c7b\u578b", LoanFormField.house_leixing.toString(), 1, getDataCache().getCenterItems());
        addItem(items, "\u623f\u4ea7\u4f30\u503c", LoanFormField.house_price.toString(), 2, null);
        return items;
    }

    /**
     * Same pattern as buildHouseItems with two entries: a type-1 entry using the cache's left list
     * and a type-2 entry with no options.
     */
    private ArrayList<ProfileFormItem> buildCarItems() {
        ArrayList<ProfileFormItem> items = new ArrayList<>();
        addItem(items, "\u662f\u5426\u63a5\u53d7\u8f66\u8f86\u62b5\u62bc", LoanFormField.car_pledge.toString(), 1, getDataCache().getLeftItems());
        addItem(items, "\u8f66\u4ea7\u4f30\u503c", LoanFormField.car_price.toString(), 2, null);
        return items;
    }

    /**
     * Creates a fresh ProfileFormItem on each call and saves name, en field, type and option list
     * into it; options may be null, as the type-2 entries pass.
     */
    private void addItem(ArrayList<ProfileFormItem> items, String name, String field, int type, ArrayList<IdValueStore> options) {
        ProfileFormItem item = new ProfileFormItem();
        item.save(ProfileKey.name, name);
        item.save(ProfileKey.en, field);
        item.save(ProfileKey.type, type);
        item.save(ProfileKey.option, options);
        items.add(item);
    }

    /**
     * Builds the form items for the current personType in display order. The switch has no
     * default, so a personType outside 1 to 5 adds no items here.
     */
    @Override
    public void setViewsValue() {
        FormItem item;
        switch (this.personType) {
            case 1:
                // Case 1 is the only branch with a profession item and the two-column work_license
                // picker, whose two lists come from getDataCache() keys A and B; onPrepareData
                // reads both back only for personType 1.
                addSimpleItem("\u804c\u4e1a\u8eab\u4efd", LoanFormField.profession, getDataCache().getListItems(), null, "", "\u804c\u4e1a\u8eab\u4efd");
                addSpinnerItem(FormItemType.wheel_multi_date, "\u5f53\u524d\u5355\u4f4d\u5de5\u9f84", LoanFormField.work_license, getDataCache().getKeyA(), "\u5e74", getDataCache().getKeyB(), "\u6708", null, "", "\u8bf7\u9009\u62e9\u5f53\u524d\u5355\u4f4d\u5de5\u9f84");
                addSimpleItem("\u8d37\u6b3e\u7528\u9014", LoanFormField.use_company, getDataCache().getUseCompanyOptions(), null, "", "\u8bf7\u9009\u62e9\u8d37\u6b3e\u7528\u9014");
                addSimpleItem("\u662f\u5426\u6709\u672c\u5730\u793e\u4fdd", LoanFormField.is_security, getDataCache().getBannerItems(), null, "", "\u8bf7\u9009\u62e9\u662f\u5426\u6709\u672c\u5730\u793e\u4fdd");
                addSimpleItem("\u662f\u5426\u6709\u672c\u5730\u516c\u79ef\u91d1", LoanFormField.is_fund, getDataCache().getChipItems(), null, "", "\u8bf7\u9009\u62e9\u662f\u5426\u672c\u5730\u516c\u79ef\u91d1");
                addSimpleItem("\u4fe1\u7528\u60c5\u51b5", LoanFormField.credit_card_new, getDataCache().getCreditOptions(), null, "", "\u8bf7\u9009\u62e9\u4fe1\u7528\u72b6\u51b5");
                createItem(FormItemType.et_id_card, "\u8eab\u4efd\u8bc1\u53f7", LoanFormField.iden_card, null, "", "\u8eab\u4efd\u8bc1\u53f7\u4e3a\u975e\u5fc5\u586b\u9879");
                createSplitText("\u586b\u5199\u4ee5\u4e0b\u4fe1\u606f\uff0c\u53ef\u63d0\u9ad8\u60a8\u7684\u8d37\u6b3e\u6210\u529f\u7387\uff08\u9009\u586b\uff09");
                this.weixinAmountField = createEtSymbol(FormItemType.et_symbol, "\u5fae\u7c92\u8d37\u989d\u5ea6", LoanFormField.weixin_loan_amount, true, null, null, "\u8bf7\u586b\u5199\u5fae\u4fe1\u5fae\u7c92\u8d37\u53ef\u501f\u989d\u5ea6", "\u5143", false);
                this.alipayAmountField = createEtSymbol(FormItemType.et_symbol, "\u501f\u5457\u989d\u5ea6", LoanFormField.alipay_loan_amount, false, null, null, "\u8bf7\u586b\u5199\u652f\u4ed8\u5b9d\u501f\u5457\u53ef\u501f\u989d\u5ea6", "\u5143", false);
                break;
            case 2:
                // Unlike cases 1 and 3, the use_company options here come from getDataConfig(),
                // not getDataCache(). The trailing "3" and the child list are passed only with the
                // manage_address items.
                addSimpleItem("\u4f01\u4e1a\u7c7b\u578b", LoanFormField.use_company, getDataConfig().getUseCompanyOptions(), null, "", "\u8bf7\u9009\u62e9\u4f01\u4e1a\u7c7b\u578b");
                addSimpleItem("\u516c\u53f8\u884c\u4e1a", LoanFormField.industry, getDataConfig().getFloatItems(), null, "", "\u8bf7\u9009\u62e9\u516c\u53f8\u884c\u4e1a");
                addSimpleItem("\u7ecf\u8425\u5e74\u9650", LoanFormField.manage_year, getDataConfig().getMenuItems(), null, "", "\u8bf7\u9009\u62e9\u4f01\u4e1a\u7ecf\u8425\u5e74\u9650");
                addSimpleItem("\u7ecf\u8425\u6ce8\u518c\u5730", LoanFormField.manage_address, getDataConfig().getTabItems(), buildBusinessYearItems(), "3", "\u8bf7\u9009\u62e9\u7ecf\u8425\u6ce8\u518c\u5730");
                addSimpleItem("\u4fe1\u7528\u60c5\u51b5", LoanFormField.credit_card_new, getDataCache().getCreditOptions(), null, "", "\u8bf7\u9009\u62e9\u4fe1\u7528\u72b6\u51b5");
                createItem(FormItemType.et_id_card, "\u8eab\u4efd\u8bc1\u53f7", LoanFormField.iden_card, null, "", "\u8eab\u4efd\u8bc1\u53f7\u4e3a\u975e\u5fc5\u586b\u9879");
                break;
            case 3:
                addSimpleItem("\u8d37\u6b3e\u7528\u9014", LoanFormField.use_company, getDataCache().getUseCompanyOptions(), null, "", "\u8bf7\u9009\u62e9\u8d37\u6b3e\u7528\u9014");
                addSimpleItem("\u662f\u5426\u6709\u672c\u5730\u793e\u4fdd", LoanFormField.is_security, getDataCache().getBannerItems(), null, "", "\u8bf7\u9009\u62e9\u662f\u5426\u6709\u672c\u5730\u793e\u4fdd");
                addSimpleItem("\u662f\u5426\u6709\u672c\u5730\u516c\u79ef\u91d1", LoanFormField.is_fund, getDataCache().getChipItems(), null, "", "\u8bf7\u9009\u62e9\u662f\u5426\u6709\u672c\u5730\u516c\u79ef\u91d1");
                addSimpleItem("\u4fe1\u7528\u60c5\u51b5", LoanFormField.credit_card_new, getDataCache().getCreditOptions(), null, "", "\u8bf7\u9009\u62e9\u4fe1\u7528\u72b6\u51b5");
                createItem(FormItemType.et_id_card, "\u8eab\u4efd\u8bc1\u53f7", LoanFormField.iden_card, null, "", "\u8eab\u4efd\u8bc1\u53f7\u4e3a\u975e\u5fc5\u586b\u9879");
                createSplitText("\u586b\u5199\u4ee5\u4e0b\u4fe1\u606f\uff0c\u53ef\u63d0\u9ad8\u60a8\u7684\u8d37\u6b3e\u6210\u529f\u7387\uff08\u9009\u586b\uff09");
                this.weixinAmountField = createEtSymbol(FormItemType.et_symbol, "\u5fae\u7c92\u8d37\u989d\u5ea6", LoanFormField.weixin_loan_amount, true, null, null, "\u8bf7\u586b\u5199\u5fae\u4fe1\u5fae\u7c92\u8d37\u53ef\u501f\u989d\u5ea6", "\u5143", false);
                this.alipayAmountField = createEtSymbol(FormItemType.et_symbol, "\u501f\u5457\u989d\u5ea6", LoanFormField.alipay_loan_amount, false, null, null, "\u8bf7\u586b\u5199\u652f\u4ed8\u5b9d\u501f\u5457\u53ef\u501f\u989d\u5ea6", "\u5143", false);
                break;
            case 4:
                // Case 4 matches case 2 except that a shop_platform selection replaces
                // use_company, and onPrepareData mirrors this in its request slots.
                addSimpleItem("\u8bf7\u9009\u62e9\u7535\u5546\u5e73\u53f0", LoanFormField.shop_platform, getDataConfig().getGridItems(), null, "", "\u8bf7\u9009\u62e9\u7535\u5546\u5e73\u53f0");
                addSimpleItem("\u516c\u53f8\u884c\u4e1a", LoanFormField.industry, getDataConfig().getFloatItems(), null, "", "\u8bf7\u9009\u62e9\u516c\u53f8\u884c\u4e1a");
                addSimpleItem("\u7ecf\u8425\u5e74\u9650", LoanFormField.manage_year, getDataConfig().getMenuItems(), null, "", "\u8bf7\u9009\u62e9\u4f01\u4e1a\u7ecf\u8425\u5e74\u9650");
                addSimpleItem("\u7ecf\u8425\u6ce8\u518c\u5730", LoanFormField.manage_address, getDataConfig().getTabItems(), buildBusinessYearItems(), "3", "\u8bf7\u9009\u62e9\u7ecf\u8425\u6ce8\u518c\u5730");
                addSimpleItem("\u4fe1\u7528\u60c5\u51b5", LoanFormField.credit_card_new, getDataCache().getCreditOptions(), null, "", "\u8bf7\u9009\u62e9\u4fe1\u7528\u72b6\u51b5");
                createItem(FormItemType.et_id_card, "\u8eab\u4efd\u8bc1\u53f7", LoanFormField.iden_card, null, "", "\u8eab\u4efd\u8bc1\u53f7\u4e3a\u975e\u5fc5\u586b\u9879");
                break;
            case 5:
                // Case 5 is case 4 without the shop_platform item.
                addSimpleItem("\u516c\u53f8\u884c\u4e1a", LoanFormField.industry, getDataConfig().getFloatItems(), null, "", "\u8bf7\u9009\u62e9\u516c\u53f8\u884c\u4e1a");
                addSimpleItem("\u7ecf\u8425\u5e74\u9650", LoanFormField.manage_year, getDataConfig().getMenuItems(), null, "", "\u8bf7\u9009\u62e9\u4f01\u4e1a\u7ecf\u8425\u5e74\u9650");
                addSimpleItem("\u7ecf\u8425\u6ce8\u518c\u5730", LoanFormField.manage_address, getDataConfig().getTabItems(), buildBusinessYearItems(), "3", "\u8bf7\u9009\u62e9\u7ecf\u8425\u6ce8\u518c\u5730");
                addSimpleItem("\u4fe1\u7528\u60c5\u51b5", LoanFormField.credit_card_new, getDataCache().getCreditOptions(), null, "", "\u8bf7\u9009\u62e9\u4fe1\u7528\u72b6\u51b5");
                createItem(FormItemType.et_id_card, "\u8eab\u4efd\u8bc1\u53f7", LoanFormField.iden_card, null, "", "\u8eab\u4efd\u8bc1\u53f7\u4e3a\u975e\u5fc5\u586b\u9879");
                break;
        }

        // Every branch creates an iden_card item, so for personType 1 to 5 a logged-in user's
        // stored id card is written into it before the base setViewsValue runs.
        if (App.isLogin()) {
            UserProfile user = App.getUserProfile();
            item = getItemByKey(LoanFormField.iden_card);
            saveItem(item, user.getString(UserProfileField.id_card), -1);
        }
        super.setViewsValue();
        this.footerButton.setText("\u4e0b\u4e00\u6b65");

        // The holders are looked up only after super.setViewsValue(), and only for personType 1
        // and 3, the branches that created the two amount items. Each holder is cast to
        // LoanItemHolder to reach its EditText.
        if (this.personType == this.modePersonal || this.personType == this.modeThree) {
            bindAmountWatcher(((LoanItemHolder) getHolder(LoanFormField.weixin_loan_amount)).getInputField(), this.weixinAmountField);
            bindAmountWatcher(((LoanItemHolder) getHolder(LoanFormField.alipay_loan_amount)).getInputField(), this.alipayAmountField);
        }
    }

    /**
     * addTextChangedListener adds rather than replaces, so each call puts one more
     * AmountTextWatcher on the field. The watcher gets this fragment, the EditText and the
     * matching SymbolFormItem.
     */
    private void bindAmountWatcher(EditText editText, SymbolFormItem item) {
        editText.addTextChangedListener(new AmountTextWatcher(this, editText, item));
    }

    /**
     * Sends the form with request code 0 after showing the loading dialog, which onNetworkSuccess
     * dismisses. Selection items are read by FormKey.id and typed values by FormKey.val.
     */
    @Override
    public void onPrepareData() {
        showLoadingDialog();
        // This stays null unless the condition below holds. Cases 2, 4 and 5 then send null in the
        // work-licence slot. For example, with loanType 1, or with the chosen address id found in
        // no_option_val (a whole-id match), the sub-field value is dropped.
        String manageAddress = null;
        // the licence-year sub field only counts when the chosen registration address is not a no-option value
        if (this.loanType == 2 && !((SingleSelectionField) getItemByKey(LoanFormField.manage_address)).isNoOptionId(getItemByKey(LoanFormField.manage_address).getString(FormKey.id))) {
            // Reached only when loanType is 2, since && skips the cast and the isNoOptionId check
            // otherwise. The child is looked up by the work_license name that
            // buildBusinessYearItems saved, and its FormKey.val is what gets sent.
            manageAddress = getChild(LoanFormField.work_license.toString()).getString(FormKey.val);
        }
        // As the cases line up, the slots after orderId are: profession, work licence,
        // use_company, is_security, is_fund, credit, id card, industry, manage_year,
        // manage_address, shop_platform, weixin amount and alipay amount. Each case sends null or
        // "" in any slot where it built no item.
        switch (this.personType) {
            case 1:
                // Only personType 1 fills the profession and work_license slots from its own
                // items, and it sends the two amount values instead of "".
                exeNetworkRequest(0, ApiRequests.applySecondStep(orderId, getItemByKey(LoanFormField.profession).getString(FormKey.id),
                        getItemByKey(LoanFormField.work_license).getString(FormKey.val),
                        getItemByKey(LoanFormField.use_company).getString(FormKey.id),
                        getItemByKey(LoanFormField.is_security).getString(FormKey.id),
                        getItemByKey(LoanFormField.is_fund).getString(FormKey.id),
                        getItemByKey(LoanFormField.credit_card_new).getString(FormKey.id),
                        getItemByKey(LoanFormField.iden_card).getString(FormKey.val), null, null, null, null,
                        getItemByKey(LoanFormField.weixin_loan_amount).getString(FormKey.val),
                        getItemByKey(LoanFormField.alipay_loan_amount).getString(FormKey.val)));
                break;
            case 2:
                exeNetworkRequest(0, ApiRequests.applySecondStep(orderId, null, manageAddress,
                        getItemByKey(LoanFormField.use_company).getString(FormKey.id),
                        null, null,
                        getItemByKey(LoanFormField.credit_card_new).getString(FormKey.id),
                        getItemByKey(LoanFormField.iden_card).getString(FormKey.val),
                        getItemByKey(LoanFormField.industry).getString(FormKey.id),
                        getItemByKey(LoanFormField.manage_year).getString(FormKey.id),
                        getItemByKey(LoanFormField.manage_address).getString(FormKey.id), null, "", ""));
                break;
            case 3:
                // Case 3 is case 1 without profession and work licence, which it never built, so
                // those two slots are null.
                exeNetworkRequest(0, ApiRequests.applySecondStep(orderId, null, null,
                        getItemByKey(LoanFormField.use_company).getString(FormKey.id),
                        getItemByKey(LoanFormField.is_security).getString(FormKey.id),
                        getItemByKey(LoanFormField.is_fund).getString(FormKey.id),
                        getItemByKey(LoanFormField.credit_card_new).getString(FormKey.id),
                        getItemByKey(LoanFormField.iden_card).getString(FormKey.val), null, null, null, null,
                        getItemByKey(LoanFormField.weixin_loan_amount).getString(FormKey.val),
                        getItemByKey(LoanFormField.alipay_loan_amount).getString(FormKey.val)));
                break;
            case 4:
                // Cases 4 and 5 pass null for use_company, is_security and is_fund; case 4 alone
                // fills the shop_platform slot.
                exeNetworkRequest(0, ApiRequests.applySecondStep(orderId, null, manageAddress, null, null, null,
                        getItemByKey(LoanFormField.credit_card_new).getString(FormKey.id),
                        getItemByKey(LoanFormField.iden_card).getString(FormKey.val),
                        getItemByKey(LoanFormField.industry).getString(FormKey.id),
                        getItemByKey(LoanFormField.manage_year).getString(FormKey.id),
                        getItemByKey(LoanFormField.manage_address).getString(FormKey.id),
                        getItemByKey(LoanFormField.shop_platform).getString(FormKey.id), "", ""));
                break;
            case 5:
                exeNetworkRequest(0, ApiRequests.applySecondStep(orderId, null, manageAddress, null, null, null,
                        getItemByKey(LoanFormField.credit_card_new).getString(FormKey.id),
                        getItemByKey(LoanFormField.iden_card).getString(FormKey.val),
                        getItemByKey(LoanFormField.industry).getString(FormKey.id),
                        getItemByKey(LoanFormField.manage_year).getString(FormKey.id),
                        getItemByKey(LoanFormField.manage_address).getString(FormKey.id), null, "", ""));
                break;
        }
    }

    /**
     * Runs for every request code. A JSONException is only logged and the same UserApi is still
     * returned, so onNetworkSuccess gets whatever parseStatus set before the failure.
     */
    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody body) {
        Logger.debug(TAG, body.getText());
        UserApi user = new UserApi();
        try {
            ResponseParser.parseStatus(body.getText(), user);
        } catch (JSONException e) {
            Logger.errorException(TAG, e);
        }
        return user;
    }

    /**
     * When isLastPage() is true, the reply is treated as accepted; otherwise the server message is
     * shown as a toast and the form stays open.
     */
    @Override
    public void onNetworkSuccess(int requestCode, Object model) {
        dismissLoadingDialog();
        UserApi user = (UserApi) model;
        if (user.isLastPage()) {
            PushKeys push = user.getValue();
            String idCard = getItemByKey(LoanFormField.iden_card).getString(FormKey.val);
            // An empty id card leaves the stored profile unchanged; a non-empty one replaces its
            // id_card and is saved back through App.setUser.
            if (!TextUtil.isEmpty(idCard)) {
                UserProfile profile = App.getUserProfile();
                profile.save(UserProfileField.id_card, idCard);
                App.setUser(profile);
            }
            String url = push.getString(PushField.url);
            // A non-empty url leads to a countdown dialog whose FormWebOpenListener opens the web
            // view and finishes this fragment. With no url, message 1 goes to the handler and all
            // items are saved into companyInfo.
            if (!TextUtil.isEmpty(url)) {
                LoanCountdownDialog dialog = new LoanCountdownDialog(getActivity());
                dialog.setListener(new FormWebOpenListener(this, url));
                dialog.show();
            } else {
                this.handler.sendEmptyMessage(1);
                saveAllItems(this.companyInfo);
            }
        } else {
            showToast(user.getMessage());
        }
    }

    /**
     * A checked toggle shows the group at position and an unchecked one hides it; the position is
     * passed through unchanged.
     */
    @Override
    public void onGroupVisibilityChanged(boolean isChecked, int position) {
        if (isChecked) {
            showGroup(position);
        } else {
            hideGroup(position);
        }
    }
}
