/*
 * Forwards Fresco load events for a FrescoController's view to that controller's current
 * ImageCallback, reading the callback field on each event so later setCallback calls take effect
 * without a new listener.
 */
package lib.self.network.image.controller;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import lib.self.network.image.ImageSize;

class ImageLoadListener extends BaseControllerListener<ImageInfo> {

    final FrescoController controller;

    ImageLoadListener(FrescoController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (controller.view == null|| controller.callback== null) {
            return;
        }
        // Without ImageInfo there is no size to report, so onSizeReady is skipped rather than
        // called with empty values.
        if (imageInfo == null) {
            return;
        }
        ImageSize size = new ImageInfoSize(this, imageInfo);
        controller.callback.onSizeReady(size);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // Failures are dropped silently when no callback is set.
        if (controller.view == null || controller.callback == null){
            return;
        }
        controller.callback.onFailed();
    }
}
