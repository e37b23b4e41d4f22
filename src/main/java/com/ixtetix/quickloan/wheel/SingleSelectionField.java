/*
 * Single-choice form field that opens one of three selection popups, stores the chosen
 * IdValueStore's id and value, and drives a group of child fields. bindView decides the popup mode
 * and onFragmentAttach opens the popup. onResult notifies the SelectionListener, reports the
 * group's visibility and resets the children when the chosen id is in the no_option_val list.
 * isShown validates the field and, unless the current id is such a no-option id, every child.
 */
package com.ixtetix.quickloan.wheel;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixtetix.quickloan.activity.popup.CompanyRoleSelectionPopup;
import com.ixtetix.quickloan.activity.popup.PersonalRoleSelectionPopup;
import com.ixtetix.quickloan.activity.popup.SingleSelectionPopup;
import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.form.item.FormItem.FormItemType;
import com.ixtetix.quickloan.formitem.BaseFormItem;
import com.ixtetix.quickloan.model.keys.LoanFormKeys.LoanFormField;

import java.util.ArrayList;
import java.util.List;

import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.ex.formItem.group.ChildFormItem;
import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

/**
 * Single-choice field. The popup class depends on personalMode and companyMode, which are set in
 * bindView.
 */
public class SingleSelectionField extends WheelFieldBase {

    /**
     * Set through setFieldConfig. After each IdValueStore pick it receives either false or true.
     */
    private SelectionListener listener;

    public interface SelectionListener {
        void onSelectionChanged(boolean value);
    }

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.wheel_single;
    }

    @Override
    protected void bindView(LoanItemHolder holder) {
        super.bindView(holder);
        if (getTextDisplay()) {
            // The mode flags are set here and read by onFragmentAttach and onResult, so bindView
            // must run before the popup opens for the role popups to be used.
            if (getSerializable(FormKey.config).equals(LoanFormField.type)) {
                //两个选项时用个人角色弹窗，否则用企业角色弹窗
                if (((ArrayList) getObject(FormKey.data)).size() == 2) {
                    personalMode = true;
                } else {
                    companyMode = true;
                }
            }
        }
    }

    @Override
    public boolean isShown() {
        boolean isShown = true;
        // Rows that are not highlighted always pass. An empty text fails with a toast chosen by
        // the config, falling back to a message that includes the key.
        if (getHighlighted()) {
            if (TextUtil.isEmpty(getString(FormKey.text))) {
                isShown = false;
                if (getSerializable(FormKey.config).equals(LoanFormField.is_security)) {
                    ToastUtil.show("\u8bf7\u9009\u62e9\u793e\u4fdd\u72b6\u51b5");
                } else if (getSerializable(FormKey.config).equals(LoanFormField.is_fund)) {
                    ToastUtil.show("\u8bf7\u9009\u62e9\u516c\u79ef\u91d1\u72b6\u51b5");
                } else {
                    ToastUtil.show("\u8bf7\u9009\u62e9" + getString(FormKey.key));
                }
            } else {
                List<ChildFormItem> children = getChildren();
                if (children != null) {//有子
                    // A whole-id match against the no-option list. If it matches, the children are
                    // hidden and are not validated.
                    if (isNoOptionId(getString(FormKey.id))) {
                        isShown = true;
                    } else {
                        for (int i = 0; i < children.size(); i++) {
                            ChildFormItem item = children.get(i);
                            if (!item.isShown()) {
                                isShown = false;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isShown;
    }

    /**
     * Each bindView call sets at most one of these. When both are false, SingleSelectionPopup is
     * used.
     */
    protected boolean personalMode = false;
    private boolean companyMode = false;

    public boolean isNoOptionId(String id) {
        // Splits no_option_val on runs of non-digits, so "1,3" yields "1" and "3" and id "3"
        // matches. An id containing letters never matches.
        for (String token : getString(FormKey.no_option_val).split("\\D+")) {
            if (token.equals(id)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFragmentAttach(Fragment fragment) {
        Intent intent = new Intent();
        // personalMode is checked first, so it wins if both flags are set.
        if (personalMode) {
            intent.setClass(fragment.getActivity(), PersonalRoleSelectionPopup.class);
        } else if (companyMode) {
            intent.setClass(fragment.getActivity(), CompanyRoleSelectionPopup.class);
        } else {
            intent.setClass(fragment.getActivity(), SingleSelectionPopup.class);
        }

        ArrayList data = (ArrayList) getObject(FormKey.data);
        // Null or empty data returns without opening any popup.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Only the first element's type is checked. A String list is passed as is, an IdValueStore
        // list is passed as its val strings, and any other type opens the popup without wheelData.
        if (data.get(0) instanceof String) {
            intent.putStringArrayListExtra("wheelData", (ArrayList<String>) data);
        } else if (data.get(0) instanceof IdValueStore) {
            intent.putStringArrayListExtra("wheelData", toStringList(data));
        }

        startForResult(fragment, intent, true, getPosition());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onResult(int requestCode, Intent data) {
        super.onResult(requestCode, data);
        if (data != null) {
            // The returned index points into FormKey.data, in the same order the popup showed. A
            // String entry stores nothing.
            int index = data.getIntExtra("value", 0);
            ArrayList dataSource = (ArrayList) getObject(FormKey.data);
            Object o = dataSource.get(index);
            if (o instanceof String) {
            } else if (o instanceof IdValueStore) {
                IdValueStore idvalue = (IdValueStore) o;

                // && binds tighter than ||, so false goes out for id 3 in personal mode or for any
                // id but 2 in company mode. Every other case, including neither mode, sends true.
                if (personalMode && idvalue.getInt(IdValueType.id) == 3
                        || companyMode && idvalue.getInt(IdValueType.id) != 2) {
                    if (listener != null) {
                        listener.onSelectionChanged(false);
                    }
                } else if (listener != null) {
                    listener.onSelectionChanged(true);
                }

                // The entry's value serves as both val and text.
                setIdValText((idvalue.getString(IdValueType.id)), idvalue.getString(IdValueType.val),
                        idvalue.getString(IdValueType.val));

                //选中项在no_option_val中时隐藏并重置子项
                if (isNoOptionId(idvalue.getString(IdValueType.id))) {
                    // Example: with no_option_val "4", picking id 4 reports the group hidden and
                    // clears every child.
                    if (visibilityListener != null) {
                        visibilityListener.onGroupVisibilityChanged(false, getPosition());
                    }

                    List<ChildFormItem> children = getChildren();

                    // Every child must be a formitem.BaseFormItem, or the cast throws
                    // ClassCastException. Each child is reset and then refreshed so its row
                    // matches the cleared state.
                    for (int i = 0; i < children.size(); i++) {
                        ChildFormItem item = children.get(i);
                        ((BaseFormItem) item).reset();
                        refreshChild(i);
                    }
                } else {
                    if (visibilityListener != null) {
                        visibilityListener.onGroupVisibilityChanged(true, getPosition());
                    }
                }
            }
        }
    }

    @Override
    public void loadFrom(IdValueStore data) {
        // Shows the stored value as the text, matching what onResult sets.
        super.loadFrom(data);
        save(FormKey.text, data.getObject(IdValueType.val));
    }

    public void setFieldConfig(SelectionListener listener) {
        this.listener = listener;
    }
}
