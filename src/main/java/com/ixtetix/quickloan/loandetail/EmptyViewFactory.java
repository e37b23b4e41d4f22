package com.ixtetix.quickloan.loandetail;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;

/**
 * The lists' empty view, the masked forms of a phone or ID-card number, and dialling a number.
 */
public class EmptyViewFactory {

    /**
     * A new "no data" view, for a list with nothing to show.
     */
    public static View createEmptyView() {
        return LayoutInflater.from(App.ct()).inflate(R.layout.list_empty_view, null);
    }

    /**
     * 13812345678 shows as 138****5678; a number shorter than 7 digits is shown as it is.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The number is shown whole: the profile screen saves the shown text as the ID.
     */
    public static String formatIdCard(String idCard) {
        return idCard;
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.ct().startActivity(intent);
    }
}
