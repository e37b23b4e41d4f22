/*
 * Holds the request paths and chooses the base hosts the app talks to. The testMode and
 * releaseMode flags pick one of three host sets in applyEnvironment. The static block runs
 * applyEnvironment once when the class loads, and setEnvironment runs it again after changing the
 * flags. Callers read the results through getApiHost, getWebHost and the public cityGeocodeUrl, so
 * a value copied out before a setEnvironment call no longer matches afterwards.
 */
package lib.hd.json;

public abstract class ApiConfig {
    /**
     * These paths are relative and are appended directly to a host that ends in "/", so none
     * starts with one.
     */
    public static final String cityListPath = "Bapi/TaoUser/getCityList";
    public static final String taoSharePath = "Bapi/TaoNewsOrder/getTaoShare";
    public static final String orderSharePath = "Bapi/NewShare/getOrderShare";
    public static final String pushCityPath = "Bapi/NewOrderPush/getPushCity";
    public static final String taoShareCityPath = "Bapi/TaoNewsOrder/shareCity";

    public static final String setOrderCityPath = "Bapi/NewShare/setOrderCity";
    public static final String orderCitySetPath = "Bapi/NewOrderPush/orderCitySet";
    public static final String versionUpdatePath = "Bapi/OrderDeal/versionUpdate";
    public static final String registerDevicePath = "home/sys/register_device";
    public static final String verifyCodePath = "home/Sns/get_verify_code";
    public static final String configPath = "capi/sys/get_config_v3";
    public static final String pushCodePath = "sys/up_push_code";

    protected static String httpsScheme = "https://";
    protected static String httpScheme = "http://";

    protected static String apiHost = null;
    protected static String webHost = null;
    protected static String devXdyapiHost = "dev.app-api.example/";
    protected static String testXdyapiHost = "test.app-api.example/";
    protected static String releaseXdyapiHost = "release.app-api.example/";
    protected static String prodXdyapiHost = "app-api.example/";
    protected static String shebaoApiHost = null;
    protected static String shebaoTestHost = "test.insurance-api.example/";
    protected static String shebaoTestHostAlt = "test.insurance-api.example/";
    protected static String shebaoSandboxHost = "sandbox.insurance-api.example/";
    protected static String shebaoProdHost = "insurance-api.example/";

    /**
     * With these defaults the test hosts apply until setEnvironment is called; when both flags are
     * true, testMode wins because its branch is checked first.
     */
    private static boolean testMode = true;
    private static boolean releaseMode = false;
    public static String cityGeocodeUrl = null;
    private static String geocodePath = "capi/city/getCityFromGeocoding";

    static {
        // Static fields initialize in textual order, so this block must stay below the field
        // declarations; above them, initializers such as apiHost = null would run afterwards and
        // wipe the chosen hosts.
        applyEnvironment();
    }

    protected static void setEnvironment(final boolean testMode, final boolean releaseMode) {
        ApiConfig.testMode = testMode;
        ApiConfig.releaseMode = releaseMode;
        applyEnvironment();
    }

    // Picks the hosts for the test, release or production environment
    private static void applyEnvironment() {
        if (testMode) {
            apiHost = httpsScheme + "interface.test.example/";
            cityGeocodeUrl = apiHost + geocodePath;
            webHost = httpScheme + testXdyapiHost;
            shebaoApiHost = httpScheme + shebaoTestHostAlt;
        } else if (releaseMode) {
            webHost = httpScheme + releaseXdyapiHost;
            apiHost = httpsScheme + "interface.api.example/";
            cityGeocodeUrl = apiHost + geocodePath;
            shebaoApiHost = httpScheme + shebaoSandboxHost;
        } else {
            apiHost = httpsScheme + "interface.api.example/";
            cityGeocodeUrl = apiHost + geocodePath;
            webHost = httpScheme + prodXdyapiHost;
            // Only the production branch uses https for the insurance host; webHost uses http in
            // all three branches.
            shebaoApiHost = httpsScheme + shebaoProdHost;
        }

        // The system property quickloan.api.host, e.g. "http://localhost:8080/", points every host
        // at a stand-in server; unset, the hosts above stay.
        String host = System.getProperty("quickloan.api.host");
        if (host != null) {
            apiHost = webHost = shebaoApiHost = host;
            // The property value must end in "/" because paths are appended with no separator; it
            // is read on every applyEnvironment run, so it also overrides hosts chosen later by
            // setEnvironment.
            cityGeocodeUrl = apiHost + geocodePath;
        }
    }

    public static String getApiHost() {
        return apiHost;
    }

    public static String getWebHost() {
        return webHost;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static boolean isReleaseMode() {
        return releaseMode;
    }

}
