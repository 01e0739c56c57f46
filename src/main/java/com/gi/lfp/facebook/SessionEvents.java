/*
 * A static hub that calls every registered listener, in the order it was added, whenever one of
 * the on methods is called. A listener must not add or remove listeners from inside its callback,
 * because the LinkedList iterator used by the loop would then throw
 * ConcurrentModificationException.
 */
package com.gi.lfp.facebook;

import java.util.LinkedList;

/**
 * Facebook session events: the listeners added here hear of each login and logout.
 */
public class SessionEvents {

	/**
	 * The lists are static, so a listener stays registered until it is removed. Adding the same
	 * listener twice makes it get called twice, and remove drops only the first match.
	 */
	private static final LinkedList<AuthListener> authListeners = new LinkedList<AuthListener>();
	private static final LinkedList<LogoutListener> logoutListeners = new LinkedList<LogoutListener>();

	public static void addAuthListener(AuthListener listener) {
		authListeners.add(listener);
	}

	public static void addLogoutListener(LogoutListener listener) {
		logoutListeners.add(listener);
	}

	public static void removeAuthListener(AuthListener listener) {
		authListeners.remove(listener);
	}

	public static void removeLogoutListener(LogoutListener listener) {
		logoutListeners.remove(listener);
	}

	public static void onLoginSuccess() {
		for (AuthListener listener : authListeners) {
			listener.onAuthSucceed();
		}
	}

	public static void onLoginError(String error) {
		for (AuthListener listener : authListeners) {
			listener.onAuthFail(error);
		}
	}

	public static void onLogoutBegin() {
		for (LogoutListener listener : logoutListeners) {
			listener.onLogoutBegin();
		}
	}

	public static void onLogoutFinish() {
		for (LogoutListener listener : logoutListeners) {
			listener.onLogoutFinish();
		}
	}

	public interface AuthListener {
		void onAuthSucceed();

		void onAuthFail(String error);
	}

	public interface LogoutListener {
		void onLogoutBegin();

		void onLogoutFinish();
	}
}
