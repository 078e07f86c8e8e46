/*
 * Lists three fault categories as plain constants with no extra data.
 */
package ch.dorreno.suite.shared;

public enum FaultCode {

    NOT_accepted, NOT_plausible, NOT_valid

}
