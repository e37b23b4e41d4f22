package lib.hd.auth;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import lib.self.Logger;
import lib.self.util.HexCodec;

/**
 * Request signatures: HMAC-SHA1 of the request time (auth_tms) under the device or user key, as
 * lower-case hex.
 */
public class SignUtils {

    private static final String TAG = "SignUtils";
    private static final String KAlgorithm = "HmacSHA1";
    private static final Charset KUtf8 = Charset.forName("UTF-8");

    /** auth_dsig: signed with the key from device registration. */
    public static String signDid(String tms, String key) {
        return sign(tms, key);
    }

    /** auth_usig: signed with the user's key. */
    public static String signUid(String tms, String key) {
        return sign(tms, key);
    }

    /**
     * Without a key (device not registered yet, nobody signed in) there is nothing to sign with,
     * and "" is sent.
     */
    private static String sign(String tms, String key) {
        if (key == null || key.length() == 0 || tms == null) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance(KAlgorithm);
            mac.init(new SecretKeySpec(key.getBytes(KUtf8), KAlgorithm));
            return HexCodec.bytesToHex(mac.doFinal(tms.getBytes(KUtf8)));
        } catch (Exception e) {
            Logger.errorException(TAG, e);
            return "";
        }
    }
}
