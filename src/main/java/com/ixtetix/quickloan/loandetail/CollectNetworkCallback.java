/*
 * Applies the server's answer to a collect request back onto the listener's builder, its article
 * data and its button.
 */
package com.ixtetix.quickloan.loandetail;

import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.StatusApi;
import com.ixtetix.quickloan.model.keys.ArticleKeys;

import lib.net.error.NetworkError;
import lib.net.request.Callback;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.util.ToastUtil;

import org.json.JSONException;

class CollectNetworkCallback implements Callback {
    final CollectClickListener listener;

    CollectNetworkCallback(CollectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object onNetworkResponse(int requestId, ResponseBody response) {
        StatusApi statusApi = new StatusApi();
        // A JSON parse failure is only logged, so a partly filled StatusApi still reaches
        // onNetworkSuccess.
        try {
            ResponseParser.parsePinStatus(response.getText(), statusApi);
        } catch (JSONException e) {
            Logger.errorException(getClass().getName(), e);
        }
        return statusApi;
    }

    @Override
    public void onNetworkProgress(int requestId, float progress, long total) {
    }

    @Override
    public void onNetworkSuccess(int requestId, Object result) {
        StatusApi resp = (StatusApi) result;
        // isLastPage marks an accepted request. Status 1 shows the collected message and stores
        // collectState 2 with is_collect 1; any other status shows the cancelled message and
        // stores 1 and 2.
        if (resp.isLastPage()) {
            if (resp.getStatus() == 1) {
                ToastUtil.show("收藏成功");
                listener.owner.collectState = 2;
                listener.detail.save(ArticleKeys.ArticleField.is_collect, 1);
            } else {
                ToastUtil.show("取消收藏成功");
                listener.owner.collectState = 1;
                listener.detail.save(ArticleKeys.ArticleField.is_collect, 2);
            }
        } else {
            // On rejection the server's message is shown and the button is flipped back, which
            // undoes the flip made on click.
            ToastUtil.show(resp.getMessage());
            listener.collectButton.setChecked(!listener.collectButton.isChecked());
        }
    }

    @Override
    public void onNetworkError(int requestId, NetworkError error) {
        // A transport error also undoes the flip made on click, but shows no message.
        listener.collectButton.setChecked(!listener.collectButton.isChecked());
    }
}
