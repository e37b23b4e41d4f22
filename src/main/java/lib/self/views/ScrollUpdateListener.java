/*
 * Applies each animated value from a ValueAnimator to a CompoundScrollView's vertical scroll; the
 * animator must produce Float values or the cast fails.
 */
package lib.self.views;

import android.animation.ValueAnimator;

class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final boolean inverted;
    final float offsetY;
    final float startY;

    final CompoundScrollView scrollView;

    ScrollUpdateListener(CompoundScrollView view, boolean inverted, float startY, float offsetY) {
        this.scrollView = view;
        this.inverted = inverted;
        this.startY = startY;
        this.offsetY = offsetY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Inverted runs count down from startY, otherwise the value is shifted by offsetY; startY
        // 300 and value 40 give 260 inverted, while offsetY 100 gives 140. The result is truncated
        // to int.
        if (this.inverted) {
            this.scrollView.setScrollY((int) (this.startY - floatValue));
        } else {
            this.scrollView.setScrollY((int) (floatValue + this.offsetY));
        }
    }
}
