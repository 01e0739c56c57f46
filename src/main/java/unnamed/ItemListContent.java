/*
 * Implements a four-argument QuadFunction whose behavior is picked by the kind byte that each of
 * its two constructors sets. Kind 0 keeps a session, a subscription, a holder and a navigator.
 * Using the third argument as composer, it builds two callbacks and hands them, with onEvent, to
 * UiHelpers5.renderViewModelScreen. Kind 1 keeps an item list, a click callback, a scope object
 * and a color palette, reads the item index from the second argument and an int bit set from the
 * fourth, and renders the indexed VotingQuestion with a view chosen by its type. Both paths return
 * Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements QuadFunction {
    /**
     * Set only to 0 or 1 by the constructors; invoke treats every value other than 0 like 1.
     */
    public final byte kind;
    /**
     * The four Object fields change meaning with kind: kind 0 puts session, subscription, holder
     * and navigator in items, state, scope and options, kind 1 puts list, click callback, the
     * flowCollectorRef argument and palette there, and invoke casts them back.
     */
    public final Object items;
    public final Object state;
    public final Object scope;
    public final Object options;
    /**
     * Passed unchanged to the screen in kind 0 and to every item view in kind 1.
     */
    public final Function1 onEvent;

    public ItemListContent(AppSession2 currentSession, Function1 onEvent, ry6 launchedSubscription, Holder3 scope, Navigator2 navigator) {
        this.kind = 0;
        this.items = currentSession;
        this.onEvent = onEvent;
        this.state = launchedSubscription;
        this.scope = scope;
        this.options = navigator;
    }

    public ItemListContent(List windows, Function0 onWindowClick, FlowCollectorRef flowCollectorRef, ColorPalette colorPalete, Function1 onEvent) {
        this.kind = 1;
        this.items = windows;
        this.state = onWindowClick;
        this.scope = flowCollectorRef;
        this.options = colorPalete;
        this.onEvent = onEvent;
    }

    /**
     * Kind 0 reads only third; kind 1 reads second as the item index, third as composer and flags
     * as an int bit set.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object flags) {
        byte kind = this.kind;
        // Compared with each value read from composer.O(); when they match, a new object is built
        // and passed to composer.l0.
        EmptyMarker empty = vg1.a;
        // Written into the flags when composer.d(index) is false; 32 is written when it is true.
        int unchangedBit = 16;
        Object options = this.options;
        Object scope = this.scope;
        Object state = this.state;
        Object items = this.items;

        switch (kind) {
            case 0: {
                AppSession2 currentSession = (AppSession2) items;
                ry6 launchedSubscription = (ry6) state;
                Holder3 holder = (Holder3) scope;
                Navigator2 navigator = (Navigator2) options;
                fx3 composer = (fx3) third;

                // Remembered callback, recreated when one of its inputs has changed
                boolean changed = composer.f(launchedSubscription) | composer.h(holder);
                // The subscription and holder checks feed this test; if either reports a change, a
                // new CallbackLambda is built even though a non-empty value was read.
                Object updateState = composer.O();
                if (changed || updateState == empty) {
                    updateState = new CallbackLambda(launchedSubscription, holder, (byte) 16);
                    composer.l0(updateState);
                }
                Function0 callbackHandler = (Function0) updateState;

                // ActionLambdaWithArg depends only on the holder, so only the holder is checked.
                boolean holderChanged = composer.h(holder);
                Object localsState = composer.O();
                if (holderChanged || localsState == empty) {
                    localsState = new ActionLambdaWithArg(holder, (byte) 21);
                    composer.l0(localsState);
                }
                Function1 callbackSaveResult = (Function1) localsState;

                UiHelpers5.renderViewModelScreen(null, null, currentSession, this.onEvent, callbackHandler, callbackSaveResult, navigator, composer, 2097152);

                return Unit.INSTANCE;
            }

            // Handles every kind other than 0; the casts throw ClassCastException if the fields do
            // not hold these types.
            default: {
                List itemList = (List) items;
                Function0 onItemClick = (Function0) state;
                ItemTracker itemTracker = (ItemTracker) scope;
                ColorPalette colorPalette = (ColorPalette) options;
                int index = (Integer) second;
                fx3 composer = (fx3) third;
                int flags2 = (Integer) flags;

                // Record whether the index parameter has changed
                if ((flags2 & 0x30) == 0) {
                    // Runs only when both 0x30 bits are clear, so a caller that already set 16 or
                    // 32 keeps its value.
                    flags2 |= composer.d(index) ? 32 : unchangedBit;
                }

                // Example: flags2 = 0x10 gives 0x10 & 0x91 = 0x10, so shouldCompose is true;
                // flags2 = 0x90 gives 0x90, so it is false; composer.R gets this with flags2 & 1
                // and picks the body or the composer.U() branch.
                boolean shouldCompose = (flags2 & 0x91) != 0x90;
                if (composer.R(flags2 & 1, shouldCompose)) {
                    Object menuVisible = composer.O();
                    // Both clocks start at 0 and are built only when the read value is the empty
                    // marker; no input check rebuilds them.
                    if (menuVisible == empty) {
                        menuVisible = new Clock(0L);
                        composer.l0(menuVisible);
                    }
                    Clock menuState = (Clock) menuVisible;

                    Object playerState = composer.O();
                    if (playerState == empty) {
                        playerState = new Clock(0L);
                        composer.l0(playerState);
                    }
                    Clock playbackState = (Clock) playerState;

                    Object playingState = composer.O();
                    if (playingState == empty) {
                        // Both flags start as Boolean.TRUE and, like the clocks, have no change
                        // check.
                        playingState = StateFactory.create(Boolean.TRUE);
                        composer.l0(playingState);
                    }
                    ry6 isPlaying = (ry6) playingState;

                    Object speakingState = composer.O();
                    if (speakingState == empty) {
                        speakingState = StateFactory.create(Boolean.TRUE);
                        composer.l0(speakingState);
                    }
                    ry6 isSpeaking = (ry6) speakingState;

                    // List.get throws IndexOutOfBoundsException for an index outside the list; the
                    // same item is fetched again for each view below.
                    Object currentItem = itemList.get(index);

                    int indexBits = flags2 & 0x70;
                    // indexBits is 32 only when bit 32 was set, by composer.d(index) above or by
                    // the caller; with list and click callback checks it decides whether a new
                    // CountdownTickerLoop is built.
                    boolean effectInputsChanged = composer.h(itemList) | indexBits == 32 | composer.f(onItemClick);

                    Object playerSessionInfo = composer.O();
                    if (effectInputsChanged || playerSessionInfo == empty) {
                        // The loop gets both clocks, both flags, the list, the index and the click
                        // callback; the last argument is null.
                        playerSessionInfo = new CountdownTickerLoop(menuState, itemList, index, playbackState, isPlaying, isSpeaking, onItemClick, null);
                        composer.l0(playerSessionInfo);
                    }

                    // Effect keyed on the current item
                    AppUtils.rememberCoroutine1(composer, currentItem, (Function2) playerSessionInfo);

                    // Casting to VotingQuestion throws ClassCastException for other item types;
                    // type 0 picks countdown or plain, 1 timer, 2 plain, any other value nothing.
                    int type = ((VotingQuestion) itemList.get(index)).type();
                    gt6 baseModifier = gt6.b;
                    Function1 modalBlock = this.onEvent;

                    // Each branch calls b0 with its own constant and ends with p(false); type 0
                    // makes two b0 calls and so two p(false) calls.
                    if (type != 0) {
                        if (type != 1) {
                            if (type != 2) {
                                // Types outside 0 to 2 render nothing between the b0 and p calls.
                                composer.b0(-1086219103);
                                composer.p(false);
                            } else {
                                composer.b0(-1087366134);
                                // The ScaleTransformLambda byte differs per branch, 4 here, 1 for
                                // timers, 2 for countdowns, 3 for plain type 0, and is rebuilt
                                // when the tracker changes or indexBits is 32.
                                boolean changed = composer.f(itemTracker) | indexBits == 32;
                                Object optionsUpdated = composer.O();
                                if (changed || optionsUpdated == empty) {
                                    optionsUpdated = new ScaleTransformLambda(itemTracker, index, (byte) 4);
                                    composer.l0(optionsUpdated);
                                }
                                DataUtils.showItem(CodecNalUtil.withCallback(baseModifier, (Function1) optionsUpdated), (VotingQuestion) itemList.get(index), modalBlock, composer, 0, 0);
                                composer.p(false);
                            }
                        } else {
                            composer.b0(-1092199654);
                            boolean changed = composer.f(itemTracker) | indexBits == 32;
                            Object optionsUpdated = composer.O();
                            if (changed || optionsUpdated == empty) {
                                optionsUpdated = new ScaleTransformLambda(itemTracker, index, (byte) 1);
                                composer.l0(optionsUpdated);
                            }
                            // When TimeChecks.isElapsed is true for the playback clock both colors
                            // are highlight; otherwise they are foreground and background.
                            TimerItemContent.show(CodecNalUtil.withCallback(baseModifier, (Function1) optionsUpdated), (VotingQuestion) itemList.get(index), playbackState,
                                    TimeChecks.isElapsed(playbackState.longValue()) ? colorPalette.highlight : colorPalette.foreground,
                                    TimeChecks.isElapsed(playbackState.longValue()) ? colorPalette.highlight : colorPalette.background,
                                    modalBlock, composer, 384, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.b0(-1090451378);
                        // This method never changes menuState after creating it at 0, so it shows
                        // the countdown only once its value is above 0 and the plain view before
                        // then.
                        if (menuState.longValue() > 0L) {
                            composer.b0(-1090443349);
                            boolean changed = composer.f(itemTracker) | indexBits == 32;
                            Object optionsUpdated = composer.O();
                            if (changed || optionsUpdated == empty) {
                                optionsUpdated = new ScaleTransformLambda(itemTracker, index, (byte) 2);
                                composer.l0(optionsUpdated);
                            }
                            // Same color rule as the timer view, but tested on menuState.
                            CountdownItemContent.show(CodecNalUtil.withCallback(baseModifier, (Function1) optionsUpdated), (VotingQuestion) itemList.get(index), menuState,
                                    TimeChecks.isElapsed(menuState.longValue()) ? colorPalette.highlight : colorPalette.foreground,
                                    TimeChecks.isElapsed(menuState.longValue()) ? colorPalette.highlight : colorPalette.background,
                                    modalBlock, composer, 384, 0);
                            composer.p(false);
                        } else {
                            composer.b0(-1088685742);
                            boolean changed = composer.f(itemTracker) | indexBits == 32;
                            Object optionsUpdated = composer.O();
                            if (changed || optionsUpdated == empty) {
                                optionsUpdated = new ScaleTransformLambda(itemTracker, index, (byte) 3);
                                composer.l0(optionsUpdated);
                            }
                            DataUtils.showItem(CodecNalUtil.withCallback(baseModifier, (Function1) optionsUpdated), (VotingQuestion) itemList.get(index), modalBlock, composer, 0, 0);
                            composer.p(false);
                        }
                        // Matches the outer b0 made before the menuState check.
                        composer.p(false);
                    }
                } else {
                    // Nothing changed, skip to the end of the group
                    composer.U();
                }
                // Returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
