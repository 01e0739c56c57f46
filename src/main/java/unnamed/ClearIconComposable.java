/*
 * Draws an 18-unit clear (X) icon inside a composable lambda, and skips the work when the composer
 * reports that nothing changed. The vector is built once and cached in IconCache.clearIcon, so
 * later calls reuse it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearIconComposable implements Function2 {
    /**
     * The single shared instance, created in the static block.
     */
    public static final ClearIconComposable INSTANCE;

    @Override
    public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer)arg;
        // Draws when the low two bits of changed are not 2, or when the composer is not skipping;
        // otherwise it skips to the end of the group.
        if((((Number)changed).intValue() & 3) != 2 || !((ComposerImpl)composer).getSkipping()) {
            ImageVector icon;
            // A null cache means this is the first use: the vector is built and stored here, then
            // reused on every later call.
            if((icon = IconCache.clearIcon) == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyArgs defaults = BrushFactory.DEFAULT;
                SolidFill fill = new SolidFill(ColorTokens.ICON_FILL);
                PathBuilder path = new PathBuilder((byte)2);
                // On the 24 by 24 viewport the path traces an X: two diagonal bars crossing at
                // (12, 12), with their corners 1.41 in from the 5 and 19 bounds.
                path.moveTo(19.0F, 6.41F);
                path.lineTo(17.59F, 5.0F);
                path.lineTo(12.0F, 10.59F);
                path.lineTo(6.41F, 5.0F);
                path.lineTo(5.0F, 6.41F);
                path.lineTo(10.59F, 12.0F);
                path.lineTo(5.0F, 17.59F);
                path.lineTo(6.41F, 19.0F);
                path.lineTo(12.0F, 13.41F);
                path.lineTo(17.59F, 19.0F);
                path.lineTo(19.0F, 17.59F);
                path.lineTo(13.41F, 12.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                IconCache.clearIcon = icon;
            }

            String description = JsonStreamUtils.stringResource(2131886209, composer);
            long tint = ColorValues.ICON;
            IconRenderer.draw(icon, description, ModifierFactory.size(ModifierBase.EMPTY, 18.0F), tint, composer, 3456, 0);
        } else {
            ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    static {
        ClearIconComposable instance = new ClearIconComposable();
        INSTANCE = instance;
    }
}
