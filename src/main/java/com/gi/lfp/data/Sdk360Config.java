/*
 * Holds one Gson-read flag; isSdk360Active returns the boxed Boolean, so a missing key gives null
 * and unboxing it throws.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

public class Sdk360Config {

	@Expose
	private Boolean sdk360Active;

	/**
	 * 
	 * @return The sdk360Active
	 */
	public Boolean isSdk360Active() {
		return sdk360Active;
	}

	/**
	 * 
	 * @param sdk360Active
	 *            The sdk360Active
	 */
	public void setSdk360Active(Boolean sdk360Active) {
		this.sdk360Active = sdk360Active;
	}

}
