/*
 * Carries a person number, an array of institution IDs, a list of codes and an accounting year as
 * one value, with a getter and setter for each and no checks on any of them.
 */
package ch.dorreno.suite.shared.commons.factorize;

import java.util.List;

public class FactorizeConfigDomain {

private int persNr;
private String[] institutionIDs;
private List<String> codes;

private int accountingYear;

/**
 * The array and list are kept by reference, so later changes by the caller show through the
 * getters.
 */
public FactorizeConfigDomain(int persNr, String[] institutionIDs, List<String> codes,
		int accountingYear) {
	super();
	this.persNr = persNr;
	this.institutionIDs = institutionIDs;
	this.codes = codes;
	this.accountingYear = accountingYear;
}

public int getPersNr() {
	return persNr;
}

public void setPersNr(int persNr) {
	this.persNr = persNr;
}

public String[] getInstitutionIDs() {
	return institutionIDs;
}

public void setInstitutionIDs(String[] institutionIDs) {
	this.institutionIDs = institutionIDs;
}

public List<String> getCodes() {
	return codes;
}

public void setCodes(List<String> codes) {
	this.codes = codes;
}

public int getAccountingYear() {
	return accountingYear;
}

public void setAccountingYear(int accountingYear) {
	this.accountingYear = accountingYear;
}

}
