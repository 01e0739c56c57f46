/*
 * Function1 whose kind selects a navigation action driven by an ImageLoader host. Kind 0 receives
 * a NavigationBuilder and sets its options. Every other kind receives a route string, null-checks
 * it and passes it with the host to one of three AppUtils6 helpers. Kinds 1 to 11 use
 * navigateCompetitionsGraph, and kinds 12, 13 and 15 to 28 use navigateHomeGraph. Kind 14 calls
 * registerHomeRoute with a NavActionHandler of kind 8, and any kind outside 0 to 28 calls it with
 * kind 9.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringEventHandler implements Function1 {
    public final byte kind;
    /**
     * Shared by every kind: the host supplies the navigator graph for kind 0 and is the first
     * argument of each AppUtils6 call.
     */
    public final ImageLoader host;

    /**
     * kind is a byte, so it is fixed per instance within -128..127; any value past 28, and any
     * negative value, lands in the default branch.
     */
    public StringEventHandler(ImageLoader host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                NavigationBuilder builder = (NavigationBuilder) p0;
                ImageLoader host = this.host;
                builder.getClass();
                builder.launchSingleTop = true;
                int defaultId = NavGraphNode.defaultId;
                // The pop-up target is looked up from the navigator's current graph on each call,
                // so it follows changes to that graph; firstOrNullOf must return a node here,
                // because its destination is read directly.
                builder.setPopUpTo(ComposeHelpers3.firstOrNullOf(host.navigator.getGraph()).destination.id);
                builder.inclusive = false;
                builder.saveState = true;
                builder.restoreState = true;
                // Kind 0 only writes fields on the builder it is given and returns Unit; it
                // performs no navigation itself.
                return Unit.INSTANCE;
            }

            case 1: {
                // A non-String argument fails this cast, and a null route throws
                // NullPointerException at the getClass check before any navigation helper is
                // called.
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                // Cases 1 through 11 all run this same call, so changing one of them changes only
                // the handlers built with that kind.
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 2: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 3: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 4: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 5: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 6: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 7: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 8: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 9: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 10: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 11: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateCompetitionsGraph(host, it);
                return Unit.INSTANCE;
            }

            case 12: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                // Cases 12, 13 and 15 through 28 share this home-graph call; only kind 14 and the
                // default branch differ.
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 13: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 14: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                // Kind 14 registers the route with a new NavActionHandler of kind 8 instead of
                // navigating, and builds a fresh handler on every invocation.
                AppUtils6.registerHomeRoute(host, it, (NavActionHandler) (new NavActionHandler((byte)8)));
                return Unit.INSTANCE;
            }

            case 15: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 16: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 17: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 18: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 19: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 20: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 21: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 22: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 23: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 24: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 25: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 26: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 27: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            case 28: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.navigateHomeGraph(host, it);
                return Unit.INSTANCE;
            }

            // Reached by kind 29 and above and by negative kinds, all of which register the route
            // with a NavActionHandler of kind 9.
            default: {
                String it = (String) p0;
                ImageLoader host = this.host;
                it.getClass();
                AppUtils6.registerHomeRoute(host, it, (NavActionHandler) (new NavActionHandler((byte)9)));
                return Unit.INSTANCE;
            }
        }
    }
}
