package ch.dorreno.suite.shared.utils;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;

public abstract class JAXBUtils {

	/**
	 * Creates the JAXB context of the given packages once, for a static constant.
	 *
	 * @param contextPath
	 *            package names, separated by ':'
	 * @return the context
	 */
	public static JAXBContext createContext(String contextPath) {
		try {
			return JAXBContext.newInstance(contextPath);
		} catch (JAXBException e) {
			throw new ExceptionInInitializerError(e);
		}
	}


	/**
	 * Convenience method for unmarshalling an XML file from resouce filesystem
	 *
	 * @param file
	 *            name of file relative to resource location
	 * @return unmarshalled object as type Object
	 */
	public static Object unMarshall(String file, JAXBContext context) throws Exception {
		// A resource missing from the class path yields a null stream, which the unmarshaller
		// rejects with an IllegalArgumentException.
		try (InputStream in = JAXBUtils.class.getClassLoader().getResourceAsStream(file)) {
			return context.createUnmarshaller().unmarshal(in);
		}
	}

	/**
	 * Convenience method marshalling a JAXB object to XML String
	 *
	 * @param jaxbElement
	 *            JAXB element to marshall
	 * @return marshalled XML as string
	 * @throws Exception
	 */
	public static String marshall(JAXBElement jaxbElement, JAXBContext context) throws Exception {
		StringWriter writer = new StringWriter();
		// A new marshaller is created per call, as marshallers are not thread-safe while the
		// shared JAXBContext is.
		context.createMarshaller().marshal(jaxbElement, writer);

		return writer.toString();
	}


	/**
	 * Convenience method for unmarshalling an XML String
	 *
	 * @param xmlStr
	 *            XML String
	 * @return unmarshalled object as type Object
	 */
	public static Object unMarshallString(String xmlStr, JAXBContext context) throws Exception {
		// DTDs and external entities are disabled, the input may come from outside
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		// The unmarshaller reads only through this restricted stream reader, so both settings
		// above apply to the whole string.
		return context.createUnmarshaller().unmarshal(factory.createXMLStreamReader(new StringReader(xmlStr)));
	}


}
