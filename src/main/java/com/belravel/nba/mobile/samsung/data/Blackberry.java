/*
 * Gson model with one boxed flag read from the JSON key ShowBlackBerryNotifications; a missing key
 * leaves it null rather than false.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class Blackberry {

	@Expose
	private Boolean ShowBlackBerryNotifications;

	/**
	 *
	 * @return
	 *     The ShowBlackBerryNotifications
	 */
	public Boolean isShowBlackBerryNotifications() {
		return ShowBlackBerryNotifications;
	}

	/**
	 *
	 * @param ShowBlackBerryNotifications
	 *     The ShowBlackBerryNotifications
	 */
	public void setShowBlackBerryNotifications(Boolean ShowBlackBerryNotifications) {
		this.ShowBlackBerryNotifications = ShowBlackBerryNotifications;
	}



}
