/*
 * Builds a DecorLayout with title bar, optional header and content once, in the first
 * onCreateView, and returns that same decor on later calls after taking it out of its old parent.
 * Setup runs then or, with lazy load, from checkVisibility, which combines the resume state, the
 * user-visible hint and the hidden flag. Refresh modes map to the loading dialog, the decor's
 * loading state or an empty swipe hook, and stopRefresh undoes all three. Requests go through an
 * HttpClient created on first send. A failure logs and stops every refresh, and destroy cancels
 * requests and dismisses the dialog.
 */
package lib.self.ex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import lib.self.util.DisplayUtil;
import lib.self.util.ToastUtil;

/**
 * Fragment counterpart of ActivityEx. The decor is built with the view; initData, initTitleBar,
 * findViews and setViewsValue run then, or, with useLazyLoad, when the page first becomes visible.
 * onVisible and onInvisible follow the page's visibility once it is initialised.
 */
public abstract class BasePage extends Fragment implements View.OnClickListener, NetworkHost, ViewLifecycle,
        Refreshable, RetryClickHandler, ViewVisibility {

    /**
     * Simple name of the runtime subclass, used in log messages.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Kept across onCreateView calls, so views and fields found in findViews survive when the
     * fragment's view is destroyed and built again.
     */
    private DecorLayout decorView;
    private LoadingDialog loadingDialog;
    private HttpClient httpClient;
    /**
     * Set once init finishes; with checkVisibility's own check, init runs at most once per
     * instance.
     */
    private boolean initComplete = false;
    /**
     * Last computed visibility; onVisible and onInvisible fire only when it changes.
     */
    private boolean visible = false;
    /**
     * Mirrors onResume and onPause for checkVisibility.
     */
    private boolean resumed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later call the decor may still sit in its old container; a view can have only one
        // parent, so it is removed before being returned again.
        if (decorView == null) {
            loadingDialog = initLoadingDialog();
            decorView = new DecorLayout(getActivity(), getTitleBarState(), getInitRefreshWay(), loadingDialog);
            int headerId = getContentHeaderViewId();
            // A header layout id wins; createHeaderView is asked only when the id is 0.
            decorView.inflateContent(getContentViewId(), headerId != 0 ? inflate(headerId, null) : createHeaderView());
            // A retry click on the failed view comes back to onRetryClick.
            decorView.setOnRetryClickListener(this);
            // With lazy load, init waits for checkVisibility, which can run it now that the decor
            // exists.
            if (!useLazyLoad()) {
                init();
            }
        } else if (decorView.getParent() != null) {
            ((ViewGroup) decorView.getParent()).removeView(decorView);
        }
        return decorView;
    }

    private void init() {
        initData();
        initTitleBar();
        findViews();
        setViewsValue();
        initComplete = true;
        afterInitCompleted();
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
     * A header shown between the title bar and the content, when getContentHeaderViewId is 0.
     */
    public View createHeaderView() {
        return null;
    }

    /**
     * Runs once, right after setViewsValue.
     */
    protected void afterInitCompleted() {
    }

    /**
     * True to initialise the page only when it first becomes visible.
     */
    protected boolean useLazyLoad() {
        return false;
    }

    public boolean initComplete() {
        return initComplete;
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected LoadingDialog initLoadingDialog() {
        return null;
    }

    protected DecorLayout.HeaderPosition getTitleBarState() {
        return null;
    }

    public RefreshMode getInitRefreshWay() {
        return RefreshMode.embed;
    }

    // ---- visibility

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        checkVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        checkVisibility();
    }

    private void checkVisibility() {
        // Example: setUserVisibleHint(true) arrives while resumed and shown but before
        // onCreateView; the decor is null, so the page is not yet visible.
        boolean nowVisible = decorView != null && resumed && getUserVisibleHint() && !isHidden();
        // Init runs before the visibility change is handled, so the first onVisible sees a set-up
        // page.
        if (nowVisible && !initComplete) {
            init();
        }
        if (nowVisible != visible) {
            visible = nowVisible;
            if (initComplete) {
                if (visible) {
                    onVisible();
                } else {
                    onInvisible();
                }
            }
        }
    }

    // ---- views

    public DecorLayout getDecorView() {
        return decorView;
    }

    public TitleBarScrollListener getTitleBar() {
        // Needs the decor, so usable only from onCreateView on; before that this throws
        // NullPointerException.
        return decorView.getTitleBarEx();
    }

    public View findViewById(int id) {
        // Searches only inside this page's decor, not the whole activity.
        return decorView.findViewById(id);
    }

    public View inflate(int layoutId, ViewGroup root) {
        return LayoutInflater.from(getActivity()).inflate(layoutId, root);
    }

    public void setHeaderVisible(boolean visible) {
        View header = decorView.getContentHeaderView();
        if (header != null) {
            header.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setBackgroundColor(int color) {
        decorView.setBackgroundColor(color);
    }

    public void setOnClickListener(int viewId) {
        findViewById(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideView(View view) {
        // INVISIBLE keeps the view's space in the layout; goneView below frees it.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void goneView(View view) {
        view.setVisibility(View.GONE);
    }

    public void showToast(String text) {
        ToastUtil.show(text);
    }

    public int dpToPx(float dp) {
        return DisplayUtil.dpToPxFloat(dp, getActivity());
    }

    public void setViewState(ViewState viewState) {
        decorView.setViewState(viewState);
    }

    public ViewState getViewState() {
        return decorView.getViewState();
    }

    public Intent getIntent() {
        // These use getActivity without a null check, unlike isActivityFinishing.
        return getActivity().getIntent();
    }

    /**
     * Finishes the activity that holds this page.
     */
    public void finish() {
        getActivity().finish();
    }

    public boolean isActivityFinishing() {
        // A detached page counts as finishing, so late callbacks can test this first.
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    @Override
    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(getActivity(), clazz), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base handling runs first, then the result goes to the hook.
        onResultData(requestCode, resultCode, data);
    }

    /**
     * The result of an activity this page started.
     */
    protected void onResultData(int requestCode, int resultCode, Intent data) {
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
        // Each mode maps to one start method; a null mode throws NullPointerException in the
        // switch.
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
        setViewState(ViewState.loading);
    }

    @Override
    public void swipeRefresh() {
    }

    @Override
    public void stopDialogRefresh() {
        dismissLoadingDialog();
    }

    @Override
    public void stopEmbedRefresh() {
        // Only leaves the loading state; a failed state set meanwhile stays shown.
        if (getViewState() == ViewState.loading) {
            setViewState(ViewState.normal);
        }
    }

    @Override
    public void stopSwipeRefresh() {
    }

    @Override
    public void stopRefresh() {
        // All three stop whatever started; the dialog and embed stops check first and the swipe
        // stop does nothing here.
        stopDialogRefresh();
        stopEmbedRefresh();
        stopSwipeRefresh();
    }

    @Override
    public boolean onRetryClick() {
        // False means not handled; an override returns true once it retried.
        return false;
    }

    // ---- network

    private HttpClient getHttpClient() {
        if (httpClient == null) {
            // Made on first send, so a page that never sends creates no client.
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
        getHttpClient().cancel(requestType);
    }

    @Override
    public void cancelAllNetworkRequest() {
        // The null check keeps destroy from creating a client just to cancel.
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

    @Override
    public void onNetworkError(int requestType, NetworkError error) {
        Logger.debug(TAG, "request " + requestType + " failed: " + error.getMessage());
        // Overrides that skip this call leave the loading indicators shown.
        stopRefresh();
    }

    @Override
    public void onNetworkProgress(int requestType, float progress, long contentLength) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled and the loading dialog is dismissed as the page goes.
        cancelAllNetworkRequest();
        dismissLoadingDialog();
    }
}
