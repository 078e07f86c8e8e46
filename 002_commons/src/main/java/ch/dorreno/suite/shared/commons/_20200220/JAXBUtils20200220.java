/*
 * Turns one generated schema object into XML text held in a StringWriter. The single static method
 * tests the argument against each supported type in turn. On a match, the matching ObjectFactory
 * create method wraps it, and a marshaller from one of two shared JAXB contexts in
 * Constants20200220 writes it. The ping, interoperability and container types use the
 * service-types context. The consumer-side types use the consumer service-types context, whose
 * marshaller is created only after the first group has been checked.
 */
package ch.dorreno.suite.shared.commons._20200220;

import ch.dorreno.schema.common._20200220.common.CheckInteroperabilityResponseType;
import ch.dorreno.schema.common._20200220.common.CheckInteroperabilityType;
import ch.dorreno.schema.common._20200220.common.PingConsumerResponseType;
import ch.dorreno.schema.common._20200220.common.PingConsumerType;
import ch.dorreno.schema.common._20200220.common.PingType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.DeclareMonthTotalConsumerResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.DeclareMonthTotalConsumerType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.DeclareSalaryConsumerResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.DeclareSalaryConsumerType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.GetDialogConsumerResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.GetDialogConsumerType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.GetResultFromDeclareMonthTotalConsumerType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.GetResultFromDeclareSalaryConsumerResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.GetResultFromDeclareSalaryConsumerType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.ReplyDialogConsumerResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.ReplyDialogConsumerType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.SalaryDeclarationConsumerFaultType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.DeclareSalaryResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.GetDialogResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.GetResultFromDeclareMonthTotalResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.GetResultFromDeclareMonthTotalType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.GetResultFromDeclareSalaryResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.GetResultFromDeclareSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.GetStatusFromDeclareMonthTotalResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.GetStatusFromDeclareSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.MonthTotalDeclarationRequestType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.ReplyDialogType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.SalaryDeclarationFaultType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.SalaryDeclarationRequestType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.SalaryDeclarationStatusResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationservicetypes.ObjectFactory;
import ch.dorreno.suite.shared._20200220.Constants20200220;

import java.io.StringWriter;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Has no fields, and every call creates its own marshallers, factories and writer, so calls share
 * only the two contexts read from Constants20200220.
 */
public class JAXBUtils20200220 {

