package ch.dorreno.suite.shared.bi;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.util.JAXBResult;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Node;

/**
 * All overloads take the same type and parameter map. They differ only in how the source is
 * supplied and how the result comes back: a DOM node, an output stream, a JAXB result built from a
 * context, or a caller-supplied JAXB result that is filled in. Failures surface as
 * TransformerException in every variant.
 */
public interface ITransformer {
	
	/**
	 * Executes the transformation operation on the provided 
	 * source node according to the provided parameters.
	 * @param type the type of the transformation
	 * @param parameters key/value pairs passed to the transformation-process
	 * @param source the input source
	 * @return a W3C DOM node holding the transformation result
	 */
	Node transform(String type, Map<String, Object> parameters, Node source) throws TransformerException;
	
	/**
	 * Executes the transformation operation on the provided input stream 
	 * according to the provided parameters.
	 * @param type the type of the transformation
	 * @param parameters key/value pairs passed to the transformation-process
	 * @param source the input stream
	 * @param target the stream the result is written to
	 */
	void transform(String type, Map<String, Object> parameters, InputStream source, OutputStream target) throws TransformerException;
	
		
	/**
	 * Transforms the source into a JAXB result built from the given context.
	 * @param type the type of the transformation
	 * @param parameters key/value pairs passed to the transformation-process
	 * @param source the input source
	 * @param context the JAXB context used for the result
	 * @return the JAXB result
	 */
	JAXBResult transform(String type, Map<String, Object> parameters, Source source, JAXBContext context) throws TransformerException;
	
	
	/**
	 * Transforms the source into the given JAXB result.
	 * @param type the type of the transformation
	 * @param parameters key/value pairs passed to the transformation-process
	 * @param source the input source
	 * @param target the JAXB result receiving the output
	 */
	void transform(String type, Map<String, Object> parameters, Source source, JAXBResult target) throws TransformerException;
	
	/**
	 * Executes the transformation operation on the provided source 
	 * according to the provided parameters.
	 * @param type the type of the transformation
	 * @param parameters key/value pairs passed to the transformation-process
	 * @param source the input source
	 * @return a W3C DOM node holding the transformation result
	 */
	Node transform(String type, Map<String, Object> parameters, Source source) throws TransformerException;

}
