/*
 * Builds pre-filled salary-declaration message parts for generated test data. These are request
 * contexts with a fresh transmission date and request ID, a user agent, notifications, and
 * tax-at-source history and recapitulation elements. The history and recapitulation builders share
 * the createAccountingTime overloads. Those all funnel into the two-argument version, which draws
 * a random from/until period and retries until the until date is not before the from date.
 * Amounts, categories and the workplace reference are drawn through RandomUtils, so repeated calls
 * give different content.
 */
package ch.dorreno.suite.shared.commons._20130514;

import ch.dorreno.schema.sd._20130514.salarydeclaration.CategoryPredefinedType;
import ch.dorreno.schema.sd._20130514.salarydeclaration.CompanyNameType;
import ch.dorreno.schema.sd._20130514.salarydeclaration.TaxAtSourceCategoryType;
import ch.dorreno.schema.sd._20130514.salarydeclaration.TaxAtSourceHistoryType;
import ch.dorreno.schema.sd._20130514.salarydeclaration.TaxAtSourceRecapitulationType;
import ch.dorreno.schema.sd._20130514.salarydeclaration.TimePeriodType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.LanguageCodeType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.NotificationType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.QualityLevelType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.RequestContextType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.UserAgentType;
import ch.dorreno.suite.shared.commons.CalendarUtils;
import ch.dorreno.suite.shared.commons.RandomUtils;
import ch.dorreno.suite.shared.utils.IDGenerator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class contains code which creates generic Utils to creates messages
 * 
 *
 */
public class CreationUtils20130514 {
	 
	/**
	 * Create Request Context
	 * 
	 * @param requestContext
	 * @return
	 */
	public static RequestContextType createRequestContext(RequestContextType requestContext)
	{
		// Only the transmission date and request ID are overwritten; every other field keeps what
		// the caller set, and the same instance is returned, so a prepared context can be reused
		// with a new ID.
		requestContext.setTransmissionDate(CalendarUtils.getXMLGregorianCalendar());
		requestContext.setRequestID(IDGenerator.getInstance().getNextId());
		
		return requestContext;
	}
	
	/**
	 * Create Request Context
	 * 
	 * @return
	 */
	public static RequestContextType createRequestContext()
	{
		// Builds a full context from scratch with the fixed user agent and company name below and
		// German as language code.
		RequestContextType requestContext = new RequestContextType();
		requestContext.setUserAgent(createUserAgent());
		requestContext.setCompanyName(createCompanyName());
		requestContext.setTransmissionDate(CalendarUtils.getXMLGregorianCalendar());
		requestContext.setRequestID(IDGenerator.getInstance().getNextId());
		requestContext.setLanguageCode(LanguageCodeType.DE);
		
		return requestContext;
	}
	
	/**
	 * @return CompanyNameType
	 */
	private static CompanyNameType createCompanyName()
	{
		CompanyNameType companyName = new CompanyNameType();
		companyName.setHRRCName("Process AG");
		
		return companyName;
	}
	
	/**
	 * @return UserAgentType
	 */
	private static UserAgentType createUserAgent()
	{
		// Fixed producer, name, version and certificate values used for every default request
		// context.
		return createUserAgent("Dorreno", "DataCreator", "1.0", "2021.02");
	}
	
	public static UserAgentType createUserAgent(String producer, String name, String version, String certificate)
	{
		UserAgentType userAgent = new UserAgentType();
		userAgent.setProducer(producer);
		userAgent.setName(name);
		userAgent.setVersion(version);
		userAgent.setCertificate(certificate);
		// The salary standard version is always 4.0, whatever arguments are given.
		userAgent.setELMSalaryStandardVersion(BigDecimal.valueOf(4.0));
		
		return userAgent;
	}
	
	/**
	 * Creates a notification
	 * @param qualityLevel
	 * @param descriptionCode
	 * @param description
	 * @return
	 */
	public static NotificationType createNotification(QualityLevelType qualityLevel, BigInteger descriptionCode, String description)
	{
		NotificationType notification = new NotificationType();
		notification.setQualityLevel(qualityLevel);
		notification.setDescriptionCode(descriptionCode);
		notification.setDescription(description);
		
		return notification;
	}
	
	// steuerhistorie
	public static TaxAtSourceHistoryType createTaxAtSourceHistory()
	{
		TaxAtSourceHistoryType taxAtSourceHistory = new TaxAtSourceHistoryType();
		// The no-argument overload passes a null minimum date and year 0, so the from date is
		// derived from the current calendar value and the year is left as is.
		taxAtSourceHistory.setPeriod(createAccountingTime());
		taxAtSourceHistory.setTaxAtSourceCategory(createTaxAtSourceCategory());
		
		return taxAtSourceHistory;
	}
	
	private static TimePeriodType createAccountingTime()
	{
		return createAccountingTime(null);
	}
	
