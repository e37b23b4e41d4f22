/*
 * A separator row with no label or divider: binding and divider refresh do nothing, and its check
 * passes.
 */
package com.ixtetix.quickloan.form.item;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

/**
 * 分隔条
 */
public class SplitFormItem extends FormItem {
	@Override
	public Enum getType() {
		return getType2();
	}

	@Override
	public FormItemType getType2() {
		return FormItemType.split;
	}

	@Override
	public boolean check() {
		return true;
	}

	@Override
	protected void bindView(LoanItemHolder holder) {
	}

	@Override
	protected void refreshLine(LoanItemHolder holder) {
	}

}
