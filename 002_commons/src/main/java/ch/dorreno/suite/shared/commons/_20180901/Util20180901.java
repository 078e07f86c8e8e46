/*
 * Helpers for incident-declaration data: reading institution IDs for one domain out of a customer
 * identification, collecting workplace IDs from a company description, and rendering consumer and
 * fault objects as indented XML for debugging. Each of the two XML renderers builds a fresh
 * Marshaller with JAXB_FORMATTED_OUTPUT from a context in Constants20180901. Each wraps the object
 * in the root element from the matching ObjectFactory. The fault-to-string helper feeds a consumer
 * fault's payload through the consumer renderer and turns every failure into an empty string.
 */
package ch.dorreno.suite.shared.commons._20180901;

import ch.dorreno.schema.common._20180901.common.CompanyDescriptionType;
import ch.dorreno.schema.common._20180901.common.PingConsumerResponseType;
import ch.dorreno.schema.common._20180901.common.PingConsumerType;
import ch.dorreno.schema.common._20180901.common.WorkplaceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CustomerIdentificationType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.DeclareIncidentConsumerResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.DeclareIncidentConsumerType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.IncidentDeclarationConsumerFaultType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.SynchronizeIncidentConsumerResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.SynchronizeIncidentConsumerType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumerservice.IncidentDeclarationConsumerFault;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumerservicetypes.ObjectFactory;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.IncidentDeclarationFaultType;
import ch.dorreno.suite.shared.Domain;
import ch.dorreno.suite.shared._20180901.Constants20180901;

