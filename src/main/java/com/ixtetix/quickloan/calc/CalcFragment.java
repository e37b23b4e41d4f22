/*
 * Loan calculator page. initData loads calculator classifies from the CalcRepository singleton
 * into a floating-group list drawn by CalcListAdapter. Four header views act as shortcuts, each
 * opening MultiCalcActivity with one calculator from the quick classify. findViews and
 * setViewsValue call the base class first so its list views exist before the headers are wired.
 */
package com.ixtetix.quickloan.calc;

import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.lib.activity.MultiCalcActivity;
import com.ixtetix.calc.lib.bean.CalcClassify;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.quickloan.R;

import java.util.ArrayList;

import lib.self.adapter.ListAdapter;
import lib.self.ex.grouplist.FloatingGroupListPage;

public class CalcFragment extends FloatingGroupListPage<CalcClassify> 
{
	private View houseLayout;
	private View houseSecondLayout;
	private View carLayout;
	private View fundLayout;
	
	
	@Override
	public int getContentViewId() {
		return R.layout.fragment_calculator;
	}
	

	@Override
	public void initData() {
		// Data is set before the views are built so setViewsValue's refreshAll has it.
		setData(CalcRepository.getInstance().getClassifies());	
	}
	

	@Override
	public void initTitleBar() {
		getTitleBar().setTitle("贷款计算器");
	}
	

	@Override
	public void findViews() 
	{
		super.findViews();
		houseLayout = findViewById(R.id.main_header_layout_house);
		houseSecondLayout = findViewById(R.id.main_header_layout_house_2nd);
		carLayout = findViewById(R.id.main_header_layout_car);
		fundLayout = findViewById(R.id.main_header_layout_fund);
	}
	

	@Override
	public void setViewsValue() 
	{
		super.setViewsValue();
		// The fragment itself is the listener, so every header tap goes through onClick.
		houseLayout.setOnClickListener(this);
		houseSecondLayout.setOnClickListener(this);
		carLayout.setOnClickListener(this);
		fundLayout.setOnClickListener(this);
		refreshAll();
	}


	@Override
	public ListAdapter createAdapter() {
		return new CalcListAdapter();
	}

	
	@Override
	public void onClick(View v) 
	{
		// Header order house, second house, car and fund maps to indices 0–3, so the quick
		// classify must hold at least four calculators. The list is fetched again on each click.
		ArrayList<Calculator> calculators = CalcRepository.getInstance().getQuickCalcClassify().getCalculators();
		Intent it = new Intent(getActivity(), MultiCalcActivity.class);
		switch (v.getId()) 
		{
		case R.id.main_header_layout_house :
			Calculator calculator = calculators.get(0);
			// The chosen Calculator travels under the "MultiCalcParam" extra key.
			it.putExtra("MultiCalcParam", calculator);
			break;
		case R.id.main_header_layout_house_2nd :
			Calculator calculator2 = calculators.get(1);
			it.putExtra("MultiCalcParam", calculator2);
			break;
		case R.id.main_header_layout_car :
			Calculator calculator3 = calculators.get(2);
			it.putExtra("MultiCalcParam", calculator3);
			break;
		case R.id.main_header_layout_fund :
			Calculator calculator4 = calculators.get(3);
			it.putExtra("MultiCalcParam", calculator4);
			break;
		default :
			break;
		}
		// Any other view id still reaches here and starts MultiCalcActivity without that extra.
		startActivity(it);
	}
	
}
