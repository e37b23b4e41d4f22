package lib.self.network.image.display;

/**
 * The image as it is, uncut.
 */
public class DefaultDisplayOption extends DisplayOption {
}
