/*
 * Lazily creates one shared factory that builds result objects by reflection from a class, an
 * input and a container group. The overload taking an ICalcResult caller passes it as a fourth
 * constructor argument and casts to CompositeCarResult.
 */
package com.ixtetix.calc.lib.factory;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.lib.interfaces.ICalcResult;
import com.ixtetix.calc.lib.result.CompositeCarResult;
import com.ixtetix.calc.lib.result.base.Result;

import lib.self.util.ReflectUtils;

public class ResultFactory {
	
	protected final String TAG = getClass().getSimpleName();
	
	public static ResultFactory mInstance;
	
	public static ResultFactory getInstance() {
		if (mInstance == null) {
			mInstance = new ResultFactory();
		}
		return mInstance;
	}
	
	public Result createResult(Class<?> clz, BaseInput input, ViewGroup group) { 
		// The created object must be a Result, otherwise this cast throws ClassCastException.
		return (Result) ReflectUtils.newInstance(clz, input, group);
	}
	
	public CompositeCarResult createResult(Class<?> clz, BaseInput input, ViewGroup group, ICalcResult caller) { 
		return (CompositeCarResult) ReflectUtils.newInstance(clz, input, group, caller);
	}
}
