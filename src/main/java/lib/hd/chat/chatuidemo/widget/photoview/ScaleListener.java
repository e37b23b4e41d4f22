/*
 * Passes each pinch step's scale factor and focus point x and y to detector.listener.onScale, and
 * accepts every gesture start.
 */
package lib.hd.chat.chatuidemo.widget.photoview;

import android.view.ScaleGestureDetector;

/**
 * Hands each pinch step of the platform scale detector to the detector's gesture listener.
 */
class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    final VersionedGestureDetector detector;

    ScaleListener(VersionedGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        detector.listener.onScale(scaleDetector.getScaleFactor(), scaleDetector.getFocusX(),
                scaleDetector.getFocusY());
        // Returning true tells ScaleGestureDetector that the step was consumed, so the next factor
        // is measured from this step rather than from the start of the gesture.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        // Returning true accepts every pinch; returning false would make the detector ignore the
        // gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}
