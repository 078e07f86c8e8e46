/*
 * Builds sample request, response, dialog and fault objects for the 20200220 salary declaration
 * schema, filling fields with fixed text, current timestamps, IDs from IDGenerator and values from
 * RandomUtils. Public factory methods call private helpers that build nested parts bottom-up; for
 * example, createReducedWorkingStateMulti nests a success response that holds an addressee
 * context, a response state and a completion with credentials. Many optional elements and list
 * lengths depend on random draws, so two calls with the same arguments can give differently shaped
 * trees. No state is kept between calls apart from what IDGenerator and RandomUtils hold.
 */
package ch.dorreno.suite.shared.commons._20200220;

import ch.dorreno.schema.common._20200220.common.AccessInformationType;
import ch.dorreno.schema.common._20200220.common.AddressExtensionType;
import ch.dorreno.schema.common._20200220.common.AddressType;
import ch.dorreno.schema.common._20200220.common.CantonAddressType;
import ch.dorreno.schema.common._20200220.common.CompanyNameType;
import ch.dorreno.schema.common._20200220.common.CompanyWorkingTimeIDType;
import ch.dorreno.schema.common._20200220.common.CredentialsType;
import ch.dorreno.schema.common._20200220.common.DialogMessageType;
import ch.dorreno.schema.common._20200220.common.DialogMessagesType;
import ch.dorreno.schema.common._20200220.common.EmptyType;
import ch.dorreno.schema.common._20200220.common.FaultCodeType;
import ch.dorreno.schema.common._20200220.common.FaultStateType;
import ch.dorreno.schema.common._20200220.common.LanguageCodeType;
import ch.dorreno.schema.common._20200220.common.NotificationType;
import ch.dorreno.schema.common._20200220.common.NotificationsType;
import ch.dorreno.schema.common._20200220.common.ParagraphType;
import ch.dorreno.schema.common._20200220.common.PreviousType;
import ch.dorreno.schema.common._20200220.common.QualityLevelType;
import ch.dorreno.schema.common._20200220.common.ResponseCodeType;
import ch.dorreno.schema.common._20200220.common.SectionType;
import ch.dorreno.schema.common._20200220.common.UIDBFSUnknownType;
import ch.dorreno.schema.common._20200220.common.UserAgentType;
import ch.dorreno.schema.common._20200220.common.WeeklyHoursIDType;
import ch.dorreno.schema.common._20200220.common.WorkplaceType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.AHVAVSCustomerIdentificationConsumerType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.AHVAVSMonthTotalType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.FAKCAFCustomerIdentificationConsumerType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.FAKCAFMonthTotalType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TotalFAKCAFPerCantonType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.ConsumerResponseContextType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.DistributorRequestContextType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.SalaryDeclarationConsumerFaultType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.AHVAVSDeclareMonthTotalSuccessType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.AHVAVSMinimalResultStateType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.AHVAVSProcessingType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.AddresseeContextType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.CompletionAndResultType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.DomainIdentificationType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.FAKCAFDeclareMonthTotalSuccessType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.FAKCAFMinimalResultStateType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.FAKCAFProcessingType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.FaultContextType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.ReducedWorkingStateMultiType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.ReplyDialogType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.RequestContextType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.ResponseStateType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.SalaryDeclarationFaultType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.SuccessResponseType;
import ch.dorreno.suite.shared.Constants;
import ch.dorreno.suite.shared.commons.CalendarUtils;
import ch.dorreno.suite.shared.commons.RandomUtils;
import ch.dorreno.suite.shared.utils.IDGenerator;

import java.math.BigDecimal;
import java.math.BigInteger;

public class CreationUtils20200220 {

	public static final String USERAGENT_NAME = "Dorreno Application Data Generator";
	
	/**
	 * The caller's name becomes the agent name, while producer, version, standard version 5.0 and
	 * the certificate from Constants are the same for every agent built here.
	 */
	public static UserAgentType getUserAgent(final String name) {
		UserAgentType ua = new UserAgentType();
		ua.setProducer("Example Vendor");
		ua.setName(name);
		ua.setVersion("0.0");
		ua.setStandardVersion(BigDecimal.valueOf(5.0));
		ua.setCertificate(Constants.USERAGENT_CERTIFICATE);
		return ua;
	}
	
