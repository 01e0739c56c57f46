/*
 * Forwards a fixed bundle of captured screen state and callbacks to UiHelpers2.renderHomeContent
 * when invoked as a Kotlin two-argument function with a Composer and an Integer of flags. The byte
 * classId picks one of two variants: 0 passes 1 and 23 and tags its callback wrappers 13, 0, 1 and
 * 2, while any other value passes 2 and 102 and tags them 14, 3, 4 and 5. Before that call, the
 * item-click, hover, focus and blur callbacks are wrapped in TypedCallback or ContentCallback
 * objects, each taken from composerImpl.O() or rebuilt and handed to l0. Every field is final and
 * set once by the constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoke takes untyped arguments, so it casts the first to Composer and then ComposerImpl and
 * unboxes the second as an Integer; other argument types throw ClassCastException, and a null
 * second argument throws NullPointerException.
 */
public final class ContentLambda5 implements Function2 {
    public final CompetitionGamesUiState navigator;
    /**
     * onFocus, onHover, onItemClick and onBlur never reach renderHomeContent as they are; invoke
     * wraps each one first and passes the wrapper in its place, while the other callbacks are
     * forwarded unchanged.
     */
    public final Function2 onFocus;
    public final Function2 onHover;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final Function2 onScroll;
    public final Function0 onStart;
    public final Function0 onStop;
    /**
     * Only its competitions list is read, and only when the render path is taken, so a null state
     * fails with NullPointerException there and nowhere else in this class.
     */
    public final UiStateCompetitions state;
    public final UiStateHomeData config;
    public final DialogState scope;
    public final MatchState clock;
    public final PagerState2 theme;
    public final BannerState layout;
    public final SearchResultsHolder dispatcher;
    public final SearchResultState owner;
    public final TeamSpec host;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function2 onSwipe;
    public final Function2 onDrag;
    public final Navigator2 animator;
    public final ry6 primaryState;
    public final ry6 secondaryState;
    public final Function2 onBlur;
    public final Function0 onDismiss;
    public final DailyGamesState modifier;
    public final ry6 stateA;
    public final ry6 stateB;
    public final ry6 stateC;
    public final ry6 stateD;
    /**
     * Chooses the branch in invoke: 0 selects the first case, and every other byte value,
     * negatives included, selects default.
     */
    public final byte classId;

