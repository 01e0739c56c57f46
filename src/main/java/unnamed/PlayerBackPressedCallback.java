/*
 * Back-press callback for the moments player screen that forwards the press to the activity's
 * player.
 */
package unnamed;

import com.ixsafen.blazesdk.features.moments.players.ui.MomentsPlayerActivity;

public final class PlayerBackPressedCallback extends cd7 {
    public final MomentsPlayerActivity activity;

    public PlayerBackPressedCallback(final MomentsPlayerActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        final ltc activePlayer = this.activity.v;
        // If the activity has no player yet, or none any more, the press is consumed and nothing
        // happens.
        if (activePlayer != null) {
            activePlayer.a();
        }
    }
}
