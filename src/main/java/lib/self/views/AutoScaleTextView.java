package lib.self.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Single-line text view that shrinks its text size until the text fits its width, never below a
 * third of the size it was created with. With zooming in enabled (the default) a shorter text
 * grows back towards that first size; without it the text only shrinks, until useInitSize.
 */
public class AutoScaleTextView extends TextView {

    private float initSize;
    private boolean zoomInEnable = true;
    private final Paint testPaint = new Paint();

    public AutoScaleTextView(Context context) {
        super(context);
        init();
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initSize = getTextSize();
        setSingleLine();
    }

    public void setZoomInEnable(boolean enable) {
        zoomInEnable = enable;
    }

    /**
     * Goes back to the first text size, then fits the given text.
     */
    public void useInitSize(String text) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, initSize);
        refitText(text, getWidth());
    }

    private void refitText(String text, int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || text == null) {
            return;
        }
        float size = zoomInEnable ? initSize : getTextSize();
        float minSize = initSize / 3;
        testPaint.set(getPaint());
        testPaint.setTextSize(size);
        while (size > minSize && testPaint.measureText(text) > available) {
            size -= 1;
            testPaint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
