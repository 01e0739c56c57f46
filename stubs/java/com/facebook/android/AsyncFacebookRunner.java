/*
 * Stand-in for the old Facebook Android SDK (com.facebook.android), which no registry serves:
 * no session is ever made; sign-in answers "cancelled", dialogs and requests do nothing.
 */
package com.facebook.android;

import android.content.Context;

public class AsyncFacebookRunner {

	public interface RequestListener {
		void onComplete(String response, Object state);
	}

	public AsyncFacebookRunner(Facebook facebook) {
	}

	public void logout(Context context, RequestListener listener) {
		listener.onComplete("true", null);
	}
}
