/*
 * Process-wide cache of the city list. The first getInstance parses city JSON from a local file,
 * falling back to a bundled raw resource, and keeps the zone groups, the hot-city store and an
 * id-to-name map built from every zone. loadCities reparses whenever the list is missing or empty,
 * and getCityName reloads when the map is empty. execute clears everything and drops the
 * singleton, so the next getInstance starts over.
 */
package lib.hd.activity.city;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import lib.hd.AppResources;
import lib.hd.json.JsonParser2;
import lib.hd.json.list.CityList;
import lib.hd.model.BaseTask;
import lib.hd.model.IdValueStore;
import lib.hd.b.zone.ZoneConfig;
import lib.hd.b.zone.ZoneGroup;
import lib.hd.util.FilePaths;
import lib.self.Logger;
import lib.self.resource.ResourceHelper;
import lib.self.util.FileUtil;

import org.json.JSONException;

/**
 * 城市管理
 */
public class CityManager extends BaseTask {
    private static CityManager instance = null;
    // 缓存所有的城市列表
    private List<ZoneGroup> cities;
    /**
     * Used only as a loop variable of loadCities; it is left pointing at the last group's zones.
     */
    private List<ZoneConfig> zoneList;
    // 热门城市
    private IdValueStore hotCity;
    // 城市id与城市名的对应
    private HashMap<String, String> cityNames = new HashMap<String, String>();

    private CityManager() {
        loadCities();
    }

    /**
     * Synchronized so concurrent first calls build a single instance; the constructor already
     * loads the cities.
     */
    public synchronized static CityManager getInstance() {
        if (instance == null) {
            instance = new CityManager();
        }
        return instance;
    }

    public List<ZoneGroup> loadCities() {
        // Also reparses when the last load produced no groups, so an empty source is read again on
        // each call.
        if (cities == null || cities.isEmpty()) {
            String filePath = FilePaths.getCitiesListAllPath();
            CityList cl = loadCityList(filePath,
                    AppResources.raw.xindai_city_list_config);
            cities = cl.getItems();
            for (int i = 0; i < cities.size(); i++) {
                zoneList = cities.get(i).getZones();
                for (int j = 0; j < zoneList.size(); j++) {
                    String cityId = zoneList.get(j)
                            .getString(ZoneConfig.ZoneField.zone_id);
                    String cityName = zoneList.get(j)
                            .getString(ZoneConfig.ZoneField.zone_name);
                    // A repeated id overwrites the earlier name.
                    putCityName(cityId, cityName);
                }
            }
            // The hot cities come from the same parsed CityList.
            hotCity = (IdValueStore) cl.getSerializable(CityList.CityDetailMode.hot_city);
        }
        return cities;
    }

    public IdValueStore getHotCity() {
        return hotCity;
    }

    /**
     * 优先读取本地文件, 失败时读取raw资源
     */
    protected CityList loadCityList(String filePath, int rawResId) {
        CityList cl = new CityList();
        File file = new File(filePath);
        // Any exception while reading or parsing the file, not only bad JSON, switches to the raw
        // resource, which parses into the same CityList.
        if (file.exists()) {
            try {
                JsonParser2.parseHotCities(FileUtil.readText(filePath), cl);
            } catch (Exception e) {
                Logger.errorException(tag, e);
                loadFromRaw(cl, rawResId);
            }
        } else {
            loadFromRaw(cl, rawResId);
        }
        return cl;
    }

    private void loadFromRaw(CityList cl, int rawResId) {
        String citiesText = ResourceHelper.getRawText(rawResId);
        try {
            JsonParser2.parseHotCities(citiesText, cl);
        } catch (JSONException e) {
            // If the raw text fails too, the error is only logged and cl keeps whatever was
            // parsed, possibly nothing.
            Logger.errorException(tag, e);
        }
    }

    private void putCityName(String cityId, String cityName) {
        cityNames.put(cityId, cityName);
    }

    public String getCityName(String cityId) {
        if (cityNames.isEmpty()) {
            loadCities();
        }
        return cityNames.get(cityId);
    }

    public void clearCache() {
        if (cities != null) {
            // This is the same list object loadCities returned, so callers still holding it see it
            // emptied.
            cities.clear();
            cities = null;
        }
        cityNames.clear();
    }

    @Override
    public void execute() {
        clearCache();
        // The old instance is left without a map, so code must fetch a new manager through
        // getInstance after execute.
        cityNames = null;
        instance = null;
    }
}
