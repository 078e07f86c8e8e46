package ch.dorreno.suite.shared;

import ch.dorreno.suite.shared.exception.InitializationException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;

/**
 * Helper class to allow accessing properties and their translations
 */
public class I18N {

    private ResourceLoader resourceLoader;

    /**
     * Keyed by language code. A "de" entry is required, since it is the fallback for null or
     * unloaded languages.
     */
    private Map<String, Properties> properties = new HashMap<String, Properties>();

    /**
     * Get property with default language code ("de")
     *
     * @param property
     * @return
     */
    public String getProperty(String property) {
        return getProperty(property, null, null);
    }

    /**
     * Get property with language code lang
     *
     * @param property
     * @param lang
     * @return
     */
    public String getProperty(String property, String lang) {
        return getProperty(property, lang, null);
    }

    /**
     * Get property with default language code ("de") and perform substitution
     *
     * @param property
     * @param substitution
     * @return
     */
    public String getProperty(String property, List substitution) {
        return getProperty(property, null, substitution);
    }

    /**
     * Get property for given lang and perform substitution
     *
     * @param property
     * @param lang
     * @param substitution
     * @return
     */
    public String getProperty(String property, String lang, List substitution) {
        if (lang == null) {
            lang = "de";
        }
        Properties props = properties.get(lang);
        if (props == null) {
            // Without a "de" entry this is null, and the next line throws NullPointerException.
            props = properties.get("de");
        }
        // A missing key returns null and skips substitution.
        String value = props.getProperty(property);
        if (value != null && substitution != null) {
            for (int i = 0; i < substitution.size(); i++) {
                String subs = (String) substitution.get(i);
                // Replaces each {i} with the i-th element: "{0} of {1}" with ["3","5"] gives "3 of
                // 5". This is a regex replacement, so '$' or '\' in an element must be escaped;
                // elements must be non-null Strings.
                value = value.replaceAll("\\{" + i + "\\}", subs);
            }
        }
        return value;

    }

    /**
     * Keys are language codes and values are resource locations; setResourceLoader must be called
     * first. Any failure aborts the loop, keeping the languages already loaded.
     */
    public void setProperties(Map<String, String> properties) throws InitializationException {
        try {
            Iterator<Map.Entry<String, String>> iter = properties.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                Resource resource = resourceLoader.getResource(entry.getValue());
                Properties props = new Properties();
                try (InputStream in = resource.getInputStream()) {
                    props.load(in);
                }
                this.properties.put(entry.getKey(), props);
            }
        }
        catch (Exception e) {
            throw new InitializationException("Error getting/setting properties", e);
        }
    }

    public void setResourceLoader(ResourceLoader resourceLoader) {
        this.resourceLoader = resourceLoader;
    }

}
