/*
 * Callback to start an activity for a result, given a bundle, class and request code.
 */
package com.ixtetix.calc.lib.interfaces;

import android.os.Bundle;

public interface ICalcResult {
	public void startActivityForResult(Bundle bundle,
			Class<?> baseInputDataClass, int requestCode);
}
