package com.gi.genericlibrary.parser.csv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a whole CSV text (from a stream or a URL) into rows of columns split on the delimiter.
 * Empty lines are skipped; values are kept as they stand, quotes included.
 */
public class CsvReader {

	private final List<CsvRow> rows = new ArrayList<CsvRow>();

	public CsvReader(InputStream is, String delimiter) throws IOException {
		read(is, delimiter);
	}

	public CsvReader(URL url, String delimiter) throws IOException {
		InputStream is = url.openStream();
		try {
			read(is, delimiter);
		} finally {
			is.close();
		}
	}

	private void read(InputStream is, String delimiter) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.trim().length() == 0) {
				continue;
			}
			List<CsvColumn> columns = new ArrayList<CsvColumn>();
			int start = 0;
			for (int i; (i = line.indexOf(delimiter, start)) >= 0; start = i + delimiter.length()) {
				columns.add(new CsvColumn(line.substring(start, i)));
			}
			columns.add(new CsvColumn(line.substring(start)));
			rows.add(new CsvRow(columns));
		}
	}

	public List<CsvRow> getListCsvRows() {
		return rows;
	}
}
