/*
 * Forwards each DataSetObserver onChanged notification to the owner's adapterView by calling
 * onDataSetChanged; invalidation is not overridden, so it is not forwarded.
 */
package lib.self.list;

import android.database.DataSetObserver;

class ChangeObserver extends DataSetObserver {
    final ExpandableAdapterImpl owner;

    ChangeObserver(ExpandableAdapterImpl owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onChanged() {
    	owner.adapterView.onDataSetChanged();
    }

}
