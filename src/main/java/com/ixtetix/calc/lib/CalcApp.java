package com.ixtetix.calc.lib;

import lib.hd.BaseApp;

/**
 * Application base of the calculator library: ct(), getAppId() and getScreenParams() are the
 * statics of its bases.
 */
public abstract class CalcApp extends BaseApp {
}
