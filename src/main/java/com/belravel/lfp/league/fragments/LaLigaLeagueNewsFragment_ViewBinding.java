/*
 * Assigns the fragment's two RecyclerView fields from the inflated view by id, failing when a
 * required view is absent, and clears them again on unbind.
 */
package com.belravel.lfp.league.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class LaLigaLeagueNewsFragment_ViewBinding implements Unbinder {
  private LaLigaLeagueNewsFragment target;

  public LaLigaLeagueNewsFragment_ViewBinding(LaLigaLeagueNewsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_media_fragment_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_media_cards_footer_list, "field 'mCardsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LaLigaLeagueNewsFragment target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardsRecyclerView = null;
  }
}
