/*
 * One entry of the other-apps list, with its icon, store address and tag manager value as
 * read-only strings.
 */
package com.gi.lfp.data.quinielas;

public class App {

	private String icon;
	private String urlStore;
	private String tagManager;

	public String getIcon() {
		return icon;
	}

	public String getUrlStore() {
		return urlStore;
	}

	public String getTagManager() {
		return tagManager;
	}
}
