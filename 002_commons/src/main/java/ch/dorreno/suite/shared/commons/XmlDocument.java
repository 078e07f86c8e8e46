package ch.dorreno.suite.shared.commons;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** This class is used to load an XML or XML-Document from a physical file.
 * The file remains unchanged but is showed in a predefined format. 
 * Only the the DOM can support modification without saving.
 */
public class XmlDocument{
	protected Document xmlDoc=null;

	private String filename;
	private byte[] xml;
	private static DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

	static{
		dbf.setNamespaceAware(true);
		// Do not resolve external entities when parsing
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// parser does not support these features; keep its defaults
		}
	};

	private String nameSpace = null;


	/**
	 * Constructor of the XMLDODcument. For the constructor the path of the
	 * according XML-File should be specified.
	 * 
	 * @param xmlFile
	 * @throws IOException
	 */
	public XmlDocument(String xmlFile) throws IOException {
		// Read whole, so no stream to the file stays open.
		this(Files.readAllBytes(Paths.get(xmlFile)), xmlFile);
	}

	/**
	 * Constructor of the XMLDODcument. For the constructor an Inputstream of the
	 * according XML-File should be specified.
	 * 
	 * @param xmlStream
	 * @param fileName
	 * @throws IOException
	 */
	public XmlDocument(InputStream xmlStream, String fileName) throws IOException {
		CreateXmlDocument(xmlStream, fileName);
		this.filename = fileName;
	}

	/**
	 * Constructor of the XMLDODcument. For the constructor an Inputstream of the
	 * according XML-File should be specified.
	 * 
	 * @param xmlStream
	 */
	public XmlDocument(InputStream xmlStream) {
		// Creates XML-Document from xml-file specified.
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			xmlDoc = db.parse(xmlStream);
			xml = XmlUtils.format(xmlDoc).getBytes();
		} catch (Exception e) {
			throw new RuntimeException("Building DOM failed", e);
		}
	}

	/**
	 * Constructor of the XMLDODcument. For the constructor an ByteArray of the
	 * according XML-File should be specified.
	 * 
	 * @param byteArr
	 * @param fileName
	 */
	public XmlDocument(byte[] byteArr, String fileName) {
		this.xml = byteArr;
		this.filename = fileName;
	}


	/** Reads the content of the stream, or of the file if the stream can not be read, into xml.
	 * 
	 * @param xmlStream
	 * @param fileName
	 * @throws IOException
	 */
	private void CreateXmlDocument(InputStream xmlStream, String fileName) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4*1024];

		try {
			buffer = xmlStream.readAllBytes();
			out.write(buffer, 0, buffer.length);
			out.flush();

			xml = out.toByteArray();
		} catch (Exception e) {
			try {
				xmlStream.reset();
				
				int bytesread;
				while ((bytesread = xmlStream.read(buffer)) > 0) {
					out.write(buffer, 0, bytesread);
				}

				out.flush();
				xml = out.toByteArray();
			} catch (IOException ioex) {
				if (fileName == null) {
					throw ioex;
				}
				try (FileInputStream fis = new FileInputStream(fileName)) {
					int bytesread;
					while ((bytesread = fis.read(buffer)) > 0) {
						out.write(buffer, 0, bytesread);
					}
				}
				out.flush();
				xml = out.toByteArray();
			}
		}
	}

	/** Constructor for an String of XML-File is delivered. 
	 * 
	 * @param xmlStr
	 * @param fileName
	 * @throws IOException
	 */
	public XmlDocument(String xmlStr, String fileName) throws IOException{
		xml = xmlStr.getBytes();
		this.filename = fileName;
	}

	/** 
	 * @param nameSpace the nameSpace to set
	 */
	public void setNameSpace(String nameSpace) {
		this.nameSpace = nameSpace;
	}

	/** Gets the name space of the DOM.
	 * 
	 * @return the namespace (String)
	 */
	public String getNameSpace() {
		return nameSpace;
	} 

	/**
	 * This methods returns the DOM-Document of the file.
	 * 
	 * @return Document
	 */
	public Document getDOM() {

		//Creates XML-Document from xml-file specified.
		if(xmlDoc == null){
			try {
				DocumentBuilder db = dbf.newDocumentBuilder();
				xmlDoc = db.parse(new ByteArrayInputStream(xml));
			} catch (Exception e) {
				throw new RuntimeException("Building DOM failed. xml.length: " + xml.length, e);
			}

		}

		return xmlDoc;
	}


	/**
	 * This methods returns the XML-Document as simple string
	 * 
	 * @return String
	 */
	public String getXMLasString(){
		return new String(xml);
	}

	/**
	 * Gets the text-content of a node with the specified qualified name
	 * 
	 * @param contextElement
	 * @param contextNamespace
	 * @param element
	 * @param namespace
	 * @return  the text-content of the child
	 */
	public String getSingleNodeText(String contextElement, String contextNamespace, String element, String namespace) {
		Element context = (Element) getSingleNode(getDOM().getDocumentElement(), contextNamespace, contextElement);
		return getSingleNodeText(context, namespace, element);
	}

	/**
	 * Gets the text-content of a node with the specified qualified name
	 * @param element
	 * @param namespace
	 * @param localName
	 * @return text-content
	 */
	protected String getSingleNodeText(Element element, String namespace, String localName) {
		Node resultNode = getSingleNode(element, namespace, localName);
		String result=null;
		// An empty element has no child and gives null.
		if(resultNode!=null && resultNode.hasChildNodes()){
			result=resultNode.getChildNodes().item(0).getNodeValue();
		}
		return result;
	}

	/**
	 * Gets the node with the specified name
	 * @param element
	 * @param namespace
	 * @param localName
	 * @return node
	 */
	public Node getSingleNode(Element element, String namespace, String localName) {
		return getNodeByTagName(element, localName);
	}


	/**
	 * Searches for a the specified Content, within a rootElemetent.
	 * For example it tries to find the node which conatain the name Hans.
	 * 
	 * @param rootNode
	 * @param inhalt
	 * @return Node
	 */
	public Node getNodeByInhalt(Node rootNode, String inhalt){
		Node result;

		//Node not found so for...
		if(!inhalt.equals(rootNode.getNodeValue())){
			if(rootNode.hasChildNodes()){
				result=null;
				for (int i = 0; i<rootNode.getChildNodes().getLength() && result==null; i++){
					result=getNodeByInhalt(rootNode.getChildNodes().item(i), inhalt);
				}
			}else{
				result=null;
			}
			return result;
		}		
		//Found the content
		else{
			return rootNode;
		}
	}

	/**
	 * Returns the first Element with the tag name.
	 * 
	 * @param xmlTagName
	 * @return first element containing the tag name
	 */
	public Element getElementByTagName(String xmlTagName){
		NodeList nodeList = this.getNodesByTagName(xmlTagName);

		return (Element)nodeList.item(0);
	}


	/**
	 * Get a node by tagName and attroibuteContent. Use:
	 * <node attr a="content a" attr b="content b" attr="content c" />
	 * To search for content b and node, set 
	 * xmlTagName = node
	 * and attributeContent = content b
	 * 
	 * @param xmlTagName
	 * @param attributeContent
	 * @return node
	 */
	public Node getNodeByTagNameAttribute(String xmlTagName, String attributeContent){
		NodeList nodeList = this.getNodesByTagName(xmlTagName);
		Node node;
		Node attrNode;

		//loop through every node
		for(int i=0; i<nodeList.getLength(); i++){
			node = nodeList.item(i);

			//Loop through every candidate and investigate the content of the node
			for(int j=0; j<node.getAttributes().getLength(); j++){
				attrNode = node.getAttributes().item(j);
				if(attrNode.getTextContent().equals(attributeContent)){
					return node;
				}
			}
		}

		return null;
	}


	/**
	 * Returns all elements with the specified name
	 * 
	 * @param xmlTagName
	 * @return All Nodes with tag
	 */
	public NodeList getNodesByTagName(String xmlTagName){
		return this.getDOM().getElementsByTagNameNS(nameSpace, xmlTagName);
	}

	/***
	 * Returns the node by the tag name, ignore the prefix of the node name
	 * Normally a method for one element in the xml file, else it would be a search
	 * 
	 * @param nodeList
	 * @param xmlTagName
	 * @return Node
	 */
	public Node getNodeByTagName(NodeList nodeList, String xmlTagName){
		String aNodeName;
		Node resultat=null;
		Node node;

		//loop through every node
		for(int i=0; i<nodeList.getLength(); i++){
			node = nodeList.item(i);

			//getfirst Tagname
			aNodeName = node.getNodeName();
			aNodeName = aNodeName.substring(aNodeName.indexOf(":")+1);

			//Found the first hit
			if(aNodeName.equals(xmlTagName)){
				return node;
			}

			//if not found so far, go through again, but now with child nodes
			else{
				resultat=getNodeByTagName(node.getChildNodes(), xmlTagName);

				//Found now within a child
				if(resultat!=null){
					return resultat;
				}
			}
		}

		//Nothing found
		return null;
	}

	/**
	 * Get node by tag name, ignore the prefix order prefix of your node name
	 * 
	 * @param node
	 * @param xmlTagName
	 * @return node found under node and the tag name
	 */
	public Node getNodeByTagName(Node node, String xmlTagName){
		  return XmlUtils.getNodeByNodeName(node, xmlTagName);
	}
	
	/**
	 * Get node by tag name, ignore the prefix order prefix of your node name
	 * 
	 * @param xmlTagName
	 * @return node with the node name
	 */
	public Node getNodeByTagName(String xmlTagName){
		return XmlUtils.getNodeByNodeName(getDOM(), xmlTagName);
	}

	/** Returns the version number of the specific XML document.
	 * 
	 * @return Version - version of the xml-document
	 */
	public Version getVersion() {

		Document doc = this.getDOM();
		Version resultat=null;
		
		String[] tagList = new String[]{"SalaryDeclaration", "DeclareSalary", "DeclareSalaryResponse", "GetStatusFromDeclareSalary",
											"GetStatusFromDeclareSalaryResponse", "GetResultFromDeclareSalary", "GetResultFromDeclareSalaryResponse",
											"SalaryResult", "DeclareMonthTotal", "DeclareMonthTotalResponse", 
											"GetStatusFromDeclareMonthTotal", "GetStatusFromDeclareMonthTotalResponse",
											"GetResultFromDeclareMonthTotal", "GetResultFromDeclareMonthTotalResponse",
											"GetDialog", "GetDialogResponse", "ReplyDialog", "ReplyDialogResponse",
											"DeclareIncident", "SynchronizeIncident", "PlausibilityResultState"};
		
		for(Version version: Version.values()) {
			for(String tagEl: tagList) {
				resultat=this.gotThatVersion(this.getNodeByTagName(doc, tagEl), version);

				if (resultat!=null){
					return resultat;
				}	
			}
		}
		//Nothing match the transmission so return unknown
		return Version.UNKNOWN;
	}

	/**
	 * Checks whether the namespace declared on the node contains the version.
	 * 
	 * @param node (one of the root tags checked in getVersion)
	 * @param version 
	 * @return version if the namespace matches, otherwise null
	 */
	private Version gotThatVersion(Node node, Version version){

		if(node!=null){

			Node xmlnsNode=node.getAttributes().getNamedItem("xmlns");			//i.e. SalaryDeclaration
			if(xmlnsNode==null){												//instead of SalaryDeclaration, the prefix of your node:SalaryDeclaration must be added xmlns:sd
				xmlnsNode=node.getAttributes().getNamedItem("xmlns:"+XmlUtils.getPrefixNodeName(node));		
			}			

			if(xmlnsNode!=null){
				if(xmlnsNode.getNodeValue().contains(Version.valueOf(version))){
					return version;
				}
			}
		}
		return null;
	}


	/**
	 * Returns the node found by xpath statement
	 * 
	 * @param xPath
	 * @return node
	 */
	public Node getNodeByXPath(String xPath){
		XPath xpath = XPathFactory.newInstance().newXPath();
		Node result = null;
		try {
			result = (Node) xpath.evaluate(xPath, this.getDOM(), XPathConstants.NODE);
		} catch (XPathExpressionException e) {
			result = null;
		}
		return result;
	}

	/** Gets the stream of the XML-File
	 * 
	 * @return InputStream
	 */
	public InputStream getAsInputStream() throws IOException {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		Document document=this.getDOM();
		OutputFormat outputFormat = new OutputFormat(document);
		XMLSerializer serializer = new XMLSerializer(outputStream,outputFormat);
		serializer.serialize(document);
		return new ByteArrayInputStream(outputStream.toByteArray());
	}

	/** Version that returns input stream without reading the DOM.
	 * 
	 * @return ByteArrayInputStream
	 */
	public InputStream getInputStream() {
		return new ByteArrayInputStream(xml);
	}
	
	/** Gets the Filename, if an filename is already got.
	 * 
	 * @return String - filename of the file
	 */
	public String getInputFilename() {
		return this.filename;
	}

	/** Allows to save the file in a preferred location.
	 * 
	 * @param doc
	 * @param filename
	 */
	public void save(Document doc, String filename) throws IOException {
		try {

			FileUtil.createDirectoryForFileIfNotExists(filename);
			
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
		    transformer.setOutputProperty(OutputKeys.INDENT, "yes");

		    //initialize StreamResult with File object to save to file
		    StreamResult result = new StreamResult(new File(filename));
		    DOMSource source = new DOMSource(doc);
		    transformer.transform(source, result);
		} catch (TransformerException trE) {
			throw new IOException(trE.getMessage());
		}
	}

}
