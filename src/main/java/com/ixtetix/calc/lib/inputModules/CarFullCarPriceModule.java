/*
 * Variant of CarPriceModule that sets a fixed view id and background. It starts with grey name and
 * text colours, and setFocus recolours the name black while the module is focused and grey
 * otherwise.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;

import lib.self.resource.ResourceHelper;

public class CarFullCarPriceModule extends CarPriceModule{

    /**
     * Field initializers run after the superclass constructor returns, so this lookup sees
     * whatever views that constructor set up.
     */
    private TextView mName = (TextView) findViewById(R.id.module_name);
    /**
     * Fixed negative id that onCreate assigns with setId.
     */
    public static final int KViewId = -123321;

    public CarFullCarPriceModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
    }

    @Override
    public void setFocus(boolean isFocus) {
        super.setFocus(isFocus);
        int color = isFocus ? R.color.black : R.color.text_ccc;
        setNameColor(color);
    }

    private void setNameColor(int nameColor){
        mName.setTextColor(ResourceHelper.getColor(nameColor));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setId(KViewId);
        setBackgroundResource(R.mipmap.module_car_price_bg);
        setNameColor(R.color.text_ccc);
        getEtContent().setTextColor(ResourceHelper.getColor(R.color.text_ccc));
        setChangeColor(true);
    }
}
