/*
 * Generated ButterKnife binder: the constructor looks up the roster RecyclerView by id and stores
 * it on the fragment, and unbind nulls that field and its own target.
 */
package com.belravel.lfp.league.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class LfpTeamRosterFragment_ViewBinding implements Unbinder {
  private LfpTeamRosterFragment target;

  public LfpTeamRosterFragment_ViewBinding(LfpTeamRosterFragment target, View source) {
    this.target = target;

    target.squadRecyclerView = Utils.findRequiredViewAsType(source, R.id.lfp_team_roster_list, "field 'squadRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LfpTeamRosterFragment target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.squadRecyclerView = null;
  }
}
