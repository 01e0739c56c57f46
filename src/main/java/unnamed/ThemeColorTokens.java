/*
 * Constant design tokens: a size of 20 and three colour roles, with onSurface and onSurfaceAlias
 * both set to ColorRole.OnSurface, so either name gives the same role.
 */
package unnamed;

public abstract class ThemeColorTokens {
    public static final float size;
    public static final ColorRole onSurface;
    public static final ColorRole onSurfaceAlias;
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceVariantColor;

    static {
        onSurface = ColorRole.OnSurface;
        onSurfaceAlias = ColorRole.OnSurface;
        size = 20.0f;
        primaryColor = ColorRole.Primary;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }
}
