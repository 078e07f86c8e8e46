/*
 * Fault types with fixed integer codes from 0 to 3, converted both ways. getCode gives the number,
 * and get looks a number up in a map built from all constants at class initialization, returning
 * null for an unknown code such as 4.
 */
package ch.dorreno.suite.shared;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReceiverJobStateFaultType {

	None(0),
	Soap(1),
	Fault(2),
	Maintenance(3);

    private ReceiverJobStateFaultType(int code) {
		this.code = code;
	};

    private int code;

    public static ReceiverJobStateFaultType get(int code) {
        return LOOKUP.get(code);
    }

    private static final Map<Integer, ReceiverJobStateFaultType> LOOKUP = new HashMap<Integer, ReceiverJobStateFaultType>();

    static {
        for (ReceiverJobStateFaultType s : EnumSet.allOf(ReceiverJobStateFaultType.class)) {
            LOOKUP.put(s.getCode(), s);
        }
    }

    public int getCode() {
        return code;
    }
}
