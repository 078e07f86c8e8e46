/*
 * Exposes an operation's namespace, name and two version strings; an enum implementing it inherits
 * name().
 */
package ch.dorreno.suite.shared.bi;

public interface IOperation {
	String getNamespace();
	
	String name();
	
	String getVersion();

	String getStandardMajorVersion();
}
