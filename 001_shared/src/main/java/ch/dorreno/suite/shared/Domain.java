/*
 * Enumerates the domains by which institutions are grouped, each constant carrying the external
 * string used in messages and configuration. A static block fills a reverse map from that string
 * to the constant, which get uses. getDomain and the static valueOf(Domain) both turn a constant
 * back into its string and return the same text for each of the twelve constants.
 */
package ch.dorreno.suite.shared;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Domain {

    AHV_AVS("AHV-AVS"), UVG_LAA("UVG-LAA"), UVGZ_LAAC("UVGZ-LAAC"), KTG_AMC("KTG-AMC"), FAK_CAF("FAK-CAF"), BVG_LPP("BVG-LPP"), CANTONAL_TAX_ADMINISTRATION(
        "CantonalTaxAdministration"), SWISS_FEDERAL_STATISTICAL_OFFICE("SwissFederalStatisticalOffice"), CANTONAL_TAX_AT_SOURCE_ADMINISTRATION("TaxAtSource"), KU_AC(
        "KU-AC"), TAX_CROSSBORDER("TaxCrossborder"), OTHER("Other");

    /**
     * This map is filled once in the static block below, which runs after all the enum constants
     * exist.
     */
    private static final Map<String, Domain> LOOKUP = new HashMap<String, Domain>();

    static {
        for (Domain s : EnumSet.allOf(Domain.class)) {
            LOOKUP.put(s.getDomain(), s);
        }
    }

    private String value;

    private Domain(String value) {
        this.value = value;
    }

    /**
     * Lookup is exact and case-sensitive and returns null for unknown input; for example,
     * "Statistic" and "Tax" both give null.
     */
    public static Domain get(String domain) {
        return LOOKUP.get(domain);
    }

    public String getDomain() {
        return this.value;
    }

    /**
     * This overloads the implicit valueOf(String). The switch repeats the constructor strings, so
     * both must be edited together; a null argument makes the switch throw NullPointerException.
     * While all twelve constants have cases, the default branch is unreachable.
     */
    public static String valueOf(Domain domain) {
        switch (domain) {

            case AHV_AVS:
                return "AHV-AVS";
            case UVG_LAA:
                return "UVG-LAA";
            case UVGZ_LAAC:
                return "UVGZ-LAAC";
            case KTG_AMC:
                return "KTG-AMC";
            case FAK_CAF:
                return "FAK-CAF";
            case BVG_LPP:
                return "BVG-LPP";
            case CANTONAL_TAX_ADMINISTRATION:
                return "CantonalTaxAdministration";
            case SWISS_FEDERAL_STATISTICAL_OFFICE:
                return "SwissFederalStatisticalOffice";
            case CANTONAL_TAX_AT_SOURCE_ADMINISTRATION:
                return "TaxAtSource";
            case KU_AC:
                return "KU-AC";
            case OTHER:
                return "Other";
            case TAX_CROSSBORDER:
                return "TaxCrossborder";
            default:
                return "";
        }
    }

}
