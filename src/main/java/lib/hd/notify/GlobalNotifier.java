/*
 * Process-wide event bus for app-wide events, built the same way as ContactNotifier. A single
 * lazily created instance holds a listener list guarded by its own monitor. dispatch and
 * dispatchEmpty call every non-null listener synchronously on the calling thread, in registration
 * order.
 */
package lib.hd.notify;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局消息通知
 */
public final class GlobalNotifier {

    /**
     * 广播事件
     */
    public static enum GlobalEvent {
        /**
         * The constants carry no data; any payload travels as the Object passed to dispatch, and
         * receivers tell events apart only by the constant.
         */
        main_show_me,
        main_show_ord,
        main_me_show_red_dot,
        main_show_free_order,
        view_pager_switch,
        login_conflict,
        login_change_data,
        window_ad_content,
        discovery_guide,
        ms_finish_create_shop,
        ms_finish_product,
        ms_finish_user_edit,
        ms_refresh,
        ms_main_refresh,
        ms_marketing_barcode_refresh,
        order_track_refresh,
        order_list_refresh,
        order_list_all_refresh,
        main_finish,
        main_show_customer,
        main_show_make_money,
        homepage_order_number,
        refresh_user_info,
        /** 刷新新手任务--店铺 */
        refresh_newcomer_task_ms,
        /** 刷新新手任务--实名认证 */
        refresh_newcomer_task_authentication,
        refresh_homepage_banner,
        finish_guide,
        finish_order_in_time_list,
        force_refresh_chat_list,
        tao_list_refresh,
        refresh_interact_square,
        auto_order_data,
        order_filing,// 订单库
        import_filing,
        ms_filing,
        order_all,
        ms_all,
        import_all,
        order_red,
		h5_sign_in,
		home_page_refresh_tab_push,
		homepage_tip,
		/**保存图片*/
		save_img,
		coupon,
		show_red_dot,
		/**隐藏小红点*/
		hide_red_dot,
		/**停止录音*/
		stop_record,
		/**分享调用*/
		instance_shared,
		refresh_faqs_list,
		refresh_lp_list,
		refresh_lp_detail,
		refresh_ms_lsit,
		log_out,
		finish_loan,
		finish_loan_submit,
		refresh_photos,
		anchor_violation,
		/**保险金额*/
		insurance_money,
        close, ins_get_data_from_net,refresh_ins_detail
	}

    /**
     * 全局消息通知接口
     */
    public static interface GlobalListener {
        /**
         * 发生全局通知事件
         */
        public void onGlobalNotify(GlobalEvent event, Object data);
    }

    private static GlobalNotifier instance;

    /**
     * Created on first use and shared afterwards, so every caller works on the same listener list.
     */
    public static GlobalNotifier getInstance() {
        if (instance == null) {
            instance = new GlobalNotifier();
        }
        return instance;
    }

    private List<GlobalListener> listeners;

    private GlobalNotifier() {
        this.listeners = new ArrayList<GlobalListener>();
    }

    /**
     * 添加全局消息通知监听器
     */
    public synchronized void addListener(GlobalListener listener) {
        // Duplicates and null are accepted; a null entry is skipped at dispatch and a duplicate is
        // notified once per entry.
        this.listeners.add(listener);
    }

    /**
     * 删除全局消息通知监听器
     */
    public synchronized void removeListener(GlobalListener listener) {
        // Removes only the first entry equal to the argument; an absent listener leaves the list
        // unchanged.
        this.listeners.remove(listener);
    }

    /**
     * 发送全局通知事件
     */
    public synchronized void dispatch(GlobalEvent event, Object data) {
        // Callbacks run while this instance's lock is held, so another thread calling add, remove
        // or dispatch waits until every listener returns; a callback on the same thread may
        // re-enter these methods.
        for (int i = 0; i < this.listeners.size(); i++) {
            GlobalListener listener = this.listeners.get(i);
            if (listener != null) {
                listener.onGlobalNotify(event, data);
            }
        }
    }

    /**
     * 发送不带数据的全局通知事件
     */
    public synchronized void dispatchEmpty(GlobalEvent event) {
        // Same as dispatch with null data, so listeners receiving these events must accept a null
        // data argument.
        for (int i = 0; i < this.listeners.size(); i++) {
            GlobalListener listener = this.listeners.get(i);
            if (listener != null) {
                listener.onGlobalNotify(event, null);
            }
        }
    }
}
