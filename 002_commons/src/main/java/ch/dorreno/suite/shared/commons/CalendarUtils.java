/*
 * Builds XMLGregorianCalendar values for the current moment, for parsed strings, for shifted or
 * random dates, and for partial dates. Every conversion ends in the one-argument GregorianCalendar
 * overload, which hands the calendar to a single DatatypeFactory created when the class loads. The
 * partial-date helpers first shift the current date. They then blank out the fields they don't
 * want and pass the value through clearTimeAndZone, so only date parts remain. Random dates come
 * from java.util.Random or RandomUtils, so results differ from call to call.
 */
package ch.dorreno.suite.shared.commons;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class CalendarUtils {
    /**
     * Created once in the static block. If no factory can be configured, the RuntimeException
     * makes class initialisation fail, and every later use of the class fails with it.
     */
    private static final DatatypeFactory DATATYPE_FACTORY;

    static {
        DatatypeFactory datatypeFactory;
        try {
            datatypeFactory = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new RuntimeException(e);
        }

        DATATYPE_FACTORY = datatypeFactory;
    }

    public static XMLGregorianCalendar getXMLGregorianCalendar() {
        // The current date and time in the default time zone.
        return getXMLGregorianCalendar(new GregorianCalendar());
    }

    public static XMLGregorianCalendar getXMLGregorianCalendar(GregorianCalendar gregorianCalendar) {
        return DATATYPE_FACTORY.newXMLGregorianCalendar(gregorianCalendar);
    }

    public static XMLGregorianCalendar getXMLGregorianCalendar(Date date) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        return getXMLGregorianCalendar(gregorianCalendar);
    }

    public static XMLGregorianCalendar getXMLGregorianCalendar(String dateStr) {
        // Uses a fixed day.month.four-digit-year pattern; the two-argument overload decides what
        // happens on bad input.
        return getXMLGregorianCalendar(dateStr, "dd.MM.yyyy");
    }

    public static XMLGregorianCalendar getXMLGregorianCalendar(String dateStr, String pattern) {
        DateFormat format = new SimpleDateFormat(pattern);
        GregorianCalendar gregory = new GregorianCalendar();
        try {
            // An unparsable string does not throw: the catch returns the current moment instead,
            // so bad input gives now rather than an error.
            Date date = format.parse(dateStr);
            gregory.setTime(date);
        } catch (ParseException e) {
            return getXMLGregorianCalendar();
        }

        return getXMLGregorianCalendar(gregory);
    }

    public static XMLGregorianCalendar getXMLGregorianCalendar(int offset) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // offset is in minutes and may be negative; for example, -90 gives the moment one and a
        // half hours before the call.
        gregorianCalendar.add(Calendar.MINUTE, offset);
        return getXMLGregorianCalendar(gregorianCalendar);
    }

    public static boolean isXMLGregorianCalendarEqual(XMLGregorianCalendar datum1, XMLGregorianCalendar datum2) {
        // Compares only year, month and day, ignoring time of day and time zone. A null argument
        // throws NullPointerException.
        return datum1.getDay() == datum2.getDay() && datum1.getMonth() == datum2.getMonth() && datum1.getYear() == datum2.getYear();
    }

    public static XMLGregorianCalendar getNewXMLGregorianCalender(int randomFactor) {
        // Passes kalenderjahr 1, so the year is always the one after the current year.
        return getNewXMLGregorianCalender(randomFactor,1);
    }

    public static XMLGregorianCalendar getNewXMLGregorianCalender(int randomFactor, int kalenderjahr) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();

        // if Kalenderjahr=1 then jump one year ahead, so jahr>jahractuell
        if (kalenderjahr == 1) {
            gregorianCalendar.add(Calendar.YEAR, 1);
        } else {
            // Any other kalenderjahr moves the year by randomFactor, so a negative factor gives a
            // past year.
            gregorianCalendar.add(Calendar.YEAR, randomFactor);
        }
        
        int year = gregorianCalendar.get(Calendar.YEAR);
        // zero-based month for GregorianCalendar.set, and a day that exists in every month
        int month = Math.abs(randomFactor) % 12;
        int day = Math.abs(randomFactor) % 28 + 1;

        // Example: randomFactor 17 with kalenderjahr 1 gives next year, month index 17 % 12 = 5
        // (June) and day 17 % 28 + 1 = 18. The time of day stays that of the call, because
        // set(year, month, day) leaves hour and smaller fields alone.
        gregorianCalendar.set(year, month, day);

        return getXMLGregorianCalendar(gregorianCalendar);
    }

    public static XMLGregorianCalendar getXMLGregorianCalendarBefore(XMLGregorianCalendar calendar, int minYearDistance) {
        Random randomGenerator = new Random();
        // Only the time of day and the zone of this value survive, since day, month and year are
        // overwritten next.
        XMLGregorianCalendar xmlGregorianCalendar = getNewXMLGregorianCalender(0);
        xmlGregorianCalendar.setDay(randomGenerator.nextInt(28) + 1);
        // XMLGregorianCalendar months run from 1 to 12, unlike the zero-based GregorianCalendar
        // months, hence the +1.
        xmlGregorianCalendar.setMonth(randomGenerator.nextInt(12) + 1);
        // The new year lies minYearDistance to minYearDistance + 29 years before the year of
        // calendar. Days 1 to 28 exist in every month, so any month drawn is valid.
        xmlGregorianCalendar.setYear(calendar.getYear() - randomGenerator.nextInt(30) - minYearDistance);
        return xmlGregorianCalendar;
    }

    public static XMLGregorianCalendar getXMLGregorianCalendarAdd(int year, int month, int day) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // Fields are added in year, month, day order. The order matters near month ends: adding a
        // month from the 31st clamps to the last day of a shorter month before the days are added.
        gregorianCalendar.add(Calendar.YEAR, year);
        gregorianCalendar.add(Calendar.MONTH, month);
        gregorianCalendar.add(Calendar.DATE, day);
        return getXMLGregorianCalendar(gregorianCalendar);
    }
    
    public static XMLGregorianCalendar getXMLGregorianCalendarYearOnly(int yearDiff) {
        XMLGregorianCalendar xmlGregorianCalendar = getXMLGregorianCalendarAdd(yearDiff, 0, 0);
        // Only the year stays defined, so the value serialises as a bare year without month, day,
        // time or zone.
        xmlGregorianCalendar.setMonth(DatatypeConstants.FIELD_UNDEFINED);
        xmlGregorianCalendar.setDay(DatatypeConstants.FIELD_UNDEFINED);
        return clearTimeAndZone(xmlGregorianCalendar);
    }
    
    public static XMLGregorianCalendar getXMLGregorianCalendarMonthOnly(int monthDiff) {
        XMLGregorianCalendar xmlGregorianCalendar = getXMLGregorianCalendarAdd(0, monthDiff, 0);
        // Only the month, shifted monthDiff months from now, stays defined.
        xmlGregorianCalendar.setYear(DatatypeConstants.FIELD_UNDEFINED);
        xmlGregorianCalendar.setDay(DatatypeConstants.FIELD_UNDEFINED);
        return clearTimeAndZone(xmlGregorianCalendar);
    }
    
    public static XMLGregorianCalendar getXMLGregorianCalendarMonthDayOnly(int monthDiff, int dayDiff) {
        XMLGregorianCalendar xmlGregorianCalendar = getXMLGregorianCalendarAdd(0, monthDiff, dayDiff);
        // Month and day, shifted from today, stay defined; the year, time and zone are cleared.
        xmlGregorianCalendar.setYear(DatatypeConstants.FIELD_UNDEFINED);
        return clearTimeAndZone(xmlGregorianCalendar);
    }

    public static XMLGregorianCalendar getXMLGregorianCalendarInRange(int yearMinus,int yearPlus) {
      int yearDiff;	
      
      // A fair coin picks past or future. randomInRange excludes its upper bound, so yearMinus 5
      // gives a shift of 0 to 4 years back, and a bound of 0 gives no shift.
      if (RandomUtils.randomTrueFalse())
        yearDiff = -RandomUtils.randomInRange(0, yearMinus);
      else
        yearDiff = RandomUtils.randomInRange(0, yearPlus);
            
      return getXMLGregorianCalendarAdd(yearDiff,0,0);
    }  
    
    // Aktuelle Uhrzeit im Format "HH:mm:ss"
    public static String getAktuelleZeit() {
        // Both this helper and getAktuellesDatum use the default time zone and build a new
        // formatter on each call.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(cal.getTime());
    }
    
    // Aktuelles Datum im Format "yyyy-MM-dd"
    public static String getAktuellesDatum() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());
    }
        
    // leave time, fractional seconds and zone undefined, as a date-part-only value needs
    private static XMLGregorianCalendar clearTimeAndZone(XMLGregorianCalendar calendar) {
        // A null fraction leaves fractional seconds unset. The passed object itself is changed and
        // then returned.
        calendar.setTime(DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED, null);
        calendar.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
        return calendar;
    }

    // set the time definition in the XMLGregorianCalendar to zero
    public static XMLGregorianCalendar setTimeToZero(XMLGregorianCalendar calendar) {
        // Changes the passed object in place and returns it: the time becomes midnight with zero
        // milliseconds and the zone is removed, so only the date varies between such values.
        calendar.setTime(0, 0, 0, 0);
        calendar.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
        return calendar;
    }
}
