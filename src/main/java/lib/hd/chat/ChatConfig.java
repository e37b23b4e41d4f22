/*
 * Compile-time constants describing the chat library's build (type, package, version, debug flag)
 * plus a timeout value.
 */
package lib.hd.chat;

public final class ChatConfig {
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "lib.hd.chat";
    public static final String VERSION_NAME = "1.00.00";
    public static final boolean DEBUG = false;
    public static final int TIMEOUT = 10000;
}
