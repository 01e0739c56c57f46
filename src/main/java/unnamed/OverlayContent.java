/*
 * Composable lambda body with two modes chosen by kind. Kind 0 shows an overlay for the state's
 * content and passes a kind-1 copy of itself, with every captured value, as the overlay's
 * composable lambda. Kind 1 draws the commentary items only when there are any, calling mfg.f with
 * them, both teams from the session, a pointer-input modifier, a remembered selection callback,
 * the shape, title, enabled flag and onDismiss. Otherwise it only opens and closes a group. Both
 * modes do their work only when composerImpl.R returns true, and call U() otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final byte kind;
    public final OverlayState state;
    public final GameState session;
    public final CoroutineScope2 scope;
    public final ViewState shape;
    public final int minWidth;
    public final int minHeight;
    public final Function1 onSelect;
    public final String title;
    public final Function0 onDismiss;

    public OverlayContent(OverlayState overlayState, GameState gameState, CoroutineScope2 coroutineScope, ViewState viewState, int i, int i2, Function1 function1, String str, Function0 function0, byte b) {
        this.kind = b;
        this.state = overlayState;
        this.session = gameState;
        this.scope = coroutineScope;
        this.shape = viewState;
        this.minWidth = i;
        this.minHeight = i2;
        this.onSelect = function1;
        this.title = str;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int i = (Integer) flags;
                // (flags & 3) != 2 and the low flag bit are the two arguments to R. Flags 2 give
                // false and 0. Flags 3 give true and 1.
                boolean changed = (i & 3) != 2;
                int forceBit = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.R(forceBit, changed)) {
                    OverlayState overlayState = this.state;
                    // The nested lambda is built with kind 1, so the overlay's content runs the
                    // default branch below.
                    MiscUtils.showOverlay(overlayState.content, ComposeLambdaFactory.composableLambda(-69460103, new OverlayContent(overlayState, this.session, this.scope, this.shape, this.minWidth, this.minHeight, this.onSelect, this.title, this.onDismiss, (byte) 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int i2 = (Integer) flags;
                boolean changed2 = (i2 & 3) != 2;
                int forceBit2 = 1 & i2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.R(forceBit2, changed2)) {
                    OverlayState overlayState2 = this.state;
                    MatchCommentaries matchCommentaries = overlayState2.commentaries;
                    // A null commentaries object is treated the same as an empty item list.
                    Collection items = matchCommentaries != null ? matchCommentaries.items : null;
                    if (items != null && !items.isEmpty()) {
                        composerImpl2.b0(888467603);
                        ArrayList itemList = overlayState2.commentaries.items;
                        TeamState homeT = this.session.gamesDetail.homeTeam;
                        TeamState awayT = this.session.gamesDetail.awayTeam;
                        final CoroutineScope2 coroutineScope = this.scope;
                        Unit unit = Unit.INSTANCE;
                        boolean z2 = composerImpl2.h(coroutineScope);
                        Object next = composerImpl2.O();
                        // A new PointerHandler is made and passed to l0 only when
                        // h(coroutineScope) is true or O() returned ComposerConstants.EMPTY.
                        // Otherwise the earlier one is reused.
                        if (z2 || next == ComposerConstants.EMPTY) {
                            next = new PointerHandler(coroutineScope, (byte) 6);
                            composerImpl2.l0(next);
                        }
                        Modifier2 modifierPointerInput = PointerInputModifiers.pointerInput(gt6.b, unit, (PointerInputEventHandler) next);
                        int i3 = this.minWidth;
                        int i4 = this.minHeight;
                        Function1 function1 = this.onSelect;
                        boolean z3 = composerImpl2.d(i3);
                        // Uses | rather than || so that d and f are called for all three inputs,
                        // even after one has returned true.
                        boolean z4 = composerImpl2.d(i4) | z3;
                        boolean zChanged = composerImpl2.f(function1) | z4;
                        Object next2 = composerImpl2.O();
                        // The SelectionLambda captures minWidth, minHeight and onSelect. It is
                        // rebuilt only if one of the three checks returned true or the slot is
                        // empty.
                        if (zChanged || next2 == ComposerConstants.EMPTY) {
                            next2 = new SelectionLambda(i3, i4, function1, (byte) 3);
                            composerImpl2.l0(next2);
                        }
                        Function0 function0 = (Function0) next2;
                        boolean z5 = overlayState2.enabled;
                        mfg.f(itemList, homeT, awayT, modifierPointerInput, this.shape, function0, this.title, z5, this.onDismiss, composerImpl2, 0);
                        composerImpl2.p(false);
                    } else {
                        // Each branch calls b0 with its own key and then p(false), so the two
                        // calls stay paired whichever branch runs.
                        composerImpl2.b0(890210857);
                        composerImpl2.p(false);
                    }
                } else {
                    composerImpl2.U();
                }
                return Unit.INSTANCE;
        }
    }

}
