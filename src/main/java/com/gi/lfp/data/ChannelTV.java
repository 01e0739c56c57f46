/*
 * One entry of a Country's channel list, with its web and img strings and no setters.
 */
package com.gi.lfp.data;

public class ChannelTV {

	private String web;
	private String img;

	public String getWeb() {
		return web;
	}

	public String getImg() {
		return img;
	}
}
