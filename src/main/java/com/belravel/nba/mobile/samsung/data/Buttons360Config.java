/*
 * Gson model pairing a primitive enabled flag, which is false when its key is missing, with the
 * button list read from the key buttons360, which is empty when that key is missing.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Buttons360Config {

	@Expose
	private boolean laLiga360Enabled;
	
	@Expose
	private List<Buttons360> buttons360 = new ArrayList<Buttons360>();



	public boolean islaLiga360Enabled() {
		return laLiga360Enabled;
	}

	public void setlaLiga360Enabled(boolean laLiga360Enabled) {
		this.laLiga360Enabled = laLiga360Enabled;
	}


	public List<Buttons360> getButtonlist() {
		return buttons360;
	}

	public void setButtonlist(List<Buttons360> buttons360) {
		this.buttons360 = buttons360;
	}



}
