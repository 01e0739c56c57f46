/*
 * Captures the arguments of a card render call so the call can be repeated with a composer; invoke
 * passes all captured values unchanged to CardComposables.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
   public final boolean selected;
   public final Function0 onClick;
   public final ComposableLambda2 content;
   public final Modifier2 modifier;
   public final boolean enabled;
   public final ThemeConfig theme;
   public final ContentSlot contentSlot;
   public final FooterSlot footerSlot;
   public final StrokeStyle border;
   public final int changed;

   public RecomposeBlock(boolean selected, Function0 onClick, ComposableLambda2 content, Modifier2 modifier, boolean enabled, ThemeConfig theme, ContentSlot contentSlot, FooterSlot footerSlot, StrokeStyle border, int changed) {
      this.selected = selected;
      this.onClick = onClick;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.theme = theme;
      this.contentSlot = contentSlot;
      this.footerSlot = footerSlot;
      this.border = border;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // A composer of another type throws ClassCastException here.
      UiComposer uiComposer = (UiComposer) composer;
      // Bit 0 is set on the captured flags before ParcelHelper.updateChangedFlags turns them into
      // the value render receives; the second invoke argument is ignored, and the result is always
      // Unit.
      int flags = this.changed | 1;
      CardComposables.render(this.selected, this.onClick, this.content, this.modifier, this.enabled, this.theme, this.contentSlot, this.footerSlot, this.border, uiComposer, ParcelHelper.updateChangedFlags(flags));
      return Unit.INSTANCE;
   }
}
