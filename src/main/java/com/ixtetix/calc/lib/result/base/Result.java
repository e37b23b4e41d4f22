/*
 * Base for calculator result screens that fill a caller-supplied container with row views. The
 * constructor stores the container, converts the input into a CalcOutput through
 * InsureFundResultConverter, and then calls setOutput and setViewsValue. Subclasses therefore run
 * both before their own constructor bodies and field initializers. Each add helper builds one
 * module view and appends it to the container, so rows appear in call order.
 */
package com.ixtetix.calc.lib.result.base;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.lib.resultModules.ContentResultModule;
import com.ixtetix.calc.lib.resultModules.FirstHeadResultModule;
import com.ixtetix.calc.lib.resultModules.LabelResultModule;
import com.ixtetix.calc.lib.resultModules.NoteResultModule;
import com.ixtetix.calc.lib.resultModules.NumberResultModule;
import com.ixtetix.calc.lib.resultModules.SecondHeadResultModule;

import lib.self.resource.ResourceHelper;
import lib.self.util.NumberUtil;

public abstract class Result {
	/**
	 * Same values as ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
	 */
	protected static final int MATCH_PARENT = -1;
	protected static final int WRAP_CONTENT = -2;
	private ViewGroup mDecorView;
	
	/**
	 * 在构造方法中调用，保存计算得到的结果
	 */
	protected abstract void setOutput(CalcOutput output);
	
	/**
	 * 在保存结果后调用，根据结果添加具体的结果视图
	 */
	protected abstract void setViewsValue();
	
	public Result(BaseInput input, ViewGroup decorView) {
		// Must be assigned before setViewsValue runs, since every add helper appends to this
		// container.
		mDecorView = decorView;
		CalcOutput output = InsureFundResultConverter.convert(input);
		setOutput(output);
		setViewsValue();
	}
	
	/**
	 * 获取String资源
	 */
	protected String getString(int id) {
		return ResourceHelper.getString(id);
	}
	
	/**
	 * Formats the value through NumberUtil with 2 as the decimal count; the subclasses use it for
	 * the amounts they display.
	 */
	protected String limitDouble2Dcimal(double d) {
		return NumberUtil.formatDecimal(d, 2);
	}
	
	protected ViewGroup getDecorView() {
		return mDecorView;
	}
	
	protected void addContentValues(String name, String value) {
		ContentResultModule view = new ContentResultModule();
		view.setName(name);
		view.setValue(value);
		mDecorView.addView(view.getView());
	}

	/**
	 * Like addContentValues, but uses a number row with a trailing unit label such as 元.
	 */
	protected void addContentValuesNumber(String name, String value, String unit) {
		NumberResultModule view = new NumberResultModule();
		view.setName(name);
		view.setValue(value);
		view.setUnit(unit);
		mDecorView.addView(view.getView());
	}
	
	protected void addFirstTitleValues(String name, String value) {
		FirstHeadResultModule view = new FirstHeadResultModule();
		view.setName(name);
		view.setValue(value);
		mDecorView.addView(view.getView());
	}

	protected void addSecondTitleValues(String name, String value) {
		SecondHeadResultModule view = new SecondHeadResultModule();
		view.setName(name);
		view.setValue(value);
		mDecorView.addView(view.getView());
	}
	
	protected void addLabelContent(String content) {
		LabelResultModule view = new LabelResultModule();
		view.setLabel(content);
		mDecorView.addView(view.getView());
	}
	
	/**
	 * Takes no text because NoteResultModule supplies its own fixed note.
	 */
	protected void addLabelNote() {
		NoteResultModule view = new NoteResultModule();
		mDecorView.addView(view.getView());
	}
}