	/**
	 * Mutates and returns the same object the caller passed in, overwriting any transmission date
	 * and request ID already set; other fields stay as they were. A null argument throws a
	 * NullPointerException on the first setter.
	 */
	public static RequestContextType createRequestContext(final RequestContextType rq  ) {
		
		rq.setTransmissionDate( CalendarUtils.getXMLGregorianCalendar()  );
		rq.setRequestID( IDGenerator.getInstance().getNextId() );
		
		return rq;
	}

	public static CompanyNameType createCompanyName() {
		CompanyNameType tmpCompanyName = new CompanyNameType();
		tmpCompanyName.setHRRCName("Process AG");
		return tmpCompanyName;
	}
	
	/**
	 * Builds a complete context from scratch, unlike the overload above, which only refreshes the
	 * date and ID of an existing one; the language is always DE.
	 */
	public static RequestContextType createRequestContext() {
		RequestContextType rq= new RequestContextType();
		rq.setUserAgent( CreationUtils20200220.getUserAgent( "Dorreno" ));
		rq.setCompanyName( createCompanyName() );
		rq.setTransmissionDate( CalendarUtils.getXMLGregorianCalendar()  );
		rq.setRequestID( IDGenerator.getInstance().getNextId() );
		rq.setLanguageCode( LanguageCodeType.DE );			
		return rq;
	}
	
	public static NotificationType createNotification(QualityLevelType qualityLevel, BigInteger descriptionCode, String description) {
		NotificationType n = new NotificationType();
		n.setQualityLevel(qualityLevel);
		n.setDescriptionCode(descriptionCode);
		n.setDescription(description);
		return n;
	}
	
	/**
	 * The loop condition calls randomInRange(1, count) again on every pass, so the loop runs until
	 * a fresh draw is not greater than the current index, not for one count drawn up front. Each
	 * entry is a COMMENT-level notification with description code 9999 and 20 characters of random
	 * text.
	 */
	public static NotificationsType createNotifications(int count) {
		NotificationsType notifications = new NotificationsType();
		for (int i = 0; i < RandomUtils.randomInRange(1, count); i++) {
			notifications.getNotification().add(createNotification(QualityLevelType.COMMENT, new BigInteger("9999"), RandomUtils.randomText(20)));
		}		
		return notifications;
	}
	
	public static ConsumerResponseContextType createConsumerResponseContext(DistributorRequestContextType drcr) {
		ConsumerResponseContextType crcr = new ConsumerResponseContextType();
		// The ID joins the epoch milliseconds and the calendar's string form with the separator
		// "*_*", e.g. millis 1000 and calendar string S give "1000*_*S"; two calls in the same
		// millisecond can only differ through the calendar text.
		crcr.setConsumerResponseID(System.currentTimeMillis()+"*_*"+CalendarUtils.getXMLGregorianCalendar().toString() );
		// The distributor request ID and test case are copied from the incoming context so the
		// response can be matched to the request it answers.
		crcr.setDistributorRequestID(drcr.getDistributorRequestID());
		crcr.setTestCase(drcr.getTestCase());
		return crcr;
	}
	
	/**
	 * The caller's request ID is echoed back as the request ID, the response ID is built with the
	 * millis and "*_*" scheme used for consumer responses, and univName names the user agent, not
	 * the institution, which is a fixed text.
	 */
	public static AddresseeContextType createAddresseeContext(String fromRequestID, String univName) { 
		AddresseeContextType act = new AddresseeContextType();
		act.setInstitutionName("Referenz-Receiver: End Empfänger XYZ");
		act.setRequestID(fromRequestID);
		act.setResponseID(System.currentTimeMillis()+"*_*"+CalendarUtils.getXMLGregorianCalendar().toString() );
		act.setTransmissionDate(CalendarUtils.getXMLGregorianCalendar());
		act.setUserAgent(getUserAgent(univName));
		return act;
	}
	
	public static DialogMessagesType createDialogMessages () {  
		DialogMessagesType dmt = new DialogMessagesType();
		// As in createNotifications, the upper bound is redrawn on each iteration, so the number
		// of messages is not a single draw from 1 to 5.
		for (int i = 0; i < RandomUtils.randomInRange(1, 5); i++) {
			dmt.getDialogMessage().add( createDialogMessage() );		
		}
		return dmt;
	}
	
