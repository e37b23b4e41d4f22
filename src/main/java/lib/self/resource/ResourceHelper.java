package lib.self.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import lib.self.AppEx;
import lib.self.Logger;
import lib.self.util.FileUtil;

/**
 * Resources of the running application, read through AppEx.ct().
 */
public class ResourceHelper {

    private static final String TAG = ResourceHelper.class.getSimpleName();

    public static String getString(int id) {
        return AppEx.ct().getString(id);
    }

    public static String[] getStringArray(int id) {
        return AppEx.ct().getResources().getStringArray(id);
    }

    public static int getColor(int id) {
        return AppEx.ct().getResources().getColor(id);
    }

    public static float getDimension(int id) {
        return AppEx.ct().getResources().getDimension(id);
    }

    public static Bitmap getBitmap(int id) {
        return BitmapFactory.decodeResource(AppEx.ct().getResources(), id);
    }

    /**
     * The id of the resource called name, 0 when there is none.
     */
    public static int getResourceId(String name, ResourceLoader.ResourceType type) {
        Context context = AppEx.ct();
        return context.getResources().getIdentifier(name, type.name(), context.getPackageName());
    }

    /**
     * A raw resource as UTF-8 text, null when it cannot be read.
     */
    public static String getRawText(int id) {
        try {
            return FileUtil.readStream(AppEx.ct().getResources().openRawResource(id));
        } catch (Exception e) {
            Logger.errorException(TAG, e);
            return null;
        }
    }
}
