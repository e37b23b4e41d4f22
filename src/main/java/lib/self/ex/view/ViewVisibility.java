/*
 * Helpers to show, hide or collapse a view, and to start an activity by class, optionally for a
 * result.
 */
package lib.self.ex.view;

import android.view.View;

public abstract interface ViewVisibility {
    public abstract void showView(View view);

    public abstract void hideView(View view);

    public abstract void goneView(View view);

    public abstract void startActivityForResult(Class<?> clazz, int requestCode);

    public abstract void startActivity(Class<?> clazz);

}
