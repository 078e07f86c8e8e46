/*
 * Builds populated instances of the incident-declaration schema types: request and response
 * contexts, faults and error responses, and the many story elements of a declaration, filled with
 * random or fixed sample values. Every method is static. The shared inputs are the clock read
 * through CalendarUtils, the random source in RandomUtils and the request-ID sequence of the
 * IDGenerator singleton. Fault building runs through createFault, which combines
 * getResponseContext and getNotification; createJAXBFault and createIncidentDeclarationFault wrap
 * its result for the JAXB and service layers. Story builders stamp a creation time and a short
 * random story ID, then attach nested parts made by helpers such as createClassOfInsurance,
 * createInjury or createTimePeriod, so two calls almost never return the same content.
 */
package ch.dorreno.suite.shared.commons._20180901;

import ch.dorreno.schema.common._20180901.common.AddressType;
import ch.dorreno.schema.common._20180901.common.BalanceType;
import ch.dorreno.schema.common._20180901.common.CantonAddressType;
import ch.dorreno.schema.common._20180901.common.CompanyNameType;
import ch.dorreno.schema.common._20180901.common.ContactInstitutionType;
import ch.dorreno.schema.common._20180901.common.EmploymentContractType;
import ch.dorreno.schema.common._20180901.common.EmptyType;
import ch.dorreno.schema.common._20180901.common.FaultCodeType;
import ch.dorreno.schema.common._20180901.common.FaultStateType;
import ch.dorreno.schema.common._20180901.common.LanguageCodeType;
import ch.dorreno.schema.common._20180901.common.NameAndAddressType;
import ch.dorreno.schema.common._20180901.common.NotificationType;
import ch.dorreno.schema.common._20180901.common.NotificationsType;
import ch.dorreno.schema.common._20180901.common.PositionType;
import ch.dorreno.schema.common._20180901.common.QualityLevelType;
import ch.dorreno.schema.common._20180901.common.TaxAtSourceCategoryType;
import ch.dorreno.schema.common._20180901.common.TimePeriodType;
import ch.dorreno.schema.common._20180901.common.UIDBFSUnknownType;
import ch.dorreno.schema.common._20180901.common.UserAgentType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AbsenceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AbsencesType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AccidentAtLeisureType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AccidentAtWorkType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AccidentDescriptionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AccidentRegistrationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ActivityAtTimeOfAccidentType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AdditionsPersonType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AgreementType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnnualSalaryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AttachmentType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AwaitPartControlType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AwaitPartType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.BodyOrientedPartType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.BodyPartType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.BooleanStoryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CaseOfDeathType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ChangeIdentitiesType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ClassOfInsuranceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CompanyIdentitiesType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CompanyUIDType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ContractType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CoveredDailyAllowanceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CrossChannelLinkType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.DialogMessageType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.FavourCompanyType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncapacityToWorkType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncidentAccidentRegistrationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IndemnificationCorrectionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IndemnificationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InjuredPartOfBodyType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InjuryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InstitutionChangeType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InstitutionIdentitiesType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.KindOfSalariesTimedType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.KindOfSalaryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.LinkType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.OldNewIDType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ParagraphType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PartOfBodyType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PaymentAddressBaseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PaymentType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PersonMutatedType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PositionPartType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ProcessCtrlRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ProcessCtrlResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.RegistrationIncidentDateType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.RepaymentType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SalaryBaseCodeType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SalaryRaiseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SettlementType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SpecialCodeType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SpecialCoverageType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.StoriesWithoutDeclarationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.StoryIncidentDateTimeType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.StoryRelapseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TakeWorkUpFullyType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TaxAtSourceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TotalBalanceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TransferType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TreatmentAddressExtensionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TreatmentsType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TypeOfInjuryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ValidToType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.YesNoUnknownType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.ContextBaseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.ContextConsumerBaseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.DigitalizationScopeType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.ErrorResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.IncidentDeclarationFaultType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.InstitutionIdentificationType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.RequestContextType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.SynchronizeIncidentConsumerType;
import ch.dorreno.schema.id._20180901.incidentdeclarationservice.IncidentDeclarationFault;
import ch.dorreno.schema.id._20180901.incidentdeclarationservicetypes.ObjectFactory;
import ch.dorreno.suite.shared.Constants;
import ch.dorreno.suite.shared.commons.CalendarUtils;
import ch.dorreno.suite.shared.commons.FormatUtils;
import ch.dorreno.suite.shared.commons.RandomUtils;
import ch.dorreno.suite.shared.utils.IDGenerator;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Klasse um Objekte aus dem JAXB Schema zu erzeugen.
 */
public class CreationUtils20180901 {

	/**
	 * Name placed in the user agent of every context built by getResponseContext and
	 * getAddresseContext; callers of getUserAgent may pass any other name.
	 */
	public static final String USERAGENT_NAME = "Dorreno Application Data Generator";

	/**
	 * Returns a new user agent on each call. Certificate, producer, software version and standard
	 * version 1.0 are fixed; only the name comes from the caller, and a null name is stored as is.
	 */
	public static UserAgentType getUserAgent(String name) {
		UserAgentType userAgentIncident = new UserAgentType();
		userAgentIncident.setCertificate(Constants.USERAGENT_CERTIFICATE);
		userAgentIncident.setName(name);
		userAgentIncident.setProducer("Muster Software GmbH");
		userAgentIncident.setVersion("0.99999");
		userAgentIncident.setStandardVersion(BigDecimal.valueOf(1.0));
		return userAgentIncident;
	}

	/**
	 * Parameter order is (uniqueID, requestID): the first argument becomes the ResponseID and the
	 * second the RequestID, so swapping them at a call site silently exchanges the two IDs. The
	 * transmission date is read from the clock at call time.
	 */
	public static ContextBaseType getResponseContext(String uniqueID, String requestID) {
		ContextBaseType responseContext = new ContextBaseType();
		responseContext.setInstitutionName("Muster Software GmbH");
		responseContext.setTransmissionDate(CalendarUtils.getXMLGregorianCalendar());
		responseContext.setUserAgent(getUserAgent(USERAGENT_NAME));
		responseContext.setRequestID(requestID);
		responseContext.setResponseID(uniqueID);
		return responseContext;
	}

	/**
	 * Parameter order here is (requestID, uniqueID, institutionName), the reverse of
	 * getResponseContext, so check the order when moving code between the two. Apart from the
	 * caller-supplied institution name, it fills the same fields as the response context.
	 */
	public static ContextConsumerBaseType getAddresseContext(String requestID, String uniqueID, String institutionName) {
		ContextConsumerBaseType addresseeContextType = new ContextConsumerBaseType();
		addresseeContextType.setInstitutionName(institutionName);
		addresseeContextType.setRequestID(requestID);
		addresseeContextType.setResponseID(uniqueID);
		addresseeContextType.setTransmissionDate(CalendarUtils.getXMLGregorianCalendar());
		addresseeContextType.setUserAgent(getUserAgent(USERAGENT_NAME));
		return addresseeContextType;
	}

