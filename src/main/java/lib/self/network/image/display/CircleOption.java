/*
 * Marker option that makes the loaded image round as a circle.
 */
package lib.self.network.image.display;

public class CircleOption extends DisplayOption {
}
