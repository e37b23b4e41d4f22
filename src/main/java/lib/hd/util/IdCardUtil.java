/*
 * Returns an error message for a Chinese resident ID number, or an empty string if it passes. It
 * checks the 15- or 18-character format, the birth date held inside the number, and, for 18
 * characters, the final check character.
 */
package lib.hd.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号码校验 (GB 11643: 18 位带校验码, 或旧的 15 位)
 */
public class IdCardUtil {

    private static final int[] KWeights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String KCheckCodes = "10X98765432";

    /**
     * 校验身份证号码
     *
     * @return 错误说明, 号码有效时为空串
     */
    public static String validate(String idCard) {
        // This runs before trimming, so input made only of spaces gets the length message.
        if (idCard == null || idCard.length() == 0) {
            return "身份证号码不能为空";
        }
        String id = idCard.trim().toUpperCase(Locale.US);
        String birth;
        if (id.length() == 18) {
            if (!id.substring(0, 17).matches("\\d{17}") || !id.substring(17).matches("[0-9X]")) {
                return "身份证号码格式错误";
            }
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            if (!id.matches("\\d{15}")) {
                return "身份证号码格式错误";
            }
            // The 15-digit form carries a two-digit year, which is always read as 19yy.
            birth = "19" + id.substring(6, 12);
        } else {
            return "身份证号码长度应为15位或18位";
        }

        if (!isValidBirthday(birth)) {
            return "身份证号码出生日期无效";
        }

        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * KWeights[i];
            }
            // The weighted digit sum modulo 11 indexes KCheckCodes; for example, remainder 2
            // expects 'X'.
            if (KCheckCodes.charAt(sum % 11) != id.charAt(17)) {
                return "身份证号码校验码错误";
            }
        }
        return "";
    }

    /** yyyyMMdd, a real date, not in the future */
    private static boolean isValidBirthday(String birth) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // Non-lenient parsing rejects a day such as February 30. Today's date is allowed, and
            // the string comparison admits only years from 1900 on.
            return !date.after(new Date()) && birth.compareTo("1900") > 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
