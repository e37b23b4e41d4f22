package com.ixtetix.quickloan.fragment.faq;

/**
 * The questions the user asked.
 */
public class MyQuestionsFragment extends FaqListFragment {

	@Override
	protected String getKind() {
		return "mine";
	}
}
