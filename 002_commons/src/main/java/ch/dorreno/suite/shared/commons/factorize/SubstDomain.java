/*
 * Reads one insurance domain from a DOM node: the text of each node found under the name code, in
 * the helper's order, plus an insurer name, a customer identity and a contract identity taken from
 * single-node lookups.
 */
package ch.dorreno.suite.shared.commons.factorize;

import ch.dorreno.suite.shared.commons.XmlUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class SubstDomain{

/**
 * Starts as an empty list so the constructor can append to it, and if no code nodes are found it
 * stays empty.
 */
private List<String> codes = new ArrayList<String>();
private String insuranceCompanyName;
private String customerIdentity;
private String contractIdentity;

public List<String> getCodes() {
	return codes;
}

public void setCodes(List<String> codes) {
	this.codes = codes;
}

public String getInsuranceCompanyName() {
	return insuranceCompanyName;
}

public void setInsuranceCompanyName(String insuranceCompanyName) {
	this.insuranceCompanyName = insuranceCompanyName;
}

public String getCustomerIdentity() {
	return customerIdentity;
}

public void setCustomerIdentity(String customerIdentity) {
	this.customerIdentity = customerIdentity;
}

public String getContractIdentity() {
	return contractIdentity;
}

public void setContractIdentity(String contractIdentity) {
	this.contractIdentity = contractIdentity;
}

public SubstDomain(Node node) {
	
	List<Node> codesNodeList = XmlUtils.getNodesByNodeName(node, "code");
	for(int i = 0; i < codesNodeList.size(); i++){
		this.codes.add(codesNodeList.get(i).getTextContent());
	}
	// Only the text of each found node is kept, not the node itself.
	this.insuranceCompanyName = XmlUtils.getNodeByNodeName(node, "InsuranceCompanyName").getTextContent();
	this.customerIdentity = XmlUtils.getNodeByNodeName(node, "CustomerIdentity").getTextContent();
	this.contractIdentity = XmlUtils.getNodeByNodeName(node, "ContractIdentity").getTextContent();
	
}



}
