package ch.dorreno.suite.shared;

/**
 * enum representing the possible values for Job.state
 *
 */
public enum JobState {

    //possible values
    Working, Finished

}
