/*
 * Checks the calculator list screen and what a tap on it starts. It builds CalcActivity with
 * Robolectric and lets the main looper run so the grouped adapter is filled. It then counts the
 * groups and rows, taps the left cell of the first row, and reads the Calculator carried by the
 * Intent that starts MultiCalcActivity.
 */
package com.ixtetix.quickloan.calc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.ixtetix.calc.lib.activity.MultiCalcActivity;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.calc.lib.inputModule.mgr.ChongQingHouseDutyModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.ShangHaiHouseDutyModuleMgr;
import com.ixtetix.quickloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lib.self.AppEx;

/**
 * The older calculator list, opened by an Intent of the host: it lists the calculators of
 * CalcRepository two a row, and a tap opens the calculator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEx.class)
public class CalcActivityTest {

    @Test
    public void listsTheCalculatorsAndOpensOne() {
        CalcActivity screen = Robolectric.buildActivity(CalcActivity.class).setup().get();
        // Runs the work posted during setup, so the adapter's counts are read after the list has
        // been filled.
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.group_listview);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();

        // house 11, car 1, other 5 calculators, two a row
        assertEquals(3, adapter.getGroupCount());
        // Rows hold two calculators each, so 11 house calculators take ceil(11/2) = 6 rows, 1 car
        // calculator takes 1 row and 5 others take 3.
        assertEquals(6, adapter.getChildrenCount(0));
        assertEquals(1, adapter.getChildrenCount(1));
        assertEquals(3, adapter.getChildrenCount(2));

        // The row is built straight from the adapter, so the test does not depend on the list
        // having laid out its children.
        View row = adapter.getChildView(0, 0, false, null, list);
        row.findViewById(R.id.main_child_layout_left).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiCalcActivity.class.getName(), opened.getComponent().getClassName());
        // The calculator travels as a Serializable under MultiCalcParam; the first house entry
        // must carry the two sub-calculators in this order.
        Calculator calculator = (Calculator) opened.getSerializableExtra("MultiCalcParam");
        assertEquals(ShangHaiHouseDutyModuleMgr.class, calculator.getSubCalcs().get(0).getClz());
        assertEquals(ChongQingHouseDutyModuleMgr.class, calculator.getSubCalcs().get(1).getClz());
    }
}
