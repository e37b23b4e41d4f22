package com.ixtetix.calc.lib.fragment;

import lib.self.ex.fragment.BasePage;

/**
 * Base of the calculator pages, as BaseActivity is of the calculator screens.
 */
public abstract class BaseFragment extends BasePage {
}
