/*
 * Holds a static default color role, set to Primary when the class is initialized.
 */
package unnamed;

public abstract class ColorDefaults {
   public static final ColorRole DEFAULT_COLOR_ROLE;

   public ColorDefaults() {
   }

   static {
      DEFAULT_COLOR_ROLE = ColorRole.Primary;
      ShapeRole shape = ShapeRole.CornerExtraLarge;
      ColorRole container = ColorRole.SecondaryContainer;
   }
}
