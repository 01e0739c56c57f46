/*
 * Holds the outcome of measuring a lazy list: the placed items, headers and footers, the paddings
 * and offsets, and a wrapped MeasureResult that receives every size, alignment and placement
 * query. withScrollDelta lets a small scroll reuse this measurement. It shifts each item, header
 * and footer in place and returns a copy with a new offset and fraction, or null when a full
 * measure is needed. The copy shares the same lists as this result. getPackedSize packs the
 * delegate's width and height into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListMeasureResult implements MeasureResult {
    public final List items;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final Orientation orientation;
    public final int startOffset;
    public final int endOffset;
    public final int mainAxisOffset;
    public final LazyListItemInfo firstItem;
    public final LazyListItemInfo lastItem;
    public final float previousFraction;
    public final int maxOffset;
    public final boolean allowOverscroll;
    public final SizeCalculator layoutDirection;
    public final MeasureResult delegate;
    public final boolean reverseLayout;
    public final List headers;
    public final List footers;
    public final CoroutineScope2 alignment;
    public final DensityScope density;
    public final long constraints;

    public LazyListMeasureResult(List items, int beforeContentPadding, int afterContentPadding, int spacing, Orientation orientation, int startOffset, int endOffset, int mainAxisOffset, LazyListItemInfo firstItem, LazyListItemInfo lastItem, float previousFraction, int maxOffset, boolean allowOverscroll, SizeCalculator layoutDirection, MeasureResult delegate, boolean reverseLayout, List headers, List footers, CoroutineScope2 alignment, DensityScope density, long constraints) {
        this.items = items;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.orientation = orientation;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.mainAxisOffset = mainAxisOffset;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.previousFraction = previousFraction;
        this.maxOffset = maxOffset;
        this.allowOverscroll = allowOverscroll;
        this.layoutDirection = layoutDirection;
        this.delegate = delegate;
        this.reverseLayout = reverseLayout;
        this.headers = headers;
        this.footers = footers;
        this.alignment = alignment;
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }

    @Override
    public final Function2 getPlacement() {
        return this.delegate.getPlacement();
    }

    @Override
    public final Function1 getAlignmentBlock() {
        return this.delegate.getAlignmentBlock();
    }

    // Shifts the measured items by delta without remeasuring; returns null when a full measure is needed.
    public final LazyListMeasureResult withScrollDelta(int delta) {
        int newOffset;
        // The new offset must stay in [0, paddingSum), so with zero total padding no delta ever
        // qualifies.
        int paddingSum = this.beforeContentPadding + this.afterContentPadding;
        // Reverse layouts are never shifted in place and always fall through to null.
        if (!this.reverseLayout) {
            List list = this.items;
            if (!list.isEmpty() && this.firstItem != null && (newOffset = this.maxOffset - delta) >= 0 && newOffset < paddingSum) {
                // The delta becomes a fraction of the padding. For example, maxOffset 10, delta 4
                // and paddingSum 20 give newOffset 6 and deltaFraction 0.2, so a previousFraction
                // of 0.1 becomes -0.1. That passes the strict (-0.5, 0.5) check below.
                float deltaFraction = paddingSum != 0 ? (float) delta / paddingSum : 0.0f;
                float newFraction = this.previousFraction - deltaFraction;
                if (this.lastItem != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                    LazyListItemInfo first = (LazyListItemInfo) CollectionsKt.Q(list);
                    LazyListItemInfo last = (LazyListItemInfo) CollectionsKt.Y(list);
                    int end = this.endOffset;
                    int start = this.startOffset;
                    // min is the slack left before an edge. For delta < 0 it compares the two
                    // picked entries' offsets plus padding against the start and end offsets;
                    // otherwise it compares the offsets against those entries. For example, start
                    // 0, end 500, entry offsets -30 and 480 and delta 10 give min(30, 20) = 20,
                    // and since 20 > 10 the shift proceeds.
                    int min = delta < 0 ? Math.min((first.offset + paddingSum) - start, (last.offset + paddingSum) - end) : Math.min(start - first.offset, end - last.offset);
                    if (min > Math.abs(delta)) {
                        List itemList = this.items;
                        int size = itemList.size();
                        // scrollBy changes the items in place. Headers and footers get the same
                        // delta so they stay aligned with the content.
                        for (int index = 0; index < size; index++) {
                            ((LazyListItemInfo) itemList.get(index)).scrollBy(delta);
                        }
                        List headerList = this.headers;
                        int headerCount = headerList.size();
                        for (int index = 0; index < headerCount; index++) {
                            ((LazyListItemInfo) headerList.get(index)).scrollBy(delta);
                        }
                        List footerList = this.footers;
                        int footerCount = footerList.size();
                        for (int index = 0; index < footerCount; index++) {
                            ((LazyListItemInfo) footerList.get(index)).scrollBy(delta);
                        }
                        // Only the fraction, the offset and allowOverscroll change.
                        // allowOverscroll turns true once a forward delta (delta > 0) is applied
                        // and then stays true.
                        return new LazyListMeasureResult(this.items, this.beforeContentPadding, this.afterContentPadding, this.spacing, this.orientation, this.startOffset, this.endOffset, this.mainAxisOffset, this.firstItem, this.lastItem, newFraction, newOffset, this.allowOverscroll || delta > 0, this.layoutDirection, this.delegate, this.reverseLayout, this.headers, this.footers, this.alignment, this.density, this.constraints);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Width fills the high 32 bits and height the low 32 bits. The mask keeps a negative height
     * from sign-extending over the width. For example, width 100 and height 50 give
     * 0x0000006400000032.
     */
    public final long getPackedSize() {
        return ((long) getWidth() << 32) | (getHeight() & 4294967295L);
    }

    /**
     * Builds a result with horizontal orientation, no first or last item, zero fraction and
     * offset, no overscroll, forward layout, and empty headers and footers. Because firstItem is
     * null, withScrollDelta on such a result always returns null.
     */
    public LazyListMeasureResult(EmptyArgs items, int beforeContentPadding, int afterContentPadding, int spacing, int startOffset, int endOffset, int mainAxisOffset, SizeCalculator layoutDirection, MeasureResult delegate, CoroutineScope2 alignment, DensityScope density, long constraints) {
        this(items, beforeContentPadding, afterContentPadding, spacing, Orientation.Horizontal, startOffset, endOffset, mainAxisOffset, null, null, 0.0f, 0, false, layoutDirection, delegate, false, EmptyArgs.EMPTY, EmptyArgs.EMPTY, alignment, density, constraints);
    }
}
