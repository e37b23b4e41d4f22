/*
 * Multi-select Done button. It refuses an empty selection with a toast. When both header grids
 * exist it saves the selection with request 2, whose success handler returns the result; otherwise
 * it returns the joined ids, the names and selectedCities at once and finishes.
 */
package lib.hd.activity.city;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 完成按钮
 */
class DoneClickListener implements View.OnClickListener {

    final CitiesListActivity activity;

    DoneClickListener(CitiesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedAdapter.isEmpty()) {
            activity.showToast("请至少添加一个城市");
            return;
        }

        if (activity.hasHotHeader() && activity.hasFocusHeader()) {
            activity.requestType = 2;
            activity.showLoadingDialog();
            activity.getDataFromNet();
        } else {
            Intent intent = new Intent();
            intent.putExtra("zone_ids", activity.getZoneIds());
            intent.putExtra("zone_names", activity.getZoneNames());
            intent.putExtra("selected_cities", activity.selectedCities);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
