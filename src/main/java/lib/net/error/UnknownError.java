/*
 * Error subtype whose constructors each delegate straight to the matching NetworkError
 * constructor.
 */
package lib.net.error;

public class UnknownError extends NetworkError {

    public  UnknownError() {
        super();
    }

    public UnknownError(String message) {
        super(message);
    }

    public UnknownError(int code, String message) {
        super(code, message);
    }
}
