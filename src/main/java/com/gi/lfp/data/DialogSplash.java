/*
 * Holds the settings of a dialog: enable and blocking flags, a url, a version code, a message and
 * two button texts. It has setters only.
 */
package com.gi.lfp.data;

public class DialogSplash {

	private Boolean enable;
	private Boolean blocking;
	private String url;
	/**
	 * A primitive int, so it is 0 when never set, while the Boolean flags stay null.
	 */
	private int versionCode;
	private String message;
	private String button_ok;
	private String button_cancel;

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public void setBlocking(Boolean blocking) {
		this.blocking = blocking;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setButton_ok(String button_ok) {
		this.button_ok = button_ok;
	}

	public void setButton_cancel(String button_cancel) {
		this.button_cancel = button_cancel;
	}
}
