/*
 * Base for looping worker threads: each instance registers itself in a shared list when built, and
 * run() calls the subclass's action() repeatedly, sleeping defaultTimeToSleep milliseconds between
 * calls, until killMe() sets the killed flag. killMe also drops the thread from the list, and
 * killAllThreads stops every registered thread together.
 */
package com.gi.lfp.concurrence;

import android.util.Log;

import java.util.LinkedList;
import java.util.List;

public abstract class FatherThread extends Thread {
	final protected long INITIAL_TIME_TO_SLEEP = 200;
	public static List<FatherThread> threadsAllFatherThread = new LinkedList<FatherThread>();

	private static String tag = "FatherThread";
	public final static int DEFAULT_TIME_TO_SLEEP_LIVE = 1;
	public final static int DEFAULT_TIME_TO_SLEEP_STATIC = 2;
	public final static int DEFAULT_TIME_TO_SLEEP_PENDING = 0;
	
	protected long defaultTimeToSleep = INITIAL_TIME_TO_SLEEP;;
	/**
	 * Starts true and is cleared only when run() begins, so isKilled() reports true for a thread
	 * that has not started.
	 */
	private boolean killed = true;
	private int stateThreadDefaultTimeToSleep = DEFAULT_TIME_TO_SLEEP_PENDING;
	private boolean isRunning = false;
	
	int MAX_TIME_TO_RECONECT = 10;
	int tryToReconect = 0;
	
	public FatherThread() {
		synchronized (threadsAllFatherThread) {
			try {
				threadsAllFatherThread.add(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public FatherThread(long timeToSleep) {
		this();
		defaultTimeToSleep = timeToSleep;
	}

	public static void killAllThreads() {
		try {
			// Walks backwards because each killMe removes its thread from the list, which would
			// shift later indexes in a forward loop.
			for (int i = threadsAllFatherThread.size()-1; i>=0; i--) {
				FatherThread fatherThread;
				synchronized (threadsAllFatherThread) {
					fatherThread = threadsAllFatherThread.get(i);
				}
				fatherThread.killMe();
			}
		} catch (Exception e) {
			Log.e(tag, "\ufffd\ufffd\ufffdKill all thread concurrence exception!!!");
			e.printStackTrace();
		}
	}
	
	public void run() {
		killed = false;

		// The flag is checked only between iterations, so a running action() finishes first.
		while (!killed) {
			isRunning = true;
			action();
			isRunning = false;
			
			if (defaultTimeToSleep > 0 ) {
				try {
					Thread.sleep(defaultTimeToSleep);
				} catch (InterruptedException e) {
					// An interrupt during the sleep ends the loop.
					killed = true;
					e.printStackTrace();
				}
			}
		}
	}
	
	protected abstract void action();

	/**
	 * Returns the previous flag, so true means the thread was already stopped or never started.
	 */
	public boolean killMe() {
		boolean temp = killed;
		killed = true;
		
		synchronized (threadsAllFatherThread) {
			threadsAllFatherThread.remove(this);
		}
		return temp;
	}

	public boolean isKilled() {
		return killed;
	}

	public int getStateThreadDefaultTimeToSleep() {
		return stateThreadDefaultTimeToSleep;
	}

	public void setStateThreadDefaultTimeToSleep(int stateThreadDefaultTimeToSleep) {
		this.stateThreadDefaultTimeToSleep = stateThreadDefaultTimeToSleep;
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}
}
