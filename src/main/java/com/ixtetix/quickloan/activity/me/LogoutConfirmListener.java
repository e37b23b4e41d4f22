/*
 * On confirm, shows the loading dialog and sends the logout request with request code 1, which
 * SettingActivity's callbacks handle as the logout response; other buttons do nothing.
 */
package com.ixtetix.quickloan.activity.me;

import com.ixtetix.quickloan.api.ApiRequests;

import lib.hd.dialog.BaseDialog;

class LogoutConfirmListener implements BaseDialog.ButtonListener {

    final SettingActivity activity;

    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(BaseDialog.ButtonType type) {
        // 处理确认退出的按钮点击事件
        if (type == BaseDialog.ButtonType.confirm) {
            activity.showLoadingDialog();
            activity.exeNetworkRequest(1, ApiRequests.logout());
        }
    }
}
