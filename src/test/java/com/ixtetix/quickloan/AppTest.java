package com.ixtetix.quickloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import com.ixtetix.quickloan.loandetail.UserPrefs;
import com.ixtetix.quickloan.model.config.ConfigManager;
import com.ixtetix.quickloan.model.keys.ClickKeys;
import com.ixtetix.quickloan.model.keys.RangeKeys;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import lib.hd.model.IdValueStore;
import lib.hd.prefs.SpPrefsHolder;
import lib.hd.util.FilePaths;
import lib.self.util.FileUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void aSignedInUserSurvivesARestartUntilSignedOut() {
        Launch.freshInstall();
        UserProfile user = new UserProfile();
        user.save(UserProfileField.uid, "20001");
        user.save(UserProfileField.key, "k20001");
        user.save(UserProfileField.tel, "13800000000");
        App.setUser(user);

        restart();
        assertTrue(App.isLogin());
        assertEquals("13800000000", App.getUserProfile().getString(UserProfileField.tel));
        // requests are signed as this user
        assertEquals("20001", SpPrefsHolder.getInstance().getUid());
        assertEquals("k20001", SpPrefsHolder.getInstance().getUidKey());

        App.setUser(null);
        restart();
        assertFalse(App.isLogin());
        assertNull(App.getUserProfile().getString(UserProfileField.tel));
        assertNull(SpPrefsHolder.getInstance().getUid());
    }

    @Test
    public void theProductFiltersGetTheirOwnOptionsFromTheServersConfig() throws Exception {
        StubServer server = StubServer.startForApp();
        String text;
        try (InputStream in = new URL(server.getHost() + "capi/sys/get_config_v3").openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        File file = new File(FilePaths.getListConfigFileName());
        file.getParentFile().mkdirs();
        FileUtil.writeText(file, text);
        ConfigManager.getInstance().execute();
        ConfigManager config = ConfigManager.getInstance();

        JSONObject details = new JSONObject(text).getJSONObject("details");
        JSONObject lists = details.getJSONObject("hd_product_strategy");
        // money, month and sort filters, special conditions, news categories, the rate range
        assertEquals(first(lists, "money"), config.getBannerItems().get(0).getString(IdValueStore.IdValueType.val));
        assertEquals(first(lists, "month"), config.getRecommendItems().get(0).getString(IdValueStore.IdValueType.val));
        assertEquals(first(lists, "order"), config.getHotItems().get(0).getString(IdValueStore.IdValueType.val));
        assertEquals(first(lists, "tag_id"), config.getTabItems().get(0).getString(ClickKeys.ClickField.val));
        assertEquals(first(lists, "strategy_cate_id"), config.getFeatureItems().get(0).getString(IdValueStore.IdValueType.val));
        assertEquals(details.getJSONObject("product_rate").getString("min"), config.getToolbar().getString(RangeKeys.RangeField.min));
    }

    private static String first(JSONObject lists, String name) throws Exception {
        return lists.getJSONArray(name).getJSONObject(0).getString("val");
    }

    /** A new process: the statics are gone, the preference files stay. */
    private static void restart() {
        ((App) RuntimeEnvironment.getApplication()).doDestroy();
        UserPrefs.getInstance().free();
        SpPrefsHolder.getInstance().free();
    }
}
