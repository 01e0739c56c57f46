/*
 * Shows a list of teams from three competitions, each group headed by a separator row, with an
 * optional news row at the top. onActivityCreated sets an empty adapter at once and starts a
 * background task that fetches the teams and fills that adapter when it finishes. The adapter
 * picks one of five row layouts by matching each row's team name against sentinel strings.
 * Subclasses supply the action bar title and can override the hooks that wrap teams, build the
 * adapter and switch the news and female rows on or off.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.Competition;
import com.gi.lfp.data.CompetitionFull;
import com.gi.lfp.data.Team;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.loopj.android.image.SmartImageView;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

public abstract class TeamsListFragmentParent extends ListFragment {

	private static final String TAG = TeamsListFragmentParent.class.getSimpleName();
	
	/**
	 * Sentinel teamfk given to the synthetic news row, which is not a real team.
	 */
	private static final int TEAM_NEWS_ALERT = 444444;

	/*Tipos View*/
	private static final int VIEW_TYPE_1 = 0;
	/**
	 * View types must stay within 0 to getViewTypeCount() - 1, as ArrayAdapter requires; there are
	 * five of them, 0 to 4.
	 */
	private static final int VIEW_TYPE_2 = 1;
	private static final int VIEW_TYPE_3 = 2;
	private static final int VIEW_TYPE_NEWS = 3;
	private static final int VIEW_TYPE_FEM = 4;
	/**
	 * Sentinel team names for separator rows; getItemViewType matches rows by these strings, so a
	 * real team with one of these names would be drawn as a separator.
	 */
	private static final String SEPARATOR_TEAMS_LIGA_BBVA = "separador bbva";
	private static final String SEPARATOR_TEAMS_LIGA_ADELANTE = "separador adelante";
	private static final String SEPARATOR_TEAMS_LIGA_FEMENINA = "separador femenina";

	// NOTICIAS
	private static final String NOTIFICATIONS_NEWS_TEAMS_LIST = "item_noticias_lista_equipos";

	protected CompetitionFull competitionSelected = null;
	private ImageView ligabbva;
	private ImageView ligaadelante;
	protected Boolean showItemNews;
	/**
	 * Cached in onActivityCreated; onCreateOptionsMenu dereferences it, and the adapter re-fetches
	 * it if it is still null.
	 */
	private Activity activity;
	private View fragmentView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			return inflater.inflate(R.layout.teams_list_fragment, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		fragmentView = getView();

		// If either is missing, no adapter is set and the list keeps its inflated state.
		if(activity != null && fragmentView != null) {
			setHasOptionsMenu(true);

            // The three competitions are passed by position; the task turns each into an id
            // through ContentManager, and the third group appears only when getShowFemaleTeams()
            // is true.
            setListAdapter(buildTeamsAdapter(DataManager.INSTANCE.getCompetitionById(1),
					DataManager.INSTANCE.getCompetitionById(2),
					DataManager.INSTANCE.getCompetitionById(15)));

			getListView().setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Hook applied only to real teams; separator and news rows are always built as plain TeamItem.
	 */
	protected TeamItem getTeamItem(Team team) {
		return new TeamItem(team);
	}

	protected TeamsAdapter getTeamsAdapter(List<TeamItem> teams) {
		return new TeamsAdapter(getActivity(), teams);
	}

	/**
	 * Returns the adapter while it is still empty; rows arrive later, when the task's
	 * onPostExecute adds them.
	 */
	private ListAdapter buildTeamsAdapter(Competition currentCompetition,
                                          Competition currentCompetitionAdelante, Competition currentCompetitionFicenino) {

		List<TeamItem> teams = new ArrayList<TeamItem>();
		TeamsAdapter adapter = getTeamsAdapter(teams);

		Activity activity = getActivity();
		// Fallback for calls made before onActivityCreated has stored the view.
		if(fragmentView == null)
			fragmentView = getView();

		if(activity != null && fragmentView != null) {
			new LoadTeamsListProgressAsyncTask(activity, (ViewGroup) fragmentView.findViewById(R.id.team_list_container), currentCompetition, currentCompetitionAdelante, currentCompetitionFicenino, adapter).execute();
		}
		return adapter;
	}

	/**
	 * Defaults; subclasses override these to show the news row or hide the female group, and the
	 * task and the adapter both read them.
	 */
	protected Boolean getShowItemNews(){
		return false;
	}

	protected Boolean getShowFemaleTeams(){
		return true;
	}

	/**
	 * Inflates the menu, wires a drawer toggle to the toolbar, hands both to ActionBarManager and
	 * sets the title from the subclass resource.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Usar el Inflater para añadir elementos al menu
		activity.getMenuInflater().inflate(R.menu.actionbar_main, menu);
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		// Aligns the toggle's indicator with the drawer's current open or closed state.
		toggle.syncState();
		ActionBarManager.INSTANCE.resetActionBar(drawer, toggle, toolbar, activity);

		ActionBarManager.INSTANCE.showText(getResources().getString(getActionBarTitleResId()), activity);
		ActionBarManager.INSTANCE.showFillButtton(1, menu);
	}

	// Title de la ActionBar
	protected abstract int getActionBarTitleResId();

	/**
	 * Builds the full row list off the main thread, then pushes it into the adapter.
	 */
	private class LoadTeamsListProgressAsyncTask extends ProgressAsyncTask<Void, Void, List<TeamItem>> {

		private List<TeamItem> teams;
		private TeamsAdapter adapter;
		private Competition competition2;
		private Competition competition3;
		private Competition competition1;

		public LoadTeamsListProgressAsyncTask(Context context, ViewGroup contentView, Competition competition1, Competition competition2, Competition competition3, TeamsAdapter adapter) {
			super(context, contentView);

			this.competition1 = competition1;
			this.competition2 = competition2;
			this.competition3 = competition3;
			this.adapter = adapter;
			// Stays null if anything throws before the list is created, which makes onPostExecute
			// clear the adapter.
			teams = null;
		}

		@Override
		protected List<TeamItem> doInBackground(Void... params) {
			// Any exception is caught; if it occurs after the list is created, the rows built so
			// far are still returned.
			try {
				int currentCompetitionId1 = ContentManager.INSTANCE.getCompetitionId(competition1);
				int currentCompetitionId2 = ContentManager.INSTANCE.getCompetitionId(competition2);
				int currentCompetitionId3 = ContentManager.INSTANCE.getCompetitionId(competition3);

				List<Team> listTeams1 = DataManager.INSTANCE.getCompetitionTeams(currentCompetitionId1).getTeams();
				List<Team> listTeams2 = DataManager.INSTANCE.getCompetitionTeams(currentCompetitionId2).getTeams();
				List<Team> listTeams3 = DataManager.INSTANCE.getCompetitionTeams(currentCompetitionId3).getTeams();

				// Row order: news row (optional), main separator, its teams, second separator, its
				// teams, then the female separator and its teams (optional). For example, with 20
				// and 22 teams, no news and no female group, this gives 1 + 20 + 1 + 22 = 44 rows.
				teams = new ArrayList<>();
				if(getShowItemNews()) {
					Team teamNews = new Team();
					teamNews.setTeam_name(NOTIFICATIONS_NEWS_TEAMS_LIST);
					teamNews.setTeamfk(TEAM_NEWS_ALERT);
					TeamItem teamNewsItem = new TeamItem(teamNews);
					teams.add(teamNewsItem);
				}

				Team team = new Team();
				team.setTeam_name(SEPARATOR_TEAMS_LIGA_BBVA);
				TeamItem item = new TeamItem(team);
				teams.add(item);

				// A null or empty team list leaves its separator with no rows beneath it.
				if (listTeams1 != null && !listTeams1.isEmpty()) {
					for (Team t : listTeams1) {
						teams.add(getTeamItem(t));
					}
				}

				Team team2 = new Team();
				team2.setTeam_name(SEPARATOR_TEAMS_LIGA_ADELANTE);
				TeamItem itemAdelante = new TeamItem(team2);
				teams.add(itemAdelante);

				if (listTeams2 != null && !listTeams2.isEmpty()) {
					for (Team t : listTeams2) {
						teams.add(getTeamItem(t));
					}
				}

				// When disabled, both the separator and the teams of the third competition are
				// left out.
				if(getShowFemaleTeams()) {
					Team team3 = new Team();
					team3.setTeam_name(SEPARATOR_TEAMS_LIGA_FEMENINA);
					TeamItem itemFicenino = new TeamItem(team3);
					teams.add(itemFicenino);

					if (listTeams3 != null && !listTeams3.isEmpty()) {
						for (Team t : listTeams3) {
							teams.add(getTeamItem(t));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return teams;
		}

		@Override
		protected void onPostExecute(List<TeamItem> result) {
			super.onPostExecute(result);

			if (result != null) {
				// ArrayAdapter.addAll only exists from API 11, so older devices add the items one
				// by one.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					for (TeamItem teamItem : result) {
						adapter.add(teamItem);
					}
				} else {
					adapter.addAll(result);
				}

				adapter.notifyDataSetChanged();
			} else {
				adapter.clear();
			}

			// The fragment's view may be gone by the time loading ends; return before touching any
			// views.
			if (getView() == null)
				return;

			if(fragmentView == null)
				fragmentView = getView();

			// A non-null result normally holds at least the main separator, so the empty branch is
			// reached chiefly when doInBackground returned null.
			if(adapter != null && !adapter.isEmpty()) {
				View sombraClasificacion = fragmentView.findViewById(R.id.sombra_classification);
				if(sombraClasificacion != null)
					sombraClasificacion.setVisibility(View.VISIBLE);
			} else {
				showEmpty(R.string.no_teams);
				getView().findViewById(R.id.emptyViewIcon).setVisibility(View.VISIBLE);

				View sombraClasificacion = fragmentView.findViewById(R.id.sombra_classification);
				if(sombraClasificacion != null)
					sombraClasificacion.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Which fields are set depends on the row type: none for separators, only check for the news
	 * row, all three for team rows.
	 */
	static class ViewHolder {
		SmartImageView image;
		TextView name;
		ToggleButton check;
	}

	public class TeamsAdapter extends ArrayAdapter<TeamItem> {

		public TeamsAdapter(Context context, List<TeamItem> objects) {
			super(context, -1, objects);
		}

		@Override
		public int getViewTypeCount() {
			return 5;
		}

		@Override
		public int getItemViewType(int position) {
			String s = getItem(position).getTeam().getTeam_name();
			// Constant-first comparisons: teams without a name are shown as regular rows
			return SEPARATOR_TEAMS_LIGA_BBVA.equals(s) ? VIEW_TYPE_1
					: SEPARATOR_TEAMS_LIGA_ADELANTE.equals(s) ? VIEW_TYPE_2
					: NOTIFICATIONS_NEWS_TEAMS_LIST.equals(s) ? VIEW_TYPE_NEWS
					: SEPARATOR_TEAMS_LIGA_FEMENINA.equals(s) ? VIEW_TYPE_FEM
					: VIEW_TYPE_3;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// ListView only recycles a convertView of the same view type, so the tag cast in each
			// branch gets the holder that branch created.
			int type = getItemViewType(position);

			if(activity == null)
				activity = getActivity();

			if (type == VIEW_TYPE_1) {
				if (convertView == null) {
					convertView = activity.getLayoutInflater().inflate(R.layout.row_team_separator_bbva, parent, false);
					holder = new ViewHolder();
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
			} else if (type == VIEW_TYPE_2) {
				if (convertView == null) {
					convertView = activity.getLayoutInflater().inflate(R.layout.row_team_separator_adelante, parent, false);
					holder = new ViewHolder();
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
			} else if (type == VIEW_TYPE_NEWS) {
				if (convertView == null) {
					convertView = activity.getLayoutInflater().inflate(R.layout.row_news_notifications, parent, false);
					holder = new ViewHolder();
					holder.check = (ToggleButton) convertView.findViewById(R.id.row_team_check);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}

				// The news row is only added when this returns true, and its view is hidden with
				// GONE otherwise.
				if(getShowItemNews()){
					convertView.setVisibility(View.VISIBLE);
				}
				else{
					convertView.setVisibility(View.GONE);
				}
			}
			else if (type == VIEW_TYPE_FEM) {
				if (convertView == null) {
					convertView = activity.getLayoutInflater().inflate(R.layout.row_team_separator_femenino, parent, false);
					holder = new ViewHolder();
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}

				// Same visibility rule as the news row, applied to the female separator.
				if(getShowFemaleTeams()){
					convertView.setVisibility(View.VISIBLE);
				} else{
					convertView.setVisibility(View.GONE);
				}
			}
			else {
				if (convertView == null) {
					convertView = activity.getLayoutInflater().inflate(R.layout.row_team, parent, false);
					holder = new ViewHolder();
					holder.name = (TextView) convertView.findViewById(R.id.row_team_name);
					holder.image = (SmartImageView) convertView.findViewById(R.id.row_team_image);
					holder.check = (ToggleButton) convertView.findViewById(R.id.row_team_check);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}

				TeamItem item = getItem(position);

				// Teams without a name are shown as "--".
				if (item.getTeam().getTeam_name() != null) {
					holder.name.setText(item.getTeam().getTeam_name());
				} else {
					holder.name.setText("--");
				}

				// A local variable that shadows the field, filled with a fresh getActivity()
				// result.
				Activity activity = getActivity();
				String urlEscudo = DataManager.INSTANCE.getTeamShieldUrl(activity, item.getTeam().getSlug());
				// The local drawable is set first; it is replaced through setImageUrl only when
				// DataManager returns a shield URL.
				holder.image.setImageDrawable(ContentManager.INSTANCE.getTeamLogoDrawable(getContext(),item.getTeam().getSlug()));

				if (urlEscudo != null) {
					holder.image.setImageUrl(urlEscudo);
				}

				// The toggle exists in the team row layout but is always hidden here.
				holder.check.setVisibility(View.GONE);
			}
			return convertView;
		}
	}

	/**
	 * Inner class, so instances are tied to the enclosing fragment; subclasses can extend it
	 * through getTeamItem.
	 */
	public class TeamItem {
		private Team team;

		public TeamItem(Team team) {
			this.team = team;
		}

		public Team getTeam() {
			return team;
		}

		public void setTeam(Team team) {
			this.team = team;
		}
	}
}
