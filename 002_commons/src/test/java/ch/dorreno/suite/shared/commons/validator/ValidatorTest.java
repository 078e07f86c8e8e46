package ch.dorreno.suite.shared.commons.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/** Validation against the shipped 20130514 schemas, errors attached to their lines. */
class ValidatorTest {

	private static final String DOCUMENT = "<DeclareSalary xmlns='http://www.dorreno.ch/schema/sd/20130514/SalaryDeclarationServiceTypes'\n"
			+ " xmlns:c='http://www.dorreno.ch/schema/sd/20130514/SalaryDeclarationContainer'>\n"
			+ "<c:RequestContext>\n<c:TransmissionDate>%s</c:TransmissionDate>\n<c:RequestID>R-1</c:RequestID>\n</c:RequestContext>\n</DeclareSalary>";

	@Test
	void validatesAndMarksTheFaultyLine() throws Exception {
		List<Resource> schemas = new ArrayList<Resource>();
		for (String name : new String[] { "SalaryDeclaration", "SalaryDeclarationContainer", "SalaryDeclarationServiceTypes" }) {
			schemas.add(new ClassPathResource("20130514/xsd/" + name + ".xsd"));
		}
		Validator validator = new Validator();
		validator.setSchemaLocations(schemas);

		ValidatorResult valid = validator.validate(String.format(DOCUMENT, "2019-12-24T10:00:00"));
		assertTrue(valid.isValid(), () -> valid.getExceptions().toString());
		assertEquals(7, valid.getLines().size());

		ValidatorResult invalid = validator.validate(String.format(DOCUMENT, "24.12.2019"));
		assertFalse(invalid.isValid());
		Line faulty = invalid.getLines().get(3);
		assertEquals(4, faulty.getLineNumber());
		assertTrue(faulty.getText().contains("24.12.2019"));
		assertNotNull(faulty.getError());
		assertNull(invalid.getLines().get(4).getError());
	}
}
