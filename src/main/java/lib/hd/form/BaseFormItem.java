/*
 * Base for form items whose values live in a key-value group indexed by FormKey. Helpers store an
 * id, a displayed value and text, copy id and value from an IdValueStore, and split
 * comma-separated values. Each validation helper tests the stored value, shows a toast built from
 * the item's key when the test fails, and returns whether it passed. Subclasses supply the item
 * type and visibility.
 */
package lib.hd.form;

import java.util.StringTokenizer;

import lib.hd.model.IdValueStore;
import lib.self.ex.formItem.group.FormItemGroup;
import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

/**
 * 【配置类】Form组件数据项
 */
public abstract class BaseFormItem extends FormItemGroup<BaseFormItem.FormKey> {
    protected static final String SEPARATOR = ",";

    // 设置配置id+显示值+对应内容
    protected void setIdValText(String id, String val, String text) {
        save(FormKey.id, id);
        save(FormKey.val, val);
        save(FormKey.text, text);
    }

    // 设置配置id+显示值+对应内容
    protected void setIntIdValText(int id, String val, String text) {
        // Same as setIdValText except the id is saved as an int.
        save(FormKey.id, id);
        save(FormKey.val, val);
        save(FormKey.text, text);
    }

    // 设置显示值+对应内容
    protected void setValText(String val, String text) {
        save(FormKey.val, val);
        save(FormKey.text, text);
    }

    protected boolean checkInputFilled() {
        boolean filled = true;
        // Passes when either val or id is non-empty; e.g. id "3" with an empty val still counts as
        // filled.
        if (TextUtil.isEmpty(getString(FormKey.val)) && TextUtil.isEmpty(getString(FormKey.id))) {
            ToastUtil.show("请输入" + getString(FormKey.key));
            filled = false;
        }
        return filled;
    }

    protected boolean checkUploaded() {
        boolean uploaded = true;
        // Same rule as checkInputFilled; only the toast wording differs.
        if (TextUtil.isEmpty(getString(FormKey.val)) && TextUtil.isEmpty(getString(FormKey.id))) {
            ToastUtil.show("请上传" + getString(FormKey.key));
            uploaded = false;
        }
        return uploaded;
    }

    protected boolean checkSelected() {
        boolean selected = true;
        // Only val is checked here, so an id alone does not count as a selection.
        if (TextUtil.isEmpty(getString(FormKey.val))) {
            ToastUtil.show("请选择" + getString(FormKey.key));
            selected = false;
        }
        return selected;
    }

    protected boolean checkIntNotZero() {
        boolean notZero = true;
        // Any non-zero int passes, including negatives.
        if (getInt(FormKey.val) == 0) {
            ToastUtil.show(getString(FormKey.key) + "不能为0");
            notZero = false;
        }
        return notZero;
    }

    protected boolean checkFloatNotZero() {
        boolean notZero = true;
        // Exact comparison with zero, so a tiny value such as 0.001 passes.
        if (getFloat(FormKey.val) == 0) {
            ToastUtil.show(getString(FormKey.key) + "不能为0");
            notZero = false;
        }
        return notZero;
    }

    // 读取传入对象的id+val属性
    public void loadFrom(IdValueStore options) {
        // A null store is ignored, leaving the item's current id and val in place.
        if (options != null) {
            save(FormKey.id, options.getObject(IdValueStore.IdValueType.id));
            save(FormKey.val, options.getObject(IdValueStore.IdValueType.val));
        }
    }

    protected StringTokenizer tokenize(String val) {
        // StringTokenizer skips empty tokens, so "a,,b" yields just "a" and "b".
        return new StringTokenizer(val, SEPARATOR);
    }

    /**
     * Keys for the stored attributes; id and val are the pair copied from IdValueStore and tested
     * by the check helpers.
     */
    public enum FormKey {
        key, text, hint, tip, limit, symbol, config, enable, percent,
        // 特殊属性
        data, no_option_val, update_id,
        // 基础属性 id&val
        id, val
    }

    @Override
    public abstract Enum getType();

    @Override
    public abstract boolean isShown();

}
