/*
 * Maps the lib.self R identifiers that lib.hd's classes use onto same-named constants grouped by
 * resource type, so those classes reference AppResources instead of R. Each nested class mirrors
 * one R type (anim, color, drawable, id, layout, raw, string and styleable), and ResourceKey holds
 * a raw resource read by key. Every value is copied from its R field when the class initializes,
 * so a resource added for lib.hd needs both the resource itself and a matching line here.
 */
package lib.hd;

import lib.self.R;

/**
 * The resources lib.hd's own classes use, by their R values.
 */
public final class AppResources {

    /**
     * Animation ids; a name here without a matching R.anim field stops the build, so renaming a
     * resource means renaming its line too.
     */
    public static final class anim {
        public static final int hold = R.anim.hold;
        public static final int no_effct = R.anim.no_effct;
        public static final int push_bottom_in = R.anim.push_bottom_in;
        public static final int push_bottom_out = R.anim.push_bottom_out;
        public static final int push_top_in = R.anim.push_top_in;
        public static final int push_top_out = R.anim.push_top_out;
        public static final int slide_in_from_left = R.anim.slide_in_from_left;
        public static final int slide_out_to_right = R.anim.slide_out_to_right;
    }

    public static final class color {
        public static final int divider = R.color.divider;
    }

    /**
     * Drawable ids, copied the same way as every other group from the R field of the same name.
     */
    public static final class drawable {
        public static final int citylist_btn_close_selector = R.drawable.citylist_btn_close_selector;
        public static final int icon_marka = R.drawable.icon_marka;
        public static final int titlebar_icon_back_selector = R.drawable.titlebar_icon_back_selector;
        public static final int zhima_pointer = R.drawable.zhima_pointer;
    }

    /**
     * View ids used with findViewById; an id only resolves inside a layout that declares it, so
     * looking it up in a different layout returns null.
     */
    public static final class id {
        public static final int ad_iv_icon = R.id.ad_iv_icon;
        public static final int ad_iv_img = R.id.ad_iv_img;
        public static final int ad_tv_skip = R.id.ad_tv_skip;
        public static final int ad_window_iv_close = R.id.ad_window_iv_close;
        public static final int ad_window_iv_img = R.id.ad_window_iv_img;
        public static final int bmapView = R.id.bmapView;
        public static final int cities_header = R.id.cities_header;
        public static final int cities_list_side_bar = R.id.cities_list_side_bar;
        public static final int city_header_gv_focus = R.id.city_header_gv_focus;
        public static final int city_header_layout_focus = R.id.city_header_layout_focus;
        public static final int city_header_tv_focus_del = R.id.city_header_tv_focus_del;
        public static final int failed_view_tv_retry = R.id.failed_view_tv_retry;
        public static final int order_city_gv_hot = R.id.order_city_gv_hot;
        public static final int order_city_tv_position = R.id.order_city_tv_position;
        public static final int share_btn_cancel = R.id.share_btn_cancel;
        public static final int share_tv_qzone = R.id.share_tv_qzone;
        public static final int share_tv_sina = R.id.share_tv_sina;
        public static final int share_tv_wx = R.id.share_tv_wx;
        public static final int share_tv_wx_friend = R.id.share_tv_wx_friend;
        public static final int version_update_tv_cancel = R.id.version_update_tv_cancel;
        public static final int version_update_tv_content = R.id.version_update_tv_content;
        public static final int version_update_tv_title = R.id.version_update_tv_title;
        public static final int version_update_tv_update = R.id.version_update_tv_update;
        public static final int version_update_view_divider = R.id.version_update_view_divider;
        // city picker rows, photo cropper and photo popup
        public static final int city_tv_name = R.id.city_tv_name;
        public static final int city_iv_delete = R.id.city_iv_delete;
        public static final int set_portrait_photo_view = R.id.set_portrait_photo_view;
        public static final int set_portrait_v_cut = R.id.set_portrait_v_cut;
        public static final int cut_pic_tv_left = R.id.cut_pic_tv_left;
        public static final int cut_pic_tv_right = R.id.cut_pic_tv_right;
        public static final int popup_tv_cancel = R.id.popup_tv_cancel;
        public static final int popup_tv_select = R.id.popup_tv_select;
        public static final int popup_tv_take_photo = R.id.popup_tv_take_photo;
    }

    /**
     * Layout ids returned by getters such as getContentViewId and the adapters' convert-view
     * getters.
     */
    public static final class layout {
        public static final int activity_ad = R.layout.activity_ad;
        public static final int activity_ad_window = R.layout.activity_ad_window;
        public static final int activity_baidumap = R.layout.activity_baidumap;
        public static final int activity_cities_list = R.layout.activity_cities_list;
        public static final int activity_share = R.layout.activity_share;
        public static final int activity_version_update = R.layout.activity_version_update;
        public static final int city_header = R.layout.city_header;
        public static final int failed_view = R.layout.failed_view;
        public static final int city_group_item = R.layout.city_group_item;
        public static final int city_child_item = R.layout.city_child_item;
        public static final int city_grid_item = R.layout.city_grid_item;
        public static final int activity_cut_pic = R.layout.activity_cut_pic;
        public static final int popup_select_photo = R.layout.popup_select_photo;
    }

    /**
     * Raw resource id; it is a separate resource from ResourceKey.list_config, even though both
     * are R.raw entries.
     */
    public static final class raw {
        public static final int xindai_city_list_config = R.raw.xindai_city_list_config;
    }

    /**
     * String resource ids, turned into text through Resources.getString or a view's setText.
     */
    public static final class string {
        public static final int Making_sure_your_location = R.string.Making_sure_your_location;
        public static final int location_message = R.string.location_message;
        public static final int please_check = R.string.please_check;
        public static final int toast_error_fail2loadpic = R.string.toast_error_fail2loadpic;
    }

    /**
     * Styleable entries come in two kinds: an int[] of attribute ids for one declare-styleable
     * group, and int indexes into the TypedArray that obtainStyledAttributes returns for that
     * array.
     */
    public static final class styleable {
        /**
         * Attribute array for arc_view; the arc_view_* indexes below are positions within it and
         * are valid only with a TypedArray obtained from this array.
         */
        public static final int[] arc_view = R.styleable.arc_view;
        public static final int arc_view_arc_bigArc_strokeColor = R.styleable.arc_view_arc_bigArc_strokeColor;
        public static final int arc_view_arc_littleArc_strokeColor = R.styleable.arc_view_arc_littleArc_strokeColor;
        public static final int arc_view_arc_maxArc = R.styleable.arc_view_arc_maxArc;
        public static final int arc_view_arc_radius = R.styleable.arc_view_arc_radius;
        public static final int arc_view_arc_startArc = R.styleable.arc_view_arc_startArc;
        public static final int arc_view_arc_stroke_width = R.styleable.arc_view_arc_stroke_width;
        /**
         * Attribute array for line_gridview; its three line_gridview_* indexes follow the same
         * rule.
         */
        public static final int[] line_gridview = R.styleable.line_gridview;
        public static final int line_gridview_line_drawAll = R.styleable.line_gridview_line_drawAll;
        public static final int line_gridview_line_stroke_color = R.styleable.line_gridview_line_stroke_color;
        public static final int line_gridview_line_stroke_width = R.styleable.line_gridview_line_stroke_width;
    }

    /**
     * Raw resources that ListConfig reads by key.
     */
    public static final class ResourceKey {
        /**
         * Keyed lookup of a raw resource; the value is an ordinary R.raw id, like the entries in
         * raw.
         */
        public static final int list_config = R.raw.list_config;
    }
}
