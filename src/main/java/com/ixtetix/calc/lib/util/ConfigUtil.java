/*
 * Holds the app's single parsed Config, loaded once on first getInstance from the saved copy
 * written by the config service or, failing that, from the bundled raw JSON. updateConfig replaces
 * it in memory with freshly downloaded text, and the getters hand out parts of whatever Config is
 * current. All loading paths end in loadConfigFromText, which parses through a
 * ConfigContentResponse.
 */
package com.ixtetix.calc.lib.util;

import com.ixtetix.calc.lib.CacheCalcUtil;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.config.Config;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig;
import com.ixtetix.calc.lib.bean.config.RateConfig;
import com.ixtetix.calc.lib.http.response.ConfigContentResponse;
import com.ixtetix.calc.lib.parser.JsonParser;

import java.io.InputStream;
import java.util.ArrayList;

import lib.self.Logger;

public class ConfigUtil {

    private ConfigUtil() {
        try {

            // A saved copy takes precedence over the bundled raw data. If the saved copy cannot be
            // loaded, the bundled raw data is used; if that also fails, the error is logged and
            // mConfig stays null.
            if (CacheCalcUtil.getConfigInfoFile().exists()) {
                try {
                    mConfig = loadConfigFromSdcard();
                } catch (Exception e) {
                    Logger.errorException(TAG, e);
                }
            }
            if (mConfig == null) {
                mConfig = loadConfigFromRaw();
            }

        } catch (Exception e) {

            Logger.errorException(TAG, e);
        }
    }

    /**
     * If parsing throws, mConfig keeps its previous value and the error is only logged; the text
     * is not saved here.
     */
    public void updateConfig(String s) {
        try {
            mConfig = loadConfigFromText(s);
        } catch (Exception e) {
            Logger.errorException(TAG, e);
        }
    }

    /**
     * Created lazily under the class lock, so the first caller pays for the file or resource read
     * done in the constructor.
     */
    public static synchronized ConfigUtil getInstance() {
        if (mInstance == null)
            mInstance = new ConfigUtil();

        return mInstance;
    }

    /**
     * These getters dereference mConfig directly and need a config to have loaded.
     */
    public ConstantsConfig getConstansConfig() {
        return mConfig.getConstantsConfig();
    }

    public ArrayList<RateConfig> getRateConfigAnnuals() {
        return mConfig.getRateConfigAnnuals();
    }

    public ArrayList<RateConfig> getRateConfigFunds() {
        return mConfig.getRateConfigFunds();
    }

    private Config loadConfigFromRaw() throws Exception {
        InputStream inputStream = InputStreamUtil.getRawFileStream(R.raw.data);

        String fileStr = InputStreamUtil.InputStreamToString(inputStream);

        return loadConfigFromText(fileStr);
    }

    private Config loadConfigFromSdcard() throws Exception {

        // Reads the file whose existence the constructor checked; if it cannot be opened, the
        // resulting exception makes the constructor fall back to the raw data.
        String fileStr = InputStreamUtil.InputStreamToString(InputStreamUtil.filePathToInputStram(CacheCalcUtil.getConfigInfoFile()));

        return loadConfigFromText(fileStr);

    }

    /**
     * Parsing exceptions propagate to the caller, which decides whether to log or fall back.
     */
    private Config loadConfigFromText(String s) throws Exception {
        ConfigContentResponse configContentResponse = new ConfigContentResponse();

        JsonParser.parserConfigContent(s, configContentResponse);

        return configContentResponse.getConfig();
    }

    public Config getConfig() {
        return mConfig;
    }

    /**
     * Replaces the config in memory only; nothing is written to the cache.
     */
    public void setConfig(Config mConfig) {
        this.mConfig = mConfig;
    }

    private Config mConfig = null;
    private static ConfigUtil mInstance;
    private final static String TAG = ConfigUtil.class.getSimpleName();
}
