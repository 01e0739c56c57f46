/*
 * Function whose id picks one small action. Most ids hide a single view of a PlayerViewBinding.
 * Others style the position view, test an event, unwrap a Context, clean up a scope or return a
 * fixed value. The argument's type depends on the id, so each instance must be called only with
 * the type its branch casts to.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ixsafen.blazesdk.custom_views.BlazeTextView;
import com.ixsafen.blazesdk.players.ui.BackToLiveButtonView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerViewAction implements Function1 {
   public final byte id;

   public PlayerViewAction(byte id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.id) {
         case 0: {
            // Cases 0, 3, 5 and 7 to 15 each pass one binding view to ViewUtils.hide.
            View controlsContainer = ((PlayerViewBinding) o).controlsContainer;
            ViewUtils.hide(controlsContainer);
            return Unit.INSTANCE;
         }
         // Ids 1, 4, 6, 16 to 18, 20 and 21 do nothing and return Unit.
         case 1:
            return Unit.INSTANCE;
         case 2: {
            View positionView = ((PlayerViewBinding) o).positionView;
            // The fill colour is parsed from an ARGB string.
            int color = Color.parseColor("#66000000");
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            // Eight values give the x and y radius for each of the four corners, here 32 pixels on
            // every corner.
            background.setCornerRadii(new float[]{32.0F, 32.0F, 32.0F, 32.0F, 32.0F, 32.0F, 32.0F, 32.0F});
            background.setColor(color);
            // A stroke width of zero draws no border.
            background.setStroke(0, 0);
            positionView.setBackground(background);
            return Unit.INSTANCE;
         }
         case 3: {
            BlazeTextView positionView = ((PlayerViewBinding) o).positionView;
            ViewUtils.hide(positionView);
            return Unit.INSTANCE;
         }
         case 4:
            return Unit.INSTANCE;
         case 5: {
            ImageView replayIcon = ((PlayerViewBinding) o).replayIcon;
            ViewUtils.hide(replayIcon);
            return Unit.INSTANCE;
         }
         case 6:
            return Unit.INSTANCE;
         case 7: {
            ImageView titleIcon = ((PlayerViewBinding) o).titleIcon;
            ViewUtils.hide(titleIcon);
            return Unit.INSTANCE;
         }
         case 8: {
            ImageView pauseButton = ((PlayerViewBinding) o).pauseButton;
            ViewUtils.hide(pauseButton);
            return Unit.INSTANCE;
         }
         case 9: {
            BlazeTextView seekBar = ((PlayerViewBinding) o).seekBar;
            ViewUtils.hide(seekBar);
            return Unit.INSTANCE;
         }
         case 10: {
            ImageView settingsIcon = ((PlayerViewBinding) o).settingsIcon;
            ViewUtils.hide(settingsIcon);
            return Unit.INSTANCE;
         }
         case 11: {
            ImageView logo = ((PlayerViewBinding) o).logo;
            ViewUtils.hide(logo);
            return Unit.INSTANCE;
         }
         case 12: {
            ImageView subtitleIcon = ((PlayerViewBinding) o).subtitleIcon;
            ViewUtils.hide(subtitleIcon);
            return Unit.INSTANCE;
         }
         case 13: {
            ImageView forwardIcon = ((PlayerViewBinding) o).forwardIcon;
            ViewUtils.hide(forwardIcon);
            return Unit.INSTANCE;
         }
         case 14: {
            ImageView fullscreenIcon = ((PlayerViewBinding) o).fullscreenIcon;
            ViewUtils.hide(fullscreenIcon);
            return Unit.INSTANCE;
         }
         case 15: {
            BackToLiveButtonView goLiveButton = ((PlayerViewBinding) o).goLiveButton;
            ViewUtils.hide(goLiveButton);
            return Unit.INSTANCE;
         }
         case 16:
            return Unit.INSTANCE;
         case 17:
            return Unit.INSTANCE;
         case 18:
            return Unit.INSTANCE;
         case 19: {
            ActionEvent event = (ActionEvent) o;
            // Returns true unless the event is non-null and has type 2, so a null event also
            // yields true.
            return !(event != null && event.type == 2);
         }
         case 20:
            return Unit.INSTANCE;
         case 21:
            return Unit.INSTANCE;
         case 22: {
            Context context = (Context) o;
            // Unwraps only one level, and returns null when the context is not a ContextWrapper.
            return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
         }
         case 23: {
            u69 scope = (u69) o;
            ScopeCleanup.run(scope);
            return Unit.INSTANCE;
         }
         case 24:
            // Halves a Float argument; for example, 24 becomes 12.
            return (Float) o / 2.0F;
         case 25:
            // Ids 25, 27 and 28 return TRUE, and id 26 returns NaN.
            return Boolean.TRUE;
         case 26:
            return Float.NaN;
         case 27:
            return Boolean.TRUE;
         case 28:
            return Boolean.TRUE;
         default:
            // Any id above 28, and any negative id, falls through to this state check.
            return StateChecks.check((StateHolder) o);
      }
   }
}
