package ch.dorreno.suite.shared.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

/** Conversions of dates and texts. */
class ConvertUtilsTest {

	@Test
	void convertsDatesAndTexts() {
		Date date = new Date(119, 11, 24, 13, 45, 30);
		assertEquals(date, ConvertUtils.StringToDate(ConvertUtils.DateToString(date)));
		assertEquals("24.12.2019", ConvertUtils.XMLGregorianCalenderToStringShort(CalendarUtils.getXMLGregorianCalendar(date)));
		assertEquals("", ConvertUtils.XMLGregorianCalenderToString(null));
		assertEquals("24.12.19", ConvertUtils.isoToDateStr("2019-12-24"));

		assertTrue(ConvertUtils.toBoolean("TRUE"));
		assertFalse(ConvertUtils.toBoolean("yes"));
		assertFalse(ConvertUtils.toBoolean(null));
	}
}
