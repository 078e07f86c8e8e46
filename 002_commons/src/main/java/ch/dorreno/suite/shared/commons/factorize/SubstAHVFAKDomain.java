/*
 * Reads a branch number and a customer number from one DOM node's direct children.
 */
package ch.dorreno.suite.shared.commons.factorize;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SubstAHVFAKDomain{

private String branchNumber;
private String customerNumber;

public SubstAHVFAKDomain(Node ahvfaknode) {
		NodeList nodeList = ahvfaknode.getChildNodes();
		for(int i = 0; i < nodeList.getLength(); i++){
			Node n = nodeList.item(i);
			String aNodeName = n.getNodeName();
			
			// Names are matched by substring. When several children match, the last one's text
			// wins, and when none match the field stays null.
			if(aNodeName.contains("BranchNumber")){
				this.branchNumber = n.getTextContent();
			}

			if(aNodeName.contains("CustomerNumber")){
				this.customerNumber = n.getTextContent();
			}		
	}
}

}
