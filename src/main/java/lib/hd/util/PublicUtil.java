/*
 * Gathers app-wide helpers: loading dialogs whose cancel stops a screen's refresh and network
 * requests, a screen wake-up, and checks or moves for the app's foreground state. Each helper
 * reaches system services through AppEx.ct().
 */
package lib.hd.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.List;

import lib.hd.dialog.CancelableDialog;
import lib.self.AppEx;
import lib.self.Logger;
import lib.self.ex.activity.ActivityEx;
import lib.self.ex.dialog.DialogEx;
import lib.self.ex.fragment.BasePage;

public class PublicUtil {
	private final static String TAG = "PublicUtil";

	/**
	 * 创建 可以用户取消的加载框, 取消时停止刷新并取消所有网络请求
	 */
	public static DialogEx createCancelableDialog(ActivityEx activity) {
		DialogEx dialog = new CancelableDialog(activity);
		dialog.setOnCancelListener(new ActivityCancelListener(activity));
		return dialog;
	}
	
	/**
	 * 创建 可以用户取消的加载框, 取消时停止刷新并取消所有网络请求
	 */
	public static DialogEx createCancelableDialog(BasePage page) {
		// The dialog takes the page's host activity as its context, while the listener acts on the
		// page itself.
		DialogEx dialog = new CancelableDialog(page.getActivity());
		dialog.setOnCancelListener(new BaseCancelListener(page));
		return dialog;
	}

	/**
	 * 唤醒屏幕
	 */
	public static void wakeUpScreen() {
		PowerManager pm = (PowerManager) AppEx.ct().getSystemService(Context.POWER_SERVICE);
		@SuppressWarnings("deprecation")
		final PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
				| PowerManager.ACQUIRE_CAUSES_WAKEUP, TAG);
		// Acquiring with ACQUIRE_CAUSES_WAKEUP turns the screen on. The lock is released at once,
		// so it does not hold the screen on.
		if (!pm.isScreenOn()) {
			wl.acquire();
			wl.release();
		}
	}

	/**
	 * 判断应用是否在前台
	 */
	public static boolean isAppForeground() {
		// Only a foreground-importance process of this package counts. A null list counts as background.
		List<ActivityManager.RunningAppProcessInfo> processInfos = ((ActivityManager) AppEx.ct().getSystemService(
				Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
		if (processInfos != null) {
			for (ActivityManager.RunningAppProcessInfo info : processInfos) {
				// A process can host several packages, so the process's package list is searched
				// for this app's package.
				if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.pkgList != null
						&& java.util.Arrays.asList(info.pkgList).contains(AppEx.ct().getPackageName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 将app带到前台
	 */
	public static void bringAppToFront() {
		// Looks at up to 100 running tasks and acts only on the first whose top activity belongs
		// to this package.
		List<ActivityManager.RunningTaskInfo> taskList = ((ActivityManager) AppEx.ct().getSystemService(
				Context.ACTIVITY_SERVICE)).getRunningTasks(100);
		for (ActivityManager.RunningTaskInfo info : taskList) {
			if (info.topActivity.getPackageName().equals(
					AppEx.ct().getPackageName()) == true) {
				try {
					Intent intent = new Intent(AppEx.ct(), Class
							.forName(info.topActivity.getClassName()));
					// NEW_TASK lets the start work from the application context. SINGLE_TOP reuses
					// the activity if it is already on top instead of stacking a copy.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					AppEx.ct().startActivity(intent);
				} catch (ClassNotFoundException e) {
					Logger.errorException(TAG, e);
				}
				return;
			}
		}
	}
}
