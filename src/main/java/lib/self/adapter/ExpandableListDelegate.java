package lib.self.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * View holder of one row: child views are looked up once by id and then kept.
 */
public class ExpandableListDelegate {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ExpandableListDelegate(View convertView) {
        this.convertView = convertView;
    }

    public View getConvertView() {
        return convertView;
    }

    public View findViewById(int id) {
        return convertView.findViewById(id);
    }

    public View getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = convertView.findViewById(id);
            views.put(id, v);
        }
        return v;
    }
}
