/*
 * Builds a Validator from XSD resources on the classpath. validate returns a ValidatorResult with
 * validity, exceptions, and the document split into lines, each with its number, text and error.
 * The second test gives only an entry schema whose imports must be resolved. It then loads an
 * additional schema from a stream, after which both the original and the added namespaces
 * validate, and loads another one after that.
 */
package ch.dorreno.suite.shared.commons.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/** Validation against the shipped 20130514 schemas, errors attached to their lines. */
class ValidatorTest {

	/**
	 * The text spans seven lines, with TransmissionDate on the fourth, and %s receives the date
	 * under test.
	 */
	private static final String DOCUMENT = "<DeclareSalary xmlns='http://www.dorreno.ch/schema/sd/20130514/SalaryDeclarationServiceTypes'\n"
			+ " xmlns:c='http://www.dorreno.ch/schema/sd/20130514/SalaryDeclarationContainer'>\n"
			+ "<c:RequestContext>\n<c:TransmissionDate>%s</c:TransmissionDate>\n<c:RequestID>R-1</c:RequestID>\n</c:RequestContext>\n</DeclareSalary>";

	@Test
	void validatesAndMarksTheFaultyLine() throws Exception {
		List<Resource> schemas = new ArrayList<Resource>();
		// All three 20130514 schemas are given, so the service, container and declaration
		// namespaces each have a definition.
		for (String name : new String[] { "SalaryDeclaration", "SalaryDeclarationContainer", "SalaryDeclarationServiceTypes" }) {
			schemas.add(new ClassPathResource("20130514/xsd/" + name + ".xsd"));
		}
		Validator validator = new Validator();
		validator.setSchemaLocations(schemas);

		ValidatorResult valid = validator.validate(String.format(DOCUMENT, "2019-12-24T10:00:00"));
		// The message lambda is only evaluated on failure and then shows the validator's
		// exceptions.
		assertTrue(valid.isValid(), () -> valid.getExceptions().toString());
		// Six line breaks give seven lines, and every line is returned, not only those with
		// errors.
		assertEquals(7, valid.getLines().size());

		ValidatorResult invalid = validator.validate(String.format(DOCUMENT, "24.12.2019"));
		assertFalse(invalid.isValid());
		Line faulty = invalid.getLines().get(3);
		assertEquals(4, faulty.getLineNumber());
		assertTrue(faulty.getText().contains("24.12.2019"));
		assertNotNull(faulty.getError());
		// The error is attached only to the line it belongs to; the next line has none.
		assertNull(invalid.getLines().get(4).getError());
	}

	@Test
	void resolvesImportsOfAnEntrySchemaAndTakesAnAdditionalSchema() throws Exception {
		Validator validator = new Validator();
		// Only the entry schema is given. The reply still validates, including its container
		// element, so the schemas it imports are found from its location.
		validator.setSchemaLocations(Collections.<Resource>singletonList(new ClassPathResource("20200220/xsd/SalaryDeclarationServiceTypes.xsd")));
		String reply = "<ReplyDialog xmlns='http://www.dorreno.ch/schema/sd/20200220/SalaryDeclarationServiceTypes'>"
				+ "<c:Domain xmlns:c='http://www.dorreno.ch/schema/sd/20200220/SalaryDeclarationContainer'/></ReplyDialog>";
		assertTrue(validator.validate(reply).isValid());

		validator.setAdditionalSchema(new ByteArrayInputStream(("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:extra'>"
				+ "<xs:element name='Extra' type='xs:int'/></xs:schema>").getBytes(StandardCharsets.UTF_8)));
		// setAdditionalSchema only stores the stream, and uploadAdditionalSchema rebuilds the
		// schema set with it.
		validator.uploadAdditionalSchema();
		assertTrue(validator.validate("<Extra xmlns='urn:extra'>7</Extra>").isValid());
		assertFalse(validator.validate("<Extra xmlns='urn:extra'>seven</Extra>").isValid());
		// After the rebuild the imported 20200220 schemas still apply next to the added one.
		assertTrue(validator.validate(reply).isValid());

		// a second rebuild reads the first additional schema again
		validator.setAdditionalSchema(new ByteArrayInputStream(("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:more'>"
				+ "<xs:element name='More' type='xs:boolean'/></xs:schema>").getBytes(StandardCharsets.UTF_8)));
		validator.uploadAdditionalSchema();
		assertTrue(validator.validate("<More xmlns='urn:more'>true</More>").isValid());
		// The int type of Extra is checked again after the second upload, next to the new More
		// element.
		assertFalse(validator.validate("<Extra xmlns='urn:extra'>seven</Extra>").isValid());
	}
}
