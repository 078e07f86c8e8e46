/*
 * Maps two-letter lowercase codes to language constants through a reverse map built once in a
 * static block. get never returns null: null input and unmatched strings such as "FR" or "es"
 * yield DE, because the lookup is exact and case-sensitive.
 */
package ch.dorreno.suite.shared;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * List of supported language codes; unknown codes fall back to DE
 */
public enum LanguageCode {

    DE("de"), FR("fr"), IT("it"), EN("en");

    private static final Map<String, LanguageCode> LOOKUP = new HashMap<String, LanguageCode>();

    static {
        for (LanguageCode s : EnumSet.allOf(LanguageCode.class)) {
            LOOKUP.put(s.getLanguageCode(), s);
        }
    }

    private String languageCode;

    private LanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public static LanguageCode get(String languageCode) {
        LanguageCode code = LOOKUP.get(languageCode);
        if (null == code) {
            return DE;
        }
        else {
            return code;
        }
    }

    public String getLanguageCode() {
        return this.languageCode;
    }

}
