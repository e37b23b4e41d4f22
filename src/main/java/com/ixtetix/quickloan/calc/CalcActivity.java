/*
 * Shows the calculator catalogue as an expandable grouped list, with four header shortcuts above
 * it. initData feeds the repository's groups into the list. findViews must run before
 * setViewsValue, which attaches click handling to the shortcut views and calls expandAll. Each
 * shortcut click opens MultiCalcActivity with one calculator, picked by index from the
 * repository's quick group.
 */
package com.ixtetix.quickloan.calc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.lib.activity.MultiCalcActivity;
import com.ixtetix.calc.lib.bean.CalcClassify;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.quickloan.R;

import java.util.ArrayList;

import lib.self.adapter.GroupAdapter;
import lib.self.adapter.ListAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.activity.list.GroupListActivityEx;

public class CalcActivity extends GroupListActivityEx<CalcClassify> {

	/**
	 * Header shortcut views, looked up in findViews and handled in onClick; they stay null until
	 * findViews runs.
	 */
	private View houseLayout;
	private View houseSecondLayout;
	private View carLayout;
	private View fundLayout;

	@Override
	public ListAdapter createAdapter() {
		return createCalcAdapter();
	}

	@Override
	public BaseAdapter2 initAdapter() {
		return createCalcAdapter();
	}

	@Override
	public int getContentViewId() {
		return R.layout.fragment_calculator;
	}

	@Override
	public void initData() {
		// Passes the repository's shared list itself, so the groups shown are the singleton's
		// house, car and other groups, in that order.
		setData(CalcRepository.getInstance().getClassifies());
	}

	@Override
	public void initTitleBar() {
		getTitleBar().addBackIcon(R.drawable.titlebar_icon_back_selector, (Activity) this);
		getTitleBar().setTitleText("");
	}

	@Override
	public void findViews() {
		super.findViews();

		houseLayout = findViewById(R.id.main_header_layout_house);
		houseSecondLayout = findViewById(R.id.main_header_layout_house_2nd);
		carLayout = findViewById(R.id.main_header_layout_car);
		fundLayout = findViewById(R.id.main_header_layout_fund);
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();

		houseLayout.setOnClickListener(this);
		houseSecondLayout.setOnClickListener(this);
		carLayout.setOnClickListener(this);
		fundLayout.setOnClickListener(this);

		expandAll();
	}

	public GroupAdapter<CalcClassify, CalcItemViewHolder> createCalcAdapter() {
		return new CalcListAdapter();
	}

	@Override
	public void onClick(View v) {
		// The quick group holds four calculators in the order house, second hand, car, fund, so
		// indices 0 to 3 below match the four shortcut ids; adding a shortcut needs a matching
		// entry there.
		ArrayList<Calculator> calculators = CalcRepository.getInstance().getQuickCalcClassify().getCalculators();

		Intent intent = new Intent(this, MultiCalcActivity.class);
		switch (v.getId()) {
		case R.id.main_header_layout_house:
			intent.putExtra("MultiCalcParam", calculators.get(0));
			break;
		case R.id.main_header_layout_house_2nd:
			intent.putExtra("MultiCalcParam", calculators.get(1));
			break;
		case R.id.main_header_layout_car:
			intent.putExtra("MultiCalcParam", calculators.get(2));
			break;
		case R.id.main_header_layout_fund:
			intent.putExtra("MultiCalcParam", calculators.get(3));
			break;
		default:
			break;
		}
		startActivity(intent);
	}
}
