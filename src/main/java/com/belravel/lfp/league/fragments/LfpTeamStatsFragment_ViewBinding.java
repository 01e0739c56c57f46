/*
 * Generated ButterKnife binding that assigns the four @BindView fields of LfpTeamStatsFragment
 * from an inflated layout, then nulls them again in unbind.
 */
package com.belravel.lfp.league.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class LfpTeamStatsFragment_ViewBinding implements Unbinder {
  private LfpTeamStatsFragment target;

  public LfpTeamStatsFragment_ViewBinding(LfpTeamStatsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has the wrong view
    // type, and the quoted text names the field in that error.
    target.rootTeamStatsContainerLayout = Utils.findRequiredViewAsType(source, R.id.lfp_team_stats_root_linearlayout, "field 'rootTeamStatsContainerLayout'", LinearLayout.class);
    target.clubCompetitionLogo = Utils.findRequiredViewAsType(source, R.id.lfp_team_competition_logo, "field 'clubCompetitionLogo'", ImageView.class);
    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.lfp_club_logo, "field 'teamLogo'", ImageView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.lfp_team_footer, "field 'footer'", ImageView.class);
  }

  @Override
  public void unbind() {
    LfpTeamStatsFragment target = this.target;
    // A second unbind throws. Clearing target before nulling the fields makes any later call fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a destroyed view
    // hierarchy.
    target.rootTeamStatsContainerLayout = null;
    target.clubCompetitionLogo = null;
    target.teamLogo = null;
    target.footer = null;
  }
}
