/*
 * Applies each load request to a Fresco drawee view by first updating the view's hierarchy
 * (placeholder, failure image and rounding) and then building a new drawee controller for the URL
 * and swapping it in. Hierarchy changes persist across loads, so a failure image or rounding set
 * by one call stays in place for later calls unless a later call overwrites it. A load listener is
 * created the first time a non-null callback is set and is attached to every controller built
 * after that.
 */
package lib.self.network.image.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import lib.self.network.image.ImageCallback;
import lib.self.network.image.display.CircleOption;
import lib.self.network.image.display.RadiusOption;
import lib.self.network.image.display.DisplayOption;

public class FrescoController extends ImageController {

    /**
     * A single builder is reused for every load, and each bindController call sets its old
     * controller, listener and URI again before building.
     */
    private PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
    private ControllerListener listener;
    SimpleDraweeView view;
    /**
     * Records whether an earlier load set a placeholder, so that a load with id 0 clears the
     * placeholder only when one is present.
     */
    private boolean placeholderSet;


    public FrescoController(Context context, ImageView imageView) {
        super(context, imageView);
        // The cast throws a ClassCastException unless the given view is a SimpleDraweeView.
        this.view = (SimpleDraweeView) imageView;

        // Center-crop is the scale type for every image this controller shows.
        this.view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
    }

    @Override
    public void load(String url, @DrawableRes int defaultImageResId, DisplayOption option,
                     int widgetResourceId) {
        // The placeholder is set on every load with a non-zero id; an id of 0 clears it.
        if (defaultImageResId != 0) {
            view.getHierarchy().setPlaceholderImage(defaultImageResId);
            placeholderSet = true;
        } else if (placeholderSet) {
            view.getHierarchy().setPlaceholderImage((Drawable) null);
            placeholderSet = false;
        }
        // NO_RESOURCE leaves the previous failure image in place, and no path in this method
        // clears it.
        if (widgetResourceId != NO_RESOURCE) {
            view.getHierarchy().setFailureImage(widgetResourceId);
        }

        if (option != null) {
            // Any other DisplayOption subclass falls through and leaves the rounding unchanged.
            if (option instanceof CircleOption) {
                RoundingParams roundingParams =
                        view.getHierarchy().getRoundingParams();
                // Existing rounding params are reused so their other settings survive, and only
                // the circle flag is switched on.
                if (roundingParams == null) {
                    roundingParams = RoundingParams.asCircle();
                } else {
                    roundingParams.setRoundAsCircle(true);
                }
                view.getHierarchy().setRoundingParams(roundingParams);
            } else if (option instanceof RadiusOption) {
                RadiusOption radiusOption = (RadiusOption) option;
                RoundingParams roundingParams =
                        view.getHierarchy().getRoundingParams();
                // For example, new RadiusOption() yields corners of 15f. The circle flag is
                // cleared so that a view loaded earlier with CircleOption switches back to rounded
                // corners.
                if (roundingParams == null) {
                    roundingParams = RoundingParams.fromCornersRadius((float) radiusOption.getRadius());
                } else {
                    roundingParams.setRoundAsCircle(false);
                    roundingParams.setCornersRadius((float) radiusOption.getRadius());
                }
                view.getHierarchy().setRoundingParams(roundingParams);
            }
        }
        bindController(url);
    }

    @Override
    public void setCallback(ImageCallback callback) {
        super.setCallback(callback);
        // The listener is built only once because it reads the callback through this controller's
        // field, so replacing the callback needs no new listener.
        if (callback != null && listener == null) {
            listener = new ImageLoadListener(FrescoController.this);
        }
    }

    /**
     * setOldController lets Fresco reuse the view's current controller; listener is still null if
     * no callback was ever set, in which case no listener is attached.
     */
    private void bindController(String url) {
        AbstractDraweeController controller = builder
                .setOldController(view.getController())
                .setControllerListener(listener)
                .setUri(url)
                .build();
        view.setController(controller);
    }

    @Override
    public void prefetch(String url) {
        // Fetches into the bitmap memory cache only, independent of this controller's view,
        // placeholder and listener.
        Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(Uri.parse(url)), null);
    }
}
