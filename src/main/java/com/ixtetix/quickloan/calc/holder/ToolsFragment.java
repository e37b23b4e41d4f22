/*
 * Hosts the tools screen: a header of four shortcut tiles above a grouped list of ToolsRepository
 * categories drawn by CalcListAdapter. findViews locates the tiles; setViewsValue then wires their
 * clicks and links title bar transparency to scrolling. It then calls refreshAll and
 * collapseGroup(0). refreshAll here only installs ToolsGroupExpandListener, which collapses other
 * expanded groups whenever one expands. Tile clicks read the quick calculators that
 * ToolsRepository builds and start MultiCalcActivity with one of them.
 */
package com.ixtetix.quickloan.calc.holder;

import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.lib.activity.MultiCalcActivity;
import com.ixtetix.calc.lib.bean.CalcClassify;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.quickloan.R;

import java.util.ArrayList;

import lib.hd.base.BaseGenericFragment;
import lib.self.adapter.GroupAdapter;
import lib.self.adapter.ListAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.decor.DecorLayout;
import lib.self.resource.ResourceHelper;

public class ToolsFragment extends BaseGenericFragment<CalcClassify> {

    private View layoutOne;
    private View layoutTwo;
    private View layoutThree;
    private View layoutFour;

    @Override
    public ListAdapter createAdapter() {
        return createAdapter2();
    }

    @Override
    public BaseAdapter2 initAdapter() {
        return createAdapter2();
    }

    @Override
    public void initTitleBar() {
        // The title bar starts fully transparent over the global blue colour, so it is invisible
        // until scrolling changes its alpha.
        getTitleBar().setTitleWithColor("",-1);
        getTitleBar().setBackgroundColor(ResourceHelper.getColor(R.color.blue_global));
        getTitleBar().setBackgroundAlpha(0);
    }

    @Override
    public void initData() {
        setData(ToolsRepository.getInstance().getClassifies());
    }

    @Override
    public void findViews() {
        super.findViews();
        layoutOne = findViewById(R.id.tools_header_layout_one);
        layoutTwo = findViewById(R.id.tools_header_layout_two);
        layoutThree = findViewById(R.id.tools_header_layout_three);
        layoutFour = findViewById(R.id.tools_header_layout_four);

    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();

        layoutOne.setOnClickListener(this);
        layoutTwo.setOnClickListener(this);
        layoutThree.setOnClickListener(this);
        layoutFour.setOnClickListener(this);
        // Passes a 190 dp distance, converted to pixels, and the title bar to the base class's
        // scroll-driven alpha helper.
        setTitleBarAutoAlphaByScroll(dpToPx(190.0F), getTitleBar());

        refreshAll();

        collapseGroup(0);
    }

    @Override
    public View getHeaderView() {
        // Inflated with a null parent, so the inflater does not apply the layout params declared
        // on the header's root element.
        return getLayoutInflater().inflate(R.layout.activity_tools_header, null);
    }

    public GroupAdapter<CalcClassify, ToolsViewHolder> createAdapter2() {
        return new CalcListAdapter();
    }

    @Override
    public void onClick(View v) {

        // Indices 0 to 3 match the four entries ToolsRepository adds in initQuickCalcs, the first
        // of which carries three loan modules; an unmatched id starts the activity with no extra.
        ArrayList<Calculator> calculators = ToolsRepository.getInstance().getQuickCalcClassify().getCalculators();
        Intent intent = new Intent(getActivity(), MultiCalcActivity.class);
        if (v.getId() == R.id.tools_header_layout_one) {// 商贷/公积金/组合贷款
            intent.putExtra("MultiCalcParam", calculators.get(0));
        } else if (v.getId() == R.id.tools_header_layout_two) {// 车贷
            intent.putExtra("MultiCalcParam", calculators.get(1));
        } else if (v.getId() == R.id.tools_header_layout_three) {// 等额本金贷款
            intent.putExtra("MultiCalcParam", calculators.get(2));
        } else if (v.getId() == R.id.tools_header_layout_four) {// 等额本息贷款
            intent.putExtra("MultiCalcParam", calculators.get(3));
        }
        startActivity(intent);
    }

    

    /**
     * Replaces the base refresh without calling super, so the only work done here is registering
     * the expand listener on the floating list view.
     */
    @Override
    public void refreshAll() {
        //设置 折叠
        getFloatingListView().setOnGroupExpandListener(new ToolsGroupExpandListener(this));
    }

    @Override
    protected DecorLayout.HeaderPosition getTitleBarState() {
        return DecorLayout.HeaderPosition.above;
    }
}
