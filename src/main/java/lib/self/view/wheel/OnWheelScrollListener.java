package lib.self.view.wheel;

/**
 * Told when the wheel starts scrolling and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
