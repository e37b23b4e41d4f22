package com.ixtetix.quickloan.manager;

import com.ixtetix.quickloan.bean.faq.FaqGroup;
import com.ixtetix.quickloan.loandetail.StoragePaths;
import com.ixtetix.quickloan.network.FaqParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.self.Logger;
import lib.self.util.FileUtil;

/**
 * The FAQ tag classification, as FAQsHotClassificationService last saved it.
 */
public class FaqManager {

	private static final String TAG = FaqManager.class.getSimpleName();

	private static FaqManager instance;

	public static synchronized FaqManager getInstance() {
		if (instance == null) {
			instance = new FaqManager();
		}
		return instance;
	}

	/**
	 * Read from the saved file on each call; empty before the first download.
	 */
	public List<FaqGroup> getTagGroups() {
		String path = StoragePaths.getHotClassificationFile();
		if (new File(path).exists()) {
			try {
				return FaqParser.parseTagGroups(FileUtil.readText(path));
			} catch (Exception e) {
				Logger.errorException(TAG, e);
			}
		}
		return new ArrayList<FaqGroup>();
	}
}
