package ch.dorreno.suite.shared.exception;

/**
 * Checked exception raised when a component cannot load its resources at startup.
 */
public class InitializationException extends Exception {
	public InitializationException(String message, Throwable cause) {
		super(message, cause);
	}
}
