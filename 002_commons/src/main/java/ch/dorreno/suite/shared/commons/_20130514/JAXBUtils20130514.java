/*
 * Turns a salary-declaration message object into XML text by wrapping it in its matching root
 * element and marshalling it into a StringWriter. The object is first tested against the service
 * message types. These are wrapped with the service-types ObjectFactory and written by a
 * marshaller from JAXB_CONTEXT_SDST. It is then tested against the consumer message types, which
 * use the consumer-service-types factory and a marshaller from JAXB_CONTEXT_SDCST. Every check is
 * a separate if, so each matching type writes into the same writer; an object of none of these
 * types yields an empty writer rather than an error.
 */
package ch.dorreno.suite.shared.commons._20130514;

import ch.dorreno.schema.sd._20130514.salarydeclarationconsumercontainer.DeclareSalaryConsumerResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationconsumercontainer.DeclareSalaryConsumerType;
import ch.dorreno.schema.sd._20130514.salarydeclarationconsumercontainer.GetResultFromDeclareSalaryConsumerResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationconsumercontainer.GetResultFromDeclareSalaryConsumerType;
import ch.dorreno.schema.sd._20130514.salarydeclarationconsumercontainer.PingConsumerResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationconsumercontainer.PingConsumerType;
import ch.dorreno.schema.sd._20130514.salarydeclarationconsumercontainer.SalaryDeclarationConsumerFaultType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.DeclareSalaryResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.GetResultFromDeclareSalaryResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.GetResultFromDeclareSalaryType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.GetStatusFromDeclareSalaryType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.SalaryDeclarationFaultType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.SalaryDeclarationRequestType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.SalaryDeclarationStatusResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationservicetypes.CheckInteroperabilityResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationservicetypes.CheckInteroperabilityType;
import ch.dorreno.schema.sd._20130514.salarydeclarationservicetypes.ObjectFactory;
import ch.dorreno.schema.sd._20130514.salarydeclarationservicetypes.PingType;
import ch.dorreno.suite.shared._20130514.Constants20130514;

import java.io.StringWriter;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class JAXBUtils20130514 {
	
	
	/**
	 * Convert the xml to String
	 * @param xml
	 * @return
	 * @throws JAXBException
	 */
	public static StringWriter marshal(Object xml) throws JAXBException
	{
		// Locals are declared up front and reused: m is replaced by a second marshaller halfway
		// through, and jaxbElement holds whichever wrapper was built last.
		Marshaller m = null;
		ObjectFactory salaryDeclarationFactory = null;
		JAXBElement<?> jaxbElement = null;
		StringWriter writer = null;
		
		// A fresh Marshaller is created on each call from the shared context; JAXB marshallers are
		// not thread-safe, while the context they come from can be shared.
		m = Constants20130514.JAXB_CONTEXT_SDST.createMarshaller();
		salaryDeclarationFactory = new ObjectFactory();
		writer = new StringWriter();
		
		// Each object is wrapped in the JAXBElement built by the factory method for its element,
		// which supplies the root element name and namespace the bare type does not carry.
		if (xml instanceof PingType)
		{
			jaxbElement = salaryDeclarationFactory.createPing((PingType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof CheckInteroperabilityType)
		{
			jaxbElement = salaryDeclarationFactory.createCheckInteroperability((CheckInteroperabilityType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof CheckInteroperabilityResponseType)
		{
			jaxbElement = salaryDeclarationFactory.createCheckInteroperabilityResponse((CheckInteroperabilityResponseType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof SalaryDeclarationRequestType)
		{
			// A request object is written under the declare-salary element, not under a name
			// derived from its own type.
			jaxbElement = salaryDeclarationFactory.createDeclareSalary((SalaryDeclarationRequestType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof DeclareSalaryResponseType)
		{
			jaxbElement = salaryDeclarationFactory.createDeclareSalaryResponse((DeclareSalaryResponseType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof GetStatusFromDeclareSalaryType)
		{
			jaxbElement = salaryDeclarationFactory.createGetStatusFromDeclareSalary((GetStatusFromDeclareSalaryType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof SalaryDeclarationStatusResponseType)
		{
			// The status response type is written under the get-status response element.
			jaxbElement = salaryDeclarationFactory.createGetStatusFromDeclareSalaryResponse((SalaryDeclarationStatusResponseType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof GetResultFromDeclareSalaryType)
		{
			jaxbElement = salaryDeclarationFactory.createGetResultFromDeclareSalary((GetResultFromDeclareSalaryType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof GetResultFromDeclareSalaryResponseType)
		{
			jaxbElement = salaryDeclarationFactory.createGetResultFromDeclareSalaryResponse((GetResultFromDeclareSalaryResponseType)xml);
    		m.marshal(jaxbElement, writer);
		}
		if (xml instanceof SalaryDeclarationFaultType)
		{
			jaxbElement = salaryDeclarationFactory.createSalaryDeclarationFault((SalaryDeclarationFaultType)xml);
			m.marshal(jaxbElement, writer);
		}
		// From here the consumer types are handled with a marshaller from the consumer context;
		// reassigning m drops the service marshaller, which is not used again.
		m = Constants20130514.JAXB_CONTEXT_SDCST.createMarshaller();
		// This factory has the same simple name as the imported service-types ObjectFactory, so it
		// is referenced by its full package name.
		ch.dorreno.schema.sd._20130514.salarydeclarationconsumerservicetypes.ObjectFactory
		salaryDeclarationConsumerFactory = new ch.dorreno.schema.sd._20130514.salarydeclarationconsumerservicetypes.ObjectFactory();
		
		if (xml instanceof PingConsumerType)
		{
			jaxbElement = salaryDeclarationConsumerFactory.createPingConsumer((PingConsumerType)xml);
        	m.marshal(jaxbElement, writer);
		}
		if (xml instanceof PingConsumerResponseType)
		{
			jaxbElement = salaryDeclarationConsumerFactory.createPingConsumerResponse((PingConsumerResponseType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof DeclareSalaryConsumerType)
		{
			jaxbElement = salaryDeclarationConsumerFactory.createDeclareSalaryConsumer((DeclareSalaryConsumerType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof DeclareSalaryConsumerResponseType)
		{
			jaxbElement = salaryDeclarationConsumerFactory.createDeclareSalaryConsumerResponse((DeclareSalaryConsumerResponseType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof GetResultFromDeclareSalaryConsumerType)
		{
			jaxbElement = salaryDeclarationConsumerFactory.createGetResultFromDeclareSalaryConsumer((GetResultFromDeclareSalaryConsumerType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof GetResultFromDeclareSalaryConsumerResponseType)
		{
			jaxbElement = salaryDeclarationConsumerFactory.createGetResultFromDeclareSalaryConsumerResponse((GetResultFromDeclareSalaryConsumerResponseType)xml);
			m.marshal(jaxbElement, writer);
		}
		if (xml instanceof SalaryDeclarationConsumerFaultType)
		{
			jaxbElement = salaryDeclarationConsumerFactory.createSalaryDeclarationConsumerFault((SalaryDeclarationConsumerFaultType)xml);
			m.marshal(jaxbElement, writer);
		}
		// The writer itself is returned, and the XML text is available through its toString; a
		// JAXBException from creating a marshaller or from marshalling propagates to the caller.
		return writer;
	}
}
