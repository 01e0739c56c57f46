package es.weldaria.sdk360.login.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import es.weldaria.sdk360.R;

/**
 * Change of password: the server mails the logged-in user a link to set a new one, as for a
 * recovery, so this is the recovery screen under its own title.
 */
public class FragmentLogin360ChangePassword extends FragmentLogin360RecoverPassword {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(R.string.sdk360_change_password_title);
		}
	}
}
