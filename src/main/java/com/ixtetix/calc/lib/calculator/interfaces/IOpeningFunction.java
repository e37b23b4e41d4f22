/*
 * The calculator screen as listener holders see it. They look up input modules by class, close
 * popups, clear edit focus and refresh backgrounds after visibility changes.
 */
package com.ixtetix.calc.lib.calculator.interfaces;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.BaseValue;
import com.ixtetix.calc.lib.inputModules.base.Module;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

public interface IOpeningFunction {
	void unFocusAllEditText();

	Module<? extends BaseValue> getModule(Class<?> moduleClass);

	void refreshViewBg();

	void dismissPopupWin(View module);

	void dismissPopupWin();

	ICalculatorActivityOpeningMethod getCalculatorActivity();

	Context getContext();
}
