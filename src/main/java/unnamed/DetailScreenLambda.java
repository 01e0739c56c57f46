/*
 * Renders one of four detail destinations, chosen by lambdaKind, from a navigation callback that
 * receives a scope, a back-stack entry, a composer and an Integer. Every branch first reads the
 * required "gameTitle" argument. It then sets detailVisibleState to false when kotlin.text.b.q,
 * applied to the host's current route and that branch's fixed route string, returns true. Each
 * branch keeps its callbacks in the composer's remembered slots and rebuilds them only when their
 * keys changed or nothing is stored yet. Kind 0 and any unlisted kind call
 * ListDetailScreen.content; kinds 1 and 2 call Closeables.dailyQuizDetail with a second remembered
 * event callback.
 */
package unnamed;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailScreenLambda implements QuadFunction {

    /**
     * Branch selector read in invoke: 0 uses the home_graph list route, 1 the home_graph quiz
     * route, 2 the mi_liga_graph quiz route, and every other value the mi_liga_graph list route.
     */
    public final byte lambdaKind;
    /**
     * Supplies hostController for the current-route check and is a key for every remembered
     * callback in every branch.
     */
    public final Holder3 navController;
    /**
     * Set to false when the route check passes, and also a key for the first remembered callback
     * of each branch.
     */
    public final MutableState detailVisibleState;
    public final PlaybackController2 screenState;
    public final Navigator2 modifier;


    public DetailScreenLambda(Holder3 navController, MutableState detailVisibleState, PlaybackController2 screenState, Navigator2 modifier, byte lambdaKind) {
        this.lambdaKind = lambdaKind;
        this.navController = navController;
        this.detailVisibleState = detailVisibleState;
        this.screenState = screenState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        // Marker that rememberedValue returns when nothing has been stored yet, so the handlers
        // get built on the first pass.
        EmptyMarker empty = ComposerConstants.EMPTY;
        // Stays false unless a current entry, its destination and its route all exist, so a
        // missing route never changes detailVisibleState.
        boolean eq = false;

        byte variant = lambdaKind;

        switch (variant) {
            case 0: {
                ComposeScope localContent = (ComposeScope) param1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) param2;
                Composer composer = (Composer) param3;

                // Kinds 0 and default pass the Integer param4 into argumentsWithFlags, while kinds
                // 1 and 2 only unbox it and call BundleUtils.arguments.
                BaseBundle bundle = BundleUtils.argumentsWithFlags((Integer) param4, localContent, backStackEntry);
                String title = bundle != null ? bundle.getString("gameTitle") : null;
                // Throws NullPointerException when the bundle is null or lacks "gameTitle", so
                // this destination requires that argument.
                title.getClass();

                // Hide the detail flag once the list detail route is current
                NavBackStackEntry currentBackStackEntry = navController.hostController.currentEntry();
                // Each level is null-checked in turn, and any null leaves eq false.
                if (currentBackStackEntry != null) {
                    Destination destination = currentBackStackEntry.destination;
                    if (destination != null) {
                        String route = (String) destination.routeInfo.route;
                        if (route != null) {
                            eq = kotlin.text.b.q(route, "home_graph/the_list_detail", false);
                        }
                    }
                }

                // The flag is cleared in the same pass, before the screen content is emitted.
                if (eq) {
                    detailVisibleState.setValue(Boolean.FALSE);
                }

                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Uses | instead of ||, so changed and changedInstance are both called on every
                // pass.
                boolean changed1 = composerImpl.changed(detailVisibleState) | composerImpl.changedInstance(navController);
                Object handler = composerImpl.rememberedValue();
                // Example: on the first pass rememberedValue returns the empty marker, so a
                // NavGraphAction is built and stored. Later passes with the same state and
                // controller reuse it.
                if (changed1 || handler == empty) {
                    handler = new NavGraphAction(detailVisibleState, navController, (byte) 25);
                    composerImpl.updateRememberedValue(handler);
                }

                Function0 finalHandler = (Function0) handler;
                // Passes the screen state, title, remembered callback and modifier to the list
                // detail screen, together with the fixed flags 0x1008.
                ListDetailScreen.content(screenState, title, finalHandler, modifier, composerImpl, 0x1008);
                return Unit.INSTANCE;
            }

            case 1: {
                ComposeScope scopeLocalContent = (ComposeScope) param1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) param2;
                Composer composer = (Composer) param3;
                ((Integer) param4).getClass();

                // Unlike kinds 0 and default, no flags go into the argument lookup here.
                BaseBundle bundle = BundleUtils.arguments(scopeLocalContent, backStackEntry);
                String title = bundle != null ? bundle.getString("gameTitle") : null;
                title.getClass();

                // Hide the detail flag once the quiz detail route is current
                NavBackStackEntry currentBackStackEntry = navController.hostController.currentEntry();
                if (currentBackStackEntry != null) {
                    Destination destination = currentBackStackEntry.destination;
                    if (destination != null) {
                        String route = (String) destination.routeInfo.route;
                        if (route != null) {
                            eq = kotlin.text.b.q(route, "home_graph/daily_quiz_detail", false);
                        }
                    }
                }

                if (eq) {
                    detailVisibleState.setValue(Boolean.FALSE);
                }

                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed1 = composerImpl.changed(detailVisibleState) | composerImpl.changedInstance(navController);
                // First remembered slot holds the back callback, keyed on detailVisibleState and
                // navController.
                Object backHandler = composerImpl.rememberedValue();
                if (changed1 || backHandler == empty) {
                    backHandler = new NavGraphAction(detailVisibleState, navController, (byte) 21);
                    composerImpl.updateRememberedValue(backHandler);
                }
                Function0 onBack = (Function0) backHandler;

                // The second remembered slot depends only on navController, so a change to
                // detailVisibleState alone keeps the existing event callback.
                boolean changed2 = composerImpl.changedInstance(navController);
                Object eventHandler = composerImpl.rememberedValue();
                if (changed2 || eventHandler == empty) {
                    eventHandler = new StringEventHandler(navController, (byte) 20);
                    composerImpl.updateRememberedValue(eventHandler);
                }
                Function1 onEvent = (Function1) eventHandler;

                // Both callbacks go to the quiz detail screen with flags 0x8008, where the list
                // screen receives 0x1008.
                Closeables.dailyQuizDetail(screenState, title, onBack, onEvent, modifier, composerImpl, 0x8008);
                return Unit.INSTANCE;
            }

            case 2: {
                ComposeScope scopeLocalContent = (ComposeScope) param1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) param2;
                Composer composer = (Composer) param3;
                ((Integer) param4).getClass();

                BaseBundle bundle = BundleUtils.arguments(scopeLocalContent, backStackEntry);
                String title = bundle != null ? bundle.getString("gameTitle") : null;
                title.getClass();

                // Hide the detail flag once the quiz detail route is current
                NavBackStackEntry currentBackStackEntry = navController.hostController.currentEntry();
                if (currentBackStackEntry != null) {
                    Destination destination = currentBackStackEntry.destination;
                    if (destination != null) {
                        String route = (String) destination.routeInfo.route;
                        if (route != null) {
                            // Same route check as case 1, but against the mi_liga_graph route.
                            eq = kotlin.text.b.q(route, "mi_liga_graph/daily_quiz_detail", false);
                        }
                    }
                }

                if (eq) {
                    detailVisibleState.setValue(Boolean.FALSE);
                }

                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed1 = composerImpl.changed(detailVisibleState) | composerImpl.changedInstance(navController);
                Object backHandler = composerImpl.rememberedValue();
                if (changed1 || backHandler == empty) {
                    // Built from CallbackLambda and ActionLambdaWithArg, where case 1 uses
                    // NavGraphAction and StringEventHandler.
                    backHandler = new CallbackLambda(detailVisibleState, navController, (byte) 21);
                    composerImpl.updateRememberedValue(backHandler);
                }
                Function0 onBack = (Function0) backHandler;

                boolean changed2 = composerImpl.changedInstance(navController);
                Object eventHandler = composerImpl.rememberedValue();
                if (changed2 || eventHandler == empty) {
                    eventHandler = new ActionLambdaWithArg(navController, (byte) 26);
                    composerImpl.updateRememberedValue(eventHandler);
                }
                Function1 onEvent = (Function1) eventHandler;

                Closeables.dailyQuizDetail(screenState, title, onBack, onEvent, modifier, composerImpl, 0x8008);
                return Unit.INSTANCE;
            }

            default: {
                ComposeScope scopeBoxed = (ComposeScope) param1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) param2;
                Composer composer = (Composer) param3;

                BaseBundle bundle = BundleUtils.argumentsWithFlags((Integer) param4, scopeBoxed, backStackEntry);
                String title = bundle != null ? bundle.getString("gameTitle") : null;
                title.getClass();

                // Hide the detail flag once the list detail route is current
                NavBackStackEntry currentBackStackEntry = navController.hostController.currentEntry();
                if (currentBackStackEntry != null) {
                    Destination destination = currentBackStackEntry.destination;
                    if (destination != null) {
                        String route = (String) destination.routeInfo.route;
                        if (route != null) {
                            // This branch is reached for lambdaKind 3 and any other value not
                            // listed above.
                            eq = kotlin.text.b.q(route, "mi_liga_graph/the_list_detail", false);
                        }
                    }
                }

                if (eq) {
                    detailVisibleState.setValue(Boolean.FALSE);
                }

                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed1 = composerImpl.changed(detailVisibleState) | composerImpl.changedInstance(navController);
                Object handler = composerImpl.rememberedValue();
                if (changed1 || handler == empty) {
                    // Builds CallbackLambda with 17 here, where case 0 builds NavGraphAction with
                    // 25.
                    handler = new CallbackLambda(detailVisibleState, navController, (byte) 17);
                    composerImpl.updateRememberedValue(handler);
                }

                Function0 finalHandler = (Function0) handler;
                ListDetailScreen.content(screenState, title, finalHandler, modifier, composerImpl, 0x1008);
                return Unit.INSTANCE;
            }

        }
    }

}
