/*
 * Push payload model keyed by MessageKey; each constant names one stored value, written with save
 * and read with getInt or getString in BaseIntentService.
 */
package lib.hd.getui;

import lib.self.model.BaseModel;

public class PushMessage extends BaseModel<PushMessage.MessageKey> {

	public static enum MessageKey {
		type, content, device_code,
		menu, val, uid, did, o_uid,link, id,no_push,os_type,is_enterprise,is_c,
		title,ticker_text,bg_color,icon,start_time,end_time,last_click_time,show_day,is_click,
		text,getui_json, is_has_dh,is_h5_parmars,
		share_link,
		share_title,
		share_image_link,
		share_content,


	}

}
