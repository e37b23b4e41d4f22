/*
 * Lists the strings from the "wheelData" extra through SingleChoiceAdapter and reports the chosen
 * index to the caller under "value". Item taps go to SingleSelectionItemClickListener. finish()
 * attaches the index with result code -1 only when it is not -1, then plays a slide-out animation.
 */
package com.ixtetix.quickloan.activity.popup;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.SingleChoiceAdapter;

import java.util.ArrayList;

/**
 * 单选列表
 */
public class SingleSelectionPopup extends BasePopupActivity {
    private ArrayList<String> wheelData;
    private ListView listView;
    /**
     * Package-private, so classes in this package, such as the item listener, can reach it. -1
     * means no row is chosen.
     */
    int selectedIndex;

    @Override
    public int getContentViewId() {
        return R.layout.activity_single_selection;
    }

    @Override
    public void initData() {
        wheelData = getIntent().getStringArrayListExtra("wheelData");
        selectedIndex = -1;
    }

    @Override
    public void findViews() {
        listView = (ListView) findViewById(R.id.single_selection_listview);
    }

    @Override
    public void setViewsValue() {
        setOnClickListener(R.id.single_selection_cancel);
        SingleChoiceAdapter adapter = new SingleChoiceAdapter();
        adapter.setData(wheelData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SingleSelectionItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.single_selection_cancel) {
            // Cancel sets no index itself; finish() sends a result only if selectedIndex has been
            // changed from -1.
            finish();
        }
    }

    @Override
    public void finish() {
        if (selectedIndex != -1) {
            Intent data = new Intent();
            data.putExtra("value", selectedIndex);
            setResult(-1, data);
        }
        super.finish();
        startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
    }
}
