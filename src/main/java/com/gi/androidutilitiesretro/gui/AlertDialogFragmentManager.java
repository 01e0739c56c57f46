/*
 * Builds an alert dialog fragment whose strings and button text ids are written into its argument
 * bundle. Those values survive when the fragment is recreated. The click listeners live only in
 * fields of the instance that newInstance made.
 */
package com.gi.androidutilitiesretro.gui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * An alert as a dialog fragment: icon, title, message and up to three buttons (text resource
 * and listener each; a null text leaves the button out).
 */
public class AlertDialogFragmentManager extends DialogFragment {

	private Integer icon;
	private String title;
	private String message;
	private Integer ok, cancel, neutral;
	private DialogInterface.OnClickListener positive, negative, neutralListener;

	/**
	 * Fills the fields and also writes the strings and any non-null ids into the arguments.
	 * onCreateDialog reads the arguments first.
	 */
	public static AlertDialogFragmentManager newInstance(FragmentActivity activity, Integer id, Integer icon, String title, String message,
			Integer ok, DialogInterface.OnClickListener positive, Integer cancel, DialogInterface.OnClickListener negative,
			Integer neutral, DialogInterface.OnClickListener neutralListener) {
		AlertDialogFragmentManager fragment = new AlertDialogFragmentManager();
		fragment.icon = icon;
		fragment.title = title;
		fragment.message = message;
		fragment.ok = ok;
		fragment.positive = positive;
		fragment.cancel = cancel;
		fragment.negative = negative;
		fragment.neutral = neutral;
		fragment.neutralListener = neutralListener;
		Bundle args = new Bundle();
		// A null id is left out of the bundle rather than stored, so optInt can tell an absent id
		// from a set one.
		if (icon != null) args.putInt("icon", icon);
		args.putString("title", title);
		args.putString("message", message);
		if (ok != null) args.putInt("ok", ok);
		if (cancel != null) args.putInt("cancel", cancel);
		if (neutral != null) args.putInt("neutral", neutral);
		fragment.setArguments(args);
		return fragment;
	}

	private static Integer optInt(Bundle args, String key) {
		// getInt gives 0 for a missing key, so containsKey tells an absent id (null) apart from a
		// stored one.
		return args.containsKey(key) ? Integer.valueOf(args.getInt(key)) : null;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		// Values from the arguments replace the fields, because after recreation the arguments are
		// what remains.
		if (args != null) {
			icon = optInt(args, "icon");
			title = args.getString("title");
			message = args.getString("message");
			ok = optInt(args, "ok");
			cancel = optInt(args, "cancel");
			neutral = optInt(args, "neutral");
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message);
		if (icon != null) builder.setIcon(icon);
		// A button is added only when its text id is present. A null listener still lets the
		// button dismiss the dialog.
		if (ok != null) builder.setPositiveButton(ok, positive);
		if (cancel != null) builder.setNegativeButton(cancel, negative);
		if (neutral != null) builder.setNeutralButton(neutral, neutralListener);
		return builder.create();
	}
}
