/*
 * Carries three refresh values as boxed Integers read by Gson, each behind a plain getter and
 * setter with no defaults or range checks.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

public class RefreshTimes {

	/**
	 * A key absent from the JSON leaves this null, so unboxing the getter's result into an int
	 * throws NullPointerException; callers need their own fallback.
	 */
	@SuppressWarnings("unused")
	@Expose
	private Integer RefreshMatchesTime;

	@SuppressWarnings("unused")
	@Expose
	private Integer RefreshClassificationTime;

	/**
	 * Gson matches the JSON key to this exact capitalised name, so renaming any of the three
	 * fields stops it being filled.
	 */
	@SuppressWarnings("unused")
	@Expose
	private Integer RefreshDetailMatchTime;

	/**
	 * 
	 * @return The RefreshMatchesTime
	 */
	public Integer getRefreshMatchesTime() {
		return RefreshMatchesTime;
	}

	/**
	 * 
	 * @param RefreshMatchesTime
	 *            The RefreshMatchesTime
	 */
	public void setRefreshMatchesTime(Integer RefreshMatchesTime) {
		this.RefreshMatchesTime = RefreshMatchesTime;
	}

	/**
	 * 
	 * @return The RefreshClassificationTime
	 */
	public Integer getRefreshClassificationTime() {
		return RefreshClassificationTime;
	}

	/**
	 * 
	 * @param RefreshClassificationTime
	 *            The RefreshClassificationTime
	 */
	public void setRefreshClassificationTime(Integer RefreshClassificationTime) {
		this.RefreshClassificationTime = RefreshClassificationTime;
	}

	/**
	 * 
	 * @return The RefreshDetailMatchTime
	 */
	public Integer getRefreshDetailMatchTime() {
		return RefreshDetailMatchTime;
	}

	/**
	 * 
	 * @param RefreshDetailMatchTime
	 *            The RefreshDetailMatchTime
	 */
	public void setRefreshDetailMatchTime(Integer RefreshDetailMatchTime) {
		this.RefreshDetailMatchTime = RefreshDetailMatchTime;
	}

}
