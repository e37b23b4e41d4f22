package lib.self.ex.dialog;

/**
 * A loading dialog that is a full dialog (DialogEx), as activities return from initLoadingDialog.
 */
public interface LoadingDialogEx extends LoadingDialog {
}
