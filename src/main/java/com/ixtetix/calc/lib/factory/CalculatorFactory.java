/*
 * Lazily creates one shared factory that builds calculator module managers by reflection, passing
 * the opening-method caller as the constructor argument.
 */
package com.ixtetix.calc.lib.factory;

import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

import lib.self.util.ReflectUtils;

public class CalculatorFactory {

	protected final String TAG = getClass().getSimpleName();
	
	public static CalculatorFactory mInstance;
	
	public static CalculatorFactory getInstance() {
		if (mInstance == null) {
			mInstance = new CalculatorFactory();
		}
		return mInstance;
	}
	
	public BaseModuleMgr createCalculator(Class<?> clz, ICalculatorActivityOpeningMethod caller) { 
		// The created object must be a BaseModuleMgr, otherwise this cast throws
		// ClassCastException.
		return (BaseModuleMgr) ReflectUtils.newInstance(clz, caller);
	}
	
	}
