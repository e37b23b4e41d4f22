package lib.self;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import lib.self.display.ScreenSize;

/**
 * Application base: keeps the application context for code that runs outside a screen.
 */
public class AppEx extends Application {

    private static AppEx instance;
    private static ScreenSize screenParams;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The application context; null before the application is created.
     */
    public static Context ct() {
        return instance;
    }

    public static ContentResolver getExContentResolver() {
        return instance.getContentResolver();
    }

    /**
     * Screen width and height in pixels, read once.
     */
    public static ScreenSize getScreenParams() {
        if (screenParams == null) {
            screenParams = new ScreenSize(instance);
        }
        return screenParams;
    }
}
