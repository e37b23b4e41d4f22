/*
 * Narrows ViewHolderAdapter to lists that use a single item layout. The type-aware hooks are final
 * and forward to simpler ones that drop itemType or pos, and the view type is fixed at 0 out of a
 * count of 1. Subclasses supply only the layout id, the holder and refreshView; initView is
 * optional.
 */
package lib.self.adapter;

import android.view.View;

import java.util.List;

/**
 * Description：List适配器基类
 */
public abstract class BaseListAdapter<T, VH extends ExpandableListDelegate> extends ViewHolderAdapter<T, VH> {


    public BaseListAdapter() {
        super();
    }

    public BaseListAdapter(List<T> mList) {
        super(mList);
    }

    @Override
    public final int getConvertViewResId(int itemType) {
        return getConvertViewResId();
    }

    @Override
    protected final void initView(int pos, VH vh, int itemType) {
        initView(pos, vh);
    }

    /**
     * Empty by default, so subclasses override it only when a holder needs one-time setup.
     */
    protected void initView(int pos, VH vh) {
    }

    @Override
    protected final void refreshView(int pos, VH vh, int itemType) {
        refreshView(pos, vh);
    }

    protected abstract void refreshView(int pos, VH vh);

    @Override
    protected final VH initViewHolder(View view, int pos) {
        return initViewHolder(view);
    }

    /**
     * 初始化ViewHolder
     */
    protected abstract VH initViewHolder(View view);

    public abstract int getConvertViewResId();

    /**
     * This must stay below getViewTypeCount, because list views require each type to be in the
     * range 0 to count minus 1.
     */
    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }
}
