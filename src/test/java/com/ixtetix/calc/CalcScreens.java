package com.ixtetix.calc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.CalcResultActivity;
import com.ixtetix.calc.lib.activity.MultiCalcActivity;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.calc.lib.bean.Extra;
import com.ixtetix.calc.lib.inputModules.base.Module;
import com.ixtetix.calc.lib.views.MoneyTextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a calculator screen the way a user does: opens MultiCalcActivity for one input manager,
 * types into or picks on its input rows, presses 开始计算 and returns the input handed to the
 * result screen.
 */
final class CalcScreens {
    private CalcScreens() {
    }

    static Activity open(Class<?> mgr) {
        Calculator calculator = new Calculator();
        calculator.setName("");
        calculator.add("", mgr);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiCalcActivity.class)
                .putExtra(Extra.KCalcParam, calculator);
        Activity activity = Robolectric.buildActivity(MultiCalcActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The first input row of the given class on the screen. */
    static <T extends Module<?>> T row(Activity activity, Class<T> clz) {
        T row = find(activity.getWindow().getDecorView(), clz);
        assertNotNull(clz.getSimpleName(), row);
        return row;
    }

    static void type(Module<?> row, String text) {
        ((EditText) row.findViewById(R.id.content_et_module_plain_string)).setText(text);
    }

    /** Checks the right-hand choice of a two-way row, or the left-hand one. */
    static void choose(Module<?> row, boolean right) {
        row.findViewById(right ? R.id.right_rb_select_check : R.id.left_rb_select_check).performClick();
    }

    /** Presses 开始计算 and returns the "Input" extra of the result screen it starts. */
    static BaseInput calculate(Activity activity) {
        return (BaseInput) press(activity).getSerializableExtra(Extra.KInput);
    }

    /**
     * Presses 开始计算, opens the result screen it starts and reads every tab: one "name value unit"
     * line a row, each counting figure as its count ends.
     */
    static List<List<String>> results(Activity activity) {
        CalcResultActivity screen = Robolectric.buildActivity(CalcResultActivity.class, press(activity)).setup().get();
        List<List<String>> tabs = new ArrayList<>();
        for (int i = 0; i < screen.getCount(); i++) {
            screen.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            tabs.add(new ArrayList<String>());
            read((ViewGroup) screen.getItem(i).getView().findViewById(R.id.fragment_calc_result_root), tabs.get(i));
        }
        return tabs;
    }

    private static Intent press(Activity activity) {
        activity.findViewById(R.id.calc_btn_get_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no result screen started", started);
        return started;
    }

    private static void read(ViewGroup group, List<String> rows) {
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child instanceof ViewGroup) {
                read((ViewGroup) child, rows);
            } else if (child.getVisibility() == View.VISIBLE && child instanceof TextView) {
                TextView tv = (TextView) child;
                String anim = tv instanceof MoneyTextView ? ((MoneyTextView) tv).getAnimText() : null;
                if (anim != null) { // the count's last frame, as MoneyTextView.startAnim sets it
                    tv = new MoneyTextView(tv.getContext());
                    ((MoneyTextView) child).setViewValue(tv, anim.contains(".") ? Double.valueOf(anim) : (Object) Integer.valueOf(anim));
                }
                row.append(row.length() > 0 && tv.length() > 0 ? " " : "").append(tv.getText());
            }
        }
        if (row.length() > 0) {
            rows.add(row.toString());
        }
    }

    private static <T> T find(View view, Class<T> clz) {
        if (clz.isInstance(view)) {
            return clz.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), clz);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
