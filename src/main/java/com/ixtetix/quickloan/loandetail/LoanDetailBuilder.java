/*
 * Builds the loan product detail screen by inflating layouts into a caller's LinearLayout. The
 * pieces are a header with tags and the repayment calculator, expandable text sections, a list of
 * other products, a footer with a collect toggle, and rows for a filter dialog. Small listener
 * classes hold this builder: they call back into toggleSection, collectState and the login flag,
 * or dispatch GlobalNotifier events. Calculator views are kept in fields so callers can update the
 * figures later. They stay null until addHeader runs, and clickCollect needs addFooter first.
 */
package com.ixtetix.quickloan.loandetail;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.keys.ArticleKeys;
import com.ixtetix.quickloan.model.keys.BankKeys;
import com.ixtetix.quickloan.model.keys.LoanProductKeys;
import com.ixtetix.quickloan.model.keys.TagKeys;
import com.ixtetix.quickloan.model.keys.TitleContentKeys;
import com.ixtetix.quickloan.views.HalfCircleView;

import java.util.ArrayList;

import lib.hd.model.IdValueStore;
import lib.self.ex.FilterDialog;
import lib.self.network.image.NetworkImageView;
import lib.self.layout.LayoutParamsFactory;
import lib.self.view.layout.ViewScaler;

public class LoanDetailBuilder {
	/**
	 * Calculator views captured by addCalculator and handed out by the getters; each later header
	 * replaces them with its own views.
	 */
	private TextView mlpdctv2;

	private TextView mlpdcffTv2;
	private TextView mlpdcffTv3;
	private TextView mlpdcffTv4;
	private TextView mlpdcffTv5;

	private TextView mlpdcfTvsum;

	private HalfCircleView mHalfCircleView;

	private TextView mTv;
	private TextView mTvmouth;

	/**
	 * Collect container from the most recent addFooter; clickCollect replays a tap on it.
	 */
	private View mCallcollect;


	/**
	 * Set to 1 or 2 by CollectClickListener before a request and by CollectNetworkCallback after
	 * the reply; it is package-private so they can write it.
	 */
	int collectState;
	/**
	 * Marks a collect tap that was held back because the user was not logged in; it changes only
	 * through setLoginPending.
	 */
	private boolean flag_pending_login = false;

	public void addHeader(LinearLayout parent, LoanProductKeys keys,
			View.OnClickListener moneyListener, View.OnClickListener timeListener) {
		// Each layout is inflated with no parent, so its root layout params are dropped and the
		// params passed to addView decide width and height.
		LayoutInflater inflater = LayoutInflater.from(App.ct());
		View root = inflater.inflate(R.layout.activity_lp_detail_header, null);
		NetworkImageView liv = (NetworkImageView) root.findViewById(R.id.lp_detail_header_img);
		TextView ltvVerb = (TextView) root.findViewById(R.id.lp_detail_header_tv_name);
		LinearLayout ll = (LinearLayout) root.findViewById(R.id.lp_detail_header_tags);
		TextView ltvSum = (TextView)  root.findViewById(R.id.lp_detail_header_tv_num);
		TextView ltvInst = (TextView) root.findViewById(R.id.lp_detail_header_tv_describe);

		ltvVerb.setText(keys.getString(LoanProductKeys.LoanProductField.name));
		liv.setImageUrl(keys.getString(LoanProductKeys.LoanProductField.bank_img),R.mipmap.icon_default_loading);

		// The tags field is cast unchecked to a list of TagKeys; a null or empty list adds no tag
		// views.
		ArrayList<TagKeys> tags = (ArrayList<TagKeys>) keys
				.getSerializable(LoanProductKeys.LoanProductField.tags);
		
		if (tags != null && tags.size()>0) {
			for (int i = 0; i < tags.size(); i++) {
				// One tag view per entry, in list order, appended to the header's tag row.
				View tag = LayoutInflater.from(App.ct()).inflate(
						R.layout.activity_lp_detail_tag, null);
				TextView mltv = (TextView) tag.findViewById(R.id.lp_detail_tag_content);
				mltv.setText(tags.get(i).getString(TagKeys.TagField.tag_name));
				ll.addView(tag);
			}
		}
		
		ltvSum.setText(keys.getString(LoanProductKeys.LoanProductField.succ_count));
		ltvInst.setText(keys.getString(LoanProductKeys.LoanProductField.apply_s));

		parent.addView(root, LayoutParamsFactory.createLinearParams(MATCH_PARENT, WRAP_CONTENT));
		// The calculator is added before scaling, so one scaleChildren pass covers both the header
		// and the calculator.
		addCalculator(parent, keys, moneyListener, timeListener);
		ViewScaler.scaleChildren(parent);
	}

