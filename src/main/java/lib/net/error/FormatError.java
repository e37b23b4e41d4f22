/*
 * Network error carrying only a message, with its code left at 0.
 */
package lib.net.error;

public class FormatError extends NetworkError {

    public FormatError(String message) {
        super(message);
    }
}
