/*
 * Dialog activity shown as a full-width, content-high panel pinned to the bottom of the screen. It
 * slides in from the bottom when opened and slides out when finished, over a transparent
 * background.
 */
package lib.hd.activity.base;

import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

import lib.hd.AppResources;
import lib.self.util.DisplayUtil;

public abstract class BasePopupActivity  extends BaseDialogActivity {

    
    @Override
    protected void setAttrs() {
        // Width MATCH_PARENT and height WRAP_CONTENT with Gravity.BOTTOM make the window span the
        // screen width and sit at the bottom edge.
        DisplayUtil.applyWindowLayout(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        startActSwitchAnim(AppResources.anim.push_bottom_in, AppResources.anim.no_effct);
        // 0x00000000 is fully transparent in ARGB.
        setBackgroundColor(0x00000000);
    }
    
    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after super.finish, using no_effct for the incoming side and
        // push_bottom_out for this activity.
        startActSwitchAnim(AppResources.anim.no_effct, AppResources.anim.push_bottom_out);
    }
}
