/*
 * Checked exception that carries only a message string and no cause.
 */
package ch.dorreno.suite.shared.exception;

public class DecryptException extends Exception {
	public DecryptException (String string) {
		super (string);
	}
}
