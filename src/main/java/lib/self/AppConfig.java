/*
 * Holds build-wide constants: a version string, build mode, debug flag, package name, an empty
 * string and a timeout in milliseconds.
 */
package lib.self;

/**
 * 项目配置
 */
public final class AppConfig {

    public static final String VERSION_NAME = "1.00.00";//代码版本号
    public static final String BUILD_TYPE = "release";//编译模式
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "lib.self";// 包名
    public static final String EMPTY = "";
    public static final int TIMEOUT_MS = 10000;
}
