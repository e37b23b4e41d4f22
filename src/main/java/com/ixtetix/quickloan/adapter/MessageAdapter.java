package com.ixtetix.quickloan.adapter;

import com.ixtetix.quickloan.adapter2.MyNewsAdapter;
import com.ixtetix.quickloan.bean.MessageInfo;
import com.ixtetix.quickloan.bean.MessageInfo.MessageField;
import com.ixtetix.quickloan.bean.MessageItem;
import com.ixtetix.quickloan.bean.MessageItem.MessageItemField;

/**
 * The message center's rows: MyNewsAdapter's rows, fed with the MessageInfo items the message
 * list parses. Each item is shown through a MessageItem with the same field values.
 */
public class MessageAdapter extends MyNewsAdapter {

    @Override
    public Object getItem(int position) {
        MessageInfo info = (MessageInfo) super.getItem(position);
        MessageItem item = new MessageItem();
        for (MessageItemField field : MessageItemField.values()) {
            item.save(field, info.getObject(MessageField.valueOf(field.name())));
        }
        return item;
    }
}
