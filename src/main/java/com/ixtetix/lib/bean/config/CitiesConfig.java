/*
 * Lazily created singleton that caches the city groups and a zone_id-to-zone_name map. getAll
 * loads the groups on first use. It reads the city list file when that file exists and parses, and
 * otherwise the bundled raw resource, then fills the map from every city. getName reloads when the
 * map is empty. clear drops both caches so the next access reloads them, and free also discards
 * the instance so getInstance builds a new one.
 */
package com.ixtetix.lib.bean.config;

import com.ex.lib.LogUtils;
import com.ex.lib.tools.FileUtils;
import com.ex.lib.util.res.ResUtils;
import com.ixtetix.lib.R;
import com.ixtetix.lib.bean.City;
import com.ixtetix.lib.bean.GroupCity;
import com.ixtetix.lib.parser.JsonCityParser;
import com.ixtetix.lib.parser.model.CityGroupList;
import com.ixtetix.lib.utils.CityFilePaths;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class CitiesConfig extends BaseConfig{
	private static CitiesConfig mSelf = null;
	private List<GroupCity> mGroupCityAll;
	private HashMap<String,String> mMapAll = new HashMap<String, String>();

	private CitiesConfig(){
		getAll();
	}
	
	public synchronized static CitiesConfig getInstance(){
		if(null == mSelf){mSelf = new CitiesConfig();}
		return mSelf;
	}
	
	/**
	 * The cache reloads whenever it is null or empty, so a load that yields no groups is retried
	 * on each call. A repeated zone_id keeps the last name put.
	 */
	public List<GroupCity> getAll(){
		if(null == mGroupCityAll || mGroupCityAll.isEmpty()){
			mGroupCityAll = parseCityList(CityFilePaths.getCityListAllPath(), R.raw.city_list).getList();
			
			for(int i=0; i<mGroupCityAll.size(); i++){
				List<City> lstTemp = mGroupCityAll.get(i).getData();
				for(int k=0; k<lstTemp.size(); k++){
					put(lstTemp.get(k).getString(City.TCity.zone_id), lstTemp.get(k).getString(City.TCity.zone_name));
				}
			}
		}
		return mGroupCityAll;
	}
	
	protected CityGroupList parseCityList(String filePath, int resId){
		CityGroupList list = new CityGroupList();
		// Any exception while parsing the file falls back to the raw resource. JSON errors from
		// the raw resource are only logged, and the list keeps whatever the parser added to it.
		if(new File(filePath).exists()){
			try {
				JsonCityParser.parse(FileUtils.readFile(filePath), list);
			} catch (Exception e) {
				LogUtils.e(TAG, e);
				parseCityListAllRawContent(list, resId);
			}
		}else{
			parseCityListAllRawContent(list, resId);
		}
		return list;
	}
	
	private void parseCityListAllRawContent(CityGroupList list, int resId){
        String content = ResUtils.readRaw(resId);
        try {
			JsonCityParser.parse(content, list);
		} catch (JSONException e) { LogUtils.e(TAG, e); }
	}
	
	private void put(String key, String value){
		mMapAll.put(key, value);
	}
	
	public String getName(String key){
		if(mMapAll.isEmpty()){getAll();}
		return mMapAll.get(key);
	}
	
	public void clear(){
		if(null != mGroupCityAll){
			mGroupCityAll.clear();
			mGroupCityAll = null;
		}
		mMapAll.clear();
	}
	
	@Override
	public void free() {
		clear();
		mMapAll = null;
		mSelf = null;
	}
	
}
