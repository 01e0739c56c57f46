/*
 * Holds a country's iso code, date and hour strings and its list of ChannelTV entries. Only the
 * iso code has a setter.
 */
package com.gi.lfp.data;

import java.util.List;

public class Country {

	private List<ChannelTV> channel;
	private String iso;
	private String date;
	private String hour;

	public List<ChannelTV> getChannel() {
		return channel;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getDate() {
		return date;
	}

	public String getHour() {
		return hour;
	}
}