	// steuer recap
	public static TaxAtSourceRecapitulationType createTaxAtSourceRecapitulation(ArrayList<String> workplaceIDs)
	{
		TaxAtSourceRecapitulationType taxAtSourceRecapitulation = new TaxAtSourceRecapitulationType();
		taxAtSourceRecapitulation.setPeriod(createAccountingTime());
		
		// Each amount is drawn on its own, so the cumulative tax is not tied to the cumulative
		// taxable earning.
		taxAtSourceRecapitulation.setLastTax(RandomUtils.getSalaryValueFromRange(1, 99));
		taxAtSourceRecapitulation.setTaxableEarningCumulative(RandomUtils.getSalaryValueFromRange(10, 80000));
		taxAtSourceRecapitulation.setTaxAtSourceCumulative(RandomUtils.getSalaryValueFromRange(10, 15000));
		// The index is drawn between 0 and size minus one, so the list needs at least one entry
		// for get to find an element; three IDs give an index from 0 to 2.
		int wpId = RandomUtils.randomInRange(0, workplaceIDs.size() - 1);
		taxAtSourceRecapitulation.setLastWorkplaceIDRef(workplaceIDs.get(wpId));
		
		return taxAtSourceRecapitulation;
	}
	
	private static TimePeriodType createAccountingTime(XMLGregorianCalendar minDatum)
	{
		// Year 0 means no year override in the full overload.
		return createAccountingTime(minDatum, 0); 
	}
	
	private static TimePeriodType createAccountingTime(int accountingYear)
	{
		return createAccountingTime(null, accountingYear);
	}
	
	/**
	 * Draws a period whose from date comes from the current calendar value or from a copy of
	 * minDatum, optionally forced into accountingYear. The until date is a copy of it with a
	 * random month from the from month up to 12 and a random day from 1 to 28.
	 */
	private static TimePeriodType createAccountingTime(XMLGregorianCalendar minDatum, int accountingYear)
	{
		TimePeriodType timePeriod = new TimePeriodType();
		XMLGregorianCalendar fromDate;
		XMLGregorianCalendar toDate;
		
		do
		{
			if (minDatum == null)
			{
				fromDate = CalendarUtils.getXMLGregorianCalendarBefore(CalendarUtils.getXMLGregorianCalendar(), 1);
			}
			else
			{
				// Cloning keeps the caller's minDatum unchanged by the setters below.
				fromDate = (XMLGregorianCalendar) minDatum.clone();
				// Outside February the from date moves one day past minDatum; in February the
				// month is advanced instead.
				if (fromDate.getMonth() != DatatypeConstants.FEBRUARY)
				{
					fromDate.setDay(minDatum.getDay() + 1);
				}
				else
				{
					fromDate.setMonth(minDatum.getMonth() + 1);
				}
			}
			
			if (accountingYear != 0)
			{
				fromDate.setYear(accountingYear);
			}
			
			// Example: from date 15 March, month drawn as 3 and day 10 give 10 March, which is
			// before the from date, so the loop draws again; month 3 with day 20, or any later
			// month, ends the loop.
			int month = RandomUtils.randomInRange(fromDate.getMonth(), 12);
			// Day capped at 28 so the value exists in every month, February included.
			int day = RandomUtils.randomInRange(1, 28);
			
			// Copying the from date keeps its year and time parts, so only month and day differ
			// between the two dates.
			toDate = (XMLGregorianCalendar) fromDate.clone();
			toDate.setMonth(month);
			toDate.setDay(day);
			
			if (accountingYear != 0)
			{
				toDate.setYear(accountingYear);
			}
			
		} while (
				// dont allow that the until date will be before the from date
				fromDate.toGregorianCalendar().after(toDate.toGregorianCalendar())
				);
		
		// Since toDate shares fromDate's time of day, the loop comparison above depends only on
		// year, month and day; the time is set to zero only for the stored values.
		timePeriod.setFrom(CalendarUtils.setTimeToZero(fromDate));
		timePeriod.setUntil(CalendarUtils.setTimeToZero(toDate));
		
		return timePeriod;
	}
	
	/**
	 * creates category of tax at source
	 * @return
	 */
	private static TaxAtSourceCategoryType createTaxAtSourceCategory() {

		// Sets one of three alternatives, a predefined category, an open category text or a
		// tax-at-source code, depending on the random draw.
		TaxAtSourceCategoryType taxAtSourceCategory = new TaxAtSourceCategoryType();
		
		// Draw 1 picks a predefined category, 2 an open category number, and any other value, such
		// as 0, a tax-at-source code.
		switch (RandomUtils.randomInRange(0, 2)) {
		case 1:
			switch (RandomUtils.randomInRange(0, 2)) {
			case 1:
				taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.HONORARY_BOARD_OF_DIRECTORS_RESIDING_ABROAD);
				break;
			case 2:
				taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.MONETARY_VALUES_SERVICES_RESIDING_ABROAD);
				break;
			default:
				taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.SPECIAL_AGREEMENT);
				break;
			}			
			break;
			
		case 2:
			// The open category is a number from 1 to 255 stored as text, e.g. "42".
			taxAtSourceCategory.setCategoryOpen(String.valueOf(RandomUtils.randomInRange(1, 255)));			
			break;

		default:
			// The code is a random insurance code followed by Y or N, chosen by a second draw of 0
			// or 1.
			if  (RandomUtils.randomInRange(0, 1) == 0) {
				taxAtSourceCategory.setTaxAtSourceCode(RandomUtils.randomInsurcanceCode() + "Y");
			} else {
				taxAtSourceCategory.setTaxAtSourceCode(RandomUtils.randomInsurcanceCode() + "N");
			}			
			break;
		}

		return taxAtSourceCategory;
	}

	
}
