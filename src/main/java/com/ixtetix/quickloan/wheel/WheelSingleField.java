/*
 * Single-choice wheel field that opens WheelPopup with the FormKey.data entries and stores the
 * picked entry. Picking an IdValueStore whose id is in no_option_val hides the group and resets
 * every child; any other id shows the group. isShown fails on an empty text and otherwise requires
 * every child to pass, unless the current id is a no-option id.
 */
package com.ixtetix.quickloan.wheel;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixtetix.quickloan.activity.popup.WheelPopup;
import com.ixtetix.quickloan.form.item.FormItem.FormItemType;
import com.ixtetix.quickloan.formitem.BaseFormItem;

import java.util.ArrayList;
import java.util.List;

import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.ex.formItem.group.ChildFormItem;
import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

public class WheelSingleField extends WheelFieldBase {

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.wheel_single;
    }

    @Override
    public boolean isShown() {
        boolean isShown = true;
        // This check runs whether or not the row is highlighted.
        if (TextUtil.isEmpty(getString(FormKey.text))) {
            isShown = false;
            ToastUtil.show("\u8bf7\u9009\u62e9" + getString(FormKey.key));
        } else {
            List<ChildFormItem> children = getChildren();
            if (children != null) {//有子
                // A whole-token test on the id string. If it matches, the hidden children are
                // skipped during validation.
                if (isNoOption(getString(FormKey.id))) {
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
        return isShown;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFragmentAttach(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), WheelPopup.class);
        ArrayList data = (ArrayList) getObject(FormKey.data);
        // An empty list returns without opening the popup. Data must be non-null at this point.
        if (data.isEmpty()) {
            return;
        }
        // Only the first element's type picks the conversion. A list of any other type opens the
        // popup with no wheelData.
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
            // Index defaults to 0. A String entry is stored as the text.
            int index = data.getIntExtra("value", 0);
            ArrayList dataSource = (ArrayList) getObject(FormKey.data);
            // A String entry leaves id and val untouched and causes no visibility change.
            Object o = dataSource.get(index);
            if (o instanceof String) {
                save(FormKey.text, o);
            } else if (o instanceof IdValueStore) {
                IdValueStore idvalue = (IdValueStore) o;
                // The entry's value serves as both val and text.
                setIdValText((idvalue.getString(IdValueType.id)), idvalue.getString(IdValueType.val),
                        idvalue.getString(IdValueType.val));

                //选中项在no_option_val中时隐藏并重置子项
                if (isNoOption(idvalue.getString(IdValueType.id))) {
                    // Both branches pass getPosition(), so the listener learns which group
                    // changed.
                    if (visibilityListener != null) {
                        visibilityListener.onGroupVisibilityChanged(false, getPosition());
                    }

                    List<ChildFormItem> children = getChildren();

                    // getChildren() must be non-null here, and each child must be a
                    // formitem.BaseFormItem. Each child is reset and then refreshed.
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

    private boolean isNoOption(String id) {
        // Splits on runs of non-word characters, so letters, digits and underscores stay together
        // in tokens: "1,2;a_b" gives "1", "2" and "a_b". Only a whole token equal to id matches,
        // so id "1" does not match "12".
        for (String token : getString(FormKey.no_option_val).split("\\W+")) {
            if (token.equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadFrom(IdValueStore data) {
        super.loadFrom(data);
        // The text is set to the stored value, as onResult does for IdValueStore entries.
        save(FormKey.text, data.getObject(IdValueType.val));
    }
}
