package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

/**
 * Both values are boxed and stay null when their key is missing; check for null before unboxing to
 * boolean or int.
 */
public class RateAppConfig {

	@Expose
	private Boolean RateAppLFP;

	@Expose
	private Integer RateAppMaxUsages;

	/**
	 * 
	 * @return The RateAppLFP
	 */
	public Boolean getRateAppLFP() {
		return RateAppLFP;
	}

	/**
	 * 
	 * @param RateAppLFP
	 *            The RateAppLFP
	 */
	public void setRateAppLFP(Boolean RateAppLFP) {
		this.RateAppLFP = RateAppLFP;
	}

	/**
	 * 
	 * @return The RateAppMaxUsages
	 */
	public Integer getRateAppMaxUsages() {
		return RateAppMaxUsages;
	}

	/**
	 * 
	 * @param RateAppMaxUsages
	 *            The RateAppMaxUsages
	 */
	public void setRateAppMaxUsages(Integer RateAppMaxUsages) {
		this.RateAppMaxUsages = RateAppMaxUsages;
	}
}
