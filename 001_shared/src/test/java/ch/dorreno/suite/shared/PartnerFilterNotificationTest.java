package ch.dorreno.suite.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** Equality and description code of partner-filter notifications. */
class PartnerFilterNotificationTest {

	@Test
	void comparesAllFields() {
		PartnerFilterNotification a = new PartnerFilterNotification("Error", "2800", "Plausibility", "Error", "text");
		PartnerFilterNotification b = new PartnerFilterNotification("Error", "2800", "Plausibility", "Error", "text");
		PartnerFilterNotification c = new PartnerFilterNotification("Error", "2800", "Plausibility", "Error", null);

		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertNotEquals(a, c);
		assertEquals(2800, a.getDescriptionCode());
		a.setDescriptionCode("28a");
		assertThrows(NumberFormatException.class, a::getDescriptionCode);
	}
}
