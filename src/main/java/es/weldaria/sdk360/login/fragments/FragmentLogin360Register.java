/*
 * Shows the registration form: email, password, confirmation and a terms checkbox whose label
 * contains a link to the legal conditions. On view creation it requests the legal URL
 * asynchronously through LynxNetwork and builds the label with internalWithColorizedSeparator.
 * Tapping the link opens the fetched URL, or a URL from resources until the fetch succeeds or when
 * it fails. The register button validates the input locally and, when the input passes, shows a
 * progress dialog and calls LaLiga360.Login.register. The showingDialog flag tracks an in-flight
 * request, so the dialog is dropped on pause and rebuilt on resume. Success shows a confirmation
 * dialog that finishes the activity; failure shows the error in a Snackbar.
 */
package es.weldaria.sdk360.login.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renvetia.lynx.LynxManager;
import com.renvetia.lynx.interfaces.LynxResponse;
import com.renvetia.lynx.objects.LynxError;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.login.customs.VVClickableSpan;
import es.weldaria.sdk360.login.network.LoginService;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.network.LynxNetwork;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

import java.util.regex.Pattern;

public class FragmentLogin360Register extends FragmentBackCallback {

	/**
	 * Legal-conditions URL from the server; it is null until the request succeeds or after it
	 * fails, and in that case the resource URL is used.
	 */
	private String url = null;
	private boolean isLaunchedFromAccount;
	private ProgressDialog progressDialog;
	/**
	 * True while a register request is in flight; it survives onPause so onResume can show the
	 * progress dialog again.
	 */
	private boolean showingDialog;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_login360_register, container, false);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		TextView terms = (TextView) view.findViewById(R.id.text_conditions);

		String termsAndConditions = getResources().getString(R.string.sdk360_legal_conditions);

		// The label is built while this request is still pending, so a tap before the response
		// arrives uses the fallback URL.
		LynxNetwork.add(LynxManager.getService(LoginService.class).getUrl(new LynxResponse<LaLiga360.Url>() {

			@Override
			public void onSuccess(LaLiga360.Url legalUrl) {
				url = legalUrl.getUrl();
			}

			@Override
			public void onError(LynxError lynxError) {
				url = null;
			}
		}));

		// The text is split on "-" and every second segment becomes the clickable link.
		terms.setText(internalWithColorizedSeparator(getActivity(), "-",
				termsAndConditions, new VVClickableSpan.OnSpanClickListener() {

			@Override
			public void spanClick(View textView, int spanCount) {

					Uri uriUrl = Uri.parse(url != null ? url : getResources().getString(R.string.sdk360_url_accept_conditions));
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					getActivity().startActivity(launchBrowser);


			}
		}, R.color.blue_dark));

		terms.setMovementMethod(LinkMovementMethod.getInstance());

		// Only onBackPressed reads this; when it is true, RESULT_CANCELED is reported to the
		// caller.
		this.isLaunchedFromAccount = getArguments() != null && getArguments().getBoolean("launchedFromAccount", false);

		// Toolbar.
		final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
		((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
		final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(R.string.sdk360_register);
		}

		// Inputs and checkbox conditions.
		final EditText inputEmail = (EditText) view.findViewById(R.id.input_email);
		final EditText inputPassword = (EditText) view.findViewById(R.id.input_password);
		final EditText inputPasswordConfirm = (EditText) view.findViewById(R.id.input_password_confirm);
		final CheckBox inputConditions = (CheckBox) view.findViewById(R.id.input_checkbox_conditions);

		// Register button.
		view.findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Hide softkeyboard
				View viewForKeyboard = getActivity().getCurrentFocus();
				if (viewForKeyboard != null) {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(viewForKeyboard.getWindowToken(), 0);
				}

				// Get register data.
				String inputEmailString = "" + inputEmail.getText();
				String inputPasswordString = "" + inputPassword.getText();
				String inputPasswordConfirmString = "" + inputPasswordConfirm.getText();

				// Check conditions to launch a register petition.
				boolean sendData = true;
				// The checks run in order and stop at the first failure, so only one Snackbar
				// shows at a time: the whole string must match the email pattern, the password
				// needs at least 5 characters, the confirmation must match, and the terms must be
				// accepted.
				if (!Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), inputEmailString)) {
					sendData = false;
					Snackbar.make(view, R.string.validation_error_email, Snackbar.LENGTH_LONG).show();
				} else if (inputPasswordString.length() < 5) {
					sendData = false;
					Snackbar.make(view, R.string.validation_error_password_length_small, Snackbar.LENGTH_LONG).show();
				} else if (!inputPasswordString.equals(inputPasswordConfirmString)) {
					sendData = false;
					Snackbar.make(view, R.string.validation_error_password_confirm, Snackbar.LENGTH_LONG).show();
				} else if (!inputConditions.isChecked()) {
					sendData = false;
					Snackbar.make(view, R.string.validation_error_conditions, Snackbar.LENGTH_LONG).show();
				}
				if (sendData) {
					// Launch petition.
					FragmentLogin360Register.this.progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sdk360_loading), true, true);
					FragmentLogin360Register.this.progressDialog.show();
					showingDialog = true;
					LaLiga360.Login.register(inputEmailString, inputPasswordString, new LaLiga360.Login.LoginCallback() {

						@Override
						public void success(LaLiga360.User user, LaLiga360.Login.LOGIN_RESULT resulatCode, final LaLiga360.Login.LoginError error) {
							// Cleared first so that a later onResume does not recreate the dialog
							// for a request that has finished.
							showingDialog = false;
							if (FragmentLogin360Register.this.progressDialog != null) {
								FragmentLogin360Register.this.progressDialog.dismiss();
								FragmentLogin360Register.this.progressDialog = null;
							}
							if (resulatCode == LaLiga360.Login.LOGIN_RESULT.OK) {
								final Activity activity = getActivity();
								// The callback can arrive after the user has left, so the dialog
								// is skipped when the activity is missing or closing.
								if (activity != null && !activity.isFinishing()) {
									new AlertDialog.Builder(activity)
											.setMessage(R.string.sdk360_confirm_email)
											.setPositiveButton(R.string.sdk360_ok, null)
											.setOnDismissListener(new DialogInterface.OnDismissListener() {
												@Override
												public void onDismiss(DialogInterface dialog) {
													// The activity finishes on any dismissal of the
													// dialog, including back, not only when OK is
													// tapped.
													activity.finish();
												}
											})
											.show();
								}
							} else {
								if (getView() != null) {
									Snackbar.make(getView(), error.message , Snackbar.LENGTH_LONG).show();
								}
							}
						}
					});
				}
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The dialog is attached to the activity window, so it is dismissed together with the
		// view.
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(this.showingDialog){
			this.progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sdk360_loading), true, true);
			this.progressDialog.show();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only the dialog is dropped; showingDialog stays true so onResume shows it again while
		// the request is still running.
		if (this.showingDialog && this.progressDialog != null){
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
	}

	@Override
	public void onBackPressed() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
		if (this.isLaunchedFromAccount){
			// Tells the launching activity that registration was abandoned; this is the only place
			// in the fragment that sets a result.
			this.getActivity().setResult(Activity.RESULT_CANCELED, null);
		}
	}

	private SpannableStringBuilder internalWithColorizedSeparator(final Context context, String separator, String text, final VVClickableSpan.OnSpanClickListener
			onSpanClickListener, int color) {

		// String.split takes a regex and drops trailing empty strings. The separators are then
		// removed, so the part lengths add up to offsets in the stripped text.
		String[] parts = text.split(separator);
		boolean isClickable = true;
		text = text.replace(separator, "");

		SpannableStringBuilder SS = new SpannableStringBuilder(text);

		int charNext = 0;
		int spanCountGlobal = 0;

		for (String part : parts) {
			int charOffset = charNext;
			charNext = charOffset + part.length();
			if (!isClickable) {
				isClickable = true;
			} else {
				isClickable = false;
			}
			// Every part gets the color; setting the same span object again below keeps the same
			// range.
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(color));
			SS.setSpan(colorSpan, charOffset, charNext, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

			if (!isClickable) {
				SS.setSpan(colorSpan, charOffset, charNext, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			} else {
				// The index of this link among the clickable parts is captured per span, so the
				// listener knows which link was tapped.
				final int spanCount = spanCountGlobal;
				VVClickableSpan cs = new VVClickableSpan(context) {
					@Override
					public void onClick(View view) {
						view.clearFocus();
						view.invalidate();
						onSpanClickListener.spanClick(view, spanCount);
					}
				};
				SS.setSpan(cs, charOffset, charNext, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				SS.setSpan(colorSpan, charOffset, charNext, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				SS.setSpan(new UnderlineSpan(), charOffset, charNext, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				spanCountGlobal++;
			}
		}

		return SS;
	}
}
