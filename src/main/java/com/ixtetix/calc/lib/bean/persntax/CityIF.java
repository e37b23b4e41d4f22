/*
 * Serializable holder for a list of city entries. The list is stored and returned as the same
 * reference and stays null after the no-argument constructor until setCityIF is called.
 */
package com.ixtetix.calc.lib.bean.persntax;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @ClassName: CityIF
 */
public class CityIF implements Serializable {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2760189082252114179L;
	private ArrayList<CityIFItem> city_if;

	public CityIF() {
	}

	public CityIF(ArrayList<CityIFItem> city_if) {
		this.city_if = city_if;
	}

	public ArrayList<CityIFItem> getCityIF() {
		return city_if;
	}

	public void setCityIF(ArrayList<CityIFItem> city_if) {
		this.city_if = city_if;
	}

	@Override
	public String toString() {
		return "CityIF [cityIF=" + city_if + "]";
	}

}
