/*
 * Reads a tax domain from a DOM node into three lists of texts, for nodes named code, CantonID and
 * MunicipalityID, and one customer identity from a single-node lookup. Each list keeps the order
 * the helper returns and may stay empty.
 */
package ch.dorreno.suite.shared.commons.factorize;

import ch.dorreno.suite.shared.commons.XmlUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class SubstTASDomain{

private List<String> codes = new ArrayList<String>();
/**
 * Created empty at declaration so the constructor only appends, while the setters replace the
 * whole list.
 */
private List<String> cantonID = new ArrayList<String>();
private String customerIdentity;
private List<String> municipalityID = new ArrayList<String>();

public SubstTASDomain(Node node) {

	List<Node> codesNodeList = XmlUtils.getNodesByNodeName(node, "code");
	for(int i = 0; i < codesNodeList.size(); i++){
		this.codes.add(codesNodeList.get(i).getTextContent());
	}
	// The three list loops are independent, so their order does not change the result.
	List<Node> cantonNodeList = XmlUtils.getNodesByNodeName(node, "CantonID");
	for(int i = 0; i < cantonNodeList.size(); i++){
		this.cantonID.add(cantonNodeList.get(i).getTextContent());
	}
	// Unlike the lists, this value comes from one node's text.
	this.customerIdentity = XmlUtils.getNodeByNodeName(node, "CustomerIdentity").getTextContent();
	List<Node> muniList = XmlUtils.getNodesByNodeName(node, "MunicipalityID");
	for(int i = 0; i < muniList.size(); i++){
		this.municipalityID.add(muniList.get(i).getTextContent());
	}
	
}

public List<String> getCodes() {
	return codes;
}

public void setCodes(List<String> codes) {
	this.codes = codes;
}

public List<String> getCantonID() {
	return cantonID;
}

public void setCantonID(List<String> cantonID) {
	this.cantonID = cantonID;
}

public String getCustomerIdentity() {
	return customerIdentity;
}

public void setCustomerIdentity(String customerIdentity) {
	this.customerIdentity = customerIdentity;
}

public List<String> getMunicipalityID() {
	return municipalityID;
}

public void setMunicipalityID(List<String> municipalityID) {
	this.municipalityID = municipalityID;
}


}
