/*
 * Shows a list of countries and returns the tapped one to whoever started the hosting activity.
 * Each row shows only the country name. A tap sets the activity's result (code 1) and finishes
 * that activity, so the caller must have started it for a result to receive the choice.
 */
package com.gi.lfp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gi.lfp.data.CountryData;
import com.gi.lfp.wrapper.ViewWrapperCountry;

import es.zenvivex.gi.main.R;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<CountryData> {

	/**
	 * Must be the Activity hosting the list: it supplies the inflater and is the one whose result
	 * is set and which is finished.
	 */
	private Activity activityContext;

	/**
	 * Constructor con parámetros
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 */
	public CountryAdapter(Activity context, int resource, List<CountryData> objects) {

		super(context, resource, objects);
		this.activityContext = context;
	}

	/**
	 * Introduce en el adaptador la lista de países
	 * 
	 * @param listCountries
	 */
	public void setListCountries(List<CountryData> listCountries) {

		// Replaces the whole contents rather than merging. Passing an empty list leaves the
		// adapter empty.
		clear();
		for (CountryData match : listCountries) {
			add(match);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewWrapperCountry wrapper = null;
		View row = convertView;

		if (row == null) {
			row = activityContext.getLayoutInflater().inflate(R.layout.row_country, parent, false);
			wrapper = new ViewWrapperCountry(row);
			row.setTag(wrapper);
		} else {
			wrapper = (ViewWrapperCountry) row.getTag();
		}

		CountryData country = getItem(position);
		putDataCountry(row.getContext(), wrapper, country, position);

		// Rebound on every call so a recycled row reports the country it now shows.
		row.setOnClickListener(new OnClickListenerRow(country));
		return row;
	}

	/**
	 * Pone los datos del país
	 * 
	 * @param context
	 * @param wrapper
	 * @param country
	 * @param position
	 */
	private void putDataCountry(final Context context, ViewWrapperCountry wrapper, CountryData country, final int position) {

		wrapper.getName().setText(country.getCountryName());
	}

	/**
	 * Implementación del OnClickListener
	 * 
	 */
	public class OnClickListenerRow implements View.OnClickListener {

		CountryData country;

		public OnClickListenerRow(CountryData country) {
			super();
			this.country = country;
		}

		@Override
		public void onClick(View v) {

			Intent intentData = new Intent();
			Bundle b = new Bundle();
			// The caller reads the choice from the "country" bundle under the keys "code" and
			// "name".
			b.putString("code", country.getCountryCode());
			b.putString("name", country.getCountryName());
			intentData.putExtra("country", b);
			activityContext.setResult(1, intentData);
			activityContext.finish();
		}
	}
}
