/*
 * Shows toasts through the application context, reusing one static Toast while the message equals
 * the last one and creating a new Toast when it changes. Null messages and resource id 0 are
 * ignored.
 */
package lib.self.util;

import android.widget.Toast;

import lib.self.AppEx;
import lib.self.resource.ResourceHelper;

public class ToastUtil {

	private static String lastMessage = "";

	private static Toast toast;

	public static void show(String message) {
		if (message == null) {
			return;
		}
		
		// A repeated message re-shows the existing Toast instead of stacking a new one.
		if (toast == null || !lastMessage.equals(message)) {
			lastMessage = message;
			toast = Toast.makeText(AppEx.ct(), message, Toast.LENGTH_SHORT);
		}

		toast.show();
	}

	public static void showWithDuration(String message, int duration) {
		if (message == null) {
			return;
		}
		
		// The duration is applied only when a new Toast is made; repeating the same message keeps
		// the earlier Toast and its duration.
		if (toast == null || !lastMessage.equals(message)) {
			lastMessage = message;
			toast = Toast.makeText(AppEx.ct(), message, duration);
		}
		
		toast.show();
	}

	public static void showResource(int resourceId) {
		if (resourceId == 0) {
			return;
		}

		// The resolved string shares lastMessage with the other methods, so a resource toast and a
		// string toast with the same text reuse one Toast.
		String message = ResourceHelper.getString(resourceId);
		
		if (toast == null || !lastMessage.equals(message)) {
			lastMessage = message;
			toast = Toast.makeText(AppEx.ct(), lastMessage, Toast.LENGTH_SHORT);
		}

		toast.show();
	}
}
