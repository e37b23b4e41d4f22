/*
 * Builds a title bar in code from three horizontal slots, left, right and centred, and adds views
 * to them with an optional click listener. The add methods append to a slot and the set methods
 * empty it first; the many other names just call one of these. Every title setter goes through
 * getTitleView, which creates one text view in the middle slot the first time and reuses it after
 * that, so the last call wins. init must run after the bar is added to a parent.
 */
package lib.self.ex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.self.R;
import lib.self.ex.config.ScreenInsets;
import lib.self.layout.LayoutParamsFactory;
import lib.self.util.DisplayUtil;

/**
 * The title bar of every screen: a left, a middle and a right slot. The middle slot holds one
 * title text view that all the title setters share.
 */
public class TitleBarScrollListener extends RelativeLayout {

    /**
     * Short names for the RelativeLayout sizes used by the slot and child layout params.
     */
    private static final int WRAP_CONTENT = LayoutParams.WRAP_CONTENT;
    private static final int MATCH_PARENT = LayoutParams.MATCH_PARENT;

    private LinearLayout layoutLeft;
    private LinearLayout layoutMid;
    private LinearLayout layoutRight;
    private TextView titleView;

    public TitleBarScrollListener(Context context) {
        super(context);
        setBackgroundResource(R.color.libself_titlebar_bg);

        layoutLeft = createSlot(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutRight = createSlot(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The middle slot is added last, so where wide side content overlaps it, the centred title
        // is drawn on top.
        layoutMid = createSlot(RelativeLayout.CENTER_IN_PARENT);
    }

    /**
     * Each slot is as wide as its content, fills the bar's height and centres its children
     * vertically; rule places the slot within the bar.
     */
    private LinearLayout createSlot(int rule) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams lp = LayoutParamsFactory.createRelativeParams(WRAP_CONTENT, MATCH_PARENT);
        lp.addRule(rule);
        addView(layout, lp);
        return layout;
    }

    /**
     * Gives the bar its id and its height; the bar must already have been added to its parent.
     */
    public void init() {
        setId(View.generateViewId());
        // The height comes from ScreenInsets in dp and is converted to pixels for this screen.
        getLayoutParams().height = DisplayUtil.dpToPxInt(ScreenInsets.getTitleBarHeight(), getContext());
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void gone() {
        setVisibility(View.GONE);
    }

    public void setBackgroundAlpha(int alpha) {
        Drawable background = getBackground();
        if (background != null) {
            // mutate gives the bar its own drawable state, so the alpha (0 transparent to 255
            // opaque) does not change other views that share the same background resource.
            background.mutate().setAlpha(alpha);
        }
    }

    // ---- left

    public void addLeftView(View view, OnClickListener listener) {
        addToSlot(layoutLeft, view, listener);
    }

    public void addViewLeft(View view, OnClickListener listener) {
        addLeftView(view, listener);
    }

    public void addLeftImage(int drawableId, OnClickListener listener) {
        addLeftView(createImage(drawableId), listener);
    }

    public void setLeftImage(int drawableId, OnClickListener listener) {
        // Clears every view in the left slot, including back icons added earlier, so only this
        // image remains.
        layoutLeft.removeAllViews();
        addLeftImage(drawableId, listener);
    }

    public void setLeftIcon(int drawableId, OnClickListener listener) {
        setLeftImage(drawableId, listener);
    }

    public void setLeftButton(int drawableId, OnClickListener listener) {
        setLeftImage(drawableId, listener);
    }

    /**
     * A back icon on the left that finishes the activity.
     */
    public void addBackIcon(int drawableId, Activity activity) {
        // Each back icon gets its own listener, which finishes the given activity when clicked.
        addLeftImage(drawableId, new FinishClickListener(activity));
    }

    public void addBackIcon(int drawableId, OnClickListener listener) {
        addLeftImage(drawableId, listener);
    }

    public void addBackImage(int drawableId, Activity activity) {
        addBackIcon(drawableId, activity);
    }

    public void setLeftButton(int drawableId, Activity activity) {
        // Like addBackIcon, but clears the left slot first.
        setLeftImage(drawableId, new FinishClickListener(activity));
    }

    public void setLeftBackIcon(int drawableId, Activity activity) {
        setLeftButton(drawableId, activity);
    }

    public void setLeftBack(int drawableId, Activity activity) {
        setLeftButton(drawableId, activity);
    }

    // ---- middle

    public View getLayoutMid() {
        // Returns the middle slot itself, so callers can add views to it or remove them directly.
        return layoutMid;
    }

    public void addMiddleView(View view, OnClickListener listener) {
        addToSlot(layoutMid, view, listener);
    }

    public void addViewMid(View view, OnClickListener listener) {
        addMiddleView(view, listener);
    }

    public void setTitleText(CharSequence text) {
        getTitleView().setText(text);
    }

    public void setTitleText(CharSequence text, int color) {
        // getTitleView must run first, because titleView is null until it has run once.
        getTitleView().setText(text);
        titleView.setTextColor(color);
    }

    public void setTitleText(int stringId) {
        setTitleText(getContext().getString(stringId));
    }

    public void setTitle(CharSequence text) {
        setTitleText(text);
    }

    public void setTitle(int stringId) {
        setTitleText(stringId);
    }

    public void setTitle(int stringId, int color) {
        setTitleText(getContext().getString(stringId), color);
    }

    public void setTitleRes(int stringId) {
        setTitleText(stringId);
    }

    public void setTitleWithColor(CharSequence text, int color) {
        setTitleText(text, color);
    }

    public void setMiddleText(CharSequence text) {
        setTitleText(text);
    }

    public void setMiddleText(int stringId) {
        setTitleText(stringId);
    }

    public void setMiddleText(CharSequence text, int color) {
        setTitleText(text, color);
    }

    public void setMiddleText(int stringId, int color) {
        // Goes through setTitle, which resolves the string and then sets the text and colour
        // together.
        setTitle(stringId, color);
    }

    public void setMiddleTextRes(int stringId) {
        setTitleText(stringId);
    }

    public void setMiddleTextRes(int stringId, int color) {
        setTitle(stringId, color);
    }

    public void addMiddleText(CharSequence text) {
        setTitleText(text);
    }

    public void addTextMid(CharSequence text, int color) {
        setTitleText(text, color);
    }

    /**
     * Sets the title with the given colour and visibility and returns its view, so the caller
     * can change it later.
     */
    public TextView addTextViewMid(CharSequence text, int color, int visibility) {
        setTitleText(text, color);
        // visibility takes View.VISIBLE, INVISIBLE or GONE. Because the view is shared, hiding it
        // hides the title that every setter writes to.
        titleView.setVisibility(visibility);
        return titleView;
    }

    public TextView addMiddleTextView(CharSequence text, int color, int visibility) {
        return addTextViewMid(text, color, visibility);
    }

    /**
     * Creates the title view the first time any title setter runs. It is single-line, 18 sp, in
     * the bar's text colour, and appended to the middle slot after any views already added there.
     */
    private TextView getTitleView() {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextSize(18);
            titleView.setTextColor(getResources().getColor(R.color.libself_titlebar_text));
            titleView.setSingleLine();
            layoutMid.addView(titleView);
        }
        return titleView;
    }

    // ---- right

    public void addRightView(View view, OnClickListener listener) {
        addToSlot(layoutRight, view, listener);
    }

    public void addViewRight(View view, OnClickListener listener) {
        addRightView(view, listener);
    }

    public void addRightImage(int drawableId, OnClickListener listener) {
        addRightView(createImage(drawableId), listener);
    }

    public void addRightIcon(int drawableId, OnClickListener listener) {
        addRightImage(drawableId, listener);
    }

    public void addImageRight(int drawableId, OnClickListener listener) {
        addRightImage(drawableId, listener);
    }

    public void addImageButton(int drawableId, OnClickListener listener) {
        addRightImage(drawableId, listener);
    }

    public void setRightIcon(int drawableId, OnClickListener listener) {
        // Clears every view on the right, text and images alike.
        layoutRight.removeAllViews();
        addRightImage(drawableId, listener);
    }

    public void addRightText(CharSequence text, OnClickListener listener) {
        // Plain 15 sp text in the bar's text colour, not bold.
        addRightView(createText(text, getResources().getColor(R.color.libself_titlebar_text), false), listener);
    }

    public void addRightText(int stringId, OnClickListener listener) {
        addRightText(getContext().getString(stringId), listener);
    }

    public void addRightText(int stringId, int colorId, boolean bold, OnClickListener listener) {
        // colorId is a colour resource id and is resolved here; it is not a colour value.
        addRightView(createText(getContext().getString(stringId), getResources().getColor(colorId), bold), listener);
    }

    public void setRightText(CharSequence text, OnClickListener listener) {
        layoutRight.removeAllViews();
        addRightText(text, listener);
    }

    // ---- views

    private void addToSlot(LinearLayout slot, View view, OnClickListener listener) {
        // A null listener sets none, so the view keeps any listener it already had.
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        // Each view is as wide as its content, and several views in one slot sit side by side in
        // the order they were added.
        slot.addView(view, LayoutParamsFactory.createLinearParams(WRAP_CONTENT, WRAP_CONTENT));
    }

    private ImageView createImage(int drawableId) {
        ImageView image = new ImageView(getContext());
        image.setImageResource(drawableId);
        // 12 dp of padding on each side, and none above or below, widens the touch area beyond the
        // image.
        int padding = DisplayUtil.dpToPxInt(12, getContext());
        image.setPadding(padding, 0, padding, 0);
        return image;
    }

    private TextView createText(CharSequence text, int color, boolean bold) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(15);
        // Bold only when asked; otherwise the default typeface stays.
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        int padding = DisplayUtil.dpToPxInt(12, getContext());
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    /**
     * Holds the activity only so that a click can finish it.
     */
    private static class FinishClickListener implements OnClickListener {
        private final Activity activity;

        FinishClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
}
