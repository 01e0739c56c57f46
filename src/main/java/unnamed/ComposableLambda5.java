/*
 * Packs the arguments of many composable calls into one Function2, whose kind byte chooses which
 * call invoke makes with a Composer and an Integer. Each constructor stores its arguments in the
 * four Object slots plus an int, in an order that differs by kind. invoke casts the slots back in
 * that same order, so a constructor and its case must change together. Most kinds ignore the
 * Integer and re-run a composable with the stored flags, while kinds 2, 3 and 12 read it to decide
 * between composing content and skipping the group.
 */
package unnamed;

import es.zenvivex.domain.model.channels.GamesBroadcasters;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda5 implements Function2 {
  /**
   * Selects the case in invoke. Kinds 0, 1, 3, 5, 7, 8 and 11 are set by their own constructors;
   * every other value comes only from the constructors that take a kind byte, and any value
   * without its own case falls to the default branch.
   */
  public final byte kind;
  /**
   * The four slots hold differently typed values per kind; for example, kind 7 keeps the first
   * name in first and the modifier in fourth, so check the matching constructor before changing a
   * cast.
   */
  public final Object first;
  /**
   * Usually holds the caller's flags, but kinds 2, 3 and 11 through 16 use it as an ordinary
   * value: a remember key and click-action argument in kind 2, text for the media section in kind
   * 3, and a plain int parameter in the others.
   */
  public final int changedBits;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * Kind 0 puts the modifier in fourth, behind the three callbacks, which matches the cast order
   * in case 0.
   */
  public ComposableLambda5(Function1 function1, Modifier2 modifier2, Function1 function13, Function1 function14, int i) {
    this.kind = 0;
    this.first = function1;
    this.fourth = modifier2;
    this.second = function13;
    this.third = function14;
    this.changedBits = i;
  }

  public ComposableLambda5(OffsetCalculator offsetCalculator, ComposableLambda2 composableLambda2, ScreenState screenState4, ComposableLambda2 composableLambda22, int i) {
    this.kind = 1;
    this.first = offsetCalculator;
    this.second = composableLambda2;
    this.third = screenState4;
    this.fourth = composableLambda22;
    this.changedBits = i;
  }

  public ComposableLambda5(ChatMessage chatMessage, int i, Navigator2 navigator2, Function1 function1, Function1 function12) {
    this.kind = 3;
    this.third = chatMessage;
    this.changedBits = i;
    this.fourth = navigator2;
    this.first = function1;
    this.second = function12;
  }

  public ComposableLambda5(DailyGamesState gamesState2, Function0 function0, Function1 function1, Function0 function02, int i) {
    this.kind = 5;
    this.second = gamesState2;
    this.third = function0;
    this.first = function1;
    this.fourth = function02;
    this.changedBits = i;
  }

  public ComposableLambda5(Modifier2 modifier2, String str, String str2, List list, int i) {
    this.kind = 7;
    this.fourth = modifier2;
    this.first = str;
    this.second = str2;
    this.third = list;
    this.changedBits = i;
  }

  public ComposableLambda5(Modifier2 modifier2, FlowSource flowSource3, List list, Function1 function1, int i) {
    this.kind = 8;
    this.fourth = modifier2;
    this.second = flowSource3;
    this.third = list;
    this.first = function1;
    this.changedBits = i;
  }

  /**
   * Only the int between the monitor and the callbacks is kept, in changedBits; the trailing int
   * is not stored.
   */
  public ComposableLambda5(TimeoutWatcher watcher, SessionMonitor sessionMonitor2, int i, Function1 function1, Function0 function0, int i2) {
    this.kind = 11;
    this.second = watcher;
    this.third = sessionMonitor2;
    this.changedBits = i;
    this.first = function1;
    this.fourth = function0;
  }

  public ComposableLambda5(int i, List list, ScreenViewModel viewModel, Function1 function1, Navigator2 navigator2, int i2, byte b) {
    this.kind = b;
    this.changedBits = i;
    this.second = list;
    this.third = viewModel;
    this.first = function1;
    this.fourth = navigator2;
  }

  /**
   * General form: the slots follow argument order with the int between second and third, and the
   * kind byte alone decides how invoke reads them.
   */
  public ComposableLambda5(Object obj, Object obj2, int i, Object obj3, Object obj4, byte b) {
    this.kind = b;
    this.first = obj;
    this.second = obj2;
    this.changedBits = i;
    this.third = obj3;
    this.fourth = obj4;
  }

  public ComposableLambda5(byte b, int i, int i2, ActionGroup actionGroup3, Object obj, Object obj2, Object obj3) {
    this.kind = b;
    this.first = obj;
    this.changedBits = i;
    this.second = obj2;
    this.third = actionGroup3;
    this.fourth = obj3;
  }

  /**
   * Same idea, but the int follows all four slots.
   */
  public ComposableLambda5(Object obj, Object obj2, Object obj3, Object obj4, int i, byte b) {
    this.kind = b;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
    this.fourth = obj4;
    this.changedBits = i;
  }

  /**
   * Here the function goes to first, and the three leading Objects shift into second, third and
   * fourth.
   */
  public ComposableLambda5(Object obj, Object obj2, Object obj3, Function1 function1, int i, byte b) {
    this.kind = b;
    this.second = obj;
    this.third = obj2;
    this.fourth = obj3;
    this.first = function1;
    this.changedBits = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
        case 0: {
            Function1 function1 = (Function1) this.first;
            Modifier2 modifier2 = (Modifier2) this.fourth;
            Function1 function12 = (Function1) this.second;
            Function1 function13 = (Function1) this.third;
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).intValue();
            // The stored flags get their low bit forced on before ParcelHelper.spreadBits, the
            // same pattern that most forwarding kinds below use.
            int changed = ParcelHelper.spreadBits(this.changedBits | 1);
            GenericTypeUtils.SearchFieldContent(function1, modifier2, function12, function13, composer2, changed);
            return Unit.INSTANCE;
        }
        case 1: {
            OffsetCalculator offsetCalculator = (OffsetCalculator) this.first;
            ComposableLambda2 composableLambda2 = (ComposableLambda2) this.second;
            ScreenState screenState = (ScreenState) this.third;
            ComposableLambda2 composableLambda22 = (ComposableLambda2) this.fourth;
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            ScreenComposables.Screen(offsetCalculator, composableLambda2, screenState, composableLambda22, composer, ParcelHelper.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
        }
        case 2: {
            Game game = (Game) this.first;
            ComposableFunction3 composableFunction3 = (ComposableFunction3) this.second;
            List list = (List) this.third;
            Team team = (Team) this.fourth;
            Composer composer3 = (Composer) obj;
            int intValue2 = ((Integer) obj2).intValue();
            boolean booleanValue = true;
            // Flags whose low two bits equal 2 clear shouldCompose: flags 2 pass (0, false) to
            // shouldExecute and flags 3 pass (1, true), and when shouldExecute refuses, the group
            // is skipped.
            boolean shouldCompose = (intValue2 & 3) != 2 ? booleanValue : false;
            int changedBit = intValue2 & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer3;
            if (composerImpl.shouldExecute(changedBit, shouldCompose)) {
                Modifier2 tagged = TestTagModifiers.withTestTag(ModifierCompanion.instance, "relevant_matches_row");
                int i4 = this.changedBits;
                // The click action is rebuilt only when the game instance, the callback or the
                // stored int changed, or when nothing is remembered yet; the non-short-circuit OR
                // makes all three checks run.
                boolean changed = composerImpl.changedInstance(game) | composerImpl.changed(composableFunction3) | composerImpl.changedInt(i4);
                Object onClick = composerImpl.rememberedValue();
                if (changed || onClick == ComposerConstants.EMPTY) {
                    onClick = new GameClickAction(game, composableFunction3, i4, (byte) 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                Modifier2 clickable = ComposeHelpers2.withClickAction(tagged, false, null, (Function0) onClick, 15);
                Iterator it = list.iterator();
                Object obj3 = null;
                // Finds the broadcasters entry of this game, if any.
                while (true) {
                    // booleanValue is reused as the found flag and stays true only when the loop
                    // breaks on a match, so an empty list or a list with no equal gameId gives
                    // null channels.
                    if (!it.hasNext()) {
                        booleanValue = false;
                        break;
                    }
                    Object next = it.next();
                    // The first entry whose game id equals the game's wins, and any later entries
                    // with the same id are ignored.
                    if (((GamesBroadcasters) next).getGameId() == game.gameId) {
                        obj3 = next;
                        break;
                    }
                }
                List channels = booleanValue ? ((GamesBroadcasters) obj3).getChannels() : null;
                MatchUiHelpers2.GameTeamsRow(clickable, game, channels, team, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 3: {
            ChatMessage chatMessage = (ChatMessage) this.third;
            GameMedia gameMedia = chatMessage.wscMedia;
            Navigator2 navigator2 = (Navigator2) this.fourth;
            Function1 function14 = (Function1) this.first;
            Function1 function15 = (Function1) this.second;
            Composer composer4 = (Composer) obj;
            int intValue3 = ((Integer) obj2).intValue();
            // Uses the same low-two-bits test as kind 2 to choose between composing and skipping.
            boolean shouldCompose2 = (intValue3 & 3) != 2;
            int changedBit2 = intValue3 & 1;
            ComposerImpl composerImpl2 = (ComposerImpl) composer4;
            if (composerImpl2.shouldExecute(changedBit2, shouldCompose2)) {
                // Builds a column node inline: the measure policy, the compound key hash, the
                // current locals and the materialized modifier are gathered first and then written
                // to the node.
                ContentAlignment measurePolicy = LayoutFactory.columnMeasurePolicy(ArrangementSpec.top, ColorPalette3.start, composerImpl2, 0);
                int hashCode = Long.hashCode(composerImpl2.compoundKeyHash);
                CompositionLocalMap localMap = composerImpl2.currentCompositionLocalMap();
                Modifier2 modifier = AppUtils7.materializeModifier(composerImpl2, ModifierCompanion.instance);
                ComposeUiNode.Companion.getClass();
                composerImpl2.startReusableNode();
                // A new node is created while the composer is inserting, and the existing one is
                // reused otherwise; the updateState calls then set its properties.
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(LayoutNodeFactory.create);
                } else {
                    composerImpl2.useNode();
                }
                Id3Utils.updateState(composerImpl2, measurePolicy, CompositeHelper.setMeasurePolicy);
                Id3Utils.updateState(composerImpl2, localMap, CompositeHelper.setCompositionLocalMap);
                Id3Utils.updateState(composerImpl2, hashCode, CompositeHelper.setCompositeKeyHash);
                Id3Utils.invalidate(composerImpl2);
                Id3Utils.updateState(composerImpl2, modifier, CompositeHelper.setModifier);
                // Each branch opens a replace group with its own key and closes it, so the group
                // structure stays distinct whether or not media is present.
                if (gameMedia == null) {
                    composerImpl2.startReplaceGroup(1477394949);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.startReplaceGroup(1477394950);
                    int i7 = this.changedBits;
                    // The stored int becomes the section's text argument, and 512 is passed as a
                    // fixed value.
                    TeamTabsComposables.MediaSection(String.valueOf(i7), gameMedia, navigator2, function14, composerImpl2, 512);
                    composerImpl2.endGroup(false);
                }
                Iterable videos = chatMessage.videos;
                if (videos == null) {
                    composerImpl2.startReplaceGroup(1477847363);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.startReplaceGroup(1477847364);
                    // The 12.0f height modifier between media and videos is emitted only when both
                    // are present.
                    if (gameMedia != null) {
                        composerImpl2.startReplaceGroup(2080205193);
                        UiUtils3.updateNode(composerImpl2, ModifierFactory.height(ModifierCompanion.instance, 12.0f));
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startReplaceGroup(2080321474);
                        composerImpl2.endGroup(false);
                    }
                    composerImpl2.startReplaceGroup(-1614887867);
                    // Each video gets a TeamSelector call with a null second argument and the
                    // second stored callback.
                    for (VideoUrlParts videoUrlParts : (Iterable<VideoUrlParts>) videos) {
                        SelectorComposables.TeamSelector(videoUrlParts, null, function15, composerImpl2, 0);
                    }
                    composerImpl2.endGroup(false);
                    // This closes the 1477847364 group; the endGroup just before it closes the
                    // loop group.
                    composerImpl2.endGroup(false);
                }
                // Closes the reusable node opened above, after every child group has been closed.
                composerImpl2.endGroup(true);
            } else {
                composerImpl2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 4: {
            ComposableLambda2 composableLambda2 = (ComposableLambda2) this.first;
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // Unlike the other forwarding kinds, the low bit is OR-ed after spreadBits rather than
            // before, and the three remaining slots go to the stored lambda without casts.
            int changed = ParcelHelper.spreadBits(this.changedBits) | 1;
            composableLambda2.invoke(this.second, this.third, this.fourth, composer, changed);
            return Unit.INSTANCE;
        }
        case 5: {
            DailyGamesState gamesState2 = (DailyGamesState) this.second;
            Function0 function04 = (Function0) this.third;
            Function1 function16 = (Function1) this.first;
            Function0 function06 = (Function0) this.fourth;
            Composer composer5 = (Composer) obj;
            ((Integer) obj2).intValue();
            AppUtils7.ShowDialog(gamesState2, function04, function16, function06, composer5, ParcelHelper.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
        }
        case 6: {
            GuessWhoState guessWhoState = (GuessWhoState) this.first;
            String str = (String) this.second;
            Function0 function07 = (Function0) this.third;
            Function0 function08 = (Function0) this.fourth;
            Composer composer6 = (Composer) obj;
            ((Integer) obj2).intValue();
            int i10 = this.changedBits | 1;
            AppUtils7.ActionCard(guessWhoState, str, function07, function08, composer6, ParcelHelper.spreadBits(i10));
            return Unit.INSTANCE;
        }
        case 7: {
            Modifier2 modifier22 = (Modifier2) this.fourth;
            String awayTeamName = (String) this.first;
            String homeTeamName = (String) this.second;
            List videos = (List) this.third;
            Composer composer7 = (Composer) obj;
            ((Integer) obj2).intValue();
            MatchUiHelpers.renderMatchHeader(modifier22, awayTeamName, homeTeamName, videos, composer7, ParcelHelper.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
        }
        case 8: {
            Modifier2 modifier23 = (Modifier2) this.fourth;
            FlowSource flowSource = (FlowSource) this.second;
            List list4 = (List) this.third;
            Function1 onProfileClick = (Function1) this.first;
            Composer composer8 = (Composer) obj;
            ((Integer) obj2).intValue();
            IconCache.ProfileRow(modifier23, flowSource, list4, onProfileClick, composer8, ParcelHelper.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
        }
        case 9: {
            PagerState pagerState = (PagerState) this.first;
            String str2 = (String) this.second;
            ItemMapper onBoltsSubscriptionFound = (ItemMapper) this.third;
            UiStateModel uiState = (UiStateModel) this.fourth;
            Composer composer9 = (Composer) obj;
            ((Integer) obj2).intValue();
            SubscriptionScreens.SubscriptionContent(pagerState, str2, onBoltsSubscriptionFound, uiState, composer9, ParcelHelper.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
        }
        case 10: {
            Boolean bool = (Boolean) this.second;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) this.fourth;
            Function1 function17 = (Function1) this.first;
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            int changed = ParcelHelper.spreadBits(this.changedBits | 1);
            // third is passed through without a cast.
            ComposeHelpers3.ObserveLifecycleState(bool, this.third, lifecycleOwner, function17, composer, changed);
            return Unit.INSTANCE;
        }
        case 11: {
            TimeoutWatcher watcher = (TimeoutWatcher) this.second;
            SessionMonitor sessionMonitor = (SessionMonitor) this.third;
            Function1 function18 = (Function1) this.first;
            Function0 function09 = (Function0) this.fourth;
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // The composable gets spreadBits(1) as its flags, while changedBits travels as an
            // ordinary int argument between the monitor and the callbacks.
            int changed = ParcelHelper.spreadBits(1);
            ComposeHelpers3.ObserveSessionTimeout(watcher, sessionMonitor, this.changedBits, function18, function09, composer, changed);
            return Unit.INSTANCE;
        }
        case 12: {
            String header = (String) this.first;
            String subtitle = (String) this.second;
            Function0 onBackArrowPressed = (Function0) this.third;
            Function0 onAboutPressed = (Function0) this.fourth;
            Composer composer10 = (Composer) obj;
            int intValue6 = ((Integer) obj2).intValue();
            boolean shouldCompose3 = (intValue6 & 3) != 2;
            ComposerImpl composerImpl3 = (ComposerImpl) composer10;
            // Composes the header only when shouldExecute agrees. The stored int and both
            // callbacks go in as parameters, the title comes from a string resource, and the
            // remaining literals are fixed arguments.
            if (composerImpl3.shouldExecute(intValue6 & 1, shouldCompose3)) {
                ApkSignatureUtils.CompetitionHeader(JsonStreamUtils.stringResource(2131887279, composerImpl3), null, header, subtitle, this.changedBits, onBackArrowPressed, onAboutPressed, 0L, 0L, composerImpl3, 0, 1550);
            } else {
                composerImpl3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 13: {
            MomentsPlaylistViewModel momentsPlaylistViewModel = (MomentsPlaylistViewModel) this.first;
            Integer num = (Integer) this.second;
            Function0 onStartPlaying = (Function0) this.third;
            Navigator2 navigator22 = (Navigator2) this.fourth;
            Composer composer11 = (Composer) obj;
            ((Integer) obj2).intValue();
            // Kinds 13 to 15 all pass spreadBits(32769), a fixed value that does not depend on the
            // stored int; that int is passed instead as the second argument here and as the first
            // in kinds 14 and 15.
            int changed = ParcelHelper.spreadBits(32769);
            ListWrappers.MomentsPlaylist(momentsPlaylistViewModel, this.changedBits, num, onStartPlaying, navigator22, composer11, changed);
            return Unit.INSTANCE;
        }
        case 14: {
            List trayItemList = (List) this.second;
            DetailViewModel detailViewModel = (DetailViewModel) this.third;
            Function1 onTrayItemClicked = (Function1) this.first;
            Navigator2 navigator23 = (Navigator2) this.fourth;
            Composer composer12 = (Composer) obj;
            ((Integer) obj2).intValue();
            int changed = ParcelHelper.spreadBits(32769);
            ComposeHelpers.ListSection(this.changedBits, trayItemList, detailViewModel, onTrayItemClicked, navigator23, composer12, changed);
            return Unit.INSTANCE;
        }
        case 15: {
            List photos = (List) this.second;
            RoundController roundController = (RoundController) this.third;
            Function1 onTrayItemClicked2 = (Function1) this.first;
            Navigator2 navigator24 = (Navigator2) this.fourth;
            Composer composer13 = (Composer) obj;
            ((Integer) obj2).intValue();
            int changed = ParcelHelper.spreadBits(32769);
            ParcelUtils.renderItemsWithViewModel(this.changedBits, photos, roundController, onTrayItemClicked2, navigator24, composer13, changed);
            return Unit.INSTANCE;
        }
        case 16: {
            String title = (String) this.first;
            List items = (List) this.second;
            Function2 function22 = (Function2) this.third;
            ViewState scrollState = (ViewState) this.fourth;
            Composer composer14 = (Composer) obj;
            ((Integer) obj2).intValue();
            // The flags are spreadBits(1), and the stored int is the second argument, after the
            // title.
            int changed = ParcelHelper.spreadBits(1);
            ImaUtils.showCarrouselHeader(title, this.changedBits, items, function22, scrollState, composer14, changed);
            return Unit.INSTANCE;
        }
        case 17: {
            List list5 = (List) this.second;
            Team team2 = (Team) this.third;
            Function0 trackClick = (Function0) this.fourth;
            Function1 onAction = (Function1) this.first;
            Composer composer15 = (Composer) obj;
            ((Integer) obj2).intValue();
            ApkSignatureUtils.ItemList(list5, team2, trackClick, onAction, composer15, ParcelHelper.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
        }
        // Catches every kind above 17 and any negative kind byte, and reads the slots as
        // TheListContent's state, side-effect text and two callbacks.
        default: {
            TheListState state = (TheListState) this.first;
            String showSideEffect = (String) this.second;
            Function0 onRetry = (Function0) this.third;
            Function0 onList = (Function0) this.fourth;
            Composer composer16 = (Composer) obj;
            ((Integer) obj2).intValue();
            ListScreens.TheListContent(state, showSideEffect, onRetry, onList, composer16, ParcelHelper.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
        }
    }
  }
}