	/**
	 * The quality level is typed as Object and cast, so passing anything other than a
	 * QualityLevelType throws ClassCastException, while null passes the cast and leaves the level
	 * empty. The int code is widened to BigInteger without range checks.
	 */
	public static NotificationType getNotification(int notiCode, Object qualityLevel, String notiDescription) {
		NotificationType notification = new NotificationType();
		notification.setDescription(notiDescription);
		notification.setDescriptionCode(BigInteger.valueOf(notiCode));
		notification.setQualityLevel((QualityLevelType) qualityLevel);
		return notification;
	}

	/**
	 * Assembles a fault in three layers: a response context carrying both IDs, a notifications
	 * list with a single entry, and a fault state that pairs the fault code with that list as its
	 * error. Each call produces fresh objects and a new transmission timestamp.
	 */
	public static IncidentDeclarationFaultType createFault(String requestId, String responseId, FaultCodeType faultCodeType, int descCode, QualityLevelType qualityLevelType, String description) {
		IncidentDeclarationFaultType incidentDeclarationFault = new IncidentDeclarationFaultType();

		// responseId is passed first because getResponseContext takes (uniqueID, requestID); this
		// keeps the response ID in ResponseID and the request ID in RequestID.
		ContextBaseType contextBase = getResponseContext(responseId, requestId);
		incidentDeclarationFault.setFaultContext(contextBase);
		NotificationsType notificationsType = new NotificationsType();
		NotificationType notification = getNotification(descCode, qualityLevelType, description);
		// The error list always holds exactly one notification; callers needing several must add
		// them to getFaultState().getError() afterwards.
		notificationsType.getNotification().add(notification);
		FaultStateType faultStateType = new FaultStateType();
		faultStateType.setCode(faultCodeType);
		faultStateType.setError(notificationsType);
		incidentDeclarationFault.setFaultState(faultStateType);
		return incidentDeclarationFault;
	}

	/**
	 * The detail text is set even when null, while the end-user text and the fault are set only
	 * when non-null, so null arguments leave those fields at their defaults instead of overwriting
	 * them.
	 */
	public static ErrorResponseType getErrorResponse(String detailInfo, String endUserInfo, IncidentDeclarationFaultType incidentDeclarationFault) {
		ErrorResponseType errorResponse = new ErrorResponseType();
		errorResponse.setDetailInformation(detailInfo);
		if (endUserInfo != null) {
			errorResponse.setEndUserInformation(endUserInfo);
		}
		if (incidentDeclarationFault != null) {
			errorResponse.setFaultInformation(incidentDeclarationFault);
		}
		return errorResponse;
	}

	/**
	 * Mutates and returns the same instance it is given, so a null argument throws
	 * NullPointerException. Every call consumes the next ID from the IDGenerator singleton and
	 * refreshes the transmission date, so calling it twice on one context changes its request ID.
	 */
	public static RequestContextType getRequestContext(RequestContextType requestContext) {
		requestContext.setTransmissionDate(CalendarUtils.getXMLGregorianCalendar());
		requestContext.setRequestID(IDGenerator.getInstance().getNextId());
		return requestContext;
	}

	/**
	 * Builds a new context from the three caller values and, like the overload above, draws a
	 * fresh request ID and the current time; user agent, company name and language code are stored
	 * unchecked.
	 */
	public static RequestContextType getRequestContext(UserAgentType userAgentIncident, CompanyNameType companyName, LanguageCodeType languageCode) {
		RequestContextType requestContext = new RequestContextType();
		requestContext.setUserAgent(userAgentIncident);
		requestContext.setCompanyName(companyName);
		requestContext.setLanguageCode(languageCode);
		requestContext.setTransmissionDate(CalendarUtils.getXMLGregorianCalendar());
		requestContext.setRequestID(IDGenerator.getInstance().getNextId());
		return requestContext;
	}

	/**
	 * Sets the commercial-register name from the argument and adds up to two random complementary
	 * lines, each 10 to 20 characters long per the length range passed to randomText.
	 */
	public static CompanyNameType getCompanyName(String hrrcName) {
		CompanyNameType companyName = new CompanyNameType();
		companyName.setHRRCName(hrrcName);
		// The loop bound is redrawn from RandomUtils.randomInRange(0, 2) on every check, so the
		// number of lines is not a single draw: with i = 0 a draw of 2 adds a line, then with i =
		// 1 a draw of 0 stops the loop, leaving one line.
		for (int i = 0; i < RandomUtils.randomInRange(0, 2); i++) {
			companyName.getComplementaryLine().add(RandomUtils.randomText(RandomUtils.randomInRange(10, 20)));
		}
		return companyName;
	}

	/**
	 * Convenience form of createFault taking the fault code and quality level as strings; they are
	 * converted with the enums' fromValue, so each string must be one of the values those enums
	 * accept. The result is wrapped by the service-types ObjectFactory, ready for marshalling.
	 */
	public static JAXBElement createJAXBFault(String requestId, String responseId, String faultCodeType, int descCode, String qualityLevelType, String description) {
		ObjectFactory objectFactory = new ObjectFactory();
		return objectFactory.createIncidentDeclarationFault(createFault(requestId, responseId, FaultCodeType.fromValue(faultCodeType), descCode, QualityLevelType.fromValue(qualityLevelType), description));
	}

	/**
	 * Takes the request ID from requestContext, which therefore must not be null, and uses
	 * uniqueID as the response ID of the fault context.
	 */
	public static IncidentDeclarationFault createIncidentDeclarationFault(String description, int descriptionCode, QualityLevelType qualityLevel, FaultCodeType faultCode, RequestContextType requestContext, String uniqueID) {
		IncidentDeclarationFaultType incidentDeclarationFaultType = createFault(requestContext.getRequestID(), uniqueID, faultCode, descriptionCode, qualityLevel, description);
		// The exception message is a fixed pointer text; the actual description, code and quality
		// level travel inside the fault info object.
		return new IncidentDeclarationFault("See below for details", incidentDeclarationFaultType);
	}

	/**
	 * Plain assembly of the three parts into a new consumer object; no value is checked or copied.
	 */
	public static SynchronizeIncidentConsumerType getSynchronizeIncidentConsumer(ContextConsumerBaseType addresseeContext, InstitutionIdentificationType institution, DigitalizationScopeType digitalizationScope) {
		SynchronizeIncidentConsumerType synchronizeIncidentConsumer = new SynchronizeIncidentConsumerType();
		synchronizeIncidentConsumer.setAddresseeContext(addresseeContext);
		synchronizeIncidentConsumer.setInstitution(institution);
		synchronizeIncidentConsumer.setDigitalizationScope(digitalizationScope);
		return synchronizeIncidentConsumer;
	}

	/********************
	 * Special Adapters *
	 ********************/
	private static IncapacityToWorkType createIncapacityToWork() {
		// Percentage comes from getSalaryValueFromRange(0, 99); the start date is the current time
		// and the validity end is chosen by createValidTo.
		IncapacityToWorkType incapacityToWork = new IncapacityToWorkType();
		incapacityToWork.setPercentage(RandomUtils.getSalaryValueFromRange(0, 99));
		incapacityToWork.setEffectiveFrom(CalendarUtils.getXMLGregorianCalendar());
		incapacityToWork.setValid(createValidTo());
		return incapacityToWork;
	}

