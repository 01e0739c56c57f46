/*
 * Compose content lambda that renders a match's statistics tabs. Each invoke reads the flag bits
 * to decide whether to run or skip the group. When it runs, it gathers loading state, broadcasters
 * and the game preview from content and gameState, rebuilds the preview around this.matches, and
 * passes everything to MatchUiHelpers.renderStatsTabs. The callbacks handed down are cached in the
 * composer's remembered slots and rebuilt only when the inputs they capture change, so
 * recompositions reuse the same instances. The remember blocks must run in the same order on every
 * pass, because each one reads the next slot.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import es.zenvivex.domain.model.channels.GamesBroadcasters;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final ContentModel content;
    public final GameState gameState;
    public final List matches;
    public final Team team;
    public final CoroutineScope2 scope;
    public final AdsSpace adsSpace;
    public final Function1 onTeamClick;
    public final Function1 onNavigate;
    public final Function0 onBack;
    public final Function1 onSelectTab;
    public final Function1 onPlayerClick;
    public final MutableState selectedTab;
    public final int channelId;
    public final Navigator2 navigator;
    public final int firstRow;
    public final int endIndex;
    public final boolean showHeader;
    public final String title;
    public final ViewState viewState;

    /**
     * Parameter order differs from field order: scope comes before team, and function1 is stored
     * as onPlayerClick.
     */
    public ContentComposable(ContentModel content, GameState gameState, List matches,
                      CoroutineScope2 scope, Team team, AdsSpace adsSpace,
                      Function1 onTeamClick,
                      Function1 onNavigate, int channelId, Navigator2 navigator,
                      Function0 onBack, Function1 onSelectTab,
                      MutableState selectedTab,
                      int firstRow, int endIndex,
                      Function1 function1,
                      boolean showHeader, ViewState viewState, String title) {
        this.content = content;
        this.gameState = gameState;
        this.matches = matches;
        this.scope = scope;
        this.team = team;
        this.adsSpace = adsSpace;
        this.onTeamClick = onTeamClick;
        this.onNavigate = onNavigate;
        this.channelId = channelId;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onSelectTab = onSelectTab;
        this.selectedTab = selectedTab;
        this.firstRow = firstRow;
        this.endIndex = endIndex;
        this.onPlayerClick = function1;
        this.showHeader = showHeader;
        this.viewState = viewState;
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // The low two bits of the flags equal 2 only when the caller reports no change. Flags 6
        // give changed false and bit 0 equal to 0; flags 3 give changed true and bit 0 equal to 1.
        boolean changed = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this returns false, the body is skipped and skipToGroupEnd keeps the previously
        // composed output.
        if (composerImpl.jettisonComposingTree(i, changed)) {
            ContentModel content = this.content;
            boolean isLoaded = content.isLoaded;
            GamePreview preview = content.preview;
            GameState gameState = this.gameState;
            boolean isLoading = gameState.isLoading;
            List broadcasters = gameState.broadcasters;
            // Only the first local broadcaster's channels are used; with no local broadcasters,
            // channels is null.
            GamesBroadcasters gamesBroadcasters = (GamesBroadcasters) CollectionsKt.firstOrNull(gameState.localBroadcasters);
            List channels = gamesBroadcasters != null ? gamesBroadcasters.getChannels() : null;
            RecentResults recentResults = preview.recentResults;
            TeamStatistics teamStatistics = preview.teamStatistics;
            List playerStatistics = preview.playerStatistics;
            GameMedia wscGameMedia = preview.wscGameMedia;
            List matches = this.matches;
            // getClass() makes a null matches or playerStatistics list fail here, before the
            // preview is built.
            matches.getClass();
            playerStatistics.getClass();
            // The preview is rebuilt with this.matches in place of its own match list; the other
            // parts come from content.preview unchanged.
            GamePreview gamePreview = new GamePreview(recentResults, matches, teamStatistics, playerStatistics, wscGameMedia);
            boolean isReady = content.isReady;
            RecentResults recentResults2 = preview.recentResults;
            List playerStatistics2 = preview.playerStatistics;
            Game gamesDetail = gameState.gamesDetail;
            Unit unit = Unit.INSTANCE;

            CoroutineScope2 scope = this.scope;
            boolean changed1 = composerImpl.changedInstance(scope);
            // Every cache block follows one pattern: read the slot, then create and store a new
            // object only if a captured input changed or the slot still holds EMPTY, as on the
            // first composition.
            Object obj0 = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (changed1 || obj0 == empty) {
                obj0 = new PointerHandler(scope, (byte) 0);
                composerImpl.updateRememberedValue(obj0);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) obj0;
            // The pointer input is keyed on the constant Unit, so the key itself never changes
            // between passes.
            Modifier2 modifier = PointerInputs.pointerInput(Alignment.EMPTY, unit, handler);

            Function1 onNavigate = this.onNavigate;
            boolean changedNavigate = composerImpl.changed(onNavigate);
            int channelId = this.channelId;
            // The non-short-circuit | makes every changed() call run on every pass, so the
            // composer sees the same sequence of calls each time.
            boolean changed2 = changedNavigate | composerImpl.changed(channelId) | composerImpl.changedInstance(gameState);
            Object obj = composerImpl.rememberedValue();
            if (changed2 || obj == empty) {
                obj = new ChannelScreenNavigator(onNavigate, channelId, gameState, (byte) 3);
                composerImpl.updateRememberedValue(obj);
            }
            Function0 ctaAction = (Function0) obj;
            boolean changedNavigate2 = composerImpl.changed(onNavigate);
            Object obj4 = composerImpl.rememberedValue();
            if (changedNavigate2 || obj4 == empty) {
                // This block and the next wrap the same onNavigate and differ only in the kind
                // byte, 4 versus 5.
                obj4 = new NavigationInvoker(onNavigate, (byte) 4);
                composerImpl.updateRememberedValue(obj4);
            }
            Function2 function2 = (Function2) obj4;
            boolean changedNavigate3 = composerImpl.changed(onNavigate);
            Object obj5 = composerImpl.rememberedValue();
            if (changedNavigate3 || obj5 == empty) {
                obj5 = new NavigationInvoker(onNavigate, (byte) 5);
                composerImpl.updateRememberedValue(obj5);
            }
            Function2 function23 = (Function2) obj5;
            Navigator2 navigator = this.navigator;
            boolean changed3 = composerImpl.changedInstance(navigator) | composerImpl.changed(this.onBack) | composerImpl.changed(this.onSelectTab) | composerImpl.changed(this.selectedTab);
            Object obj2 = composerImpl.rememberedValue();
            if (changed3 || obj2 == empty) {
                // Rebuilt when the navigator, onBack, onSelectTab or the selected-tab state
                // changes.
                obj2 = new TabNavigator(navigator, this.onBack, this.onSelectTab, this.selectedTab, (byte) 3);
                composerImpl.updateRememberedValue(obj2);
            }
            Function1 function1 = (Function1) obj2;
            boolean changed4 = composerImpl.changed(this.firstRow) | composerImpl.changed(this.endIndex) | composerImpl.changed(this.onPlayerClick);
            Object obj3 = composerImpl.rememberedValue();
            if (changed4 || obj3 == empty) {
                // Rebuilt when the row range or onPlayerClick changes; the result is passed on as
                // the impression callback.
                obj3 = new PlayerClickHandler(this.firstRow, this.endIndex, this.onPlayerClick, (byte) 2);
                composerImpl.updateRememberedValue(obj3);
            }
            Function0 onImpressionTracked = (Function0) obj3;
            // The trailing 0 gives the callee no parameter-stability flags.
            MatchUiHelpers.renderStatsTabs(isLoaded, isLoading, broadcasters, channels, gamePreview, isReady, recentResults2, teamStatistics, playerStatistics2, gamesDetail, team, adsSpace, onTeamClick, ctaAction, onNavigate, function2, function23, function1, onImpressionTracked, showHeader, modifier, viewState, navigator, title, composerImpl, 0);

        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
