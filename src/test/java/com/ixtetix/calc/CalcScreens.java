package com.ixtetix.calc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.MultiCalcActivity;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.calc.lib.bean.Extra;
import com.ixtetix.calc.lib.inputModules.base.Module;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        activity.findViewById(R.id.calc_btn_get_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no result screen started", started);
        return (BaseInput) started.getSerializableExtra(Extra.KInput);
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
