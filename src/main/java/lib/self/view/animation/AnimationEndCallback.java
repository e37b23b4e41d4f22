/*
 * Single callback that AnimatorEndListener runs once a view property animation ends.
 */
package lib.self.view.animation;

public interface AnimationEndCallback {
    public void onEnd();
}
