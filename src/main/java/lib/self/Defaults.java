/*
 * Gathers shared default constants used across the library: invalid and error codes, image file
 * extensions, small integers and list limits. Logger, for example, returns ZERO when logging is
 * off.
 */
package lib.self;

/**
 * description：默认值
 */
public class Defaults {

    public static final String STORE_PACKAGE = "com.android.vending";//google market包名
    public static final int INVALID_ID = -1;
    public static final int ERROR_CODE = -999;
    public static final String EMPTY = "";
    public static final String DEVICE_ID = "35278404110901162";
    public static final String PNG_EXTENSION = ".png";
    public static final String JPG_EXTENSION = ".jpg";
    public static final int MAX_BYTE = 0xff;
    public static final int ZERO = 0;
    public static final String MANUFACTURER_MEIZU = "Meizu";
    public static final int ONE = 1;
    public static final int NINE = 9;


    /**
     * Limits is a non-static inner class, but its fields are compile-time constants, so they are
     * read as Defaults.Limits.MAX_ITEMS without creating any instance.
     */
    public class Limits {
        public static final int MAX_ITEMS = 20;
        public static final int MIN_ITEMS = 0;
        public static final String DEFAULT_VALUE = "0";
    }
}
