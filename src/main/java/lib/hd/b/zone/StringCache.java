/*
 * Single shared set of string keys held in one map, where put2 stores a key with an empty string
 * as its value, get2 reads it and remove2 drops it. The map is created on first use. execute
 * clears both the map and the instance, so getInstance starts over.
 */
package lib.hd.b.zone;

import java.util.HashMap;

import lib.hd.model.BaseTask;

/**
 * <br>
 * 1.记录String<br>
 * 
 */
public class StringCache extends BaseTask {
    private static StringCache instance = null;

    // 当前String
    private HashMap<String, String> map;

    private StringCache() {
    }

    public static StringCache getInstance() {
        if (instance == null) {
            instance = new StringCache();
        }
        return instance;
    }

    public void setMap(HashMap<String, String> map) {
        // The old map is emptied in place, so any code still holding it sees it empty; passing
        // null makes getMap create a new one later.
        if (this.map != null) {
            this.map.clear();
            this.map = null;
        }

        this.map = map;
    }


    private HashMap<String, String> getMap() {
        if (map == null) {
            map = new HashMap<String, String>();
        }

        return map;
    }

    public String get2(String key) {
        return getMap().get(key);
    }

    public String put2(String key) {
        return getMap().put(key, "");
    }

    public void remove2(String key) {
        getMap().remove(key);
    }


    @Override
    public void execute() {
        if (map != null) {
            map.clear();
            map = null;
        }

        instance = null;
    }


}
