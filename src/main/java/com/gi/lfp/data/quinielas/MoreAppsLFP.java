/*
 * A named group of apps, with a second, English name, that holds its App entries as read-only
 * data.
 */
package com.gi.lfp.data.quinielas;

import java.util.List;

public class MoreAppsLFP {

	private List<App> apps;
	private String name;
	private String nameEnglish;

	public List<App> getApps() {
		return apps;
	}

	public String getName() {
		return name;
	}

	public String getNameEnglish() {
		return nameEnglish;
	}
}
