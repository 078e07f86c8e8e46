package ch.dorreno.suite.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.dorreno.suite.shared.bi.IOperation;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Operation and schema mappings. */
class RegistryTest {

	enum Operation implements IOperation {
		DeclareSalary, DeclareSalaryConsumer, PingConsumer;

		public String getNamespace() {
			return Constants.NS_BASE;
		}

		public String getVersion() {
			return Constants.VERSION20200220;
		}

		public String getStandardMajorVersion() {
			return "5";
		}
	}

	@Test
	void mapsOperations() {
		OperationMappingRegistry registry = new OperationMappingRegistry();
		registry.addMapping(Operation.DeclareSalary, new IOperation[] { Operation.DeclareSalaryConsumer, Operation.PingConsumer });

		List<IOperation> targets = registry.get(Operation.DeclareSalary);
		assertEquals(Arrays.asList(Operation.DeclareSalaryConsumer, Operation.PingConsumer), targets);
		assertTrue(registry.get(Operation.PingConsumer).isEmpty());
		assertThrows(UnsupportedOperationException.class, () -> targets.add(Operation.PingConsumer));
		assertThrows(UnsupportedOperationException.class, () -> registry.getMappings().clear());

		SchemaMappingRegistry schemas = new SchemaMappingRegistry();
		schemas.addMapping("20130514To20200220");
		schemas.addMapping("20200220To20130514");
		assertEquals(Arrays.asList("20130514To20200220", "20200220To20130514"), schemas.getMappings());
		assertThrows(UnsupportedOperationException.class, () -> schemas.getMappings().add("x"));
	}
}
