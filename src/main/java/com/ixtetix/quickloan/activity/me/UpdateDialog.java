/*
 * Confirm dialog offering an app update. Its body is the version info's title, the left button
 * reads "update later" and the right button reads "update now", and SettingActivity attaches an
 * UpdateConfirmListener to handle the choice.
 */
package com.ixtetix.quickloan.activity.me;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;
import lib.hd.model.VersionInfoStore;

class UpdateDialog extends ConfirmDialogBase {

    final SettingActivity activity;
    final VersionInfoStore info;

    UpdateDialog(SettingActivity activity, Context context, VersionInfoStore info) {
        super(context);
        this.activity = activity;
        this.info = info;
    }

    @Override
    protected CharSequence getContentText() {
        return info.getString(VersionInfoStore.VersionInfoKey.title);
    }

    @Override
    protected CharSequence getLeftText() {
        return "稍后更新";
    }

    @Override
    protected CharSequence getRightText() {
        return "立即更新";
    }
}
