package lib.self.adapter;

/**
 * Adapter a list screen shows, flat (ViewHolderAdapter) or grouped (GroupAdapter), with the
 * callbacks a grouped list runs when a group closes or opens.
 */
public interface ListAdapter<T, VH extends ExpandableListDelegate> extends AdapterEx<T, VH> {

    interface OnItemClickListener {
        void onGroupCollapse(int groupPosition);
    }

    interface ListScrollHelper {
        void onGroupExpand(int groupPosition);
    }
}
