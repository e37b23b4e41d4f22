/*
 * Shows calculator categories from CalcRepository as a floating-header grouped list, with four
 * header tiles that each open MultiCalcActivity preloaded with one calculator. initData hands the
 * repository's category list to the page as its data. findViews must run before setViewsValue,
 * because setViewsValue attaches this fragment as the click listener of the four tiles found there
 * and then calls refreshAll. Both adapter hooks build their adapter through createAdapter2.
 */
package com.ixtetix.quickloan.calc;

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
import lib.self.ex.grouplist.FloatingGroupListPage;

public class CalculatorFragment extends FloatingGroupListPage<CalcClassify> {

    private View layoutHouse;
    private View layoutHouseSecond;
    private View layoutCar;
    private View layoutFund;

    /**
     * Both hooks delegate to createAdapter2, so each call builds a new adapter instance rather
     * than returning a shared one.
     */
    @Override
    public ListAdapter createAdapter() {
        return createAdapter2();
    }

    @Override
    public BaseAdapter2 initAdapter() {
        return createAdapter2();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_calculator;
    }

    @Override
    public void initData() {
        setData(CalcRepository.getInstance().getClassifies());
    }

    @Override
    public void initTitleBar() {
        getTitleBar().setTitle("");
    }

    @Override
    public void findViews() {
        super.findViews();
        // These ids belong to the header tiles in fragment_calculator, so the lookups depend on
        // that layout being the content view.
        layoutHouse = findViewById(R.id.main_header_layout_house);
        layoutHouseSecond = findViewById(R.id.main_header_layout_house_2nd);
        layoutCar = findViewById(R.id.main_header_layout_car);
        layoutFund = findViewById(R.id.main_header_layout_fund);

    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();

        layoutHouse.setOnClickListener(this);
        layoutHouseSecond.setOnClickListener(this);
        layoutCar.setOnClickListener(this);
        layoutFund.setOnClickListener(this);

        refreshAll();
    }

    public GroupAdapter<CalcClassify, CalcItemViewHolder> createAdapter2() {
        return new CalcListAdapter();
    }

    @Override
    public void onClick(View v) {

        // The four tiles map to positions 0 to 3 of the repository's quick-calculator list, so
        // that list needs at least four entries or get throws IndexOutOfBoundsException.
        ArrayList<Calculator> calculators = CalcRepository.getInstance().getQuickCalcClassify().getCalculators();
        Intent intent = new Intent(getActivity(), MultiCalcActivity.class);
        // A view id outside the four cases leaves the intent without the MultiCalcParam extra, and
        // the activity is still started.
        switch (v.getId()) {
            case R.id.main_header_layout_house:// 商贷
                intent.putExtra("MultiCalcParam", calculators.get(0));
                break;
            case R.id.main_header_layout_house_2nd:// 二手房贷
                intent.putExtra("MultiCalcParam", calculators.get(1));
                break;
            case R.id.main_header_layout_car:// 车贷
                intent.putExtra("MultiCalcParam", calculators.get(2));
                break;
            case R.id.main_header_layout_fund:// 公积金贷款
                intent.putExtra("MultiCalcParam", calculators.get(3));
                break;
        }
        startActivity(intent);
    }
}
