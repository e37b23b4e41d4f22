/*
 * Dialog that shows the title and description of a VersionInfoStore passed in the launching Intent
 * and offers to open its updateURL. When uptype is 1 the update is forced: the cancel button and
 * its divider are hidden and needHandleKeyBackEvent returns true, leaving opening the link as the
 * only offered button.
 */
package lib.hd.activity.update;

import android.view.View;
import android.widget.TextView;

import lib.hd.AppResources;
import lib.hd.activity.base.BaseDialogActivity;
import lib.hd.model.AppExtras;
import lib.hd.model.VersionInfoStore;
import lib.self.util.IntentUtil;

/**
 * 版本升级
 */

public class VersionUpdateActivity extends BaseDialogActivity {

    private VersionInfoStore updateInfo;
    private int versionCode;
    private int upType; // 1：强制更新
    private String updateUrl;
    
    private TextView titleView,contentView,cancelView,updateView;
    private View dividerView;
    
    @Override
    public int getContentViewId() {
        return AppResources.layout.activity_version_update;
    }

    @Override
    public void initData() {
        // The VERSION_UPDATE extra is required; when it is absent the next line dereferences null.
        updateInfo = (VersionInfoStore) getIntent().getSerializableExtra(AppExtras.VERSION_UPDATE);
        versionCode = updateInfo.getInt(VersionInfoStore.VersionInfoKey.version);
        upType = updateInfo.getInt(VersionInfoStore.VersionInfoKey.uptype);
        updateUrl = updateInfo.getString(VersionInfoStore.VersionInfoKey.updateURL);
    }

    @Override
    public void findViews() {
        titleView = (TextView)findViewById(AppResources.id.version_update_tv_title);
        contentView = (TextView)findViewById(AppResources.id.version_update_tv_content);
        cancelView = (TextView)findViewById(AppResources.id.version_update_tv_cancel);
        updateView = (TextView)findViewById(AppResources.id.version_update_tv_update);
        dividerView = findViewById(AppResources.id.version_update_view_divider);
    }

    @Override
    public void setViewsValue() {
        titleView.setText(updateInfo.getString(VersionInfoStore.VersionInfoKey.title));
        contentView.setText(updateInfo.getString(VersionInfoStore.VersionInfoKey.desc));
        if (upType == 1) { // 强制更新
            goneView(dividerView);
            goneView(cancelView);
        }
        setOnClickListener(AppResources.id.version_update_tv_cancel);
        setOnClickListener(AppResources.id.version_update_tv_update);
    }

    @Override
    public void onClick(View v) {
        // Only cancel and update get listeners, so any other click here is the update view; the
        // dialog stays open after the link is opened.
        if (v.getId() == AppResources.id.version_update_tv_cancel) {
            finish();
        } else {
            IntentUtil.openUrl(this, updateUrl);
        }
    }

    @Override
    protected boolean needHandleKeyBackEvent() {
        // For a forced update this returns true whatever the base class says; other types keep the
        // base class answer.
        if (upType == 1) {
            return true;
        }
        return super.needHandleKeyBackEvent();
    }
    
}
