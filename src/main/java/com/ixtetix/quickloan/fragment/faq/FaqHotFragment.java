package com.ixtetix.quickloan.fragment.faq;

/**
 * The questions with the most answers.
 */
public class FaqHotFragment extends FaqListFragment {

	@Override
	protected String getKind() {
		return "hot";
	}
}
