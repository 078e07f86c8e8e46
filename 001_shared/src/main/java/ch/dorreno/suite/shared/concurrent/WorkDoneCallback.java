/*
 * Single-method hook that signals finished work, carrying no result or error.
 */
package ch.dorreno.suite.shared.concurrent;

public interface WorkDoneCallback {
	public void finished ();
}
