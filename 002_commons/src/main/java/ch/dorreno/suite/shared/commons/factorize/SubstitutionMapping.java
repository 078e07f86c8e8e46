/*
 * Loads a substitution file from a path and splits its DOM into two top-level texts and eight
 * domain parts. Each domain element is found by its name attribute and handed to one of three
 * parsers: SubstDomain for four of them, SubstAHVFAKDomain for two and SubstTASDomain for two. All
 * reading happens in the constructor, so an instance is either fully filled or construction
 * throws. The getters and setters afterwards only swap references and never touch the file.
 */
package ch.dorreno.suite.shared.commons.factorize;

import ch.dorreno.suite.shared.commons.XmlDocument;
import ch.dorreno.suite.shared.commons.XmlUtils;

import java.io.IOException;
import java.io.UncheckedIOException;

public class SubstitutionMapping{

private String newInsuranceID;
private String accountingPeriod;
private SubstDomain domainUVG;
private SubstDomain domainUVGZ;
private SubstDomain domainKTG;
private SubstDomain domainBVG;
private SubstAHVFAKDomain domainAHV;
private SubstAHVFAKDomain domainFAK;
private SubstTASDomain domainTAS;
private SubstTASDomain domainTXB;

/**
 * If reading the file throws IOException, it is rethrown as UncheckedIOException.
 */
public SubstitutionMapping(String filePath){

	XmlDocument xmlDocument;
	try {
		// The catch below covers an IOException from any call in this block, not only from reading
		// the file.
		xmlDocument = new XmlDocument(filePath);
	
	
	// Only the element's text is kept, and the document object is not stored on the instance.
	this.newInsuranceID = XmlUtils.getNodeByNodeName(xmlDocument.getDOM(), "NewInsuranceID").getTextContent();
	//TODO Diesen AccountingPeriod klären, hier als String oder Node??
	this.accountingPeriod = XmlUtils.getNodeByNodeName(xmlDocument.getDOM(), "accountingPeriod").getTextContent();
	// Picks the domain element whose name attribute is UVG-LAA, and the next three lines do the
	// same for the other SubstDomain kinds.
	this.domainUVG = new SubstDomain(XmlUtils.getNodeByNodeNameAttribut(xmlDocument.getDOM(), "domain", "name", "UVG-LAA"));
	this.domainUVGZ = new SubstDomain(XmlUtils.getNodeByNodeNameAttribut(xmlDocument.getDOM(), "domain", "name", "UVGZ-LAAC"));
	this.domainKTG = new SubstDomain(XmlUtils.getNodeByNodeNameAttribut(xmlDocument.getDOM(), "domain", "name", "KTG-AMC"));
	this.domainBVG = new SubstDomain(XmlUtils.getNodeByNodeNameAttribut(xmlDocument.getDOM(), "domain", "name", "BVG-LPP"));
	// AHV-AVS and FAK-CAF share SubstAHVFAKDomain, which only looks at the direct children of the
	// node it gets.
	this.domainAHV = new SubstAHVFAKDomain(XmlUtils.getNodeByNodeNameAttribut(xmlDocument.getDOM(), "domain", "name", "AHV-AVS"));
	this.domainFAK = new SubstAHVFAKDomain(XmlUtils.getNodeByNodeNameAttribut(xmlDocument.getDOM(), "domain", "name", "FAK-CAF"));
	// TaxAtSource and TaxCrossborder share SubstTASDomain, so both yield the same code, canton,
	// customer and municipality fields.
	this.domainTAS = new SubstTASDomain(XmlUtils.getNodeByNodeNameAttribut(xmlDocument.getDOM(), "domain", "name", "TaxAtSource"));
	this.domainTXB = new SubstTASDomain(XmlUtils.getNodeByNodeNameAttribut(xmlDocument.getDOM(), "domain", "name", "TaxCrossborder"));
	
	
	} catch (IOException e) {
		// A file that can't be read fails the construction, as any exception from parsing or from
		// the lookups does.
		throw new UncheckedIOException(e);
	}

	
}

public String getNewInsuranceID() {
	return newInsuranceID;
}

/**
 * Changes made through setters stay in memory, and nothing writes them back to the file.
 */
public void setNewInsuranceID(String newInsuranceID) {
	this.newInsuranceID = newInsuranceID;
}

public String getAccountingPeriod() {
	return accountingPeriod;
}

public void setAccountingPeriod(String accountingPeriod) {
	this.accountingPeriod = accountingPeriod;
}

public SubstDomain getDomainUVG() {
	return domainUVG;
}

public void setDomainUVG(SubstDomain domainUVG) {
	this.domainUVG = domainUVG;
}

public SubstDomain getDomainUVGZ() {
	return domainUVGZ;
}

public void setDomainUVGZ(SubstDomain domainUVGZ) {
	this.domainUVGZ = domainUVGZ;
}

public SubstDomain getDomainKTG() {
	return domainKTG;
}

public void setDomainKTG(SubstDomain domainKTG) {
	this.domainKTG = domainKTG;
}

public SubstDomain getDomainBVG() {
	return domainBVG;
}

public void setDomainBVG(SubstDomain domainBVG) {
	this.domainBVG = domainBVG;
}

public SubstAHVFAKDomain getDomainAHV() {
	return domainAHV;
}

public void setDomainAHV(SubstAHVFAKDomain domainAHV) {
	this.domainAHV = domainAHV;
}

public SubstAHVFAKDomain getDomainFAK() {
	return domainFAK;
}

public void setDomainFAK(SubstAHVFAKDomain domainFAK) {
	this.domainFAK = domainFAK;
}

public SubstTASDomain getDomainTAS() {
	return domainTAS;
}

public void setDomainTAS(SubstTASDomain domainTAS) {
	this.domainTAS = domainTAS;
}

public SubstTASDomain getDomainTXB() {
	return domainTXB;
}

public void setDomainTXB(SubstTASDomain domainTXB) {
	this.domainTXB = domainTXB;
}



}
