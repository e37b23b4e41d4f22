/*
 * A dialog with four font-size choices and a cancel button. Each choice writes an integer under
 * the key "font_size" in FontPrefs and closes the dialog. The stored values rise in steps of 25:
 * 100, 125, 150 and 175 for small, middle, large and super large.
 */
package com.ixtetix.quickloan.activity.popup;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.prefs.FontPrefs;

import lib.hd.activity.base.BaseDialogActivity;

public class SetFontActivity extends BaseDialogActivity {

    private FontPrefs fontConfig;

    @Override
    public int getContentViewId() {
        return R.layout.popup_set_font;
    }

    @Override
    public void initData() {
        fontConfig = FontPrefs.getInstance();
    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViewsValue() {
        setOnClickListener(R.id.popup_tv_font_small);
        setOnClickListener(R.id.popup_tv_font_middle);
        setOnClickListener(R.id.popup_tv_font_large);
        setOnClickListener(R.id.popup_tv_font_super_large);
        setOnClickListener(R.id.popup_tv_cancel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_tv_font_small:
                // The value is saved before finish(), so the choice is stored even though the
                // dialog closes right away.
                fontConfig.save("font_size", Integer.valueOf(100));
                finish();
                break;

            case R.id.popup_tv_font_middle:
                fontConfig.save("font_size", Integer.valueOf(125));
                finish();
                break;

            case R.id.popup_tv_font_large:
                fontConfig.save("font_size", Integer.valueOf(150));
                finish();
                break;

            case R.id.popup_tv_font_super_large:
                fontConfig.save("font_size", Integer.valueOf(175));
                finish();
                break;

            case R.id.popup_tv_cancel:
                // Cancel closes without changing the saved size.
                finish();
                break;
        }
    }
}
