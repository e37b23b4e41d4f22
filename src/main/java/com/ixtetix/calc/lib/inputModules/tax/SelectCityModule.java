/*
 * Provides a city picker row whose chosen CityIFItem also becomes the city in the shared
 * LocalInsureFundInfo. Tapping installs the calculator's city-choosing listener. The picked item
 * arrives in handleResult, which resets the shared info, stores the city and shows its zone name.
 * Until a city is picked, or after reset, getValue falls back to the default item.
 */
package com.ixtetix.calc.lib.inputModules.tax;

import android.content.Context;

import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.bean.persntax.CityIFItem;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BaseSelectShowTextModule;

public class SelectCityModule extends BaseSelectShowTextModule<CityIFItem> {

    private CityIFItem mCityIFItem;
    /**
     * Read once when the class is initialised, so later changes to the singleton's default item
     * are not reflected here.
     */
    private static final CityIFItem KDefaultCityIFItem = LocalInsureFundInfo.
            getInstance().getDefaultItem();

    public SelectCityModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
        setLastText(KDefaultCityIFItem.getZoneName());
        showTip(false);
    }

    @Override
    protected String getName() {
        return "城市";
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                OnModuleClickLsn.TMethodId.KGetCity, getClass()));
    }

    @Override
    public void handleResult(Object data) {
        if (data != null) {
            // Results must be CityIFItem; a null result leaves the current selection and the
            // shared info untouched.
            mCityIFItem = (CityIFItem) data;

            LocalInsureFundInfo.reset();
            LocalInsureFundInfo.getInstance()
                    .setCityIFItem(mCityIFItem);

            setLastText(mCityIFItem.getZoneName());
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public CityIFItem getValue() {
        if (mCityIFItem == null) {
            mCityIFItem = KDefaultCityIFItem;
        }
        return mCityIFItem;
    }

    @Override
    public void reset() {
        setLastText(KDefaultCityIFItem.getZoneName());
        showTip(false);
        // Clearing the selection makes the next getValue return the default item again.
        mCityIFItem = null;
    }
}
