/*
 * One-shot sizing for RelativeLayout params: width, height and optional margins are written at the
 * next pre-draw. The listener then unregisters itself and cancels that draw so the new size is
 * drawn.
 */
package lib.self.view.layout;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class RelativeSizeListener implements ViewTreeObserver.OnPreDrawListener {
    final View view;
    final int width;
    final int height;
    final int[] margins;

    RelativeSizeListener(View view, int width, int height, int[] margins) {
        this.view = view;
        this.width = width;
        this.height = height;
        this.margins = margins;
    }

    public boolean onPreDraw() {
        // The cast requires RelativeLayout params when the draw happens.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // A margins array that is null or not exactly four long leaves the current margins
        // unchanged.
        if (margins != null && margins.length == 4) {
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        }
        view.setLayoutParams(layoutParams);
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
