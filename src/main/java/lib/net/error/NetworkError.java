/*
 * Base error passed to callbacks, holding an integer code and a message; the shorter constructors
 * default the code to 0 and the message to an empty string.
 */
package lib.net.error;

public class NetworkError {

    private int code;

    private String message = "";

    public NetworkError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public NetworkError() {
        this(0, "");
    }

    public NetworkError(String message) {
        this(0, message);
    }

    public NetworkError(int code) {
        this(code, "");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override public String toString() {
        return message;
    }
}
