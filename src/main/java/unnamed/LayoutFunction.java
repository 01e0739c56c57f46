/*
 * Layout callback with two modes chosen by kind, where subject, partner and payload hold different
 * types per mode. Kind 0 passes one key, its item, the context's current layout direction, the two
 * specs and the holder's colour to ItemDrawer.draw. Kind 1 walks the keys in order. For each key
 * it takes a value from the widget in a WidgetHolder parent data, or else from measureConfig's
 * helper, and hands it with the matching ints entry to Canvas4.placeChild.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutFunction implements Function1 {
    public final Object subject;
    public final Object partner;
    public final LayoutContext layoutContext;
    public final int widthSpec;
    public final int heightSpec;
    public final Object payload;
    public final byte kind;

    public LayoutFunction(Key key, PlaceableItem placeableItem, LayoutContext layoutContext, int widthSpec, int heightSpec, ColorHolder colorHolder) {
        this.kind = (byte) 0;
        this.subject = key;
        this.partner = placeableItem;
        this.layoutContext = layoutContext;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.payload = colorHolder;
    }

    /**
     * ints needs at least as many entries as keys, since entry i pairs with key i.
     */
    public LayoutFunction(Key[] keys, MeasureConfig measureConfig, int width, int height, LayoutContext layoutContext, int[] ints) {
        this.kind = (byte) 1;
        this.subject = keys;
        this.partner = measureConfig;
        this.widthSpec = width;
        this.heightSpec = height;
        this.layoutContext = layoutContext;
        this.payload = ints;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Key key = (Key) this.subject;
                PlaceableItem placeableItem = (PlaceableItem) this.partner;
                ColorHolder colorHolder = (ColorHolder) this.payload;
                Canvas4 canvas4 = (Canvas4) obj;
                LayoutInfo2 layoutInfo2 = this.layoutContext;
                ItemDrawer.draw(canvas4, key, placeableItem, layoutInfo2.getLayoutDirection(), this.widthSpec, this.heightSpec, colorHolder.color);
                return Unit.INSTANCE;
            default:
                Key[] keys = (Key[]) this.subject;
                MeasureConfig measureConfig = (MeasureConfig) this.partner;
                int[] ints = (int[]) this.payload;
                Canvas4 canvas42 = (Canvas4) obj;
                int length = keys.length;
                int i = 0;
                int i2 = 0;
                // i and i2 advance together, so both always equal the current key's index.
                while (i < length) {
                    Key key2 = keys[i];
                    int i3 = i2 + 1;
                    key2.getClass();
                    Object parentData = key2.getParentData();
                    // Parent data of any other type, or null, falls back to the measureConfig
                    // path.
                    WidgetHolder widgetHolder = parentData instanceof WidgetHolder ? (WidgetHolder) parentData : null;
                    LayoutInfo2 layoutInfo22 = this.layoutContext;
                    // The direction is read again for each key.
                    DirectionValue layoutDirection = layoutInfo22.getLayoutDirection();
                    AlignmentProvider alignmentProvider = null;
                    if (widgetHolder != null) {
                        alignmentProvider = widgetHolder.widget;
                    }
                    int i4 = this.widthSpec;
                    // The widget path receives both width and height, while the fallback gets only
                    // width. Example: a plain key at index 2 uses helper.measure(kind, width,
                    // direction) with ints[2].
                    Canvas4.placeChild(canvas42, key2, alignmentProvider != null ? alignmentProvider.composeLayout(i4, key2.kind, layoutDirection, key2, this.heightSpec) : measureConfig.helper.measure(key2.kind, i4, layoutDirection), ints[i2]);
                    i++;
                    i2 = i3;
                }
                return Unit.INSTANCE;
        }
    }
}
