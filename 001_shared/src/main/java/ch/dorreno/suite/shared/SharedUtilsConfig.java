/*
 * Spring configuration that publishes three shared beans: a map from stylesheet keys to classpath
 * locations, a resource loader, and an I18N instance wired to that loader with one message file
 * per language. XslTransformer receives the stylesheet map in setStylesheets and compiles every
 * location at startup. Each key here therefore becomes a view id that callers can pass to its
 * transform methods.
 */
package ch.dorreno.suite.shared;

import ch.dorreno.suite.shared.exception.InitializationException;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.ResourceLoader;

@Configuration
public class SharedUtilsConfig {
	
	/**
	 * Runs once after the configuration object is built; the debug line only shows that this
	 * configuration was loaded.
	 */
	@PostConstruct
	public void printLog() {
		LoggerFactory.getLogger(this.getClass()).debug("-------> Loaded");
	}

    @Bean
    public Map<String, String> stylesheets() {

        Map<String, String> stylesheets = new HashMap<String, String>();

        // In this group each key equals its file name within one partnerfilter directory. In the
        // groups below the file names repeat, and only the directory, echoed in the key suffix,
        // tells them apart.
        stylesheets.put("Partnerfilter20130514To20130514", "classpath:xsl/partnerfilter/Partnerfilter20130514To20130514.xsl");
        stylesheets.put("Partnerfilter20130514To20200220", "classpath:xsl/partnerfilter/Partnerfilter20130514To20200220.xsl");
        stylesheets.put("Partnerfilter20180901To20180901", "classpath:xsl/partnerfilter/Partnerfilter20180901To20180901.xsl");
        stylesheets.put("Partnerfilter20190301To20190301", "classpath:xsl/partnerfilter/Partnerfilter20190301To20190301.xsl");
        stylesheets.put("Partnerfilter20200220To20200220", "classpath:xsl/partnerfilter/Partnerfilter20200220To20200220.xsl");
        stylesheets.put("Partnerfilter20200220To20130514", "classpath:xsl/partnerfilter/Partnerfilter20200220To20130514.xsl");

        stylesheets.put("Plausibility20130514", "classpath:20130514/xsl/plausibility/Plausibility.xsl");
        stylesheets.put("GetAddressees20130514", "classpath:20130514/xsl/addressees/GetAddressees.xsl");
        stylesheets.put("PrepareHash20130514", "classpath:20130514/xsl/misc/PrepareHash.xsl");
        stylesheets.put("Anonymize20130514", "classpath:20130514/xsl/anonymize/Anonymize.xsl");

        stylesheets.put("Plausibility20180901", "classpath:20180901/xsl/plausibility/Plausibility.xsl");
        stylesheets.put("GetAddressees20180901", "classpath:20180901/xsl/addressees/GetAddressees.xsl");
        stylesheets.put("PrepareHash20180901", "classpath:20180901/xsl/misc/PrepareHash.xsl");
        stylesheets.put("Anonymize20180901", "classpath:20180901/xsl/anonymize/Anonymize.xsl");

        stylesheets.put("Plausibility20190301", "classpath:20190301/xsl/plausibility/Plausibility.xsl");
        stylesheets.put("GetAddressees20190301", "classpath:20190301/xsl/addressees/GetAddressees.xsl");
        stylesheets.put("PrepareHash20190301", "classpath:20190301/xsl/misc/PrepareHash.xsl");

        stylesheets.put("Plausibility20200220", "classpath:20200220/xsl/plausibility/Plausibility.xsl");
        stylesheets.put("GetAddressees20200220", "classpath:20200220/xsl/addressees/GetAddressees.xsl");
        stylesheets.put("PrepareHash20200220", "classpath:20200220/xsl/misc/PrepareHash.xsl");
        stylesheets.put("Anonymize20200220", "classpath:20200220/xsl/anonymize/Anonymize.xsl");

        return stylesheets;
    }

	/**
	 * Resolves the "classpath:" locations used above and in the I18N setup.
	 */
	@Bean
    public ResourceLoader defaultResourceLoader() {
	    return new DefaultResourceLoader();
    }

    @Bean
    public I18N i18N() throws InitializationException {
        I18N i18N = new I18N();
        // Calling the bean method from inside a @Configuration class goes through Spring's proxy,
        // so this returns the same singleton loader bean instead of creating a second instance.
        i18N.setResourceLoader(defaultResourceLoader());
        
        HashMap<String, String> properties = new HashMap<String, String>();
        // Keys are language codes, each mapping to the message file for that language.
        properties.put("de", "classpath:messages/messages-de.properties");
        properties.put("fr", "classpath:messages/messages-fr.properties");
        properties.put("it", "classpath:messages/messages-it.properties");
        properties.put("en", "classpath:messages/messages-en.properties");
        i18N.setProperties(properties);

        return i18N;
    }
}
