/*
 * One-shot pre-draw listener that places a view inside an AbsoluteLayout. It scales the layout
 * width, height and padding with ViewScaler.scaleDimension. Plain x and y values are used as pixel
 * offsets, while the CENTER_HORIZONTAL or CENTER_VERTICAL sentinels center the view against the
 * screen size. It removes itself after one pass.
 */
package lib.self.view.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;

import lib.self.display.ScreenSize;

final class AbsolutePositionListener implements ViewTreeObserver.OnPreDrawListener {
        final View view;
        final int x;
        final int y;

        AbsolutePositionListener(View view, int x, int y) {
            this.view = view;
            this.x = x;
            this.y = y;
        }

        public boolean onPreDraw() {
            // The cast fails unless the view holds AbsoluteLayout params when it is drawn.
            AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) view.getLayoutParams();

            Context context = view.getContext();
            layoutParams.width = ViewScaler.scaleDimension(context, layoutParams.width);
            layoutParams.height = ViewScaler.scaleDimension(context, layoutParams.height);

            // Centering uses the full screen width, not the parent's: e.g. screen 1080 and width
            // 300 give x = 390. Wrap-content uses the measured width, and match-parent starts at
            // 0.
            if (x == ViewScaler.CENTER_HORIZONTAL) {
                switch (layoutParams.width) {
                    case ViewScaler.WRAP_CONTENT:
                        layoutParams.x = (new ScreenSize(view.getContext()).width - view.getWidth()) / 2;
                        break;
                    case ViewScaler.MATCH_PARENT:
                        layoutParams.x = 0;
                        break;
                    default:
                        layoutParams.x = (new ScreenSize(view.getContext()).width - layoutParams.width) / 2;
                }
            } else {
                // A non-sentinel x is used as given, without scaling.
                layoutParams.x = x;
            }

            if (y == ViewScaler.CENTER_VERTICAL) {
                switch (layoutParams.height) {
                    case ViewScaler.WRAP_CONTENT:
                        layoutParams.y = (new ScreenSize(view.getContext()).height - view.getHeight()) / 2;
                        break;
                    case ViewScaler.MATCH_PARENT:
                        layoutParams.y = 0;
                        break;
                    default:
                        layoutParams.y = (new ScreenSize(view.getContext()).height - layoutParams.height) / 2;

                }
            } else {
                layoutParams.y = y;
            }

            int paddingLeft = ViewScaler.scaleDimension(context, view.getPaddingLeft());
            int paddingTop = ViewScaler.scaleDimension(context, view.getPaddingTop());
            int paddingRight = ViewScaler.scaleDimension(context, view.getPaddingRight());
            int paddingBottom = ViewScaler.scaleDimension(context, view.getPaddingBottom());

            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            view.setLayoutParams(layoutParams);
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            // Returning false cancels the current draw, so the frame is redrawn with the new
            // params.
            return false;
        }
}
