/*
 * Builds randomly filled objects of the 20180901 incident-declaration schema: incident story
 * requests and responses, dialog messages, settlements, salary data and whole declare-incident
 * requests. Public entry points such as getNewIncidentStory, createDeclareIncident and
 * getRandomWorkingState pass down through small private builders. Many builders start from a
 * CreationUtils20180901 factory object and then fill optional fields by coin flips or enum fields
 * by numbered draws from RandomUtils, with dates taken from CalendarUtils. The static address
 * table is the only shared state and is only read. Inside createDeclareIncident the job must be
 * built first, because institutions and per-person registrations are derived from its addressee
 * controls.
 */
package ch.dorreno.suite.shared.commons._20180901;

import ch.dorreno.schema.common._20180901.common.AddressExtensionType;
import ch.dorreno.schema.common._20180901.common.AddressType;
import ch.dorreno.schema.common._20180901.common.BalanceType;
import ch.dorreno.schema.common._20180901.common.CantonAddressType;
import ch.dorreno.schema.common._20180901.common.CantonAndEXType;
import ch.dorreno.schema.common._20180901.common.CategoryPredefinedType;
import ch.dorreno.schema.common._20180901.common.CivilStatusAndDateType;
import ch.dorreno.schema.common._20180901.common.CivilStatusType;
import ch.dorreno.schema.common._20180901.common.CompanyDescriptionType;
import ch.dorreno.schema.common._20180901.common.CompanyNameType;
import ch.dorreno.schema.common._20180901.common.CompanyWorkingTimeType;
import ch.dorreno.schema.common._20180901.common.ContactInstitutionType;
import ch.dorreno.schema.common._20180901.common.CredentialsType;
import ch.dorreno.schema.common._20180901.common.EmptyType;
import ch.dorreno.schema.common._20180901.common.IncidentCaseIDType;
import ch.dorreno.schema.common._20180901.common.LanguageCodeType;
import ch.dorreno.schema.common._20180901.common.NameAndAddressType;
import ch.dorreno.schema.common._20180901.common.NotificationsType;
import ch.dorreno.schema.common._20180901.common.ParticularsType;
import ch.dorreno.schema.common._20180901.common.PositionType;
import ch.dorreno.schema.common._20180901.common.QualityLevelType;
import ch.dorreno.schema.common._20180901.common.ResidenceCategoryType;
import ch.dorreno.schema.common._20180901.common.ResponseCodeAAwRType;
import ch.dorreno.schema.common._20180901.common.SexType;
import ch.dorreno.schema.common._20180901.common.SocialInsuranceIdentificationType;
import ch.dorreno.schema.common._20180901.common.TaxAtSourceCategoryType;
import ch.dorreno.schema.common._20180901.common.UIDBFSUnknownType;
import ch.dorreno.schema.common._20180901.common.UserAgentType;
import ch.dorreno.schema.common._20180901.common.WorkType;
import ch.dorreno.schema.common._20180901.common.WorkplaceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AbsencesType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AccidentDescriptionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AccidentPersonIncidentResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AccidentRegistrationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AdditionsPersonType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AgreementType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnnualSalaryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnswerBooleanType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnswerDateTimeType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnswerDateType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnswerDoubleType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnswerIntegerType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnswerStringType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnswerYesNoUnknownType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AttachmentType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AwaitPartControlType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AwaitPartType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.BooleanStoryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ChangeIdentitiesType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CompanyType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ContentTypeType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ContractIndemnificationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CoveredDailyAllowanceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CrossChannelLinkType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CustomerIdentificationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.DialogMessageType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ESRType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ExpectedIncapacityToWorkType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.FavourCompanyType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.FavourInstitutionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.GeneralIncidentDeclarationDescriptionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.HourlyPayType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IllnessRegistrationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncapacitiesToWorkType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncapacityToWorkType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncidentAccidentRegistrationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncidentContextRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncidentContextResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncidentDeclarationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncidentForCompanyClosedType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncidentStoriesRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IncidentStoriesResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IndemnificationCorrectionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IndemnificationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.IndemnificationsType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InstitutionIllnessType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InstitutionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InsuredSalaryPastType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.KTGAMCPersonIncidentResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.KindOfSalariesPastType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.KindOfSalariesTimedType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.KindOfSalaryTimedType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.KindOfSalaryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.LinkToOldIndemnificationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.MainStateType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.MonthSalaryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.OtherInsurancePredefinedType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ParagraphAnswerType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ParagraphType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ParagraphValueType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PaymentAddressBaseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PaymentAddressType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PaymentType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PersonIncidentType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PersonMutatedType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PersonsType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PreviousType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ProcessCtrlRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ProcessCtrlResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ReceivedStoriesType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ReductionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.RegistrationIncidentDateType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.RelapseAccidentRegistrationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.RepaymentType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SalaryBaseCodeType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SalaryBasesType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SalaryRaiseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SectionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SettlementType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.SpecialCoverageType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.StateType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.StoriesWithoutDeclarationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.StoryNotificationRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.StoryNotificationResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TakeWorkUpFullyType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TaxAtSourceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TotalBalanceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TransferType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TreatmentAddressExtensionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.TreatmentsType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.ValidToType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.YesNoUnknownType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.AddresseeType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.ControlsType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.DeclareIncidentRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.DeclareIncidentResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.DigitalizationScopeType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.DomainType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.JobType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.KTGAMCWorkingStateType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.RequestContextType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.SynchronizeIncidentConsumerType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.SynchronizeIncidentRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.WorkingStateType;
import ch.dorreno.suite.shared.commons.CalendarUtils;
import ch.dorreno.suite.shared.commons.FormatUtils;
import ch.dorreno.suite.shared.commons.RandomUtils;
import ch.dorreno.suite.shared.utils.IDGenerator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every method is static and the only field is the read-only address table, so no instance or
 * setup call is needed and the builders can be called in any order.
 */
public class KleRandomCreationHelper {
	/**
	 * Each row holds street, locality, ZIP code, city and country in that column order;
	 * getNewAddress reads one column per field, and an empty string stands for a part that is left
	 * blank in that row.
	 */
	private static String adressen[][] = {
		{"Länggassstrasse 26", "Länggasse", "3012", "Bern", "Schweiz" },
		{"Bundesplatz 1", "", "3000", "Bern", "Schweiz" },
		{"Bahnhofstrasse 88", "", "4000", "Zürich", ""},
		{"Rte Richmond 13","Quartier plus", "1200", "Genève", "Schweiz"},
		{"Steinenvorstadt 1", "", "6000", "Bâle", ""}
	};
	
