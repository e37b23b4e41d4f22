/*
 * Groups string constants for HTTP header names, header values and a MIME type into nested
 * classes, so callers write forms such as NetworkConstants.Headers.CONTENT_TYPE.
 */
package lib.net.request;

public class NetworkConstants {

    /**
     * The nested classes are inner, not static, but Java allows them static final String fields
     * initialised by literals, and these are reachable without any instance.
     */
    public class Mime {
        public static final String OCTET_STREAM = "application/octet-stream";
    }

    public class Headers {
        public static final String USER_AGENT = "User-Agent";
        public static final String CONTENT_LENGTH = "Content-Length";
        public static final String CONTENT_TYPE = "Content-Type";
        public static final String CONTENT_ENCODING = "Content-Encoding";
        public static final String ACCEPT_ENCODING = "Accept-Encoding";
        public static final String ENCODING_GZIP = "gzip";
        public static final String ENCODING_IDENTITY = "identity";

        public static final String ACCEPT_RANGES = "Accept-Ranges";
        public static final String RANGE_BYTES = "bytes";
        public static final String CONTENT_RANGE = "Content-Range";
    }

}
