/*
 * Composable destination content for four detail routes, chosen by kind. Each branch reads the
 * "gameTitle" argument and resets the shared MutableState to false when the current back stack
 * route passes a check. It then builds remembered callbacks from that state and the holder, and
 * passes them to a screen function. Kinds 0 and 2 end in Closeables.screen with one callback. Kind
 * 1 and every other kind end in IconCache.screen with a second, holder-only callback. navigator
 * and modifier are passed through unchanged.
 */
package unnamed;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GraphRouteContent implements ComposableFunction4 {
    /**
     * 0, 1 and 2 each pick their own branch, and any other value runs the default branch.
     */
    public final byte kind;
    public final Holder3 stateHolder;
    /**
     * Shared with the remembered actions built below, and set to false by whichever branch finds
     * its route current.
     */
    public final MutableState state;
    public final GamesViewModel navigator;
    public final Navigator2 modifier;

    public GraphRouteContent(Holder3 stateHolder, MutableState state, GamesViewModel navigator, Navigator2 modifier, byte b) {
        this.kind = b;
        this.stateHolder = stateHolder;
        this.state = state;
        this.navigator = navigator;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // In every branch the four arguments are cast to scope, back stack entry, composer and
        // Integer flags, so a wrong type throws ClassCastException.
        byte b2 = this.kind;
        // Starts false, so if any link is null (no current entry, no destination, no route), the
        // state is left untouched.
        boolean z = false;
        // rememberedValue returns this sentinel for a slot that has not been filled yet, so the
        // identity check below detects the first composition.
        EmptyMarker composerConstants = ComposerConstants.empty;
        MutableState mutableState = this.state;
        Holder3 holder3 = this.stateHolder;
        switch (b2) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // Kinds 0 and 2 pass the Integer flags into readArguments, while kind 1 and the
                // default branch unbox and drop them and call getArguments instead.
                BaseBundle arguments = BundleUtils.readArguments((Integer) obj4, composeScope, backStackEntry);
                String string = arguments != null ? arguments.getString("gameTitle") : null;
                // Calling getClass on a null reference throws NullPointerException, so a missing
                // "gameTitle" stops here before any state change or composition work.
                string.getClass();
                // Clear the state while the current destination matches this detail route
                NavBackStackEntry currentEntry = holder3.backStack.currentEntry();
                if (currentEntry != null) {
                    NavDestination navDestination = currentEntry.destination;
                    if (navDestination != null) {
                        String str = (String) navDestination.details.route;
                        if (str != null) {
                            // Only the result of kotlin.text.b.q with this literal sets z, and
                            // each branch checks its own route literal.
                            z = kotlin.text.b.q(str, "home_graph/the_list_detail", false);
                        }
                    }
                }
                if (z) {
                    mutableState.setValue(Boolean.FALSE);
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The non-short-circuit | makes both checks run on every pass, so the composer
                // reads its slots in the same order each time; || would skip changedInstance
                // whenever the state changed.
                boolean changed = composerImpl.changed(mutableState) | composerImpl.changedInstance(holder3);
                Object remembered = composerImpl.rememberedValue();
                // The action is rebuilt only when the state or holder changed, or on first
                // composition. Otherwise the same Function0 is reused, so the screen gets a stable
                // callback across recompositions.
                if (changed || remembered == composerConstants) {
                    remembered = new NavStateAction(mutableState, holder3, (byte) 13);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                Closeables.screen(this.navigator, string, function0, this.modifier, composerImpl, 4104);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope composeScope2 = (ComposeScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).intValue();
                BaseBundle arguments2 = BundleUtils.getArguments(composeScope2, backStackEntry2);
                String string2 = arguments2 != null ? arguments2.getString("gameTitle") : null;
                string2.getClass();
                NavBackStackEntry currentEntry2 = holder3.backStack.currentEntry();
                if (currentEntry2 != null) {
                    NavDestination navDestination2 = currentEntry2.destination;
                    if (navDestination2 != null) {
                        String str2 = (String) navDestination2.details.route;
                        if (str2 != null) {
                            // The same check as kind 0, but against the guess_who detail route of
                            // the home graph.
                            z = kotlin.text.b.q(str2, "home_graph/guess_who_detail", false);
                        }
                    }
                }
                if (z) {
                    mutableState.setValue(Boolean.FALSE);
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                boolean changed3 = composerImpl3.changed(mutableState) | composerImpl3.changedInstance(holder3);
                Object remembered3 = composerImpl3.rememberedValue();
                if (changed3 || remembered3 == composerConstants) {
                    // The tag differs from kind 0's, so this branch builds a different action from
                    // the same state and holder.
                    remembered3 = new NavStateAction(mutableState, holder3, (byte) 27);
                    composerImpl3.updateRememberedValue(remembered3);
                }
                Function0 function03 = (Function0) remembered3;
                // This second callback depends only on holder3, so a change to the state alone
                // leaves the remembered Function1 in place.
                boolean changedHolder = composerImpl3.changedInstance(holder3);
                Object remembered4 = composerImpl3.rememberedValue();
                if (changedHolder || remembered4 == composerConstants) {
                    remembered4 = new NavCallback(holder3, (byte) 29);
                    composerImpl3.updateRememberedValue(remembered4);
                }
                Function1 function1 = (Function1) remembered4;
                // IconCache.screen gets both callbacks: the state action and the holder-only
                // Function1.
                IconCache.screen(this.navigator, string2, function03, function1, this.modifier, composerImpl3, 32776);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeScope composeScope3 = (ComposeScope) obj;
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                BaseBundle arguments3 = BundleUtils.readArguments((Integer) obj4, composeScope3, backStackEntry3);
                String string3 = arguments3 != null ? arguments3.getString("gameTitle") : null;
                string3.getClass();
                NavBackStackEntry currentEntry3 = holder3.backStack.currentEntry();
                if (currentEntry3 != null) {
                    NavDestination navDestination3 = currentEntry3.destination;
                    if (navDestination3 != null) {
                        String route = (String) navDestination3.details.route;
                        if (route != null) {
                            // Same flow as kind 0, but it checks the mi_liga_graph list route and
                            // builds a RouteStateAction instead of a NavStateAction.
                            z = kotlin.text.b.q(route, "mi_liga_graph/the_list_detail", false);
                        }
                    }
                }
                if (z) {
                    mutableState.setValue(Boolean.FALSE);
                }
                ComposerImpl composerImpl42 = (ComposerImpl) composer3;
                boolean k5 = composerImpl42.changed(mutableState) | composerImpl42.changedInstance(holder3);
                Object remembered5 = composerImpl42.rememberedValue();
                if (k5 || remembered5 == composerConstants) {
                    remembered5 = new RouteStateAction(mutableState, holder3, (byte) 7);
                    composerImpl42.updateRememberedValue(remembered5);
                }
                Function0 function04 = (Function0) remembered5;
                Closeables.screen(this.navigator, string3, function04, this.modifier, composerImpl42, 4104);
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope composeScope4 = (ComposeScope) obj;
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Integer) obj4).intValue();
                BaseBundle arguments4 = BundleUtils.getArguments(composeScope4, backStackEntry4);
                String string4 = arguments4 != null ? arguments4.getString("gameTitle") : null;
                string4.getClass();
                NavBackStackEntry currentEntry4 = holder3.backStack.currentEntry();
                if (currentEntry4 != null) {
                    NavDestination navDestination4 = currentEntry4.destination;
                    if (navDestination4 != null) {
                        String route2 = (String) navDestination4.details.route;
                        if (route2 != null) {
                            // The default branch mirrors kind 1 for the mi_liga_graph guess_who
                            // route, with the RouteStateAction and RouteCallback types.
                            z = kotlin.text.b.q(route2, "mi_liga_graph/guess_who_detail", false);
                        }
                    }
                }
                if (z) {
                    mutableState.setValue(Boolean.FALSE);
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer4;
                boolean k6 = composerImpl5.changed(mutableState) | composerImpl5.changedInstance(holder3);
                Object remembered6 = composerImpl5.rememberedValue();
                if (k6 || remembered6 == composerConstants) {
                    remembered6 = new RouteStateAction(mutableState, holder3, (byte) 6);
                    composerImpl5.updateRememberedValue(remembered6);
                }
                Function0 function05 = (Function0) remembered6;
                boolean changedHolder2 = composerImpl5.changedInstance(holder3);
                Object remembered7 = composerImpl5.rememberedValue();
                if (changedHolder2 || remembered7 == composerConstants) {
                    // Keyed only on the holder, like the Function1 in kind 1.
                    remembered7 = new RouteCallback(holder3, (byte) 12);
                    composerImpl5.updateRememberedValue(remembered7);
                }
                Function1 function12 = (Function1) remembered7;
                IconCache.screen(this.navigator, string4, function05, function12, this.modifier, composerImpl5, 32776);
                return Unit.INSTANCE;
            }
        }
    }
}
