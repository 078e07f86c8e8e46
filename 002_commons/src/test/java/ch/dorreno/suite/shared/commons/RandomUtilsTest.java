package ch.dorreno.suite.shared.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** Random test data. */
class RandomUtilsTest {

	@Test
	void drawsValidData() {
		for (int i = 0; i < 50; i++) {
			String svNr = RandomUtils.getRandomSVNr(true);
			assertTrue(svNr.matches("756\\.\\d{4}\\.\\d{4}\\.\\d{2}"), svNr);
			// EAN-13 check digit: digits weighted 1 and 3 in turn, the total rounded up to ten
			String digits = svNr.replace(".", "");
			int sum = 0;
			for (int d = 0; d < 12; d++) {
				sum += (digits.charAt(d) - '0') * (d % 2 == 0 ? 1 : 3);
			}
			assertEquals((10 - sum % 10) % 10, digits.charAt(12) - '0', svNr);

			int value = RandomUtils.randomInRange(3, 5);
			assertTrue(value == 3 || value == 4);
			assertEquals(7, RandomUtils.randomStringBuchstZahlen(8).length());
		}
		assertTrue(RandomUtils.getRandomSVNr().matches("\\d{3}\\.\\d{4}\\.\\d{4}\\.\\d{2}"));
		assertTrue(RandomUtils.randomUIDBFS().matches("CHE-\\d{3}\\.\\d{3}\\.\\d{3}"));
		assertTrue(RandomUtils.randomUIDEHRA().matches("CH-\\d{3}\\.\\d\\.\\d{3}\\.\\d{3}-\\d"));
		assertTrue(RandomUtils.createRandomPersonName().matches("(Herr|Frau) \\S+ \\S+"));
	}

	@Test
	void drawsAmountsInALocaleWithADecimalComma() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			BigDecimal salary = RandomUtils.getSalaryValueFromRange(1000, 2000);
			assertEquals(2, salary.scale());
			assertTrue(salary.compareTo(new BigDecimal(1000)) >= 0 && salary.compareTo(new BigDecimal(2000)) <= 0, salary.toString());
		} finally {
			Locale.setDefault(locale);
		}
	}
}
