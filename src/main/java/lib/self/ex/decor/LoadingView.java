/*
 * Fills the content area while loading and shows one of two indicators. In embed mode it inflates
 * an inline layout and finds a ProgressIndicator in it; otherwise it falls back to the passed
 * dialog. Its visibility drives the indicator: becoming visible starts it, and becoming invisible
 * or gone stops it.
 */
package lib.self.ex.decor;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import lib.self.Res;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.ex.view.Refreshable;
import lib.self.layout.LayoutParamsFactory;

public class LoadingView extends RelativeLayout {
    private LoadingDialog config;
    private ProgressIndicator progressView;

    public LoadingView(Context context, Refreshable.RefreshMode refreshMode, LoadingDialog config) {
        super(context);
        this.config = config;
        if (refreshMode == Refreshable.RefreshMode.embed) {
            View progressLayout = inflate(getContext(), Res.ContentLayoutIds.dialog_loading, null);
            RelativeLayout.LayoutParams lp = LayoutParamsFactory.createRelativeParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(progressLayout, lp);

            // The cast fails if the found view doesn't implement ProgressIndicator; if no view has
            // this id, progressView stays null and the dialog is used instead.
            progressView = (ProgressIndicator) findViewById(Res.IdRes.progress_view);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        switch (visibility) {
            case VISIBLE:
                showIndicator();
                break;

            case INVISIBLE:
            case GONE:
                hideIndicator();
                break;
        }
    }

    private void showIndicator() {
        if (progressView != null) {
            progressView.startProgress();
        } else {
            showDialog();
        }
    }

    private void hideIndicator() {
        if (progressView != null) {
            progressView.stopProgress();
        } else {
            dismissDialog();
        }
    }

    public void showDialog() {
        // A null config makes both dialog calls do nothing.
        if (config != null) {
            config.show();
        }
    }

    public void dismissDialog() {
        if (config != null) {
            config.dismiss();
        }
    }
}
