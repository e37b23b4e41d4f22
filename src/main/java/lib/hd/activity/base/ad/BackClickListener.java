/*
 * Back button for the web ad's title bar: it logs the showNewTip flag, then calls goToNewTip when
 * the flag is true and goToMain otherwise, the same choice the page's back key makes.
 */
package lib.hd.activity.base.ad;

import android.view.View;

import lib.self.Logger;

/**
 * 标题栏返回按钮
 */
class BackClickListener implements View.OnClickListener {
    
    final BaseAdWebViewActivity activity;

    BackClickListener(BaseAdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Logger.debug(activity.TAG, "initTitleBar mShowNewTip = " + activity.showNewTip);
        if (activity.showNewTip) {
            activity.goToNewTip();
        } else {
            activity.goToMain();
        }
    }

}
