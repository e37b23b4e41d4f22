/*
 * City bean typed by TCity; CitiesConfig reads its zone_id and zone_name through getString.
 */
package com.ixtetix.lib.bean;

import com.ex.lib.bean.BaseBean;

public class City extends BaseBean<City.TCity>{

	private static final long serialVersionUID = 1L;
	
	public static enum TCity{
		zone_id,
		zone_name,
		EN,
		letter,
		selected;
	}

}
