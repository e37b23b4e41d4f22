/*
 * Runs as a short-lived background service that, as soon as it is created, asks the server for
 * configuration newer than the version ConfigUtil currently holds, then stops itself whatever the
 * outcome. onNetworkResponse parses the raw body into a ConfigResponse, and onNetworkSuccess casts
 * its result back to that type, so the two methods must agree on it.
 */
package com.ixtetix.calc.lib.service;

import com.ixtetix.calc.lib.CacheCalcUtil;
import com.ixtetix.calc.lib.http.HttpTaskFactory;
import com.ixtetix.calc.lib.http.response.ConfigResponse;
import com.ixtetix.calc.lib.parser.JsonParser;
import com.ixtetix.calc.lib.util.ConfigUtil;

import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.ex.ServiceEx;

import org.json.JSONException;

public class GetConfigService extends ServiceEx {
    @Override
    public void onCreate() {
        super.onCreate();
        getConfigFromNet();
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object result) {
        ConfigResponse configResponse = (ConfigResponse) result;

        String status = configResponse.getString(ConfigResponse.TConfigResponse.status);

        // Any other status, including a missing one, leaves both the saved copy and the live
        // config untouched.
        if (status != null && status.equals("updated")) {

            CacheCalcUtil.saveConfigInfo(configResponse.getString(ConfigResponse.TConfigResponse.content));

            ConfigUtil.getInstance().updateConfig(configResponse.getString(ConfigResponse.TConfigResponse.content));
        }

        stopSelf();
    }

    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody responseBody) {
        ConfigResponse configResponse = new ConfigResponse();

        try {
            // On malformed JSON the exception is only printed and the object is still returned, so
            // onNetworkSuccess may see empty fields.
            JsonParser.parserConfig(responseBody.getText(), configResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return configResponse;
    }

    @Override
    public void onNetworkError(int requestCode, NetworkError error) {
        // On error the request is not sent again; the service stops until it is next started.
        stopSelf();
    }

    private void getConfigFromNet() {
        // Reading the current version goes through the ConfigUtil singleton, which loads it on
        // first use.
        exeNetworkRequest(0, HttpTaskFactory.getConfigTask(ConfigUtil.getInstance().getConfig().getVersion()));
    }
}
