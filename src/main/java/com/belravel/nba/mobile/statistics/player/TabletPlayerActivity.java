package com.belravel.nba.mobile.statistics.player;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

/**
 * The player's page on tablets: the biography sits in a card whose "read more" shows it whole,
 * and the player's Twitter handle is shown when the feed has one.
 */
public class TabletPlayerActivity extends PlayerActivity {
    TextView playerActivityBioCardText;
    TextView playerReadMoreLabel;
    CardView playerBioCard;
    TextView playerTwitterLabel;
    RelativeLayout playerActivityBioCardLayout;

    @Override
    protected void populateViews() {
        super.populateViews();
        ButterKnife.bind(this);
    }

    @Override
    protected void populate() {
        super.populate();
        String twitter = player.getAttributeWithName("Twitter");
        if (playerTwitterLabel != null) {
            playerTwitterLabel.setText(twitter == null ? "" : "@" + twitter);
            playerTwitterLabel.setVisibility(twitter == null ? View.GONE : View.VISIBLE);
        }
    }

    void PlayerBioButtonClick(View view) {
        if (playerActivityBioCardText == null) return;
        playerActivityBioCardText.setMaxLines(Integer.MAX_VALUE);
        view.setVisibility(View.GONE);
    }
}