	/**
	 * Returns the writer rather than a String, so a caller gets the XML with toString(). For a
	 * null argument, or one of none of the listed types, no check matches and the writer comes
	 * back empty. Errors from creating a marshaller or from writing propagate as JAXBException.
	 * The checks are separate if statements, not an else chain, so an object that is an instance
	 * of several listed types is written once per match into the same writer.
	 */
	public static StringWriter marshal(Object xmlObject) throws JAXBException {

		// Serves only the checks down to ReplyDialogType, and is replaced by a marshaller from the
		// consumer context before the consumer types are tested, so each group is written with the
		// context that belongs to its factory.
		Marshaller marshaller = Constants20200220.JAXB_CONTEXT_SDST.createMarshaller();

		// Supplies the element-wrapping create methods for the common and container types below,
		// even though those types are declared in other packages.
		ObjectFactory objectFactory = new ObjectFactory();
		// One writer collects the output of every matching branch, and nothing resets it between
		// branches.
		StringWriter stringWriter = new StringWriter();
		// Declared with a wildcard because each factory method returns a JAXBElement over a
		// different value type; only a matching branch assigns it.
		JAXBElement<?> jaxbElement;

		// commons
		if (xmlObject instanceof PingType) {
			// Wrapping in a JAXBElement gives the value an element name, which JAXB needs to
			// marshal a type that is not a root element by itself. For example, a PingType passes
			// through createPing and is then written into stringWriter.
			jaxbElement = objectFactory.createPing((PingType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof CheckInteroperabilityType) {
			jaxbElement = objectFactory
					.createCheckInteroperability((CheckInteroperabilityType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof CheckInteroperabilityResponseType) {
			jaxbElement = objectFactory
					.createCheckInteroperabilityResponse((CheckInteroperabilityResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}
		// container
		if (xmlObject instanceof SalaryDeclarationRequestType) {
			// The element is picked by the factory method, not the class name, so a
			// SalaryDeclarationRequestType is written through createDeclareSalary.
			jaxbElement = objectFactory
					.createDeclareSalary((SalaryDeclarationRequestType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof DeclareSalaryResponseType) {
			jaxbElement = objectFactory
					.createDeclareSalaryResponse((DeclareSalaryResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetStatusFromDeclareSalaryType) {
			jaxbElement = objectFactory
					.createGetStatusFromDeclareSalary((GetStatusFromDeclareSalaryType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		// SalaryDeclarationStatusResponseType is written as the response element of the status
		// query, through createGetStatusFromDeclareSalaryResponse.
		if (xmlObject instanceof SalaryDeclarationStatusResponseType) {
			jaxbElement = objectFactory
					.createGetStatusFromDeclareSalaryResponse((SalaryDeclarationStatusResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetResultFromDeclareSalaryType) {
			jaxbElement = objectFactory
					.createGetResultFromDeclareSalary((GetResultFromDeclareSalaryType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetResultFromDeclareSalaryResponseType) {
			jaxbElement = objectFactory
					.createGetResultFromDeclareSalaryResponse((GetResultFromDeclareSalaryResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		// A fault object takes the same path as an ordinary response and comes back as XML text,
		// not as a thrown exception.
		if (xmlObject instanceof SalaryDeclarationFaultType) {
			jaxbElement = objectFactory
					.createSalaryDeclarationFault((SalaryDeclarationFaultType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		// The month-total request is written through createDeclareMonthTotal, the counterpart of
		// the salary declaration request above.
		if (xmlObject instanceof MonthTotalDeclarationRequestType) {
			jaxbElement = objectFactory
					.createDeclareMonthTotal((MonthTotalDeclarationRequestType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetStatusFromDeclareMonthTotalResponseType) {
			jaxbElement = objectFactory
					.createGetStatusFromDeclareMonthTotalResponse((GetStatusFromDeclareMonthTotalResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetResultFromDeclareMonthTotalType) {
			jaxbElement = objectFactory
					.createGetResultFromDeclareMonthTotal((GetResultFromDeclareMonthTotalType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetResultFromDeclareMonthTotalResponseType) {
			jaxbElement = objectFactory
					.createGetResultFromDeclareMonthTotalResponse((GetResultFromDeclareMonthTotalResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetDialogResponseType) {
			jaxbElement = objectFactory
					.createGetDialogResponse((GetDialogResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		// Last check against the service-types context; right after it the marshaller variable is
		// reassigned, so no later branch can use the first context.
		if (xmlObject instanceof ReplyDialogType) {
			jaxbElement = objectFactory
					.createReplyDialog((ReplyDialogType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		// ConsumerService

		marshaller = Constants20200220.JAXB_CONTEXT_SDCST.createMarshaller();

		// Written fully qualified because its simple name clashes with the imported service-types
		// ObjectFactory. This factory and the consumer marshaller are created on every call, even
		// when an earlier branch already matched.
		ch.dorreno.schema.sd._20200220.salarydeclarationconsumerservicetypes.ObjectFactory objectFactoryConsumer = new ch.dorreno.schema.sd._20200220.salarydeclarationconsumerservicetypes.ObjectFactory();

		// The consumer ping types are imported from the common package but wrapped by the consumer
		// factory, so they are written with the consumer context.
		if (xmlObject instanceof PingConsumerType) {
			jaxbElement = objectFactoryConsumer
					.createPingConsumer((PingConsumerType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof PingConsumerResponseType) {
			jaxbElement = objectFactoryConsumer
					.createPingConsumerResponse((PingConsumerResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof DeclareSalaryConsumerType) {
			jaxbElement = objectFactoryConsumer
					.createDeclareSalaryConsumer((DeclareSalaryConsumerType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof DeclareSalaryConsumerResponseType) {
			jaxbElement = objectFactoryConsumer
					.createDeclareSalaryConsumerResponse((DeclareSalaryConsumerResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetResultFromDeclareSalaryConsumerType) {
			jaxbElement = objectFactoryConsumer
					.createGetResultFromDeclareSalaryConsumer((GetResultFromDeclareSalaryConsumerType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetResultFromDeclareSalaryConsumerResponseType) {
			jaxbElement = objectFactoryConsumer
					.createGetResultFromDeclareSalaryConsumerResponse((GetResultFromDeclareSalaryConsumerResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		// Consumer faults, like container faults, are marshalled to text rather than raised.
		if (xmlObject instanceof SalaryDeclarationConsumerFaultType) {
			jaxbElement = objectFactoryConsumer
					.createSalaryDeclarationConsumerFault((SalaryDeclarationConsumerFaultType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof DeclareMonthTotalConsumerType) {
			jaxbElement = objectFactoryConsumer
					.createDeclareMonthTotalConsumer((DeclareMonthTotalConsumerType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof DeclareMonthTotalConsumerResponseType) {
			jaxbElement = objectFactoryConsumer
					.createDeclareMonthTotalConsumerResponse((DeclareMonthTotalConsumerResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetResultFromDeclareMonthTotalConsumerType) {
			jaxbElement = objectFactoryConsumer
					.createGetResultFromDeclareMonthTotalConsumer((GetResultFromDeclareMonthTotalConsumerType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetDialogConsumerType) {
			jaxbElement = objectFactoryConsumer
					.createGetDialogConsumer((GetDialogConsumerType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof GetDialogConsumerResponseType) {
			jaxbElement = objectFactoryConsumer
					.createGetDialogConsumerResponse((GetDialogConsumerResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof ReplyDialogConsumerType) {
			jaxbElement = objectFactoryConsumer
					.createReplyDialogConsumer((ReplyDialogConsumerType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		if (xmlObject instanceof ReplyDialogConsumerResponseType) {
			jaxbElement = objectFactoryConsumer
					.createReplyDialogConsumerResponse((ReplyDialogConsumerResponseType) xmlObject);
			marshaller.marshal(jaxbElement, stringWriter);
		}

		// Returned with whatever the matching branches wrote; when nothing matched it holds no
		// characters.
		return stringWriter;

	}

}
