/*
 * Opens VersionUpdateActivity with the version info under the extra version_update. It starts from
 * the service's context rather than an activity, which Android requires FLAG_ACTIVITY_NEW_TASK
 * for.
 */
package lib.hd.services;

import android.content.Intent;

import lib.hd.activity.update.VersionUpdateActivity;
import lib.hd.model.VersionInfoStore;

class UpdateLaunchTask implements Runnable {

	final VersionUpdateService service;
	final VersionInfoStore versionInfo;

	UpdateLaunchTask(VersionUpdateService service, VersionInfoStore versionInfo) {
		this.service = service;
		this.versionInfo = versionInfo;
	}

	@Override
	public void run() {
		Intent intent = new Intent();
		intent.setClass(service, VersionUpdateActivity.class);
		intent.putExtra("version_update", versionInfo);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		service.startActivity(intent);
	}

}
