/*
 * Tests the 20180901 incident declaration helpers. A random declaration from
 * KleRandomCreationHelper is marshalled and read back. Util20180901 reads institution and
 * workplace IDs and turns a consumer fault into text. A SynchronizeIncidentConsumer message
 * round-trips through the consumer context. Generated past salaries are checked to cover the
 * current year's months, and CreationUtils20180901 builds settlements, time periods and working
 * states. Each round trip marshals to text, unmarshals with a context from Constants20180901 and
 * unwraps the JAXBElement.
 */
package ch.dorreno.suite.shared.commons._20180901;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.dorreno.schema.common._20180901.common.CompanyDescriptionType;
import ch.dorreno.schema.common._20180901.common.TimePeriodType;
import ch.dorreno.schema.common._20180901.common.WorkplaceType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.AnnualSalaryType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.CustomerIdentificationType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InsuredSalaryPastType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InstitutionIllnessType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.InstitutionType;
import ch.dorreno.schema.id._20180901.incidentdeclaration.PersonIncidentType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumercontainer.IncidentDeclarationConsumerFaultType;
import ch.dorreno.schema.id._20180901.incidentdeclarationconsumerservice.IncidentDeclarationConsumerFault;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.DeclareIncidentRequestType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.DeclareIncidentResponseType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.InstitutionIdentificationType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.SynchronizeIncidentConsumerType;
import ch.dorreno.schema.id._20180901.incidentdeclarationcontainer.WorkingStateType;
import ch.dorreno.suite.shared.Domain;
import ch.dorreno.suite.shared.commons.CalendarUtils;
import ch.dorreno.suite.shared._20180901.Constants20180901;
import ch.dorreno.suite.shared.utils.JAXBUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeConstants;

import org.junit.jupiter.api.Test;

/** Marshals a random 20180901 incident declaration, reads it back, and reads institution and workplace ids. */
class IncidentDeclaration20180901Test {

	@Test
	void declareIncidentRoundTrip() throws Exception {
		// The first argument is the number of persons, as the size check below confirms; the flags
		// are passed as they stand.
		DeclareIncidentRequestType request = KleRandomCreationHelper.createDeclareIncident(2, true, false, false, true);
		String xml = JAXBUtils20180901.marshal(request).toString();
		// The service-types context is used because DeclareIncident is a service request, as the
		// namespace assertion shows.
		JAXBElement<?> element = (JAXBElement<?>) JAXBUtils.unMarshallString(xml, Constants20180901.JAXB_CONTEXT_IDST);
		assertEquals("http://www.dorreno.ch/schema/id/20180901/IncidentDeclarationServiceTypes", element.getName().getNamespaceURI());
		assertEquals("DeclareIncident", element.getName().getLocalPart());

		DeclareIncidentRequestType read = (DeclareIncidentRequestType) element.getValue();
		assertEquals(request.getRequestContext().getRequestID(), read.getRequestContext().getRequestID());
		List<PersonIncidentType> persons = read.getIncidentDeclaration().getCompany().getStaff().getPerson();
		assertEquals(2, persons.size());
		// The second person, at index 1, carries "1" in the name, so the generator numbers persons
		// from zero.
		assertEquals("Extremly long 1 Lastname", persons.get(1).getParticulars().getLastname());
		int uvg = request.getJob().getAddressees().getUVGLAA().size();
		// The generator registers the first person with every UVG-LAA addressee and lists each one
		// as a company institution. Both counts must equal the number of addressees.
		assertEquals(uvg, persons.get(0).getUVGLAARegistration().size());
		assertEquals(uvg, read.getIncidentDeclaration().getCompany().getInstitutions().getUVGLAA().size());
		assertEquals(request.getJob().getAddressees().getKTGAMC().size(), persons.get(1).getKTGAMCRegistration().size());
		// KTG registrations point at the addressees by InstitutionIDRef, in the same order as the
		// addressee list.
		assertEquals(request.getJob().getAddressees().getKTGAMC().get(0).getInstitutionIDRef(), persons.get(1).getKTGAMCRegistration().get(0).getInstitutionIDRef());
	}

	@Test
	void readsIdsAndConsumerFault() {
		CustomerIdentificationType institutions = new CustomerIdentificationType();
		for (String id : new String[] { "#UVG0", "#UVG1" }) {
			InstitutionType institution = new InstitutionType();
			institution.setInstitutionID(id);
			institutions.getUVGLAA().add(institution);
		}
		InstitutionIllnessType illness = new InstitutionIllnessType();
		illness.setInstitutionID("#KTG0");
		institutions.getKTGAMC().add(illness);
		// IDs come back in insertion order and per domain; the KTG list is read separately from
		// the UVG list.
		assertArrayEquals(new String[] { "#UVG0", "#UVG1" }, Util20180901.getInstitutionIDs(institutions, Domain.UVG_LAA));
		assertArrayEquals(new String[] { "#KTG0" }, Util20180901.getInstitutionIDs(institutions, Domain.KTG_AMC));
		// A domain with no entries gives an empty array, not null.
		assertEquals(0, Util20180901.getInstitutionIDs(institutions, Domain.KU_AC).length);

		CompanyDescriptionType company = new CompanyDescriptionType();
		for (String id : new String[] { "#wp1", "#wp2" }) {
			WorkplaceType workplace = new WorkplaceType();
			workplace.setWorkplaceID(id);
			company.getWorkplace().add(workplace);
		}
		// Workplace IDs keep the order the workplaces were added in.
		assertEquals(Arrays.asList("#wp1", "#wp2"), Util20180901.getWorkplaceIDs(company));

		IncidentDeclarationConsumerFault fault = new IncidentDeclarationConsumerFault("denied", new IncidentDeclarationConsumerFaultType());
		// The text form names the fault element, which is all this check relies on.
		assertTrue(Util20180901.incidentDeclarationConsumerFaultToString(fault).contains("IncidentDeclarationConsumerFault"));
	}

