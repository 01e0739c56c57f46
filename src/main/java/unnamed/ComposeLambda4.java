/*
 * Provides one class that packs twelve distinct UI bodies into a single three-argument callback,
 * picking the body by the byte caseId fixed at construction. Each constructor stores up to six
 * captured values in the generic fields first through sixth, and invoke casts them back to the
 * types its chosen branch expects before drawing that branch's widgets through the composer. In
 * every branch, the incoming flags integer decides, through fx.R, whether content is emitted; when
 * it is not, fx.U() is called instead. Callback objects handed to child widgets are rebuilt only
 * when an OR-ed chain of fx.f/fx.h checks reports true or the value read from fx.O() is the empty
 * marker, and new objects go to fx.l0. Every fx.f0() sequence is later matched by one fx.p(true),
 * and every fx.b0(key) by one fx.p(false).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements ComposableFunction3, so callers supply scope, composer and flags. The other state
 * lives in immutable fields set by one of the seven constructors below, which makes each instance
 * usable for exactly one branch of invoke.
 */
public final class ComposeLambda4 implements ComposableFunction3 {

    // Selects which composable body invoke runs.
    public final byte caseId;
    /**
     * Captured values are kept by slot, not by meaning: the same slot holds a ContentOptions in
     * one case, a List in another and a ReadOnlyState in a third. Each case casts a slot to the
     * type it reads, so the constructor that builds an instance must put matching objects in each
     * slot, or a ClassCastException is thrown when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Final fields, so an instance never changes what it draws. A new instance is needed for new
     * captured values.
     */
    public final Object sixth;

