/*
 * Wraps a single key string that can be read but not set through this class.
 */
package com.gi.lfp.data;

public class Key {

	private String key;

	public String getKey() {
		return key;
	}
}
