/*
 * Builds and drives the first loan step: a form for name, age, role, income, mobile, image and SMS
 * captcha and work city, prefilled from the profile or the GPS city and then submitted. Three
 * request ids are used: 0 submits the step, 1 asks for an SMS code and 2 fetches the image
 * captcha; onNetworkResponse parses each into its own list type, and onNetworkSuccess and
 * onNetworkError act on it. A successful submission stores order data in the shared static fields,
 * restores saved keys for the chosen role and moves on through the activity handler or a countdown
 * dialog. Role selection toggles the highlight on the salary item.
 */
package com.ixtetix.quickloan.form2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ApiUrls;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.ImageUploadApi;
import com.ixtetix.quickloan.api2.UserApi;
import com.ixtetix.quickloan.ui.dialog.LoanCountdownDialog;
import com.ixtetix.quickloan.ui.dialog.PhoneChangeDialog;
import com.ixtetix.quickloan.ui.dialog.ReviewRequiredDialog;
import com.ixtetix.quickloan.loandetail.LoanCalculator;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import com.ixtetix.quickloan.form.item.FormItem;
import com.ixtetix.quickloan.form.item.FormItem.FormItemType;
import com.ixtetix.quickloan.wheel.SingleSelectionField;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;
import com.ixtetix.quickloan.model.keys.LoanFormKeys.LoanFormField;
import com.ixtetix.quickloan.model.keys.PushKeys;
import com.ixtetix.quickloan.model.keys.PushKeys.PushField;
import com.ixtetix.quickloan.prefs.LoanPrefs;
import com.ixtetix.quickloan.services.SyncService;

import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.ConfigList;
import lib.hd.model.ExpiryStore;
import lib.hd.model.ExpiryStore.ExpiryKeyType;
import lib.hd.b.config.DefaultConfig;
import lib.hd.b.config.ProfileConfig;
import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.b.zone.CityZoneConfig;
import lib.hd.b.zone.CityZoneConfig.CityZoneField;
import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.util.TextUtil;

import org.json.JSONException;

