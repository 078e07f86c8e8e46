package ch.dorreno.suite.shared.commons;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.message.Message;
import org.w3c.dom.Node;

/**
 * Tool to handle with SOAPMessage.
 * SOAPMessage can be used to parse or get a node of the message.
 */
public class SoapUtils {
	/**
	 * Creates SOAPMesage out of SoapMessage. SoapMesage can be used to parse or get a node of the message.
	 * 
	 * If the message has no SOAPMessage content, the message is recreated from its XML text,
	 * or from the "EncryptedRequest" property if reading the content fails.
	 * 
	 * @param msg 
	 * @return SOAPMesage
	 * @throws IOException
	 * @throws SOAPException
	 */
	public static SOAPMessage getSOAPMessage(SoapMessage msg) throws IOException, SOAPException {
		String xmlStr;
		
		try {
			Object msgObj = msg.getContent(SOAPMessage.class);
			if (msgObj instanceof SOAPMessage) {
				return (SOAPMessage) msgObj;
			}
			Node soapNode = msg.getContent(Node.class);
			xmlStr = XmlUtils.nodeToString(soapNode);
		} catch (Exception e){
			xmlStr =  (String)msg.getContextualProperty("EncryptedRequest");
		}
		
		return getSoapMessageFromString(xmlStr);
	}

	/**
	 * Creates SOAPMesage out of Message. SoapMesage can be used to parse or get a node of the message.
	 * 
	 * The message is recreated from its XML text, or from the "EncryptedRequest"
	 * property if reading the content fails.
	 * 
	 * @param message 
	 * @return SOAPMesage
	 * @throws IOException
	 * @throws SOAPException
	 */
	public static SOAPMessage getSOAPMessage(Message message) throws IOException, SOAPException {
		String xmlStr;
		
		try {
			Node soapNode = message.getContent(Node.class);
			xmlStr = XmlUtils.nodeToString(soapNode);
		} catch (Exception e){
			xmlStr =  (String)message.getContextualProperty("EncryptedRequest");
		}
		
		return getSoapMessageFromString(xmlStr);
	}
	
	/**
	 * Tool to create SoapMessage from xml String
	 * 
	 * @param xml
	 * @return SoapMessage
	 * @throws SOAPException
	 * @throws IOException
	 */
	public static SOAPMessage getSoapMessageFromString(String xml) throws SOAPException, IOException {
		MessageFactory factory = MessageFactory.newInstance();
		return factory.createMessage(new MimeHeaders(), new ByteArrayInputStream(xml.getBytes(Charset.forName("UTF-8"))));
	}
}
