/*
 * Base view for calculator input rows. The constructor inflates the subclass layout into the row
 * itself, labels the module_name view with getName() and keeps the manager used for alerts.
 * Subclasses supply the layout, name, typed value, validation, listener, result handling, setup
 * and reset. The getInteger, getDouble, getLong and getBoolean shortcuts unwrap getValue(). An
 * optional Handler lets a row send messages outward.
 */
package com.ixtetix.calc.lib.inputModules.base;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.value.BaseValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;

public abstract class Module<T extends BaseValue> extends LinearLayout {

	public enum VerticalAlign {
		TOP, // 模块属性：在顶部
		CENTER, // 模块属性：在中部
		BOTTOM // 模块属性：在底部
	}

	private Handler mHandler;
	private IModuleMgr mCalc; // 计算器

	protected TextView mTvName;

	// 给moudle设置handle 帮助module调用
	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	// 获取设置好的handle对象
	public Handler getHandler() {
		return mHandler;
	}

	public Module(Context context, IModuleMgr calc) {
		super(context);

		// getViewResId and getName are called during construction, before subclass fields are
		// initialised. mCalc is also still null at this point, so these overrides must not rely on
		// instance state.
		View view = LayoutInflater.from(context).inflate(getViewResId(), this);
		mTvName = (TextView) view.findViewById(R.id.module_name);
		if (mTvName != null) mTvName.setText(getName());

		mCalc = calc;
	}

	protected IModuleMgr getCalc() {
		return mCalc;
	}

	/**
	 * Chooses a selector drawable by the row's position in a stacked group, so top, middle and
	 * bottom rows get matching backgrounds.
	 */
	protected void setBackground(VerticalAlign align) {
		switch (align) {
		case TOP:
			setBackgroundResource(R.drawable.item_bg_up_no_divider_selector);
			break;

		case CENTER:
			setBackgroundResource(R.drawable.item_bg_mid_no_divider_selector);
			break;

		case BOTTOM:
			setBackgroundResource(R.drawable.item_bg_down_no_divider_selector);
			break;

		}
	}

	/**
	* <b>功能描述</b><br>
	* 获取资源ID<br>
	*/
	protected abstract int getViewResId();

	/**
	* <b>功能描述</b><br>
	* 获取名称<br>
	*/
	protected abstract String getName();

	/**
	* <b>功能描述</b><br>
	* 验证有效性<br>
	*/
	public abstract boolean validate();

	/**
	* <b>功能描述</b><br>
	* 获取值<br>
	*/
	public abstract T getValue();

	/**
	* <b>功能描述</b><br>
	* 设置监听<br>
	*/
	public abstract void setListener();

	/**
	* <b>功能描述</b><br>
	* handle消息到达<br>
	*/
	public abstract void handleResult(Object result);

	/**
	* <b>功能描述</b><br>
	* 模块初始化<br>
	*/
	public abstract void onCreate();

	/**
	 * <b>功能描述</b><br>
	 * 重置函数<br>
	 */
	public abstract void reset();

	/**
	* <b>功能描述</b><br>
	* 获取右侧箭头的右边缘相对于父view右边缘的X偏移量，默认用右侧箭头的右边缘X偏移量<br>
	*/
	public abstract int getContentRightEdgeOffsetX();

	public void showAlertWindow(String msg) {
		mCalc.getValidationMethodHolder().showAlertWindow(this, msg);
	}

	/**
	* <b>功能描述</b><br>
	* getInt的快捷方法<br>
	*/
	public int getInteger() {
		// Each shortcut calls getValue() anew, so it reflects the row's current state.
		return getValue().getInteger();
	}

	/**
	* <b>功能描述</b><br>
	* getDouble的快捷方法<br>
	*/
	public double getDouble() {
		return getValue().getDouble();
	}

	/**
	* <b>功能描述</b><br>
	* getLong的快捷方法<br>
	*/
	public long getLong() {
		return getValue().getLong();
	}

	/**
	* <b>功能描述</b><br>
	* getBoolean的快捷方法<br>
	*/
	public boolean getBoolean() {
		return getValue().getBoolean();
	}

	protected boolean isGone() {
		// GONE rows are treated as absent, and validate in ChoseRateModule returns true for them
		// without checking.
		return this.getVisibility() == View.GONE;
	}

	// 设置模块名称
	public void setTvName(String name) {
		// The layout must contain module_name here; the constructor tolerates its absence, but
		// this call does not.
		mTvName.setText(name);
	}

}
