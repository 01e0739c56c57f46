/*
 * Composable surfaces that pass a content colour and an accumulated elevation to their content
 * through composition locals. Surface and SurfaceWithBorder read the parent elevation from
 * DEFAULT_STYLE, add their own, provide both values and hand rendering to a remembered content
 * lambda. withPadding builds the modifier chain a surface draws with, and resolveColor tints the
 * palette's surface colour by elevation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SurfaceKt
{
    /**
     * A composition key whose value, a FloatUtils, carries the absolute elevation down the tree.
     */
    public static final CompositionKey DEFAULT_STYLE;
    
    static {
        final ValueFactory factory = new ValueFactory((byte) 6);
        DEFAULT_STYLE = new CompositionKey(factory, (byte) 0);
    }
    
    public static final void Surface(final Modifier2 modifier2, ShapeSpec shape, long color, final long contentColor, final float tonalElevation, final float shadowElevation, final Function2 function2, final ComposeContext composer, final int changed, final int defaults) {
        // Each set bit in defaults replaces a parameter: 0x2 the shape, 0x4 the colour (taken from
        // the palette surface), 0x8 the content colour (derived from the colour), and 0x10 and
        // 0x20 set tonal and shadow elevation to zero.
        if ((defaults & 0x2) != 0) {
            shape = DefaultShapes.defaultShape;
        }
        if ((defaults & 0x4) != 0) {
            final CompositionKey paletteKey = LocalColors.colorPalette;
            color = ((ColorPalette) ((ComposeContextImpl) composer).consume(paletteKey)).surface;
        }
        final long resolvedContentColor = (defaults & 0x8) != 0 ? LocalColors.contentColorFor(color, composer) : contentColor;
        final float tonal = (defaults & 0x10) != 0 ? 0.0f : tonalElevation;
        final float shadow = (defaults & 0x20) != 0 ? 0.0f : shadowElevation;
        final ProvidedEntry[] entries = new ProvidedEntry[2];
        final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        final CompositionKey elevationKey = SurfaceKt.DEFAULT_STYLE;
        // Elevation accumulates: a parent value of 1 with a tonal elevation of 3 provides 4 to the
        // content.
        final float absoluteElevation = ((FloatUtils) composerImpl.consume(elevationKey)).value + tonal;
        entries[0] = ContentColors.current.provides(new Color3(resolvedContentColor));
        entries[1] = elevationKey.provides(new FloatUtils(absoluteElevation));
        LocalsProvider.provideAll(entries, LambdaFactory.rememberLambda(421772006, new SurfaceContentLambda(modifier2, shape, color, absoluteElevation, null, shadow, function2), composerImpl), composerImpl, 56);
    }
    
    public static final void SurfaceWithBorder(final boolean enabled, final Function0 onClick, final Modifier2 modifier2, final boolean selected, final ShapeSpec shape, final long color, final float shadowElevation, final BorderSpec border, final Channel2 interactionSource, final IndicationSpec indication, final ComposeContext composer, final int changed, final int defaults) {
        // Here the content colour is always derived from the colour; bit 0x100 sets the shadow to
        // zero and bit 0x400 drops any given interaction source.
        final long contentColor = LocalColors.contentColorFor(color, composer);
        final float shadow = (defaults & 0x100) != 0 ? 0.0f : shadowElevation;
        Channel2 channel;
        if ((defaults & 0x400) != 0) {
            channel = null;
        }
        else {
            channel = interactionSource;
        }
        // Without a source, one is taken from the remembered slot, or created when the slot holds
        // the empty marker. The other branch opens and closes an empty group under a different
        // key.
        if (channel == null) {
            final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            composerImpl.startGroup(1528143336);
            final Object remembered = composerImpl.rememberedValue();
            channel = (Channel2) (remembered == ComposerConstants.empty ? BundleUtils.createInteractionSource(composerImpl) : remembered);
            composerImpl.endGroup(false);
        }
        else {
            final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            composerImpl.startGroup(-227800369);
            composerImpl.endGroup(false);
        }
        final ProvidedEntry[] entries = new ProvidedEntry[2];
        final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        final CompositionKey elevationKey = SurfaceKt.DEFAULT_STYLE;
        // This surface adds no tonal elevation, so the parent value is passed on unchanged.
        final float absoluteElevation = ((FloatUtils) composerImpl.consume(elevationKey)).value + 0.0f;
        entries[0] = ContentColors.current.provides(new Color3(contentColor));
        entries[1] = elevationKey.provides(new FloatUtils(absoluteElevation));
        LocalsProvider.provideAll(entries, LambdaFactory.rememberLambda(1508735219, new ClickableSurfaceContentLambda(modifier2, shape, color, absoluteElevation, border, enabled, channel, selected, onClick, shadow, indication), composerImpl), composerImpl, 56);
    }
    
    public static final Modifier2 withPadding(final Modifier2 modifier2, final ShapeSpec clip, final long backgroundColor, final BorderSpec borderStroke, final float n) {
        final Modifier2 empty = Modifier3.empty;
        // The withScale layer is added only when n is above zero, and the border only when
        // borderStroke is non-null; the background and the clip always use the clip shape.
        return NavHostRegistry.clip(AppHelpers2.withBackgroundColor(modifier2.then(n > 0.0f ? CodecNalUtil.withScale(empty, 0.0f, 0.0f, 0.0f, n, clip, 124895) : empty)
                .then(borderStroke != null ? UiHelpers4.withBorderBrush(empty, borderStroke.width, borderStroke.brush, clip) : empty), backgroundColor, clip), clip);
    }
    
    public static final long resolveColor(long n, final float n2, final ComposeContextImpl composerImpl) {
        final ColorPalette colorPalette = (ColorPalette) composerImpl.consume(LocalColors.colorPalette);
        final boolean tintEnabled = (Boolean) composerImpl.consume(LocalColors.tintEnabled);
        final long p = colorPalette.surface;
        final int tokenBits = Color3.tokenBits;
        // Only the palette's surface colour is changed, and only when tinting is enabled; other
        // colours come back as given.
        if (ColorEquality.same(n, p) && tintEnabled) {
            // Elevation 0 returns the surface unchanged. Elevation 3 gives a tint alpha of (ln 4 ×
            // 4.5 + 2) / 100 ≈ 0.082.
            if (FloatUtils.equal(n2, 0.0f)) {
                return p;
            }
            // Tint alpha grows logarithmically with the elevation
            n = AwaitUtils.compositeOver(Color3.copyWithAlpha(((float) Math.log(n2 + 1.0f) * 4.5f + 2.0f) / 100.0f, colorPalette.tint), p);
        }
        return n;
    }
}
