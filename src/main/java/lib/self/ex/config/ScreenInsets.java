package lib.self.ex.config;

import lib.self.ex.decor.DecorLayout;

/**
 * Screen-wide sizes of the title bar and the top inset, and where a screen's header sits.
 */
public class ScreenInsets {

    /**
     * Title bar height in dp.
     */
    public static int getTitleBarHeight() {
        return 48;
    }

    /**
     * Height of the top inset in design units; 0 means none.
     */
    public static int getInsetHeight() {
        return 0;
    }

    /**
     * Whether the status bar area is added to the top inset.
     */
    public static boolean hasInsets() {
        return false;
    }

    public static DecorLayout.HeaderPosition getHeaderPosition() {
        return DecorLayout.HeaderPosition.linear;
    }
}
