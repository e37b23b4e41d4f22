/*
 * Base list fragment that builds loan form rows, picks each row's concrete class from a
 * FormItemType, and keeps them in the adapter. The create methods all funnel into
 * createItemOfType, which instantiates the row, stores key, config, hint and the no-option value,
 * and appends it to the list at once. Subclasses supply the adapter view type for each
 * FormItemType through getItemType. Clicks pass this fragment to the clicked row or child.
 * saveAllItems then copies each row's id and value into a LoanFormKeys store keyed by the row's
 * config.
 */
package com.ixtetix.quickloan.form;

import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.form.item.CaptchaFormItem;
import com.ixtetix.quickloan.form.item.CityFormItem;
import com.ixtetix.quickloan.form.item.FormItem;
import com.ixtetix.quickloan.form.item.FormItem.FormItemType;
import com.ixtetix.quickloan.form.item.ImageCaptchaFormItem;
import com.ixtetix.quickloan.form.item.PhoneFormItem;
import com.ixtetix.quickloan.form.item.SplitFormItem;
import com.ixtetix.quickloan.form.item.SplitTextFormItem;
import com.ixtetix.quickloan.form.item.SymbolFormItem;
import com.ixtetix.quickloan.form.item.EditTextFormItem;
import com.ixtetix.quickloan.form.item.UploadPicFormItem;
import com.ixtetix.quickloan.form.item.ValidationFreeFormItem;
import com.ixtetix.quickloan.form.item.VoiceFormItem;
import com.ixtetix.quickloan.wheel.DeadlinePickerField;
import com.ixtetix.quickloan.wheel.MonthPickerField;
import com.ixtetix.quickloan.wheel.MoneyPickerField;
import com.ixtetix.quickloan.wheel.SingleSelectionField;
import com.ixtetix.quickloan.wheel.WheelListField;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;
import com.ixtetix.quickloan.model.keys.LoanFormKeys.LoanFormField;

import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.hd.form.BaseFormItem;
import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.form.ProfileFormItem;
import lib.hd.base.BaseFormListFragment;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.util.TextUtil;

public abstract class FormItemList extends BaseFormListFragment<FormItem> {

	/**
	 * Unit labels for ten-thousand, thousand, year and month, available to subclasses.
	 */
	protected static final String UNIT_TEN_THOUSAND = "万";
	protected static final String UNIT_THOUSAND = "千";
	protected static final String UNIT_YEAR = "年";
	protected static final String UNIT_MONTH = "月";

	/**
	 * Returns false at the first row that is not shown and true otherwise, including for an empty
	 * list.
	 */
	public boolean isAllValid() {
		boolean issuccess = true;
		for (int i = 0; i < getItemCount(); i++) {
			if (getItem(i).isShown()) {
				issuccess = true;
			} else {
				issuccess = false;
				break;
			}
		}
		return issuccess;
	}

	/**
	 * Stores the same string as both the value and the display text.
	 */
	protected void saveItem(FormItem lfi, String val, int id) {
		saveItemWithText(lfi, val, val, id);
	}

	/**
	 * A null item is ignored, so callers need no null check.
	 */
	protected void saveItemWithText(FormItem lfi, String val, String text,
			int id) {
		if (lfi != null) {
			lfi.save(BaseFormItem.FormKey.val, val);
			lfi.save(BaseFormItem.FormKey.text, text);
			lfi.save(BaseFormItem.FormKey.id, id);
		}
	}

	/**
	 * Fails only when the value is exactly 0, showing a toast made of the item's key plus a
	 * message that it cannot be zero; any other value passes.
	 */
	protected boolean checkNotZero(FormItem item) {
		boolean succ = true;
		float val = item.getFloat(FormKey.val);
		if (val != -1 && val == 0) {
			succ = false;
			showToast(item.getString(FormKey.key) + "不能为0");
		}
		return succ;
	}

	@Override
	protected boolean useLazyLoad() {
		return true;
	}

	/**
	 * Passes only if the stored value is non-empty.
	 */
	protected boolean checkNotEmpty(FormItem item) {
		return !TextUtil.isEmpty((CharSequence) item.getString(FormKey.val));
	}

	/**
	 * Builds a single-choice wheel row with validation on, then attaches the option list under
	 * FormKey.data; the row is already in the list when the data is saved.
	 */
	protected FormItem createWheelSingle(String key, Serializable config,
			ArrayList<IdValueStore> items, boolean hasDaner,
			ArrayList<ProfileFormItem> extraItems, String no_option_val,
			String hint) {

		FormItem formItem = createItemOfType(
				FormItemType.wheel_single, key, config, hasDaner, extraItems,
				no_option_val, hint, true);
		formItem.save(FormKey.data, items);

		return formItem;
	}

