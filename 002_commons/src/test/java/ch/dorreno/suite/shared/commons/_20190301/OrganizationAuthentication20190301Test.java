/*
 * Checks that JAXBUtils20190301.marshal chooses the right root element and namespace for a service
 * request, a consumer request and a consumer fault. Each one is read back with
 * JAXBUtils.unMarshallString using the service (OAST) or consumer (OACST) context from
 * Constants20190301, and the value's type is checked.
 */
package ch.dorreno.suite.shared.commons._20190301;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumercontainer.OrganizationAuthenticationConsumerFaultType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumercontainer.RegisterOrganizationConsumerRequestType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumerservice.OrganizationAuthenticationConsumerFault;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.SignCertificateRequestType;
import ch.dorreno.suite.shared._20190301.Constants20190301;
import ch.dorreno.suite.shared.utils.JAXBUtils;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

/** Marshals 20190301 organisation authentication messages and reads them back. */
class OrganizationAuthentication20190301Test {

	/**
	 * The namespaces differ only in their suffix: "ServiceTypes" for service messages and
	 * "ConsumerServiceTypes" for consumer messages.
	 */
	private static final String NS = "http://www.dorreno.ch/schema/oa/20190301/OrganizationAuthentication";

	private static JAXBElement<?> roundTrip(Object o, JAXBContext context) throws Exception {
		// The marshal result's toString gives the XML text that is unmarshalled, and the cast
		// takes the wrapping element from the result.
		return (JAXBElement<?>) JAXBUtils.unMarshallString(JAXBUtils20190301.marshal(o).toString(), context);
	}

	@Test
	void marshalsServiceConsumerAndFault() throws Exception {
		// An empty request object is enough to check the element name, namespace and value type.
		JAXBElement<?> service = roundTrip(new SignCertificateRequestType(), Constants20190301.JAXB_CONTEXT_OAST);
		assertEquals(NS + "ServiceTypes", service.getName().getNamespaceURI());
		assertEquals("SignCertificate", service.getName().getLocalPart());
		assertInstanceOf(SignCertificateRequestType.class, service.getValue());

		JAXBElement<?> consumer = roundTrip(new RegisterOrganizationConsumerRequestType(), Constants20190301.JAXB_CONTEXT_OACST);
		assertEquals("RegisterOrganizationConsumer", consumer.getName().getLocalPart());
		assertInstanceOf(RegisterOrganizationConsumerRequestType.class, consumer.getValue());

		// The fault exception is what gets marshalled, yet the element read back holds the fault
		// type. So marshal writes the exception's fault info under the fault element name.
		OrganizationAuthenticationConsumerFault fault = new OrganizationAuthenticationConsumerFault("denied", new OrganizationAuthenticationConsumerFaultType());
		JAXBElement<?> faultElement = roundTrip(fault, Constants20190301.JAXB_CONTEXT_OACST);
		assertEquals(NS + "ConsumerServiceTypes", faultElement.getName().getNamespaceURI());
		assertEquals("OrganizationAuthenticationConsumerFault", faultElement.getName().getLocalPart());
		assertInstanceOf(OrganizationAuthenticationConsumerFaultType.class, faultElement.getValue());
	}
}