	public static DialogMessageType createDialogMessage() { 
		DialogMessageType dmt = new DialogMessageType();
		dmt.setCreation(CalendarUtils.getXMLGregorianCalendar());
		dmt.setStoryID(RandomUtils.randomStringBuchstZahlen(5));
		dmt.setStandardDialogID(createStandardDialogID());
		
		// Previous, title and description are each set only on an independent random draw, so any
		// of them may be absent.
		if (RandomUtils.randomTrueFalse()) {
			dmt.setPrevious(createPrevious());
		}
		
		if (RandomUtils.randomTrueFalse()) {
			dmt.setTitle(RandomUtils.randomText(20));
		}
		
		if (RandomUtils.randomTrueFalse()) {
			dmt.setDescription(RandomUtils.randomText(20));
		}
		
		for (int i = 0; i < RandomUtils.randomInRange(1, 5); i++) {
			dmt.getParagraph().add( createParagraph() );	
		}
		
		// Adds one section per paragraph, using the paragraph's own sectionIDRef as the section ID
		// so every reference points to a section in the same message; the ID keeps the leading "#"
		// from createParagraph.
		for (ParagraphType par: dmt.getParagraph() ) {
			dmt.getSection().add(createSection(par.getSectionIDRef()));
		}
		
		return dmt;
	}
	
	public static SectionType createSection(final String sectionIDRef) { 
		SectionType st = new SectionType();
		st.setSectionID(sectionIDRef);
	
		if (RandomUtils.randomTrueFalse()) {
			st.setHeading(RandomUtils.randomText(20));
		}
	
		if (RandomUtils.randomTrueFalse()) {
			st.setDescription(RandomUtils.randomText(20));
		}		
		return st;
	}
	
	public static ParagraphType createParagraph() { 
		ParagraphType pt = new ParagraphType();
		
		pt.setSectionIDRef("#"+RandomUtils.randomStringBuchstZahlen(5));				
		// The draw is cast to short to fit the ID field; it is not checked against the IDs of the
		// other paragraphs in the message.
		pt.setID( (short) RandomUtils.randomInRange(1, 20) );
		pt.setLabel(RandomUtils.randomStringBuchstZahlen(10) );
		
		return pt;		
	}
	
	public static PreviousType createPrevious () {
		
		PreviousType pt = new PreviousType();
		
		// Exactly one of the two story IDs is set, never both and never neither.
		if (RandomUtils.randomTrueFalse()) {
			pt.setRequestStoryID(RandomUtils.randomStringBuchstZahlen(10));
		} else {
			pt.setResponseStoryID(RandomUtils.randomStringBuchstZahlen(10));
		}		
		return pt;
	}
	
	/**
	 * Joins four digit groups of requested lengths 4, 4, 4 and 3 with "." between the first three
	 * and "-" before the last.
	 */
	public static String createStandardDialogID() {		
		return 	  RandomUtils.randomZahlenAsString(4) + "." +
				  RandomUtils.randomZahlenAsString(4) + "." + 
				  RandomUtils.randomZahlenAsString(4) + "-" +
				  RandomUtils.randomZahlenAsString(3);
	}
	
	public static ReplyDialogType createReplyDialog( RequestContextType requestContext, DomainIdentificationType domain, DialogMessagesType dialogMessages) {
		ReplyDialogType rdt = new ReplyDialogType();
		rdt.setRequestContext(requestContext);
		// These calls change the caller's RequestContextType object itself, so the date and
		// request ID the caller set are overwritten, also as seen through the caller's reference;
		// a null requestContext fails here.
		rdt.getRequestContext().setTransmissionDate( CalendarUtils.getXMLGregorianCalendar());
		rdt.getRequestContext().setRequestID( IDGenerator.getInstance().getNextId());
		rdt.setDomain(domain);
		rdt.setDialogMessages(dialogMessages);
		
		return rdt;
	}
	
	public static AddressType createAddress (String plz, String ort) {
		AddressType x = new AddressType();
		x.setZIPCode(plz);
		x.setCity(ort);
		
		return x;
	}
	
