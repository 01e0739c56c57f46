/*
 * Two-argument function object that replays a surface call. invoke takes the composer from its
 * first argument and passes it to SurfaceImpl.surface, together with the modifier, colors,
 * elevation, shape, both colors, content and flags captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {
    public final SurfaceModifier modifier;
    public final SurfaceColors colors;
    public final float elevation;
    public final SurfaceShape shape;
    public final long containerColor;
    public final long contentColor;
    public final SurfaceContent content;
    public final int flags;

    public ParameterizedComposable(SurfaceModifier modifier, SurfaceColors colors, float elevation,
                                    SurfaceShape shape, long containerColor, long contentColor, SurfaceContent content, int flags) {
        this.modifier = modifier;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wg1 composer = (wg1) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set before spreading, so flags 0 and flags 1 both pass 1 to spreadBits.
        int changedFlag = ParcelHelper.spreadBits(this.flags | 1);
        SurfaceImpl.surface(this.modifier, this.colors, this.elevation, this.shape, this.containerColor, this.contentColor, this.content, composer, changedFlag);
        return Unit.INSTANCE;
    }
}
