package lib.self.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.lang.reflect.Field;

import lib.self.AppEx;
import lib.self.util.DeviceUtil;
import lib.self.view.layout.ScaleUtils;

/**
 * Helper methods to manipulate views on screen: layer types, ViewPager scroll duration,
 * showing/hiding {@link android.view.View}s and setting backgrounds.
 */
public class ViewUtil {
    /**
     * Inflates a layout without passing a {@link android.view.ViewGroup} root.
     *
     * @param layoutId res layoutId to inflate
     * @return {@link android.view.View}
     */
    public static View inflateView(@LayoutRes int layoutId) {
        // With a null root the layout's root layout_* attributes are not applied, so the caller
        // must set LayoutParams when it adds the view.
        return LayoutInflater.from(AppEx.ct()).inflate(layoutId, null);
    }

    /**
     * Creates a padded layout holding a spacer view whose height is scaled to the current screen.
     *
     * @param height the unscaled height of the spacer
     * @return the padded {@link android.view.View}
     */
    public static View createSpacerView(int height) {
        // The height is scaled to pixels here. Passing height straight to createPaddedLayout would
        // skip the scaling.
        return createPaddedLayout(ScaleUtils.scaleToPx((float) height,AppEx.ct()));
    }

    /**
     * Returns a layout holding a full-width view of {@code px} height.
     *
     * @param px height in pixels
     * @return the layout
     */
    public static View createPaddedLayout(int px) {
        Context context = AppEx.ct();
        RelativeLayout relativeLayout = new RelativeLayout(context);
        View paddingView = new View(context);
        // MATCH_PARENT width lets the spacer span its parent. px may also be WRAP_CONTENT (-2),
        // which InsetUtil passes when its offset is zero.
        relativeLayout.addView(paddingView, LayoutParamsFactory.createRelativeParams(LayoutParamsFactory.MATCH_PARENT, px));
        return relativeLayout;
    }

    /**
     * Only base ViewGroup.LayoutParams are set. They are kept on the view until it is added to a
     * parent.
     */
    public static View createFixedView(int width, int height){
        View view = new View(AppEx.ct());
        view.setLayoutParams(new ViewGroup.LayoutParams(width,height));
        return view;
    }

    /**
     * Sets the paint flags of the TextView to underline plus anti-alias.
     *
     * @param tv {@link android.widget.TextView} to underline
     */
    public static void setUnderline(TextView tv) {
        // setFlags overwrites every paint flag, so any flag set before is lost. ANTI_ALIAS is
        // included so the text stays smoothed.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Replaces the paint flags of the TextView, clearing the underline.
     *
     * @param tv {@link android.widget.TextView} to reset underline flag
     */
    public static void resetPaintFlags(TextView tv) {
        // This overwrites the whole flag set with 256, which drops the underline and anti-alias
        // bits that setUnderline sets.
        tv.getPaint().setFlags(256);
    }

    /**
     * Allows shorthand for setting the max length of characters of a {@link android.widget.TextView}
     *
     * @param tv        {@link android.widget.TextView} to add max length into
     * @param maxlength the maximum number of characters to allow
     */
    public static void setMaxLength(TextView tv, int maxlength) {
        // This replaces any filters already on the view instead of adding to them.
        tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
    }

    /**
     * Sets a software layer on the view: when {@code hardware} is true only on API 11 to 17,
     * otherwise always.
     *
     * @param view      {@link android.view.View} to set the layer type on
     * @param hardware  limits the change to API 11 to 17 when true
     */
    public static void setHardwareLayer(View view, boolean hardware) {
        if (hardware) {
            int sdk = DeviceUtil.getSdkVersion();
            // Only API 11 through 17 are changed; 18 and above keep their current layer type.
            if (sdk < 18 && sdk >= 11) {
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } else {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Uses reflection to set the scroll duration of a {@link android.support.v4.view.ViewPager} to the selected {@code duration}.
     *
     * @param mPager
     * @param duration in ms
     */
    public static FixedSpeedScroller setScrollerDuration(ViewPager mPager, int duration) {
        FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(
                mPager.getContext(), new DecelerateInterpolator());
        try {
            // The scroller is a private field named mScroller. If that name is absent,
            // getDeclaredField throws and the pager keeps its own scroller.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // The duration is set before the swap, so once the scroller is installed the pager
            // never scrolls with the 250 ms default.
            fixedSpeedScroller.setDuration(duration);
            scroller.set(mPager, fixedSpeedScroller);
        } catch (Exception e) {
        }
        // The scroller is returned even when the swap failed. In that case, changing its duration
        // afterwards has no effect on the pager.
        return fixedSpeedScroller;
    }

    /**
     * Sets {@link android.view.View} to {@link android.view.View#VISIBLE} if not already.
     *
     * @param view
     */
    public static void show(View view) {
        // The check avoids a setVisibility call when nothing would change.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets {@link android.view.View} to {@link android.view.View#GONE} if not already.
     *
     * @param view
     */
    public static void hide(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets {@link android.view.View} to {@link android.view.View#INVISIBLE} if not already.
     *
     * @param view
     */
    public static void invisible(View view) {
        if (view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This should be used when needing to set the background of a view.
     * <p/>
     * See {@link android.view.View#setBackground(android.graphics.drawable.Drawable)},
     * {@link android.view.View#setBackgroundDrawable(android.graphics.drawable.Drawable)}
     *
     * @param v  {@link android.view.View} to add background to
     * @param d drawable to set as the {@link android.view.View}'s background
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundCompat(View v, Drawable d) {
        // setBackground exists only from API 16; older versions need setBackgroundDrawable. A null
        // drawable removes the background on both paths.
        if (DeviceUtil.getSdkVersion() < 16) {
            v.setBackgroundDrawable(d);
        } else {
            v.setBackground(d);
        }
    }

    /**
     * Scroller with a fixed duration, used to control ViewPager sliding speed.
     * The duration defaults to {@code 250}.
     */
    public static class FixedSpeedScroller extends Scroller {

        /**
         * Milliseconds, as Scroller expects. It stays 250 until setDuration is called.
         */
        private int duration = 250;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The caller's duration argument is ignored in favour of the fixed one, so every
            // scroll takes the same time.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Without this override, the four-argument form would use Scroller's own default
            // duration.
            super.startScroll(startX, startY, dx, dy, duration);
        }

        /**
         * Sets custom duration
         *
         * @param newDuration new duration
         */
        public void setDuration(int newDuration) {
            // This applies only to scrolls started after the call; a scroll already running keeps
            // its length.
            this.duration = newDuration;
        }
    }
}
