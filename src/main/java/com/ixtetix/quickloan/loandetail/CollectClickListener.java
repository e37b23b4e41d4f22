/*
 * Handles a tap on the collect control. A guest is sent to login, and the tap is recorded as
 * pending on the builder. A logged-in user sees the button flip at once while a collect request is
 * sent, and CollectNetworkCallback applies the server's answer to that request.
 */
package com.ixtetix.quickloan.loandetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.model.keys.ArticleKeys;

import lib.net.HttpClient;

class CollectClickListener implements View.OnClickListener {
    final LoanDetailBuilder owner;
    final Context context;
    final RadioButton collectButton;
    final ArticleKeys detail;

    CollectClickListener(LoanDetailBuilder owner, Context context,
                         RadioButton collectButton, ArticleKeys detail) {
        this.owner = owner;
        this.context = context;
        this.collectButton = collectButton;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        if (!App.isLogin()) {
            owner.setLoginPending(true);
            Intent intent = new Intent(App.ct(), LoginActivity.class);
            context.startActivity(intent);
            return;
        }

        // The state comes from the button before the flip: checked sends 2 and unchecked sends 1.
        if (collectButton.isChecked()) {
            owner.collectState = 2;
        } else {
            owner.collectState = 1;
        }

        // The button flips before any reply arrives; the callback flips it back if the request
        // fails.
        boolean checked = collectButton.isChecked() ? false : true;
        collectButton.setChecked(checked);

        new HttpClient(getClass().getName(), new CollectNetworkCallback(this))
                .send(0, ApiRequests.addNewCollect(detail.getString(ArticleKeys.ArticleField.id), 3,
                        owner.collectState));
    }
}
