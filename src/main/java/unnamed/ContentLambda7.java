/*
 * Fills a lazy list scope with the sections of one screen, as a one-argument function that casts
 * its argument to LazyListScope. The constructor only captures its 27 arguments in fields. invoke
 * reads those fields and wraps each section lambda in a ComposableLambdaImpl with its own fixed
 * key, adding up to six items. Three items are always added. The others depend on a non-null vote,
 * the isEnabled flag, and, for the ad section, a non-null AdsSpace plus a game whose competition
 * kind is 1 or 2. Several sections share the same game and theme objects.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentLambda7 implements Function1 {
    public final VotingMVPState params;
    public final boolean isEnabled;
    public final AdsSpace binding;
    public final Game config;
    public final SettingsState analytics;
    public final Function0 onClickA;
    public final Function0 onClickB;
    public final Function0 onClickC;
    public final boolean showBadge;
    public final SectionItems styleState;
    public final ContentOptions resources;
    public final Function1 onChange;
    public final Navigator2 theme;
    public final String titleText;
    public final String subtitleText;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final boolean compact;
    public final List items;
    public final List extras;
    public final Function0 onLoad;
    public final Context appContext;
    public final boolean highlighted;
    public final List tags;
    public final String footerText;

    /**
     * Stores each argument unchanged in the field at the matching position and checks none of
     * them, so a null shows up only when invoke or a section uses it.
     */
    public ContentLambda7(VotingMVPState votingMVPState, boolean z, AdsSpace adsSpace, Game game, SettingsState settingsState, Function0 function0, Function0 function02, Function0 function03, boolean z2, SectionItems sectionItems, ContentOptions contentOptions, Function1 function1, Navigator2 navigator2, String str, String str2, boolean z3, boolean z4, Function1 function12, Function1 function13, boolean z5, List list, List list2, Function0 function04, Context context, boolean z6, List list3, String str3) {
        this.params = votingMVPState;
        this.isEnabled = z;
        this.binding = adsSpace;
        this.config = game;
        this.analytics = settingsState;
        this.onClickA = function0;
        this.onClickB = function02;
        this.onClickC = function03;
        this.showBadge = z2;
        this.styleState = sectionItems;
        this.resources = contentOptions;
        this.onChange = function1;
        this.theme = navigator2;
        this.titleText = str;
        this.subtitleText = str2;
        this.showTitle = z3;
        this.showSubtitle = z4;
        this.onDismiss = function12;
        this.onSelect = function13;
        this.compact = z5;
        this.items = list;
        this.extras = list2;
        this.onLoad = function04;
        this.appContext = context;
        this.highlighted = z6;
        this.tags = list3;
        this.footerText = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The vote section is skipped entirely when params.vote is null; when it is added, it
        // receives params itself rather than the vote value.
        PlayerListState playerListState = this.params.vote;
        Game game = this.config;
        if (playerListState != null) {
            // Each of the six ComposableLambdaImpl calls gets a different int, so every section
            // keeps its own key.
            LazyListScope.addItem(lazyListScope, new ComposableLambdaImpl(362209204, new ComposeLambda4(this.params, this.analytics, game, this.onClickA, this.onClickB, this.onClickC), true));
        }
        LazyListScope.addItem(lazyListScope, new ComposableLambdaImpl(468027097, new OptionsLambda(this.showBadge, this.styleState, this.resources, this.onChange, this.theme, game, this.titleText, this.subtitleText), true));
        LazyListScope.addItem(lazyListScope, new ComposableLambdaImpl(1569463184, new FooterLambda(game, this.showTitle, this.resources, this.showSubtitle, this.onDismiss, this.onSelect, this.theme), true));
        if (this.isEnabled) {
            LazyListScope.addItem(lazyListScope, new ComposableLambdaImpl(-1337284181, new ExtrasLambda(this.compact, this.items, this.extras, game, this.onLoad, this.theme), true));
        }
        AdsSpace adsSpace = this.binding;
        // && binds tighter than ||, so this reads as (game non-null and kind 1) or (game non-null
        // and kind 2); kind 3, or a null game, adds no ad item.
        if (adsSpace != null && (game != null && game.competition.kind == 1 || game != null && game.competition.kind == 2)) {
            // This uses the seven-argument ComposeLambda4 constructor ending in a byte, not the
            // six-argument one used for the vote section.
            LazyListScope.addItem(lazyListScope, new ComposableLambdaImpl(-1926218708, new ComposeLambda4(adsSpace, this.theme, game, this.titleText, this.subtitleText, this.appContext, (byte) 8), true));
        }
        LazyListScope.addItem(lazyListScope, new ComposableLambdaImpl(980528657, new MatchContentLambda(this.highlighted, this.tags, game, this.footerText), true));
        // The return value carries no data; the scope changes only through the addItem calls
        // above.
        return Unit.INSTANCE;
    }
}