	private void addCalculator(LinearLayout parent, LoanProductKeys keys,
			View.OnClickListener mlistener, View.OnClickListener tlisenter) {
		// With null keys no calculator is added, and the calculator fields keep their previous
		// values.
		if (keys != null) {
			LayoutInflater inflater = LayoutInflater.from(App.ct());
			View root = inflater.inflate(R.layout.activity_lp_detail_calculate, null);

			mTv = (TextView) root.findViewById(R.id.lp_detail_calculate_tv_money);
			TextView tvMoneyUnit = (TextView) root.findViewById(R.id.lp_detail_calculate_tv_money_unit);
			TextView tvSingle = (TextView) root.findViewById(R.id.lp_detail_calculate_tv_money_range);

			mTvmouth 	= (TextView) root.findViewById(R.id.lp_detail_calculate_tv_time);
			TextView tvCalculateTimeUnit = (TextView) root.findViewById(R.id.lp_detail_calculate_tv_time_unit);
			TextView calculateTvTimeRange = (TextView) root.findViewById(R.id.lp_detail_calculate_tv_time_range);

			mHalfCircleView = (HalfCircleView) root.findViewById(R.id.lp_detail_calculate_halfcircle);
			mlpdcfTvsum 	= (TextView)	   root.findViewById(R.id.lp_detail_calculate_tv_money_sum);
			mlpdcffTv5 		= (TextView) 	   root.findViewById(R.id.lp_detail_calculate_mouth);
			mlpdcffTv2  	= (TextView) 	   root.findViewById(R.id.lp_detail_calculate_tv_item1);
			mlpdcffTv3 		= (TextView) 	   root.findViewById(R.id.lp_detail_calculate_tv_item2);
			mlpdcffTv4  	= (TextView)   	   root.findViewById(R.id.lp_detail_calculate_tv_item3);
			mlpdctv2   		= (TextView) 	   root.findViewById(R.id.lp_detail_calculate_tv_item4);

			root.findViewById(R.id.lp_detail_calculate_money).setOnClickListener(mlistener);
			root.findViewById(R.id.lp_detail_calculate_time).setOnClickListener(tlisenter);

			// Four segments are added in a fixed order, from money_per, total_interest_per,
			// month_manage_per and once_charge_per, each with its own colour.
			mHalfCircleView.addSegment(keys.getFloat(LoanProductKeys.LoanProductField.money_per),R.color.text_ec5a2c);
			mHalfCircleView.addSegment(keys.getFloat(LoanProductKeys.LoanProductField.total_interest_per),R.color.text_f97c0d);
			mHalfCircleView.addSegment(keys.getFloat(LoanProductKeys.LoanProductField.month_manage_per),R.color.text_fdb62e);
			mHalfCircleView.addSegment(keys.getFloat(LoanProductKeys.LoanProductField.once_charge_per),R.color.text_664d5b);


			// Every text is copied as a ready-made string from keys; nothing is calculated here.
			mTv.setText(keys.getString(LoanProductKeys.LoanProductField.money_num));
			tvMoneyUnit.setText(keys.getString(LoanProductKeys.LoanProductField. money_info));
			tvSingle.setText(keys.getString(LoanProductKeys.LoanProductField. limit_money));

			mTvmouth.setText(keys.getString(LoanProductKeys.LoanProductField.month_num));

			tvCalculateTimeUnit.setText(keys.getString(LoanProductKeys.LoanProductField.month_info));
			calculateTvTimeRange.setText(keys.getString(LoanProductKeys.LoanProductField.limit_month));

			mlpdcfTvsum.setText(keys.getString(LoanProductKeys.LoanProductField.total_fee));
			mlpdcffTv5.setText(keys.getString(LoanProductKeys.LoanProductField.month_repay));
			mlpdcffTv2.setText(keys.getString(LoanProductKeys.LoanProductField.money_month));
			mlpdcffTv3.setText(keys.getString(LoanProductKeys.LoanProductField.total_interest));
			mlpdcffTv4.setText(keys.getString(LoanProductKeys.LoanProductField.total_manage_fee));
			mlpdctv2.setText(keys.getString(LoanProductKeys.LoanProductField.once_charge_fee));

			parent.addView(root, LayoutParamsFactory.createLinearParams(MATCH_PARENT, WRAP_CONTENT));
		}
	}

