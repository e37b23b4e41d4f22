/*
 * Handles the web activity's back icon. It finishes when the page failed and canFinishOnBack
 * allows it. Otherwise, if goBackEnabled is true, it steps back in the WebView and shows the
 * previous title, finishing when there is no page to go back to. If going back is disabled, it
 * finishes.
 */
package lib.hd.activity.base;

import android.view.View;

class TitleBackClickListener implements View.OnClickListener {
    final BaseWebViewActivity activity;

    TitleBackClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With the default canFinishOnBack returning false, a failed load still goes through the
        // normal back-navigation path.
        if (activity.loadFailed && activity.canFinishOnBack()) {
            activity.finish();
        } else if (activity.goBackEnabled) {
            if (activity.getWebView().canGoBack()) {
                activity.getWebView().goBack();
                // 移除最后一个标题（按位置，避免重复标题时删错）
                activity.history.remove(activity.history.size() - 1);

                // Example: history [A, B, C] becomes [A, B], so B is shown, but only when jsTitle
                // is set and a title view exists.
                if (activity.titleView != null && activity.history.size() > 0 && activity.jsTitle) {
                    activity.titleView.setText(activity.history.get(activity.history.size() - 1));
                }
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }
}
