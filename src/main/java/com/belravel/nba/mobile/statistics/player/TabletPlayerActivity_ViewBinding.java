/*
 * Binds TabletPlayerActivity's bio-card views to its fields, wires clicks on the read-more label,
 * and undoes both in unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set for the views to be found. Four of the five lookups are
 * optional and leave their field null when the layout lacks that view.
 */
package com.belravel.nba.mobile.statistics.player;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.zenvivex.gi.main.R;

public class TabletPlayerActivity_ViewBinding implements Unbinder {
  private TabletPlayerActivity target;

  private View view7f090bad;

  public TabletPlayerActivity_ViewBinding(TabletPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabletPlayerActivity_ViewBinding(final TabletPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.playerActivityBioCardText = Utils.findOptionalViewAsType(source, R.id.player_activity_bio_card_text, "field 'playerActivityBioCardText'", TextView.class);
    view = source.findViewById(R.id.player_read_more_label);
    target.playerReadMoreLabel = Utils.castView(view, R.id.player_read_more_label, "field 'playerReadMoreLabel'", TextView.class);
    if (view != null) {
      // The label is kept so unbind can detach its listener. The debouncing listener drops rapid
      // repeat taps and forwards the others to PlayerBioButtonClick.
      view7f090bad = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.PlayerBioButtonClick(clicked);
        }
      });
    }
    target.playerBioCard = Utils.findOptionalViewAsType(source, R.id.player_activity_bio_card, "field 'playerBioCard'", CardView.class);
    target.playerTwitterLabel = Utils.findOptionalViewAsType(source, R.id.player_twitter_label, "field 'playerTwitterLabel'", TextView.class);
    target.playerActivityBioCardLayout = Utils.findOptionalViewAsType(source, R.id.player_activity_bio_card_layout, "field 'playerActivityBioCardLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TabletPlayerActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerActivityBioCardText = null;
    target.playerReadMoreLabel = null;
    target.playerBioCard = null;
    target.playerTwitterLabel = null;
    target.playerActivityBioCardLayout = null;

    // Removing the click listener stops the label from calling back into the activity after
    // unbinding.
    if (view7f090bad != null) {
      view7f090bad.setOnClickListener(null);
      view7f090bad = null;
    }
  }
}