	public void addExpandableItems(LinearLayout parent, ArrayList<TitleContentKeys> list1) {
		if (list1 != null) {
			// The banner layout is added whenever the list is non-null, so an empty list still
			// shows it.
			addDriverBanner(parent);
			for (int i = 0; i < list1.size(); ++i) {
				// Only the first section starts expanded; the rest start collapsed.
				if (i == 0) {
					addExpandableItem(parent, list1.get(i), true);
				} else {
					addExpandableItem(parent, list1.get(i), false);
				}
			}
			ViewScaler.scaleChildren(parent);
		}
	}

	private void addDriverBanner(LinearLayout parent) {
		LayoutInflater inflater = LayoutInflater.from(App.ct());
		View root = inflater.inflate(R.layout.activity_lp_detail_driver, null);
		parent.addView(root);
	}

	private void addExpandableItem(LinearLayout parent, TitleContentKeys titleContent, boolean display) {
		LayoutInflater inflater = LayoutInflater.from(App.ct());
		View root = inflater.inflate(R.layout.activity_lp_detail_item1, null);

		TextView mTvs = (TextView) root.findViewById(R.id.lp_detail__item1_tv_content);
		View mTitleview = root.findViewById(R.id.lp_detail__item_title_tag);
		View mContent = root.findViewById(R.id.lp_detail__item1_layout_content);
		TextView mTvt = (TextView) root.findViewById(R.id.lp_detail_item_tv_title);
		// The title text and the arrow both toggle the same content view.
		mTvt.setOnClickListener(new TitleClickListener(this,mContent,mTitleview));
		mTitleview.setOnClickListener(new ToggleClickListener(this,mContent,mTitleview));

		mTvs.setText(titleContent.getString(TitleContentKeys.TitleContentField.content));
		mTvt.setText(titleContent.getString(TitleContentKeys.TitleContentField.title));

		// The arrow image must match the visibility: lp_up when shown and lp_down when hidden, as
		// toggleSection expects.
		if (display) {

			mContent.setVisibility(View.VISIBLE);
			mTitleview.setBackgroundResource(R.mipmap.lp_up);

		} else {

			mContent.setVisibility(View.GONE);
			mTitleview.setBackgroundResource(R.mipmap.lp_down);

		}

		parent.addView(root, LayoutParamsFactory.createLinearParams(MATCH_PARENT, WRAP_CONTENT));
	}

	public void addLoanList(LinearLayout parent, ArrayList<BankKeys> list1) {

		if (list1 != null) {
			// The section title is added for any non-null list, even an empty one.
			addSectionTitle(parent, "猜你喜欢");
			for (int i = 0; i < list1.size(); ++i) {

				addLoanItem(parent, list1.get(i));

			}
			ViewScaler.scaleChildren(parent);
		}

	}

	private void addLoanItem(LinearLayout parent, BankKeys pbank) {
		LayoutInflater inflater = LayoutInflater.from(App.ct());
		View root = inflater.inflate(R.layout.activity_lp_detail_item3, null);

		View itme = root.findViewById(R.id.lp_detail_item3);
		NetworkImageView  limg 	  = (NetworkImageView) root.findViewById(R.id.lp_detail_item3_img);
		TextView mTv  		= (TextView)root.findViewById(R.id.lp_detail_item3_tv_title);
		TextView mTvs 		= (TextView)root.findViewById(R.id.lp_detail_item3_tv_content);

		TextView ltvinfo 	 = (TextView) root.findViewById(R.id.lp_detail_item3_tv_sum);

		TextView mTvmonth 	= (TextView) root.findViewById(R.id.lp_detail_item3_tv_accrual);

		TextView mTvadd 	  = (TextView) root.findViewById(R.id.lp_detail_item3_tv_accrual_sum);
		TextView mTvdw 	  = (TextView) root.findViewById(R.id.lp_detail_item3_tv_accrual_unit);

		// Tapping a row dispatches a refresh_lp_detail event with that product's id.
		itme.setOnClickListener(new RefreshLpDetailListener(this,pbank));

		limg.setImageUrl(pbank.getString(BankKeys.BankField.bank_img),R.mipmap.icon_default_loading);
		mTv.setText(pbank.getString(BankKeys.BankField.name));
		mTvs.setText(pbank.getString(BankKeys.BankField.month_rate_repay));

		ltvinfo.setText(pbank.getString(BankKeys.BankField.succ_count));

		mTvmonth.setText(pbank.getString(BankKeys.BankField.total_info));
		mTvadd.setText(pbank.getString(BankKeys.BankField.total_int));
		mTvdw.setText(pbank.getString(BankKeys.BankField.total_dw));

		parent.addView(root, LayoutParamsFactory.createLinearParams(MATCH_PARENT, WRAP_CONTENT));
	}

