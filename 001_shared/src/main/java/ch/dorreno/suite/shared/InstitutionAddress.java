package ch.dorreno.suite.shared;

/**
 * Class for dealing with a processing Institution. An addressequivalent.
 */
public class InstitutionAddress {

    /** reference to an Institution */
    private String institutionIDRef;

    /** IDs of the insurance for which the request has to be forwarded */
    private String insuranceID;

    /** name of the insurance */
    private String insuranceCompanyName;

    /** domain of the insurance */
    private String domain;

    private boolean ignore;

    public String getInstitutionIDRef() {
        return institutionIDRef;
    }

    public void setInstitutionIDRef(String institutionIDRef) {
        this.institutionIDRef = institutionIDRef;
    }

    /**
     * Get the insurance id
     *
     * @return the insurance id
     */
    public String getInsuranceID() {
        return insuranceID;
    }

    /**
     * Set the insurance ID
     *
     * @param insuranceID The insurance ID to set. Note: "Statistic" is mapped to "SwissFederalStatisticalOffice".
     */
    public void setInsuranceID(String insuranceID) {
        // Only "Statistic" is mapped here; unlike setDomain, "Tax" is kept as given. A null
        // argument throws NullPointerException.
        if (insuranceID.equals("Statistic")) {
            this.insuranceID = Domain.SWISS_FEDERAL_STATISTICAL_OFFICE.getDomain();
        }
        else {
            this.insuranceID = insuranceID;
        }
    }

    /**
     * @return the insuranceCompanyName
     */
    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    /**
     * @param insuranceCompanyName the insuranceCompanyName to set
     */
    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    /**
     * Get the domain.
     *
     * @return the domain
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Set the domain.
     *
     * @param domain the domain to set
     */
    public void setDomain(String domain) {
        // The short forms "Tax" and "Statistic" are widened to the Domain values so Domain.get
        // finds them; other values, known or not, are stored unchanged. Switching on a null String
        // throws NullPointerException.
        switch (domain) {
            case "Tax":
                this.domain = Domain.CANTONAL_TAX_ADMINISTRATION.getDomain();
                break;
            case "Statistic":
                this.domain = Domain.SWISS_FEDERAL_STATISTICAL_OFFICE.getDomain();
                break;
            default:
                this.domain = domain;
        }
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

}
