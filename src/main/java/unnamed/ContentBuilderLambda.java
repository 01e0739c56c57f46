/*
 * Builds a home-screen lazy list. The constructor captures every value the sections need, and each
 * invoke call casts its argument to LazyListScope and registers 17 to 19 items in a fixed
 * sequence. Every item wraps a section lambda in a ComposableLambda2 with its own fixed key and
 * true as the last argument. The captured theme, mode and endSlot are passed to nearly every
 * section. The compact flag moves the single panel section and picks its data, while the poll and
 * the pager state decide whether two optional items appear.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBuilderLambda implements Function1 {
    /**
     * The fields are final and written only by the constructor, and invoke only reads them, so one
     * instance can build the list any number of times from the same inputs.
     */
    public final UiStateHomeData config;
    public final boolean compact;
    public final PagerState2 state;
    public final HomeData actions;
    public final ContentOptions scope;
    public final boolean enabled;
    public final Navigator2 theme;
    public final byte mode;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onCancel;
    public final MutableState selection;
    public final MutableState endSlot;
    public final int maxLines;
    public final DialogState style;
    public final List items;
    public final Team layout;
    public final Context context;
    public final Function2 content;
    public final Function2 footer;
    public final String title;
    public final SearchResultState colors;
    public final Function0 onDismiss;
    public final CompetitionGamesUiState header;
    public final DailyGamesState decorator;
    public final Function0 onInit;
    public final SearchResultsHolder palette;
    public final Function0 onReset;
    public final BannerState indicator;
    public final FilterState navigator;
    public final Function1 onSelect;
    public final MutableState trailing;
    public final List options;
    public final Function1 onChange;
    public final MatchState extra;
    public final Function2 onAction;
    public final String label;
    public final HomeSharedData detail;
    public final MutableState badge;

    public ContentBuilderLambda(UiStateHomeData config, boolean compact, PagerState2 state, HomeData actions, ContentOptions scope, boolean enabled, Navigator2 theme, int mode, Function1 onClick, Function1 onLongClick,
            Function1 onCancel, MutableState selection, MutableState endSlot, int maxLines, DialogState style, List items, Team layout, Context context,
            Function2 content, Function2 footer, String title, SearchResultState colors, Function0 onDismiss, CompetitionGamesUiState header, DailyGamesState decorator, Function0 onInit,
            SearchResultsHolder palette, Function0 onReset, BannerState indicator, FilterState navigator, Function1 onSelect, MutableState trailing, List options, Function1 onChange, MatchState extra, Function2 onAction,
            String label, HomeSharedData detail, MutableState badge) {
        this.config = config;
        this.compact = compact;
        this.state = state;
        this.actions = actions;
        this.scope = scope;
        this.enabled = enabled;
        this.theme = theme;
        // The int mode is narrowed to a byte, so values outside -128 to 127 wrap: 200 is stored as
        // -56. Every section receives this byte, not the original int.
        this.mode = (byte) mode;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onCancel = onCancel;
        this.selection = selection;
        this.endSlot = endSlot;
        this.maxLines = maxLines;
        this.style = style;
        this.items = items;
        this.layout = layout;
        this.context = context;
        this.content = content;
        this.footer = footer;
        this.title = title;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.header = header;
        this.decorator = decorator;
        this.onInit = onInit;
        this.palette = palette;
        this.onReset = onReset;
        this.indicator = indicator;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.trailing = trailing;
        this.options = options;
        this.onChange = onChange;
        this.extra = extra;
        this.onAction = onAction;
        this.label = label;
        this.detail = detail;
        this.badge = badge;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope listScope = (LazyListScope) receiver;
        // getClass() serves as a null check: a null receiver throws NullPointerException here,
        // before any item is added.
        listScope.getClass();
        UiStateHomeData config = this.config;
        HomeData actions = this.actions;
        ContentOptions scope = this.scope;
        boolean enabled = this.enabled;
        Navigator2 theme = this.theme;
        byte mode = this.mode;
        Function1 onClick = this.onClick;
        Function1 onLongClick = this.onLongClick;
        Function1 onCancel = this.onCancel;
        MutableState selection = this.selection;
        MutableState endSlot = this.endSlot;
        // The header item is always registered first and is the only one given onLongClick and
        // selection.
        HeaderContentLambda headerLambda = new HeaderContentLambda(config, actions, scope, enabled, theme, mode, onClick, onLongClick, onCancel, selection, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(1483587814, headerLambda, true));
        // The poll banner is added only when config.poll is non-null, and it is the only section
        // given maxLines.
        if (config.poll != null) {
            int maxLines = this.maxLines;
            ExtraBannerLambda bannerLambda = new ExtraBannerLambda(mode, maxLines, theme, config, endSlot, onClick);
            LazyListScope.addItem(listScope, new ComposableLambda2(1912175531, bannerLambda, true));
        }

        boolean compact = this.compact;
        Team layout = this.layout;
        Context context = this.context;
        Function2 content = this.content;
        Function2 footer = this.footer;
        String title = this.title;
        // Exactly one PanelLambda is added per call. In non-compact mode it is built from style
        // and items with trailing byte 0 and placed right after the header or poll banner. In
        // compact mode (below) it is built from config and header with byte 1 and placed after the
        // pager indicator. Changing compact therefore changes both the panel's data and its
        // position.
        if (!compact) {
            DialogState style = this.style;
            List items = this.items;
            PanelLambda panel = new PanelLambda(style, scope, items, layout, theme, mode, context, content, footer, title, endSlot, (byte) 0);
            LazyListScope.addItem(listScope, new ComposableLambda2(-271036972, panel, true));
        }

        SearchResultState colors = this.colors;
        Function0 onDismiss = this.onDismiss;
        HomeSectionLambda sectionLambda = new HomeSectionLambda(actions, colors, mode, onDismiss, theme, onClick, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(173027407, sectionLambda, true));
        PagerState2 state = this.state;
        // The labeled block skips the indicator only when state is not loading and pages is null
        // or empty. For example, loading=false with an empty collection skips it, while
        // loading=true with pages null still adds it, as does loading=false with one page.
        skip: {
            if (!state.loading) {
                Collection pages = state.pages;
                if (pages == null || pages.isEmpty()) {
                    break skip;
                }
            }

            IndicatorLambda indicatorLambda = new IndicatorLambda(state, theme, mode, onClick, scope, endSlot);
            LazyListScope.addItem(listScope, new ComposableLambda2(412952627, indicatorLambda, true));
        }

        if (compact) {
            CompetitionGamesUiState header = this.header;
            PanelLambda panel = new PanelLambda(config, scope, header, layout, theme, mode, context, content, footer, title, endSlot, (byte) 1);
            LazyListScope.addItem(listScope, new ComposableLambda2(1096942226, panel, true));
        }

        DailyGamesState decorator = this.decorator;
        Function0 onInit = this.onInit;
        SearchResultsHolder palette = this.palette;
        Function0 onReset = this.onReset;
        // From here on 14 items are added unconditionally in this order. That makes 17 items per
        // call with neither optional item and 19 with both.
        GameweekContent gameweekContent = new GameweekContent(actions, decorator, onClick, onInit, palette, onReset, theme, mode, context, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(857017006, gameweekContent, true));
        // The two DivisionAdSlot items get only mode and actions and differ only in the trailing
        // byte. The one with 1 follows the first GameweekContent, and the one with 0 follows the
        // first ActionBarLambda.
        DivisionAdSlot adSlot = new DivisionAdSlot(mode, actions, (byte) 1);
        LazyListScope.addItem(listScope, new ComposableLambda2(1541006605, adSlot, true));
        BannerState indicator = this.indicator;
        FilterState navigator = this.navigator;
        HomeCompetitionLambda competitionLambda = new HomeCompetitionLambda(actions, indicator, scope, theme, mode, context, onClick, navigator, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(-2069971092, competitionLambda, true));
        // The second GameweekContent takes the same captured values in a different argument order,
        // which selects a different constructor of that class.
        GameweekContent gameweekContent2 = new GameweekContent(actions, palette, onReset, theme, mode, onClick, context, decorator, onInit, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(-1385981493, gameweekContent2, true));
        Function1 onSelect = this.onSelect;
        MutableState trailing = this.trailing;
        // StatusLambda and ChangeLambda both receive onCancel and trailing. ChangeLambda also gets
        // the compact flag and takes onChange where StatusLambda takes onSelect.
        StatusLambda statusLambda = new StatusLambda(actions, config, enabled, theme, mode, onClick, onSelect, onCancel, trailing, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(-701991894, statusLambda, true));
        // HomeCompetitionLambda, FooterLambda, HomeSectionLambda and ActionBarLambda are each
        // built more than once with different argument lists, so each use goes through a different
        // constructor and gets its own key.
        HomeCompetitionLambda homeCompetitionLambda2 = new HomeCompetitionLambda(config, scope, actions, layout, theme, mode, context, onClick, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(-18002295, homeCompetitionLambda2, true));
        List options = this.options;
        FooterLambda footerLambda = new FooterLambda(config, actions, mode, options, theme, context, onClick, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(665987304, footerLambda, true));
        Function1 onChange = this.onChange;
        ChangeLambda changeLambda = new ChangeLambda(compact, actions, config, enabled, theme, mode, onClick, onChange, onCancel, trailing, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(1349976903, changeLambda, true));
        MatchState extra = this.extra;
        Function2 onAction = this.onAction;
        String label = this.label;
        ActionBarLambda actionBarLambda = new ActionBarLambda(actions, extra, layout, theme, mode, context, onClick, onAction, label, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(-1674631219, actionBarLambda, true));
        DivisionAdSlot adSlot2 = new DivisionAdSlot(mode, actions, (byte) 0);
        LazyListScope.addItem(listScope, new ComposableLambda2(-990641620, adSlot2, true));
        HomeSharedData detail = this.detail;
        HomeCompetitionLambda homeCompetitionLambda3 = new HomeCompetitionLambda(indicator, detail, scope, theme, mode, context, onClick, navigator, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(-306652021, homeCompetitionLambda3, true));
        FooterLambda footerLambda2 = new FooterLambda(indicator, detail, theme, mode, context, onClick, navigator, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(377337578, footerLambda2, true));
        HomeSectionLambda sectionLambda2 = new HomeSectionLambda(config, scope, detail, theme, mode, context, endSlot);
        LazyListScope.addItem(listScope, new ComposableLambda2(1061327177, sectionLambda2, true));
        MutableState badge = this.badge;
        // The last item is the only one given badge.
        ActionBarLambda actionBarLambda2 = new ActionBarLambda(config, scope, detail, theme, mode, context, footer, title, endSlot, badge);
        LazyListScope.addItem(listScope, new ComposableLambda2(1745316776, actionBarLambda2, true));
        return Unit.INSTANCE;
    }
}
