package lib.hd;

/**
 * The application lib.hd's tests run under: lib.hd reaches its context through AppEx.ct().
 */
public class TestApp extends BaseApp {

    @Override
    protected AppType initAppType() {
        return AppType.quick_loan;
    }

    @Override
    protected String initGeTuiPushUrl() {
        return "http://127.0.0.1/";
    }
}
