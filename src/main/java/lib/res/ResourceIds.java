/*
 * Holds an integer string-resource identifier constant, nested under StringIds.
 */
package lib.res;

/**
 * Resource ids.
 */
public final class ResourceIds {

    public static final class StringIds {
        public static final int app_name = 2131624060;
    }
}
