package ch.dorreno.suite.shared;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * enum representing the possible values for Job.plausibilityState
 *
 */
public enum JobPlausibilityState {

    //	possible values
    ValidityPlausibilityChecking(0), Plausible(1), Fault(2);

    //Reverse-lookup map
    private static final Map<Integer, JobPlausibilityState> LOOKUP = new HashMap<Integer, JobPlausibilityState>();

    static {
        for (JobPlausibilityState s : EnumSet.allOf(JobPlausibilityState.class)) {
            // Codes must be unique; get returns null for a code with no constant, e.g. get(3).
            LOOKUP.put(s.getCode(), s);
        }
    }

    /** numeric code */
    private int code;

    private JobPlausibilityState(int code) {
        this.code = code;
    }

    /**
     * Returns a JobPlausibilityState from a given code
     *
     * @param code
     * @return
     */
    public static JobPlausibilityState get(int code) {
        return LOOKUP.get(code);
    }

    /**
     * @return the code
     */
    public int getCode() {
        return code;
    }

}
