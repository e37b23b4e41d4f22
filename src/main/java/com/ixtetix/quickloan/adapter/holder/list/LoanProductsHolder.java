/*
 * Holds a row of an expandable loan product list whose layout carries both group (father) and
 * child parts. The group parts are the name, icon and divider; the child parts are the content,
 * people count and button text. Each getter looks its view up by id through the base delegate and
 * casts it to the widget type it returns.
 */
package com.ixtetix.quickloan.adapter.holder.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

public class LoanProductsHolder extends ExpandableListDelegate {
	public LoanProductsHolder(View view) {
		super(view);
	}

	public TextView getFatherNameText() {
		return (TextView) getView(R.id.loan_products_father_name);
	}

	public ImageView getFatherImage() {
		return (ImageView) getView(R.id.loan_products_imageview_father_src);
	}

	public View getFatherDivider() {
		return getView(R.id.loan_products_imageview_father_divider);
	}

	public TextView getChildContentText() {
		return (TextView) getView(R.id.loan_products_child_content);
	}

	public TextView getChildPeopleCountText() {
		return (TextView) getView(R.id.loan_products_child_people_count);
	}

	public TextView getChildButtonText() {
		return (TextView) getView(R.id.loan_products_child_btn);
	}
}
