package ch.dorreno.suite.shared._20200220;

import ch.dorreno.suite.shared.utils.JAXBUtils;

import javax.xml.bind.JAXBContext;

/**
 * JAXB contexts of the 20200220 service-types packages, created once and shared, as a JAXBContext is
 * thread-safe.
 */
public class Constants20200220 {

	public static final JAXBContext JAXB_CONTEXT_SDST = JAXBUtils.createContext("ch.dorreno.schema.sd._20200220.salarydeclarationservicetypes");
	public static final JAXBContext JAXB_CONTEXT_SDCST = JAXBUtils.createContext("ch.dorreno.schema.sd._20200220.salarydeclarationconsumerservicetypes");
}
