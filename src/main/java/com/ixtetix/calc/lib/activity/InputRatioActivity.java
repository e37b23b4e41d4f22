/*
 * Lets the user edit one value of a NameValueItem passed in under "name_value_item", either a
 * percentage or a payment base, and hands it back as the activity result. initData reads the
 * item's bounds and percent flag. setViewsValue fills the labels and attaches a watcher that shows
 * a prompt popup and trims over-limit percentages. The save icon clamps the entry into [min, max]
 * and writes it to EValue. Every exit goes through finish, which closes the popup and dialog and
 * returns the item, with RESULT_OK only after a save.
 */
package com.ixtetix.calc.lib.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.bean.incomeTax.NameValueItem;
import com.ixtetix.calc.lib.bean.incomeTax.NameValueItem.TNameValueItem;
import com.ixtetix.calc.lib.dialog.AlertDialog;
import com.ixtetix.calc.lib.dialog.AlertDialog.OnDialogClickListener;
import com.ixtetix.calc.lib.dialog.AlertDialog.TDialogClickEvent;
import com.ixtetix.calc.lib.views.AlertPopupWin;
import com.ixtetix.calc.lib.views.LimitedEditText;

import lib.self.resource.ResourceHelper;
import lib.self.util.KeyboardUtil;
import lib.self.util.NumberUtil;

/**
 * 输入比例界面
 */
public class InputRatioActivity extends BaseActivity {

	private TextView mTvName;
	LimitedEditText mEtValue;
	
	private View mLayoutDelete;
	private ImageView mIvDelete;
	
	NameValueItem mNameValueItem;
	
	private TextView mTvInfo;

	/**
	 * Both bounds are read from the item as two-decimal values and parsed back to double, so the
	 * save check uses the same rounding as the base-mode info text.
	 */
	double mEtValueMin;
	double mEtValueMax;
	
	/**
	 * Chooses between the percent and payment-base variants of the info text, title, empty-input
	 * message and live trimming.
	 */
	Boolean isPercent;
	
	private static final String KDefaultValue = "";
	