public class Step1Fragment extends LoanStepFragment
        implements SingleSelectionField.SelectionListener {

    private final int modeFirst = 0;
    private final int modeSecond = 1;
    private final int modeThird = 2;

    /**
     * Second income row (public account flow when loanType is 2, payment form otherwise); its
     * highlight follows the role selection.
     */
    private FormItem salaryItem;

    @Override
    public void setViewsValue() {
        FormItem item;
        final DefaultConfig cache = getDataCache();
        final ProfileConfig config = getDataConfig();

        // loanType 2 builds the business variant from ProfileConfig options with two-part money
        // wheels; any other value uses DefaultConfig options. Both variants create
        // salary_bank_public and salary_bank_private, which onPrepareData reads back.
        if (loanType == 2) {
            createItem(FormItemType.et, "真实姓名", LoanFormField.username, null, "", "请填写真实姓名");
            createItem(FormItemType.et_phone, "当前年龄", LoanFormField.age, null, "", "请填写您的当前年龄");
            item = addSimpleItem("职业角色", LoanFormField.type, config.getHeaderItems(), null, "", "请选择职业角色");
            ((SingleSelectionField) item).setFieldConfig(this);
            addSpinnerItem(FormItemType.wheel_multi_money, "总经营月流水", LoanFormField.salary_bank_private, config.getKeyE(), "万", config.getKeyF(), "千", null, "", "请选择总经营流水");
            // Kept so onSelectionChanged can toggle this row's highlight later.
            this.salaryItem = addSpinnerItem(FormItemType.wheel_multi_money, "对公账户月流水", LoanFormField.salary_bank_public, config.getKeyC(), "万", config.getKeyD(), "千", null, "", "请选择对公账户经营月收入");
            createItem(FormItemType.et_phone, "手机号码", LoanFormField.mobile, null, "", "请填写当前手机号码");
            createItem(FormItemType.img_captcha, "图形验证码", LoanFormField.img_captcha, null, "", "请填写图形验证码");
            createItem(FormItemType.captcha, "短信验证码", LoanFormField.captcha, null, "", "请填写短信验证码");
        } else {
            createItem(FormItemType.et, "真实姓名", LoanFormField.username, null, "", "请填写真实姓名");
            createItem(FormItemType.et_phone, "当前年龄", LoanFormField.age, null, "", "请填写您的当前年龄");
            item = addSimpleItem("职业角色", LoanFormField.type, cache.getHeaderItems(), null, "", "请选择职业角色");
            ((SingleSelectionField) item).setFieldConfig(this);
            addSpinnerItem(FormItemType.wheel_multi_money, "月收入", LoanFormField.salary_bank_public, cache.getKeyG(), "万", cache.getKeyH(), "千", null, "", "请选择月收入金额");
            // Here the payment form is a single wheel, so onPrepareData sends its id rather than
            // its val.
            this.salaryItem = addSimpleItem("工资发放形式", LoanFormField.salary_bank_private, cache.getPopupItems(), null, "", "请选择工资发放形式");
            createItem(FormItemType.et_phone, "手机号码", LoanFormField.mobile, null, "", "请填写当前手机号码");
            createItem(FormItemType.img_captcha, "图形验证码", LoanFormField.img_captcha, null, "", "请填写图形验证码");
            createItem(FormItemType.captcha, "短信验证码", LoanFormField.captcha, null, "", "请填写短信验证码");
        }
        // The city row has no error text; the prefill below may fill it.
        createItem(FormItemType.city, "工作城市", LoanFormField.zone_id, null, "", "");

        UserProfile user = App.getUserProfile();
        String zoneCode = user.getString(UserProfileField.zone_id);
        String zoneName = user.getString(UserProfileField.zone_name);

        // Prefill from the profile; the work city falls back to the GPS city
        if (App.isLogin()) {
            this.saveItem(getItemByKey(LoanFormField.username), user.getString(UserProfileField.real_name), -1);
            this.saveItem(getItemByKey(LoanFormField.mobile), user.getString(UserProfileField.tel), -1);
            this.saveItem(getItemByKey(LoanFormField.mobile), user.getString(UserProfileField.tel), -1);

            if (!TextUtil.isEmpty(zoneCode) && !TextUtil.isEmpty(zoneName)) {
                // Both code and name must be non-empty; the code is parsed as an int, so a
                // non-numeric zone_id throws NumberFormatException.
                saveItemWithText(this.getItemByKey(LoanFormField.zone_id), zoneCode, zoneName, Integer.parseInt(zoneCode));
            } else {
                // GPS city is used only when it exists and carries a zone id; otherwise the city
                // row stays empty.
                CityZoneConfig zone = App.getGpsCity();
                if (zone != null && !TextUtil.isEmpty(zone.getString(CityZoneField.zone_id))) {
                    saveItemWithText(this.getItemByKey(LoanFormField.zone_id), zone.getString(CityZoneField.zone_id), zone.getString(CityZoneField.zone_name), zone.getInt(CityZoneField.zone_id).intValue());
                }
            }
        } else {
            // Logged-out users get only the city prefilled, never name or mobile.
            final CityZoneConfig zone = App.getGpsCity();
            if (zone != null && !TextUtil.isEmpty(zone.getString(CityZoneField.zone_id))) {
                saveItemWithText(this.getItemByKey(LoanFormField.zone_id), zone.getString(CityZoneField.zone_id), zone.getString(CityZoneField.zone_name), zone.getInt(CityZoneField.zone_id).intValue());
            }
        }
        // super runs after all items exist so the footer listener is attached; the image captcha
        // is requested at once, and the salary row starts unhighlighted until a role is chosen.
        super.setViewsValue();
        requestImageCaptcha();
        footerButton.setText("下一步");
        salaryItem.setHighlighted(false);
    }

    @Override
    public Object onNetworkResponse(int cmd, ResponseBody body) {
        Logger.debug(TAG, body.getText());

        AbstractItemList list;
        // cmd 0 parses a UserApi status, 2 a base64 image, and anything else (here cmd 1, the SMS
        // code) a ConfigList. A JSONException is only logged, and the partly filled list is still
        // returned, so onNetworkSuccess sees whatever the parser set.
        if (cmd == 0) {
            list = new UserApi();
            try {
                ResponseParser.parseStatus(body.getText(), (UserApi) list);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
        } else if (cmd == 2) {
            list = new ImageUploadApi();
            try {
                ResponseParser.parseBase64Image(body.getText(), (ImageUploadApi) list);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
        } else {
            list = new ConfigList();

            try {
                ResponseParser.parseOptions(body.getText(), (ConfigList) list);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
        }
        return list;
    }

    @Override
    public void onNetworkSuccess(int cmd, Object result) {
        this.dismissLoadingDialog();
        if (cmd == 0) {
            UserApi api = (UserApi) result;

            // isLastPage true is the success branch; current page 8000 takes the review branch and
            // anything else shows the server message.
            if (api.isLastPage()) {
                PushKeys keys = api.getValue();
                // Written through the subclass name, but the fields are static in
                // LoanStepFragment, so later steps read them; personType is the id of the selected
                // role item.
                Step1Fragment.orderId = keys.getString(PushField.oid);
                Step1Fragment.userId = keys.getInt(PushField.uid);
                Step1Fragment.personType = getItemByKey(LoanFormField.type).getInt(FormKey.id);
                Step1Fragment.createTime = keys.getInt(PushField.c_time);

                // The cached user is cleared before the profile is rebuilt from the response, and
                // login_change_data tells listeners to reload.
                App.setUser(null);
                LoanCalculator.saveProfileFromResponse(api, getActivity());
                GlobalNotifier.getInstance().dispatchEmpty(GlobalEvent.login_change_data);

                // Restore the form values saved for the selected role
                LoanFormKeys extra = null;
                // Role id 1 restores the "key_person" store, any other id "key_company"; either
                // one is copied into personInfo.
                if (personType == 1) {
                    extra = (LoanFormKeys) LoanPrefs.getInstance().getEnumsValue("key_person", LoanFormKeys.class);
                } else {
                    extra = (LoanFormKeys) LoanPrefs.getInstance().getEnumsValue("key_company", LoanFormKeys.class);
                }

                // Cleared even when no saved store exists, so personInfo starts empty in that
                // case.
                personInfo.clear();
                if (extra != null) {
                    for (LoanFormField item : LoanFormField.values()) {
                        personInfo.save(item, extra.getInfo(item));
                    }
                }
                // companyInfo goes through saveAllItems; getMobile in the base class later reads
                // its mobile entry.
                this.saveAllItems(companyInfo);

                SyncService.start();

                String toUrl = keys.getString(PushField.url);
                // With a url, the countdown dialog opens it through ApplyWebOpenListener; with an
                // empty url, message 1 goes to the activity's handler.
                if (!TextUtil.isEmpty(toUrl)) {
                    LoanCountdownDialog dlg = new LoanCountdownDialog(getActivity());
                    dlg.setListener(new ApplyWebOpenListener(this, toUrl));
                    dlg.show();
                } else {
                    handler.sendEmptyMessage(1);
                }
            } else if (api.getCurrentPage() == 8000) {
                LoanCalculator.saveProfileFromResponse(api, getActivity());
                SyncService.start();
                GlobalNotifier.getInstance().dispatchEmpty(GlobalEvent.login_change_data);

                ReviewRequiredDialog dlg = new ReviewRequiredDialog(getActivity());
                dlg.setListener(new LoanApplyNavListener(this));
                dlg.show();
            } else {
                this.showToast(api.getMessage());
            }
            return;
        }

        if (cmd == 2) {
            ImageUploadApi api = (ImageUploadApi) result;
            LoanItemHolder holder = (LoanItemHolder) getHolder(LoanFormField.img_captcha);

            if (api.isLastPage()) {
                try {
                    // Any exception from decoding is logged and the previous image stays; bytes
                    // that are not an image yield a null bitmap, which clears the view.
                    byte[] data = Base64.decode(api.getValue(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    holder.getCaptchaImage().setImageBitmap(bitmap);
                } catch (Exception e) {
                    Logger.errorException(TAG, e);
                }
            } else {
                // Every failed image response shows the default picture; a click on another item
                // asks for a new image.
                holder.getCaptchaImage().setImageResource(R.mipmap.login_img_captcha_default);
            }
            return;
        }

        // Any other cmd lands here; in this class that is only 1, the SMS code request.
        ConfigList api = (ConfigList) result;
        // On success the captcha row's countdown starts in every build; only debug builds also
        // fill the row with the code returned by the server.
        if (api.isLastPage()) {
            if (ApiUrls.isDebug()) {
                ExpiryStore model = api.getValue();
                if (model != null) {
                    String code = model.getString(ExpiryKeyType.verify_code);
                    getItemByKey(LoanFormField.captcha).save(FormKey.val, code);
                    getItemByKey(LoanFormField.captcha).save(FormKey.text, code);
                    refreshItem(LoanFormField.captcha);
                }
            }

            ((LoanItemHolder) getHolder(LoanFormField.captcha)).getCountDown().start();
        } else {
            this.showToast(api.getMessage());
        }
    }

    @Override
    public void onNetworkError(int cmd, NetworkError error) {
        // The loading dialog is dismissed for every failed request before the per-command
        // feedback.
        super.onNetworkError(cmd, error);
        this.dismissLoadingDialog();
        this.showErrorToast(cmd);
    }

    private void showErrorToast(int cmd) {
        switch (cmd) {
            case 0:
                this.showToast("申请失败");
                break;
            case 1:
                this.showToast("获取失败");
                break;
            case 2:
                // cmd 2 gets no toast, only the default image, and only while the activity is not
                // finishing; ids other than 0, 1 and 2 get no feedback.
                if (!isActivityFinishing()) {
                    ((LoanItemHolder) getHolder(LoanFormField.img_captcha)).getCaptchaImage().setImageResource(R.mipmap.login_img_captcha_default);
                }
                break;
        }
    }

    @Override
    public void onPrepareData() {
        // Dismissed again in onNetworkSuccess or onNetworkError.
        this.showLoadingDialog();
        String idCard = null;
        // This step creates no iden_card row, so idCard stays null unless an item with that key
        // exists.
        if (getItemByKey(LoanFormField.iden_card) != null) {
            idCard = getItemByKey(LoanFormField.iden_card).getString(FormKey.val);
        }
        String incomeType = null;
        FormItem item = getItemByKey(LoanFormField.salary_bank_private);
        // Must match how the row was built: loanType 2 sends the money wheel's val, other types
        // send the selected id of the single wheel.
        if (loanType == 2) {
            incomeType = item.getString(FormKey.val);
        } else {
            incomeType = item.getString(FormKey.id);
        }

        // Request id 0; stepIndex and zoneCode come from the activity and are sent as strings, so
        // 5 becomes "5".
        this.exeNetworkRequest(0, ApiRequests.applyFirstStepWithSalary(
                getItemByKey(LoanFormField.username).getString(FormKey.val)
                , getItemByKey(LoanFormField.age).getString(FormKey.val)
                , getItemByKey(LoanFormField.type).getString(FormKey.id)
                , getItemByKey(LoanFormField.mobile).getString(FormKey.val)
                , idCard
                , getItemByKey(LoanFormField.zone_id).getString(FormKey.id)
                , "" + stepIndex
                , "" + zoneCode
                , getItemByKey(LoanFormField.salary_bank_public).getString(FormKey.val)
                , incomeType
                , getItemByKey(LoanFormField.captcha).getString(FormKey.val)
        ));
    }

    /**
     * Sends the mobile number and the typed image code under id 1; the success handler then starts
     * the countdown.
     */
    final void requestCaptcha() {
        this.showLoadingDialog();
        this.exeNetworkRequest(1, ApiRequests.getUserCollection(
                getItemByKey(LoanFormField.mobile).getString(FormKey.val),
                getItemByKey(LoanFormField.img_captcha).getString(FormKey.val)
        ));
    }

    @Override
    protected boolean useLazyLoad() {
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clicks are ignored while the mobile row is not shown.
        if (!getItemByKey(LoanFormField.mobile).isShown()) {
            return;
        }

        // A click on the captcha row asks for an SMS code; a click on any other row fetches a new
        // image captcha behind a loading dialog.
        if (getItem(position).getType().equals(FormItemType.captcha)) {
            final String telOld = getItemByKey(LoanFormField.mobile).getString(FormKey.val);
            // The number check needs both a login and a non-null profile; otherwise the code is
            // requested without it.
            boolean b = App.isLogin() && App.getUserProfile() != null;
            if (b) {
                // Confirm before sending the code to a number other than the account's
                if (!App.getUserProfile().getString(UserProfileField.tel).equals(telOld)) {
                    PhoneChangeDialog dlg = new PhoneChangeDialog(this.getActivity());
                    dlg.setListener(new ConfirmActionListener(this));
                    dlg.show();
                } else {
                    requestCaptcha();
                }
            } else {
                requestCaptcha();
            }
        } else {
            this.showLoadingDialog();
            requestImageCaptcha();
        }

    }

    private void requestImageCaptcha() {
        // Cancelling a pending id 2 first keeps an older image response from replacing a newer
        // one.
        this.cancelNetworkRequest(2);
        this.exeNetworkRequest(2, ApiRequests.getImgCode());
    }

    @Override
    public void onSelectionChanged(boolean isValid) {
        // The role listener is set before salaryItem is assigned, so a callback may arrive while
        // the field is still null.
        if (this.salaryItem != null) {
            this.salaryItem.setHighlighted(isValid);
        }
    }
}
