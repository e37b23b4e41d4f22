/*
 * A text-input row that keeps the typed text in the item store as both val and text. refreshLine
 * sets the length limit and attaches a new TextChangeWatcher. That watcher's afterTextChanged
 * calls onTextEdited, which reports completion-percent changes and stores the new text. check
 * validates the stored val against the field held under FormKey.config.
 */
package com.ixtetix.quickloan.form.item;

import android.text.TextWatcher;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.model.keys.LoanFormKeys.LoanFormField;
import com.ixtetix.quickloan.listener.PushListenerManager;

import lib.hd.model.IdValueStore;
import lib.hd.util.IdCardUtil;
import lib.self.layout.ViewUtil;
import lib.self.resource.ResourceHelper;
import lib.self.util.RegexUtil;
import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

/**
 * 编辑框
 */
public class EditTextFormItem extends FormItem {
    /**
     * Holds the latest watcher. Each refreshLine call replaces the watcher on the input field.
     */
    private TextWatcher textWatcher;
    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.et;
    }

    /**
     * checkInputFilled must pass first. After that, names must match RegexUtil.isValidName and ID
     * numbers must get an empty message from IdCardUtil.validate, while other configs pass.
     * FormKey.config must hold a value, since equals is called on it.
     */
    @Override
    public boolean check() {
        if (checkInputFilled()) {
            if (getSerializable(FormKey.config).equals(LoanFormField.username)) {
                if (!RegexUtil.isValidName(getString(FormKey.val))) {
                    ToastUtil.show("姓名格式有误，请重新输入");
                    return false;
                }
            } else if (getSerializable(FormKey.config).equals(LoanFormField.iden_card)) {
                if(!TextUtil.isEmpty(IdCardUtil.validate(getString(FormKey.val)))){
                    ToastUtil.show("您输的身份证号码错误，请您重新输入");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void refreshLine(LoanItemHolder holder) {
        super.refreshLine(holder);
        // A limit of zero or less means no limit. For example, limit 0 sets the max length to
        // Integer.MAX_VALUE, and limit 18 sets it to 18.
        if(getInt(FormKey.limit) <= 0){
            ViewUtil.setMaxLength(holder.getInputField(),Integer.MAX_VALUE);
        }else{
            ViewUtil.setMaxLength(holder.getInputField(), getInt(FormKey.limit));
        }
        // The field's tag holds the watcher added on the last call. A reused view therefore drops
        // the watcher of the item it showed before, so edits don't reach both items.
        Object oldWatcher = holder.getInputField().getTag();
        if (oldWatcher instanceof TextWatcher) {
            holder.getInputField().removeTextChangedListener((TextWatcher) oldWatcher);
        }
        textWatcher = new TextChangeWatcher(this, holder);
        holder.getInputField().addTextChangedListener(textWatcher);
        holder.getInputField().setTag(textWatcher);
    }

    @Override
    public void bindView(LoanItemHolder holder) {
        super.bindView(holder);
        // With text display off, an empty val shows the blue 请输入 hint in the input field and hides
        // the right text. A filled val shows the text on the right and hides the input field and
        // the arrow.
        if (!getTextDisplay()) {
            if(TextUtil.isEmpty(getString(FormKey.val))){
                holder.getInputField().setHint("请输入");
                holder.getInputField().setHintTextColor(ResourceHelper.getColor(R.color.blue));
                highlightView(holder.getInputField());
                dimView(holder.getRightText());
            }else{
                holder.getRightText().setText(getString(FormKey.text));
                holder.getRightText().setTextColor(ResourceHelper.getColor(R.color.text_666));
                highlightView(holder.getRightText());
                dimView(holder.getInputField());
                dimView(holder.getArrowIcon());
            }
        }else{
            holder.getInputField().setText(getString(FormKey.text));
        }
    }

    /**
     * The empty and non-empty checks read the stored val before setValText replaces it, so only a
     * change across empty counts. With percent 5, typing the first character into an empty field
     * sends +5, clearing the field sends -5, and other edits send nothing.
     */
    protected void onTextEdited(CharSequence s, LoanItemHolder holder) {
        if (TextUtil.isEmpty(s)) {
            if (!TextUtil.isEmpty(getString(FormKey.val))) {
                // 都是由不空到空触发
                PushListenerManager.getInstance().notifyListeners(-getInt(FormKey.percent), true);
            }
        } else {
            if (TextUtil.isEmpty(getString(FormKey.val))) {
                // 都是由空到非空触发
                PushListenerManager.getInstance().notifyListeners(getInt(FormKey.percent), true);
            }
        }
        this.setValText(s.toString(), s.toString());
    }

    @Override
    public void loadFrom(IdValueStore idValue) {
        super.loadFrom(idValue);
        save(FormKey.text, idValue.getObject(IdValueStore.IdValueType.val));
    }
}
