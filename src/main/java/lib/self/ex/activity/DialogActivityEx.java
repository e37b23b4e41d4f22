package lib.self.ex.activity;

import android.os.Bundle;

/**
 * An activity shown as a dialog, without a title bar. setAttrs sets up the window once the views
 * exist.
 */
public abstract class DialogActivityEx extends ActivityEx {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAttrs();
    }

    @Override
    public void initTitleBar() {
        getTitleBar().gone();
    }

    /**
     * Window size, position and animations.
     */
    protected void setAttrs() {
    }
}