	@Test
	void synchronizeIncidentConsumerRoundTrip() throws Exception {
		// The third argument of getAddresseContext becomes the institution name, as read back
		// below.
		SynchronizeIncidentConsumerType sync = CreationUtils20180901.getSynchronizeIncidentConsumer(
				CreationUtils20180901.getAddresseContext("R-1", "U-1", "Insurer"), new InstitutionIdentificationType(), KleRandomCreationHelper.getNewDigitalizationScope());
		sync.setAvailable(KleRandomCreationHelper.getNewAvailable());
		String xml = JAXBUtils20180901.marshal(sync).toString();
		// SynchronizeIncidentConsumer belongs to the consumer service, so it is read with the
		// consumer-types context.
		JAXBElement<?> element = (JAXBElement<?>) JAXBUtils.unMarshallString(xml, Constants20180901.JAXB_CONTEXT_IDCST);
		assertEquals("SynchronizeIncidentConsumer", element.getName().getLocalPart());

		SynchronizeIncidentConsumerType read = (SynchronizeIncidentConsumerType) element.getValue();
		assertEquals("Insurer", read.getAddresseeContext().getInstitutionName());
		// An empty InstitutionIdentificationType still marshals as an element, so it is present
		// after reading.
		assertNotNull(read.getInstitution());
		assertEquals(sync.getDigitalizationScope(), read.getDigitalizationScope());
		assertEquals(sync.getAvailable().getIncidentCaseID(), read.getAvailable().getIncidentCaseID());
	}

	@Test
	void pastSalaryHasTheTwelveMonthsOfThisYear() {
		AnnualSalaryType annualSalary = KleRandomCreationHelper.getNewAnnualSalary();
		// The generator sometimes leaves the past salaries out, so up to 500 more tries are made.
		// If every try lacks them, getPast() below gives null and the test fails with an
		// exception.
		for (int i = 0; i < 500 && annualSalary.getPast() == null; i++) {
			annualSalary = KleRandomCreationHelper.getNewAnnualSalary();
		}
		// The TreeSet collapses repeated months, so comparing with the set 1 to 12 proves that
		// every month appears and no other value does.
		Set<Integer> months = new TreeSet<Integer>();
		for (InsuredSalaryPastType salary : annualSalary.getPast().getSalary()) {
			// Every salary month must fall in the current year as returned by CalendarUtils.
			assertEquals(CalendarUtils.getXMLGregorianCalendar().getYear(), salary.getMonth().getYear());
			months.add(salary.getMonth().getMonth());
		}
		assertEquals(new TreeSet<Integer>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)), months);
	}

	@Test
	void settlementPeriodAndWorkingStateFromCreators() {
		// A fresh settlement has a zero payment in the company's favour; signum of 0 means exactly
		// zero at any scale.
		assertEquals(0, CreationUtils20180901.createSettlement().getTotalBalance().getFavourCompany().getPayment().signum());

		// a period after the last days of a year, and after the 31st of a month
		TimePeriodType yearEnd = assertTimeoutPreemptively(Duration.ofSeconds(5),
				() -> CreationUtils20180901.createTimePeriod(CalendarUtils.getXMLGregorianCalendar("30.12.2020")));
		// substring(0, 10) keeps the yyyy-MM-dd part of the XML form and drops any time or zone.
		// From 30.12.2020 both ends fall on 2020-12-31.
		assertEquals("2020-12-31", yearEnd.getFrom().toXMLFormat().substring(0, 10));
		assertEquals("2020-12-31", yearEnd.getUntil().toXMLFormat().substring(0, 10));
		TimePeriodType monthEnd = CreationUtils20180901.createTimePeriod(CalendarUtils.getXMLGregorianCalendar("31.01.2021"));
		// The period starts the day after the input, so 31.01.2021 rolls over to 2021-02-01, and
		// the end must not lie before that start.
		assertEquals("2021-02-01", monthEnd.getFrom().toXMLFormat().substring(0, 10));
		assertTrue(monthEnd.getFrom().compare(monthEnd.getUntil()) != DatatypeConstants.GREATER);

		// a response whose domains have no working state
		DeclareIncidentResponseType response = new DeclareIncidentResponseType();
		response.setPlausible(new DeclareIncidentResponseType.Plausible());
		response.getPlausible().setJobState(new DeclareIncidentResponseType.Plausible.JobState());
		// JobState exists but every domain list is empty, so no state can be picked and null is
		// expected. The timeout turns a search that keeps trying empty domains into a failure.
		assertNull(assertTimeoutPreemptively(Duration.ofSeconds(5), () -> KleRandomCreationHelper.getRandomWorkingState(response)));
		WorkingStateType state = new WorkingStateType();
		response.getPlausible().getJobState().getKUAC().add(state);
		// With only one KUAC state present, the random pick must return that very instance.
		assertSame(state, KleRandomCreationHelper.getRandomWorkingState(response));
	}
}
