/*
 * Coordinates the input modules of one calculator screen. A subclass names module classes in
 * initModules; each is built by reflection with the context and this manager, then kept both in a
 * class-keyed map for lookup and in a list whose order drives listener setup, creation, views,
 * validation and reset. calculate validates the modules in list order and only then asks the
 * subclass for its result through calcMethod. One AlertPopupWin is shared with the
 * ValidationMethodHolder and closed by reset, dismissPopupWin and onDestory.
 */
package com.ixtetix.calc.lib.inputModule.mgr.base;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.ixtetix.calc.lib.CalcApp;
import com.ixtetix.calc.lib.adpater.request.RequestAdapter;
import com.ixtetix.calc.lib.bean.value.BaseValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.interfaces.IOpeningFunction;
import com.ixtetix.calc.lib.calculator.methodHolder.ModuleTextWatcher;
import com.ixtetix.calc.lib.calculator.methodHolder.OnCheckLsn;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.calculator.methodHolder.ValidationMethodHolder;
import com.ixtetix.calc.lib.inputModules.ThreeRatesModule;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;
import com.ixtetix.calc.lib.inputModules.base.Module;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.views.AlertPopupWin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.self.Logger;
import lib.self.util.ReflectUtils;

public abstract class BaseModuleMgr implements IModuleMgr,
        IOpeningFunction {
    protected ICalculatorActivityOpeningMethod mCActivity;

    /**
     * Holds one module per class: registering the same class twice replaces the map entry, while
     * the list keeps both instances.
     */
    protected HashMap<Class<?>, Module<? extends BaseValue>> mModuleKeeper;
    /**
     * Registration order; every loop in this class walks this list, so it fixes the order of
     * views, validation, listener setup and onCreate.
     */
    protected List<Module<? extends BaseValue>> mModuleList;
    private Context mContext;
    private AlertPopupWin mAlertPopupWin;
    private ValidationMethodHolder mValValidationMethodHolder;
    /**
     * Given to modules only when they are created in addModule, so it takes effect only if set
     * before initModules runs, which is why a subclass sets it from initData.
     */
    private Handler mHandler;

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void hidePopup() {
        if (mAlertPopupWin != null) {
            mAlertPopupWin.hide();
        }
    }

    public void showPopup() {
        mAlertPopupWin.show();
    }

    /**
     * The popup and validation holder exist before any hook runs, so modules created in
     * initModules can already reach them. The hooks run in a fixed order, with listeners and
     * onCreate applied only after every module is registered. All of this happens inside this
     * constructor, before any subclass constructor body or subclass field initializer, so a
     * subclass field with an initializer would overwrite whatever a hook stored in it.
     */
    public BaseModuleMgr(ICalculatorActivityOpeningMethod calculatorActivity) {

        mCActivity = calculatorActivity;
        mContext = CalcApp.ct();
        mModuleKeeper = new HashMap<Class<?>, Module<? extends BaseValue>>();
        mModuleList = new ArrayList<Module<? extends BaseValue>>();
        mAlertPopupWin = new AlertPopupWin(mContext);
        mValValidationMethodHolder = new ValidationMethodHolder(this,
                mAlertPopupWin);
        initData();
        initModules();
        setModuleListeners();
        RunModuleCreate();

    }

    /**
     * Optional hook that runs before any module is created; the default does nothing.
     */
    protected void initData() {
    };

    protected abstract void initModules();

    /**
     * The module class needs a constructor taking the Context and this manager. When newInstance
     * returns null the class is not registered, and getModule for it later returns null.
     */
    protected void addModule(Class<?> clz) {
        @SuppressWarnings("unchecked")
        Module<BaseValue> module = (Module<BaseValue>) ReflectUtils
                .newInstance(clz, mContext, this);
        if (module != null) {
            if (mHandler != null) {
                module.setHandler(mHandler);
            }
            addModule(clz, module);
        }

    };

    protected void addModule(Class<?> clz, Module<BaseValue> module) {
        mModuleKeeper.put(clz, module);
        mModuleList.add(module);
    }

    protected void setModuleListeners() {
        for (Module<? extends BaseValue> unit : mModuleList) {
            unit.setListener();
        }
    };

    protected void RunModuleCreate() {
        for (Module<? extends BaseValue> unit : mModuleList) {
            unit.onCreate();
        }
    };

    /**
     * Views come back in registration order; each call also refreshes the module backgrounds as a
     * side effect.
     */
    public List<View> getViews() {
        List<View> list = new ArrayList<View>();
        for (Module<? extends BaseValue> unit : mModuleList) {
            list.add(unit);
        }
        refreshViewBg();
        return list;
    };

    /**
     * Returns null when any module fails validation; otherwise whatever calcMethod returns, which
     * may itself be null.
     */
    public Object calculate () {
        Object result = null;
        boolean b = validateAllModule(mAlertPopupWin);
        if (b) {
            return calcMethod();
        }
        return result;
    };

    protected abstract Object calcMethod();

    public abstract String getCalcTitleName();

    /**
     * Closes the popup before the modules are reset, then clears focus from their text fields.
     */
    public void reset() {
        dismissPopupWin();
        for (Module<? extends BaseValue> unit : mModuleList) {
            unit.reset();
        }
        unFocusAllEditText();
    }

    /**
     * Stops at the first module that fails, so later modules are neither validated nor logged; an
     * empty module list passes.
     */
    private boolean validateAllModule(AlertPopupWin window) {
        for (Module<? extends BaseValue> unit : mModuleList) {
            if (unit.validate()) {

            } else {
                Logger.info("Module not pass name=", unit.getClass()
                        .getSimpleName());
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when there is no result; the module key is the class the module was registered
     * under.
     */
    public void handleActivityResult(RequestAdapter requestContext) {
        if (requestContext.getResult() != null) {
            Module<?> module = getModule(requestContext.getModuleKey());
            module.handleResult(requestContext.getResult());
        }
    };

    public void onDestory() {
        mAlertPopupWin.dismiss();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void dismissPopupWin() {
        mAlertPopupWin.dismiss();
    }

    @Override
    public void dismissPopupWin(View v) {
        if (v != null) {
            mAlertPopupWin.dismiss(v);
        }
    }

    @Override
    public Module<? extends BaseValue> getModule(Class<?> clz) {

        return mModuleKeeper.get(clz);
    }

    @Override
    public ICalculatorActivityOpeningMethod getCalculatorActivity() {
        return mCActivity;
    }

    /**
     * The two type checks are independent, so a module matching both types receives both calls.
     */
    @Override
    public void unFocusAllEditText() {
        for (Module<? extends BaseValue> unit : mModuleList) {
            if (unit instanceof BasePlainTextModule) {
                BasePlainTextModule module = (BasePlainTextModule) unit;
                module.setFocus(false);
            }

            if (unit instanceof ThreeRatesModule) {
                ThreeRatesModule m = (ThreeRatesModule) unit;
                m.unFocusEt();
            }

        }
    }

    @Override
    public void refreshViewBg() {
        List<View> list = new ArrayList<View>();
        for (Module<? extends BaseValue> unit : mModuleList) {
            if (unit.getVisibility() == View.VISIBLE) {
                list.add(unit);
            }
        }
        mCActivity.setViewBackground(list);
    }

    /**
     * Each call returns a new listener bound to the method id, the module class and this manager.
     */
    @Override
    public OnModuleClickLsn getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId n, Class<?> clz) {
        return new OnModuleClickLsn(n, clz, this);
    }

    @Override
    public OnCheckLsn getOnCheckListenerInstance(OnCheckLsn.TMethodId n, Class<?> clz) {
        return new OnCheckLsn(n, clz, this);
    }

    @Override
    public ModuleTextWatcher getModuleTextWatcherInstance(
            ModuleTextWatcher.TMethodId n, Class<?> clz) {
        return new ModuleTextWatcher(n, clz, this);
    }

    @Override
    public ValidationMethodHolder getValidationMethodHolder() {
        return mValValidationMethodHolder;
    }

    /**
     * The typed getters find the module by its registered class and read the value from it; this
     * one also logs the class.
     */
    protected int getInteger(Class<?> clz) {
        Logger.info("===", "=========getInteger(Class<?> clz)====" + clz);
        Module<? extends BaseValue> module = getModule(clz);
        return module.getInteger();
    }

    protected double getDouble(Class<?> clz) {
        Module<? extends BaseValue> module = getModule(clz);
        return module.getDouble();
    }

    protected long getLong(Class<?> clz) {
        Module<? extends BaseValue> module = getModule(clz);
        return module.getLong();
    }

    protected boolean getBoolean(Class<?> clz) {
        Module<? extends BaseValue> module = getModule(clz);
        return module.getBoolean();
    }

    protected Object getValue(Class<?> clz) {
        Module<? extends BaseValue> module = getModule(clz);
        return module.getValue();
    }

}
