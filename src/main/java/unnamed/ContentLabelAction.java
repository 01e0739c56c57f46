/*
 * Composable lambda that draws one upper-cased text label in the palette's text colour, or tells
 * the composer to skip when nothing needs drawing.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;

public final class ContentLabelAction implements ComposableFunction3 {
   public final ColorPalette colors;
   public final byte id;

   public ContentLabelAction(ColorPalette colors, ContentOptions options, byte id) {
      this.id = id;
      this.colors = colors;
   }

   // Every variant renders the same upper-cased label.
   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      int changed = (Integer) o2;
      // Only bits 0 and 4 of changed count. For example, 16 gives false, while 17 and 0 give true.
      boolean shouldRender = (changed & 0x11) != 16;
      fx3 composer = (fx3) o1;
      if (composer.R(changed & 1, shouldRender)) {
         long textColor = this.colors.textColor;
         dn3 fontWeight = dn3.O;
         jt6 modifier = r35.K(gt6.b, 0.0F, 8.0F, 1);
         cba style = ((jsa) composer.j(lsa.a)).h;
         // Upper-casing with Locale.ROOT keeps the label the same in every device language.
         String label = cq8.o(2131886341, composer).toUpperCase(Locale.ROOT);
         daa.c(label, modifier, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 1572864, 24576, 114616);
      } else {
         composer.U();
      }
      return Unit.INSTANCE;
   }
}
