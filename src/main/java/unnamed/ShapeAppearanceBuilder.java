/*
 * Holds a shape's four edges, corners and corner sizes, and builds them from theme styles.
 * fromAttributeSet reads two style resource ids from view attributes and hands them to
 * createFromStyle. createFromStyle layers those ids as themes and reads per-corner families and
 * sizes into a StyleBundle, using getCornerSize to turn each attribute into a fixed pixel or
 * fractional size, or a default. toBuilder copies the current values into a StyleBundle, which
 * withUniformCornerSize edits and builds into a new instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceBuilder {
    /**
     * None of this class's methods assign these twelve fields. isRoundRect dereferences every
     * edge, corner size and corner measurer, so all must be set before it runs.
     */
    public vt2 topLeftEdge;
    public vt2 topRightEdge;
    public vt2 bottomRightEdge;
    public vt2 bottomLeftEdge;
    public AppHelpers3 topLeftCorner;
    public AppHelpers3 topRightCorner;
    public AppHelpers3 bottomRightCorner;
    public AppHelpers3 bottomLeftCorner;
    public RectMeasurer topLeftCornerSize;
    public RectMeasurer topRightCornerSize;
    public RectMeasurer bottomRightCornerSize;
    public RectMeasurer bottomLeftCornerSize;

    /**
     * Attributes are read through a theme built from themeResId, with overlayResId layered on top
     * only when it is non-zero. Each corner family falls back to index 0. Each corner size falls
     * back to index 5, which itself falls back to defaultCornerSize. Example: if only index 5 is
     * set, to a dimension, all four sizes share that one pixel size.
     */
    public static StyleBundle createFromStyle(Context context, int themeResId, int overlayResId, FixedCornerSize defaultCornerSize) {
        Context themedContext = new ContextThemeWrapper(context, themeResId);
        if (overlayResId != 0) {
            themedContext = new ContextThemeWrapper(themedContext, overlayResId);
        }
        TypedArray typedArrayObtainStyledAttributes = themedContext.obtainStyledAttributes(StyleableIds.CORNER_ATTRS);
        try {
            int defaultFamily = typedArrayObtainStyledAttributes.getInt(0, 0);
            int topLeftFamily = typedArrayObtainStyledAttributes.getInt(3, defaultFamily);
            int topRightFamily = typedArrayObtainStyledAttributes.getInt(4, defaultFamily);
            int bottomRightFamily = typedArrayObtainStyledAttributes.getInt(2, defaultFamily);
            int bottomLeftFamily = typedArrayObtainStyledAttributes.getInt(1, defaultFamily);
            RectMeasurer rectMeasurerCornerSize = getCornerSize(typedArrayObtainStyledAttributes, 5, defaultCornerSize);
            StyleBundle bundle = new StyleBundle((byte) 0);
            bundle.topLeftCorner = MiscUtils.createStrategy(topLeftFamily);
            bundle.topLeftCornerSize = getCornerSize(typedArrayObtainStyledAttributes, 8, rectMeasurerCornerSize);
            bundle.topRightCorner = MiscUtils.createStrategy(topRightFamily);
            bundle.topRightCornerSize = getCornerSize(typedArrayObtainStyledAttributes, 9, rectMeasurerCornerSize);
            bundle.bottomRightCorner = MiscUtils.createStrategy(bottomRightFamily);
            bundle.bottomRightCornerSize = getCornerSize(typedArrayObtainStyledAttributes, 7, rectMeasurerCornerSize);
            bundle.bottomLeftCorner = MiscUtils.createStrategy(bottomLeftFamily);
            bundle.bottomLeftCornerSize = getCornerSize(typedArrayObtainStyledAttributes, 6, rectMeasurerCornerSize);
            return bundle;
        } finally {
            // recycle runs in finally, so the array is released even when a read or createStrategy
            // throws, and nothing reads it after the return.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public static RectMeasurer getCornerSize(TypedArray typedArray, int index, RectMeasurer rectMeasurer) {
        // peekValue gives null for an unset attribute. Any type other than 5 or 6 also falls
        // through to the given default.
        TypedValue typedValuePeekValue = typedArray.peekValue(index);
        if (typedValuePeekValue != null) {
            int typedValue = typedValuePeekValue.type;
            // dimension value
            if (typedValue == 5) {
                // The packed dimension becomes whole pixels through the resources' display
                // metrics, so the size is fixed when created.
                return new FixedCornerSize(TypedValue.complexToDimensionPixelSize(typedValuePeekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            // fraction value
            if (typedValue == 6) {
                // getFraction with both bases at 1 yields the bare fraction. Example: 50% becomes
                // 0.5.
                return new PercentCornerSize(typedValuePeekValue.getFraction(1.0f, 1.0f));
            }
        }
        return rectMeasurer;
    }

    public static StyleBundle fromAttributeSet(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // A zero fixed size is the last default, used when neither index 5 nor a per-corner size
        // attribute is present.
        FixedCornerSize cornerSize = new FixedCornerSize(0.0F);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.SHAPE_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, 0);
        // The two ids are copied before recycling, and createFromStyle obtains its own array.
        // Unset ids read as 0, and an overlay id of 0 is skipped there.
        typedArrayObtainStyledAttributes.recycle();
        return createFromStyle(context, resourceId, resourceId2, cornerSize);
    }

    /**
     * True only when three things hold: every edge's class is exactly vt2 (subclasses fail), every
     * corner is a ys8, and the other three sizes measured against rectF equal the top-left size as
     * exact floats. Sizes are measured from rectF, so the answer can change with the bounds.
     */
    public final boolean isRoundRect(RectF rectF) {
        Class<vt2> edgeClass = vt2.class;
        boolean defaultEdges = this.bottomLeftEdge.getClass().equals(edgeClass) && this.topRightEdge.getClass().equals(edgeClass) && this.topLeftEdge.getClass().equals(edgeClass) && this.bottomRightEdge.getClass().equals(edgeClass);
        float topLeftSize = this.topLeftCornerSize.measure(rectF);
        boolean sameSizes = this.topRightCornerSize.measure(rectF) == topLeftSize && this.bottomLeftCornerSize.measure(rectF) == topLeftSize && this.bottomRightCornerSize.measure(rectF) == topLeftSize;
        boolean sameCorners = this.topRightCorner instanceof ys8 && this.topLeftCorner instanceof ys8 && this.bottomRightCorner instanceof ys8 && this.bottomLeftCorner instanceof ys8;
        if (defaultEdges && sameSizes && sameCorners) {
            return true;
        }
        return false;
    }

    /**
     * Copies the twelve references into a new StyleBundle. Later changes to the bundle's fields do
     * not touch this instance.
     */
    public final StyleBundle toBuilder() {
        StyleBundle bundle = new StyleBundle();
        bundle.topLeftCorner = this.topLeftCorner;
        bundle.topRightCorner = this.topRightCorner;
        bundle.bottomRightCorner = this.bottomRightCorner;
        bundle.bottomLeftCorner = this.bottomLeftCorner;
        bundle.topLeftCornerSize = this.topLeftCornerSize;
        bundle.topRightCornerSize = this.topRightCornerSize;
        bundle.bottomRightCornerSize = this.bottomRightCornerSize;
        bundle.bottomLeftCornerSize = this.bottomLeftCornerSize;
        bundle.topLeftEdge = this.topLeftEdge;
        bundle.topRightEdge = this.topRightEdge;
        bundle.bottomRightEdge = this.bottomRightEdge;
        bundle.bottomLeftEdge = this.bottomLeftEdge;
        return bundle;
    }

    /**
     * Keeps edges and corners and sets each of the four sizes to its own FixedCornerSize of the
     * same value. Returns the result of bundle.build(), leaving this instance unchanged.
     */
    public final ShapeAppearanceBuilder withUniformCornerSize(float cornerSize) {
        StyleBundle bundle = toBuilder();
        bundle.topLeftCornerSize = new FixedCornerSize(cornerSize);
        bundle.topRightCornerSize = new FixedCornerSize(cornerSize);
        bundle.bottomRightCornerSize = new FixedCornerSize(cornerSize);
        bundle.bottomLeftCornerSize = new FixedCornerSize(cornerSize);
        return bundle.build();
    }
}
