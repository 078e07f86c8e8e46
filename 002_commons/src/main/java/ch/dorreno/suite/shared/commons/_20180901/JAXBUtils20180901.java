/*
 * Turns incident-declaration request, response, ping and fault objects into XML text held in a
 * StringWriter, using JAXB. Each marshal call builds its own Marshaller from a context kept in
 * Constants20180901. It wraps the object in a root JAXBElement from the generated ObjectFactory
 * that matches its type. The general overload checks service types against one context with
 * unformatted output, then consumer types against a second context with indented output. So the
 * layout of the result depends on which group the object belongs to.
 */
package ch.dorreno.suite.shared.commons._20180901;

import ch.dorreno.schema.common._20180901.common.PingConsumerResponseType;
import ch.dorreno.schema.common._20180901.common.PingConsumerType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.DeclareIncidentConsumerResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.DeclareIncidentConsumerType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.IncidentDeclarationConsumerFaultType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.SynchronizeIncidentConsumerResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.SynchronizeIncidentConsumerType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.DeclareIncidentRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.DeclareIncidentResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.SynchronizeIncidentRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.SynchronizeIncidentResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationservicetypes.ObjectFactory;
import ch.dorreno.suite.shared._20180901.Constants20180901;

import java.io.StringWriter;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class JAXBUtils20180901 {
	/**
	 * Typed overload, picked at compile time when the argument's static type is
	 * SynchronizeIncidentResponseType. It gives the same unformatted XML as the matching branch of
	 * marshal(Object), without the type checks.
	 */
	public static StringWriter marshal(SynchronizeIncidentResponseType synchronizeIncidentResponse) throws JAXBException {
		Marshaller aJAXBMarshaller = Constants20180901.JAXB_CONTEXT_IDST.createMarshaller();
		ObjectFactory aObjectFactory = new ObjectFactory();
		JAXBElement<SynchronizeIncidentResponseType> aJAXBElement = aObjectFactory.createSynchronizeIncidentResponse(synchronizeIncidentResponse);
		StringWriter sw = new StringWriter();
		aJAXBMarshaller.marshal(aJAXBElement, sw);
		return sw;
	}

	/**
	 * Returns the writer with nothing written when the object matches none of the listed types,
	 * including when it is null, since instanceof is false for null. No exception signals an
	 * unknown type.
	 */
	public static StringWriter marshal(Object aXMLObject) throws JAXBException {
		StringWriter sw = new StringWriter();

		Marshaller aJAXBMarshaller = Constants20180901.JAXB_CONTEXT_IDST.createMarshaller();
		ObjectFactory aObjectFactory = new ObjectFactory();

		// The checks are separate if statements, not else-if, so every matching branch writes into
		// the same writer. These first four use the marshaller without JAXB_FORMATTED_OUTPUT,
		// giving XML on one line.
		if (aXMLObject instanceof SynchronizeIncidentRequestType) {
			JAXBElement<SynchronizeIncidentRequestType> aJAXBElement = aObjectFactory.createSynchronizeIncident((SynchronizeIncidentRequestType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (aXMLObject instanceof SynchronizeIncidentResponseType) {
			JAXBElement<SynchronizeIncidentResponseType> aJAXBElement = aObjectFactory.createSynchronizeIncidentResponse((SynchronizeIncidentResponseType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (aXMLObject instanceof DeclareIncidentRequestType) {
			JAXBElement<DeclareIncidentRequestType> aJAXBElement = aObjectFactory.createDeclareIncident((DeclareIncidentRequestType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (aXMLObject instanceof DeclareIncidentResponseType) {
			JAXBElement<DeclareIncidentResponseType> aJAXBElement = aObjectFactory.createDeclareIncidentResponse((DeclareIncidentResponseType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}

		// Replaces the marshaller with one from the consumer context, set to indent its output.
		// The service-type branches must stay above this line, or they would use this context and
		// indentation.
		aJAXBMarshaller = Constants20180901.JAXB_CONTEXT_IDCST.createMarshaller();
		aJAXBMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		// Fully qualified because the simple name ObjectFactory already refers to the
		// service-types factory imported above.
		ch.dorreno.schema.id._20180901.incidentdeclarationconsumerservicetypes.ObjectFactory objectFactoryConsumer = new ch.dorreno.schema.id._20180901.incidentdeclarationconsumerservicetypes.ObjectFactory();

		if (aXMLObject instanceof PingConsumerType) {
			JAXBElement<PingConsumerType> aJAXBElement = objectFactoryConsumer.createPingConsumer((PingConsumerType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (aXMLObject instanceof PingConsumerResponseType) {
			JAXBElement<PingConsumerResponseType> aJAXBElement = objectFactoryConsumer.createPingConsumerResponse((PingConsumerResponseType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (aXMLObject instanceof DeclareIncidentConsumerType) {
			JAXBElement<DeclareIncidentConsumerType> aJAXBElement = objectFactoryConsumer.createDeclareIncidentConsumer((DeclareIncidentConsumerType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (aXMLObject instanceof DeclareIncidentConsumerResponseType) {
			JAXBElement<DeclareIncidentConsumerResponseType> aJAXBElement = objectFactoryConsumer.createDeclareIncidentConsumerResponse((DeclareIncidentConsumerResponseType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (aXMLObject instanceof SynchronizeIncidentConsumerType) {
			JAXBElement<SynchronizeIncidentConsumerType> aJAXBElement = objectFactoryConsumer.createSynchronizeIncidentConsumer((SynchronizeIncidentConsumerType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (aXMLObject instanceof SynchronizeIncidentConsumerResponseType) {
			JAXBElement<SynchronizeIncidentConsumerResponseType> aJAXBElement = objectFactoryConsumer.createSynchronizeIncidentConsumerResponse((SynchronizeIncidentConsumerResponseType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (aXMLObject instanceof IncidentDeclarationConsumerFaultType) {
			JAXBElement<IncidentDeclarationConsumerFaultType> aJAXBElement = objectFactoryConsumer.createIncidentDeclarationConsumerFault((IncidentDeclarationConsumerFaultType) aXMLObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		
		// The caller gets the writer itself; its toString() gives the XML, which is empty when no
		// branch matched.
		return sw;
	}
}
