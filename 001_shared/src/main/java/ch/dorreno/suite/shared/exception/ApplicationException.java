package ch.dorreno.suite.shared.exception;

/**
 * Checked base exception of the application's own failures.
 */
public class ApplicationException extends Exception {
	public ApplicationException() {
		super();
	}

	public ApplicationException(String string) {
		super(string);
	}
}
