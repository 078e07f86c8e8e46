/*
 * Writes a substitution mapping XML file to a temporary directory and checks that
 * SubstitutionMapping reads it. It reads the top-level new insurance ID and accounting period, and
 * the sections chosen by each domain element's name attribute. The insurance and tax helpers build
 * those domain elements so that each section carries values unique to its domain.
 */
package ch.dorreno.suite.shared.commons.factorize;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Reading a substitution mapping file. */
class SubstitutionMappingTest {

	/**
	 * Every insurance section gets codes A1 and B2 and texts ending in the domain name, so
	 * "Insurer UVGZ-LAAC" shows which section was read.
	 */
	private static String insurance(String domain) {
		return "<domain name='" + domain + "'><code>A1</code><code>B2</code><InsuranceCompanyName>Insurer " + domain
				+ "</InsuranceCompanyName><CustomerIdentity>C-" + domain + "</CustomerIdentity><ContractIdentity>K-" + domain + "</ContractIdentity></domain>";
	}

	/**
	 * Two CantonID elements are written so the reader must collect repeated elements into a list
	 * in document order.
	 */
	private static String tax(String domain) {
		return "<domain name='" + domain + "'><code>T1</code><CantonID>BE</CantonID><CantonID>ZH</CantonID><CustomerIdentity>C-" + domain
				+ "</CustomerIdentity><MunicipalityID>351</MunicipalityID></domain>";
	}

	@Test
	void readsDomains(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("mapping.xml");
		// The name attributes map to getters: KTG-AMC to getDomainKTG, UVGZ-LAAC to getDomainUVGZ,
		// BVG-LPP to getDomainBVG, TaxAtSource to getDomainTAS and TaxCrossborder to getDomainTXB.
		Files.writeString(file, "<SubstitutionMapping><NewInsuranceID>S-77</NewInsuranceID><accountingPeriod>2020</accountingPeriod>" + insurance("UVG-LAA")
				+ insurance("UVGZ-LAAC") + insurance("KTG-AMC") + insurance("BVG-LPP")
				+ "<domain name='AHV-AVS'><BranchNumber>001</BranchNumber><CustomerNumber>1234</CustomerNumber></domain>"
				+ "<domain name='FAK-CAF'><BranchNumber>002</BranchNumber></domain>" + tax("TaxAtSource") + tax("TaxCrossborder") + "</SubstitutionMapping>");

		SubstitutionMapping mapping = new SubstitutionMapping(file.toString());

		assertEquals("S-77", mapping.getNewInsuranceID());
		assertEquals("2020", mapping.getAccountingPeriod());
		assertEquals(Arrays.asList("A1", "B2"), mapping.getDomainKTG().getCodes());
		assertEquals("Insurer UVGZ-LAAC", mapping.getDomainUVGZ().getInsuranceCompanyName());
		assertEquals("K-BVG-LPP", mapping.getDomainBVG().getContractIdentity());
		assertNotNull(mapping.getDomainAHV());
		assertEquals(Arrays.asList("BE", "ZH"), mapping.getDomainTAS().getCantonID());
		// The municipality number is kept as the string "351", not converted to a number.
		assertEquals(Arrays.asList("351"), mapping.getDomainTXB().getMunicipalityID());
		// "C-TaxCrossborder" can only come from the TaxCrossborder section, so this tells TXB
		// apart from TAS.
		assertEquals("C-TaxCrossborder", mapping.getDomainTXB().getCustomerIdentity());
	}
}
