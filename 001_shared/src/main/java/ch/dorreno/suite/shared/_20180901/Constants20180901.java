package ch.dorreno.suite.shared._20180901;

import ch.dorreno.suite.shared.utils.JAXBUtils;

import javax.xml.bind.JAXBContext;

/**
 * JAXB contexts of the 20180901 service-types packages, created once and shared, as a JAXBContext is
 * thread-safe.
 */
public class Constants20180901 {

	public static final JAXBContext JAXB_CONTEXT_IDST = JAXBUtils.createContext("ch.dorreno.schema.id._20180901.incidentdeclarationservicetypes");
	public static final JAXBContext JAXB_CONTEXT_IDCST = JAXBUtils.createContext("ch.dorreno.schema.id._20180901.incidentdeclarationconsumerservicetypes");
}
