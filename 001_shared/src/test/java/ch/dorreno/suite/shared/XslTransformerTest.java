package ch.dorreno.suite.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.SalaryDeclarationRequestType;
import ch.dorreno.suite.shared._20130514.Constants20130514;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.util.JAXBResult;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** The stylesheets and messages of SharedUtilsConfig in a context that a host's component scan joins. */
@SpringJUnitConfig(XslTransformerTest.Host.class)
class XslTransformerTest {

	@Configuration
	@ComponentScan("ch.dorreno.suite.shared")
	static class Host {
	}

	private static final String SD = "http://www.dorreno.ch/schema/sd/20130514/SalaryDeclarationContainer";

	@Autowired
	private XslTransformer transformer;

	@Autowired
	private I18N i18n;

	private static String declaration(String from, String until) {
		return "<DeclareSalary xmlns='" + SD + "'><RequestID>R-1</RequestID><Person><Lastname>Muster</Lastname><Period><From>" + from
				+ "</From><Until>" + until + "</Until></Period></Person><UVG-LAA><InstitutionID>I1</InstitutionID><InsuranceID>S-9</InsuranceID>"
				+ "</UVG-LAA><Statistic><Office><InstitutionID>I2</InstitutionID></Office></Statistic><UVG-LAA><InstitutionID>I1</InstitutionID></UVG-LAA></DeclareSalary>";
	}

	private static String request(String version) {
		return "<DeclareSalary xmlns='http://www.dorreno.ch/schema/sd/" + version + "/SalaryDeclarationServiceTypes' xmlns:c='http://www.dorreno.ch/schema/sd/"
				+ version + "/SalaryDeclarationContainer' xmlns:sd='http://www.dorreno.ch/schema/sd/" + version + "/SalaryDeclaration'><c:RequestContext>"
				+ "<c:CompanyName><sd:HR-RC-Name>Process AG</sd:HR-RC-Name></c:CompanyName><c:TransmissionDate>2020-01-01T10:00:00</c:TransmissionDate>"
				+ "<c:RequestID>R-1</c:RequestID></c:RequestContext></DeclareSalary>";
	}

	private static Document parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	private static String text(Node result, String localName, int index) {
		Document document = result instanceof Document ? (Document) result : result.getOwnerDocument();
		return document.getElementsByTagNameNS("*", localName).item(index).getTextContent();
	}

	@Test
	void anonymizesAndPreparesHash() throws Exception {
		Node anonymized = transformer.transform("Anonymize20130514", null, parse(declaration("2020-01-01", "2020-12-31")));
		assertEquals("***", text(anonymized, "Lastname", 0));

		JAXBResult hashed = transformer.transform("PrepareHash20130514", null, new StreamSource(new StringReader(request("20130514"))), Constants20130514.JAXB_CONTEXT_SDST);
		SalaryDeclarationRequestType request = (SalaryDeclarationRequestType) ((JAXBElement<?>) hashed.getResult()).getValue();
		assertNull(request.getRequestContext().getRequestID());
		assertEquals("Process AG", request.getRequestContext().getCompanyName().getHRRCName());
	}

	@Test
	void listsAddressees() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		transformer.transform("GetAddressees20180901", null, new ByteArrayInputStream(declaration("2020-01-01", "2020-12-31").getBytes(StandardCharsets.UTF_8)), out);
		Document addressees = parse(out.toString("UTF-8"));

		assertEquals(2, addressees.getElementsByTagName("Addressee").getLength());
		InstitutionAddress second = new InstitutionAddress();
		second.setDomain(text(addressees, "domain", 1));
		assertEquals("I2", text(addressees, "institutionIDRef", 1));
		assertEquals(Domain.SWISS_FEDERAL_STATISTICAL_OFFICE, Domain.get(second.getDomain()));
		assertEquals("S-9", text(addressees, "insuranceID", 0));
		assertEquals("UVG-LAA", text(addressees, "domain", 0));
	}

	@Test
	void checksPlausibility() throws Exception {
		Node fault = transformer.transform("Plausibility20130514", null, new StreamSource(new StringReader(declaration("2020-05-01", "2020-04-30"))));
		Element state = (Element) ((Document) fault).getDocumentElement();
		assertEquals("PlausibilityResultState", state.getLocalName());
		assertEquals(SD, state.getNamespaceURI());
		assertEquals(JobPlausibilityState.Fault.name(), text(fault, "State", 0));
		assertEquals(1, state.getElementsByTagNameNS(SD, "Notification").getLength());
		assertEquals(String.valueOf(Constants.NOTIFICATION_CODE_NOTPLAUSIBLE_FREETEXT), text(fault, "DescriptionCode", 0));
		assertEquals(QualityLevel.Plausibility.name(), text(fault, "QualityLevel", 0));

		Node plausible = transformer.transform("Plausibility20130514", null, new StreamSource(new StringReader(declaration("2020-04-01", "2020-04-30"))));
		assertEquals(JobPlausibilityState.Plausible.name(), text(plausible, "State", 0));
		assertEquals(0, ((Document) plausible).getElementsByTagNameNS(SD, "Notification").getLength());
	}

	@Test
	void movesNamespacesAndRejectsUnknownStylesheet() throws Exception {
		Document moved = (Document) transformer.transform("Partnerfilter20130514To20200220", null, parse(declaration("2020-01-01", "2020-12-31")));
		assertEquals("http://www.dorreno.ch/schema/sd/20200220/SalaryDeclarationContainer", moved.getDocumentElement().getNamespaceURI());
		assertEquals("Muster", text(moved, "Lastname", 0));
		JAXBResult downgraded = new JAXBResult(Constants20130514.JAXB_CONTEXT_SDST);
		transformer.transform("Partnerfilter20200220To20130514", null, new StreamSource(new StringReader(request("20200220"))), downgraded);
		assertEquals("R-1", ((SalaryDeclarationRequestType) ((JAXBElement<?>) downgraded.getResult()).getValue()).getRequestContext().getRequestID());

		assertThrows(TransformerException.class, () -> transformer.transform("Unknown20130514", null, parse("<a/>")));
	}

	@Test
	void looksUpMessages() {
		assertTrue(i18n.getProperty("9999", "fr").startsWith("La d\u00e9claration"));
		assertEquals(i18n.getProperty("1000"), i18n.getProperty("1000", "rm"));
		assertEquals("Die Meldung ist nicht plausibel: From after Until", i18n.getProperty("2800", "de", Arrays.asList("From after Until")));
	}
}
