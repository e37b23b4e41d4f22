package lib.hd.dialog;

import android.content.Context;

import lib.self.Res;
import lib.self.ex.dialog.DialogEx;

/**
 * Loading dialog the user can cancel with the back key (not by touching outside). What a cancel
 * does is set by its creator, see PublicUtil.createCancelableDialog.
 */
public class CancelableDialog extends DialogEx {

    public CancelableDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return Res.ContentLayoutIds.dialog_loading;
    }

    @Override
    public void initData() {
    }

    @Override
    public void findViews() {
    }

    @Override
    public void setViewsValue() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
