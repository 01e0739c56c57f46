/*
 * Holds two text settings that Gson can fill from JSON keys spelled exactly like the capitalised
 * fields; a key missing from the input leaves its field null.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

public class QuinielaConfig {

	@Expose
	private String QuinielaAndroidApp;
	@Expose
	private String QuinielaDownloadText;

	public String getQuinielaAndroidApp() {
		return QuinielaAndroidApp;
	}

	public void setQuinielaAndroidApp(String quinielaAndroidApp) {
		this.QuinielaAndroidApp = quinielaAndroidApp;
	}

	public String getQuinielaDownloadText() {
		return QuinielaDownloadText;
	}

	public void setQuinielaDownloadText(String quinielaDownloadText) {
		this.QuinielaDownloadText = quinielaDownloadText;
	}

}