	/*** Incident Story - Begin */
	public static IncidentStoriesResponseType getNewIncidentStory(SynchronizeIncidentRequestType synchronizeIncidentRequest, boolean testCase) {
		// Builds the response side of a synchronization: the context is taken from one of the
		// request's stories when there are any, a random state is always set, and the dialog,
		// settlement, repayment and link lists as well as the optional parts are filled at random.
		IncidentStoriesResponseType incidentStoriesResponse = new IncidentStoriesResponseType();
		incidentStoriesResponse.setIncidentContext(getNewIncidentContext(synchronizeIncidentRequest, testCase));
		incidentStoriesResponse.setState(getNewState());
		// The loop bound is drawn again before every pass, so the count is not a single draw from
		// 0 to 3: the loop stops at the first draw not above the current index. With draws 2, 3, 1
		// the passes for indexes 0 and 1 run, then 2 < 1 fails and two dialog messages result.
		// Every loop in this class written this way behaves the same.
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			incidentStoriesResponse.getDialogMessage().add(getNewDialogMessage());
		}
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			incidentStoriesResponse.getSettlement().add(getNewSettlement());
		}
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			incidentStoriesResponse.getRepayment().add(getNewRepayment());
		}
		// The covered daily allowance and the process control below are present or absent by their
		// own coin flips, independent of the list counts.
		if (RandomUtils.randomTrueFalse()) {
			incidentStoriesResponse.setCoveredDailyAllowance(getNewCoveredDailyAllowance());
		}
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			incidentStoriesResponse.getCrossChannelLink().add(getNewCrossChannelLink());
		}
		if (RandomUtils.randomTrueFalse()) {
			incidentStoriesResponse.setProcessCtrl(getNewProcessCtrlResponse());
		}
		
		return incidentStoriesResponse;
	}

	/**
	 * Copies the incident, company and received-story IDs of one randomly chosen incoming story,
	 * so the response names a case the caller sent; with no stories it invents 10-character IDs
	 * and an empty received-stories object instead.
	 */
	private static IncidentContextResponseType getNewIncidentContext(SynchronizeIncidentRequestType synchronizeIncidentRequest, boolean testCase) {
		// The index is drawn before the emptiness check with an upper bound of size minus one, but
		// it is only used inside the branch below, so an empty story list never reaches get.
		int incidentNr = RandomUtils.randomInRange(0, synchronizeIncidentRequest.getIncidentStories().size()-1);
		IncidentContextResponseType incidentContextResponse = new IncidentContextResponseType();
		
		if (synchronizeIncidentRequest.getIncidentStories().size() > 0) {
			IncidentContextRequestType icr = synchronizeIncidentRequest.getIncidentStories().get(incidentNr).getIncidentContext();
			incidentContextResponse.setIncidentCaseID(icr.getIncidentCaseID());
			incidentContextResponse.setCompanyCaseID(icr.getCompanyCaseID());
			incidentContextResponse.setReceivedStoryIDs(icr.getReceivedStoryIDs());
		} else {
			IncidentCaseIDType incidentCaseID = new IncidentCaseIDType();
			incidentCaseID.setValue(RandomUtils.randomStringBuchstZahlen(10));
			incidentContextResponse.setIncidentCaseID(incidentCaseID);
			incidentContextResponse.setCompanyCaseID(RandomUtils.randomStringBuchstZahlen(10));
			incidentContextResponse.setReceivedStoryIDs(new ReceivedStoriesType());
		}
		
		// The insurance case ID is always freshly random, even when the other IDs are echoed from
		// the request.
		incidentContextResponse.setInsuranceCaseID(RandomUtils.randomStringBuchstZahlen(10));
		// The test-case marker is an EmptyType whose presence alone carries the meaning; when
		// testCase is false the field stays unset.
		if (testCase) {
			incidentContextResponse.setTestCase(new EmptyType());
		}
		
		// Info, warning and error lists each get their own random count of story notifications, so
		// any of them may stay empty.
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			incidentContextResponse.getInfo().add(getNewStoryNotificationResponse());
		}
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			incidentContextResponse.getWarning().add(getNewStoryNotificationResponse());
		}
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			incidentContextResponse.getError().add(getNewStoryNotificationResponse());
		}
		
		return incidentContextResponse;
	}

	/**
	 * Picks a process state and a coverage answer, each from a fixed table by one draw, and adds a
	 * random number of three-character cross-channel link IDs to wait for.
	 */
	public static StateType getNewState() {
		StateType state = new StateType();
		// Draws 0 to 4 map onto the five process states; the default branch only serves a draw
		// outside that range and repeats VERIFYING_CLAIM.
		switch (RandomUtils.randomInRange(0, 4)) {
		case 0: state.setProcess(MainStateType.VERIFYING_CLAIM);break;
		case 1: state.setProcess(MainStateType.CHECKING_DECLARATION);break;
		case 2: state.setProcess(MainStateType.COMMUNICATION_STOPPED);break;
		case 3: state.setProcess(MainStateType.PERFORMING_ENTITLEMENT);break;
		case 4: state.setProcess(MainStateType.REGISTRATION_RECEIVED);break;
		default: state.setProcess(MainStateType.VERIFYING_CLAIM);
		}
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0: state.setCoverage(YesNoUnknownType.YES);break;
		case 1: state.setCoverage(YesNoUnknownType.NO);break;
		case 2: state.setCoverage(YesNoUnknownType.UNKNOWN);break;
		default: state.setCoverage(YesNoUnknownType.UNKNOWN);break;
		}
		// These IDs are drawn on their own and are not taken from the links that
		// getNewCrossChannelLink builds, so nothing in the same response has to match them.
		for (int i = 0; i < RandomUtils.randomInRange(0, 5); i++) {
			state.getCrossChannelLinkIDWaitForUse().add(RandomUtils.randomStringBuchstZahlen(3));
		}
		return state;
	}

	/**
	 * Builds a dialog message with at least one paragraph, an optional link to an earlier request
	 * or response story, optional title and description, and one section for each paragraph's
	 * section reference.
	 */
	public static DialogMessageType getNewDialogMessage() {
		// Know Problem: Paragraph and Section/SectionIDRef have to correspond to each other! If a section contains elements, they have to be created accordingly 
		DialogMessageType dialogMessage = CreationUtils20180901.createDialogMessage();
		dialogMessage.setStandardDialogID(getNewStandardFormID());
		for (int i = 0; i < RandomUtils.randomInRange(1, 3); i++) {
			dialogMessage.getParagraph().add(getNewParagraph());
		}
		if (RandomUtils.randomTrueFalse()) {
			// Previous carries exactly one of the two story IDs: a coin flip chooses the request
			// side or the response side, and the other setter is never called.
			PreviousType previous = new PreviousType();
			if (RandomUtils.randomTrueFalse()) {
				previous.setRequestStoryID(RandomUtils.randomText(20));
			} else {
				previous.setResponseStoryID(RandomUtils.randomText(20));
			}
			dialogMessage.setPrevious(previous);
		}
		if (RandomUtils.randomTrueFalse()) {
			dialogMessage.setTitle(RandomUtils.randomText(20));
		}
		if (RandomUtils.randomTrueFalse()) {
			dialogMessage.setDescription(RandomUtils.randomText(20));
		}
		// Sections are made after the paragraph loop because their IDs come from the paragraphs'
		// section references; doing this earlier would find no paragraphs and yield no sections.
		// One section is added per paragraph, so two paragraphs with the same reference give two
		// sections with the same ID.
		List<String> sectionIDs = getParagraphSectionIDs(dialogMessage.getParagraph());
		for (String sectionID : sectionIDs) {
			dialogMessage.getSection().add(getNewSection(sectionID));
		}
		return dialogMessage;
	}
	
	/**
	 * Returns each paragraph's section reference in list order, keeping duplicates and any null
	 * reference exactly as the paragraphs hold them.
	 */
	private static List<String> getParagraphSectionIDs (List<ParagraphType> paragraphList) {
		List<String> sectionIDs = new ArrayList<>();
		for (ParagraphType paragraph : paragraphList) {
			sectionIDs.add(paragraph.getSectionIDRef());
		}
		return sectionIDs;
	}
		
	/**
	 * Generates a random ID in the form 0000.0000.0000-000
	 */
	private static String getNewStandardFormID() {
		return RandomUtils.randomZahlenAsString(4) + "." + RandomUtils.randomZahlenAsString(4) + "." + RandomUtils.randomZahlenAsString(4) + "-" + RandomUtils.randomZahlenAsString(3);
	}
	
	/**
	 * Uses the given reference as the section ID so the section matches the paragraph that named
	 * it; heading and description are random texts of 20 and 50 characters.
	 */
	private static SectionType getNewSection(String sectionID) {
		SectionType section = new SectionType();
		section.setSectionID(sectionID);
		section.setHeading(RandomUtils.randomText(20));
		section.setDescription(RandomUtils.randomText(50));
		return section;
	}

	/**
	 * Starts from the factory paragraph and then, by a draw from 0 to 2, leaves it as created for
	 * 0, adds a value for 1 or adds an answer for 2; no branch sets both value and answer.
	 */
	private static ParagraphType getNewParagraph() {
		ParagraphType paragraph = CreationUtils20180901.createParagraph();
		switch (RandomUtils.randomInRange(0, 2)) {
		case 1:
			paragraph.setValue(getNewParagraphValue());
			break;
		case 2:
			paragraph.setAnswer(getNewParagraphAnswer());
			break;
		}
		return paragraph;
	}

	/**
	 * Picks one of seven answer kinds by a draw from 0 to 6; inside each kind a second draw from 0
	 * to 3 sets only the default for 0, only the value for 1, both for 2, and neither for 3
	 * because no case handles 3.
	 */
	private static ParagraphAnswerType getNewParagraphAnswer() {
		ParagraphAnswerType paragraphAnswer = new ParagraphAnswerType();
		
		switch (RandomUtils.randomInRange(0, 6)) {
		case 0:
			AnswerStringType answerString = new AnswerStringType();
			switch (RandomUtils.randomInRange(0, 3)) {
			case 0: answerString.setDefault(RandomUtils.randomText(20));break;
			case 1: answerString.setValue(RandomUtils.randomText(20));break;
			case 2: answerString.setDefault(RandomUtils.randomText(20));
					 answerString.setValue(RandomUtils.randomText(20));break;
			}
			paragraphAnswer.setString(answerString); break;
		case 1:
			AnswerIntegerType answerInteger = new AnswerIntegerType();
			switch (RandomUtils.randomInRange(0, 3)) {
			// Integer answers are whole numbers drawn between 0 and 20 and wrapped in BigInteger,
			// as the schema type requires.
			case 0: answerInteger.setDefault(BigInteger.valueOf(RandomUtils.randomInRange(0, 20)));break;
			case 1: answerInteger.setValue(BigInteger.valueOf(RandomUtils.randomInRange(0, 20)));break;
			case 2: answerInteger.setDefault(BigInteger.valueOf(RandomUtils.randomInRange(0, 20)));
					answerInteger.setValue(BigInteger.valueOf(RandomUtils.randomInRange(0, 20)));break;
			}					
			paragraphAnswer.setInteger(answerInteger); break;
		case 2:
			AnswerDoubleType answerDouble = new AnswerDoubleType();
			switch (RandomUtils.randomInRange(0, 3)) {
			// Double answers come from RandomUtils.randomInRangeDouble with the same bounds 0 and
			// 20 as the integer case.
			case 0: answerDouble.setDefault(RandomUtils.randomInRangeDouble(0, 20));break;
			case 1: answerDouble.setValue(RandomUtils.randomInRangeDouble(0, 20));break;
			case 2: answerDouble.setDefault(RandomUtils.randomInRangeDouble(0, 20));
					answerDouble.setValue(RandomUtils.randomInRangeDouble(0, 20));break;
			}
			paragraphAnswer.setDouble(answerDouble); break;
		case 3:
			AnswerBooleanType answerBoolean = new AnswerBooleanType();
			switch (RandomUtils.randomInRange(0, 3)) {
			case 0: answerBoolean.setDefault(RandomUtils.randomTrueFalse());break;
			case 1: answerBoolean.setValue(RandomUtils.randomTrueFalse());break;
			case 2: answerBoolean.setDefault(RandomUtils.randomTrueFalse());
					answerBoolean.setValue(RandomUtils.randomTrueFalse());break;				}
			paragraphAnswer.setBoolean(answerBoolean); break;
		case 4:
			AnswerDateType answerDate = new AnswerDateType();
			switch (RandomUtils.randomInRange(0, 3)) {
			case 0: answerDate.setDefault(CalendarUtils.getXMLGregorianCalendar());break;
			case 1: answerDate.setValue(CalendarUtils.getXMLGregorianCalendar());break;
			case 2: answerDate.setDefault(CalendarUtils.getXMLGregorianCalendar());
					answerDate.setValue(CalendarUtils.getXMLGregorianCalendar());break;
			}
			paragraphAnswer.setDate(answerDate); break;
		case 5:
			AnswerDateTimeType answerDateTime = new AnswerDateTimeType();
			switch (RandomUtils.randomInRange(0, 3)) {
			case 0: answerDateTime.setDefault(CalendarUtils.getXMLGregorianCalendar());break;
			case 1: answerDateTime.setValue(CalendarUtils.getXMLGregorianCalendar());break;
			case 2: answerDateTime.setDefault(CalendarUtils.getXMLGregorianCalendar());
					answerDateTime.setValue(CalendarUtils.getXMLGregorianCalendar());break;
			}
			paragraphAnswer.setDateTime(answerDateTime); break;
		case 6:
			AnswerYesNoUnknownType answerYesNoUnknown = new AnswerYesNoUnknownType();
			switch (RandomUtils.randomInRange(0, 3)) {
			// Default and value are drawn separately, so in case 2 they may differ, for example a
			// default of YES with a value of NO.
			case 0: answerYesNoUnknown.setDefault(randomYesNoUnknown());break;
			case 1: answerYesNoUnknown.setValue(randomYesNoUnknown());break;
			case 2: answerYesNoUnknown.setDefault(randomYesNoUnknown());
					answerYesNoUnknown.setValue(randomYesNoUnknown());break;
			}
			paragraphAnswer.setYesNoUnknown(answerYesNoUnknown); break;
		}
		// Any of the seven answer kinds may carry an additional problem text of 30 characters,
		// decided by its own coin flip.
		if (RandomUtils.randomTrueFalse()) {
			paragraphAnswer.setProblem(RandomUtils.randomText(30));
		}
		return paragraphAnswer;
	}

	/**
	 * Maps a draw from 0 to 2 onto YES, NO and UNKNOWN; the trailing YES only serves a draw
	 * outside that range, whereas getNewYesNoUnknown falls back to UNKNOWN instead.
	 */
	private static YesNoUnknownType randomYesNoUnknown() {
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0: return YesNoUnknownType.YES;
		case 1: return YesNoUnknownType.NO;
		case 2: return YesNoUnknownType.UNKNOWN;
		}
		
		return YesNoUnknownType.YES;
	}

	/**
	 * Different Types of values may be set
	 */
	private static ParagraphValueType getNewParagraphValue() {
		// A draw from 0 to 6 sets exactly one of the seven value kinds; the default branch repeats
		// the string case and is reached only by a draw outside that range.
		ParagraphValueType paragraphValue = new ParagraphValueType();
		switch (RandomUtils.randomInRange(0, 6)) {
		case 0: paragraphValue.setString(RandomUtils.randomText(30)); break;
		case 1: paragraphValue.setInteger(BigInteger.valueOf(RandomUtils.randomInRange(0, 20))); break;
		case 2: paragraphValue.setDouble(RandomUtils.randomInRangeDouble(0, 20)); break;
		case 3: paragraphValue.setBoolean(RandomUtils.randomTrueFalse()); break;
		case 4: paragraphValue.setDate(CalendarUtils.getXMLGregorianCalendar()); break;
		case 5: paragraphValue.setDateTime(CalendarUtils.getXMLGregorianCalendar()); break;
		case 6: paragraphValue.setYesNoUnknown(randomYesNoUnknown()); break;
		default:paragraphValue.setString(RandomUtils.randomText(30)); break;
		}
		return paragraphValue;
	}

	/**
	 * Draws 0 to 3 cover all four quality levels in the order listed; ACCEPTANCE is returned for
	 * any other draw.
	 */
	private static QualityLevelType randomQualityLevel() {
		switch (RandomUtils.randomInRange(0, 3)) {
		case 0: return QualityLevelType.COMMENT;
		case 1: return QualityLevelType.ACCEPTANCE;
		case 2: return QualityLevelType.PLAUSIBILITY;
		case 3: return QualityLevelType.VALIDITY;
		}
		return QualityLevelType.ACCEPTANCE;		
	}
	
	/**
	 * A settlement always carries a total balance; every other part depends on its own coin flip,
	 * so a settlement may consist of the total balance alone. Annual earnings lie between 20000
	 * and 150000 and the covered daily allowance between 500 and 5000, both built by
	 * RandomUtils.getSalaryValueFromRange.
	 */
	public static SettlementType getNewSettlement() {
		SettlementType settlement = CreationUtils20180901.createSettlement();
		settlement.setTotalBalance(getNewTotalBalance());
		if (RandomUtils.randomTrueFalse()) {
			settlement.setCoverage(RandomUtils.randomText(20));
		}
		if (RandomUtils.randomTrueFalse()) {
			settlement.setAnnualEarnings(RandomUtils.getSalaryValueFromRange(20000, 150000));
		}
		if (RandomUtils.randomTrueFalse()) { 
			settlement.setCoveredDailyAllowance(RandomUtils.getSalaryValueFromRange(500, 5000));
		}
		if (RandomUtils.randomTrueFalse()) {
			// The name passed here becomes the domain part of the contact e-mail that
			// getContactInsurance may set.
			settlement.setContactInsurance(getContactInsurance("sample-insurer"));
		}
		if (RandomUtils.randomTrueFalse()) {
			settlement.setIndemnifications(getNewIndemnifications());
		}
		if (RandomUtils.randomTrueFalse()) {
			settlement.setComment(getNewNotifications());
		}
		
		return settlement;
	}
	
	/**
	 * Every notification has code 9999, a random quality level and the same fixed description; the
	 * count comes from a loop bound redrawn in the range 1 to 3 before each pass.
	 */
	public static NotificationsType getNewNotifications() {
		NotificationsType notis = new NotificationsType();
		
		
		for (int i = 0; i < RandomUtils.randomInRange(1, 3); i++) {
			notis.getNotification().add(CreationUtils20180901.getNotification(9999, randomQualityLevel(), "Random notification description"));
		}
		return notis;
	}

	/**
	 * Normal indemnifications and corrections get independent counts, so the returned object may
	 * hold entries of both kinds, only one kind or none at all.
	 */
	private static IndemnificationsType getNewIndemnifications() {
		IndemnificationsType indemnifications = new IndemnificationsType();
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			indemnifications.getNormal().add(getNewIndemnification());
		}
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			indemnifications.getCorrection().add(getNewIndemnificationCorrection());
		}
		return indemnifications;
	}

	/**
	 * The link to an old indemnification and the replacement indemnification are chosen
	 * independently, so a correction may carry both, one or neither; the two link IDs are fresh
	 * random strings that refer to nothing built in this class.
	 */
	private static IndemnificationCorrectionType getNewIndemnificationCorrection() {
		IndemnificationCorrectionType indemnificationCorrection = CreationUtils20180901.createIndemnificationCorrection();
		if (RandomUtils.randomTrueFalse()) {
			LinkToOldIndemnificationType linkToOldIndemnification = new LinkToOldIndemnificationType();
			linkToOldIndemnification.setSettlementID(RandomUtils.randomStringBuchstZahlen(10));
			linkToOldIndemnification.setIndemnificationID(RandomUtils.randomStringBuchstZahlen(10));
			indemnificationCorrection.setLinkToOldIndemnification(linkToOldIndemnification);
		}
		if (RandomUtils.randomTrueFalse()) {
			indemnificationCorrection.setNew(getNewIndemnification());
		}
		return indemnificationCorrection;
	}

	/**
	 * The balance is always set and every other field is optional; waiting and covering days are
	 * BigDecimals between 5 and 10, and the effective daily allowance lies between 50 and 500.
	 */
	private static IndemnificationType getNewIndemnification() {
		IndemnificationType indemnification = CreationUtils20180901.createIndemnification();
		
		indemnification.setBalance(getNewBalance());
		if (RandomUtils.randomTrueFalse()) {
			indemnification.setProductCategory(RandomUtils.randomStringBuchstZahlen(5));
		}
		if (RandomUtils.randomTrueFalse()) {
			indemnification.setWaitingDays(RandomUtils.randomInRangeBigDecimal(5, 10));
		}
		if (RandomUtils.randomTrueFalse()) {
			indemnification.setCoveringDays(RandomUtils.randomInRangeBigDecimal(5, 10));
		}
		if (RandomUtils.randomTrueFalse()) {
			indemnification.setIncapacityToWork(RandomUtils.getSalaryValueFromRange(1, 90));
		}
		if (RandomUtils.randomTrueFalse()) {
			// A day count between 1 and 90 fits easily into a short, so the narrowing cast keeps
			// the drawn value unchanged.
			indemnification.setQuantityOfDays((short)RandomUtils.randomInRange(1, 90));
		}
		if (RandomUtils.randomTrueFalse()) {
			indemnification.setPeriod(CreationUtils20180901.createTimePeriod());
		}
		if (RandomUtils.randomTrueFalse()) {
			indemnification.setEffectiveDailyAllowance(RandomUtils.getSalaryValueFromRange(50, 500));
		}
		
		// Contracts are added through a redrawn loop bound, so an indemnification may end up with
		// no contract entries.
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			indemnification.getContract().add(getNewContractIndemnification());
		}
		
		if (RandomUtils.randomTrueFalse()) {
			indemnification.setComment(getNewNotifications());
		}
		return indemnification;
	}

	/**
	 * Each contract gets a 10-character identity and a list of codes from
	 * RandomUtils.randomInsurcanceCode whose length may be zero.
	 */
	private static ContractIndemnificationType getNewContractIndemnification() {
		ContractIndemnificationType contractIndemnification = new ContractIndemnificationType();
		
		contractIndemnification.setContractIdentity(RandomUtils.randomStringBuchstZahlen(10));
		for (int i = 0; i < RandomUtils.randomInRange(0, 5); i++) {
			contractIndemnification.getInsuranceCode().add(RandomUtils.randomInsurcanceCode());
		}
		
		return contractIndemnification;
	}

	private static ReductionType getNewReduction() {
		ReductionType reduction = new ReductionType();
		
		if (RandomUtils.randomTrueFalse()) {
			reduction.setReasonPartialRelease(RandomUtils.randomStringBuchstZahlen(10));
		}
		if (RandomUtils.randomTrueFalse()) {
			reduction.setReasonReduction(RandomUtils.randomText(50));
		}
		if (RandomUtils.randomTrueFalse()) {
			reduction.setReasonOnCompensation(RandomUtils.randomText(40));
		}
		if (RandomUtils.randomTrueFalse()) {
			reduction.setPercentage(RandomUtils.getSalaryValueFromRange(0, 99));
		}
		if (RandomUtils.randomTrueFalse()) {
			reduction.setCoveringDays(RandomUtils.randomInRangeBigDecimal(0, 90));
		}
		if (RandomUtils.randomTrueFalse()) {
			reduction.setPeriod(CreationUtils20180901.createTimePeriod());
		}
		if (RandomUtils.randomTrueFalse()) {
			reduction.setReductionAllowance(RandomUtils.getSalaryValueFromRange(1000,5000)); 
		}
		if (RandomUtils.randomTrueFalse()) {
			reduction.setReductionAmountFavourInstitution(RandomUtils.getSalaryValueFromRange(1000,5000)); 
		}
		if (RandomUtils.randomTrueFalse()) {
			reduction.setAmountBeforeReductionFavourCompany(RandomUtils.getSalaryValueFromRange(1000,5000)); 
		}


		return reduction;
	}

	/**
	 * Keeps exactly one side of the balance: either an amount in favour of the company or one in
	 * favour of the institution, between 500 and 2000.
	 */
	private static BalanceType getNewBalance() {
		BalanceType balance = CreationUtils20180901.createBalance();
		if (RandomUtils.randomTrueFalse()) {
			balance.setFavourCompany(RandomUtils.getSalaryValueFromRange(500, 2000));
		} else {
			balance.setFavourInstitution(RandomUtils.getSalaryValueFromRange(500, 2000));
			// FavourCompany is cleared on the institution path so the result never carries both
			// sides, whatever the factory object held before.
			balance.setFavourCompany(null);
		}
		
		return balance;
	}

	/**
	 * Starts from the factory contact and adds an e-mail built from addressName and a fixed mobile
	 * number, each by its own coin flip; with two false flips the contact is returned as the
	 * factory built it.
	 */
	public static ContactInstitutionType getContactInsurance (String addressName) {
		ContactInstitutionType contactInsurance = CreationUtils20180901.createContactInsurance();
		if (RandomUtils.randomTrueFalse()) {
			contactInsurance.setEmailAddress("info@" + addressName + ".example");
		}
		if (RandomUtils.randomTrueFalse()) {
			contactInsurance.setMobilePhoneNumber("+41799876543");
		}
		return contactInsurance;
	}
	
	/**
	 * A draw from 1 to 3 gives REJECTED for 1, ACCEPTED_WITH_WARNING for 2 and, through the return
	 * after the switch, ACCEPTED for 3.
	 */
	public static ResponseCodeAAwRType getNewResponseCodeAAwR() {
		switch (RandomUtils.randomInRange(1, 3)) {
		case 1: return ResponseCodeAAwRType.REJECTED;
		case 2: return ResponseCodeAAwRType.ACCEPTED_WITH_WARNING;
		}
		
		return ResponseCodeAAwRType.ACCEPTED;
	}	
	
	/**
	 * Draws 1 to 5 select five scopes in the switch and a draw of 6 reaches the closing return, so
	 * all six scopes can come out; getNewDigitalizationScope does the same with a draw starting at
	 * 0.
	 */
	public static DigitalizationScopeType getRandomDigitalizationScope() {
		switch (RandomUtils.randomInRange(1, 6)) {
		case 1: return DigitalizationScopeType.BASIC;
		case 2: return DigitalizationScopeType.BASIC_COVERAGE;
		case 3: return DigitalizationScopeType.BASIC_COVERAGE_DIALOG;
		case 4: return DigitalizationScopeType.BASIC_COVERAGE_SETTLEMENT;
		case 5: return DigitalizationScopeType.BASIC_COVERAGE_SETTLEMENT_DIALOG;
		}
		
		
		return DigitalizationScopeType.BASIC_DIALOG;
	}	
	
	
	
	/**
	 * Works like getNewBalance on a larger scale: exactly one side is kept, with a main amount
	 * between 5000 and 15000 and an optional third-party amount between 1000 and 10000.
	 */
	private static TotalBalanceType getNewTotalBalance() {
		TotalBalanceType totalBalance = CreationUtils20180901.createTotalBalance();
		if (RandomUtils.randomTrueFalse()) {
			FavourCompanyType favourCompany = new FavourCompanyType();
			favourCompany.setPayment(RandomUtils.getSalaryValueFromRange(5000, 15000));
			if (RandomUtils.randomTrueFalse()) {
				favourCompany.setPaymentThird(RandomUtils.getSalaryValueFromRange(1000, 10000));
			}
			totalBalance.setFavourCompany(favourCompany);
		} else {
			FavourInstitutionType favourInstitution = new FavourInstitutionType();
			favourInstitution.setRepayment(RandomUtils.getSalaryValueFromRange(5000, 15000));
			if (RandomUtils.randomTrueFalse()) {
				favourInstitution.setRepaymentThird(RandomUtils.getSalaryValueFromRange(1000, 10000));
			}
			totalBalance.setFavourInstitution(favourInstitution);
			// Clearing favourCompany here keeps the rule that only the institution side is present
			// on this path.
			totalBalance.setFavourCompany(null);
		}
		return totalBalance;
	}
	
	/**
	 * Repayment es muss nur einer von Transfer oder ESR gesetzt werden
	 */
	public static RepaymentType getNewRepayment() {
		// The ESR and transfer choice is an if/else, which is what keeps exactly one of the two;
		// the expiry date and the insurer contact are independent options on top.
		RepaymentType repayment = CreationUtils20180901.createRepayment();

		if (RandomUtils.randomTrueFalse()) {
			repayment.setExpiryDate(CalendarUtils.getNewXMLGregorianCalender(2, 1));
		}
		if (RandomUtils.randomTrueFalse()) {
			repayment.setESR(getNewESR());
		} else {
			repayment.setTransfer(getNewTransfer());
		}
		if (RandomUtils.randomTrueFalse()) {
			repayment.setContactInsurance(getContactInsurance("sample-insurer"));
		}
		return repayment;
	}

	/**
	 * The 15-digit account number, the free text lines and the financial institution are each
	 * optional, so a transfer may carry nothing beyond what the factory set.
	 */
	private static TransferType getNewTransfer() {
		TransferType transfer = CreationUtils20180901.createTransfer();
		if (RandomUtils.randomTrueFalse()) {
			transfer.setAccountNumber(RandomUtils.randomZahlenAsString(15));
		}
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			transfer.getLine().add(RandomUtils.randomText(20));
		}			
		if (RandomUtils.randomTrueFalse()) {
			transfer.setFinancialInstitution(getNewPaymentAddressBase());
		}
		
		return transfer;
	}

	/**
	 * Both address parts are optional, so a base may hold neither; the IBAN and account owner are
	 * not set here and stay as the factory left them.
	 */
	private static PaymentAddressBaseType getNewPaymentAddressBase() {
		PaymentAddressBaseType paymentAddress = CreationUtils20180901.createPaymentAddressBase();
		if (RandomUtils.randomTrueFalse()) {
			paymentAddress.setAccountOwnerSpecialAddress(getNewNameAndAddress());
		}
		if (RandomUtils.randomTrueFalse()) {
			paymentAddress.setFinancialInstitution(getNewNameAndAddress());
		}
		return paymentAddress;
	}

	/**
	 * The address inside the name-and-address object is optional; names come only from the factory
	 * object.
	 */
	private static NameAndAddressType getNewNameAndAddress() {
		NameAndAddressType nameAndAddress = CreationUtils20180901.createNameAndAddress();
		if (RandomUtils.randomTrueFalse()) {
			nameAndAddress.setAddress(getNewAddress());
		}
		return nameAndAddress;
	}

	/**
	 * ZIP code and city are always set, the other parts by coin flips. Each table read uses a
	 * fresh row index, so one address can combine the street of the Länggasse row with the ZIP
	 * code and city of the Genève row, and locality or country may be an empty string taken from
	 * the table.
	 */
	private static AddressType getNewAddress() {
		AddressType address = CreationUtils20180901.createAddress();
		if (RandomUtils.randomTrueFalse()) {
			address.setComplementaryLine(RandomUtils.randomText(20));
		}
		if (RandomUtils.randomTrueFalse()) {
			address.setStreet(adressen[RandomUtils.randomInRange(0, adressen.length - 1)][0]);
		}
		if (RandomUtils.randomTrueFalse()) {
			address.setPostbox(RandomUtils.randomZahlenAsString(5));
		}
		if (RandomUtils.randomTrueFalse()) {
			address.setLocality(adressen[RandomUtils.randomInRange(0, adressen.length - 1)][1]);
		}
		address.setZIPCode(adressen[RandomUtils.randomInRange(0, adressen.length - 1)][2]);
		address.setCity(adressen[RandomUtils.randomInRange(0, adressen.length - 1)][3]);
		if (RandomUtils.randomTrueFalse()) {
			address.setCountry(adressen[RandomUtils.randomInRange(0, adressen.length - 1)][4]);
		}
		return address;
	}

	/**
	 * The ESR balance lies between 40000 and 150000; reference, account number and line are digit
	 * strings of 16, 20 and 25 characters.
	 */
	private static ESRType getNewESR() {
		ESRType esr = new ESRType();
		esr.setESRBalance(RandomUtils.getSalaryValueFromRange(40000, 150000));
		esr.setESRReference(RandomUtils.randomZahlenAsString(16));
		esr.setESRAccountNumber(RandomUtils.randomZahlenAsString(20));
		esr.setESRLine(RandomUtils.randomZahlenAsString(25));
		return esr;
	}

	/**
	 * Valid-as-of date and description are optional; everything else comes from the factory
	 * object.
	 */
	public static CoveredDailyAllowanceType getNewCoveredDailyAllowance() {
		CoveredDailyAllowanceType coveredDailyAllowance = CreationUtils20180901.createCoveredDailyAllowance();
		if (RandomUtils.randomTrueFalse()) {
			coveredDailyAllowance.setValidAsOf(CalendarUtils.getNewXMLGregorianCalender(3,1));
		}
		if (RandomUtils.randomTrueFalse()) {
			coveredDailyAllowance.setDescription(RandomUtils.randomText(20));
		}
		return coveredDailyAllowance;
	}

	/**
	 * Credentials and link description are each optional, so a link may carry only what
	 * createCrossChannelLink set.
	 */
	public static CrossChannelLinkType getNewCrossChannelLink() {
		CrossChannelLinkType crossChannelLink = CreationUtils20180901.createCrossChannelLink();
		if (RandomUtils.randomTrueFalse()) {
			crossChannelLink.setCredentials(getNewCredentials());
		}
		if (RandomUtils.randomTrueFalse()) {
			crossChannelLink.setLinkDescription(RandomUtils.randomText(30));
		}
		return crossChannelLink;
	}

	/**
	 * Key and password are plain random strings of 10 and 20 letters and digits and match no
	 * account anywhere.
	 */
	private static CredentialsType getNewCredentials() {
		CredentialsType credentials = new CredentialsType();
		credentials.setKey(RandomUtils.randomStringBuchstZahlen(10));
		credentials.setPassword(RandomUtils.randomStringBuchstZahlen(20));
		return credentials;
	}
	
	/**
	 * Each of the five optional parts is decided by its own coin flip, so a response may carry
	 * none, some or all of them.
	 */
	public static ProcessCtrlResponseType getNewProcessCtrlResponse() {
		ProcessCtrlResponseType processCtrlResponse = CreationUtils20180901.createProcessCtrlResponse();
		
		if (RandomUtils.randomTrueFalse()) {
			processCtrlResponse.setChangeInsuranceCaseID(CreationUtils20180901.createOldNewID());
		}
		if (RandomUtils.randomTrueFalse()) {
			processCtrlResponse.setInstitutionAddress(getNewNameAndAddress());
		}
		if (RandomUtils.randomTrueFalse()) {
			processCtrlResponse.setContactInsurance(getContactInsurance("sample-insurer"));
		}
		if (RandomUtils.randomTrueFalse()) {
			processCtrlResponse.setAwaitStory(getNewAwaitPart());
		}
		if (RandomUtils.randomTrueFalse()) {
			processCtrlResponse.setComment(getNewNotifications());
		}
		return processCtrlResponse;
	}

	/**
	 * The closed-incident part, when present, holds either a cancellation text or the normal
	 * marker, never both; comment and changed identities are independent options.
	 */
	public static ProcessCtrlRequestType getNewProcessCtrlRequest() {
		ProcessCtrlRequestType processCtrlRequest = CreationUtils20180901.createProcessCtrl();
		if (RandomUtils.randomTrueFalse()) {
			IncidentForCompanyClosedType incidentForCompanyClosed = new IncidentForCompanyClosedType();
			if (RandomUtils.randomTrueFalse()) {
				incidentForCompanyClosed.setCancel(RandomUtils.randomText(10));
			} else {
				incidentForCompanyClosed.setNormal(new EmptyType());
			}
			processCtrlRequest.setIncidentForCompanyClosed(incidentForCompanyClosed);
		}
		if (RandomUtils.randomTrueFalse()) {
			processCtrlRequest.setComment(getNewNotifications());
		}
		if (RandomUtils.randomTrueFalse()) {
			processCtrlRequest.setChangeIdentities(getNewChangeIdentities());
		}
		return processCtrlRequest;
	}
	
	/**
	 * Company and institution identities are decided separately, so the change may name both, one
	 * or neither.
	 */
	private static ChangeIdentitiesType getNewChangeIdentities() {
		ChangeIdentitiesType changeIdentities = CreationUtils20180901.createChangeIdentities();
		if (RandomUtils.randomTrueFalse()) {
			changeIdentities.setCompany(CreationUtils20180901.createCompanyIdentities());
		}
		if (RandomUtils.randomTrueFalse()) {
			changeIdentities.setInstitution(CreationUtils20180901.createInstitutionIdentities());
		}
		return changeIdentities;
	}
	
	/**
	 * Ten independent coin flips decide which story parts are awaited; when all ten fail the await
	 * part is returned with no controls at all.
	 */
	private static AwaitPartType getNewAwaitPart() {
		AwaitPartType awaitPart = new AwaitPartType();
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setIncapacitiesToWork(getNewAwaitPartControl());
		}
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setTakeWorkUpFully(getNewAwaitPartControl());
		}
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setTreatments(getNewAwaitPartControl());
		}
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setAgreement(getNewAwaitPartControl());
		}
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setAnnualSalary(getNewAwaitPartControl());
		}
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setPayment(getNewAwaitPartControl());
		}
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setAdditionsPerson(getNewAwaitPartControl());
		}
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setAbsence(getNewAwaitPartControl());
		}
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setSpecialCode(getNewAwaitPartControl());
		}
		if (RandomUtils.randomTrueFalse()) {
			awaitPart.setAccidentDescription(getNewAwaitPartControl());
		}
		return awaitPart;
	}

	/**
	 * Each awaited part only carries an expiration date, whose first argument to
	 * getNewXMLGregorianCalender varies between 1 and 8 while the second stays 1.
	 */
	private static AwaitPartControlType getNewAwaitPartControl() {
		AwaitPartControlType awaitPartControl = new AwaitPartControlType();
		awaitPartControl.setExpirationDate(CalendarUtils.getNewXMLGregorianCalender(RandomUtils.randomInRange(1, 8), 1));
		return awaitPartControl;
	}

	/**
	 * Builds a throwaway NotificationsType only to copy its entries into this notification's own
	 * list; the optional five-character request story ID refers to no story built here.
	 */
	public static StoryNotificationResponseType getNewStoryNotificationResponse() {
		StoryNotificationResponseType storyNotification = new StoryNotificationResponseType();
		if (RandomUtils.randomTrueFalse()) {
			storyNotification.setRequestStoryID(RandomUtils.randomStringBuchstZahlen(5));
		}
		storyNotification.getNotification().addAll(getNewNotifications().getNotification());
		return storyNotification;
	}

	/**
	 * Mirrors getNewStoryNotificationResponse for the request direction, with an optional response
	 * story ID in place of the request story ID.
	 */
	public static StoryNotificationRequestType getNewStoryNotificationRequest() {
		StoryNotificationRequestType storyNotification = new StoryNotificationRequestType();
		if (RandomUtils.randomTrueFalse()) {
			storyNotification.setResponseStoryID(RandomUtils.randomStringBuchstZahlen(5));
		}
		storyNotification.getNotification().addAll(getNewNotifications().getNotification());
		return storyNotification;
	}
	
	/*** Incident Story - End */
	
	public static StoriesWithoutDeclarationType getNewStoriesWithoutDeclaration() {
		// Adds dialog messages through a loop bound redrawn between 0 and 4, so the result may be
		// empty.
		StoriesWithoutDeclarationType storiesWithoutDeclaration = new StoriesWithoutDeclarationType();
		for (int i = 0; i < RandomUtils.randomInRange(0, 4); i++) {
			storiesWithoutDeclaration.getDialogMessage().add(getNewDialogMessage());
		}
		return storiesWithoutDeclaration;
	}
	
	
	/**
	 * Fills the list of available incident case IDs with random 10-character strings; the loop
	 * bound is redrawn between 1 and 5.
	 */
	public static SynchronizeIncidentConsumerType.Available getNewAvailable() {
		SynchronizeIncidentConsumerType.Available available = new SynchronizeIncidentConsumerType.Available();
		for (int i = 0; i < RandomUtils.randomInRange(1, 5); i++) {
			available.getIncidentCaseID().add(RandomUtils.randomStringBuchstZahlen(10));
		}
		return available;
	}
	
	public static IncidentStoriesRequestType getNewIncidentStory(String companyCaseID, String insuranceCaseID, String incidentID) {
		// Builds a request story whose context carries the three given IDs, then adds a random
		// selection of story parts chosen by number.
		IncidentStoriesRequestType incidentStoriesRequest = new IncidentStoriesRequestType();
		
		incidentStoriesRequest.setIncidentContext(createIncidentContextRequest(companyCaseID, insuranceCaseID, incidentID));
		// The set records which parts were chosen already, so a repeated number is skipped instead
		// of building the same part twice; a skipped number still uses up a pass, so fewer parts
		// than passes may result.
		Set<Integer> whichStoryPartSet = new HashSet<>();
		
		for (int i = 0; i < RandomUtils.randomInRange(0, 4); i++) {
			// Numbers 0 to 17 select the eighteen cases below; the two dialog and attachment cases
			// add to lists, every other case sets a single field.
			int whichStoryPart = RandomUtils.randomInRange(0, 17);
			if (!whichStoryPartSet.contains(whichStoryPart)) {
				whichStoryPartSet.add(whichStoryPart);
				switch (whichStoryPart) {
				case 0: incidentStoriesRequest.setIncapacitiesToWork(getNewIncapacitiesToWork());break;
				case 1: incidentStoriesRequest.setTakeWorkUpFully(getNewTakeWorkUpFully());break;
				case 2: incidentStoriesRequest.setTreatments(getNewTreatments());break;
				case 3: incidentStoriesRequest.setAgreement(getNewAgreement());break;
				case 4: incidentStoriesRequest.setAnnualSalary(getNewAnnualSalary());break;
				case 5: incidentStoriesRequest.setPayment(getNewPayment());break;
				case 6: incidentStoriesRequest.setAdditionsPerson(getNewAdditionsPerson());break;
				case 7: incidentStoriesRequest.setAbsences(getNewAbsences());break;
				case 8: incidentStoriesRequest.setSpecialCode(CreationUtils20180901.createSpecialCode());break;
				case 9: incidentStoriesRequest.setAccidentDescription(getNewAccidentDescription());break;
				case 10: incidentStoriesRequest.setSalaryRaise(getNewSalaryRaise());break;
				case 11: incidentStoriesRequest.setPersonMutated(getNewPersonMutated());break;
				case 12: incidentStoriesRequest.setSpecialCoverage(getNewSpecialCoverage());break;
				case 13: incidentStoriesRequest.setOtherEmployers(getNewBooleanStory());break;
				case 14: incidentStoriesRequest.setShortTimeWork(getNewBooleanStory());break;
				case 15: 
						if (RandomUtils.randomInRange(1, 3) > 0) {
							incidentStoriesRequest.getDialogMessage().add(getNewDialogMessage());
						}
						break;
				case 16: 
					if (RandomUtils.randomInRange(1, 3) > 0) {
						incidentStoriesRequest.getAttachment().add(getNewAttachment());
					}
					// Case 16 also sets the process control and case 17 sets it too, so if both
					// numbers are drawn the one handled later replaces the process control set
					// earlier.
					incidentStoriesRequest.setProcessCtrl(getNewProcessCtrlRequest());break;
				case 17: incidentStoriesRequest.setProcessCtrl(getNewProcessCtrlRequest());break;
				}
			}
		}
		return incidentStoriesRequest;
	}




	/**
	 * The file name is 15 characters of random text; draws 3 and 4 both reach the default and give
	 * OTHER, and the data is an empty byte array, so the attachment carries no content.
	 */
	public static AttachmentType getNewAttachment() {
		AttachmentType attachment = CreationUtils20180901.createAttachment();
		attachment.setFilename(RandomUtils.randomText(15));
		
		switch (RandomUtils.randomInRange(0, 4)) {
		case 0 : attachment.setContentType(ContentTypeType.CERTIFICATE_OF_INCAPACITY_TO_WORK);break;
		case 1 : attachment.setContentType(ContentTypeType.CORRESPONDENCE);break;
		case 2 : attachment.setContentType(ContentTypeType.INVOICE);break;
		default: attachment.setContentType(ContentTypeType.OTHER);break;
		}
		
		attachment.setData(new byte[0]);
		
		return attachment;
	}

	/**
	 * Only the valid flag is random; everything else comes from the factory object.
	 */
	public static BooleanStoryType getNewBooleanStory() {
		BooleanStoryType booleanStory = CreationUtils20180901.createBooleanStoryType();
		booleanStory.setValid(RandomUtils.randomTrueFalse());
		return booleanStory;
	}

	/**
	 * Each coverage marker is an EmptyType whose presence alone carries the meaning; all three are
	 * decided independently, so none may be set.
	 */
	public static SpecialCoverageType getNewSpecialCoverage() {
		SpecialCoverageType specialCoverage = CreationUtils20180901.createSpecialCoverage();
		if (RandomUtils.randomTrueFalse()) {
			specialCoverage.setFamilyMember(new EmptyType());
		}
		if (RandomUtils.randomTrueFalse()) {
			specialCoverage.setOptionalEnterpriserInsurance(new EmptyType());
		}
		if (RandomUtils.randomTrueFalse()) {
			specialCoverage.setNegotiatedInsurance(new EmptyType());
		}
		return specialCoverage;
	}

	/**
	 * Names, withdrawal date and address are each optional; the withdrawal date is computed by
	 * moving the current date back by a draw between 0 and 2 through
	 * getXMLGregorianCalendarBefore.
	 */
	public static PersonMutatedType getNewPersonMutated() {
		PersonMutatedType personMutated = CreationUtils20180901.createPersonMutated();
		if (RandomUtils.randomTrueFalse()) {
			personMutated.setLastname(RandomUtils.randomText(20));
		}
		if (RandomUtils.randomTrueFalse()) {
			personMutated.setFirstname(RandomUtils.randomText(20));
		}
		if (RandomUtils.randomTrueFalse()) {
			personMutated.setWithdrawalDate(CalendarUtils.getXMLGregorianCalendarBefore(CalendarUtils.getXMLGregorianCalendar(), RandomUtils.randomInRange(0,2)));
		}
		if (RandomUtils.randomTrueFalse()) {
			personMutated.setAddress(getNewAddress());
		}
		return personMutated;
	}

	/**
	 * The present timed salaries are always set, while manual additions come from a redrawn loop
	 * bound and may be none.
	 */
	public static SalaryRaiseType getNewSalaryRaise() {
		SalaryRaiseType salaryRaise = CreationUtils20180901.createSalaryRaise();
		salaryRaise.setPresent(getNewKindOfSalariesTimed());
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			salaryRaise.getManualAdditions().add(getNewKindOfSalary());
		}
		return salaryRaise;
	}

	/**
	 * All four fields are always filled: two random texts of 30 and 40 characters and two
	 * yes/no/unknown answers drawn separately.
	 */
	public static AccidentDescriptionType getNewAccidentDescription() {
		AccidentDescriptionType accidentDescription = CreationUtils20180901.createAccidentDescription();
		accidentDescription.setIncidentScene(RandomUtils.randomText(30));
		accidentDescription.setIncidentDescription(RandomUtils.randomText(40));
		accidentDescription.setPoliceReportExists(getNewYesNoUnknown()); 
		accidentDescription.setExistInvolvedPersons(getNewYesNoUnknown());
		return accidentDescription;
	}

	/**
	 * The factory's absence list is cleared first, so the result holds only the absences added by
	 * the loop below.
	 */
	public static AbsencesType getNewAbsences() {
		AbsencesType absences = CreationUtils20180901.createAbsences();
		absences.getAbsence().clear();
		for (int i = 0; i < RandomUtils.randomInRange(1, 5); i++) {
			absences.getAbsence().add(CreationUtils20180901.createAbscence());
		}
		return absences;
	}

	/**
	 * A draw of 0 to 3 names four cadre levels and 4 reaches the default NO_CADRE; both contract
	 * dates are drawn independently through getXMLGregorianCalendarAdd, so no order between them
	 * is kept.
	 */
	public static AdditionsPersonType getNewAdditionsPerson() {
		AdditionsPersonType additionsPerson = CreationUtils20180901.createAdditionsPerson();
		switch (RandomUtils.randomInRange(0, 4)) {
		case 0: additionsPerson.setPosition(PositionType.HIGHEST_CADRE);break;
		case 1: additionsPerson.setPosition(PositionType.LOWER_CADRE);break;
		case 2: additionsPerson.setPosition(PositionType.LOWEST_CADRE);break;
		case 3: additionsPerson.setPosition(PositionType.MIDDLE_CADRE);break;
		default: additionsPerson.setPosition(PositionType.NO_CADRE); break;
		}
		if (RandomUtils.randomTrueFalse()) {
			additionsPerson.setContractFixedUntil(CalendarUtils.getXMLGregorianCalendarAdd(RandomUtils.randomInRange(0, 3), RandomUtils.randomInRange(1, 6), 0));
		}
		if (RandomUtils.randomTrueFalse()) {
			additionsPerson.setContractDissolveFrom(CalendarUtils.getXMLGregorianCalendarAdd(RandomUtils.randomInRange(0, 3), RandomUtils.randomInRange(1, 6), 0));
		}
		if (RandomUtils.randomTrueFalse()) {
			additionsPerson.setTaxAtSource(getNewTaxAtSource());
		}
		return additionsPerson;
	}

	/**
	 * Canton and category are both always set on top of what createTaxAtSource provides.
	 */
	private static TaxAtSourceType getNewTaxAtSource() {
		TaxAtSourceType taxAtSource = CreationUtils20180901.createTaxAtSource();
		taxAtSource.setTaxAtSourceCanton(getNewCantonAddress());
		taxAtSource.setTaxAtSourceCategory(getNewTaxAtSourceCategory());
		
		return taxAtSource;
	}

	/**
	 * Three forms: 0 gives a code made of an insurance code with Y or N appended; 1 gives one of
	 * three predefined categories together with open text; 2 gives open text only. The inner
	 * default is reached only by a draw outside 0 to 2.
	 */
	private static TaxAtSourceCategoryType getNewTaxAtSourceCategory() {
		TaxAtSourceCategoryType taxAtSourceCategory = new TaxAtSourceCategoryType();
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0: taxAtSourceCategory.setTaxAtSourceCode(RandomUtils.randomInsurcanceCode() + (RandomUtils.randomTrueFalse() ? "Y" : "N" )); break;
		case 1: 
				switch (RandomUtils.randomInRange(0, 2)) {
				case 0: taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.HONORARY_BOARD_OF_DIRECTORS_RESIDING_ABROAD); 
						taxAtSourceCategory.setCategoryOpen(RandomUtils.randomText(15));
						break;
				case 1: taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.MONETARY_VALUES_SERVICES_RESIDING_ABROAD);
						taxAtSourceCategory.setCategoryOpen(RandomUtils.randomText(15));
						break;
				case 2: taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.SPECIAL_AGREEMENT);
						taxAtSourceCategory.setCategoryOpen(RandomUtils.randomText(15));
						break;
				default: taxAtSourceCategory.setCategoryOpen(RandomUtils.randomText(15));
						break;
				}
				break;
		case 2: taxAtSourceCategory.setCategoryOpen(RandomUtils.randomText(15));break;
		}
		return taxAtSourceCategory;
	}

	/**
	 * Draws 1 to 26 map onto the 26 cantons in alphabetical order of their codes, for example 4
	 * gives BE and 26 gives ZH; BE is also returned for any other draw.
	 */
	private static CantonAddressType getNewCantonAddress() {
		switch (RandomUtils.randomInRange(1, 26)) {
		case 1: return CantonAddressType.AG;
		case 2: return CantonAddressType.AI;
		case 3: return CantonAddressType.AR;
		case 4: return CantonAddressType.BE;
		case 5: return CantonAddressType.BL;
		case 6: return CantonAddressType.BS;
		case 7: return CantonAddressType.FR;
		case 8: return CantonAddressType.GE;
		case 9: return CantonAddressType.GL;
		case 10: return CantonAddressType.GR;
		case 11: return CantonAddressType.JU;
		case 12: return CantonAddressType.LU;
		case 13: return CantonAddressType.NE;
		case 14: return CantonAddressType.NW;
		case 15: return CantonAddressType.OW;
		case 16: return CantonAddressType.SG;
		case 17: return CantonAddressType.SH;
		case 18: return CantonAddressType.SO;
		case 19: return CantonAddressType.SZ;
		case 20: return CantonAddressType.TG;
		case 21: return CantonAddressType.TI;
		case 22: return CantonAddressType.UR;
		case 23: return CantonAddressType.VD;
		case 24: return CantonAddressType.VS;
		case 25: return CantonAddressType.ZG;
		case 26: return CantonAddressType.ZH;
		}
		
		return CantonAddressType.BE;
	}

	/**
	 * Company and person payment addresses are decided independently, so a payment may carry both,
	 * one or neither.
	 */
	public static PaymentType getNewPayment() {
		PaymentType payment = CreationUtils20180901.createPayment();
		if (RandomUtils.randomTrueFalse()) {
			payment.setCompany(getNewPaymentAddressBase());
		}
		if (RandomUtils.randomTrueFalse()) {
			payment.setPerson(getNewPaymentAddress());
		}
		return payment;
	}

	/**
	 * Builds a base address first and copies its four fields into the person type, then adds a
	 * valid-as-of date of now; IBAN and account owner are copied as the base holds them.
	 */
	private static PaymentAddressType getNewPaymentAddress() {
		PaymentAddressBaseType paymentAddressBase = getNewPaymentAddressBase();
		
		PaymentAddressType paymentAddress = new PaymentAddressType();
		paymentAddress.setAccountOwner(paymentAddressBase.getAccountOwner());
		paymentAddress.setAccountOwnerSpecialAddress(paymentAddressBase.getAccountOwnerSpecialAddress());
		paymentAddress.setIBAN(paymentAddressBase.getIBAN());
		paymentAddress.setFinancialInstitution(paymentAddressBase.getFinancialInstitution());
		paymentAddress.setValidAsOf(CalendarUtils.getXMLGregorianCalendar());
		
		return paymentAddress;
	}

	/**
	 * Creation date and story ID are always set; a coin flip then chooses between full salary data
	 * and the no-incapacity marker.
	 */
	public static AnnualSalaryType getNewAnnualSalary() {
		AnnualSalaryType annualSalary = new AnnualSalaryType();
		annualSalary.setCreation(CalendarUtils.getXMLGregorianCalendar());
		annualSalary.setStoryID(CreationUtils20180901.getNewStoryID());

		if (RandomUtils.randomTrueFalse()) {
			// On the salary path the no-incapacity marker is cleared so the two alternatives never
			// coexist; incident month and contract start both come from
			// getNewXMLGregorianCalender(5, 0).
			annualSalary.setNoIncapacityToWork(null);
			annualSalary.setIncidentMonth( CalendarUtils.getNewXMLGregorianCalender(5, 0));
			annualSalary.setContractValidAsOf(CalendarUtils.getNewXMLGregorianCalender(5, 0));
			annualSalary.setAnnualSalaryTotal(RandomUtils.getSalaryValueFromRange(20000, 120000));
			annualSalary.setStatistic(getNewSalaryBases());
			if (RandomUtils.randomTrueFalse()) {
				annualSalary.setPresent(getNewKindOfSalariesTimed());	
			}
			if (RandomUtils.randomTrueFalse()) {
				annualSalary.setPast(getNewMonthSalary());
			}
			if (RandomUtils.randomTrueFalse()) {
				// The manual additions sit behind a coin flip and a redrawn loop bound, so they
				// may be missing even when the flip succeeds.
				for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
					annualSalary.getManualAdditions().add(getNewKindOfSalary());
				}
			}
		} else {
			annualSalary.setNoIncapacityToWork(new EmptyType());
		}
		return annualSalary;
	}

	/**
	 * Amount between 50000 and 150000, a 15-character kind name and a statistic code drawn from
	 * the five base codes.
	 */
	private static KindOfSalaryType getNewKindOfSalary() {
		KindOfSalaryType kindOfSalaryManual = CreationUtils20180901.createKindOfSalary();
		kindOfSalaryManual.setAmount(RandomUtils.getSalaryValueFromRange(50000, 150000));
		kindOfSalaryManual.setKindOfSalary(RandomUtils.randomText(15));
		kindOfSalaryManual.setStatisticCode(getNewSalaryBaseCode());
		return kindOfSalaryManual;
	}

	/**
	 * Draws 0 to 4 cover all five codes; BASIC_WAGES is returned for any other draw.
	 */
	private static SalaryBaseCodeType getNewSalaryBaseCode() {
		switch (RandomUtils.randomInRange(0, 4)) {
		case 0 : return SalaryBaseCodeType.BASIC_WAGES;
		case 1 : return SalaryBaseCodeType.FAMILY_INCOME_SUPPLEMENT;
		case 2 : return SalaryBaseCodeType.GRATUITY;
		case 3 : return SalaryBaseCodeType.OTHER_SUPPLEMENTS;
		case 4:  return SalaryBaseCodeType.VACATION_AND_PUBLIC_HOLIDAY_COMPENSATION;
		}
		return SalaryBaseCodeType.BASIC_WAGES;
	}

	/**
	 * Adds exactly twelve past salaries, one per month number from 1 to 12 in order.
	 */
	private static MonthSalaryType getNewMonthSalary() {
		MonthSalaryType monthSalary = new MonthSalaryType();
		for (int i = 1; i < 13; i++) {
			monthSalary.getSalary().add(getNewInsuredSalaryPast(i));
		}
		monthSalary.setPastAnnualTotal(RandomUtils.getSalaryValueFromRange(50000, 150000)); // TODO hier ist ein Problem, da die Summer (im Bsp die 12 Monate) nicht stimmt. Muss man das prüfen?
		return monthSalary;
	}

	/**
	 * The month text is the current year, a dash and the month without zero padding, so month 3
	 * gives the year followed by "-3"; pattern "yyyy-M" accepts both one- and two-digit months.
	 */
	private static InsuredSalaryPastType getNewInsuredSalaryPast(int monat) {
		InsuredSalaryPastType insuredSalaryPast = new InsuredSalaryPastType();
		String yearMonth = CalendarUtils.getXMLGregorianCalendar().getYear() + "-" + monat;
		insuredSalaryPast.setMonth(CalendarUtils.getXMLGregorianCalendar(yearMonth, "yyyy-M"));
		insuredSalaryPast.setKindOfSalaries(getNewKindOfSalariesPast());
		insuredSalaryPast.setTotal(RandomUtils.getSalaryValueFromRange(50000, 100000)); // Achtung die Werte sind Hausnummern.
		if (RandomUtils.randomTrueFalse()) {
			// Hours per month are optional and lie between 5 and 50.
			insuredSalaryPast.setHoursPerMonth(RandomUtils.getSalaryValueFromRange(5, 50));
		}
		return insuredSalaryPast;
	}

	/**
	 * Details come from a redrawn loop bound starting at 1 and are built by getNewKindOfSalary.
	 */
	private static KindOfSalariesPastType getNewKindOfSalariesPast() {
		KindOfSalariesPastType kindOfSalariesPast = new KindOfSalariesPastType();
		for (int i = 0; i < RandomUtils.randomInRange(1, 5); i++) {
			kindOfSalariesPast.getDetail().add(getNewKindOfSalary());
		}
		return kindOfSalariesPast;
	}

	/**
	 * Hourly pay is always set; the timed details may be none because of the redrawn loop bound.
	 */
	private static KindOfSalariesTimedType getNewKindOfSalariesTimed() {
		KindOfSalariesTimedType kindOfSalariesTimed = new KindOfSalariesTimedType();
		kindOfSalariesTimed.setHourlyPay(getNewHourlyPay());
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			kindOfSalariesTimed.getDetail().add(getNewKindOfSalaryTimed());
		}

		return kindOfSalariesTimed;
	}

	/**
	 * Name of 10 characters, amount between 50000 and 150000, a statistic code and an optional
	 * factor between 1 and 20.
	 */
	private static KindOfSalaryTimedType getNewKindOfSalaryTimed() {
		KindOfSalaryTimedType kindOfSalaryTimed = new KindOfSalaryTimedType();
		kindOfSalaryTimed.setKindOfSalary(RandomUtils.randomText(10));
		kindOfSalaryTimed.setAmount(RandomUtils.getSalaryValueFromRange(50000, 150000));
		kindOfSalaryTimed.setStatisticCode(getNewSalaryBaseCode());
		if (RandomUtils.randomTrueFalse()) {
			kindOfSalaryTimed.setFactor(RandomUtils.getSalaryValueFromRange(1, 20));
		}
		return kindOfSalaryTimed;
	}

	/**
	 * The hourly salary lies between 10 and 100; the 13th earnings and the holiday compensation
	 * are optional and lie between 2000 and 10000.
	 */
	private static HourlyPayType getNewHourlyPay() {
		HourlyPayType hourlyPay = new HourlyPayType();
		hourlyPay.setHourlySalary(RandomUtils.getSalaryValueFromRange(10, 100));
		if (RandomUtils.randomTrueFalse()) {
			hourlyPay.setEarnings13Th(RandomUtils.getSalaryValueFromRange(2000,10000));
		}
		if (RandomUtils.randomTrueFalse()) {
			hourlyPay.setVacationAndPublicHolidayCompensation(RandomUtils.getSalaryValueFromRange(2000, 10000));
		}
		return hourlyPay;
	}

	/**
	 * All five salary bases are always set and drawn independently, so their sum is not tied to
	 * the annual total set next to them.
	 */
	private static SalaryBasesType getNewSalaryBases() {
		SalaryBasesType salaryBases = new SalaryBasesType();
		salaryBases.setBasicWages(RandomUtils.getSalaryValueFromRange(50000, 150000));
		salaryBases.setFamilyIncomeSupplement(RandomUtils.getSalaryValueFromRange(1000, 5000));
		salaryBases.setVacationAndPublicHolidayCompensation(RandomUtils.getSalaryValueFromRange(1000, 5000));
		salaryBases.setOtherSupplements(RandomUtils.getSalaryValueFromRange(2000, 5000));
		salaryBases.setGratuity(RandomUtils.getSalaryValueFromRange(2000, 5000));

		return salaryBases;
	}

	/**
	 * A draw of 0 to 2 chooses one of three alternatives: a predefined other insurance picked by a
	 * second draw of 0 to 8, a fixed insurer name as free text, or the no-other-insurance marker.
	 */
	public static AgreementType getNewAgreement() {
		AgreementType agreement = new AgreementType();
		agreement.setCreation(CalendarUtils.getXMLGregorianCalendar());
		agreement.setStoryID(CreationUtils20180901.getNewStoryID());
		
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0: 
				switch (RandomUtils.randomInRange(0, 8)) {
				case 0: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.AHV_AVS);break;
				case 1: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.IV_AI);break;
				case 2: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.KTG_AMC);break;
				case 3: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.MATERNETY_IDEMNITY);break;
				case 4: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.MILITARY_INSURANCE);break;
				case 5: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.OCCUPATIONAL_PREVENTION_ESTABLISHMENT);break;
				case 6: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.OTHER_COMPULSORY_ACCIDENT_INSURANCE);break;
				case 7: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.SUVA);break;
				case 8: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.UNEMPLOYMENT_INSURANCE);break;
				// The default is reached only by a draw outside 0 to 8 and repeats SUVA, already
				// produced by draw 7.
				default: agreement.setOtherInsurancePredefined(OtherInsurancePredefinedType.SUVA);break;
				}
				break;
		case 1: agreement.setOtherInsurance("Montana Versicherungen"); break;
		case 2: agreement.setNoOtherInsurance(new EmptyType());break;
		}
		
		return agreement;
	}


	/**
	 * The initial treatment is always present; further treatments come from a redrawn loop bound
	 * and may be none.
	 */
	public static TreatmentsType getNewTreatments() {
		TreatmentsType treatments = CreationUtils20180901.createTreatments();
		
		
		treatments.setInitialTreatment(getNewTreatmentAddressExtension());
		for (int i = 0; i < RandomUtils.randomInRange(0, 3); i++) {
			treatments.getFurtherTreatment().add(getNewTreatmentAddressExtension());
		}

		return treatments;
	}

	/**
	 * The institution name is set first because the optional e-mail below is built from it, so
	 * Referenzspital_3 gives an e-mail at the domain Referenzspital_3.ch. The address is always
	 * set, and the optional numbers are built as "+41" or "+79" followed by nine random digits.
	 */
	private static TreatmentAddressExtensionType getNewTreatmentAddressExtension() {
		TreatmentAddressExtensionType treatmentAddressExtension = CreationUtils20180901.createTreatmentAddressExtension();
		treatmentAddressExtension.setTreatmentInstitution("Referenzspital_" + RandomUtils.randomInRange(1, 10));
		treatmentAddressExtension.setAddress(getNewAddress());
		if (RandomUtils.randomTrueFalse()) {
			treatmentAddressExtension.setZSRNumber(RandomUtils.randomStringBuchstZahlen(10));
		}
		if (RandomUtils.randomTrueFalse()) {
			treatmentAddressExtension.setUIDBFS(RandomUtils.randomUIDBFS());
		}
		if (RandomUtils.randomTrueFalse()) {
			treatmentAddressExtension.setGLNNumber(RandomUtils.randomZahlenAsString(10));
		}
		if (RandomUtils.randomTrueFalse()) {
			treatmentAddressExtension.setEmailAddress("info@" + treatmentAddressExtension.getTreatmentInstitution() + ".ch");
		}
		if (RandomUtils.randomTrueFalse()) {
			treatmentAddressExtension.setPhoneNumber("+41" + RandomUtils.randomZahlenAsString(9));
		}
		if (RandomUtils.randomTrueFalse()) {
			treatmentAddressExtension.setMobilePhoneNumber("+79" + RandomUtils.randomZahlenAsString(9));
		}
		
		return treatmentAddressExtension;
	}

	/**
	 * Exactly one of four alternatives is set by a draw from 0 to 3: a full return date, an
	 * expected last day, an expected duration, or the no-incapacity marker.
	 */
	public static TakeWorkUpFullyType getNewTakeWorkUpFully() {
		TakeWorkUpFullyType takeWorkUpFully = CreationUtils20180901.createTakeWorkUpFully();
		switch (RandomUtils.randomInRange(0, 3)) {
		case 0 : takeWorkUpFully.setTakeWorkUpFullyDate(CalendarUtils.getNewXMLGregorianCalender(5, 0));break;
		case 1 : takeWorkUpFully.setExpectedLastDayOfIncapacityToWork(CalendarUtils.getNewXMLGregorianCalender(5, 0));break;
		case 2 : takeWorkUpFully.setExpectedIncapacityToWork(getNewExpectedIncapacityToWork());break;
		case 3 : takeWorkUpFully.setNoIncapacityToWork(new EmptyType());break;
		}
		return takeWorkUpFully;
	}

	/**
	 * Draws 0 to 2 cover all three expectations; a draw outside that range returns null, which the
	 * caller passes on without a check.
	 */
	private static ExpectedIncapacityToWorkType getNewExpectedIncapacityToWork() {
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0: return ExpectedIncapacityToWorkType.MORE_THAN_30_DAYS;
		case 1: return ExpectedIncapacityToWorkType.TO_30_DAYS;
		case 2: return ExpectedIncapacityToWorkType.UNKNOWN;
		}
		
		return null;
	}

	/**
	 * Creation date and story ID are always set; a coin flip then chooses between a list of
	 * incapacities and the no-incapacity marker, never both.
	 */
	public static IncapacitiesToWorkType getNewIncapacitiesToWork() {
		IncapacitiesToWorkType incapacitiesToWork = new IncapacitiesToWorkType();
		incapacitiesToWork.setCreation(CalendarUtils.getXMLGregorianCalendar());
		incapacitiesToWork.setStoryID(CreationUtils20180901.getNewStoryID());
		
		if (RandomUtils.randomTrueFalse()) {
			for (int i = 0; i < RandomUtils.randomInRange(1, 3); i++) {
				incapacitiesToWork.getIncapacityToWork().add(getNewIncapacityToWork());
			}
		} else {
			incapacitiesToWork.setNoIncapacityToWork(new EmptyType());
		}
		return incapacitiesToWork;
	}

	/**
	 * The percentage lies between 10 and 100 and the start is the current date; the end comes from
	 * getNewValid.
	 */
	private static IncapacityToWorkType getNewIncapacityToWork() {
		IncapacityToWorkType incapacityToWork = new IncapacityToWorkType();
		incapacityToWork.setPercentage(RandomUtils.getSalaryValueFromRange(10, 100));
		incapacityToWork.setEffectiveFrom(CalendarUtils.getXMLGregorianCalendar());
		incapacityToWork.setValid(getNewValid());
		
		return incapacityToWork;
	}

	/**
	 * The validity holds either an end date from getNewXMLGregorianCalender(5, -1) or the unknown
	 * marker, never both.
	 */
	private static ValidToType getNewValid() {
		ValidToType validTo = new ValidToType();
		if (RandomUtils.randomTrueFalse()) {
			validTo.setTo(CalendarUtils.getNewXMLGregorianCalender(5, -1));
		} else {
			validTo.setUnknown(new EmptyType());
		}
		return validTo;
	}

	/**
	 * The three IDs are used as given; the received story IDs start as an empty object and the
	 * received state is added by a coin flip.
	 */
	public static IncidentContextRequestType createIncidentContextRequest(String companyCaseID, String insurcanceCaseID, String incidentID) {
		IncidentContextRequestType incidentContextRequest = new IncidentContextRequestType();
		incidentContextRequest.setInsuranceCaseID(insurcanceCaseID);
		incidentContextRequest.setCompanyCaseID(companyCaseID);
		
		IncidentCaseIDType incidentCaseID = new IncidentCaseIDType();
		incidentCaseID.setValue(incidentID);
		incidentContextRequest.setIncidentCaseID(incidentCaseID);
		
		incidentContextRequest.setReceivedStoryIDs(new ReceivedStoriesType());
		
		if (RandomUtils.randomTrueFalse()) {
			incidentContextRequest.setReceivedState(getReceivedState());
		}
		return incidentContextRequest;
	}

	/**
	 * Same shape as getNewState, but states follow another draw order, coverage comes from
	 * getNewYesNoUnknown and link IDs have five characters; with no default branch a draw outside
	 * 0 to 4 leaves the process unset.
	 */
	private static StateType getReceivedState() {
		
		StateType state = new StateType();
		
		switch (RandomUtils.randomInRange(0, 4)) {
		case 0 : state.setProcess(MainStateType.CHECKING_DECLARATION);break;
		case 1 : state.setProcess(MainStateType.COMMUNICATION_STOPPED);break;
		case 2 : state.setProcess(MainStateType.PERFORMING_ENTITLEMENT);break;
		case 3 : state.setProcess(MainStateType.REGISTRATION_RECEIVED);break;
		case 4 : state.setProcess(MainStateType.VERIFYING_CLAIM);break;
		}
		
		state.setCoverage(getNewYesNoUnknown());
		
		for (int i = 0; i < RandomUtils.randomInRange(0, 5); i++) {
			state.getCrossChannelLinkIDWaitForUse().add(RandomUtils.randomStringBuchstZahlen(5));
		}
		
		return state;
	}

	/**
	 * Draw 0 gives YES, 1 gives NO, and any other value including 2 gives UNKNOWN.
	 */
	private static YesNoUnknownType getNewYesNoUnknown() {
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0 : return YesNoUnknownType.YES;
		case 1 : return YesNoUnknownType.NO;
		}
		return YesNoUnknownType.UNKNOWN;
	}

	/* AccidentRegistration */
	public static AccidentPersonIncidentResponseType getRandomPerson(WorkingStateType workingState) {
		// Picks a random staff member from a successful working state and casts it to the accident
		// type; any exception on the way, such as a missing success or staff part, an empty list
		// or a person of another type, yields null, so callers must check for null.
		try {
			return (AccidentPersonIncidentResponseType) workingState.getSuccess().getStaff().getPerson().get(RandomUtils.randomInRange(0, workingState.getSuccess().getStaff().getPerson().size() - 1));
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Same as getRandomPerson for the KTG working state: the cast targets the KTG person type and
	 * every exception, including one from an empty staff list, yields null.
	 */
	public static KTGAMCPersonIncidentResponseType getRandomKtgPerson(KTGAMCWorkingStateType ktgamcWorkingState) {
		try {
			return (KTGAMCPersonIncidentResponseType) ktgamcWorkingState.getSuccess().getStaff().getPerson().get(RandomUtils.randomInRange(0, ktgamcWorkingState.getSuccess().getStaff().getPerson().size() - 1));
		} catch (Exception e) {
			return null;
		}
	}

	/* IllnessRegistration */
	public static IllnessRegistrationType getNewIllnessRegistration(String institutionIDRef) {
		// Either the begin of incapacity or a date of birth is set, never both; the date of birth
		// passes 20 to getXMLGregorianCalendarBefore relative to now. The institution reference
		// links this registration to the control and institution with the same ID, and the map
		// reference is "#" followed by five digits.
		IllnessRegistrationType illnessRegistration = new IllnessRegistrationType();
		if (RandomUtils.randomTrueFalse()) {
			illnessRegistration.setBeginIncapacitiesToWork(CalendarUtils.getXMLGregorianCalendar());
		} else {
			illnessRegistration.setDateOfBirth(CalendarUtils.getXMLGregorianCalendarBefore(CalendarUtils.getXMLGregorianCalendar(), 20));
		}
		illnessRegistration.setIncidentCaseIDMapRef("#" + RandomUtils.randomZahlenAsString(5));
		illnessRegistration.setInstitutionIDRef(institutionIDRef);
		illnessRegistration.setInsuranceCaseID(RandomUtils.randomZahlenAsString(10));
		illnessRegistration.getInsuranceCode().add(RandomUtils.randomInsurcanceCode());
		illnessRegistration.setCompanyCaseID(RandomUtils.randomZahlenAsString(10));
		illnessRegistration.setHRLanguageCode(LanguageCodeType.DE);
		return illnessRegistration;
	}
	
	
	
	
	
	

	/**
	 * Draws 0 to 5 name six scopes; a draw of 6 reaches the closing return, so BASIC comes from
	 * both 0 and 6.
	 */
	public static DigitalizationScopeType getNewDigitalizationScope() {
		switch (RandomUtils.randomInRange(0, 6)) {
		case 0 : return 	DigitalizationScopeType.BASIC;
		case 1: return 	DigitalizationScopeType.BASIC_COVERAGE;
		case 2: return 	DigitalizationScopeType.BASIC_COVERAGE_DIALOG;
		case 3: return 	DigitalizationScopeType.BASIC_COVERAGE_SETTLEMENT;
		case 4: return 	DigitalizationScopeType.BASIC_DIALOG;
		case 5: return 	DigitalizationScopeType.BASIC_COVERAGE_SETTLEMENT_DIALOG;
		}
		return DigitalizationScopeType.BASIC;
	}

	/* DeclarationIncident */
	public static DeclareIncidentRequestType createDeclareIncident(int declareSalaryAnzPers,
																	boolean declareSalaryHasUVG,
																	boolean declareSalaryHasUVGZ,
																	boolean declareSalaryHasKU,
																	boolean declareSalaryHasKTG) {
		// The job is built first because getNewIncidentDeclaration reads it back through getJob();
		// its addressee controls then decide which institutions and per-person registrations
		// exist, so an ID such as "#UVG0" appears in the controls, the institutions and each
		// person's registrations.
		DeclareIncidentRequestType declareIncidentRequest = new DeclareIncidentRequestType(); 
		declareIncidentRequest.setRequestContext(getNewRequestContext());
		declareIncidentRequest.setJob(getNewJob(declareSalaryHasUVG, declareSalaryHasUVGZ, declareSalaryHasKU, declareSalaryHasKTG));
		declareIncidentRequest.setIncidentDeclaration(getNewIncidentDeclaration(declareSalaryAnzPers, declareIncidentRequest.getJob()));
		
		return declareIncidentRequest;
	}

	/**
	 * BigDecimal.valueOf(0.0) gives 0.0 with scale 1; the creation date is the current date and
	 * the company part is built from the same job.
	 */
	private static IncidentDeclarationType getNewIncidentDeclaration(int declareSalaryAnzPers, JobType job) {
		IncidentDeclarationType incidentDeclaration = new IncidentDeclarationType();
		incidentDeclaration.setSchemaVersion(BigDecimal.valueOf(0.0));
		incidentDeclaration.setCompany(getNewCompany(declareSalaryAnzPers, job));
		incidentDeclaration.setGeneralIncidentDeclarationDescription(new GeneralIncidentDeclarationDescriptionType());
		incidentDeclaration.getGeneralIncidentDeclarationDescription().setCreationDate(CalendarUtils.getXMLGregorianCalendar());
		return incidentDeclaration;
	}

	/**
	 * Description, staff and institutions are built from the same job, so staff registrations and
	 * institutions refer to the same institution IDs.
	 */
	private static CompanyType getNewCompany(int declareSalaryAnzPers, JobType job) {
		CompanyType company = new CompanyType();
		company.setCompanyDescription(getNewCompanyDescription());
		company.setStaff(getNewPersons(declareSalaryAnzPers, job));
		company.setInstitutions(getNewCustomerIdentification(job));
		return company;
	}

	/**
	 * Adds one institution per addressee control in each domain, reusing the control's institution
	 * ID; KTG controls produce the illness variant, and when no domain flag was set all four lists
	 * stay empty.
	 */
	private static CustomerIdentificationType getNewCustomerIdentification(JobType job) {
		CustomerIdentificationType customerIdentification = new CustomerIdentificationType();
		
		for (ControlsType controls : job.getAddressees().getUVGLAA()) {
			customerIdentification.getUVGLAA().add(getNewInstitution(controls.getInstitutionIDRef()));
		}
		for (ControlsType controls : job.getAddressees().getUVGZLAAC()) {
			customerIdentification.getUVGZLAAC().add(getNewInstitution(controls.getInstitutionIDRef()));
		}
		for (ControlsType controls : job.getAddressees().getKUAC()) {
			customerIdentification.getKUAC().add(getNewInstitution(controls.getInstitutionIDRef()));
		}
		for (ControlsType controls : job.getAddressees().getKTGAMC()) {
			customerIdentification.getKTGAMC().add(getNewInstitutionIllness(controls.getInstitutionIDRef()));
		}

		
		return customerIdentification;
	}

	/**
	 * The illness variant always sets customer and contract identity, while getNewInstitution may
	 * replace them by a marker; its insurance ID has 15 digits instead of 10.
	 */
	private static InstitutionIllnessType getNewInstitutionIllness(String institutionIDRef) {
		InstitutionIllnessType institutionIllness = new InstitutionIllnessType();
		institutionIllness.setInstitutionID(institutionIDRef);
		institutionIllness.setInsuranceID(RandomUtils.randomZahlenAsString(15));
		institutionIllness.setInsuranceCompanyName("Montana Versicherungen");
	
		institutionIllness.setCustomerIdentity(RandomUtils.randomZahlenAsString(15));
		institutionIllness.setContractIdentity(RandomUtils.randomZahlenAsString(15));
		return institutionIllness;
	}

	/**
	 * A coin flip sets either customer and contract identity together or the order-customer
	 * marker, never both.
	 */
	private static InstitutionType getNewInstitution(String institutionIDRef) {
		InstitutionType institution = new InstitutionType();
		
		institution.setInstitutionID(institutionIDRef);
		institution.setInsuranceID(RandomUtils.randomZahlenAsString(10));
		institution.setInsuranceCompanyName("Montana Versicherungen");
		
		if (RandomUtils.randomTrueFalse()) {
		institution.setCustomerIdentity(RandomUtils.randomZahlenAsString(15));
		institution.setContractIdentity(RandomUtils.randomZahlenAsString(15));
		} else {
			institution.setOrderCustomerIdentity(new EmptyType());
		}
		
		return institution;
	}

	/**
	 * Adds exactly declareSalaryAnzPers persons numbered from 0; zero or a negative count gives an
	 * empty staff list, and the number is passed on so each person's particulars follow from their
	 * position.
	 */
	public static PersonsType getNewPersons(int declareSalaryAnzPers, JobType job) {
		PersonsType persons = new PersonsType();
		for (int i = 0; i < declareSalaryAnzPers; i++) {
			persons.getPerson().add(getNewPerson(job, i));
		}
		return persons;
	}

	/**
	 * The workplace reference "#wpid" equals the ID set in getNewWorkplace, which is what ties
	 * each person to the company's single workplace. One registration is added per control and
	 * domain, so with two UVG controls every person gets two UVG registrations.
	 */
	public static PersonIncidentType getNewPerson(JobType job, int i) {
		PersonIncidentType personIncident = new PersonIncidentType();
		
		personIncident.setWorkplaceIDRef("#wpid");
		personIncident.setParticulars(getNewParticulars(i));
		personIncident.setWork(getNewWork());
		
		for (ControlsType controls : job.getAddressees().getUVGLAA()) {
			personIncident.getUVGLAARegistration().add(getNewAccidentRegistration(controls.getInstitutionIDRef()));
		}
		for (ControlsType controls : job.getAddressees().getUVGZLAAC()) {
			personIncident.getUVGZLAACRegistration().add(getNewAccidentRegistration(controls.getInstitutionIDRef()));
		}
		for (ControlsType controls : job.getAddressees().getKUAC()) {
			personIncident.getKUACRegistration().add(getNewAccidentRegistration(controls.getInstitutionIDRef()));
		}
		for (ControlsType controls : job.getAddressees().getKTGAMC()) {
			personIncident.getKTGAMCRegistration().add(getNewIllnessRegistration(controls.getInstitutionIDRef()));
		}
		
		return personIncident;
	}

	/**
	 * A coin flip chooses between a new incident and a relapse, and a second one between a list of
	 * insurance codes and the without-contract marker; the company case ID is a random
	 * 10-character string.
	 */
	public static AccidentRegistrationType getNewAccidentRegistration(String institutionIDRef) {
		AccidentRegistrationType accidentRegistration = new AccidentRegistrationType();
		accidentRegistration.setIncidentCaseIDMapRef("#" + RandomUtils.randomZahlenAsString(5));
		accidentRegistration.setInstitutionIDRef(institutionIDRef);
		accidentRegistration.setCompanyCaseID(RandomUtils.randomStringBuchstZahlen(10));
		
		if (RandomUtils.randomTrueFalse()) {
			accidentRegistration.setIncident(getNewIncidentAccidentRegistration());
		} else {
			accidentRegistration.setRelapse(getNewRelapseAccidentRegistration());
		}
		
		if (RandomUtils.randomTrueFalse()) {
			for (int i = 0; i < RandomUtils.randomInRange(1, 3); i++) {
				accidentRegistration.getInsuranceCode().add(RandomUtils.randomInsurcanceCode());
			}
		} else {
			accidentRegistration.setWithoutContract(new EmptyType());
		}
		
		return accidentRegistration;
	}

	/**
	 * A relapse carries its own relapse date, the original incident date and a 10-digit insurance
	 * case ID.
	 */
	private static RelapseAccidentRegistrationType getNewRelapseAccidentRegistration() {
		RelapseAccidentRegistrationType relapseAccidentRegistration = new RelapseAccidentRegistrationType();
		relapseAccidentRegistration.setRelapseDate(CalendarUtils.getNewXMLGregorianCalender(3));
		relapseAccidentRegistration.setIncidentDate(getNewRegistrationDate());
		relapseAccidentRegistration.setInsuranceCaseID(RandomUtils.randomZahlenAsString(10));
		
		return relapseAccidentRegistration;
	}

	private static IncidentAccidentRegistrationType getNewIncidentAccidentRegistration() {
		IncidentAccidentRegistrationType incidentAccidentRegistration = new IncidentAccidentRegistrationType();
		incidentAccidentRegistration.setIncidentDate(getNewRegistrationDate());
		return incidentAccidentRegistration;
	}

	/**
	 * A draw from 0 to 2 gives an exact date, an approximate date or the clarification marker; the
	 * default only serves draws outside that range and repeats the exact case.
	 */
	private static RegistrationIncidentDateType getNewRegistrationDate() {
		RegistrationIncidentDateType registrationIncidentDate = new RegistrationIncidentDateType();
		
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0: registrationIncidentDate.setExact(CalendarUtils.getNewXMLGregorianCalender(1));break;
		case 1: registrationIncidentDate.setApproximate(CalendarUtils.getNewXMLGregorianCalender(1));break;
		case 2: registrationIncidentDate.setClarification(new EmptyType());break;
		default: registrationIncidentDate.setExact(CalendarUtils.getNewXMLGregorianCalender(1));break;
		}
		
		return registrationIncidentDate;
	}

	/**
	 * Apart from the SV number, every value is derived from persNr, so the same index always
	 * yields the same name, sex, birth date argument, civil status, address and residence
	 * category.
	 */
	private static ParticularsType getNewParticulars(int persNr) {
		ParticularsType particulars = new ParticularsType();
		SocialInsuranceIdentificationType socialInsuranceIdentificationType = new SocialInsuranceIdentificationType();
		socialInsuranceIdentificationType.setSVASNumber(RandomUtils.getRandomSVNr());

		particulars.setSocialInsuranceIdentification(socialInsuranceIdentificationType);
		particulars.setEmployeeNumber(String.valueOf(persNr));
	    particulars.setLastname("Extremly long " + persNr + " Lastname");
	    particulars.setFirstname("Extremly long " + persNr + " Firstname");
	    // Even numbers give F and odd numbers M, so person 0 is F and person 1 is M.
	    if (persNr % 2 == 0) {
	    	particulars.setSex(SexType.F);
	    } else {
	    	particulars.setSex(SexType.M);
	    }
	    // The first argument cycles from 20 to 59 as persNr grows: persNr 45 gives 45 % 40 + 20 =
	    // 25.
	    particulars.setDateOfBirth(CalendarUtils.getNewXMLGregorianCalender(persNr % 40 + 20 , 1));
	    particulars.setNationality("CH");
	    

		CivilStatusAndDateType civilStatusAndDate = new CivilStatusAndDateType();
	    // The remainder by ten selects one of ten statuses, so persNr 13 gives 3 and WIDOWED and
	    // persNr 20 gives 0 and UNKNOWN.
	    switch (persNr % 10) {
	    case 0: civilStatusAndDate.setStatus(CivilStatusType.UNKNOWN);break;
	    case 1: civilStatusAndDate.setStatus(CivilStatusType.SINGLE);break;
	    case 2: civilStatusAndDate.setStatus(CivilStatusType.MARRIED);break;
	    case 3: civilStatusAndDate.setStatus(CivilStatusType.WIDOWED);break;
	    case 4: civilStatusAndDate.setStatus(CivilStatusType.DIVORCED);break;
	    case 5: civilStatusAndDate.setStatus(CivilStatusType.SEPARATED);break;
	    case 6: civilStatusAndDate.setStatus(CivilStatusType.REGISTERED_PARTNERSHIP);break;
	    case 7: civilStatusAndDate.setStatus(CivilStatusType.PARTNERSHIP_DISSOLVED_BY_LAW);break;
	    case 8: civilStatusAndDate.setStatus(CivilStatusType.PARTNERSHIP_DISSOLVED_BY_DEATH);break;
	    case 9: civilStatusAndDate.setStatus(CivilStatusType.PARTNERSHIP_DISSOLVED_BY_DECLARATION_OF_LOST);break;
	    default: civilStatusAndDate.setStatus(CivilStatusType.UNKNOWN);break;
	    }
	    particulars.setCivilStatus(civilStatusAndDate);
	    
	    // Every address part embeds the person number, which keeps addresses distinct between
	    // persons; the ZIP code is the bare number, for example "7".
	    AddressType address = new AddressType();
		address.setStreet("Länggassstrasse " + persNr);
		address.setPostbox("PO " + persNr);
		address.setLocality("Quartier " + persNr);
		address.setZIPCode(String.valueOf(persNr));
		address.setCity("Bern " + persNr);
		address.setCountry("CH");
		address.setComplementaryLine("Zusatzlinie zu " + persNr);
		particulars.setAddress(address);

		particulars.setResidenceCanton(CantonAndEXType.BE);
	    // Case 0 holds only an empty statement and no break, so it falls into case 1 and indexes 0
	    // and 1 both get ANNUAL_B; persNr 7 gives 2 and CROSS_BORDER_G.
	    switch (persNr % 5) {
	    case 0: ;
	    case 1: particulars.setResidenceCategory(ResidenceCategoryType.ANNUAL_B);break;
	    case 2: particulars.setResidenceCategory(ResidenceCategoryType.CROSS_BORDER_G);break;
	    case 3: particulars.setResidenceCategory(ResidenceCategoryType.NEED_FOR_PROTECTION_S);break;
	    case 4: particulars.setResidenceCategory(ResidenceCategoryType.OTHERS_NOT_SWISS);break;
	    case 5: particulars.setResidenceCategory(ResidenceCategoryType.SETTLED_C);break;
	    case 6: particulars.setResidenceCategory(ResidenceCategoryType.SHORT_TERM_L);break;
	    }
	    particulars.setLanguageCode(LanguageCodeType.DE);

	    return particulars;
	}


	/**
	 * Entry date is always set, the withdrawal date only when a draw of 0 or 1 yields 0, and the
	 * working time is either steady with hours and rate or unsteady.
	 */
	private static WorkType getNewWork() {
		WorkType work = new WorkType();
		work.setEntryDate(CalendarUtils.getNewXMLGregorianCalender(30, 2013));
		if (RandomUtils.randomInRange(0, 1) == 0) {
			// GregorianCalendar months are zero-based, 0 to 11
			GregorianCalendar gregorianCalendar = new GregorianCalendar(2012 - RandomUtils.randomInRange(0, 80), RandomUtils.randomInRange(0, 12), 1);
			// The year lies 0 to 80 years before 2012; GregorianCalendar is lenient by default, so
			// a month argument of 12 would roll over into January of the next year rather than
			// fail.
			work.setWithdrawalDate(CalendarUtils.getXMLGregorianCalendar(gregorianCalendar));
		}
		WorkType.WorkingTime workingTime = new WorkType.WorkingTime();
		if (RandomUtils.randomInRange(0, 1) == 0) {
			WorkType.WorkingTime.Steady steady = new WorkType.WorkingTime.Steady();
			// Weekly hours are a whole number between 1 and 60; setScale(2) only adds two zero
			// decimals, so 37 becomes 37.00 and no rounding or ArithmeticException can occur.
			BigDecimal bd = BigDecimal.valueOf(RandomUtils.randomInRange(1, 60));
			steady.setWeeklyHours(bd.setScale(2));
			steady.setActivityRate(FormatUtils.getSalaryValueFromDouble(99.0));
			workingTime.setSteady(steady);
		} else {
			workingTime.setUnsteady(new EmptyType());
		}
		work.setWorkingTime(workingTime);
		return work;
	}

	/**
	 * Name, address, UID and workplace are fixed values, so every generated declaration names the
	 * same company.
	 */
	private static CompanyDescriptionType getNewCompanyDescription() {
		CompanyDescriptionType companyDescription = new CompanyDescriptionType();
		companyDescription.setName(new CompanyNameType());
		companyDescription.getName().setHRRCName("Muster AG");
		
		companyDescription.setAddress(new AddressType());
		companyDescription.getAddress().setCity("Bern");
		companyDescription.getAddress().setZIPCode("3012");

		companyDescription.setUIDBFS(new UIDBFSUnknownType());
		companyDescription.getUIDBFS().setUID("CHE-123.456.789");

		companyDescription.getWorkplace().add(getNewWorkplace());
		
		return companyDescription;
	}

	/**
	 * The ID "#wpid" must stay equal to the workplace reference set in getNewPerson, or the
	 * persons would point at no workplace.
	 */
	private static WorkplaceType getNewWorkplace() {
		WorkplaceType workplace = new WorkplaceType();
		workplace.setWorkplaceID("#wpid");
		workplace.setAddressExtended(new AddressExtensionType());
		workplace.getAddressExtended().setZIPCode("3012");
		workplace.getAddressExtended().setCity("Bern");
		workplace.setCompanyWorkingTime(new CompanyWorkingTimeType());
		workplace.getCompanyWorkingTime().setWeeklyHours(FormatUtils.getSalaryValueFromDouble(40.0));
		return workplace;
	}

	private static JobType getNewJob(boolean declareSalaryHasUVG,
									boolean declareSalaryHasUVGZ,
									boolean declareSalaryHasKU,
									boolean declareSalaryHasKTG) {
		JobType job = new JobType();
		job.setAddressees(getNewAddressee(declareSalaryHasUVG, declareSalaryHasUVGZ, declareSalaryHasKU, declareSalaryHasKTG));
		return job;
	}

	/**
	 * Each enabled domain gets controls whose IDs are the domain prefix plus the loop index, for
	 * example "#UVG0" and "#UVG1"; the index restarts at 0 for every domain, so IDs differ across
	 * domains only by prefix.
	 */
	private static AddresseeType getNewAddressee(boolean declareSalaryHasUVG,
			  									boolean declareSalaryHasUVGZ,
			  									boolean declareSalaryHasKU,
			  									boolean declareSalaryHasKTG) {
		AddresseeType addressee = new AddresseeType();
		
		if (declareSalaryHasUVG) {
			for (int i = 0; i < RandomUtils.randomInRange(1, 3); i++) {
				addressee.getUVGLAA().add(getNewControls("#UVG"+i));
			}
		}
		if (declareSalaryHasUVGZ) {
			for (int i = 0; i < RandomUtils.randomInRange(1, 3); i++) {
				addressee.getUVGZLAAC().add(getNewControls("#UVGZ"+i));
			}
		}
		if (declareSalaryHasKU) {
			for (int i = 0; i < RandomUtils.randomInRange(1, 3); i++) {
				addressee.getKUAC().add(getNewControls("#KU"+i));
			}
			
		}
		if (declareSalaryHasKTG) {
			for (int i = 0; i < RandomUtils.randomInRange(1, 3); i++) {
				addressee.getKTGAMC().add(getNewControls("#KTG"+i));
			}
		}
		
		return addressee;
	}

	/**
	 * Every control names the institution by its ID and is marked to be processed by the
	 * distributor.
	 */
	private static ControlsType getNewControls(String institutionIDRef) {
		ControlsType controls = new ControlsType();
		controls.setInstitutionIDRef(institutionIDRef);
		controls.setProcessByDistributor(true);
	    return controls;
	}

	/**
	 * The request ID is the next value of the IDGenerator singleton, so every call consumes one
	 * ID; the other fields are the current date, a fixed company name and German as language.
	 */
	private static RequestContextType getNewRequestContext() {
		RequestContextType requestContext = new RequestContextType();
		requestContext.setUserAgent(getNewUserAgent());
		requestContext.setCompanyName(CreationUtils20180901.getCompanyName("Muster AG"));
		requestContext.setTransmissionDate(CalendarUtils.getXMLGregorianCalendar());
		requestContext.setRequestID(IDGenerator.getInstance().getNextId());
		requestContext.setLanguageCode(LanguageCodeType.DE);
		return requestContext;
	}

	/**
	 * All values are fixed; new BigDecimal(1.0) is exactly one because 1.0 is exact in binary
	 * floating point.
	 */
	private static UserAgentType getNewUserAgent() {
		UserAgentType userAgent = new UserAgentType();
		userAgent.setProducer("Dorreno");
		userAgent.setName("Dorreno");
		userAgent.setVersion("2019.05");
		userAgent.setStandardVersion(new BigDecimal(1.0));
		userAgent.setCertificate("2019.05-dorreno");
		return userAgent;
	}

	/**
	 * Draws a domain and then an index into its list, repeating until a working state is found or
	 * all three lists are empty. The index bound is the list size itself, one past the last
	 * element, so such a draw throws IndexOutOfBoundsException and starts another round.
	 */
	public static WorkingStateType getRandomWorkingState(DeclareIncidentResponseType dir) {
		WorkingStateType workingState = null;
		List<WorkingStateType> workingStateList = null;	

		do {
			try {
				switch (RandomUtils.randomInRange(0, 3)) {
				case  0:	workingStateList = dir.getPlausible().getJobState().getUVGLAA();break;
				case  1:	workingStateList = dir.getPlausible().getJobState().getUVGZLAAC();break;
				case  2:	workingStateList = dir.getPlausible().getJobState().getKUAC();break;
				}
				workingState = workingStateList.get(RandomUtils.randomInRange(0, workingStateList.size()));
			} catch (IndexOutOfBoundsException e) {
				// an empty list: another domain is drawn
			}
			// Ends with null when no domain has a working state.
		} while (workingState == null && !(dir.getPlausible().getJobState().getUVGLAA().isEmpty()
				&& dir.getPlausible().getJobState().getUVGZLAAC().isEmpty() && dir.getPlausible().getJobState().getKUAC().isEmpty()));
		
		return workingState;
	}

	/**
	 * Draws 0 to 3 name the four domains; a draw of 4 reaches the closing return and also gives
	 * UVG_LAA.
	 */
	public static DomainType getRandomDomain() {
		switch (RandomUtils.randomInRange(0, 4)) {
		case 0 : return DomainType.UVG_LAA;
		case 1 : return DomainType.UVGZ_LAAC;
		case 2 : return DomainType.KU_AC;
		case 3 : return DomainType.KTG_AMC;
		}
		return DomainType.UVG_LAA;
	}
}
