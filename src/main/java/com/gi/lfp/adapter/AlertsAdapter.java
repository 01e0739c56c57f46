/*
 * Binds a list of teams to rows with a logo, a name and a checkbox, and keeps the selected team
 * ids in a stack capped at two. Each row's checkbox and row click get a listener bound to that
 * team's id. Both routes go into updateTeams, which removes the id, or inserts it at index 0 after
 * popping the top when two are already held. notifyDataSetChanged then redraws every checkbox from
 * the stack.
 */
package com.gi.lfp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.Team;
import com.gi.lfp.wrapper.ViewWrapperAlerts;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.R;

import java.util.List;
import java.util.Stack;

/**
 * Adaptador de la lista de equipos para los que se pueden activar alertas;
 * como máximo se mantienen dos equipos seleccionados.
 */
public class AlertsAdapter extends ArrayAdapter<Team> {

	/**
	 * When the caller passes a stack it is used directly, so selections made here are visible
	 * through the caller's reference.
	 */
	private Stack<String> pushTeamIds;

	public AlertsAdapter(Context context, int ResourceId,
			List<Team> listPushTeams, Stack<String> pushTeamIds) {
		super(context, ResourceId, listPushTeams);
		this.pushTeamIds = pushTeamIds == null ? new Stack<String>()
				: pushTeamIds;
	}

	/**
	 * Obtiene la vista para cada una de las filas
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		ViewWrapperAlerts wrapper;
		if (row == null) {

			row = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
					.getLayoutInflater()
					.inflate(R.layout.row_alerts, parent, false);
			wrapper = new ViewWrapperAlerts(row);
			row.setTag(wrapper);
		} else {
			wrapper = (ViewWrapperAlerts) row.getTag();
		}

		Team team = getItem(position);
		if (team != null) {
			String teamId = team.getId();
			wrapper.getImageViewTeamLogo().setBackgroundDrawable(
					LfpData.getTeamLogo(row.getContext(), team));
			wrapper.getTextViewTeamName().setText(team.getName());
			
			// Cleared before setChecked so that rebinding a recycled row does not fire the
			// listener left from a previous team and alter the selection.
			wrapper.getCheckBoxSelected().setOnCheckedChangeListener(null);
			wrapper.getCheckBoxSelected().setChecked(
					pushTeamIds.contains(teamId));
			
			/* Listener para obtener el equipo seleccionado */
			wrapper.getCheckBoxSelected().setOnCheckedChangeListener(
					new SelectPushTeamListener(teamId));
			row.setOnClickListener(new SelectPushTeamListener(
					teamId));
		}
		return row;
	}

	public class SelectPushTeamListener implements View.OnClickListener,
			CompoundButton.OnCheckedChangeListener {
		private String teamId;

		public SelectPushTeamListener(String teamId) {
			this.teamId = teamId;
		}

		@Override
		public void onClick(View v) {
			if (teamId!=null) {
				// A row click toggles: an id already held is removed, otherwise it is added.
				updateTeams(pushTeamIds.contains(teamId), teamId);
				notifyDataSetChanged();
			}
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if (teamId!=null) {
				// Unchecking removes the id; checking adds it.
				updateTeams(!isChecked, teamId);
				notifyDataSetChanged();
			}
		}

		private String updateTeams(boolean removeTeamId, String teamId) {
			String teamAux = null;
			if (removeTeamId) {
				if (pushTeamIds.remove(teamId)) {
					teamAux = teamId;
				}
			} else {
				// Example: with [B, A] held (A on top) and C selected, pop drops A and add(0)
				// gives [C, B], so the earliest remaining selection is evicted.
				if (pushTeamIds.size() == 2) {
					teamAux = pushTeamIds.pop();
				}
				pushTeamIds.add(0, teamId);
			}
			return teamAux;
		}
	}

}
