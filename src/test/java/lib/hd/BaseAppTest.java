/*
 * Checks that the GPS city stored through BaseApp.setGpsCity can be read back after the static
 * caches in BaseApp and GpsCityPrefs are wiped. After the wipe, the value has to come from the
 * preferences file. The test also checks that the app id matches the quick_loan type that TestApp
 * supplies.
 */
package lib.hd;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import lib.hd.activity.city.GpsCityPrefs;
import lib.hd.b.zone.CityZoneConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BaseAppTest {

    @Test
    public void gpsCitySurvivesRestart() throws Exception {
        // Wiping first stops a city cached by an earlier test in the same process from passing for
        // one that was really persisted.
        restart();
        CityZoneConfig city = new CityZoneConfig();
        city.save(CityZoneConfig.CityZoneField.zone_id, "310100");
        city.save(CityZoneConfig.CityZoneField.zone_name, "上海");
        BaseApp.setGpsCity(city);

        restart();

        CityZoneConfig read = BaseApp.getGpsCity();
        assertEquals("310100", read.getString(CityZoneConfig.CityZoneField.zone_id));
        assertEquals("上海", read.getString(CityZoneConfig.CityZoneField.zone_name));
        assertEquals(BaseApp.AppType.quick_loan.ordinal(), BaseApp.getAppId());
    }

    /** A new process starts with empty statics; only the preferences file is left. */
    private static void restart() throws Exception {
        for (Field f : new Field[]{BaseApp.class.getDeclaredField("sGpsCity"),
                GpsCityPrefs.class.getDeclaredField("instance")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
    }
}
