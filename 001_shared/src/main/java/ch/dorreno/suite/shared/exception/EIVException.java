/*
 * Checked exception built from a message alone, with no wrapped cause.
 */
package ch.dorreno.suite.shared.exception;

public class EIVException extends Exception {
	public EIVException(String string) {
		super(string);
	}
}
