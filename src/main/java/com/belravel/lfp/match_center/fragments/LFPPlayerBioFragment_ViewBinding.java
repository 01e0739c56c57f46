/*
 * Looks up each of the fragment's fifteen views in the inflated layout by id and stores it, cast
 * to the expected type, in the matching fragment field. unbind clears those fields again. The
 * constructor does all the binding at once. Each binding can be unbound only once: unbind drops
 * its target reference and throws on a second call. The quoted field names only name the field in
 * the error raised when a view is missing.
 */
package com.belravel.lfp.match_center.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

/** ButterKnife's binding of LFPPlayerBioFragment's views, as its annotation processor writes it. */
public class LFPPlayerBioFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null once unbind has run, which is how a second unbind is detected.
   */
  private LFPPlayerBioFragment target;

  public LFPPlayerBioFragment_ViewBinding(LFPPlayerBioFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. A layout change that drops or retypes one of these views therefore fails here,
    // not later where the field is used.
    target.mediaListHeaderText = Utils.findRequiredViewAsType(source, R.id.lfp_player_media_list_header, "field 'mediaListHeaderText'", TextView.class);
    target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.lfp_player_bio_media_list, "field 'mediaRecyclerView'", RecyclerView.class);
    target.playerStatsTableViewGroup = Utils.findRequiredViewAsType(source, R.id.lfp_player_stats_table, "field 'playerStatsTableViewGroup'", ViewGroup.class);
    target.playerLabelContainer = Utils.findRequiredViewAsType(source, R.id.lfp_player_labels_container, "field 'playerLabelContainer'", LinearLayout.class);
    target.playerLabelName = Utils.findRequiredViewAsType(source, R.id.lfp_player_label_header_name, "field 'playerLabelName'", TextView.class);
    target.playerLabelNumber = Utils.findRequiredViewAsType(source, R.id.lfp_player_label_header_number, "field 'playerLabelNumber'", TextView.class);
    target.playerLabelTableName = Utils.findRequiredViewAsType(source, R.id.lfp_player_label_header_table_name, "field 'playerLabelTableName'", TextView.class);
    target.rootCard = Utils.findRequiredViewAsType(source, R.id.lfp_player_details_rootcard, "field 'rootCard'", CardView.class);
    target.headShot = Utils.findRequiredViewAsType(source, R.id.lfp_player_details_headshot, "field 'headShot'", ImageView.class);
    target.shortName = Utils.findRequiredViewAsType(source, R.id.lfp_player_details_shortname, "field 'shortName'", TextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.lfp_player_details_separator, "field 'separator'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.lfp_player_details_number, "field 'number'", TextView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.lfp_player_details_full_name, "field 'fullName'", TextView.class);
    target.socialIconsContainer = Utils.findRequiredViewAsType(source, R.id.lfp_player_details_social_icon_container, "field 'socialIconsContainer'", LinearLayout.class);
    target.otherInfoContainer = Utils.findRequiredViewAsType(source, R.id.lfp_player_details_other_info_container, "field 'otherInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so the fragment's fields can still be
    // cleared after the binding already counts as released.
    LFPPlayerBioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the destroyed view hierarchy be collected while the fragment
    // object lives on. The fragment must not touch these fields after this point.
    target.mediaListHeaderText = null;
    target.mediaRecyclerView = null;
    target.playerStatsTableViewGroup = null;
    target.playerLabelContainer = null;
    target.playerLabelName = null;
    target.playerLabelNumber = null;
    target.playerLabelTableName = null;
    target.rootCard = null;
    target.headShot = null;
    target.shortName = null;
    target.separator = null;
    target.number = null;
    target.fullName = null;
    target.socialIconsContainer = null;
    target.otherInfoContainer = null;
  }
}
