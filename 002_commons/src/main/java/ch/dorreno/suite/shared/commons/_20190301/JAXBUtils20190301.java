/*
 * Serializes an organization authentication message object (ping, interoperability check,
 * registration, certificate signing or renewal, or fault) into XML text held in a StringWriter.
 * The single static method tests the argument's runtime type against a fixed list of generated
 * schema types. It wraps a matching object in its root JAXBElement through the matching generated
 * ObjectFactory, then marshals it with a marshaller built from one of two shared JAXB contexts in
 * Constants20190301. Service-side types use the first context and consumer-side types the second,
 * whose output is indented. A null or unrecognised argument yields an empty writer.
 */
package ch.dorreno.suite.shared.commons._20190301;

import ch.dorreno.schema.common._20180901.common.CheckInteroperabilityResponseType;
import ch.dorreno.schema.common._20180901.common.CheckInteroperabilityType;
import ch.dorreno.schema.common._20180901.common.PingConsumerResponseType;
import ch.dorreno.schema.common._20180901.common.PingConsumerType;
import ch.dorreno.schema.common._20180901.common.PingResponseType;
import ch.dorreno.schema.common._20180901.common.PingType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumercontainer.GetResultFromOrganizationRegistrationConsumerRequestType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumercontainer.GetResultFromOrganizationRegistrationConsumerResponseType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumercontainer.OrganizationAuthenticationConsumerFaultType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumercontainer.RegisterOrganizationConsumerRequestType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumercontainer.RegisterOrganizationConsumerResponseType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationconsumerservice.OrganizationAuthenticationConsumerFault;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.GetResultFromOrganizationRegistrationRequestType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.GetResultFromOrganizationRegistrationResponseType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.OrganizationAuthenticationFaultType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.RegisterOrganizationRequestType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.RegisterOrganizationResponseType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.RenewCertificateRequestType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.RenewCertificateResponseType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.SignCertificateRequestType;
import ch.dorreno.schema.oa._20190301.organizationauthenticationcontainer.SignCertificateResponseType;
import ch.dorreno.suite.shared._20190301.Constants20190301;

import java.io.StringWriter;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Stateless helper with only a static method; each call builds its own marshallers and factories,
 * so concurrent calls share nothing but the two JAXB contexts from Constants20190301.
 */
public class JAXBUtils20190301 {

