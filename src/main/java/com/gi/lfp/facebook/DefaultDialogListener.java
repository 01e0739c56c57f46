/*
 * Dialog listener that only logs each outcome under the tag "Dialog" and, for the two error
 * callbacks, also prints the stack trace. FacebookManager.showPostDialog falls back to it whenever
 * it is passed a null listener.
 */
package com.gi.lfp.facebook;

import android.os.Bundle;
import android.util.Log;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

public class DefaultDialogListener  implements Facebook.DialogListener {

	@Override
    public void onCancel() {
		Log.d("Dialog", "Cancel");
    }

    @Override
    public void onComplete(Bundle values) {
    	Log.d("Dialog", "Complete");
    }

    @Override
    public void onError(DialogError e) {
    	Log.d("Dialog", "Error");
        e.printStackTrace();
    }

    @Override
    public void onFacebookError(FacebookError e) {
    	Log.d("Dialog", "FacebookError");
        e.printStackTrace();
    }

}
