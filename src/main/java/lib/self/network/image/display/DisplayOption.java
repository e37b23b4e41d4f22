package lib.self.network.image.display;

/**
 * Base type for the display options applied when an image is loaded.
 */
public abstract class DisplayOption {
}
