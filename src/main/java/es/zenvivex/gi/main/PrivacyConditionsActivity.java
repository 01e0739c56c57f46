/*
 * Shows the privacy conditions text from resources, with a generic background sized from the
 * display width and a back button. An analytics session is started in onStart and ended in onStop,
 * and an event is reported on each resume.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.CenterRadialShape;

public class PrivacyConditionsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy_conditions);
		
		// Half the default display width is passed to the background factory, e.g. 360 on a
		// 720-pixel-wide screen.
		findViewById(R.id.LinearLayoutContent).setBackgroundDrawable(CenterRadialShape.getInstanceGenericBackground(getWindow().getWindowManager().getDefaultDisplay().getWidth() / 2));

		// obtenemos el linearlayout back
		LinearLayout layoutBack = (LinearLayout) findViewById(R.id.linearLayoutBack);
		layoutBack.setOnClickListener(new BackListener(this));
		
		TextView txtConditions = (TextView) findViewById(R.id.txtConditions);
		txtConditions.setText(getString(R.string.privacy_conditions));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		ManagerAnalytics.sharedManagerAnalytics().reportEvent("Condiciones Privacidad", "Entrada");
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		ManagerAnalytics.sharedManagerAnalytics().start(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		ManagerAnalytics.sharedManagerAnalytics().end(this);
	}
}
