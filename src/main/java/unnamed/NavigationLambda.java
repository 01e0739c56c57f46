/*
 * Serves as a single Kotlin function object for three unrelated jobs, chosen by which constructor
 * built it and recorded in kind. Kind 0 adds accessibility actions for a bottom sheet to a
 * DrawScope. Kind 1 turns a SelectableItem into a StyledItem, keeping a per-route weight in a
 * shared WeightStore. Kind 2 fills a GraphBuilder with the app's navigation destinations: a splash
 * route, a nested onboarding graph and a main route. The fields are shared slots whose types
 * differ by kind, and invoke casts them back on each call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements Function1 {
    /**
     * Set to 0, 1 or 2 by the three constructors and never changed; invoke picks its branch from
     * it, so each constructor's argument types must match the casts in that branch.
     */
    public final byte kind;
    /**
     * These slots hold different types per kind, for example a Flow3 for kind 0, a WeightStore for
     * kind 1 and a Holder3 for kind 2, so they are typed as Object.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Its meaning depends on kind: for kind 0 it turns the accessibility actions on or off, for
     * kind 1 it forces the weight to go down on a route change, and for kind 2 it is passed to the
     * splash content.
     */
    public final boolean flag;
    public final Object extra;
    public final Object callback;
    public final Object action;

    public NavigationLambda(boolean flag, Flow3 primary, String secondary, String tertiary, String extra, Function0 callback, CoroutineScope2 action) {
        this.kind = 0;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
    }

    public NavigationLambda(WeightStore primary, Handler2 secondary, boolean flag, Function1 tertiary, Function1 extra, Function1 callback, ReadOnlyState action) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
    }

    public NavigationLambda(Holder3 primary, Navigator2 secondary, AppSession2 tertiary, boolean flag, Preferences extra, MutableState callback, MutableState action) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object action = this.action;
        Object callback = this.callback;
        Object extra = this.extra;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0 -> {
                Flow3 flow = (Flow3) primary;
                RangeState rangeState = flow.rangeState;
                String secondaryLabel = (String) secondary;
                String tertiaryLabel = (String) tertiary;
                String extraLabel = (String) extra;
                Function0 callbackFn = (Function0) callback;
                CoroutineScope2 scope = (CoroutineScope2) action;
                DrawScope drawScope = (DrawScope) input;
                // With flag false no action is added and the branch only returns Unit.
                if (flag) {
                    Reader2 reader = new Reader2(callbackFn, (byte) 17);
                    Provider2[] providers = DrawScopeKt.providers;
                    // The first action is added whenever flag is set; it runs the stored callback
                    // through a Reader2.
                    drawScope.addAction(DrawScopeDefaults.ACTION_FIRST, new AccessibilityAction(secondaryLabel, reader));
                    SheetValue currentValue = (SheetValue) rangeState.valueState.getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    SwitchingTask switchingTask;
                    TaskRunner taskRunner;
                    // At most one more action follows. A sheet that is now partially expanded gets
                    // the second action. Otherwise the third action is added only when
                    // PartiallyExpanded is one of the sheet's anchors. If neither holds, only the
                    // first action is present.
                    if (currentValue == partiallyExpanded) {
                        switchingTask = new SwitchingTask(flow, scope, flow, (byte) 19);
                        drawScope.addAction(DrawScopeDefaults.ACTION_SECOND, new AccessibilityAction(tertiaryLabel, switchingTask));
                    } else if (rangeState.getAnchors().anchors.containsKey(partiallyExpanded)) {
                        taskRunner = new TaskRunner(flow, scope, (byte) 7);
                        drawScope.addAction(DrawScopeDefaults.ACTION_THIRD, new AccessibilityAction(extraLabel, taskRunner));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                WeightStore weightStore = (WeightStore) primary;
                Handler2 handler = (Handler2) secondary;
                Function1 tertiaryFn = (Function1) tertiary;
                Function1 extraFn = (Function1) extra;
                Function1 callbackFn = (Function1) callback;
                ReadOnlyState readOnlyState = (ReadOnlyState) action;
                SelectableItem item = (SelectableItemImpl) input;
                StyledItem result;
                // Only items whose current entry is in the list held by readOnlyState get a
                // computed weight; all others take the default style below.
                if (((List) readOnlyState.getValue()).contains(item.current())) {
                    String key = ((NavBackStackEntry) item.current()).route;
                    float weight;
                    // The weight is read under the current route and created at 0 when that route
                    // is missing. Example: current route "a" is absent, so a=0 is stored and
                    // weight is 0. The previous route "b" differs, the handler is disabled and
                    // flag is false, so weight becomes 1, and b=1 is stored.
                    int index = weightStore.indexOf(key);
                    if (index >= 0) {
                        weight = weightStore.weights[index];
                    } else {
                        weightStore.put(key, 0.0F);
                        weight = 0.0F;
                    }
                    // The weight only moves when the route changes between the previous and
                    // current entry; on the same route it stays as read.
                    if (!((NavBackStackEntry) item.previous()).route.equals(((NavBackStackEntry) item.current()).route)) {
                        if ((Boolean) handler.enabled.getValue() || flag) {
                            weight -= 1.0F;
                        } else weight += 1.0F;
                    }
                    // The adjusted weight is written under the previous route, not the current one
                    // it was read from.
                    weightStore.put(((NavBackStackEntry) item.previous()).route, weight);
                    result = new StyledItem((ItemColor) tertiaryFn.invoke(item), (ItemShape) extraFn.invoke(item), weight, (ItemSize) callbackFn.invoke(item));
                } else {
                    // Default colour and shape; only the size callback is still invoked for the
                    // item.
                    result = new StyledItem(ItemColor.DEFAULT, ItemShape.DEFAULT, (ItemSize) callbackFn.invoke(item), 4);
                }
                return result;
            }
            // Any kind other than 0 or 1 lands here; the constructors only produce 2.
            default -> {
                Holder3 holder = (Holder3) primary;
                Navigator2 navigator = (Navigator2) secondary;
                AppSession2 session = (AppSession2) tertiary;
                Preferences preferences = (Preferences) extra;
                MutableState callbackState = (MutableState) callback;
                MutableState actionState = (MutableState) action;
                GraphBuilder graphBuilder = (GraphBuilder) input;
                // Calling getClass throws NullPointerException if the builder is null, so a null
                // input fails before anything is registered.
                graphBuilder.getClass();
                SplashContent splash = new SplashContent(session, this.flag, navigator, holder, preferences, callbackState);
                Ac3Util.composable(graphBuilder, "splashscreen_graph", null, new ComposableLambda2(-1966967371, splash, true), 254);
                holder.getClass();
                // Screens from here on go into this nested builder, not the outer one. Its start
                // destination is "welcome_screen" and its own route is "onboarding_graph".
                GraphBuilder welcomeGraph = new GraphBuilder(graphBuilder.provider, "welcome_screen", "onboarding_graph");
                ScreenContentLambda welcome = new ScreenContentLambda(holder, navigator, (byte) 6);
                Ac3Util.composable(welcomeGraph, "welcome_screen", null, new ComposableLambda2(-1504604683, welcome, true), 254);
                ScreenContentLambda favouriteTeam = new ScreenContentLambda(holder, navigator, (byte) 7);
                Ac3Util.composable(welcomeGraph, "favourite_team_selector_screen", null, new ComposableLambda2(-1411723668, favouriteTeam, true), 254);
                ScreenContentLambda createAccount = new ScreenContentLambda(holder, navigator, (byte) 8);
                Ac3Util.composable(welcomeGraph, "create_account_screen", null, new ComposableLambda2(731760493, createAccount, true), 254);
                ScreenContentLambda walkThrough = new ScreenContentLambda(navigator, holder, (byte) 9);
                Ac3Util.composable(welcomeGraph, "walk_through_screen", null, new ComposableLambda2(-1419722642, walkThrough, true), 254);
                // The login route takes an optional backScreen query argument, declared through
                // navArgument so it can be read from the back stack entry.
                List list = kotlin.collections.CollectionsKt.listOf(MapUtils.navArgument("backScreen", new FilterOwner((byte) 12)));
                ScreenContentLambda login = new ScreenContentLambda(holder, navigator, (byte) 10);
                Ac3Util.composable(welcomeGraph, "login_screen?backScreen={backScreen}", list, new ComposableLambda2(723761519, login, true), 252);
                // The legal-docs route has two path arguments, userType and updateLegal, each set
                // up by its own FilterOwner.
                List list1 = ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("userType", new FilterOwner((byte) 13)), MapUtils.navArgument("updateLegal", new FilterOwner((byte) 14))});
                MediaRouteFactory legalDocsContent = new MediaRouteFactory(holder, (byte) 9);
                Ac3Util.composable(welcomeGraph, "updated_legal_docs_screen/{userType}/{updateLegal}", list1, new ComposableLambda2(-1427721616, legalDocsContent, true), 252);
                Ac3Util.composable(welcomeGraph, "forced_update_screen", null, AppUtils.profileWriterV1, 254);
                // Builds the onboarding graph from the routes registered on it above and adds it
                // to the outer builder's destinations next to the splash route.
                graphBuilder.destinations.add(((GraphBuilderBase) welcomeGraph).build());
                ComposeBlockLambda mainContent = new ComposeBlockLambda(session, navigator, actionState, holder);
                // The main route goes on the outer builder and gets the session, navigator, holder
                // and the second MutableState.
                Ac3Util.composable(graphBuilder, "main_graph", null, new ComposableLambda2(1421994028, mainContent, true), 254);
                return Unit.INSTANCE;
            }
        }
    }
}
