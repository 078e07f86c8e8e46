/*
 * Generates randomized salary-declaration data and computes per-institution totals over that data.
 * getNewPerson fills a PersonType with particulars, work data and exactly one salary section
 * chosen by a Domain value. The private get... helpers below it build that section from
 * RandomUtils draws, newly created java.util.Random instances and fixed strings derived from the
 * person number. The public get...Totals methods and getAnzSalaryTags then walk a PersonsType and
 * read back only the section of their own domain, so the persons passed in must carry it. Apart
 * from the constant country list, no state is kept between calls, and every call builds new
 * objects.
 */
package ch.dorreno.suite.shared.commons._20200220;

import ch.dorreno.schema.common._20200220.common.AddressType;
import ch.dorreno.schema.common._20200220.common.CantonAddressType;
import ch.dorreno.schema.common._20200220.common.CantonAndEXType;
import ch.dorreno.schema.common._20200220.common.CategoryPredefinedType;
import ch.dorreno.schema.common._20200220.common.CivilStatusAndDateType;
import ch.dorreno.schema.common._20200220.common.CivilStatusType;
import ch.dorreno.schema.common._20200220.common.CompanyWorkingTimeRefType;
import ch.dorreno.schema.common._20200220.common.EmptyType;
import ch.dorreno.schema.common._20200220.common.HoursRefType;
import ch.dorreno.schema.common._20200220.common.LanguageCodeType;
import ch.dorreno.schema.common._20200220.common.LessonsRefType;
import ch.dorreno.schema.common._20200220.common.ParticularsType;
import ch.dorreno.schema.common._20200220.common.PositionType;
import ch.dorreno.schema.common._20200220.common.ResidenceCategoryType;
import ch.dorreno.schema.common._20200220.common.SexType;
import ch.dorreno.schema.common._20200220.common.SocialInsuranceIdentificationType;
import ch.dorreno.schema.common._20200220.common.TaxAtSourceCategoryType;
import ch.dorreno.schema.common._20200220.common.TimePeriodType;
import ch.dorreno.schema.common._20200220.common.WeeklyHoursAndLessonsRefType;
import ch.dorreno.schema.common._20200220.common.WeeklyHoursAndLessonsType;
import ch.dorreno.schema.common._20200220.common.WorkType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.AHVAVSDeclarationCategoryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.AHVAVSSalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.AHVAVSSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.AHVAVSTotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.AnnualValuesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.BVGLPPDeclarationCategoryDetailEntryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.BVGLPPDeclarationCategoryDetailWithdrawalType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.BVGLPPDeclarationCategoryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.BVGLPPSalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.BVGLPPSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.ChargesRuleType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.ChargesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.ContinuedProvisionOfSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.ContractualHourlyWageType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.DeclarationCategoryDetailBaseType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.EducationType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.EffectiveType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.EmploymentHourlyContractType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.EmploymentMonthlyContractType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.EmploymentNoTimeConstraintContractType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.FAKCAFSalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.FAKCAFSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.FAKCAFTotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.FringeBenefitsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.GenericCategoryTotalType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.GrantType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.KTGAMCCategoryTotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.KTGAMCSalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.KTGAMCSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.KTGAMCTotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.KindOfWagePaymentType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.LumpSumType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.MonthlyValuesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.NoTimeConstraintType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.PercentageExternalWorkType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.PersonType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.PersonsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.ReasonType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.RectificateType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.RulingType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.SalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.SortSumOptionalType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.SortSumType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.StandardRemarkType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.StatisticAdditionalParticularsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.StatisticHourlyType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.StatisticMonthlyType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.StatisticSalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.StatisticSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TaxAnnuityType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TaxAtSourceSalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TaxAtSourceSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TaxBVGLPPContributionType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TaxCrossborderSalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TaxCrossborderSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TaxCrossborderTotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TaxSalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TaxSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TotalFAKCAFPerCantonType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TotalHoursAndLessonsOfWorkRefType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.TotallyWorkedType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGLAABranchTotalType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGLAABranchTotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGLAAGenericTotalType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGLAASalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGLAASalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGLAATotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGZLAACCategoryTotalsType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGZLAACSalariesType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGZLAACSalaryType;
import ch.dorreno.schema.sd._20200220.salarydeclaration.UVGZLAACTotalsType;
import ch.dorreno.suite.shared.Domain;
import ch.dorreno.suite.shared.commons.CalendarUtils;
import ch.dorreno.suite.shared.commons.FormatUtils;
import ch.dorreno.suite.shared.commons.RandomUtils;
import ch.dorreno.suite.shared.commons.SalaryAnnuity;
import ch.dorreno.suite.shared.commons.factorize.FactorizeConfigDomain;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Random;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * All members are static and the class keeps no mutable state, so calls can be made in any order.
 * Results still differ between calls, because each helper draws from RandomUtils or from a newly
 * created Random.
 */
public class FactorizeHelper20200220 {

	/**
	 * Two-letter country codes from which getNewTaxCrossborderSalaries picks the residence-abroad
	 * country of each cross-border salary.
	 */
	private static String[] laenderListe = { "DE", "FL", "AU", "IT", "FR", "UK", "ES", "LU", "BE", "NL", "NO", "SE", "FI", "DK" };

	/**
	 * @return Factorized SalaryDeclaration-Person with the salaries of the given
	 *         domain.
	 */
	public static PersonType getNewPerson(int persNr, String[] institutionIDs, Domain domain, ArrayList<String> workplaceIDs, boolean fixAccountingPeriod, boolean doFactorizeRandom, boolean isEMA, int accountingYear, boolean onlyCHSVNr) {
		// Particulars and work data are filled for every domain. After that the switch attaches
		// one salary section, and a Domain value without a case leaves the person with particulars
		// and work only.
		PersonType person = new PersonType();

		person.setParticulars(getNewParticulars(persNr, onlyCHSVNr));
		person.setWork(getNewWork());

		// Built on every call but read only by the BVG_LPP branch, which takes the person number,
		// the institution IDs and the accounting year from it. The third constructor argument is
		// passed as null.
		FactorizeConfigDomain factorizeConfigDomain = new FactorizeConfigDomain(persNr, institutionIDs, null, accountingYear);

		// Only the setter of the matching section is called. Later calls to getAnzSalaryTags or to
		// a totals method must therefore use the same Domain as here, or they read a section that
		// was never set.
		switch (domain) {
		case AHV_AVS:
			person.setAHVAVSSalaries(getNewAHVSalaries(persNr, institutionIDs, isEMA));
			break;
		case SWISS_FEDERAL_STATISTICAL_OFFICE:
			person.setStatisticSalaries(getNewStatisticSalaries(workplaceIDs, institutionIDs));
			break;
		case BVG_LPP:
			person.setBVGLPPSalaries(getNewBVGSalaries(factorizeConfigDomain, isEMA));
			break;
		case FAK_CAF:
			person.setFAKCAFSalaries(getNewFAKSalaries(persNr, institutionIDs));
			break;
		case KTG_AMC:
			person.setKTGAMCSalaries(getNewKTGSalaries(persNr, institutionIDs));
			break;
		case CANTONAL_TAX_ADMINISTRATION:
			person.setTaxSalaries(getNewTaxSalaries());
			break;
		case UVG_LAA:
			person.setUVGLAASalaries(getNewUVGSalaries(persNr, institutionIDs));
			break;
		case UVGZ_LAAC:
			person.setUVGZLAACSalaries(getNewUVGZSalaries(persNr, institutionIDs));
			break;
		case CANTONAL_TAX_AT_SOURCE_ADMINISTRATION:
			person.setTaxAtSourceSalaries(getNewTaxAtSourceSalaries(persNr, institutionIDs, workplaceIDs));
			break;
		case TAX_CROSSBORDER:
			person.setTaxCrossborderSalaries(getNewTaxCrossborderSalaries(persNr, institutionIDs));
			break;
		default:
			break;

		}
		return person;
	}

	/**
	 * creates a new random factorized TaxCrossborderSalaries section of a
	 * PersonType
	 */
	private static TaxCrossborderSalariesType getNewTaxCrossborderSalaries(int persNr, String[] institutionIDs) {
		TaxCrossborderSalariesType taxCrossborderSalaries = new TaxCrossborderSalariesType();
		// The loop bound sits in the condition, so it is a new randomInRange draw on every pass.
		// The number of salaries is therefore random and can differ from the number of institution
		// IDs. The tax-at-source, UVG, UVGZ, KTG, FAK and AHV generators use the same pattern.
		for (int y = 0; y <= RandomUtils.randomInRange(0, institutionIDs.length); y++) {
			TaxCrossborderSalaryType taxCrossborderSalary = new TaxCrossborderSalaryType();
			try {
				// When y runs past the end of institutionIDs, the index throws and the catch falls
				// back to the first ID, so several salaries of one person can point at the same
				// institution. An empty array would throw again inside the catch.
				taxCrossborderSalary.setInstitutionIDRef(institutionIDs[y]);
			} catch (Exception e) {
				taxCrossborderSalary.setInstitutionIDRef(institutionIDs[0]);
			}
			taxCrossborderSalary.setPeriod(getNewAccountingTime());
			taxCrossborderSalary.setTaxAtSourceCanton(getRandomCantonAddress());
			// The index comes from randomInRange(0, 10) rather than from laenderListe.length, so
			// which entries can appear depends on that bound and not on the array's size.
			taxCrossborderSalary.setResidenceAbroadCountry(laenderListe[RandomUtils.randomInRange(0, 10)]);
			// Each taxable earning becomes one addend in getTaxCrossborderTotals when the salary's
			// institution ID matches the one asked for.
			taxCrossborderSalary.setTaxableEarning(RandomUtils.getSalaryValueFromRange(10000, 150000));
			taxCrossborderSalaries.getTaxCrossborderSalary().add(taxCrossborderSalary);
		}
		return taxCrossborderSalaries;
	}

	private static TaxAtSourceSalariesType getNewTaxAtSourceSalaries(int persNr, String[] institutionIDs, ArrayList<String> workplaceIDs) {
		// Builds tax-at-source salaries, each with a random canton, a municipality number from
		// randomInRange(100, 999) and a current month from CalendarUtils. The count and the
		// institution fallback follow the cross-border generator.
		TaxAtSourceSalariesType taxAtSourceSalaries = new TaxAtSourceSalariesType();
		for (int y = 0; y <= RandomUtils.randomInRange(0, institutionIDs.length); y++) {
			TaxAtSourceSalaryType taxAtSourceSalary = new TaxAtSourceSalaryType();
			taxAtSourceSalary.setCurrentMonth(CalendarUtils.getNewXMLGregorianCalender(1));

			try {
				taxAtSourceSalary.setInstitutionIDRef(institutionIDs[y]);
			} catch (Exception e) {
				taxAtSourceSalary.setInstitutionIDRef(institutionIDs[0]);
			}

			taxAtSourceSalary.setTaxAtSourceCanton(getRandomCantonAddress());
			taxAtSourceSalary.setTaxAtSourceMunicipalityID(RandomUtils.randomInRange(100, 999));
			taxAtSourceSalary.setCurrentMonth(CalendarUtils.getNewXMLGregorianCalender(12));
			taxAtSourceSalaries.getTaxAtSourceSalary().add(taxAtSourceSalary);
		}
		return taxAtSourceSalaries;
	}

