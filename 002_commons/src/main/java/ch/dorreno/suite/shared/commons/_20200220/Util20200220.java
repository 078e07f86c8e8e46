/*
 * Pulls the success part of a consumer declare-salary response for one domain. getSuccessResponse
 * picks the job-state branch that matches the domain, and uses getWorkingStateMulti for the
 * domains that share the working-state type. It returns null when the domain is not handled or the
 * lookup fails.
 */
package ch.dorreno.suite.shared.commons._20200220;

import ch.dorreno.schema.sd._20200220.salarydeclarationconsumercontainer.DeclareSalaryConsumerResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.SuccessResponseType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.TaxStateSuccessType;
import ch.dorreno.schema.sd._20200220.salarydeclarationcontainer.WorkingStateMultiType;
import ch.dorreno.suite.shared.Domain;

/**
 * Util für die Namespaces von 20200220. Die UTIL-Büchse mit allen
 * Werkzeugen.
 * 
 */
public class Util20200220 {

	/**
	 * Most listed domains return the success object held in the response itself, but the cantonal
	 * tax domain gets a new copy.
	 */
	public static SuccessResponseType getSuccessResponse(
			DeclareSalaryConsumerResponseType dscr, Domain domaene) {
		// Any exception, such as a null job state, a missing sub-state or a null domain in the
		// switch, yields null, the same result as an unhandled domain.
		try {
			SuccessResponseType response = null;
			TaxStateSuccessType taxResponse = null;

			switch (domaene) {
			case AHV_AVS:
			case UVG_LAA:
			case UVGZ_LAAC:
			case KTG_AMC:
			case FAK_CAF:
			case BVG_LPP:
			case CANTONAL_TAX_AT_SOURCE_ADMINISTRATION:
			case TAX_CROSSBORDER:
				// An absent sub-state makes getSuccess throw, and the catch turns that into null.
				response = getWorkingStateMulti(dscr, domaene).getSuccess();
				break;
			case SWISS_FEDERAL_STATISTICAL_OFFICE:
				response = dscr.getJobState().getStatistic().getSuccess();
				break;
			case CANTONAL_TAX_ADMINISTRATION:
				// The tax branch holds a TaxStateSuccessType, so its five fields are copied into a
				// fresh SuccessResponseType to give callers one return type.
				response = new SuccessResponseType();
				taxResponse = dscr.getJobState().getTax().getSuccess();
				response.setAddresseeContext(taxResponse.getAddresseeContext());
				response.setResponseState(taxResponse.getResponseState());
				response.setCompletionAndResult(taxResponse
						.getCompletionAndResult());
				response.setDialogAndResult(taxResponse.getDialogAndResult());
				response.setResult(taxResponse.getResult());
				break;
			default:
				return null;
			}

			return response;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * No exception handling here, so a null job state or a null domain throws to the caller.
	 */
	public static WorkingStateMultiType getWorkingStateMulti(
			DeclareSalaryConsumerResponseType dscr, Domain domaene) {
		switch (domaene) {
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
		case TAX_CROSSBORDER:
			return dscr.getJobState().getTaxCrossborder();
		default:
			return null;
		}
	}

}
