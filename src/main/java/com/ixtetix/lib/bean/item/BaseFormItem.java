/*
 * Base for form fields whose values are written with FormItemEx's save and read back with
 * getString, getInt and getFloat under the TFormItem keys. Subclasses fill id, val and text
 * through the save overloads or setUnit, and report through check and getType. The check helpers
 * read val and id back. When the field is not filled they show a toast built from the stored key
 * label and return false, so the caller can stop. Multi-value strings are cut on commas with
 * split.
 */
package com.ixtetix.lib.bean.item;

import com.ex.lib.ex.formItem.base.FormItemEx;
import com.ex.lib.util.ObjectFormat;
import com.ex.lib.util.ToastUtil;
import com.ixtetix.lib.bean.Unit;

import java.util.StringTokenizer;

public abstract class BaseFormItem extends FormItemEx<BaseFormItem.TFormItem>{

	public enum TFormItem {
		key, text, hint, tip, limit, symbol, config, enable, percent, data, no_option_val, updateID, id, val
	}

	/**
	 * Separator for split: "a,b" yields a and b, and StringTokenizer skips empty tokens, so "a,,b"
	 * also gives two.
	 */
	protected static final String KSplit = ",";

	/**
	 * The third argument is saved under text, not under key, so the key label used in the check
	 * messages is left unchanged.
	 */
	protected void save(String id, String val, String key) {
		save(TFormItem.id, id);
		save(TFormItem.val, val);
		save(TFormItem.text, key);
	}

	protected void save(int id, String val, String key) {
		save(TFormItem.id, id);
		save(TFormItem.val, val);
		save(TFormItem.text, key);
	}

	protected void save(String val, String key) {
		save(TFormItem.val, val);
		save(TFormItem.text, key);
	}

	/**
	 * Passes when either val or id holds something, so a field filled only by id still counts as
	 * entered.
	 */
	protected boolean checkInput() {
		if (ObjectFormat.isEmpty(getString(TFormItem.val))
				&& ObjectFormat.isEmpty(getString(TFormItem.id))) {
			ToastUtil.makeToast("请输入" + getString(TFormItem.key));
			return false;
		}
		return true;
	}

	protected boolean checkUpload() {
		if (ObjectFormat.isEmpty(getString(TFormItem.val)) && ObjectFormat.isEmpty(getString(TFormItem.id))) {
			ToastUtil.makeToast("请上传" + getString(TFormItem.key));
			return false;
		}
		return true;
	}

	/**
	 * Unlike checkInput, only val is tested, so an id alone does not satisfy a selection.
	 */
	protected boolean checkSelect() {
		if (ObjectFormat.isEmpty(getString(TFormItem.val))) {
			ToastUtil.makeToast("请选择" + getString(TFormItem.key));
			return false;
		}
		return true;
	}

	protected boolean checkNotZero() {
		if (getInt(TFormItem.val) == 0) {
			ToastUtil.makeToast(getString(TFormItem.key) + "不能为0");
			return false;
		}
		return true;
	}

	protected boolean checkNotZeroDecimal() {
		// Float variant of checkNotZero with an exact compare: 0.5 passes, 0.0 fails.
		if (getFloat(TFormItem.val) == 0) {
			ToastUtil.makeToast(getString(TFormItem.key) + "不能为0");
			return false;
		}
		return true;
	}

	@Override
	public abstract boolean check();

	public void setUnit(Unit unit) {
		// A null unit leaves the stored id and val untouched.
		if (unit != null) {
			save(TFormItem.id, unit.getObject(Unit.TUnit.id));
			save(TFormItem.val, unit.getObject(Unit.TUnit.val));
		}
	}

	protected StringTokenizer split(String s) {
		return new StringTokenizer(s, KSplit);
	}

	@Override
	public abstract Enum getType();
}
