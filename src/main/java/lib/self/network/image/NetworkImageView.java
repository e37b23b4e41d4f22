/*
 * An image view that loads images from URLs through the Fresco pipeline and hands every request to
 * the FrescoController that each constructor creates. Every setImageUrl and
 * setImageUrlWithResource overload funnels into controller.load, filling in 0 for no placeholder,
 * null for no display option and NO_RESOURCE when no failure image is given. initFresco must run
 * before any instance is built, because the controller takes its builder from Fresco at
 * construction. clearCaches and prefetchImage act on the same process-wide pipeline.
 */
package lib.self.network.image;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import lib.self.network.image.controller.FrescoController;
import lib.self.network.image.controller.ImageController;
import lib.self.network.image.display.DisplayOption;

public class NetworkImageView extends SimpleDraweeView {

    private ImageController controller;

    public NetworkImageView(Context context) {
        super(context);
        init(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Called from all three constructors, so each instance has its controller before any load or
     * listener call.
     */
    private void init(Context context) {
        controller = new FrescoController(context, this);
    }

    public void setImageUrl(String url) {
        setImageUrl(url, 0, null);
    }

    public void setImageUrl(String url, DisplayOption option) {
        setImageUrl(url, 0, option);
    }

    public void setImageUrl(String url, @DrawableRes int defaultImageResId) {
        setImageUrl(url, defaultImageResId, null);
    }

    public void setImageUrl(String url, @DrawableRes int defaultImageResId, DisplayOption option) {
        // NO_RESOURCE leaves the failure image that the view's hierarchy already has.
        controller.load(url, defaultImageResId, option, ImageController.NO_RESOURCE);
    }

    /**
     * resourceId becomes the failure image shown when the URL fails to load; note that it comes
     * first in these overloads, ahead of the URL.
     */
    public void setImageUrlWithResource(int resourceId, String url) {
        setImageUrlWithResource(resourceId, url, 0, null);
    }

    public void setImageUrlWithResource(int resourceId, String url, DisplayOption option) {
        setImageUrlWithResource(resourceId, url, 0, option);
    }

    public void setImageUrlWithResource(int resourceId, String url, @DrawableRes int defaultImageResId) {
        setImageUrlWithResource(resourceId, url, defaultImageResId, null);
    }

    public void setImageUrlWithResource(int resourceId, String url, @DrawableRes int defaultImageResId,
                                        DisplayOption option) {
        controller.load(url, defaultImageResId, option, resourceId);
    }

    /**
     * Once a non-null callback has been set, the controller's load listener exists and stays
     * attached to later loads; a later null callback only silences it.
     */
    public void setListener(ImageCallback callback) {
        controller.setCallback(callback);
    }

    /**
     * Configures the global Fresco pipeline with a disk cache under cacheDir, a memory cache
     * capped at maxMemoryCacheSize bytes, downsampling and request logging; a null cacheDir
     * returns without initializing Fresco at all.
     */
    public static void initFresco(Context context, String cacheDir, int maxMemoryCacheSize) {
        if (cacheDir == null) {
            return;
        }
        DiskCacheConfig config = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(new File(cacheDir))
                .build();
        MemoryCacheSupplier supplier = new MemoryCacheSupplier(
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE),
                maxMemoryCacheSize);
        Set<RequestListener> listeners = new HashSet<>();
        listeners.add(new RequestLoggingListener());
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig
                .newBuilder(context)
                .setMainDiskCacheConfig(config)
                .setBitmapMemoryCacheParamsSupplier(supplier)
                .setDownsampleEnabled(true)
                .setRequestListeners(listeners)
                .build();
        // Must happen before any NetworkImageView is created, since each one asks Fresco for a
        // controller builder.
        Fresco.initialize(context, imagePipelineConfig);
    }

    public static void clearCaches(Context context) {
        // Clears the shared pipeline's caches, which affects every view, not only one.
        Fresco.getImagePipeline().clearCaches();
    }

    /**
     * Loads url into the bitmap memory cache without displaying it, so a later setImageUrl with
     * the same URL can be served from memory.
     */
    public void prefetchImage(String url) {
        controller.prefetch(url);
    }
}
