package lib.self.view.wheel;

/**
 * Told when an item row of the wheel is tapped.
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
