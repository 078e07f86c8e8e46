package ch.dorreno.schema.id._20180901.incidentdeclarationservice;

import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.IncidentDeclarationFaultType;

/** Fault of the 20180901 incident declaration service, carrying its fault type. */
public class IncidentDeclarationFault extends Exception {

	private final IncidentDeclarationFaultType faultInfo;

	public IncidentDeclarationFault(String message, IncidentDeclarationFaultType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public IncidentDeclarationFaultType getFaultInfo() {
		return faultInfo;
	}
}
