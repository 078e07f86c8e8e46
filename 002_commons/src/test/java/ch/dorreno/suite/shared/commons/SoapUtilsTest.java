/*
 * Checks that SoapUtils builds SAAJ messages that keep the body payload, whether the envelope
 * arrives as XML text, as a DOM set on a CXF SoapMessage, or as a string stored under the
 * "EncryptedRequest" key when the CXF message has no DOM content. Each case is judged by the local
 * name of the body's first child.
 */
package ch.dorreno.suite.shared.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPMessage;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.message.Message;
import org.apache.cxf.message.MessageImpl;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** SAAJ messages from XML text and from a CXF message. */
class SoapUtilsTest {

	/**
	 * The unprefixed Ping element takes the default namespace declared on it, so its local name is
	 * Ping and its namespace text can be looked for after conversion.
	 */
	private static final String ENVELOPE = "<soap:Envelope xmlns:soap='http://schemas.xmlsoap.org/soap/envelope/'><soap:Body>"
			+ "<Ping xmlns='http://www.dorreno.ch/schema/sd/20130514/SalaryDeclarationServiceTypes'/></soap:Body></soap:Envelope>";

	@Test
	void buildsSoapMessages() throws Exception {
		SOAPMessage fromText = SoapUtils.getSoapMessageFromString(ENVELOPE);
		assertEquals("Ping", fromText.getSOAPBody().getFirstChild().getLocalName());

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness makes the DOM bind the soap prefix to the envelope namespace; a
		// non-aware parser leaves getLocalName null on its nodes.
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(ENVELOPE.getBytes(StandardCharsets.UTF_8)));
		SoapMessage cxfMessage = new SoapMessage(new MessageImpl());
		// The parsed document is stored as Node content, the form getSOAPMessage reads from the
		// CXF message in this case.
		cxfMessage.setContent(Node.class, document);

		SOAPMessage fromCxf = SoapUtils.getSOAPMessage(cxfMessage);
		assertEquals("Ping", fromCxf.getSOAPBody().getFirstChild().getLocalName());
		// Serialising back to text must keep the payload namespace, showing the body element came
		// over with its namespace.
		assertTrue(ConvertUtils.SOAPMessageToString(fromCxf).contains("SalaryDeclarationServiceTypes"));
	}

	@Test
	void readsTheEncryptedRequestWhenThereIsNoDomContent() throws Exception {
		SoapMessage cxfMessage = new SoapMessage(new MessageImpl());
		// No Node content is set here, so the message can only come from the string under this
		// key.
		cxfMessage.put("EncryptedRequest", ENVELOPE);
		assertEquals("Ping", SoapUtils.getSOAPMessage(cxfMessage).getSOAPBody().getFirstChild().getLocalName());
		// The cast makes the call resolve against a Message parameter, so that signature must give
		// the same body as well.
		assertEquals("Ping", SoapUtils.getSOAPMessage((Message) cxfMessage).getSOAPBody().getFirstChild().getLocalName());
	}
}
