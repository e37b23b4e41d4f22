/*
 * Dialog activity that opens as a full-width panel attached to the bottom of the screen, slides in
 * from the bottom and slides out when finished.
 */
package com.ixtetix.lib.activity.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

import com.ex.lib.utils.WindowUtils;
import com.ixtetix.lib.ResourceIds;

public abstract class BasePopupActivity extends BaseDialogActivity {

    @Override
    protected void setAttrs() {
        // The window spans the screen width, wraps its content in height and sits at the bottom
        // edge.
        WindowUtils.setWindowAttrs(this, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        startActSwitchAnim(ResourceIds.Anim.push_bottom_in,
                ResourceIds.Anim.no_effct);

        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void finish() {
        super.finish();

        // The exit animation is set after super.finish so it applies to the closing transition.
        startActSwitchAnim(ResourceIds.Anim.no_effct,
                ResourceIds.Anim.push_bottom_out);
    }

}
