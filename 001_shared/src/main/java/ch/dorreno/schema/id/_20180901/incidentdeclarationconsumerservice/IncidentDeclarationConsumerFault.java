package ch.dorreno.schema.id._20180901.incidentdeclarationconsumerservice;

import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.IncidentDeclarationConsumerFaultType;

/** Fault of the 20180901 incident declaration consumer service, carrying its fault type. */
public class IncidentDeclarationConsumerFault extends Exception {

	private final IncidentDeclarationConsumerFaultType faultInfo;

	public IncidentDeclarationConsumerFault(String message, IncidentDeclarationConsumerFaultType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public IncidentDeclarationConsumerFaultType getFaultInfo() {
		return faultInfo;
	}
}
