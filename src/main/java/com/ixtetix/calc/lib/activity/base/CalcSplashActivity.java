/*
 * Splash base that starts GetConfigService and GetTaxService each time it is created, right after
 * the superclass setup.
 */
package com.ixtetix.calc.lib.activity.base;

import android.os.Bundle;

import com.ixtetix.calc.lib.service.GetConfigService;
import com.ixtetix.calc.lib.service.GetTaxService;

import lib.hd.activity.base.BaseSplashActivity;

public abstract class CalcSplashActivity extends BaseSplashActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startService(GetConfigService.class);
		startService(GetTaxService.class);
	}
	
}
