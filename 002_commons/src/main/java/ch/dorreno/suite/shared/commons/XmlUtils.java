package ch.dorreno.suite.shared.commons;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Helpers to write DOM nodes as text and to find nodes by their name without prefix.
 */
public class XmlUtils {

	/**
	 * Writes the document as indented XML text.
	 *
	 * @param document the document to write
	 * @return the XML text
	 * @throws TransformerException
	 */
	public static String format(Document document) throws TransformerException {
		return toString(document, true);
	}

	/**
	 * Writes the node as XML text.
	 *
	 * @param node the node to write
	 * @return the XML text
	 * @throws TransformerException
	 * @throws NullPointerException if the node is null
	 */
	public static String nodeToString(Node node) throws TransformerException {
		return toString(Objects.requireNonNull(node, "node"), false);
	}

	private static String toString(Node node, boolean indent) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		if (indent) {
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
		}
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(writer));
		return writer.toString();
	}

	/**
	 * Finds the first node, in document order at or below the given node, whose name without
	 * prefix equals nodeName.
	 *
	 * @param node the node to search from
	 * @param nodeName the name without prefix
	 * @return the node found, or null
	 */
	public static Node getNodeByNodeName(Node node, String nodeName) {
		List<Node> nodes = getNodesByNodeName(node, nodeName);
		return nodes.isEmpty() ? null : nodes.get(0);
	}

	/**
	 * Finds all nodes, in document order at or below the given node, whose name without prefix
	 * equals nodeName.
	 *
	 * @param node the node to search from
	 * @param nodeName the name without prefix
	 * @return the nodes found, possibly none
	 */
	public static List<Node> getNodesByNodeName(Node node, String nodeName) {
		List<Node> nodes = new ArrayList<Node>();
		collectNodes(node, nodeName, nodes);
		return nodes;
	}

	/**
	 * Finds the first node named nodeName, without prefix, whose attribute has the given value.
	 *
	 * @param node the node to search from
	 * @param nodeName the name without prefix
	 * @param attributeName the attribute to compare
	 * @param attributeValue the value the attribute must have
	 * @return the node found, or null
	 */
	public static Node getNodeByNodeNameAttribut(Node node, String nodeName, String attributeName, String attributeValue) {
		for (Node candidate : getNodesByNodeName(node, nodeName)) {
			if (candidate instanceof Element && attributeValue.equals(((Element) candidate).getAttribute(attributeName))) {
				return candidate;
			}
		}
		return null;
	}

	/**
	 * Gives the prefix of the node's name.
	 *
	 * @param node the node
	 * @return the prefix, or "" when the name has none
	 */
	public static String getPrefixNodeName(Node node) {
		String nodeName = node.getNodeName();
		int colon = nodeName.indexOf(':');
		return colon < 0 ? "" : nodeName.substring(0, colon);
	}

	private static void collectNodes(Node node, String nodeName, List<Node> nodes) {
		String name = node.getNodeName();
		if (name.substring(name.indexOf(':') + 1).equals(nodeName)) {
			nodes.add(node);
		}
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			collectNodes(child, nodeName, nodes);
		}
	}
}
