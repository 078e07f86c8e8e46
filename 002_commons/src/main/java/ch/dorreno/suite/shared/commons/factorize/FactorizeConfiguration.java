/*
 * Groups the settings for one run into one object: a person number, institution IDs, a Domain,
 * workplace IDs, four boolean flags and a SubstitutionMapping. Each field is set by the
 * constructor and has a plain getter and setter, and nothing here validates, copies or derives a
 * value.
 */
package ch.dorreno.suite.shared.commons.factorize;

import ch.dorreno.suite.shared.Domain;

import java.util.ArrayList;

public class FactorizeConfiguration {

private int persNr;
private String[] institutionIDs;
private Domain domain;
private ArrayList<String> workplaceIDs;
private boolean isEMA;
private boolean onlyCHSVNr;
private SubstitutionMapping substitutionMapping;
private boolean doRandom;
private boolean fixAccountingPeriod;

/**
 * All nine arguments are stored as given, including null, and the array, list and mapping are
 * shared with the caller.
 */
public FactorizeConfiguration(int persNr, String[] institutionIDs,
		Domain domain, ArrayList<String> workplaceIDs, boolean isEMA,
		boolean onlyCHSVNr, SubstitutionMapping substitutionMapping,
		boolean doRandom, boolean fixAccountingPeriod) {
	super();
	this.persNr = persNr;
	this.institutionIDs = institutionIDs;
	this.domain = domain;
	this.workplaceIDs = workplaceIDs;
	this.isEMA = isEMA;
	this.onlyCHSVNr = onlyCHSVNr;
	this.substitutionMapping = substitutionMapping;
	this.doRandom = doRandom;
	this.fixAccountingPeriod = fixAccountingPeriod;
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



public Domain getDomain() {
	return domain;
}

public void setDomain(Domain domain) {
	this.domain = domain;
}

/**
 * Returns the stored list itself, so edits through it change this configuration.
 */
public ArrayList<String> getWorkplaceIDs() {
	return workplaceIDs;
}

public void setWorkplaceIDs(ArrayList<String> workplaceIDs) {
	this.workplaceIDs = workplaceIDs;
}

public boolean isEMA() {
	return isEMA;
}

/**
 * The flag is read back through isEMA, the boolean accessor paired with this setter.
 */
public void setEMA(boolean isEMA) {
	this.isEMA = isEMA;
}

public boolean isOnlyCHSVNr() {
	return onlyCHSVNr;
}

public void setOnlyCHSVNr(boolean onlyCHSVNr) {
	this.onlyCHSVNr = onlyCHSVNr;
}




/**
 * Returns whatever mapping was passed in or last set, which may be null.
 */
public SubstitutionMapping getSubstitutionMapping() {
	return substitutionMapping;
}

public void setSubstitutionMapping(SubstitutionMapping substitutionMapping) {
	this.substitutionMapping = substitutionMapping;
}

public boolean isDoRandom() {
	return doRandom;
}

public void setDoRandom(boolean doRandom) {
	this.doRandom = doRandom;
}

public boolean isFixAccountingPeriod() {
	return fixAccountingPeriod;
}

public void setFixAccountingPeriod(boolean fixAccountingPeriod) {
	this.fixAccountingPeriod = fixAccountingPeriod;
}




}
