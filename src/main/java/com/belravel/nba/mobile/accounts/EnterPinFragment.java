/*
 * Shows the recovery PIN step of the password reset flow: a description, a PIN field and a request
 * button. The config comes from saved state when restoring and otherwise from the arguments set by
 * newInstance, and its description replaces the default text when present. A click checks that the
 * PIN is six characters long and, if it is, passes it in a ForgotPasswordData to the hosting
 * YCForgotPasswordActivity as the ENTER_RECOVERY_PIN step; otherwise it shows an error popup.
 */
package com.belravel.nba.mobile.accounts;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belravel.common.android.util.Popup;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.rewards.LoyaltyConfigData;

import es.zenvivex.gi.main.R;

public class EnterPinFragment extends Fragment {
	public static boolean DEBUG;

	public static final String ARGUMENT_CONFIG = "LoginFragment config";

	private LoyaltyConfigData config;

	private YCForgotPasswordActivity listener;
    private TextView description;
    private View buttonRequest;
    private EditText pinEdit;

    /**
     * Stores config in the arguments, which the system keeps when it recreates the fragment. Use
     * this instead of the bare constructor, because onCreate reads those arguments when there is
     * no saved state.
     */
    public static EnterPinFragment newInstance(LoyaltyConfigData config) {
        final EnterPinFragment fragment = new EnterPinFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_CONFIG, config);
        fragment.setArguments(args);
        return fragment;
    }

    public EnterPinFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// getSerializable returns null when the saved bundle lacks the key, and a null config
		// makes the description fall back to its default text.
		if (savedInstanceState != null) {
			this.config = (LoyaltyConfigData)savedInstanceState.getSerializable(ARGUMENT_CONFIG);
		}
		else {
			this.config = (LoyaltyConfigData)getArguments().getSerializable(ARGUMENT_CONFIG);
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		final View view = inflater.inflate(R.layout.yc_enter_pin_fragment, container, false);



        description = (TextView) view.findViewById(R.id.description);
		pinEdit = (EditText) view.findViewById(R.id.input_pin);

		pinEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
            		int after) {
			}
            
            @Override
            public void afterTextChanged(Editable s) {
			}
        });
		
		pinEdit.setOnEditorActionListener(null);

        buttonRequest = view.findViewById(R.id.request_button);
        TextView text = (TextView) buttonRequest.findViewById(R.id.button_text);
        text.setText("REQUEST PASSWORD RESET");
        buttonRequest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
				if(validate())
					requestValidateReset();
				else
					Popup.popup(listener, "Invalid PIN", "Enter a valid 6 digit PIN");
            }
        });

        setButtonEnabled(buttonRequest, true);
        return view;
	}

	/**
	 * Enables the inner text view as well, so its enabled-state styling follows the button.
	 */
	private void setButtonEnabled(View button, boolean enabled) {
		button.setEnabled(enabled);
		TextView text = (TextView) button.findViewById(R.id.button_text);
		text.setEnabled(enabled);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host must be a YCForgotPasswordActivity; any other activity fails here with a
			// ClassCastException whose message names it.
			this.listener = (YCForgotPasswordActivity) activity;
		}
		catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement forgot password");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);        
		
		// Runs after onCreateView, so description and pinEdit are already bound.
		this.description.setText((config != null) ? config.description : "An email has been sent with your recovery PIN.  Enter the PIN here to reset your password.");

		pinEdit.requestFocus();
	}

	private void requestValidateReset() {
    	String pin = pinEdit.getText().toString();
		ForgotPasswordData data = new ForgotPasswordData();
		data.setUserPinEntry(pin);
    	listener.onStepCompleted(YCForgotPasswordActivity.RecoveryState.ENTER_RECOVERY_PIN, data);
    }
	
	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so the fragment no longer holds the detached activity.
		this.listener = null;
	}

	public boolean validate() {
        // Checks length only: any six characters pass, and five or seven fail, whatever the
        // characters are.
        return this.pinEdit.getText().toString().length() == 6;
	}
}
