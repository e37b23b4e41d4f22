package lib.self.adapter.interfaces;

import android.view.View;

/**
 * Click on a view inside an adapter row, reported with the row's position.
 */
public interface OnAdapterClickListener {
    void onAdapterClick(int position, View v);
}
