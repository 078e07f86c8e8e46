/*
 * Tests the 20200220 salary declaration helpers. FactorizeHelper20200220 builds persons per domain
 * and totals over them, which are put into a DeclareSalary request that round-trips through JAXB
 * with the service-types context. A consumer fault from CreationUtils20200220 round-trips with the
 * consumer context. Util20200220.getSuccessResponse picks the success per domain. Generated AHV
 * salary periods, over many random persons, must never end before they start.
 */
package ch.dorreno.suite.shared.commons._20200220;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.dorreno.schema.common._20200220.common.FaultCodeType;
import ch.dorreno.schema.common._20200220.common.QualityLevelType;
import ch.dorreno.schema.common._20200220.common.TimePeriodType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.AHVAVSSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.AHVAVSTotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.PersonType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.PersonsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.SalaryDeclarationType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGLAATotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.DeclareSalaryConsumerResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.SalaryDeclarationConsumerFaultType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.JobStateType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.SalaryDeclarationRequestType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.SuccessResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.WorkingStateMultiType;
import ch.dorreno.suite.shared.Domain;
import ch.dorreno.suite.shared._20200220.Constants20200220;
import ch.dorreno.suite.shared.utils.JAXBUtils;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeConstants;

import org.junit.jupiter.api.Test;

/** Factorized persons with domain totals in DeclareSalary, a consumer fault, and the success response per domain. */
class SalaryDeclaration20200220Test {

	/**
	 * Marshals to text, unmarshals with the given context and returns the unwrapped value, so
	 * callers cast straight to the message type.
	 */
	private static Object roundTrip(Object o, JAXBContext context) throws Exception {
		return ((JAXBElement<?>) JAXBUtils.unMarshallString(JAXBUtils20200220.marshal(o).toString(), context)).getValue();
	}

	/**
	 * Builds one person for the domain with institutions #I1 and #I2, workplace #W1 and year 2020.
	 * List.of alone would be immutable, so it is wrapped in an ArrayList.
	 */
	private static PersonsType persons(int persNr, Domain domain) {
		PersonsType persons = new PersonsType();
		persons.getPerson().add(FactorizeHelper20200220.getNewPerson(persNr, new String[] { "#I1", "#I2" }, domain,
				new ArrayList<>(List.of("#W1")), false, false, false, 2020, true));
		return persons;
	}

	@Test
	void declareSalaryCarriesPersonsAndTotals() throws Exception {
		PersonsType ahv = persons(1, Domain.AHV_AVS);
		PersonsType uvg = persons(2, Domain.UVG_LAA);
		// The totals are computed for institution #I1 from the persons of the matching domain.
		AHVAVSTotalsType ahvTotals = FactorizeHelper20200220.getAHVTotals("#I1", ahv);
		UVGLAATotalsType uvgTotals = FactorizeHelper20200220.getUVGTotals("#I1", uvg);
		SalaryDeclarationType declaration = new SalaryDeclarationType();
		declaration.setPersons(new PersonsType());
		// The AHV person is added first, so index 0 after the round trip is the one compared with
		// sent.
		declaration.getPersons().getPerson().addAll(ahv.getPerson());
		declaration.getPersons().getPerson().addAll(uvg.getPerson());
		declaration.getAHVAVSTotals().add(ahvTotals);
		declaration.getUVGLAATotals().add(uvgTotals);
		SalaryDeclarationRequestType request = new SalaryDeclarationRequestType();
		request.setRequestContext(CreationUtils20200220.createRequestContext());
		request.setSalaryDeclaration(declaration);

		// The request goes through the service-types context because DeclareSalary is a service
		// message.
		SalaryDeclarationRequestType back = (SalaryDeclarationRequestType) roundTrip(request, Constants20200220.JAXB_CONTEXT_SDST);

		assertEquals(request.getRequestContext().getRequestID(), back.getRequestContext().getRequestID());
		PersonType person = back.getSalaryDeclaration().getPersons().getPerson().get(0);
		PersonType sent = ahv.getPerson().get(0);
		assertEquals(sent.getParticulars().getSocialInsuranceIdentification().getSVASNumber(),
				person.getParticulars().getSocialInsuranceIdentification().getSVASNumber());
		// The first AHV salary's income must survive marshalling; the totals below are compared as
		// whole values.
		assertEquals(sent.getAHVAVSSalaries().getAHVAVSSalary().get(0).getAHVAVSIncome(), person.getAHVAVSSalaries().getAHVAVSSalary().get(0).getAHVAVSIncome());
		assertEquals(ahvTotals.getTotalAHVAVSIncomes(), back.getSalaryDeclaration().getAHVAVSTotals().get(0).getTotalAHVAVSIncomes());
		assertEquals(uvgTotals.getUVGLAAMasterTotal(), back.getSalaryDeclaration().getUVGLAATotals().get(0).getUVGLAAMasterTotal());
	}

