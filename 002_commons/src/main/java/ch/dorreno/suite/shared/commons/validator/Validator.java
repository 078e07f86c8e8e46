package ch.dorreno.suite.shared.commons.validator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xerces.dom.DOMInputImpl;
import org.springframework.core.io.DescriptiveResource;
import org.springframework.core.io.Resource;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Validates xml instance documents and assigns messages to their corresponding
 * lines of the input.
 */
public class Validator {

  private final Log log = LogFactory.getLog(Validator.class);
  private List<Resource> schemaLocations;
  private Schema schema;

  private Schema getSchema() {
    try {
      SchemaFactory factory = SchemaFactory
          .newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      factory.setFeature(
          "http://javax.xml.XMLConstants/feature/secure-processing", true);
      factory.setResourceResolver(new LSResourceResolver() {

        @Override
        public LSInput resolveResource(String type, String namespaceURI,
            String publicId, String systemId, String baseURI) {
          // Only these two DTD references are served from the classpath instead of being fetched;
          // returning null for anything else leaves resolution to the factory's default.
          if ("http://www.w3.org/2001/XMLSchema.dtd".equals(systemId)) {
            return new DOMInputImpl(publicId, systemId, baseURI, getClass()
                .getClassLoader().getResourceAsStream("schemas/XMLSchema.dtd"),
                "utf-8");
          } else if ("datatypes.dtd".equals(systemId)) {
            return new DOMInputImpl(publicId, systemId, baseURI, getClass()
                .getClassLoader().getResourceAsStream("schemas/datatypes.dtd"),
                "utf-8");
          }
          return null;
        }
      });
      // Compiles every source collected so far, including the schemas added through
      // setAdditionalSchema, into one schema.
      List<Source> sources = new ArrayList<Source>(schemaSources);
      for (byte[] additionalSchema : additionalSchemas) {
        sources.add(new StreamSource(new ByteArrayInputStream(additionalSchema)));
      }
      schema = factory.newSchema(sources.toArray(new Source[sources.size()]));
    } catch (SAXException e) {
      log.fatal(e.getMessage());
      throw new RuntimeException("Schema Validation Failure:" + e.getMessage());
    }
    return schema;
  }

  private final List<Source> schemaSources = new ArrayList<Source>();
  // Contents of the schemas added through setAdditionalSchema, read again at each rebuild.
  private final List<byte[]> additionalSchemas = new ArrayList<byte[]>();

  public void setSchemaLocations(List<Resource> schemaLocations) {
    this.schemaLocations = schemaLocations;
    for (Resource schemaLocation : schemaLocations) {
      try {
        // Built from the location's URL, so the source can be read again at each rebuild and
        // resolves relative imports.
        schemaSources.add(new StreamSource(schemaLocation.getURL().toExternalForm()));
      } catch (IOException e) {
        log.fatal(e.getMessage());
        throw new RuntimeException("Schema not found:" + e.getMessage());
      }
    }
    // The schema is built as soon as locations are set, so sources added later take effect only
    // after uploadAdditionalSchema.
    schema = getSchema();
  }

  /**
   * Sets an additional schema for validation.
   */
  public void setAdditionalSchema(final InputStream stream) {
    // Not part of the active schema until uploadAdditionalSchema rebuilds it.
    try {
      additionalSchemas.add(stream.readAllBytes());
    } catch (IOException e) {
      log.fatal(e.getMessage());
      throw new RuntimeException("Schema not readable:" + e.getMessage());
    }
  }

  /**
   * Registers the filename of an additional schema as a schema location.
   */
  public void setAdditionalSchemaFilename(final String filename) {
    // Only records a name; setSchemaLocations must have been called first with a list that accepts
    // additions.
    schemaLocations.add(new DescriptiveResource(filename) {

      public String getFilename() {
        return getDescription();
      }
    });
  }

  /**
   * Rebuilds the schema from all schema sources, including those added by
   * setAdditionalSchema.
   */
  public void uploadAdditionalSchema() {
    schema = getSchema();
  }

  /**
   * Validates a string containing an xml instance document.
   * 
   * @param instance
   *          An XML document represented as a string
   * @return A {@link ValidatorResult} containing all the lines of the document
   *         and any validation errors for each line
   */
  public ValidatorResult validate(final String instance) throws IOException {
    final ValidatorResult result = new ValidatorResult();

    LineNumberReader lineReader = new LineNumberReader(new StringReader(
        instance));
    try {
      String line;
      while ((line = lineReader.readLine()) != null) {
        // After readLine, getLineNumber is the count of lines read so far, so the first line gets
        // 1, matching the 1-based numbers SAX reports.
        result.addLine(new Line(lineReader.getLineNumber(), line));
      }
    } finally {
      try {
        lineReader.close();
      } catch (IOException e) {
      }
    }

    // Requires a schema built by setSchemaLocations.
    javax.xml.validation.Validator validator = schema.newValidator();
    validator.setErrorHandler(new ErrorHandler() {

      @Override
      public void warning(SAXParseException exception) throws SAXException {
        // Warnings are recorded like errors, so any warning makes the result invalid.
        addError(exception);

      }

      @Override
      public void error(SAXParseException exception) throws SAXException {
        addError(exception);
      }

      @Override
      public void fatalError(SAXParseException exception) throws SAXException {
        addError(exception);
      }

      private void addError(SAXParseException ex) {
        result.addException(ex);
        // SAX reports -1 for an unknown line; such errors, and any past the last line, stay only
        // in the exception list.
        if (result.getLines().size() >= ex.getLineNumber()
            && ex.getLineNumber() >= 0) {
          result.getLines().get(ex.getLineNumber() - 1)
              .setError(ex.getMessage());
        }
      }
    });
    try {
      // The handler never rethrows, so validation continues and collects every error instead of
      // stopping at the first.
      validator.validate(new StreamSource(new StringReader(instance)));
    } catch (SAXException e) {
      log.error(e.getMessage());
    }
    return result;
  }

  /**
   * Method for assertion of filled properties
   */
  public void afterPropertiesSet() throws Exception {
    // Checked only when assertions are enabled.
    assert (this.schemaLocations != null);
  }

}
