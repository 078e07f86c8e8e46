/*
 * Converts between dates, strings, certificates, SOAP messages and streams. The long date format
 * is Joda-Time's medium date-time style in the default locale, and StringToDate reads that same
 * style back, so the two form a pair. The XMLGregorianCalendar helpers turn the value into a Date
 * and reuse these formatters. Several helpers swap exceptions for default values such as an empty
 * string, false or null instead of throwing.
 */
package ch.dorreno.suite.shared.commons;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ConvertUtils {

    public static String DateToString(Date datum) {
        // The DateTime uses the default time zone, so the printed text depends on both zone and
        // locale.
        return DateToString(new DateTime(datum));
    }

    public static String DateToString(DateTime date_time) {
        DateTimeFormatter fmt = DateTimeFormat.mediumDateTime();
        return fmt.print(date_time);
    }

    public static Date StringToDate(String datum) {
        DateTimeFormatter fmt = DateTimeFormat.mediumDateTime();
        // Joda throws IllegalArgumentException when the text doesn't match the medium style of the
        // current locale. The Date built below drops milliseconds and is read in the default zone.
        DateTime date_time = fmt.parseDateTime(datum);
        // java.util.Date erwartet das Jahr ab 1900 und den Monat ab 0
        return new Date(date_time.getYear() - 1900, date_time.getMonthOfYear() - 1, date_time.getDayOfMonth(),
                date_time.getHourOfDay(), date_time.getMinuteOfHour(), date_time.getSecondOfMinute());
    }

    public static String DateToStringShort(Date datum) {
        SimpleDateFormat sdfmt = new SimpleDateFormat();
        // Day first with a four-digit year. The pattern replaces the locale default set by the
        // no-argument constructor.
        sdfmt.applyPattern("dd.MM.yyyy");
        return sdfmt.format(datum);
    }

    public static String XMLGregorianCalenderToString(XMLGregorianCalendar xmlGregorianCalendar) {
        try {
            // toGregorianCalendar fills undefined fields with defaults. A null argument or any
            // other failure ends in the empty string.
            return ConvertUtils.DateToString(xmlGregorianCalendar.toGregorianCalendar().getTime());
        } catch (Exception e) {
            return "";
        }
    }

    public static String XMLGregorianCalenderToStringShort(XMLGregorianCalendar xmlGregorianCalendar) {
        try {
            return DateToStringShort(xmlGregorianCalendar.toGregorianCalendar().getTime());
        } catch (Exception e) {
            return "";
        }
    }

    public static String tryToString(Object object, String defaultStr) {
        try {
            // A null object makes toString throw, and the catch turns that into defaultStr.
            return object.toString();
        } catch (Exception e) {
            return defaultStr;
        }
    }

    public static boolean toBoolean(Object obj) {
        try {
            String name=obj.toString(); 
            // Only the text true, in any letter case, counts. null (caught as an exception) and
            // any other text give false.
            return ((name != null) && name.equalsIgnoreCase("true"));
        } catch (Exception e) {
            return false;
        }
    }

    public static String SOAPMessageToString(SOAPMessage soapMessage) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            soapMessage.writeTo(baos);
            // The bytes are decoded with the platform default charset. A write failure returns
            // null rather than throwing.
            return new String(baos.toByteArray());
        } catch (SOAPException | IOException e) {
            return null;
        }
    }

    // Konvertiere Datum aus SQL-Syntax YYYY-MM-DD in DD.MM.YY
    // Todo: Datum zweistellig ohne führende Null
    public static String isoToDateStr(String isoStr) {
        String resultat="";
    	String[] resultatZahlen=isoStr.split("-");
        // Needs at least three dash-separated parts and a year of at least four characters.
        // Characters 2 and 3 of the year become the two-digit year, so a year part abcd gives cd;
        // shorter input throws an index exception.
        resultat = resultatZahlen[2] + "." + resultatZahlen[1] + "." + resultatZahlen[0].substring(2, 4);
        return resultat;
    }


	public static X509Certificate convertToX509Cert(String certificateString) throws CertificateException {
		X509Certificate certificate = null;
		CertificateFactory cf = null;
		try {
			// Null or blank input skips decoding and returns null.
			if (certificateString != null && !certificateString.trim().isEmpty()) {
				certificateString = certificateString.replace("-----BEGIN CERTIFICATE-----\n", "")
						.replace("-----END CERTIFICATE-----", "");
				// The MIME decoder skips the line breaks of a body wrapped over several lines.
				byte[] certificateData = Base64.getMimeDecoder().decode(certificateString.trim());
				// An IllegalArgumentException from bad Base64 is not caught here; only
				// CertificateException is wrapped and rethrown.
				cf = CertificateFactory.getInstance("X509");
				certificate = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certificateData));
			}
		} catch (CertificateException e) {
			throw new CertificateException(e);
		}
		return certificate;
	}
	
	// String in InputStream mit UTF-8 Kodierung umwandeln
	public static InputStream stringToInputStream(String str) {
		// A null str throws NullPointerException.
		return new ByteArrayInputStream(str.getBytes(StandardCharsets.UTF_8));
	}


}
