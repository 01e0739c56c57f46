/*
 * Holds the objects passed in at construction and forwards back-press, dismiss and volume events
 * to a controller field that starts null and is assigned from outside. While no controller is
 * attached, each event is ignored. Dismiss also detaches the controller.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public final class FullscreenAdOverlay implements AdOverlay {
   public MatchesFragment controller;
   public final Context context;
   public final FrameLayout container;
   public final MomentsPlayerActivityArgs adConfig;
   public final Bundle savedState;
   public final LifecycleOwner callbacks;
   public final VideoPlayerListener helper;

   public FullscreenAdOverlay(Context context, FrameLayout container, MomentsPlayerActivityArgs adConfig, Bundle savedState, LifecycleOwner callbacks, VideoPlayerListener helper) {
      this.context = context;
      this.container = container;
      this.adConfig = adConfig;
      this.savedState = savedState;
      this.callbacks = callbacks;
      this.helper = helper;
   }

   @Override
   public final void onBackPressed() {
      // The field is copied into a local once, so the null check and the call see the same
      // reference.
      MatchesFragment controller = this.controller;
      if (controller != null) {
         controller.close(ExitReason.BACK_BUTTON);
      }

   }

   @Override
   public final void dismiss() {
      OverlayController controller = this.controller;
      if (controller != null) {
         controller.destroy();
      }

      // The field is cleared after destroy, so later back or volume events do nothing until a new
      // controller is assigned.
      this.controller = null;
   }

   @Override
   public final void onVolumeChanged() {
      MatchesFragment controller = this.controller;
      if (controller != null) {
         controller.updateVolume();
      }

   }
}
