/*
 * Load-result callback with empty defaults, so subclasses override only the events they need.
 */
package lib.self.network.image;

public class ImageCallback {
    public void onSizeReady(ImageSize imageSize) {
    }

    public void onFailed() {
    }
}
