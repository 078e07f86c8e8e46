/*
 * Subclass of ApplicationException that can be built with or without a message.
 */
package ch.dorreno.suite.shared.exception;

public class NotFoundException extends ApplicationException {
	public  NotFoundException () {
		super ();
	}
	
	public  NotFoundException (String string) {
		super (string);
	}
}
