/*
 * Renders MessageItem messages into my_news_item rows. bindNews sets the divider and arrow
 * visibility from the message type and status, then fills in the content, a formatted date and a
 * title chosen by type.
 */
package com.ixtetix.quickloan.adapter2;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.MessageItem;
import com.ixtetix.quickloan.adapter.holder.common.MyNewsHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * @Description 我的消息列表适配器
 */
public class MyNewsAdapter extends BaseListAdapter {
	
	@Override
	protected ExpandableListDelegate initViewHolder(View convertView ) {
		
		return createViewHolder(convertView);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void refreshView(int groupPos, ExpandableListDelegate holder) {

		bindNews( groupPos, ( MyNewsHolder ) holder );
	}
	
	@Override
	public int getConvertViewResId() {

		return R.layout.my_news_item;
	}
	
	@SuppressLint("SimpleDateFormat")
	protected void bindNews(int pos, MyNewsHolder holder) {

		final MessageItem item = (MessageItem) getItem(pos);
		
		final int msgType = item.getInt( MessageItem.MessageItemField.msg_type );

		// Type 3 hides both the divider and the arrow. Other types show the divider and show the
		// arrow only while msg_status is 0. Each branch sets visibility explicitly because rows
		// are recycled.
		if( msgType == 3 ) {

			goneView( holder.getDivider() );
			goneView( holder.getArrow() );
		}
		else {

			showView( holder.getDivider() );

			int status = item.getInt(MessageItem.MessageItemField.msg_status);
			if (status == 0) {
				showView(holder.getArrow());
			} else {
				goneView(holder.getArrow());
			}
		}
		
		holder.getInfo().setText( item.getString( MessageItem.MessageItemField.msg_content ) );
		
		// msg_ctime is in seconds and is scaled to milliseconds before formatting; for example, 60
		// becomes 60000. A new formatter is created on each bind and uses the device's default
		// locale and time zone.
		final long time = item.getLong(MessageItem.MessageItemField.msg_ctime);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		String date = simpleDateFormat.format(new Date(time * 1000));
		holder.getTime().setText( date );
		
		final int type = item.getInt(MessageItem.MessageItemField.msg_type);
		switch (type) {
			case 1:
				holder.getTitle().setText("问答信息");
				break;
			case 2:
			case 3:
				holder.getTitle().setText("系统信息");
				break;
		}
	}
	
	protected MyNewsHolder createViewHolder(View convertView ) {
		
		return new MyNewsHolder(convertView);
	}
}
