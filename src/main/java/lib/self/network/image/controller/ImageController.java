/*
 * Base for image loaders bound to one ImageView that keeps the context, the view and the current
 * callback, and leaves loading to subclasses. load receives the URL, placeholder id, display
 * option and failure-image id, with NO_RESOURCE meaning no failure image. prefetch does nothing
 * unless a subclass overrides it.
 */
package lib.self.network.image.controller;

import android.content.Context;
import android.widget.ImageView;

import lib.self.network.image.ImageCallback;
import lib.self.network.image.display.DisplayOption;

public abstract class ImageController {

    /**
     * Passed as widgetResourceId in place of a resource id to mean that no failure image is
     * requested.
     */
    public static final int NO_RESOURCE = -999;
    private Context context;
    private ImageView imageView;

    /**
     * Read directly by the load listener on each event; null means load results are ignored.
     */
    protected ImageCallback callback;

    public ImageController(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    protected Context getContext() {
        return context;
    }

    protected ImageView getImageView() {
        return imageView;
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    public abstract void load(String url, int defaultImageResId, DisplayOption option,
                              int widgetResourceId);

    public void prefetch(String url) {

    }
}
