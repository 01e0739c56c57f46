/*
 * A two-argument composable function whose behaviour is fixed by the constructor used. The first
 * constructor sets mode 0, in which invoke builds a player-ranking card: a colored box with an
 * image, then a surface column holding an uppercase title, up to three ranking rows and a "see
 * ranking" label. The second sets mode 1, in which invoke only forwards the stored values to
 * ApkSignatureUtils.IconWithLabel. The fields are shared by both modes but hold different types in
 * each, so a field's meaning must be read from the constructor that set it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RankingSectionLambda implements Function2 {
    public final byte mode;
    public final long titleColor;
    public final int changedFlags;
    public final long textColor;
    public final Object ranking;
    public final Object onRankingClick;
    public final Object players;
    public final Function2 onSeeAll;

    /**
     * Mode 0 constructor: ranking holds the "see ranking" click callback, onRankingClick the
     * ranking entries, players the list handed to every row, and changedFlags the value passed to
     * loadDrawableResource; contentOptions is not stored.
     */
    public RankingSectionLambda(long titleColor, int changedFlags, ContentOptions contentOptions, long textColor, Function0 ranking, List onRankingClick, List players, Function2 onSeeAll) {
        mode = (byte) 0;
        this.titleColor = titleColor;
        this.changedFlags = changedFlags;
        this.textColor = textColor;
        this.ranking = ranking;
        this.onRankingClick = onRankingClick;
        this.players = players;
        this.onSeeAll = onSeeAll;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        int changedFlags = this.changedFlags;
        Function2 onSeeAll = this.onSeeAll;
        Object playerById = this.ranking;
        Object removeAt = this.onRankingClick;
        Object onAutoFocusChanged = this.players;
        switch (mode) {
            case 0:
                wg1 composerBase = (wg1) p1;
                int changed = (Integer) p2;
                // shouldRun is false only when the low two bits are exactly 2, e.g. changed 2
                // gives false and 3 gives true; key is the lowest bit, and composer.R(key,
                // shouldRun) decides between building the content and composer.U().
                boolean shouldRun = (changed & 3) != 2;
                int key = changed & 1;
                fx3 composer = (fx3) composerBase;
                boolean shouldExecute = composer.R(key, shouldRun);
                Unit unit = Unit.INSTANCE;
                if (shouldExecute) {
                    ColorRole value = mfg.h;
                    gt6 companion = gt6.b;
                    Modifier2 modifier2 = UiMappers.withTestTag(ModifierFactory.wrapContent(ModifierFactory.fillFraction(AppHelpers2.withBackgroundColor(companion, titleColor, value), 1.0f)), "player_ranking");
                    ItemPainter create = ItemDrawer.create(ColorPalette3.boxAlignment, false);
                    int o = Long.hashCode(composer.T);
                    bo7 systemUiVisibilityHelper = composer.l();
                    Modifier2 modifier = AppUtils7.composeModifierRestart(composer, modifier2);
                    ThemeHolder.Companion.getClass();
                    // Each layout node follows the same sequence: f0, then k with the node factory
                    // when composer.S is set or o0 otherwise, then measure policy, local map, key
                    // hash and modifier updates; each node opened this way is closed later by one
                    // composer.p(true).
                    composer.f0();
                    boolean shouldCancelDrag = composer.S;
                    HandlerConfig measureHelperDependency = ContentAlignment.nodeFactory;
                    if (shouldCancelDrag) {
                        composer.k(measureHelperDependency);
                    } else {
                        composer.o0();
                    }
                    NodeUpdater operation = CompositeHelper.setMeasurePolicy;
                    ComposerSetter.updateState(composer, create, operation);
                    NodeUpdater createNewUser = CompositeHelper.setLocalMap;
                    ComposerSetter.updateState(composer, systemUiVisibilityHelper, createNewUser);
                    Integer valueOf = Integer.valueOf(o);
                    NodeUpdater buildAdaptiveCardData = CompositeHelper.setKeyHash;
                    ComposerSetter.updateState(composer, valueOf, buildAdaptiveCardData);
                    ComposerSetter.invalidate(composer);
                    NodeUpdater listener = CompositeHelper.setModifier;
                    ComposerSetter.updateState(composer, modifier, listener);
                    Modifier2 visibilityListener = BrushFactory.create(ModifierFactory.fillFraction(companion, 0.8f), ColorPalette3.imageAlignment);
                    // The image comes from the value stored in changedFlags, not from a
                    // changed-bits mask.
                    ImageViews.ShowIconText(ComposeUiKt.loadDrawableResource(changedFlags, 0, composer), null, visibilityListener, null, PlaceholderPainter.DEFAULT, 0.0f, null, composer, 24632, 104);
                    long inMillis = Color3.surfaceColor;
                    Modifier2 modifier2_emptyCt = ComposeUtils2.padFourSidesOrDefault(AppHelpers2.withBackgroundColor(companion, inMillis, value), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    CardShape fontFamily = ColorPalette3.columnAlignment;
                    t81 handleProtoArrayData = LayoutFactory.columnPolicy(AlignmentHolder.columnArrangement, fontFamily, composer, 0);
                    int s = Long.hashCode(composer.T);
                    bo7 foregroundColor = composer.l();
                    Modifier2 foregroundColor2 = AppUtils7.composeModifierRestart(composer, modifier2_emptyCt);
                    composer.f0();
                    if (composer.S) {
                        composer.k(measureHelperDependency);
                    } else {
                        composer.o0();
                    }
                    ComposerSetter.updateState(composer, handleProtoArrayData, operation);
                    ComposerSetter.updateState(composer, foregroundColor, createNewUser);
                    StringFormat.updateKeyHash(s, composer, buildAdaptiveCardData, composer);
                    ComposerSetter.updateState(composer, foregroundColor2, listener);
                    // Locale.ROOT keeps the uppercase title independent of the device locale, such
                    // as Turkish dotted-i casing.
                    String replace = JsonStreamUtils.stringResource(2131887217, composer).toUpperCase(Locale.ROOT);
                    replace.getClass();
                    TextBlocks.LabeledText(replace, 0.0f, this.textColor, null, inMillis, null, "latest_highlight_players_title", composer, 12779520, 86);
                    SpacedArrangement cardShape = new SpacedArrangement(8.0f, true, new Logger3((byte) 0));
                    Modifier2 modifier2_emptyCt2 = ModifierFactory.fillFraction(ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f);
                    t81 windowSize = LayoutFactory.columnPolicy(cardShape, fontFamily, composer, 0);
                    int sourceHost = Long.hashCode(composer.T);
                    bo7 clientId = composer.l();
                    Modifier2 currentUser = AppUtils7.composeModifierRestart(composer, modifier2_emptyCt2);
                    composer.f0();
                    if (composer.S) {
                        composer.k(measureHelperDependency);
                    } else {
                        composer.o0();
                    }
                    ComposerSetter.updateState(composer, windowSize, operation);
                    ComposerSetter.updateState(composer, clientId, createNewUser);
                    StringFormat.updateKeyHash(sourceHost, composer, buildAdaptiveCardData, composer);
                    ComposerSetter.updateState(composer, currentUser, listener);
                    EmptyMarker empty = ComposerConstants.Empty;
                    composer.b0(-1978723931);
                    // Shows at most the first three players that have text.
                    Iterator iterator = CollectionsKt.n0((List) removeAt, 3).iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = i + 1;
                        // Guards the index against int overflow before it is used to key the row's
                        // click lambda.
                        if (i < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        DetailInfo entry = (DetailInfo) next;
                        // Every b0 inside the loop is followed by exactly one p(false) in both the
                        // non-empty and empty branches, so the calls stay paired whatever the
                        // entry holds; an entry with empty text still consumes its index.
                        composer.b0(-1978721938);
                        if (entry.text.length() > 0) {
                            composer.b0(-977193024);
                            // The non-short-circuit | runs all three composer calls every time;
                            // the click lambda is rebuilt and stored with l0 when any of them is
                            // true or O() returns the Empty marker, otherwise the stored one is
                            // reused.
                            boolean playerRankerView = composer.f(onSeeAll) | composer.d(i) | composer.h(entry);
                            Object onItemClick = composer.O();
                            if (playerRankerView || onItemClick == empty) {
                                onItemClick = new RankingItemLambda(onSeeAll, i, entry, (byte) 5);
                                composer.l0(onItemClick);
                            }
                            // Each row gets the full players list and the shared text color.
                            UiMappers.PlayerRankingItem(entry, (List) onAutoFocusChanged, this.textColor, (Function0) onItemClick, composer, 0);
                            composer.p(false);
                        } else {
                            composer.b0(-976745198);
                            composer.p(false);
                        }
                        composer.p(false);
                        i = nextIndex;
                    }
                    // Closes the loop's outer b0 group; the p(true) after it closes the spacing
                    // column.
                    composer.p(false);
                    composer.p(true);
                    Modifier2 padded = ComposeUtils2.padAll(companion, 8.0f);
                    Modifier2 modifier2_emptyCt3 = UiMappers.withTestTag(padded, "see_ranking");
                    String stringResource = JsonStreamUtils.stringResource(2131887319, composer);
                    // Same caching as the row lambdas: a new SeeRankingLambda wrapping the
                    // callback held in ranking is built only when f reports true or O() returns
                    // Empty.
                    boolean shouldShowEdgeSection = composer.f((Function0) playerById);
                    Object shouldInsetBottom = composer.O();
                    if (shouldShowEdgeSection || shouldInsetBottom == empty) {
                        shouldInsetBottom = new SeeRankingLambda((Function0) playerById, (byte) 10);
                        composer.l0(shouldInsetBottom);
                    }
                    MatchUiHelpers2.LabelText(modifier2_emptyCt3, stringResource, this.textColor, null, false, (Function0) shouldInsetBottom, composer, 0, 24);
                    // These two close the surface column and then the outer box, balancing the
                    // three node openings.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            default:
                ((Integer) p2).getClass();
                int errorMessageKey = ParcelHelper.spreadBits(changedFlags | 1);
                ApkSignatureUtils.IconWithLabel((Modifier2) playerById, this.titleColor, this.textColor, (ComposableLambda2) removeAt, (ComposableLambda2) onAutoFocusChanged, (ComposableLambda2) onSeeAll, (wg1) p1, errorMessageKey);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor: ranking holds a Modifier2 and the three lambda fields hold
     * ComposableLambda2 values, all cast back in invoke's default branch.
     */
    public RankingSectionLambda(Modifier2 modifier, long titleColor, long textColor, ComposableLambda2 onRankingClick, ComposableLambda2 players, ComposableLambda2 onSeeAll, int changedFlags) {
        this.mode = (byte) 1;
        this.ranking = modifier;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.onRankingClick = onRankingClick;
        this.players = players;
        this.onSeeAll = onSeeAll;
        this.changedFlags = changedFlags;
    }

}
