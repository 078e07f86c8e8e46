package ch.dorreno.suite.shared.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.Test;

/** Building and comparing XMLGregorianCalendar values. */
class CalendarUtilsTest {

	@Test
	void parsesComparesAndCutsDates() {
		XMLGregorianCalendar parsed = CalendarUtils.getXMLGregorianCalendar("24.12.2019");
		assertEquals(2019, parsed.getYear());
		assertEquals(12, parsed.getMonth());
		assertEquals(24, parsed.getDay());
		assertTrue(CalendarUtils.isXMLGregorianCalendarEqual(parsed, CalendarUtils.getXMLGregorianCalendar("2019-12-24", "yyyy-MM-dd")));
		assertFalse(CalendarUtils.isXMLGregorianCalendarEqual(parsed, CalendarUtils.getXMLGregorianCalendar("25.12.2019")));

		// an unparseable text gives today
		assertTrue(CalendarUtils.isXMLGregorianCalendarEqual(CalendarUtils.getXMLGregorianCalendar(), CalendarUtils.getXMLGregorianCalendar("no date")));

		XMLGregorianCalendar yearOnly = CalendarUtils.getXMLGregorianCalendarYearOnly(-1);
		assertEquals(new GregorianCalendar().get(GregorianCalendar.YEAR) - 1, yearOnly.getYear());
		assertEquals(DatatypeConstants.FIELD_UNDEFINED, yearOnly.getMonth());
		assertEquals(DatatypeConstants.FIELD_UNDEFINED, yearOnly.getDay());

		// year, month and month-day only values are valid gYear, gMonth and gMonthDay texts
		GregorianCalendar now = new GregorianCalendar();
		assertEquals(String.valueOf(now.get(GregorianCalendar.YEAR) + 1), CalendarUtils.getXMLGregorianCalendarYearOnly(1).toXMLFormat());
		// the registered factory (Xerces) may write a gMonth in the first edition's form "--MM--"
		XMLGregorianCalendar monthOnly = CalendarUtils.getXMLGregorianCalendarMonthOnly(0);
		assertEquals(DatatypeConstants.GMONTH, monthOnly.getXMLSchemaType());
		assertTrue(monthOnly.toXMLFormat().startsWith(String.format("--%02d", now.get(GregorianCalendar.MONTH) + 1)));
		assertEquals(String.format("--%02d-%02d", now.get(GregorianCalendar.MONTH) + 1, now.get(GregorianCalendar.DAY_OF_MONTH)),
				CalendarUtils.getXMLGregorianCalendarMonthDayOnly(0, 0).toXMLFormat());
	}
}