	/**
	 * Fills exactly one of two alternatives, each with even chance: a concrete end date or the
	 * Unknown marker; the two are never set together.
	 */
	private static ValidToType createValidTo() {
		ValidToType validTo = new ValidToType();
		if (RandomUtils.randomTrueFalse()) {
			validTo.setTo(CalendarUtils.getXMLGregorianCalendar());
			// Only when an end date exists can a take-work-up-fully date be added, again with even
			// chance, derived from that end date via getXMLGregorianCalendarBefore.
			if (RandomUtils.randomTrueFalse()) {
				validTo.setTakeWorkUpFullyDate((CalendarUtils.getXMLGregorianCalendarBefore(validTo.getTo(), 0)));
			}
		} else {
			validTo.setUnknown(new EmptyType());
		}
		return validTo;
	}

	/*****************
	 * Story Classes *
	 *****************/

	public static TakeWorkUpFullyType createTakeWorkUpFully() {
		// Story elements share a pattern: creation is the current time and the story ID comes from
		// getNewStoryID, a fresh random five-character value with no check against IDs already
		// issued.
		TakeWorkUpFullyType twuf = new TakeWorkUpFullyType();
		twuf.setCreation(CalendarUtils.getXMLGregorianCalendar());
		twuf.setStoryID(getNewStoryID());
		return twuf;
	}

	/**
	 * The initial treatment is a hospital entry whose address is the placeholder from
	 * createAddress.
	 */
	public static TreatmentsType createTreatments() {
		TreatmentsType treatments = new TreatmentsType();
		treatments.setCreation(CalendarUtils.getXMLGregorianCalendar());
		treatments.setStoryID(getNewStoryID());
		treatments.setInitialTreatment(createTreatmentAddressExtension());
		return treatments;
	}

	public static TreatmentAddressExtensionType createTreatmentAddressExtension() {
		TreatmentAddressExtensionType treatmentAddressExtension = new TreatmentAddressExtensionType();
		treatmentAddressExtension.setTreatmentInstitution("Hospital");
		treatmentAddressExtension.setAddress(createAddress());
		return treatmentAddressExtension;
	}

	/**
	 * Marks the agreement with the empty NoOtherInsurance element; no insurer details are filled.
	 */
	public static AgreementType createAgreement() {
		AgreementType agreement = new AgreementType();
		agreement.setCreation(CalendarUtils.getXMLGregorianCalendar());
		agreement.setStoryID(getNewStoryID());
		agreement.setNoOtherInsurance(new EmptyType());
		return agreement;
	}

	/**
	 * Only the NoIncapacityToWork marker is set on top of the common story fields; no salary
	 * figures are added.
	 */
	public static AnnualSalaryType createAnnualSalary() {
		AnnualSalaryType annualSalary = new AnnualSalaryType();
		annualSalary.setCreation(CalendarUtils.getXMLGregorianCalendar());
		annualSalary.setStoryID(getNewStoryID());
		annualSalary.setNoIncapacityToWork(new EmptyType());
		return annualSalary;
	}

	/**
	 * Carries only the common story fields; no payment details are filled.
	 */
	public static PaymentType createPayment() {
		PaymentType payment = new PaymentType();
		payment.setCreation(CalendarUtils.getXMLGregorianCalendar());
		payment.setStoryID(getNewStoryID());

		return payment;
	}

	/**
	 * Position is fixed to NO_CADRE, the contract kind is random via createContract and the job
	 * title is 15 random characters.
	 */
	public static AdditionsPersonType createAdditionsPerson() {
		AdditionsPersonType additionsPerson = new AdditionsPersonType();
		additionsPerson.setCreation(CalendarUtils.getXMLGregorianCalendar());
		additionsPerson.setStoryID(getNewStoryID());
		additionsPerson.setPosition(PositionType.NO_CADRE);
		additionsPerson.setContract(createContract());
		additionsPerson.setJobTitle(RandomUtils.randomText(15));
		return additionsPerson;
	}

	/**
	 * The list always holds exactly one absence.
	 */
	public static AbsencesType createAbsences() {
		AbsencesType absences = new AbsencesType();
		absences.setCreation(CalendarUtils.getXMLGregorianCalendar());
		absences.setStoryID(getNewStoryID());
		absences.getAbsence().add(createAbscence());
		return absences;
	}

	/**
	 * Each absence gets a random period from createTimePeriod without a minimum date, and hours
	 * from getSalaryValueFromRange(5, 100).
	 */
	public static AbsenceType createAbscence() {
		AbsenceType absence = new AbsenceType();
		absence.setPeriod(createTimePeriod());
		absence.setHours(RandomUtils.getSalaryValueFromRange(5, 100));

		return absence;
	}

	/**
	 * The code is five random letters and digits, the same generator used for story IDs.
	 */
	public static SpecialCodeType createSpecialCode() {
		SpecialCodeType specialCode = new SpecialCodeType();
		specialCode.setCreation(CalendarUtils.getXMLGregorianCalendar());
		specialCode.setStoryID(getNewStoryID());
		specialCode.setCode(RandomUtils.randomStringBuchstZahlen(5));
		return specialCode;
	}

	/**
	 * Besides the common story fields, it fills the incident kind, incident date, scene,
	 * description, the two unknown flags and the injured body parts.
	 */
	public static AccidentDescriptionType createAccidentDescription() {
		AccidentDescriptionType accidentDescription = new AccidentDescriptionType();
		accidentDescription.setCreation(CalendarUtils.getXMLGregorianCalendar());
		accidentDescription.setStoryID(getNewStoryID());

		// accident | occupationalDisease | caseOfDeath | relapse
		switch (RandomUtils.randomInRange(0, 3)) {
		case 0:
			accidentDescription.setAccident(createClassOfInsurance());
			break;
		case 1:
			accidentDescription.setOccupationalDisease(new EmptyType());
			break;
		case 2:
			accidentDescription.setCaseOfDeath(createCaseOfDeath());
			break;
		default:
			accidentDescription.setRelapse(createStoryRelapse());
			break;
		}

		// Incident date is either approximate or exact, chosen in getStoryIncidentDateTime.
		accidentDescription.setIncidentDate(getStoryIncidentDateTime());
		accidentDescription.setIncidentScene(RandomUtils.randomText(30));
		accidentDescription.setIncidentDescription(RandomUtils.randomText(40));

		// policeReportExists, policeRecordNumber?, policeRecordSingleNumber[]?,
		// existInvolvedPersons, insurance?
		accidentDescription.setPoliceReportExists(YesNoUnknownType.UNKNOWN);
		accidentDescription.setInjury(createInjury());
		accidentDescription.setExistInvolvedPersons(YesNoUnknownType.UNKNOWN);
		accidentDescription.setInjury(new InjuryType());
		// Adds three injured parts (i = 0, 1, 2) to the injury set on the line above, each drawn
		// independently by createInjuredPartOfBody.
		for (int i = 0; i < 3; i++) {
			accidentDescription.getInjury().getInjuredPartOfBody().add(createInjuredPartOfBody());
		}
		return accidentDescription;
	}

