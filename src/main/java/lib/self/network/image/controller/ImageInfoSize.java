/*
 * Adapts the ImageInfo of a finished Fresco load to the ImageSize interface passed to callbacks,
 * with each getter reading straight from the wrapped info on every call.
 */
package lib.self.network.image.controller;

import com.facebook.imagepipeline.image.ImageInfo;

import lib.self.network.image.ImageSize;

class ImageInfoSize implements ImageSize {
    final ImageLoadListener listener;
    final ImageInfo info;

    ImageInfoSize(ImageLoadListener listener, ImageInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return this.info.getWidth();
    }

    @Override
    public int getHeight() {
        return this.info.getHeight();
    }
}
