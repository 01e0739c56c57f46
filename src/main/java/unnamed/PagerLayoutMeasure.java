/*
 * Placement step for a horizontal row of items with dividers and an indicator, which also scrolls
 * the row to a target page. Items are placed side by side from startIndex, and each item's
 * position, width and span weight are recorded as an ItemPlacement. Next, dividers are measured
 * and placed at the bottom of the viewport. Then the indicator content is built from those
 * placements. Last, when the state's remembered page differs from targetPage, the state is updated
 * and a scroll is launched that centres the target item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PagerLayoutMeasure implements Function1 {
   public final ArrayList items;
   public final ComposableLambdaHolder indicatorMeasure;
   public final int spacing;
   public final int viewportSize;
   public final ComposableLambdaHolder headerMeasure;
   public final int targetPage;
   public final x29 state;
   public final ItemLoader measureScope;
   public final int startIndex;
   public final bo1 constraints;
   public final ArrayList spans;

   public PagerLayoutMeasure(int startIndex, ArrayList items, ItemLoader measureScope, ComposableLambdaHolder headerMeasure, x29 state, int targetPage, ArrayList spans, bo1 constraints, int spacing, int viewportSize, ComposableLambdaHolder indicatorMeasure) {
      this.startIndex = startIndex;
      this.items = items;
      this.measureScope = measureScope;
      this.headerMeasure = headerMeasure;
      this.state = state;
      this.targetPage = targetPage;
      this.spans = spans;
      this.constraints = constraints;
      this.spacing = spacing;
      this.viewportSize = viewportSize;
      this.indicatorMeasure = indicatorMeasure;
   }

   @Override
   public final Object invoke(Object o) {
      LayoutPlacer layout = (LayoutPlacer) o;
      ArrayList placements = new ArrayList<>();
      ArrayList items = this.items;
      int size = items.size();
      int start = this.startIndex;
      // offset is the running x position in pixels, and each item's extent moves the next one
      // right. For example, start 16 with extents 100 and 80 places the items at 16 and 116.
      int offset = start;
      ItemLoader measureScope = this.measureScope;
      for (int index = 0; index < size; index++) {
         Key itemToPlace = (Key) items.get(index);
         LayoutPlacer.place(layout, itemToPlace, offset, 0);
         // Positions and sizes are stored in dp through toDp. The loop index also selects the span
         // weight, so spans must hold at least as many entries as items.
         placements.add(new ItemPlacement(measureScope.toDp(offset), measureScope.toDp(itemToPlace.extent), ((FloatUtils) this.spans.get(index)).weight));
         offset += itemToPlace.extent;
      }

      int spacing = this.spacing;
      int viewportSize = this.viewportSize;
      List dividers = measureScope.measure(TabBarPart.Divider, this.headerMeasure);
      int dividerCount = dividers.size();
      for (int i = 0; i < dividerCount; i++) {
         Key divider = ((PlaceableItem) dividers.get(i)).measure(bo1.a(this.constraints.a, spacing, spacing, 0, 0, 8));
         // Each divider is placed at x 0, with its bottom edge on viewportSize.
         LayoutPlacer.place(layout, divider, 0, viewportSize - divider.height);
      }

      // The indicator content takes the placements gathered above, so it has to be built after the
      // item loop.
      ComposableItemLambda indicatorContent = new ComposableItemLambda(this.indicatorMeasure, placements, (byte) 0);
      List indicators = measureScope.measure(TabBarPart.Indicator, new ComposableLambdaHolder(2125766411, indicatorContent, true));
      int indicatorCount = indicators.size();
      for (int i = 0; i < indicatorCount; i++) {
         PlaceableItem indicator = (PlaceableItem) indicators.get(i);
         // This check runs before the fixed-size measure, which uses spacing as the width and
         // viewportSize as the height.
         if (spacing < 0 || viewportSize < 0) {
            PrecisionUtils.fail("width and height must be >= 0");
         }
         LayoutPlacer.place(layout, indicator.measure(ConstraintsFactory.fixed(spacing, spacing, viewportSize, viewportSize)), 0, 0);
      }

      x29 state = this.state;
      f29 scrollInfo = state.a;
      Integer currentPage = state.d;
      int targetPage = this.targetPage;
      // state.d remembers the last page scrolled to, so a scroll starts only on the first pass or
      // when targetPage changes. d is set before the lookup, so when the lookup yields nothing for
      // a page, that page is not tried again.
      if (currentPage == null || currentPage.intValue() != targetPage) {
         state.d = targetPage;
         ItemPlacement currentPlacement = (ItemPlacement) CollectionsKt.S(targetPage, placements);
         if (currentPlacement != null) {
            ItemPlacement lastPlacement = (ItemPlacement) CollectionsKt.last(placements);
            // The last item's end is converted back to pixels, and start is added to get the full
            // row width.
            int totalWidth = measureScope.toPx(lastPlacement.offset + lastPlacement.size) + start;
            int visibleWidth = totalWidth - scrollInfo.f.h();
            // Center the selected item, clamped to the scrollable range.
            int centeredOffset = measureScope.toPx(currentPlacement.offset) - (visibleWidth / 2 - measureScope.toPx(currentPlacement.size) / 2);
            // Example: totalWidth 1000, visibleWidth 400, and an item at 500 with size 100 give
            // centeredOffset 500 - (200 - 50) = 350. maxOffset is 600, so the target is 350. A
            // negative maxOffset is treated as 0.
            int maxOffset = totalWidth - visibleWidth;
            int scrollTarget = CoercionUtils.coerceIn(centeredOffset, 0, maxOffset < 0 ? 0 : maxOffset);
            // No scroll is launched when the current position already equals the target.
            if (scrollInfo.a.h() != scrollTarget) {
               CoroutineLauncher.startCoroutineAsync(state.b, null, null, new ScrollToPage(state, scrollTarget, null, (byte) 5), 3);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
