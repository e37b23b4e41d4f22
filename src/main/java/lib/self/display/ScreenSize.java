package lib.self.display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels and its density, read when built.
 */
public class ScreenSize {

    public final int width;
    public final int height;
    public final float density;

    public ScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = metrics.density;
    }
}
