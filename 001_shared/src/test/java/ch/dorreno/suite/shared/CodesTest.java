package ch.dorreno.suite.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** Code lookups of the enums and the domain names of InstitutionAddress. */
class CodesTest {

	@Test
	void resolvesCodes() {
		assertEquals(Domain.UVG_LAA, Domain.get("UVG-LAA"));
		assertEquals(Domain.TAX_CROSSBORDER, Domain.get(Constants.CONST_DOMAIN_TAXCROSSBORDER));
		assertNull(Domain.get("Tax"));
		assertEquals("TaxAtSource", Domain.valueOf(Domain.CANTONAL_TAX_AT_SOURCE_ADMINISTRATION));
		assertEquals(Domain.KU_AC, Domain.valueOf("KU_AC"));
		assertEquals(LanguageCode.FR, LanguageCode.get("fr"));
		assertEquals(LanguageCode.DE, LanguageCode.get("FR"));
		assertEquals(JobPlausibilityState.Fault, JobPlausibilityState.get(2));
		assertNull(JobPlausibilityState.get(3));
		assertEquals(ReceiverJobState.Discarded, ReceiverJobState.get(5));
		assertNull(ReceiverJobState.get(6));
		assertEquals(ReceiverJobStateFaultType.Maintenance, ReceiverJobStateFaultType.get(3));
		assertNull(ReceiverJobStateFaultType.get(4));
	}

	@Test
	void institutionAddressWidensShortDomains() {
		InstitutionAddress address = new InstitutionAddress();
		address.setDomain("Tax");
		assertEquals(Domain.CANTONAL_TAX_ADMINISTRATION, Domain.get(address.getDomain()));
		address.setDomain("Statistic");
		assertEquals("SwissFederalStatisticalOffice", address.getDomain());
		address.setDomain("BVG-LPP");
		assertEquals("BVG-LPP", address.getDomain());
		address.setInsuranceID("Statistic");
		assertEquals("SwissFederalStatisticalOffice", address.getInsuranceID());
		address.setInsuranceID("Tax");
		assertEquals("Tax", address.getInsuranceID());
	}
}
