/*
 * Click listener that finishes the held DialogActivityEx on any click, exactly as
 * DialogCancelClickListener does.
 */
package lib.self.ex.activity;

import android.view.View;

class DialogFinishClickListener implements View.OnClickListener {

    final DialogActivityEx dialogActivity;

    DialogFinishClickListener(DialogActivityEx dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public void onClick(View v) {
        dialogActivity.finish();
    }

}
