package lib.self.ex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Dialog base: the content view is set and its views found in the constructor, so a subclass can
 * fill them right after creating the dialog; setViewsValue runs when the dialog is first shown, so
 * the fields that a subclass sets after this constructor are there by then.
 */
public abstract class DialogEx extends Dialog implements LoadingDialogEx, View.OnClickListener {

    public DialogEx(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initData();
        setContentView(getContentViewId());
        findViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewsValue();
    }

    public abstract int getContentViewId();

    public abstract void initData();

    public abstract void findViews();

    public abstract void setViewsValue();

    @Override
    public void onClick(View v) {
    }

    /**
     * How dark the screen behind the dialog gets, from 0 to 1.
     */
    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }

    /**
     * A click on the view dismisses the dialog.
     */
    public void setDismissClicker(View view) {
        view.setOnClickListener(new DismissClickListener(this));
    }

    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void goneView(View view) {
        view.setVisibility(View.GONE);
    }

    private static class DismissClickListener implements View.OnClickListener {
        private final Dialog dialog;

        DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
}
