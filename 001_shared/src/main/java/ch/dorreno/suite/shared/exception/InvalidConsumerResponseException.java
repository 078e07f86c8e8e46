/*
 * Unchecked exception with a message, so callers need not declare or catch it.
 */
package ch.dorreno.suite.shared.exception;

public class InvalidConsumerResponseException extends RuntimeException {

    public InvalidConsumerResponseException(String message) {
        super(message);
    }
}
