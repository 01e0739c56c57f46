/*
 * Callback contract for releasing a locked click listener.
 */
package com.gi.lfp.listener;

public interface IOnHellCleeperListener {
	public void unlockThatShit();
}
