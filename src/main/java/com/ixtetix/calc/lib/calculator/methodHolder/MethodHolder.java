/*
 * Base for listener holders. It keeps the module class a listener is bound to and the calculator
 * screen it acts on, and both can be replaced through setters.
 */
package com.ixtetix.calc.lib.calculator.methodHolder;

import com.ixtetix.calc.lib.calculator.interfaces.IOpeningFunction;

public class MethodHolder {
	private IOpeningFunction mCalc;
	private Class<?> mModuleClass;

	public MethodHolder(Class<?> modelClass, IOpeningFunction modelInputInitiator) {
		this.mModuleClass = modelClass;
		this.mCalc = modelInputInitiator;
	}

	/**
	 * Subclasses fetch the screen through this on each event, so a later setCalc applies to later
	 * events.
	 */
	public IOpeningFunction getCalc() {
		return mCalc;
	}

	public void setCalc(IOpeningFunction calc) {
		this.mCalc = calc;
	}

	public Class<?> getModuleKey() {
		return mModuleClass;
	}

	public void setModuleKey(Class<?> moduleKey) {
		this.mModuleClass = moduleKey;
	}
}
