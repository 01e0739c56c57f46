/*
 * A listener whose kind picks the action: kind 0 writes the value into an ObservableValue, and any
 * other kind refreshes follow entities on a moments player view holder.
 */
package unnamed;

import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle;

import java.util.Set;

public final class ValueConsumer implements ValueListener {
    public final byte kind;
    public final Object target;

    public ValueConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0:
                ((ObservableValue) this.target).setValue(o);
                return;
            default: {
                // The target must match the kind, or this cast fails.
                final MomentsPlayerViewHolder momentsPlayerViewHolder = (MomentsPlayerViewHolder) this.target;
                final Set set = (Set) o;
                final PlayerData playerData = momentsPlayerViewHolder.playerData;
                // Without player data nothing happens; without a style, the follow entity passed
                // is null.
                if (playerData != null) {
                    final BlazeMomentsPlayerStyle playerStyle = momentsPlayerViewHolder.playerStyle;
                    momentsPlayerViewHolder.setupFollowEntities(playerData, playerStyle != null ? playerStyle.getFollowEntity() : null);
                }
                return;
            }
        }
    }
}
