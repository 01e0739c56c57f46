/*
 * Single-argument callback whose id picks which playback update it applies to the owning
 * PlaybackController. The updates are forwarding video events, handling an enabled flag, storing
 * the live edge state, or storing a playback status. Every branch returns Unit.
 */
package unnamed;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamEdgeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveStreamEventHandler implements Function1 {
   public final byte id;
   public final PlaybackController owner;

   public LiveStreamEventHandler(PlaybackController owner, byte id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      PlaybackController owner = this.owner;
      switch (this.id) {
         case 0: {
            VideoEvent event = (VideoEvent) o;
            BlazePlayableItem currentItem = owner.getCurrentItem();
            // Events are only forwarded while a video is playing.
            if ((currentItem != null ? currentItem.content : null) instanceof BlazePlayableItem.PlayableContent.Video) {
               owner.eventChannel.offer(event);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            boolean enabled = (Boolean) o;
            // Enabling resets retries and buffering and sets seeking before the state update, so
            // updateState and the STATE_CHANGED event see the reset values.
            if (enabled) {
               owner.retryCount = 0;
               owner.isSeeking.set(true);
               owner.isBuffering = false;
            }
            // Runs for both true and false; only the reset depends on the flag.
            owner.updateState(enabled);
            owner.emit(ControlEvent.STATE_CHANGED);
            return Unit.INSTANCE;
         }
         case 2: {
            BlazeLiveStreamEdgeState edgeState = (BlazeLiveStreamEdgeState) o;
            MutableStateHolder holder = owner.edgeState;
            holder.setValue(null, edgeState);
            return Unit.INSTANCE;
         }
         default: {
            PlaybackStatus status = (PlaybackStatus) o;
            MutableStateHolder holder = owner.playbackStateHolder;
            holder.setValue(null, status);
            // The status is stored before the Changed event is emitted, so anything reading the
            // holder after the event sees the new value.
            owner.emit(new PlaybackStateEvent.Changed(status));
            return Unit.INSTANCE;
         }
      }
   }
}
