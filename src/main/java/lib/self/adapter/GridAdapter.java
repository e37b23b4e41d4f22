/*
 * Lays a flat item list out as rows of getColumnCount() items for a list view. getCount reports
 * rows, and getView builds or reuses a horizontal LinearLayout per row. That row is filled with
 * item views from the base adapter, each column taking an equal share of the screen width. When a
 * click listener is set, each item view is tagged with its row and list positions, and clicks are
 * reported through onViewClick.
 */
package lib.self.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import lib.self.Res;
import lib.self.layout.LayoutParamsFactory;

/**
 * 多列网格适配器
 */
public abstract class GridAdapter<T, VH extends ExpandableListDelegate> extends BaseListAdapter<T, VH> {
    private OnItemClickListener itemClickListener;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // With one column, the base adapter's view is the row itself, so its row and list
        // positions are equal.
        if (getColumnCount() == 1) {
            view = super.getView(position, convertView, parent);
            bindItemView(view, position, position);
        } else {
            view = buildRow(position, convertView, parent);
        }
        return view;
    }

    /**
     * 行
     */
    protected View buildRow(int position, View convertView, ViewGroup parent) {

        ViewGroup row = null;
        // A reused row keeps its children, and fillRow hands them back to the base adapter as
        // convert views.
        if (convertView != null && convertView instanceof ViewGroup) {
            row = (ViewGroup) convertView;
        } else {
            row = createRowLayout();
            row.setClickable(false);
            row.setFocusable(false);
        }
        row = fillRow(row, position);
        return row;
    }

    protected ViewGroup fillRow(ViewGroup row, int position) {
        // super.getCount is the item count, while this class's getCount returns rows.
        int itemCount = super.getCount();
        int childCount = row.getChildCount();
        for (int i = 0; i < getColumnCount(); i++) {
            // Example with 3 columns and 7 items: row 2 visits pos 6 and then pos 7, which equals
            // itemCount, so the last row is trimmed and the loop stops.
            int pos = getColumnCount() * position + i;
            if (pos == itemCount) {
                removeExtraViews(row, pos);
                break;
            } else if (pos > itemCount) {
                throw new UnknownError("unknowError");
            } else {
                View child = super.getView(pos, row.getChildAt(i), row);
                bindItemView(child, position, pos);
                // Children are attached only when the row does not hold exactly one per column, as
                // in a fresh row or one trimmed earlier. The first column clears stale children so
                // all are added again in order.
                if (childCount != getColumnCount()) {
                    if (i == 0 && childCount != 0) {
                        row.removeAllViews();
                    }
                    // Each column gets the screen width divided by the column count, e.g. 1080
                    // pixels over 3 columns is 360.
                    LinearLayout.LayoutParams params = LayoutParamsFactory.createLinearParams(getContext().getResources().getDisplayMetrics().widthPixels / getColumnCount(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    child.setFocusable(true);
                    child.setClickable(true);
                    // Blocking descendant focus keeps the item view itself as the focus and click
                    // target.
                    if (child instanceof ViewGroup) {
                        ((ViewGroup) child).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    }
                    row.addView(child, params);
                }
            }
        }
        return row;
    }

    private void removeExtraViews(ViewGroup row, int pos) {
        // For pos 7 and 3 columns, last is 0 (the index of the last filled column) and remain is
        // 2. Children at indexes 2 and 1 are removed.
        int last = (pos - 1) % getColumnCount();
        int remain = getColumnCount() - 1 - last;
        for (int i = 0; i < remain; i++) {
            View view = row.getChildAt(getColumnCount() - 1 - i);
            if (view != null) {
                row.removeView(view);
            }
        }
    }

    /**
     * 行容器
     */
    protected ViewGroup createRowLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        return layout;
    }

    /**
     * @param v
     * @param pos     row位置
     * @param realPos list position
     */
    private boolean bindItemView(View v, int pos, int realPos) {
        // Without a listener, no tags or click handler are set, and false is returned.
        if (itemClickListener == null) {
            return false;
        }
        v.setTag(Res.IdRes.pos, pos);
        v.setTag(Res.IdRes.realPos, realPos);
        setOnViewClickListener(realPos,v);
        return true;
    }

    protected abstract int getColumnCount();


    /**
     * 设置监听
     */
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    /**
     * 用与多栏展示row计算
     */
    @Override
    public int getCount() {
        // Rounds up so a partial last row counts, e.g. 7 items in 3 columns gives 3 rows.
        return (int) Math.ceil(super.getCount() * 1.0 / getColumnCount());
    }


    /**
     * pos is the row index and realPos the index in the item list.
     */
    public static interface OnItemClickListener {
        void onItemClick(int pos, int realPos);
    }


    @Override
    public void onViewClick(int realPos, View view) {
           if(itemClickListener != null){
               // The first argument is the row index stored in the view tag.
               itemClickListener.onItemClick((Integer) view.getTag(Res.IdRes.pos),realPos);
           }
    }
}
