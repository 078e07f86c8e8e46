package ch.dorreno.suite.shared;

/**
 * enum for description of severity of a notification
 *
 */
public enum NotificationSeverity {

    //	possible values
    Info, Warning, Error

}