	/**
	 * Exactly one branch is filled: a non-null value goes into UID, while null sets the Unknown
	 * marker to an EmptyType instead.
	 */
	public static UIDBFSUnknownType createUIDBFSUnknownType(String uidBfS) {
		
		UIDBFSUnknownType x = new UIDBFSUnknownType();
		if (uidBfS != null) {
			x.setUID(uidBfS);
		} else {
			x.setUnknown(new EmptyType());
		}
		
		return x;
	}

	/**
	 * The workplace ID gets a "#" prefix like other generated IDs in this class, while the
	 * in-house ID is five digits with no prefix; exactly one company working time entry is added.
	 */
	public static WorkplaceType createWorkplace(String plz, String ort) {
			
		WorkplaceType x = new WorkplaceType();
		
		x.setWorkplaceID("#"+RandomUtils.randomStringBuchstZahlen(5));
		x.setInHouseID(RandomUtils.randomZahlenAsString(5));
		x.setAddressExtended(createAddressExtension(plz,ort));
		
		
		x.getCompanyWorkingTime().add( createCompanyWorkingTime() );
		
		return x;
	}
	
	private static CompanyWorkingTimeIDType createCompanyWorkingTime() {
		CompanyWorkingTimeIDType x = new CompanyWorkingTimeIDType();
		WeeklyHoursIDType w = new	WeeklyHoursIDType();
		w.setCompanyWeeklyHoursID("#"+RandomUtils.randomStringBuchstZahlen(5));
		// The weekly hours value is drawn between 1 and 50 by RandomUtils, independent of any
		// other workplace.
		w.setValue(RandomUtils.randomInRangeBigDecimal(1, 50));
		x.setWeeklyHours(w);
		return x;
	}
	
	public static AddressExtensionType createAddressExtension(String plz, String ort) {
		AddressExtensionType x = new AddressExtensionType();
		x.setZIPCode(plz);
		x.setCity(ort);
		return x;
	}
	
	/**
	 * Builds the consumer-side envelope around a salary declaration fault: requestId becomes the
	 * distributor request ID, while rsDataRequestID and univName go into the nested fault context.
	 */
	public static SalaryDeclarationConsumerFaultType createSalaryDeclarationConsumerFault(String rsDataRequestID, String univName, String requestId,
			FaultCodeType faultCode, int faultId, QualityLevelType qualityLevel, String comment) {
		
		SalaryDeclarationConsumerFaultType x = new SalaryDeclarationConsumerFaultType();
		
		ConsumerResponseContextType c = new ConsumerResponseContextType();
		// The consumer response ID comes from IDGenerator here, not from the millis and "*_*"
		// scheme used in createConsumerResponseContext.
		c.setConsumerResponseID(IDGenerator.getInstance().getNextId());
		c.setDistributorRequestID(requestId);
		x.setConsumerFaultContext(c);
		
		x.setSalaryDeclarationFault( createSalaryDeclarationFault (rsDataRequestID, univName, faultCode, faultId, qualityLevel, comment) );

		return x;
	}
	
	
	private static SalaryDeclarationFaultType createSalaryDeclarationFault(final String rsDataRequestID, String univName,  FaultCodeType faultCode, int faultId, QualityLevelType qualityLevel, String comment) {
		SalaryDeclarationFaultType x = new SalaryDeclarationFaultType();
		
		FaultContextType faultContext = new FaultContextType();
		faultContext.setUserAgent(getUserAgent("Jackpot"));
		faultContext.setInstitutionName("Jackpot Receiver");
		faultContext.setTransmissionDate( CalendarUtils.getXMLGregorianCalendar()   );
		// univName is stored as the response ID here, whereas createAddresseeContext uses it as
		// the user agent name.
		faultContext.setResponseID(univName);
		faultContext.setRequestID(rsDataRequestID);
		x.setFaultContext(faultContext);
		
		FaultStateType faultState = new FaultStateType();
		faultState.setCode(faultCode);
		
		NotificationsType e = new NotificationsType();		
		// The fault holds exactly one notification whose description code is faultId widened to
		// BigInteger, e.g. faultId 42 gives code 42, with the caller's quality level and comment.
		e.getNotification().add(createNotification(qualityLevel, BigInteger.valueOf(faultId), comment));
		
		faultState.setError(e);	
		x.setFaultState(faultState);
		
		return x;
	}
	
