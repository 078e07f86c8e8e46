package ch.dorreno.suite.shared.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.RequestContextType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.SalaryDeclarationRequestType;
import ch.dorreno.schema.sd._20130514.salarydeclarationservicetypes.ObjectFactory;
import ch.dorreno.suite.shared._20130514.Constants20130514;

import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

/** Marshalling and unmarshalling generated schema objects. */
class JAXBUtilsTest {

	@Test
	void roundTripsAndRejectsMissingResource() throws Exception {
		SalaryDeclarationRequestType request = new SalaryDeclarationRequestType();
		request.setRequestContext(new RequestContextType());
		request.getRequestContext().setRequestID("R-42");

		String xml = JAXBUtils.marshall(new ObjectFactory().createDeclareSalary(request), Constants20130514.JAXB_CONTEXT_SDST);
		JAXBElement<?> read = (JAXBElement<?>) JAXBUtils.unMarshallString(xml, Constants20130514.JAXB_CONTEXT_SDST);

		assertEquals("DeclareSalary", read.getName().getLocalPart());
		assertEquals("R-42", ((SalaryDeclarationRequestType) read.getValue()).getRequestContext().getRequestID());
		assertThrows(IllegalArgumentException.class, () -> JAXBUtils.unMarshall("20130514/missing.xml", Constants20130514.JAXB_CONTEXT_SDST));
	}
}
