/*
 * Reads per-domain results from a consumer's declare-salary response. getWorkingStateMulti selects
 * the working state for one insurance or tax domain from the job state. getSuccessResponse uses
 * that working state, or the statistic state for the statistical office, to return the success
 * part.
 */
package ch.dorreno.suite.shared.commons._20130514;

import ch.dorreno.schema.sd._20130514.salarydeclarationconsumercontainer.DeclareSalaryConsumerResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.SuccessResponseType;
import ch.dorreno.schema.sd._20130514.salarydeclarationcontainer.WorkingStateMultiType;
import ch.dorreno.suite.shared.Domain;

public class Util20130514 {

	public static SuccessResponseType getSuccessResponse(DeclareSalaryConsumerResponseType dscr, Domain domaene)
	{
		// Any exception in the getter chain, such as a missing job state or domain state, is
		// caught and gives a null result, the same as an unlisted domain.
		try 
		{
			switch (domaene) 
			{
				case AHV_AVS:
				case UVG_LAA:
				case UVGZ_LAAC:
				case KTG_AMC:
				case FAK_CAF:
				case BVG_LPP:
				case CANTONAL_TAX_AT_SOURCE_ADMINISTRATION:
					// For these seven domains the success part comes from the working state picked
					// by getWorkingStateMulti.
					return getWorkingStateMulti(dscr, domaene).getSuccess();
				case SWISS_FEDERAL_STATISTICAL_OFFICE:
					return dscr.getJobState().getStatistic().getSuccess();
				default:
					break;
			}
		}
		catch (Exception ex) {}
		return null;
	}
	
	/**
	 * Unlike getSuccessResponse, no exceptions are caught here, so a response without a job state
	 * fails instead of returning null; domains without a working state, including the statistical
	 * office, return null.
	 */
	public static WorkingStateMultiType getWorkingStateMulti(DeclareSalaryConsumerResponseType dscr, Domain domaene)
	{
		switch (domaene) 
		{
		case AHV_AVS:
			return dscr.getJobState().getAHVAVS();
		case UVG_LAA:
			return dscr.getJobState().getUVGLAA();
		case UVGZ_LAAC:
			return dscr.getJobState().getUVGZLAAC();
		case KTG_AMC:
			return dscr.getJobState().getKTGAMC();
		case FAK_CAF:
			return dscr.getJobState().getFAKCAF();
		case BVG_LPP:
			return dscr.getJobState().getBVGLPP();
		case CANTONAL_TAX_AT_SOURCE_ADMINISTRATION:
			return dscr.getJobState().getTaxAtSource();
		default:
			return null;
		}
	}
	
}
