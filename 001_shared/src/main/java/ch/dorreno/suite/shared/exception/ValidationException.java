/*
 * Checked exception whose only content is the message passed in.
 */
package ch.dorreno.suite.shared.exception;

public class ValidationException extends Exception {
	public ValidationException (String string) {
		super (string);
	}
}
