/*
 * Checked exception holding just a message, so callers must declare it.
 */
package ch.dorreno.suite.shared.exception;

public class FloodProtectionException extends Exception {
	public FloodProtectionException(String message) {
        super(message);
    }
}
