/*
 * Base for dialogs that share a half-dimmed, cancellable setup and report confirm or cancel
 * presses through one ButtonListener held for subclasses.
 */
package lib.hd.dialog;

import android.content.Context;

import lib.self.ex.dialog.DialogEx;

/**
 * 继承Dialog基类
 */
public abstract class BaseDialog extends DialogEx {
    /**
     * Null until setListener is called, so subclasses must check it before use.
     */
    protected ButtonListener listener;

    public BaseDialog(Context context) {
        super(context);
        setDimAmount(0.5f);//背景半透明
        setCancelable(true);//默认可以通过返回键关闭dialog
        setCanceledOnTouchOutside(true);//默认可以通过点击外部关闭dialog
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    public enum ButtonType {
        confirm, cancel
    }

    public interface ButtonListener {
        void onButtonClick(ButtonType type);
    }

}