    /**
     * Stores each argument by reference without checks or copies, so mutable objects such as the
     * competitions list stay shared with the caller.
     */
    public ContentLambda5(UiStateCompetitions state, UiStateHomeData config, DialogState scope, MatchState clock, PagerState2 theme, BannerState layout, SearchResultsHolder dispatcher, SearchResultState owner, CompetitionGamesUiState navigator, TeamSpec host, boolean enabled, Function0 onStart, Function0 onStop, Function1 onSelect, Function2 onSwipe, Function2 onDrag, Function2 onScroll, Navigator2 animator, Function1 onItemClick, ry6 primaryState, ry6 secondaryState, Function2 onHover, Function2 onFocus, Function2 onBlur, Function0 onDismiss, DailyGamesState modifier, Function0 onRetry, ry6 stateA, ry6 stateB, ry6 stateC, ry6 stateD, byte classId) {
        this.classId = classId;
        this.state = state;
        this.config = config;
        this.scope = scope;
        this.clock = clock;
        this.theme = theme;
        this.layout = layout;
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.navigator = navigator;
        this.host = host;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onSelect = onSelect;
        this.onSwipe = onSwipe;
        this.onDrag = onDrag;
        this.onScroll = onScroll;
        this.animator = animator;
        this.onItemClick = onItemClick;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte classId = this.classId;
        // Each value from composerImpl.O() is compared to this object by identity; a match, or a
        // true result from f for the callback, makes invoke build a new wrapper and hand it to l0.
        ComposerEmpty composerEmpty = ComposerConstants.EMPTY;
        Function2 onBlur = this.onBlur;
        Function2 onFocus = this.onFocus;
        Function2 onHover = this.onHover;
        Function1 onItemClick = this.onItemClick;
        UiStateCompetitions state = this.state;
        switch (classId) {
            case 0 : {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The call gets flags & 1 and whether the low two bits differ from 2: flags 2
                // gives 0 and false, flags 3 gives 1 and true, and flags 0 gives 0 and true; when
                // it returns false, the else branch runs U() instead.
                if (composerImpl.R(flags & 1, (flags & 3) != 2)) {
                    // Always parses to 23, which is passed to renderHomeContent right after the
                    // literal 1.
                    int parsedNumber = Integer.parseInt("23");
                    List competitions = state.competitions;
                    // Each wrapper is re-created only when its source changed or nothing is remembered yet.
                    boolean itemClickChanged = composerImpl.f(onItemClick);
                    Object cachedItemClick = composerImpl.O();
                    if (itemClickChanged || cachedItemClick == composerEmpty) {
                        // The same onItemClick gets tag 13 here and tag 14 in the default branch.
                        cachedItemClick = new TypedCallback(onItemClick, (byte) 13);
                        composerImpl.l0(cachedItemClick);
                    }
                    // When no rebuild happened, this cast relies on the object from O() being a
                    // Function1, or it throws ClassCastException.
                    Function1 itemClickHandler = (Function1) cachedItemClick;
                    boolean hoverChanged = composerImpl.f(onHover);
                    Object cachedHover = composerImpl.O();
                    if (hoverChanged || cachedHover == composerEmpty) {
                        // Hover, focus and blur wrappers get tags 0, 1 and 2 here, while the
                        // default branch gives the same callbacks tags 3, 4 and 5.
                        cachedHover = new ContentCallback(onHover, (byte) 0);
                        composerImpl.l0(cachedHover);
                    }
                    Function1 hoverHandler = (Function1) cachedHover;
                    boolean focusChanged = composerImpl.f(onFocus);
                    Object cachedFocus = composerImpl.O();
                    if (focusChanged || cachedFocus == composerEmpty) {
                        cachedFocus = new ContentCallback(onFocus, (byte) 1);
                        composerImpl.l0(cachedFocus);
                    }
                    Function1 focusHandler = (Function1) cachedFocus;
                    boolean blurChanged = composerImpl.f(onBlur);
                    Object cachedBlur = composerImpl.O();
                    if (blurChanged || cachedBlur == composerEmpty) {
                        cachedBlur = new ContentCallback(onBlur, (byte) 2);
                        composerImpl.l0(cachedBlur);
                    }
                    Function1 blurHandler = (Function1) cachedBlur;
                    // Apart from the four wrappers, 1, 23 and the competitions list, every
                    // argument is a field passed unchanged, followed by the composer and the fixed
                    // 14979656.
                    UiHelpers2.renderHomeContent(this.config, this.scope, this.clock, this.theme, this.layout, this.dispatcher, this.owner, 1, parsedNumber, competitions, this.navigator, this.host, this.enabled, this.onStart, this.onStop, this.onSelect, this.onSwipe, this.onDrag, this.onScroll, this.animator, itemClickHandler, this.primaryState, this.secondaryState, hoverHandler, focusHandler, blurHandler, this.onDismiss, this.modifier, this.onRetry, this.stateA, this.stateB, this.stateC, this.stateD, composerImpl, 14979656);
                } else {
                    // Taken when R returns false: no wrapper is read, built or stored, and
                    // renderHomeContent is not called.
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            // Reached for every classId except 0; it repeats case 0 step for step, with only 2,
            // 102 and the wrapper tags changed.
            default : {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(flags & 1, (flags & 3) != 2)) {
                    // Always parses to 102, passed right after the literal 2.
                    int parsedNumber = Integer.parseInt("102");
                    List competitions = state.competitions;
                    boolean itemClickChanged = composerImpl.f(onItemClick);
                    Object cachedItemClick = composerImpl.O();
                    if (itemClickChanged || cachedItemClick == composerEmpty) {
                        cachedItemClick = new TypedCallback(onItemClick, (byte) 14);
                        composerImpl.l0(cachedItemClick);
                    }
                    Function1 itemClickHandler = (Function1) cachedItemClick;
                    boolean hoverChanged = composerImpl.f(onHover);
                    Object cachedHover = composerImpl.O();
                    if (hoverChanged || cachedHover == composerEmpty) {
                        cachedHover = new ContentCallback(onHover, (byte) 3);
                        composerImpl.l0(cachedHover);
                    }
                    Function1 hoverHandler = (Function1) cachedHover;
                    boolean focusChanged = composerImpl.f(onFocus);
                    Object cachedFocus = composerImpl.O();
                    if (focusChanged || cachedFocus == composerEmpty) {
                        cachedFocus = new ContentCallback(onFocus, (byte) 4);
                        composerImpl.l0(cachedFocus);
                    }
                    Function1 focusHandler = (Function1) cachedFocus;
                    boolean blurChanged = composerImpl.f(onBlur);
                    Object cachedBlur = composerImpl.O();
                    if (blurChanged || cachedBlur == composerEmpty) {
                        cachedBlur = new ContentCallback(onBlur, (byte) 5);
                        composerImpl.l0(cachedBlur);
                    }
                    Function1 blurHandler = (Function1) cachedBlur;
                    UiHelpers2.renderHomeContent(this.config, this.scope, this.clock, this.theme, this.layout, this.dispatcher, this.owner, 2, parsedNumber, competitions, this.navigator, this.host, this.enabled, this.onStart, this.onStop, this.onSelect, this.onSwipe, this.onDrag, this.onScroll, this.animator, itemClickHandler, this.primaryState, this.secondaryState, hoverHandler, focusHandler, blurHandler, this.onDismiss, this.modifier, this.onRetry, this.stateA, this.stateB, this.stateC, this.stateD, composerImpl, 14979656);
                } else {
                    composerImpl.U();
                }
            }
        }
        // Only the default branch reaches this line, since it has no return of its own; case 0
        // returns above, so both branches yield Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
