/*
 * Runs as a short-lived background service that asks the server for personal income tax data newer
 * than the version PersonalIncomeTax holds, then stops itself on success or error. The body is
 * parsed into a TaxResponse in onNetworkResponse, and onNetworkSuccess casts its result back to
 * that type. Only the saved file is updated here; the in-memory tax data is not reloaded.
 */
package com.ixtetix.calc.lib.service;

import com.ixtetix.calc.lib.CacheCalcUtil;
import com.ixtetix.calc.lib.bean.persntax.PersonalIncomeTax;
import com.ixtetix.calc.lib.http.HttpTaskFactory;
import com.ixtetix.calc.lib.http.response.TaxResponse;
import com.ixtetix.calc.lib.parser.JsonParser;

import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.ServiceEx;

import org.json.JSONException;

public class GetTaxService extends ServiceEx {
    @Override
    public void onCreate() {
        super.onCreate();
        getTaxFromNet();
    }

    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody responseBody) {
        TaxResponse taxResponse = new TaxResponse();
        try {
            // A JSON error is only printed; the possibly empty response still reaches
            // onNetworkSuccess.
            JsonParser.parserTaxFromNet(responseBody.getText(), taxResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return taxResponse;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object result) {
        TaxResponse taxResponse = (TaxResponse) result;
        String status = taxResponse.getString(TaxResponse.TTaxResponse.status);
        // Only an "updated" status writes the content to the cache; anything else, including null,
        // is ignored.
        if (status != null && status.equals("updated")) {
            CacheCalcUtil.savePersonalTaxInfo(taxResponse.getString(TaxResponse.TTaxResponse.content));
        }
        stopSelf();
    }

    @Override
    public void onNetworkError(int requestCode, NetworkError error) {
        // On error the request is not sent again; the service stops until it is next started.
        stopSelf();
    }

    private void getTaxFromNet() {
        exeNetworkRequest(0, HttpTaskFactory.getTaxTask(PersonalIncomeTax.getInstance().getVersion()));
        Logger.info("myTage", PersonalIncomeTax.getInstance().getVersion() + "******");
    }
}