	public static ReducedWorkingStateMultiType createReducedWorkingStateMulti(String requestID, String univName )  {
		
		ReducedWorkingStateMultiType x = new ReducedWorkingStateMultiType();
		
		// The institution reference is "#" plus five random digits and is not tied to any
		// institution object built here.
		x.setInstitutionIDRef("#"+RandomUtils.randomZahlenAsString(5));
		x.setSuccess( createSuccessResponse( requestID, univName )) ;
		
		return x;
	}
	
	private static SuccessResponseType createSuccessResponse(final String requestID, String univName ) {
		SuccessResponseType x = new SuccessResponseType();
		
		x.setAddresseeContext(createAddresseeContext(requestID, univName));
		// The response state is always ACCEPTED, so this path never produces a rejected answer.
		x.setResponseState( createResponseState() );
		x.setCompletionAndResult( createCompletionAndResult() );
		
		return x;
	}
	
	private static CompletionAndResultType createCompletionAndResult () {
		CompletionAndResultType x = new CompletionAndResultType();
		
		x.setCredentials( createCredentials() );
		x.setCompletion( createCompletion() );		
		
		return x;
	}
	
	private static AccessInformationType createCompletion() {
		
		AccessInformationType x = new AccessInformationType();
		
		// The expiry date is the same timestamp call used for transmission dates, not a later
		// point in time.
		x.setExpiryDate( CalendarUtils.getXMLGregorianCalendar() );
		x.setUrl("http://completion.institution.com/completion-url");
		
		return x;
		
	}
	
	private static CredentialsType createCredentials() {
		CredentialsType x = new CredentialsType();

		// Key and password each join 16 random characters with the current millis in hex, e.g.
		// millis 255 adds "ff"; the two clock reads are separate and may differ.
		x.setKey( RandomUtils.randomStringBuchstZahlen(16) + Long.toHexString( System.currentTimeMillis() ));
		x.setPassword(RandomUtils.randomStringBuchstZahlen(16) + Long.toHexString( System.currentTimeMillis() ));
		
		return x;
	}

	private static ResponseStateType createResponseState () {
		ResponseStateType r = new ResponseStateType();
		r.setCode(ResponseCodeType.ACCEPTED);
		return r;		
	}
	
	/**
	 * The caller's customer identification object is attached as the institution as given, with no
	 * copy, so later changes to it show in the result.
	 */
	public static AHVAVSMinimalResultStateType createAHVAVSMinimalResultState(final String requestID, String univName, AHVAVSCustomerIdentificationConsumerType con ) {
		
		AHVAVSMinimalResultStateType x = new AHVAVSMinimalResultStateType();
		x.setAddresseeContext( createAddresseeContext(requestID, univName) );
		x.setInstitution(con);

		return x;
	}
	
	public static AHVAVSProcessingType createAHVAVSProcessing(final String requestID, String univName, AHVAVSCustomerIdentificationConsumerType con) {
		
		AHVAVSProcessingType x = new AHVAVSProcessingType(); 
		
		x.setAddresseeContext(createAddresseeContext(requestID, univName));
		x.setInstitution(con);

		// The expected availability is set on a random draw to the value
		// CalendarUtils.getXMLGregorianCalendarAdd returns for the offset (0, 0, 1).
		if (RandomUtils.randomTrueFalse() ) {
			x.setExpectedAvailability(CalendarUtils.getXMLGregorianCalendarAdd(0, 0, 1));
		}
		
		return x;
	}
	
	public static AHVAVSDeclareMonthTotalSuccessType createAHVAVSDeclareMonthTotalSuccess(final String requestID, String univName, AHVAVSCustomerIdentificationConsumerType con) {
		
		AHVAVSDeclareMonthTotalSuccessType x = new AHVAVSDeclareMonthTotalSuccessType();
		
		x.setAddresseeContext(createAddresseeContext(requestID, univName));
		x.setInstitution(con);
		
		// The quittance list gets either zero or one month total, never more.
		if (RandomUtils.randomTrueFalse()) {
			x.getAHVAVSQuittanceWithoutCompletion().add( createAHVAVSMonthTotal());
		}
		
		return x;
	}

