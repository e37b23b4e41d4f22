/*
 * Opens the version's update URL through IntentUtil when the update dialog's confirm button is
 * pressed; every other button type falls through the switch and does nothing.
 */
package com.ixtetix.quickloan.activity.me;

import lib.hd.dialog.BaseDialog;
import lib.hd.model.VersionInfoStore;
import lib.self.util.IntentUtil;

class UpdateConfirmListener implements BaseDialog.ButtonListener {
    final SettingActivity activity;
    final VersionInfoStore info;

    UpdateConfirmListener(SettingActivity activity, VersionInfoStore info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onButtonClick(BaseDialog.ButtonType type) {
        switch (type) {
            case confirm:
                // 打开更新地址
                IntentUtil.openUrl(activity, info.getString(VersionInfoStore.VersionInfoKey.updateURL));
                break;
        }
    }
}
