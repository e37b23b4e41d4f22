/*
 * Builds a popup from a layout id in the constructor, in a fixed order: initData, inflate the
 * content, size the window, findViews, setViewsValue. Subclass fields given values in their
 * declarations are not yet set when these methods run. When dimming is enabled, each show through
 * the two overridden show methods darkens the screen behind by updating the layout parameters of
 * the popup's own window.
 */
package lib.self.ex;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup window base: the constructor runs initData, sets the content view and size, then runs
 * findViews and setViewsValue.
 */
public abstract class PopupWindowEx extends PopupWindow implements View.OnClickListener, FilterDialog {

    private final Context context;
    private boolean dimEnabled = false;

    public PopupWindowEx(Context context) {
        super(context);
        this.context = context;
        initData();
        setContentView(LayoutInflater.from(context).inflate(getContentViewId(), null));
        setWidth(getWindowWidth());
        setHeight(getWindowHeight());
        findViews();
        setViewsValue();
    }

    public abstract int getContentViewId();

    public abstract void initData();

    public abstract void findViews();

    public abstract void setViewsValue();

    public abstract int getWindowWidth();

    public abstract int getWindowHeight();

    @Override
    public void onClick(View v) {
    }

    public Context getContext() {
        return context;
    }

    public View findViewById(int id) {
        return getContentView().findViewById(id);
    }

    /**
     * Whether the screen behind darkens while the popup shows.
     */
    public void setDimEnabled(boolean enabled) {
        dimEnabled = enabled;
    }

    /**
     * Whether a touch outside the popup (or the back key) dismisses it.
     */
    public void setTouchOutsideDismissEnabled(boolean enabled) {
        // A transparent background is set together with outside touch and focus, which the
        // platform uses to dismiss the popup on an outside touch or the back key.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(enabled);
        setFocusable(enabled);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dimBehind();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimBehind();
    }

    private void dimBehind() {
        if (dimEnabled) {
            // Runs only after the popup is shown, because its root view has window layout
            // parameters only once it is attached.
            View root = getContentView().getRootView();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // Dims by half: 0 leaves the screen as it is, and 1 makes it fully dark.
            lp.dimAmount = 0.5f;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
        }
    }
}
