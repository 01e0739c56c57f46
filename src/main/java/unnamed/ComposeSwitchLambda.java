/*
 * Packs up to three captured values and a boolean into one Function2 object whose invoke picks one
 * of twenty bodies by the kind byte: kinds 0 through 18, plus a default branch for every other
 * value. The delegating kinds pass the captured values, the flag and a fixed fe8.n value straight
 * to another composable function. Kinds 0, 3, 6, 12, 15, 16 and 17 instead read the changed
 * integer, test its low bits and build nodes inline through the fx3 composer, or call U when that
 * test fails. The constructors differ only in parameter order and whether they fix kind, so each
 * caller must pair kind with the argument types its branch casts to. Every branch returns
 * Unit.INSTANCE, and the object keeps no state beyond its final fields.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.domain.model.common.LaLigaImage;
import es.zenvivex.domain.model.widget.WidgetMatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda: kind selects the body that invoke runs, the captured values are its arguments.
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Selects the invoke branch. Values 0 to 18 each have their own case, and any other value,
     * negatives included, runs the default branch that calls yg8.b.
     */
    public final byte kind;
    /**
     * First captured value. Its runtime type depends on kind, and invoke casts it without a check,
     * so a mismatch only surfaces as a ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first. The constructor at the end of the list of
     * overloads that takes wj2 config stores that config here.
     */
    public final Object second;
    /**
     * Third captured value, cast per kind. Kind 0 tests it for null and renders the image, answer
     * text and arrow icon without vote data when it is null.
     */
    public final Object third;
    /**
     * Per-kind boolean. Delegating branches pass it on, kinds 3 and 16 pass it inverted, and the
     * inline kinds use it to choose a colour, padding, icon or list.
     */
    public final boolean flag;

    /**
     * Fixes kind 12, so the ArrayList, fj7 and ry6 arguments line up with the three casts in that
     * branch; flag is stored between second and third.
     */
    public ComposeSwitchLambda(ArrayList first, fj7 second, boolean flag, ry6 third) {
        kind = 12;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * The arg value is the composer for every branch. changedArg is unboxed only by the inline
     * branches, so a null there throws NullPointerException. Delegating branches ignore it and
     * pass fe8.n of a fixed constant instead.
     */
    @Override
    public final Object invoke(Object arg, Object changedArg) {
        // Fields and shared constants are copied to locals before the switch. emptyValue is the
        // sentinel that the remembered-value lookups compare against, and nodeFactory is what k
        // receives whenever composer.S is true.
        byte kind = this.kind;
        f5h emptyValue = vg1.a;
        rw rowArrangement = xw.a;
        eq4 nodeFactory = il5.y0;
        gt6 baseModifier = gt6.b;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Context context = (Context) first;
                    wq answer = (wq) second;
                    zq answerResult = (zq) third;
                    wg1 composerArg = (wg1) arg;
                    int changed = (Integer) changedArg;
                    // Low-bit test on changed: for changed = 2 or 6 the low two bits equal 2, so
                    // shouldCompose is false, while 0, 1 or 3 give true. R receives the low bit
                    // together with this result, and when R returns false the branch calls U
                    // instead of emitting anything.
                    boolean shouldCompose = (changed & 3) != 2;
                    fx3 composer = (fx3) composerArg;
                    if (composer.R(changed & 1, shouldCompose)) {
                        of0 columnAlignment = zb8.T;
                        sw columnArrangement = xw.c;
                        t81 columnPolicy = s81.a(columnArrangement, columnAlignment, composer, 0);
                        // Long.hashCode folds composer.T into an int by XOR of its upper and lower
                        // halves: T = 0x1_0000_0002 gives 1 ^ 2 = 3. The boxed result is applied
                        // below with the ybg.N setter.
                        int columnKeyHash = Long.hashCode(composer.T);
                        bo7 columnLocals = composer.l();
                        gt6 modifier = gt6.b;
                        jt6 columnMaterialized = z91.I(composer, modifier);
                        // Each node is opened the same way: f0, then k(nodeFactory) when
                        // composer.S is true, otherwise o0. The setters that follow apply policy,
                        // locals, key hash and materialized modifier in that order. Only this
                        // first node uses iu8.l plus iu8.j for the key hash; later nodes use rf1.q
                        // for that step.
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        uf1 setPolicy = ybg.M;
                        iu8.l(composer, columnPolicy, setPolicy);
                        uf1 setLocals = ybg.w;
                        iu8.l(composer, columnLocals, setLocals);
                        Integer boxedKeyHash = columnKeyHash;
                        uf1 setKeyHash = ybg.N;
                        iu8.l(composer, boxedKeyHash, setKeyHash);
                        iu8.j(composer);
                        uf1 setModifier = ybg.v;
                        iu8.l(composer, columnMaterialized, setModifier);
                        // Image area is full width through og9.e with 1.0F, then passed to f64.l
                        // with 1.1428572F. It is then given the background colour f from
                        // f16.t(composer) in the mfg.h shape.
                        jt6 imageAreaModifier = f64.l(og9.e(modifier, 1.0F), 1.1428572F);
                        long imageBackground = f16.t(composer).f;
                        s31 rectangleShape = mfg.h;
                        jt6 imageBoxModifier = ok7.h(imageAreaModifier, imageBackground, rectangleShape);
                        qf0 centerAlignment = zb8.e;
                        yb6 imageBoxPolicy = jl0.c(centerAlignment, false);
                        int imageBoxKeyHash = Long.hashCode(composer.T);
                        bo7 imageBoxLocals = composer.l();
                        jt6 imageBoxMaterialized = z91.I(composer, imageBoxModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        iu8.l(composer, imageBoxPolicy, setPolicy);
                        iu8.l(composer, imageBoxLocals, setLocals);
                        rf1.q(imageBoxKeyHash, composer, setKeyHash, composer);
                        iu8.l(composer, imageBoxMaterialized, setModifier);
                        // Image source is answer.g. Every y54.x request in this class passes the
                        // same max-age=604800 string as its third argument.
                        vt4 imageRequest = y54.x(context, answer.g, "max-age=604800");
                        qf0 imageAlignment = zb8.i;
                        ai8.a(imageRequest, "Image Vote", og9.c, imageAlignment, zp1.a, null, composer, 1769904, 1944);
                        // The selected marker is drawn only when a result exists and its d flag is
                        // true. The else branch still calls b0 and p(false), so both paths make a
                        // matching pair of calls, each under its own key.
                        if (answerResult != null && answerResult.d) {
                            composer.b0(-1624489890);
                            kj7 selectedPainter = isa.F(ej5.o, 0, composer);
                            composer.j(xj2.a);
                            // Marker is r35.I then og9.o with sizes 8 and 16, aligned by zb8.s
                            // within the image box. The composer.j(xj2.a) result before it is not
                            // kept.
                            jib.h(selectedPainter, "AnswerSelected", ul0.a(og9.o(r35.I(modifier, 8.0F), 16.0F), zb8.s), null,
                                    null, 0.0F, null, composer, 56, 120);
                            composer.p(false);
                        } else {
                            composer.b0(-1624009390);
                            composer.p(false);
                        }
                        // Closes the image box. The p(true) calls here and after the text column,
                        // plus the three true arguments of ki9.w at the end, match the five f0
                        // openings of this branch one for one.
                        composer.p(true);
                        jt6 footerBackground = ok7.h(modifier, f16.t(composer).n, rectangleShape);
                        // The lna instance is built only on the first pass, when O returns the
                        // vg1.a sentinel. It is then stored with l0 and reused, so q20.t receives
                        // the same Function1 object on later passes.
                        Object remembered = composer.O();
                        if (remembered == emptyValue) {
                            remembered = new lna((byte) 24);
                            composer.l0(remembered);
                        }
                        // Footer is full width with size 48 from og9.g and padding from r35.K(…,
                        // 8.0F, 0.0F, 2), behind the n background colour of f16.t(composer).
                        jt6 footerModifier = r35.K(og9.g(og9.e(q20.t(footerBackground, (Function1) remembered), 1.0F), 48.0F),
                                8.0F, 0.0F, 2);
                        bu8 footerPolicy = au8.a(rowArrangement, zb8.R, composer, 48);
                        int footerKeyHash = Long.hashCode(composer.T);
                        bo7 footerLocals = composer.l();
                        jt6 footerMaterialized = z91.I(composer, footerModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        iu8.l(composer, footerPolicy, setPolicy);
                        iu8.l(composer, footerLocals, setLocals);
                        rf1.q(footerKeyHash, composer, setKeyHash, composer);
                        // y53.h applies footerMaterialized with the modifier setter and returns
                        // the modifier used for the text column, given 1.0F and true.
                        an5 textColumnModifier = y53.h(composer, footerMaterialized, setModifier, 1.0F, true);
                        t81 textColumnPolicy = s81.a(columnArrangement, columnAlignment, composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.T);
                        bo7 textColumnLocals = composer.l();
                        jt6 textColumnMaterialized = z91.I(composer, textColumnModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        iu8.l(composer, textColumnPolicy, setPolicy);
                        iu8.l(composer, textColumnLocals, setLocals);
                        rf1.q(textColumnKeyHash, composer, setKeyHash, composer);
                        iu8.l(composer, textColumnMaterialized, setModifier);
                        // Upper-casing with Locale.ROOT keeps the answer text independent of the
                        // device locale. For example, a Turkish locale would otherwise map i to a
                        // dotted capital.
                        String answerText = answer.e.toUpperCase(Locale.ROOT);
                        em3 fontFamily = aj5.c;
                        dn3 answerWeight = dn3.P;
                        long answerSize = mn8.o(18);
                        // Answer style sets only size 18, weight dn3.P and the aj5.c family. Every
                        // other slot gets a zero or default, with 16777177 as the last argument.
                        cba answerStyle = new cba(0L, answerSize, answerWeight, fontFamily, 0L, 0, 0L, 16777177);
                        daa.c(answerText, null, f16.t(composer).g, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, answerStyle,
                                composer, 0, 24960, 110586);
                        // Vote count text appears only when a result exists. answerResult.b is the
                        // single format argument of cq8.p, in the j colour and the o style of
                        // f16.v with weight dn3.O.
                        if (answerResult != null) {
                            composer.b0(-1364438965);
                            String votesText = cq8.p(2131887451, new Object[]{answerResult.b}, composer);
                            cba votesStyle = cba.a(f16.v(composer).o, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211);
                            daa.c(votesText, null, f16.t(composer).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, votesStyle,
                                    composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.b0(-1363968354);
                            composer.p(false);
                        }
                        composer.p(true);
                        yb6 trailingPolicy = jl0.c(centerAlignment, false);
                        int trailingKeyHash = Long.hashCode(composer.T);
                        bo7 trailingLocals = composer.l();
                        jt6 trailingMaterialized = z91.I(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        iu8.l(composer, trailingPolicy, setPolicy);
                        iu8.l(composer, trailingLocals, setLocals);
                        rf1.q(trailingKeyHash, composer, setKeyHash, composer);
                        iu8.l(composer, trailingMaterialized, setModifier);
                        // The trailing box shows the percentage when a result exists and an arrow
                        // icon otherwise. The percent text is mdd.B(answerResult.c) followed by a
                        // percent sign, so a value rendered as 42 appears as 42%.
                        if (answerResult != null) {
                            composer.b0(-371051757);
                            String percentText = mdd.B(answerResult.c) + "%";
                            dn3 percentWeight = dn3.M;
                            long percentSize = mn8.o(22);
                            cba percentStyle = new cba(0L, percentSize, percentWeight, fontFamily, 0L, 0, 0L, 16777177);
                            long percentColor;
                            // flag chooses the percent colour: field o of f16.t(composer) when
                            // true, field g when false. Each choice sits in its own b0/p(false)
                            // pair.
                            if (flag) {
                                composer.b0(-1535973888);
                                percentColor = f16.t(composer).o;
                                composer.p(false);
                            } else {
                                composer.b0(-1535970561);
                                percentColor = f16.t(composer).g;
                                composer.p(false);
                            }
                            daa.c(percentText, null, percentColor, 0L, null, 0L, new f6a(3), 0L, 0, false, 0, 0, null,
                                    percentStyle, composer, 0, 0, 130042);
                            composer.p(false);
                        } else {
                            composer.b0(-370365820);
                            nu4 arrowIcon = ej5.e;
                            composer.j(xj2.a);
                            // The arrow has r35.M start padding of 8, then og9.s width 8 and og9.g
                            // height 10, tinted with field a of f16.t(composer).
                            ur4.a(arrowIcon, "ArrowForward",
                                    og9.g(og9.s(r35.M(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 8.0F), 10.0F),
                                    f16.t(composer).a, composer, 48, 0);
                            composer.p(false);
                        }
                        // The three true arguments close the trailing box, the footer row and the
                        // outer column, completing the balance noted above.
                        ki9.w(composer, true, true, true);
                    } else {
                        // Reached when R rejected the changed bits, so none of the nodes above are
                        // emitted on this pass.
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) first;
                    Function1 onChange = (Function1) second;
                    Function0 onAction = (Function0) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(1);
                    // Delegates with text, onChange and onAction in captured order and flag
                    // fourth. The changed value is fe8.n(1) regardless of changedArg.
                    t0e.b(text, onChange, onAction, this.flag, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    jt6 modifier = (jt6) first;
                    Function1 onChange = (Function1) second;
                    String text = (String) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(1);
                    // flag goes second, between the modifier and onChange, and text goes last
                    // before the composer.
                    a52.e(modifier, this.flag, onChange, text, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    lm1 state = (lm1) first;
                    wj2 config = (wj2) second;
                    Function0 onClick = (Function0) third;
                    wg1 composerArg = (wg1) arg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    fx3 composer = (fx3) composerArg;
                    if (composer.R(changed & 1, shouldCompose)) {
                        // The button appears only when state.a is false and state.b is non-empty.
                        // flag is passed inverted as the seventh argument of hpb.a, with onClick
                        // as its callback. Otherwise an empty b0/p(false) pair keeps the call
                        // shape.
                        if (!state.a && !state.b.isEmpty()) {
                            composer.b0(442682808);
                            // Background is field n of the g81 value read through
                            // composer.j(i81.a), drawn in the mfg.h shape. It is then given r35.I
                            // padding 16 and full width.
                            jt6 background = ok7.h(baseModifier, ((g81) composer.j(i81.a)).n, mfg.h);
                            hpb.a(og9.e(r35.I(background, 16.0F), 1.0F), null, null, 0L, 0.0F, 0.0F, !flag,
                                    cq8.o(2131886335, composer), false, onClick, composer, 0, 318);
                            composer.p(false);
                        } else {
                            composer.b0(443117614);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    jt6 modifier = (jt6) first;
                    ty1 item = (ty1) second;
                    Function1 onClick = (Function1) third;
                    wg1 composer = (wg1) arg;
                    // flag is converted to 1 or 0 and goes in the last slot of vh.c, after
                    // fe8.n(1).
                    vh.c(modifier, item, onClick, composer, fe8.n(1), this.flag ? 1 : 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function1 onChange = (Function1) first;
                    jt6 modifier = (jt6) second;
                    if1 content = (if1) third;
                    wg1 composer = (wg1) arg;
                    // Uses fe8.n(3121) where most delegates pass fe8.n(1). flag leads the
                    // arguments of efh.b.
                    int updatedChanged = fe8.n(3121);
                    efh.b(this.flag, onChange, modifier, content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    me3 padding = (me3) first;
                    ee3 entry = (ee3) second;
                    cba textStyle = (cba) third;
                    wg1 composerArg = (wg1) arg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    fx3 composer = (fx3) composerArg;
                    if (composer.R(changed & 1, shouldCompose)) {
                        js2 configLocal = xj2.a;
                        composer.j(configLocal);
                        composer.j(configLocal);
                        // flag picks padding.b over padding.a as the value z2d.J attaches, after
                        // r35.J with 16 and 12. For example, flag false uses padding.a.
                        jt6 modifier = z2d.J(r35.J(baseModifier, 16.0F, 12.0F), flag ? padding.b : padding.a);
                        // Text is entry.b with the captured cba style, plus an f6a(3) argument in
                        // the slot kind 0 also uses for its percent text.
                        daa.c(entry.b, modifier, 0L, 0L, null, 0L, new f6a(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0,
                                0, 130044);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    jt6 modifier = (jt6) first;
                    qa4 item = (qa4) second;
                    Function0 onClick = (Function0) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(1);
                    // flag goes third, between item and onClick.
                    kje.g(modifier, item, this.flag, onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    WidgetMatch match = (WidgetMatch) first;
                    List list = (List) second;
                    o54 handler = (o54) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(1);
                    // Passes the WidgetMatch, the list and flag in that order, then the o54
                    // handler.
                    d64.e(match, list, this.flag, handler, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    l96 item = (l96) first;
                    x03 details = (x03) second;
                    jt6 modifier = (jt6) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(1);
                    // flag leads the r35.d arguments, ahead of item, details and modifier.
                    r35.d(this.flag, item, details, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ao6 item = (ao6) first;
                    Function0 onClick = (Function0) second;
                    Function0 onDismiss = (Function0) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(49);
                    // fe8.n(49) is used here, and flag sits between item and the two callbacks.
                    wk1.i(item, this.flag, onClick, onDismiss, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    List list = (List) first;
                    Function2 onItemClick = (Function2) second;
                    Function0 onClick = (Function0) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(1);
                    // flag goes fourth, after both callbacks.
                    y54.h(list, onItemClick, onClick, this.flag, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ArrayList list = (ArrayList) first;
                    fj7 content = (fj7) second;
                    xp9 settingsState = (ry6) third;
                    wg1 composerArg = (wg1) arg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    fx3 composer = (fx3) composerArg;
                    if (composer.R(changed & 1, shouldCompose)) {
                        List shownList;
                        // The full list is passed only when flag is false and b.j of the current
                        // ry6 value is non-null. When flag is true, the second test is skipped
                        // entirely.
                        if (!flag && ((bu7) settingsState.getValue()).b.j != null) {
                            shownList = list;
                        } else {
                            shownList = null;
                        }
                        // shownList is null exactly when the test above failed, so the ternary
                        // then substitutes CollectionsKt.n0(list, 1). de8.b receives false first
                        // and content second.
                        de8.b(false, content, shownList == null ? CollectionsKt.n0(list, 1) : shownList, null, null, null,
                                composer, 0, 57);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    jt6 modifier = (jt6) first;
                    wq answer = (wq) second;
                    Function0 onClick = (Function0) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(7);
                    // fe8.n(7) is used here. flag is third, between the wq answer and onClick.
                    cae.h(modifier, answer, this.flag, onClick, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    String title = (String) first;
                    String text = (String) second;
                    Function0 onClick = (Function0) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(1);
                    // flag goes fourth, after title, text and onClick.
                    zn8.a(title, text, onClick, this.flag, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    List players = (List) first;
                    jr5 state = (jr5) second;
                    Function1 onPlayerClick = (Function1) third;
                    wg1 composerArg = (wg1) arg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    fx3 composer = (fx3) composerArg;
                    if (composer.R(changed & 1, shouldCompose)) {
                        // An empty player list skips the group but still makes a b0/p(false) pair,
                        // so both paths issue matching calls.
                        if (!players.isEmpty()) {
                            composer.b0(-1578364759);
                            // Background is field n of the g81 colours in the mfg.h shape, tagged
                            // through z2d.J with team_details_players_group.
                            jt6 modifier = z2d.J(ok7.h(baseModifier, ((g81) composer.j(i81.a)).n, mfg.h),
                                    "team_details_players_group");
                            // The s09 wrapper is rebuilt when composer.f reports onPlayerClick as
                            // changed or when O returns the sentinel. Otherwise the stored wrapper
                            // is reused, so vt8.a gets the same Function1 while the callback is
                            // unchanged.
                            boolean callbackChanged = composer.f(onPlayerClick);
                            Object remembered = composer.O();
                            if (callbackChanged || remembered == emptyValue) {
                                remembered = new s09(onPlayerClick, (byte) 13);
                                composer.l0(remembered);
                            }
                            // flag goes fifth to vt8.a, after players, state, the wrapper and the
                            // modifier.
                            vt8.a(players, state, (Function1) remembered, modifier, this.flag, composer, 0);
                            composer.p(false);
                        } else {
                            composer.b0(-1577955900);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ArrayList teams = (ArrayList) first;
                    wj2 config = (wj2) second;
                    Function0 onSave = (Function0) third;
                    wg1 composerArg = (wg1) arg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    fx3 composer = (fx3) composerArg;
                    if (composer.R(changed & 1, shouldCompose)) {
                        // Shown only for a non-empty teams list, with the same pattern as kind 3:
                        // inverted flag as the seventh argument and onSave as the callback.
                        if (!teams.isEmpty()) {
                            composer.b0(-29610184);
                            jt6 background = ok7.h(baseModifier, ((g81) composer.j(i81.a)).n, mfg.h);
                            // Tagged through z2d.J with notifications_teams_save. The label comes
                            // from cq8.o with the resource id shown.
                            hpb.a(z2d.J(og9.e(r35.I(background, 16.0F), 1.0F), "notifications_teams_save"), null, null, 0L,
                                    0.0F, 0.0F, !flag, cq8.o(2131887418, composer), false, onSave, composer, 0, 318);
                            composer.p(false);
                        } else {
                            composer.b0(-29126367);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    o2a team = (o2a) first;
                    la6 rowStyle = (la6) second;
                    pv3 row = (pv3) third;
                    wg1 composerArg = (wg1) arg;
                    int changed = (Integer) changedArg;
                    qf0 labelAlignment = zb8.w;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    fx3 composer = (fx3) composerArg;
                    if (composer.R(forceCompose, shouldCompose)) {
                        jt6 outerModifier = og9.e(baseModifier, 1.0F);
                        of0 outerAlignment = zb8.U;
                        // The outer column is spaced by uw(8.0F, true, …) with zb8.U alignment,
                        // and 48 is passed as the last argument of s81.a.
                        t81 outerPolicy = s81.a(new uw(8.0F, true, new qw((byte) 0)), outerAlignment, composer, 48);
                        int outerKeyHash = Long.hashCode(composer.T);
                        bo7 outerLocals = composer.l();
                        jt6 outerMaterialized = z91.I(composer, outerModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        uf1 setPolicy = ybg.M;
                        iu8.l(composer, outerPolicy, setPolicy);
                        uf1 setLocals = ybg.w;
                        iu8.l(composer, outerLocals, setLocals);
                        Integer boxedKeyHash = outerKeyHash;
                        uf1 setKeyHash = ybg.N;
                        iu8.l(composer, boxedKeyHash, setKeyHash);
                        iu8.j(composer);
                        uf1 setModifier = ybg.v;
                        iu8.l(composer, outerMaterialized, setModifier);
                        // Header box is full width with r35.M spacing values 8, 8, 8, 0 and 8 as
                        // its last argument, holding the competition image and the status icon.
                        jt6 headerModifier = r35.M(og9.e(baseModifier, 1.0F), 8.0F, 8.0F, 8.0F, 0.0F, 8);
                        qf0 centerAlignment = zb8.e;
                        yb6 headerPolicy = jl0.c(centerAlignment, false);
                        int headerKeyHash = Long.hashCode(composer.T);
                        bo7 headerLocals = composer.l();
                        jt6 headerMaterialized = z91.I(composer, headerModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        iu8.l(composer, headerPolicy, setPolicy);
                        iu8.l(composer, headerLocals, setLocals);
                        rf1.q(headerKeyHash, composer, setKeyHash, composer);
                        iu8.l(composer, headerMaterialized, setModifier);
                        // Tracing the resolution below: an image whose resizes.e is null but whose
                        // original is set yields the original. A null image yields null, and a
                        // non-null resizes.e wins over everything.
                        av3 competition = row.h;
                        LaLigaImage competitionImage = competition.c;
                        cu4 resizes;
                        String competitionImageUrl;
                        // prefer the resized image, fall back to the original
                        if (competitionImage == null || (resizes = competitionImage.getResizes()) == null
                                || (competitionImageUrl = resizes.e) == null) {
                            if (competitionImage != null) {
                                competitionImageUrl = competitionImage.getOriginal();
                            } else {
                                competitionImageUrl = null;
                            }
                        }
                        h4h fitScale = zp1.b;
                        // A null or empty URL draws no competition image but keeps the b0/p(false)
                        // pair. competition.b is the second argument to ai8.a.
                        if (competitionImageUrl != null && competitionImageUrl.length() != 0) {
                            composer.b0(1136584752);
                            ai8.a(y54.x((Context) composer.j(wh.b), competitionImageUrl, "max-age=604800"), competition.b,
                                    ul0.a(og9.o(baseModifier, 16.0F), centerAlignment), null, fitScale, null, composer, 1572864,
                                    1976);
                            composer.p(false);
                        } else {
                            composer.b0(1137106575);
                            composer.p(false);
                        }
                        jt6 statusIconModifier = ul0.a(og9.o(baseModifier, 16.0F), zb8.M);
                        // flag picks ej5.f0 over ej5.p as the size-16 icon aligned by zb8.M inside
                        // the header box.
                        jib.h(isa.F(flag ? ej5.f0 : ej5.p, 0, composer), null, statusIconModifier, null, null, 0.0F, null,
                                composer, 56, 120);
                        // Closes the header box. The name row and score box are opened next as
                        // siblings inside the outer column.
                        composer.p(true);
                        Context context = (Context) composer.j(wh.b);
                        LaLigaImage teamImage;
                        String teamImageUrl;
                        // The team image uses only the original URL. A null team or null h gives a
                        // null URL, which is still passed to y54.x and ai8.b, with the ej5.T0
                        // painter in both placeholder and error slots.
                        if (team != null && (teamImage = team.h) != null) {
                            teamImageUrl = teamImage.getOriginal();
                        } else {
                            teamImageUrl = null;
                        }
                        vt4 teamImageRequest = y54.x(context, teamImageUrl, "max-age=604800");
                        int placeholderIcon = ej5.T0;
                        kj7 placeholderPainter = isa.F(placeholderIcon, 0, composer);
                        kj7 errorPainter = isa.F(placeholderIcon, 0, composer);
                        ai8.b(teamImageRequest, "Team Icon", og9.o(baseModifier, 32.0F), placeholderPainter, errorPainter, null,
                                null, fitScale, null, composer, 37296, 31712);
                        pf0 verticalCenter = zb8.Q;
                        bu8 nameRowPolicy = au8.a(rowArrangement, verticalCenter, composer, 0);
                        int nameRowKeyHash = Long.hashCode(composer.T);
                        bo7 nameRowLocals = composer.l();
                        jt6 nameRowMaterialized = z91.I(composer, baseModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        iu8.l(composer, nameRowPolicy, setPolicy);
                        iu8.l(composer, nameRowLocals, setLocals);
                        rf1.q(nameRowKeyHash, composer, setKeyHash, composer);
                        iu8.l(composer, nameRowMaterialized, setModifier);
                        // When rowStyle.d is true, a size-12 icon tinted with field o of the g81
                        // colours and a spacer of width 4 come before the name.
                        if (rowStyle.d) {
                            composer.b0(1431280251);
                            jt6 goalIconModifier = og9.o(baseModifier, 12.0F);
                            kj7 goalPainter = isa.F(ej5.u0, 0, composer);
                            long goalTint = ((g81) composer.j(i81.a)).o;
                            jib.h(goalPainter, null, goalIconModifier, null, null, 0.0F, new ri0(goalTint, 5), composer, 440, 56);
                            js8.b(composer, og9.s(baseModifier, 4.0F));
                            composer.p(false);
                        } else {
                            composer.b0(1431789581);
                            composer.p(false);
                        }
                        String teamName;
                        // A missing team or name still draws the text, with an empty string, so
                        // the row keeps its layout.
                        if (team == null || (teamName = team.e) == null) {
                            teamName = "";
                        }
                        js2 typographyLocal = lsa.a;
                        cba nameStyle = ((jsa) composer.j(typographyLocal)).n;
                        daa.c(teamName, null, ((g81) composer.j(i81.a)).g, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                                nameStyle, composer, 0, 24576, 114682);
                        composer.p(true);
                        // The score box fills the width with rowStyle.b as its background in the
                        // mfg.h shape.
                        jt6 scoreBoxModifier = ok7.h(og9.e(baseModifier, 1.0F), rowStyle.b, mfg.h);
                        yb6 scoreBoxPolicy = jl0.c(centerAlignment, false);
                        int scoreBoxKeyHash = Long.hashCode(composer.T);
                        bo7 scoreBoxLocals = composer.l();
                        jt6 scoreBoxMaterialized = z91.I(composer, scoreBoxModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        iu8.l(composer, scoreBoxPolicy, setPolicy);
                        iu8.l(composer, scoreBoxLocals, setLocals);
                        rf1.q(scoreBoxKeyHash, composer, setKeyHash, composer);
                        iu8.l(composer, scoreBoxMaterialized, setModifier);
                        // When rowStyle.e is true, rowStyle.a is shown upper-cased at size 11 in
                        // colour rowStyle.c instead of the score. Otherwise a nested row shows
                        // row.j, a dash and row.k, separated by width-4 spacers; for example j = 2
                        // and k = 1 render as 2 - 1.
                        if (rowStyle.e) {
                            composer.b0(391609524);
                            jt6 labelModifier = ul0.a(r35.K(baseModifier, 0.0F, 8.0F, 1), labelAlignment);
                            String label = rowStyle.a.toUpperCase(Locale.ROOT);
                            cba labelStyle = cba.a(((jsa) composer.j(typographyLocal)).l, 0L, mn8.o(11), null, null, 0L, 0L,
                                    null, 16777213);
                            daa.c(label, labelModifier, rowStyle.c, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle,
                                    composer, 0, 24576, 114680);
                            composer.p(false);
                        } else {
                            composer.b0(392152334);
                            jt6 scoreModifier = ul0.a(r35.K(baseModifier, 0.0F, 4.0F, 1), labelAlignment);
                            bu8 scoreRowPolicy = au8.a(rowArrangement, verticalCenter, composer, 0);
                            int scoreRowKeyHash = Long.hashCode(composer.T);
                            bo7 scoreRowLocals = composer.l();
                            jt6 scoreRowMaterialized = z91.I(composer, scoreModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            iu8.l(composer, scoreRowPolicy, setPolicy);
                            iu8.l(composer, scoreRowLocals, setLocals);
                            rf1.q(scoreRowKeyHash, composer, setKeyHash, composer);
                            iu8.l(composer, scoreRowMaterialized, setModifier);
                            // String.valueOf prints the number as is, so a negative or large value
                            // is shown unchanged.
                            String homeScore = String.valueOf(row.j);
                            cba homeScoreStyle = ((jsa) composer.j(typographyLocal)).f;
                            daa.c(homeScore, null, rowStyle.c, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, homeScoreStyle,
                                    composer, 0, 24576, 114682);
                            js8.b(composer, og9.s(baseModifier, 4.0F));
                            cba separatorStyle = ((jsa) composer.j(typographyLocal)).f;
                            daa.c("-", null, rowStyle.c, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, separatorStyle, composer,
                                    6, 24576, 114682);
                            js8.b(composer, og9.s(baseModifier, 4.0F));
                            String awayScore = String.valueOf(row.k);
                            cba awayScoreStyle = ((jsa) composer.j(typographyLocal)).f;
                            daa.c(awayScore, null, rowStyle.c, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, awayScoreStyle,
                                    composer, 0, 24576, 114682);
                            // p(true) closes the score row before p(false) ends the b0 group
                            // opened for this branch. The node is closed inside the group that
                            // opened it.
                            composer.p(true);
                            composer.p(false);
                        }
                        // These two calls close the score box and then the outer column, balancing
                        // the remaining f0 openings of this branch.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    pv3 row = (pv3) first;
                    jt6 modifier = (jt6) second;
                    la6 rowStyle = (la6) third;
                    wg1 composer = (wg1) arg;
                    int updatedChanged = fe8.n(1);
                    // flag goes second to cq8.b, after row and before the modifier and rowStyle.
                    cq8.b(row, this.flag, modifier, rowStyle, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    jt6 modifier = (jt6) first;
                    z8b item = (z8b) second;
                    Function1 onClick = (Function1) third;
                    wg1 composer = (wg1) arg;
                    // Default branch for every kind outside 0 to 18. Like kind 4, it converts flag
                    // to 1 or 0 as the last argument, after fe8.n(1).
                    yg8.b(modifier, item, onClick, composer, fe8.n(1), this.flag ? 1 : 0);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used for a modifier first and a Function1 third, with kind last. Any non-zero flagBits gives
     * true: 4 gives true and 0 gives false.
     */
    public ComposeSwitchLambda(jt6 modifier, Object second, Function1 third, int changed, int flagBits, byte kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = second;
        this.third = third;
        flag = flagBits != 0;
    }

    /**
     * Parameter order is first, second, Function0 third, then flag, with kind last. Only these
     * five values are kept in fields.
     */
    public ComposeSwitchLambda(Object first, Object second, Function0 third, boolean flag, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Here flag comes between second and third. Callers must follow this order, since all the
     * overloads take similar Object parameters.
     */
    public ComposeSwitchLambda(Object first, Object second, boolean flag, Object third, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * The wj2 value is stored as second, so the kinds 3 and 16 casts to wj2 read it from there.
     */
    public ComposeSwitchLambda(Object first, boolean flag, wj2 config, Function0 third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        second = config;
        this.third = third;
    }

    /**
     * Order is first, flag, second, third, then kind last.
     */
    public ComposeSwitchLambda(Object first, boolean flag, Object second, Object third, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * A leading wj2 parameter distinguishes this overload. The fields come from first, second,
     * third and flag as given.
     */
    public ComposeSwitchLambda(wj2 config, Object first, Object second, Object third, boolean flag, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Fixes kind 15, matching that branch's casts of List, jr5 and Function1.
     */
    public ComposeSwitchLambda(List first, jr5 second, Function1 third, boolean flag) {
        kind = 15;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Fixes kind 6, with flag first, then the me3 padding, the ee3 entry and the cba style.
     */
    public ComposeSwitchLambda(boolean flag, me3 first, ee3 second, cba third) {
        kind = 6;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Order is flag, first, second, third, then kind last.
     */
    public ComposeSwitchLambda(boolean flag, Object first, Object second, Object third, int changed, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
