/*
 * An ImageView that shows progress by running an animation on itself. startProgress starts the
 * animation built at construction and stopProgress clears it. Subclasses choose the animation and
 * its length through getLoadingAnim and getLoadingDuration.
 */
package lib.self.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import lib.self.Res;
import lib.self.ex.decor.ProgressIndicator;

/**
 * ProgressView，显示进度的ImageView，如旋转的小圆圈之类的
 *
 */
public class DecorProgressView extends ImageView implements ProgressIndicator {
    private Animation loadingAnim;

    public DecorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_INSIDE);
        loadingAnim = getLoadingAnim();
        // The duration set here replaces whatever duration the loaded animation resource declares,
        // and both hooks run inside the constructor.
        loadingAnim.setDuration(getLoadingDuration());
    }

    @Override
    public void startProgress() {
        startAnimation(loadingAnim);
    }

    @Override
    public void stopProgress() {
        clearAnimation();
    }

    /**
     * 获取Loading动画，默认为旋转动画
     */
    protected Animation getLoadingAnim() {
        return AnimationUtils.loadAnimation(getContext(), Res.Anims.rotate_infinite);
    }

    /**
     * 获取Loading动画的持续时长
     */
    protected long getLoadingDuration() {
        return 500;
    }
}
