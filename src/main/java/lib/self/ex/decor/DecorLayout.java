/*
 * Builds a page's root layout: the constructor adds a title bar, then inflateContent adds an
 * optional header, the inflated content, and hidden loading and failure views. inflateContent must
 * run before setViewState, setOnRetryClickListener, showLoading or hideLoading, because those use
 * the views it creates. With header position above, each view is inserted at index 0 so the title
 * bar stays drawn on top. With linear, views are laid out below the title bar or the header.
 */
package lib.self.ex.decor;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import lib.self.Res;
import lib.self.ex.TitleBarScrollListener;
import lib.self.ex.UiConfig;
import lib.self.ex.config.ScreenInsets;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.ex.instance.DefaultFailureDecor;
import lib.self.ex.view.Refreshable;
import lib.self.ex.view.RetryClickHandler;
import lib.self.layout.LayoutParamsFactory;
import lib.self.layout.ViewUtil;
import lib.self.util.ReflectUtils;

public class DecorLayout extends RelativeLayout {
    private static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    private static final String CLASS_TAG = DecorLayout.class.getSimpleName();
    /**
     * Dialog passed on to the loading view for use when it has no inline indicator; may be null.
     */
    private LoadingDialog config;
    private View headerView;
    private View contentView;
    private LoadingView loadingView;
    private FailureDecorEx failureView;

    private TitleBarScrollListener titleBar;
    /**
     * Starts as normal, matching the visible content after inflation; setViewState does nothing
     * when given the current state again.
     */
    private ViewState viewState = ViewState.normal;
    private HeaderPosition headerPosition = null;
    private Refreshable.RefreshMode refreshMode = null;

    public DecorLayout(Context context, HeaderPosition headerPosition, Refreshable.RefreshMode refreshMode, LoadingDialog config) {
        super(context);
        this.headerPosition = headerPosition;
        this.refreshMode = refreshMode;
        this.config = config;
        initLayout(context);
    }

    private void initLayout(Context context) {

        RelativeLayout.LayoutParams lp;

        lp = LayoutParamsFactory.createRelativeParams(MATCH_PARENT, MATCH_PARENT);
        setLayoutParams(lp);

        // A background resource takes precedence over a color; zero for both leaves the default
        // background.
        if(UiConfig.getBgResId() != 0) {
            setBackgroundResource(UiConfig.getBgResId());
        } else if(UiConfig.getBgColor() != 0)  {
            setBackgroundColor(UiConfig.getBgColor());
        }

        //初始化标题栏
        titleBar = new TitleBarScrollListener(context);
        lp = LayoutParamsFactory.createRelativeParams(MATCH_PARENT, WRAP_CONTENT);
        addView(titleBar, lp);
        titleBar.init();
    }

    public void inflateContent(@LayoutRes int contentViewId, @LayoutRes int headerViewId) {
        // A header resource id of 0 means no header.
        inflateContent(contentViewId, headerViewId != 0 ? LayoutInflater.from(getContext()).inflate(headerViewId, null) : null);
    }

    /**
     * Same as above with a header view already made; null means no header.
     */
    public void inflateContent(@LayoutRes int contentViewId, View header) {
        RelativeLayout.LayoutParams lp = LayoutParamsFactory.createRelativeParams(MATCH_PARENT, MATCH_PARENT);

        // A null headerPosition falls back to the global setting from ScreenInsets.
        boolean isTitleBarAbove = (headerPosition == null ? ScreenInsets.getHeaderPosition() : headerPosition) == HeaderPosition.above;

        if(header != null) {
            headerView = header;
            // Fixed id so the content can be laid out below the header.
            headerView.setId(Res.IdRes.content_header_view);
            lp = LayoutParamsFactory.createRelativeParams(MATCH_PARENT, WRAP_CONTENT);
            if (isTitleBarAbove) {
                // Index 0 puts the header beneath the title bar in drawing order, so the bar
                // overlays it.
                addView(headerView, 0, lp);
            } else {
                lp.addRule(RelativeLayout.BELOW, titleBar.getId());
                addView(headerView, lp);
            }
            // Fresh params so the header's own rule isn't reused; content, loading and failure
            // views all go below the header.
            lp = LayoutParamsFactory.createRelativeParams(MATCH_PARENT, MATCH_PARENT);
            lp.addRule(RelativeLayout.BELOW, headerView.getId());
        } else if(!isTitleBarAbove) {
            lp.addRule(RelativeLayout.BELOW, titleBar.getId());
        }

        // Inflated with a null parent, so the layout root's own layout_ attributes are dropped and
        // lp is used instead.
        contentView = LayoutInflater.from(getContext()).inflate(contentViewId, null);
        if (isTitleBarAbove) {
            addView(contentView, 0, lp);
        } else {
            addView(contentView, lp);
        }

        // Shares lp with the content, so it covers the same area.
        loadingView = new LoadingView(getContext(), refreshMode, config);
        if (isTitleBarAbove) {
            addView(loadingView, 0, lp);
        } else {
            addView(loadingView, lp);
        }
        // Hidden at once; LoadingView's visibility override then stops its indicator or dismisses
        // the dialog.
        hideChild(loadingView);


        //初始化失败加载显示
        failureView = (FailureDecorEx) ReflectUtils.newInstance(UiConfig.getFailureDecorClass(), getContext());
        if (failureView == null) {
            failureView = new DefaultFailureDecor(getContext());
        }

        if (isTitleBarAbove) {
            addView(failureView, 0, lp);
        } else {
            addView(failureView, lp);
        }
        hideChild(failureView);
    }

    public void setContentView(@LayoutRes int contentViewId) {
        inflateContent(contentViewId, 0);
    }

    public TitleBarScrollListener getTitleBarEx() {
        return titleBar;
    }

    public View getContentView() {
        return contentView;
    }

    public View getContentHeaderView() {
        return headerView;
    }

    /**
     * 显示或加载了或失败的视图处理
     */
    public void setViewState(ViewState viewState) {
        // Each state shows exactly one of the content, loading and failure views and hides the
        // other two.
        if (this.viewState != viewState) {
            this.viewState = viewState;
            switch (this.viewState) {
                case normal:
                    showChild(contentView);
                    hideChild(failureView);
                    hideChild(loadingView);
                    break;
                case loading:
                    showChild(loadingView);
                    hideChild(contentView);
                    hideChild(failureView);
                    break;
                case failed:
                    showChild(failureView);
                    hideChild(contentView);
                    hideChild(loadingView);
                    break;
            }
        }
    }

    private void showChild(View view) {
        ViewUtil.show(view);
    }

    private void hideChild(View view) {
        ViewUtil.hide(view);
    }

    public void setOnRetryClickListener(RetryClickHandler listener) {
        // Throws NullPointerException if called before inflateContent has created the failure
        // view.
        failureView.setOnRetryClickListener(listener);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void showLoading() {
        // Shows the loading dialog directly, without changing the view state or the loading view's
        // visibility.
        loadingView.showDialog();
    }

    public void hideLoading() {
        loadingView.dismissDialog();
    }

    /**
     * above overlays the title bar on the content; linear stacks the content below it.
     */
    public static enum HeaderPosition {
        linear, above,
    }

    public static enum ViewState {
        normal, loading, failed,
    }
}
