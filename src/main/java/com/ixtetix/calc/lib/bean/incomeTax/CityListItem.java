/*
 * Pairs one zone letter with the city entries that share it. CityListData keeps appending to the
 * list passed in here, since the field holds that list itself, not a copy.
 */
package com.ixtetix.calc.lib.bean.incomeTax;

import com.ixtetix.calc.lib.bean.persntax.CityIFItem;

import java.util.ArrayList;

/**
 * @ClassName: CityListItem
 */
public class CityListItem {
	private String mLetter;
	private ArrayList<CityIFItem> mItems;
	
	public CityListItem(String letter, ArrayList<CityIFItem> items) {
		this.mLetter = letter;
		this.mItems = items;
	}
	
	public String getLetter() {
		return mLetter;
	}
	public void setLetter(String letter) {
		this.mLetter = letter;
	}
	public ArrayList<CityIFItem> getItems() {
		return mItems;
	}
	public void setItems(ArrayList<CityIFItem> items) {
		this.mItems = items;
	}

}
