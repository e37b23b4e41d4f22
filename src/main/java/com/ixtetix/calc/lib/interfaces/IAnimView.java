/*
 * Animation contract: derive an interpolated value from the timer, then apply it to a view.
 */
package com.ixtetix.calc.lib.interfaces;

import android.view.View;

import lib.self.timing.InterpolatedTimer;

public interface IAnimView<T> {

	T getCurrentValue(T startValue, T endValue, InterpolatedTimer timer);

	void setViewValue(View view, T value);
}
