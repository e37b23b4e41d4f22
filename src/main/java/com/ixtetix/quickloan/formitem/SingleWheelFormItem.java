/*
 * Single-wheel picker row: onFragmentAttach opens SingleSelectionPopup with strings taken from the
 * data list stored under FormKey.data, and onResult maps the returned index back into that same
 * list to save the selection. The list may hold plain strings or IdValueStore entries, and its
 * first element decides which. Validation requires a non-empty text, and the right-hand text is
 * colored as a hint until a val exists.
 */
package com.ixtetix.quickloan.formitem;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.popup.SingleSelectionPopup;
import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.form.item.FormItem.FormItemType;

import java.util.ArrayList;

import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.resource.ResourceHelper;
import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

public class SingleWheelFormItem extends BaseFormItem
{

    @Override
    public Enum getType()
    {
        return getFieldType();
    }

    public FormItemType getFieldType()
    {
        return FormItemType.wheel_single;
    }

    @Override
    public boolean isShown()
    {
        boolean isShown = true;

        // Checks text rather than val, so a row loaded by fillFromItem passes because that method
        // also writes text.
        if (TextUtil.isEmpty(getString(FormKey.text)))
        {
            ToastUtil.show("请选择" + getString(FormKey.key));
            isShown = false;
        }

        return isShown;
    }

    @Override
    protected void bindView(LoanItemHolder holder)
    {
        super.bindView(holder);

        if (TextUtil.isEmpty(getString(FormKey.val)))
        {
            holder.getRightText().setTextColor(ResourceHelper.getColor(R.color.text_loan_step_text_color_hint));
        } else
        {
            holder.getRightText().setText(getString(FormKey.text));
            holder.getRightText().setTextColor(ResourceHelper.getColor(R.color.blue_global));
        }
    }

    @Override
    public void onFragmentAttach(Fragment fragment)
    {
        Intent intent = new Intent(fragment.getActivity(), SingleSelectionPopup.class);

        // Only the first element is inspected to pick the conversion, so the list is expected to
        // hold one element type throughout.
        ArrayList<?> arr = (ArrayList<?>) getObject(FormKey.data);

        // A null or empty list opens no popup; a list of any other element type still opens it,
        // but without wheelData.
        if (arr != null && !arr.isEmpty())
        {
            Object obj = arr.get(0);

            if (obj instanceof String)
            {
                intent.putStringArrayListExtra("wheelData", (ArrayList<String>) arr);
            } else if (obj instanceof IdValueStore)
            {
                intent.putStringArrayListExtra("wheelData", extractValues((ArrayList<IdValueStore>) arr));
            }

            startForResult(fragment, intent, false, getGroupIndex(), getChildIndex());
        }

    }

    @Override
    protected void onResult(int resultCode, Intent data)
    {
        super.onResult(resultCode, data);

        int value = data.getIntExtra("value", 0);

        ArrayList<?> arr = (ArrayList<?>) getObject(FormKey.data);

        // The returned index (0 if missing) must still match the list read at attach time, since
        // the same FormKey.data list is indexed here.
        Object obj = arr.get(value);

        // IdValueStore entries write id, val and text; a selection from a String list writes val
        // and text.
        if (obj instanceof IdValueStore)
        {
            IdValueStore item = (IdValueStore) obj;

            // The val string doubles as text, so the row displays the same label the popup listed.
            saveIdValueText(item.getString(IdValueType.id), item.getString(IdValueType.val),
                            item.getString(IdValueType.val));
        } else if (obj instanceof String)
        {
            save(FormKey.val, obj);
            save(FormKey.text, obj);
        }

    }

    @Override
    public void fillFromItem(IdValueStore item)
    {
        super.fillFromItem(item);

        save(FormKey.text, item.getObject(IdValueType.val));
    }

    protected ArrayList<String> extractValues(ArrayList<IdValueStore> arr)
    {
        ArrayList<String> list = new ArrayList<String>();

        for (IdValueStore item : arr)
        {
            String str = item.getString(IdValueType.val);

            list.add(str);
        }

        return list;
    }

}
