/*
 * A TextView whose paint uses fake bold, so its text draws bolder without a bold typeface.
 */
package lib.self.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 加粗的TextView
 *
 */
public class BoldTextView extends TextView {

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
