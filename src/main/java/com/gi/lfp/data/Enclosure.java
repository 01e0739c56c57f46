/*
 * Holds a single _url string, read through get_url.
 */
package com.gi.lfp.data;

public class Enclosure {

	private String _url;

	public String get_url() {
		return _url;
	}
}
