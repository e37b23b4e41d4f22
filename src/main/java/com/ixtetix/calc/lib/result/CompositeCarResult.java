/*
 * Base for composite result panels that inflate their own layout into a supplied container and
 * fill it in during construction. The constructor runs a fixed sequence: the subclass takes the
 * input and usually computes its output, the layout is inflated into the container, a Handler is
 * created, the subclass finds its views, and then it writes values into them. Helpers cover
 * two-decimal money text, centered toasts, delayed recursive animation of MoneyTextView children,
 * and opening screens through the ICalcResult callback.
 */
package com.ixtetix.calc.lib.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.lib.CalcApp;
import com.ixtetix.calc.lib.interfaces.ICalcResult;
import com.ixtetix.calc.lib.views.MoneyTextView;

import lib.self.AppEx;
import lib.self.Logger;
import lib.self.resource.ResourceHelper;
import lib.self.util.NumberUtil;

/**
 * 复合计算器body
 */
public abstract class CompositeCarResult implements View.OnClickListener {

    /** 即为 match_parent */
    protected static final int MATCH_PARENT = LayoutParams.MATCH_PARENT;
    /** 即为 wrap_content */
    protected static final int WRAP_CONTENT = LayoutParams.WRAP_CONTENT;

    /** 延迟启动动画的时间(毫秒) */
    private static final int KMsgDelayed = 300;
    /**
     * Created in initData and used only by animTv; it is null until initData runs.
     */
    private Handler mHandler;

    private ViewGroup mDecorView;
    // 回调对象
    private ICalcResult mICalcResult;

    /**
     * The order matters: findViews needs the inflated layout, and subclasses read state stored by
     * setInput in initData and setViewsValue. These hooks run before subclass field initializers,
     * so a subclass field assigned here must not also have an initializer, or that initializer
     * would overwrite it.
     */
    public CompositeCarResult(BaseInput input, ViewGroup decorView, 
            ICalcResult iCalcResult) {
        Logger.info("===", "===construct begin====");
        mDecorView = decorView;
        mICalcResult = iCalcResult;

        setInput(input);
        initView();
        initData();
        findViews();
        
        setViewsValue();
    }

    /** 设置输入输出 */
    protected abstract void setInput(BaseInput input);

    /** 查找需要的view */
    protected abstract void findViews();

    private void initView() {
        // Passing mDecorView as root attaches the inflated layout to it, which is why findViewById
        // can search the container directly.
        LayoutInflater.from(CalcApp.ct()).inflate(getContentViewRsId(), 
                mDecorView);
    }
    
    protected void initData() {
        // The no-argument Handler binds to the calling thread's Looper, so construction needs a
        // thread that has one. Overrides must call super, or mHandler stays null for animTv.
        mHandler = new Handler();
    }

    protected ViewGroup getDecorView() {
        return mDecorView;
    }

    protected View findViewById(int id) {
        return getDecorView().findViewById(id);
    }
    
    protected Context getContext() {
        return getDecorView().getContext();
    }
    
    protected String limitDouble2Dcimal(double money) {
        return NumberUtil.format(money, 2);
    }
    
    /**
     * 子view有钱钱需要播放动画, 此处进行递归调用
     */
    public void scheduleAnim(View v) {
        // Depth-first walk: a MoneyTextView is animated without visiting its children, any other
        // ViewGroup is searched child by child, and all other views are ignored.
        if (v instanceof MoneyTextView) {
            ((MoneyTextView) v).startAnim();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scheduleAnim(((ViewGroup) v).getChildAt(i));
            }
        }
    }
    
    @Override
    public void onClick(View v) {
    }

    protected void showToastCenter(String msg) {
        Toast toast = Toast.makeText(AppEx.ct(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    protected void showToastCenter(int id) {
        Toast toast = Toast.makeText(AppEx.ct(), id, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    
    protected void startActivityForResult(Bundle bundle, Class<?> cls, 
            int requestCode) {
        mICalcResult.startActivityForResult(bundle, cls, requestCode);
    }

    protected void animTv(final View view) {
        // A null view is ignored; otherwise the subtree walk runs 300 ms later on the handler's
        // thread.
        if (view != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scheduleAnim(view);
                }
            }, KMsgDelayed);
        }
    }
    
    protected void setMoneyTvValue(MoneyTextView moneyTv, String valueStr) {
        // Zoom is switched off and the initial size is taken from the string before animation is
        // enabled and the text is set.
        moneyTv.setZoomInEnable(false);
        moneyTv.useInitSize(valueStr);
        
        moneyTv.setUseAnim(true);
        moneyTv.setText(valueStr);
    }

    /** 设置标签文字, 首字符显示为红色粗体 */
    protected void addLabel(int textId, TextView label) {
        SpannableString ss = new SpannableString(ResourceHelper.getString(textId));
        
        // Both spans cover index 0 to 1, so the string resource must be non-empty or setSpan
        // throws IndexOutOfBoundsException.
        ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        label.setText(ss);
    }
        
    public abstract void hanleActivityResult(int requestCode, int resultCode, 
            Intent data);
    
    /** 获取显示内容的layout id */
    protected abstract int getContentViewRsId();
    
    /** 设置views的值 */
    protected abstract void setViewsValue();
}