	/**
	 * At most one popup exists at a time; beforeTextChanged and finish dismiss it and reset this
	 * to null so showPopupWindow can create the next one.
	 */
	AlertPopupWin mAlertPopupWin;
	AlertDialog mDialog;
	// Set by the save button only; backing out leaves it false.
	boolean mSaved;
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_input_ratio;
	}
	
	@Override
	public void initData() {
		mNameValueItem = (NameValueItem) getIntent().getSerializableExtra("name_value_item");
		mEtValueMax = Double.valueOf(NumberUtil.format(mNameValueItem.getDouble(TNameValueItem.EMax),2));
		mEtValueMin = Double.valueOf(NumberUtil.format(mNameValueItem.getDouble(TNameValueItem.EMin),2));
		isPercent = mNameValueItem.getBoolean(TNameValueItem.EIsPercent);
	}

	@Override
	public void findViews() {
		mTvName 		= (TextView)findViewById(R.id.input_ratio_name);
		mEtValue    	= (LimitedEditText)findViewById(R.id.input_ratio_value);
		mLayoutDelete 	= findViewById(R.id.input_ratio_delete);
		mTvInfo			= (TextView)findViewById(R.id.input_ratio_info_tv_up);
		mIvDelete		= (ImageView)findViewById(R.id.input_ratio_iv_delete);
	}

	@Override
	public void setViewsValue() {
		mTvName.setText(mNameValueItem.getString(TNameValueItem.EName));
		mEtValue.setHint(mNameValueItem.getString(TNameValueItem.EValue));
		if(isPercent){   //比例
			String str1 = ResourceHelper.getString(R.string.input_ratio_info_scale);
			SpannableString ss1 = new SpannableString(str1);
			// Only the first character of the info text is colored red and made bold.
			ss1.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mTvInfo.setText(ss1);
		}else{   //基数
			String str1 = ResourceHelper.getString(R.string.input_ratio_info_base);
			str1 = String.format(str1, NumberUtil.format(mEtValueMin,2), NumberUtil.format(mEtValueMax,2));
			SpannableString ss1 = new SpannableString(str1);
			ss1.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mTvInfo.setText(ss1);
		}
		
		
		mLayoutDelete.setOnClickListener(this);
		
		mEtValue.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// Any open prompt is cleared before each edit, so a new message can appear after
				// the change.
				if(mAlertPopupWin != null){
					mAlertPopupWin.dismiss();
					mAlertPopupWin = null;
				}
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String value = s.toString();
				if(value.equals("") || value == null){
					showPopupWindow("请输入数值");
					return;
				}
				try{
				// Only percent rows are trimmed while typing: with max 100, typing 5 after "100"
				// gives "1005", the last character is removed, and the watcher runs again on
				// "100". Text that does not parse, such as "." alone, is left until save.
				if(Float.parseFloat(value) > mEtValueMax && isPercent){
					s.delete(value.length() - 1, value.length());
					return;
				}
				}catch(NumberFormatException e){
					return;
				}
			}
		});
		
		
	}
	
	final void showPopupWindow(String msg) {
		// Does nothing while a popup is showing, so the first message stays until it is dismissed.
		if (mAlertPopupWin == null) {
			mAlertPopupWin = new AlertPopupWin(getApplicationContext());
			mAlertPopupWin.getContentView().setTag(TAG);
			mAlertPopupWin.setText(msg);
			
			mAlertPopupWin.showAsDropDown(mEtValue);
			mAlertPopupWin.showArrowLocationRight(false);
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v.equals(mLayoutDelete)) {
			// Clearing the text fires the watcher, which shows the empty-input prompt.
			mEtValue.setText("");
			mIvDelete.setSelected(true);
			KeyboardUtil.showSoftInput(mEtValue);
		}
	}

	@Override
	public void initTitleBar() {
		getTitleBar().setLeftIcon(R.drawable.titlebar_icon_back_selector, new OnClickListener(){
			
			@Override
			public void onClick(View view) {
				// Any click on this dialog finishes without saving, because the event is not
				// inspected.
				mDialog = new AlertDialog(InputRatioActivity.this);
				mDialog.setOnDialogClickListener(new OnDialogClickListener(){
					
					@Override
					public void onDialogClick(TDialogClickEvent event) {
						finish();
						
					}
				});
				mDialog.show();
			}
		});
		if(isPercent){
			getTitleBar().setMiddleText(R.string.input_ratio_title_mid_text_scale);
		}else{
			getTitleBar().setMiddleText(R.string.input_ratio_title_mid_text_base);
		}
		getTitleBar().setRightIcon(R.drawable.titlebar_icon_save_selector,new OnClickListener(){
			
			@Override
			public void onClick(View view) {
				String value = mEtValue.getText().toString();
				String msg;
				if(value.equals("") || value == null){
					if(isPercent){
						msg = "请输入数值";
					}else{
						msg = "请输入缴纳基数";
					}
					showPopupWindow(msg);
				}else{
					value = mEtValue.getText().toString();
					double d;
					try {
						d = Double.parseDouble(value);
					} catch (NumberFormatException e) {
						showPopupWindow(isPercent ? "请输入数值" : "请输入缴纳基数");
						return;
					}
					// Out-of-range input is clamped, not rejected: with max 100.0, entering 150
					// saves "100.0". In-range text is saved exactly as typed.
					if(d > mEtValueMax){
						value = mEtValueMax + "";
					}else if(d < mEtValueMin){
						value = mEtValueMin + "";
					}
					mNameValueItem.save(TNameValueItem.EValue, value);
					// Must be set before finish so the result code becomes RESULT_OK.
					mSaved = true;
					finish();
				}	
			}
		});

	}

	@Override
	protected boolean needHandleKeyBackEvent() {
		return true;
	}

	@Override
	protected void handleKeyBackEvent() {
		// The back key reuses any dialog the back icon created. Like the back icon, it finishes on
		// any dialog click.
		if(mDialog == null){
			mDialog = new AlertDialog(this);
		}
		mDialog.setOnDialogClickListener(new OnDialogClickListener(){

			@Override
			public void onDialogClick(TDialogClickEvent event) {
				finish();
			}
		});
		mDialog.show();
	}
	
	@Override
	public void finish() {
		if(mAlertPopupWin != null){
			mAlertPopupWin.dismiss();
			mAlertPopupWin = null;
		}
		if(mDialog != null){
			mDialog.dismiss();
			mDialog = null;
		}
		// Only a save returns RESULT_OK, so the caller applies the item's EValue. Backing out
		// returns RESULT_CANCELED and the caller keeps its stored value.
		Intent it = new Intent();
		Bundle bundle = new Bundle();
		// The item is returned with both result codes; it differs from the one received only after
		// save has written EValue.
		bundle.putSerializable("name_value_item", mNameValueItem);
		it.putExtras(bundle);
		setResult(mSaved ? RESULT_OK : RESULT_CANCELED,it);
		
		super.finish();
	}
}
