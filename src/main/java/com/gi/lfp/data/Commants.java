/*
 * One comment with its minute, its text and a comment_typefk number, readable through getters
 * only.
 */
package com.gi.lfp.data;

public class Commants {

	private String minute;
	private String text;
	private Integer comment_typefk;

	public String getMinute() {
		return minute;
	}

	public String getText() {
		return text;
	}

	public Integer getComment_typefk() {
		return comment_typefk;
	}
}
