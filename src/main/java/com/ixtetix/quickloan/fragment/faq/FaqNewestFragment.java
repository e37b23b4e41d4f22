/*
 * Lists questions by asking the shared FAQ list for the "newest" kind.
 */
package com.ixtetix.quickloan.fragment.faq;

/**
 * The newest questions.
 */
public class FaqNewestFragment extends FaqListFragment {

	@Override
	protected String getKind() {
		return "newest";
	}
}