	public void addFooter(Context c, LinearLayout parent, ArticleKeys keys,
			View.OnClickListener listener2) {

		LayoutInflater inflater = LayoutInflater.from(App.ct());
		View root = inflater.inflate(R.layout.activity_lp_detail_footer, null);

		mCallcollect = root.findViewById(R.id.lp_detail_footer_collect);
		RadioButton ttb = (RadioButton) root .findViewById(R.id.lp_detail_footer_rb_collect);
		TextView tvCollect = (TextView) root.findViewById(R.id.lp_detail_footer_submit);
		tvCollect.setText(keys.getString(ArticleKeys.ArticleField.content));

		// The submit text reacts to taps only when is_click is true.
		if (keys.getBoolean(ArticleKeys.ArticleField.is_click)) {
			tvCollect.setOnClickListener(listener2);
		}

		// The button starts from is_collect, and CollectClickListener flips it on each tap.
		ttb.setChecked(keys.getBoolean(ArticleKeys.ArticleField.is_collect));

		// The listener sits on the container, not on the radio button, so taps go through
		// CollectClickListener's login check and request.
		mCallcollect.setOnClickListener(new CollectClickListener(this,c,ttb,keys));

		parent.addView(root, LayoutParamsFactory.createLinearParams(MATCH_PARENT, WRAP_CONTENT));
		ViewScaler.scaleChildren(parent);

	}

	public void addSectionTitle(LinearLayout parent, String title) {
		LayoutInflater inflater = LayoutInflater.from(App.ct());
		View root = inflater.inflate(R.layout.activity_lp_detail_item_title, null);

		TextView mTvtitle = (TextView) root.findViewById(R.id.lp_detail_item_tv_title);
		mTvtitle.setText(title);
		parent.addView(root, LayoutParamsFactory.createLinearParams(MATCH_PARENT, WRAP_CONTENT));
	}

	public void setLoginPending(boolean flag) {
		this.flag_pending_login = flag;
	}

	public boolean isLoginPending() {
		return flag_pending_login;
	}

	/**
	 * Replays a tap on the collect container and runs the same login check and request as a user
	 * tap; throws a NullPointerException if addFooter has not run.
	 */
	public void clickCollect()
	{
		mCallcollect.performClick();
	}

	/**
	 * These getters return the views from the latest addCalculator, or null before it has run.
	 */
	public TextView getTotalInterestView() {
		return mlpdcffTv3;
	}

	public TextView getTotalManageFeeView() {
		return mlpdcffTv4;
	}

	public TextView getOnceChargeFeeView() {
		return mlpdctv2;
	}
	public TextView getMonthlyPrincipalView() {
		return mlpdcffTv2;
	}
	public TextView getTimeView() {
		return mTvmouth;
	}
	public TextView getMoneyView() {
		return mTv;
	}

	public TextView getTotalFeeView() {
		return mlpdcfTvsum;
	}

	public TextView getMonthRepayView() {
		return mlpdcffTv5;
	}

	public HalfCircleView getHalfCircleView() {
		return mHalfCircleView;
	}


	void toggleSection(View mAction, View mToggle) {
		// isShown also needs every ancestor to be visible, so under a hidden ancestor the section
		// counts as hidden and this branch expands it.
		if (mAction.isShown()) {
			mToggle.setBackgroundResource(R.mipmap.lp_down);
			mAction.setVisibility(View.GONE);
		} else {
			mToggle.setBackgroundResource(R.mipmap.lp_up);
			mAction.setVisibility(View.VISIBLE);
		}
	}

	public void addFilterItems(FilterDialog dialog,LinearLayout layout, ArrayList<IdValueStore> arrayList,int unitType,String unitId){
		// Rows are added in list order, then scaled once after all of them are present.
		final int size = arrayList.size();
		for (int i = 0; i < size; ++i) {
			addFilterItem(dialog,layout, arrayList.get(i),unitType,unitId);
		}
		ViewScaler.scaleChildren(layout);
	}

	private void addFilterItem(FilterDialog dialog,LinearLayout layout, IdValueStore store, int unitType, String unitId){
		View root = LayoutInflater.from(App.ct()).inflate(R.layout.popup_filter_common_item, null);
		TextView tvContent = (TextView) root.findViewById(R.id.filter_common_tv_content);
		tvContent.setText(store.getString(IdValueStore.IdValueType.val).trim());
		// Only the row whose trimmed id equals unitId is marked pressed; unitId itself is not
		// trimmed, so spaces around it prevent a match.
		if(store.getString(IdValueStore.IdValueType.id).trim().equals(unitId)){
			root.setPressed(true);
		}
		// unitType goes into the listener's position slot, so it is the number the click event
		// reports.
		root.setOnClickListener(new FilterItemClickListener(this,store,unitType,dialog));
		layout.addView(root);
	}

}
