package lib.self.ex.dialog;

/**
 * What a screen shows while it loads: the decor and the screen show and dismiss it.
 */
public interface LoadingDialog {

    void show();

    void dismiss();
}
