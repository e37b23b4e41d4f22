/*
 * Provides a two-option radio row choosing between computing after-tax pay (left) and working back
 * to pre-tax pay (right). On each change it posts a message to the module's handler carrying
 * Paint.Align.LEFT or RIGHT as a side marker, then resets the shared LocalInsureFundInfo. The left
 * option is checked on create and on reset. getValue reports true only when the right option is
 * selected.
 */
package com.ixtetix.calc.lib.inputModules.tax;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.widget.RadioGroup;

import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckLongModule;

public class CalculateMethodModule extends BaseCheckLongModule {

    /**
     * Message.what tag for the side-change message; whatever receives it on the handler must test
     * for this same value.
     */
    private static final int KWhatChangeSalaryModuleName = 110;

    @Override
    protected String getLeftName() {
        return "计算税后";
    }

    @Override
    protected String getRightName() {
        return "反推税前";
    }

    @Override
    protected String getName() {
        return "计算方式";
    }

    @Override
    public void reset() {
        getRbLeft().setChecked(true);
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setListener() {
        getRg().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no handler the message is skipped, but the shared info below is still
                // reset.
                Handler handler = getHandler();
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = KWhatChangeSalaryModuleName;
                    if (checkedId == getRbLeft().getId()) {
                        //计算税后
                        msg.obj = Paint.Align.LEFT;
                    }else {
                        //反推税前
                        msg.obj = Paint.Align.RIGHT;
                    }
                    handler.sendMessage(msg);
                }
                LocalInsureFundInfo.reset();
            }
        });

    }

    @Override
    public void handleResult(Object data) {
    }

    @Override
    public void onCreate() {
        getRbLeft().setChecked(true);   //计算税后默认选中
    }

    public CalculateMethodModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
    }

    @Override
    public int getContentRightEdgeOffsetX() {
        return 0;
    }

    @Override
    public BooleanValue getValue() {
        // Example: with the left option checked this is false; after choosing the reverse option
        // it is true.
        boolean isRight = !getRbLeft().isChecked();
        return BooleanValue.valueOf(isRight);
    }
}
