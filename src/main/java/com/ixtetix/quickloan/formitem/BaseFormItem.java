/*
 * Base class for the loan form's list rows: it casts each list delegate to a LoanItemHolder and
 * routes binding through two hooks, onInit and bindView, which subclasses override. Row state
 * lives in the inherited key store under FormKey keys, chiefly id, val and text. The save helpers
 * write these keys together, and the check helpers read them to validate, showing a toast that
 * names the row's key on failure. fillFromItem and reset load or clear that state.
 */
package com.ixtetix.quickloan.formitem;

import android.view.View;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

import java.util.StringTokenizer;

import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.ex.formItem.group.ChildFormItem;
import lib.self.layout.ViewUtil;
import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

public abstract class BaseFormItem extends ChildFormItem<FormKey>
{

    /**
     * Delimiter used by tokenize; a string such as "a,b" yields the tokens a and b.
     */
    protected static final String SEPARATOR = ",";

    @Override
    public final void onAfterBind(ExpandableListDelegate delegate)
    {
        LoanItemHolder holder = (LoanItemHolder) delegate;
        onInit(holder);
    }

    protected void onInit(LoanItemHolder holder)
    {}

    @Override
    protected final void onBindHolder(ExpandableListDelegate delegate)
    {
        LoanItemHolder holder = (LoanItemHolder) delegate;
        bindView(holder);
    }

    protected void bindView(LoanItemHolder holder)
    {
        holder.getLeftText().setText(getString(FormKey.key));

        // The hint goes to the right-hand text view when the holder has one, otherwise to the
        // input field's hint; a holder with neither gets only the label.
        if (holder.getRightText() != null)
        {
            holder.getRightText().setText(getString(FormKey.hint));
        } else if (holder.getInputField() != null)
        {
            holder.getInputField().setHint(getString(FormKey.hint));
        }
    }

    protected void saveIdValueText(String id, String val, String text)
    {
        save(FormKey.id, id);
        save(FormKey.val, val);
        save(FormKey.text, text);
    }

    protected void saveIdValueText(int id, String val, String text)
    {
        save(FormKey.id, id);
        save(FormKey.val, val);
        save(FormKey.text, text);
    }

    protected void saveValueText(String val, String text)
    {
        save(FormKey.val, val);
        save(FormKey.text, text);
    }

    protected boolean checkInput()
    {
        boolean isShown = true;

        // Passes when either val or id is non-empty, so a row filled only through an id still
        // counts as entered.
        if (TextUtil.isEmpty(getString(FormKey.val)) && TextUtil.isEmpty(getString(FormKey.id)))
        {
            ToastUtil.show("请输入" + getString(FormKey.key));
            isShown = false;
        }

        return isShown;
    }

    protected boolean checkUpload()
    {
        boolean isShown = true;

        if (TextUtil.isEmpty(getString(FormKey.val)) && TextUtil.isEmpty(getString(FormKey.id)))
        {
            ToastUtil.show("请上传" + getString(FormKey.key));
            isShown = false;
        }

        return isShown;
    }

    protected boolean checkSelect()
    {
        boolean isShown = true;

        // Unlike checkInput and checkUpload, only val is tested here; an id alone does not pass.
        if (TextUtil.isEmpty(getString(FormKey.val)))
        {
            ToastUtil.show("请选择" + getString(FormKey.key));
            isShown = false;
        }

        return isShown;
    }

    protected boolean checkNonZeroInt()
    {
        boolean isShown = true;

        int i = getInt(FormKey.val);

        if (i == 0)
        {
            ToastUtil.show(getString(FormKey.key) + "不能为0");
            isShown = false;
        }

        return isShown;
    }

    protected boolean checkNonZeroFloat()
    {
        boolean isShown = true;

        float f = getFloat(FormKey.val);

        if (f == 0f)
        {
            ToastUtil.show(getString(FormKey.key) + "不能为0");
            isShown = false;
        }

        return isShown;
    }

    public void fillFromItem(IdValueStore item)
    {
        // Copies id and val only; text is left as it was, so subclasses that display text set it
        // themselves after calling this. A null item changes nothing.
        if (item != null)
        {
            save(FormKey.id, item.getObject(IdValueType.id));
            save(FormKey.val, item.getObject(IdValueType.val));
        }
    }

    public void reset()
    {
        // Overwrites all three keys with empty strings rather than removing them.
        saveIdValueText("", "", "");
    }

    protected StringTokenizer tokenize(String str)
    {
        return new StringTokenizer(str, SEPARATOR);
    }

    protected void showView(View view)
    {
        ViewUtil.show(view);
    }

    protected void hideView(View view)
    {
        ViewUtil.hide(view);
    }

}
