package es.zenvivex.gi.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Asks the user to log in or to register. The login and the registration close it (close) when
 * they succeed; context serves them for messages after they have finished.
 */
public class CheckLogin extends Activity {

	public static Context context;

	private static CheckLogin instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_login);
		instance = this;
		context = getApplicationContext();
		findViewById(R.id.check_login_login).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(CheckLogin.this, LoginActivity.class));
			}
		});
		findViewById(R.id.check_login_register).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(CheckLogin.this, RegisterActivity.class));
			}
		});
	}

	public static void close() {
		if (instance != null) {
			instance.finish();
			instance = null;
		}
	}
}
