/*
 * Lists the user's loan applications from UserInfo items in item_my_loan_apply rows. bindLoan
 * fills in the company, time, amount, term and a status label, and registers the status area for
 * clicks through the base adapter. mStatusDefaultColors is shared by every row the adapter binds.
 */
package com.ixtetix.quickloan.adapter2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.UserInfo;
import com.ixtetix.quickloan.adapter.holder.common.MyLoanApplyHolder;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * @Description 我的借款申请适配器
 */
public class MyLoanApplyAdapter extends BaseListAdapter {

	/**
	 * Holds the status view's text colours as inflated. They are captured on the first bind,
	 * before any colour is changed, and reused to reset recycled rows.
	 */
	private ColorStateList mStatusDefaultColors;
	
	@Override
	protected ExpandableListDelegate initViewHolder( View convertView ) {

		return createViewHolder(convertView);
	}

	@Override
	protected void refreshView( int groupPos, ExpandableListDelegate holder) {

		bindLoan( groupPos, ( MyLoanApplyHolder ) holder );
	}
	
	@Override
	public int getConvertViewResId() {

		return R.layout.item_my_loan_apply;
	}
	
	protected void bindLoan( int groupPos, MyLoanApplyHolder holder ) {

		final UserInfo info = (UserInfo) getItem( groupPos );
		
		holder.getTitle().setText( info.getString( UserInfo.UserField.use_company ) );
		// The time and seconds fields are joined with a newline, so the cell shows them on two
		// lines.
		holder.getTime().setText( info.getString( UserInfo.UserField.time ) + "\n" + info.getString( UserInfo.UserField.seconds ) );
		holder.getMoney().setText( info.getString( UserInfo.UserField.money ) );
		holder.getMonth().setText( info.getString( UserInfo.UserField.month ) );

		TextView status = holder.getStatus();
		if (mStatusDefaultColors == null) {
			mStatusDefaultColors = status.getTextColors();
		}
		// is_turn picks the status text. The in-service branch sets the global blue; the other
		// branch restores the layout's default colour.
		if (info.getBoolean(UserInfo.UserField.is_turn)) {
			status.setText("状态：服务中");
			status.setTextColor(App.ct().getResources().getColor(R.color.blue_global));
		} else {
			status.setText("状态：已提交");
			status.setTextColor(mStatusDefaultColors);
		}
		
		// The listener is registered on every bind with the current position, so a recycled row
		// reports the item it now shows.
		setOnViewClickListener(groupPos, holder.getStatusLayout());
	}

	protected MyLoanApplyHolder createViewHolder( View convertView ) {

		return new MyLoanApplyHolder(convertView);
	}
}
