/*
 * Pairs a job plausibility state with an optional fault text. Both can be changed later, and the
 * fault stays null until setFault is called, because the constructor sets only the state.
 */
package ch.dorreno.suite.shared.concurrent;

import ch.dorreno.suite.shared.JobPlausibilityState;

public class ControlResult {
	private JobPlausibilityState jobPlausibilityState;
	private String fault;
	
	public ControlResult (JobPlausibilityState jobPlausibilityState) {
		this.jobPlausibilityState = jobPlausibilityState;
	}

	
	public JobPlausibilityState getJobPlausibilityState() {
		return jobPlausibilityState;
	}


	public void setJobPlausibilityState(JobPlausibilityState jobPlausibilityState) {
		this.jobPlausibilityState = jobPlausibilityState;
	}


	public String getFault() {
		return fault;
	}


	public void setFault(String fault) {
		this.fault = fault;
	}
}
