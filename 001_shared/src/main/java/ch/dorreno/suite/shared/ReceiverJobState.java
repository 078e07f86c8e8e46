/*
 * Job states with fixed integer codes from 0 to 5. get turns a stored code back into its state
 * through a map filled from every constant when the enum class initializes, and it returns null
 * for an unmatched code such as 6.
 */
package ch.dorreno.suite.shared;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReceiverJobState {

	Processing(0),
	Success(1),
	Ignored(2),
	Delayed(3),
	Error(4),
	Discarded(5);

    private ReceiverJobState(int code) {
		this.code = code;
	};

    private int code;

    public static ReceiverJobState get(int code) {
        return LOOKUP.get(code);
    }

    private static final Map<Integer, ReceiverJobState> LOOKUP = new HashMap<Integer, ReceiverJobState>();

    static {
        for (ReceiverJobState s : EnumSet.allOf(ReceiverJobState.class)) {
            LOOKUP.put(s.getCode(), s);
        }
    }

    public int getCode() {
        return code;
    }
}