    /**
     * Create a xml doc from the supplied object
     * @param xmlObject Object to marshal
     * @return buffer containing the xml representation
     * @throws JAXBException
     */
	public static StringWriter marshal(Object xmlObject) throws JAXBException {
		// Marshaller for the service-side types, created from the shared context on every call. No
		// properties are set on it, so XML from the service-side branches keeps JAXB's default
		// unformatted output.
		Marshaller marshaller = Constants20190301.JAXB_CONTEXT_OAST.createMarshaller();
		
		// The service-types factory's create methods wrap a bare value in a JAXBElement that
		// carries the root element name, so the marshaller can write a complete document for it.
		ch.dorreno.schema.oa._20190301.organizationauthenticationservicetypes.ObjectFactory objectFactory = new ch.dorreno.schema.oa._20190301.organizationauthenticationservicetypes.ObjectFactory();
		
		// One writer serves both groups of checks below. Each check is a separate if rather than
		// an else-if chain, so every branch whose type matches appends to this writer in order. If
		// none match, it stays empty.
		StringWriter stringWriter = new StringWriter();
		
		// handle ping
		if (xmlObject instanceof PingType) {
            
            // A null argument fails every instanceof test, so no branch runs and the method
            // returns the empty writer instead of throwing.
            JAXBElement<PingType> jaxbElement = objectFactory.createPing((PingType)xmlObject);
            
		    marshaller.marshal(jaxbElement, stringWriter);
		}
		
		// Responses get their own response element from the factory, so a request and its response
		// produce different root elements even if their contents look alike.
		if (xmlObject instanceof PingResponseType) {
            
            JAXBElement<PingResponseType> jaxbElement = objectFactory.createPingResponse((PingResponseType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
		
		// Interoperability check messages go through the same service-side marshaller and factory
		// as the ping pair above.
		if (xmlObject instanceof CheckInteroperabilityType) {
            
            JAXBElement<CheckInteroperabilityType> jaxbElement = objectFactory.createCheckInteroperability((CheckInteroperabilityType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
        
        if (xmlObject instanceof CheckInteroperabilityResponseType) {
            
            JAXBElement<CheckInteroperabilityResponseType> jaxbElement = objectFactory.createCheckInteroperabilityResponse((CheckInteroperabilityResponseType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
        
        // Organization registration request; the returned text is the request wrapped in the
        // registration element from the service-types factory.
        if (xmlObject instanceof RegisterOrganizationRequestType) {
            
            JAXBElement<RegisterOrganizationRequestType> jaxbElement = objectFactory.createRegisterOrganization((RegisterOrganizationRequestType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
        
        if (xmlObject instanceof RegisterOrganizationResponseType) {
            
            JAXBElement<RegisterOrganizationResponseType> jaxbElement = objectFactory.createRegisterOrganizationResponse((RegisterOrganizationResponseType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
		
        // Polling request for a registration's outcome, marshalled through the same service-side
        // path as the other request types.
        if (xmlObject instanceof GetResultFromOrganizationRegistrationRequestType) {
            
            JAXBElement<GetResultFromOrganizationRegistrationRequestType> jaxbElement = objectFactory.createGetResultFromOrganizationRegistration((GetResultFromOrganizationRegistrationRequestType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
        
        if (xmlObject instanceof GetResultFromOrganizationRegistrationResponseType) {
            
            JAXBElement<GetResultFromOrganizationRegistrationResponseType> jaxbElement = objectFactory.createGetResultFromOrganizationRegistrationResponse((GetResultFromOrganizationRegistrationResponseType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
        
        // Certificate signing request and response follow the same wrap-then-marshal pattern with
        // the service-side factory.
        if (xmlObject instanceof SignCertificateRequestType) {
            
            JAXBElement<SignCertificateRequestType> jaxbElement = objectFactory.createSignCertificate((SignCertificateRequestType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
        
        if (xmlObject instanceof SignCertificateResponseType) {
            
            JAXBElement<SignCertificateResponseType> jaxbElement = objectFactory.createSignCertificateResponse((SignCertificateResponseType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
        
        // Certificate renewal messages are handled like signing messages but wrapped in the
        // renewal elements.
        if (xmlObject instanceof RenewCertificateRequestType) {
            
            JAXBElement<RenewCertificateRequestType> jaxbElement = objectFactory.createRenewCertificate((RenewCertificateRequestType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
        
        if (xmlObject instanceof RenewCertificateResponseType) {
            
            JAXBElement<RenewCertificateResponseType> jaxbElement = objectFactory.createRenewCertificateResponse((RenewCertificateResponseType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
        
        // Service-side fault payloads become a fault element. Unlike the consumer group, there is
        // no branch here for an exception wrapper of this fault type.
        if (xmlObject instanceof OrganizationAuthenticationFaultType) {
            
            JAXBElement<OrganizationAuthenticationFaultType> jaxbElement = objectFactory.createOrganizationAuthenticationFault((OrganizationAuthenticationFaultType)xmlObject);
            
            marshaller.marshal(jaxbElement, stringWriter);
        }
		
		// Second marshaller, built from the consumer context. It is created on every call, even
		// when a service-side branch has already written output.
		Marshaller marshallerConsumer = Constants20190301.JAXB_CONTEXT_OACST.createMarshaller();
		// Indentation is switched on only for this marshaller, so consumer-side XML comes out
		// formatted while service-side XML does not.
		marshallerConsumer.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		
	    // Consumer-side factory whose create methods supply the root element names for the
	    // consumer container types checked below.
	    ch.dorreno.schema.oa._20190301.organizationauthenticationconsumerservicetypes.ObjectFactory objectFactoryConsumer = new ch.dorreno.schema.oa._20190301.organizationauthenticationconsumerservicetypes.ObjectFactory();
		
		
		// handle ping
	    
	    if (xmlObject instanceof PingConsumerType) {
            
            // Consumer ping types come from the common schema package but are wrapped with the
            // consumer factory, so they get consumer element names.
            JAXBElement<PingConsumerType> jaxbElement = objectFactoryConsumer.createPingConsumer((PingConsumerType)xmlObject);
            
            marshallerConsumer.marshal(jaxbElement, stringWriter);
        }
        
        if (xmlObject instanceof PingConsumerResponseType) {
            
            JAXBElement<PingConsumerResponseType> jaxbElement = objectFactoryConsumer.createPingConsumerResponse((PingConsumerResponseType)xmlObject);
            
            marshallerConsumer.marshal(jaxbElement, stringWriter);
        }
		
		
		// handle register organization
		
		if (xmlObject instanceof RegisterOrganizationConsumerRequestType) {
            
            // Consumer registration request, wrapped in the consumer registration element and
            // written with the formatted marshaller.
            JAXBElement<RegisterOrganizationConsumerRequestType> jaxbElement = objectFactoryConsumer.createRegisterOrganizationConsumer((RegisterOrganizationConsumerRequestType)xmlObject);
            
            marshallerConsumer.marshal(jaxbElement, stringWriter);
        }
        
        if (xmlObject instanceof RegisterOrganizationConsumerResponseType) {
            
            JAXBElement<RegisterOrganizationConsumerResponseType> jaxbElement = objectFactoryConsumer.createRegisterOrganizationConsumerResponse((RegisterOrganizationConsumerResponseType)xmlObject);
            
            marshallerConsumer.marshal(jaxbElement, stringWriter);
        }
		
		// Consumer polling request and response for a registration outcome, handled like the other
		// consumer-side messages.
		if (xmlObject instanceof GetResultFromOrganizationRegistrationConsumerRequestType) {
            
            JAXBElement<GetResultFromOrganizationRegistrationConsumerRequestType> jaxbElement = objectFactoryConsumer.createGetResultFromOrganizationRegistrationConsumer((GetResultFromOrganizationRegistrationConsumerRequestType)xmlObject);
            
            marshallerConsumer.marshal(jaxbElement, stringWriter);
        }
		
		if (xmlObject instanceof GetResultFromOrganizationRegistrationConsumerResponseType) {
            
            JAXBElement<GetResultFromOrganizationRegistrationConsumerResponseType> jaxbElement = objectFactoryConsumer.createGetResultFromOrganizationRegistrationConsumerResponse((GetResultFromOrganizationRegistrationConsumerResponseType)xmlObject);
            
            marshallerConsumer.marshal(jaxbElement, stringWriter);
        }
        
        // A fault payload passed directly is wrapped in the consumer fault element.
        if (xmlObject instanceof OrganizationAuthenticationConsumerFaultType) {
            
            JAXBElement<OrganizationAuthenticationConsumerFaultType> jaxbElement = objectFactoryConsumer.createOrganizationAuthenticationConsumerFault((OrganizationAuthenticationConsumerFaultType)xmlObject);
            
            marshallerConsumer.marshal(jaxbElement, stringWriter);
        }
        
        // The fault object itself is not a schema type. Its getFaultInfo() payload is extracted
        // and wrapped in the same element as the branch above, so passing either the fault or its
        // payload yields the same XML.
        if (xmlObject instanceof OrganizationAuthenticationConsumerFault) {
            
            // handle implicit xml-javabeans mapping for faults
            
            JAXBElement<OrganizationAuthenticationConsumerFaultType> jaxbElement = objectFactoryConsumer.createOrganizationAuthenticationConsumerFault(((OrganizationAuthenticationConsumerFault)xmlObject).getFaultInfo());
            
            marshallerConsumer.marshal(jaxbElement, stringWriter);
        }
		
		// Callers call toString() on the returned writer to get the XML. Any JAXBException from
		// creating a marshaller, setting the property or marshalling propagates instead of
		// returning partial output.
		return stringWriter;
	}
	
}
