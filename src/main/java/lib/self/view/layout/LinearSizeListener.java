/*
 * One-shot pre-draw listener that writes a fixed width, height and optional margins into a view's
 * LinearLayout params. It then reapplies them, unregisters itself and cancels the current draw.
 */
package lib.self.view.layout;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

final class LinearSizeListener implements ViewTreeObserver.OnPreDrawListener {
        final View view;
        final int width;
        final int height;
        final int[] margins;

        LinearSizeListener(View view, int width, int height, int[] margins) {
            this.view = view;
            this.width = width;
            this.height = height;
            this.margins = margins;
        }

        public boolean onPreDraw() {
            // The view must sit in a LinearLayout by the time it is drawn, or the cast fails.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            // Margin arrays of any length other than four are ignored, which leaves the existing
            // margins in place.
            if (margins != null && margins.length == 4) {
                layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
            }
            view.setLayoutParams(layoutParams);
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            return false;
        }
    }
