package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action whose behavior is fixed by actionId when it runs. Each case either calls
 * ErrorState.handle with the controller and state holder, or sets the state holder to TRUE and
 * then navigates. Navigation is one of: navigate to a graph followed by clearUpTo "main_graph",
 * goBack, navigateUp, or navigate to a route read from the previous entry. Every case returns
 * Unit.INSTANCE.
 */
public final class NavGraphAction implements Function0 {
    /**
     * Selects the case. Values 0 to 28 have their own case, and any other byte falls to default,
     * which calls ErrorState.handle.
     */
    public final byte actionId;
    public final Holder3 navController;
    public final ry6 stateHolder;

    public NavGraphAction(ry6 stateHolder, Holder3 navController, byte actionId) {
        this.actionId = actionId;
        this.stateHolder = stateHolder;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        // route starts null, so cases 13 and 25 fall back to navigateUp when no route can be read.
        String route = null;
        ry6 stateHolder = this.stateHolder;
        Holder3 navController = this.navController;
        switch (actionId) {
            // Cases 0 to 4, 7, 12, 16, 20, 22 to 24, 26, 28 and default only call
            // ErrorState.handle and leave the state holder untouched.
            case 0:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 1:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 2:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 3:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 4:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 5:
                // In every case that navigates, the state holder is set to TRUE before any
                // navigation call. Cases 5, 10 and 14 navigate to "main_graph" and then clear up
                // to it.
                stateHolder.setValue(Boolean.TRUE);
                Holder3.navigate(navController, "main_graph");
                Holder3.clearUpTo(navController, "main_graph");
                return Unit.INSTANCE;
            // Cases 6, 9, 11 and 15 call goBack.
            case 6:
                stateHolder.setValue(Boolean.TRUE);
                navController.goBack();
                return Unit.INSTANCE;
            case 7:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 8:
                // Case 8 navigates to "onboarding_graph" but still clears up to "main_graph".
                stateHolder.setValue(Boolean.TRUE);
                Holder3.navigate(navController, "onboarding_graph");
                Holder3.clearUpTo(navController, "main_graph");
                return Unit.INSTANCE;
            case 9:
                stateHolder.setValue(Boolean.TRUE);
                navController.goBack();
                return Unit.INSTANCE;
            case 10:
                stateHolder.setValue(Boolean.TRUE);
                Holder3.navigate(navController, "main_graph");
                Holder3.clearUpTo(navController, "main_graph");
                return Unit.INSTANCE;
            case 11:
                stateHolder.setValue(Boolean.TRUE);
                navController.goBack();
                return Unit.INSTANCE;
            case 12:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            // Cases 13 and 25 are identical. The route is the String at entry.e.e.f of
            // previousEntry's result. A null entry or a null entry.e leaves route null, and so
            // does a null value at f. A non-String value there throws ClassCastException.
            case 13: {
                stateHolder.setValue(Boolean.TRUE);
                r07 entry = navController.previousEntry();
                if (entry != null) {
                    e17 destination = entry.e;
                    if (destination != null) {
                        route = (String) destination.e.f;
                    }
                }
                if (route != null) {
                    Holder3.navigate(navController, route);
                } else {
                    navController.navigateUp();
                }
                return Unit.INSTANCE;
            }
            case 14:
                stateHolder.setValue(Boolean.TRUE);
                Holder3.navigate(navController, "main_graph");
                Holder3.clearUpTo(navController, "main_graph");
                return Unit.INSTANCE;
            case 15:
                stateHolder.setValue(Boolean.TRUE);
                navController.goBack();
                return Unit.INSTANCE;
            case 16:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            // Cases 17 to 19, 21 and 27 call navigateUp unconditionally.
            case 17:
                stateHolder.setValue(Boolean.TRUE);
                navController.navigateUp();
                return Unit.INSTANCE;
            case 18:
                stateHolder.setValue(Boolean.TRUE);
                navController.navigateUp();
                return Unit.INSTANCE;
            case 19:
                stateHolder.setValue(Boolean.TRUE);
                navController.navigateUp();
                return Unit.INSTANCE;
            case 20:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 21:
                stateHolder.setValue(Boolean.TRUE);
                navController.navigateUp();
                return Unit.INSTANCE;
            case 22:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 23:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 24:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 25: {
                stateHolder.setValue(Boolean.TRUE);
                r07 entry = navController.previousEntry();
                if (entry != null) {
                    e17 destination = entry.e;
                    if (destination != null) {
                        route = (String) destination.e.f;
                    }
                }
                if (route != null) {
                    Holder3.navigate(navController, route);
                } else {
                    navController.navigateUp();
                }
                return Unit.INSTANCE;
            }
            case 26:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            case 27:
                stateHolder.setValue(Boolean.TRUE);
                navController.navigateUp();
                return Unit.INSTANCE;
            case 28:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
            default:
                ErrorState.handle(navController, stateHolder);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the same three fields as the first constructor. Only the parameter order differs, and
     * Java picks the overload from the argument types at the call site.
     */
    public NavGraphAction(Holder3 navController, ry6 stateHolder, byte actionId) {
        this.actionId = actionId;
        this.navController = navController;
        this.stateHolder = stateHolder;
    }
}
