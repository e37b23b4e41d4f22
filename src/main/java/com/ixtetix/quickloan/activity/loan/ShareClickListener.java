/*
 * Opens DetailSharePopup for the product shown in LPDetailActivity. It passes the product's url
 * and name, an empty image and the share text. It does nothing until detailInfo is loaded, and it
 * logs share_product before opening.
 */
package com.ixtetix.quickloan.activity.loan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixtetix.quickloan.activity.popup.DetailSharePopup;
import com.ixtetix.quickloan.model.keys.LoanProductKeys;

class ShareClickListener
        implements View.OnClickListener
{

    final LPDetailActivity activity;

    ShareClickListener(LPDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0)
    {
        if (activity.detailInfo == null)
            return;
        activity.trackEvent("share_product");
        Intent intent = new Intent(activity.getApplicationContext(), DetailSharePopup.class);
        intent.putExtra("share_url", activity.detailInfo.getString(LoanProductKeys.LoanProductField.url));
        intent.putExtra("share_image", "");
        intent.putExtra("share_title", activity.detailInfo.getString(LoanProductKeys.LoanProductField.name));
        String content = activity.detailInfo.getString(LoanProductKeys.LoanProductField.apply_s);
        // TextUtils.isEmpty treats null as empty, so a null or empty apply_s falls back to the
        // fixed sentence.
        intent.putExtra("share_content", TextUtils.isEmpty(content) ? "我正在使用「快借APP」申请贷款，全国各大银行正规贷款一站搜索~" : content);
        activity.startActivity(intent);
    }
}