	/**
	 * The cast requires the chosen type to create a WheelListField, otherwise it throws
	 * ClassCastException; the two value lists and separators form the left and right wheels.
	 */
	protected WheelListField createWheelMulti(FormItemType type, String key,
			Serializable config, ArrayList<String> leftData,
			CharSequence sepa1, ArrayList<String> rightData,
			CharSequence sepa2, boolean hasDaner,
			ArrayList<ProfileFormItem> extraItems, String no_option_val,
			String hint) {

		WheelListField item = (WheelListField) createItemOfType(type, key,
				config, hasDaner, extraItems, no_option_val, hint, true);
		item.setLeftValues(leftData, sepa1);
		item.setRightValues(rightData, sepa2);

		return item;
	}

	/**
	 * Type must create a SymbolFormItem for the cast to succeed; the symbol is stored after the
	 * row is added.
	 */
	protected SymbolFormItem createEtSymbol(FormItemType type, String key,
			Serializable config, boolean hasDaner,
			ArrayList<ProfileFormItem> extraItems, String no_option_val,
			String hint, String symbol, boolean needValidate) {
		SymbolFormItem item = (SymbolFormItem) createItemOfType(type, key, config,
				hasDaner, extraItems, no_option_val, hint, needValidate);
		item.save(FormKey.symbol, symbol);

		return item;
	}

	/**
	 * Shorthand with hasDaner and validation both true.
	 */
	protected FormItem createItem(FormItemType type, String key,
			Serializable config, ArrayList<ProfileFormItem> extraItems,
			String no_option_val, String hint) {
		return createItemOfType(type, key, config, true, extraItems, no_option_val,
				hint, true);
	}

	/**
	 * Only the et_symbol case uses needValidate.
	 */
	protected FormItem createItemOfType(FormItemType type, String key,
			Serializable config, boolean hasDaner,
			ArrayList<ProfileFormItem> extraItems, String no_option_val,
			String hint, boolean needValidate) {
		FormItem item = null;
		switch (type) {
		case wheel_single:
			item = new SingleSelectionField();
			break;
		case wheel_multi_money:
			item = new MoneyPickerField();
			break;
		case wheel_multi_deadline:
			item = new DeadlinePickerField();
			break;
		case wheel_multi_date:
			item = new MonthPickerField();
			break;
		case city:
			item = new CityFormItem();
			break;

		case et:
			item = new EditTextFormItem();
			break;
		case img_captcha:
			item = new ImageCaptchaFormItem();
			break;
		case captcha:
			item = new CaptchaFormItem();
			break;
		case et_id_card:
			item = new ValidationFreeFormItem();
			break;
		case et_phone:
			item = new PhoneFormItem();
			break;
		case et_symbol:
			item = new SymbolFormItem(needValidate);
			break;

		case split:
			item = new SplitFormItem();
			break;
		case split_text:
			item = new SplitTextFormItem();
			break;
		case voice:
			item = new VoiceFormItem();
			break;
		case upload_pic:
			item = new UploadPicFormItem();
			break;
		default:
			break;
		}

		// Shared setup for every concrete row before it is added.
		item.save(FormKey.key, key);
		item.save(FormKey.config, config);
		item.save(FormKey.no_option_val, no_option_val);
		item.save(FormKey.hint, hint);

		item.setShowLine(hasDaner);
		item.loadItems(extraItems);
		// Adds the row with the subclass-specific view type, so each create call appends exactly
		// one row in call order.
		addItem(item, getItemType(type), config, true);
		return item;
	}

	/**
	 * A text-only divider row: no key, no config, empty hint, no validation.
	 */
	protected SplitTextFormItem createSplitText(String text) {
		SplitTextFormItem item = (SplitTextFormItem) createItemOfType(FormItemType.split_text,
				null, null, true, null, null, "", false);
		item.save(FormKey.text, text);

		return item;
	}

	/**
	 * Lets the clicked row act with this fragment as its host.
	 */
	@Override
	protected void onItemClick(int position) {
		FormItem lfi = getItem(position);
		lfi.onFragmentAttach((Fragment) this);
	}

	@Override
	protected void onChildClick(int groupPosition, int childPosition) {
		getItem(groupPosition).getChildren().get(childPosition)
				.onFragmentAttach(this);
	}

	/**
	 * Maps a row type to the adapter view type integer.
	 */
	protected abstract int getItemType(FormItemType type);

	@Override
	protected Class<? extends ExpandableListDelegate> getHolderClass() {
		return LoanItemHolder.class;
	}

	/**
	 * For an item whose config is not a LoanFormField, the cast throws ClassCastException.
	 */
	protected void saveAllItems(LoanFormKeys loanField) {
		for (int i = 0; i < this.getItemCount(); i++) {
			IdValueStore data = new IdValueStore();
			data.save(IdValueType.id, getItem(i).getString(FormKey.id));
			data.save(IdValueType.val, getItem(i).getString(FormKey.val));
			loanField.save(
					(LoanFormField) getItem(i).getSerializable(FormKey.config), data);
		}
	}
}
