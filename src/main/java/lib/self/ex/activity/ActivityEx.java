/*
 * Base for screens. onCreate builds a DecorLayout around the content layout, title bar and loading
 * and failure views, and calls the subclass hooks in a fixed order: initData, initTitleBar,
 * findViews, setViewsValue. Loading shows in one of three ways chosen by RefreshMode (a dialog, a
 * state of the decor or a swipe indicator), and stopRefresh ends all of them. Requests go through
 * an HttpClient made on first use, and their results arrive in the onNetwork* methods. An error
 * stops any refresh, and onDestroy cancels all requests and closes the dialog.
 */
package lib.self.ex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.net.HttpClient;
import lib.net.error.NetworkError;
import lib.net.request.Callback;
import lib.net.request.Request;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.TitleBarScrollListener;
import lib.self.ex.decor.DecorLayout;
import lib.self.ex.decor.DecorLayout.ViewState;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.ex.view.NetworkHost;
import lib.self.ex.view.Refreshable;
import lib.self.ex.view.RetryClickHandler;
import lib.self.ex.view.ViewLifecycle;
import lib.self.ex.view.ViewVisibility;
import lib.self.util.ActivityUtil;
import lib.self.util.DisplayUtil;
import lib.self.util.ToastUtil;
import lib.self.view.layout.ViewScaler;

/**
 * Screen base. onCreate runs initData, builds the decor (title bar, content, loading and failure
 * views), then runs initTitleBar, findViews and setViewsValue. Requests go through lib.net and come
 * back to the onNetwork* methods.
 */
