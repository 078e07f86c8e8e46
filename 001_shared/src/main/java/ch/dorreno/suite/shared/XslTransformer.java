/*
 * Applies compiled XSLT stylesheets to XML input. setStylesheets compiles every location in the
 * injected key-to-location map into a cached Templates stored under its key. Each transform
 * overload looks that key up as viewId, builds a fresh Transformer whose error listener rethrows
 * warnings too, copies any parameters onto it, and writes to a DOM node, a stream or a JAXB
 * result. setStylesheets reads resources through resourceLoader, so that field must be injected
 * before the setter runs. Any failure during a transform, including an unknown viewId, reaches the
 * caller as a TransformerException.
 */
package ch.dorreno.suite.shared;

import ch.dorreno.suite.shared.bi.ITransformer;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.Resource;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.util.JAXBResult;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.opensaml.core.config.InitializationException;
import org.springframework.core.io.ResourceLoader;
import org.springframework.stereotype.Component;
import org.w3c.dom.Node;

@Component
public class XslTransformer implements ITransformer {

	@Resource
	private ResourceLoader resourceLoader;
	/**
	 * Maps each view id to its compiled template. Only setStylesheets writes it, with a repeated
	 * key keeping the last template, and every transform reads it.
	 */
	private Map<String, Templates> templates = new Hashtable<String, Templates>();

	@Override
	public Node transform(String viewId, Map<String, Object> parameters, Node document) throws TransformerException {

		try {
			// An unknown viewId yields null here and then a NullPointerException in
			// getNewTransformer, which the catch below wraps like any other failure.
			Templates template = this.templates.get(viewId);
			Transformer transformer = getNewTransformer(template);

			// A null map means no parameters. Each entry becomes a top-level stylesheet parameter,
			// with the value passed as the object itself.
			if (parameters != null) {
				Iterator<Entry<String, Object>> iter = parameters.entrySet().iterator();

				while (iter.hasNext()) {
					Entry<String, Object> entry = iter.next();
					transformer.setParameter(entry.getKey(), entry.getValue());
				}
			}

			// A DOMResult without a node makes the transformer create a new document, which
			// getNode then returns.
			DOMResult result = new DOMResult();
			DOMSource source = new DOMSource(document);

			transformer.transform(source, result);

			return result.getNode();
		} 
		catch (Exception e) {
			throw new TransformerException("Error transforming document", e);
		}
	}
	
	@Override
	public void transform(String viewId, Map<String, Object> parameters, InputStream inputStream, OutputStream outputStream) throws TransformerException {

		try {
			Templates template = this.templates.get(viewId);
			Transformer transformer = getNewTransformer(template);

			if (parameters != null) {
				Iterator<Entry<String, Object>> iter = parameters.entrySet().iterator();

				while (iter.hasNext()) {
					Entry<String, Object> entry = iter.next();
					transformer.setParameter(entry.getKey(), entry.getValue());
				}
			}

			StreamSource source = new StreamSource(inputStream);
			StreamResult result = new StreamResult(outputStream);

			transformer.transform(source, result);
			// The stream is flushed but left open, since the caller supplied it and still owns it.
			outputStream.flush();
		}
		catch (Exception e) {
			throw new TransformerException("Error transforming document", e);
		}
	}

	@Override
	public JAXBResult transform(String viewId, Map<String, Object> parameters, Source source, JAXBContext context) throws TransformerException {

		try {
			Templates template = this.templates.get(viewId);
			Transformer transformer = getNewTransformer(template);

			if (parameters != null) {
				Iterator<Entry<String, Object>> iter = parameters.entrySet().iterator();

				while (iter.hasNext()) {
					Entry<String, Object> entry = iter.next();
					transformer.setParameter(entry.getKey(), entry.getValue());
				}
			}

			// JAXBResult unmarshals the transformation output with the given context, and the
			// caller reads the resulting object from the returned result.
			JAXBResult result = new JAXBResult(context);
			transformer.transform(source, result);
			return result;

		} 
		catch (Exception e) {
			throw new TransformerException("Error transforming document", e);
		}
	}

	@Override
	public void transform(String viewId, Map<String, Object> parameters, Source source, JAXBResult result) throws TransformerException {

		try {
			Templates template = this.templates.get(viewId);
			Transformer transformer = getNewTransformer(template);

			if (parameters != null) {
				Iterator<Entry<String, Object>> iter = parameters.entrySet().iterator();

				while (iter.hasNext()) {
					Entry<String, Object> entry = iter.next();
					transformer.setParameter(entry.getKey(), entry.getValue());
				}
			}

			transformer.transform(source, result);

		} 
		catch (Exception e) {
			throw new TransformerException("Error transforming document", e);
		}
	}

	@Override
	public Node transform(String viewId, Map<String, Object> parameters, Source source) throws TransformerException {

		try {
			Templates template = this.templates.get(viewId);
			Transformer transformer = getNewTransformer(template);

			if (parameters != null) {
				Iterator<Entry<String, Object>> iter = parameters.entrySet().iterator();

				while (iter.hasNext()) {
					Entry<String, Object> entry = iter.next();
					transformer.setParameter(entry.getKey(), entry.getValue());
				}
			}

			DOMResult result = new DOMResult();

			transformer.transform(source, result);

			return result.getNode();
		} 
		catch (Exception e) {
			throw new TransformerException("Error transforming document", e);
		}
	}

	@Resource
	public void setStylesheets(Map<String, String> stylesheets) throws InitializationException {

		TransformerFactory factory = TransformerFactory.newInstance();
		// An empty value allows no protocol for external DTDs referenced while compiling
		// stylesheets. This call sits outside the try, so a factory that rejects the attribute
		// throws IllegalArgumentException instead of the initialization exception.
		factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");

		try {
			Iterator<Entry<String, String>> iter = stylesheets.entrySet().iterator();

			while (iter.hasNext()) {
				Entry<String, String> entry = iter.next();
				org.springframework.core.io.Resource resource = this.resourceLoader.getResource(entry.getValue());

				// try-with-resources closes each stylesheet stream once it is compiled. The first
				// entry that fails ends the loop and leaves any templates already compiled in the
				// map.
				try (InputStream in = resource.getInputStream()) {
					Templates template = factory.newTemplates(new StreamSource(in));
					this.templates.put(entry.getKey(), template);
				}
			}
		} catch (Exception e) {
			throw new InitializationException("Error getting/setting xsl templates", e);
		}
	}

	/**
	 * Templates may be shared, but a Transformer is not meant for concurrent use. Every call
	 * therefore gets its own, and the parameters set on it stay local to that call.
	 */
	private Transformer getNewTransformer(Templates templates) throws TransformerConfigurationException {
		Transformer transformer = templates.newTransformer();
		// Every warning and error aborts the transformation
		transformer.setErrorListener(new ErrorListener() {
            @Override
            public void warning(TransformerException exception) throws TransformerException {
                throw exception;
            }

            @Override
            public void error(TransformerException exception) throws TransformerException {
                throw exception;
            }

            @Override
            public void fatalError(TransformerException exception) throws TransformerException {
                throw exception;
            }
        });
		
		return transformer;
	}
}
