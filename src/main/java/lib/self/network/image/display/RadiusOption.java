/*
 * Option for rounded corners, with a radius of 15 unless the constructor is given another value.
 */
package lib.self.network.image.display;

public class RadiusOption extends DisplayOption {

    private int radius = 15;

    public RadiusOption() {
    }

    public RadiusOption(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }
}