public abstract class ActivityEx extends FragmentActivity implements View.OnClickListener, NetworkHost,
        ViewLifecycle, Refreshable, RetryClickHandler, ViewVisibility {

    /**
     * The simple class name, used as the log tag in onNetworkError.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Set by screens that finish on a second back press.
     */
    protected boolean mPrepareExit = false;

    private DecorLayout decorView;
    /**
     * Null unless initLoadingDialog returns one, which is why the show and dismiss methods check
     * it.
     */
    private LoadingDialog loadingDialog;
    private HttpClient httpClient;
    private boolean initComplete = false;
    private ViewState pendingViewState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startInAnim();

        // initData runs before the decor exists, so it must not touch views; a setViewState called
        // here is queued in pendingViewState.
        initData();

        // The dialog must exist before the decor is built, because the decor is given it when
        // constructed.
        loadingDialog = initLoadingDialog();
        decorView = new DecorLayout(this, getTitleBarState(), getInitRefreshWay(), loadingDialog);
        decorView.inflateContent(getContentViewId(), getContentHeaderViewId());
        decorView.setOnRetryClickListener(this);
        setContentView(decorView);
        // A state queued by setViewState during initData is applied only now that the decor is
        // attached.
        if (pendingViewState != null) {
            decorView.setViewState(pendingViewState);
        }

        // These hooks run with the decor in place, so findViewById finds the content views from
        // here on.
        initTitleBar();
        findViews();
        setViewsValue();
        initComplete = true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    public int getContentHeaderViewId() {
        return 0;
    }

    /**
     * The dialog shown by showLoadingDialog and by dialog refreshes; null shows none.
     */
    protected LoadingDialog initLoadingDialog() {
        return null;
    }

    /**
     * Where the header sits against the title bar; null takes the app-wide setting.
     */
    protected DecorLayout.HeaderPosition getTitleBarState() {
        return null;
    }

    /**
     * How the screen shows its loading state: embed shows an indicator in the content area.
     */
    public RefreshMode getInitRefreshWay() {
        return RefreshMode.embed;
    }

    /**
     * True once setViewsValue has run.
     */
    public boolean initComplete() {
        return initComplete;
    }

    public DecorLayout getDecorView() {
        return decorView;
    }

    public TitleBarScrollListener getTitleBar() {
        // Reads from the decor, so it is usable from initTitleBar onward but not in initData.
        return decorView.getTitleBarEx();
    }

    public void setBackgroundColor(int color) {
        decorView.setBackgroundColor(color);
    }

    @Override
    public void onClick(View v) {
    }

    // ---- animation and back key

    protected void startInAnim() {
    }

    protected void startOutAnim() {
    }

    public void startActSwitchAnim(int enterAnim, int exitAnim) {
        ActivityUtil.applyTransition(this, enterAnim, exitAnim);
    }

    @Override
    public void finish() {
        // startOutAnim runs after super.finish because the platform applies a pending transition
        // only when it is set after finish.
        super.finish();
        startOutAnim();
    }

    protected boolean needHandleKeyBackEvent() {
        return false;
    }

    protected void handleKeyBackEvent() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When needHandleKeyBackEvent is true, a back press only calls handleKeyBackEvent and is
        // consumed; the activity does not finish unless that method finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && needHandleKeyBackEvent()) {
            handleKeyBackEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the task on the main thread after the current one, or after delayMillis.
     */
    public void asyncRunDelay(Runnable task) {
        asyncRunDelay(task, 0);
    }

    public void asyncRunDelay(Runnable task, long delayMillis) {
        // Each call makes a new handler on the main looper. A delay of 0 still runs the task after
        // the code now running on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    // ---- views

    public void setOnClickListener(int viewId) {
        // viewId must name a view in the current layout; this activity becomes its listener and
        // gets the click in onClick.
        findViewById(viewId).setOnClickListener(this);
    }

    public View inflate(int layoutId, ViewGroup root) {
        return LayoutInflater.from(this).inflate(layoutId, root);
    }

    @Override
    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void goneView(View view) {
        view.setVisibility(View.GONE);
    }

    public void showToast(String text) {
        ToastUtil.show(text);
    }

    public void showToast(int stringId) {
        ToastUtil.show(getString(stringId));
    }

    public int dpToPx(float dp) {
        return DisplayUtil.dpToPxFloat(dp, this);
    }

    /**
     * Scales the view (and, for a group, its children) from design size to this screen.
     */
    public void autoFitAll(View view) {
        if (view instanceof ViewGroup) {
            ViewScaler.scaleChildren((ViewGroup) view);
        } else {
            ViewScaler.scaleView(view);
        }
    }

    public void setViewState(ViewState viewState) {
        // A state set from initData, before the decor exists, is applied once the decor is built.
        if (decorView == null) {
            pendingViewState = viewState;
            return;
        }
        decorView.setViewState(viewState);
    }

    /**
     * Valid only after onCreate has built the decor, because decorView is null before that.
     */
    public ViewState getViewState() {
        return decorView.getViewState();
    }

    @Override
    public void startActivity(Class<?> clazz) {
        // Starts clazz with a plain explicit intent that carries no extras.
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    // ---- loading

    public void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refresh(RefreshMode refreshMode) {
        // Each mode starts only its own indicator; stopRefresh ends all three, whichever one was
        // started.
        switch (refreshMode) {
            case dialog:
                dialogRefresh();
                break;
            case embed:
                embedRefresh();
                break;
            case swipe:
                swipeRefresh();
                break;
        }
    }

    @Override
    public void dialogRefresh() {
        showLoadingDialog();
    }

    @Override
    public void embedRefresh() {
        // The embedded indicator is the decor's loading state, which stopEmbedRefresh returns to
        // normal.
        setViewState(ViewState.loading);
    }

    @Override
    public void swipeRefresh() {
    }

    @Override
    public void stopDialogRefresh() {
        dismissLoadingDialog();
    }

    /**
     * Leaves a failed state as it is.
     */
    @Override
    public void stopEmbedRefresh() {
        if (getViewState() == ViewState.loading) {
            setViewState(ViewState.normal);
        }
    }

    @Override
    public void stopSwipeRefresh() {
    }

    @Override
    public void stopRefresh() {
        // Stops all three kinds, so a caller need not track which refresh it started; the embed
        // stop changes the state only while it is loading.
        stopDialogRefresh();
        stopEmbedRefresh();
        stopSwipeRefresh();
    }

    /**
     * Called when the failure view is clicked; true means handled.
     */
    @Override
    public boolean onRetryClick() {
        return false;
    }

    // ---- network

    private HttpClient getHttpClient() {
        // Made on first use, so a screen that sends no request never creates a client.
        if (httpClient == null) {
            httpClient = new HttpClient(this, this);
        }
        return httpClient;
    }

    @Override
    public void exeNetworkRequest(int requestType, Request request) {
        getHttpClient().send(requestType, request);
    }

    @Override
    public void exeNetworkRequest(int requestType, Request request, Callback callback) {
        getHttpClient().send(requestType, request, callback);
    }

    @Override
    public void cancelNetworkRequest(int requestType) {
        // Unlike cancelAllNetworkRequest, this creates the client if none exists yet.
        getHttpClient().cancel(requestType);
    }

    @Override
    public void cancelAllNetworkRequest() {
        if (httpClient != null) {
            httpClient.cancelAll();
        }
    }

    @Override
    public Object onNetworkResponse(int requestType, ResponseBody response) {
        return null;
    }

    @Override
    public void onNetworkSuccess(int requestType, Object data) {
    }

    /**
     * Ends any refresh in progress; screens add their own message or failed state.
     */
    @Override
    public void onNetworkError(int requestType, NetworkError error) {
        // error must not be null, because its message is read for the log.
        Logger.debug(TAG, "request " + requestType + " failed: " + error.getMessage());
        stopRefresh();
    }

    @Override
    public void onNetworkProgress(int requestType, float progress, long contentLength) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this screen's requests and dismisses the dialog so that neither outlives the
        // destroyed activity; both calls allow for a client or dialog that was never made.
        cancelAllNetworkRequest();
        dismissLoadingDialog();
    }
}
