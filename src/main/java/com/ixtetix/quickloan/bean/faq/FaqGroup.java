package com.ixtetix.quickloan.bean.faq;

import com.ixtetix.quickloan.bean.FaqTag;

import java.util.List;

/**
 * The tags of the hot classification that start with one letter.
 */
public class FaqGroup {

	private final String letter;
	private final List<FaqTag> tags;

	public FaqGroup(String letter, List<FaqTag> tags) {
		this.letter = letter;
		this.tags = tags;
	}

	public String getLetter() {
		return letter;
	}

	public List<FaqTag> getTags() {
		return tags;
	}
}
