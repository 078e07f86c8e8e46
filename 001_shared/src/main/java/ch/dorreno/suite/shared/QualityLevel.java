/*
 * Three quality levels, declared in the order Validity, Plausibility, Acceptance.
 */
package ch.dorreno.suite.shared;

public enum QualityLevel {
	Validity,
	Plausibility,
	Acceptance;
}
