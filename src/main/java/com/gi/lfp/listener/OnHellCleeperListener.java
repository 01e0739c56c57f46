/*
 * Click guard: a synchronized counter lets only one click reach doSomethingDude until
 * unlockThatShit resets the counter to 0.
 */
package com.gi.lfp.listener;

import android.view.View;

public abstract class OnHellCleeperListener implements View.OnClickListener, IOnHellCleeperListener{
	private int sem = 0;
	protected View viewClicked;

	@Override
	public synchronized void onClick(View v) {
		viewClicked = v; 
		sem++;
		// The counter going from 0 to 1 acts; later clicks make it 2, 3 and do nothing.
		if(sem == 1){
			actionDelay();
		}
	}
	
	public void actionDelay(){
		doSomethingDude();
	}
	
	public abstract void doSomethingDude();
	
	public void lockThatShit(){
		sem = 1;
	}

	@Override
	public void unlockThatShit() {
		sem = 0;
	}
}
