/*
 * Gathers, in four nested holders, the view ids, layouts, styleable attributes and animation that
 * lib.self classes use. Each constant takes its value from the generated resource field of the
 * same name, so code can name these resources through Res instead of the generated class.
 */
package lib.self;

/**
 * The resources lib.self's own classes use, by their R values.
 */
public class Res {

    /**
     * View ids; each field has the same name as the resource id it takes its value from.
     */
    public static class IdRes {
        public static final int base_modify_layout_footer = R.id.base_modify_layout_footer;
        public static final int base_modify_layout_header = R.id.base_modify_layout_header;
        public static final int base_modify_layout_items = R.id.base_modify_layout_items;
        public static final int base_modify_scroll_view = R.id.base_modify_scroll_view;
        public static final int content_header_view = R.id.content_header_view;
        public static final int flat_bar = R.id.flat_bar;
        public static final int group_listview = R.id.group_listview;
        public static final int pos = R.id.pos;
        public static final int progress_view = R.id.progress_view;
        public static final int realPos = R.id.realPos;
        public static final int sr_list_layout = R.id.sr_list_layout;
        public static final int sr_list_view = R.id.sr_list_view;
        public static final int sr_recycler_layout = R.id.sr_recycler_layout;
        public static final int sr_recycler_view = R.id.sr_recycler_view;
        public static final int webview_ex_progress_bar = R.id.webview_ex_progress_bar;
        public static final int webview_ex_wv = R.id.webview_ex_wv;
    }

    /**
     * Layout resources. group_listview appears both here as a layout and in IdRes as a view id.
     */
    public static class ContentLayoutIds {
        public static final int activity_items = R.layout.activity_items;
        public static final int activity_webview_ex = R.layout.activity_webview_ex;
        public static final int dialog_loading = R.layout.dialog_loading;
        public static final int failed_view = R.layout.failed_view;
        public static final int group_listview = R.layout.group_listview;
        public static final int sr_list_layout = R.layout.sr_list_layout;
        public static final int sr_recycler_layout = R.layout.sr_recycler_layout;
    }

    /**
     * In Android's styleable scheme, anim_arc_view and corner_view are attribute arrays, and each
     * field prefixed with one of those names is an index into a TypedArray obtained with that
     * array.
     */
    public static class Styleables {
        public static final int[] anim_arc_view = R.styleable.anim_arc_view;
        public static final int anim_arc_view_arc_drawBg = R.styleable.anim_arc_view_arc_drawBg;
        public static final int anim_arc_view_arc_startAngle = R.styleable.anim_arc_view_arc_startAngle;
        public static final int anim_arc_view_arc_strokeBgColor = R.styleable.anim_arc_view_arc_strokeBgColor;
        public static final int anim_arc_view_arc_strokeColor = R.styleable.anim_arc_view_arc_strokeColor;
        public static final int anim_arc_view_arc_strokeWidth = R.styleable.anim_arc_view_arc_strokeWidth;
        public static final int anim_arc_view_arc_sweepAngle = R.styleable.anim_arc_view_arc_sweepAngle;
        public static final int anim_arc_view_arc_useAnim = R.styleable.anim_arc_view_arc_useAnim;
        public static final int[] corner_view = R.styleable.corner_view;
        public static final int corner_view_corner_radius = R.styleable.corner_view_corner_radius;
        public static final int corner_view_corner_strokeColor = R.styleable.corner_view_corner_strokeColor;
        public static final int corner_view_corner_strokeWidth = R.styleable.corner_view_corner_strokeWidth;
        public static final int corner_view_corner_useStroke = R.styleable.corner_view_corner_useStroke;
    }

    /**
     * Animation resources; rotate_infinite is the only entry.
     */
    public static class Anims {
        public static final int rotate_infinite = R.anim.rotate_infinite;
    }
}
