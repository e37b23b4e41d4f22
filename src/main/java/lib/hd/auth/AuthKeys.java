package lib.hd.auth;

/**
 * Signing keys the app carries itself.
 */
public class AuthKeys {

    /** Signs the fixed auth_uid of requests sent before a user is known. */
    public static String uidSignKey = "hd_default_uid_sign_key";
}
