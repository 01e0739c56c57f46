package com.gi.genericlibrary.parser.csv;

/**
 * One value of a CSV line.
 */
public class CsvColumn {

	private String value;

	public CsvColumn(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
