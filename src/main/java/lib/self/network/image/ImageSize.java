/*
 * Width and height of a loaded image, as passed to ImageCallback.onSizeReady.
 */
package lib.self.network.image;

public interface ImageSize {
    int getWidth();

    int getHeight();
}
