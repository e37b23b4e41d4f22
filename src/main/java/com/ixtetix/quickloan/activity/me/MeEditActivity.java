/*
 * Edits a single text value and returns it to the caller. The IDENTITY_KEY extra switches between
 * two modes, which differ only in the title and in whether the hint view shows. TEXT_KEY prefills
 * the field; when it is empty, HINT_TEXT_KEY becomes the hint. Submit returns the trimmed text
 * under CONTENT_KEY_2 with RESULT_OK and closes the screen.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.ParamKeys;

import lib.hd.activity.base.BaseActivity;
import lib.self.util.TextUtil;

public class MeEditActivity extends BaseActivity {

    private EditText contentInput;
    private View hintView;

    private boolean isIdCard;

    @Override
    public int getContentViewId() {
        return R.layout.activity_me_edit;
    }

    @Override
    public void initTitleBar() {
        getTitleBar().setLeftBackIcon(R.mipmap.title_back,
                (Activity) MeEditActivity.this);

        getTitleBar().setBackgroundResource(
                R.color.white);


        // Reads isIdCard, which initData sets, so the title matches the mode only if initData runs
        // before this method.
        if (!isIdCard) {
            getTitleBar().setMiddleText("姓名",
                    Color.BLACK);
        } else {
            getTitleBar().setMiddleText("身份证号",
                    Color.BLACK);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // A missing extra gives false, the mode with the hint view hidden.
        isIdCard = getIntent().getBooleanExtra(ParamKeys.IDENTITY_KEY, false);
    }

    @Override
    public void findViews() {
        contentInput = (EditText) findViewById(R.id.me_edit_ev_content);
        hintView = findViewById(R.id.me_edit_hint);
        setOnClickListener(R.id.me_edit_submit);
    }

    @Override
    public void setViewsValue() {
        String text = getIntent().getStringExtra(ParamKeys.TEXT_KEY);
        if (TextUtil.isEmpty((CharSequence) text)) {
            contentInput.setHint(getIntent().getStringExtra(ParamKeys.HINT_TEXT_KEY));
        } else {
            contentInput.setText(text);
        }

        if (!isIdCard) {
            goneView(hintView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.me_edit_submit:
                Intent intent = new Intent();
                // Leading and trailing spaces are trimmed; an empty field still returns RESULT_OK
                // with an empty string.
                intent.putExtra(ParamKeys.CONTENT_KEY_2, contentInput.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }
}
