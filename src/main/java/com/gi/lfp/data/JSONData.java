package com.gi.lfp.data;

/**
 * One entry of a registration answer: a code and its description.
 */
public class JSONData {

	private String code;
	private String description;

	public JSONData(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