	private static AHVAVSMonthTotalType createAHVAVSMonthTotal () {
		AHVAVSMonthTotalType x = new AHVAVSMonthTotalType();
		
		// Each of the five totals is drawn separately from the 10000 to 100000 range, so open
		// amounts are not derived from or bounded by the matching incomes.
		x.setTotalAHVAVSIncomes(RandomUtils.getSalaryValueFromRange (10000, 100000));
		x.setTotalAHVAVSOpen(RandomUtils.getSalaryValueFromRange (10000, 100000));
		x.setTotalALVACIncomes(RandomUtils.getSalaryValueFromRange (10000, 100000));
		x.setTotalALVZACSIncomes(RandomUtils.getSalaryValueFromRange (10000, 100000));
		x.setTotalALVACOpen(RandomUtils.getSalaryValueFromRange (10000, 100000));
		x.setInstitutionIDRef("#"+RandomUtils.randomZahlenAsString(5));
		// The month field is set from the current timestamp call, not from a chosen declaration
		// month.
		x.setMonth( CalendarUtils.getXMLGregorianCalendar() );
		
		return x;
	}
	
	/**
	 * The FAKCAF builders mirror the AHVAVS ones above, differing only in the institution type
	 * and, for month totals, in the content.
	 */
	public static FAKCAFMinimalResultStateType createFAKCAFMinimalResultState(final String rsDataRequestID, String univName, FAKCAFCustomerIdentificationConsumerType con){
		FAKCAFMinimalResultStateType x = new FAKCAFMinimalResultStateType();
		x.setAddresseeContext( createAddresseeContext(rsDataRequestID, univName) );
		x.setInstitution(con);
		return x;
	}
	
	public static FAKCAFProcessingType createFAKCAFProcessing(final String rsDataRequestID, String univName, FAKCAFCustomerIdentificationConsumerType con){
		FAKCAFProcessingType x = new FAKCAFProcessingType();
		x.setAddresseeContext(createAddresseeContext(rsDataRequestID, univName));
		x.setInstitution(con);
		
		// As in createAHVAVSProcessing, expected availability is optional and uses the same (0, 0,
		// 1) offset.
		if (RandomUtils.randomTrueFalse()) {
			x.setExpectedAvailability(CalendarUtils.getXMLGregorianCalendarAdd(0, 0, 1));
		}
		
		return x;
	}
	
	public static FAKCAFDeclareMonthTotalSuccessType createFAKCAFDeclareMonthTotalSuccess(final String rsDataRequestID, String univName, FAKCAFCustomerIdentificationConsumerType con) {
		FAKCAFDeclareMonthTotalSuccessType x = new FAKCAFDeclareMonthTotalSuccessType();
		
		x.setAddresseeContext(createAddresseeContext(rsDataRequestID, univName));
		x.setInstitution(con);
		
		// At most one month total is added, on a random draw.
		if (RandomUtils.randomTrueFalse()) {
			x.getFAKCAFQuittanceWithoutCompletion().add( createFAKCAFMonthTotal() )	;
		}
		return x;
	}

	private static FAKCAFMonthTotalType createFAKCAFMonthTotal() {
		FAKCAFMonthTotalType x = new FAKCAFMonthTotalType();
		x.setInstitutionIDRef("#"+RandomUtils.randomZahlenAsString(5));
		x.setMonth(CalendarUtils.getXMLGregorianCalendar());
		// A month total may end up with an empty per-canton list when the draw fails.
		if (RandomUtils.randomTrueFalse()) {
			 x.getTotalFAKCAFPerCanton().add(createFAKCAFPerCanton());
		}
		return x;
	}
	
	private static TotalFAKCAFPerCantonType createFAKCAFPerCanton() {
		TotalFAKCAFPerCantonType x = new TotalFAKCAFPerCantonType();
		x.setTotalFAKCAFContributorySalary(RandomUtils.getSalaryValueFromRange(10000, 100000));
		x.setTotalFAKCAFFamilyIncomeSupplement(RandomUtils.getSalaryValueFromRange(10000, 100000));
		// The canton is always BE, so generated data covers only that one canton.
		x.setCanton(CantonAddressType.BE);
		return x;
	}	
	
}
