package lib.self.view.pageIndicator;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row of icons inside an {@link IconPageIndicator}.
 */
class TabContainer extends LinearLayout {

    TabContainer(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
    }
}
