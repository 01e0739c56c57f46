/*
 * Builds a screen's scrolling content: invoke receives an item list scope and appends blocks to it
 * in a fixed order, each wrapped in a ComposableLambda2 with its own constant key. The header and
 * content blocks depend on the loading, failed and completed flags of the shared screen state, and
 * the item block on whether the item list has entries; the summary, match, detail and footer
 * blocks are always added. Every block receives the same state object, and several share the
 * analytics dispatcher, item click callback, navigator and selected index captured by the
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenContentBuilder implements Function1 {
   public final ScreenState state;
   public final List items;
   public final ContentOptions options;
   public final boolean compact;
   public final Function1 onHeaderAction;
   public final Function1 onSelect;
   public final Navigator2 navigator;
   public final boolean showSummary;
   public final List summaryItems;
   public final Function1 onItemClick;
   public final AnalyticsEventDispatcher analytics;
   public final Function0 onRefresh;
   public final Integer selectedIndex;
   public final ScreenContentLambda3 contentLambda;
   public final Function1 onContentAction;
   public final boolean matchEnabled;
   public final Context context;
   public final Function0 onFooterAction;
   public final List footerItems;
   public final FilterState filterState;

   public ScreenContentBuilder(ScreenState state, List items, ContentOptions options, boolean compact, Function1 onHeaderAction, Function1 onSelect, Navigator2 navigator, boolean showSummary, List summaryItems, Function1 onItemClick, AnalyticsEventDispatcher analytics, Function0 onRefresh, Integer selectedIndex, ScreenContentLambda3 contentLambda, Function1 onContentAction, boolean matchEnabled, Context context, Function0 onFooterAction, List footerItems, FilterState filterState) {
      this.state = state;
      this.items = items;
      this.options = options;
      this.compact = compact;
      this.onHeaderAction = onHeaderAction;
      this.onSelect = onSelect;
      this.navigator = navigator;
      this.showSummary = showSummary;
      this.summaryItems = summaryItems;
      this.onItemClick = onItemClick;
      this.analytics = analytics;
      this.onRefresh = onRefresh;
      this.selectedIndex = selectedIndex;
      this.contentLambda = contentLambda;
      this.onContentAction = onContentAction;
      this.matchEnabled = matchEnabled;
      this.context = context;
      this.onFooterAction = onFooterAction;
      this.footerItems = footerItems;
      this.filterState = filterState;
   }

   @Override
   public final Object invoke(Object scope) {
      ItemListScope listScope = (ItemListScope)scope;
      ScreenState state = this.state;
      // The header needs both flags false: a loading or failed state skips it, and the summary
      // below becomes the first block.
      if (!state.loading && !state.failed) {
         ComposableLambda2 header = new ComposableLambda2(1974915088, new HeaderBlock(this.options, state, this.compact, this.onHeaderAction, this.onSelect, this.navigator), true);
         ItemListScope.addItem(listScope, header);
      }

      ComposableLambda2 summary = new ComposableLambda2(-1469468085, new ComposeContentLambda3(this.showSummary, this.summaryItems, state, this.onItemClick, this.options, this.analytics, this.onRefresh), true);
      ItemListScope.addItem(listScope, summary);
      Collection items = this.items;
      // The selected index is an Integer passed on unchanged to several blocks, including when it
      // is null.
      Integer selectedIndex = this.selectedIndex;
      // A null or empty list adds no item block, so for an empty list the sequence goes from
      // summary straight to content or, for a completed state, to match.
      if (items != null && !items.isEmpty()) {
         ComposableLambda2 itemList = new ComposableLambda2(-1913470663, new ComposeContentLambda(state, items, this.analytics, this.onItemClick, selectedIndex, (byte)6), true);
         ItemListScope.addItem(listScope, itemList);
      }

      // A completed state drops the content block; the match, detail and footer blocks that follow
      // are added whatever the state.
      if (!state.completed) {
         ComposableLambda2 contentBlock = new ComposableLambda2(-1602079592, new ContentBlock(state, this.compact, this.contentLambda, this.onContentAction, this.onSelect, this.navigator), true);
         ItemListScope.addItem(listScope, contentBlock);
      }

      ComposableLambda2 matchBlock = new ComposableLambda2(-545914700, new MatchContentBlock(this.matchEnabled, state, selectedIndex, (byte)7), true);
      ItemListScope.addItem(listScope, matchBlock);
      ComposableLambda2 detailBlock = new ComposableLambda2(-234523629, new ComposeContentLambda((byte)7, state, this.analytics, this.context, this.onItemClick, this.onFooterAction), true);
      ItemListScope.addItem(listScope, detailBlock);
      ComposableLambda2 footer = new ComposableLambda2(76867442, new FooterBlock(this.filterState, this.analytics, state, this.context, selectedIndex, this.footerItems, this.onItemClick, this.matchEnabled), true);
      ItemListScope.addItem(listScope, footer);
      return Unit.INSTANCE;
   }
}
