/*
 * Packs five different Compose content bodies into one three-argument function object. caseIndex
 * picks the body that invoke runs, and payload, listItems and extra carry the values that body
 * captured, cast back to their types on each call. Every body reads the changed mask, then either
 * draws its UI through the ComposerImpl or calls skipToGroupEnd, and returns Unit. Case 0 draws a
 * match card whose content follows the match's status string. Cases 1 to 4 and the default each
 * wrap their three captured values in a keyed composable lambda and hand it, together with
 * showMatch, to one renderer.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.domain.model.channels.Channels;
import es.zenvivex.domain.model.channels.GamesBroadcasters;
import es.zenvivex.domain.model.widget.WidgetMatch;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MatchContentLambda implements ComposableFunction3 {
    /**
     * Selects the body in invoke: 0 to 4 have their own branches, and any other value falls to the
     * TeamDetails body.
     */
    public final byte caseIndex;
    /**
     * Passed to every renderer; in case 0 it also decides between the status-dependent content and
     * the fallback content.
     */
    public final boolean showMatch;
    /**
     * Together with listItems and extra, holds captured values whose types depend on caseIndex,
     * for example a WidgetMatch, a List of GamesBroadcasters and a Context in case 0; values of
     * the wrong type throw ClassCastException when invoke casts them.
     */
    public final Object payload;
    public final Object listItems;
    public final Object extra;

    public MatchContentLambda(byte caseIndex, Object payload, Object listItems, Object extra, boolean showMatch) {
        this.caseIndex = caseIndex;
        this.showMatch = showMatch;
        this.payload = payload;
        this.listItems = listItems;
        this.extra = extra;
    }

    /**
     * Shortcut for case 1: the List goes to listItems and the Game to payload, which matches the
     * casts in that branch.
     */
    public MatchContentLambda(boolean showMatch, List list, Game game, String str) {
        this.caseIndex = (byte) 1;
        this.showMatch = showMatch;
        this.listItems = list;
        this.payload = game;
        this.extra = str;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte caseIndex = this.caseIndex;
        boolean showMatch = this.showMatch;
        Object extra = this.extra;
        Object listItems = this.listItems;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0: {
                WidgetMatch match = (WidgetMatch) payload;
                Iterable broadcastersList = (List) listItems;
                Context context = (Context) extra;
                PaddingModifier scope = (PaddingModifier) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // getClass rejects a null scope with NullPointerException before anything is
                // drawn.
                scope.getClass();
                // When bits 2 and 4 are both clear, the scope's change state is unknown, so the
                // composer is asked (changedInstance if bit 8 is set, changed otherwise), and 4 is
                // recorded for changed or 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0
                            ? ((ComposerImpl) composer).changed(scope)
                            : ((ComposerImpl) composer).changedInstance(scope)) ? 4 : 2;
                }
                // Example: changed 0 becomes 4 or 2 above, and neither 4 & 19 nor 2 & 19 equals
                // 18, so the body runs; only a mask with bits 2 and 16 set and bit 1 clear, such
                // as 18 itself, gives false here.
                boolean shouldRender = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    ModifierHolder modifier = ModifierHolder.instance;
                    // The header, built from the match by MatchBodyLambda, is drawn on every run
                    // of this body, before either the status branch or the fallback below.
                    SharedHelpers2.LayoutContent(ClipShape.clip(AwaitUtils.paddingBox(modifier, 12.0f, 12.0f, 0.0f, 8)), 0, 0,
                            ComposeLambdaFactory.composableLambda(935708319, new MatchBodyLambda(match, (byte) 0), composerImpl),
                            composerImpl, 3072, 6);
                    // A false showMatch or a null match leads to the fallback content, so the
                    // status switch never sees a null match.
                    if (showMatch && match != null) {
                        composerImpl.startReplaceGroup(286892237);
                        String status = match.getStatus();
                        // getStatus must not return null, since a Java switch on a null String
                        // throws NullPointerException; each status family opens a replace group
                        // under its own key, so the composer keeps each family's content in a
                        // separate group.
                        switch (status) {
                            case "FirstHalf":
                            case "ExtraFirstHalf":
                            case "HalfTime":
                            case "SecondHalf":
                            case "ExtraSecondHalf":
                            case "ExtraHalfTime":
                            case "ShootOut": {
                                // Live phases, including half time and the shoot-out, use
                                // MatchWidget with 12 of padding on every side.
                                composerImpl.startReplaceGroup(287609143);
                                AppUtils3.MatchWidget(PaddingModifier.toItemMapper(AwaitUtils.paddingAll(modifier, 12.0f)), match, composerImpl, 0);
                                composerImpl.endReplaceGroup(false);
                                break;
                            }
                            case "PreMatch": {
                                composerImpl.startReplaceGroup(286914278);
                                ItemMapper headerModifier = PaddingModifier.toItemMapper(AwaitUtils.paddingAll(modifier, 12.0f));
                                // Find the broadcasters entry belonging to this match
                                Iterator iterator = broadcastersList.iterator();
                                Object found;
                                // Linear scan that keeps the first entry whose getGameId equals
                                // the match id; an empty list or no matching entry leaves found
                                // null, and any element that is not a GamesBroadcasters throws
                                // ClassCastException.
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                } while (((GamesBroadcasters) found).getGameId() != match.getId());
                                GamesBroadcasters broadcasters = (GamesBroadcasters) found;
                                List channelsToShow = null;
                                if (broadcasters != null) {
                                    List<Channels> channels = broadcasters.getChannels();
                                    if (channels != null) {
                                        // take keeps at most the first two channels: three
                                        // channels give two, one stays one, and an empty list
                                        // stays empty.
                                        channelsToShow = CollectionsKt.take(channels, 2);
                                    }
                                }
                                // channelsToShow is null when no entry matched or the entry has no
                                // channel list, and the header receives that null.
                                CodecNalUtil.renderMatchHeader(headerModifier, match, channelsToShow, composerImpl, 0);
                                composerImpl.endReplaceGroup(false);
                                break;
                            }
                            case "Postponed":
                            case "Canceled":
                            case "Abandoned": {
                                composerImpl.startReplaceGroup(288329459);
                                // Postponed, canceled and abandoned matches are drawn by the same
                                // renderMatchWidget call as full time, but under a different group
                                // key.
                                MatchUiHelpers.renderMatchWidget(PaddingModifier.toItemMapper(AwaitUtils.paddingAll(modifier, 12.0f)), match, composerImpl, 0);
                                composerImpl.endReplaceGroup(false);
                                break;
                            }
                            case "FullTime": {
                                composerImpl.startReplaceGroup(287924723);
                                MatchUiHelpers.renderMatchWidget(PaddingModifier.toItemMapper(AwaitUtils.paddingAll(modifier, 12.0f)), match, composerImpl, 0);
                                composerImpl.endReplaceGroup(false);
                                break;
                            }
                            default: {
                                // Any other status opens and closes an empty group, so nothing is
                                // drawn below the header.
                                composerImpl.startReplaceGroup(288608583);
                                composerImpl.endReplaceGroup(false);
                                break;
                            }
                        }
                        // Closes the outer group opened before the status switch; every status
                        // path has to reach this line so the start and end calls stay paired.
                        composerImpl.endReplaceGroup(false);
                    } else {
                        // Fallback content: a remembered content block, then an error state whose
                        // body is built from the captured Context.
                        composerImpl.startReplaceGroup(288651301);
                        MiscHelpers.RememberedContent(PaddingModifier.toItemMapper(modifier), composerImpl, 0);
                        ErrorState.show$default(null, 0, 0,
                                ComposeLambdaFactory.composableLambda(-657785771, new ComposeLambda3(context, (byte) 5), composerImpl),
                                composerImpl, 3072, 7);
                        composerImpl.endReplaceGroup(false);
                    }
                } else {
                    // Skipping jumps the composer to the end of the current group without running
                    // the body.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) listItems;
                Game game = (Game) payload;
                String string = (String) extra;
                ContentScope contentScope = (ContentScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                contentScope.getClass();
                // Cases 1 to 4 and the default mask with 17 and never query the scope: changed 16
                // gives 16 and skips, while 17 or 0 runs the body.
                boolean shouldRender = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    ContentLambda content = ComposeLambdaFactory.composableLambda(1072811107,
                            new ScreenContentLambda2(list, game, string, (byte) 25), composerImpl);
                    // The list, the game and the string reach the content only through the wrapped
                    // lambda; the renderer itself is given showMatch.
                    CoroutineHelpers.renderList(this.showMatch, 0, false, content, composerImpl, 3072, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GameImages gameImages = (GameImages) payload;
                Function1 function1 = (Function1) listItems;
                Function0 function0 = (Function0) extra;
                ContentScope contentScope = (ContentScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                contentScope.getClass();
                boolean shouldRender = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // The images and the two callbacks are only forwarded inside the lambda;
                    // nothing here calls the callbacks.
                    ButtonRow.render(showMatch, ComposeLambdaFactory.composableLambda(-201148835,
                            new ScreenContentLambda2(gameImages, function1, function0, (byte) 26), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GamePreview gamePreview = (GamePreview) payload;
                Game game = (Game) listItems;
                RecentResults recentResults = (RecentResults) extra;
                ContentScope contentScope = (ContentScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                contentScope.getClass();
                boolean shouldRender = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // The preview, the game and the recent results travel inside the lambda, and
                    // renderStatusBadge receives showMatch directly.
                    UiHelpers5.renderStatusBadge(showMatch, ComposeLambdaFactory.composableLambda(-68698003,
                            new ScreenContentLambda2(gamePreview, game, recentResults, (byte) 28), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GamePreview gamePreview = (GamePreview) payload;
                Team team = (Team) listItems;
                Function2 function2 = (Function2) extra;
                ContentScope contentScope = (ContentScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                contentScope.getClass();
                boolean shouldRender = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // The preview, the team and the two-argument callback travel inside the
                    // lambda, and SwitchBanner receives showMatch directly.
                    AppUtils3.SwitchBanner(showMatch, ComposeLambdaFactory.composableLambda(-837088609,
                            new ScreenContentLambda2(gamePreview, team, function2, (byte) 27), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex outside 0 to 4, so such an index shows the TeamDetails
            // content or fails on a cast.
            default: {
                TeamDetails teamDetails = (TeamDetails) payload;
                Modifier2 modifier = (Modifier2) listItems;
                ContentOptions contentOptions = (ContentOptions) extra;
                ContentScope contentScope = (ContentScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                contentScope.getClass();
                boolean shouldRender = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    ContentLambda content = ComposeLambdaFactory.composableLambda(-1832011346,
                            new ComposeLambda2(teamDetails, modifier, contentOptions, (byte) 23), composerImpl);
                    AppUtils3.LoadingOrContent(this.showMatch, 1, false, content, composerImpl, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
