/*
 * Picture-only module that shows the module_plain_pic layout with a transparent background and a
 * fixed view id. It collects nothing: getValue always returns true, validate always passes, and it
 * has no name, no listener and no reset behaviour.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;

public class CarFullPicModule extends com.ixtetix.calc.lib.inputModules.base.Module<BooleanValue> {

    /**
     * Negative constant that onCreate sets as the view id; it is one below CarFullCarPriceModule's
     * id, so the two views keep distinct ids.
     */
    public static final int KViewId = -123322;
    ImageView mImageView = (ImageView) findViewById(R.id.image_module_plain_pic);

    public CarFullPicModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
    }

    @Override
    public void reset() {

    }

    @Override
    protected String getName() {
        return null;
    }
    @Override
    protected int getViewResId() {
        return R.layout.module_plain_pic;
    }

    @Override
    public BooleanValue getValue() {
        return BooleanValue.valueOf(true);
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setListener() {

    }


    @Override
    public void handleResult(Object result) {

    }

    @Override
    public void onCreate() {
        setBackgroundColor(Color.TRANSPARENT);
        setId(KViewId);
    }

    @Override
    public int getContentRightEdgeOffsetX() {
        return 0;
    }
}
