/*
 * One-shot end listener: when the animation ends, it detaches itself from the view's
 * ViewPropertyAnimator and then runs the optional callback. Start, repeat and cancel events are
 * ignored.
 */
package lib.self.view.animation;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

final class AnimatorEndListener implements Animator.AnimatorListener {
    final ViewPropertyAnimator animator;
    final AnimationEndCallback callback;
    
    AnimatorEndListener(ViewPropertyAnimator animator,
            final AnimationEndCallback callback) {
        this.animator = animator;
        this.callback = callback;
    }
    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
        // Detaching first keeps later animations on the same animator from firing the callback
        // again.
        animator.setListener(null);
        if(callback != null) {
            callback.onEnd();
        }
    }
}
