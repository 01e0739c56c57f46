/*
 * Periodic worker that refreshes LfpData's current round matches on each loop, sleeping the
 * constructor's interval between calls; a failed update is printed and the loop goes on.
 */
package com.gi.lfp.concurrence;

import com.gi.lfp.cacheo.LfpData;

public class ThreadUpdateFacadeRoundActual extends FatherThread {

	String tag = ThreadUpdateFacadeRoundActual.class.getSimpleName();
	
	public ThreadUpdateFacadeRoundActual(long pDefaultTimeToSleep) {
		super(pDefaultTimeToSleep);
	}

	@Override
	protected void action() {
		try {
			LfpData.updateFacadeMatchesRoundsActual();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean killMe() {
		return super.killMe();
	}
}
