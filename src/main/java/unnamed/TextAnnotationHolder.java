/*
 * Holds annotated text whose ranges are split once in the constructor, and draws one clickable
 * link node for each non-empty range. drawAnnotations walks the ranges of annotatedText and
 * attaches a remembered click handler to each. For ranges whose style sets any of four styles, it
 * reads interaction flags from a uv5 and hands them to bindAnnotationLinks, which keys an effect
 * on them. truncateSpan clips a range to the end of the laid-out lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextAnnotationHolder {
    public tp annotatedText;
    public final tj9 lineCache;
    public final tk7 stateHolder;

    public TextAnnotationHolder(tp initialAnnotatedText) {
        stateHolder = lo8.p(null);
        d4a lineBreaker = new d4a((byte) 20);
        initialAnnotatedText.getClass();

        rp builder = new rp(initialAnnotatedText);
        // The builder's span list is edited in place: each span goes through lineBreaker and is
        // replaced by the pieces it returns.
        ArrayList spans = builder.i;
        int size = spans.size();
        ArrayList out = new ArrayList(size);
        for (int i = 0; i < spans.size(); i++) {
            qp range = (qp) spans.get(i);
            List pieces = (List) lineBreaker
                    .invoke(range.a(Integer.MIN_VALUE));

            ArrayList pieceSpans = new ArrayList(pieces.size());
            for (int j = 0; j < pieces.size(); j++) {
                sp piece = (sp) pieces.get(j);
                // Each piece becomes a qp again, built from its b, c, a and d fields in that
                // order.
                pieceSpans.add(
                        new qp(piece.b, piece.c, piece.a, piece.d));
            }
            n71.u(pieceSpans, out);
        }
        // The list is cleared and refilled only after the loop, so the loop never meets the pieces
        // it adds; an empty span list stays empty.
        spans.clear();
        spans.addAll(out);

        // annotatedText is built after the replacement, so it carries the split ranges rather than
        // the initial ones.
        annotatedText = builder.h();

        lineCache = new tj9();
    }

    public static sp truncateSpan(sp range, iaa layoutResult) {
        jw6 lineLayout = layoutResult.b;
        // lastVisible is the offset that c reports for the last line, index f - 1.
        int lastVisible = lineLayout.c(lineLayout.f - 1, false);
        // A range starting at or past that offset is dropped; otherwise its end is clamped. For
        // example, 10..50 with lastVisible 30 becomes 10..30, and 35..40 gives null.
        if (range.b >= lastVisible) {
            return null;
        }
        return sp.a(range, null, Math.min(range.c, lastVisible), 11);
    }

    public final void drawAnnotations(int i, wg1 composer) {
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(1154651354);
        // Bit 4 marks this object as changed and 2 as unchanged; either is merged with the
        // caller's flags in i.
        int dirty = (composerImpl.h(this) ? 4 : 2) | i;
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            fm rectProvider = (fm) composerImpl.j(bi1.s);
            tp annotated = annotatedText;
            List ranges = annotated.a(annotated.e.length());
            for (int i2 = 0; i2 < ranges.size(); i2++) {
                sp range = (sp) ranges.get(i2);
                // Empty ranges get no link node.
                if (range.b != range.c) {
                    composerImpl.b0(725478935);
                    Object spec = composerImpl.O();
                    f5h empty = vg1.a;
                    if (spec == empty) {
                        spec = qj0.i(composerImpl);
                    }
                    qx6 indication = (qx6) spec;
                    k4a linkTarget = new k4a(this, range, (byte) 9);
                    jt6 baseModifier = a52.A(gt6.b, linkTarget);
                    Object time = composerImpl.O();
                    if (time == empty) {
                        time = new d4a((byte) 21);
                        composerImpl.l0(time);
                    }
                    jt6 tagged = e64.c0(g69.a(baseModifier, false, (Function1) time).d(new taa(new ye1(this, range, (byte) 17))), indication);
                    vw7.a.getClass();
                    jt6 clickable2 = mdd.G(tagged, q20.f);
                    // The click handler depends on this object, the range and the rect provider,
                    // so it is rebuilt when any of them changes.
                    boolean changed = composerImpl.h(this) | composerImpl.f(range) | composerImpl.h(rectProvider);
                    Object spec2 = composerImpl.O();
                    if (changed || spec2 == empty) {
                        spec2 = new ar9(this, range, rectProvider);
                        composerImpl.l0(spec2);
                    }
                    Function0 onClick = (Function0) spec2;
                    jl0.a(clickable2.d(new g91(indication, onClick)), composerImpl, 0);
                    tv5 style = (tv5) range.a;
                    naa provide = style.a();
                    // The style block runs only when style.a() returns an naa with at least one of
                    // a, b, c or d set.
                    if ((provide == null || (provide.a == null && provide.b == null && provide.c == null && provide.d == null)) ? false : true) {
                        composerImpl.b0(726303039);
                        Object spec3 = composerImpl.O();
                        if (spec3 == empty) {
                            spec3 = new uv5(indication);
                            composerImpl.l0(spec3);
                        }
                        uv5 clickCounter = (uv5) spec3;
                        Object spec4 = composerImpl.O();
                        if (spec4 == empty) {
                            spec4 = new kb8(clickCounter, null, (byte) 10);
                            composerImpl.l0(spec4);
                        }
                        b2f.i(composerImpl, Unit.a, (Function2) spec4);

                        qk7 repository = clickCounter.b;
                        // Bits 2, 1 and 4 of the uv5's h() value become three flags. Together with
                        // the four styles they form the seven keys for bindAnnotationLinks.
                        Boolean hasFlag2 = (repository.h() & 2) != 0;
                        Boolean hasFlag1 = (repository.h() & 1) != 0;
                        Boolean hasFlag4 = (repository.h() & 4) != 0;
                        naa styles = style.a();
                        jl9 firstStyle = styles != null ? styles.a : null;
                        styles = style.a();
                        jl9 secondStyle = styles != null ? styles.b : null;
                        styles = style.a();
                        jl9 thirdStyle = styles != null ? styles.c : null;
                        styles = style.a();
                        jl9 fourthStyle = styles != null ? styles.d : null;
                        Object[] keys2 = {hasFlag2, hasFlag1, hasFlag4, firstStyle, secondStyle, thirdStyle, fourthStyle};

                        boolean changed2 = composerImpl.h(this) | composerImpl.f(range);
                        Object spec5 = composerImpl.O();
                        if (changed2 || spec5 == empty) {
                            spec5 = new k4a(this, range, clickCounter, (byte) 8);
                            composerImpl.l0(spec5);
                        }
                        // (dirty << 6) & 896 moves this object's change bits into the slot
                        // bindAnnotationLinks reads for this, so dirty 4 becomes 256 and dirty 2
                        // becomes 128.
                        bindAnnotationLinks(keys2, (Function1) spec5, composerImpl, (dirty << 6) & 896);

                        composerImpl.p(false);
                    } else {
                        // An empty group with its own key stands in for the style block, so each
                        // branch opens and closes one group.
                        composerImpl.b0(728331710);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                } else {
                    composerImpl.b0(728345598);
                    composerImpl.p(false);
                }
            }
        } else {
            composerImpl.U();
        }
        ee8 end = composerImpl.t();
        if (end != null) {
            // The restart scope gets a v57 that calls drawAnnotations again with the same i.
            end.d = new v57(this, i, (byte) 17);
        }
    }

    public final void bindAnnotationLinks(Object[] keys, Function1 onLinkClick,
                                                  wg1 composer, int changed) {
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(-2083052099);
        int changed2;
        // onLinkClick uses bits 48 (32 changed, 16 unchanged) and this object uses bits 896 (256,
        // 128). Each is asked of the composer only when the caller left it empty.
        if ((changed & 48) == 0) {
            changed2 = (composerImpl.h(onLinkClick) ? 32 : 16) | changed;
        } else {
            changed2 = changed;
        }
        int changed3 = (changed & 896) == 0 ? changed2 | (composerImpl.h(this) ? 256 : 128) : changed2;
        // The key comparisons run inside a group opened with the key count.
        composerImpl.Y(-358306546, keys.length);
        int length = keys.length;
        boolean lengthChanged = composerImpl.d(length);
        int changed4 = changed3 | (lengthChanged ? 4 : 0);
        // Every key takes part in the change mask.
        for (Object obj : keys) {
            changed4 |= composerImpl.h(obj) ? 4 : 0;
        }
        composerImpl.p(false);
        // If neither the count nor any key changed, bit 2 marks the keys as unchanged.
        if ((changed4 & 14) == 0) {
            changed4 |= 2;
        }
        if (composerImpl.R(changed4 & 1, (changed4 & 147) != 146)) {
            gr0 spread = new gr0(2);
            ArrayList items = spread.b;
            spread.b(onLinkClick);
            spread.d(keys);
            // allKeys is onLinkClick followed by every key, so seven keys give eight entries.
            Object[] allKeys = items.toArray(new Object[items.size()]);
            boolean callbackChanged = composerImpl.h(this) | ((changed4 & 112) == 32);
            Object spec = composerImpl.O();
            if (callbackChanged || spec == vg1.a) {
                spec = new be0(this, onLinkClick, (byte) 1);
                composerImpl.l0(spec);
            }
            b2f.f(allKeys, (Function1) spec, composerImpl);
        } else {
            composerImpl.U();
        }
        ee8 end = composerImpl.t();
        if (end != null) {
            // The restart scope replays the call with the original changed value, keys and
            // callback.
            end.d = new yk((byte) 23, changed, this, keys, onLinkClick);
        }
    }
}
