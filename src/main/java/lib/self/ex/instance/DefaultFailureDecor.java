/*
 * Default failure screen: hands its base decor the failed_view content layout id, needs no view
 * lookups, and registers itself as the retry-click target once values are set.
 */
package lib.self.ex.instance;

import android.content.Context;
import android.util.AttributeSet;

import lib.self.Res;
import lib.self.ex.decor.FailureDecorEx;

public class DefaultFailureDecor extends FailureDecorEx {

    public DefaultFailureDecor(Context context) {
        super(context);
    }

    public DefaultFailureDecor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentViewId() {
        return Res.ContentLayoutIds.failed_view;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void setViewsValue() {
        setOnRetryClick(this);
    }
}
