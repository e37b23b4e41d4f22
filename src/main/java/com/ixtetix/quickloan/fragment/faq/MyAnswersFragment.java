package com.ixtetix.quickloan.fragment.faq;

/**
 * The questions the user answered.
 */
public class MyAnswersFragment extends FaqListFragment {

	@Override
	protected String getKind() {
		return "answered";
	}
}
