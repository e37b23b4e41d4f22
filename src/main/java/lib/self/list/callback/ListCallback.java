/*
 * Contract for pushing items of type T into a bound list view and reporting its paging, loading,
 * error and completion states.
 */
package lib.self.list.callback;

import android.view.View;

import java.util.List;

public interface ListCallback<T> {
	void bindView(View view);

	void setItems(List<T> list);

	void addItems(List<T> list);

	void reset();

	void refresh();

	boolean hasMore();

	void showLoading();

	void hideLoading();

	void onError();

	void onComplete();
}
