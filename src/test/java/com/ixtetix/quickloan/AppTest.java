/*
 * Checks that the product filters and lists the app keeps in ConfigManager each come from their
 * own part of the server's config. The test downloads the stub server's get_config_v3 answer,
 * writes it to the list config file path, runs ConfigManager.execute, and compares the first val
 * of each list under details.hd_product_strategy with the first item the manager returns, plus
 * product_rate's min with the toolbar range.
 */
package com.ixtetix.quickloan;

import static org.junit.Assert.assertEquals;

import com.ixtetix.quickloan.model.config.ConfigManager;
import com.ixtetix.quickloan.model.keys.ClickKeys;
import com.ixtetix.quickloan.model.keys.RangeKeys;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import lib.hd.model.IdValueStore;
import lib.hd.util.FilePaths;
import lib.self.util.FileUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void theProductFiltersGetTheirOwnOptionsFromTheServersConfig() throws Exception {
        StubServer server = StubServer.startForApp();
        String text;
        try (InputStream in = new URL(server.getHost() + "capi/sys/get_config_v3").openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The file must be written before execute runs, so that the manager's lists come from this
        // response; mkdirs creates the folders a fresh sandbox lacks.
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
        // tag_id items are read through ClickField.val, not IdValueType.val.
        assertEquals(first(lists, "tag_id"), config.getTabItems().get(0).getString(ClickKeys.ClickField.val));
        assertEquals(first(lists, "strategy_cate_id"), config.getFeatureItems().get(0).getString(IdValueStore.IdValueType.val));
        assertEquals(details.getJSONObject("product_rate").getString("min"), config.getToolbar().getString(RangeKeys.RangeField.min));
    }

    /**
     * Throws JSONException if the list is missing or empty.
     */
    private static String first(JSONObject lists, String name) throws Exception {
        return lists.getJSONArray(name).getJSONObject(0).getString("val");
    }
}
