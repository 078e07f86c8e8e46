package ch.dorreno.suite.shared.utils;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Id generation. */
class IDGeneratorTest {

	@Test
	void keepsPrefixAndDiffers() throws InterruptedException {
		String first = IDGenerator.getInstance().getNextId("REQ-");
		// a later millisecond makes the time part, and so the id, differ
		Thread.sleep(2);
		String second = IDGenerator.getInstance().getNextId("REQ-");

		assertTrue(first.startsWith("REQ-") && first.length() > 4);
		assertNotEquals(first, second);
	}

	@Test
	void idsOfTheSameMillisecondDiffer() {
		Set<String> ids = new HashSet<String>();
		for (int i = 0; i < 5000; i++) {
			assertTrue(ids.add(IDGenerator.getInstance().getNextId()), "repeated id after " + i);
		}
	}
}
