package lib.self.util;

import android.app.Activity;
import android.support.annotation.AnimRes;

public class ActivityUtil {

    /**
     * Applies enter and exit animations to the activity's pending transition.
     *
     * @param activity the calling {@link android.app.Activity}
     */
    public static void applyTransition(Activity activity, @AnimRes int anim1, @AnimRes int anim2) {
        // Call this right after startActivity or finish. An id of 0 for either animation means no
        // animation.
        activity.overridePendingTransition(anim1, anim2);
    }
}
