/*
 * Lets the user request a password reset for an email address, prefilled from the logged-in user
 * when there is one. A button click hides the keyboard, shows a progress dialog and hands the
 * email to LoginManager360. Success replaces the progress dialog with an indefinite Snackbar whose
 * OK action finishes the activity; failure shows the message in a long Snackbar. Two flags record
 * which of these should be on screen, so onStop can tear the views down, onStart can rebuild them,
 * and the saved instance state can carry them across recreation.
 */
package es.weldaria.sdk360.login.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.login.LoginManager360;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

public class FragmentLogin360RecoverPassword extends FragmentBackCallback {

	private EditText inputEmail;

	private AlertDialog alertDialog;

	private ProgressDialog progressDialog;

	private Snackbar snackbar;

	/**
	 * These flags mirror what should be visible and outlive the dialogs themselves, so onStart can
	 * recreate whatever onStop dismissed.
	 */
	private boolean showAlertDialog, showProgressDialog;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savededInstance) {
		return inflater.inflate(R.layout.fragment_login360_recover_password, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Restored before onStart runs, so a recreated fragment shows a pending progress dialog or
		// the success message again.
		if (savedInstanceState != null) {
			showProgressDialog = savedInstanceState.getBoolean("showProgressDialog", false);
			showAlertDialog = savedInstanceState.getBoolean("showAlertDialog", false);
		}

		// Toolbar.
		final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
		((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
		final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(R.string.sdk360_recover_password_title);
		}

		this.inputEmail = (EditText) view.findViewById(R.id.input_email);
		// Prefills the logged-in user's email, or leaves the field empty when nobody is logged in.
		this.inputEmail.setText(LaLiga360.Login.getUserlogued() != null ? LaLiga360.Login.getUserlogued().getEmail() : "");

		// Button.
		view.findViewById(R.id.btn_recover_password).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Hide softkeyboard
				View viewForKeyboard = getActivity().getCurrentFocus();
				if (viewForKeyboard != null) {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(viewForKeyboard.getWindowToken(), 0);
				}
				showProgressDialog();
				showProgressDialog = true;

				// Concatenating with an empty string turns the Editable into a plain String.
				String email = "" + FragmentLogin360RecoverPassword.this.inputEmail.getText();
				LoginManager360.getInstance(getActivity()).recoverPassword(email, new LoginManager360.OnRecoveredPasswordCallback() {
					@Override
					public void passwordRecovered() {
						hideProgressDialog();
						// Set before showing, so a stop/start cycle brings the success message
						// back until its OK action clears the flag in finishActivity.
						showAlertDialog = true;
						showProgressDialog = false;
						showAlertDialog();
					}

					@Override
					public void error(String msg, int error) {
						hideProgressDialog();
						showProgressDialog = false;
						// The Snackbar needs an anchor view; if nothing has focus, the error
						// message is not shown at all.
						View view = FragmentLogin360RecoverPassword.this.getActivity().getCurrentFocus();
						if (view != null) {
							Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
						}
					}
				});
			}
		});
	}

	private void showProgressDialog() {
		// Indeterminate and cancelable by the user; the reference is kept so hideProgressDialog
		// can dismiss it later.
		this.progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sdk360_loading), true, true);
		this.progressDialog.show();
	}

	private void hideProgressDialog() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			// Nulling the field makes repeated calls from onStop, onBackPressed and the callbacks
			// harmless.
			this.progressDialog = null;
		}
	}

	private void showAlertDialog() {
		View v = getView();
		if (v != null){
			// Indefinite, so it stays until the user taps OK, which dismisses it and closes the
			// activity.
			this.snackbar = Snackbar.make(getView(), R.string.recover_password_successful_message, Snackbar.LENGTH_INDEFINITE).setActionTextColor(getResources().getColor(R.color.green)).setAction(R.string.sdk360_ok, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					snackbar.dismiss();
					finishActivity();
				}
			});
			snackbar.show();
		}
	}

	private void hideAlertDialog() {
		if (this.snackbar != null) {
			this.snackbar.dismiss();
		}
	}

	private void finishActivity() {
		this.showAlertDialog = false;
		getActivity().finish();
		getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
	}

	@Override
	public void onStop() {
		// Only the views are dismissed here; the flags are left as they are so onStart can show
		// them again.
		hideAlertDialog();
		hideProgressDialog();
		super.onStop();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (this.showAlertDialog) {
			showAlertDialog();
		}
		if (this.showProgressDialog) {
			showProgressDialog();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("showProgressDialog", showProgressDialog);
		outState.putBoolean("showAlertDialog", showAlertDialog);
	}

	@Override
	public void onBackPressed() {
		// Closes the activity with the same slide-down transition as finishActivity, after
		// dismissing any dialog.
		if (this.alertDialog != null) {
			this.alertDialog.dismiss();
		}
		hideProgressDialog();
		getActivity().finish();
		getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
	}
}
