/*
 * Builds this fragment's rate-the-app alert: the yes button sends a view intent for the store page
 * of the app's own package, and the no button, which has no listener, only closes the dialog.
 */
package com.gi.lfp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import es.zenvivex.gi.main.R;

/**
 * Asks the user to rate the app; yes opens the app's page in the store.
 */
public class RateAppDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setTitle(R.string.rate_app_title).setMessage(R.string.rate_app_message)
				.setPositiveButton(R.string.rate_app_yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The id after "details?id=" is the running app's package name, read at
						// tap time.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
					}
				}).setNegativeButton(R.string.rate_app_no, null).create();
	}
}
