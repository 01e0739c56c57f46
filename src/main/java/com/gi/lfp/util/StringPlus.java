/*
 * Shared string constants plus a literal, non-regex replace; BAR_R is a backslash followed by r,
 * not a carriage return.
 */
package com.gi.lfp.util;

public class StringPlus {
	public static final String NOTHIN = "";
	public static final String BAR_N = "\n";
	public static final String BAR_T = "\t";
	public static final String BAR_R = "\\r";

	public static String replaceString(String stringToReplace, String regex, String replacement){
		return stringToReplace.replace(regex, replacement);
	}
}
