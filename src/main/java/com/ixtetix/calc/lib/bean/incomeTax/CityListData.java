/*
 * Builds, once, a list of city groups from the PersonalIncomeTax city entries: one CityListItem
 * per run of equal zone letters. The groups are then ordered with LetterComparator. getData hands
 * out the internal list itself, so callers share it.
 */
package com.ixtetix.calc.lib.bean.incomeTax;

import com.ixtetix.calc.lib.LetterComparator;
import com.ixtetix.calc.lib.bean.persntax.CityIFItem;
import com.ixtetix.calc.lib.bean.persntax.PersonalIncomeTax;

import java.util.ArrayList;
import java.util.Collections;

/**
 * @ClassName: CityListData
 */
public class CityListData {
	private ArrayList<CityListItem> mData = new ArrayList<CityListItem>();
	
	private static CityListData mCityListData;
	
	private CityListData() {
		ArrayList<CityIFItem> cityIF = PersonalIncomeTax.getInstance().getCityIF();
		int index = -1;
		for (int i = 0; i < cityIF.size(); i++) {
			String letter = cityIF.get(i).getZoneLetter();
			// index points at the last group added, and a city joins it only when the letters
			// match. Grouping therefore relies on the source list already being sorted by letter:
			// A,A,B gives two groups, but A,B,A would give three.
			if(mData.size() > 0 && mData.get(index).getLetter().equals(letter)){
				mData.get(index).getItems().add(cityIF.get(i));
			}else{
				ArrayList<CityIFItem> items = new ArrayList<CityIFItem>();
				items.add(cityIF.get(i));
				mData.add(new CityListItem(letter, items));
				index++;
			}
		}
		Collections.sort(mData, new LetterComparator());
	}

	public static CityListData getInstance(){
		if (mCityListData == null) {
			synchronized (CityListData.class) {
				if (mCityListData == null) {
					mCityListData = new CityListData();
				}
			}
		}
		return mCityListData;
	}
	
	public ArrayList<CityListItem> getData() {
		return mData;
	}
	
}