    /**
     * Builds the case 11 body: s1, s2 and s3 come from the first, third and fourth strings, while
     * secondFinal is the click callback and the scope and flow feed the adapter that case builds.
     */
    public ComposeLambda4(String first, String third, String fourth, Function0 secondFinal, CoroutineScope fifth, Flow3 sixth) {
        this.caseId = 11;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = secondFinal;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        byte caseId = this.caseId;
        // Shared constants are loaded up front because several branches pass the same handler
        // config, alignment companion and empty-marker sentinel.
        HandlerConfig handlerConfig = NodeConstructors.y0;
        Alignment companion = Alignment.b;
        // Comparisons against emptyMarker below use reference equality (==), so only this exact
        // sentinel instance counts as the empty stored value.
        EmptyMarker emptyMarker = ComposerConstants.a;
        Object sixthLocal = this.sixth;
        Object fifthLocal = this.fifth;
        Object fourthLocal = this.fourth;
        Object thirdLocal = this.third;
        Object secondLocal = this.second;
        Object firstLocal = this.first;
        // Despite its name, this local is just the constant 1 and is read only by case 7, as the
        // fallback when game is null.
        int flagsValue = 1;
        switch (caseId) {
            case 0: {
                ContentOptions contentOptions = (ContentOptions) firstLocal;
                Function0 onClick = (Function0) secondLocal;
                ViewState viewState = (ViewState) fourthLocal;
                Function0 onDismiss = (Function0) thirdLocal;
                CoroutineScope coroutineScope = (CoroutineScope) fifthLocal;
                Flow3 flow = (Flow3) sixthLocal;
                ModifierFactory2 modifierFactory = (ModifierFactory2) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                // getClass() throws NullPointerException on a null receiver, so a null scope fails
                // here before any drawing starts. The same pattern appears in the other branches.
                modifierFactory.getClass();
                // Masks bits 0 and 4 (0x11). For example, flags 16 gives 16 & 0x11 = 16, so z is
                // false, while flags 17 gives 17, so z is true. Bit 0 is passed separately as the
                // first argument of fx.R.
                boolean z = (intValue & 0x11) != 16;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(intValue & 1, z)) {
                    FillModifier c1 = ModifierFactory.c;
                    contentOptions.getClass();
                    // Draws a surface over ModifierFactory.c with an 8f corner radius, using the n
                    // colour of the palette read through fx.j(LocalColors.a). Its content is a
                    // ScreenContent built from all six captured values and wrapped by
                    // ComposeLambdaFactory.C under the fixed key 898224934.
                    SurfaceKt.a(c1, CornerRadius.a(8.0f), ((ColorPalette) fx.j(LocalColors.a)).n, 0L, 0.0f, 0.0f, ComposeLambdaFactory.C(898224934, new ScreenContent(contentOptions, onClick, viewState, onDismiss, coroutineScope, flow), fx), fx, 12582918, 120);
                } else {
                    fx.U();
                }
                return Unit.a;
            }
            case 1: {
                ContentOptions contentOptions = (ContentOptions) firstLocal;
                GameLineups gameLineups = (GameLineups) secondLocal;
                List list = (List) thirdLocal;
                Function2 onSelect = (Function2) fourthLocal;
                TeamSpec team1 = (TeamSpec) fifthLocal;
                TeamSpec team2 = (TeamSpec) sixthLocal;
                ContentScope contentScope = (ContentScope) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(intValue & 1, z)) {
                    contentOptions.getClass();
                    // The modifier chain applies 12f as the first padding argument, then full
                    // width (1f), then CompetitionBlock.l with 0.45f. Reordering these calls
                    // changes the measured result, because each wraps the previous modifier.
                    Modifier2 jt = CompetitionBlock.l(ModifierFactory.e(ComposeUtils2.K(companion, 12.0f, 0.0f, 2), 1.0f), 0.45f);
                    ContentAlignment yb = AppUtils7.c(ColorPalette3.e, false);
                    // Long.hashCode folds the 64-bit fx.T into an int by XOR-ing its high and low
                    // halves. That int is then stored through Id3Utils.l with CompositeHelper.N.
                    int hashCode = Long.hashCode(fx.T);
                    LayoutNode bo = fx.l();
                    Modifier2 jt1 = ComposedModifiers.I(fx, jt);
                    ThemeHolder.g.getClass();
                    fx.f0();
                    // fx.S selects between fx.k(handlerConfig) and fx.o0(), and one of the two
                    // must run after fx.f0() and before the Id3Utils.l calls. The same three-step
                    // sequence recurs before every group of Id3Utils.l calls in this file.
                    if (fx.S) {
                        fx.k(handlerConfig);
                    } else {
                        fx.o0();
                    }
                    // The four setters (M for alignment or measure policy, w for the node from
                    // fx.l(), N for the hash, v for the modifier) are applied in this order, with
                    // Id3Utils.j between the hash and the modifier. The second node below reuses
                    // the same setters.
                    ActionInvoker5 uf = CompositeHelper.M;
                    Id3Utils.l(fx, yb, uf);
                    ActionInvoker5 w1 = CompositeHelper.w;
                    Id3Utils.l(fx, bo, w1);
                    Integer integer = hashCode;
                    ActionInvoker5 uf2 = CompositeHelper.N;
                    Id3Utils.l(fx, integer, uf2);
                    Id3Utils.j(fx);
                    ActionInvoker5 v1 = CompositeHelper.v;
                    Id3Utils.l(fx, jt1, v1);
                    // Paints drawable resource 2131230869 over the full area as a background, with
                    // the accessibility text "Background lineups". It is the first child, so the
                    // lineup rows are laid out after it.
                    Painter kj = ComposeUiKt.F(2131230869, 0, fx);
                    FillModifier c3 = ModifierFactory.c;
                    SharedUtils.h(kj, "Background lineups", c3, null, ZeroPlaceholder.g, 0.0f, null, fx, 25016, 104);
                    MeasurePolicy t1 = LayoutFactory.a(ArrangementSpec.f, ColorPalette3.T, fx, 6);
                    int hashCode1 = Long.hashCode(fx.T);
                    LayoutNode bo1 = fx.l();
                    Modifier2 jt2 = ComposedModifiers.I(fx, c3);
                    fx.f0();
                    if (fx.S) {
                        fx.k(handlerConfig);
                    } else {
                        fx.o0();
                    }
                    Id3Utils.l(fx, t1, uf);
                    Id3Utils.l(fx, bo1, w1);
                    // The hash for the second node is applied through StringFormat.q instead of
                    // Id3Utils.l, taking the same N setter.
                    StringFormat.q(hashCode1, fx, uf2, fx);
                    Id3Utils.l(fx, jt2, v1);
                    // The first row uses the e list of the version found by name from
                    // gameLineups.a. Its items come from gameLineups.c, with EmptyArgs.d when c is
                    // null, so ButtonRow.h never receives null for that argument.
                    List e1 = AppUtils.findVersionByName(gameLineups.a).e;
                    Modifier2 jt3 = ModifierFactory2.a(companion);
                    List c4 = gameLineups.c;
                    List list1 = c4 == null ? EmptyArgs.d : c4;
                    // The adapter binding onSelect to team1 is rebuilt when either of them differs
                    // in the checks. Byte 0 marks it as the first team's adapter; the second row
                    // uses byte 1 with team2.
                    boolean z1 = fx.f(onSelect) | fx.h(team1);
                    Object o4 = fx.O();
                    if (z1 || o4 == emptyMarker) {
                        o4 = new BoundFunctionAdapter(onSelect, team1, (byte) 0);
                        fx.l0(o4);
                    }
                    ButtonRow.h(e1, false, jt3, list1, list, (Function1) o4, fx, 48);
                    // The second row takes gameLineups.b's list through CollectionsKt.g0 and
                    // passes true as the second argument where the first row passed false. Its
                    // items come from gameLineups.d, again falling back to EmptyArgs.d.
                    List list2 = CollectionsKt.g0(AppUtils.findVersionByName(gameLineups.b).e);
                    Modifier2 jt4 = ModifierFactory2.a(companion);
                    List d1 = gameLineups.d;
                    List list3 = d1 == null ? EmptyArgs.d : d1;
                    boolean z2 = fx.f(onSelect) | fx.h(team2);
                    Object o5 = fx.O();
                    if (z2 || o5 == emptyMarker) {
                        o5 = new BoundFunctionAdapter(onSelect, team2, (byte) 1);
                        fx.l0(o5);
                    }
                    ButtonRow.h(list2, true, jt4, list3, list, (Function1) o5, fx, 48);

                    // Two fx.p(true) calls balance the two fx.f0() sequences above: the inner
                    // column first, then the outer box. Dropping either leaves the pairing
                    // unbalanced.
                    fx.p(true);
                    fx.p(true);
                } else {
                    fx.U();
                }
                return Unit.a;
            }
            case 2: {
                List list = (List) thirdLocal;
                ContentOptions contentOptions = (ContentOptions) firstLocal;
                MutableState state1 = (MutableState) fourthLocal;
                MutableState state2 = (MutableState) fifthLocal;
                Function1 onChange = (Function1) sixthLocal;
                Function0 onClose = (Function0) secondLocal;
                LevelProvider levelProvider = (LevelProvider) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                levelProvider.getClass();
                // When neither bit 1 nor bit 2 is set, the branch adds 4 if fx.f(levelProvider)
                // reports true and 2 otherwise. For example, flags 16 with a false result becomes
                // 18, and with a true result becomes 20.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer0).f(levelProvider) ? 4 : 2;
                }
                // Masks bits 0, 1 and 4 (0x13 = 19). Continuing the example, 18 & 19 = 18 makes z
                // false, 20 & 19 = 16 makes z true, and 0 that becomes 2 gives 2, so z is true.
                boolean z = (intValue & 0x13) != 18;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(intValue & 1, z)) {
                    // The outer box fills ModifierFactory.c and is adjusted by levelProvider
                    // through ComposeUtils2.H, so the level provider passed as scope affects the
                    // whole branch.
                    Modifier2 jt = ComposeUtils2.H(ModifierFactory.c, levelProvider);
                    AlignmentValue e1 = ColorPalette3.e;
                    ContentAlignment yb = AppUtils7.c(e1, false);
                    int hashCode = Long.hashCode(fx.T);
                    LayoutNode bo = fx.l();
                    Modifier2 jt1 = ComposedModifiers.I(fx, jt);
                    ThemeHolder.g.getClass();
                    fx.f0();
                    if (fx.S) {
                        fx.k(handlerConfig);
                    } else {
                        fx.o0();
                    }
                    ActionInvoker5 uf = CompositeHelper.M;
                    Id3Utils.l(fx, yb, uf);
                    ActionInvoker5 w1 = CompositeHelper.w;
                    Id3Utils.l(fx, bo, w1);
                    Integer integer = hashCode;
                    ActionInvoker5 uf2 = CompositeHelper.N;
                    Id3Utils.l(fx, integer, uf2);
                    Id3Utils.j(fx);
                    ActionInvoker5 v1 = CompositeHelper.v;
                    Id3Utils.l(fx, jt1, v1);
                    // Descriptor with 100f as its fourth value and 0f for the other three; the
                    // trailing 7 is forwarded unchanged to ComposeUtils2.i.
                    ArrayListDescriptor ii = ComposeUtils2.i(0.0f, 0.0f, 0.0f, 100.0f, 7);
                    // The SwitchedAction is rebuilt when contentOptions, list or state1 changes.
                    // It also captures state2, and state2 takes no part in this check.
                    boolean z1 = fx.h(contentOptions) | fx.h(list) | fx.f(state1);
                    Object o4 = fx.O();
                    if (z1 || o4 == emptyMarker) {
                        o4 = new SwitchedAction(list, contentOptions, state2, state1, (byte) 0);
                        fx.l0(o4);
                    }
                    // Passes null or false for most parameters and supplies only the descriptor
                    // and the action. The masks 384 and 507 go along with them as the trailing
                    // ints.
                    TeamTabsComposables.f(null, null, ii, null, null, null, false, null, (Function1) o4, fx, 384, 507);
                    // The second box is full width (1f) with 150f passed to ModifierFactory.g, and
                    // it is drawn after the tabs so it follows them in the layout.
                    Modifier2 jt2 = ModifierFactory.g(ModifierFactory.e(companion, 1.0f), 150.0f);
                    AlignmentValue qf = ColorPalette3.O;
                    // The same ColorPalette3.O value is applied both to this box and to the
                    // button's modifier below, through UnknownBrush.a.
                    Modifier2 jt3 = AppHelpers2.g(UnknownBrush.a(jt2, qf), ColorPalette2.e);
                    ContentAlignment yb1 = AppUtils7.c(e1, false);
                    int hashCode1 = Long.hashCode(fx.T);
                    LayoutNode bo1 = fx.l();
                    Modifier2 jt4 = ComposedModifiers.I(fx, jt3);
                    fx.f0();
                    if (fx.S) {
                        fx.k(handlerConfig);
                    } else {
                        fx.o0();
                    }
                    Id3Utils.l(fx, yb1, uf);
                    Id3Utils.l(fx, bo1, w1);
                    StringFormat.q(hashCode1, fx, uf2, fx);
                    Id3Utils.l(fx, jt4, v1);
                    Modifier2 jt5 = UnknownBrush.a(companion, qf);
                    ((ContentOptions) fx.j(LocalWidgetConfig.a)).getClass();
                    Modifier2 jt6 = ComposeUtils2.I(jt5, 16.0f);
                    // The button label is read from string resource 2131887125 through
                    // JsonStreamUtils.o on every pass.
                    String s1 = JsonStreamUtils.o(2131887125, fx);
                    boolean z2 = fx.f(onChange) | fx.f(state1) | fx.f(onClose);
                    Object o5 = fx.O();
                    if (z2 || o5 == emptyMarker) {
                        // ArgBoundFunction captures onChange, state1 and onClose with byte 1, and
                        // is rebuilt when any of the three changes.
                        o5 = new ArgBoundFunction(onChange, state1, onClose, (byte) 1);
                        fx.l0(o5);
                    }
                    // The label and click action go in the eighth and tenth positions, with
                    // defaults for the rest. The mask 100663296 accompanies them.
                    ListCopies.a(jt6, null, null, 0L, 0.0f, 0.0f, false, s1, false, (Function0) o5, fx, 100663296, 126);

                    // These balance the tabs box and the bottom box, in that order.
                    fx.p(true);
                    fx.p(true);
                } else {
                    fx.U();
                }
                return Unit.a;
            }
            case 3: {
                ReadOnlyState stateA = (MutableState) firstLocal;
                MutableState state1 = (MutableState) secondLocal;
                ReadOnlyState stateB = (ReadOnlyState) thirdLocal;
                ContentViewModel viewModel = (ContentViewModel) fourthLocal;
                Navigator2 navigator = (Navigator2) fifthLocal;
                Function1 onClick = (Function1) sixthLocal;
                LevelProvider levelProvider = (LevelProvider) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                levelProvider.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer0).f(levelProvider) ? 4 : 2;
                }
                boolean z = (intValue & 0x13) != 18;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(intValue & 1, z)) {
                    // levelProvider.d() goes in as the second value of ComposeUtils2.M, and the
                    // test tag "ranking_teams_content" is attached outside that padding so it
                    // covers the whole box.
                    Modifier2 jt = TestTagModifiers.J(ComposeUtils2.M(ModifierFactory.c, 0.0f, levelProvider.d(), 0.0f, 0.0f, 13), "ranking_teams_content");
                    ContentAlignment yb = AppUtils7.c(ColorPalette3.e, false);
                    int hashCode = Long.hashCode(fx.T);
                    LayoutNode bo = fx.l();
                    Modifier2 jt1 = ComposedModifiers.I(fx, jt);
                    ThemeHolder.g.getClass();
                    fx.f0();
                    if (fx.S) {
                        fx.k(handlerConfig);
                    } else {
                        fx.o0();
                    }
                    Id3Utils.l(fx, yb, CompositeHelper.M);
                    Id3Utils.l(fx, bo, CompositeHelper.w);
                    Id3Utils.l(fx, hashCode, CompositeHelper.N);
                    Id3Utils.j(fx);
                    Id3Utils.l(fx, jt1, CompositeHelper.v);
                    // League data is read from stateA's PageState. The ranking list is drawn only
                    // when that data exists and its g collection is non-empty; a null league or an
                    // empty g both fall to the else branch.
                    LeagueData i2 = ((PageState) stateA.getValue()).i;
                    Collection g;
                    if (i2 != null) {
                        g = i2.g;
                    } else {
                        g = null;
                    }
                    if (g != null && !g.isEmpty()) {
                        // The two branches call fx.b0 with different keys and each ends with
                        // fx.p(false), so the groups stay balanced whichever branch runs.
                        fx.b0(-1254252659);
                        LeagueData i3 = ((PageState) stateA.getValue()).i;
                        List g1;
                        // g is read again, with EmptyArgs.d as the fallback. The check above
                        // already guarantees it is non-null and non-empty here, as long as the
                        // state value has not changed between the reads.
                        if (i3 == null || (g1 = i3.g) == null) {
                            g1 = EmptyArgs.d;
                        }
                        boolean a1 = ((RankingState) stateB.getValue()).a;
                        List c2 = ((RankingState) stateB.getValue()).c;
                        // Rebuilt when the view model or navigator differs; the wrapper for
                        // onClick on the next lines has its own check, so changing one does not
                        // rebuild the other.
                        boolean z1 = fx.h(viewModel) | fx.h(navigator);
                        Object o4 = fx.O();
                        if (z1 || o4 == emptyMarker) {
                            o4 = new RankingTeamAction(viewModel, navigator, (byte) 0);
                            fx.l0(o4);
                        }
                        Function1 function1 = (Function1) o4;
                        boolean f = fx.f(onClick);
                        Object o5 = fx.O();
                        if (f || o5 == emptyMarker) {
                            o5 = new ScreenContentLambda2(onClick, (byte) 14);
                            fx.l0(o5);
                        }
                        Function1 function2 = (Function1) o5;
                        // Besides the state snapshots, the ranking call gets viewModel.e.h() and
                        // the b value of the view model's own league data. An empty string
                        // replaces b when that league is null.
                        int h = viewModel.e.h();
                        LeagueData i4 = ((PageState) viewModel.i.getValue()).i;
                        AppUtils2.b(g1, state1, a1, c2, function1, function2, h, i4 != null ? i4.b : "", null, fx, 0);

                        fx.p(false);
                    } else {
                        fx.b0(-1253054292);
                        fx.p(false);
                    }
                    fx.p(true);
                } else {
                    fx.U();
                }
                return Unit.a;
            }
            case 4: {
                SearchParams searchParams = (SearchParams) firstLocal;
                ReadOnlyState stateA = (ReadOnlyState) secondLocal;
                String s1 = (String) thirdLocal;
                ColorPalette color = (ColorPalette) fourthLocal;
                Navigator2 navigator = (Navigator2) fifthLocal;
                Function1 onClick = (Function1) sixthLocal;
                LevelProvider levelProvider = (LevelProvider) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                levelProvider.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer0).f(levelProvider) ? 4 : 2;
                }
                boolean z = (intValue & 0x13) != 18;
                int i2 = intValue & 1;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(i2, z)) {
                    // Same outer box as case 3, with levelProvider.d() as the second padding
                    // value, but no test tag.
                    Modifier2 jt = ComposeUtils2.M(ModifierFactory.c, 0.0f, levelProvider.d(), 0.0f, 0.0f, 13);
                    ContentAlignment yb = AppUtils7.c(ColorPalette3.e, false);
                    int hashCode = Long.hashCode(fx.T);
                    LayoutNode bo = fx.l();
                    Modifier2 jt1 = ComposedModifiers.I(fx, jt);
                    ThemeHolder.g.getClass();
                    fx.f0();
                    if (fx.S) {
                        fx.k(handlerConfig);
                    } else {
                        fx.o0();
                    }
                    Id3Utils.l(fx, yb, CompositeHelper.M);
                    Id3Utils.l(fx, bo, CompositeHelper.w);
                    Id3Utils.l(fx, hashCode, CompositeHelper.N);
                    Id3Utils.j(fx);
                    Id3Utils.l(fx, jt1, CompositeHelper.v);
                    DefaultHandler a1 = LocalWidgetConfig.a;
                    ((ContentOptions) fx.j(a1)).getClass();
                    // Items are spaced with 16f through SpacedArrangement, and the list descriptor
                    // uses 16f on all four values. Both reads of LocalWidgetConfig above only
                    // null-check the options object.
                    SpacedArrangement uw1 = new SpacedArrangement(16.0f, true, new Logger3((byte) 0));
                    ((ContentOptions) fx.j(a1)).getClass();
                    ArrayListDescriptor ii = new ArrayListDescriptor(16.0f, 16.0f, 16.0f, 16.0f);
                    // BranchingLambda (byte 6) captures all six values and is rebuilt when any of
                    // them changes. It is the item builder passed as the last function argument to
                    // CommonHelpersKt.m.
                    boolean z1 = fx.f(stateA) | fx.h(searchParams) | fx.f(s1) | fx.f(color) | fx.h(navigator) | fx.f(onClick);
                    Object o4 = fx.O();
                    if (z1 || o4 == emptyMarker) {
                        BranchingLambda ni = new BranchingLambda(stateA, searchParams, s1, color, navigator, onClick, (byte) 6);
                        fx.l0(ni);
                        o4 = ni;
                    }
                    // The mask 491 accompanies a call that fills in only the descriptor, the
                    // arrangement and the item builder.
                    CommonHelpersKt.m(null, null, ii, uw1, null, null, false, false, (Function1) o4, fx, 0, 491);

                    fx.p(true);
                } else {
                    fx.U();
                }
                return Unit.a;
            }
            case 5: {
                ScreenParams screenParams = (ScreenParams) firstLocal;
                ReadOnlyState stateA = (ReadOnlyState) secondLocal;
                CoroutineScope coroutineScope = (CoroutineScope) fifthLocal;
                Navigator2 navigator = (Navigator2) thirdLocal;
                Function1 onClick = (Function1) fourthLocal;
                Context context = (Context) sixthLocal;
                LevelProvider levelProvider = (LevelProvider) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                levelProvider.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer0).f(levelProvider) ? 4 : 2;
                }
                boolean z = (intValue & 0x13) != 18;
                int i2 = intValue & 1;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(i2, z)) {
                    // Layout identical to case 4; only the captured values and the BranchingLambda
                    // constructor differ.
                    Modifier2 jt = ComposeUtils2.M(ModifierFactory.c, 0.0f, levelProvider.d(), 0.0f, 0.0f, 13);
                    ContentAlignment yb = AppUtils7.c(ColorPalette3.e, false);
                    int hashCode = Long.hashCode(fx.T);
                    LayoutNode bo = fx.l();
                    Modifier2 jt1 = ComposedModifiers.I(fx, jt);
                    ThemeHolder.g.getClass();
                    fx.f0();
                    if (fx.S) {
                        fx.k(handlerConfig);
                    } else {
                        fx.o0();
                    }
                    Id3Utils.l(fx, yb, CompositeHelper.M);
                    Id3Utils.l(fx, bo, CompositeHelper.w);
                    Id3Utils.l(fx, hashCode, CompositeHelper.N);
                    Id3Utils.j(fx);
                    Id3Utils.l(fx, jt1, CompositeHelper.v);
                    DefaultHandler a1 = LocalWidgetConfig.a;
                    ((ContentOptions) fx.j(a1)).getClass();
                    SpacedArrangement uw1 = new SpacedArrangement(16.0f, true, new Logger3((byte) 0));
                    ((ContentOptions) fx.j(a1)).getClass();
                    ArrayListDescriptor ii = new ArrayListDescriptor(16.0f, 16.0f, 16.0f, 16.0f);
                    boolean z1 = fx.f(stateA) | fx.h(coroutineScope) | fx.h(screenParams) | fx.h(navigator) | fx.f(onClick) | fx.h(context);
                    Object o4 = fx.O();
                    if (z1 || o4 == emptyMarker) {
                        // This BranchingLambda constructor takes no byte and captures the
                        // coroutine scope and context in place of case 4's string and palette.
                        BranchingLambda ni = new BranchingLambda(stateA, screenParams, coroutineScope, navigator, onClick, context);
                        fx.l0(ni);
                        o4 = ni;
                    }
                    CommonHelpersKt.m(null, null, ii, uw1, null, null, false, false, (Function1) o4, fx, 0, 491);
                    fx.p(true);
                } else {
                    fx.U();
                }
                return Unit.a;
            }
            case 6: {
                List list = (List) firstLocal;
                String s1 = (String) thirdLocal;

                Function0 onClick = (Function0) secondLocal;
                Function1 onFirst = (Function1) fourthLocal;
                Function1 onSecond = (Function1) fifthLocal;

                Integer integer = (Integer) sixthLocal;
                ModifierFactory2 modifierFactory = (ModifierFactory2) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                modifierFactory.getClass();
                boolean z = (intValue & 0x11) != 16;
                int i2 = intValue & 1;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(i2, z)) {
                    SportItem ma;
                    // Linear search for the first SportItem whose a equals the captured Integer. A
                    // null Integer never matches, so ma stays null. For example, with integer 3
                    // and items whose a values are 1 and 3, the second item is chosen.
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            ma = null;
                            break;
                        } else {
                            Object o4 = iterator.next();
                            if (integer == null || ((SportItem) o4).a != integer.intValue()) {
                            } else {
                                ma = (SportItem) o4;
                                break;
                            }
                        }
                    }
                    // With no match the title passed on is the empty string; with a match it is
                    // that item's b.
                    String s2 = ma != null ? ma.b : "";
                    boolean f = fx.f(onClick);
                    Object o5 = fx.O();
                    if (f || o5 == emptyMarker) {
                        // Each of the three callbacks gets its own adapter, and each is rebuilt
                        // only when its own wrapped function changes. The two TypedCallback
                        // instances are told apart by bytes 1 and 2.
                        o5 = new Function1Adapter(onClick, (byte) 17);
                        fx.l0(o5);
                    }
                    Function0 function3 = (Function0) o5;
                    boolean f1 = fx.f(onFirst);
                    Object o6 = fx.O();
                    if (f1 || o6 == emptyMarker) {
                        o6 = new TypedCallback(onFirst, (byte) 1);
                        fx.l0(o6);
                    }
                    Function1 function4 = (Function1) o6;
                    boolean f2 = fx.f(onSecond);
                    Object o7 = fx.O();
                    if (f2 || o7 == emptyMarker) {
                        o7 = new TypedCallback(onSecond, (byte) 2);
                        fx.l0(o7);
                    }
                    // Passes the captured string, the full list, the matched title and the three
                    // adapters, with mask 0.
                    UiUtils2.b(s1, list, s2, function3, function4, (Function1) o7, fx, 0);
                } else {
                    fx.U();
                }
                return Unit.a;
            }
            case 7: {
                VotingMVPState votingState = (VotingMVPState) firstLocal;
                SettingsState settings = (SettingsState) fourthLocal;
                Game game = (Game) fifthLocal;
                Function0 onA = (Function0) secondLocal;
                Function0 onB = (Function0) thirdLocal;
                Function0 onC = (Function0) sixthLocal;
                ContentScope contentScope = (ContentScope) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int i2 = intValue & 1;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(i2, z)) {
                    // Passes full width (1f), the two voting values, settings.b and the game's
                    // h.a. When game is null the constant 1 is used instead, so the value is never
                    // read through null. The three callbacks are passed through unchanged.
                    VoteSectionKt.a(ModifierFactory.e(companion, 1.0f), votingState.a, votingState.b, settings.b, game != null ? game.h.a : flagsValue, onA, onB, onC, fx, 6);
                } else {
                    fx.U();
                }
                return Unit.a;
            }
            case 8: {
                AdsSpace adsSpace = (AdsSpace) firstLocal;
                Navigator2 navigator = (Navigator2) secondLocal;
                Game game = (Game) thirdLocal;
                String s1 = (String) fourthLocal;
                String s2 = (String) fifthLocal;

                Context context = (Context) sixthLocal;
                ContentScope contentScope = (ContentScope) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int i2 = 1 & intValue;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(i2, z)) {
                    // The ad-card action captures six values and is rebuilt when any of them
                    // changes. The two strings go through fx.f while the other four go through
                    // fx.h.
                    boolean z1 = fx.h(navigator) | fx.h(game) | fx.f(s1) | fx.f(s2) | fx.h(adsSpace) | fx.h(context);
                    Object o4 = fx.O();
                    if (z1 || o4 == emptyMarker) {
                        o4 = new AdsCardLambda(navigator, game, s1, s2, adsSpace, context, (byte) 0);
                        fx.l0(o4);
                    }
                    // Only the ad space and the action are passed; game, strings and context reach
                    // the card solely through the action.
                    AdsSpaceCard.a(adsSpace, (Function0) o4, fx, 0);
                } else {
                    fx.U();
                }
                return Unit.a;
            }

            case 9: {
                ReadOnlyState stateA = (ReadOnlyState) firstLocal;

                StoryRepository repository = (StoryRepository) secondLocal;

                CoroutineScope coroutineScope = (CoroutineScope) fifthLocal;
                MutableState state1 = (MutableState) thirdLocal;

                Context context = (Context) fourthLocal;
                Function1 onClick = (Function1) sixthLocal;
                LevelProvider levelProvider = (LevelProvider) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                levelProvider.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer0).f(levelProvider) ? 4 : 2;
                }
                boolean z = (intValue & 0x13) != 18;
                int i2 = 1 & intValue;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(i2, z)) {
                    // When MessagesState.a is true, ButtonRow.j is shown with the widget options
                    // in place of the list. Each branch has its own fx.b0 key and ends with
                    // fx.p(false).
                    if (((MessagesState) stateA.getValue()).a) {
                        fx.b0(-481582198);
                        ButtonRow.j((ContentOptions) fx.j(LocalWidgetConfig.a), fx, 0);

                        fx.p(false);
                    } else {
                        fx.b0(-481442202);
                        // The list area is adjusted by levelProvider through ComposeUtils2.H and
                        // tagged "messages_list_content". Its descriptor has 16f as the second
                        // value.
                        Modifier2 jt = TestTagModifiers.J(ComposeUtils2.H(companion, levelProvider), "messages_list_content");
                        ((ContentOptions) fx.j(LocalWidgetConfig.a)).getClass();
                        ArrayListDescriptor ii = ComposeUtils2.i(0.0f, 16.0f, 0.0f, 0.0f, 13);
                        // UiActionLambda (byte 10) captures stateA, repository, scope and state1.
                        // The rebuild check looks at the first three only.
                        boolean z1 = fx.f(stateA) | fx.h(coroutineScope) | fx.h(repository);
                        Object o4 = fx.O();
                        if (!z1 && o4 != emptyMarker) {
                        } else {
                            o4 = new UiActionLambda(stateA, repository, coroutineScope, state1, (byte) 10);
                            fx.l0(o4);
                        }
                        CommonHelpersKt.m(jt, null, ii, null, null, null, false, false, (Function1) o4, fx, 0, 506);

                        fx.p(false);
                    }
                    // A second, independent section appears when state1 holds true. It draws after
                    // the list or loading view and uses its own b0/p(false) pair.
                    if ((Boolean) state1.getValue()) {
                        fx.b0(-479638064);
                        MessageState e1 = ((MessagesState) stateA.getValue()).e;
                        boolean b1 = ((MessagesState) stateA.getValue()).b;
                        Object o4 = fx.O();
                        // With no change check, this MutableStateAction is built on the first pass
                        // and the same instance is returned by fx.O() on every later pass.
                        if (o4 == emptyMarker) {
                            o4 = new MutableStateAction(state1, (byte) 8);
                            fx.l0(o4);
                        }
                        Function0 function1 = (Function0) o4;
                        boolean z1 = fx.h(coroutineScope) | fx.f(stateA) | fx.h(repository) | fx.h(context);
                        Object o5 = fx.O();
                        if (z1 || o5 == emptyMarker) {
                            // The two MessageAction instances differ by byte (10 and 9) and by
                            // their last captured value: context for the first, state1 for the
                            // second.
                            MessageAction l1 = new MessageAction(coroutineScope, stateA, repository, context, (byte) 10);
                            fx.l0(l1);

                            o5 = l1;
                        }
                        Function0 function2 = (Function0) o5;
                        boolean z2 = fx.h(coroutineScope) | fx.f(stateA) | fx.f(onClick);
                        Object o6 = fx.O();
                        if (z2 || o6 == emptyMarker) {
                            o6 = new SwitchingTask(coroutineScope, stateA, onClick, (byte) 17);
                            fx.l0(o6);
                        }
                        Function0 function3 = (Function0) o6;
                        boolean z3 = fx.h(coroutineScope) | fx.f(stateA) | fx.h(repository);
                        Object o7 = fx.O();
                        if (z3 || o7 == emptyMarker) {
                            MessageAction l1 = new MessageAction(coroutineScope, stateA, repository, state1, (byte) 9);
                            fx.l0(l1);
                            o7 = l1;
                        }
                        // Passes the message e and flag b taken from the current state, plus four
                        // callbacks in order. The mask 384 and a trailing 0 follow.
                        MapUtils.i(e1, b1, function1, function2, function3, (Function0) o7, fx, 384, 0);

                        fx.p(false);
                    } else {
                        fx.b0(-477996676);

                        fx.p(false);
                    }
                } else {
                    fx.U();
                }
                return Unit.a;
            }

            case 10: {
                MutableState stateA = (MutableState) firstLocal;

                PlayerStatsRepository repository = (PlayerStatsRepository) secondLocal;

                CoroutineScope coroutineScope = (CoroutineScope) fifthLocal;
                Navigator2 navigator = (Navigator2) thirdLocal;

                Function1 onClick = (Function1) fourthLocal;
                Context context = (Context) sixthLocal;

                ContentScope contentScope = (ContentScope) scope;
                Composer composer0 = (Composer) composer;

                int intValue = (Integer) flags;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int i2 = intValue & 1;

                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(i2, z)) {
                    // The derived list is recomputed only when fx.f reports a change for the d
                    // list of the current StatsPageState. Other changes to stateA reuse the list
                    // stored earlier.
                    boolean f = fx.f(((StatsPageState) stateA.getValue()).d);
                    Object o4 = fx.O();
                    if (f || o4 == emptyMarker) {
                        List d1 = ((StatsPageState) stateA.getValue()).d;
                        SearchResultGroup group1;
                        List c1;
                        // Takes the c list of the first group, using EmptyArgs.d when d is null,
                        // empty, or its first group or c is null.
                        if (d1 != null && (group1 = (SearchResultGroup) CollectionsKt.firstOrNull(d1)) != null && (c1 = group1.c) != null) {
                        } else {
                            c1 = EmptyArgs.d;
                        }
                        ArrayList list = new ArrayList<Object>(c1.size());

                        int size = c1.size();
                        // Copies every VoteInfo whose a() is not 1. For example, a() values 1, 2
                        // and 0 leave the second and third items, so list has size 2.
                        for (int i3 = 0; i3 < size; i3++) {
                            Object o5 = c1.get(i3);
                            VoteInfo voteInfo = (VoteInfo) o5;
                            if (voteInfo.a() == 1) {
                            } else {
                                list.add(o5);
                            }
                        }
                        SortKey lj = new SortKey((byte) 13);
                        LambdaBase d2 = new LambdaBase(lj, (byte) 1);
                        // The filtered list is passed to CollectionsKt.m0 with a LambdaBase (byte
                        // 2) that wraps another LambdaBase (byte 1) over a SortKey (byte 13). The
                        // result is what fx.l0 stores.
                        o4 = CollectionsKt.m0(list,
                                new LambdaBase(d2, (byte) 2));

                        fx.l0(o4);
                    }
                    List list = (List) o4;
                    // An empty derived list shows nothing beyond an empty b0/p(false) group.
                    // Otherwise the menu is drawn with the first group, or null when d is null.
                    if (!list.isEmpty()) {
                        fx.b0(1838534213);
                        List d1 = ((StatsPageState) stateA.getValue()).d;
                        SearchResultGroup group1;

                        if (d1 != null) {
                            group1 = (SearchResultGroup) CollectionsKt.firstOrNull(d1);
                        } else {
                            group1 = null;
                        }
                        // Three callbacks, each rebuilt on its own check: the repository action on
                        // scope or repository, navigation on navigator or onClick, and the item
                        // action on those plus context and stateA.
                        boolean z1 = fx.h(coroutineScope) | fx.h(repository);
                        Object o5 = fx.O();

                        if (z1 || o5 == emptyMarker) {
                            o5 = new ClickCallback(coroutineScope, repository, (byte) 3);
                            fx.l0(o5);
                        }
                        Function0 function1 = (Function0) o5;
                        boolean z2 = fx.h(navigator) | fx.f(onClick);
                        Object o6 = fx.O();
                        if (z2 || o6 == emptyMarker) {
                            o6 = new NavigateCallback(navigator, onClick, (byte) 5);
                            fx.l0(o6);
                        }
                        Function0 function2 = (Function0) o6;
                        boolean z3 = fx.h(navigator) | fx.f(onClick) | fx.h(context) | fx.f(stateA);

                        Object o7 = fx.O();
                        if (z3 || o7 == emptyMarker) {
                            o7 = new UiActionLambda(navigator, onClick, context, stateA, (byte) 11);
                            fx.l0(o7);
                        }
                        MenuUtils.f(group1, list, function1, function2, (Function1) o7, fx, 0);
                        fx.p(false);
                    } else {
                        fx.b0(1841772783);

                        fx.p(false);
                    }
                } else {
                    fx.U();
                }
                return Unit.a;
            }
            case 11: {
                String s1 = (String) firstLocal;
                String s2 = (String) thirdLocal;
                String s3 = (String) fourthLocal;

                Function0 onClick = (Function0) secondLocal;
                CoroutineScope coroutineScope = (CoroutineScope) fifthLocal;
                Flow3 flow = (Flow3) sixthLocal;
                ModifierFactory2 modifierFactory = (ModifierFactory2) scope;

                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                modifierFactory.getClass();
                boolean z = (intValue & 0x11) != 16;
                int i2 = intValue & 1;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(i2, z)) {
                    // LambdaBaseTwo (byte 16) wraps the scope, flow and onClick, and is rebuilt
                    // when any of them changes.
                    boolean z1 = fx.h(coroutineScope) | fx.f(flow) | fx.f(onClick);

                    Object o4 = fx.O();
                    if (z1 || o4 == emptyMarker) {
                        o4 = new LambdaBaseTwo(coroutineScope, flow, onClick, (byte) 16);
                        fx.l0(o4);
                    }

                    // The mask comes first here, then the three strings in first, third, fourth
                    // slot order, then the action.
                    ComposeUtilsKt.n(0, fx, s1, s2, s3, (Function0) o4);

                } else {
                    fx.U();
                }
                return Unit.a;
            }
            default: {
                ContentOptions contentOptions = (ContentOptions) firstLocal;
                ReadOnlyState stateA = (MutableState) secondLocal;
                ReadOnlyState stateB = (ReadOnlyState) thirdLocal;
                Function1 onChange = (Function1) fourthLocal;
                MutableState state1 = (MutableState) fifthLocal;
                MutableState state2 = (MutableState) sixthLocal;

                ContentScope contentScope = (ContentScope) scope;
                Composer composer0 = (Composer) composer;
                int intValue = (Integer) flags;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int i2 = intValue & 1;
                ComposerImpl fx = (ComposerImpl) composer0;
                if (fx.R(i2, z)) {
                    contentOptions.getClass();
                    // Only the modifier and the boolean from stateA are computed here; stateA is
                    // read on every pass, so a change in it reaches FilterSection.g directly.
                    Modifier2 jt = ComposeUtils2.K(companion, 12.0f, 0.0f, 2);
                    boolean booleanValue = (Boolean) stateA.getValue();
                    boolean f = fx.f(stateB);

                    Object o4 = fx.O();
                    // ScreenEventHandler captures stateA, onChange and stateB, but the rebuild
                    // check looks at stateB only.
                    if (f || o4 == emptyMarker) {
                        o4 = new ScreenEventHandler(stateA, onChange, stateB, (byte) 3);
                        fx.l0(o4);
                    }
                    Function1 function1 = (Function1) o4;
                    Object o5 = fx.O();
                    // Both ItemAction instances (bytes 10 and 11) are created on the first pass
                    // only and reused afterwards.
                    if (o5 == emptyMarker) {
                        o5 = new ItemAction(state1, (byte) 10);
                        fx.l0(o5);
                    }

                    Function0 function2 = (Function0) o5;
                    Object o6 = fx.O();
                    if (o6 == emptyMarker) {
                        o6 = new ItemAction(state2, (byte) 11);
                        fx.l0(o6);
                    }

                    Function0 function3 = (Function0) o6;
                    // Passes the padded modifier, the flag and the three callbacks with mask
                    // 27648.
                    FilterSection.g(jt, booleanValue, function1, function2, function3, fx, 27648);
                } else {
                    fx.U();
                }
                return Unit.a;
            }
        }
    }

    /**
     * Builds case 0; the second function parameter, named third, is stored in the third slot,
     * where case 0 reads it as onDismiss.
     */
    public ComposeLambda4(ContentOptions first, Function0 secondFinal, ViewState fourth, Function0 third, CoroutineScope fifth, Flow3 sixth) {
        this.caseId = 0;
        this.first = first;
        this.second = secondFinal;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds case 7; the two Function0 values in second and third and the one in sixth become the
     * three callbacks.
     */
    public ComposeLambda4(VotingMVPState first, SettingsState fourthFinal, Game fifth, Function0 secondFinal, Function0 third, Function0 function) {
        this.caseId = 7;
        this.first = first;
        this.fourth = fourthFinal;
        this.fifth = fifth;
        this.second = secondFinal;
        this.third = third;
        this.sixth = function;
    }

    /**
     * Builds case 2; the list goes to third and the closing Function0 to second, matching how case
     * 2 reads its slots.
     */
    public ComposeLambda4(List third, ContentOptions first, MutableState fourth, MutableState fifth, Function1 function, Function0 secondFinal) {
        this.caseId = 2;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = function;
        this.second = secondFinal;
    }

    /**
     * Generic constructor with the CoroutineScope in the third parameter stored in fifth. Cases 5,
     * 9 and 10 read fifth as a CoroutineScope, and the byte becomes caseId as given.
     */
    public ComposeLambda4(Object first, Object secondFinal, CoroutineScope fifth, Object third, Object fourth, Object sixth, byte b) {
        this.caseId = b;
        this.first = first;
        this.second = secondFinal;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    /**
     * Builds case 6; despite its name, the list parameter is stored in first and the string in
     * third, which is where case 6 reads them.
     */
    public ComposeLambda4(List third, String differentSubtype, Function0 secondFinal, Function1 fourth, Function1 fifth, Integer sixth) {
        this.caseId = 6;
        this.first = third;
        this.third = differentSubtype;
        this.second = secondFinal;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Generic constructor storing all six values in slot order. The byte becomes caseId unchecked,
     * so a value with no matching case runs the default branch.
     */
    public ComposeLambda4(Object twoFinal, Object second, Object third, Object fourth, Object fifth, Object sixth, byte b) {
        this.caseId = b;
        this.first = twoFinal;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

}
