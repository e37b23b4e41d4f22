/*
 * Static arithmetic for the loan calculator's ranges, fees and chart angles, plus helpers that
 * copy a fetched user profile into app state and preferences.
 */
package com.ixtetix.quickloan.loandetail;

import android.app.Activity;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.api2.UserApi;
import com.ixtetix.quickloan.api2.UserInfoApi;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.model.keys.RangeKeys;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import lib.hd.b.config.DefaultConfig;

import java.util.ArrayList;

public class LoanCalculator {

    public static RangeKeys calcRange(float amount, float rate, RangeKeys ranges) {
        float max = ranges.getFloat(RangeKeys.RangeField.max);
        float min = ranges.getFloat(RangeKeys.RangeField.min);

        // With amount 1000, rate 0.01 and max 12, interest is 1.01*1000*12/2 = 6060, so the result
        // is (1000+6060)/0.01 = 706000; the int cast drops any fraction.
        float maxResult = (amount + calcInterest(amount, rate, max)) / rate;
        float minResult = (amount + calcInterest(amount, rate, min)) / rate;

        RangeKeys result = new RangeKeys();
        result.save(RangeKeys.RangeField.max, (int) maxResult);
        result.save(RangeKeys.RangeField.min, (int) minResult);

        return result;
    }

    private static float calcInterest(float amount, float rate, float months) {
        return (1 + rate) * amount * months / 2.0f;
    }

    public static int getMaxAmount() {
        ArrayList<String> amounts = DefaultConfig.getInstance().getKeyG();
        // Takes the last config entry times 10000, so "50" gives 500000; an empty list or a
        // non-numeric entry throws.
        return Integer.valueOf(amounts.get(amounts.size() - 1)) * 10000;
    }

    public static int getMaxTermMonths() {
        ArrayList<String> timees = DefaultConfig.getInstance().getKeyI();
        // Takes the last entry times 12, so "5" gives 60.
        return Integer.valueOf(timees.get(timees.size() - 1)) * 12;
    }

    public static float calcRatio(float value, float total) {
        // Returns 0 when either input is 0, which avoids dividing by zero. Otherwise it returns
        // value plus fees over total, so 100 of 200 gives 130.91/200 = 0.65455.
        if (value == 0.0f || total == 0.0)
            return 0.0f;
        return withFees(value) / total;
    }

    public static float feeOf(float value) {
        // For 100: r1 is 130, then 130 + 0.91 - 100 = 30.91.
        float r1 = value * 0.3f + value;
        return r1 + r1 * 0.007f - value;
    }

    public static float withFees(float value) {
        return value + feeOf(value);
    }

    public static int toDegrees(float ratio) {
        // A ratio of 0.5 gives 180; the int cast truncates.
        return (int) (360 * ratio);
    }

    public static void saveUserProfile(UserInfoApi userInfoApi, Activity activity) {
        UserProfile profile = userInfoApi.getValue();
        // Without a profile nothing is stored, not even the personal or company info.
        if (profile != null) {
            App.setUser(profile);

            if (userInfoApi.getPersonalInfo() != null) {
                LoanPrefs.getInstance().save("key_person",
                        userInfoApi.getPersonalInfo());
            }

            if (userInfoApi.getEnterpriseInfo() != null) {
                LoanPrefs.getInstance().save("key_company",
                        userInfoApi.getEnterpriseInfo());
            }
        }
    }

    public static void saveProfileFromResponse(UserApi response, Activity activity) {
        saveUserProfile(response.getUserInfo(), activity);
    }
}
