/*
 * Final step of the loan application form. Field definitions from the data cache are turned into
 * form items, keeping only those whose loan_type bitmask includes the current occupation. On
 * submit, onPrepareData gathers key/value pairs from those items and from the child items, then
 * sends them with orderId. onNetworkResponse parses the status, and onNetworkSuccess reports it or
 * posts orderId to the inherited handler.
 */
package com.ixtetix.quickloan.form2;

import android.os.Message;

import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.form.item.FormItem;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;

import java.io.Serializable;
import java.util.ArrayList;

import lib.hd.model.IdValueStore;
import lib.hd.form.BaseFormItem;
import lib.hd.form.ProfileFormItem;
import lib.hd.json.list.StringList;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.formItem.group.ChildFormItem;

import org.json.JSONException;

public class LoanFormFragment extends LoanStepFragment {

    private final int formRequestCode = 2;
    /**
     * Field definitions shared by setViewsValue, which builds the items, and onPrepareData, which
     * reads their values back.
     */
    private ArrayList<ProfileFormItem> items2;

    @Override
    public void initData() {
        super.initData();
        items2 = getDataCache().getRegions();
    }

    @Override
    public void setViewsValue() {
        for (int i = 0; i < items2.size(); i++) {
            ProfileFormItem item2 = items2.get(i);
            // Only show items that apply to the current loan type
            if ((item2.getInt(ProfileFormItem.ProfileKey.loan_type)
                    & ProfileFormItem.Occupation.values()[personType].getValue()) != 0) {
                // Type 1 is an option picker with sub-items, type 3 a text entry, and type 4 a
                // voice entry under a fixed key; any other type adds nothing.
                switch (item2.getInt(ProfileFormItem.ProfileKey.type)) {
                    case 1:
                        addSimpleItem(item2.getString(ProfileFormItem.ProfileKey.name),
                                item2.getString(ProfileFormItem.ProfileKey.en),
                                (ArrayList) item2.getSerializable(ProfileFormItem.ProfileKey.option),
                                (ArrayList) item2.getSerializable(ProfileFormItem.ProfileKey.sub),
                                item2.getString(ProfileFormItem.ProfileKey.no_option_val),
                                item2.getString(ProfileFormItem.ProfileKey.tips));

                        break;
                    case 3:
                        createItem(FormItem.FormItemType.et,
                                item2.getString(ProfileFormItem.ProfileKey.name),
                                item2.getString(ProfileFormItem.ProfileKey.en),
                                null, "", "");
                        break;
                    case 4:
                        createItem(FormItem.FormItemType.voice,
                                "语音补充", LoanFormKeys.LoanFormField.voice, null, "",
                                item2.getString(ProfileFormItem.ProfileKey.tips));
                        break;
                }
            }
        }
        // The parent's setViewsValue runs only after all items from items2 have been added.
        super.setViewsValue();
        footerButton.setText("提交");
    }


    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody response) {
        Logger.debug(TAG, response.getText());
        StringList list = new StringList();
        // Only the submit reply is parsed; other request codes get an empty list. A parse failure
        // returns null, which onNetworkSuccess reports as a failed submit.
        if (requestCode == formRequestCode) {
            try {
                ResponseParser.parseStatus(response.getText(), list);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
                return null;
            }
        }
        return list;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object response) {
        // Closes the loading dialog opened in onPrepareData, whatever the request code or result.
        dismissLoadingDialog();
        if (requestCode == formRequestCode) {
            StringList list = (StringList) response;
            if (list == null) {
                showToast("提交失败");
            } else if (list.isLastPage()) {
                Message message = handler.obtainMessage();
                message.obj = orderId;
                handler.sendMessageDelayed(message, 200);
            } else {
                showToast(list.getMessage());
            }
        }
    }

    @Override
    public void onPrepareData() {
        // Stays open until onNetworkSuccess dismisses it.
        showLoadingDialog();
        ArrayList<IdValueStore> pairs = new ArrayList<>();
        for (int i = 0; i < items2.size(); i++) {
            ProfileFormItem item = items2.get(i);
            String key = item.getString(ProfileFormItem.ProfileKey.en);
            // Fields keyed "amr_time" are never sent, and fields with no matching form item are
            // skipped.
            if (!key.equals("amr_time")) {
                if (getItemByKey(key) != null) {
                    String value;
                    // Option fields (type 1) send the selected option's id, and all other types
                    // send the entered value.
                    if (item.getInt(ProfileFormItem.ProfileKey.type) == 1)
                        value = getItemByKey(key).getString(BaseFormItem.FormKey.id);
                    else
                        value = getItemByKey(key).getString(BaseFormItem.FormKey.val);
                    IdValueStore pair = new IdValueStore();
                    pair.save(IdValueStore.IdValueType.id, key);
                    pair.save(IdValueStore.IdValueType.val, value);
                    pairs.add(pair);
                }
            }
        }
        // Child keys are cast to String, so every key in the map must be a String or the cast
        // throws.
        for (Serializable aKey : getChildrenByKey().keySet()) {
            String key = (String) aKey;
            ChildFormItem item = getChildrenByKey().get(key);
            String value;
            // The update_id flag decides whether a child sends its id or its displayed value.
            if (item.getBoolean(BaseFormItem.FormKey.update_id)) {
                value = item.getString(BaseFormItem.FormKey.id);
            } else {
                value = item.getString(BaseFormItem.FormKey.val);
            }
            IdValueStore pair = new IdValueStore();
            pair.save(IdValueStore.IdValueType.id, key);
            pair.save(IdValueStore.IdValueType.val, value);
            pairs.add(pair);
        }
        // All collected pairs go in one request, tagged formRequestCode so the reply is parsed by
        // onNetworkResponse.
        exeNetworkRequest(formRequestCode, ApiRequests.applyThirdStep(orderId, pairs));
    }

    @Override
    public void onGroupVisibilityChanged(boolean show, int index) {
        if (show)
            showGroup(index);
        else
            hideGroup(index);
    }
}