import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class Util20180901 {
	
	/**
	 * Return all VG IDs a customer has a service contract with.
	 * @param institutions address data and the contractual institutions for various domains
	 * @param domain The service domain
	 * @return String array of the IDs
	 */
	public static String[] getInstitutionIDs(CustomerIdentificationType institutions, Domain domain) {
		// Switching on a null domain throws NullPointerException. A Domain value other than the
		// four listed cases falls to default and returns null, not an empty array.
		switch (domain) {
		case UVG_LAA:
			// The array is sized to the list, so an empty UVGLAA list gives an empty array. IDs
			// keep list order: two entries with IDs A and B give {A, B}.
			String[] iiUVGLAA = new String[institutions.getUVGLAA().toArray().length];
			for (int i=0;i<institutions.getUVGLAA().toArray().length;i++) {
				iiUVGLAA[i] = institutions.getUVGLAA().get(i).getInstitutionID();
			}
			return iiUVGLAA;
		// The remaining cases repeat the same copy for their own list, so each returns IDs only
		// from the list matching the domain.
		case UVGZ_LAAC:
			String[] iiUVGZLAAC = new String[institutions.getUVGZLAAC().toArray().length];
			for (int i=0;i<institutions.getUVGZLAAC().toArray().length;i++) {
				iiUVGZLAAC[i] = institutions.getUVGZLAAC().get(i).getInstitutionID();
			}
			return iiUVGZLAAC;
		case KTG_AMC:
			String[] iiKTGAMC = new String[institutions.getKTGAMC().toArray().length];
			for (int i=0;i<institutions.getKTGAMC().toArray().length;i++) {
				iiKTGAMC[i] = institutions.getKTGAMC().get(i).getInstitutionID();
			}
			return iiKTGAMC;
		case KU_AC:
			String[] iiKUAC = new String[institutions.getKUAC().toArray().length];
			for (int i=0;i<institutions.getKUAC().toArray().length;i++) {
				iiKUAC[i] = institutions.getKUAC().get(i).getInstitutionID();
			}
			return iiKUAC;
		default: return null;
		}
	}
	
	/**
	 * Returns the workplace IDs in list order, keeping duplicates and any null IDs as they are. A
	 * company with no workplaces gives an empty list, and a null companyDescription throws
	 * NullPointerException.
	 */
	public static ArrayList<String> getWorkplaceIDs(CompanyDescriptionType companyDescription) {
		ArrayList<String> workplaceIDs = new ArrayList<String>();
		for (WorkplaceType workplace : companyDescription.getWorkplace()) {
			workplaceIDs.add(workplace.getWorkplaceID());
		}
		return workplaceIDs;
	}
	
	
	/**
	 * Unlike outputDebug, this passes a marshalling failure on to the caller. An object that
	 * matches none of the seven consumer types, or null, yields an empty string.
	 */
	public static String outputDebugConsumer(Object xmlObject) throws JAXBException {
		StringWriter sw = new StringWriter();
		Marshaller aJAXBMarshaller = Constants20180901.JAXB_CONTEXT_IDCST.createMarshaller();
		aJAXBMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

		// Here the imported ObjectFactory is the consumer service-types factory, whose create
		// methods supply the root elements marshalled below.
		ObjectFactory aObjectFactory = new ObjectFactory();
		if (xmlObject instanceof PingConsumerType) {
			JAXBElement<PingConsumerType> aJAXBElement = aObjectFactory.createPingConsumer((PingConsumerType) xmlObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (xmlObject instanceof PingConsumerResponseType) {
			JAXBElement<PingConsumerResponseType> aJAXBElement = aObjectFactory.createPingConsumerResponse((PingConsumerResponseType) xmlObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (xmlObject instanceof DeclareIncidentConsumerType) {
			JAXBElement<DeclareIncidentConsumerType> aJAXBElement = aObjectFactory.createDeclareIncidentConsumer((DeclareIncidentConsumerType) xmlObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (xmlObject instanceof DeclareIncidentConsumerResponseType) {
			JAXBElement<DeclareIncidentConsumerResponseType> aJAXBElement = aObjectFactory.createDeclareIncidentConsumerResponse((DeclareIncidentConsumerResponseType) xmlObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (xmlObject instanceof SynchronizeIncidentConsumerType) {
			JAXBElement<SynchronizeIncidentConsumerType> aJAXBElement = aObjectFactory.createSynchronizeIncidentConsumer((SynchronizeIncidentConsumerType) xmlObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (xmlObject instanceof SynchronizeIncidentConsumerResponseType) {
			JAXBElement<SynchronizeIncidentConsumerResponseType> aJAXBElement = aObjectFactory.createSynchronizeIncidentConsumerResponse((SynchronizeIncidentConsumerResponseType) xmlObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		if (xmlObject instanceof IncidentDeclarationConsumerFaultType) {
			JAXBElement<IncidentDeclarationConsumerFaultType> aJAXBElement = aObjectFactory.createIncidentDeclarationConsumerFault((IncidentDeclarationConsumerFaultType) xmlObject);
			aJAXBMarshaller.marshal(aJAXBElement, sw);
		}
		
		return sw.getBuffer().toString();
	}
	
	
	/**
	 * Only IncidentDeclarationFaultType is rendered; any other object returns an empty string. A
	 * JAXBException is caught and its message is returned in place of XML, so callers cannot tell
	 * failure text from output by type alone.
	 */
	public static String outputDebug(Object xmlObject) {
		try {
			StringWriter sw = new StringWriter();
			Marshaller aJAXBMarshaller = Constants20180901.JAXB_CONTEXT_IDST.createMarshaller();
			aJAXBMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			ch.dorreno.schema.id._20180901.incidentdeclarationservicetypes.ObjectFactory aObjectFactory = new ch.dorreno.schema.id._20180901.incidentdeclarationservicetypes.ObjectFactory();
	
			if (xmlObject instanceof IncidentDeclarationFaultType) {
				JAXBElement<IncidentDeclarationFaultType> aJAXBElement = aObjectFactory.createIncidentDeclarationFault((IncidentDeclarationFaultType) xmlObject);
				aJAXBMarshaller.marshal(aJAXBElement, sw);
			}
			return sw.getBuffer().toString();
		} catch(JAXBException jxbEx) {
			return jxbEx.getMessage();
		}
	}
	
	
	/**
	 * Renders the fault's getFaultInfo() payload through outputDebugConsumer. Any exception,
	 * including a NullPointerException for a null fault, leaves the initial empty string as the
	 * result.
	 */
	public static String incidentDeclarationConsumerFaultToString(IncidentDeclarationConsumerFault incidentDeclarationConsumerFault) {
		String xmlFaultStr = "";
		try {
			xmlFaultStr = outputDebugConsumer(incidentDeclarationConsumerFault.getFaultInfo());
		} catch (Exception e) {}
		return xmlFaultStr;
	}
}
