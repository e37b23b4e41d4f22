/*
 * Click listener that finishes the held DialogActivityEx when any view it is attached to is
 * clicked.
 */
package lib.self.ex.activity;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {

    final DialogActivityEx dialogActivity;

    DialogCancelClickListener(DialogActivityEx dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public void onClick(View v) {
        dialogActivity.finish();
    }

}
