/*
 * Bean typed by a nested enum of eight keys, including zone_id, zone_name, longitude and latitude.
 */
package com.ixtetix.lib.bean;

import com.ex.lib.bean.BaseBean;

public class GpsCity extends BaseBean<GpsCity.TGpsCity>{
	
	public static enum TGpsCity{
		zone_id, 
		zone_name, 
		EN, 
		is_used, 
		CN, 
		low_en,
		longitude,
		latitude;
	}

}
