package com.gi.lfp.data.quinielas;

import com.google.gson.annotations.Expose;

/**
 * One of a team's last results in the pools statistics.
 */
public class Status {

	@Expose
	private String status;

	public String getStatus() {
		return status;
	}
}
