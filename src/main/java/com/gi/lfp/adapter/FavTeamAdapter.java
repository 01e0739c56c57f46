/*
 * Lists favourite-team choices and returns the tapped team to the caller of the hosting activity.
 * Rows reuse the ViewWrapperCountry holder over the row_fav_team layout and show the team name.
 * The favTeamNum given at construction selects the result code. With favTeamNum 2 the result code
 * is 4; with any other value it is 3. The caller can therefore tell which favourite slot was being
 * chosen.
 */
package com.gi.lfp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gi.lfp.data.FavTeamData;
import com.gi.lfp.wrapper.ViewWrapperCountry;

import es.zenvivex.gi.main.R;

import java.util.List;

public class FavTeamAdapter extends ArrayAdapter<FavTeamData> {

	private Activity activityContext;
	/**
	 * Chooses the result code returned on a tap; only the value 2 is treated specially.
	 */
	private int favTeamNum;

	/**
	 * Constructor con parámetros
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 * @param favTeamNum
	 */
	public FavTeamAdapter(Activity context, int resource, List<FavTeamData> objects, int favTeamNum) {

		super(context, resource, objects);
		this.activityContext = context;
		this.favTeamNum = favTeamNum;
	}

	/**
	 * Introduce en el adaptador la lista de equipos favoritos
	 * 
	 * @param listTeams
	 */
	public void setListFavTeams(List<FavTeamData> listTeams) {

		// Replaces existing entries with the given teams, in list order.
		clear();
		for (FavTeamData team : listTeams) {
			add(team);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewWrapperCountry wrapper = null;
		View row = convertView;

		if (row == null) {
			row = activityContext.getLayoutInflater().inflate(R.layout.row_fav_team, parent, false);
			wrapper = new ViewWrapperCountry(row);
			row.setTag(wrapper);
		} else {
			wrapper = (ViewWrapperCountry) row.getTag();
		}

		// Although named country, this holds the FavTeamData for the row.
		FavTeamData country = getItem(position);
		putDataFavTeam(row.getContext(), wrapper, country, position);

		// A new listener per bind keeps a recycled row tied to the team it now displays.
		row.setOnClickListener(new OnClickListenerRow(country));
		return row;
	}

	/**
	 * Pone los datos del equipo favorito
	 * 
	 * @param context
	 * @param wrapper
	 * @param country
	 * @param position
	 */
	private void putDataFavTeam(final Context context, ViewWrapperCountry wrapper, FavTeamData country, final int position) {

		wrapper.getName().setText(country.getFavTeamName());
	}

	/**
	 * Implementación del OnClickListener
	 * 
	 */
	public class OnClickListenerRow implements View.OnClickListener {

		FavTeamData favTeam;

		public OnClickListenerRow(FavTeamData favTeam) {
			super();
			this.favTeam = favTeam;
		}

		@Override
		public void onClick(View v) {

			Intent intentData = new Intent();
			Bundle b = new Bundle();
			// The caller reads "code", "genera_code" and "name" from the "favTeam" bundle.
			b.putString("code", favTeam.getFavTeamCode());
			b.putString("genera_code", favTeam.getFavTeamGeneraCode());
			b.putString("name", favTeam.getFavTeamName());
			intentData.putExtra("favTeam", b);
			if (favTeamNum == 2) {
				activityContext.setResult(4, intentData);
			} else {
				activityContext.setResult(3, intentData);
			}
			activityContext.finish();
		}
	}
}
