/*
 * Lets the user pick a date that cannot lie after today and returns it as a "dd-MM-yyyy" string in
 * a Bundle under "date", itself stored under the intent extra "date", with result code 2.
 * isMayorDeEdad always returns true here, so OK always returns the result; a subclass can override
 * it to block the result.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;

import com.gi.lfp.analytics.ManagerAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatePickActivity extends Activity {

	protected DatePicker date;
	DatePicker.OnDateChangedListener dateListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_pick);
		date = (DatePicker) findViewById(R.id.datePicker);

		dateListener = new DatePicker.OnDateChangedListener() {

			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				// setYear(getYear()) leaves the value unchanged, so now is simply the current
				// time.
				Date now = new Date();
				now.setYear(now.getYear());
				// Date(int,int,int) takes the year minus 1900 and a zero-based month, which
				// matches the picker's monthOfYear; the result is local midnight, so picking today
				// counts as before now and is allowed.
				Date selectedDate = new Date(year - 1900, monthOfYear, dayOfMonth);
				if (now.before(selectedDate)) {
					try {
						// The picker is reset to today and keeps this same listener, so later
						// changes are still checked; init wants the full year, hence +1900.
						view.init(now.getYear() + 1900, now.getMonth(), now.getDate(),
								this);

					} catch (IllegalArgumentException e) {
						try {
							// If the picker rejects today, it retries with year 2000 and today's
							// month and day; if that also fails, the activity closes.
							view.init(2000, now.getMonth(), now.getDate(), this);
						} catch (Exception e2) {
							finish();
						}
					} catch (Exception e) {
						finish();
					}
				}

			}
		};
		// init default date to 01/02/2000 (DatePicker months are zero-based)
		date.init(2000, 1, 1, dateListener);
		Button btOK = (Button) findViewById(R.id.btOK);
		btOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int day = date.getDayOfMonth();
				int month = date.getMonth();
				int year = date.getYear();

				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
				// This local String hides the date field; the picker values were already read
				// above.
				String date = sdf.format(new Date(year - 1900, month, day));
				if (isMayorDeEdad()) {

					Bundle bundle = new Bundle();
					bundle.putString("date", date);
					Intent intentData = new Intent();
					intentData.putExtra("date", bundle);
					// The caller must test for result code 2 and read the Bundle stored under
					// "date".
					setResult(2, intentData);
					DatePickActivity.this.finish();
				}
			}
		});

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

	protected boolean isMayorDeEdad() {
		return true;
	}
}
