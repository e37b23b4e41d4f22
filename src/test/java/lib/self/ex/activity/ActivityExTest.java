/*
 * Builds ScreenActivity, a minimal ActivityEx, and checks three things. The title set in
 * initTitleBar shows in the title bar. exeNetworkRequest routes a local server's reply through
 * onNetworkResponse into onNetworkSuccess. An error status leads to the failure decor, whose click
 * calls onRetryClick. The await helper pumps the main looper until result or error is set, and the
 * dialog test uses the dialog that initLoadingDialog returns.
 */
package lib.self.ex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import lib.net.error.NetworkError;
import lib.net.request.Request;
import lib.net.request.ResponseBody;
import lib.self.AppEx;
import lib.self.R;
import lib.self.ex.decor.DecorLayout.ViewState;
import lib.self.ex.decor.FailureDecorEx;
import lib.self.ex.dialog.DialogEx;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.ex.view.Refreshable.RefreshMode;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A screen built on ActivityEx: its title bar, a request through lib.net to a local server, the
 * failure decor on an error status and the loading dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEx.class)
public class ActivityExTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Request.init(null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTitleBarAndRequestReachesOnNetworkSuccess() throws Exception {
        ScreenActivity activity = Robolectric.setupActivity(ScreenActivity.class);
        assertEquals(View.VISIBLE, activity.getTitleBar().getVisibility());
        // The middle part of the title bar holds the title text as its first child.
        TextView title = (TextView) ((android.view.ViewGroup) activity.getTitleBar().getLayoutMid()).getChildAt(0);
        assertEquals("账户", title.getText().toString());

        server.enqueue(new MockResponse().setBody("ok"));
        activity.exeNetworkRequest(3, Request.newGet(server.url("/info").toString()));
        await(activity);

        // The 3 prefix shows that the id given to exeNetworkRequest reached onNetworkResponse as
        // requestType.
        assertEquals("3:ok", activity.result);
        assertNull(activity.error);
    }

    @Test
    public void errorStatusShowsFailureDecorAndItsClickRetries() throws Exception {
        ScreenActivity activity = Robolectric.setupActivity(ScreenActivity.class);
        // An embed refresh puts the screen into the loading state before any request is sent.
        activity.refresh(RefreshMode.embed);
        assertEquals(ViewState.loading, activity.getViewState());

        server.enqueue(new MockResponse().setResponseCode(500));
        activity.exeNetworkRequest(4, Request.newGet(server.url("/info").toString()));
        await(activity);

        assertEquals(500, activity.error.getCode());
        // The failed state is set by ScreenActivity.onNetworkError after the base handler has run.
        assertEquals(ViewState.failed, activity.getViewState());
        FailureDecorEx failure = findFailureDecor(activity);
        assertEquals(View.VISIBLE, failure.getVisibility());
        // The failure decor replaces the content view rather than overlaying it.
        assertEquals(View.GONE, activity.getDecorView().getContentView().getVisibility());

        failure.performClick();
        // The decor's click reaches onRetryClick exactly once.
        assertEquals(1, activity.retries);
    }

    @Test
    public void dialogRefreshShowsLoadingDialogAndStopRefreshDismissesIt() {
        ScreenActivity activity = Robolectric.setupActivity(ScreenActivity.class);

        activity.refresh(RefreshMode.dialog);
        // The dialog refresh mode shows the dialog returned by initLoadingDialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.stopRefresh();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Scans only the decor view's direct children and fails the test if none of them is a
     * FailureDecorEx.
     */
    private static FailureDecorEx findFailureDecor(ActivityEx activity) {
        for (int i = 0; i < activity.getDecorView().getChildCount(); i++) {
            if (activity.getDecorView().getChildAt(i) instanceof FailureDecorEx) {
                return (FailureDecorEx) activity.getDecorView().getChildAt(i);
            }
        }
        throw new AssertionError("no failure decor");
    }

    /**
     * Returns once a success or error callback has stored something, or after ten seconds without
     * failing itself. The assertions that follow then report what is missing.
     */
    private static void await(ScreenActivity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (activity.result == null && activity.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static class ScreenActivity extends ActivityEx {
        /**
         * volatile so the polling loop in await sees writes made by the callbacks.
         */
        volatile Object result;
        volatile NetworkError error;
        /**
         * Counts the onRetryClick calls made by the failure decor.
         */
        int retries;

        @Override
        public int getContentViewId() {
            return R.layout.activity_frag_mgr;
        }

        @Override
        public void initTitleBar() {
            getTitleBar().setTitleText("账户");
        }

        @Override
        public void findViews() {
        }

        @Override
        public void setViewsValue() {
        }

        @Override
        protected LoadingDialog initLoadingDialog() {
            return new TestLoadingDialog(this);
        }

        @Override
        public Object onNetworkResponse(int requestType, ResponseBody response) {
            return requestType + ":" + response.getText();
        }

        @Override
        public void onNetworkSuccess(int requestType, Object data) {
            result = data;
        }

        @Override
        public void onNetworkError(int requestType, NetworkError networkError) {
            super.onNetworkError(requestType, networkError);
            setViewState(ViewState.failed);
            // error is stored last, so await stops only after the base handler and the failed
            // state have both been applied.
            error = networkError;
        }

        @Override
        public boolean onRetryClick() {
            retries++;
            return true;
        }
    }

    /**
     * A dialog on the dialog_loading layout with empty setup hooks; initLoadingDialog returns it
     * so the dialog refresh has something to show.
     */
    static class TestLoadingDialog extends DialogEx {
        TestLoadingDialog(Context context) {
            super(context);
        }

        @Override
        public int getContentViewId() {
            return R.layout.dialog_loading;
        }

        @Override
        public void initData() {
        }

        @Override
        public void findViews() {
        }

        @Override
        public void setViewsValue() {
        }
    }
}
