/*
 * Abstract base whose one static helper calls CityManager.clearCache, then SpPrefsHolder.free, on
 * their singletons.
 */
package lib.hd.util;

import lib.hd.activity.city.CityManager;
import lib.hd.prefs.SpPrefsHolder;

public abstract class CacheBase {

    /** 清理城市数据和偏好缓存 */
    protected static void clearCaches(){
        CityManager.getInstance().clearCache();
        SpPrefsHolder.getInstance().free();
    }
}
