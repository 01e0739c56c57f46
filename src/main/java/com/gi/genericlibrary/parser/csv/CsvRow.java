/*
 * One parsed CSV line, held as the list of columns it was given, with access to a column's text by
 * position.
 */
package com.gi.genericlibrary.parser.csv;

import java.util.List;

/**
 * One line of a CSV text.
 */
public class CsvRow {

	private final List<CsvColumn> columns;

	public CsvRow(List<CsvColumn> columns) {
		this.columns = columns;
	}

	public List<CsvColumn> getListColumns() {
		return columns;
	}

	/**
	 * The index is zero-based, and an index outside the list throws from List.get.
	 */
	public String getValueColumn(int index) {
		return columns.get(index).getValue();
	}
}
