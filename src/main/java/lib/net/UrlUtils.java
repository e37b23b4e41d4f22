/*
 * Builds URL query strings from name-value pairs, percent-encoding each name and value with
 * Android's Uri.encode and joining them with '&' and '='; appendQuery puts such a string after a
 * '?'.
 */
package lib.net;

import android.content.Context;
import android.net.Uri;

import lib.net.data.NameValuePair;

import java.util.List;

public class UrlUtils {
    public static final String EMPTY = "";

    private static final char QUERY_PREFIX = '?';
    private static final char PARAM_SEPARATOR = '&';
    private static final char KEY_VALUE_SEPARATOR = '=';

    public static void init(Context context){

    }

    public static String appendQuery(String baseUri, List<NameValuePair> params) {
        if (params == null || params.isEmpty()) {
            return baseUri;
        } else {
            return baseUri + QUERY_PREFIX + buildQuery(params);
        }
    }

    /**
     * Example: [(a,1),(b,2)] gives "a=1&b=2". Names and values are percent-encoded, so
     * [(kw,"a&b c")] gives "kw=a%26b%20c".
     */
    public static String buildQuery(List<NameValuePair> params) {
        if (params == null || params.isEmpty()) {
            return EMPTY;
        }

        StringBuilder paramSB = new StringBuilder();
        for (int pos = 0; pos < params.size(); pos++) {
            NameValuePair cur = params.get(pos);
            // The separator goes before every pair but the first, so no trailing '&' is left.
            if (pos != 0) {
                paramSB.append(PARAM_SEPARATOR);
            }
            paramSB.append(Uri.encode(cur.getName())).append(KEY_VALUE_SEPARATOR).append(Uri.encode(cur.getValue()));
        }
        return paramSB.toString();
    }
}
