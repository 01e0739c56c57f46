package com.gi.genericlibrary.system;

public class SystemInfo {

	private String languagePhone;
	private String nameTimeZone;

	// TODO getDeviceId(Context)

	public String getLanguagePhone() {
		return languagePhone;
	}

	public String getNameTimeZone() {
		return nameTimeZone;
	}
}