	private static TaxAtSourceCategoryType getNewTaxAtSourceCategory() {
		// Produces one of three category shapes chosen by randomInRange(0, 2). Draw 1 sets a
		// predefined category, and draw 2 sets an open category made from a number drawn between 1
		// and 255. Any other draw sets a tax-at-source code: a letter and a digit from
		// getZweiStellCode(10) followed by Y or N, giving three characters such as B4N.
		TaxAtSourceCategoryType taxAtSourceCategory = new TaxAtSourceCategoryType();
		switch (RandomUtils.randomInRange(0, 2)) {
		case 1:
			switch (RandomUtils.randomInRange(0, 4)) {
			case 1:
				taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.HEN);
			case 2:
				taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.MEN);
			case 3:
				taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.HEY);
			case 4:
				taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.MEY);
			}
			taxAtSourceCategory.setCategoryPredefined(CategoryPredefinedType.SFN);
			break;
		case 2:
			taxAtSourceCategory.setCategoryOpen(String.valueOf(RandomUtils.randomInRange(1, 255)));
			break;
		default:
			if (RandomUtils.randomInRange(0, 1) == 0) {
				taxAtSourceCategory.setTaxAtSourceCode(getZweiStellCode(10) + "Y");
			} else {
				taxAtSourceCategory.setTaxAtSourceCode(getZweiStellCode(10) + "N");
			}
			break;
		}
		return taxAtSourceCategory;
	}

	private static UVGZLAACSalariesType getNewUVGZSalaries(int persNr, String[] institutionIDs) {
		// Each UVGZ salary carries a two-character code from getZweiStellCode(10). getUVGZTotals
		// later groups contributory salaries by that exact string, so two salaries share a
		// category total only when both the letter and the digit match.
		UVGZLAACSalariesType uvgzlaacSalaries = new UVGZLAACSalariesType();
		for (int y = 0; y <= RandomUtils.randomInRange(0, institutionIDs.length); y++) {
			UVGZLAACSalaryType uvgzlaacSalary = new UVGZLAACSalaryType();
			try {
				uvgzlaacSalary.setInstitutionIDRef(institutionIDs[y]);
			} catch (Exception e) {
				uvgzlaacSalary.setInstitutionIDRef(institutionIDs[0]);
			}
			uvgzlaacSalary.setAccountingTime(getNewAccountingTime());
			// Base and contributory salaries are independent draws, with range arguments 30000 to
			// 200000 and 3000 to 50000, so no relation between them is enforced. Only the
			// contributory salary enters getUVGZTotals.
			uvgzlaacSalary.setUVGZLAACBaseSalary(RandomUtils.getSalaryValueFromRange(30000, 200000));
			uvgzlaacSalary.setUVGZLAACCode(getZweiStellCode(10));
			uvgzlaacSalary.setUVGZLAACContributorySalary(RandomUtils.getSalaryValueFromRange(3000, 50000));
			uvgzlaacSalaries.getUVGZLAACSalary().add(uvgzlaacSalary);
		}
		return uvgzlaacSalaries;
	}

	private static UVGLAASalariesType getNewUVGSalaries(int persNr, String[] institutionIDs) {
		// Same structure as the UVGZ generator, with a gross salary added. getUVGTotals sums
		// contributory salaries into the master total but gross salaries into the branch totals.
		UVGLAASalariesType uvglaaSalaries = new UVGLAASalariesType();
		for (int y = 0; y <= RandomUtils.randomInRange(0, institutionIDs.length); y++) {
			UVGLAASalaryType uvglaaSalary = new UVGLAASalaryType();
			try {
				uvglaaSalary.setInstitutionIDRef(institutionIDs[y]);
			} catch (Exception e) {
				uvglaaSalary.setInstitutionIDRef(institutionIDs[0]);
			}

			uvglaaSalary.setAccountingTime(getNewAccountingTime());
			uvglaaSalary.setUVGLAABaseSalary(RandomUtils.getSalaryValueFromRange(30000, 200000));
			// With maxZahl 4 the code is a letter from A to T followed by a digit from 0 to 3.
			// getUVGTotals reads the letter as the branch identifier and the digit as the branch
			// number. getUVGLAAGenericTotal then adds the gross salary to NBU for 1 or 2, to BU
			// for 3, and to neither for 0. Example: code C3 adds to BU under branch C.
			uvglaaSalary.setUVGLAACode(getZweiStellCode(4));
			uvglaaSalary.setUVGLAAContributorySalary(RandomUtils.getSalaryValueFromRange(3000, 50000));
			uvglaaSalary.setUVGLAAGrossSalary(RandomUtils.getSalaryValueFromRange(30000, 200000));

			uvglaaSalaries.getUVGLAASalary().add(uvglaaSalary);
		}
		return uvglaaSalaries;
	}

	/**
	 * 
	 * @param maxZahl
	 * @return z.B. A9
	 */
	private static String getZweiStellCode(int maxZahl) {
		// A new Random on each call means the codes cannot be reproduced from a seed.
		Random random = new Random();
		// nextInt(20) yields 0 to 19. Adding 65, the code point of 'A', maps that to a letter from
		// 'A' to 'T'.
		char c = (char) (random.nextInt(20) + 65);
		// nextInt(maxZahl) yields 0 to maxZahl - 1, so any maxZahl up to 10 gives exactly one
		// digit and a two-character code. maxZahl 4 limits the digit to 0 to 3. maxZahl must be
		// positive, because nextInt rejects zero or less.
		return c + String.valueOf(random.nextInt(maxZahl));
	}

	private static KTGAMCSalariesType getNewKTGSalaries(int persNr, String[] institutionIDs) {
		// Generates KTG salaries with the shared count and fallback pattern. The KTG code from
		// getZweiStellCode(10) becomes the category key in getKTGTotals. Only the contributory
		// salary is summed there; the reference AHV salary is generated but getKTGTotals does not
		// read it.
		KTGAMCSalariesType ktgamcSalaries = new KTGAMCSalariesType();
		for (int y = 0; y <= RandomUtils.randomInRange(0, institutionIDs.length); y++) {
			KTGAMCSalaryType ktgamcSalary = new KTGAMCSalaryType();
			try {
				ktgamcSalary.setInstitutionIDRef(institutionIDs[y]);
			} catch (Exception e) {
				ktgamcSalary.setInstitutionIDRef(institutionIDs[0]);
			}
			ktgamcSalary.setAccountingTime(getNewAccountingTime());
			ktgamcSalary.setKTGAMCCode(getZweiStellCode(10));
			ktgamcSalary.setReferenceAHVAVSSalary(RandomUtils.getSalaryValueFromRange(3000, 50000));
			ktgamcSalary.setKTGAMCContributorySalary(RandomUtils.getSalaryValueFromRange(3000, 50000));
			ktgamcSalaries.getKTGAMCSalary().add(ktgamcSalary);
		}
		return ktgamcSalaries;
	}

	private static FAKCAFSalariesType getNewFAKSalaries(int persNr, String[] institutionIDs) {
		// FAK salaries get a contributory salary, a period and a workplace canton, but no family
		// income supplement. getFAKTotals therefore takes its zero branch for every salary made
		// here, and the per-canton supplement totals come out as zero.
		FAKCAFSalariesType fakcafSalaries = new FAKCAFSalariesType();
		for (int y = 0; y <= RandomUtils.randomInRange(0, institutionIDs.length); y++) {
			FAKCAFSalaryType fakcafSalary = new FAKCAFSalaryType();

			try {
				fakcafSalary.setInstitutionIDRef(institutionIDs[y]);
			} catch (Exception e) {
				fakcafSalary.setInstitutionIDRef(institutionIDs[0]);
			}
			fakcafSalary.setFAKCAFContributorySalary(RandomUtils.getSalaryValueFromRange(3000, 50000));
			fakcafSalary.setFAKCAFPeriod(getNewAccountingTime());
			// This canton is what getFAKTotals groups by. Since getRandomCantonAddress draws BE
			// twice as often as any other canton, BE tends to collect the most entries.
			fakcafSalary.setFAKCAFWorkplaceCanton(getRandomCantonAddress());
			fakcafSalaries.getFAKCAFSalary().add(fakcafSalary);
		}
		return fakcafSalaries;
	}

	private static CantonAndEXType getRandomWorkplaceCanton() {
		Random randomGenerator = new Random();
		// nextInt(27) gives 0 to 26. Values 1 to 26 map to the cantons in order, and 0, the only
		// value left, lands in the default and yields EX, so every result, EX included, has a
		// chance of 1 in 27.
		switch (randomGenerator.nextInt(27)) {
		case 1:
			return CantonAndEXType.AG;
		case 2:
			return CantonAndEXType.AI;
		case 3:
			return CantonAndEXType.AR;
		case 4:
			return CantonAndEXType.BE;
		case 5:
			return CantonAndEXType.BL;
		case 6:
			return CantonAndEXType.BS;
		case 7:
			return CantonAndEXType.FR;
		case 8:
			return CantonAndEXType.GE;
		case 9:
			return CantonAndEXType.GL;
		case 10:
			return CantonAndEXType.GR;
		case 11:
			return CantonAndEXType.JU;
		case 12:
			return CantonAndEXType.LU;
		case 13:
			return CantonAndEXType.NE;
		case 14:
			return CantonAndEXType.NW;
		case 15:
			return CantonAndEXType.OW;
		case 16:
			return CantonAndEXType.SG;
		case 17:
			return CantonAndEXType.SH;
		case 18:
			return CantonAndEXType.SO;
		case 19:
			return CantonAndEXType.SZ;
		case 20:
			return CantonAndEXType.TG;
		case 21:
			return CantonAndEXType.TI;
		case 22:
			return CantonAndEXType.UR;
		case 23:
			return CantonAndEXType.VD;
		case 24:
			return CantonAndEXType.VS;
		case 25:
			return CantonAndEXType.ZG;
		case 26:
			return CantonAndEXType.ZH;
		default:
			return CantonAndEXType.EX;
		}
	}

	private static CantonAddressType getRandomCantonAddress() {
		Random randomGenerator = new Random();
		// Same mapping as getRandomWorkplaceCanton, but here the default returns BE. BE therefore
		// comes from both 4 and 0, with a chance of 2 in 27 against 1 in 27 for each other canton.
		switch (randomGenerator.nextInt(27)) {
		case 1:
			return CantonAddressType.AG;
		case 2:
			return CantonAddressType.AI;
		case 3:
			return CantonAddressType.AR;
		case 4:
			return CantonAddressType.BE;
		case 5:
			return CantonAddressType.BL;
		case 6:
			return CantonAddressType.BS;
		case 7:
			return CantonAddressType.FR;
		case 8:
			return CantonAddressType.GE;
		case 9:
			return CantonAddressType.GL;
		case 10:
			return CantonAddressType.GR;
		case 11:
			return CantonAddressType.JU;
		case 12:
			return CantonAddressType.LU;
		case 13:
			return CantonAddressType.NE;
		case 14:
			return CantonAddressType.NW;
		case 15:
			return CantonAddressType.OW;
		case 16:
			return CantonAddressType.SG;
		case 17:
			return CantonAddressType.SH;
		case 18:
			return CantonAddressType.SO;
		case 19:
			return CantonAddressType.SZ;
		case 20:
			return CantonAddressType.TG;
		case 21:
			return CantonAddressType.TI;
		case 22:
			return CantonAddressType.UR;
		case 23:
			return CantonAddressType.VD;
		case 24:
			return CantonAddressType.VS;
		case 25:
			return CantonAddressType.ZG;
		case 26:
			return CantonAddressType.ZH;
		default:
			return CantonAddressType.BE;
		}
	}

	private static BVGLPPSalariesType getNewBVGSalaries(FactorizeConfigDomain factorizeConfigDomain, boolean isEMA) {
		// BVG salaries take their count from the person number rather than from a plain draw. When
		// isEMA is set, each one also carries a declaration category holding an entry date, a
		// withdrawal date, or neither.
		BVGLPPSalariesType bvglppSalaries = new BVGLPPSalariesType();
		// % binds tighter than +, so the bound is (persNr % r) + 1, with r a new randomInRange(1,
		// institution count) draw on each pass. Example: persNr 7 and r 3 give 7 % 3 + 1 = 2, so
		// that pass continues while y is at most 2. A zero r would throw ArithmeticException.
		for (int y = 0; y <= (factorizeConfigDomain.getPersNr() % RandomUtils.randomInRange(1, factorizeConfigDomain.getInstitutionIDs().length) + 1); y++) {
			BVGLPPSalaryType bvglppSalary = new BVGLPPSalaryType();
			try {
				// As in the other generators, an index past the end of the array falls back to the
				// first institution ID.
				bvglppSalary.setInstitutionIDRef(factorizeConfigDomain.getInstitutionIDs()[y]);
			} catch (Exception e) {
				bvglppSalary.setInstitutionIDRef(factorizeConfigDomain.getInstitutionIDs()[0]);
			}
			bvglppSalary.setBVGLPPAnnualBasis(RandomUtils.getSalaryValueFromRange(30000, 200000));
			if (isEMA) {
				BVGLPPDeclarationCategoryType declarationCategoryGeneral = new BVGLPPDeclarationCategoryType();
				// The date starts from CalendarUtils and then gets a month from randomInRange(1,
				// 9). The year is replaced only when the config carries a non-zero accounting
				// year, so 0 keeps the year CalendarUtils gave.
				XMLGregorianCalendar datum = CalendarUtils.getNewXMLGregorianCalender(1);
				datum.setMonth(RandomUtils.randomInRange(1, 9));

				if (factorizeConfigDomain.getAccountingYear() != 0) {
					datum.setYear(factorizeConfigDomain.getAccountingYear());
				}

				// Draw 1 adds an entry and draw 2 a withdrawal, both dated datum. Any other draw
				// leaves the category with neither, yet it is still attached to the salary below.
				switch (RandomUtils.randomInRange(1, 3)) {
				case 1:
					BVGLPPDeclarationCategoryDetailEntryType dcdEntry = new BVGLPPDeclarationCategoryDetailEntryType();
					dcdEntry.setValidAsOf(datum);
					declarationCategoryGeneral.setEntry(dcdEntry);
					break;
				case 2:
					BVGLPPDeclarationCategoryDetailWithdrawalType dcdWithdrawal = new BVGLPPDeclarationCategoryDetailWithdrawalType();
					dcdWithdrawal.setValidAsOf(datum);
					declarationCategoryGeneral.setWithdrawal(dcdWithdrawal);
					break;
				}
				bvglppSalary.setDeclarationCategory(declarationCategoryGeneral);
			}
			bvglppSalaries.getBVGLPPSalary().add(bvglppSalary);
		}
		return bvglppSalaries;
	}

	private static StatisticSalariesType getNewStatisticSalaries(ArrayList<String> workplaceIDs, String[] institutionIDs) {
		StatisticSalariesType statisticSalaries = new StatisticSalariesType();

		// The loop bound is redrawn on each pass. Every statistic salary references the first
		// institution ID. The workplace comes from a random index into workplaceIDs, which
		// therefore must not be empty.
		for (int y = 0; y <= RandomUtils.randomInRange(0, 2); y++) {
			StatisticSalaryType statisticSalary = new StatisticSalaryType();

			statisticSalary.setWorkplaceIDRef(workplaceIDs.get(RandomUtils.randomInRange(0, workplaceIDs.size())));

			statisticSalary.setInstitutionIDRef(institutionIDs[0]);

			statisticSalary.setCurrentMonth(CalendarUtils.getNewXMLGregorianCalender(1));

			StatisticAdditionalParticularsType additionalParticulars = new StatisticAdditionalParticularsType();
			// Draws 0 to 10 each pick a distinct education level. Any draw above 10 falls into the
			// default and gives MANDATORY_SCHOOL_ONLY, the same value as draw 4.
			switch (RandomUtils.randomInRange(0, 12)) {
			case 0:
				additionalParticulars.setEducation(EducationType.DOCTORATE);
				break;
			case 1:
				additionalParticulars.setEducation(EducationType.ENTERPRISE_EDUCATION);
				break;
			case 2:
				additionalParticulars.setEducation(EducationType.HIGHER_EDUCATION_BACHELOR);
				break;
			case 3:
				additionalParticulars.setEducation(EducationType.HIGHER_VOC_EDUCATION);
				break;
			case 4:
				additionalParticulars.setEducation(EducationType.MANDATORY_SCHOOL_ONLY);
				break;
			case 5:
				additionalParticulars.setEducation(EducationType.TEACHER_CERTIFICATE);
				break;
			case 6:
				additionalParticulars.setEducation(EducationType.UNIVERSITY_BACHELOR);
				break;
			case 7:
				additionalParticulars.setEducation(EducationType.UNIVERSITY_ENTRANCE_CERTIFICATE);
				break;
			case 8:
				additionalParticulars.setEducation(EducationType.VOC_EDUCATION_COMPL);
				break;
			case 9:
				additionalParticulars.setEducation(EducationType.HIGHER_EDUCATION_MASTER);
				break;
			case 10:
				additionalParticulars.setEducation(EducationType.UNIVERSITY_MASTER);
				break;
			default:
				additionalParticulars.setEducation(EducationType.MANDATORY_SCHOOL_ONLY);
				break;
			}

			// Draws 0 to 3 pick a cadre level, and every higher draw lands on NO_CADRE.
			switch (RandomUtils.randomInRange(0, 5)) {
			case 0:
				additionalParticulars.setPosition(PositionType.HIGHEST_CADRE);
				break;
			case 1:
				additionalParticulars.setPosition(PositionType.LOWER_CADRE);
				break;
			case 2:
				additionalParticulars.setPosition(PositionType.LOWEST_CADRE);
				break;
			case 3:
				additionalParticulars.setPosition(PositionType.MIDDLE_CADRE);
				break;
			default:
				additionalParticulars.setPosition(PositionType.NO_CADRE);
				break;
			}
			additionalParticulars.setJobTitle("Arbeiter");
			additionalParticulars.setLeaveEntitlement(RandomUtils.randomInRange(0, 20));
			statisticSalary.setAdditionalParticulars(additionalParticulars);

			statisticSalary.setKindOfWagePayment(getNewKindOfWagePayment());
			statisticSalary.setMonthlyValues(getNewMonthlyValues());

			// The bound is a new randomInRange(1, 5) draw on each pass, so the number of annual
			// values is random. Each annual value gets its own accounting period from
			// getNewAccountingTime.
			for (int i = 0; i < RandomUtils.randomInRange(1, 5); i++) {
				statisticSalary.getAnnualValues().add(getNewAnnualValue());
			}
			statisticSalaries.getStatisticSalary().add(statisticSalary);
		}
		return statisticSalaries;
	}

	/**
	 * creates a new kindOfWagePayment section and randomly picks the monthly,
	 * hourly or noTimeConstraint type.
	 */
	private static KindOfWagePaymentType getNewKindOfWagePayment() {
		KindOfWagePaymentType kindOfWagePayment = new KindOfWagePaymentType();
		// Draw 1 gives a monthly payment and draw 2 an hourly one. Draw 0 and any other value give
		// a no-time-constraint payment with a fixed contract type and a drawn annual wage, so
		// exactly one of the three is set.
		switch (RandomUtils.randomInRange(0, 2)) {
		case 1:
			kindOfWagePayment.setMonthly(getNewStatisticMonthly());
			break;
		case 2:
			kindOfWagePayment.setHourly(getNewStatisticHourly());
			break;
		default:
			NoTimeConstraintType noTimeConstraint = new NoTimeConstraintType();
			noTimeConstraint.setContract(EmploymentNoTimeConstraintContractType.ADMINISTRATIVE_BOARD);
			noTimeConstraint.setContractualAnnualWage(RandomUtils.getSalaryValueFromRange(20000, 150000));
			kindOfWagePayment.setNoTimeConstraint(noTimeConstraint);
			break;
		}
		return kindOfWagePayment;
	}

	private static StatisticHourlyType getNewStatisticHourly() {
		// The contract is a coin flip between fixed and indefinite hourly salary. The wage and the
		// worked time come from the helpers below.
		StatisticHourlyType statisticHourly = new StatisticHourlyType();
		if (RandomUtils.randomTrueFalse()) {
			statisticHourly.setContract(EmploymentHourlyContractType.FIXED_SALARY_HRS);
		} else {
			statisticHourly.setContract(EmploymentHourlyContractType.INDEFINITE_SALARY_HRS);
		}

		statisticHourly.setContractualHourlyWage(getNewContractualHourlyWage());
		statisticHourly.setTotallyWorked(getNewTotallyWorked());
		return statisticHourly;
	}

	private static TotallyWorkedType getNewTotallyWorked() {
		// Exactly one of three shapes is set: hours for 0, hours and lessons for 1, lessons
		// otherwise. All three use the fixed reference IDs of the reference helpers.
		TotallyWorkedType totallyWorked = new TotallyWorkedType();
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0:
			totallyWorked.setTotalHoursOfWork(getHoursRef());
			break;
		case 1:
			totallyWorked.setTotalHoursAndLessonsOfWork(getNewTotalHoursAndLessonsOfWork());
			break;
		default:
			totallyWorked.setTotalLessonsOfWork(getLessonsRef());
			break;
		}
		return totallyWorked;
	}

	private static TotalHoursAndLessonsOfWorkRefType getNewTotalHoursAndLessonsOfWork() {
		TotalHoursAndLessonsOfWorkRefType totalHoursAndLessonsOfWorkRef = new TotalHoursAndLessonsOfWorkRefType();
		// The reference ID and the values 40 and 20 are constants, the same as in
		// getWeeklyHoursAndLessonsRef, so every person drawing this shape gets identical numbers.
		totalHoursAndLessonsOfWorkRef.setCompanyWeeklyHoursAndLessonsIDRef("#cwhalID");
		totalHoursAndLessonsOfWorkRef.setTotalHoursOfWork(FormatUtils.getSalaryValueFromDouble(40));
		totalHoursAndLessonsOfWorkRef.setTotalLessonsOfWork(FormatUtils.getSalaryValueFromDouble(20));
		return totalHoursAndLessonsOfWorkRef;
	}

	private static ContractualHourlyWageType getNewContractualHourlyWage() {
		ContractualHourlyWageType contractualHourlyWage = new ContractualHourlyWageType();
		// Both loops run a fixed five times, unlike most lists here. Every hourly wage therefore
		// carries five salary entries and five thirteenth-salary values.
		for (int i = 0; i < 5; i++) {
			SalaryType salary = new SalaryType();
			salary.setPaidByHour(RandomUtils.getSalaryValueFromRange(8, 40));
			salary.setPaidByLesson(RandomUtils.getSalaryValueFromRange(1, 20));
			contractualHourlyWage.getSalary().add(salary);
		}
		contractualHourlyWage.setVacation(RandomUtils.getSalaryValueFromRange(10, 100));
		contractualHourlyWage.setPublicHolidayCompensation(RandomUtils.getSalaryValueFromRange(10, 100));
		for (int i = 0; i < 5; i++) {

			contractualHourlyWage.getContractual13Th().add(RandomUtils.getSalaryValueFromRange(10, 100));
		}
		return contractualHourlyWage;
	}

	private static StatisticMonthlyType getNewStatisticMonthly() {
		StatisticMonthlyType statisticMonthly = new StatisticMonthlyType();
		// Draws 0 to 3 each pick a contract type, and any higher draw gives
		// INDEFINITE_SALARY_MTH_AWT.
		switch (RandomUtils.randomInRange(0, 5)) {
		case 0:
			statisticMonthly.setContract(EmploymentMonthlyContractType.APPRENTICE);
			break;
		case 1:
			statisticMonthly.setContract(EmploymentMonthlyContractType.INTERNSHIP_CONTRACT);
			break;
		case 2:
			statisticMonthly.setContract(EmploymentMonthlyContractType.FIXED_SALARY_MTH);
			break;
		case 3:
			statisticMonthly.setContract(EmploymentMonthlyContractType.INDEFINITE_SALARY_MTH);
			break;
		default:
			statisticMonthly.setContract(EmploymentMonthlyContractType.INDEFINITE_SALARY_MTH_AWT);
		}

		statisticMonthly.setContractualMonthlyWage(RandomUtils.getSalaryValueFromRange(1000, 15000));
		// i starts at 1 and is compared against a bound redrawn from randomInRange(2, 5) on each
		// pass, so the count varies with the draws. Example: draws of 2 and then 2 add one value
		// and stop at i = 2.
		for (int i = 1; i < RandomUtils.randomInRange(2, 5); i++) {
			statisticMonthly.getContractual13Th().add(RandomUtils.getSalaryValueFromRange(10, 100));
		}
		CompanyWorkingTimeRefType companyWorkingTimeRef = new CompanyWorkingTimeRefType();
		// As with worked time, exactly one working-time shape is set: weekly hours for 0, hours
		// and lessons for 1, lessons otherwise.
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0:
			companyWorkingTimeRef.setWeeklyHours(getHoursRef());
			break;
		case 1:
			companyWorkingTimeRef.setWeeklyHoursAndLessons(getWeeklyHoursAndLessonsRef());
			break;
		default:
			companyWorkingTimeRef.setWeeklyLessons(getLessonsRef());
			break;
		}
		statisticMonthly.setWorkingTime(companyWorkingTimeRef);
		statisticMonthly.setActivityRate(RandomUtils.getSalaryValueFromRange(50, 100));
		return statisticMonthly;
	}

	private static LessonsRefType getLessonsRef() {
		// The three reference helpers use fixed ID strings and fixed values: 20 lessons here, 42
		// hours in getHoursRef, and 40 hours with 20 lessons in getWeeklyHoursAndLessonsRef.
		// Changing a string here changes every reference made through getNewTotallyWorked and
		// getNewStatisticMonthly.
		LessonsRefType lessonsRef = new LessonsRefType();
		lessonsRef.setCompanyWeeklyLessonsIDRef("#cwlID");
		lessonsRef.setValue(FormatUtils.getSalaryValueFromDouble(20));
		return lessonsRef;
	}

	private static WeeklyHoursAndLessonsRefType getWeeklyHoursAndLessonsRef() {
		WeeklyHoursAndLessonsRefType weeklyHoursAndLessonsRef = new WeeklyHoursAndLessonsRefType();
		weeklyHoursAndLessonsRef.setCompanyWeeklyHoursAndLessonsIDRef("#cwhalID");
		weeklyHoursAndLessonsRef.setWeeklyHours(FormatUtils.getSalaryValueFromDouble(40));
		weeklyHoursAndLessonsRef.setWeeklyLessons(FormatUtils.getSalaryValueFromDouble(20));
		return weeklyHoursAndLessonsRef;
	}

	private static HoursRefType getHoursRef() {
		HoursRefType hoursRef = new HoursRefType();
		hoursRef.setCompanyWeeklyHoursIDRef("#cwhID");
		hoursRef.setValue(FormatUtils.getSalaryValueFromDouble(42));
		return hoursRef;
	}

	private static MonthlyValuesType getNewMonthlyValues() {
		// Each amount is an independent draw, so the parts are not made to add up to any total.
		MonthlyValuesType monthlyValues = new MonthlyValuesType();

		monthlyValues.setGrossBaseSalaryAndRegularAllowance(RandomUtils.getSalaryValueFromRange(10000, 150000));
		monthlyValues.setAllowances(RandomUtils.getSalaryValueFromRange(1000, 150000));
		monthlyValues.setFamilyIncomeSupplement(RandomUtils.getSalaryValueFromRange(1000, 15000));
		monthlyValues.setPaymentsByThird(RandomUtils.getSalaryValueFromRange(1000, 15000));
		monthlyValues.setSocialContributions(RandomUtils.getSalaryValueFromRange(1000, 15000));
		monthlyValues.setBVGLPPRegularContribution(RandomUtils.getSalaryValueFromRange(1000, 15000));
		return monthlyValues;
	}

	private static AnnualValuesType getNewAnnualValue() {
		// The period comes from getNewAccountingTime without a minimum date, so the annual values
		// of one statistic salary can have overlapping periods.
		AnnualValuesType annualValues = new AnnualValuesType();
		annualValues.setPeriod(getNewAccountingTime());
		annualValues.setOvertime(RandomUtils.getSalaryValueFromRange(1000, 15000));
		annualValues.setEarnings13Th(RandomUtils.getSalaryValueFromRange(1000, 15000));
		annualValues.setSporadicBenefits(RandomUtils.getSalaryValueFromRange(1000, 15000));
		annualValues.setFringeBenefits(RandomUtils.getSalaryValueFromRange(1000, 15000));
		annualValues.setCapitalPayment(RandomUtils.getSalaryValueFromRange(1000, 15000));
		annualValues.setOtherBenefits(RandomUtils.getSalaryValueFromRange(1000, 15000));
		return annualValues;
	}

	/**
	 * creates a new random factorized AHVAVSSalaries section of a PersonType
	 */
	private static AHVAVSSalariesType getNewAHVSalaries(int persNr, String[] institutionIDs, boolean isEMA) {
		// Unlike the other generators, AHV salaries form a chain. Each salary after the first
		// starts after the end of the one before it. With isEMA, the entry and withdrawal dates
		// are also derived from the previous salary's declaration category.
		AHVAVSSalariesType ahvavsSalaries = new AHVAVSSalariesType();
		for (int y = 0; y <= RandomUtils.randomInRange(0, institutionIDs.length); y++) {
			AHVAVSSalaryType ahvavsSalary = new AHVAVSSalaryType();
			if (y > 0) {
				// get(y - 1) is the salary added on the previous pass. It always exists, because
				// every pass either adds its salary or returns.
				XMLGregorianCalendar oldUntil = ahvavsSalaries.getAHVAVSSalary().get(y - 1).getAccountingTime().getUntil();
				// wenn schon das letzte ahvavsSalary-Objekt am 27.11. oder spaeter endet, beenden
				// wir die Generierung beim aktuellen Object
				if (oldUntil.getMonth() >= 11 && oldUntil.getDay() >= 27) {
					// Returning here drops the salary built in this pass, which is not yet in the
					// list. Example: a previous period ending on 28 November stops here. One
					// ending on 28 October or on 15 December passes, because both conditions must
					// hold, and the chain continues.
					return ahvavsSalaries;
				}
				// sonst wird das newObject basierend auf dem bestehenden Objekt generiert
				ahvavsSalary.setAccountingTime(getNewAccountingTime(oldUntil));
			} else {
				// ein Objekt wird als Default immer erzeugt
				ahvavsSalary.setAccountingTime(getNewAccountingTime());
			}
			// The five amounts are drawn independently for each salary, and getAHVTotals sums them
			// per institution.
			ahvavsSalary.setAHVAVSIncome(RandomUtils.getSalaryValueFromRange(1000, 5000));
			ahvavsSalary.setAHVAVSOpen(RandomUtils.getSalaryValueFromRange(10, 50));
			ahvavsSalary.setALVACIncome(RandomUtils.getSalaryValueFromRange(500, 3000));
			ahvavsSalary.setALVZACSIncome(RandomUtils.getSalaryValueFromRange(500, 3000));
			ahvavsSalary.setALVACOpen(RandomUtils.getSalaryValueFromRange(10, 50));
			ahvavsSalary.setInstitutionIDRef(institutionIDs[y]);
			// With isEMA every salary of the call goes through this branch and gets a category, so
			// the previous salary read below always has one.
			if (isEMA) {
				AHVAVSDeclarationCategoryType ahvavsDeclarationCategory = new AHVAVSDeclarationCategoryType();
				DeclarationCategoryDetailBaseType declarationCategoryDetail = new DeclarationCategoryDetailBaseType();

				// Draw 1 makes an entry and draw 2 a withdrawal. Any other draw attaches a
				// category with neither.
				switch (RandomUtils.randomInRange(1, 3)) {
				case 1:
					if (y > 0) {
						// When the previous salary has no entry, this case skips the chaining and
						// falls through to the default entry below.
						AHVAVSDeclarationCategoryType ahvavsDeclCat = ahvavsSalaries.getAHVAVSSalary().get(y - 1).getDeclarationCategory();
						if (ahvavsDeclCat.getEntry() != null) {
							// This closes the previous salary's entry by setting its withdrawal
							// one month after that entry, then re-enters this salary one month
							// after the withdrawal. It changes the previous, already added salary.
							// Example: a previous entry in month 9 gives a withdrawal in 10 and a
							// new entry in 11. Neither goes past December.
							DeclarationCategoryDetailBaseType dcdWithdrawal = new DeclarationCategoryDetailBaseType();
							// Only the month is taken from the previous entry; the day and the
							// year come from the fresh CalendarUtils value.
							XMLGregorianCalendar withdrawalDate = CalendarUtils.getNewXMLGregorianCalender(1);
							withdrawalDate.setMonth(Math.min(ahvavsDeclCat.getEntry().getValidAsOf().getMonth() + 1, 12));
							dcdWithdrawal.setValidAsOf(CalendarUtils.setTimeToZero(withdrawalDate));
							ahvavsDeclCat.setWithdrawal(dcdWithdrawal);

							XMLGregorianCalendar nextEntryDate = CalendarUtils.getNewXMLGregorianCalender(1);
							nextEntryDate.setMonth(Math.min(withdrawalDate.getMonth() + 1, 12));
							declarationCategoryDetail.setValidAsOf(CalendarUtils.setTimeToZero(nextEntryDate));
							ahvavsDeclarationCategory.setEntry(declarationCategoryDetail);
							break;
						}
					}
					// This default entry date is used for the first salary and whenever chaining
					// does not apply. It comes from CalendarUtils with the argument 9 and does not
					// depend on earlier salaries.
					declarationCategoryDetail.setValidAsOf(CalendarUtils.getNewXMLGregorianCalender(9));
					ahvavsDeclarationCategory.setEntry(declarationCategoryDetail);
					break;
				case 2:
					if (y > 0) {
						AHVAVSDeclarationCategoryType ahvavsDeclCat = ahvavsSalaries.getAHVAVSSalary().get(y - 1).getDeclarationCategory();
						// After a previous withdrawal this salary re-enters a month later. After a
						// previous entry it withdraws a month later. Neither goes past December.
						if (ahvavsDeclCat.getWithdrawal() != null) {
							XMLGregorianCalendar nextEntryDate = CalendarUtils.getNewXMLGregorianCalender(1);
							nextEntryDate.setMonth(Math.min(ahvavsDeclCat.getWithdrawal().getValidAsOf().getMonth() + 1, 12));
							declarationCategoryDetail.setValidAsOf(CalendarUtils.setTimeToZero(nextEntryDate));
							ahvavsDeclarationCategory.setEntry(declarationCategoryDetail);
							break;
						} else if (ahvavsDeclCat.getEntry() != null) {
							XMLGregorianCalendar withdrawalDate = CalendarUtils.getNewXMLGregorianCalender(1);
							withdrawalDate.setMonth(Math.min(ahvavsDeclCat.getEntry().getValidAsOf().getMonth() + 1, 12));
							declarationCategoryDetail.setValidAsOf(CalendarUtils.setTimeToZero(withdrawalDate));
							ahvavsDeclarationCategory.setWithdrawal(declarationCategoryDetail);
							break;
						}

					}
					// Reached for the first salary and when the previous category has neither an
					// entry nor a withdrawal. This date likewise ignores earlier salaries.
					declarationCategoryDetail.setValidAsOf(CalendarUtils.getNewXMLGregorianCalender(9));
					ahvavsDeclarationCategory.setWithdrawal(declarationCategoryDetail);
					break;

				}
				ahvavsSalary.setDeclarationCategory(ahvavsDeclarationCategory);
			}
			ahvavsSalaries.getAHVAVSSalary().add(ahvavsSalary);
		}
		return ahvavsSalaries;
	}

	/**
	 * Factory-Method for AccountingTime-Element
	 */
	private static TimePeriodType getNewAccountingTime() {
		return getNewAccountingTime(null);
	}

	/**
	 * Factory-Method for AccountingTime-Element, starting after minDatum if given
	 */
	private static TimePeriodType getNewAccountingTime(XMLGregorianCalendar minDatum) {
		// Both getNewAccountingTime overloads end here. A null minDatum means a free start;
		// otherwise the period starts just after minDatum, which is how getNewAHVSalaries chains
		// its periods.
		TimePeriodType timePeriod = new TimePeriodType();
		Random randomGenerator = new Random();
		XMLGregorianCalendar fromDate;
		if (minDatum == null) {
			// Without a minimum, the start comes from CalendarUtils with an argument from
			// nextInt(10), which lies between 0 and 9.
			fromDate = CalendarUtils.getNewXMLGregorianCalender(randomGenerator.nextInt(10));
		} else {
			// Cloning leaves the caller's calendar, the previous salary's until date, unchanged
			// while the start is moved.
			fromDate = (XMLGregorianCalendar) minDatum.clone();
			if (fromDate.getMonth() != DatatypeConstants.FEBRUARY) {
				// the next day, into the next month at a month's end
				fromDate.add(DatatypeFactory.newDefaultInstance().newDuration("P1D"));
			} else {
				// In February the start moves to the same day of March rather than to the next
				// day. Example: an until date of 20 February gives a new start of 20 March, while
				// 30 November gives 1 December.
				fromDate.setMonth(minDatum.getMonth() + 1);
			}
		}
		int monat = RandomUtils.randomInRange(fromDate.getMonth(), 12);

		// The day is capped at 28 so that it is valid in every month, February included. In the
		// start month it is raised to the start day, so the end is never before the start.
		int tag = RandomUtils.randomInRange(1, 28);

		// Cloning fromDate carries its year over, so the period stays within one year, and later
		// changes to toDate leave fromDate as set.
		XMLGregorianCalendar toDate = (XMLGregorianCalendar) fromDate.clone();
		toDate.setMonth(monat);
		// Example: with a start of 15 March, monat 3 and tag 10 give an until date of 15 March,
		// while monat 5 and tag 10 give 10 May.
		toDate.setDay(monat == fromDate.getMonth() ? Math.max(tag, fromDate.getDay()) : tag);

		timePeriod.setFrom(fromDate);
		timePeriod.setUntil(toDate);
		return timePeriod;
	}

	/**
	 * creates new factorized particulars of a person with a random social
	 * insurance number
	 */
	private static ParticularsType getNewParticulars(int persNr, boolean onlyCHSVNr) {
		// Most particulars derive from persNr. The social insurance number, the ZIP code and the
		// language code are random, so the same persNr yields the same name, sex, birth-date
		// arguments and civil status on every call.
		ParticularsType particulars = new ParticularsType();
		SocialInsuranceIdentificationType socialInsuranceIdentificationType = new SocialInsuranceIdentificationType();
		// RandomUtils.getRandomSVNr receives onlyCHSVNr exactly as getNewPerson was given it.
		socialInsuranceIdentificationType.setSVASNumber(RandomUtils.getRandomSVNr(onlyCHSVNr));
		particulars.setSocialInsuranceIdentification(socialInsuranceIdentificationType);
		particulars.setEmployeeNumber(String.valueOf(persNr));
		particulars.setLastname("Extremly long " + persNr + " Lastname");
		particulars.setFirstname("Extremly long " + persNr + " Firstname");
		// Even person numbers give F and odd ones give M. getKTGTotals, getUVGTotals and
		// getUVGZTotals sort amounts into female and male totals by this value.
		if (persNr % 2 == 0) {
			particulars.setSex(SexType.F);
		} else {
			particulars.setSex(SexType.M);
		}
		// For a non-negative persNr the first argument ranges from 20 to 59. Example: persNr 45
		// gives 45 % 40 + 20 = 25.
		particulars.setDateOfBirth(CalendarUtils.getNewXMLGregorianCalender(persNr % 40 + 20, 1));

		particulars.setNationality("CH");

		CivilStatusAndDateType civilStatusAndDate = new CivilStatusAndDateType();
		// The last digit picks the status. Example: persNr 23 gives 3, WIDOWED, and any multiple
		// of 10 gives UNKNOWN.
		switch (persNr % 10) {
		case 1:
			civilStatusAndDate.setStatus(CivilStatusType.SINGLE);
			break;
		case 2:
			civilStatusAndDate.setStatus(CivilStatusType.MARRIED);
			break;

		case 3:
			civilStatusAndDate.setStatus(CivilStatusType.WIDOWED);
			break;

		case 4:
			civilStatusAndDate.setStatus(CivilStatusType.DIVORCED);
			break;

		case 5:
			civilStatusAndDate.setStatus(CivilStatusType.SEPARATED);
			break;

		case 6:
			civilStatusAndDate.setStatus(CivilStatusType.REGISTERED_PARTNERSHIP);
			break;

		case 7:
			civilStatusAndDate.setStatus(CivilStatusType.PARTNERSHIP_DISSOLVED_BY_LAW);
			break;

		case 8:
			civilStatusAndDate.setStatus(CivilStatusType.PARTNERSHIP_DISSOLVED_BY_DEATH);
			break;

		case 9:
			civilStatusAndDate.setStatus(CivilStatusType.PARTNERSHIP_DISSOLVED_BY_DECLARATION_OF_LOST);
			break;

		default:
			civilStatusAndDate.setStatus(CivilStatusType.UNKNOWN);
			break;
		}
		particulars.setCivilStatus(civilStatusAndDate);

		particulars.setAddress(getNewAddress(persNr));

		particulars.setResidenceCanton(CantonAndEXType.BE);

		// The remainder modulo 5 picks the residence category, with 0 and 1 both giving ANNUAL_B.
		// Example: persNr 13 gives 3, NEED_FOR_PROTECTION_S.
		switch (persNr % 5) {
		case 0:
			particulars.setResidenceCategory(ResidenceCategoryType.ANNUAL_B);
		case 1:
			particulars.setResidenceCategory(ResidenceCategoryType.ANNUAL_B);
			break;
		case 2:
			particulars.setResidenceCategory(ResidenceCategoryType.CROSS_BORDER_G);
			break;
		case 3:
			particulars.setResidenceCategory(ResidenceCategoryType.NEED_FOR_PROTECTION_S);
			break;
		case 4:
			particulars.setResidenceCategory(ResidenceCategoryType.OTHERS_NOT_SWISS);
			break;
		case 5:
			particulars.setResidenceCategory(ResidenceCategoryType.SETTLED_C);
			break;
		case 6:
			particulars.setResidenceCategory(ResidenceCategoryType.SHORT_TERM_L);
			break;
		}

		particulars.setLanguageCode(getNewLanguageCode());

		return particulars;
	}

	private static LanguageCodeType getNewLanguageCode() {
		// Draws 0 to 3 give DE, FR, IT and EN, and any other draw gives DE again.
		switch (RandomUtils.randomInRange(0, 4)) {
		case 0:
			return LanguageCodeType.DE;
		case 1:
			return LanguageCodeType.FR;
		case 2:
			return LanguageCodeType.IT;
		case 3:
			return LanguageCodeType.EN;
		default:
			return LanguageCodeType.DE;
		}

	}

	private static AddressType getNewAddress(int persNr) {
		// Every field except the ZIP code is built from persNr, so each address line can be traced
		// back to its person. getNewContinuedProvisionOfSalary calls this with 0.
		AddressType address = new AddressType();
		address.setStreet("Länggassstrasse " + persNr);
		address.setPostbox("PO " + persNr);
		address.setLocality("Quartier " + persNr);
		// randomZahlenAsString(4) supplies the ZIP code, the only random part of the address.
		address.setZIPCode(RandomUtils.randomZahlenAsString(4));
		address.setCity("Bern " + persNr);
		address.setCountry("CH");
		address.setComplementaryLine("Zusatzlinie zu " + persNr);
		return address;
	}

	private static WorkType getNewWork() {
		// The entry date comes from constant arguments; only the working time below is random.
		WorkType work = new WorkType();

		work.setEntryDate(CalendarUtils.getNewXMLGregorianCalender(30, 2013));

		WorkType.WorkingTime workingTime = new WorkType.WorkingTime();

		// A coin flip picks steady or unsteady working time. Only the steady branch carries an
		// activity rate and weekly hours or lessons.
		if (RandomUtils.randomTrueFalse()) {
			WorkType.WorkingTime.Steady steady = new WorkType.WorkingTime.Steady();
			steady.setActivityRate(RandomUtils.getSalaryValueFromRange(1, 100));
			// Draw 1 sets weekly lessons and draw 2 sets both hours and lessons. Draw 0 and any
			// other value set weekly hours, so exactly one is set.
			switch (RandomUtils.randomInRange(0, 2)) {
			case 1:
				steady.setWeeklyLessons(RandomUtils.getSalaryValueFromRange(8, 40));
				break;
			case 2:
				WeeklyHoursAndLessonsType whal = new WeeklyHoursAndLessonsType();
				whal.setWeeklyHours(RandomUtils.getSalaryValueFromRange(8, 40));
				whal.setWeeklyLessons(RandomUtils.getSalaryValueFromRange(8, 40));
				steady.setWeeklyHoursAndLessons(whal);
				break;
			default:
				steady.setWeeklyHours(RandomUtils.getSalaryValueFromRange(8, 40));
				break;
			}

			workingTime.setSteady(steady);
		} else {
			workingTime.setUnsteady(new EmptyType());
		}

		work.setWorkingTime(workingTime);
		return work;
	}

	private static TaxSalariesType getNewTaxSalaries() {
		// Annuities and salaries are filled in two separate loops whose bound is redrawn on each
		// pass, so either list, or both, can stay empty. getAnzSalaryTags counts the two lists
		// separately through its SalaryAnnuity argument.
		TaxSalariesType salaries = new TaxSalariesType();
		// Example: draws of 1 and then 0 add one annuity, while a first draw of 0 adds none.
		for (int y = 0; y < RandomUtils.randomInRange(0, 2); y++) {
			salaries.getTaxAnnuity().add(getNewTaxAnnuity());
		}
		for (int y = 0; y < RandomUtils.randomInRange(0, 2); y++) {
			salaries.getTaxSalary().add(getNewTaxSalary());
		}
		return salaries;
	}

	private static TaxSalaryType getNewTaxSalary() {
		// Most amounts are independent draws, so gross income, net income and income are not kept
		// in any order relative to each other.
		TaxSalaryType taxSalary = new TaxSalaryType();
		taxSalary.setDocID(RandomUtils.randomStringBuchstZahlen(5));
		taxSalary.setAHVALVNBUVAVSACAANPContribution(RandomUtils.getSalaryValueFromRange(100, 1000));
		taxSalary.setBoardOfDirectorsRemuneration(RandomUtils.getSalaryValueFromRange(50000, 100000));

		TaxBVGLPPContributionType bvglppContribution = new TaxBVGLPPContributionType();
		bvglppContribution.setPurchase(RandomUtils.getSalaryValueFromRange(10000, 200000));
		bvglppContribution.setRegular(RandomUtils.getSalaryValueFromRange(10, 2000));
		taxSalary.setBVGLPPContribution(bvglppContribution);

		taxSalary.setCanteenLunchCheck((RandomUtils.randomInRange(0, 2) == 0) ? new EmptyType() : null);

		// This single SortSumType instance is set below as capital payment, other benefits and
		// sporadic benefits. The three fields therefore share one object with the same sum and
		// text, and a change made through one field shows in all three.
		SortSumType sortSumType = new SortSumType();
		sortSumType.setSum(RandomUtils.getSalaryValueFromRange(20000, 500000));
		sortSumType.setText(RandomUtils.randomText(20));

		taxSalary.setCapitalPayment(sortSumType);

		ChargesType chargesType = new ChargesType();
		chargesType.setEducation(RandomUtils.getSalaryValueFromRange(0, 50000));

		EffectiveType effective = new EffectiveType();

		SortSumOptionalType sortSumOptionalType = new SortSumOptionalType();
		sortSumOptionalType.setSum(RandomUtils.getSalaryValueFromRange(0, 20000));
		sortSumOptionalType.setText(RandomUtils.randomText(20));
		effective.setOther(sortSumOptionalType);

		effective.setTravelFoodAccommodation(RandomUtils.getSalaryValueFromRange(0, 30000));
		chargesType.setEffective(effective);

		LumpSumType lumpSum = new LumpSumType();
		lumpSum.setCar(RandomUtils.getSalaryValueFromRange(0, 5000));

		SortSumType lumpSumOther = new SortSumType();
		lumpSumOther.setSum(RandomUtils.getSalaryValueFromRange(0, 6000));
		lumpSumOther.setText(RandomUtils.randomText(20));
		lumpSum.setOther(lumpSumOther);

		lumpSum.setRepresentation(RandomUtils.getSalaryValueFromRange(0, 150000));
		chargesType.setLumpSum(lumpSum);
		taxSalary.setCharges(chargesType);

		// The grant is also passed to getNewStandardRemark as the staff-share market value, so one
		// GrantType object can appear in both the charges rule and the standard remark.
		ChargesRuleType chargesRule = new ChargesRuleType();
		GrantType grant = new GrantType();

		taxSalary.setPeriod(getNewAccountingTime());

		// A new GregorianCalendar holds the current time, so the grant's allowed date is the
		// moment of the call rather than a random date.
		GregorianCalendar date = new GregorianCalendar();

		grant.setAllowed(CalendarUtils.getXMLGregorianCalendar(date));
		grant.setCanton(getRandomCantonAddress());

		// A zero from randomInRange(0, 2) selects the regulation with the grant, and any other
		// draw selects the guidance marker, so exactly one of the two is set.
		if (RandomUtils.randomInRange(0, 2) == 0) {
			chargesRule.setWithRegulation(grant);
		} else {
			chargesRule.setGuidance(new EmptyType());
		}
		taxSalary.setChargesRule(chargesRule);

		taxSalary.setDeductionAtSource(RandomUtils.getSalaryValueFromRange(0, 10000));
		// Flag fields such as this one get either an EmptyType marker or null, decided by a draw.
		taxSalary.setFreeTransport((RandomUtils.randomInRange(0, 1) == 0) ? new EmptyType() : null);

		// Fringe benefits are attached as an empty object with no fields set.
		FringeBenefitsType fringeBenefits = new FringeBenefitsType();
		taxSalary.setFringeBenefits(fringeBenefits);

		taxSalary.setGrossIncome(RandomUtils.getSalaryValueFromRange(20000, 500000));
		taxSalary.setNetIncome(RandomUtils.getSalaryValueFromRange(15000, 400000));
		taxSalary.setIncome(RandomUtils.getSalaryValueFromRange(15000, 400000));

		taxSalary.setOtherBenefits(sortSumType);

		taxSalary.setOtherFringeBenefits(RandomUtils.randomStringBuchstZahlen(10));
		taxSalary.setOwnershipRight(RandomUtils.getSalaryValueFromRange(0, 1000000));

		taxSalary.setRemark(RandomUtils.randomStringBuchstZahlen(20));

		taxSalary.setSporadicBenefits(sortSumType);

		// The grant from the charges rule is passed on here, which is how the two sections come to
		// share it.
		StandardRemarkType standardRemark = getNewStandardRemark(grant);

		taxSalary.setStandardRemark(standardRemark);

		return taxSalary;
	}

	private static StandardRemarkType getNewStandardRemark(GrantType grant) {
		// Each optional part of the remark is decided by its own draw, so any combination can come
		// out, including none. The staff-share parts are always set.
		StandardRemarkType standardRemark = new StandardRemarkType();
		standardRemark.setChildAllowancePerAHVAVS(RandomUtils.randomTrueFalse() ? new EmptyType() : null);

		if (RandomUtils.randomTrueFalse()) {
			standardRemark.setRelocationCosts(RandomUtils.getSalaryValueFromRange(10000, 100000));
		}

		standardRemark.setStaffShareMarketValue(grant);
		standardRemark.setStaffShareWithoutTaxableIncome(getNewStaffSharedWithoutTaxableIncome());
		standardRemark.setCompanyCarClarify((RandomUtils.randomInRange(0, 2) == 0) ? new EmptyType() : null);
		standardRemark.setMinimalEmployeeCarPartPercentage((RandomUtils.randomTrueFalse()) ? new EmptyType() : null);

		if (RandomUtils.randomTrueFalse()) {
			standardRemark.setPercentageExternalWork(getNewPercentageExternalWork());
		}
		standardRemark.setTaxAtSourcePeriodForObjection((RandomUtils.randomTrueFalse()) ? new EmptyType() : null);

		if (RandomUtils.randomTrueFalse()) {
			standardRemark.setContinuedProvisionOfSalary(getNewContinuedProvisionOfSalary());
		}

		if (RandomUtils.randomTrueFalse()) {
			standardRemark.setExpatriateRuling(getNewGrant());
		}

		if (RandomUtils.randomTrueFalse()) {
			standardRemark.setActivityRate(RandomUtils.getSalaryValueFromRange(10, 100));
		}

		if (RandomUtils.randomTrueFalse()) {
			// The count is converted through a string to build the BigInteger the field needs.
			standardRemark.setNumberOfSalaryCertificate(new BigInteger(String.valueOf(RandomUtils.randomInRange(5, 20))));
		}
		if (RandomUtils.randomTrueFalse()) {
			standardRemark.setRectificate(getNewRectificate());
		}
		return standardRemark;
	}

	private static RectificateType getNewRectificate() {
		RectificateType rectificate = new RectificateType();
		// The document ID is a number from randomInRange(0, 50) turned into text. It is not tied
		// to the docID of any generated salary.
		rectificate.setOriginalDate(CalendarUtils.getNewXMLGregorianCalender(1));
		rectificate.setOriginalDocID(String.valueOf(RandomUtils.randomInRange(0, 50)));
		return rectificate;
	}

	private static GrantType getNewGrant() {
		GrantType grant = new GrantType();
		grant.setAllowed(CalendarUtils.getNewXMLGregorianCalender(1));
		grant.setCanton(getRandomCantonAddress());
		return grant;
	}

	private static ContinuedProvisionOfSalaryType getNewContinuedProvisionOfSalary() {
		// The names come from RandomUtils.createRandomPersonName, and the address comes from
		// getNewAddress(0), so its lines carry 0 in place of a person number.
		ContinuedProvisionOfSalaryType continuedProvisionOfSalary = new ContinuedProvisionOfSalaryType();
		continuedProvisionOfSalary.setLastname(RandomUtils.createRandomPersonName());
		continuedProvisionOfSalary.setFirstname(RandomUtils.createRandomPersonName());
		continuedProvisionOfSalary.setAddress(getNewAddress(0));
		return continuedProvisionOfSalary;
	}

	private static PercentageExternalWorkType getNewPercentageExternalWork() {
		PercentageExternalWorkType percentageExternalWork = new PercentageExternalWorkType();
		// Exactly one of effective, lump or ruling is set. The ruling case also draws a canton
		// from getRandomCantonAddress.
		switch (RandomUtils.randomInRange(0, 2)) {
		case 0:
			percentageExternalWork.setEffective(RandomUtils.getSalaryValueFromRange(10, 100));
			break;
		case 1:
			percentageExternalWork.setLump(RandomUtils.getSalaryValueFromRange(10, 100));
			break;
		default:
			percentageExternalWork.setRuling(new RulingType());
			percentageExternalWork.getRuling().setPercent(RandomUtils.getSalaryValueFromRange(10, 100));
			percentageExternalWork.getRuling().setCanton(getRandomCantonAddress());
		}
		return percentageExternalWork;
	}

	/**
	 * creates a new reasonType object
	 */
	private static ReasonType getNewStaffSharedWithoutTaxableIncome() {
		// Blocked options are always marked, and each of the other three reasons is present on a
		// coin flip.
		ReasonType reason = new ReasonType();
		reason.setBlockedOptions(new EmptyType());
		reason.setUnquotedOptions(RandomUtils.randomTrueFalse() ? new EmptyType() : null);
		reason.setDeferredBenefitsStaffShares(RandomUtils.randomTrueFalse() ? new EmptyType() : null);
		reason.setFictitousStaffShare(RandomUtils.randomTrueFalse() ? new EmptyType() : null);
		return reason;
	}

	private static TaxAnnuityType getNewTaxAnnuity() {

		// The annuity's gross, income and net values are independent draws, and its period comes
		// from getNewAccountingTime.
		TaxAnnuityType taxAnnuity = new TaxAnnuityType();
		taxAnnuity.setDocID(RandomUtils.randomStringBuchstZahlen(5));
		taxAnnuity.setGrossIncome(RandomUtils.getSalaryValueFromRange(5000, 50000));
		taxAnnuity.setIncome(RandomUtils.getSalaryValueFromRange(4000, 40000));
		taxAnnuity.setNetIncome(RandomUtils.getSalaryValueFromRange(4000, 40000));
		taxAnnuity.setPeriod(getNewAccountingTime());
		return taxAnnuity;
	}

	private static int getRandomInRange(int min, int max) {
		// Returns a value strictly between min and max, which requires max - min to be at least 2.
		Random random = new Random();
		// nextInt(max - min) plus min + 1 lies from min + 1 to max. nextInt throws
		// IllegalArgumentException when max equals min or is below it.
		int z = random.nextInt(max - min) + min + 1;
		// Only max itself can fail this test, and it is redrawn by recursion. Example: min 0 and
		// max 5 give 1 to 5; 5 is redrawn, so the result lies from 1 to 4.
		while (z <= min || z >= max) {
			z = getRandomInRange(min, max);
		}
		return z;

	}

	// check digit over the 12 digits of a dotted social insurance number
	private static String getPruefziffer(String str) {
		// The input must hold exactly 12 digits within its first 15 characters, the rest being
		// dots. A thirteenth digit would overrun svNr, and fewer than 15 characters would make
		// charAt throw.
		int[] svNr = new int[12];
		int j = 0;
		for (int i = 0; i <= 14; i++) {
			if (str.charAt(i) != '.') {
				// Subtracting 48, the code of '0', turns each digit character into its numeric
				// value.
				svNr[j] = str.charAt(i) - 48;
				j++;
			}
		}
		int summe = 0;
		for (int i = 0; i < 12; i++) {
			// Digits at odd positions of the 12, counted from 0, have weight 3 and the others
			// weight 1. Example: first two digits 4 and 5 contribute 4 + 15 = 19.
			if (i % 2 == 1) {
				summe += (3 * svNr[i]);
			} else {
				summe += svNr[i];
			}
		}
		// quotient ends up as summe / 10 rounded up, so the result is the distance from summe to the
		// next multiple of ten. Example: summe 57 gives quotient = 6 and the check digit 60 - 57 = 3;
		// summe 60 gives 0.
		int quotient = summe / 10;

		if (quotient < ((double) summe / 10)) {
			quotient++;
		}
		return String.valueOf((quotient * 10) - summe);
	}

	public static Long getAnzSalaryTags(PersonsType persons, Domain domain) {
		// Passes SalaryAnnuity.NONE, which adds nothing for CANTONAL_TAX_ADMINISTRATION, so that
		// domain always counts 0 through this overload.
		return getAnzSalaryTags(persons, domain, SalaryAnnuity.NONE);
	}

	public static Long getAnzSalaryTags(PersonsType persons, Domain domain, SalaryAnnuity salaryAnnuity) {
		// Sums the list sizes of the domain's salary section over all persons; toArray().length
		// equals the list's size. Each person must carry that section, and getNewPerson sets only
		// the one for the domain it was given.
		int anzahl = 0;
		for (int i = 0; i < persons.getPerson().size(); i++) {
			switch (domain) {
			case AHV_AVS:
				anzahl += persons.getPerson().get(i).getAHVAVSSalaries().getAHVAVSSalary().toArray().length;
				break;
			case SWISS_FEDERAL_STATISTICAL_OFFICE:
				anzahl += persons.getPerson().get(i).getStatisticSalaries().getStatisticSalary().toArray().length;
				break;
			case BVG_LPP:
				anzahl += persons.getPerson().get(i).getBVGLPPSalaries().getBVGLPPSalary().toArray().length;
				break;
			case FAK_CAF:
				anzahl += persons.getPerson().get(i).getFAKCAFSalaries().getFAKCAFSalary().toArray().length;
				break;
			case KTG_AMC:
				anzahl += persons.getPerson().get(i).getKTGAMCSalaries().getKTGAMCSalary().toArray().length;
				break;
			case CANTONAL_TAX_ADMINISTRATION:
				// For the tax domain, the SalaryAnnuity argument picks tax salaries or annuities.
				// NONE and any other value add nothing.
				switch (salaryAnnuity) {
				case SALARY:
					anzahl += persons.getPerson().get(i).getTaxSalaries().getTaxSalary().toArray().length;
					break;
				case ANNUITY:
					anzahl += persons.getPerson().get(i).getTaxSalaries().getTaxAnnuity().toArray().length;
					break;
				default:
					break;
				}
				break;
			case UVG_LAA:
				anzahl += persons.getPerson().get(i).getUVGLAASalaries().getUVGLAASalary().toArray().length;
				break;
			case UVGZ_LAAC:
				anzahl += persons.getPerson().get(i).getUVGZLAACSalaries().getUVGZLAACSalary().toArray().length;
				break;
			case CANTONAL_TAX_AT_SOURCE_ADMINISTRATION:
				anzahl += persons.getPerson().get(i).getTaxAtSourceSalaries().getTaxAtSourceSalary().toArray().length;
				break;
			case TAX_CROSSBORDER:
				anzahl += persons.getPerson().get(i).getTaxCrossborderSalaries().getTaxCrossborderSalary().toArray().length;
				break;
			default:
				// An unlisted domain resets the count on each person, so the result is 0.
				anzahl = 0;
				break;
			}
		}
		// The count is kept in an int and widened to long only at the end.
		return (long) anzahl;
	}

	public static AHVAVSTotalsType getAHVTotals(String institutionID, PersonsType persons) {
		// Sums the five AHV amounts of every salary whose institution ID equals the given one.
		// Each total is seeded from the first matching salary and added to afterwards, so a total
		// stays null when no salary matches.
		AHVAVSTotalsType ahvavsTotals = new AHVAVSTotalsType();

		ahvavsTotals.setInstitutionIDRef(institutionID);
		// in PersonType
		for (int i = 0; i < persons.getPerson().size(); i++) {
			// in Personen
			AHVAVSSalariesType ahvavsSalaries = persons.getPerson().get(i).getAHVAVSSalaries();
			for (int insts = 0; insts < ahvavsSalaries.getAHVAVSSalary().toArray().length; insts++) {
				// in AHVAVSSalary
				AHVAVSSalaryType ahvavsSalary = ahvavsSalaries.getAHVAVSSalary().get(insts);
				// ist AHVAVSSalary für die aktuelle InstitutionID
				if (institutionID.equals(ahvavsSalary.getInstitutionIDRef())) {
					// Example: incomes of 1200 and 800 for the same institution give 1200 after
					// the first match and 2000 after the second.
					if (ahvavsTotals.getTotalAHVAVSIncomes() == null) {
						ahvavsTotals.setTotalAHVAVSIncomes(ahvavsSalary.getAHVAVSIncome());
					} else {
						ahvavsTotals.setTotalAHVAVSIncomes(ahvavsTotals.getTotalAHVAVSIncomes().add(ahvavsSalary.getAHVAVSIncome()));
					}
					if (ahvavsTotals.getTotalAHVAVSOpen() == null) {
						ahvavsTotals.setTotalAHVAVSOpen(ahvavsSalary.getAHVAVSOpen());
					} else {
						ahvavsTotals.setTotalAHVAVSOpen(ahvavsTotals.getTotalAHVAVSOpen().add(ahvavsSalary.getAHVAVSOpen()));
					}
					if (ahvavsTotals.getTotalALVACIncomes() == null) {
						ahvavsTotals.setTotalALVACIncomes(ahvavsSalary.getALVACIncome());
					} else {
						ahvavsTotals.setTotalALVACIncomes(ahvavsTotals.getTotalALVACIncomes().add(ahvavsSalary.getALVACIncome()));
					}
					if (ahvavsTotals.getTotalALVACOpen() == null) {
						ahvavsTotals.setTotalALVACOpen(ahvavsSalary.getALVACOpen());
					} else {
						ahvavsTotals.setTotalALVACOpen(ahvavsTotals.getTotalALVACOpen().add(ahvavsSalary.getALVACOpen()));
					}
					if (ahvavsTotals.getTotalALVZACSIncomes() == null) {
						ahvavsTotals.setTotalALVZACSIncomes(ahvavsSalary.getALVZACSIncome());
					} else {
						ahvavsTotals.setTotalALVZACSIncomes(ahvavsTotals.getTotalALVZACSIncomes().add(ahvavsSalary.getALVZACSIncome()));
					}
				}
			}
		}

		return ahvavsTotals;
	}

	public static FAKCAFTotalsType getFAKTotals(String institutionID, PersonsType persons) {
		// Groups matching FAK salaries by workplace canton. A TotalFAKCAFPerCantonType is added
		// when a canton first appears, and later contributory salaries are added to it.
		FAKCAFTotalsType fakcafTotals = new FAKCAFTotalsType();
		fakcafTotals.setInstitutionIDRef(institutionID);

		// in PersonType
		for (int i = 0; i < persons.getPerson().size(); i++) {
			// in Personen
			FAKCAFSalariesType fakcafSalaries = persons.getPerson().get(i).getFAKCAFSalaries();
			for (int insts = 0; insts < fakcafSalaries.getFAKCAFSalary().toArray().length; insts++) {
				// in FAKCAFSalary
				FAKCAFSalaryType fakcafSalary = fakcafSalaries.getFAKCAFSalary().get(insts);
				// ist FAKCAFSalary für die aktuelle InstitutionID
				if (institutionID.equals(fakcafSalary.getInstitutionIDRef())) {
					boolean cantonFound = false;
					// Each existing canton total is compared with this salary's canton.
					// cantonFound records a match, so the block below does not add a second total
					// for the same canton.
					for (TotalFAKCAFPerCantonType totalFAKCAFPerCanton : fakcafTotals.getTotalFAKCAFPerCanton()) {
						if (totalFAKCAFPerCanton.getCanton().equals(fakcafSalary.getFAKCAFWorkplaceCanton())) {
							if (totalFAKCAFPerCanton.getTotalFAKCAFContributorySalary() == null) {
								totalFAKCAFPerCanton.setTotalFAKCAFContributorySalary(fakcafSalary.getFAKCAFContributorySalary());
							} else {
								totalFAKCAFPerCanton.setTotalFAKCAFContributorySalary(totalFAKCAFPerCanton.getTotalFAKCAFContributorySalary().add(fakcafSalary.getFAKCAFContributorySalary()));
							}
							// A salary without a family income supplement sets the canton's
							// supplement total to zero rather than adding to it. Salaries from
							// getNewFAKSalaries never carry one.
							if (fakcafSalary.getFAKCAFFamilyIncomeSupplement() != null) {
								if (totalFAKCAFPerCanton.getTotalFAKCAFFamilyIncomeSupplement() == null) {
									totalFAKCAFPerCanton.setTotalFAKCAFFamilyIncomeSupplement(fakcafSalary.getFAKCAFFamilyIncomeSupplement().getFAKCAFFamilyIncomeSupplementPerPerson());
								} else {
									totalFAKCAFPerCanton.setTotalFAKCAFFamilyIncomeSupplement(totalFAKCAFPerCanton.getTotalFAKCAFFamilyIncomeSupplement().add(fakcafSalary.getFAKCAFFamilyIncomeSupplement().getFAKCAFFamilyIncomeSupplementPerPerson()));
								}
							} else {
								totalFAKCAFPerCanton.setTotalFAKCAFFamilyIncomeSupplement(FormatUtils.getSalaryValueFromDouble(0));
							}
							cantonFound = true;
						}
					}
					// Example: salaries of 3000 in BE, 2000 in ZH and 1000 in BE for the same
					// institution give two canton totals, BE 4000 and ZH 2000, in order of first
					// appearance.
					if (!cantonFound) {
						TotalFAKCAFPerCantonType totalFAKCAFPerCanton = new TotalFAKCAFPerCantonType();
						totalFAKCAFPerCanton.setCanton(fakcafSalary.getFAKCAFWorkplaceCanton());
						totalFAKCAFPerCanton.setTotalFAKCAFContributorySalary(fakcafSalary.getFAKCAFContributorySalary());
						if (fakcafSalary.getFAKCAFFamilyIncomeSupplement() != null) {
							totalFAKCAFPerCanton.setTotalFAKCAFFamilyIncomeSupplement(fakcafSalary.getFAKCAFFamilyIncomeSupplement().getFAKCAFFamilyIncomeSupplementPerPerson());
						} else {
							totalFAKCAFPerCanton.setTotalFAKCAFFamilyIncomeSupplement(FormatUtils.getSalaryValueFromDouble(0));
						}
						fakcafTotals.getTotalFAKCAFPerCanton().add(totalFAKCAFPerCanton);
					}
				}
			}
		}
		return fakcafTotals;
	}

	public static KTGAMCTotalsType getKTGTotals(String institutionID, PersonsType persons) {
		// Groups matching KTG salaries by KTG code and sex into category totals, then adds all of
		// them up into the master total.
		KTGAMCTotalsType ktgamcTotals = new KTGAMCTotalsType();

		KTGAMCCategoryTotalsType ktgamcCategoryTotals = new KTGAMCCategoryTotalsType();
		// Durchlaufe Personen
		for (PersonType person : persons.getPerson()) {
			// Durchlaufe KTG-Beiträge zur Person
			for (KTGAMCSalaryType ktgamcSalary : person.getKTGAMCSalaries().getKTGAMCSalary()) {
				// richtige Institution?
				if (ktgamcSalary.getInstitutionIDRef().equals(institutionID)) {

					// found is set when a category with the same code already exists. Otherwise a
					// new category is added below, with the other sex seeded at zero.
					boolean found = false;
					// KTGAMCCode in bestehenden Listen finden

					for (GenericCategoryTotalType genericCategoryTotal : ktgamcCategoryTotals.getKTGAMCCategoryTotal()) {
						// gefunden und zu Total addieren
						if (genericCategoryTotal.getCategoryCode().equals(ktgamcSalary.getKTGAMCCode())) {
							found = true;
							if (person.getParticulars().getSex().equals(SexType.F)) {
								if (genericCategoryTotal.getFemaleTotal() != null) {
									genericCategoryTotal.setFemaleTotal(genericCategoryTotal.getFemaleTotal().add(ktgamcSalary.getKTGAMCContributorySalary()));
								} else {
									genericCategoryTotal.setFemaleTotal(ktgamcSalary.getKTGAMCContributorySalary());
								}
							} else {
								if (genericCategoryTotal.getMaleTotal() != null) {
									genericCategoryTotal.setMaleTotal(genericCategoryTotal.getMaleTotal().add(ktgamcSalary.getKTGAMCContributorySalary()));
								} else {
									genericCategoryTotal.setMaleTotal(ktgamcSalary.getKTGAMCContributorySalary());
								}
							}
						}
					}
					if (!found) {
						// Nicht gefunden -> neues Objekt
						GenericCategoryTotalType genericCategoryTotal = new GenericCategoryTotalType();
						genericCategoryTotal.setCategoryCode(ktgamcSalary.getKTGAMCCode());
						// Sex F adds to the female total; any other value counts as male.
						if (person.getParticulars().getSex().equals(SexType.F)) {
							genericCategoryTotal.setFemaleTotal(ktgamcSalary.getKTGAMCContributorySalary());
							genericCategoryTotal.setMaleTotal(FormatUtils.getSalaryValueFromDouble(0));
						} else {
							genericCategoryTotal.setMaleTotal(ktgamcSalary.getKTGAMCContributorySalary());
							genericCategoryTotal.setFemaleTotal(FormatUtils.getSalaryValueFromDouble(0));
						}
						ktgamcCategoryTotals.getKTGAMCCategoryTotal().add(genericCategoryTotal);

					}
				}
			}
		}
		// The master total is summed as a double and converted back by FormatUtils, so it goes
		// through binary floating point rather than BigDecimal addition. Example: A3 with 1000
		// female and 500 male plus B7 with 0 and 2000 gives 3500.
		double summe = 0;
		for (GenericCategoryTotalType genericCategoryTotal : ktgamcCategoryTotals.getKTGAMCCategoryTotal()) {
			if (genericCategoryTotal.getMaleTotal() != null) {
				summe = summe + genericCategoryTotal.getMaleTotal().doubleValue();
			}
			if (genericCategoryTotal.getFemaleTotal() != null) {
				summe = summe + genericCategoryTotal.getFemaleTotal().doubleValue();
			}
		}

		ktgamcTotals.setKTGAMCCategoryTotals(ktgamcCategoryTotals);
		ktgamcTotals.setKTGAMCMasterTotal(FormatUtils.getSalaryValueFromDouble(summe));
		ktgamcTotals.setInstitutionIDRef(institutionID);

		return ktgamcTotals;
	}

	public static UVGLAATotalsType getUVGTotals(String institutionID, PersonsType persons) {
		// Adds the contributory salaries of matching UVG salaries into the master total. Their
		// gross salaries go into branch totals keyed by the code's letter and split by sex and by
		// the code's digit.
		UVGLAATotalsType uvglaaTotals = new UVGLAATotalsType();

		UVGLAABranchTotalsType uvglaaBranchTotals = new UVGLAABranchTotalsType();

		// The counts rise once per matching salary, not once per person, so a person with two
		// salaries for this institution is counted twice.
		int anzF = 0;
		int anzM = 0;
		for (PersonType person : persons.getPerson()) {
			for (UVGLAASalaryType uvglaaSalary : person.getUVGLAASalaries().getUVGLAASalary()) {
				if (institutionID.equals(uvglaaSalary.getInstitutionIDRef())) {
					if (uvglaaTotals.getUVGLAAMasterTotal() == null) {
						uvglaaTotals.setUVGLAAMasterTotal(uvglaaSalary.getUVGLAAContributorySalary());
					} else {
						uvglaaTotals.setUVGLAAMasterTotal(uvglaaTotals.getUVGLAAMasterTotal().add(uvglaaSalary.getUVGLAAContributorySalary()));
					}

					// The code must hold at least two characters, or substring throws.
					// getNewUVGSalaries supplies a letter and a digit; for example, C2 gives
					// branch C and number 2.
					final String codeBranchId = uvglaaSalary.getUVGLAACode().substring(0, 1);
					final String codeBranchNr = uvglaaSalary.getUVGLAACode().substring(1, 2);

					// A branch with the same letter has its totals for the person's sex updated in
					// place. getUVGLAAGenericTotal returns the same object it was given, so the
					// setter stores it back unchanged.
					boolean found = false;
					for (UVGLAABranchTotalType uvglaaBranchTotal : uvglaaBranchTotals.getUVGLAABranchTotal()) {
						if (uvglaaBranchTotal.getBranchIdentifier().equals(codeBranchId)) {
							found = true;
							if (person.getParticulars().getSex().equals(SexType.F)) {
								UVGLAAGenericTotalType genericTotal = getUVGLAAGenericTotal(uvglaaBranchTotal.getFemaleTotals(), codeBranchNr, uvglaaSalary.getUVGLAAGrossSalary());
								uvglaaBranchTotal.setFemaleTotals(genericTotal);
							} else {
								UVGLAAGenericTotalType genericTotal = getUVGLAAGenericTotal(uvglaaBranchTotal.getMaleTotals(), codeBranchNr, uvglaaSalary.getUVGLAAGrossSalary());
								uvglaaBranchTotal.setMaleTotals(genericTotal);
							}
						}
					}
					// A new branch gets a total for the person's sex holding the gross salary and
					// a total for the other sex holding zero, so both sexes always have a total.
					if (!found) {
						UVGLAABranchTotalType uvglaaBranchTotal = new UVGLAABranchTotalType();
						uvglaaBranchTotal.setBranchIdentifier(codeBranchId);
						if (person.getParticulars().getSex().equals(SexType.F)) {
							uvglaaBranchTotal.setFemaleTotals(getUVGLAAGenericTotal(null, codeBranchNr, uvglaaSalary.getUVGLAAGrossSalary()));
							uvglaaBranchTotal.setMaleTotals(getUVGLAAGenericTotal(null, codeBranchNr, FormatUtils.getSalaryValueFromDouble(0)));
						} else {
							uvglaaBranchTotal.setMaleTotals(getUVGLAAGenericTotal(null, codeBranchNr, uvglaaSalary.getUVGLAAGrossSalary()));
							uvglaaBranchTotal.setFemaleTotals(getUVGLAAGenericTotal(null, codeBranchNr, FormatUtils.getSalaryValueFromDouble(0)));
						}
						uvglaaBranchTotals.getUVGLAABranchTotal().add(uvglaaBranchTotal);
					}
					if (person.getParticulars().getSex().equals(SexType.F)) {
						anzF++;
					} else {
						anzM++;
					}
				}
			}
		}
		uvglaaTotals.setUVGLAABranchTotals(uvglaaBranchTotals);
		uvglaaTotals.setNumberOfFemalePersons(new BigInteger(String.valueOf(anzF)));
		uvglaaTotals.setNumberOfMalePersons(new BigInteger(String.valueOf(anzM)));
		uvglaaTotals.setInstitutionIDRef(institutionID);

		return uvglaaTotals;
	}

	private static UVGLAAGenericTotalType getUVGLAAGenericTotal(UVGLAAGenericTotalType genericTotal, String codeBranchNr, BigDecimal uvglaaGrossSalary) {
		// Updates the given total in place and returns it. Only a null input creates a new total,
		// seeded with zero for both NBU and BU.
		UVGLAAGenericTotalType newGenericTotal = genericTotal;
		if (newGenericTotal == null) {
			newGenericTotal = new UVGLAAGenericTotalType();
			newGenericTotal.setNBUBUANPAPTotal(FormatUtils.getSalaryValueFromDouble(0));
			newGenericTotal.setBUAPTotal(FormatUtils.getSalaryValueFromDouble(0));
		}
		// Numbers 1 and 2 add to the NBU total and 3 adds to the BU total; any other number, such
		// as 0, leaves both unchanged. Example: a gross salary of 5000 with number 3 raises the BU
		// total by 5000.
		if ("1".equals(codeBranchNr) || "2".equals(codeBranchNr)) {
			newGenericTotal.setNBUBUANPAPTotal(newGenericTotal.getNBUBUANPAPTotal().add(uvglaaGrossSalary));
		}
		if ("3".equals(codeBranchNr)) {
			newGenericTotal.setBUAPTotal(newGenericTotal.getBUAPTotal().add(uvglaaGrossSalary));
		}
		return newGenericTotal;
	}

	public static UVGZLAACTotalsType getUVGZTotals(String institutionID, PersonsType persons) {
		// Works like getKTGTotals with UVGZ codes: categories keyed by code, female and male
		// totals, and a master total summed as a double.
		UVGZLAACTotalsType uvgzlaacTotals = new UVGZLAACTotalsType();

		UVGZLAACCategoryTotalsType uvgzlaacCategoryTotals = new UVGZLAACCategoryTotalsType();
		// Durchlaufe Personen
		for (PersonType person : persons.getPerson()) {
			// Durchlaufe UVGZ-Beiträge zur Person
			for (UVGZLAACSalaryType uvgzlaacSalary : person.getUVGZLAACSalaries().getUVGZLAACSalary()) {
				// richtige Institution?
				if (uvgzlaacSalary.getInstitutionIDRef().equals(institutionID)) {

					boolean found = false;
					// UVGZCode in bestehenden Listen finden
					for (GenericCategoryTotalType genericCategoryTotal : uvgzlaacCategoryTotals.getUVGZLAACCategoryTotal()) {
						// gefunden und zu Total addieren
						if (genericCategoryTotal.getCategoryCode().equals(uvgzlaacSalary.getUVGZLAACCode())) {
							found = true;
							if (SexType.F.equals(person.getParticulars().getSex())) {
								if (genericCategoryTotal.getFemaleTotal() != null) {
									genericCategoryTotal.setFemaleTotal(genericCategoryTotal.getFemaleTotal().add(uvgzlaacSalary.getUVGZLAACContributorySalary()));
								} else {
									genericCategoryTotal.setFemaleTotal(uvgzlaacSalary.getUVGZLAACContributorySalary());
								}
							} else {
								if (genericCategoryTotal.getMaleTotal() != null) {
									genericCategoryTotal.setMaleTotal(genericCategoryTotal.getMaleTotal().add(uvgzlaacSalary.getUVGZLAACContributorySalary()));
								} else {
									genericCategoryTotal.setMaleTotal(uvgzlaacSalary.getUVGZLAACContributorySalary());
								}
							}

						}
					}
					if (!found) {
						// Nicht gefunden, neues Objekt
						GenericCategoryTotalType genericCategoryTotal = new GenericCategoryTotalType();
						genericCategoryTotal.setCategoryCode(uvgzlaacSalary.getUVGZLAACCode());
						if (person.getParticulars().getSex().equals(SexType.F)) {
							genericCategoryTotal.setFemaleTotal(uvgzlaacSalary.getUVGZLAACContributorySalary());
							genericCategoryTotal.setMaleTotal(FormatUtils.getSalaryValueFromDouble(0));
						} else {
							genericCategoryTotal.setMaleTotal(uvgzlaacSalary.getUVGZLAACContributorySalary());
							genericCategoryTotal.setFemaleTotal(FormatUtils.getSalaryValueFromDouble(0));
						}
						uvgzlaacCategoryTotals.getUVGZLAACCategoryTotal().add(genericCategoryTotal);
					}
				}
			}
		}
		// Sums both sexes of every category into the master total, skipping null totals.
		double summe = 0;
		for (GenericCategoryTotalType genericCategoryTotal : uvgzlaacCategoryTotals.getUVGZLAACCategoryTotal()) {
			if (genericCategoryTotal.getMaleTotal() != null) {
				summe = summe + genericCategoryTotal.getMaleTotal().doubleValue();
			}
			if (genericCategoryTotal.getFemaleTotal() != null) {
				summe = summe + genericCategoryTotal.getFemaleTotal().doubleValue();
			}
		}

		uvgzlaacTotals.setUVGZLAACCategoryTotals(uvgzlaacCategoryTotals);
		uvgzlaacTotals.setUVGZLAACMasterTotal(FormatUtils.getSalaryValueFromDouble(summe));
		uvgzlaacTotals.setInstitutionIDRef(institutionID);
		return uvgzlaacTotals;
	}

	/**
	 * generates taxCrossborderTotals for the given institutionID
	 */
	public static TaxCrossborderTotalsType getTaxCrossborderTotals(String institutionID, PersonsType persons) {
		// Folds all matching cross-border salaries into one totals object rather than a list.
		TaxCrossborderTotalsType taxCrossborderTotals = new TaxCrossborderTotalsType();
		// Durchlaufe Personen
		for (PersonType person : persons.getPerson()) {
			// Durchlaufe txb Beiträge zur Person
			for (TaxCrossborderSalaryType txbSalary : person.getTaxCrossborderSalaries().getTaxCrossborderSalary()) {
				// richtige Institution?
				if (txbSalary.getInstitutionIDRef().equals(institutionID)) {
					// A null institution ID means no matching salary has been seen yet. The first
					// match copies its ID, period, canton and earning, so the period and canton
					// come from that salary only.
					if (taxCrossborderTotals.getInstitutionIDRef() == null) {
						taxCrossborderTotals.setInstitutionIDRef(txbSalary.getInstitutionIDRef());
						taxCrossborderTotals.setPeriod(txbSalary.getPeriod());
						taxCrossborderTotals.setTaxAtSourceCanton(txbSalary.getTaxAtSourceCanton());
						taxCrossborderTotals.setTaxableEarning(txbSalary.getTaxableEarning());
					} else {
						// Later matches only add their earning. Example: earnings of 40000 and
						// 25000 give 65000, with the first salary's period. If no salary matches,
						// every field stays null, the institution ID included.
						taxCrossborderTotals.setTaxableEarning(taxCrossborderTotals.getTaxableEarning().add(txbSalary.getTaxableEarning()));
					}
				}
			}
		}
		return taxCrossborderTotals;
	}

}
