package com.gi.libraryutility.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A date that formats itself with a SimpleDateFormat pattern.
 */
public class DatePlus {

	private final Date date;

	public DatePlus(Date date) {
		this.date = date;
	}

	public String obtenerCadena(String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
	}
}
