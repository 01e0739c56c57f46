/*
 * Stand-in for the old Facebook Android SDK (com.facebook.android), which no registry serves:
 * no session is ever made; sign-in answers "cancelled", dialogs and requests do nothing.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Facebook {

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	private final String appId;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public boolean isSessionValid() {
		return false;
	}

	public String getAccessToken() {
		return null;
	}

	public long getAccessExpires() {
		return 0;
	}

	public void setAccessToken(String token) {
	}

	public void setAccessExpires(long time) {
	}

	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		listener.onCancel();
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		listener.onCancel();
	}
}
