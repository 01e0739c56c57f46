/*
 * Lists countries from LfpData in a ListView through CountryAdapter, showing a progress alert from
 * onCreate until onResume has set the adapter, and reports analytics start and end on onStart and
 * onStop.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.gi.lfp.adapter.CountryAdapter;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.CountryData;
import com.gi.lfp.views.AlertProgressBar;

import java.util.List;

public class CountryListActivity extends Activity {

	public List<CountryData> countries;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.country_list);
		AlertProgressBar.show(this, false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();	
				
		// The list is reloaded and a new adapter is built on every resume; the alert is dismissed
		// on every resume, although it is shown only in onCreate.
		countries = LfpData.getCountryList(this);
		ListView list = (ListView)findViewById(R.id.listCountries);  
		
		list.setAdapter(new CountryAdapter(this,0,countries));
		
		AlertProgressBar.dismiss();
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
