/*
 * Shows each team as a row with its logo and name. Tapping a row opens the team detail screen for
 * that team. Rows are inflated through the current InterfazGraficaAHeredar screen and reuse a
 * ViewWrapperTeams holder kept in the view tag. The logo drawable and the logo image name both
 * come from LfpData helpers.
 */
package com.gi.lfp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.Team;
import com.gi.lfp.wrapper.ViewWrapperTeams;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.MyTeamDetailsActivity;
import es.zenvivex.gi.main.R;

import java.util.List;

public class TeamsAdapter extends ArrayAdapter<Team> {

	public TeamsAdapter(Context context, int textViewResourceId, List<Team> objects) {

		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewWrapperTeams wrapper;
		View row = convertView;

		if (row == null) {
			row = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getLayoutInflater().inflate(R.layout.row_teams, parent, false);
			wrapper = new ViewWrapperTeams(row);
			row.setTag(wrapper);
		} else {
			wrapper = (ViewWrapperTeams) row.getTag();
		}

		Team team = getItem(position);
		// A null item skips binding entirely, so no logo, name or listener is set for that call.
		if (team != null) {
			wrapper.getImageViewTeamLogo().setBackgroundDrawable((LfpData.getTeamLogo(row.getContext(), team)));
			wrapper.getTextViewTeamName().setText(team.getName());
			// The listener gets the team id and the image name that LfpData derives from the
			// team's image field.
			row.setOnClickListener(new TeamsAdapter.OnClickListenerRow(team.getId(), LfpData.getNameImage(team.getImage())));
		}

		return row;
	}

	private class OnClickListenerRow implements View.OnClickListener {

		private String teamId;
		private String teamLogo;

		public OnClickListenerRow(String teamId, String teamLogo) {

			super();
			this.teamId = teamId;
			// A null logo name becomes the empty string, so the "team_logo" extra is never null.
			if (teamLogo != null) {
				this.teamLogo = teamLogo;
			} else {
				this.teamLogo = "";
			}
		}

		@Override
		public void onClick(View v) {

			// Starts MyTeamDetailsActivity from the tapped view's context, passing the team id
			// under "team".
			Intent intent = new Intent(v.getContext(), MyTeamDetailsActivity.class);
			intent.putExtra("team", this.teamId);
			intent.putExtra("team_logo", this.teamLogo);
			v.getContext().startActivity(intent);
		}
	}
}
