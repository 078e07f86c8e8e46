package ch.dorreno.suite.shared._20190301;

import ch.dorreno.suite.shared.utils.JAXBUtils;

import javax.xml.bind.JAXBContext;

/**
 * JAXB contexts of the 20190301 service-types packages, created once and shared, as a JAXBContext is
 * thread-safe.
 */
public class Constants20190301 {

	public static final JAXBContext JAXB_CONTEXT_OAST = JAXBUtils.createContext("ch.dorreno.schema.oa._20190301.organizationauthenticationservicetypes");
	public static final JAXBContext JAXB_CONTEXT_OACST = JAXBUtils.createContext("ch.dorreno.schema.oa._20190301.organizationauthenticationconsumerservicetypes");
}
