package ch.dorreno.schema.oa._20190301.organizationauthenticationconsumerservice;

import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumercontainer.OrganizationAuthenticationConsumerFaultType;

/** Fault of the 20190301 organisation authentication consumer service, carrying its fault type. */
public class OrganizationAuthenticationConsumerFault extends Exception {

	private final OrganizationAuthenticationConsumerFaultType faultInfo;

	public OrganizationAuthenticationConsumerFault(String message, OrganizationAuthenticationConsumerFaultType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public OrganizationAuthenticationConsumerFaultType getFaultInfo() {
		return faultInfo;
	}
}
