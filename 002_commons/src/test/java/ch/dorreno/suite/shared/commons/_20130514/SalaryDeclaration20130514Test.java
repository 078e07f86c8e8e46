/*
 * Round-trips a DeclareSalary request through JAXBUtils20130514.marshal and
 * JAXBUtils.unMarshallString with the service-types context. It checks that the request context
 * from CreationUtils20130514 survives, including its defaults: language DE, company name "Process
 * AG", user agent "DataCreator" and standard version 4.0. The second test checks that
 * Util20130514.getSuccessResponse returns the success object only for the domain whose working
 * state holds it.
 */
package ch.dorreno.suite.shared.commons._20130514;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import ch.dorreno.schema.sd._20130514.salarydeclarationconsumercontainer.DeclareSalaryConsumerResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.LanguageCodeType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.RequestContextType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.SalaryDeclarationRequestType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.SuccessResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.WorkingStateMultiType;
import ch.dorreno.suite.shared.Domain;
import ch.dorreno.suite.shared._20130514.Constants20130514;
import ch.dorreno.suite.shared.utils.JAXBUtils;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

/** Request context through a marshalled DeclareSalary message, and the success response per domain. */
class SalaryDeclaration20130514Test {

	@Test
	void declareSalaryCarriesRequestContext() throws Exception {
		// The context is compared field by field after the round trip, so ID and transmission date
		// must survive marshalling unchanged.
		RequestContextType context = CreationUtils20130514.createRequestContext();
		SalaryDeclarationRequestType request = new SalaryDeclarationRequestType();
		request.setRequestContext(context);

		// The marshal result is turned into text with toString. The text is then read back into a
		// JAXBElement whose name is the root element.
		String xml = JAXBUtils20130514.marshal(request).toString();
		JAXBElement<?> read = (JAXBElement<?>) JAXBUtils.unMarshallString(xml, Constants20130514.JAXB_CONTEXT_SDST);

		// The root element is named DeclareSalary, although the value class is
		// SalaryDeclarationRequestType.
		assertEquals("DeclareSalary", read.getName().getLocalPart());
		RequestContextType back = ((SalaryDeclarationRequestType) read.getValue()).getRequestContext();
		assertEquals(context.getRequestID(), back.getRequestID());
		assertEquals(context.getTransmissionDate(), back.getTransmissionDate());
		assertEquals(LanguageCodeType.DE, back.getLanguageCode());
		assertEquals("Process AG", back.getCompanyName().getHRRCName());
		assertEquals("DataCreator", back.getUserAgent().getName());
		// compareTo is used because BigDecimal.equals also compares scale, so 4.0 and 4.00 would
		// differ. compareTo returns 0 for the same value at any scale.
		assertEquals(0, BigDecimal.valueOf(4.0).compareTo(back.getUserAgent().getELMSalaryStandardVersion()));
	}

	@Test
	void successResponseOnlyForDomainsWithOne() {
		SuccessResponseType success = new SuccessResponseType();
		WorkingStateMultiType state = new WorkingStateMultiType();
		state.setSuccess(success);
		DeclareSalaryConsumerResponseType response = new DeclareSalaryConsumerResponseType();
		// A new response has no JobState, so it must be set before a domain's working state can be
		// stored in it.
		response.setJobState(new DeclareSalaryConsumerResponseType.JobState());
		response.getJobState().setFAKCAF(state);

		assertSame(success, Util20130514.getSuccessResponse(response, Domain.FAK_CAF));
		// No KU_AC state is set on this response, so the lookup gives null rather than failing.
		assertNull(Util20130514.getSuccessResponse(response, Domain.KU_AC));
	}
}
