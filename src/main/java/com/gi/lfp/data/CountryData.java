/*
 * A pair of country code and country name, set through the two-argument constructor or the
 * setters. The no-argument constructor leaves both null.
 */
package com.gi.lfp.data;

public class CountryData {

	public CountryData() {
	}

	/**
	 * The code comes first and the name second, the reverse of the field order.
	 */
	public CountryData(String countryCode, String countryName) {
		this.countryCode = countryCode;
		this.countryName = countryName;
	}

	private String countryName;
	private String countryCode;

	public String getCountryName() {
		return countryName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
}
