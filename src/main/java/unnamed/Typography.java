/*
 * Shared constant that selects TitleLarge as the title text style.
 */
package unnamed;

public abstract class Typography {
    public static final TypographyStyle titleStyle = TypographyStyle.TitleLarge;
}
