/*
 * Adds nothing; its default constructor gives code 0 and an empty message.
 */
package lib.net.error;

public class ServerError extends NetworkError {
}
