/*
 * Base class for the form rows. The adapter's two final hooks cast their holder to LoanItemHolder
 * and pass it on: onBindHolder calls bindView to fill the label and hint, and onAfterBind calls
 * refreshLine to set the divider. Subclasses override both and report their kind through getType2.
 * Values live in the store under FormKey keys. loadItems turns profile entries into child rows,
 * and clone copies an item's stored strings.
 */
package com.ixtetix.quickloan.form.item;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.formitem.DecimalFormItem;
import com.ixtetix.quickloan.formitem.MonthSpanFormItem;
import com.ixtetix.quickloan.formitem.SingleWheelFormItem;
import com.ixtetix.quickloan.model.keys.LoanFormKeys.LoanFormField;
import com.ixtetix.quickloan.listener.PushListenerManager;

import lib.hd.form.BaseFormItem;
import lib.hd.form.ProfileFormItem;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.ex.formItem.group.ChildFormItem;
import lib.self.layout.ViewUtil;
import lib.self.util.ReflectUtils;
import lib.self.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class FormItem extends BaseFormItem {

    /**
     * Row kinds returned by getType2. refreshLine compares against split and split_text to skip
     * the divider.
     */
    public enum FormItemType{
        et_phone,
        et,
        et_id_card,
        et_symbol,
        captcha,
        img_captcha,
        wheel_single,
        wheel_multi,
        wheel_multi_money,
        wheel_multi_deadline,
        wheel_multi_date,
        city,
        voice,
        split,
        split_text,
        upload_pic
    }

    private LoanFormField fieldConfig = null;
    /**
     * When false, EditTextFormItem shows a filled value in the right text instead of the input
     * field.
     */
    private boolean textDisplay = true;

    private boolean highlighted;

    public FormItem() {
    }

    public boolean getShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    /**
     * Divider visibility read by refreshLine, true by default.
     */
    private boolean showLine = true;

    /**
     * Makes bindView report the row's percent only once. The first bind that finds a non-empty val
     * sends it and clears the flag, so rebinding the same row adds nothing.
     */
    private boolean percentPending = true;

    @SuppressWarnings("rawtypes")
    @Override
    public Enum getType() {
        return getType2();
    }

    /**
     * Hides the view through ViewUtil, while highlightView shows it.
     */
    protected void dimView(View view) {
        ViewUtil.hide(view);
    }

    protected void highlightView(View view) {
        ViewUtil.show(view);
    }

    public boolean getTextDisplay() {
        return textDisplay;
    }

    public void setTextDisplay(boolean textDisplay) {
        this.textDisplay = textDisplay;
    }

    /**
     * Both bind hooks are final and cast to LoanItemHolder, so the adapter must supply holders of
     * that type.
     */
    @Override
    public final void onAfterBind(ExpandableListDelegate holder) {
        refreshLine((LoanItemHolder) holder);
    }

    protected void refreshLine(LoanItemHolder holder) {
        // Split rows have no divider. Other rows hide it when showLine is false and show it
        // otherwise, so a reused row never keeps the state of the row before.
        if (getType2().equals(FormItemType.split) || getType2().equals(FormItemType.split_text)) {
            return;
        }
        if (showLine) {
            highlightView(holder.getChildDivider());
        } else {
            dimView(holder.getChildDivider());
        }
    }

    @Override
    protected final void onBindHolder(ExpandableListDelegate holder) {
        bindView((LoanItemHolder) holder);
    }


    /**
     * The left text gets the label. The hint goes to the right text when the holder has one, and
     * to the input field otherwise. With percent 10 and a saved val, the first bind sends +10 and
     * later binds send nothing.
     */
    protected void bindView(LoanItemHolder holder) {
        if (holder.getLeftText()!=null) {
            holder.getLeftText().setText(getString(FormKey.key));
        }

        if (percentPending && !TextUtil.isEmpty(getString(FormKey.val))) {
            PushListenerManager.getInstance().notifyListeners(getInt(FormKey.percent), true);
            percentPending = false;
        }

        if (holder.getRightText()!=null) {
            holder.getRightText().setText(getString(FormKey.hint));
        }else if (holder.getInputField()!=null){
            holder.getInputField().setHint(getString(FormKey.hint));
        }
    }

    /**
     * The row's own check, which a subclass gives as check().
     */
    @Override
    public boolean isShown() {
        return check();
    }

    /**
     * The default check passes, and rows that need input override it.
     */
    public boolean check() {
        return true;
    }

    /**
     * FormItem子类实例化时必须实现
     */
    public abstract FormItemType getType2();

    /**
     * 配置属性
     */
    public LoanFormField getFieldConfig() {
        return fieldConfig;
    }

    /**
     * 配置属性
     */
    public void setFieldConfig(LoanFormField fieldConfig) {
        this.fieldConfig = fieldConfig;
    }

    /**
     * Builds a new instance of the same class by reflection and returns null if that fails. Only
     * keys whose getString value is non-empty are copied, as new strings. The copy shares the same
     * fieldConfig reference.
     */
    @Override
    public FormItem clone() throws CloneNotSupportedException {
        FormItem formItem = (FormItem) ReflectUtils.newInstance(getClass());
        if (formItem == null) {
            return null;
        }
        String value;
        for (FormKey key : FormKey.values()) {
            value = getString(key);
            if (!TextUtil.isEmpty(value)) {
                formItem.save(key, new String(value));
            }
        }
        formItem.setFieldConfig(getFieldConfig());
        return formItem;
    }

    /**
     * A null or empty list leaves the children unchanged. Otherwise each profile entry becomes one
     * child row chosen by its type, with its tips as hint and a layout id passed to setPosition,
     * and the new list replaces the children.
     */
    public void loadItems(ArrayList<ProfileFormItem> items) {
        if (items == null || items.isEmpty())
            return;

        com.ixtetix.quickloan.formitem.BaseFormItem formItem;
        ProfileFormItem item;
        ArrayList<ChildFormItem> childFormItems = new ArrayList<ChildFormItem>();
        ProfileFormItem.InputType inputType;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            // The type counts from 1, so type 1 picks the first InputType constant and type 2 the
            // second. A type of 0, or one above the constant count, throws
            // ArrayIndexOutOfBoundsException.
            inputType = ProfileFormItem.InputType.values()[item.getInt(ProfileFormItem.ProfileKey.type) - 1];
            switch (inputType) {
                case et_text:
                    formItem = new com.ixtetix.quickloan.formitem.EditTextFormItem();
                    formItem.save(FormKey.hint, item.getString(ProfileFormItem.ProfileKey.tips));
                    formItem.setPosition(R.layout.loan_item_style1);
                    break;
                case et_num:
                    formItem = new DecimalFormItem();
                    formItem.save(FormKey.hint, item.getString(ProfileFormItem.ProfileKey.tips));
                    formItem.setPosition(R.layout.loan_item_style_et_num);
                    break;
                case pull:
                    formItem = new SingleWheelFormItem();
                    // Pull rows take their options from the entry and set update_id to true.
                    formItem.save(FormKey.data, item.getSerializable(ProfileFormItem.ProfileKey.option));
                    formItem.save(FormKey.update_id, true);
                    formItem.save(FormKey.hint, item.getString(ProfileFormItem.ProfileKey.tips));
                    formItem.setPosition(R.layout.loan_item_style3);
                    break;
                default:
                    // Every other input type becomes a year-and-month span row, with years on the
                    // left, months on the right and a maximum of 240 months.
                    formItem = new MonthSpanFormItem();
                    formItem.setPosition(R.layout.loan_item_style3);
                    formItem.save(FormKey.hint, item.getString(ProfileFormItem.ProfileKey.tips));

                    MonthSpanFormItem span_form_item = ((MonthSpanFormItem) formItem);
                    final ArrayList year_items = (ArrayList) item.getSerializable(ProfileFormItem.ProfileKey.left_data);
                    span_form_item.setLeftItems(year_items, "年");

                    final ArrayList month_items = (ArrayList) item.getSerializable(ProfileFormItem.ProfileKey.right_data);
                    span_form_item.setRightItems(month_items, "月");
                    span_form_item.setMaxMonths(240);

                    break;
            }

            // In every branch, name becomes the label key and en the child's id.
            formItem.save(FormKey.key, item.getString(ProfileFormItem.ProfileKey.name));
            formItem.setId(item.getString(ProfileFormItem.ProfileKey.en));

            childFormItems.add(formItem);
        }
        setChildren((List) childFormItems);
    }
    /**
     * Stores the flag and shows or hides the holder's convert view. getHolder() is dereferenced,
     * so call this only after the item has a holder.
     */
    public void setHighlighted(boolean highlighted){
        this.highlighted = highlighted;

        if(highlighted){
            highlightView(getHolder().getConvertView());
        }else {
            dimView(getHolder().getConvertView());
        }
    }

    public boolean getHighlighted(){
        return highlighted;
    }
}
