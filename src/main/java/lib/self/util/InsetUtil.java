package lib.self.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;

import lib.self.ex.config.ScreenInsets;
import lib.self.view.layout.ScaleUtils;
import lib.self.layout.LayoutParamsFactory;
import lib.self.layout.ViewUtil;

@Deprecated
public class InsetUtil {
    /**
     * Returns the height of the top spacer in px: the configured inset height scaled to the
     * screen, plus the status bar height on KITKAT and above when the view does not fit system
     * windows and insets are enabled.
     *
     * @return the height in px, or WRAP_CONTENT if it is zero.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static int getTopInset(View parent, Context ctx) {
        int offset = 0;
        int screenInsetsHeight = ScreenInsets.getInsetHeight();
        // A zero inset height is skipped instead of being scaled.
        if (screenInsetsHeight != 0) {
            offset += ScaleUtils.scaleToPx((float) screenInsetsHeight, ctx);
        }

        if (DeviceUtil.getSdkVersion() >= Build.VERSION_CODES.KITKAT) {
            // A parent that fits system windows is already padded for the status bar, so adding
            // the height again would count it twice.
            if (!parent.getFitsSystemWindows()) {
                if (ScreenInsets.hasInsets()) {
                    offset += DisplayUtil
                            .getCachedStatusBarHeight(ctx);
                }
            }
        }

        // Zero returns WRAP_CONTENT (-2), so createPaddedLayout gets a wrap-content height instead
        // of 0 px.
        return offset == 0 ? LayoutParamsFactory.WRAP_CONTENT : offset;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static View createTopInsetView(View p, Context ctx) {
        return ViewUtil.createPaddedLayout(getTopInset(p, ctx));
    }

    public static View createViewAtHeight(int height) {
        return ViewUtil.createPaddedLayout(height);
    }
}
