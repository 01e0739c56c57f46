/*
 * Binds six view fields of a TeamActivity to views found by id in a source view, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredView and findRequiredViewAsType fail when an id is missing or has the wrong type,
 * naming the field in the message.
 */
package com.belravel.nba.mobile.statistics.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  public TeamActivity_ViewBinding(TeamActivity target) {
    // The decor view is searched, so any view in the activity's window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.team_activity_root, "field 'rootView'");
    target.statRowsFrame = Utils.findRequiredViewAsType(source, R.id.team_stat_row_frame, "field 'statRowsFrame'", LinearLayout.class);
    target.leadersFrame = Utils.findRequiredViewAsType(source, R.id.leaders_frame, "field 'leadersFrame'", GridLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.team_logo, "field 'logoView'", ImageView.class);
    target.lastGamesLayout = Utils.findRequiredViewAsType(source, R.id.team_stats_last_games_layout, "field 'lastGamesLayout'", LinearLayout.class);
    target.teamStandings = Utils.findRequiredViewAsType(source, R.id.team_standings, "field 'teamStandings'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    // Only the first unbind succeeds; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.statRowsFrame = null;
    target.leadersFrame = null;
    target.logoView = null;
    target.lastGamesLayout = null;
    target.teamStandings = null;
  }
}
