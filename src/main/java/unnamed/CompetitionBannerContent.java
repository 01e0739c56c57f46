/*
 * Compose content lambda for a competition's calendar tab. When items is non-empty, it renders a
 * CalendarList fed with grouped matches, ad unit paths for that competition and memoized click and
 * select handlers. When items is empty, it renders an EmptyState from two string resources. The
 * fields hold everything invoke needs, so a recomposition reads them afresh on each call.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompetitionBannerContent implements Function2 {
    public final List items;
    public final FlowSource layout;
    public final Match team;
    public final Integer competitionId;
    public final List header;
    public final List footer;
    public final Team modifier;
    public final Function2 onClick;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int index;
    public final Function1 onSelect;
    public final ry6 state;
    public final AdsSpace callbacks;
    public final Navigator2 extra;

    public CompetitionBannerContent(List items, FlowSource layout, Match team,
            Integer competitionId, List header,
            List footer, Team modifier, Function2 onClick, boolean enabled, Function0 onDismiss, int index,
            Function1 onSelect, ry6 state,
            AdsSpace callbacks,
            Navigator2 extra) {
        this.items = items;
        this.layout = layout;
        this.team = team;
        this.competitionId = competitionId;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.index = index;
        this.onSelect = onSelect;
        this.state = state;
        this.callbacks = callbacks;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        wg1 composer = (wg1) composerArg;
        int num = (Integer) flagsArg;
        // changed is false only when the low two bits of the flags equal 2. For example, flags 2
        // or 6 give false, while flags 1 or 3 give true with i set to 1.
        boolean changed = (num & 3) != 2;
        int i = num & 1;
        fx3 composerImpl = (fx3) composer;
        // When R rejects these flags, nothing is emitted and only U is called in the else branch.
        if (composerImpl.R(i, changed)) {
            yd3 modifier = og9.c;
            t81 measurePolicy = s81.a(xw.c,
                    zb8.T, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            bo7 locals = composerImpl.l();
            jt6 composeModifierRestart = z91.I(composerImpl,
                    modifier);
            og1.g.getClass();
            composerImpl.f0();
            // Exactly one of k or o0 runs here, chosen by S, before the measure policy, locals,
            // hash and modifier are written into the node.
            if (composerImpl.S) {
                composerImpl.k(il5.y0);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, measurePolicy,
                    ybg.M);
            iu8.l(composerImpl, locals,
                    ybg.w);
            iu8.l(composerImpl, hashCode,
                    ybg.N);
            iu8.j(composerImpl);
            iu8.l(composerImpl, composeModifierRestart,
                    ybg.v);
            List items = this.items;
            // Each branch is bracketed by b0 with its own integer key and a matching p(false).
            // Keep that pairing, and the outer p(true), balanced when editing.
            if (!items.isEmpty()) {
                composerImpl.b0(-1896372094);
                an5 weight = new an5(true,
                        1.0F);
                int k = this.layout.k();
                int id = this.team.a;
                // Matches are grouped only if the first game's week id equals team.a. Otherwise
                // ew2.d is grouped instead, so a list that belongs to another week shows that
                // fallback rather than stale games.
                Game first = (Game) CollectionsKt.firstOrNull(items);
                LinkedHashMap grouped = CalendarKt.groupMatches(
                        first == null || first.gameWeek.a != id ? ew2.d : items);
                Integer competitionId = this.competitionId;
                // competitionId is an Integer and may be null, in which case String.valueOf puts
                // the text "null" into both ad paths. The two paths differ only in their last
                // segment, "banner" versus "mrec".
                String adId = LayoutHelpers.buildAdUnitPath(
                        3, "competitions", String.valueOf(competitionId),
                        "calendar", "banner");
                String adId2 = LayoutHelpers.buildAdUnitPath(
                        3, "competitions", String.valueOf(competitionId),
                        "calendar", "mrec");
                Function2 onClick = this.onClick;
                boolean clickChanged = composerImpl.f(onClick);
                Object next2 = composerImpl.O();
                f5h empty = vg1.a;
                // A new wrapper is built and stored with l0 only when f(onClick) is true or O()
                // returned the vg1.a sentinel. Otherwise the stored wrapper is reused, so the
                // handler keeps its identity across recompositions. The same rule applies to
                // onSelect below.
                if (clickChanged || next2 == empty) {
                    next2 = new CallbackLambda(onClick, (byte) 8);
                    composerImpl.l0(next2);
                }
                Function2 clickHandler = (Function2) next2;
                Function1 onSelect = this.onSelect;
                boolean selectChanged = composerImpl.f(onSelect);
                Object next3 = composerImpl.O();
                if (selectChanged || next3 == empty) {
                    next3 = new SelectionLambda(onSelect, (byte) 29);
                    composerImpl.l0(next3);
                }
                Function1 selectHandler = (Function1) next3;
                // The three trailing integers are flag words passed through unchanged. Any
                // reordering of these arguments must be mirrored in them.
                CompetitionCalendarKt.CalendarList(weight,
                        null, this.header, this.footer, this.modifier,
                        false, clickHandler, adId,
                        adId2, true, this.enabled,
                        this.onDismiss, false, k, grouped,
                        this.index, selectHandler,
                        this.state, this.callbacks, this.extra,
                        composerImpl, 805306368, 1073741824, 4130);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1893892156);
                // Both texts come from fixed string resource ids looked up through cq8.o with the
                // current composer.
                EmptyStateKt.EmptyState(null, 0,
                        cq8.o(2131886723, composerImpl),
                        cq8.o(2131886722, composerImpl),
                        false, 0L, 0L, null, null,
                        composerImpl, 0, 1003);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        return Unit.a;
    }
}
