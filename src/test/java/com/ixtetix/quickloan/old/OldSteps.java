package com.ixtetix.quickloan.old;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.Launch;
import com.ixtetix.quickloan.MeSteps;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;

import java.io.IOException;

import org.robolectric.Robolectric;

/**
 * Opening the older screens from an Intent, as the host would, and using them: tap, type, wait
 * for the replacement server's answer (the shared steps are MeSteps' and Launch's).
 */
final class OldSteps {
    private OldSteps() {
    }

    /** A new install with the server up; signed in as uid when uid is not null. */
    static void fresh(String uid) throws IOException {
        MeSteps.freshInstall();
        signIn(uid);
    }

    static void signIn(String uid) {
        UserProfile user = null;
        if (uid != null) {
            user = new UserProfile();
            user.save(UserProfileField.uid, uid);
            user.save(UserProfileField.real_name, "用户" + uid);
            user.save(UserProfileField.tel, "138" + uid);
        }
        App.setUser(user);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for from to start a screen of class target and opens it with that Intent. */
    static <T extends Activity> T next(Activity from, Class<T> target) throws Exception {
        Launch.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(target.getName()));
        return open(target, intent);
    }

    /** The list listId of screen, once it shows count rows. */
    static ListView rows(Activity screen, int listId, int count) throws Exception {
        ListView list = (ListView) screen.findViewById(listId);
        Launch.await(() -> MeSteps.count(list) == count);
        return list;
    }
}
