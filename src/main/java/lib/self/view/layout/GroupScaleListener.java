/*
 * Defers ViewScaler.scaleChildren on a group to its next pre-draw. It then unregisters itself and
 * cancels that draw so the scaled layout is drawn instead.
 */
package lib.self.view.layout;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class GroupScaleListener implements ViewTreeObserver.OnPreDrawListener {

        final ViewGroup group;

        GroupScaleListener(ViewGroup group) {
            this.group = group;
        }

        public boolean onPreDraw() {
            ViewScaler.scaleChildren(group);
            group.getViewTreeObserver().removeOnPreDrawListener(this);
            return false;
        }
}