	/**
	 * The loop runs for i = 1 and i = 2, so the result always holds two injured parts.
	 */
	public static InjuryType createInjury() {
		InjuryType injury = new InjuryType();
		for (int i = 1; i < 3; i++) {
			injury.getInjuredPartOfBody().add(createInjuredPartOfBody());
		}
		return injury;
	}

	/**
	 * Every entry has a body part; with even chance it then gets either a coded injury type or a
	 * 20-character free-text type, never both.
	 */
	public static InjuredPartOfBodyType createInjuredPartOfBody() {
		InjuredPartOfBodyType injuredPartOfBody = new InjuredPartOfBodyType();
		injuredPartOfBody.setPartOfBody(createPartOfBody());

		if (RandomUtils.randomTrueFalse()) {
			// Cases 0 to 19 each map one draw to one injury code; any other value falls to
			// default, which reuses FRACTURE_02.
			switch (RandomUtils.randomInRange(0, 19)) {
			case 0:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.BITE_01);
				break;
			case 1:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.BRUISE_05);
				break;
			case 2:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.BURN_14);
				break;
			case 3:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.CAUSTICITY_17);
				break;
			case 4:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.CHAP_06);
				break;
			case 5:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.COMPRESSION_SPINE_11);
				break;
			case 6:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.CONTUSION_04);
				break;
			case 7:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.CUT_07);
				break;
			case 8:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.DISLOCATION_21);
				break;
			case 9:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.FOREIGN_OBJECT_20);
				break;
			case 10:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.FRACTURE_02);
				break;
			case 11:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.GRAZE_10);
				break;
			case 12:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.INFLAMMATION_03);
				break;
			case 13:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.POISONING_16);
				break;
			case 14:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.PULLED_MUSCLE_LIGAMENT_18);
				break;
			case 15:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.SHOT_08);
				break;
			case 16:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.SPRAIN_TWIST_15);
				break;
			case 17:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.STING_12);
				break;
			case 18:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.SWELLING_09);
				break;
			case 19:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.TEAR_FISSURE_13);
				break;
			default:
				injuredPartOfBody.setTypeOfInjury(TypeOfInjuryType.FRACTURE_02);
				break;
			}
		} else {
			injuredPartOfBody.setOtherTypeOfInjury(RandomUtils.randomText(20));
		}

		return injuredPartOfBody;
	}

	/**
	 * With even chance the part is either an unassigned part with no position, or a body-oriented
	 * part followed by a left, right, both or unassigned position.
	 */
	public static PartOfBodyType createPartOfBody() {
		PartOfBodyType partOfBody = new PartOfBodyType();
		if (RandomUtils.randomTrueFalse()) {
			// Cases 0 to 16 cover the draw range; default leaves UnassignedPart empty for any
			// value outside it.
			switch (RandomUtils.randomInRange(0, 16)) {
			case 0:
				partOfBody.setUnassignedPart(BodyPartType.ABDOMEN_459);
				break;
			case 1:
				partOfBody.setUnassignedPart(BodyPartType.BLADDER_669);
				break;
			case 2:
				partOfBody.setUnassignedPart(BodyPartType.CERVICAL_SPINE_249);
				break;
			case 3:
				partOfBody.setUnassignedPart(BodyPartType.COCCYX_BUTTOCKS_429);
				break;
			case 4:
				partOfBody.setUnassignedPart(BodyPartType.ENTIRE_BODY_SYSTEMIC_EFFECT_819);
				break;
			case 5:
				partOfBody.setUnassignedPart(BodyPartType.GENITALS_449);
				break;
			case 6:
				partOfBody.setUnassignedPart(BodyPartType.HEART_619);
				break;
			case 7:
				partOfBody.setUnassignedPart(BodyPartType.LIVER_639);
				break;
			case 8:
				partOfBody.setUnassignedPart(BodyPartType.LUMBAR_SPINE_269);
				break;
			case 9:
				partOfBody.setUnassignedPart(BodyPartType.MULTIPLE_INJURIES_709);
				break;
			case 10:
				partOfBody.setUnassignedPart(BodyPartType.NECK_209);
				break;
			case 11:
				partOfBody.setUnassignedPart(BodyPartType.NOSE_139);
				break;
			case 12:
				partOfBody.setUnassignedPart(BodyPartType.OTHER_INTERNAL_INJURIES_609);
				break;
			case 13:
				partOfBody.setUnassignedPart(BodyPartType.SHOCK_PSYCH_809);
				break;
			case 14:
				partOfBody.setUnassignedPart(BodyPartType.SKULL_BRAIN_109);
				break;
			case 15:
				partOfBody.setUnassignedPart(BodyPartType.SPLEEN_649);
				break;
			case 16:
				partOfBody.setUnassignedPart(BodyPartType.THORACIC_SPINE_259);
				break;
			default:
				break;
			}
		} else {
			// Cases 0 to 26 cover the draw range; default leaves Part empty for any other value.
			switch (RandomUtils.randomInRange(0, 26)) {
			case 0:
				partOfBody.setPart(BodyOrientedPartType.ANKLE_53);
				break;
			case 1:
				partOfBody.setPart(BodyOrientedPartType.EAR_HEARING_14);
				break;
			case 2:
				partOfBody.setPart(BodyOrientedPartType.ELBOW_32);
				break;
			case 3:
				partOfBody.setPart(BodyOrientedPartType.EYE_12);
				break;
			case 4:
				partOfBody.setPart(BodyOrientedPartType.FACE_11);
				break;
			case 5:
				partOfBody.setPart(BodyOrientedPartType.FINGER_36);
				break;
			case 6:
				partOfBody.setPart(BodyOrientedPartType.GROIN_43);
				break;
			case 7:
				partOfBody.setPart(BodyOrientedPartType.HIP_JOINT_41);
				break;
			case 8:
				partOfBody.setPart(BodyOrientedPartType.JAW_16);
				break;
			case 9:
				partOfBody.setPart(BodyOrientedPartType.KIDNEY_65);
				break;
			case 10:
				partOfBody.setPart(BodyOrientedPartType.KNEE_51);
				break;
			case 11:
				partOfBody.setPart(BodyOrientedPartType.LOWER_ARM_33);
				break;
			case 12:
				partOfBody.setPart(BodyOrientedPartType.LOWER_THIGH_52);
				break;
			case 13:
				partOfBody.setPart(BodyOrientedPartType.LUNGS_INCLUSIVE_AIRWAYS_62);
				break;
			case 14:
				partOfBody.setPart(BodyOrientedPartType.METACARPUS_WITHOUT_FINGERS_35);
				break;
			case 15:
				partOfBody.setPart(BodyOrientedPartType.METATARSUS_WITHOUT_TOES_54);
				break;
			case 16:
				partOfBody.setPart(BodyOrientedPartType.MULTIPLE_AREAS_LOWER_EXTREMITIES_56);
				break;
			case 17:
				partOfBody.setPart(BodyOrientedPartType.MULTIPLE_AREAS_UPPER_EXTREMITIES_37);
				break;
			case 18:
				partOfBody.setPart(BodyOrientedPartType.PELVIS_40);
				break;
			case 19:
				partOfBody.setPart(BodyOrientedPartType.REAR_21);
				break;
			case 20:
				partOfBody.setPart(BodyOrientedPartType.SHOULDER_30);
				break;
			case 21:
				partOfBody.setPart(BodyOrientedPartType.TEETH_15);
				break;
			case 22:
				partOfBody.setPart(BodyOrientedPartType.THIGH_50);
				break;
			case 23:
				partOfBody.setPart(BodyOrientedPartType.THORAX_23);
				break;
			case 24:
				partOfBody.setPart(BodyOrientedPartType.TOES_55);
				break;
			case 25:
				partOfBody.setPart(BodyOrientedPartType.UPPER_ARM_31);
				break;
			case 26:
				partOfBody.setPart(BodyOrientedPartType.WRIST_34);
				break;
			default:
				break;
			}

			// Draws 0, 1 and 2 give both, left and right; 3 and 4 both reach default, so
			// UNASSIGNED_9 has two of the five draw values.
			switch (RandomUtils.randomInRange(0, 4)) {
			case 0:
				partOfBody.setPosition(PositionPartType.BOTH_3);
				break;
			case 1:
				partOfBody.setPosition(PositionPartType.LEFT_1);
				break;
			case 2:
				partOfBody.setPosition(PositionPartType.RIGHT_2);
				break;
			default:
				partOfBody.setPosition(PositionPartType.UNASSIGNED_9);
				break;
			}

		}

		return partOfBody;
	}

	/**
	 * The relapse refers to a random 10-character case ID; its date comes from
	 * getNewXMLGregorianCalender(-1).
	 */
	public static StoryRelapseType createStoryRelapse() {
		StoryRelapseType storyRelapse = new StoryRelapseType();
		storyRelapse.setInsuranceCaseID(RandomUtils.randomStringBuchstZahlen(10));
		storyRelapse.setRelapseDate(CalendarUtils.getNewXMLGregorianCalender(-1));
		return storyRelapse;
	}

	/**
	 * Sets exactly one of Approximate or ExactDateTime with even chance; both use the current
	 * time.
	 */
	public static StoryIncidentDateTimeType getStoryIncidentDateTime() {
		StoryIncidentDateTimeType storyIncidentDateTime = new StoryIncidentDateTimeType();
		if (RandomUtils.randomTrueFalse()) {
			storyIncidentDateTime.setApproximate(CalendarUtils.getXMLGregorianCalendar());
		} else {
			storyIncidentDateTime.setExactDateTime(CalendarUtils.getXMLGregorianCalendar());
		}

		return storyIncidentDateTime;
	}

	/**
	 * The validity date is built with getNewXMLGregorianCalender(2, 0) and the present salaries
	 * are left as an empty container.
	 */
	public static SalaryRaiseType createSalaryRaise() {
		SalaryRaiseType salaryRaise = new SalaryRaiseType();
		salaryRaise.setCreation(CalendarUtils.getXMLGregorianCalendar());
		salaryRaise.setStoryID(getNewStoryID());
		salaryRaise.setValidAsOf(CalendarUtils.getNewXMLGregorianCalender(2, 0));
		salaryRaise.setPresent(new KindOfSalariesTimedType());
		return salaryRaise;
	}

	/**
	 * The validity date comes from getXMLGregorianCalendarInRange with both arguments drawn
	 * independently from 0 to 2.
	 */
	public static PersonMutatedType createPersonMutated() {
		PersonMutatedType personMutated = new PersonMutatedType();
		personMutated.setCreation(CalendarUtils.getXMLGregorianCalendar());
		personMutated.setStoryID(getNewStoryID());
		personMutated.setValidAsOf(CalendarUtils.getXMLGregorianCalendarInRange(RandomUtils.randomInRange(0, 2), RandomUtils.randomInRange(0, 2)));
		return personMutated;
	}

	/**
	 * Holds only the common story fields.
	 */
	public static SpecialCoverageType createSpecialCoverage() {
		SpecialCoverageType specialCoverage = new SpecialCoverageType();
		specialCoverage.setCreation(CalendarUtils.getXMLGregorianCalendar());
		specialCoverage.setStoryID(getNewStoryID());
		return specialCoverage;
	}

	/**
	 * Holds only the common story fields.
	 */
	public static BooleanStoryType createBooleanStoryType() {
		BooleanStoryType booleanStory = new BooleanStoryType();
		booleanStory.setCreation(CalendarUtils.getXMLGregorianCalendar());
		booleanStory.setStoryID(getNewStoryID());
		return booleanStory;
	}

	/**
	 * Adds exactly one paragraph from createParagraph.
	 */
	public static DialogMessageType createDialogMessage() {
		DialogMessageType dialogMessage = new DialogMessageType();
		dialogMessage.setCreation(CalendarUtils.getXMLGregorianCalendar());
		dialogMessage.setStoryID(getNewStoryID());
		dialogMessage.getParagraph().add(createParagraph());
		return dialogMessage;
	}

	/**
	 * The section reference is "#" followed by five random characters; the ID is drawn from 1 to
	 * 20, which fits the short cast without loss.
	 */
	public static ParagraphType createParagraph() {
		ParagraphType paragraph = new ParagraphType();
		paragraph.setSectionIDRef("#" + RandomUtils.randomStringBuchstZahlen(5));
		paragraph.setID((short) RandomUtils.randomInRange(1, 20));
		paragraph.setLabel(RandomUtils.randomStringBuchstZahlen(10));
		return paragraph;
	}

	/**
	 * Holds only the common story fields; no file content is attached.
	 */
	public static AttachmentType createAttachment() {
		AttachmentType attachment = new AttachmentType();
		attachment.setCreation(CalendarUtils.getXMLGregorianCalendar());
		attachment.setStoryID(getNewStoryID());
		return attachment;
	}

	/**
	 * Uses a direct five-character random string as story ID instead of getNewStoryID, giving IDs
	 * of the same shape.
	 */
	public static ProcessCtrlRequestType createProcessCtrl() {
		ProcessCtrlRequestType processCtrl = new ProcessCtrlRequestType();
		processCtrl.setCreation(CalendarUtils.getXMLGregorianCalendar());
		processCtrl.setStoryID(RandomUtils.randomStringBuchstZahlen(5));
		return processCtrl;
	}

	/**
	 * Wraps a single dialog message; no other story kinds are added.
	 */
	public static StoriesWithoutDeclarationType createStoriesWithoutDeclaration() {
		StoriesWithoutDeclarationType storiesWithoutDeclaration = new StoriesWithoutDeclarationType();
		storiesWithoutDeclaration.getDialogMessage().add(createDialogMessage());
		return storiesWithoutDeclaration;
	}

	/**
	 * Creates a fresh, empty control object for each of ten awaited story kinds, one per setter
	 * call, so none of them share an instance.
	 */
	public static AwaitPartType createAwaitStory() {
		AwaitPartType awaitPart = new AwaitPartType();
		awaitPart.setIncapacitiesToWork(new AwaitPartControlType());
		awaitPart.setTakeWorkUpFully(new AwaitPartControlType());
		awaitPart.setTreatments(new AwaitPartControlType());
		awaitPart.setAgreement(new AwaitPartControlType());
		awaitPart.setAnnualSalary(new AwaitPartControlType());
		awaitPart.setPayment(new AwaitPartControlType());
		awaitPart.setAdditionsPerson(new AwaitPartControlType());
		awaitPart.setAbsence(new AwaitPartControlType());
		awaitPart.setSpecialCode(new AwaitPartControlType());
		awaitPart.setAccidentDescription(new AwaitPartControlType());

		return awaitPart;
	}

	/**
	 * Settlement and story IDs are each ten random characters, the settlement date is now, and the
	 * balance comes from createTotalBalance.
	 */
	public static SettlementType createSettlement() {
		SettlementType settlement = new SettlementType();
		settlement.setCreation(CalendarUtils.getXMLGregorianCalendar());
		settlement.setStoryID(RandomUtils.randomStringBuchstZahlen(10));
		settlement.setSettlementID(RandomUtils.randomStringBuchstZahlen(10));
		settlement.setSettlementDate(CalendarUtils.getXMLGregorianCalendar());
		settlement.setTotalBalance(createTotalBalance());

		return settlement;
	}

	/**
	 * The total balance is a zero payment in favour of the company, formatted through
	 * FormatUtils.getSalaryValueFromDouble.
	 */
	public static TotalBalanceType createTotalBalance() {
		TotalBalanceType totalBalance = new TotalBalanceType();
		FavourCompanyType favourCompany = new FavourCompanyType();
		favourCompany.setPayment(FormatUtils.getSalaryValueFromDouble(0.0));
		totalBalance.setFavourCompany(favourCompany);
		return totalBalance;
	}

	/**
	 * Indemnification ID is ten random characters; the balance is a zero amount from
	 * createBalance.
	 */
	public static IndemnificationType createIndemnification() {
		IndemnificationType indemnification = new IndemnificationType();
		indemnification.setIndemnificationID(RandomUtils.randomStringBuchstZahlen(10));
		indemnification.setBalance(createBalance());
		return indemnification;
	}

	/**
	 * Sets a zero amount in favour of the company, formatted the same way as the total balance.
	 */
	public static BalanceType createBalance() {
		BalanceType balance = new BalanceType();
		balance.setFavourCompany(FormatUtils.getSalaryValueFromDouble(0.0));
		return balance;
	}

	/**
	 * Only the old side of the correction is filled.
	 */
	public static IndemnificationCorrectionType createIndemnificationCorrection() {
		IndemnificationCorrectionType indemnificationCorrection = new IndemnificationCorrectionType();
		indemnificationCorrection.setOld(createIndemnification());
		return indemnificationCorrection;
	}

	/**
	 * Delegates with no minimum, so From is derived from the current date instead of a caller
	 * value.
	 */
	public static TimePeriodType createTimePeriod() {
		return createTimePeriod(null);
	}

	/**
	 * Returns a period whose Until is not before From; with minDatum the period starts after that
	 * date. The draw is repeated inside the loop until From is not after Until.
	 */
	public static TimePeriodType createTimePeriod(XMLGregorianCalendar minDatum) {
		TimePeriodType timePeriod = new TimePeriodType();
		XMLGregorianCalendar fromDate = null;
		XMLGregorianCalendar toDate = null;
		do {
			// Without a minimum, From is taken from getXMLGregorianCalendarBefore applied to now
			// with argument 1, recomputed on every loop pass.
			if (minDatum == null) {
				fromDate = CalendarUtils.getXMLGregorianCalendarBefore(CalendarUtils.getXMLGregorianCalendar(), 1);
			} else {
				// Clones the minimum so the caller's calendar is never changed by the adjustments
				// below.
				fromDate = (XMLGregorianCalendar) minDatum.clone();
				// Outside February From moves one day ahead; in February only the month is raised,
				// so 10 February becomes 10 March, a month later. Since February days stay at most
				// 29, the March date is always valid.
				if (fromDate.getMonth() != DatatypeConstants.FEBRUARY) {
					// the next day, into the next month or year at a month's end
					fromDate.add(DatatypeFactory.newDefaultInstance().newDuration("P1D"));
				} else {
					fromDate.setMonth((minDatum.getMonth() + 1));
				}
			}

			// The month is drawn from From's month up to 12 and the day from 1 to 28, so the drawn
			// day exists in every month. In From's own month a lower day is raised to From's day.
			// Example: if From is 15 March, a draw of month 3, day 10 gives 15 March. A draw of
			// month 5, day 2 is accepted.
			int monat = RandomUtils.randomInRange(fromDate.getMonth(), 12);
			int tag = RandomUtils.randomInRange(1, 28);
			// Until starts as a clone of From, so it inherits From's year and time of day; setting
			// month and day on the clone leaves From untouched.
			toDate = (XMLGregorianCalendar) fromDate.clone();
			toDate.setMonth(monat);
			toDate.setDay(monat == fromDate.getMonth() ? Math.max(tag, fromDate.getDay()) : tag);
		} while ((fromDate.toGregorianCalendar().after(toDate.toGregorianCalendar())));

		// Times are reset only after the loop, so the ordering check compares the clones, which
		// share From's time of day and differ only in month and day.
		timePeriod.setFrom(CalendarUtils.setTimeToZero(fromDate));
		timePeriod.setUntil(CalendarUtils.setTimeToZero(toDate));

		return timePeriod;
	}

	/**
	 * Contact name comes from createRandomPersonName; the phone number is a fixed placeholder.
	 */
	public static ContactInstitutionType createContactInsurance() {
		ContactInstitutionType contactInsurance = new ContactInstitutionType();
		contactInsurance.setName(RandomUtils.createRandomPersonName());
		contactInsurance.setPhoneNumber("+41310000000");
		return contactInsurance;
	}

	/**
	 * Story, repayment and settlement link IDs are three independent five-character random
	 * strings, so the link does not point at any settlement built by createSettlement.
	 */
	public static RepaymentType createRepayment() {
		RepaymentType repayment = new RepaymentType();
		repayment.setCreation(CalendarUtils.getXMLGregorianCalendar());
		repayment.setStoryID(RandomUtils.randomStringBuchstZahlen(5));
		repayment.setRepaymentID(RandomUtils.randomStringBuchstZahlen(5));
		repayment.setLinkToSettlementID(RandomUtils.randomStringBuchstZahlen(5));
		return repayment;
	}

	/**
	 * Balance is drawn through getSalaryValueFromRange(20000, 150000) and the reference is 20
	 * random letters and digits.
	 */
	public static TransferType createTransfer() {
		TransferType transfer = new TransferType();
		transfer.setBalance(RandomUtils.getSalaryValueFromRange(20000, 150000));
		transfer.setReference(RandomUtils.randomStringBuchstZahlen(20));
		return transfer;
	}

	/**
	 * Owner name is random; the IBAN is a fixed sample string.
	 */
	public static PaymentAddressBaseType createPaymentAddressBase() {
		PaymentAddressBaseType paymentAddress = new PaymentAddressBaseType();
		paymentAddress.setAccountOwner(RandomUtils.createRandomPersonName());
		paymentAddress.setIBAN("CH1234567890123456789");
		return paymentAddress;
	}

	/**
	 * Only the name is set; no address fields are filled.
	 */
	public static NameAndAddressType createNameAndAddress() {
		NameAndAddressType nameAndAddress = new NameAndAddressType();
		nameAndAddress.setName(RandomUtils.createRandomPersonName());
		return nameAndAddress;
	}

	/**
	 * Returns a placeholder with a fixed ZIP code and an empty city; no street or country is set.
	 */
	public static AddressType createAddress() {
		AddressType address = new AddressType();
		address.setZIPCode("0000");
		address.setCity("");
		return address;
	}

	/**
	 * Story ID is five random characters and the allowance is drawn through
	 * getSalaryValueFromRange(50000, 150000).
	 */
	public static CoveredDailyAllowanceType createCoveredDailyAllowance() {
		CoveredDailyAllowanceType coveredDailyAllowance = new CoveredDailyAllowanceType();
		coveredDailyAllowance.setCreation(CalendarUtils.getXMLGregorianCalendar());
		coveredDailyAllowance.setStoryID(RandomUtils.randomStringBuchstZahlen(5));
		coveredDailyAllowance.setAllowance(RandomUtils.getSalaryValueFromRange(50000, 150000));
		return coveredDailyAllowance;
	}

	/**
	 * The link target is chosen in createLink.
	 */
	public static CrossChannelLinkType createCrossChannelLink() {
		CrossChannelLinkType crossChannelLink = new CrossChannelLinkType();
		crossChannelLink.setCreation(CalendarUtils.getXMLGregorianCalendar());
		crossChannelLink.setStoryID(RandomUtils.randomStringBuchstZahlen(5));
		crossChannelLink.setLink(createLink());
		return crossChannelLink;
	}

	/**
	 * Sets either a URL or a web-service name with even chance, never both, and always an expiry
	 * date from getNewXMLGregorianCalender(2, 1).
	 */
	public static LinkType createLink() {
		LinkType link = new LinkType();
		if (RandomUtils.randomTrueFalse()) {
			link.setUrl("https://www.demohost.example/webservice");
		} else {
			link.setWebService("JeMamuseService");
		}
		link.setExpiryDate(CalendarUtils.getNewXMLGregorianCalender(2, 1));
		return link;
	}

	/**
	 * Holds the common creation time and a five-character random story ID.
	 */
	public static ProcessCtrlResponseType createProcessCtrlResponse() {
		ProcessCtrlResponseType processCtrlResponse = new ProcessCtrlResponseType();
		processCtrlResponse.setCreation(CalendarUtils.getXMLGregorianCalendar());
		processCtrlResponse.setStoryID(RandomUtils.randomStringBuchstZahlen(5));
		return processCtrlResponse;
	}

	/**
	 * Only the validity date is set, to the current time.
	 */
	public static ChangeIdentitiesType createChangeIdentities() {
		ChangeIdentitiesType changeIdentities = new ChangeIdentitiesType();
		changeIdentities.setValidAsOf(CalendarUtils.getXMLGregorianCalendar());
		return changeIdentities;
	}

	/**
	 * The new and old company UIDs are generated independently by getNewCompanyUID.
	 */
	public static CompanyIdentitiesType createCompanyIdentities() {
		CompanyIdentitiesType companyIdentities = new CompanyIdentitiesType();
		companyIdentities.setNew(getNewCompanyUID());
		companyIdentities.setOld(getNewCompanyUID());
		return companyIdentities;
	}

	/**
	 * The main UID field is always present; a delegate UID is added with even chance.
	 */
	public static CompanyUIDType getNewCompanyUID() {
		CompanyUIDType companyUID = new CompanyUIDType();
		companyUID.setUIDBFS(getNewUIDBFSUnknown());
		if (RandomUtils.randomTrueFalse()) {
			companyUID.setDelegateUIDBFS(RandomUtils.randomUIDBFS());
		}
		return companyUID;
	}

	/**
	 * Sets either a random UID or the Unknown marker with even chance, never both.
	 */
	public static UIDBFSUnknownType getNewUIDBFSUnknown() {
		UIDBFSUnknownType uidbfsUnknown = new UIDBFSUnknownType();
		if (RandomUtils.randomTrueFalse()) {
			uidbfsUnknown.setUID(RandomUtils.randomUIDBFS());
		} else {
			uidbfsUnknown.setUnknown(new EmptyType());
		}
		return uidbfsUnknown;
	}

	/**
	 * The new and old sides are generated independently by getNewInstitutionChange.
	 */
	public static InstitutionIdentitiesType createInstitutionIdentities() {
		InstitutionIdentitiesType institutionIdentities = new InstitutionIdentitiesType();
		institutionIdentities.setNew(getNewInstitutionChange());
		institutionIdentities.setOld(getNewInstitutionChange());
		return institutionIdentities;
	}

	/**
	 * The customer identity is always ten random characters; a contract identity of the same
	 * length is added with even chance.
	 */
	public static InstitutionChangeType getNewInstitutionChange() {
		InstitutionChangeType institutionChange = new InstitutionChangeType();
		institutionChange.setCustomerIdentity(RandomUtils.randomStringBuchstZahlen(10));
		if (RandomUtils.randomTrueFalse()) {
			institutionChange.setContractIdentity(RandomUtils.randomStringBuchstZahlen(10));
		}
		return institutionChange;
	}

	/**
	 * New and old IDs are separate five-character random strings.
	 */
	public static OldNewIDType createOldNewID() {
		OldNewIDType oldNewID = new OldNewIDType();
		oldNewID.setNew(RandomUtils.randomStringBuchstZahlen(5));
		oldNewID.setOld(RandomUtils.randomStringBuchstZahlen(5));
		return oldNewID;
	}

	/**
	 * Shared story ID source for most story builders: a fresh five-character letter-and-digit
	 * string per call, not checked for uniqueness.
	 */
	public static String getNewStoryID() {
		return RandomUtils.randomStringBuchstZahlen(5);
	}

	public static CaseOfDeathType createCaseOfDeath() {
		CaseOfDeathType caseOfDeath = new CaseOfDeathType();
		// The date of death comes from getXMLGregorianCalendarAdd with arguments 0, a negated draw
		// from 1 to 3 and a negated draw from 0 to 15.
		caseOfDeath.setDateOfDeath(CalendarUtils.getXMLGregorianCalendarAdd(0, -RandomUtils.randomInRange(1, 3), (-RandomUtils.randomInRange(0, 15))));
		caseOfDeath.setClassOfInsurance(createClassOfInsurance());
		return caseOfDeath;
	}

	/**
	 * Sets exactly one of accident at work or accident at leisure with even chance.
	 */
	public static ClassOfInsuranceType createClassOfInsurance() {
		ClassOfInsuranceType classOfInsurance = new ClassOfInsuranceType();
		if (RandomUtils.randomTrueFalse()) {
			classOfInsurance.setAccidentAtWork(createAccidentAtWork());
		} else {
			classOfInsurance.setAccidentAtLeisure(createAccidentAtLeisure());
		}
		return classOfInsurance;
	}

	public static AccidentAtLeisureType createAccidentAtLeisure() {
		AccidentAtLeisureType accidentAtLeisure = new AccidentAtLeisureType();

		// The last working day comes from getXMLGregorianCalendarAdd with 0, 0 and a negated draw
		// from 1 to 5.
		accidentAtLeisure.setLastWorkingDay(CalendarUtils.getXMLGregorianCalendarAdd(0, 0, -RandomUtils.randomInRange(1, 5)));

		// Cases 0 to 18 each pick one activity; draws 19 and 20 both fall to default and give
		// OTHER_ACTIVITIES, so that value has two of the twenty-one draw values.
		switch (RandomUtils.randomInRange(0, 20)) {
		case 0:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.BICYCLE_OR_MBT);
			break;
		case 1:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.CAR_DRIVING);
			break;
		case 2:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.DO_IT_YOURSELF_OR_MAINTENANCE_WORK);
			break;
		case 3:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.FOOTBALL_ORSOCCER);
			break;
		case 4:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.GARDENING_OR_FOREST_AND_AGRICULTURE_WORK);
			break;
		case 5:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.HIKING_OR_WALKING);
			break;
		case 6:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.HOUSEKEEPING_WORK);
			break;
		case 7:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.ICE_HOCKEY);
			break;
		case 8:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.IN_LINE_SKATING);
			break;
		case 9:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.MOTORBIKING);
			break;
		case 10:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.OTHER_ACTIVITIES_AT_HOME_AND_IN_THE_YARD);
			break;
		case 11:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.OTHER_BALL_GAMES);
			break;
		case 12:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.OTHER_ROAD_TRAFFIC);
			break;
		case 13:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.OTHER_SPORT);
			break;
		case 14:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.PARAGLIDING);
			break;
		case 15:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.RUNED_OVER_AS_PEDESTRIAN);
			break;
		case 16:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.SCOOTER_OR_SMALL_MOPED);
			break;
		case 17:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.SKIING);
			break;
		case 18:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.SNOWBOARDING);
			break;
		default:
			accidentAtLeisure.setActivityAtTimeOfAccident(ActivityAtTimeOfAccidentType.OTHER_ACTIVITIES);
			break;
		}

		return accidentAtLeisure;
	}

	private static AccidentAtWorkType createAccidentAtWork() {
		// Only the involved objects are set, as 20 random characters.
		AccidentAtWorkType accidentAtWork = new AccidentAtWorkType();
		accidentAtWork.setInvolvedObjects(RandomUtils.randomText(20));
		return accidentAtWork;
	}

	public static ContractType createContract() {
		ContractType contract = new ContractType();
		// Cases 0 to 8 cover each contract kind; default leaves the kind unset for any value
		// outside that range.
		switch (RandomUtils.randomInRange(0, 8)) {
		case 0:
			contract.setKindOf(EmploymentContractType.APPRENTICE);
			break;
		case 1:
			contract.setKindOf(EmploymentContractType.FIXED_SALARY_HRS);
			break;
		case 2:
			contract.setKindOf(EmploymentContractType.FIXED_SALARY_MTH);
			break;
		case 3:
			contract.setKindOf(EmploymentContractType.FIXED_SALARY_NO_TIME_CONSTRAINT);
			break;
		case 4:
			contract.setKindOf(EmploymentContractType.INDEFINITE_SALARY_HRS);
			break;
		case 5:
			contract.setKindOf(EmploymentContractType.INDEFINITE_SALARY_MTH);
			break;
		case 6:
			contract.setKindOf(EmploymentContractType.INDEFINITE_SALARY_MTH_AWT);
			break;
		case 7:
			contract.setKindOf(EmploymentContractType.INDEFINITE_SALARY_NO_TIME_CONSTRAINT);
			break;
		case 8:
			contract.setKindOf(EmploymentContractType.INTERNSHIP_CONTRACT);
			break;

		default:
			break;
		}
		// The contract's validity date comes from getXMLGregorianCalendarBefore applied to the
		// current time with argument 1.
		contract.setValidAsOf(CalendarUtils.getXMLGregorianCalendarBefore(CalendarUtils.getXMLGregorianCalendar(), 1));
		return contract;
	}

	public static TaxAtSourceType createTaxAtSource() {
		TaxAtSourceType taxAtSource = new TaxAtSourceType();
		// Canton is fixed to BE, the municipality ID is drawn from 1 to 6810 and the category
		// comes from createTaxAtSourceCategory.
		taxAtSource.setTaxAtSourceCanton(CantonAddressType.BE);
		taxAtSource.setTaxAtSourceMunicipalityID(RandomUtils.randomInRange(1, 6810));
		taxAtSource.setTaxAtSourceCategory(createTaxAtSourceCategory());

		return taxAtSource;
	}

	public static TaxAtSourceCategoryType createTaxAtSourceCategory() {
		TaxAtSourceCategoryType taxAtSourceCategory = new TaxAtSourceCategoryType();
		// Mindestens 5 Zeichen, mindestens 1 Buchstabe
		taxAtSourceCategory.setTaxAtSourceCode(RandomUtils.randomInsurcanceCode() + "Y");
		return taxAtSourceCategory;
	}

	public static KindOfSalaryType createKindOfSalary() {
		// Fills a placeholder salary line: zero amount, empty label and the BASIC_WAGES statistic
		// code.
		KindOfSalaryType kindOfSalaryManual = new KindOfSalaryType();
		kindOfSalaryManual.setAmount(FormatUtils.getSalaryValueFromDouble(0.0));
		kindOfSalaryManual.setKindOfSalary("");
		kindOfSalaryManual.setStatisticCode(SalaryBaseCodeType.BASIC_WAGES);
		return kindOfSalaryManual;
	}

	public static AccidentRegistrationType createAccidentRegistration() {
		AccidentRegistrationType accidentRegistration = new AccidentRegistrationType();
		// The company case ID is the fixed value "X"; the list of insurance codes receives exactly
		// one random code.
		accidentRegistration.setCompanyCaseID("X");
		accidentRegistration.setIncident(createIncidentAccidentRegistration());
		accidentRegistration.getInsuranceCode().add(RandomUtils.randomInsurcanceCode());
		return accidentRegistration;
	}

	private static IncidentAccidentRegistrationType createIncidentAccidentRegistration() {
		// Only the incident date is filled, via createRegistrationIncidentDate.
		IncidentAccidentRegistrationType incidentAccidentRegistration = new IncidentAccidentRegistrationType();
		incidentAccidentRegistration.setIncidentDate(createRegistrationIncidentDate());
		return incidentAccidentRegistration;
	}

	private static RegistrationIncidentDateType createRegistrationIncidentDate() {
		// The registration always uses an exact date set to the current time, never an approximate
		// one.
		RegistrationIncidentDateType registrationIncidentDate = new RegistrationIncidentDateType();
		registrationIncidentDate.setExact(CalendarUtils.getXMLGregorianCalendar());
		return registrationIncidentDate;
	}

}