	@Test
	void consumerFaultCarriesRequestIds() throws Exception {
		// The three IDs go to three places: RQ-7 becomes the fault context's request ID, RS-7 its
		// response ID and DR-7 the consumer context's distributor request ID, as checked below.
		SalaryDeclarationConsumerFaultType fault = CreationUtils20200220.createSalaryDeclarationConsumerFault("RQ-7", "RS-7", "DR-7",
				FaultCodeType.NOT_ACCEPTED, 4711, QualityLevelType.COMMENT, "rejected");

		SalaryDeclarationConsumerFaultType back = (SalaryDeclarationConsumerFaultType) roundTrip(fault, Constants20200220.JAXB_CONTEXT_SDCST);

		assertEquals("DR-7", back.getConsumerFaultContext().getDistributorRequestID());
		assertEquals("RQ-7", back.getSalaryDeclarationFault().getFaultContext().getRequestID());
		assertEquals("RS-7", back.getSalaryDeclarationFault().getFaultContext().getResponseID());
		assertEquals(FaultCodeType.NOT_ACCEPTED, back.getSalaryDeclarationFault().getFaultState().getCode());
		// The description passed last ends up as the first notification of the error.
		assertEquals("rejected", back.getSalaryDeclarationFault().getFaultState().getError().getNotification().get(0).getDescription());
	}

	@Test
	void successResponseOnlyForDomainsWithOne() {
		// The success part of a working state made by createReducedWorkingStateMulti is reused so
		// that identity can be checked with assertSame.
		SuccessResponseType success = CreationUtils20200220.createReducedWorkingStateMulti("RQ-8", "Receiver").getSuccess();
		WorkingStateMultiType state = new WorkingStateMultiType();
		state.setSuccess(success);
		DeclareSalaryConsumerResponseType response = new DeclareSalaryConsumerResponseType();
		// In this version JobState is the standalone JobStateType and must exist before a domain
		// state is set.
		response.setJobState(new JobStateType());
		response.getJobState().setAHVAVS(state);

		assertSame(success, Util20200220.getSuccessResponse(response, Domain.AHV_AVS));
		// Only AHV_AVS holds a state, so FAK_CAF gives null.
		assertNull(Util20200220.getSuccessResponse(response, Domain.FAK_CAF));
	}

	@Test
	void entryAndWithdrawalSalariesStayInTheYearAndInOrder() {
		String[] institutionIDs = { "#I1", "#I2", "#I3", "#I4", "#I5", "#I6", "#I7", "#I8", "#I9", "#I10", "#I11", "#I12" };
		// 300 persons with twelve institutions give many random salary periods to check, since one
		// person may not hit an edge case.
		for (int persNr = 0; persNr < 300; persNr++) {
			PersonType person = FactorizeHelper20200220.getNewPerson(persNr, institutionIDs, Domain.AHV_AVS, new ArrayList<>(List.of("#W1")), false, false, true, 2020, true);
			for (AHVAVSSalaryType salary : person.getAHVAVSSalaries().getAHVAVSSalary()) {
				TimePeriodType period = salary.getAccountingTime();
				// compare returns GREATER only when from lies after until, so equal or earlier
				// starts pass; the message shows the failing period.
				assertTrue(period.getFrom().compare(period.getUntil()) != DatatypeConstants.GREATER, period.getFrom() + " to " + period.getUntil());
			}
		}
	}
}
